/*
 * Shows the help-center web page from WebUrls.helpCenterUrl inside a WebFragment and supplies its
 * action-bar buttons: a back button that finishes the page and a text button that opens
 * SuggestionFragment.
 */
package com.star.lottery.o2o.member.views;

import android.content.Context;
import android.view.View;

import com.star.lottery.o2o.core.WebUrls;
import com.star.lottery.o2o.core.callbacks.ActionBarButtonFactory;
import com.star.lottery.o2o.core.json.PageHeaderViews;
import com.star.lottery.o2o.core.views.WebFragment;
import com.star.lottery.o2o.member.R;

import rx.functions.Action0;

public class HelpCenterFragment extends WebFragment implements ActionBarButtonFactory {
    @Override
    public View createLeftButton(final Context contextThemeWrapper) {
        return PageHeaderViews.createBackButton(contextThemeWrapper, new Action0() {
            @Override
            public void call() {
                finish();
            }
        });
    }

    @Override
    public View createRightButton(final Context contextThemeWrapper) {
        // The theme context from the caller builds the button and also resolves its label.
        final View view = PageHeaderViews.createCharacterButton(contextThemeWrapper, contextThemeWrapper.getString(R.string.member_suggestion));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The button's label string is reused as the first argument, and no extra
                // arguments are passed.
                startFragment(contextThemeWrapper.getString(R.string.member_suggestion), SuggestionFragment.class, null);
            }
        });

        return view;
    }

    @Override
    protected String getUrl() {
        return WebUrls.helpCenterUrl;
    }
}
