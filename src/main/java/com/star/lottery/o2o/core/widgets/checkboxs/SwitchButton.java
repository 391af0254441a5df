package com.star.lottery.o2o.core.widgets.checkboxs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * An on/off switch; checked means on.
 */
public class SwitchButton extends Switch {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
