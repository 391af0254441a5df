/*
 * Dialog that asks for the payment password and sends it as a PasswordConfirmEvent, from either
 * the confirm button or the keyboard's Send action. onViewCreated wires the field to helper
 * classes that reach it through the package-private passwordField. The confirm button is enabled,
 * and the clear view shown, only while the field holds text; clear empties it, and forget opens
 * password retrieval. A SoftInputDialog and PayPasswordShowListener bring up the keyboard once the
 * dialog shows.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;
import com.star.lottery.o2o.core.observable.BooleanObservable;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class PayPasswordDialogFragment extends SlidingPopupDialogFragment {

    /**
     * Set in onViewCreated and nulled in onDestroyView. PayPasswordShowListener checks for null
     * before using it.
     */
    EditText passwordField;
    private Subscription subscription = Subscriptions.empty();

    @Override
    protected View createBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core_dialog_pay_password, container, false);
    }

    @Override
    protected void onButtonClicked(BaseDialogFragment.ButtonItem item) {
        if (Integer.MAX_VALUE == item.getCode()) {
            final String password = this.passwordField.getText().toString();
            // An empty password gives a toast and sends no event.
            if (TextUtils.isEmpty(password)) {
                this.showToast(this.getString(R.string.core_err_pay_password_empty));
            } else {
                this.dispatchDialogEvent(new PasswordConfirmEvent(item.getCode(), item.getLabel(), password));
            }
        } else {
            super.onButtonClicked(item);
        }
    }

    @Override
    protected boolean useCustomDialog() {
        return true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The listener is attached when the dialog is built, so it is in place before the dialog
        // first appears.
        dialog.setOnShowListener(new PayPasswordShowListener(this));
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // Nulled so that a late show callback skips the field of a destroyed view.
        this.passwordField = null;
        this.subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.passwordField = (EditText) view.findViewById(R.id.core_pay_password);
        final View clearPasswordView = view.findViewById(R.id.core_pay_password_clear);
        final View forgetPasswordView = view.findViewById(R.id.core_pay_password_forget);

        final Button confirmButton = this.getDefaultButton();

        final CompositeSubscription subscription = new CompositeSubscription();
        this.subscription = subscription;

        // textChanges emits the current text on subscription, so the button and the clear view
        // start in the right state before any typing.
        subscription.add(ViewBindings.bindTextView(confirmButton).enabled.bind(BooleanObservable.isEmpty(com.jakewharton.rxbinding.widget.RxTextView.textChanges(this.passwordField)).negate()));
        subscription.add(com.jakewharton.rxbinding.view.RxView.clicks(clearPasswordView).subscribe(new ClearPasswordAction(this)));
        subscription.add(ViewBindings.bindView(clearPasswordView).visibility.bind(BooleanObservable.isEmpty((com.jakewharton.rxbinding.widget.RxTextView.textChanges(this.passwordField))).negate().choose(View.VISIBLE, View.GONE)));
        subscription.add(com.jakewharton.rxbinding.view.RxView.clicks(forgetPasswordView).subscribe(new ForgetPasswordAction(this)));
        // Makes the keyboard offer Send, which PasswordEditorActionListener handles.
        this.passwordField.setImeOptions(EditorInfo.IME_ACTION_SEND);
        this.passwordField.setOnEditorActionListener(new PasswordEditorActionListener(this, confirmButton));
    }
}
