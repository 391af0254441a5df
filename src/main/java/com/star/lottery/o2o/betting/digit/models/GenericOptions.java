/*
 * Implements the option grid of a digit play type as a list of sections, each with an optional
 * name and a list of option strings. Lookups by section or by IndexPath check their bounds and
 * return null or zero instead of failing. indexPaths enumerates every cell, row by row.
 */
package com.star.lottery.o2o.betting.digit.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

import java.util.ArrayList;
import java.util.List;

public class GenericOptions implements IDigitOptions {
    private final ArrayWrapper<Section> _sections;

    public GenericOptions(ArrayWrapper<Section> sections) {
        this._sections = sections;
    }

    public GenericOptions(Section... sections) {
        this(ArrayWrapper.of(sections));
    }

    @Override
    public String getOption(IndexPath path) {
        // The part is bounds-checked through getOptionCount, which returns 0 for a bad part. The
        // index test then fails, and null is returned.
        return path != null && path.getIndex() >= 0 && path.getIndex() < getOptionCount(path.getPart()) ? _sections.get(path.getPart()).getOptions().get(path.getIndex()) : null;
    }

    @Override
    public int getOptionCount(int section) {
        return section >= 0 && section < getSectionCount() ? _sections.get(section).getOptions().size() : 0;
    }

    @Override
    public String getSection(int section) {
        return section >= 0 && section < getSectionCount() ? _sections.get(section).getName() : null;
    }

    @Override
    public int getSectionCount() {
        return _sections.size();
    }

    @Override
    public ArrayWrapper<IndexPath> indexPaths() {
        // For sections of 3 and 2 options this yields (0,0), (0,1), (0,2), (1,0), (1,1).
        List<IndexPath> list = new ArrayList<>();
        for (int i = 0; i < getSectionCount(); i++) {
            for (int j = 0; j < getOptionCount(i); j++) {
                list.add(IndexPath.create(i, j));
            }
        }

        return ArrayWrapper.of(list.toArray(new IndexPath[list.size()]));
    }

    public static final class Section {
        private final String _name;
        private final ArrayWrapper<String> _options;

        private Section(String name, ArrayWrapper<String> options) {
            this._name = name;
            this._options = options;
        }

        /**
         * A section built this way has no name, so getSection returns null for it.
         */
        public static Section create(ArrayWrapper<String> options) {
            return new Section(null, options);
        }

        public static Section create(String name, ArrayWrapper<String> options) {
            return new Section(name, options);
        }

        public String getName() {
            return _name;
        }

        public ArrayWrapper<String> getOptions() {
            return _options;
        }
    }
}
