package com.star.lottery.o2o.core.widgets.wheelviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items to turn through, built on the platform's NumberPicker.
 */
public class WheelView extends NumberPicker {

    private List<String> data = new ArrayList<String>();
    private OnSelectListener onSelectListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (onSelectListener != null) {
                    onSelectListener.onSelected(newVal, getSelectedText());
                }
            }
        });
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && onSelectListener != null) {
                    onSelectListener.onScrollStop(getValue(), getSelectedText());
                }
            }
        });
    }

    public void setData(ArrayList<String> data) {
        this.data = data != null ? data : new ArrayList<String>();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, this.data.size() - 1));
        if (!this.data.isEmpty()) {
            setDisplayedValues(this.data.toArray(new String[this.data.size()]));
        }
    }

    /**
     * Turns the wheel to the item at index.
     */
    public void setDefault(int index) {
        if (index >= 0 && index < data.size()) {
            setValue(index);
        }
    }

    public int getSelected() {
        return getValue();
    }

    public String getSelectedText() {
        final int index = getValue();
        return index >= 0 && index < data.size() ? data.get(index) : null;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }
}
