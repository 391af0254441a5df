/*
 * Reminder methods for score updates, stored in JSON by ordinal through a Gson adapter.
 */
package com.star.lottery.o2o.match.defines;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public enum MatchScoreRemindType {
    Sound,

    Vibrate,

    Popups;

    public static final class TypeAdapter extends com.google.gson.TypeAdapter<MatchScoreRemindType> {
        public static TypeAdapter create() {
            return new TypeAdapter();
        }

        @Override
        public MatchScoreRemindType read(JsonReader in) throws IOException {
            // An index past the last constant, e.g. 3, reads as null. Because ordinals are stored,
            // adding or reordering constants changes how saved values decode.
            int index = in.nextInt();
            return index < values().length ?
                    values()[index] : null;
        }

        @Override
        public void write(JsonWriter out, MatchScoreRemindType value) throws IOException {
            out.value(value.ordinal());
        }
    }
}
