/*
 * Lists payment channels with the integer ids carried in JSON and their display names. Both
 * getPayType and the nested Gson adapter map an id back to its constant by linear search.
 */
package com.star.lottery.o2o.core.defines;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public enum PayType {
    AllInPay(1, "通联支付"),
    UmPay(2, "U付"),
    LianLian(3, "连连支付"),
    AliPay(4, "支付宝"),
    ZalteDex(5, "盛付通支付"),
    UnionPay(6, "银联支付"),
    /**
     * Ids run from 1 to 6 and then jump to 99, so code must not assume they are contiguous or
     * equal to ordinal().
     */
    Remittance(99, "汇款转账");

    private final Integer id;
    private final String Name;

    PayType(Integer id, String name) {
        this.id = id;
        Name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return Name;
    }

    public static PayType getPayType(int id) {
        for (PayType item : PayType.values()) {
            if (item.getId() == id) return item;
        }

        // An unknown id, such as 7, returns null.
        return null;
    }

    public static final class TypeAdapter extends com.google.gson.TypeAdapter<PayType> {

        public static TypeAdapter create() {
            return new TypeAdapter();
        }

        @Override
        public PayType read(JsonReader reader) throws IOException {
            int id = reader.nextInt();

            for (PayType item : PayType.values()) {
                if (item.getId() == id) return item;
            }

            return null;
        }

        @Override
        public void write(JsonWriter writer, PayType value) throws IOException {
            // A null value writes a JSON null; otherwise the id is written, for example 99 for
            // Remittance.
            writer.value(value == null ? null : value.getId());
        }
    }
}
