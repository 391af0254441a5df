/*
 * Enumeration visitor that copies each match entry of a MixSportsSelection into the builder's
 * selectionCopy. It creates new MixSelectionItem and MixOption objects rather than sharing the
 * originals.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import com.star.lottery.o2o.betting.sports.models.MixOption;
import com.star.lottery.o2o.betting.sports.models.MixSelectionItem;
import com.star.lottery.o2o.core.callbacks.EntryVisitor;

class SelectionCopier implements EntryVisitor {
    final MixOptionDialogBuilder builder;

    SelectionCopier(MixOptionDialogBuilder builder) {
        this.builder = builder;
    }

    public boolean copyItem(Integer matchId, MixSelectionItem item) {
        // The item for a match is created only once and carries over the dan flag. Options are
        // then added through the copy's own add method.
        if (builder.selectionCopy.getSelectionItem(matchId) == null) {
            MixSelectionItem clonedItem = new MixSelectionItem();
            clonedItem.setDan(item.isDan());
            builder.selectionCopy.putSelectionItem(matchId, clonedItem);
        }
        // Each option is rebuilt from its play type and id, so the copy holds no option objects
        // from the source selection.
        for (MixOption option : item.getOptions()) {
            builder.selectionCopy.add(matchId, new MixOption(option
                    .getPlayType(), option.getId()));
        }
        return false;
    }

    @Override
    public boolean onEnumerate(Object key, Object value) {
        return copyItem((Integer) key, (MixSelectionItem) value);
    }

}
