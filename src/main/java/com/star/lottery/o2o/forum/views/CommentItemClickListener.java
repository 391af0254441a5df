/*
 * Handles a tap on a comment row: records that comment's id on the fragment and shows the
 * reply/praise/report popup just below the row.
 */
package com.star.lottery.o2o.forum.views;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.star.lottery.o2o.forum.models.TopicCommentInfo;

/* default */final class CommentItemClickListener implements AdapterView.OnItemClickListener {

	final TopicCommentFragment fragment;

	/* default */CommentItemClickListener(TopicCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (fragment.getItemCount() > 0) {
			// Negative ids are skipped so they are never used as an item index.
			if (id < 0) {
				return;
			}
			// The row id is used as the item index. Popup y example: row top 200, row height 100
			// and popup height 60 give 200 + 30 + 50 = 280.
			fragment.selectedCommentId = ((TopicCommentInfo) fragment.getItem((int) id)).getId();
			// Shows the action popup just below the middle of the clicked row
			fragment.popupWindow.showAtLocation(view, Gravity.LEFT | Gravity.TOP, fragment.popupX, (int) (view.getY()
					+ fragment.popupWindow.getContentView().getMeasuredHeight() / 2 + view.getHeight() / 2));
		}
	}
}
