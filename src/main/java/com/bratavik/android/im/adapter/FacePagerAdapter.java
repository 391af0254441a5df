/*
 * Pages a fixed list of prebuilt emoji GridViews, and a null list becomes an empty one.
 */
package com.bratavik.android.im.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情ViewPager Adapter
 */
public class FacePagerAdapter extends PagerAdapter {

	private List<GridView> pageViews;
	
	public FacePagerAdapter(List<GridView> list) {
		pageViews = list == null ? new ArrayList<GridView>(0) : list;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the same GridView that instantiateItem added, so that grid can be added again
		// when the page comes back.
		container.removeView(pageViews.get(position));
	}

	@Override
	public int getCount() {
		return pageViews.size();
	}

	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(pageViews.get(position));
		// Returning the GridView itself lets isViewFromObject match pages by identity.
		return pageViews.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
