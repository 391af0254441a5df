/*
 * Hosts the betting screen for one store. onCreate resolves the store id and the starting lottery,
 * wires header clicks and the store name through Rx subscriptions, and places the matching betting
 * fragment in the container. selectLottery and the lottery buttons built by createStoreView swap
 * that fragment, and followStore sends follow changes to the server. The selected lottery lives in
 * a ValueSubject that drives the title and is saved across recreation along with the store id.
 * Subscriptions, the popup and location updates are released in onDestroy.
 */
package com.star.lottery.o2o.phone.app.views;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.amap.utils.GaoDeMapUtils;
import com.star.lottery.o2o.betting.UserHabitsManager;
import com.star.lottery.o2o.betting.digit.general.dcball.ui.DcBallCategoryFragment;
import com.star.lottery.o2o.betting.digit.general.fc3d.ui.Fc3DCategoryFragment;
import com.star.lottery.o2o.betting.digit.general.pl3.ui.Pl3BettingFragment;
import com.star.lottery.o2o.betting.digit.general.superlotto.ui.SuperLottoCategoryFragment;
import com.star.lottery.o2o.betting.interfaces.CountProvider;
import com.star.lottery.o2o.betting.sports.jj.bjdc.pages.BjdcCategoryFragment;
import com.star.lottery.o2o.betting.sports.jj.jclq.adapters.JclqBettingFragment;
import com.star.lottery.o2o.betting.sports.jj.jczq.option.JczqBettingFragment;
import com.star.lottery.o2o.betting.sports.tradition.confirm.TraditionBettingFragment;
import com.star.lottery.o2o.betting.views.BettingOptionsFragment;
import com.star.lottery.o2o.betting.views2.BettingUtils;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.RequestManager;
import com.star.lottery.o2o.core.json.StatusViews;
import com.star.lottery.o2o.core.models.StoreInfo;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.core.views.BaseActivity;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.forum.requests.UserFollowRequest;
import com.star.lottery.o2o.phone.R;

import java.util.List;

import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * 进入彩种投注页.
 */
public class BettingActivity extends BaseActivity implements CountProvider {

    /**
     * onActivityResult compares incoming results against these request codes to tell the follow
     * flow from the detail flow.
     */
    static final int followRequestCode = newRequestCode();

    static final int detailRequestCode = newRequestCode();

    /**
     * Comes from saved state or the intent extra. A negative value makes onCreate finish the
     * activity.
     */
    int storeId;

    Boolean following;

    /**
     * Created in the constructor, so it already exists when onCreate subscribes the store name
     * view to it.
     */
    ValueSubject<StoreInfo> storeInfoHolder;

    /**
     * Created in onCreate from the resolved starting lottery. It is read when buttons are drawn,
     * when the lottery changes and when state is saved.
     */
    private ValueSubject<LotteryType> selectedLottery;

    PopupWindow storeMenuPopup;

    /**
     * Set in onCreate to a StoreLoadAction. It runs once at startup and again after a follow
     * result arrives in onActivityResult.
     */
    Action0 onFollowChanged;

    /**
     * Each SerialSubscription keeps only its latest request, and setting a new one unsubscribes
     * the previous one.
     */
    final SerialSubscription detailSubscription = new SerialSubscription();
    private final SerialSubscription followSubscription = new SerialSubscription();

    /**
     * Starts empty so that onDestroy can unsubscribe it even when onCreate returned early, before
     * this field was replaced.
     */
    private Subscription storeSubscription = Subscriptions.empty();
    private final SerialSubscription locationSubscription = new SerialSubscription();

    public BettingActivity() {
        storeInfoHolder = ValueSubject.create();
    }

