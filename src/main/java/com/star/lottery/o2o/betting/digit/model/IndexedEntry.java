/*
 * Immutable event that pairs a ContentEntry with an integer index. The constructor is private, so
 * instances come only from the static of factory.
 */
package com.star.lottery.o2o.betting.digit.model;

import com.star.lottery.o2o.betting.digit.models.ContentEntry;
import com.star.lottery.o2o.core.events.Event;

public class IndexedEntry implements Event {
	private final int index;
	private final ContentEntry entry;

	private IndexedEntry(int index, ContentEntry entry) {
		this.index = index;
		this.entry = entry;
	}

	public static IndexedEntry of(int index, ContentEntry entry) {
		return new IndexedEntry(index, entry);
	}

	public int getIndex() {
		return this.index;
	}

	public ContentEntry getEntry() {
		return this.entry;
	}

}
