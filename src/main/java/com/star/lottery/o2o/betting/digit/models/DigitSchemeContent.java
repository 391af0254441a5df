/*
 * Holds a scheme-creation payload for a digit game: the issues to bet on, each with its multiple,
 * the content entries, flags for stopping on a win and for appending, and a filter type string. It
 * extends the base scheme content, and super handles the play type id and bet count in the
 * constructor and in both parcel methods. The parcel layout is the base fields first, then issues,
 * entries, the two flags as ints, and the filter string.
 */
package com.star.lottery.o2o.betting.digit.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.betting.requests.SchemeCreateRequest;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class DigitSchemeContent extends SchemeCreateRequest.BaseSchemeContent {
    private final ArrayWrapper<Issue> issues;
    private final ArrayWrapper<? extends ContentEntry> contents;
    private final boolean wonStop;
    private final boolean append;
    private final String filterType;

    public DigitSchemeContent(int playTypeId, int betCount, ArrayWrapper<Issue> issues, ArrayWrapper<? extends ContentEntry> contents, boolean wonStop, boolean append, String filterType) {
        super(playTypeId, betCount);
        this.issues = issues;
        this.contents = contents;
        this.wonStop = wonStop;
        this.append = append;
        this.filterType = filterType;
    }

    protected DigitSchemeContent(Parcel in) {
        super(in);
        Issue[] issues = in.createTypedArray(Issue.CREATOR);
        // Entries come back through ContentEntry's own creator, so they are rebuilt as
        // ContentEntry with their stored units.
        ContentEntry[] contents = in.createTypedArray(ContentEntry.CREATOR);
        this.issues = ArrayWrapper.of(issues);
        this.contents = ArrayWrapper.of(contents);
        // Booleans are stored as ints, and any non-zero value reads as true, matching the 1 or 0
        // written below.
        this.wonStop = in.readInt() != 0;
        this.append = in.readInt() != 0;
        this.filterType = in.readString();
    }

    /**
     * Sums the cached units of every entry. For entries of 2 and 5 units it returns 7, and for no
     * entries it returns 0.
     */
    public int calcUnits() {
        int units = 0;
        for (ContentEntry entry : contents) units += entry.getUnits();
        return units;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayWrapper<? extends ContentEntry> getContents() {
        return contents;
    }

    public ArrayWrapper<Issue> getIssues() {
        return issues;
    }

    public boolean isAppend() {
        return append;
    }

    public boolean isWonStop() {
        return wonStop;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order must mirror the Parcel constructor, because shifting any write would misalign
        // every later read.
        dest.writeTypedArray(this.issues.toArray(), flags);
        dest.writeTypedArray(this.contents.toArray(), flags);
        dest.writeInt(this.wonStop ? 1 : 0);
        dest.writeInt(this.append ? 1 : 0);
        dest.writeString(this.filterType);
    }

    /**
     * One issue the scheme targets, given by id, with the multiple applied to it. It is parceled
     * as two ints in that order.
     */
    public static class Issue implements Parcelable {

        private final int issueId;
        private final int multiple;

        public Issue(int issueId, int multiple) {
            this.issueId = issueId;
            this.multiple = multiple;
        }

        protected Issue(Parcel in) {
            this.issueId = in.readInt();
            this.multiple = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getIssueId() {
            return issueId;
        }

        public int getMultiple() {
            return multiple;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.issueId);
            dest.writeInt(this.multiple);
        }

        public static final Creator<Issue> CREATOR = new Creator<Issue>() {
            @Override
            public Issue createFromParcel(Parcel in) {
                return new Issue(in);
            }

            @Override
            public Issue[] newArray(int size) {
                return new Issue[size];
            }
        };
    }

    public static final Creator<DigitSchemeContent> CREATOR = new Creator<DigitSchemeContent>() {
        @Override
        public DigitSchemeContent createFromParcel(Parcel in) {
            return new DigitSchemeContent(in);
        }

        @Override
        public DigitSchemeContent[] newArray(int size) {
            return new DigitSchemeContent[size];
        }
    };
}
