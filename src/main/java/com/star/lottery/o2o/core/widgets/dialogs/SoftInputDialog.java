/*
 * Dialog that checks every touch-down before normal dispatch. If the focused view is an EditText
 * and the touch falls outside its rectangle in window coordinates, the keyboard for that window is
 * hidden through InputMethodManager. The event is then dispatched as usual either way.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the soft keyboard when the user touches outside the focused EditText.
 */
public class SoftInputDialog extends Dialog {
    public SoftInputDialog(Context context, int theme) {
        super(context, theme);
    }

    private void hideKeyboard(IBinder token) {
        // A view without a window token has nothing to hide, so the call is skipped.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Any view that is not an EditText returns false, so focus on other views never hides the
     * keyboard. The bounds check is strict, so a touch exactly on an edge counts as outside.
     */
    private boolean isOutsideEditText(View view, MotionEvent ev) {
        if (view != null && (view instanceof EditText)) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + view.getHeight(), right = left + view.getWidth();
            // Example: an EditText at left 10 and width 100 spans x from 10 to 110. A touch at x
            // 50 is inside, while one at x 110 is outside.
            return !((ev.getX() > left && ev.getX() < right) && (ev.getY() > top && ev.getY() < bottom));
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            final View view = getCurrentFocus();
            if (view != null && isOutsideEditText(view, ev)) {
                hideKeyboard(view.getWindowToken());
            }
        }
        // The touch is always passed on, so hiding the keyboard never consumes it.
        return super.dispatchTouchEvent(ev);
    }
}
