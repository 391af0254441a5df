/*
 * Creates a betting scheme on the buy/lottery path with an Integer result, sending one Params
 * object as the whole body. Params bundles the station user id, secrecy type, pay password, a
 * repeat-check flag, one BaseSchemeContent and a Share. The two content kinds defined here are
 * SportsSchemeContent, which holds SportsContent picks and a BonusOptimize, and
 * TraditionSportsSchemeContent. Every nested type is Parcelable, so the whole tree can pass
 * between Android components. Each type writes its fields in a fixed order that its Parcel
 * constructor reads back in the same order, and nested objects use writeParcelable, which stores
 * the class name so readParcelable can find the right CREATOR.
 */
package com.star.lottery.o2o.betting.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.requests.LotteryRequest;

/**
 * 方案创建请求。
 */
public class SchemeCreateRequest extends LotteryRequest<Integer> {

    /**
     * A value callers may pass as Params.secrecyType; nothing in this class reads it.
     */
    public static final int SECRECY_TYPE_SERVER_HANDLE = -1;

    private static final String API_PATH        = "buy/lottery";

    /**
     * buildParams returns this as the entire body; it is null until setParams is called.
     */
    private Params params;

    protected SchemeCreateRequest() {
        super(API_PATH);
    }

    public static SchemeCreateRequest create() {
        return new SchemeCreateRequest();
    }

    @Override
    protected Object buildParams() {
        return params;
    }

    public SchemeCreateRequest setParams(Params params) {
        this.params = params;
        return this;
    }

    /**
     * 基础方案内容。
     */
    public abstract static class BaseSchemeContent implements Parcelable {

        /**
         * Both base fields are written first by writeToParcel and read first by the Parcel
         * constructor, so every subclass must call super before handling its own fields, in both
         * directions.
         */
        private final int lotteryType;
        private final int cost;

        protected BaseSchemeContent(int lotteryType, int cost) {
            this.lotteryType = lotteryType;
            this.cost = cost;
        }

        /**
         * The class is abstract and has no CREATOR, so a parcel is rebuilt only through a concrete
         * subclass's CREATOR, and that subclass's constructor calls this one to read lotteryType
         * and then cost.
         */
        protected BaseSchemeContent(Parcel source) {
            lotteryType = source.readInt();
            cost = source.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getCost() {
            return cost;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.lotteryType);
            dest.writeInt(this.cost);
        }
    }

    /**
     * 奖金优化。
     */
    public static class BonusOptimize implements Parcelable {

        /**
         * Parcel order is type, cost, contents, and writeToParcel and the Parcel constructor must
         * keep it identical.
         */
        private final int type;
        private final int cost;
        private final String   contents;

        public BonusOptimize(int type, int cost, String contents) {
            this.type = type;
            this.cost = cost;
            this.contents = contents;
        }

        protected BonusOptimize(Parcel source) {
            type = source.readInt();
            cost = source.readInt();
            contents = source.readString();
        }

        /**
         * readParcelable finds this field by name to rebuild a BonusOptimize, so it must stay
         * public, static and named CREATOR.
         */
        public static final Creator<BonusOptimize> CREATOR = new BonusOptimizeCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        public String getContents() {
            return contents;
        }

        public int getCost() {
            return cost;
        }

        public int getType() {
            return type;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeInt(this.cost);
            dest.writeString(this.contents);
        }
    }

    /**
     * 方案创建请求参数。
     */
    public static class Params implements Parcelable {

        /**
         * checkRepeated is the only non-final field, so setCheckRepeated can change it on an
         * existing Params.
         */
        private final int                stationUserId;
        private final int                secrecyType;
        private final String             payPassword;
        private       boolean            checkRepeated;
        private final BaseSchemeContent schemeContent;
        private final Share share;

        /**
         * Shorter form that turns the repeat check on: Params(7, s, pw, content, share) equals
         * Params(7, s, pw, true, content, share).
         */
        public Params(int stationUserId, int secrecyType, String payPassword, BaseSchemeContent schemeContent, Share share) {
            this(stationUserId, secrecyType, payPassword, true, schemeContent, share);
        }

