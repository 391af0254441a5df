/*
 * Holds the issue now on sale, the previous issue, and the issues open for presale, and answers
 * lookups across them. findIssueById checks the current issue, then the previous one, then the
 * presale issues in list order. getOnSaleIssues joins the current and presale issues into one
 * array. The presale list may be null after unparceling if null was written.
 */
package com.star.lottery.o2o.betting.digit.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

import java.util.Iterator;

public class SalesData implements Parcelable {
    private final Issue currentIssue;
    private final Issue prevIssue;
    private final ArrayWrapper<Issue> presaleIssues;

    protected SalesData(Parcel in) {
        ClassLoader classLoader = SalesData.class.getClassLoader();
        this.currentIssue = in.readParcelable(classLoader);
        this.prevIssue = in.readParcelable(classLoader);
        Issue[] presales = in.createTypedArray(Issue.CREATOR);
        this.presaleIssues = presales != null ? ArrayWrapper.of(presales) : null;
    }

    public SalesData(Issue currentIssue, Issue prevIssue, ArrayWrapper<Issue> presaleIssues) {
        this.currentIssue = currentIssue;
        this.prevIssue = prevIssue;
        this.presaleIssues = presaleIssues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the first match in that order, or null when no issue has the id. The current and
     * previous issues must be set, because their ids are read first.
     */
    public Issue findIssueById(int id) {
        Issue issue;
        if (id == this.currentIssue.getId()) {
            issue = this.currentIssue;
        } else if (id == this.prevIssue.getId()) {
            issue = this.prevIssue;
        } else {
            // Runs only when neither the current nor the previous issue matches. The loop exits
            // via break with issue holding the match, or returns null when the list runs out.
            Iterator<Issue> iterator = this.presaleIssues.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    return null;
                }

                issue = iterator.next();
                if (issue.getId() == id) {
                    break;
                }
            }
        }

        return issue;
    }

    public Issue getCurrentIssue() {
        return currentIssue;
    }

    public ArrayWrapper<Issue> getOnSaleIssues() {
        // The extra slot holds the current issue at index 0. With 2 presale issues the result has
        // 3 entries, with the current issue first.
        Issue[] issues = new Issue[presaleIssues.size() + 1];
        issues[0] = currentIssue;

        int i = 1;
        for (Issue t : presaleIssues) {
            issues[i] = t;
            ++i;
        }

        return ArrayWrapper.wrap(issues);
    }

    public ArrayWrapper<Issue> getPresaleIssues() {
        return presaleIssues;
    }

    public Issue getPrevIssue() {
        return prevIssue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.currentIssue, flags);
        dest.writeParcelable(this.prevIssue, flags);
        // A null list is written as a -1 length marker, which createTypedArray in the Parcel
        // constructor turns back into null.
        dest.writeTypedArray(this.presaleIssues != null ? this.presaleIssues.toArray() : null, flags);
    }

    public static final Creator<SalesData> CREATOR = new Creator<SalesData>() {
        @Override
        public SalesData createFromParcel(Parcel in) {
            return new SalesData(in);
        }

        @Override
        public SalesData[] newArray(int size) {
            return new SalesData[size];
        }
    };
}
