/*
 * WebFragment page that shows the store-joining promotion and offers a join button.
 */
package com.star.lottery.o2o.core.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.HtmlUrls;
import com.star.lottery.o2o.core.R;

public class StoreJoiningFragment extends WebFragment {

    public static Intent createStoreJoiningIntent() {
        // Fixed title, back indicator off and help indicator on; the page URL comes from HtmlUrls
        // and reaches WebFragment through its arguments.
        return SingleFragmentActivity.buildIntent(
                "彩票店认证",
                false,
                true,
                false,
                StoreJoiningFragment.class,
                createArguments(HtmlUrls.leaguePromotionUrl));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout must still contain core_web_view and core_web_progress, because
        // WebFragment.onViewCreated and its chrome client use them.
        return inflater.inflate(R.layout.core_store_joining_propaganda, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.core_store_joining_propaganda_join).setOnClickListener(new StoreJoinClickListener(this));
    }

}