        public Params(int stationUserId, int secrecyType, String payPassword, boolean checkRepeated, BaseSchemeContent schemeContent, Share share) {
            this.stationUserId = stationUserId;
            this.secrecyType = secrecyType;
            this.payPassword = payPassword;
            this.checkRepeated = checkRepeated;
            this.schemeContent = schemeContent;
            this.share = share;
        }

        protected Params(Parcel source) {
            // Params' own class loader is passed to readParcelable so the class names stored for
            // content and share can be resolved.
            ClassLoader classLoader = Params.class.getClassLoader();

            stationUserId = source.readInt();
            secrecyType = source.readInt();
            payPassword = source.readString();
            // The flag travels as an int. writeToParcel writes 1 for true and 0 for false, and any
            // nonzero value read back counts as true.
            checkRepeated = source.readInt() != 0;
            // Returns the concrete subclass, for example a SportsSchemeContent, because
            // writeParcelable stored its class name ahead of its fields.
            schemeContent = source.readParcelable(classLoader);
            share = source.readParcelable(classLoader);
        }

        public static final Creator<Params> CREATOR = new ParamsCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        public Share getShare() {
            return share;
        }

        public void setCheckRepeated(boolean checkRepeated) {
            this.checkRepeated = checkRepeated;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order must mirror the Parcel constructor field by field; swapping two
            // writes would shift every later read.
            dest.writeInt(this.stationUserId);
            dest.writeInt(this.secrecyType);
            dest.writeString(this.payPassword);
            dest.writeInt(this.checkRepeated ? 1 : 0);
            dest.writeParcelable(this.schemeContent, flags);
            dest.writeParcelable(this.share, flags);
        }
    }

    /**
     * 合买设置。
     */
    public static class Share implements Parcelable {

        /**
         * Parcel order is buyCost, guaranteeCost, then commissionRate.
         */
        private final int buyCost;
        private final int guaranteeCost;
        private final int commissionRate;

        public Share(int buyCost, int guaranteeCost, int commissionRate) {
            this.buyCost = buyCost;
            this.guaranteeCost = guaranteeCost;
            this.commissionRate = commissionRate;
        }

        protected Share(Parcel source) {
            buyCost = source.readInt();
            guaranteeCost = source.readInt();
            commissionRate = source.readInt();
        }

        /**
         * Must stay public, static and named CREATOR so readParcelable in Params can rebuild a
         * Share.
         */
        public static final Creator<Share> CREATOR = new ShareCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        public int getBuyCost() {
            return buyCost;
        }

        public int getCommissionRate() {
            return commissionRate;
        }

