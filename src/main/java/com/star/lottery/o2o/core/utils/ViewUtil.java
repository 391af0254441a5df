/*
 * View helpers: typed findViewById lookups, a reflective copy of a view tree, TextView style
 * copying, quiet dialog dismissal, density conversions, hit testing in parent coordinates and
 * screen metrics. clone recurses through ViewGroups and hands TextViews to cloneStyle.
 */
package com.star.lottery.o2o.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;

public class ViewUtil {
    public static Drawable resource(final Activity owner, final int id) {
        return owner.getResources().getDrawable(id);
    }

    public static <T extends View> T find(final Activity findFrom, final int id) {
        // The cast is unchecked: a wrong target type only fails with ClassCastException where the
        // result is assigned.
        return (T) findFrom.findViewById(id);
    }

    public static <T extends View> T find(final Activity findFrom, final int id, final Class<T> clazz) {
        // The Class argument only fixes T for the caller; nothing checks the view against it.
        return find(findFrom, id);
    }

    public static <T extends View> T find(final Dialog findFrom, final int id) {
        return (T) findFrom.findViewById(id);
    }

    public static <T extends View> T find(final Dialog findFrom, final int id, final Class<T> clazz) {
        return find(findFrom, id);
    }

    public static <T extends View> T find(final View findFrom, final int id) {
        return (T) findFrom.findViewById(id);
    }

    public static <T extends View> T find(final View findFrom, final int id, final Class<T> clazz) {
        return find(findFrom, id);
    }

    public static <T extends View> T clone(final T view) throws IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException {

        // Needs a public constructor taking a single Context; a view without one makes this throw
        // NoSuchMethodException.
        final T newView = (T) view.getClass().getConstructor(Context.class).newInstance(view.getContext());

        // GridView is tested before ViewGroup because it is also a ViewGroup; for it only layout
        // params, stretch mode and background are copied, never its children.
        if (GridView.class.isInstance(view)) {
            final GridView source = (GridView) view;
            final GridView dist = (GridView) newView;

            dist.setLayoutParams(source.getLayoutParams());
            dist.setStretchMode(source.getStretchMode());
            dist.setBackgroundDrawable(source.getBackground());

            return newView;
        }

        if (ViewGroup.class.isInstance(view)) {
            final ViewGroup source = (ViewGroup) view;
            final ViewGroup dist = (ViewGroup) newView;

            // The layout params and background drawable objects are shared with the source, not
            // copied.
            dist.setLayoutParams(source.getLayoutParams());
            dist.setBackgroundDrawable(source.getBackground());

            if (LinearLayout.class.isInstance(view)) {
                final LinearLayout linearLayoutSource = (LinearLayout) source;
                final LinearLayout linearLayoutDist = (LinearLayout) dist;

                linearLayoutDist.setOrientation(linearLayoutSource.getOrientation());
            }

            for (int i = 0; i < source.getChildCount(); i++) {
                // Children are cloned recursively and inserted at the same index, so the copy
                // keeps the child order.
                dist.addView(clone(source.getChildAt(i)), i);
            }

            return newView;
        }

        if (TextView.class.isInstance(view)) {
            cloneStyle((TextView) view, (TextView) newView);

            return newView;
        }

        // Any other view comes back freshly constructed with only its Context.
        return newView;
    }

    public static <T extends TextView> void cloneStyle(final T source, final T dist) {
        dist.setPadding(source.getPaddingLeft(), source.getPaddingTop(), source.getPaddingRight(), source
                .getPaddingBottom());
        dist.setText(source.getText());
        dist.setTypeface(source.getTypeface());
        // getTextSize returns pixels, so the size is set in px to avoid scaling it a second time.
        dist.setTextSize(TypedValue.COMPLEX_UNIT_PX, source.getTextSize());
        dist.setTextColor(source.getTextColors());
        dist.setLayoutParams(source.getLayoutParams());
        dist.setBackgroundDrawable(source.getBackground());
    }

    public static void dismissDialog(final Dialog dialog) {
        if (dialog != null) {
            try {
                // Any Throwable from dismiss is swallowed, and a null dialog is ignored.
                dialog.dismiss();
            } catch (final Throwable ex) {
            }
        }
    }

    public static int dip2px(final Context context, final float diptype) {
        // Adding 0.5 before truncation rounds positive values to nearest: 3dp at density 1.5 gives
        // 4.5 + 0.5 = 5 px.
        return (int) (diptype * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int px2dip(final Context context, final float pixtype) {
        return (int) (pixtype / context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static boolean hitTest(final View v, final int x, final int y) {
        // Translations are rounded and added to the layout bounds; all four edges count as hits,
        // so x equal to right still hits.
        final int tx = (int) (ViewCompat.getTranslationX(v) + 0.5f);
        final int ty = (int) (ViewCompat.getTranslationY(v) + 0.5f);
        final int left = v.getLeft() + tx;
        final int right = v.getRight() + tx;
        final int top = v.getTop() + ty;
        final int bottom = v.getBottom() + ty;

        return x >= left && x <= right && y >= top && y <= bottom;
    }

    public static DisplayMetrics getScreenMetrics(final Activity activity) {
        // A new DisplayMetrics is filled on each call.
        final DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static int getWindowWidthPixels(final Activity activity) {
        return getScreenMetrics(activity).widthPixels;
    }
}
