/*
 * A selection of MixSelectionItem entries that can be marked dan, keyed by integer, with two
 * queries built on enumerate visitors. getSelectedCountArray gives, for each entry, how many
 * chosen options fall under each play type. isContainTypeId reports whether any entry holds an
 * option of a given play type. Each visitor keeps its progress in its own fields while enumerate
 * calls it back.
 */
package com.star.lottery.o2o.betting.sports.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.star.lottery.o2o.betting.models.BaseHasDanSelection;
import com.star.lottery.o2o.core.callbacks.EntryVisitor;

public class MixSportsSelection extends BaseHasDanSelection<MixOption, MixSelectionItem> {

    public static final Parcelable.Creator<MixSportsSelection> CREATOR = new Parcelable.Creator<MixSportsSelection>() {
        @Override
        public MixSportsSelection createFromParcel(Parcel in) {
            return new MixSportsSelection(in);
        }

        @Override
        public MixSportsSelection[] newArray(int size) {
            return new MixSportsSelection[size];
        }
    };

    /**
     * Created on first use and reused after that; each build call still allocates a fresh result
     * array.
     */
    private SelectedCountArrayBuilder _selectedCountArrayBuilder;

    public MixSportsSelection() {

    }

    protected MixSportsSelection(Parcel in) {
        super(in);
    }

    /**
     * Returns one row per entry, in enumerate order; each row lists the option counts per play
     * type, ordered by play type.
     */
    public int[][] getSelectedCountArray() {
        if (_selectedCountArrayBuilder == null) {
            _selectedCountArrayBuilder = new SelectedCountArrayBuilder(this);
        }

        return _selectedCountArrayBuilder.build();
    }

    @Override
    protected Parcelable.Creator<MixSelectionItem> getSelectionItemCreator() {
        return MixSelectionItem.CREATOR;
    }

    public boolean isContainTypeId(int typeId) {
        // Builds a new visitor on each call, so no match state carries over between queries.
        return new ContainTypeIdCallBack(this, typeId).isContain();
    }

    @Override
    protected MixSelectionItem newSelectionItem() {
        return new MixSelectionItem();
    }

    static class ContainTypeIdCallBack implements EntryVisitor<Integer, MixSelectionItem> {
        private final int _playType;

        private final MixSportsSelection selection;

        private boolean _contain;

        public ContainTypeIdCallBack(MixSportsSelection selection, int playTye) {

            this.selection = selection;
            this._playType = playTye;
        }

        public boolean isContain() {

            // Reset before each enumeration, so a reused visitor starts from no match.
            _contain = false;
            selection.enumerate(this);

            return _contain;
        }

        @Override
        public boolean onEnumerate(Integer key, MixSelectionItem item) {
            int n = item.getOptionCount();

            for (int i = 0; i < n; i++) {
                if (item.getOption(i).getPlayType() == _playType) {
                    // Records the match and returns true; an item with no matching option returns
                    // false.
                    return _contain = true;
                }
            }

            return false;
        }
    }

    static final class SelectedCountArrayBuilder implements EntryVisitor<Integer, MixSelectionItem> {

        private final MixSportsSelection selection;

        private int[][] _selectedCountArray;

        private int _position;

        SelectedCountArrayBuilder(MixSportsSelection selection) {
            this.selection = selection;
        }

        final int[][] build() {

            // Sized by getCount, with each visited entry filling the next row through _position.
            _selectedCountArray = new int[selection.getCount()][];
            _position = 0;

            selection.enumerate(this);

            return _selectedCountArray;
        }

        @Override
        public boolean onEnumerate(Integer key, MixSelectionItem item) {
            // SparseArray keeps its keys sorted, so the counts come out in ascending play type
            // order.
            SparseArray<Integer> counts = new SparseArray<>();
            Integer value;

            for (int i = 0, n = item.getOptionCount(); i < n; i++) {

                MixOption option = item.getOption(i);

                value = counts.get(option.getPlayType());
                // Adds one per option: play types 2, 2 and 5 give 2→2 and 5→1, so the row is [2,
                // 1].
                counts.put(option.getPlayType(), 1 + (null != value ? value : 0));
            }

            _selectedCountArray[_position] = new int[counts.size()];

            for (int i = 0, n = _selectedCountArray[_position].length; i < n; i++) {
                _selectedCountArray[_position][i] = counts.valueAt(i);
            }

            // Moves to the next row for the next visited entry.
            ++_position;

            return false;
        }
    }
}
