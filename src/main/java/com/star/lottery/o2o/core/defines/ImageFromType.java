/*
 * Lists the sources an image can come from, each with an id and a label, and turns them into
 * code-name pairs for a picker.
 */
package com.star.lottery.o2o.core.defines;

import com.star.lottery.o2o.core.models.CodeNamePair;

import java.util.ArrayList;

public enum ImageFromType {
    Gallery(0, "相册图片"),
    Capture(1, "拍照");

    private final int id;
    private final String name;

    ImageFromType(int id, String name){
        this.id = id;
        this.name = name;
    }

    public int getId(){
        return id;
    }

    public String getName(){
        return name;
    }

    /**
     * Builds a new list on each call, in declaration order: id 0 first, then 1.
     */
    public static ArrayList<CodeNamePair> getCategories() {
        ArrayList<CodeNamePair> items = new ArrayList<CodeNamePair>();
        for (ImageFromType item : ImageFromType.values()) {
            items.add(new CodeNamePair(item.getId(), item.getName()));
        }
        return items;
    }
}
