/*
 * Chooses whether reminders cover all matches or only followed ones; stored by ordinal through a
 * Gson adapter.
 */
package com.star.lottery.o2o.match.defines;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public enum RemindMatchType {
    All,

    Attention;

    public static final class TypeAdapter extends com.google.gson.TypeAdapter<RemindMatchType> {
        public static TypeAdapter create() {
            return new TypeAdapter();
        }

        @Override
        public RemindMatchType read(JsonReader in) throws IOException {
            // 0 reads as All, 1 as Attention, and 2 or more as null. Reordering the constants
            // would swap saved choices.
            int index = in.nextInt();
            return index < values().length ?
                    values()[index] : null;
        }

        @Override
        public void write(JsonWriter out, RemindMatchType value) throws IOException {
            out.value(value.ordinal());
        }
    }
}
