/*
 * Predicate for query filter items: true when the item's key is the same object, compared by ==,
 * as the tag stored on the given TextView.
 */
package com.star.lottery.o2o.core.views;

import android.widget.TextView;

import com.star.lottery.o2o.core.models.BasicData;

import rx.functions.Func1;

class TagMatchFilter implements Func1<BasicData.QueryFilterItem, Boolean> {

    final QueryFilterFragment owner;
    final TextView tagView;

    TagMatchFilter(QueryFilterFragment owner, TextView tagView) {
        super();
        this.owner = owner;
        this.tagView = tagView;
    }

    @Override
    public Boolean call(BasicData.QueryFilterItem queryFilterItem) {
        return queryFilterItem.getKey() == tagView.getTag();
    }

}
