/*
 * Expandable analysis tab for one match, with one group per MatchAnalysisColumnType. Each child
 * view is built by MatchAnalysisPanels from the activity's provider data and the loaded data.
 * MatchAnalysisDataAction splits the loaded MatchAnalysisData into history, home and guest
 * subjects, which the fragment exposes as a MatchResultProvider. View subscriptions live from
 * onViewCreated until onDestroyView.
 */
package com.star.lottery.o2o.match.views.analysis;

import android.os.Bundle;
import android.view.View;

import com.star.lottery.o2o.core.models.BasicData.MatchAnalysisSportConfig;
import com.star.lottery.o2o.core.models.Group;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.match.analysis.MatchAnalysisPanels;
import com.star.lottery.o2o.match.providers.MatchResultHolder;
import com.star.lottery.o2o.match.providers.MatchResultProvider;
import com.star.lottery.o2o.match.defines.AnalysisColumnType;
import com.star.lottery.o2o.match.defines.MatchAnalysisColumnType;
import com.star.lottery.o2o.match.models.MatchAnalysisData;
import com.star.lottery.o2o.match.requests.MatchAnalysisDataRequest;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class MatchAnalysisFragment extends BaseAnalysisExpandableFragment<MatchAnalysisData> implements MatchResultProvider {
    /**
     * Handed to the panels for their own loads. It is replaced after unsubscribing because an
     * unsubscribed SerialSubscription at once unsubscribes anything set into it later.
     */
    private SerialSubscription loadSubscription = new SerialSubscription();
    private CompositeSubscription viewSubscriptions;
    ValueSubject<MatchResultHolder> historyMatchSubject = ValueSubject.create();
    ValueSubject<MatchResultHolder> homeMatchSubject= ValueSubject.create();
    ValueSubject<MatchResultHolder> guestMatchSubject = ValueSubject.create();

    public static MatchAnalysisFragment newInstance() {
        return new MatchAnalysisFragment();
    }

    @Override
    public View createChildView(MatchAnalysisData data, int groupPosition, int childPosition, boolean isLastChild) {
        // groupPosition picks which column panel is built; match info is read from the provider's
        // current value at build time.
        return MatchAnalysisPanels.createColumnView(getActivity(),this,viewSubscriptions,loadSubscription, dataProvider.getSportType(), dataProvider.getScheduleId(), dataProvider.getMatchInfos().get(),data,groupPosition);
    }



    @Override
    protected LotteryRequest createRequest() {
        return createDataRequest();
    }

    /**
     * Groups follow the enum's declaration order, and a new list is built on each call.
     */
    @Override
    public List<Group> getGroups() {
        List<Group> groups = new ArrayList<>();
        for (MatchAnalysisColumnType columnTypeEnum : MatchAnalysisColumnType.values()) {
            groups.add(new Group(columnTypeEnum.getName()));
        }
        return groups;
    }

    @Override
    public ValueSubject<MatchResultHolder> getHomeResults() {
        return homeMatchSubject;
    }

    @Override
    public ValueSubject<MatchResultHolder> getGuestResults() {
        return guestMatchSubject;
    }

    @Override
    public MatchAnalysisSportConfig getConfig() {
        return dataProvider.getSportConfig();
    }

    @Override
    protected AnalysisColumnType getColumnType() {
        return AnalysisColumnType.Analysis;
    }

    /**
     * All results are served from the history subject.
     */
    @Override
    public ValueSubject<MatchResultHolder> getAllResults() {
        return historyMatchSubject;
    }


    /**
     * Match info is requested only when forceReload is set, whereas the activity's own request
     * always asks for it.
     */
    protected MatchAnalysisDataRequest createDataRequest(){
         return MatchAnalysisDataRequest.create()
         .setSportType(dataProvider.getSportType())
         .setScheduleId(dataProvider.getScheduleId())
         .setHasMatchInfo(forceReload);
    }

    /**
     * Panel loads are cancelled and the subscription is renewed before the view subscriptions are
     * released and the base class tears the view down.
     */
    @Override
    public void onDestroyView() {
        loadSubscription.unsubscribe();
        loadSubscription = new SerialSubscription();
        viewSubscriptions.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh composite is needed on each view creation, since onDestroyView unsubscribed the
        // previous one.
        viewSubscriptions = new CompositeSubscription();
        viewSubscriptions.add(Subject.observeValues().subscribe(new MatchAnalysisDataAction(this)));
    }

}
