/*
 * Shows the account recharge screen: a list of recharge ways taken from the cached basic data,
 * plus a child fragment with fund information. onViewCreated validates that configuration, keeps
 * the usable ways and hands them to a StateAdapter, passing this fragment twice so its create and
 * bind methods build and fill each row through ViewHolder. Tapping a row calls recharge, which
 * picks a destination screen from the way's pay type and link and starts it with
 * REQUEST_CODE_RECHARGE. onActivityResult closes this screen when that destination returns
 * RESULT_OK.
 */
package com.star.lottery.o2o.member.views.recharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.RequestManager;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.PayType;
import com.star.lottery.o2o.core.models.BasicData.RechargeWay;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.SingleFragmentActivity;
import com.star.lottery.o2o.core.widgets.adapters.AdapterDataProvider;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.core.widgets.adapters.OnDataHandler;
import com.star.lottery.o2o.core.widgets.adapters.StateAdapter;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.views.FundInfoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户充值
 *
 */
public class RechargeMainFragment extends BaseFragment
        implements MarkerInterface
        , AdapterDataProvider<RechargeMainFragment.ViewHolder, RechargeWay>
        , OnDataHandler<RechargeMainFragment.ViewHolder> {

    /**
     * Caches a row's icon, name and description views so binding an item does no lookups.
     */
    public static class ViewHolder extends BaseViewHolder2<View> {

        final NetworkImageView iconView;

        final TextView nameView;

        final TextView descView;

        public ViewHolder(View itemView) {
            super(itemView);

            iconView = (NetworkImageView) itemView.findViewById(R.id.member_recharge_main_item_icon);
            nameView = (TextView) itemView.findViewById(R.id.member_recharge_main_item_name);
            descView = (TextView) itemView.findViewById(R.id.member_recharge_main_item_desc);
            // The default logo is shown while an icon loads and also when its URL fails to load.
            iconView.setDefaultImageResId(R.mipmap.member_default_payment_provider_logo);
            iconView.setErrorImageResId(R.mipmap.member_default_payment_provider_logo);
        }

        /**
         * Both branches set the description's visibility, so the result never depends on the
         * view's earlier state: empty promotion text hides the row's description, otherwise the
         * text is shown.
         */
        public void bind(RechargeWay item) {
            iconView.setImageUrl(item.getLogoUrl(), RequestManager.getInstance().getImageLoader());
            nameView.setText(item.getName());
            if (TextUtils.isEmpty(item.getPromotionDesc())) {
                descView.setVisibility(View.GONE);
            }
            else {
                descView.setText(item.getPromotionDesc());
                descView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Taken from newRequestCode so onActivityResult can tell recharge results apart from other
     * requests, which go to the base class.
     */
    public static final int REQUEST_CODE_RECHARGE = newRequestCode();

    public RechargeMainFragment() {
    }

    /**
     * A disabled way only shows its disable reason. Otherwise the checks run in order: a
     * Remittance pay type always opens RemittanceWebFragment with the link, even when a link is
     * present; any other way with a non-empty link opens a plain web page; a way without a link
     * opens the native RechargeFragment for its pay type.
     */
    final void recharge(RechargeWay item) {
        if (item.isDisable()) {
            showMessage(item.getDisableDesc());
            return;
        }
        if (PayType.Remittance.equals(item.getPayType())) {
            startActivityForResult(SingleFragmentActivity.buildIntent(item.getName()
                            , RemittanceWebFragment.class
                            , RemittanceWebFragment.createArguments(item.getLink()))
                    , REQUEST_CODE_RECHARGE);
        } else if (!TextUtils.isEmpty(item.getLink())) {
            startActivityForResult(IntentFactory.webPageIntent(item.getName(), item.getLink()),
                    REQUEST_CODE_RECHARGE);
        } else {
            startActivityForResult(SingleFragmentActivity.buildIntent(item.getName()
                            , RechargeFragment.class
                            , RechargeFragment.createArguments(item.getPayType()))
                    , REQUEST_CODE_RECHARGE);
        }
    }

    @Override
    public void bind(ViewHolder holder, RechargeWay item, int position) {
        holder.bind(item);
    }

    @Override
    public ViewHolder create(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.member_recharge_main_item, parent, false));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK from the recharge screen closes this list as well; any other result, such as a
        // cancel, leaves it open.
        if (requestCode == REQUEST_CODE_RECHARGE) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_recharge_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Any missing level of the configuration, or an empty list of ways, shows the config error
        // with "充值" formatted into it, finishes, and returns before anything below runs.
        super.onViewCreated(view, savedInstanceState);
        //参数校验
        if (BasicDataManager.getInstance() == null || BasicDataManager.getInstance().getData() == null
                || BasicDataManager.getInstance().getData().getRechargeConfig() == null
                || ArrayWrapper.isNullOrEmpty(BasicDataManager.getInstance().getData().getRechargeConfig().getRechargeWays())) {
            showMessage(String.format(getResources().getString(R.string.core_err_config_null), "充值"));
            finish();
            return;
        }
        // Only ways with a non-null pay type that are not hidden are kept, so recharge never
        // receives a way without a pay type.
        final List<RechargeWay> rechargeWayDatas = new ArrayList<>();
        //接收数据列表不能有为null的，
        for (RechargeWay rechargeWay : BasicDataManager.getInstance().getData().getRechargeConfig().getRechargeWays()) {
            if (rechargeWay.getPayType() != null && !rechargeWay.isHide())
                rechargeWayDatas.add(rechargeWay);
        }
        final ListView listView = (ListView) view.findViewById(R.id.core_list_content);
        final View rechargeContainer = view.findViewById(R.id.member_recharge_main_recharge_way_container);
        // The container is made visible and the adapter attached only when at least one way passes
        // the filter; otherwise the container keeps the visibility from the layout and the list
        // stays empty.
        if(rechargeWayDatas.size() > 0){
            rechargeContainer.setVisibility(View.VISIBLE);
            final StateAdapter<RechargeMainFragment.ViewHolder, RechargeWay> adapter
                    = StateAdapter.create(this, this, null, rechargeWayDatas);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row id is used as the index into the adapter, which relies on the
                    // adapter's item ids matching positions; negative ids are skipped.
                    if(id >= 0){
                        recharge(adapter.getItem((int)id));
                    }
                }
            });
        }
        // The fund info panel is attached even when no way passed the filter;
        // commitAllowingStateLoss lets the commit go through even if state was already saved.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.member_fund_info, FundInfoFragment.create())
                .commitAllowingStateLoss();
    }
}
