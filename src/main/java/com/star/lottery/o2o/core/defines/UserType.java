/*
 * Lists the two user kinds, each with a numeric id and a display name, and provides a Gson adapter
 * that stores a UserType as its id number.
 */
package com.star.lottery.o2o.core.defines;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public enum UserType {
    /**
     * 普通用户
     */
    LotteryBuyer(0, "普通用户"),
    /***
     * 彩票店
     */
    Store(1, "彩票店"),
    ;

    private final int id;
    private final String Name;

    UserType(int id, String name) {
        this.id = id;
        Name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return Name;
    }

    public static final class TypeAdapter extends com.google.gson.TypeAdapter<UserType> {
        public static TypeAdapter create() {
            return new TypeAdapter();
        }

        @Override
        public UserType read(JsonReader in) throws IOException {
            final int id = in.nextInt();

            for (UserType userType : UserType.values()) {
                if (userType.getId() == id) return userType;
            }

            return null;
        }

        @Override
        public void write(JsonWriter out, UserType value) throws IOException {
            // A null value is written as JSON null; otherwise, for example, Store is written as 1.
            out.value(value == null ? null : value.getId());
        }
    }
}
