/*
 * Builds the bottom-sheet option dialog for one Bjdc match, with BjdcOptionCatalog as the fragment
 * class the base builder shows. create() sets the direction to Bottom and titles the dialog with
 * the home and guest team names. It then adds cancel and confirm buttons through the fluent
 * setters, which return the builder's own type via self().
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.option;

import com.star.lottery.o2o.betting.models.HasDanSportsSelection;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.matchtype.MixOptionDialogBuilderBase;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.widgets.dialogs.BaseDialogBuilder;

public final class BjdcOptionDialog
        extends MixOptionDialogBuilderBase<
        BjdcOptionDialog,
        BjdcOptionCatalog> {

    public BjdcOptionDialog(
            DirectionType direction,
            ISportsPlayType playType,
            SportsBettingSalesDataItem salesDataItem,
            HasDanSportsSelection selection) {
        super(direction, playType, salesDataItem, selection);
    }

    public static BjdcOptionDialog create(
            ISportsPlayType playType,
            SportsBettingSalesDataItem salesDataItem,
            HasDanSportsSelection selection) {
        // salesDataItem must be non-null, because its team names are read for the title.
        return new BjdcOptionDialog(
                DirectionType.Bottom, playType, salesDataItem, selection)
                .setTitle(salesDataItem.getHomeTeam() + " VS "
                        + salesDataItem.getGuestTeam())
                .addCancelButton()
                .addConfirmButton();
    }

    @Override
    protected BjdcOptionDialog self() {
        return this;
    }

    @Override
    protected Class<BjdcOptionCatalog> getFragmentClass() {
        return BjdcOptionCatalog.class;
    }

    /**
     * Exposes the same builder instance as a BaseDialogBuilder.
     */
    protected BaseDialogBuilder getDialogBuilder() {
        return self();
    }
}
