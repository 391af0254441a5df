/*
 * Web page showing the tickets of one scheme, optionally filtered by a category chosen from tabs.
 * The scheme id and category come from arguments or saved state, and the category falls back to
 * the configured default from basic data. onViewCreated registers the JavaScript bridge, shows or
 * hides the category tabs, and subscribes ReloadWebAction to the category subject. getUrl builds
 * the page address from the app type, scheme id and current category code. Subscriptions made for
 * the view are released in onDestroyView.
 */
package com.star.lottery.o2o.betting.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.betting.models.ContactInfo;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.WebUrls;
import com.star.lottery.o2o.core.callbacks.ActionBarButtonFactory;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.json.PageHeaderViews;
import com.star.lottery.o2o.core.json.TabViews;
import com.star.lottery.o2o.core.models.CategoryConfig;
import com.star.lottery.o2o.core.models.CodeNamePair;
import com.star.lottery.o2o.core.models.Model;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.views.WebFragment;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class TicketDetailsWebFragment extends WebFragment implements ActionBarButtonFactory {

    Button rightButton;

    private int schemeId;
    private CategoryConfig categoryConfig;

    private Subscription viewSubscription = Subscriptions.empty();
    /**
     * infoSubject values are shown by ShowDetailsInfoAction on the main thread; categorySubject
     * holds the selected category, or nothing when none could be found.
     */
    ValueSubject<Info> infoSubject = ValueSubject.create();
    ValueSubject<CodeNamePair> categorySubject = ValueSubject.create();

    /**
     * Only the scheme id is written here; the category is resolved later in onParseArguments.
     */
    public static Bundle newArguments(int schemeId) {

        Bundle arguments = new Bundle();
        arguments.putInt("SCHEME_ID", schemeId);
        return arguments;
    }

    @Override
    public View createLeftButton(Context context) {
        return PageHeaderViews.createBackButton(context, new FinishFragmentAction(this));
    }

    @Override
    public View createRightButton(Context context) {

        rightButton = PageHeaderViews.createCharacterButton(context, null);
        rightButton.setVisibility(View.GONE);
        return rightButton;
    }

    @Override
    protected String getUrl() {

        // With no selected category, the code slot gets an empty string; otherwise the code is
        // formatted as text, so code 3 becomes "3".
        String url = String.format(WebUrls.ticketsUrl,
                AppHolder.getAppInfo().getAppType(),
                schemeId,
                categorySubject.get() == null ? "" : String.valueOf(categorySubject.get().getCode()));
        // The current time is appended as an extra query parameter, so each call yields a distinct
        // URL even for the same scheme and category.
        return url + "&t=" + System.currentTimeMillis();
    }

    @Override
    protected boolean setWebOnStart() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.betting_ticket_details_web, container, false);
    }

    @Override
    public void onDestroyView() {

        viewSubscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    protected void onParseArguments(Bundle arguments, Bundle savedInstanceState) {
        super.onParseArguments(arguments, savedInstanceState);

        // Arguments win over saved state; one of the two must be non-null, because getInt is
        // called on the result.
        Bundle bundle = arguments;
        if (bundle == null) {
            bundle = savedInstanceState;
        }

        schemeId = bundle.getInt("SCHEME_ID");
        // FILTER_CATEGORY is written by onSaveInstanceState; newArguments never sets it, so it is
        // absent on first launch.
        CodeNamePair category = bundle.getParcelable("FILTER_CATEGORY");

        // The ticket-detail config is kept only when every link down to it exists and its category
        // list is non-empty; otherwise categoryConfig is null and no tabs appear.
        this.categoryConfig = BasicDataManager.getInstance().getData() != null
                && BasicDataManager.getInstance().getData().getQueryFilter() != null
                && BasicDataManager.getInstance().getData().getQueryFilter().getTicketDetail() != null
                && !ArrayWrapper.isNullOrEmpty(BasicDataManager.getInstance().getData().getQueryFilter().getTicketDetail().getCategories())
                ? BasicDataManager.getInstance().getData().getQueryFilter().getTicketDetail() : null;

        if (category == null && categoryConfig != null) {
            // With no stored category, the default index picks one; a null default index means the
            // first category, index 0.
            category = this.categoryConfig.getCategory(this.categoryConfig.getDefaultIndex() == null ? 0 : this.categoryConfig.getDefaultIndex());
        }

        // Left unset when nothing was found, so categorySubject.get() stays null and getUrl sends
        // an empty code.
        if (category != null) {
            categorySubject.set(category);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("SCHEME_ID", schemeId);
        // Saves the current category, possibly null, for onParseArguments to restore.
        outState.putParcelable("FILTER_CATEGORY", categorySubject.get());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout filterContainer = (LinearLayout) view.findViewById(R.id.betting_ticket_details_web_filter_container);

        CompositeSubscription subscriptions = new CompositeSubscription();
        this.viewSubscription = subscriptions;

        // ShowDetailsInfoAction runs on the main thread, whichever thread puts a value into
        // infoSubject.
        subscriptions.add(infoSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new ShowDetailsInfoAction(this)));

        // Added before the reload subscription, since a WebView exposes a JavaScript interface
        // only to pages loaded after it is added.
        webView.addJavascriptInterface(new DetailsJsBridge(this), "androidListener");

        // Tabs need both a selected category and the config; if either is missing, the filter row
        // is hidden.
        if (categorySubject.get() == null || categoryConfig == null) {
            filterContainer.setVisibility(View.GONE);
        } else {
            // The tab list is the config's categories, with the current category passed as the
            // selected one.
            TabViews.showTabs(getActivity(),
                    filterContainer,
                    6,
                    this.categoryConfig.getCategories().toList(),
                    categorySubject.get(),
                    new PairNameFunc(this),
                    new SelectPairAction(this));
        }

        // Subscribed last, after the bridge and tabs are set up; it is held in viewSubscription
        // and ends in onDestroyView.
        subscriptions.add(categorySubject.replayLast().subscribe(new ReloadWebAction(this)));
    }

    /**
     * Immutable pair of name and contact, carried by infoSubject.
     */
    static class Info extends Model {

        private final String name;

        private final ContactInfo contact;

        public Info(String name, ContactInfo contact) {
            this.name = name;
            this.contact = contact;
        }

        public ContactInfo getContact() {
            return contact;
        }

        public String getName() {
            return name;
        }
    }
}
