/*
 * Creates and binds the match title views. These are a two-row team column, whose TeamViewHolder
 * tag lets bindMatch fill in the names later, and the plain text view used by the base fragment's
 * default title.
 */
package com.star.lottery.o2o.betting.sports.tradition.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.models.TraditionSportsMatch;
import com.star.lottery.o2o.betting.sports.tradition.R;

public class TraditionMatchViews {
    public static View createMatchRow(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView homeTeamView = createTextView(context);
        // Each team row is as tall as an option row, so the names sit level with Goal4's two
        // option rows.
        layout.addView(homeTeamView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SportsOptionViews.optionHeight));
        TextView guestTeamView = createTextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SportsOptionViews.optionHeight);
        // overlap the borders of the two rows
        layoutParams.setMargins(0, -SportsOptionViews.strokeWidth, 0, 0);
        layout.addView(guestTeamView, layoutParams);
        layout.setTag(new TeamViewHolder(homeTeamView, guestTeamView));
        return layout;
    }

    public static TextView createTextView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // Line spacing is 1.1 times the normal height with no extra offset.
        textView.setLineSpacing(0f, 1.1f);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.core_text_medium));
        textView.setTextColor(context.getResources().getColor(R.color.core_text_primary));
        return textView;
    }

    public static void bindMatch(View view, TraditionSportsMatch match) {
        // Only views from createMatchRow carry this tag; any other view fails the cast.
        TeamViewHolder teamViewHolder = (TeamViewHolder) view.getTag();
        teamViewHolder.getFirstView().setText(match.getHomeTeam());
        teamViewHolder.getSecondView().setText(match.getGuestTeam());
    }
}
