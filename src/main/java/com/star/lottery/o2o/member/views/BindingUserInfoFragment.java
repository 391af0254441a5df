/*
 * Collects a real name and ID number and submits them through VerifyIdentityRequest. initView
 * wires reactive bindings. Each clear button is disabled while a request is pending. Submit is
 * enabled only when nothing is pending and both fields have text. When the request succeeds, the
 * fragment shows any server message, sets RESULT_OK on the activity and finishes. Failures go to
 * an ErrorHandler with a submit-failure message. All bindings and requests live in one composite,
 * which onDestroyView unsubscribes.
 */
package com.star.lottery.o2o.member.views;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.star.lottery.o2o.core.observable.BooleanObservable;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.requests.VerifyIdentityRequest;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class BindingUserInfoFragment extends BaseFragment implements MarkerInterface {
    /**
     * Assigned in initView and read later by the clear and submit handlers.
     */
    EditText _realNameView;
    EditText _idNumberView;
    /**
     * Replaced by a new composite in initView. onDestroyView unsubscribes whichever one is
     * current.
     */
    CompositeSubscription _subscription = new CompositeSubscription();

    public static BindingUserInfoFragment create() {
        return new BindingUserInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_binding_user_info, container, false);
    }

    private void initView(View view) {
        final View submitView = view.findViewById(R.id.member_binding_user_info_submit);
        _realNameView = (EditText) view.findViewById(R.id.member_binding_user_info_real_name);
        _idNumberView = (EditText) view.findViewById(R.id.member_binding_user_info_identity);

        final View realNameCleanView = view.findViewById(R.id.member_binding_user_info_real_name_clean);
        final View idNumberCleanView = view.findViewById(R.id.member_binding_user_info_identity_clean);

        // The submit handler attaches its request to this reference, so pending follows it.
        final State.Reference ref = State.Reference.create();
        final BooleanObservable isPending = ref.isPending();
        // One negated stream is shared by both clear buttons.
        final BooleanObservable isPendingNegate = isPending.negate();


        final CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;

        // Clean buttons are shown only while their input field has text
        subscription.add(ViewBindings.bindView(realNameCleanView).enabled.bind(isPendingNegate));
        // isEmpty is negated and then mapped, true to VISIBLE and false to GONE. textChanges emits
        // the current text on subscribe, so the button state is right before any typing.
        subscription.add(ViewBindings.bindView(realNameCleanView).visibility.bind(BooleanObservable.isEmpty(RxTextView.textChanges(_realNameView)).negate().choose(View.VISIBLE, View.GONE)));

        subscription.add(ViewBindings.bindView(idNumberCleanView).enabled.bind(isPendingNegate));
        subscription.add(ViewBindings.bindView(idNumberCleanView).visibility.bind(BooleanObservable.isEmpty(RxTextView.textChanges(_idNumberView)).negate().choose(View.VISIBLE, View.GONE)));

        // Three conditions are joined with and. For example, a filled name, an empty ID and
        // nothing pending gives false, so submit stays disabled.
        subscription.add(ViewBindings.bindView(submitView).enabled.bind(isPending.negate()
                .and(BooleanObservable.isEmpty(RxTextView.textChanges(_realNameView)).negate())
                .and(BooleanObservable.isEmpty(RxTextView.textChanges(_idNumberView)).negate())));


        subscription.add(RxView.clicks(realNameCleanView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Clearing the field fires textChanges, which hides this clear button and disables
                // submit.
                _realNameView.setText(null);
            }
        }));

        subscription.add(RxView.clicks(idNumberCleanView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                _idNumberView.setText(null);
            }
        }));

        subscription.add(RxView.clicks(submitView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Reads the field text at click time and sends it unchanged. Each click adds
                // another request subscription to the same composite.
                subscription.add(VerifyIdentityRequest.create()
                        .setParams(new VerifyIdentityRequest.Params(_realNameView.getText().toString(), _idNumberView.getText().toString()))
                        .asSimpleObservable()
                        .lift(ref.<LotteryResponse<Void>>operator())
                        .subscribe(new Action1<LotteryResponse<Void>>() {
                                       @Override
                                       public void call(LotteryResponse<Void> response) {
                                           // A blank message is skipped, but the screen still
                                           // closes with RESULT_OK.
                                           if (!TextUtils.isEmpty(response.getMessage())) showMessage(response.getMessage());
                                           // The submit subscription is added to the composite,
                                           // so it is cancelled when the view is destroyed.
                                           getActivity().setResult(Activity.RESULT_OK);
                                           finish();
                                       }
                                   },
                                ErrorHandler.create(getActivity(), getString(R.string.member_err_submit_audit_failure))));
            }
        }));
    }

    @Override
    public void onDestroyView() {
        // The guard skips unsubscribing a composite that is already unsubscribed.
        if (_subscription != null && !_subscription.isUnsubscribed()) {
            _subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
