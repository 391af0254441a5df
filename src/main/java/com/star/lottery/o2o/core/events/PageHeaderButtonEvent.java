/*
 * Immutable Event naming the page-header button type it concerns. create() and the public
 * constructor are equivalent, and neither checks for a null type.
 */
package com.star.lottery.o2o.core.events;

import com.star.lottery.o2o.core.defines.PageHeaderButtonType;

public class PageHeaderButtonEvent implements Event {

    private final PageHeaderButtonType type;

    public PageHeaderButtonEvent(PageHeaderButtonType type) {
        this.type = type;
    }

    public static PageHeaderButtonEvent create(PageHeaderButtonType type) {
        return new PageHeaderButtonEvent(type);
    }

    public PageHeaderButtonType getType() {
        return type;
    }
}
