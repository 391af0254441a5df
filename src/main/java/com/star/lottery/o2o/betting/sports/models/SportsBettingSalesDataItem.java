/*
 * Immutable row for one match in sports betting sales data. It carries identifiers, display
 * strings, two float values and optional odds and news lists, and it is Parcelable so it can pass
 * between Android components. A Parcel is read by position, so the Parcel constructor and
 * writeToParcel must keep exactly the same field order. CREATOR is the hook Android uses to
 * rebuild instances. Either ArrayWrapper list may be null and stays null after a round trip,
 * because writeTypedArray writes a null marker that createTypedArray turns back into null.
 */
package com.star.lottery.o2o.betting.sports.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class SportsBettingSalesDataItem implements Parcelable {
    /**
     * Android looks up this static field by name when unparcelling, so renaming or removing it
     * stops the item from being read back from an Intent or Bundle.
     */
    public static final Creator<SportsBettingSalesDataItem> CREATOR = new Creator<SportsBettingSalesDataItem>() {
        @Override
        public SportsBettingSalesDataItem createFromParcel(Parcel in) {
            return new SportsBettingSalesDataItem(in);
        }

        @Override
        public SportsBettingSalesDataItem[] newArray(int size) {
            return new SportsBettingSalesDataItem[size];
        }
    };
    private final int scheduleId;
    private final int matchId;
    private final String matchDateText;
    private final String matchNo;
    private final String matchName;
    private final String matchColor;
    private final String homeTeam;
    private final String guestTeam;
    private final float rf;
    private final float zf;
    private final String endSaleTimeText;
    /**
     * Either list may be null. The Parcel constructor keeps null rather than substituting an empty
     * wrapper, so callers of getOddsList and getMatchNews must check for it.
     */
    private final ArrayWrapper<OddsInfo> oddsList;
    private final ArrayWrapper<MatchNews> matchNews;

    public SportsBettingSalesDataItem(final int scheduleId,
                                      final int matchId,
                                      final String matchDateText,
                                      final String matchNo,
                                      final String matchName,
                                      final String matchColor,
                                      final String homeTeam,
                                      final String guestTeam,
                                      final float rf,
                                      final float zf,
                                      final String endSaleTimeText,
                                      final ArrayWrapper<OddsInfo> oddsList,
                                      final ArrayWrapper<MatchNews> matchNews) {
        this.scheduleId = scheduleId;
        this.matchId = matchId;
        this.matchDateText = matchDateText;
        this.matchNo = matchNo;
        this.matchName = matchName;
        this.matchColor = matchColor;
        this.homeTeam = homeTeam;
        this.guestTeam = guestTeam;
        this.rf = rf;
        this.zf = zf;
        this.endSaleTimeText = endSaleTimeText;
        this.oddsList = oddsList;
        this.matchNews = matchNews;
    }

    /**
     * Reads two ints, six strings, two floats, one string, then the odds array and the news array,
     * which is the order writeToParcel writes them. A new field needs its read and write inserted
     * at matching positions, or every later value is read from the wrong bytes.
     */
    protected SportsBettingSalesDataItem(final Parcel in) {
        this.scheduleId = in.readInt();
        this.matchId = in.readInt();
        this.matchDateText = in.readString();
        this.matchNo = in.readString();
        this.matchName = in.readString();
        this.matchColor = in.readString();
        this.homeTeam = in.readString();
        this.guestTeam = in.readString();
        this.rf = in.readFloat();
        this.zf = in.readFloat();
        this.endSaleTimeText = in.readString();
        // createTypedArray returns null when the writer passed a null array, so the check below
        // restores a null list instead of wrapping nothing.
        final OddsInfo[] oddsListInnerArray = in.createTypedArray(OddsInfo.CREATOR);
        this.oddsList = oddsListInnerArray != null
                ? ArrayWrapper.of(oddsListInnerArray)
                : null;
        final MatchNews[] matchNewsInnerArray = in.createTypedArray(MatchNews.CREATOR);
        this.matchNews = matchNewsInnerArray != null
                ? ArrayWrapper.of(matchNewsInnerArray)
                : null;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special content flags are reported.
        return 0;
    }

    public String getEndSaleTimeText() {
        return endSaleTimeText;
    }

    public String getGuestTeam() {
        return guestTeam;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getMatchColor() {
        return matchColor;
    }

    public String getMatchDateText() {
        return matchDateText;
    }

    public int getMatchId() {
        return matchId;
    }

    public String getMatchName() {
        return matchName;
    }

    public ArrayWrapper<MatchNews> getMatchNews() {
        return matchNews;
    }

    public String getMatchNo() {
        return matchNo;
    }

    public ArrayWrapper<OddsInfo> getOddsList() {
        return oddsList;
    }

    public float getRf() {
        return rf;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public float getZf() {
        return zf;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(scheduleId);
        dest.writeInt(matchId);
        dest.writeString(matchDateText);
        dest.writeString(matchNo);
        dest.writeString(matchName);
        dest.writeString(matchColor);
        dest.writeString(homeTeam);
        dest.writeString(guestTeam);
        dest.writeFloat(rf);
        dest.writeFloat(zf);
        dest.writeString(endSaleTimeText);
        // Each wrapper is unwrapped to a plain array for writeTypedArray, and a null list is
        // written as a null array. This keeps the reader's null checks matching the data, and the
        // odds array must stay ahead of the news array to mirror the read order.
        dest.writeTypedArray(oddsList != null ? oddsList.toArray() : null, flags);
        dest.writeTypedArray(matchNews != null ? matchNews.toArray() : null, flags);
    }
}
