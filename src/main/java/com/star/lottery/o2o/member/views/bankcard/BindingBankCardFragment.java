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
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.models.Area;
import com.star.lottery.o2o.core.models.BankCardInfo;
import com.star.lottery.o2o.core.models.Bank;
import com.star.lottery.o2o.core.reactive.DotsAnimation;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.observable.BooleanObservable;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.KeyValueEvent;
import com.star.lottery.o2o.member.R;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func0;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Screen for adding a bank card, or editing one when a card is passed in the arguments. The submit
 * button stays disabled until a bank is chosen and the required fields are non-empty.
 */
public class BindingBankCardFragment extends BaseFragment implements MarkerInterface {
    public static final int REQUEST_CODE_SELECT_AREA = newRequestCode();

    private static final String DIALOG_TAG_SELECT_BANK = "SELECT_BANK";
    private static final String KEY_BANK_CARD = "BANK_CARD";

    BankCardInfo _bankCard;
    ArrayList<KeyValueInfo> _banks;

    /**
     * Holds the CompositeSubscription made in onViewCreated, so onDestroyView can drop every view
     * binding at once.
     */
    private Subscription _subscription = Subscriptions.empty();
    private final SerialSubscription _requestSubscription = new SerialSubscription();
    // Binds the submit button's enabled state; replaced whenever the selected bank changes
    final SerialSubscription _checkSubscription = new SerialSubscription();

    ValueSubject<Bank> _bank = ValueSubject.create();
    ValueSubject<Area> _area = ValueSubject.create();

    /**
     * 构建参数
     *
     * @param bankCard 银行卡
     * @return 参数
     */
    public static Bundle getArguments(BankCardInfo bankCard) {
        final Bundle result = new Bundle();
        if (bankCard != null) {
            result.putParcelable(KEY_BANK_CARD, bankCard);
        }
        return result;
    }

    @Override
    public void handleDialogEvent(final DialogFragment fragment, final DialogResult result) {
        // Only the bank picker is handled here. It is shown under the tag "SELECT_BANK", which
        // must stay equal to DIALOG_TAG_SELECT_BANK.
        if (DIALOG_TAG_SELECT_BANK.equals(fragment.getTag())) {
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
        if (requestCode == REQUEST_CODE_SELECT_AREA) {
            // A cancelled area pick leaves the current area unchanged.
            if (resultCode == Activity.RESULT_OK) {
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
        // All three subscriptions must be released here, or their bindings keep the destroyed
        // views alive.
        _requestSubscription.set(Subscriptions.empty());
        _checkSubscription.set(Subscriptions.empty());
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    protected void onParseArguments(final Bundle savedInstanceState, final Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);
        // The saved state wins over the arguments, so a recreated fragment keeps editing the same
        // card.
        Bundle argus = savedInstanceState != null ? savedInstanceState : arguments;
        if (argus != null && argus.containsKey(KEY_BANK_CARD)) {
            _bankCard = argus.getParcelable(KEY_BANK_CARD);
        }
        // Pre-fills the area from the card being edited, so the branch fields start filled.
        if (_bankCard != null && _bankCard.getSubBranch() != null) {
            _area.set(_bankCard.getSubBranch().getArea());
        }
        // If there is no basic data or no banks, _banks stays null, and tapping the bank field
        // then shows a config error instead of the picker.
        if (BasicDataManager.getInstance().getData() != null && !ArrayWrapper.isNullOrEmpty(BasicDataManager.getInstance().getData().getBanks())) {
            _banks = new ArrayList<>();
            for (Bank bank : BasicDataManager.getInstance().getData().getBanks()) {
                _banks.add(new KeyValueInfo(bank, bank.getName()));
                // Matches by name only. The bank is preselected only when a card is edited and the
                // names are equal.
                if (_bankCard != null && !TextUtils.isEmpty(bank.getName()) && bank.getName().equals(_bankCard.getName())) {
                    _bank.set(bank);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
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

        final CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;

        if (_bankCard != null) {
            bankView.setText(_bankCard.getName());
            bankCardNumberView.setText(_bankCard.getAccount());
            if (_bankCard.getSubBranch() != null) {
                branchNameView.setText(_bankCard.getSubBranch().getName());
            }
        }

        final CharSequence buttonOriginalText = submitButton.getText();
        final String buttonSubmittingText = getString(R.string.core_submitting);

        final State.Reference stateReference = State.Reference.create();
        final BooleanObservable submitting = stateReference.isPending();
        final BooleanObservable notSubmitting = submitting.negate();

        subscription.add(ViewBindings.bindView(bankContainerView).enabled.bind(notSubmitting));
        subscription.add(ViewBindings.bindTextView(bankCardNumberView).enabled.bind(notSubmitting));
        subscription.add(ViewBindings.bindView(bankCardNumberCleanView).enabled.bind(notSubmitting));
        subscription.add(ViewBindings.bindTextView(branchNameView).enabled.bind(notSubmitting));
        subscription.add(ViewBindings.bindView(branchNameCleanView).enabled.bind(notSubmitting));

        // Initial rule: enabled when not submitting and a bank is set. It is replaced by the
        // stricter rule in $3 as soon as a bank value arrives.
        final BooleanObservable checkObservable = submitting.negate()
                .and(BooleanObservable.isNull(_bank.replayLast()).negate());

        _checkSubscription.set(ViewBindings.bindTextView(submitButton).enabled.bind(checkObservable));

        subscription.add(RxView.clicks(bankCardNumberCleanView)
                        .subscribe(new BindingBankCardFragment$1(this, bankCardNumberView))
        );
        // Each clear button is shown only while its field has text.
        subscription.add(ViewBindings.bindView(bankCardNumberCleanView).visibility.bind(
                                BooleanObservable.isEmpty(RxTextView.textChanges(bankCardNumberView)).negate().choose(View.VISIBLE, View.GONE)
                        )
        );

        subscription.add(RxView.clicks(branchNameCleanView)
                        .subscribe(new BindingBankCardFragment$2(this, branchNameView))
        );
        subscription.add(ViewBindings.bindView(branchNameCleanView).visibility.bind(
                                BooleanObservable.isEmpty(RxTextView.textChanges(branchNameView)).negate().choose(View.VISIBLE, View.GONE)
                        )
        );

        // switchOnNext swaps between the animated "submitting" text and the original label each
        // time the pending state flips.
        subscription.add(ViewBindings.bindTextView(submitButton).text.bind(
                                Observable.switchOnNext(
                                        submitting.choose(
                                                DotsAnimation.animate(buttonSubmittingText),
                                                Observable.just(buttonOriginalText)
                                        )
                                )
                        )
        );

        // On each bank change, this updates the bank label, the branch visibility and the
        // submit-enable rule.
        subscription.add(_bank.replayLast().subscribe(new BindingBankCardFragment$3(this, bankView, subBranchContainerView,
                        submitting, bankCardNumberView, areaView, branchNameView, submitButton))
        );

        subscription.add(_area.replayLast()
                        .subscribe(new BindingBankCardFragment$4(this, areaView))
        );
        subscription.add(RxView.clicks(bankContainerView)
                        .subscribe(new BindingBankCardFragment$5(this)));
        subscription.add(RxView.clicks(areaContainerView)
                        .subscribe(new BindingBankCardFragment$6(this)));

        // Runs the request on click. The stateReference tracks it as pending, which disables the
        // inputs while it is in flight.
        final Func0<Subscription> action = new BindingBankCardFragment$7(this, bankCardNumberView, branchNameView, stateReference);

        subscription.add(ViewBindings.bindTextView(submitButton).bindSubscription(action));
    }
}
