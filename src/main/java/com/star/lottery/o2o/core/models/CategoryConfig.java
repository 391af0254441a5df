/*
 * Parcelable list of code-name categories plus a default index, with a lookup that finds a
 * category by its integer code. The categories may be null: the parcel stores them as a typed
 * array and wraps the array again in an ArrayWrapper when it is read. The default index is written
 * as a plain int, so it must be set before the object is parceled.
 */
package com.star.lottery.o2o.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

import rx.functions.Func1;

public class CategoryConfig implements Parcelable {
    public static final Creator<CategoryConfig> CREATOR = new Creator<CategoryConfig>() {
        public CategoryConfig createFromParcel(Parcel in) {
            return new CategoryConfig(in);
        }

        public CategoryConfig[] newArray(int size) {
            return new CategoryConfig[size];
        }
    };
    private final ArrayWrapper<CodeNamePair> categories;
    private final Integer defaultIndex;

    public int describeContents() {
        return 0;
    }

    protected CategoryConfig(Parcel in) {
        // createTypedArray returns null when a null array was written, which keeps a null
        // categories field null after a round trip.
        CodeNamePair[] _categories = in.createTypedArray(CodeNamePair.CREATOR);
        this.categories = _categories != null ? ArrayWrapper.of(_categories) : null;
        // It is always read back boxed, because writeToParcel unboxes defaultIndex with
        // intValue().
        this.defaultIndex = Integer.valueOf(in.readInt());
    }

    public CategoryConfig(ArrayWrapper<CodeNamePair> categories, Integer defaultIndex) {
        this.categories = categories;
        this.defaultIndex = defaultIndex;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(this.categories != null ? this.categories.toArray() : null, flags);
        dest.writeInt(this.defaultIndex.intValue());
    }

    public ArrayWrapper<CodeNamePair> getCategories() {
        return this.categories;
    }

    public Integer getDefaultIndex() {
        return this.defaultIndex;
    }

    public CodeNamePair getCategory(final int code) {
        // Gives null when there are no categories; otherwise it returns what findFirst gives for a
        // code match, e.g. code 3 picks the first pair whose getCode() is 3.
        return ArrayWrapper.isNullOrEmpty(this.categories) ? null : this.categories.findFirst(new Func1<CodeNamePair, Boolean>() {
            public Boolean call(CodeNamePair category) {
                return Boolean.valueOf(category.getCode() == code);
            }
        });
    }
}
