/*
 * Lists sex choices with JSON ids and labels. getCategories offers them as code-name pairs for a
 * picker, and a nested Gson adapter converts them to and from their ids.
 */
package com.star.lottery.o2o.core.defines;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.star.lottery.o2o.core.models.CodeNamePair;

import java.io.IOException;
import java.util.ArrayList;

public enum SexType {
    NoChange(1, "男"),
    Rose(2, "女"),
    /**
     * Confidential uses -1, not 3, so the ids are neither contiguous nor equal to ordinal().
     */
    Confidential(-1, "保密");

    private final Integer id;
    private final String Name;

    SexType(Integer id, String name) {
        this.id = id;
        Name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return Name;
    }

    /**
     * Returns a fresh list in declaration order, with ids 1, 2 and then -1.
     */
    public static ArrayList<CodeNamePair> getCategories() {
        ArrayList<CodeNamePair> items = new ArrayList<CodeNamePair>();
        for (SexType item : SexType.values()) {
            items.add(new CodeNamePair(item.getId(), item.getName()));
        }
        return items;
    }

    public static final class TypeAdapter extends com.google.gson.TypeAdapter<SexType> {

        public static TypeAdapter create() {
            return new TypeAdapter();
        }

        @Override
        public SexType read(JsonReader reader) throws IOException {
            int id = reader.nextInt();

            for (SexType item : SexType.values()) {
                // The Integer getId is unboxed against the int, so -1 matches by value; an id not
                // listed returns null.
                if (item.getId() == id) return item;
            }

            return null;
        }

        @Override
        public void write(JsonWriter writer, SexType value) throws IOException {
            writer.value(value == null ? null : value.getId());
        }
    }
}
