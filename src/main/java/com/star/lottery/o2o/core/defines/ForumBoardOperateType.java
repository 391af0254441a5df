/*
 * Lists how a forum board may be operated, each with a JSON id and a label, and a Gson adapter
 * that falls back to Default instead of null on both read and write.
 */
package com.star.lottery.o2o.core.defines;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public enum ForumBoardOperateType {
    DirectEntry(0, "进入发帖"), Hide(1, "隐藏"), DisplayOptions(2, "下拉列表");

    private final Integer id;
    private final String Name;

    ForumBoardOperateType(Integer id, String name) {
        this.id = id;
        Name = name;
    }

    /**
     * Fallback for unknown or missing values; it is not final, so reassigning it changes what the
     * adapter reads and writes.
     */
    static ForumBoardOperateType Default = DirectEntry;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return Name;
    }

    public static final class TypeAdapter extends com.google.gson.TypeAdapter<ForumBoardOperateType> {

        public static TypeAdapter create() {
            return new TypeAdapter();
        }

        @Override
        public ForumBoardOperateType read(JsonReader reader) throws IOException {
            int id = reader.nextInt();

            for (ForumBoardOperateType item : ForumBoardOperateType.values()) {
                if (item.getId() == id) return item;
            }

            // An unmatched id, such as 7, reads as DirectEntry rather than null.
            return ForumBoardOperateType.Default;
        }

        @Override
        public void write(JsonWriter writer, ForumBoardOperateType value) throws IOException {
            // A null value writes 0, which is Default's id, so it reads back as DirectEntry.
            writer.value(value == null ? ForumBoardOperateType.Default.getId() : value.getId());
        }
    }
}
