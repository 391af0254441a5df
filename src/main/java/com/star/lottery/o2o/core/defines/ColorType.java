/*
 * Pairs text color choices with the integer ids carried in JSON and with Android color resource
 * ids. A static lookup finds a constant by id, and a Gson adapter writes each constant as its id.
 */
package com.star.lottery.o2o.core.defines;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.star.lottery.o2o.core.R;

import java.io.IOException;

public enum ColorType {
    Primary(11, R.color.core_text_primary),
    Secondary(12, R.color.core_text_secondary),
    Tertiary(13, R.color.core_text_tertiary),
    Remarkable(21, R.color.core_text_remarkable),
    Remarkable2(22, R.color.core_text_remarkable2),
    Remarkable3(23, R.color.core_text_remarkable3);

    private final int id;
    private final int colorResId;

    ColorType(int id, int colorResId) {
        this.id = id;
        this.colorResId = colorResId;
    }

    /**
     * Returns the type's color resource when a type is given and falls back to resId otherwise, so
     * getColorResId(null, x) yields x.
     */
    public static int getColorResId(ColorType type, int resId) {
        if (type != null) return type.getColorResId();

        return resId;
    }

    /**
     * Linear search over the constants; an id with no match, such as 14 or 30, returns null.
     */
    public static ColorType getColorType(int id) {
        for (ColorType item : ColorType.values()) {
            if (item.getId() == id) return item;
        }

        return null;
    }

    public int getColorResId() {
        return colorResId;
    }

    public int getId() {
        return id;
    }

    public static final class TypeAdapter extends com.google.gson.TypeAdapter<ColorType> {

        public static TypeAdapter create() {
            return new TypeAdapter();
        }

        @Override
        public ColorType read(JsonReader reader) throws IOException {
            // Same lookup as getColorType, except that a non-numeric token makes nextInt throw
            // instead of returning null.
            int id = reader.nextInt();

            for (ColorType item : ColorType.values()) {
                if (item.getId() == id) return item;
            }

            return null;
        }

        @Override
        public void write(JsonWriter writer, ColorType value) throws IOException {
            writer.value(value == null ? null : value.getId());
        }
    }
}
