package com.star.lottery.o2o.betting.digit.confirm;

import android.view.View;

import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;

import rx.functions.Action2;

/**
 * Handles a tab tap. It stores the tapped category as current and then runs onEntrySelected with
 * no entry and clearContents true, so single-play-type configs drop their stored contents.
 */
class CategorySelectAction implements Action2<View, IDigitBettingCategory> {

        CategorySelectAction(CategoryPickerAction action) {
            this.action = action;
        }

        @Override
        public void call(View view, IDigitBettingCategory category) {
            action.fragment.currentCategory.set(category);
            action.fragment.onEntrySelected(category, null, true);
        }

        final CategoryPickerAction action;

       
    }
