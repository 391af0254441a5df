/*
 * Builds or hides the category tabs. onViewCreated runs it once, and PlayTypeSelectedAction runs
 * it after each play-type pick, so the highlighted tab follows currentCategory.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.json.TabViews;

import rx.functions.Action0;

class CategoryPickerAction implements Action0 {

        CategoryPickerAction(
                AbstractDigitBettingFragment fragment,
                LinearLayout categoryContainer
        ) {
            this.fragment = fragment;
            this.categoryContainer = categoryContainer;
        }

        @Override
        public void call() {
            // Tabs are hidden for a null or empty list and also for a single category, where there
            // is nothing to choose. Otherwise TabViews shows every category with the current one
            // selected and routes taps to CategorySelectAction.
            if (ArrayWrapper.isNullOrEmpty(fragment.categories()) || fragment.categories().size() <= 1) {
                categoryContainer.setVisibility(View.GONE);
            } else {
                TabViews.<IDigitBettingCategory>showTabs(fragment.getActivity(), categoryContainer, 4.3F, fragment.categories()
                        .toList(), (IDigitBettingCategory) fragment.currentCategory.get(), new CategoryNameMapper(this), new CategorySelectAction(this));
            }
        }

        final AbstractDigitBettingFragment fragment;

        final LinearLayout categoryContainer;

       
    }
