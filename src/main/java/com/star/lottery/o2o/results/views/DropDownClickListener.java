/*
 * Opens the date drop-down under the results header. When the fragment has options, it flips the
 * header arrow upward and has the fragment build the list. It shows the list in a popup and stores
 * that popup on the fragment.
 */
package com.star.lottery.o2o.results.views;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.results.R;

class DropDownClickListener implements View.OnClickListener {
    final JjResultsFragment fragment;
    final TextView optionView;

    DropDownClickListener(JjResultsFragment fragment, TextView optionView) {
        this.fragment = fragment;
        this.optionView = optionView;
    }

    @Override
    public void onClick(View v) {
        if (!ArrayWrapper.isNullOrEmpty(fragment.options)) {
            optionView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.core_rotate_arrow_up, 0);
            View dropDownView = fragment.createDropDownView();
            // Matching the clicked view's measured width lines the popup up with the header, and
            // the final true makes the popup focusable.
            fragment.dropDownWindow = new PopupWindow(dropDownView, v.getMeasuredWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            fragment.dropDownWindow.setTouchable(true);
            fragment.dropDownWindow.setOutsideTouchable(true);
            // A fully transparent background, together with outside touchability, lets taps
            // outside the popup close it.
            fragment.dropDownWindow.setBackgroundDrawable(new ColorDrawable(0));
            fragment.dropDownWindow.showAsDropDown(v, 0, 0);
            fragment.dropDownWindow.setOnDismissListener(new DismissArrowListener(this));
        }
    }
}
