/*
 * Shows a list of past match results for one schedule, with filter radio buttons, summary and
 * trend areas, and a load state view. setup must be called once before anything else. It takes the
 * data scope (History, Home or Guest) and the provider, restores the saved filter values and
 * result from the provider's holder, binds the adapter and state views into the caller's
 * subscriptions, and shows any cached result at once. Requests are built from sportType,
 * scheduleId and queryFilter. loadMatchResult runs each request under serialSubscription and feeds
 * the load state and resultDataCache, whose values reach the summary through
 * MatchResultLoadAction. applyFilterToDataSource writes the current filter and result back into
 * the holder.
 */
package com.star.lottery.o2o.match.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.models.MatchAnalysisMatchFilterConfig;
import com.star.lottery.o2o.core.models.CodeNamePair;
import com.star.lottery.o2o.core.reactive.ResultSubject;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.core.requests.OperatorRetryOnLogin;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.core.utils.UiUtil;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.adapters.AdapterDataProvider;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.core.widgets.adapters.SimpleListAdapter;
import com.star.lottery.o2o.core.widgets.adapters.OnDataHandler;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;
import com.star.lottery.o2o.match.R;
import com.star.lottery.o2o.match.analysis.MatchAnalysisViews;
import com.star.lottery.o2o.match.providers.MatchResultHolder;
import com.star.lottery.o2o.match.providers.MatchResultProvider;
import com.star.lottery.o2o.match.defines.MatchResultType;
import com.star.lottery.o2o.match.models.MatchResultData;
import com.star.lottery.o2o.match.models.MatchResultInfo;
import com.star.lottery.o2o.match.requests.GuestMatchDataRequest;
import com.star.lottery.o2o.match.requests.HistoryMatchDataRequest;
import com.star.lottery.o2o.match.requests.HomeMatchDataRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * 比赛数据列表视图。
 * 
 */
