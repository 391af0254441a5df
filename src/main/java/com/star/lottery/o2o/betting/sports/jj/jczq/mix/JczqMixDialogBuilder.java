/*
 * Builds the mixed-option dialog for one football match, created with DirectionType.Bottom. The
 * base MixOptionDialogBuilder holds the match, selection and play-type options. This subclass
 * returns itself for chaining and names JczqMixOptionPanel as the fragment class to show.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.mix;

import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.MixSportsSelection;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.matchtype.MixOptionDialogBuilder;
import com.star.lottery.o2o.core.defines.DirectionType;

public final class JczqMixDialogBuilder extends MixOptionDialogBuilder {
    public JczqMixDialogBuilder(DirectionType direction, SportsBettingSalesDataItem match,
                                MixSportsSelection selection, ISportsPlayType[] mixPlayTypeOptions) {
        super(direction, match, selection, mixPlayTypeOptions);
    }

    public static JczqMixDialogBuilder create(SportsBettingSalesDataItem match,
                                              MixSportsSelection selection,
                                              ISportsPlayType[] mixPlayTypeOptions) {
        // The title is home team, " VS ", guest team, for example "A VS B". The casts narrow each
        // chained call's base return type back to this class. Cancel is added before confirm.
        return (JczqMixDialogBuilder) ((JczqMixDialogBuilder) ((JczqMixDialogBuilder) new JczqMixDialogBuilder(
                DirectionType.Bottom, match, selection, mixPlayTypeOptions)
                .setTitle(match.getHomeTeam() +
                        " VS " + match.getGuestTeam()))
                .addCancelButton())
                .addConfirmButton();
    }

    @Override
    protected JczqMixDialogBuilder self() {
        return this;
    }

    @Override
    protected Class<JczqMixOptionPanel> getFragmentClass() {
        return JczqMixOptionPanel.class;
    }

}
