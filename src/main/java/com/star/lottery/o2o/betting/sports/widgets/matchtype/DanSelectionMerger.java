/*
 * Merges the entries of another dan selection into the owner's selectionCopy when used as an
 * EntryVisitor; keys are match ids and values are HasDanSelectionItem objects.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import com.star.lottery.o2o.betting.models.HasDanSelectionItem;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.core.callbacks.EntryVisitor;

class DanSelectionMerger implements EntryVisitor {

	final MixOptionDialogBuilderBase owner;
	
	DanSelectionMerger(final MixOptionDialogBuilderBase owner) {
		this.owner = owner;
	}
	
	@Override
        public boolean onEnumerate(Object key, Object value) {

          return mergeItem((Integer) key, 
        		  (HasDanSelectionItem) value);
        }
	
	  public boolean mergeItem(Integer matchId, HasDanSelectionItem item) {
        
          HasDanSelectionItem selectionItem = owner.selectionCopy.getSelectionItem(matchId);
          // Only a missing entry takes the incoming dan flag; an entry that already exists keeps
          // its own flag.
          if (selectionItem == null) {
            selectionItem = new HasDanSelectionItem();
            selectionItem.setDan(item.isDan());
            owner.selectionCopy.putSelectionItem(matchId, selectionItem);
          }
          for (final Option option : item.getOptions()) {
            // Adds new Option objects that carry just the id, not the incoming instances.
            owner.selectionCopy.add(matchId, new Option(option.getId()));
          }
          return false;
        }
}