public class MatchResultDataView extends RelativeLayout implements AdapterDataProvider,
		OnDataHandler {

	/**
	 * Every constructor inflates the same layout into this view; the child views are looked up
	 * later in setup, so setup must run before the view is used.
	 */
	public MatchResultDataView(Context context) {
		super(context);

		inflateLayout(context);
	}

	public MatchResultDataView(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflateLayout(context);
	}

	public MatchResultDataView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		inflateLayout(context);
	}

	/**
	 * Set in setup; bindViewHolder reads the screen width through it, so rows are bound only after
	 * setup.
	 */
	private Activity activity;
	/**
	 * Package-visible so ClearResultViewAction can clear its reload listener; null when the layout
	 * has no state view, and then no state bindings are made.
	 */
	SimpleStateView stateView;
	private SimpleListAdapter<MatchResultViewHolder, MatchResultInfo> adapter;

	/**
	 * Last result set: restored from the provider's holder in setup, shown there at once, and
	 * written back to the holder by applyFilterToDataSource.
	 */
	MatchResultData matchResultData;

	/**
	 * Both are hidden while the list is empty; updateListContainer sizes listContainer to the full
	 * height of all rows.
	 */
	View listContainer;
	View headerContainer;

	/**
	 * 用于表示加载的状态。
	 */
	private State.Reference state = State.Reference.create();
	/**
	 * 用于缓存加载的数据。
	 */
	private final ResultSubject<MatchResultData> resultDataCache = ResultSubject.create();
	/**
	 * Set in setup and compared with equals during row creation and binding, so it must be
	 * non-null; Football and Basketball each hide different result columns.
	 */
	SportType sportType;
	private int scheduleId;
	private MatchDataScope dataSourceType;
	private MatchResultProvider dataSourceProvider;
	/**
	 * Maps a filter key to the chosen value code; replaced in setup by the holder's saved map,
	 * filled by addFilterButtons, and sent with every request that createRequest builds.
	 */
	Map<String, Integer> queryFilter = new HashMap<>();
	private MatchAnalysisMatchFilterConfig filterConfig;
	/**
	 * Supplied by the caller; loadMatchResult puts each new request's subscriptions into it, which
	 * unsubscribes the previous request.
	 */
	private SerialSubscription serialSubscription;

	/**
	 * 列表中单独控制文本的最大宽度显示（因为列表里面的文本宽度不确定，默认按等分来处理。故要确定最大宽度才能处理文字显示完全）。
	 */
	private Integer maxTextWidth;
	/**
	 * Default team colors taken from the last row created; bindViewHolder uses them to undo the
	 * result color on reused rows.
	 */
	private ColorStateList homeTeamTextColors;
	private ColorStateList guestTeamTextColors;

	/**
	 * The size comes from a dimension resource in pixels and is applied as pixels, so it is not
	 * scaled a second time.
	 */
	TextView createTextView(CharSequence text) {
		TextView textView = new TextView(getContext());
		textView.setText(text);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.core_text_extra_small));
		return textView;
	}

	private void inflateLayout(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.match_analysis_match_result_data, this);
	}

	/**
	 * Adds one radio button per filter value. The button of the value saved in queryFilter, or else
	 * the one at the default index, starts checked, and its code is written into queryFilter under
	 * the filter key.
	 */
	private void addFilterButtons(RadioGroup optionView, BasicData.MatchAnalysisQueryFilterInfo filterInfo) {
		// With no filter info, no buttons are added and the holder is not updated.
		if (filterInfo != null) {
			for (int order = 0; order < filterInfo.getValues().size(); order++) {
				final CodeNamePair value = filterInfo.getValues().get(order);
				RadioButton button = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.core_radio_button, null);
				button.setText(value.getName());
				button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.core_text_small));
				button.setTextColor(getContext().getResources().getColor(R.color.core_text_primary));
				button.setSingleLine(true);
				RadioGroup.LayoutParams param = new RadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				// Every button after the first gets a 5dp left gap.
				if (order > 0) {
					param.setMargins(ViewUtil.dip2px(getContext(), 5), 0, 0, 0);
				}
				button.setOnClickListener(new MatchFilterClickListener(this, filterInfo, value));
				optionView.addView(button, param);

				// The saved selection, or else the default, is set while the buttons are added, so
				// queryFilter holds each filter's value before any request is built.
				Integer saved = queryFilter.get(filterInfo.getKey());
				// Example: values with codes 1, 2 and 3 and default index 1; with nothing saved,
				// the second button is checked and the key maps to 2; with 3 saved, only the third
				// button is checked.
				if (saved == null ? order == filterInfo.getDefaultIndex() : saved.equals(value.getCode())) {
					button.setChecked(true);
					queryFilter.put(filterInfo.getKey(), filterInfo.getValues().get(order).getCode());
				}
			}
			// Runs once per filter group, after its buttons are added, so the holder keeps the
			// newest filter values.
			applyFilterToDataSource();
		}
	}

	/**
	 * Picks the holder for the current scope and stores the filter and the current result in it,
	 * so a later setup with the same provider restores them; does nothing without a provider or a
	 * holder.
	 */
	final void applyFilterToDataSource() {
		if (dataSourceProvider != null) {
			MatchResultHolder dataSource = null;
			switch (dataSourceType) {
			case History:
				dataSource = dataSourceProvider.getAllResults().get();
				break;
			case Home:
				dataSource = dataSourceProvider.getHomeResults().get();
				break;
			case Guest:
				dataSource = dataSourceProvider.getGuestResults().get();
				break;
			default:
				break;
			}
			if(dataSource !=null){
				dataSource.setScores(queryFilter);
				dataSource.setResult(matchResultData);
			}
		}
	}

	private void updateListContainer() {
		// An empty list hides the header and the list instead of showing them at zero height.
		if(getListCount() == 0){
			headerContainer.setVisibility(GONE);
			listContainer.setVisibility(GONE);
		}else{
			headerContainer.setVisibility(VISIBLE);
			listContainer.setVisibility(VISIBLE);
			// Height is the row height times the row count, plus one pixel for each of the count
			// minus one gaps; for 40px rows and 3 rows, 120 + 2 = 122px.
			int orginalHeight = getContext().getResources().getDimensionPixelSize(R.dimen.match_analysis_table_row_height) * getListCount();
			int addedHeight = orginalHeight + (getListCount() - 1);
			// Expects the container's params to be LinearLayout params; new params are made only
			// when none are set yet.
			LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) listContainer.getLayoutParams();
			if (layoutParam == null) {
				layoutParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, addedHeight);
			} else {
				layoutParam.height = addedHeight;
			}
			listContainer.setLayoutParams(layoutParam);
		}
	}
	
	/**
	 * Returns null without a provider, when its config has no query filter, or for any other
	 * scope.
	 */
	private MatchAnalysisMatchFilterConfig getFilterConfig() {
		if (dataSourceProvider != null && dataSourceProvider.getConfig().getQueryFilter() != null) {
			switch (dataSourceType) {
			case History:
				return dataSourceProvider.getConfig().getQueryFilter().getHistoryMatch();
			case Home:
				return dataSourceProvider.getConfig().getQueryFilter().getHomeMatch();
			case Guest:
				return dataSourceProvider.getConfig().getQueryFilter().getGuestMatch();
			default:
				break;
			}
		}
		return null;
	}

	/**
	 * Same scope-to-holder choice as applyFilterToDataSource; setup uses it to restore saved
	 * state, and it returns null without a provider.
	 */
	private MatchResultHolder getMatchResultDataSource() {
		MatchResultHolder matchResultHolder = null;
		if (dataSourceProvider != null) {
			switch (dataSourceType) {
			case History:
				matchResultHolder = dataSourceProvider.getAllResults().get();
				break;
			case Home:
				matchResultHolder = dataSourceProvider.getHomeResults().get();
				break;
			case Guest:
				matchResultHolder = dataSourceProvider.getGuestResults().get();
			default:
				break;
			}
		}
		return matchResultHolder;
	}

	public MatchResultViewHolder createViewHolder(ViewGroup parent) {
		// Each row gets the fixed row height that updateListContainer multiplies by the row count,
		// so the container height matches the rows.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.match_analysis_match_result_data_item, null, false);
		view.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, getContext().getResources()
				.getDimensionPixelSize(R.dimen.match_analysis_table_row_height)));

		TextView timeView = (TextView) view.findViewById(R.id.match_analysis_match_result_data_match_time);
		TextView matchNameView = (TextView) view.findViewById(R.id.match_analysis_match_result_data_match_name);
		TextView homeTeamView = (TextView) view.findViewById(R.id.match_analysis_match_result_data_match_home_team);
		homeTeamTextColors = homeTeamView.getTextColors();
		TextView scoreView = (TextView) view.findViewById(R.id.match_analysis_match_result_data_match_score);
		// The score column is 30dp wide for Football and 54dp for every other sport.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewUtil.dip2px(getContext(),
				sportType.equals(SportType.Football) ? 30 : 54), LinearLayout.LayoutParams.MATCH_PARENT);
		scoreView.setLayoutParams(param);

		TextView guestTeamView = (TextView) view.findViewById(R.id.match_analysis_match_result_data_match_guest_team);
		guestTeamTextColors = guestTeamView.getTextColors();
		TextView resultView = (TextView) view.findViewById(R.id.match_analysis_match_result_data_match_result);
		TextView rfResultView = (TextView) view.findViewById(R.id.match_analysis_match_result_data_match_rf_result);
		TextView zfResultView = (TextView) view.findViewById(R.id.match_analysis_match_result_data_match_zf_result);
		// Football rows hide the rf and zf result columns and Basketball rows hide the result
		// column, matching the header titles that setup hides.
		if (sportType.equals(SportType.Football)) {
			rfResultView.setVisibility(GONE);
			zfResultView.setVisibility(GONE);
		} else if (sportType.equals(SportType.Basketball)) {
			resultView.setVisibility(GONE);
		}

		return new MatchResultViewHolder(view, timeView, matchNameView, homeTeamView, scoreView, guestTeamView, resultView,
				rfResultView, zfResultView);
	}

	/**
	 * Empties the adapter so old rows are gone before refresh requests new data.
	 */
	protected void refreshAdapter() {
		adapter.clear();
	}

	/**
	 * 初始化界面构成。
	 * 
	 * @param activity
	 *            所在的Activity。
	 * @param subscriptions
	 *            订阅列表。
	 * @param serialSubscription
	 *            订阅存放区。
	 * @param sportType
	 *            当前运动
	 * @param scheduleId
	 *            赛程ID
	 * @param dataSourceType
	 *            数据源类别。
	 * @param dataSourceProvider
	 *            数据源。
	 */
	public void setup(Activity activity, CompositeSubscription subscriptions, SerialSubscription serialSubscription, SportType sportType,
			int scheduleId, MatchDataScope dataSourceType, MatchResultProvider dataSourceProvider) {
		this.activity = activity;
		this.serialSubscription = serialSubscription;
		this.sportType = sportType;
		this.scheduleId = scheduleId;
		this.dataSourceType = dataSourceType;
		this.dataSourceProvider = dataSourceProvider;
		// Restores the holder's saved filter and result, and the scope's filter config, before any
		// view is built from them; without a holder the defaults stay.
		if (dataSourceProvider != null) {
			MatchResultHolder matchResultHolder = getMatchResultDataSource();
			if (matchResultHolder != null) {
				this.queryFilter = matchResultHolder.getScores();
				this.matchResultData = matchResultHolder.getResult();
				this.filterConfig = getFilterConfig();
			}
		}
		ListView listView = (ListView) findViewById(R.id.core_list_content);
		stateView = (SimpleStateView) findViewById(R.id.core_loading_state);
		if (stateView != null) {
			// The state view shows while the list is empty; its state follows the load state and
			// its error follows the cache's errors.
			listView.setEmptyView(stateView);
			stateView.setOnReloadListener(new MatchResultReloadListener(this));
			// These teardown actions run when the caller's subscriptions are unsubscribed,
			// detaching the empty view, the reload listener and the adapter.
			subscriptions.add(Subscriptions.create(new ClearResultViewAction(this, listView)));
			subscriptions.add(stateView.stateProperty.bind(state.replayLast()));
			subscriptions.add(stateView.errorProperty.bind(resultDataCache.observeErrors()));
		}
		// This view serves the adapter both as its data binder and as its view holder factory.
		adapter = SimpleListAdapter.create(this, this);
		listView.setAdapter(adapter);
		subscriptions.add(Subscriptions.create(new ResetListViewAction(this, listView)));

		View resultTrendContainer = this.findViewById(R.id.match_analysis_match_result_data_result_trend_container);
		View pureResultTrendContainer = this.findViewById(R.id.match_analysis_match_result_data_result_trend_container_pure);

		TextView textViewDefeat = (TextView) this.findViewById(R.id.match_analysis_match_result_data_result_summary);

		LinearLayout trentLayout = (LinearLayout) this.findViewById(R.id.match_analysis_match_result_data_result_trend);
		TextView textViewSummary = (TextView) this.findViewById(R.id.match_analysis_match_result_data_summary);
		TextView textViewPureSummary = (TextView) this.findViewById(R.id.match_analysis_match_result_data_summary_pure);
		TextView textViewNoData = (TextView) this.findViewById(R.id.match_analysis_match_result_data_no_data);
		RadioGroup optionMatchHostAway = (RadioGroup) this.findViewById(R.id.match_analysis_match_result_data_match_game_filter);
		RadioGroup optionLarge = (RadioGroup) this.findViewById(R.id.match_analysis_match_result_data_match_team_filter);

		headerContainer = findViewById(R.id.match_analysis_match_result_data_header_container);
		listContainer = findViewById(R.id.match_analysis_match_result_data_list_container);

		// Filter buttons must be added before the cached data is shown, because adding them writes
		// the saved values or the defaults into queryFilter.
		if (filterConfig != null) {
			this.addFilterButtons(optionMatchHostAway, filterConfig.getMatchGame());
			this.addFilterButtons(optionLarge, filterConfig.getMatchTeam());
		}

		if (this.sportType.equals(SportType.Football)) {
			resultTrendContainer.setVisibility(View.VISIBLE);
			pureResultTrendContainer.setVisibility(View.GONE);
			findViewById(R.id.match_analysis_match_result_data_match_rf_result_title).setVisibility(View.GONE);
			findViewById(R.id.match_analysis_match_result_data_match_zf_result_title).setVisibility(View.GONE);
		} else if (this.sportType.equals(SportType.Basketball)) {
			resultTrendContainer.setVisibility(View.GONE);
			pureResultTrendContainer.setVisibility(View.VISIBLE);
			findViewById(R.id.match_analysis_match_result_data_match_result_title).setVisibility(View.GONE);
		}

		// Each load state change from replayLast goes to MatchResultStateAction.
		subscriptions.add(state.replayLast().subscribe(new MatchResultStateAction(this)));
		Action1<MatchResultData> dataAction = new MatchResultDataAction(this, textViewDefeat, trentLayout, textViewSummary,
				textViewNoData, textViewPureSummary, resultTrendContainer);
		// Each cached result goes to MatchResultLoadAction together with the action that fills the
		// summary views.
		subscriptions.add(resultDataCache.observeValues().subscribe(new MatchResultLoadAction(this, dataAction)));

		// A cached result is shown at once without a request; unlike applyResultData, this path
		// does not check the details for null or empty.
		if(this.matchResultData != null){
			this.setResultList(this.matchResultData.getDetails().toList());
			dataAction.call(this.matchResultData);
		}
	}

	/**
	 * 应用赛果数据显示到当前视图中。
	 * 
	 * @param data
	 *            数据。
	 */
	protected void applyResultData(MatchResultData data) {
		// Null data, or null or empty details, pass a null list to setResultList, which also
		// updates the containers' visibility.
		List<MatchResultInfo> currentData = null;
		if (data != null && !ArrayWrapper.isNullOrEmpty(data.getDetails())) {
			currentData = data.getDetails().toList();
		}
		this.setResultList(currentData);
	}

	public void bindViewHolder(MatchResultViewHolder holder, MatchResultInfo e, int position) {
		// The team-name width is computed once, from the first bound row, and kept for the life of
		// the view: screen width minus the fixed columns, halved for the two names. Example: a
		// 1080px screen with time, name and score widths of 150, 150 and 90 leaves 690; a Football
		// result column of 90 leaves 600, so each name gets 300px.
		if (maxTextWidth == null) {
			DisplayMetrics dm = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			maxTextWidth = dm.widthPixels;
			maxTextWidth = maxTextWidth
					- (holder.getTimeView().getLayoutParams().width + holder.getMatchNameView().getLayoutParams().width + holder.getScoreView().getLayoutParams().width);
			if (sportType.equals(SportType.Football)) {
				maxTextWidth = maxTextWidth - holder.getResultView().getLayoutParams().width;
			} else if (sportType.equals(SportType.Basketball)) {
				maxTextWidth = maxTextWidth - (holder.getRfResultView().getLayoutParams().width + holder.getZfResultView().getLayoutParams().width);
			}
			maxTextWidth = maxTextWidth / 2;
		}

		holder.getTimeView().setText(e.getDateText());                                                                   // 比赛时间
		holder.getMatchNameView().setText(e.getMatchName());                                                                  // 比赛名称
		holder.getHomeTeamView().setText(UiUtil.getTextViewText(e.getHomeTeam(), holder.getHomeTeamView(),maxTextWidth));               // 主队名称
		// The result color goes on the team whose side isHome marks, and the other team gets its
		// default colors back, because holders are reused across rows.
		if(e.isHome()){
			holder.getHomeTeamView().setTextColor(MatchAnalysisViews.matchResultColor(getContext(), e.getResult()));
		} else {
			holder.getHomeTeamView().setTextColor(homeTeamTextColors);
		}
		holder.getScoreView().setText(e.getScoreText());														       // 比分情况
		holder.getScoreView().setTextColor(MatchAnalysisViews.matchResultColor(getContext(), e.getResult()));
		holder.getGuestTeamView().setText(UiUtil.getTextViewText(e.getGuestTeam(), holder.getGuestTeamView(), maxTextWidth));              // 客队名称
		if(!e.isHome()){
			holder.getGuestTeamView().setTextColor(MatchAnalysisViews.matchResultColor(getContext(), e.getResult()));
		} else {
			holder.getGuestTeamView().setTextColor(guestTeamTextColors);
		}
		
		// Football shows the result type's name, or no text when the type is unknown; Basketball
		// shows the rf and zf texts, each colored by its own result.
		if (sportType.equals(SportType.Football)) {
			MatchResultType resultType = MatchResultType.getMatchResultType(e.getResult());                // 赛果
			holder.getResultView().setText(resultType == null ? null : resultType.getName());
			holder.getResultView().setTextColor(MatchAnalysisViews.matchResultColor(getContext(), e.getResult()));
		} else if (sportType.equals(SportType.Basketball)) {											   // 让分比分
			holder.getRfResultView().setText(e.getRfText());														       
			holder.getRfResultView().setTextColor(MatchAnalysisViews.matchResultColor(getContext(), e.getRfResult()));
			holder.getZfResultView().setText(e.getZfText());                                                             // 总分比分
			holder.getZfResultView().setTextColor(MatchAnalysisViews.matchResultColor(getContext(), e.getZfResult()));
		}
	}

	/**
	 * Needs the adapter made in setup; every list change goes through here, so the container
	 * height stays in step with the row count.
	 */
	public void setResultList(List<MatchResultInfo> result) {
		adapter.setItems(result);
		updateListContainer();
	}

	/**
	 * 加载赛事数据。
	 * 
	 * @param dataAction
	 *            数据加载成功后的处理方法。
	 */
	protected void loadMatchResult(Action1<MatchResultData> dataAction) {
		// Setting the new composite into serialSubscription cancels any earlier request that is
		// still running.
		CompositeSubscription requestSubscriptions = new CompositeSubscription();
		serialSubscription.set(requestSubscriptions);

		// The response passes through state.operator() so the load state follows it, and each
		// notification is copied into resultDataCache; OperatorRetryOnLogin then wraps the nested
		// stream. The final value goes to MatchResultForwardAction with dataAction, and errors go
		// to the default error handler.
		requestSubscriptions.add(createRequest().asBodyObservable().lift(state.operator()).doOnEach(resultDataCache).nest()
				.lift(OperatorRetryOnLogin.create()).subscribe(new MatchResultForwardAction(this, dataAction), ErrorHandler.createDefault(getContext())));

	}

	/**
	 * 刷新数据。
	 */
	protected void refresh() {
		// Rows are cleared first, so the old rows are not shown while the new request runs.
		refreshAdapter();

		requestData();
	}

	/**
	 * Adapter callback; the casts hold because create returns MatchResultViewHolder and the
	 * adapter's items are MatchResultInfo.
	 */
	@Override
	public void bind(BaseViewHolder2 holder, Object e, int position) {
		bindViewHolder((MatchResultViewHolder) holder, (MatchResultInfo) e, position);
	}

	/**
	 * 加载数据。
	 */
	protected void requestData() {
		// Also called by the state view's reload listener; each call starts a new request that
		// replaces any running one.
		loadMatchResult(new MatchResultRefreshAction(this));
	}

	@Override
	public BaseViewHolder2 create(ViewGroup parent) {
		return createViewHolder(parent);
	}

	/**
	 * 创建请求。
	 * 
	 * @return 请求。
	 */
	protected LotteryRequest<MatchResultData> createRequest() {
		// Builds the request for the current scope with the current sport, schedule and filter;
		// returns null for any other scope.
		LotteryRequest<MatchResultData> request = null;
		switch (dataSourceType) {
		case History:
			request = HistoryMatchDataRequest.create().setSportType(this.sportType).setScheduleId(this.scheduleId)
					.setQueryFilter(this.queryFilter);
			break;
		case Home:
			request = HomeMatchDataRequest.create().setSportType(this.sportType).setScheduleId(this.scheduleId)
					.setQueryFilter(this.queryFilter);
			break;
		case Guest:
			request = GuestMatchDataRequest.create().setSportType(this.sportType).setScheduleId(this.scheduleId)
					.setQueryFilter(this.queryFilter);
			break;
		default:
			break;
		}
		return request;
	}

	protected int getListCount() {
		return this.adapter.size();
	}
}
