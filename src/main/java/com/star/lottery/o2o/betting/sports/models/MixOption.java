/*
 * An Option tagged with a play type, so that options with the same value under different play
 * types stay distinct in ordering, equality, hashing and parceling.
 */
package com.star.lottery.o2o.betting.sports.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.betting.models.Option;

@SuppressWarnings({"unused"})
public class MixOption extends Option {

    public static final Parcelable.Creator<MixOption> CREATOR = new Parcelable.Creator<MixOption>() {

        @Override
        public MixOption createFromParcel(Parcel in) {
            return new MixOption(in);
        }

        @Override
        public MixOption[] newArray(int size) {
            return new MixOption[size];
        }
    };

    private final int _playType;

    public MixOption(int playType, int value) {
        super(value);
        this._playType = playType;
    }

    protected MixOption(Parcel in) {
        super(in);

        _playType = in.readInt();
    }

    @Override
    public int compareTo(Object another) {
        // Against any object that is not a MixOption, this one compares as smaller.
        if (!(another instanceof MixOption)) {
            return -1;
        }

        MixOption o = (MixOption) another;

        // Play type decides the order first; only equal play types fall through to the base
        // comparison.
        if (_playType > o._playType) {
            return 1;
        }

        if (_playType < o._playType) {
            return -1;
        }

        return super.compareTo(another);
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && o instanceof MixOption && _playType == ((MixOption) o)._playType;
    }

    public int getPlayType() {
        return _playType;
    }

    @Override
    public int hashCode() {
        // The base hash is scaled by 100 and the play type added: base 7 with play type 3 gives
        // 703.
        return super.hashCode() * 100 + _playType;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the base fields first and then the play type, the order the Parcel constructor
        // reads them.
        super.writeToParcel(out, flags);

        out.writeInt(_playType);
    }
}
