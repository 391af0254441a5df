/*
 * Enumerates the football betting categories. Each pairs an id and a display name with a
 * minimum-select value (1 for Single, 2 for the others) and the play types it allows. Toto and
 * TwoOne allow only Toto and HToto, while Single and MinPass allow all five non-Mix types. Option
 * names are resolved through SportsSchemes, and a category travels in a Parcel as its ordinal.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.betting.sports.holders.SportsSchemes;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

import java.util.ArrayList;
import java.util.List;

public enum JczqBettingCategory implements ISportsBettingCategory {
    Toto    (0, "胜平负/让球", 2, ArrayWrapper.of(new JczqPlayType[]{JczqPlayType.Toto, JczqPlayType.HToto})),
    Single  (1, "单关", 1, ArrayWrapper.of(new JczqPlayType[]{JczqPlayType.Toto, JczqPlayType.HToto, JczqPlayType.Score, JczqPlayType.Goals, JczqPlayType.HfToto})),
    MinPass  (2, "混合过关", 2, ArrayWrapper.of(new JczqPlayType[]{JczqPlayType.Toto, JczqPlayType.HToto, JczqPlayType.Score, JczqPlayType.Goals, JczqPlayType.HfToto})),
    TwoOne  (3, "2选1", 2, ArrayWrapper.of(new JczqPlayType[]{JczqPlayType.Toto, JczqPlayType.HToto}));

    private final int id;
    private final String name;
    private final ArrayWrapper<ISportsPlayType> playTypes;
    private final int minSelectMatchBettingAmount;

    JczqBettingCategory(int id, String name, int minSelectMatchBettingAmount, ArrayWrapper<JczqPlayType> playTypes) {
        this.id = id;
        this.name = name;
        this.minSelectMatchBettingAmount = minSelectMatchBettingAmount;

        // Java generics are invariant, so an ArrayWrapper<JczqPlayType> cannot be stored as
        // ArrayWrapper<ISportsPlayType>. The elements are copied one by one into a new
        // ISportsPlayType array and wrapped.
        List<ISportsPlayType> list = new ArrayList<>();
        for (ISportsPlayType playType : playTypes)
            list.add(playType);
        this.playTypes = ArrayWrapper.wrap(list.toArray(new ISportsPlayType[list.size()]));
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getOptionName(int playType, int optionType) {
        // The lookup passes this category along with both ids, so the same ids can resolve
        // differently per category.
        return SportsSchemes.findOptionName(this, playType, optionType);
    }

    @Override
    public ArrayWrapper<ISportsPlayType> getPlayTypes() {
        return this.playTypes;
    }

    @Override
    public int getMinSelectMatchBettingAmount() {
        return this.minSelectMatchBettingAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written. Reordering or inserting constants therefore changes what an
        // already written parcel decodes to.
        dest.writeInt(ordinal());
    }

    public static final Parcelable.Creator<JczqBettingCategory> CREATOR = new Parcelable.Creator<JczqBettingCategory>() {
        public JczqBettingCategory createFromParcel(Parcel source) {
            // The ordinal maps back through values(); a value outside 0–3 throws
            // ArrayIndexOutOfBoundsException.
            return values()[source.readInt()];
        }

        public JczqBettingCategory[] newArray(int size) {
            return new JczqBettingCategory[size];
        }
    };

}
