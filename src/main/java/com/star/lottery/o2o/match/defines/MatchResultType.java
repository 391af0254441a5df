/*
 * Match outcomes keyed by the signed ids 1, 0 and -1 with short labels. They can be resolved from
 * a nullable Integer, or through a Gson adapter that maps JSON numbers to and from those ids.
 */
package com.star.lottery.o2o.match.defines;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public enum MatchResultType {
    Win(1, "胜"),

    Draw(0, "平"),

    Lose(-1, "负");

    private final int id;
    private final String name;

    MatchResultType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * A null input, or any id other than 1, 0 or -1, returns null; the Integer is unboxed for the
     * comparison.
     */
    public static MatchResultType getMatchResultType(Integer id) {
        MatchResultType result = null;
        if (id != null) {
            for (MatchResultType value : MatchResultType.values()) {
                if (value.getId() == id) {
                    result = value;
                    break;
                }
            }
        }

        return result;
    }

    public static final class TypeAdapter extends com.google.gson.TypeAdapter<MatchResultType> {
        public static TypeAdapter create() {
            return new TypeAdapter();
        }

        @Override
        public MatchResultType read(JsonReader in) throws IOException {
            // Expects a number token; e.g. -1 reads as Lose and 2 reads as null.
            int id = in.nextInt();
            MatchResultType result = null;
            for (MatchResultType value : MatchResultType.values()) {
                if (value.getId() == id) {
                    result = value;
                    break;
                }
            }

            return result;
        }

        @Override
        public void write(JsonWriter out, MatchResultType value) throws IOException {
            // Writes the id, or JSON null for a null value, so this round-trips with read.
            out.value(value == null ? null : value.getId());
        }
    }
}
