/*
 * Predicate that keeps retained query filters whose key equals, by equals, the key of the item
 * held by the FilterItemClickListener.
 */
package com.star.lottery.o2o.core.views;

import com.star.lottery.o2o.core.models.QueryFilterRetain;

import rx.functions.Func1;

class RetainKeyFilter implements Func1<QueryFilterRetain, Boolean> {

    final FilterItemClickListener owner;

    RetainKeyFilter(FilterItemClickListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Boolean call(QueryFilterRetain queryFilterRetain) {
        return owner.item.getKey().equals(queryFilterRetain.getKey());
    }

}
