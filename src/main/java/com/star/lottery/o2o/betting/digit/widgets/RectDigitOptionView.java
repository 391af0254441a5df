/*
 * A rectangular option cell that inflates its own layout with a background, a label, an optional
 * description and a miss count. setOptionState sets the state ordinal as the level of both the
 * cell background and the miss-count background. It also colors the label and the description
 * through getOptionTextColor and getDescTextColor. Unlike DigitOptionView, the label text stays
 * the same in every state, and only colors and levels change.
 */
package com.star.lottery.o2o.betting.digit.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.star.lottery.o2o.betting.digit.R;
import com.star.lottery.o2o.betting.digit.defines.OptionState;

public class RectDigitOptionView extends RelativeLayout {

    private View background;
    private TextView optionText;
    private TextView descText;
    private TextView missText;

    /**
     * Starts NORMAL, so a first NORMAL call is skipped and the first look comes from the layout's
     * defaults.
     */
    private OptionState optionState = OptionState.NORMAL;

    public RectDigitOptionView(Context context) {
        super(context);
        init(context, null);
    }

    public RectDigitOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RectDigitOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.betting_digit_option_rect, this);
        background = findViewById(R.id.betting_digit_option_rect_bg);
        optionText = (TextView) findViewById(R.id.betting_digit_option_rect_text);
        descText = (TextView) findViewById(R.id.betting_digit_option_rect_desc_text);
        missText = (TextView) findViewById(R.id.betting_digit_option_rect_miss_text);

        // Reads the option and description text from XML attributes; a missing description hides
        // the description view through setDesc.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.betting_digit_option_view);
            setOption(ta.getString(R.styleable.betting_digit_option_view_option_text));
            setDesc(ta.getString(R.styleable.betting_digit_option_view_desc_text));
            ta.recycle();
        }
    }

    /**
     * Resolves the color from resources on each call; 0 remains only if no case matches.
     */
    protected int getOptionTextColor(OptionState state) {
        int color = 0;
        switch (state) {
            case NORMAL:
                color = getContext().getResources().getColor(R.color.betting_digit_option_rect_text_normal);
                break;
            case OPTIONAL:
                color = getContext().getResources().getColor(R.color.betting_digit_option_rect_text_selected);
                break;
            case REQUIRED:
                color = getContext().getResources().getColor(R.color.betting_digit_option_rect_text_dan);
                break;
        }
        return color;
    }

    /**
     * NORMAL has its own description color, while OPTIONAL and REQUIRED reuse the label's colors
     * so both texts match.
     */
    protected int getDescTextColor(OptionState state) {
        int color = 0;
        switch (state) {
            case NORMAL:
                color = getContext().getResources().getColor(R.color.betting_digit_option_rect_desc_normal);
                break;
            case OPTIONAL:
                color = getContext().getResources().getColor(R.color.betting_digit_option_rect_text_selected);
                break;
            case REQUIRED:
                color = getContext().getResources().getColor(R.color.betting_digit_option_rect_text_dan);
                break;
        }
        return color;
    }

    public OptionState getOptionState() {
        return optionState;
    }

    public void setDesc(CharSequence desc) {
        // TextUtils.isEmpty treats null and "" alike, so either one hides the view with GONE.
        descText.setVisibility(TextUtils.isEmpty(desc) ? GONE : VISIBLE);
        descText.setText(desc);
    }

    public void setMissText(CharSequence text) {
        missText.setText(text);
    }

    public void setOption(CharSequence label) {
        optionText.setText(label);
    }

    public void setOptionState(OptionState state) {
        // A null state or the current state returns early, leaving levels and colors untouched.
        if (state != null && optionState != state) {
            optionState = state;

            int level = optionState.ordinal();
            Drawable backgroundDrawable = background.getBackground();
            if (backgroundDrawable != null) {
                backgroundDrawable.setLevel(level);
            }

            // The miss-count background takes the same level as the cell background.
            Drawable missTextDrawable = missText.getBackground();
            if (missTextDrawable != null) {
                missTextDrawable.setLevel(level);
            }

            optionText.setTextColor(getOptionTextColor(optionState));
            descText.setTextColor(getDescTextColor(optionState));
        }
    }
}
