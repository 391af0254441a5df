/*
 * Returns one shared binding per view, picking the most specific binding type the view supports
 * and creating it through a per-type cache.
 */
package com.star.lottery.o2o.core.viewbinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * 视图绑定的入口。
 */
public final class ViewBindings {

    /**
     * Each cache is static and keyed weakly by view, so repeated calls for one view return the
     * same binding while that binding is still held.
     */
    private static final BindingCache<View, ViewBinding<View>> viewFactory = BindingCache.of(new ViewBindingFactory());
    private static final BindingCache<TextView, TextViewBinding<TextView>> textViewFactory = BindingCache.of(new TextViewBindingFactory());
    private static final BindingCache<CompoundButton, CompoundButtonBinding<CompoundButton>> compoundButtonFactory = BindingCache.of(new CompoundButtonBindingFactory());

    public static CompoundButtonBinding<? extends CompoundButton> bindCompoundButton(CompoundButton compoundButton) {
        return compoundButtonFactory.get(compoundButton);
    }

    public static TextViewBinding<? extends TextView> bindTextView(TextView textView) {
        // Compound buttons are also TextViews, so they must be checked first to receive the
        // subclass binding.
        if (CompoundButton.class.isInstance(textView)) {
            return bindCompoundButton((CompoundButton) textView);
        }
        return textViewFactory.get(textView);
    }

    public static ViewBinding<? extends View> bindView(View view) {
        if (TextView.class.isInstance(view)) {
            return bindTextView((TextView) view);
        }
        return viewFactory.get(view);
    }

}
