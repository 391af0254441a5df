/*
 * Fluent base for dialog builders. Subclasses chain setTitle and the addButton variants, which
 * collect a title and an ordered button list. createFragment then instantiates the fragment class
 * named by getFragmentClass and hands it a Bundle filled by putArguments. Subclasses override
 * putArguments, calling super first, to add their own keys. The keys written here are the ones
 * CustomDialogFragment.readArguments reads back.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.R;

import java.util.ArrayList;

public abstract class BaseDialogBuilder<T extends BaseDialogBuilder, E extends BaseDialogFragment> {
    /**
     * Buttons keep insertion order, and the fragment lays them out in that same order.
     */
    private ArrayList<BaseDialogFragment.ButtonItem> buttons = new ArrayList<>(2);
    private CharSequence title;

    protected BaseDialogBuilder() {
    }

    public T addButton(int code, String text) {
        return addButton(code, text, false);
    }

    public T addButton(int code, String text, boolean isPrimary) {
        return addButton(code, text, isPrimary, 0);
    }

    public T addButton(int code, String text, boolean isPrimary, int textColorRes) {
        // Defaults of textColorRes 0 and backgroundRes -1 are handed to ButtonItem unchanged.
        return addButton(code, text, isPrimary, textColorRes, -1);
    }

    public T addButton(int code, String text, boolean isPrimary, int textColorRes, int backgroundRes) {
        buttons.add(new BaseDialogFragment.ButtonItem(code, text, isPrimary, textColorRes, backgroundRes));
        return self();
    }

    /**
     * Returns the concrete builder, so chained calls keep the subclass type.
     */
    protected abstract T self();

    public T setTitle(CharSequence title) {
        this.title = title;
        return self();
    }

    // Integer.MAX_VALUE is the code of the positive button
    public T addPositiveButton(String text) {
        return addButton(Integer.MAX_VALUE, text);
    }

    public T addConfirmButton() {
        return addPositiveButton(AppHolder.getContext().getString(R.string.core_ok));
    }

    // Integer.MIN_VALUE is the code of the negative button
    public T addNegativeButton(String text) {
        return addButton(Integer.MIN_VALUE, text);
    }

    public T addCancelButton() {
        return addNegativeButton(AppHolder.getContext().getString(R.string.core_cancel));
    }

    /**
     * An empty title and an empty button list are left out, so the fragment reads null for them
     * rather than empty values.
     */
    protected void putArguments(Bundle args) {
        if (!TextUtils.isEmpty(title))
            args.putCharSequence("BaseDialogFragment_TITLE", title);
        if (!buttons.isEmpty())
            args.putParcelableArrayList("BaseDialogFragment_BUTTONS", buttons);
    }

    protected abstract Class<E> getFragmentClass();

    /**
     * Needs getFragmentClass to name a class with a public no-argument constructor. Any reflection
     * failure is rethrown as a RuntimeException, and the fragment receives a copy of the filled
     * Bundle.
     */
    public final DialogFragment createFragment() {
        final Class<E> fragmentClass = getFragmentClass();
        assert fragmentClass != null;
        final DialogFragment dialog;
        try {
            dialog = fragmentClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        final Bundle args = new Bundle();
        putArguments(args);
        dialog.setArguments(new Bundle(args));
        return dialog;
    }
}
