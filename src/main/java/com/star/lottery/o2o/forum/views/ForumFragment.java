package com.star.lottery.o2o.forum.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.models.ForumCodeNamePair;
import com.star.lottery.o2o.core.models.CategoryConfig;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.forum.R;
import com.star.lottery.o2o.forum.requests.TopicListRequest;
import com.star.lottery.o2o.forum.widgets.popup.DropDownMenu;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Forum topic list with a board filter and a sort filter on top of TopicListFragment.
 * onParseArguments fills the boardId and queryFilterId subjects from saved state or arguments, or
 * else from the default index of the forum config's board and order categories.
 * getTopicListRequestParams reads both subjects for each request. onViewCreated wires the filter
 * titles, popups, leaderboard and add button to those subjects through one CompositeSubscription,
 * which onDestroyView cancels. The first load starts at the end of onViewCreated, and a successful
 * return from post publishing reloads the list.
 */
public class ForumFragment extends TopicListFragment {

    private static final int REQUEST_CODE = newRequestCode();

    /**
     * Board categories from the forum config's query type; null when any link of that config chain
     * is missing.
     */
    ArrayWrapper<ForumCodeNamePair> boardCategories;

    /**
     * Sort configuration from the forum config's query order; null hides the sort filter in
     * onViewCreated.
     */
    CategoryConfig queryConfig;

    ValueSubject<Integer> queryFilterId;

    ValueSubject<Integer> boardId;

    DropDownMenu queryFilterMenu;

    DropDownMenu boardFilterMenu;

    private Subscription subscriptions;
    /**
     * Receives the board picked in the popup; BoardSelectionAction subscribes to it in
     * onViewCreated.
     */
    private ValueSubject<Integer> boardSelection;
    private DropDownMenu boardPopup;

    public ForumFragment() {
        super();
        this.boardSelection = ValueSubject.create();
        // Starts as an empty subscription so unsubscribe in onDestroyView never meets null;
        // onViewCreated replaces it with the composite.
        this.subscriptions = Subscriptions.empty();
    }

    /**
     * Keeps only categories whose inoperable flag is not true, so a null flag counts as operable;
     * a null or empty input gives an empty list.
     */
    private List<ForumCodeNamePair> filterVisibleCategories(List<ForumCodeNamePair> items) {
        List<ForumCodeNamePair> visibleItems = new ArrayList<>();
        if (items != null && !items.isEmpty()) {
            for (ForumCodeNamePair item : items) {
                if (item.getIsInoperable() != null && item.getIsInoperable()) {
                    continue;
                }
                visibleItems.add(item);
            }
        }
        return visibleItems;
    }

    /**
     * Clears the last selection before toggling; the popup is built on first use and reused, so
     * its list reflects boardCategories at that first call.
     */
    void showBoardPopup(View anchor) {
        boardSelection.set(null);
        if (boardPopup == null) {
            boardPopup = new DropDownMenu(getActivity(), filterVisibleCategories(boardCategories.toList()), boardSelection);
        }
        boardPopup.toggle(anchor);
    }


    /**
     * Started with REQUEST_CODE so that a successful publish comes back through onActivityResult
     * and reloads the list.
     */
    public void openPostPublish(int boardId) {
        Intent intent = new Intent(getActivity(), PostPublishActivity.class);
        intent.putExtra("boardId", boardId);
        startActivityForResult(intent, REQUEST_CODE);
    }


