/*
 * Parcelable payout account that is either a bank card or another account kind, told apart by the
 * integer type, with a nested Parcelable branch that holds a name and an Area. Instances never
 * change after construction. Each Parcel constructor reads fields in exactly the order its
 * writeToParcel writes them, and the branch goes through writeParcelable/readParcelable, so its
 * own CREATOR rebuilds it.
 */
package com.star.lottery.o2o.core.models;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCardInfo implements Parcelable {
    /**
     * Android rebuilds instances through CREATOR, which hands the Parcel to the Parcel
     * constructor.
     */
    public static final Creator<BankCardInfo> CREATOR = new Creator<BankCardInfo>() {
        public BankCardInfo createFromParcel(Parcel in) {
            return new BankCardInfo(in);
        }

        public BankCardInfo[] newArray(int size) {
            return new BankCardInfo[size];
        }
    };
    /**
     * TYPE_ALI_PAY (2) and TYPE_BANK (1) are the values of the type field; the class does not
     * check that type is one of them.
     */
    public static final int TYPE_ALI_PAY = 2;
    public static final int TYPE_BANK = 1;
    private final String account;
    private final int id;
    private final String maskedAccount;
    private final String name;
    private final BankCardBranch subBranch;
    private final int type;

    public int describeContents() {
        return 0;
    }

    public BankCardInfo(int id, int type, String name, String account, String maskedAccount, BankCardBranch subBranch) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.account = account;
        this.maskedAccount = maskedAccount;
        this.subBranch = subBranch;
    }

    /**
     * Reads id, type, name, account, masked account, then branch; if this order drifts from
     * writeToParcel, every later field is misread.
     */
    public BankCardInfo(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.name = in.readString();
        this.account = in.readString();
        this.maskedAccount = in.readString();
        // readParcelable needs a class loader to find BankCardBranch's CREATOR; a branch written
        // as null reads back as null.
        this.subBranch = in.readParcelable(BankCardInfo.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.account);
        dest.writeString(this.maskedAccount);
        dest.writeParcelable(this.subBranch, flags);
    }

    public int getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public String getAccount() {
        return this.account;
    }

    public String getMaskedAccount() {
        return this.maskedAccount;
    }

    public BankCardBranch getSubBranch() {
        return this.subBranch;
    }

    /**
     * Joins the name and masked account with full-width parentheses, e.g. name "A" and masked
     * "****1234" give "A（****1234）".
     */
    public String getShowText() {
        return String.format("%s（%s）", new Object[]{this.name, this.maskedAccount});
    }

    /**
     * Branch of the card's bank, with a parcel layout of name first, then area.
     */
    public static class BankCardBranch implements Parcelable {
        public static final Creator<BankCardBranch> CREATOR = new Creator<BankCardBranch>() {
            public BankCardBranch createFromParcel(Parcel parcel) {
                return new BankCardBranch(parcel);
            }

            public BankCardBranch[] newArray(int size) {
                return new BankCardBranch[size];
            }
        };
        private final Area area;
        private final String name;

        public int describeContents() {
            return 0;
        }

        public BankCardBranch(Parcel parcel) {
            this.name = parcel.readString();
            // The area is read with this class's loader so Area's CREATOR can be found, and it
            // must follow the name to match writeToParcel.
            this.area = parcel.readParcelable(BankCardBranch.class.getClassLoader());
        }

        public BankCardBranch(String name, Area area) {
            this.name = name;
            this.area = area;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeParcelable(this.area, flags);
        }

        public Area getArea() {
            return this.area;
        }

        public String getName() {
            return this.name;
        }
    }
}
