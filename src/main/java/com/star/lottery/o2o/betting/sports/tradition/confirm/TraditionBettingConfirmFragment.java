/*
 * Shows the matches of a traditional sports bet before it is placed, one list row per match, and
 * turns the current selection into units, an amount and the scheme code sent on submit.
 * onParseArguments loads the lottery and betting configs and reads the issue, matches and
 * selection from a bundle. onCreate builds the adapter over the matches, and onViewCreated
 * attaches it and subscribes to selection changes. Each change recomputes the unit count into
 * inputMultiple, which calculateAmount multiplies by the multiple. Subclasses supply the option
 * views, how they are bound, and getOptionSplit, whose null or non-null value selects the unit
 * counting and click-refresh behaviour.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.star.lottery.o2o.betting.models.HasDanSportsSelection;
import com.star.lottery.o2o.betting.models.IPlayType;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.requests.SchemeCreateRequest;
import com.star.lottery.o2o.betting.sports.confirm.BettingSummaryFragment;
import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.models.IssueInfo;
import com.star.lottery.o2o.betting.sports.models.TraditionSportsMatch;
import com.star.lottery.o2o.betting.sports.tradition.R;
import com.star.lottery.o2o.betting.sports.tradition.views.DanSelectionUtils;
import com.star.lottery.o2o.betting.sports.tradition.views.TraditionMatchViews;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.betting.utils.UnitsCountUtil;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.widgets.adapters.AdapterDataProvider;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.core.widgets.adapters.OnDataHandler;
import com.star.lottery.o2o.core.widgets.adapters.StateAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public abstract class TraditionBettingConfirmFragment extends BettingSummaryFragment implements AdapterDataProvider, OnDataHandler {
    protected BasicData.TraditionSportsLotteryConfig lotteryConfig;
    protected BasicData.TraditionSportsBettingConfig bettingConfig;
    private IssueInfo issue;
    private ArrayList<TraditionSportsMatch> matches;
    private StateAdapter<BettingOptionHolder, TraditionSportsMatch> adapter;

    private Subscription subscription = Subscriptions.empty();
    protected HasDanSportsSelection selection;

    /**
     * Builds one list row with the title view on the left and the option views on the right, both
     * supplied by subclasses. A child that already carries LinearLayout params keeps them;
     * otherwise the title gets the team width at full height and the options take the rest of the
     * width through weight 1.
     */
    public BettingOptionHolder createHolder(ViewGroup viewGroup) {
        final LinearLayout holderView = new LinearLayout(getActivity());
        holderView.setOrientation(LinearLayout.HORIZONTAL);
        holderView.setPadding(getResources().getDimensionPixelSize(R.dimen.betting_sports_tradition_betting_confirm_match_item_sides), getResources().getDimensionPixelSize(R.dimen.betting_sports_tradition_betting_confirm_match_item_top_bottom), getResources().getDimensionPixelSize(R.dimen.betting_sports_tradition_betting_confirm_match_item_sides), getResources().getDimensionPixelSize(R.dimen.betting_sports_tradition_betting_confirm_match_item_top_bottom));

        final View titleView = createMatchTitleView();
        holderView.addView(titleView, titleView.getLayoutParams() != null && titleView.getLayoutParams() instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) titleView.getLayoutParams() : new LinearLayout.LayoutParams(getTeamWidth(), LinearLayout.LayoutParams.MATCH_PARENT));

        final View optionsView = createTeamOptions();
        holderView.addView(optionsView, optionsView.getLayoutParams() != null && optionsView.getLayoutParams() instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) optionsView.getLayoutParams() : new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return new BettingOptionHolder(holderView, titleView, optionsView);
    }

    /**
     * The left view is the title and the right view is the options, in the order createHolder
     * added them.
     */
    public void bindHolder(BettingOptionHolder holder, TraditionSportsMatch match, int position) {
        bindMatchTitle(holder.getLeftView(), match, position);
        bindSelectionRows(holder.getRightView(), match, position);
    }

    /**
     * Default title for the plain TextView from createMatchTitleView; for position 0 with teams A
     * and B, the text is "1  A VS B". A subclass that changes createMatchTitleView must also
     * override this method, because of the cast.
     */
    protected void bindMatchTitle(View view, TraditionSportsMatch match, int position) {
        ((TextView) view).setText((position + 1) + "  " + match.getHomeTeam() + " VS " + match.getGuestTeam());
    }

    protected abstract void bindSelectionRows(View view, TraditionSportsMatch match, int position);

    protected View createMatchTitleView() {
        return TraditionMatchViews.createTextView(getActivity());
    }

    protected int getTeamWidth() {
        return getResources().getDimensionPixelSize(R.dimen.betting_sports_tradition_betting_confirm_team_width);
    }

    protected abstract View createTeamOptions();

    /**
     * Option totals are counted per selection entry, over an array sized from matches.size(). With
     * a null split, only the required count goes to UnitsCountUtil; otherwise the dan flag of each
     * entry, collected in the same enumeration order, is passed as well.
     */
    protected int countUnits() {
        final Integer split = getOptionSplit();
        final int[] optionCounts = DanSelectionUtils.countOptionsPerMatch(selection, getLotteryType(), matches.size());
        if (split == null) {
            return UnitsCountUtil.countUnits(optionCounts, DanSelectionUtils.getRequiredCount(getLotteryType()));
        }

        final boolean[] danFlags = DanSelectionUtils.collectDanFlags(selection, matches.size());
        return UnitsCountUtil.countUnits(optionCounts, danFlags, DanSelectionUtils.getRequiredCount(getLotteryType()));
    }

    protected abstract Integer getOptionSplit();

    protected String buildSelectionCode() {
        // 没有选项的比赛用'*'表示
        // 设胆的比赛在选项后加'#'
        // 同组的选项用','分隔
        // 比赛之间以及同一比赛的第二组选项前用'_'分隔

        final StringBuilder selectionSchemeCode = new StringBuilder();
        // Splitting uses getPickLimit, not getOptionSplit, so Goal4 splits at 4, Toto6 at 3, and
        // Toto9 not at all. For Goal4, a first match with ids 0, 2 and 5 and a second match with
        // no options gives "0,2_1_*"; the 5 is written as 5 - 4 = 1.
        final Integer split = DanSelectionUtils.getPickLimit(getLotteryType());
        for (TraditionSportsMatch match : matches) {
            if (selectionSchemeCode.length() > 0) {
                selectionSchemeCode.append("_");
            }

            final List<Option> matchOptions = selection.getOptions(match.getMatchId());
            // A match missing from the selection is written as '*', and no dan mark is checked for
            // it.
            if (matchOptions == null) {
                selectionSchemeCode.append("*");
                continue;
            }

            final StringBuilder leftOptions = new StringBuilder();
            final StringBuilder rightOptions = new StringBuilder();
            for (Option option : matchOptions) {
                if (split != null) {
                    // When splitting, ids below 0 fall into the second group along with those at
                    // or above the limit.
                    if (option.getId() >= 0 && option.getId() < split) {
                        if (leftOptions.length() > 0) {
                            leftOptions.append(",");
                        }
                        leftOptions.append(option.getId());
                    } else {
                        if (rightOptions.length() > 0) {
                            rightOptions.append(",");
                        }
                        rightOptions.append(option.getId() - split);
                    }
                } else {
                    if (leftOptions.length() > 0) {
                        leftOptions.append(",");
                    }
                    leftOptions.append(option.getId());
                }
            }
            selectionSchemeCode.append(leftOptions.toString());
            // The dan mark follows the first group only, before any second group.
            if (selection.isDan(match.getMatchId())) {
                selectionSchemeCode.append("#");
            }
            if (rightOptions.length() > 0) {
                selectionSchemeCode.append("_").append(rightOptions.toString());
            }
        }
        return selectionSchemeCode.toString();
    }

    // amount = multiple * units * 2
    @Override
    protected int calculateAmount() {
        // inputMultiple holds the unit count set by SelectionChangeAction, while multipleState
        // holds the multiple; a multiple of 3 with 4 units gives 3 * 4 * 2 = 24.
        int units = inputMultiple.get().intValue();
        return multipleState.get().intValue() * units * 2;
    }

    @Override
    protected IPlayType getPlayType() {
        return null;
    }

    @Override
    protected int getMultipleLengthMax() {
        return bettingConfig.getMultipleLengthMax();
    }

    @Override
    protected void clearInputs() {
        selection.clear();
    }

    @Override
    protected void setActivityResult() {
        // When any match is set as dan, every entry is visited with DanClearer before the
        // selection is returned under "SELECTION" with RESULT_OK.
        if (selection.getDanCount() > 0) {
            selection.enumerate(new DanClearer(this));
        }

        final Intent intent = new Intent();
        intent.putExtra("SELECTION", selection);
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    @Override
    protected SchemeCreateRequest.BaseSchemeContent getSchemeContent() {
        // The code string is rebuilt from the current selection on each call, and the issue must
        // already have been read in onParseArguments.
        return new SchemeCreateRequest.TraditionSportsSchemeContent(getLotteryType().getId(), costState.get().intValue(), multipleState.get().intValue(), issue.getId(), buildSelectionCode());
    }

    @Override
    public BaseViewHolder2 create(ViewGroup parent) {
        return createHolder(parent);
    }

    @Override
    public void bind(BaseViewHolder2 holder, Object o, int position) {
        bindHolder((BettingOptionHolder) holder, (TraditionSportsMatch) o, position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built from whatever matches holds at this point, with this fragment
        // passed for both create and bind.
        this.adapter = StateAdapter.create(this, this, null, matches);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.betting_sports_tradition_betting_confirm, container, false);
    }

    @Override
    public void onDestroyView() {
        // Ends the selection subscription made in onViewCreated; until then it is the empty
        // subscription, so the call is still valid if setup never ran.
        subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    protected void onParseArguments(Bundle arguments, Bundle savedInstanceState) {
        super.onParseArguments(arguments, savedInstanceState);

        // A missing config shows a message and finishes, leaving the remaining fields null;
        // onViewCreated checks both configs to skip setup in that case.
        this.lotteryConfig = BasicDataManager.getInstance().getData().getBettingConfig().getTraditionSports();
        if (lotteryConfig == null) {
            showMessage(getString(R.string.betting_error_betting_config_not_found));
            finish();
            return;
        }

        this.bettingConfig = lotteryConfig.getLotteries().findFirst(new LotteryConfigFilter(this));
        if (bettingConfig == null) {
            showMessage(getString(R.string.betting_error_betting_config_not_found));
            finish();
            return;
        }

        // Arguments are used whenever they exist, so saved state is read only when the fragment
        // has no arguments.
        final Bundle bundleToUse = arguments != null ? arguments : savedInstanceState;
        this.issue = bundleToUse.getParcelable("CURRENT_ISSUE");
        this.matches = bundleToUse.getParcelableArrayList("MATCH_LIST");
        this.selection = bundleToUse.getParcelable("SELECTION");
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelableArrayList("MATCH_LIST", matches != null ? matches : null);
        bundle.putParcelable("SELECTION", selection != null ? selection : null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Returns before touching the list when onParseArguments stopped early.
        if (lotteryConfig == null || bettingConfig == null) {
            return;
        }

        final ListView listView = (ListView) view.findViewById(R.id.betting_sports_match_list);
        final CompositeSubscription compositeSubscription = new CompositeSubscription();
        this.subscription = compositeSubscription;
        listView.setAdapter(adapter);

        // Each emission recomputes units through SelectionChangeAction, and the subscription is
        // kept so onDestroyView can end it.
        compositeSubscription.add(selection.schemeContentObservable().subscribe(new SelectionChangeAction(this)));
    }

    /**
     * Toggles the clicked option, then decides whether the list must be redrawn. If the match
     * still has options, or has none but is not dan, only fragments with a non-null option split
     * refresh, which updates the dan view. Otherwise the match has left the selection or is a dan
     * with no options. In that case its dan flag is cleared, all dan flags are cleared once 9 or
     * fewer matches remain selected, and the list refreshes.
     */
    protected void onOptionClick(View view) {
        SportsOptionViews.toggleOption(view, selection);

        final Integer matchId = (Integer) view.getTag(R.id.betting_sports_option_match_id_tags);
        final boolean contain = selection.contain(matchId);
        if (contain && (selection.getOptionCount(matchId) != 0 || !selection.isDan(matchId))) {
            if (getOptionSplit() != null) {
                this.adapter.refresh();
            }
        } else {
            selection.setDan(matchId, false);
            if (selection.getCount() <= 9) {
                selection.setAllDan(false);
            }

            this.adapter.refresh();
        }

    }

    protected void bindOptionView(SportsBettingOptionView optionView, TraditionSportsMatch match) {
        SportsOptionViews.bindMixState(selection, optionView, match.getMatchId(), getOptionSplit());
    }

    /**
     * Toggles the dan of the view's match, then redraws every row so each dan view shows the new
     * state.
     */
    protected void onDanRemoved(View view) {
        SportsOptionViews.toggleDan(view, selection);
        adapter.refresh();
    }
}
