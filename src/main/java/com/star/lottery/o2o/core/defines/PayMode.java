/*
 * Names the two ways a payment can be carried out, each with a JSON id and a label, and a Gson
 * adapter converts between a constant and its id.
 */
package com.star.lottery.o2o.core.defines;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public enum PayMode {
    Html(1, "Html"),
    Sdk(2, "Sdk");

    private final Integer id;
    private final String Name;

    PayMode(Integer id, String name) {
        this.id = id;
        Name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return Name;
    }

    public static final class TypeAdapter extends com.google.gson.TypeAdapter<PayMode> {

        public static TypeAdapter create() {
            return new TypeAdapter();
        }

        @Override
        public PayMode read(JsonReader reader) throws IOException {
            int id = reader.nextInt();

            for (PayMode item : PayMode.values()) {
                // The Integer id is unboxed against the int that was read, so this compares
                // values, not references.
                if (item.getId() == id) return item;
            }

            // Any id other than 1 or 2 yields null.
            return null;
        }

        @Override
        public void write(JsonWriter writer, PayMode value) throws IOException {
            writer.value(value == null ? null : value.getId());
        }
    }
}
