package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;

import rx.functions.Func1;

 /**
  * Label function passed to TabViews: each category tab shows the category's getName() text.
  */
 class CategoryNameMapper implements Func1<IDigitBettingCategory, CharSequence> {

        CategoryNameMapper(CategoryPickerAction action) {
            this.action = action;
        }

        @Override
        public CharSequence call(IDigitBettingCategory category) {
            return category.getName();
        }

        final CategoryPickerAction action;

      
    }
