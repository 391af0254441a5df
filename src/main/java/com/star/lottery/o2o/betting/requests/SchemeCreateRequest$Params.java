package com.star.lottery.o2o.betting.requests;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 方案创建请求参数。
 */
public class SchemeCreateRequest$Params implements Parcelable {

    private final int                stationUserId;
    private final int                secrecyType;
    private final String             payPassword;
    private       boolean            checkRepeated;
    private final SchemeCreateRequest$BaseSchemeContent schemeContent;
    private final SchemeCreateRequest$Share share;

    public SchemeCreateRequest$Params(int stationUserId, int secrecyType, String payPassword, SchemeCreateRequest$BaseSchemeContent schemeContent, SchemeCreateRequest$Share share) {
        // Defaults checkRepeated to true.
        this(stationUserId, secrecyType, payPassword, true, schemeContent, share);
    }

    public SchemeCreateRequest$Params(int stationUserId, int secrecyType, String payPassword, boolean checkRepeated, SchemeCreateRequest$BaseSchemeContent schemeContent, SchemeCreateRequest$Share share) {
        this.stationUserId = stationUserId;
        this.secrecyType = secrecyType;
        this.payPassword = payPassword;
        this.checkRepeated = checkRepeated;
        this.schemeContent = schemeContent;
        this.share = share;
    }

    /**
     * The class loader lets readParcelable find the concrete content subclass and Share.
     */
    protected SchemeCreateRequest$Params(Parcel source) {
        ClassLoader classLoader = SchemeCreateRequest$Params.class.getClassLoader();

        stationUserId = source.readInt();
        secrecyType = source.readInt();
        payPassword = source.readString();
        // The boolean travels as an int, 1 for true and 0 for false, matching writeToParcel.
        checkRepeated = source.readInt() != 0;
        // writeParcelable records the class name, so any BaseSchemeContent subclass with a CREATOR
        // comes back as its own type.
        schemeContent = source.readParcelable(classLoader);
        share = source.readParcelable(classLoader);
    }

    public static final Creator<SchemeCreateRequest$Params> CREATOR = new ParamsCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public SchemeCreateRequest$Share getShare() {
        return share;
    }

    /**
     * This is the only mutable field, so the flag can be changed after construction before
     * sending.
     */
    public void setCheckRepeated(boolean checkRepeated) {
        this.checkRepeated = checkRepeated;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.stationUserId);
        dest.writeInt(this.secrecyType);
        dest.writeString(this.payPassword);
        // The order here must stay in step with the Parcel constructor; a null content or share is
        // written and read back as null.
        dest.writeInt(this.checkRepeated ? 1 : 0);
        dest.writeParcelable(this.schemeContent, flags);
        dest.writeParcelable(this.share, flags);
    }
}
