/*
 * Lists the logged-in user's bank cards, with an add button limited by a maximum count from the
 * basic data. The maximum is read in onParseArguments; if it is missing, the fragment shows a
 * message and finishes. onViewCreated subscribes to the user info and redraws on every emission.
 * Each card opens BindingBankCardFragment for editing, and the add button opens it without
 * arguments. A missing user finishes the fragment. All subscriptions sit in one composite that
 * onDestroyView releases.
 */
package com.star.lottery.o2o.member.views.bankcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.json.TabViews;
import com.star.lottery.o2o.core.models.BankCardInfo;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.member.R;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class BankCardListFragment extends BaseFragment implements MarkerInterface {
    private Subscription _subscription = Subscriptions.empty();

    /**
     * Maximum number of cards the user may bind. It is null when the basic data or its user
     * section is absent.
     */
    Integer _bindingBankCardMaxCount;

    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_bank_card_list , container , false);
    }

    @Override
    public void onDestroyView() {
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    protected void onParseArguments(Bundle savedState , Bundle arguments) {
        super.onParseArguments(savedState , arguments);
        // The chain checks for null data and a null user before reading getBankMaxValue; either
        // missing leaves the maximum null.
        this._bindingBankCardMaxCount = BasicDataManager.getInstance().getData() != null
                && BasicDataManager.getInstance().getData().getUser() != null ? BasicDataManager.getInstance().getData().getUser().getBankMaxValue() : null;

        if (this._bindingBankCardMaxCount == null) {
            showMessage(String.format(getString(R.string.core_err_config_null) , "银行卡"));
            finish();
        }
    }

    @Override
    public void onViewCreated(View view , Bundle savedInstanceState) {
        super.onViewCreated(view , savedInstanceState);
        final LinearLayout layout = (LinearLayout) view.findViewById(R.id.member_bank_card_list_container);
        final View addView = view.findViewById(R.id.member_bank_card_list_add);
        final CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;
        // Nested inside the main composite, so unsubscribing _subscription also releases the item
        // clicks, while clear() drops only the old items' bindings.
        final CompositeSubscription itemSubscription = new CompositeSubscription();
        subscription.add(itemSubscription);

        final Action1<BankCardInfo> onAddOrEditBankCard = new Action1<BankCardInfo>() {
            @Override
            public void call(BankCardInfo data) {
                // A null card means adding: the title is the add string and there are no
                // arguments. Otherwise the title is the edit string and the arguments are built
                // from the card.
                startFragment(getString(data == null ? R.string.member_add_bank_card : R.string.member_edit_bank_card) , BindingBankCardFragment.class , data == null ? null : BindingBankCardFragment.getArguments(data));
            }
        };

        subscription.add(UserLoginManager.getInstance().observeUserInfo().subscribe(new Action1<UserInfo>() {
            @Override
            public void call(final UserInfo userInfo) {
                if (userInfo != null && userInfo.getUser() != null) {
                    // An absent or empty card list hides the list container (a filled one shows
                    // it again). With no cards the add button shows while the maximum allows any.
                    if (userInfo.getUser().getBankInfo() == null || ArrayWrapper.isNullOrEmpty(userInfo.getUser().getBankInfo().getBanks())) {
                        layout.setVisibility(View.GONE);
                        addView.setVisibility(_bindingBankCardMaxCount != null && _bindingBankCardMaxCount > 0 ? View.VISIBLE : View.GONE);
                    } else {
                        layout.setVisibility(View.VISIBLE);
                        // The add button shows only while the card count is below the maximum. For
                        // example, with a maximum of 3, two cards show it and three cards hide it.
                        addView.setVisibility(_bindingBankCardMaxCount != null && _bindingBankCardMaxCount > userInfo.getUser().getBankInfo().getBanks().size() ? View.VISIBLE : View.GONE);
                        // Clearing the old views and their click bindings first keeps repeated
                        // emissions from stacking duplicate rows.
                        layout.removeAllViews();
                        itemSubscription.clear();
                        for (int i = 0; i < userInfo.getUser().getBankInfo().getBanks().size(); i++) {
                            // Final, so each click listener captures its own card rather than the
                            // loop variable.
                            final BankCardInfo bankCard = userInfo.getUser().getBankInfo().getBanks().get(i);
                            // A separator goes before every card except the first, indented by the
                            // item's left padding.
                            if (i > 0) {
                                final View separatorView = TabViews.createSeparator(getActivity());
                                final LinearLayout.LayoutParams separatorParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT , getResources().getDimensionPixelSize(R.dimen.core_region_separator));
                                separatorParams.setMargins(getResources().getDimensionPixelSize(R.dimen.core_region_item_padding_left) , 0 , 0 , 0);
                                layout.addView(separatorView , separatorParams);
                            }

                            final TextView textView = (TextView) LayoutInflater.from(layout.getContext()).inflate(R.layout.core_region_item_text_view , layout , false);
                            textView.setText(bankCard.getShowText());
                            // Click bindings join the item composite and are released when the
                            // list is rebuilt or in onDestroyView.
                            itemSubscription.add(RxView.clicks(textView).subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void ignored) {
                                    onAddOrEditBankCard.call(bankCard);
                                }
                            }));
                            layout.addView(textView);
                        }
                    }
                } else {
                    // Without a user or its user section there is nothing to list, so the fragment
                    // closes.
                    finish();
                }
            }
        }));

        // The add click is bound once for the whole life of the view, independent of the list
        // rebuilds.
        subscription.add(RxView.clicks(addView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void ignored) {
                onAddOrEditBankCard.call(null);
            }
        }));
    }
}
