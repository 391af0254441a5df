/*
 * Shows a sliding popup whose body is a four-column grid with one tile per ShareType, and starts a
 * share when a tile is clicked. The arguments supply the ShareContent, and onAttach resolves a
 * ShareHandler. onViewCreated first configures the share SDK with platform credentials, then
 * builds the tiles and binds each click to a ShareItemAction. ShareItemAction reads shareModel and
 * shareCallback directly from this fragment. All click subscriptions go into one
 * CompositeSubscription, which is cancelled when the view is destroyed.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.Secrecy;
import com.star.lottery.o2o.core.callbacks.ShareHandler;
import com.star.lottery.o2o.core.defines.ShareType;
import com.star.lottery.o2o.core.utils.TypeUtil;
import com.star.lottery.o2o.share.model.ShareContent;
import com.star.lottery.o2o.share.model.SharePlatformConfig;
import com.star.lottery.o2o.share.utils.ShareUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class ShareDialogFragment extends SlidingPopupDialogFragment {

    /**
     * Starts empty so onDestroyView can unsubscribe even if onViewCreated never ran. onViewCreated
     * replaces it with the composite holding the tile clicks.
     */
    private Subscription subscription = Subscriptions.empty();

    /**
     * Set in onAttach and cleared in onDetach. ShareItemAction null-checks it before each use.
     */
    ShareHandler shareCallback;

    ShareContent shareModel;

    /**
     * Registers credentials with the share SDK for WeChat, WeChat Moments, QQ, QZone, Sina Weibo
     * and SMS. The two WeChat entries share one key pair, and so do QQ and QZone.
     */
    private void initShareSdk() {
        ArrayList<SharePlatformConfig> platformConfigs = new ArrayList<>();

        String qqAppKey = Secrecy.getInstance().getQqAppKey();
        String qqAppSecret = Secrecy.getInstance().getQqAppSecret();
        String weixinAppKey = Secrecy.getInstance().getWeixinAppKey();
        String weixinAppSecret = Secrecy.getInstance().getWeixinAppSecret();
        String weiboAppKey = Secrecy.getInstance().getWeiboAppKey();
        String weiboAppSecret = Secrecy.getInstance().getWeiboAppSecret();

        String mobAppKey = Secrecy.getInstance().getMobAppKey();

        // Debug builds replace the WeChat credentials from Secrecy with fixed literals.
        if (AppHolder.isDebug()) {
            weixinAppKey = "YOUR_WEIXIN_APP_KEY";
            weixinAppSecret = "YOUR_WEIXIN_APP_SECRET";
        }

        platformConfigs.add(new SharePlatformConfig(Wechat.NAME, weixinAppKey, weixinAppSecret));
        platformConfigs.add(new SharePlatformConfig(WechatMoments.NAME, weixinAppKey, weixinAppSecret));

        platformConfigs.add(new SharePlatformConfig(QQ.NAME, qqAppKey, qqAppSecret));
        platformConfigs.add(new SharePlatformConfig(QZone.NAME, qqAppKey, qqAppSecret));

        platformConfigs.add(new SharePlatformConfig(SinaWeibo.NAME, weiboAppKey, weiboAppSecret));

        platformConfigs.add(new SharePlatformConfig(ShortMessage.NAME, "", ""));

        ShareUtils.initSDK(getActivity(), mobAppKey, platformConfigs);
    }

    @Override
    protected void readArguments(Bundle args) {
        super.readArguments(args);
        shareModel = (ShareContent) args.getSerializable("SHARE_MODEL");
    }

    @Override
    protected View createBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core_dialog_multiselect, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Resolved by TypeUtil.getInstance from the host activity and the target. ShareItemAction
        // uses it to replace the share content and to supply a success callback.
        shareCallback = TypeUtil.getInstance(ShareHandler.class, activity, getTarget());
    }

    @Override
    public void onDestroyView() {
        // Cancels every tile click subscription so the tiles stop starting shares once the view is
        // gone.
        subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        shareCallback = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs each time the view is created, before any tile can be clicked.
        initShareSdk();

        GridLayout gridLayout = (GridLayout) view.findViewById(R.id.core_dialog_multiselect_optional_container);
        // The wrap test below reads this column count, so changing it changes the grid shape.
        gridLayout.setColumnCount(4);

        int rowIndex = 0;
        int columnIndex = 0;

        CompositeSubscription compositeSubscription = new CompositeSubscription();
        subscription = compositeSubscription;

        int len = ShareType.values().length;

        // Tiles follow ShareType declaration order and fill rows left to right. With 6 types the
        // cells are (0,0),(0,1),(0,2),(0,3),(1,0),(1,1).
        for (int i = 0; i < len; i++) {

            ShareType shareType = ShareType.values()[i];

            View v = LayoutInflater.from(view.getContext()).inflate(R.layout.core_dialog_share_item, gridLayout, false);

            ImageView logoView = (ImageView) v.findViewById(R.id.core_dialog_share_item_logo);
            TextView titleView = (TextView) v.findViewById(R.id.core_dialog_share_item_title);
            logoView.setImageResource(shareType.getIcon());
            titleView.setText(shareType.getName());

            compositeSubscription.add(RxView.clicks(v)
                    .subscribe(new ShareItemAction(this, shareType)));

            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(GridLayout.spec(rowIndex), GridLayout.spec(columnIndex));
            layoutParams.setGravity(Gravity.FILL);
            gridLayout.addView(v, layoutParams);

            // At the last column, index 3, the next tile wraps to column 0 of the next row.
            if (columnIndex == gridLayout.getColumnCount() - 1) {
                columnIndex = 0;
                rowIndex++;
            } else {
                columnIndex++;
            }
        }
        // Registered only after every tile has been added.
        gridLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GridLayoutListener(this, gridLayout));
    }
}
