/*
 * Builder for a sliding text-input dialog. It carries the initial text, the hint, an optional
 * length limit and an optional input height into the fragment arguments, under keys that
 * EditTextDialogFragment reads back. create gives the usual setup: a title, a cancel button and
 * then a confirm button.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.os.Bundle;

import com.star.lottery.o2o.core.defines.DirectionType;

public final class EditTextDialogBuilder extends DirectionDialogBuilder<EditTextDialogBuilder, EditTextDialogFragment> {
    /**
     * These keys are shared with EditTextDialogFragment.readArguments, so both sides must use
     * these constants.
     */
    static final String BUNDLE_CONTENT_MAX_LENGTH = "EditTextDialogFragment_CONTENT_MAX_LENGTH";
    static final String BUNDLE_EDIT_TEXT_HEIGHT = "EditTextDialogFragment_EDIT_TEXT_HEIGHT";
    static final String BUNDLE_INITIAL_CONTENT = "EditTextDialogFragment_INITIAL_CONTENT";
    static final String BUNDLE_HINT = "EditTextDialogFragment_HINT";
    private final CharSequence initialContent;
    private final CharSequence hint;
    /**
     * Null means no limit, and then no counter is shown; the key is left out of the arguments.
     */
    private final Integer maxLength;
    /**
     * Height in pixels for the input field; null keeps the layout's height.
     */
    private final Integer editTextHeight;

    public EditTextDialogBuilder(DirectionType direction, CharSequence initialContent, CharSequence hint, Integer maxLength, Integer editTextHeight) {
        super(direction);
        this.initialContent = initialContent;
        this.hint = hint;
        this.maxLength = maxLength;
        this.editTextHeight = editTextHeight;
    }

    /**
     * Cancel is added before confirm, so it comes first in the button bar.
     */
    public static EditTextDialogBuilder create(DirectionType direction, CharSequence title, CharSequence initialContent, CharSequence hint, Integer maxLength, Integer editTextHeight) {
        EditTextDialogBuilder editTextDialogBuilder = new EditTextDialogBuilder(direction, initialContent, hint, maxLength, editTextHeight);
        editTextDialogBuilder = editTextDialogBuilder.setTitle(title);
        editTextDialogBuilder = editTextDialogBuilder.addCancelButton();
        return editTextDialogBuilder.addConfirmButton();
    }

    @Override
    protected EditTextDialogBuilder self() {
        return this;
    }

    @Override
    protected void putArguments(Bundle args) {
        super.putArguments(args);
        // Content and hint are always written, even when null. The Integer values are written only
        // when set, because the fragment uses containsKey to tell whether they exist.
        args.putCharSequence(BUNDLE_INITIAL_CONTENT, initialContent);
        args.putCharSequence(BUNDLE_HINT, hint);
        if (maxLength != null) {
            args.putInt(BUNDLE_CONTENT_MAX_LENGTH, maxLength);
        }
        if (editTextHeight != null)
            args.putInt(BUNDLE_EDIT_TEXT_HEIGHT, editTextHeight);
    }

    @Override
    protected Class<EditTextDialogFragment> getFragmentClass() {
        return EditTextDialogFragment.class;
    }
}
