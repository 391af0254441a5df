/*
 * Supplies the left and right action bar views, each built with the Context the caller passes in.
 */
package com.star.lottery.o2o.core.callbacks;

import android.content.Context;
import android.view.View;

public interface ActionBarButtonFactory {
    public View createLeftButton(Context context);
    public View createRightButton(Context context);
}