        public int getGuaranteeCost() {
            return guaranteeCost;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.buyCost);
            dest.writeInt(this.guaranteeCost);
            dest.writeInt(this.commissionRate);
        }
    }

    /**
     * 竞彩内容。
     */
    public static class SportsContent implements Parcelable {

        /**
         * Parcel order is matchId, content, then dan stored as an int.
         */
        private final int matchId;
        private final String  content;
        private final boolean dan;

        public SportsContent(int matchId, String content, boolean dan) {
            this.matchId = matchId;
            this.content = content;
            this.dan = dan;
        }

        protected SportsContent(Parcel source) {
            matchId = source.readInt();
            content = source.readString();
            // Any nonzero int reads back as true; writeToParcel writes only 1 or 0.
            dan = source.readInt() != 0;
        }

        /**
         * Used directly by SportsSchemeContent through createTypedArray, and not only through
         * readParcelable.
         */
        public static final Creator<SportsContent> CREATOR = new SportsContentCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        public String getContent() {
            return content;
        }

        public int getMatchId() {
            return matchId;
        }

        public boolean isDan() {
            return dan;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.matchId);
            dest.writeString(this.content);
            dest.writeInt(this.dan ? 1 : 0);
        }
    }

    /**
     * 竞彩方案内容。
     */
    public static class SportsSchemeContent extends BaseSchemeContent {

        /**
         * After the base fields, parcel order is bettingCategory, playType, multiple, passModes,
         * contents, bonusOptimize. The constructor takes playType before cost and bettingCategory,
         * which differs from this order.
         */
        private final int                    bettingCategory;
        private final int                    playType;
        private final int                    multiple;
        private final String[]               passModes;
        private final ArrayWrapper<SportsContent> contents;
        private final BonusOptimize bonusOptimize;

        public SportsSchemeContent(
                int lotteryType,
                int playType,
                int cost,
                int bettingCategory,
                int multiple,
                String[] passModes,
                ArrayWrapper<SportsContent> contents,
                BonusOptimize bonusOptimize) {

            // lotteryType and cost belong to the base class and are the first two values in the
            // parcel.
            super(lotteryType, cost);

            this.bettingCategory = bettingCategory;
            this.playType = playType;
            this.multiple = multiple;
            this.passModes = passModes;
            this.contents = contents;
            this.bonusOptimize = bonusOptimize;
        }

        public SportsSchemeContent(Parcel source) {
            super(source);

            // The loader is needed only for bonusOptimize, the one field read back through
            // readParcelable.
            ClassLoader classLoader = SportsSchemeContent.class.getClassLoader();

            bettingCategory = source.readInt();
            playType = source.readInt();
            multiple = source.readInt();
            // createStringArray reads back exactly what writeStringArray wrote in writeToParcel.
            passModes = source.createStringArray();
            // createTypedArray builds the array with SportsContentCreator.newArray and each
            // element with createFromParcel, so the result is a SportsContent[] for
            // ArrayWrapper.of to wrap.
            contents = ArrayWrapper.of((SportsContent[])source.createTypedArray(SportsContent.CREATOR));
            // Matches writeParcelable in writeToParcel, which put the class name before the
            // fields.
            bonusOptimize = source.readParcelable(classLoader);
        }

        public static final Creator<SportsSchemeContent> CREATOR = new SportsSchemeContentCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        public int getBettingCategory() {
            return bettingCategory;
        }

        public BonusOptimize getBonusOptimize() {
            return bonusOptimize;
        }

        public ArrayWrapper<SportsContent> getContents() {
            return contents;
        }

        public int getMultiple() {
            return multiple;
        }

        public String[] getPassModes() {
            return passModes;
        }

        /**
         * Boxes the int field into an Integer.
         */
        public Integer getPlayType() {
            return playType;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Base fields go first, matching the super(source) call at the start of the Parcel
            // constructor.
            super.writeToParcel(dest, flags);

            dest.writeInt(this.bettingCategory);
            dest.writeInt(this.playType);
            dest.writeInt(this.multiple);
            dest.writeStringArray(this.passModes);
            // toArray is called without a null check, so contents must not be null when parcelling;
            // the array itself is written with one element type.
            dest.writeTypedArray(this.contents.toArray(), flags);
            // Written last, so the Parcel constructor must read it last with readParcelable.
            dest.writeParcelable(this.bonusOptimize, flags);
        }
    }

    /**
     * 传统竞彩方案内容。
     */
    public static class TraditionSportsSchemeContent extends BaseSchemeContent{

        /**
         * After the base fields, parcel order is multiple, issueId, then content.
         */
        private final int multiple;
        private final int issueId;
        private final String content;

        public TraditionSportsSchemeContent(
                int lotteryType,
                int cost,
                int multiple,
                int issueId,
                String content) {

            super(lotteryType, cost);

            this.multiple = multiple;
            this.issueId = issueId;
            this.content = content;
        }

        public TraditionSportsSchemeContent(Parcel source) {
            // Must run first because lotteryType and cost sit at the front of the parcel.
            super(source);

            multiple = source.readInt();
            issueId = source.readInt();
            content = source.readString();
        }

        /**
         * Must stay public, static and named CREATOR so readParcelable in Params can rebuild this
         * subclass from its stored class name.
         */
        public static final Creator<TraditionSportsSchemeContent> CREATOR = new TraditionSportsSchemeContentCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Base fields first, then this class's three fields in the order the Parcel
            // constructor reads them.
            super.writeToParcel(dest, flags);

            dest.writeInt(this.multiple);
            dest.writeInt(this.issueId);
            dest.writeString(this.content);
        }
    }
}