    /**
     * Inflates a new store card on each call and fills it from storeInfo, then appends a grid of
     * lottery buttons, three per row.
     */
    View createStoreView(StoreInfo storeInfo) {
        View view = LayoutInflater.from(this).inflate(R.layout.main_store_info, null);
        NetworkImageView avatar = (NetworkImageView) view.findViewById(R.id.main_store_info_avatar);
        TextView name = (TextView) view.findViewById(R.id.main_store_info_name);
        TextView topicCount = (TextView) view.findViewById(R.id.main_store_info_topic_count);
        TextView follower = (TextView) view.findViewById(R.id.main_store_info_follower);
        TextView distance = (TextView) view.findViewById(R.id.main_store_info_distance);
        LinearLayout evaluate = (LinearLayout) view.findViewById(R.id.main_store_info_evaluate_container);
        View noEvaluate = view.findViewById(R.id.main_store_info_none_evaluate);
        TextView salesStatus = (TextView) view.findViewById(R.id.main_store_info_sales_status);
        TextView businessHour = (TextView) view.findViewById(R.id.main_store_info_business_time);
        TextView businessStatus = (TextView) view.findViewById(R.id.main_store_info_business_state);
        View sendMessage = view.findViewById(R.id.main_store_info_send_message);
        View addFollow = view.findViewById(R.id.main_store_info_add_follow);
        TextView followTitle = (TextView) view.findViewById(R.id.main_store_info_follow_title);
        View storeCenter = view.findViewById(R.id.main_store_info_store_detail);
        LinearLayout salesLotteryContainer = (LinearLayout) view.findViewById(R.id.main_store_info_int_sales_lottery_container);

        avatar.setDefaultImageResId(R.mipmap.core_default_store_avatar);
        avatar.setErrorImageResId(R.mipmap.core_default_store_avatar);
        avatar.setImageUrl(storeInfo.getAvatar(), RequestManager.getInstance().getImageLoader());
        name.setText(storeInfo.getName());

        // A missing count is shown as 0, not as the text null.
        String topicCountText = String.valueOf(storeInfo.getTopicCount() == null ? 0 : storeInfo.getTopicCount());
        topicCount.setText(topicCountText);

        String countText = String.valueOf(storeInfo.getFansCount() == null ? 0 : storeInfo.getFansCount());
        follower.setText(countText);
        // The distance, rating and sales status rows are hidden when there is no data, rather than
        // showing empty text.
        if (TextUtils.isEmpty(storeInfo.getDistance())) {
            distance.setVisibility(View.GONE);
        } else {
            distance.setText(storeInfo.getDistance());
            distance.setVisibility(View.VISIBLE);
        }

        // Sets the follow label once now. The same updater is handed to the follow click listener
        // below.
        FollowButtonUpdater followButtonUpdater = new FollowButtonUpdater(this, followTitle);
        followButtonUpdater.call();

        // Cleared first so ratings from an earlier fill do not stack up.
        evaluate.removeAllViews();
        if (storeInfo.getEvaluate() != null && storeInfo.getEvaluate().length != 0) {
            StatusViews.showRating(this, evaluate, storeInfo.getEvaluate());
            evaluate.setVisibility(View.VISIBLE);
            noEvaluate.setVisibility(View.GONE);
        } else {
            evaluate.setVisibility(View.GONE);
            noEvaluate.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(storeInfo.getSalesStatusText())) {
            salesStatus.setVisibility(View.GONE);
        } else {
            salesStatus.setText(storeInfo.getSalesStatusText());
            salesStatus.setVisibility(View.VISIBLE);
        }
        businessHour.setText(storeInfo.getBusinessHourText());
        businessStatus.setText(StatusViews.getStatusText(storeInfo.isBusiness()));
        businessStatus.setTextColor(StatusViews.getStatusColor(this, storeInfo.isBusiness()));
        sendMessage.setOnClickListener(new BettingLoginClickListener(this));
        addFollow.setOnClickListener(new FollowClickListener(this, followButtonUpdater));
        storeCenter.setOnClickListener(new StoreCenterClickListener(this, storeInfo));

        // Every row has a fixed height of 35 dp, converted to pixels.
        int buttonHeight = ViewUtil.dip2px(this, 35);
        List<Integer> lotteryTypes = LotteryType.getHaveLotteries(storeInfo.getInSalesLotteryType());
        int buttonAmount = lotteryTypes.size();
        int index = 0;
        int flag = 0;
        // Builds rows of three. With 4 types, row one holds types 0 to 2 separated by two vertical
        // dividers. A horizontal divider then precedes row two, which holds type 3 and two blank
        // cells, so every button gets the same width.
        while (index < buttonAmount) {
            if (flag > 0) {
                View divider = new View(this);
                LinearLayout.LayoutParams diviserParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, getResources()
                        .getDimensionPixelSize(R.dimen.core_spa_medium));
                salesLotteryContainer.addView(divider, diviserParams);
            }
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < 3; i++) {
                if (i > 0) {
                    View divider = new View(this);
                    LinearLayout.LayoutParams diviserParams = new LinearLayout.LayoutParams(
                            getResources().getDimensionPixelSize(R.dimen.core_spa_medium),
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    linearLayout.addView(divider, diviserParams);
                }
                // Once the types run out, blank views with the same weight pad the row, so the
                // last row's buttons match the width of earlier rows.
                if (index >= buttonAmount) {
                    View emptyView = new View(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    linearLayout.addView(emptyView, params);
                } else {
                    int type = lotteryTypes.get(index);
                    LotteryType lotteryType = LotteryType.getLotteryType(type);
                    // The ZC type gets a button with the fixed label from the literal below, even
                    // when getLotteryType returns null for it.
                    if (type == LotteryType.LotteryTypeZC || lotteryType != null) {
                        CheckedTextView typeView = new CheckedTextView(this);
                        typeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.core_text_large));
                        typeView.setTextColor(getResources().getColorStateList(R.color.core_optional_text_stateful));
                        typeView.setBackgroundResource(R.drawable.core_optional_bg);
                        typeView.setGravity(Gravity.CENTER);
                        String typeValue = type == LotteryType.LotteryTypeZC ? "足彩" : LotteryType.getName(type);
                        typeView.setText(typeValue);
                        // The ZC button is checked whenever the selected lottery is a traditional
                        // sports type. Any other button is checked only when it equals the
                        // selected lottery.
                        boolean selected = (type == LotteryType.LotteryTypeZC && selectedLottery.get().isTraditionSports()) || selectedLottery.get().equals(lotteryType);
                        typeView.setChecked(selected);
                        typeView.setOnClickListener(new BettingTabClickListener(this, type));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                        linearLayout.addView(typeView, params);
                        // index advances only when a button was actually added.
                        index++;
                    }
                }
            }
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight);
            salesLotteryContainer.addView(linearLayout, linearLayoutParams);
            flag++;
        }
        return view;
    }

    /**
     * 通过Id选择彩种.
     *
     * @param id 彩种Id.
     */
    void selectLottery(int id) {
        // Does nothing for an id BettingUtils cannot map, or for the lottery already selected, so
        // repeated taps do not rebuild the fragment. The subject is updated before the fragment is
        // swapped, and category is passed as null.
        LotteryType lotteryType = BettingUtils.getLotteryTypeById(id);
        if (lotteryType != null && selectedLottery.get() != lotteryType) {
            selectedLottery.set(lotteryType);
            showBettingFragment(lotteryType, null);
        }
    }

    /**
     * 显示投注页.
     */
    private void showBettingFragment(LotteryType lotteryType, Integer category) {
        BettingOptionsFragment bettingFragment = null;
        // The four traditional types share one fragment, which is built from the lottery type
        // instead of a category. A type with no case here leaves bettingFragment null, and the
        // container stays unchanged.
        switch (lotteryType) {
            case Jczq:
                bettingFragment = JczqBettingFragment.newInstance(category);
                break;
            case Jclq:
                bettingFragment = JclqBettingFragment.newInstance(category);
                break;
            case Bjdc:
                bettingFragment = BjdcCategoryFragment.newInstance(category);
                break;
            case Toto14:
            case Toto9:
            case Toto6:
            case Goal4:
                bettingFragment = TraditionBettingFragment.newInstance(lotteryType);
                break;
            case Fc3D:
                bettingFragment = Fc3DCategoryFragment.newInstance(category);
                break;
            case SuperLotto:
                bettingFragment = SuperLottoCategoryFragment.newInstance(category);
                break;
            case DcBall:
                bettingFragment = DcBallCategoryFragment.newInstance(category);
                break;
            case Pl3:
                bettingFragment = Pl3BettingFragment.newInstance(category);
                break;
            default:
                break;
        }
        if (bettingFragment != null) {
            // commitAllowingStateLoss lets the swap run even after state was saved; the change is
            // lost if the activity is then recreated.
            getSupportFragmentManager().beginTransaction().replace(R.id.betting_activity_betting_container,
                    bettingFragment).commitAllowingStateLoss();
        }
    }

    /**
     * 加关注/取消关注.
     */
    void followStore(Boolean follow, Action0 onUpdateSuccess) {
        // A null follow is sent to the server as true. Setting the serial subscription cancels any
        // follow request still in flight. Success goes to BettingResponseAction with the callback,
        // and failure goes to ErrorHandler with a message.
        followSubscription.set(UserFollowRequest.create()
                .setParams(new UserFollowRequest.Params(storeId, follow == null || follow))
                .asSimpleObservable()
                .subscribe(new BettingResponseAction(this, follow, onUpdateSuccess), ErrorHandler.create(this,
                        ((follow == null || follow ? "取消" : "添加") + "关注失败")))
        );
    }

    final void dismissPopup() {
        // Only dismisses a popup that exists and is currently showing.
        if (storeMenuPopup != null && storeMenuPopup.isShowing()) {
            storeMenuPopup.dismiss();
        }
    }

    @Override
    public int getCount() {
        // Gives the store id to CountProvider callers as the count.
        return storeId;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code is checked. A follow result sends follow as true and reruns
        // onFollowChanged, a detail result opens the chat with this store, and any other code goes
        // to the base class.
        if (requestCode == followRequestCode) {
            followStore(true, null);
            onFollowChanged.call();
        } else if (requestCode == detailRequestCode) {
            startActivity(IntentFactory.imChatIntent(storeId));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lap_activity_betting);

        // A saved store id takes precedence over the intent extra, and -1 marks a missing id.
        storeId = savedInstanceState != null
                ? savedInstanceState.getInt(IntentFactory.EXTRA_STORE_USER_ID, -1)
                : getIntent().getIntExtra(IntentFactory.EXTRA_STORE_USER_ID, -1);
        // Without a store nothing can be shown, so the activity finishes and the return skips the
        // rest of setup.
        if (storeId < 0) {
            finish();
            showMessage("没有找到彩票店");
            return;
        }

        // The starting lottery is taken from the intent extra first, then from saved state, then
        // from the user's habits. For example, a fresh start with no extra goes straight to
        // habits.
        int lotteryId = getIntent().getIntExtra(IntentFactory.EXTRA_LOTTERY_TYPE, -1);
        LotteryType initialLottery = null;
        if (lotteryId > -1) {
            initialLottery = BettingUtils.getLotteryTypeById(lotteryId);
        }
        if (initialLottery == null && savedInstanceState != null) {
            initialLottery = savedInstanceState.getParcelable("LOTTERY_TYPE");
        }
        if (initialLottery == null) {
            initialLottery = UserHabitsManager.getInstance().getHabits().getLotteryType();
        }

        Integer category = null;
        // The category is taken from user habits only when that map has an entry for the chosen
        // lottery; otherwise it stays null.
        if (initialLottery != null && UserHabitsManager.getInstance().getHabits().getCategories().containsKey(initialLottery)) {
            category = UserHabitsManager.getInstance().getHabits().getCategories().get(initialLottery);
        }
        this.selectedLottery = ValueSubject.create(initialLottery);

        View backButton = findViewById(R.id.core_page_header_button_left);
        View storeLayout = findViewById(R.id.betting_activity_betting_title_container);
        final TextView selectedLotteryView = (TextView) findViewById(R.id.betting_activity_betting_title);
        TextView storeNameView = (TextView) findViewById(R.id.betting_activity_betting_store_name);
        ImageButton popupButton = (ImageButton) findViewById(R.id.betting_activity_betting_store_more);

        // All view bindings share one CompositeSubscription stored in storeSubscription, so
        // onDestroy removes them together.
        CompositeSubscription subscription = new CompositeSubscription();
        this.storeSubscription = subscription;
        subscription.add(RxView.clicks(backButton).subscribe(new BettingFinishAction(this)));
        subscription.add(RxView.clicks(popupButton).subscribe(new StoreListButtonClickAction(this, popupButton)));
        // The title text follows the selected lottery, and the store name follows storeInfoHolder.
        subscription.add(selectedLottery.replayLast().subscribe(new LotteryTitleAction(this, selectedLotteryView)));
        subscription.add(storeInfoHolder.subscribe(new StoreNameAction(this, storeNameView)));
        // onFollowChanged must be assigned here, before the call below and before any follow
        // result can arrive.
        onFollowChanged = new StoreLoadAction(this, storeNameView);
        subscription.add(RxView.clicks(storeLayout).subscribe(new StoreEmptyCheckAction(this)));

        onFollowChanged.call();

        // On recreation the fragment manager restores the previous fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            showBettingFragment(initialLottery, category);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the popup, unsubscribes all four subscriptions and stops location updates
        // before the base class tears down.
        dismissPopup();
        locationSubscription.unsubscribe();
        followSubscription.unsubscribe();
        detailSubscription.unsubscribe();
        storeSubscription.unsubscribe();
        GaoDeMapUtils.getInstance().stopLocation();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads both values back under these same keys.
        outState.putInt(IntentFactory.EXTRA_STORE_USER_ID, storeId);
        outState.putParcelable("LOTTERY_TYPE", selectedLottery.get());
    }

}
