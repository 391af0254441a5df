/*
 * Shows the user's favorite topics by reusing TopicListFragment with favorite request params, its
 * own empty text and empty icon, and loading as soon as it is created. Tapping an item opens topic
 * details for a result. When details return OK with the favorite-change flag set, the list is
 * cleared and loaded again.
 */
package com.star.lottery.o2o.member.views;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;
import com.star.lottery.o2o.core.widgets.stateviews.StateItemBuilder;
import com.star.lottery.o2o.forum.models.TopicItemInfo;
import com.star.lottery.o2o.forum.requests.TopicListRequest;
import com.star.lottery.o2o.forum.views.ForumTopicDetailsFragment;
import com.star.lottery.o2o.forum.views.TopicListFragment;
import com.star.lottery.o2o.member.R;

import rx.functions.Action1;

public class MineFavoriteTopicListFragment extends TopicListFragment implements MarkerInterface {
    //这里的内容如果累加为空，没有收藏的观点的时候显示;
    @Override
    protected CharSequence getEmptyTips() {
        return "您还没有收藏观点";
    }

    // 没有观点时显示空状态图片;
    @Override
    protected SimpleStateView getStateView(ViewGroup pullRefreshView) {
        // 首先应该获取父类的返回类型;
        SimpleStateView stateView = super.getStateView(pullRefreshView);

        // 重新更新状态;
        stateView
                .updateStateItem(State.READY, new Action1<StateItemBuilder>() {
                    // Only the READY state item is modified; the other state items keep the
                    // settings from the parent's state view.
                    @Override
                    // 获取到对应的StateItem对象;
                    public void call(StateItemBuilder item) {
                        // 设置空状态图标;
                        item.setIcon(getResources().getDrawable(R.mipmap.forum_ic_topic_empty));
                    }
                });

        return stateView;
    }

    //返回收藏的观点的请求参数;
    @Override
    protected TopicListRequest.Params getTopicListRequestParams() {
        // 加载收藏的观点;
        return TopicListRequest.Params.favoriteCreate();
    }

    @Override
    // 当我的收藏的时候就已经设置为loadOnCreated加载方式;
    protected boolean isLoadOnCreated() {
        // True makes the list load as soon as the fragment is created.
        return true;
    }

    /**
     * Results for other request codes go to the parent. With RESULT_OK and no "FAVORITE_CHANGE"
     * extra, the default of true still triggers a reload; with the extra set to false, the list is
     * kept.
     */
    @Override
    // 这个参数是来自于startFragmentForResult函数中传递过来的；
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 进行Fragment跳转的时候，这里我们只需要处理我们跳转页面的数据结果;
        if (requestCode == ForumTopicDetailsFragment.REQUEST_TOPIC_DETAILS) {
            // 如果这个页面有数据变化;
            if (resultCode == Activity.RESULT_OK && data.getBooleanExtra("FAVORITE_CHANGE", true)) {
                // 将页面重新下载;
                cleanAndReload();
            }
        } else {
            // super交由父类处理;
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // 进行点击后的操作内容;
    // 我的收藏里面的点击之后的处理内容,亦即进入详情的内容;
    @Override
    protected void onItemClick(TopicItemInfo item, int position) {
        //对应的item不为空的时候才有TopicInfo值可取的;
        if (item != null && item.getTopicInfo() != null) {
            // 在这里要进行Fragment的跳转;
            startFragmentForResult(
                    R.string.forum_topic_details,
                    ForumTopicDetailsFragment.class,
                    ForumTopicDetailsFragment.buildArguments(item.getTopicInfo().getId(), position),
                    ForumTopicDetailsFragment.REQUEST_TOPIC_DETAILS
            );
        }
    }
}
