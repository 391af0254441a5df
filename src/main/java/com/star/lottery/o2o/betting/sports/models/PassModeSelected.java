/*
 * Holds a pass category with one or more pass types, kept sorted in their natural order, and can
 * be carried through a Parcel. Both constructors that take a category reject null input and sort
 * the types before storing them. Because of this, getPassType, getPassTypes and
 * getPassTypeStringAry all return the types in that order. SINGLE_PASS is a shared instance for
 * the single category with only P1_1.
 */
package com.star.lottery.o2o.betting.sports.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.betting.sports.defines.PassCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 表示一个过关模式选择。
 */
public class PassModeSelected implements Parcelable{

    public static final Creator<PassModeSelected> CREATOR = new Creator<PassModeSelected>() {
        @Override
        public PassModeSelected createFromParcel(Parcel source) {
            return new PassModeSelected(source);
        }

        @Override
        public PassModeSelected[] newArray(int size) {
            return new PassModeSelected[size];
        }
    };

    /**
     * 单关模式。
     */
    public static final PassModeSelected SINGLE_PASS = new PassModeSelected(PassCategory.Single, PassType.P1_1);

    private final PassCategory _category;
    /**
     * Never empty when built by the constructors that take a category; the accessors hand out
     * copies or single elements, not this array.
     */
    private final PassType[] _passTypes;

    public PassModeSelected(Parcel in) {

        // The category is stored by enum name, so the name written by writeToParcel must match a
        // constant here.
        _category = PassCategory.valueOf(in.readString());
        _passTypes = in.createTypedArray(PassType.CREATOR);
    }

    /**
     * 初始化 PassModeSelected 类的新实例。
     *
     * @param category  过关分类。
     * @param passType  过关类型。
     * @param passTypes 其他过关类型。
     */
    public PassModeSelected(PassCategory category, PassType passType, PassType... passTypes) {
        if (category == null) {
            throw new IllegalArgumentException("category must be not null.");
        }

        if (passType == null) {
            throw new IllegalArgumentException("passType must be not null.");
        }


        // Holds passType followed by the extra types.
        PassType[] passTyps;

        if (passTypes != null && passTypes.length > 0) {
            passTyps = new PassType[passTypes.length + 1];

            passTyps[0] = passType;
            System.arraycopy(passTypes, 0, passTyps, 1, passTypes.length);

            // Because sorting happens after the merge, passType need not be the smallest;
            // duplicates are kept.
            Arrays.sort(passTyps);
        } else {
            // With no extra types, a one-element array needs no sort.
            passTyps = new PassType[]{passType};
        }

        _category = category;
        _passTypes = passTyps;
    }

    /**
     * 初始化 PassModeSelected 类的新实例。
     *
     * @param category  过关分类。
     * @param passTypes 过关类型。
     */
    public PassModeSelected(PassCategory category, List<PassType> passTypes) {
        if (category == null) {
            throw new IllegalArgumentException("category must be not null.");
        }

        if (passTypes == null) {
            throw new IllegalArgumentException("passTypes must be not null.");
        }

        if (passTypes.isEmpty()) {
            throw new IllegalArgumentException("passTypes must be not empty.");
        }

        // Sorts the caller's list in place, so the argument's order changes too.
        Collections.sort(passTypes);

        _category = category;
        _passTypes = passTypes.toArray(new PassType[passTypes.size()]);
    }

    /**
     * 判断是否包含指定过关类型。
     *
     * @param passType 过关类型。
     * @return 包含返回true，否则返回false。
     */
    public boolean contains(PassType passType) {
        for (PassType it : _passTypes) {
            // Compares by reference, so it matches the same instance rather than an equal one.
            if (it == passType) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 获取过关分类。
     */
    public PassCategory getCategory() {
        return _category;
    }

    /**
     * 获取指定索引的过关类型，索引越界时返回null。
     */
    public PassType getPassType(int index) {
        if (index < 0 || index >= _passTypes.length) {
            return null;
        }

        return _passTypes[index];
    }

    /**
     * 获取过关类型数量。
     */
    public int getPassTypeCount() {
        return _passTypes.length;
    }

    /**
     * 获取过关类型的字符串数组。
     */
    public String[] getPassTypeStringAry() {
        List<String> strings = new ArrayList<>();
        // Goes through getPassTypes, so the strings follow the sorted order.
        for (PassType passType : getPassTypes()) {
            strings.add(passType.toString());
        }

        return strings.toArray(new String[strings.size()]);
    }

    /**
     * 获取所有的过关类型。
     */
    public List<PassType> getPassTypes() {
        // Returns a new list on each call; changes to it do not reach _passTypes.
        return new ArrayList<>(Arrays.asList(_passTypes));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_category.name());
        // Writes the category name first and then the typed array, the order the Parcel
        // constructor reads them.
        dest.writeTypedArray(_passTypes, flags);
    }
}
