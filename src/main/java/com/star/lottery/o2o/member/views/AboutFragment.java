/*
 * Fills the about screen once in onViewCreated. It shows a large logo resolved through a metadata
 * key, the slogan and two hotline numbers from the cached basic data, and two agreement links.
 * When the basic data or its app config is missing, the slogan and hotline views keep their layout
 * text. Taps open the agreement pages in a web page screen or dial a hotline. All handlers are
 * gathered in one composite subscription, which onDestroyView cancels.
 */
package com.star.lottery.o2o.member.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.HtmlUrls;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.models.AppConfig;
import com.star.lottery.o2o.core.utils.AppUtil;
import com.star.lottery.o2o.core.utils.MetaDataUtil;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.member.R;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class AboutFragment extends BaseFragment {
    /**
     * Starts empty so onDestroyView can call unsubscribe even if onViewCreated never ran.
     */
    private Subscription _subscription = Subscriptions.empty();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_about, container, false);
    }

    @Override
    public void onDestroyView() {
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView logoView = (ImageView) view.findViewById(R.id.member_about_app_logo);
        TextView sloganView = (TextView) view.findViewById(R.id.member_about_app_slogan);
        View userDeclareView = view.findViewById(R.id.member_user_declare);
        View stationDeclareView = view.findViewById(R.id.member_station_declare);
        TextView userHotLineView = (TextView) view.findViewById(R.id.core_user_hot_line);
        TextView stationHotLineView = (TextView) view.findViewById(R.id.core_station_hot_line);

        final CompositeSubscription subscription = new CompositeSubscription();
        // Stored before any click handler is added, so onDestroyView cancels every handler
        // registered below.
        _subscription = subscription;

        // The metadata key is read from a string resource. A null id leaves the layout's own image
        // in place.
        Integer logoDrawableId = MetaDataUtil.getResId(AppHolder.getContext().getString(R.string.core_meta_data_logo_large));

        if (logoDrawableId != null) logoView.setImageResource(logoDrawableId);

        // Both the data and its app config are null-checked. A null or empty slogan leaves the
        // default text.
        String slogan = BasicDataManager.getInstance().getData() != null && BasicDataManager.getInstance().getData().getApp() != null ? BasicDataManager.getInstance().getData().getApp().getSlogan() : null;

        if (!TextUtils.isEmpty(slogan)) sloganView.setText(slogan);

        final AppConfig app = BasicDataManager.getInstance().getData() != null && BasicDataManager.getInstance().getData().getApp() != null ? BasicDataManager.getInstance().getData().getApp() : null;


        // Captured as final so the click handler below can use the same value. A null app yields
        // null and the label keeps its layout text.
        final String userHotline = app == null ? null : BasicDataManager.getInstance().getData().getApp().getUserHotline();
        if (!TextUtils.isEmpty(userHotline)) {
            // Produces the label, a full-width colon, then the number. For example, a label L and
            // number 12345 show as L：12345.
            userHotLineView.setText(String.format("%s：%s", getString(R.string.core_user_hot_line), userHotline));
        }

        final String stationHotline = app == null ? null : BasicDataManager.getInstance().getData().getApp().getStationHotline();
        if (!TextUtils.isEmpty(stationHotline)) {
            stationHotLineView.setText(String.format("%s：%s", getString(R.string.core_station_hot_line), stationHotline));
        }


        subscription.add(RxView.clicks(userDeclareView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Passes the user-declare string and the user agreement URL to the web page
                // intent.
                startActivity(IntentFactory.webPageIntent(getString(R.string.member_user_declare), HtmlUrls.agreementUrl));
            }
        }));

        subscription.add(RxView.clicks(stationDeclareView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Same as above, but with the station agreement URL.
                startActivity(IntentFactory.webPageIntent(getString(R.string.member_station_declare), HtmlUrls.agreementStationUrl));
            }
        }));

        subscription.add(RxView.clicks(userHotLineView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Checked again so tapping a hotline view that has no configured number does
                // nothing.
                if (!TextUtils.isEmpty(userHotline)) {
                    AppUtil.phoneCall(getActivity(), userHotline);
                }
            }
        }));

        subscription.add(RxView.clicks(stationHotLineView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!TextUtils.isEmpty(stationHotline)) {
                    AppUtil.phoneCall(getActivity(), stationHotline);
                }
            }
        }));
    }

}
