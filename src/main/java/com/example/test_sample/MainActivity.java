/*
 * Keeps a list of named counters, each with a saved message, backed by Database1. A navigation
 * drawer shows an "add new item" entry followed by the names read from the database. Picking an
 * entry swaps in a PlanetFragment, which loads that name's counter and message and wires the
 * buttons that change and save them. The activity and the fragment share state through static
 * fields: text, positn, count, countView, layout and the buttons. The fragment's onCreateView
 * assigns these views, so the volume-key and drawer handlers need a fragment to have been created
 * first, which onCreate does through selectItem(0).
 */
package com.example.test_sample;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Suppresses lint's API-level warnings for framework calls such as getActionBar and
 * invalidateOptionsMenu.
 */
@SuppressLint("NewApi")
public class MainActivity extends Activity implements ActionBar.OnNavigationListener {
	Context context;
	
	ActionBar actionBar;
	private ActionBarDrawerToggle mDrawerToggle;
	private TitleNavigationAdapter adapter;
	private ArrayList<SpinnerNavItem> navSpinner;
	/**
	 * One cursor shared by the activity and the fragment; every query below reassigns it, so only
	 * the most recent result is held.
	 */
	static Cursor c;
	/**
	 * Label of the drawer entry last clicked; used as the row key for Updatevalues, InsertMessage
	 * and UpdateMessage.
	 */
	public static String text;
	/**
	 * Copy of text taken when the fragment view is built; rows are matched against it ignoring
	 * case.
	 */
	public static String textValue;
	public static String countText;
	public String itemName;
	public String userinput;
	/**
	 * Counter for the current name; loaded from cursor column 2 and changed by the buttons and the
	 * volume keys.
	 */
	public static int count = 0;
	/**
	 * Assigned in PlanetFragment.onCreateView, so dispatchKeyEvent can update countView only after
	 * a fragment view exists.
	 */
	public static TextView countView, txtview;
	/**
	 * Drawer position last clicked; 0 is the "add new item" entry.
	 */
	public static int positn;
	public static Button incre, decr, save, cancel;
	public static TextView display;
	public static LinearLayout layout;
	public Database1 database1 = new Database1(this);
	public ArrayList<String> listItems = new ArrayList<String>();
	public static EditText user_message;
	/**
	 * Passed as the id of every row inserted from the add dialog; nothing here changes it from
	 * "0".
	 */
	String id1="0";

	private CharSequence mTitle;

	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private CharSequence mDrawerTitle;
	private NavAdapter mAdapter;
	/**
	 * Drawer adapter size at the last click; it equals 1 when only the "add new item" entry
	 * exists.
	 */
	int drawerCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		actionBar = getActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		navSpinner = new ArrayList<SpinnerNavItem>();
		navSpinner.add(new SpinnerNavItem("hello", R.drawable.ic_drawer));
		navSpinner.add(new SpinnerNavItem("hello1", R.drawable.ic_drawer));
		navSpinner.add(new SpinnerNavItem("hello2", R.drawable.ic_drawer));

