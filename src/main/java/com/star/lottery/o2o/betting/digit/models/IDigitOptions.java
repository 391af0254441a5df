/*
 * Gives read access to a sectioned option grid: section names, option counts, single options
 * addressed by IndexPath, and all paths.
 */
package com.star.lottery.o2o.betting.digit.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public interface IDigitOptions {
    String getOption(IndexPath indexPath);

    int getOptionCount(int section);

    String getSection(int section);

    int getSectionCount();

    ArrayWrapper<IndexPath> indexPaths();
}
