/*
 * Maps each buy mode to the integer id used in JSON and a display label, and a nested Gson adapter
 * turns the id into a constant and back.
 */
package com.star.lottery.o2o.core.defines;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public enum BuyType {
    Self(1, "代购"), Share(2, "合买");
    private final int id;
    private final String Name;

    BuyType(int id, String name) {
        this.id = id;
        Name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return Name;
    }

    public static final class TypeAdapter extends com.google.gson.TypeAdapter<BuyType> {

        public static TypeAdapter create() {
            return new TypeAdapter();
        }

        @Override
        public BuyType read(JsonReader reader) throws IOException {
            // nextInt throws if the token is not a number, including a JSON null; an id that
            // matches no constant, such as 3, reads as null.
            int id = reader.nextInt();

            for (BuyType item : BuyType.values()) {
                if (item.getId() == id) return item;
            }

            return null;
        }

        @Override
        public void write(JsonWriter writer, BuyType value) throws IOException {
            writer.value(value == null ? null : value.getId());
        }
    }
}
