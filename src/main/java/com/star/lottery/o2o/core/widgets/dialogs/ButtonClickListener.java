/*
 * Routes clicks on sliding-popup footer buttons to the owning fragment's onButtonClicked, using
 * the ButtonItem that createButton stores on each button under a view tag.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.view.View;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.widgets.dialogs.BaseDialogFragment.ButtonItem;

class ButtonClickListener implements View.OnClickListener {
    final SlidingPopupDialogFragment fragment;

    ButtonClickListener(SlidingPopupDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag(R.id.core_tag_sliding_popup_dialog_button);
        // Views without a ButtonItem under that tag are ignored. One listener instance is shared
        // by every button in the bar.
        if (tag != null && tag instanceof ButtonItem) {
            fragment.onButtonClicked((ButtonItem) tag);
        }
    }
}
