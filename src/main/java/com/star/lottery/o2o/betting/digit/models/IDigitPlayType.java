/*
 * Describes a digit play type: the units and prize range a Content yields, its option grid, random
 * picks, and splitting a Content into parts. A nested Gson adapter writes a play type as its
 * integer id and reads it back by position in a fixed list.
 */
package com.star.lottery.o2o.betting.digit.models;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.star.lottery.o2o.betting.models.IPlayType;
import com.star.lottery.o2o.betting.models.Range;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

import java.io.IOException;

public interface IDigitPlayType extends IPlayType {
    int calcUnits(Content content);

    Range.IntegerRange calcPrizeRange(Content content);

    int getCountPerUnit();

    IDigitOptions getOptions();

    int getPrize();

    int getRequiredMaxCount();

    boolean isPartOptionNotSame();

    Content random();

    ArrayWrapper<Content> split(Content content);

    String getLineName(int index);

    final class TypeAdapter<T extends IDigitPlayType> extends com.google.gson.TypeAdapter<T> {
        private final ArrayWrapper<T> values;

        private TypeAdapter(ArrayWrapper<T> values) {
            this.values = values;
        }

        public static <T extends IDigitPlayType> TypeAdapter create(ArrayWrapper<T> values) {
            return new TypeAdapter(values);
        }

        @Override
        public T read(JsonReader in) throws IOException {
            int id = in.nextInt();
            // The integer read is used as an index into values, so each entry must sit at the
            // position equal to its id. Ids at or past the size read as null.
            return id < values.size() ? values.get(id) : null;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            out.value(value.getId());
        }
    }
}