		adapter = new TitleNavigationAdapter(getApplicationContext(), navSpinner);
		actionBar.setListNavigationCallbacks(adapter, this);
		mTitle = mDrawerTitle = getTitle();

		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.left_drawer);

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
				GravityCompat.START);

		// Index 0 holds the add entry, so stored names start at index 1, and drawer positions line
		// up with listItems indices.
		listItems.add("add new item");
		mAdapter = new NavAdapter(getApplicationContext(), listItems);

		mDrawerList.setAdapter(mAdapter);

		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
		database1.open();
		// Rows are read by column position: 1 is the name shown in the drawer.
		c = database1.getvalues();
		if (c != null && c.moveToFirst()) {

			do {
				String listname = c.getString(1);
				listItems.add(listname);

				database1.close();

			} while (c.moveToNext());

		}

		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);

		// Links the home button to the drawer; when the drawer closes, layout visibility is
		// applied again from drawerCount and positn.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
				R.drawable.ic_drawer, R.string.drawer_open,
				R.string.drawer_close) {
			public void onDrawerClosed(View view) {
				getActionBar().setTitle(mTitle);
				invalidateOptionsMenu();
				if (drawerCount == 1) {
					layout.setVisibility(LinearLayout.VISIBLE);

				} else {
					layout.setVisibility(LinearLayout.INVISIBLE);
				}

				// Runs after the drawerCount check, so this one settles the final visibility; for
				// example, drawerCount of 1 with positn of 2 leaves layout INVISIBLE.
				if (positn == 0) {
					layout.setVisibility(LinearLayout.VISIBLE);
				} else {
					layout.setVisibility(LinearLayout.INVISIBLE);
					incre.setVisibility(Button.VISIBLE);
					decr.setVisibility(Button.VISIBLE);
					countView.setVisibility(TextView.VISIBLE);
					save.setVisibility(Button.VISIBLE);
					cancel.setVisibility(Button.VISIBLE);
					user_message.setVisibility(EditText.VISIBLE);

				}

			}

			public void onDrawerOpened(View drawerView) {
				getActionBar().setTitle(mDrawerTitle);
				invalidateOptionsMenu();

			}
		};
		mDrawerLayout.setDrawerListener(mDrawerToggle);

		// On a fresh start this shows position 0, which also fills the static view fields; when
		// restoring from saved state the call is skipped.
		if (savedInstanceState == null) {
			selectItem(0);

		}
		txtview=(TextView)findViewById(R.id.txtTitle);
		txtview.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
			{
				switch(v.getId())
				{
				case 0:
					Toast.makeText(getApplicationContext(),"hello", 1000).show();
					break;

				case 1:Toast.makeText(getApplicationContext(),"hello1",1000).show();
				break;
				case 2:Toast.makeText(getApplicationContext(),"hello2",1000).show();
				break;

				}
			}
		});
		
	}

	protected void onStart() {
		super.onStart();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action bar home/up action should open or close the drawer.
		// ActionBarDrawerToggle will take care of this.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		// Handle action buttons
		switch (item.getItemId()) {
		case R.id.deleteall:
			database1.open();
			database1.deleteall();
			database1.close();

		case R.id.view:
			Intent i = new Intent(getApplicationContext(), Listview.class);
			startActivity(i);

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Builds a new PlanetFragment with the position as its argument, swaps it into content_frame,
	 * then marks and closes the drawer row. The fragment below reads the shared statics rather
	 * than this argument.
	 */
	private void selectItem(int position) {
		// Create a new fragment and specify the planet to show based on
		// position
		Fragment fragment = new PlanetFragment();
		Bundle args = new Bundle();
		args.putInt(PlanetFragment.ARG_PLANET_NUMBER, position);
		fragment.setArguments(args);

		FragmentManager fragmentManager = getFragmentManager();
		fragmentManager.beginTransaction()
				.replace(R.id.content_frame, fragment).commit();

		mDrawerList.setItemChecked(position, true);

		mDrawerLayout.closeDrawer(mDrawerList);
	}

	/**
	 * Builds the counter screen for the name in text: it shows the stored counter and message and
	 * attaches save, cancel, increment and decrement handlers that write back through its own
	 * Database1.
	 */
	public static class PlanetFragment extends Fragment {
		public static final String ARG_PLANET_NUMBER = "planet_number";
		public Database1 db;
		Context c1;

		private NavAdapter mAdapter;

		@Override
		public void onConfigurationChanged(Configuration newConfig) {
			super.onConfigurationChanged(newConfig);

		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			textValue = text;

			// The database helper is built from the container's context, so container must be
			// non-null here.
			c1 = container.getContext();
			db = new Database1(c1);

			View rootView = inflater.inflate(R.layout.fragment_planet,
					container, false);
			layout = (LinearLayout) rootView.findViewById(R.id.solo);

			// When positn isn't 0, these static button fields still point at the views of the
			// fragment built earlier, because this fragment assigns them only further down.
			if (positn == 0) {
				layout.setVisibility(LinearLayout.VISIBLE);
			} else {
				layout.setVisibility(LinearLayout.INVISIBLE);
				incre.setVisibility(Button.VISIBLE);
				decr.setVisibility(Button.VISIBLE);
				countView.setVisibility(TextView.VISIBLE);
				save.setVisibility(Button.VISIBLE);
				cancel.setVisibility(Button.VISIBLE);
				user_message.setVisibility(EditText.VISIBLE);
			}

			countText = Integer.toString(count);

			decr = (Button) rootView.findViewById(R.id.button1);
			incre = (Button) rootView.findViewById(R.id.button2);
			save = (Button) rootView.findViewById(R.id.button3);
			cancel = (Button) rootView.findViewById(R.id.button4);
			display = (TextView) rootView.findViewById(R.id.textView2);
			user_message = (EditText) rootView.findViewById(R.id.editText1);

			save.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Scans every row; for each one whose name equals textValue ignoring case, it
					// stores the box's text with InsertMessage under text and shows a toast.
					db.open();
					c = db.getvalues();
					if (c != null && c.moveToFirst()) {
						do {
							String listn = c.getString(c
									.getColumnIndex("name"));
							if (listn.equalsIgnoreCase(textValue)) {
								String mes = user_message.getText().toString();
								db.InsertMessage(text, mes);
								Toast.makeText(getActivity(),
										"saved successfully", 1000).show();
							}
						} while (c.moveToNext());

					}

				}
			});
			// Fills the message box from column 3 of the matching row and writes that same value
			// back with UpdateMessage.
			db.open();
			c = db.getvalues();
			if (c != null && c.moveToFirst()) {
				do {
					String listn = c.getString(c.getColumnIndex("name"));
					if (listn.equalsIgnoreCase(textValue)) {
						String mess = c.getString(3);

						user_message.setText(mess);
						Log.d("mess", mess);
						db.UpdateMessage(text, mess);

					}

				} while (c.moveToNext());
			}
			// Only clears the box; the database is left untouched until save is pressed.
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					user_message.setText("");
					Toast.makeText(getActivity(), "content cleared", 1000)
							.show();
				}
			});
			countView = (TextView) rootView.findViewById(R.id.textView1);
			countView.setText(countText);

			db.open();
			c = db.getvalues();
			countText = Integer.toString(count);
			countView.setText(countText);

			// For the matching row, count is parsed from column 2 (for example "7" becomes 7). The
			// decrement and increment listeners are attached only when a row matches, so with no
			// match the buttons do nothing.
			if (c != null && c.moveToFirst()) {
				do {
					String listn = c.getString(c.getColumnIndex("name"));
					if (listn.equalsIgnoreCase(textValue)) {
						count = Integer.parseInt(c.getString(2));
						countText = Integer.toString(count);
						countView.setText(countText);
						decr.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Example: count 7 becomes 6, countView shows "6", and the row for
								// text is updated to "6".
								count--;
								countText = Integer.toString(count);
								countView.setText(countText);
								db.open();
								db.Updatevalues(text, countText);

							}
						});
						incre.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Mirrors decrement: count 7 becomes 8 and "8" is stored for text.
								count++;
								countText = Integer.toString(count);
								countView.setText(countText);
								db.open();
								db.Updatevalues(text, countText);

							}
						});
					}

				} while (c.moveToNext());
			}

			return rootView;
		}

	}

	/**
	 * When using the ActionBarDrawerToggle, you must call it during
	 * onPostCreate() and onConfigurationChanged()...
	 */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {

		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		mDrawerToggle.syncState();
	}
	
	

	/**
	 * Hands the drawer adapter's item at positn to the framework as the object kept across a
	 * configuration change, or null when a delete has left positn past the end of the list.
	 */
	@Override
	public Object onRetainNonConfigurationInstance() {
		return positn < mAdapter.getCount() ? mAdapter.getItem(positn) : null;
	}

	@Override
	public void setTitle(CharSequence title) {
		// Stored so that onDrawerClosed can put this title back after the drawer title is shown.
		mTitle = title;
		getActionBar().setTitle(mTitle);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Pass any configuration change to the drawer toggls
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	/**
	 * The volume keys adjust the current counter instead of the audio volume; all other keys go to
	 * the default dispatch.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		int action = event.getAction();
		int keycode = event.getKeyCode();

		switch (keycode) {

		// Acts on key release; for example, count 3 becomes 4 and "4" is saved for text.
		case KeyEvent.KEYCODE_VOLUME_UP:
			if (action == KeyEvent.ACTION_UP) {
				count++;
				countText = Integer.toString(count);
				countView.setText(countText);
				database1.open();
				database1.Updatevalues(text, countText);

			}

			return true;

		// Acts on key press rather than release.
		case KeyEvent.KEYCODE_VOLUME_DOWN:

			if (action == KeyEvent.ACTION_DOWN) {
				count--;
				countText = Integer.toString(count);
				countView.setText(countText);
				database1.open();
				database1.Updatevalues(text, countText);

			}

			// Both press and release of the volume keys return true, so neither reaches
			// super.dispatchKeyEvent.
			return true;
		default:
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Shows the spinner position as a toast, plus a greeting for positions 0 and 1. Returning
	 * false reports the selection as not handled.
	 */
	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		Toast.makeText(getApplicationContext(), String.valueOf(itemPosition), 1000).show();
		if (itemPosition == 0) 
		
		{
			Toast.makeText(getApplicationContext(), "hello", 1000).show();
		}
		if (itemPosition == 1) 
		{
			Toast.makeText(getApplicationContext(), "hello1", 1000).show();
		}
		return false;
	}

	/**
	 * Handles a drawer click: it sets text and positn, swaps the fragment, rebuilds the drawer
	 * adapter and reattaches its edit and delete icon listeners, and opens the add dialog when the
	 * add entry is picked.
	 */
	private class DrawerItemClickListener implements ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Looked up on the fragment currently on screen, before selectItem replaces it.
			layout = (LinearLayout) findViewById(R.id.solo);
			text = parent.getItemAtPosition(position).toString();

			selectItem(position);
			positn = position;

			mDrawerList.setItemChecked(position, true);

			setTitle(text);

			mDrawerLayout.closeDrawer(mDrawerList);

			// A fresh adapter is built from listItems, so the icon listeners set on the previous
			// adapter must be attached again below.
			mAdapter = new NavAdapter(getApplicationContext(), listItems);
			mDrawerList.setAdapter(mAdapter);

			drawerCount=mAdapter.getCount();
			String value=String.valueOf(drawerCount);
			Toast.makeText(getApplicationContext(), value, 1000).show();

			if (drawerCount == 1) {
				layout.setVisibility(LinearLayout.VISIBLE);

			} else {
				layout.setVisibility(LinearLayout.INVISIBLE);
			}

			if (positn == 0) {
				layout.setVisibility(LinearLayout.VISIBLE);
			} else {
				layout.setVisibility(LinearLayout.INVISIBLE);
			}

			// Edit icon: finds the row whose name exactly equals the tapped item (case-sensitive,
			// unlike the fragment) and offers a rename dialog.
			mAdapter.setOnImageClickListener(new NavAdapter.OnNavImageClickListener() {
				@Override
				public void onClick(View view, Object item) {
					database1.open();
					c = database1.getvalues();
					if (c != null && c.moveToFirst()) {
						do {
							int idx = c.getColumnIndex("name");
							String listn = c.getString(idx);
							itemName = item.toString();
							if (listn.equals(itemName)) {

								AlertDialog.Builder builder = new AlertDialog.Builder(
										MainActivity.this);
								final EditText input = new EditText(
										MainActivity.this);
								input.setHeight(100);
								input.setWidth(340);
								input.setGravity(Gravity.LEFT);
								// The dialog starts with the stored name from column 1.
								String listVal = c.getString(1);
								input.setText(listVal);
								input.setImeOptions(EditorInfo.IME_ACTION_DONE);
								builder.setMessage("Press OK or Cancel");
								builder.setView(input);
								builder.setPositiveButton(
										"OK",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												userinput = input.getText()
														.toString();
												// The list slot is the row of the tapped icon.
												int index = listItems.indexOf(item);
												listItems.set(index, userinput);
												mAdapter = new NavAdapter(
														getApplicationContext(),
														listItems);
												mDrawerList.setAdapter(mAdapter);
												database1.open();
												// Renames the database row from the old name
												// itemName to the new text.
												database1.Updatelistvalues(
														itemName, userinput);
												// An open counter keeps following its renamed row.
												if (itemName.equals(text)) {
													text = textValue = userinput;
												}
											}
										});
								builder.setNegativeButton(
										"Cancel",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {

											}
										});
								builder.show();

							}
						}

						while (c.moveToNext());
					}

				}
			});
			
			
			// Delete icon: after a Yes, the row matching the item is removed from listItems and
			// from the database, and the adapter is told to redraw.
			mAdapter.setOnImageClickListener1(new NavAdapter.OnNavImageClickListener1() {
				
				@Override
				public void onClick(View view, final Object item) {
					new AlertDialog.Builder(MainActivity.this)
				    .setIcon(android.R.drawable.ic_dialog_alert)
				    .setMessage("Delete this from history?")
				    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

				        @Override
				        public void onClick(DialogInterface dialog, int whichButton){
				        	database1.open();
							c = database1.getvalues();
							if (c != null && c.moveToFirst()) {
								do {
									int idx = c.getColumnIndex("name");
									String listn = c.getString(idx);
									Log.d("hello frns", listn);
									Log.d("text value",item.toString());
									 itemName = item.toString();
									if (listn.equals(itemName))
									{
										 listItems.remove(item);
										 long del= database1.deleteone(itemName);
										 listItems.remove(Long.valueOf(del));
										 
										 mAdapter.notifyDataSetChanged();
										 
										 Toast.makeText(getApplicationContext(),"deleted", Toast.LENGTH_LONG).show();
										 
									}

								}

								while (c.moveToNext());
							}
				        	
				        	
				        	
				            }})
				    .setNegativeButton("No", new DialogInterface.OnClickListener() {

				        @Override
				        public void onClick(DialogInterface dialog, int which) {
				            // No closes the dialog and changes nothing.
				            dialog.cancel();

				            }
				        })
				     .show();
					
				}
			});

			// Picking the add entry opens a dialog for a new name.
			if (text.equals("add new item")) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						MainActivity.this);
				final EditText input = new EditText(MainActivity.this);
				input.setHeight(100);

				input.setWidth(340);
				input.setGravity(Gravity.LEFT);
				input.setImeOptions(EditorInfo.IME_ACTION_DONE);
				builder.setMessage("Press OK or Cancel");
				builder.setView(input);
				layout = (LinearLayout) findViewById(R.id.solo);

				builder.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								userinput = input.getText().toString();
								// An empty name shows a centered toast and adds nothing.
								if (userinput.compareTo("") == 0) {
									Toast toast = Toast.makeText(
											getApplicationContext(),
											"ENTER NAMES", Toast.LENGTH_SHORT);
									toast.setGravity(Gravity.CENTER, 0, 0);
									toast.show();
								} else {
									// The name is appended to the end of the list, the drawer is
									// rebuilt and reopened, and a row is inserted with id1, a
									// counter of "0" and an empty message.
									listItems.add(userinput);
									mAdapter = new NavAdapter(
											getApplicationContext(), listItems);
									mDrawerList.setAdapter(mAdapter);
									mDrawerLayout.openDrawer(mDrawerList);
									String counter = "0";
									String mes = "";
									database1.open();
									database1.Insertvalues(id1,userinput,counter, mes);
								}
							}
						});
				builder.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {

							}
						});
				builder.show();

			}

		}

	}

}
