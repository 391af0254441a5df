/*
 * Creates and binds result rows for three match layouts: each create method inflates its layout
 * and caches views in a ZcResultHolder, and its matching bind method fills them from one match. A
 * holder must be bound by the bind method of the same layout, because the toto14 holder lacks two
 * views the other binds write.
 */
package com.star.lottery.o2o.results.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.results.R;
import com.star.lottery.o2o.results.models.ZcResultsData;

public final class ZcResultViews {

    public static ZcResultHolder createGold4Holder(Context context) {
        final View root = View.inflate(context, R.layout.results_gold4_item, null);
        final ZcResultHolder holder = new ZcResultHolder(root);
        holder.indexView = (TextView)root.findViewById(R.id.results_index);
        holder.homeTeamView = (TextView)root.findViewById(R.id.results_home_team);
        holder.halfScoreView = (TextView)root.findViewById(R.id.results_half_score);
        holder.allScoreView = (TextView)root.findViewById(R.id.results_all_score);
        holder.guestTeamView = (TextView)root.findViewById(R.id.results_guest_team);
        holder.homeResultView = (TextView)root.findViewById(R.id.results_home_result);
        holder.guestResultView = (TextView)root.findViewById(R.id.results_guest_result);
        return holder;
    }

    public static void bindGold4(Context context, ZcResultHolder holder, ZcResultsData.Matchs match) {
        holder.indexView.setText(match.getMatchNo());
        holder.homeTeamView.setText(match.getHomeTeam());
        // Here the half-score view shows the home score and the all-score view the guest score;
        // concatenating with "" turns the score into text, so an int would not be taken by setText
        // as a resource id.
        holder.halfScoreView.setText("" + match.getHomeScore());
        holder.allScoreView.setText("" + match.getGuestScore());
        holder.guestTeamView.setText(match.getGuestTeam());
        // Results come in as "home_guest". Anything that does not split into exactly two parts
        // clears both result views.
        final String[] homePushs = match.getResults().split("_");
        // For example "3_1" gives 3 and 1, while "3", "3_1_0" and "3_" all clear both views, since
        // split drops the trailing empty part of "3_".
        if (homePushs != null && homePushs.length == 2) {
            holder.homeResultView.setText(homePushs[0]);
            holder.guestResultView.setText(homePushs[1]);
        } else {
            holder.homeResultView.setText("");
            holder.guestResultView.setText("");
        }
    }

    /**
     * Uses the same view ids as the gold4 holder with its own layout, so all seven fields are
     * filled.
     */
    public static ZcResultHolder createToto6Holder(Context context) {
        final View root = View.inflate(context, R.layout.results_toto6_item, null);
        final ZcResultHolder holder = new ZcResultHolder(root);
        holder.indexView = (TextView)root.findViewById(R.id.results_index);
        holder.homeTeamView = (TextView)root.findViewById(R.id.results_home_team);
        holder.halfScoreView = (TextView)root.findViewById(R.id.results_half_score);
        holder.allScoreView = (TextView)root.findViewById(R.id.results_all_score);
        holder.guestTeamView = (TextView)root.findViewById(R.id.results_guest_team);
        holder.homeResultView = (TextView)root.findViewById(R.id.results_home_result);
        holder.guestResultView = (TextView)root.findViewById(R.id.results_guest_result);
        return holder;
    }

    public static void bindToto6(Context context, ZcResultHolder holder,
            ZcResultsData.Matchs match) {
        holder.indexView.setText(match.getMatchNo());
        holder.homeTeamView.setText(match.getHomeTeam());
        // Unlike bindGold4, the score views get the match's preformatted score texts, with the
        // same result splitting below.
        holder.halfScoreView.setText(match.getHalfScoreText());
        holder.allScoreView.setText(match.getScoreText());
        holder.guestTeamView.setText(match.getGuestTeam());
        final String[] homePushs = match.getResults().split("_");
        if (homePushs != null && homePushs.length == 2) {
            holder.homeResultView.setText(homePushs[0]);
            holder.guestResultView.setText(homePushs[1]);
        } else {
            holder.homeResultView.setText("");
            holder.guestResultView.setText("");
        }
    }

    /**
     * Maps the score view to halfScoreView and the results view to homeResultView; allScoreView
     * and guestResultView stay null, so only bindToto14 fits this holder.
     */
    public static ZcResultHolder createToto14Holder(Context context) {
        final View root = View.inflate(context, R.layout.results_toto14_item, null);
        final ZcResultHolder holder = new ZcResultHolder(root);
        holder.indexView = (TextView)root.findViewById(R.id.results_index);
        holder.homeTeamView = (TextView)root.findViewById(R.id.results_home_team);
        holder.halfScoreView = (TextView)root.findViewById(R.id.results_score);
        holder.guestTeamView = (TextView)root.findViewById(R.id.results_guest_team);
        holder.homeResultView = (TextView)root.findViewById(R.id.results_results);
        return holder;
    }

    public static void bindToto14(Context context, ZcResultHolder holder,
            ZcResultsData.Matchs match) {
        holder.indexView.setText(match.getMatchNo());
        holder.homeTeamView.setText(match.getHomeTeam());
        holder.halfScoreView.setText(match.getScoreText());
        holder.guestTeamView.setText(match.getGuestTeam());
        // The results string is shown whole, without the underscore splitting the other layouts
        // use.
        holder.homeResultView.setText(match.getResults());
    }

}
