/*
 * A checkable text view that shows an option label followed by formatted odds, either on the same
 * line after two spaces or on the next line. Every setter stores its value and rebuilds the whole
 * text through refreshText. drawableStateChanged rebuilds it too, so the odds color follows the
 * view's current state through the ColorStateList. setState maps CheckedState onto the enabled and
 * checked flags.
 */
package com.star.lottery.o2o.betting.sports.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import com.star.lottery.o2o.betting.sports.OddsFormatter;
import com.star.lottery.o2o.core.defines.CheckedState;

public class SportsBettingOptionView extends CheckedTextView {
    /**
     * Label shown first; when null it is left out.
     */
    private CharSequence option;
    /**
     * Odds already formatted by OddsFormatter.FORMAT; while null nothing follows the label, not
     * even the separator.
     */
    private CharSequence odds;

    private ColorStateList oddsTextColor;

    /** 赔率字号。若小于等于0，表示使用默认字号。 */
    private int oddsTextSize;

    /**
     * True puts the odds on a new line; false joins them to the label with two spaces.
     */
    private boolean isOddsBelow = false;

    public SportsBettingOptionView(final Context context) {
        super(context);
    }

    public SportsBettingOptionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SportsBettingOptionView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    private void refreshText() {
        final SpannableStringBuilder text = new SpannableStringBuilder();
        if (this.option != null) {
            text.append(this.option);
        }
        if (this.odds != null) {
            if (this.isOddsBelow) {
                text.append('\n');
            } else {
                text.append("  ");
            }
            // The spans cover only the odds range, so the label keeps the view's own size and
            // color.
            final int oddsStart = text.length();
            text.append(this.odds);
            final int oddsEnd = text.length();
            if (this.oddsTextSize > 0) {
                // The true flag makes the size a dip value.
                text.setSpan(new AbsoluteSizeSpan(this.oddsTextSize, true), oddsStart, oddsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (this.oddsTextColor != null) {
                // Picks the color for the current drawable state, with 0 when the list has no
                // match; this is why drawableStateChanged has to rebuild the text.
                final int foregroundColor = this.oddsTextColor.getColorForState(this.getDrawableState(), 0);
                text.setSpan(new ForegroundColorSpan(foregroundColor), oddsStart, oddsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        this.setText(text);
    }

    public void setOptionAndOdds(final CharSequence option, final float odds, final boolean isOddsBelow) {
        this.option = option;
        // The odds are formatted once here; refreshText only lays out the stored string.
        this.odds = OddsFormatter.FORMAT.format(odds);
        this.isOddsBelow = isOddsBelow;
        this.refreshText();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        this.refreshText();
    }

    public void setIsOddsBelow(final boolean isOddsBelow) {
        this.isOddsBelow = isOddsBelow;
        this.refreshText();
    }

    public void setOdds(final float odds) {
        this.odds = OddsFormatter.FORMAT.format(odds);
        this.refreshText();
    }

    /**
     * Sets odds text color state list.
     *
     * @param colorStateList
     *            The color state list.
     */
    public void setOddsTextColor(final ColorStateList colorStateList) {
        this.oddsTextColor = colorStateList;
        this.refreshText();
    }

    /**
     * Sets odds text size.
     *
     * @param textSize
     *            The text size. To use default text size, pass in 0.
     */
    public void setOddsTextSize(final int textSize) {
        this.oddsTextSize = textSize;
        this.refreshText();
    }

    public void setOption(final CharSequence option) {
        this.option = option;
        this.refreshText();
    }

    /**
     * Sets the checked state to this view.
     *
     * @param state
     *            The checked state.
     */
    public void setState(final CheckedState state) {
        switch (state) {
        case Disabled:
            // Disabled also clears the check, so a disabled option does not stay checked from an
            // earlier state.
            this.setEnabled(false);
            this.setChecked(false);
            break;
        case Unchecked:
            this.setEnabled(true);
            this.setChecked(false);
            break;
        case Checked:
            this.setEnabled(true);
            this.setChecked(true);
            break;
        }
    }
}
