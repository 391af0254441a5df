/*
 * A screen that adds a new bank card, or edits one passed in the arguments. onParseArguments
 * restores the card, seeds the area from its sub-branch, builds the bank options from
 * BasicDataManager and preselects the bank whose name matches the card. onViewCreated fills the
 * fields and binds each view's enabled state, visibility and text to observables, all collected in
 * one subscription. Clicks go to small static action classes that hold the fragment. Picking a
 * bank returns through handleDialogEvent and picking an area through onActivityResult; both write
 * into ValueSubjects whose streams update the views and the submit rule. SubmitAction sends an add
 * or an edit request, marks it pending through a State.Reference, and on success sets RESULT_OK
 * and finishes.
 */
package com.star.lottery.o2o.member.views.bankcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.classes.KeyValueInfo;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.models.Area;
import com.star.lottery.o2o.core.models.BankCardInfo;
import com.star.lottery.o2o.core.models.Bank;
import com.star.lottery.o2o.core.reactive.DotsAnimation;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.observable.BooleanObservable;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.views.SingleFragmentActivity;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.KeyValueEvent;
import com.star.lottery.o2o.core.widgets.dialogs.OptionsDialogBuilder;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.requests.AddBankCardRequest;
import com.star.lottery.o2o.member.requests.EditBankCardRequest;
import com.star.lottery.o2o.member.views.register.AreaListFragment;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class BindingBankCardFragment extends BaseFragment implements MarkerInterface {
    /**
     * Identifies the area picker's result in onActivityResult; AreaPickerAction starts the picker
     * with this same code.
     */
    public static final int REQUEST_CODE_SELECT_AREA = newRequestCode();

    /**
     * Must equal the tag BankPickerAction passes to dialog.show, because handleDialogEvent
     * recognises the bank dialog only by comparing tags.
     */
    private static final String DIALOG_TAG_SELECT_BANK = "SELECT_BANK";
    /**
     * Used for both the arguments bundle and the saved instance state, so one lookup in
     * onParseArguments serves both.
     */
    private static final String KEY_BANK_CARD = "BANK_CARD";

    /**
     * Null means add mode and non-null means edit mode; SubmitAction uses this to choose the
     * request type and the wording of its error message.
     */
    BankCardInfo _bankCard;
    /**
     * Bank options whose keys are Bank objects; it stays null when basic data is missing or has no
     * banks, and BankPickerAction then shows a configuration error instead of the dialog.
     */
    ArrayList<KeyValueInfo> _banks;

    /**
     * Starts as an empty subscription so onDestroyView can unsubscribe even if onViewCreated never
     * replaced it.
     */
    private Subscription _subscription = Subscriptions.empty();
    private final SerialSubscription _requestSubscription = new SerialSubscription();
    // Binds the submit button's enabled state; replaced whenever the selected bank changes
    final SerialSubscription _checkSubscription = new SerialSubscription();

    /**
     * The current bank, set from the card's name match, from the bank dialog or left empty;
     * SubmitAction reads it synchronously with get().
     */
    ValueSubject<Bank> _bank = ValueSubject.create();
    /**
     * The current area, seeded from the edited card's sub-branch or set by the area picker's
     * result.
     */
    ValueSubject<Area> _area = ValueSubject.create();

    /**
     * 构建参数
     *
     * @param bankCard 银行卡
     * @return 参数
     */
    public static Bundle getArguments(BankCardInfo bankCard) {
        // Always returns a bundle; the key is present only for a non-null card, so a null card
        // leaves onParseArguments in add mode.
        final Bundle result = new Bundle();
        if (bankCard != null) {
            result.putParcelable(KEY_BANK_CARD, bankCard);
        }
        return result;
    }

    @Override
    public void handleDialogEvent(final DialogFragment fragment, final DialogResult result) {
        // Results from any other dialog go to the base class unchanged.
        if (DIALOG_TAG_SELECT_BANK.equals(fragment.getTag())) {
            // Results of any other type leave the bank dialog open and the selection unchanged.
            if (KeyValueEvent.class.isInstance(result)) {
                fragment.dismiss();
                final KeyValueEvent event = (KeyValueEvent) result;
                // The option keys are Bank objects, as built in onParseArguments, so the
                // cast holds for this dialog.
                _bank.set((Bank) event.getInfo().getKey());
            }
        } else {
            super.handleDialogEvent(fragment, result);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves the previous area in place, because the intent data is read
        // only on RESULT_OK.
        if (requestCode == REQUEST_CODE_SELECT_AREA) {
            if (resultCode == Activity.RESULT_OK) {
                // The extra name "Area" has to match the key the area list screen writes into its
                // result.
                final Area area = data.getParcelableExtra("Area");
                _area.set(area);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_binding_bank_card, container, false);
    }

    @Override
    public void onDestroyView() {
        // Setting the serial subscriptions to empty unsubscribes their current bindings, so no
        // submit request or enabled-state binding keeps acting on views that are being destroyed.
        _requestSubscription.set(Subscriptions.empty());
        _checkSubscription.set(Subscriptions.empty());
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    protected void onParseArguments(final Bundle savedInstanceState, final Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);
        // Saved state takes priority over the arguments, so after recreation the card comes from
        // onSaveInstanceState under the same key.
        Bundle argus = savedInstanceState != null ? savedInstanceState : arguments;
        if (argus != null && argus.containsKey(KEY_BANK_CARD)) {
            _bankCard = argus.getParcelable(KEY_BANK_CARD);
        }
        // The area is seeded only when the card has a sub-branch; otherwise _area stays empty
        // until the user picks one.
        if (_bankCard != null && _bankCard.getSubBranch() != null) {
            _area.set(_bankCard.getSubBranch().getArea());
        }
        // Options are rebuilt on every parse. The bank is matched by exact name, and banks with
        // empty names are skipped. If several banks share the card's name, each match calls set,
        // so the last one in the list is the one selected.
        if (BasicDataManager.getInstance().getData() != null && !ArrayWrapper.isNullOrEmpty(BasicDataManager.getInstance().getData().getBanks())) {
            _banks = new ArrayList<>();
            for (Bank bank : BasicDataManager.getInstance().getData().getBanks()) {
                _banks.add(new KeyValueInfo(bank, bank.getName()));
                if (_bankCard != null && !TextUtils.isEmpty(bank.getName()) && bank.getName().equals(_bankCard.getName())) {
                    _bank.set(bank);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the card is saved; the selected bank and area are rebuilt from it in
        // onParseArguments.
        if (_bankCard != null) {
            outState.putParcelable(KEY_BANK_CARD, _bankCard);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final View bankContainerView = view.findViewById(R.id.member_binding_bank_card_bank_container);
        final TextView bankView = (TextView) view.findViewById(R.id.member_binding_bank_card_bank);
        final EditText bankCardNumberView = (EditText) view.findViewById(R.id.member_binding_bank_card_number);
        final View bankCardNumberCleanView = view.findViewById(R.id.member_binding_bank_card_number_clean);
        final View subBranchContainerView = view.findViewById(R.id.member_binding_bank_card_sub_branch_container);
        final View areaContainerView = view.findViewById(R.id.member_binding_bank_card_area_container);
        final TextView areaView = (TextView) view.findViewById(R.id.member_binding_bank_card_area);
        final EditText branchNameView = (EditText) view.findViewById(R.id.member_binding_bank_card_branch_name);
        final View branchNameCleanView = view.findViewById(R.id.member_binding_bank_card_branch_name_clean);
        final Button submitButton = (Button) view.findViewById(R.id.member_binding_bank_card_submit);

        // Every binding made below goes into this composite, so a single unsubscribe in
        // onDestroyView releases them all.
        final CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;

        // Prefills the fields in edit mode. The bank label is written here and written again by
        // BankChangeAction if a bank matched by name.
        if (_bankCard != null) {
            bankView.setText(_bankCard.getName());
            bankCardNumberView.setText(_bankCard.getAccount());
            if (_bankCard.getSubBranch() != null) {
                branchNameView.setText(_bankCard.getSubBranch().getName());
            }
        }

        // The original label is captured before any binding changes it, so it can be restored when
        // submitting ends.
        final CharSequence buttonOriginalText = submitButton.getText();
        final String buttonSubmittingText = getString(R.string.core_submitting);

        // The reference is pending while SubmitAction's request runs, because that request is
        // lifted through submitState.operator(); notSubmitting then disables the inputs.
        final State.Reference stateReference = State.Reference.create();
        final BooleanObservable submitting = stateReference.isPending();
        final BooleanObservable notSubmitting = submitting.negate();

        subscription.add(ViewBindings.bindView(bankContainerView).enabled.bind(notSubmitting));
        subscription.add(ViewBindings.bindTextView(bankCardNumberView).enabled.bind(notSubmitting));
        subscription.add(ViewBindings.bindView(bankCardNumberCleanView).enabled.bind(notSubmitting));
        subscription.add(ViewBindings.bindTextView(branchNameView).enabled.bind(notSubmitting));
        subscription.add(ViewBindings.bindView(branchNameCleanView).enabled.bind(notSubmitting));

        // Initial rule: enabled when not submitting and a bank is set. It is replaced by the
        // stricter rule in BankChangeAction as soon as a bank value arrives.
        final BooleanObservable checkObservable = submitting.negate()
                .and(BooleanObservable.isNull(_bank.replayLast()).negate());

        _checkSubscription.set(ViewBindings.bindTextView(submitButton).enabled.bind(checkObservable));

        subscription.add(RxView.clicks(bankCardNumberCleanView)
                        .subscribe(new CardNumberClearAction(this, bankCardNumberView))
        );
        // The clear button tracks the field's text: an empty field gives GONE, and "6222" gives
        // VISIBLE.
        subscription.add(ViewBindings.bindView(bankCardNumberCleanView).visibility.bind(
                                BooleanObservable.isEmpty(RxTextView.textChanges(bankCardNumberView)).negate().choose(View.VISIBLE, View.GONE)
                        )
        );

        subscription.add(RxView.clicks(branchNameCleanView)
                        .subscribe(new BranchNameClearAction(this, branchNameView))
        );
        subscription.add(ViewBindings.bindView(branchNameCleanView).visibility.bind(
                                BooleanObservable.isEmpty(RxTextView.textChanges(branchNameView)).negate().choose(View.VISIBLE, View.GONE)
                        )
        );

        // switchOnNext follows the latest inner stream. When submitting turns true the label
        // animates the submitting text; when it turns false it switches to the original text and
        // drops the animation.
        subscription.add(ViewBindings.bindTextView(submitButton).text.bind(
                                Observable.switchOnNext(
                                        submitting.choose(
                                                DotsAnimation.animate(buttonSubmittingText),
                                                Observable.just(buttonOriginalText)
                                        )
                                )
                        )
        );

        // Each bank value updates the bank label and the branch section, and replaces the submit
        // button's enabled rule through _checkSubscription.
        subscription.add(_bank.replayLast().subscribe(new BankChangeAction(this, bankView, subBranchContainerView,
                        submitting, bankCardNumberView, areaView, branchNameView, submitButton))
        );

        // Shows the area text whenever _area receives a non-null value.
        subscription.add(_area.replayLast()
                        .subscribe(new AreaTextAction(this, areaView))
        );
        subscription.add(RxView.clicks(bankContainerView)
                        .subscribe(new BankPickerAction(this)));
        subscription.add(RxView.clicks(areaContainerView)
                        .subscribe(new AreaPickerAction(this)));

        // The submit logic is handed to bindSubscription as a factory that returns the request's
        // Subscription.
        final Func0<Subscription> action = new SubmitAction(this, bankCardNumberView, branchNameView, stateReference);

        subscription.add(ViewBindings.bindTextView(submitButton).bindSubscription(action));
    }

    static class CardNumberClearAction implements Action1<Void> {
        final BindingBankCardFragment fragment;
        final EditText bankCardNumberView;

        CardNumberClearAction(BindingBankCardFragment fragment, EditText bankCardNumberView) {
            this.fragment = fragment;
            this.bankCardNumberView = bankCardNumberView;
        }

        @Override
        public void call(final Void v) {
            // Passing null empties the field; the text-change binding then hides the clear button.
            bankCardNumberView.setText(null);
        }
    }

    static class BranchNameClearAction implements Action1<Void> {
        final BindingBankCardFragment fragment;
        final EditText branchNameView;

        BranchNameClearAction(BindingBankCardFragment fragment, EditText branchNameView) {
            this.fragment = fragment;
            this.branchNameView = branchNameView;
        }

        @Override
        public void call(final Void v) {
            branchNameView.setText(null);
        }
    }

    static class BankChangeAction implements Action1<Bank> {
        final BindingBankCardFragment fragment;
        final TextView bankView;
        final View subBranchContainerView;
        final BooleanObservable submitting;
        final EditText bankCardNumberView;
        final TextView areaView;
        final EditText branchNameView;
        final Button submitButton;

        BankChangeAction(BindingBankCardFragment fragment, TextView bankView, View subBranchContainerView, BooleanObservable submitting, EditText bankCardNumberView, TextView areaView, EditText branchNameView, Button submitButton) {
            this.fragment = fragment;
            this.bankView = bankView;
            this.subBranchContainerView = subBranchContainerView;
            this.submitting = submitting;
            this.bankCardNumberView = bankCardNumberView;
            this.areaView = areaView;
            this.branchNameView = branchNameView;
            this.submitButton = submitButton;
        }

        @Override
        public void call(final Bank bank) {
            // A null bank is ignored, so the initial rule from onViewCreated stays in force.
            if (bank != null) {
                bankView.setText(bank.getName());
                // Banks without sub-branches hide the area and branch inputs, and their checks are
                // left out of the rule below.
                subBranchContainerView.setVisibility(bank.isNoSubBranch() ? View.GONE : View.VISIBLE);

                // Example: for a bank that needs a branch, with number "6222", a branch name
                // entered and no area chosen, the area text is empty, so the button stays disabled
                // until an area is shown. Setting the serial subscription unsubscribes the
                // previous rule, so only one rule drives the enabled state.
                final BooleanObservable checkObservable = submitting.negate()
                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(bankView)).negate())
                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(bankCardNumberView)).negate());
                final BooleanObservable checkObservableWithBranch = bank.isNoSubBranch() ? checkObservable :
                        checkObservable.and(BooleanObservable.isEmpty(RxTextView.textChanges(areaView)).negate())
                                .and(BooleanObservable.isEmpty(RxTextView.textChanges(branchNameView)).negate());
                fragment._checkSubscription.set(ViewBindings.bindTextView(submitButton).enabled.bind(checkObservableWithBranch));
            }
        }
    }

    static class AreaTextAction implements Action1<Area> {
        final BindingBankCardFragment fragment;
        final TextView areaView;

        AreaTextAction(BindingBankCardFragment fragment, TextView areaView) {
            this.fragment = fragment;
            this.areaView = areaView;
        }

        @Override
        public void call(final Area area) {
            // A null area leaves the existing area text untouched.
            if (area != null) {
                areaView.setText(area.getShowText());
            }
        }
    }

    static class BankPickerAction implements Action1<Void> {
        final BindingBankCardFragment fragment;

        BankPickerAction(BindingBankCardFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void call(final Void v) {
            // Without options, the format string is filled with the label for banks and shown as a
            // message.
            if (fragment._banks == null) {
                fragment.showMessage(String.format(fragment.getString(R.string.core_err_config_null), "银行"));
            } else {
                // The checked list holds only the current bank, wrapped in a new KeyValueInfo; it
                // is null when no bank is selected.
                ArrayList<KeyValueInfo> checkedBanks = null;
                if (fragment._bank.get() != null) {
                    checkedBanks = new ArrayList<>();
                    checkedBanks.add(new KeyValueInfo(fragment._bank.get(), fragment._bank.get().getName()));
                }

                final DialogFragment dialog = OptionsDialogBuilder.create(DirectionType.Bottom, fragment._banks, checkedBanks, 2).setTitle("选择开户银行").createFragment();
                // The dialog is shown under the same tag that handleDialogEvent checks, so its
                // KeyValueEvent comes back to this fragment's handler.
                dialog.setTargetFragment(fragment, 0);
                dialog.show(fragment.getChildFragmentManager(), "SELECT_BANK");
            }
        }
    }

    static class AreaPickerAction implements Action1<Void> {
        final BindingBankCardFragment fragment;

        AreaPickerAction(BindingBankCardFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void call(final Void v) {
            // Opens the area list in a single-fragment activity; its result returns to
            // onActivityResult under REQUEST_CODE_SELECT_AREA.
            fragment.startActivityForResult(SingleFragmentActivity.buildIntent("开户银行所在地区", AreaListFragment.class, null), BindingBankCardFragment.REQUEST_CODE_SELECT_AREA);
        }
    }

    static class SubmitAction implements Func0<Subscription> {
        final BindingBankCardFragment fragment;
        final EditText bankCardNumberView;
        final EditText branchNameView;
        final State.Reference submitState;

        SubmitAction(BindingBankCardFragment fragment, EditText bankCardNumberView, EditText branchNameView, State.Reference submitState) {
            this.fragment = fragment;
            this.bankCardNumberView = bankCardNumberView;
            this.branchNameView = branchNameView;
            this.submitState = submitState;
        }

        @Override
        public Subscription call() {
            // Calling get() on _bank assumes a bank is selected. The enabled rules allow a submit
            // only once _bank holds a value or the bank text is non-empty.
            final String bankCardNumber = bankCardNumberView.getText().toString();
            BankCardInfo.BankCardBranch subBranch = null;
            // For banks with no sub-branch, subBranch stays null, so the area and branch name are
            // not sent.
            if (!fragment._bank.get().isNoSubBranch()) {
                final String branchName = branchNameView.getText().toString();
                subBranch = new BankCardInfo.BankCardBranch(branchName, fragment._area.get());
            }
            // A null card builds an add request; otherwise an edit request carries the card's id.
            // Both send the selected bank's name, the card number and the optional sub-branch, and
            // the failure message prefix is chosen by the same test.
            return (fragment._bankCard == null ?
                    AddBankCardRequest.create().setParams(AddBankCardRequest.Params.create(fragment._bank.get().getName(), bankCardNumber, subBranch)) :
                    EditBankCardRequest.create().setParams(EditBankCardRequest.Params.create(fragment._bankCard.getId(), fragment._bank.get().getName(), bankCardNumber, subBranch)))
                    .asSimpleObservable()
                    .lift(submitState.operator())
                    .subscribe(new SubmitSuccessAction(this),
                            ErrorHandler.create(fragment.getActivity(), String.format("%s绑定银行卡失败", fragment._bankCard == null ? "添加" : "修改"))
                    );
        }

        static class SubmitSuccessAction implements Action1<LotteryResponse<Void>> {
            final SubmitAction outer;

            SubmitSuccessAction(SubmitAction outer) {
                this.outer = outer;
            }

            @Override
            public void call(final LotteryResponse<Void> response) {
                // A non-empty server message is shown first. Then the hosting activity gets
                // RESULT_OK so its caller can tell the card was saved, and the fragment finishes.
                if (!TextUtils.isEmpty(response.getMessage())) {
                    outer.fragment.showMessage(response.getMessage());
                }
                outer.fragment.getActivity().setResult(Activity.RESULT_OK);
                outer.fragment.finish();
            }
        }
    }
}
