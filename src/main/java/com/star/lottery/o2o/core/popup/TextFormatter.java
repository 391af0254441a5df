/*
 * Turns an option item into the text shown in its view.
 */
package com.star.lottery.o2o.core.popup;

public interface TextFormatter<T> {

    CharSequence format(T model);
}
