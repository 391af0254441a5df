package com.star.lottery.o2o.member.views;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.EditTextDialogBuilder;
import com.star.lottery.o2o.core.widgets.dialogs.InputResult;
import com.star.lottery.o2o.core.widgets.region.InfoDisplayRegionView;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.requests.ContactNumberSettingRequest;
import com.star.lottery.o2o.member.requests.InSaleslotterySettingRequest;
import com.star.lottery.o2o.member.requests.IsInBusinessRequest;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * 投注站管理：资料、认证、营业时间、联系电话、是否营业，以及在售彩种的设置。
 */
public class StoreManageFragment extends BaseFragment implements MarkerInterface {
    private static final String DIALOG_TAG_CONTACT_NUMBER = "CONTACT_NUMBER";

    private CompositeSubscription _subscription = new CompositeSubscription();
    final SerialSubscription _requestSubscription = new SerialSubscription();
    InfoDisplayRegionView _contactNumberView;
    CheckBox _isBusinessView;
    final List<CheckBox> _lotteryViews = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_store_manage, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InfoDisplayRegionView storeFilesView = (InfoDisplayRegionView) view.findViewById(R.id.member_store_manage_store_files);
        InfoDisplayRegionView verifyInfoView = (InfoDisplayRegionView) view.findViewById(R.id.member_store_manage_verify_info);
        final InfoDisplayRegionView businessTimeView = (InfoDisplayRegionView) view.findViewById(R.id.member_store_manage_business_time);
        _contactNumberView = (InfoDisplayRegionView) view.findViewById(R.id.member_store_manage_contact_number);
        _isBusinessView = (CheckBox) view.findViewById(R.id.member_store_manage_is_business);
        final LinearLayout salesLotteryContainer = (LinearLayout) view.findViewById(R.id.member_store_manage_sales_lottery_container);
        View submitView = view.findViewById(R.id.member_store_manage_submit);

        CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;

        subscription.add(RxView.clicks(storeFilesView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startFragment(getString(R.string.member_mine_files), MineFilesFragment.class);
            }
        }));
        subscription.add(RxView.clicks(verifyInfoView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(IntentFactory.bindingUserInfoIntent());
            }
        }));
        subscription.add(RxView.clicks(businessTimeView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startFragment("营业时间", BusinessTimeSettingFragment.class);
            }
        }));
        subscription.add(RxView.clicks(_contactNumberView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                UserInfo userInfo = UserLoginManager.getInstance().getUserInfo();
                DialogFragment dialog = EditTextDialogBuilder.create(DirectionType.Bottom, "联系电话",
                        userInfo == null ? null : userInfo.getUser().getStation().getPhoneNumber(), "请输入联系电话", 20, null)
                        .createFragment();
                dialog.setTargetFragment(StoreManageFragment.this, 0);
                dialog.show(getChildFragmentManager(), DIALOG_TAG_CONTACT_NUMBER);
            }
        }));
        _isBusinessView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                final UserInfo userInfo = UserLoginManager.getInstance().getUserInfo();
                if (userInfo == null || userInfo.getUser().getStation().isBusiness() == isChecked) {
                    return;
                }
                _requestSubscription.set(IsInBusinessRequest.create().setIsInBusiness(isChecked).asSimpleObservable()
                        .subscribe(new Action1<LotteryResponse<Void>>() {
                            @Override
                            public void call(LotteryResponse<Void> response) {
                                userInfo.getUser().getStation().setIsBusiness(isChecked);
                                UserLoginManager.getInstance().refresh();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                _isBusinessView.setChecked(!isChecked);
                                ErrorHandler.create(getActivity(), "设置营业状态失败").call(throwable);
                            }
                        }));
            }
        });
        subscription.add(RxView.clicks(submitView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                List<Integer> inSales = new ArrayList<>();
                for (CheckBox lotteryView : _lotteryViews) {
                    if (lotteryView.isChecked()) {
                        inSales.add((Integer) lotteryView.getTag());
                    }
                }
                _requestSubscription.set(InSaleslotterySettingRequest.create().setInSalesLotteries(inSales).asSimpleObservable()
                        .subscribe(new Action1<LotteryResponse<Void>>() {
                            @Override
                            public void call(LotteryResponse<Void> response) {
                                showMessage("在售彩种已保存");
                                UserLoginManager.getInstance().refresh();
                            }
                        }, ErrorHandler.create(getActivity(), "保存在售彩种失败")));
            }
        }));
        subscription.add(UserLoginManager.getInstance().observeUserInfo().subscribe(new Action1<UserInfo>() {
            @Override
            public void call(UserInfo userInfo) {
                if (userInfo == null || userInfo.getUser() == null || userInfo.getUser().getStation() == null) {
                    finish();
                    return;
                }
                UserInfo.Station station = userInfo.getUser().getStation();
                businessTimeView.setInfo(station.getBusinessHour() == null ? null
                        : station.getBusinessHour().getStartTime() + "-" + station.getBusinessHour().getEndTime());
                _contactNumberView.setInfo(station.getPhoneNumber());
                _isBusinessView.setChecked(station.isBusiness());
                salesLotteryContainer.removeAllViews();
                _lotteryViews.clear();
                if (station.getSalesLotteryType() != null) {
                    for (int i = 0; i < station.getSalesLotteryType().size(); i++) {
                        Integer lotteryType = station.getSalesLotteryType().get(i);
                        CheckBox lotteryView = new CheckBox(getActivity());
                        lotteryView.setText(LotteryType.getName(lotteryType));
                        lotteryView.setTag(lotteryType);
                        lotteryView.setChecked(station.getInSalesLotteryType() != null && station.getInSalesLotteryType().contains(lotteryType));
                        salesLotteryContainer.addView(lotteryView);
                        _lotteryViews.add(lotteryView);
                    }
                }
            }
        }));
    }

    @Override
    public void handleDialogEvent(DialogFragment dialog, DialogResult result) {
        if (DIALOG_TAG_CONTACT_NUMBER.equals(dialog.getTag()) && InputResult.class.isInstance(result)) {
            dialog.dismiss();
            final String contactNumber = ((InputResult) result).getText();
            _requestSubscription.set(ContactNumberSettingRequest.create().setContactNumber(contactNumber).asSimpleObservable()
                    .subscribe(new Action1<LotteryResponse<Void>>() {
                        @Override
                        public void call(LotteryResponse<Void> response) {
                            _contactNumberView.setInfo(contactNumber);
                            UserLoginManager.getInstance().refresh();
                        }
                    }, ErrorHandler.create(getActivity(), "设置联系电话失败")));
        } else {
            super.handleDialogEvent(dialog, result);
        }
    }

    @Override
    public void onDestroyView() {
        _requestSubscription.set(Subscriptions.empty());
        _subscription.unsubscribe();
        super.onDestroyView();
    }
}
