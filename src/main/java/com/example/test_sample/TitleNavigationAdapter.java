/*
 * Backs a list with a caller-owned ArrayList of SpinnerNavItem, so edits to that list show once
 * the adapter is notified. Each row is inflated from list_item_title_navigation only when no
 * recycled view is passed, then gets the item's icon and title; the drop-down row reuses the same
 * path.
 */
package com.example.test_sample;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each SpinnerNavItem's icon and title, in the action bar and in its drop-down.
 */
public class TitleNavigationAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<SpinnerNavItem> spinnerNavItem;

	public TitleNavigationAdapter(Context context, ArrayList<SpinnerNavItem> spinnerNavItem) {
		this.context = context;
		this.spinnerNavItem = spinnerNavItem;
	}

	@Override
	public int getCount() {
		return spinnerNavItem.size();
	}

	@Override
	public Object getItem(int position) {
		return spinnerNavItem.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when items are inserted or removed before a
		// row.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled convertView already holds imgIcon and txtTitle, so only the two setters run
		// for it.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_title_navigation, parent, false);
		}
		SpinnerNavItem item = spinnerNavItem.get(position);
		((ImageView) convertView.findViewById(R.id.imgIcon)).setImageResource(item.getIcon());
		((TextView) convertView.findViewById(R.id.txtTitle)).setText(item.getTitle());
		return convertView;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getView(position, convertView, parent);
	}
}
