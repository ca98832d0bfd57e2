/*
 * Lists every row of the details table, one inflated row layout per record. onCreate opens the
 * database and keeps one cursor over all rows, which the adapter reads by position; onDestroy
 * closes the cursor before the database.
 */
package com.example.test_sample;

import android.app.ListActivity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class Listview extends ListActivity {
  MainActivity m=new MainActivity();
  Database1 d=new Database1(Listview.this);
  Cursor c ;
  int pos;
  @Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	d.open();
	c=d.getvalues();
	setListAdapter(new ListviewAdapter());
}
  @Override
protected void onDestroy() {
	c.close();
	d.close();
	super.onDestroy();
}
  public class ListviewAdapter extends BaseAdapter
	{

		@Override
		public int getCount() {
			// The count comes from the cursor taken in onCreate, so rows added later do not
			// appear.
			return c.getCount();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			 pos=position;
			 
			 LayoutInflater inflater=(LayoutInflater)Listview.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			 View v=inflater.inflate(R.layout.list,null);
			    final TextView t=(TextView)v.findViewById(R.id.textView1);
			   final TextView t1=(TextView)v.findViewById(R.id.textView2);
			   final TextView t2=(TextView)v.findViewById(R.id.textView3);
			   final TextView t3=(TextView)v.findViewById(R.id.textView4);
			   
					
				// The shared cursor must be moved to this row before reading; indexes 0 to 3 are
				// id, name, value and message.
				c.moveToPosition(position);
			   t.setText(c.getString(0));
			   t1.setText(c.getString(1));
			   t2.setText(c.getString(2));
			   t3.setText(c.getString(3));
			   
			    // Registers each row so that a long press opens the activity's context menu.
			    registerForContextMenu(v);
			
			return v;
		}
		
		
	}
}
