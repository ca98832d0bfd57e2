package com.example.test_sample;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * The drawer's adapter: draws each name from rowlayout and hands a tap on a row's edit icon
 * (imageView1) or delete icon (imageView2) to its listener, with that row's item. It keeps the
 * very list it is given, so a change to that list shows after notifyDataSetChanged.
 */
public class NavAdapter extends ArrayAdapter<String> {
	public interface OnNavImageClickListener {
		void onClick(View view, Object item);
	}

	public interface OnNavImageClickListener1 {
		void onClick(View view, Object item);
	}

	private OnNavImageClickListener imageClickListener;
	private OnNavImageClickListener1 imageClickListener1;

	public NavAdapter(Context context, ArrayList<String> items) {
		super(context, R.layout.rowlayout, R.id.label, items);
	}

	public void setOnImageClickListener(OnNavImageClickListener listener) {
		imageClickListener = listener;
	}

	public void setOnImageClickListener1(OnNavImageClickListener1 listener) {
		imageClickListener1 = listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		final String item = getItem(position);
		row.findViewById(R.id.imageView1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (imageClickListener != null) {
					imageClickListener.onClick(v, item);
				}
			}
		});
		row.findViewById(R.id.imageView2).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (imageClickListener1 != null) {
					imageClickListener1.onClick(v, item);
				}
			}
		});
		return row;
	}
}