    @Override
    protected TopicListRequest.Params getTopicListRequestParams() {
        // Reads the current subject values on every request, so a change to either filter affects
        // the next load; both may be null.
        return TopicListRequest.Params.forumCreate(boardId.get(), queryFilterId.get());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                reload();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.forum, container, false);
    }

    @Override
    public void onDestroyView() {
        // Cancels every subscription made in onViewCreated before the view goes away.
        subscriptions.unsubscribe();
        super.onDestroyView();
    }

    @Override
    protected void onParseArguments(Bundle savedInstanceState, Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);
        if (savedInstanceState == null) {
            savedInstanceState = arguments;
        }
        // Null here means the id was neither saved nor passed; the config defaults below then
        // apply.
        Integer currentBoardId = null;
        Integer currentFilterId = null;
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("CURRENT_BOARD_ID")) {
                currentBoardId = savedInstanceState.getInt("CURRENT_BOARD_ID");
            }
            if (savedInstanceState.containsKey("CURRENT_FILTER_ID")) {
                currentFilterId = savedInstanceState.getInt("CURRENT_FILTER_ID");
            }
        }

        // Every link of the config chain is checked, so a missing part gives null instead of an
        // exception.
        boardCategories = (BasicDataManager.getInstance().getData() == null || BasicDataManager.getInstance().getData().getForumConfig() == null
                || BasicDataManager.getInstance().getData().getForumConfig().getQueryType() == null) ? null : BasicDataManager.getInstance().getData().getForumConfig().getQueryType().getCategories();

        // without a stored board, start on the configured default board
        if (currentBoardId == null && !ArrayWrapper.isNullOrEmpty(boardCategories)) {
            Integer currentCategory = BasicDataManager.getInstance().getData().getForumConfig().getQueryType().getDefaultIndex();
            currentBoardId = boardCategories.get(currentCategory == null ? 0 : currentCategory).getCode();
        }

        // Created even when the id stays null, so boardId.get() in the request params and in
        // onSaveInstanceState can always be called.
        boardId = ValueSubject.create(currentBoardId);

        queryConfig = (BasicDataManager.getInstance().getData() == null || BasicDataManager.getInstance().getData().getForumConfig() == null
                || BasicDataManager.getInstance().getData().getForumConfig().getQueryOrder() == null) ? null : BasicDataManager.getInstance().getData().getForumConfig().getQueryOrder();

        // Without a stored filter and with non-empty sort categories, the default index (0 when
        // null) picks the starting sort code.
        if (currentFilterId == null && queryConfig != null && !ArrayWrapper.isNullOrEmpty(queryConfig.getCategories())) {
            int defaultIndex = queryConfig.getDefaultIndex() != null ? queryConfig.getDefaultIndex() : 0;
            currentFilterId = queryConfig.getCategories().get(defaultIndex).getCode();
        }

        queryFilterId = ValueSubject.create(currentFilterId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only non-null ids are saved, so after recreation a missing id is derived again from the
        // config defaults.
        if (boardId.get() != null) {
            outState.putInt("CURRENT_BOARD_ID", boardId.get());
        }

        if (queryFilterId.get() != null) {
            outState.putInt("CURRENT_FILTER_ID", queryFilterId.get());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View boardFilterContainer = view.findViewById(R.id.forum_board_filter_container);
        View queryFilterContainer = view.findViewById(R.id.forum_query_filter_container);
        TextView boardFilterView = (TextView) view.findViewById(R.id.forum_board_filter);
        TextView queryFilterView = (TextView) view.findViewById(R.id.forum_query_filter);
        View leaderboardView = view.findViewById(R.id.forum_leaderboard);
        View addButton = view.findViewById(R.id.main_header_add);


        CompositeSubscription subscription = new CompositeSubscription();
        // Replaces the field so onDestroyView cancels every subscription added below.
        subscriptions = subscription;
        ForumQueryFilterAction setter = new ForumQueryFilterAction(this, queryFilterView);
        // Without a sort config the filter row is hidden, though its click listener is still set
        // just below.
        if (queryConfig == null) {
            queryFilterContainer.setVisibility(View.GONE);
        } else {
            // Shows the current sort name right away.
            setter.call();
        }
        queryFilterContainer.setOnClickListener(new ShowCategoryPopupListener(this));
        // Each queryFilterId value is passed to ReloadAction, which also gets the title setter.
        subscription.add(queryFilterId.subscribe(new ReloadAction(this, setter)));

        UpdateTitleAction renderer = new UpdateTitleAction(this, boardFilterView);


        // With no board categories the board filter row is hidden; otherwise the current board
        // title is shown at once.
        if (boardCategories != null && !ArrayWrapper.isNullOrEmpty(boardCategories)) {
            renderer.call();
        } else {
            boardFilterContainer.setVisibility(View.GONE);
        }
        boardFilterContainer.setOnClickListener(new ShowForumPopupListener(this));

        // Each boardId value is passed to VisibilityUpdateAction together with the add button and
        // the board title renderer.
        subscription.add(boardId.subscribe(new VisibilityUpdateAction(this, addButton, renderer)));
        subscription.add(boardSelection.subscribe(new BoardSelectionAction(this)));
        subscription.add(com.jakewharton.rxbinding.view.RxView.clicks(leaderboardView).subscribe(new LeaderboardAction(this)));
        subscription.add(com.jakewharton.rxbinding.view.RxView.clicks(addButton).subscribe(new BoardClickAction(this, addButton)));

        // Starts the first load with the board and filter ids parsed in onParseArguments.
        cleanAndReload();
    }
}
