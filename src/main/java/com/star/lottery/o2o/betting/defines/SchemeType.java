/*
 * Defines three scheme types, each with a numeric id and a display name, plus a Gson adapter that
 * stores a scheme type as its id number.
 */
package com.star.lottery.o2o.betting.defines;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public enum SchemeType {
    /**
     * 常规
     */
    General(0, "常规"),
    /**
     * 奖金优化
     */
    BonusOptimize(1,"奖金优化"),
    /**
     * 过滤
     */
    Filter(2, "过滤");

    private final int id;
    private final String Name;

    private SchemeType(int id, String name){
        this.id = id;
        Name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return Name;
    }

    public static final class TypeAdapter extends com.google.gson.TypeAdapter<SchemeType> {

        public static TypeAdapter create(){
            return new TypeAdapter();
        }

        @Override
        public SchemeType read(JsonReader in) throws IOException {
            // Reads a numeric token and compares it with each constant's id, so an id other than
            // 0, 1 or 2 yields null.
            int id = in.nextInt();
            for(SchemeType item : SchemeType.values()){
                if(item.getId() == id){
                    return item;
                }
            }
            return null;
        }

        @Override
        public void write(JsonWriter out, SchemeType value) throws IOException {
            // A null value is written as JSON null; any other value is written as its id.
            out.value(value == null ? null : value.getId());
        }
    }
}
