/*
 * Identifies the two lottery issuing centers by JSON id and label, and a Gson adapter writes a
 * constant as its id and reads an id back.
 */
package com.star.lottery.o2o.core.defines;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public enum LotteryIssueCenterType {
    Sports(1, "体彩"), Welfare(2, "福彩");
    private final int id;
    private final String Name;

    LotteryIssueCenterType(int id, String name) {
        this.id = id;
        Name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return Name;
    }

    public static final class TypeAdapter extends com.google.gson.TypeAdapter<LotteryIssueCenterType> {

        public static TypeAdapter create() {
            return new TypeAdapter();
        }

        @Override
        public LotteryIssueCenterType read(JsonReader reader) throws IOException {
            // Ids other than 1 and 2 read as null; a JSON null or a string token makes nextInt
            // throw.
            int id = reader.nextInt();

            for (LotteryIssueCenterType item : LotteryIssueCenterType.values()) {
                if (item.getId() == id) return item;
            }

            return null;
        }

        @Override
        public void write(JsonWriter writer, LotteryIssueCenterType value) throws IOException {
            // A null value writes a JSON null, because the conditional's type is Integer and so
            // the Number overload is chosen.
            writer.value(value == null ? null : value.getId());
        }
    }
}
