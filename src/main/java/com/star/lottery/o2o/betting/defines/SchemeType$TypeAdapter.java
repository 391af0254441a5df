package com.star.lottery.o2o.betting.defines;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Maps SchemeType to and from its numeric id rather than its constant name.
 */
public final class SchemeType$TypeAdapter extends TypeAdapter<SchemeType> {

    public static SchemeType$TypeAdapter create(){
        return new SchemeType$TypeAdapter();
    }

    @Override
    public SchemeType read(JsonReader in) throws IOException {
        // An id that matches no constant reads as null instead of throwing.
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
        // A null value is written as JSON null.
        out.value(value == null ? null : value.getId());
    }
}
