/*
 * A selectable number option that inflates its own layout with a label and a miss count, and shows
 * one of three option states. setOptionState sets the label background's drawable level to the
 * state's ordinal. In REQUIRED it swaps the label for a fixed required text, and it picks a text
 * color list for the state. The plain label is kept in a field so it comes back when the state
 * leaves REQUIRED.
 */
package com.star.lottery.o2o.betting.digit.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.star.lottery.o2o.betting.digit.R;
import com.star.lottery.o2o.betting.digit.defines.OptionState;

public class DigitOptionView extends RelativeLayout {

    private TextView optionText;
    private TextView missText;

    private CharSequence option;
    /**
     * Starts NORMAL, so a first setOptionState(NORMAL) changes nothing, including the drawable
     * level.
     */
    private OptionState optionState = OptionState.NORMAL;

    public DigitOptionView(Context context) {
        super(context);
        init(context, null);
    }

    public DigitOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DigitOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.betting_digit_option, this);
        optionText = (TextView) findViewById(R.id.betting_digit_option_text);
        missText = (TextView) findViewById(R.id.betting_digit_option_miss_text);

        // Only XML inflation supplies attrs; the code-only constructor leaves the label empty. The
        // TypedArray is recycled once it has been read.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.betting_digit_option_view);
            setOption(ta.getString(R.styleable.betting_digit_option_view_option_text));
            ta.recycle();
        }
    }

    /**
     * OPTIONAL and REQUIRED share one stateful color list, while NORMAL has its own.
     */
    protected ColorStateList getTextColorList(OptionState state) {
        ColorStateList list = null;
        switch (state) {
            case NORMAL:
                list = getContext().getResources().getColorStateList(R.color.betting_digit_options_text_normal);
                break;
            case OPTIONAL:
                list = getContext().getResources().getColorStateList(R.color.betting_digit_options_text_selected_stateful);
                break;
            case REQUIRED:
                list = getContext().getResources().getColorStateList(R.color.betting_digit_options_text_selected_stateful);
                break;
        }
        return list;
    }

    public OptionState getOptionState() {
        return optionState;
    }

    public void setIsHaveMiss(boolean haveMiss) {
        // GONE means hidden miss text takes no layout space.
        missText.setVisibility(haveMiss ? VISIBLE : GONE);
    }

    public void setMissText(CharSequence text) {
        missText.setText(text);
    }

    /**
     * Writes the label straight to the text view whatever the current state, and stores it so
     * setOptionState can restore it later.
     */
    public void setOption(CharSequence label) {
        option = label;
        optionText.setText(option);
    }

    /**
     * The level is set only when the state changes, so a background set after setOptionState keeps
     * its own level until the next change.
     */
    public void setOptionBackground(Drawable background) {
        optionText.setBackgroundDrawable(background);
    }

    public void setOptionState(OptionState state) {
        if (state != null && optionState != state) {
            optionState = state;

            // The ordinal picks the drawable level, so level-list backgrounds have to order their
            // levels the same way OptionState orders its states.
            int level = optionState.ordinal();
            Drawable textBackground = optionText.getBackground();
            if (textBackground != null) {
                textBackground.setLevel(level);
            }
            optionText.setText(optionState == OptionState.REQUIRED
                    ? getResources().getString(R.string.betting_digit_required_text) : option);
            optionText.setTextColor(getTextColorList(optionState));
        }
    }
}
