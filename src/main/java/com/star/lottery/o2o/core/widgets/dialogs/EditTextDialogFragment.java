/*
 * Text-input dialog built on the sliding popup. It reads the builder's arguments and fills an
 * EditText. When a length limit is set, it caps input with a LengthFilter and binds the default
 * button's enabled state to BooleanObservable.lengthBetween over the text changes. It also shows a
 * remaining-count label. The positive button dispatches an InputResult with the current text, and
 * every other button goes through the base onButtonClicked. Rx subscriptions made in onViewCreated
 * are collected and released in onDestroyView.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.observable.BooleanObservable;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class EditTextDialogFragment extends SlidingPopupDialogFragment {
    private CharSequence initialContent;
    private CharSequence hint;
    /**
     * Package-private so ContentCounterAction can read it; null means no limit.
     */
    Integer maxLength;
    private Integer editTextHeight;
    private EditText editText;
    /**
     * Starts empty, so onDestroyView can unsubscribe even if onViewCreated never ran.
     */
    private Subscription subscription = Subscriptions.empty();

    @Override
    protected View createBodyView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.core_dialog_edit_text, container, false);
    }

    @Override
    protected void readArguments(Bundle args) {
        super.readArguments(args);
        this.initialContent = args.getCharSequence(EditTextDialogBuilder.BUNDLE_INITIAL_CONTENT);
        this.hint = args.getCharSequence(EditTextDialogBuilder.BUNDLE_HINT);
        // Optional values are read only when their key is present, so an absent key keeps null
        // instead of getInt's 0.
        if (args.containsKey(EditTextDialogBuilder.BUNDLE_CONTENT_MAX_LENGTH))
            this.maxLength = args.getInt(EditTextDialogBuilder.BUNDLE_CONTENT_MAX_LENGTH);
        if (args.containsKey(EditTextDialogBuilder.BUNDLE_EDIT_TEXT_HEIGHT))
            this.editTextHeight = args.getInt(EditTextDialogBuilder.BUNDLE_EDIT_TEXT_HEIGHT);
    }

    @Override
    protected void onButtonClicked(ButtonItem button) {
        // the positive button reports the entered text
        if (button.getCode() == Integer.MAX_VALUE) {
            // The positive button sends no ButtonResult and does not dismiss the dialog here.
            dispatchDialogEvent(InputResult.of(editText.getText().toString()));
        } else {
            super.onButtonClicked(button);
        }
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing here stops text-change callbacks to views that are being torn down.
        subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editText = (EditText) view.findViewById(R.id.core_dialog_edit_text_content);
        final TextView tips = (TextView) view.findViewById(R.id.core_dialog_edit_text_tips);
        final Button button = getDefaultButton();
        final CompositeSubscription subscription = new CompositeSubscription();
        // Set before any subscription is added, so onDestroyView releases everything added below.
        this.subscription = subscription;
        editText.setText(initialContent);
        // Places the cursor after the initial text.
        if (!TextUtils.isEmpty(initialContent))
            editText.setSelection(initialContent.length());
        editText.setHint(hint);
        if (editTextHeight != null) {
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, editTextHeight);
            editText.setLayoutParams(params);
        }
        // With no limit, the counter is hidden and no subscriptions are added.
        if (maxLength == null) {
            tips.setVisibility(View.GONE);
        } else {
            // The LengthFilter stops input from growing past maxLength.
            editText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength)
            });
            subscription.add(ViewBindings.bindTextView(button).enabled.bind(BooleanObservable
                    .lengthBetween(com.jakewharton.rxbinding.widget.RxTextView.textChanges(editText), null, maxLength)));
            // RxTextView.textChanges emits the current text on subscribe, so the counter is
            // correct right away and after each edit.
            subscription.add(com.jakewharton.rxbinding.widget.RxTextView.textChanges(editText).subscribe(new ContentCounterAction(this, tips)));
        }
    }
}
