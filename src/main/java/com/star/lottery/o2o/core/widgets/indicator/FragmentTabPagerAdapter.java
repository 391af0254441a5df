package com.star.lottery.o2o.core.widgets.indicator;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.star.lottery.o2o.core.R;

/**
 * Fragment pages whose tabs are the standard category tab showing a title.
 */
public abstract class FragmentTabPagerAdapter extends IndicatorFragmentPagerAdapter {

    private final LayoutInflater inflater;

    public FragmentTabPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        inflater = LayoutInflater.from(context);
    }

    protected abstract CharSequence getTitle(int position);

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        final TextView view = (TextView) (convertView != null ? convertView
                : inflater.inflate(R.layout.core_category_tab, container, false));
        view.setText(getTitle(position));
        return view;
    }
}
