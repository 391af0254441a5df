/*
 * Builds the bottom-anchored mixed-option dialog for one basketball match, pointing the shared
 * MixOptionDialogBuilder at JclqOptionPanel as the fragment to show. The create factory fixes the
 * direction, sets a "home VS guest" title, and adds cancel and confirm buttons. self returns this
 * builder, so chained base calls keep acting on the same instance.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.option;

import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.MixSportsSelection;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.matchtype.MixOptionDialogBuilder;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.widgets.dialogs.BaseDialogBuilder;

public final class JclqOptionDialogBuilder
        extends MixOptionDialogBuilder {

    public JclqOptionDialogBuilder(DirectionType directionType, SportsBettingSalesDataItem match,
            MixSportsSelection selection, ISportsPlayType[] enabledPlayTypes) {
        super(directionType, match, selection, enabledPlayTypes);
    }

    /**
     * Each cast narrows the result of a chained setter back to this class so the next call and the
     * return type line up. The title is built from the match's team names, for example "A VS B".
     */
    public static JclqOptionDialogBuilder create(SportsBettingSalesDataItem match, MixSportsSelection selection, ISportsPlayType[] enabledPlayTypes) {
        return (JclqOptionDialogBuilder) ((JclqOptionDialogBuilder) ((JclqOptionDialogBuilder) new JclqOptionDialogBuilder(DirectionType.Bottom, match, selection, enabledPlayTypes)
                .setTitle(match.getHomeTeam() + " VS " + match.getGuestTeam()))
                .addCancelButton())
                .addConfirmButton();
    }

    protected JclqOptionDialogBuilder asBuilder() {
        return this;
    }

    @Override
    protected Class<JclqOptionPanel> getFragmentClass() {
        return JclqOptionPanel.class;
    }

    @Override
    protected BaseDialogBuilder self() {
        return asBuilder();
    }

}
