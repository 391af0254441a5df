/*
 * Store-list screen showing lottery stores for one lottery type and one store category, using the
 * user's location. Type and category live in ValueSubjects: onParseArguments seeds them from saved
 * state, arguments, user habits and the store filter, and onViewCreated subscribes the header,
 * popup and category tabs to them. A type or category change clears the list and reloads. Each
 * reload first fetches a location through LocationObservable, and CoordinateAction stores it
 * before the base class loads a page through createRequest. Login-only categories replace the list
 * with a login prompt until the user is logged in.
 */
package com.star.lottery.o2o.phone.app.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.star.lottery.o2o.amap.utils.GaoDeMapUtils;
import com.star.lottery.o2o.betting.UserHabitsManager;
import com.star.lottery.o2o.betting.views2.BettingUtils;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.RequestManager;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.json.StatusViews;
import com.star.lottery.o2o.core.json.TabViews;
import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.models.Coordinate;
import com.star.lottery.o2o.core.models.LotteryConfig;
import com.star.lottery.o2o.core.models.StoreInfo;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.core.views.BaseListFragment;
import com.star.lottery.o2o.core.widgets.NotLoginView;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;
import com.star.lottery.o2o.phone.R;
import com.star.lottery.o2o.phone.app.models.StoreListData;
import com.star.lottery.o2o.phone.app.requests.StoreListRequest;
import com.star.lottery.o2o.phone.app.location.LocationObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class LotteryMainFragment
        extends BaseListFragment {

    /**
     * LoginAction starts the login screen with this code.
     */
    protected static final int loginRequestCode = newRequestCode();
    /**
     * Holds the CompositeSubscription built in onViewCreated; onDestroyView cancels it.
     */
    private Subscription loadSubscription = Subscriptions.empty();
    private Subscription stopSubscription = Subscriptions.empty();
    /**
     * Current location request; reload cancels the previous one before starting another, and
     * onDestroyView cancels it too.
     */
    private Subscription locationSubscription = Subscriptions.empty();
    /**
     * Package-private so CategoryChangeAction and onResume can toggle it against notLoginView;
     * they always show one and hide the other.
     */
    View listPullView;
    /**
     * Store filter from basic data; when it is null, the category tabs are hidden.
     */
    private BasicData.StoreFilter storeFilter;
    /**
     * Created in onParseArguments, so it is null before that; selectLotteryType, onStoreClick and
     * createRequest call get on it.
     */
    private ValueSubject<LotteryType> lotteryType;
    /**
     * Replaced in onParseArguments by a subject holding the chosen category, which may be null.
     */
    ValueSubject<BasicData.StoreFilterCategory> storeCategory = ValueSubject.create();
    /**
     * Last coordinate from CoordinateAction; null until the first location arrives and passed
     * as-is to the store request.
     */
    Coordinate coordinate;
    /**
     * Last popup built by ShowPopupAction; null until the title is first clicked.
     */
    PopupWindow popupWindow;
    NotLoginView notLoginView;

    public LotteryMainFragment() {
    }

    /**
     * Builds the lottery-type popup content. Configs are grouped by group id, and each group
     * present becomes a row of four equal-width cells, in ascending group order, under an
     * indicator icon and between two dividers.
     */
    final View buildLotteryPopup() {
        int padding = ViewUtil.dip2px(getActivity(), 10F);
        int topDivderHeight = ViewUtil.dip2px(getActivity(), 12F);

        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        ArrayWrapper<LotteryConfig> lotteryConfigs = BasicDataManager.getInstance().getData().getLotteryConfig();
        final Map<Integer, List<LotteryConfig>> configMap = new HashMap<>();
        // topId tracks the largest group id so the row loop can walk from 0 to topId; configs with
        // negative group ids are grouped but never shown.
        int topId = 0;
        for (LotteryConfig config : lotteryConfigs) {
            topId = config.getGroupId() > topId ? config.getGroupId() : topId;
            // The first config seen for a group id creates that group's list, and later configs
            // append in their original order.
            if (!configMap.containsKey(config.getGroupId()))
                configMap.put(config.getGroupId(), new ArrayList<LotteryConfig>());

            configMap.get(config.getGroupId()).add(config);
        }

        ImageView downIcon = new ImageView(getActivity());
        downIcon.setImageResource(R.mipmap.main_lottery_selection_indicator);
        linearLayout.addView(downIcon);

        View topDivider = new View(getActivity());
        topDivider.setBackgroundColor(getResources().getColor(R.color.lpa_dialog_lottery_sale_root_bg));
        linearLayout.addView(topDivider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topDivderHeight));

        for (int i = 0; i <= topId; i++) {
            // Gaps in group ids are skipped, so ids 0, 2 and 5 give three rows.
            if (!configMap.containsKey(i)) continue;

            LinearLayout line = new LinearLayout(getActivity());
            line.setOrientation(LinearLayout.HORIZONTAL);
            line.setBackgroundColor(getResources().getColor(R.color.lpa_dialog_lottery_sale_root_bg));
            line.setPadding(padding, 0, padding, 0);
            List<LotteryConfig> configs = configMap.get(i);
            // Every row has four slots, so only the first four configs of a group are considered.
            for (int j = 0; j < 4; j++) {
                // A slot gets a clickable cell only if the group has a config at that index, it is
                // on sale and LotteryType knows its type; otherwise a blank View of the same
                // weight keeps the columns aligned. Example: three configs with the second off
                // sale give cell, blank, cell, blank.
                if (configs.size() - 1 >= j && configs.get(j).isInSale() && LotteryType.isHave(configs.get(j).getLotteryType())) {
                    final LotteryConfig lotteryConfig = configs.get(j);

                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.lap_lottery_sales_dialog_item, null, false);
                    TextView mainLotterySalesDialogLogo = (TextView) view.findViewById(R.id.main_lottery_sales_dialog_logo);
                    TextView mainLotterySalesDialogName = (TextView) view.findViewById(R.id.main_lottery_sales_dialog_name);
                    mainLotterySalesDialogLogo.setBackgroundDrawable(LotteryType.getLotteryLogo(lotteryConfig.getLotteryType()));
                    mainLotterySalesDialogName.setText(lotteryConfig.getName());

                    view.setOnClickListener(new LotteryConfigClickListener(this, lotteryConfig));
                    // Width 0 with weight 1 splits the row into equal quarters.
                    line.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1F));
                } else {
                    View view = new View(getActivity());
                    line.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1F));
                }
            }
            // Each row is 96dp tall and spans the popup width.
            linearLayout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtil.dip2px(getActivity(), 96F)));
        }

        View bottomDivider = new View(getActivity());
        bottomDivider.setBackgroundColor(getResources().getColor(R.color.lpa_dialog_lottery_sale_root_bg));
        linearLayout.addView(bottomDivider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topDivderHeight));

        return linearLayout;
    }

    /**
     * Switches to the type with the given id and reloads; unknown ids and the current type are
     * ignored, so picking the same entry again does not reload.
     */
    void selectLotteryType(int typeId) {
        LotteryType type = BettingUtils.getLotteryTypeById(typeId);
        if (type != null && lotteryType.get() != type) {
            // Through the subscription made in onViewCreated, this also updates the title and the
            // saved habit via LotteryTypeAction.
            lotteryType.set(type);
            cleanAndReload();
        }
    }

    public StoreItemViewHolder newStoreViewHolder(ViewGroup parent) {
        return new StoreItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lottery_main_store_list_item, parent, false));
    }

    /**
     * Opens betting at the store for the current lottery type. A null business flag counts as
     * open, and only an explicit false shows the message that the store has not opened for
     * business yet.
     */
    protected void onStoreClick(StoreInfo storeInfo, int position) {
        if (storeInfo != null) {
            if (storeInfo.isBusiness() == null || storeInfo.isBusiness())
                startActivity(IntentFactory.bettingIntent(storeInfo.getUserId(), lotteryType.get().getId()));
            else
                showMessage("彩票店还没有开始营业");
        }
    }

    /**
     * Fills one store row; every view's visibility is set on both branches because holders are
     * reused, so a recycled row never keeps an earlier store's state.
     */
    public void bindStoreItem(StoreItemViewHolder holder, StoreInfo storeInfo, int position) {
        if (storeInfo != null) {
            holder.getAvatar().setImageUrl(storeInfo.getAvatar(), RequestManager.getInstance().getImageLoader());
            holder.getAvatar().setOnClickListener(new StoreClickListener(this, storeInfo));
            holder.getName().setText(storeInfo.getName());

            // Categories that need no login hide both business icons; for login-only or missing
            // categories, a true flag shows the open icon and a null or false flag shows the
            // suspended icon.
            if (storeCategory.get() != null && storeCategory.get().isNeedLogin() == false) {
                holder.getInBusinessIcon().setVisibility(View.GONE);
                holder.getSuspendBusinessIcon().setVisibility(View.GONE);
            } else if (storeInfo.isBusiness() != null && storeInfo.isBusiness()) {
                holder.getInBusinessIcon().setVisibility(View.VISIBLE);
                holder.getSuspendBusinessIcon().setVisibility(View.GONE);
            } else {
                holder.getInBusinessIcon().setVisibility(View.GONE);
                holder.getSuspendBusinessIcon().setVisibility(View.VISIBLE);
            }

            // Null topic and fan counts display as 0.
            holder.getTopicCount().setText(String.valueOf(storeInfo.getTopicCount() == null ? 0 : storeInfo.getTopicCount()));
            holder.getFollower().setText(String.valueOf(storeInfo.getFansCount() == null ? 0 : storeInfo.getFansCount()));

            // Null or empty distance text hides the distance view.
            if (TextUtils.isEmpty(storeInfo.getDistance())) {
                holder.getDistance().setVisibility(View.GONE);
            } else {
                holder.getDistance().setText(storeInfo.getDistance());
                holder.getDistance().setVisibility(View.VISIBLE);
            }

            // Old rating views are removed first so a reused row does not stack ratings.
            holder.getEvaluateContainer().removeAllViews();
            if (storeInfo.getEvaluate() == null || storeInfo.getEvaluate().length == 0) {
                holder.getEvaluateContainer().setVisibility(View.GONE);
                holder.getNoneEvaluate().setVisibility(View.VISIBLE);
            } else {
                StatusViews.showRating(getActivity(), holder.getEvaluateContainer(), storeInfo.getEvaluate());

                holder.getEvaluateContainer().setVisibility(View.VISIBLE);
                holder.getNoneEvaluate().setVisibility(View.GONE);
            }

            // Null or empty sales-status text hides the status view.
            if (TextUtils.isEmpty(storeInfo.getSalesStatusText())) {
                holder.getSalesStatus().setVisibility(View.GONE);
            } else {
                holder.getSalesStatus().setText(storeInfo.getSalesStatusText());
                holder.getSalesStatus().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void bind(BaseViewHolder2 viewHolder, Object item, int position) {
        // Items are cast to StoreInfo and holders to StoreItemViewHolder, matching what create
        // returns.
        bindStoreItem((StoreItemViewHolder) viewHolder, (StoreInfo) item, position);
    }

    @Override
    public BaseViewHolder2 create(ViewGroup parent) {
        return newStoreViewHolder(parent);
    }

    @Override
    protected BasePagingLotteryRequest<StoreListData, ?> createRequest() {
        // Both subjects must hold values because get is called on them directly; coordinate may be
        // null if no location has arrived.
        return StoreListRequest.create()
                .setParams(StoreListRequest.Params.create(lotteryType.get().getId(), storeCategory.get().getCode(), coordinate));
    }

    /**
     * 返回当前 Fragment 需要用到的 StateView 的封装
     *
     * @param view Fragment 的视图
     * @return 返回当前 Fragment 需要用到的 StateView 的封装
     */
    @Override
    protected SimpleStateView getStateView(ViewGroup view) {
        SimpleStateView stateView = super.getStateView(view);

        // Only the READY item is changed, to show the empty-store icon.
        stateView.updateStateItem(State.READY, new EmptyStateAction(this));
        return stateView;
    }

    @Override
    protected boolean isItemClickable() {
        return true;
    }

    @Override
    protected boolean isLoadOnCreated() {
        // The base class does not load on creation; the first load comes from the category action
        // call at the end of onViewCreated.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lottery_main, container, false);
    }

    @Override
    public void onDestroyView() {
        // Cancels the view subscriptions and the pending location request and stops location
        // before the base class tears down the view.
        loadSubscription.unsubscribe();
        locationSubscription.unsubscribe();
        GaoDeMapUtils.getInstance().stopLocation();
        super.onDestroyView();
    }

    @Override
    protected void onItemClick(Object item, int positionInAdapter) {
        onStoreClick((StoreInfo) item, positionInAdapter);
    }

    @Override
    protected void onParseArguments(Bundle savedInstanceState, Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);

        // Reads the store filter from cached basic data through StoreFilterMapper; the result may
        // be null.
        storeFilter = BasicDataManager.getInstance().query(new StoreFilterMapper(this));

        int lotteryId = -1;
        BasicData.StoreFilterCategory category = null;
        // savedInstanceState wins over the arguments, so the arguments are ignored whenever a
        // saved state exists.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : arguments;
        if (bundle != null) {
            lotteryId = bundle.getInt(IntentFactory.EXTRA_LOTTERY_TYPE, -1);
            category = bundle.getParcelable("STORE_FILTER_CATEGORY");
        }

        // A missing, negative or unknown type id falls back to the type stored in user habits.
        LotteryType type = lotteryId > -1 ? BettingUtils.getLotteryTypeById(lotteryId) : null;
        if (type == null)
            type = UserHabitsManager.getInstance().getHabits().getLotteryType();
        lotteryType = ValueSubject.create(type);

        // A category is picked only when none was passed in. The order is the logged-in user's
        // station index, then the filter's default index, then 0. An index outside the categories
        // is passed over.
        if (category == null && storeFilter != null && !ArrayWrapper.isNullOrEmpty(storeFilter.getCategories())) {
            final int count = storeFilter.getCategories().size();
            final Integer index = UserLoginManager.getInstance().isLoggedIn()
                    ? UserLoginManager.getInstance().getUserInfo().getUser().getStationListIndex()
                    : null;
            final Integer defaultIndex = storeFilter.getDefaultIndex();
            // Example: with 3 categories, station index 5 and default index 1, index 5 is out of
            // range, so the category at 1 is chosen.
            category = storeFilter.getCategories().get(index != null && index >= 0 && index < count
                    ? index
                    : (defaultIndex != null && defaultIndex >= 0 && defaultIndex < count ? defaultIndex : 0));
        }

        // The category is still null when nothing was passed and there are no categories.
        storeCategory = ValueSubject.create(category);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks login when the screen returns, for example from the login screen. A login-only
        // category shows the list and reloads once the user is logged in, and shows the prompt
        // again after logout.
        if (storeCategory.get() != null && storeCategory.get().isNeedLogin()) {
            if (UserLoginManager.getInstance().isLoggedIn()) {
                // The visibility checks make each swap happen once instead of on every resume.
                if (notLoginView.getVisibility() == View.VISIBLE) {
                    listPullView.setVisibility(View.VISIBLE);
                    notLoginView.setVisibility(View.GONE);
                    cleanAndReload();
                }
            } else {
                if (notLoginView.getVisibility() == View.GONE) {
                    listPullView.setVisibility(View.GONE);
                    notLoginView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved keys match the ones read in onParseArguments, so type and category survive
        // recreation.
        if (lotteryType != null && lotteryType.get() != null) {
            outState.putInt(IntentFactory.EXTRA_LOTTERY_TYPE, lotteryType.get().getId());
        }
        if (storeCategory != null && storeCategory.get() != null) {
            outState.putParcelable("STORE_FILTER_CATEGORY", storeCategory.get());
        }
    }

    @Override
    public void onStop() {
        stopSubscription.unsubscribe();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View merchants = view.findViewById(R.id.lottery_main_merchants);
        View help = view.findViewById(R.id.lottery_main_help);
        TextView titleLabel = (TextView) view.findViewById(R.id.core_page_header_title);
        LinearLayout categoryContainer = (LinearLayout) view.findViewById(R.id.lottery_main_store_filter_container);
        listPullView = view.findViewById(R.id.core_list_pull);
        notLoginView = (NotLoginView) view.findViewById(R.id.lottery_main_not_login_container);

        // One composite collects every subscription below so onDestroyView can cancel them
        // together.
        CompositeSubscription subscription = new CompositeSubscription();
        loadSubscription = subscription;

        notLoginView.setTips("请登录后才能查询您关注的彩票店");
        notLoginView.setOnLoginViewClick(new LoginAction(this));

        subscription.add(com.jakewharton.rxbinding.view.RxView.clicks(titleLabel)
                .subscribe(new ShowPopupAction(this, titleLabel)));
        // Subscribed through replayLast so the header title and saved habit follow the lottery
        // type.
        subscription.add(lotteryType.replayLast()
                .subscribe(new LotteryTypeAction(this, titleLabel)));

        final Action1<BasicData.StoreFilterCategory> categoryAction = new CategoryChangeAction(this);
        // Category changes reach CategoryChangeAction through the forwarding wrapper.
        subscription.add(storeCategory.subscribe(new CategoryForwardAction(this, categoryAction)));
        subscription.add(com.jakewharton.rxbinding.view.RxView.clicks(merchants).subscribe(new OpenStoreJoiningAction(this)));
        subscription.add(com.jakewharton.rxbinding.view.RxView.clicks(help).subscribe(new OpenHelpActivityAction(this)));

        // Tabs are hidden when there is no current category or no categories to show.
        if (storeCategory.get() == null || storeFilter == null || ArrayWrapper.isNullOrEmpty(storeFilter.getCategories())) {
            categoryContainer.setVisibility(View.GONE);
        } else {
            TabViews.showTabs(getActivity(),
                    categoryContainer,
                    storeFilter.getCategories().toList(),
                    storeCategory.get(),
                    new StoreCategoryNameFunc(this),
                    new CategorySelectAction(this));
        }

        // Applies the initial category directly, which sets the views and starts the first load
        // because isLoadOnCreated is false.
        categoryAction.call(storeCategory.get());
    }

    /**
     * 定义 Fragment 的重载操作
     */
    @Override
    public void reload() {
        // Marks the list pending, then asks for a fresh location. The page load runs in
        // CoordinateAction through reloadSuper, and a location error sets FAILED.
        state.set(State.PENDING);

        // Cancelling first means only the latest location request can start a load.
        locationSubscription.unsubscribe();
        locationSubscription = LocationObservable.getLocation(getActivity()).subscribe(
                new CoordinateAction(this),
                new LoadErrorAction(this)
        );
    }

    /**
     * Gives CoordinateAction access to the base reload, which this class overrides.
     */
    void reloadSuper() {
        super.reload();
    }
}
