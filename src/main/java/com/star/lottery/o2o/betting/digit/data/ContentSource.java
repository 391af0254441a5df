/*
 * Supplies the entry list that the betting fragments edit in place.
 */
package com.star.lottery.o2o.betting.digit.data;

import com.star.lottery.o2o.betting.digit.models.ContentEntry;

import java.util.List;

public interface ContentSource {

    List<ContentEntry> getContents();

}
