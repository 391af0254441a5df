package com.star.lottery.o2o.forum.widgets.holder;

import android.view.View;

import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;

/**
 * View holder that also carries one caller-supplied value of type T, returned as stored through
 * getValue and null until setValue is called.
 */
public class TaggedViewHolder<VIEW_TYPE extends View, T> extends BaseViewHolder2<VIEW_TYPE> {
    public TaggedViewHolder(VIEW_TYPE view) {
        super(view);
    }

    public void setValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    private T value;
}
