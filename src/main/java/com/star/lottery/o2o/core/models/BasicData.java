/*
 * Defines the basic-data tree that settings are read from: one immutable BasicData root holding
 * app, area, lottery, betting, news, match-analysis, query-filter, user, bank, recharge and forum
 * sections, with many of their parts declared here as nested static classes. Sections are only
 * read through getters. merge builds a root from a fresh copy and a cached one, keeping a cached
 * section wherever the fresh copy has null. QueryFilter turns its filter items into a default
 * QueryParams, which records the selected codes per filter key and can travel as a Parcelable or
 * as JSON through its Gson TypeAdapter. Every Parcelable class here reads its fields in the order
 * it writes them.
 */
package com.star.lottery.o2o.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.PayMode;
import com.star.lottery.o2o.core.defines.PayType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 基本数据
 */
public class BasicData {
    /**
     * Kept apart from DEFAULT_STRUCTURE_VERSION, which the shown code does not read.
     */
    public static final int STRUCTURE_VERSION = 2;

    public static final int DEFAULT_STRUCTURE_VERSION = 1;

    private final String version;

    private final AppConfig app;

    private final ArrayWrapper<AreaConfig> areaSetting;

    private final ArrayWrapper<LotteryConfig> lotteryConfig;

    private final BettingNewsConfig bettingNewsConfig;

    private final BettingConfig bettingConfig;

    private final MatchAnalysisConfig matchAnalysis;

    private final ChangeDataLinkConfig changeDataLinks;

    /**
     * This is the source of filter items and default query parameters through getQueryFilterItems
     * and getDefaultQueryParams.
     */
    private final QueryFilter queryFilter;

    private final UserConfig user;

    private final ArrayWrapper<Bank> banks;

    private final RechargeConfig rechargeConfig;

    private final ForumConfig forumConfig;

    /**
     * The parameters come in a different order from the fields: banks, recharge, query filter and
     * forum come before user, match analysis and change-data links. The last two parameter names
     * also differ from the field names, so callers such as merge must pass values by position in
     * exactly this order. Nothing is checked, so any section may be null.
     */
    public BasicData(String version, AppConfig app, ArrayWrapper<AreaConfig> areaSetting, ArrayWrapper<LotteryConfig> lotteryConfig, BettingNewsConfig bettingNewsConfig, BettingConfig bettingConfig, ArrayWrapper<Bank> banks, RechargeConfig rechargeConfig, QueryFilter queryFilter, ForumConfig forumConfig, UserConfig user, MatchAnalysisConfig matchAnalysisConfig, ChangeDataLinkConfig changeDataLinksConfig) {
        this.version = version;
        this.app = app;
        this.areaSetting = areaSetting;
        this.lotteryConfig = lotteryConfig;
        this.bettingNewsConfig = bettingNewsConfig;
        this.bettingConfig = bettingConfig;
        this.matchAnalysis = matchAnalysisConfig;
        this.changeDataLinks = changeDataLinksConfig;
        this.queryFilter = queryFilter;
        this.user = user;
        this.banks = banks;
        this.rechargeConfig = rechargeConfig;
        this.forumConfig = forumConfig;
    }

    // Non-null fields of basicData win; missing ones fall back to oldBasicDataCache.
    public static BasicData merge(BasicData oldBasicDataCache, BasicData basicData) {
        // With no cached copy the fresh one is returned unchanged, so the result is null when both
        // inputs are null.
        if (oldBasicDataCache != null) {
            // A null fresh copy yields the cached instance itself, not a new object.
            if (basicData == null) {
                basicData = oldBasicDataCache;
            } else {
                // The choice is made per top-level section only. A fresh AppConfig whose own
                // fields are all null still replaces the cached one whole. Example: cached version
                // "1" with banks B, merged with fresh version "2" and banks null, gives version
                // "2" and banks B. Arguments follow the constructor's parameter order, so any new
                // section must be added at the same position in both places.
                basicData = new BasicData(basicData.getVersion() != null ? basicData.getVersion() : oldBasicDataCache.getVersion(),
                        basicData.getApp() != null ? basicData.getApp() : oldBasicDataCache.getApp(),
                        basicData.getAreaSetting() != null ? basicData.getAreaSetting() : oldBasicDataCache.getAreaSetting(),
                        basicData.getLotteryConfig() != null ? basicData.getLotteryConfig() : oldBasicDataCache.getLotteryConfig(),
                        basicData.getBettingNewsConfig() != null ? basicData.getBettingNewsConfig() : oldBasicDataCache.getBettingNewsConfig(),
                        basicData.getBettingConfig() != null ? basicData.getBettingConfig() : oldBasicDataCache.getBettingConfig(),
                        basicData.getBanks() != null ? basicData.getBanks() : oldBasicDataCache.getBanks(),
                        basicData.getRechargeConfig() != null ? basicData.getRechargeConfig() : oldBasicDataCache.getRechargeConfig(),
                        basicData.getQueryFilter() != null ? basicData.getQueryFilter() : oldBasicDataCache.getQueryFilter(),
                        basicData.getForumConfig() != null ? basicData.getForumConfig() : oldBasicDataCache.getForumConfig(),
                        basicData.getUser() != null ? basicData.getUser() : oldBasicDataCache.getUser(),
                        basicData.getMatchAnalysis() != null ? basicData.getMatchAnalysis() : oldBasicDataCache.getMatchAnalysis(),
                        basicData.getChangeDataLinks() != null ? basicData.getChangeDataLinks() : oldBasicDataCache.getChangeDataLinks());
            }
        }
        return basicData;
    }

    public AppConfig getApp() {
        return app;
    }

    public ArrayWrapper<AreaConfig> getAreaSetting() {
        return areaSetting;
    }

    public ArrayWrapper<Bank> getBanks() {
        return banks;
    }

    public BettingConfig getBettingConfig() {
        return bettingConfig;
    }

    public BettingNewsConfig getBettingNewsConfig() {
        return bettingNewsConfig;
    }

    public ChangeDataLinkConfig getChangeDataLinks() {
        return changeDataLinks;
    }

    public ForumConfig getForumConfig() {
        return forumConfig;
    }

    public ArrayWrapper<LotteryConfig> getLotteryConfig() {
        return lotteryConfig;
    }

    public MatchAnalysisConfig getMatchAnalysis() {
        return matchAnalysis;
    }

    public QueryFilter getQueryFilter() {
        return queryFilter;
    }

    public RechargeConfig getRechargeConfig() {
        return rechargeConfig;
    }

    public UserConfig getUser() {
        return user;
    }

    public String getVersion() {
        return version;
    }

    /**
     * 查询过滤配置
     */
    public static class QueryFilter {
        /**
         * followList and ticketDetail are CategoryConfig. accountDetails has no getter of its own
         * and is reached only through getQueryFilterItems with Key.ACCOUNT_DETAILS.
         */
        private final CategoryConfig followList;
        private final MyOrdersFilter myOrders;
        private final CategoryConfig ticketDetail;
        private final StoreFilter store;
        private final ArrayWrapper<QueryFilterItem> accountDetails;

        public QueryFilter(CategoryConfig followList, MyOrdersFilter myOrders, CategoryConfig ticketDetail, StoreFilter store, ArrayWrapper<QueryFilterItem> accountDetails) {
            this.followList = followList;
            this.myOrders = myOrders;
            this.ticketDetail = ticketDetail;
            this.store = store;
            this.accountDetails = accountDetails;
        }

        public CategoryConfig getFollowList() {
            return followList;
        }

        public MyOrdersFilter getMyOrders() {
            return myOrders;
        }

        public CategoryConfig getTicketDetail() {
            return ticketDetail;
        }

        public StoreFilter getStore() {
            return store;
        }

        /**
         * 指定查询的过滤项，没有时为 null。
         */
        public ArrayWrapper<QueryFilterItem> getQueryFilterItems(Key key) {
            // ACCOUNT_DETAILS is the only key mapped, and any other constant falls to the default
            // and gets null. A null key throws NullPointerException, because switching on an enum
            // reads its ordinal.
            switch (key) {
                case ACCOUNT_DETAILS:
                    return accountDetails;
                default:
                    return null;
            }
        }

        /**
         * 指定查询的默认参数：每个过滤项取其默认选项，没有过滤项时为 null。
         */
        public QueryParams getDefaultQueryParams(Key key) {
            ArrayWrapper<QueryFilterItem> items = getQueryFilterItems(key);
            if (items == null) {
                return null;
            }
            // The params start empty, so a filter whose items have no defaults gives an empty
            // QueryParams rather than null. Null is kept for a key with no filter items at all.
            QueryParams params = QueryParams.create();
            for (QueryFilterItem item : items) {
                // Items whose defaultIndex is null are skipped and get no entry. Example: item A
                // (single choice, default 0) and item B (default null) give params holding only
                // A's key, mapped to the code of A's first value. Because the index goes through
                // add, a multiple-choice default becomes a one-element int array.
                if (item.getDefaultIndex() != null) {
                    params.add(item, item.getDefaultIndex());
                }
            }
            return params;
        }

        /**
         * 带过滤的查询
         */
        public enum Key implements Parcelable {
            /**
             * The parceled form is the ordinal, so reordering or inserting constants changes which
             * key an earlier parcel reads back as.
             */
            ACCOUNT_DETAILS;

            public static final Creator<Key> CREATOR = new Creator<Key>() {
                public Key createFromParcel(Parcel in) {
                    // An ordinal outside values() throws ArrayIndexOutOfBoundsException.
                    return Key.values()[in.readInt()];
                }

                public Key[] newArray(int size) {
                    return new Key[size];
                }
            };

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(ordinal());
            }
        }
    }

    /**
     * 一个过滤项：键、名称、可选的值，是否多选，默认选项的索引
     */
    public static class QueryFilterItem implements Parcelable {
        public static final Creator<QueryFilterItem> CREATOR = new Creator<QueryFilterItem>() {
            public QueryFilterItem createFromParcel(Parcel in) {
                return new QueryFilterItem(in);
            }

            public QueryFilterItem[] newArray(int size) {
                return new QueryFilterItem[size];
            }
        };
        private final String key;
        private final String name;
        private final ArrayWrapper<CodeNamePair> values;
        private final boolean multipleChoice;
        private final Integer defaultIndex;

        public QueryFilterItem(String key, String name, ArrayWrapper<CodeNamePair> values, boolean multipleChoice, Integer defaultIndex) {
            this.key = key;
            this.name = name;
            this.values = values;
            this.multipleChoice = multipleChoice;
            this.defaultIndex = defaultIndex;
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them: key, name, value array,
         * choice flag, default index. Changing either side alone misreads every later field.
         */
        protected QueryFilterItem(Parcel in) {
            this.key = in.readString();
            this.name = in.readString();
            CodeNamePair[] values = in.createTypedArray(CodeNamePair.CREATOR);
            // A null array written by writeToParcel comes back null from createTypedArray, so
            // values stays null rather than becoming an empty wrapper.
            this.values = values != null ? ArrayWrapper.wrap(values) : null;
            // Written as 1 or 0, and any nonzero int reads as true.
            this.multipleChoice = in.readInt() != 0;
            // readValue keeps the boxed Integer, so a null default index survives the round trip.
            this.defaultIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public ArrayWrapper<CodeNamePair> getValues() {
            return values;
        }

        public boolean isMultipleChoice() {
            return multipleChoice;
        }

        public Integer getDefaultIndex() {
            return defaultIndex;
        }

        /**
         * 编码对应的名称，没有时为 null。
         */
        public String getQueryFilterName(int code) {
            // Linear scan in which the first pair with a matching code wins. Example: with values
            // (1, A) and (2, B), code 2 gives B, while code 3 or a null values list gives null.
            if (values != null) {
                for (CodeNamePair pair : values) {
                    if (pair.getCode() == code) {
                        return pair.getName();
                    }
                }
            }
            return null;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(name);
            // toArray is only called when values exists. Otherwise a null array is written, which
            // the null check in the Parcel constructor handles.
            dest.writeTypedArray(values != null ? values.toArray() : null, flags);
            dest.writeInt(multipleChoice ? 1 : 0);
            dest.writeValue(defaultIndex);
        }
    }

    /**
     * 查询参数：过滤项的键对应选中的编码，单选为 Integer，多选为 int[]。
     */
    public static class QueryParams implements Parcelable {
        public static final Creator<QueryParams> CREATOR = new Creator<QueryParams>() {
            public QueryParams createFromParcel(Parcel in) {
                // Reads the entry count, then that many key and value pairs into a fresh map in
                // the written order. readValue returns the Integer or int[] that writeToParcel
                // stored.
                QueryParams params = new QueryParams();
                int size = in.readInt();
                for (int i = 0; i < size; i++) {
                    params.values.put(in.readString(), in.readValue(QueryParams.class.getClassLoader()));
                }
                return params;
            }

            public QueryParams[] newArray(int size) {
                return new QueryParams[size];
            }
        };
        /**
         * Maps each filter key to an Integer for single choice or an int[] for multiple choice,
         * the only value types that add and the JSON reader put in. Insertion order is kept, so
         * parcels and JSON list keys in the order they were first added.
         */
        private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

        public static QueryParams create() {
            return new QueryParams();
        }

        public Object getValue(String key) {
            return values.get(key);
        }

        /**
         * 选中过滤项第 index 个值：单选替换原值，多选追加。
         */
        public void add(QueryFilterItem item, Integer index) {
            // The index selects one of the item's values, and that value's code is what gets
            // stored, not the index itself.
            int code = item.getValues().get(index).getCode();
            // A single-choice item keeps one code, so the new code overwrites whatever was stored
            // under the key.
            if (!item.isMultipleChoice()) {
                values.put(item.getKey(), code);
                return;
            }
            // The key must hold an int[] or nothing; an Integer stored there makes this cast throw
            // ClassCastException.
            int[] codes = (int[]) values.get(item.getKey());
            // Multiple choice grows the array by one and puts the new code last. Example: stored
            // [3] plus a value whose code is 5 gives [3, 5], and with nothing stored yet the
            // result is [5]. Adding the same index again appends its code a second time.
            int[] newCodes = codes == null ? new int[1] : Arrays.copyOf(codes, codes.length + 1);
            newCodes[newCodes.length - 1] = code;
            values.put(item.getKey(), newCodes);
        }

        public boolean contains(QueryFilterItem item, int index) {
            // A missing key returns false before the index is resolved to a code.
            Object value = values.get(item.getKey());
            if (value == null) {
                return false;
            }
            int code = item.getValues().get(index).getCode();
            // An array is searched for the code; otherwise the stored value is unboxed and
            // compared. Example: stored [2, 7] and a value whose code is 7 gives true.
            if (value instanceof int[]) {
                for (int c : (int[]) value) {
                    if (c == code) {
                        return true;
                    }
                }
                return false;
            }
            // Unboxing compares by value, so equal codes match even when the Integer instances
            // differ.
            return ((Integer) value) == code;
        }

        /**
         * Drops every selected code for the item's key at once, for single and multiple choice
         * alike.
         */
        public void remove(QueryFilterItem item) {
            values.remove(item.getKey());
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            // The size goes first so that CREATOR knows how many key and value pairs to read back.
            dest.writeInt(values.size());
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeValue(entry.getValue());
            }
        }

        /**
         * 以 JSON 对象读写：键对应数字或数字数组。
         */
        public static final class TypeAdapter extends com.google.gson.TypeAdapter<QueryParams> {

            public static TypeAdapter create() {
                return new TypeAdapter();
            }

            @Override
            public void write(JsonWriter out, QueryParams params) throws IOException {
                if (params == null) {
                    out.nullValue();
                    return;
                }
                out.beginObject();
                for (Map.Entry<String, Object> entry : params.values.entrySet()) {
                    out.name(entry.getKey());
                    if (entry.getValue() instanceof int[]) {
                        out.beginArray();
                        for (int code : (int[]) entry.getValue()) {
                            out.value(code);
                        }
                        out.endArray();
                    } else {
                        // Any value that is not an int[] is taken as an Integer, which holds for
                        // every value put in by add and read.
                        out.value((Integer) entry.getValue());
                    }
                }
                out.endObject();
            }

            @Override
            public QueryParams read(JsonReader in) throws IOException {
                // JSON null reads back as a null QueryParams, mirroring write.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                QueryParams params = new QueryParams();
                in.beginObject();
                while (in.hasNext()) {
                    String key = in.nextName();
                    // An array becomes an int[]; anything else is read with nextInt as one
                    // Integer. Example: {"a":1,"b":[2,3]} gives a mapped to 1 and b mapped to an
                    // int array holding 2 and 3.
                    if (in.peek() == JsonToken.BEGIN_ARRAY) {
                        ArrayList<Integer> codes = new ArrayList<>();
                        in.beginArray();
                        while (in.hasNext()) {
                            codes.add(in.nextInt());
                        }
                        in.endArray();
                        // The codes are first gathered in a list because the length is unknown
                        // until the array ends. They are then unboxed into a plain int[], the same
                        // type that add stores and that contains searches.
                        int[] array = new int[codes.size()];
                        for (int i = 0; i < array.length; i++) {
                            array[i] = codes.get(i);
                        }
                        params.values.put(key, array);
                    } else {
                        // nextInt throws when the value cannot be read as an int, so a non-numeric
                        // value or a nested object aborts the whole read.
                        params.values.put(key, in.nextInt());
                    }
                }
                in.endObject();
                return params;
            }
        }
    }

    /**
     * 我的订单的过滤配置
     */
    public static class MyOrdersFilter {
        private final CategoryConfig queryDate;

        public MyOrdersFilter(CategoryConfig queryDate) {
            this.queryDate = queryDate;
        }

        public CategoryConfig getQueryDate() {
            return queryDate;
        }
    }

    /**
     * 彩票店的分类过滤配置
     */
    public static class StoreFilter {
        private final ArrayWrapper<StoreFilterCategory> categories;
        /**
         * Boxed so it can be null, and nothing checks it against the size of categories.
         */
        private final Integer defaultIndex;

        public StoreFilter(ArrayWrapper<StoreFilterCategory> categories, Integer defaultIndex) {
            this.categories = categories;
            this.defaultIndex = defaultIndex;
        }

        public ArrayWrapper<StoreFilterCategory> getCategories() {
            return categories;
        }

        public Integer getDefaultIndex() {
            return defaultIndex;
        }
    }

    public static class StoreFilterCategory implements Parcelable {
        public static final Creator<StoreFilterCategory> CREATOR = new Creator<StoreFilterCategory>() {
            public StoreFilterCategory createFromParcel(Parcel in) {
                // Java evaluates the arguments left to right, so the reads run in the same code,
                // name, flag order that writeToParcel writes.
                return new StoreFilterCategory(in.readInt(), in.readString(), in.readInt() != 0);
            }

            public StoreFilterCategory[] newArray(int size) {
                return new StoreFilterCategory[size];
            }
        };
        private final int code;
        private final String name;
        /**
         * 需要登录才能查看（如关注的彩票店）
         */
        private final boolean needLogin;

        public StoreFilterCategory(int code, String name, boolean needLogin) {
            this.code = code;
            this.name = name;
            this.needLogin = needLogin;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isNeedLogin() {
            return needLogin;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(code);
            dest.writeString(name);
            dest.writeInt(needLogin ? 1 : 0);
        }
    }

    /**
     * 用户相关的限制
     */
    public static class UserConfig {
        /**
         * The two boxed limits may be null, while the two int limits always hold a number.
         */
        private final Integer bioMaxLength;
        private final Integer bankMaxValue;
        private final int drawMoneyMinValue;
        private final int starMaxValue;

        public UserConfig(Integer bioMaxLength, Integer bankMaxValue, int drawMoneyMinValue, int starMaxValue) {
            this.bioMaxLength = bioMaxLength;
            this.bankMaxValue = bankMaxValue;
            this.drawMoneyMinValue = drawMoneyMinValue;
            this.starMaxValue = starMaxValue;
        }

        public Integer getBioMaxLength() {
            return bioMaxLength;
        }

        public Integer getBankMaxValue() {
            return bankMaxValue;
        }

        public int getDrawMoneyMinValue() {
            return drawMoneyMinValue;
        }

        public int getStarMaxValue() {
            return starMaxValue;
        }
    }

    /**
     * 充值配置
     */
    public static class RechargeConfig {
        /**
         * Pairs an int recharge minimum with the wrapped list of RechargeWay entries.
         */
        private final int rechargeMinValue;
        private final ArrayWrapper<RechargeWay> rechargeWays;

        public RechargeConfig(int rechargeMinValue, ArrayWrapper<RechargeWay> rechargeWays) {
            this.rechargeMinValue = rechargeMinValue;
            this.rechargeWays = rechargeWays;
        }

        public int getRechargeMinValue() {
            return rechargeMinValue;
        }

        public ArrayWrapper<RechargeWay> getRechargeWays() {
            return rechargeWays;
        }
    }

    /**
     * 充值方式
     */
    public static class RechargeWay {
        private final PayType payType;
        private final String name;
        private final String logoUrl;
        private final String promotionDesc;
        private final String desc;
        private final boolean disable;
        private final String disableDesc;
        /**
         * hide is a flag separate from disable, and the two are stored independently. hasBank is a
         * boxed Boolean, so it has three states, null included.
         */
        private final boolean hide;
        private final String link;
        private final Boolean hasBank;
        /**
         * defaultPayMode is stored apart from payModes, and the constructor does not check that it
         * appears in that list.
         */
        private final PayMode defaultPayMode;
        private final ArrayWrapper<PayMode> payModes;

        public RechargeWay(PayType payType, String name, String logoUrl, String promotionDesc, String desc, boolean disable, String disableDesc, boolean hide, String link, Boolean hasBank, PayMode defaultPayMode, ArrayWrapper<PayMode> payModes) {
            this.payType = payType;
            this.name = name;
            this.logoUrl = logoUrl;
            this.promotionDesc = promotionDesc;
            this.desc = desc;
            this.disable = disable;
            this.disableDesc = disableDesc;
            this.hide = hide;
            this.link = link;
            this.hasBank = hasBank;
            this.defaultPayMode = defaultPayMode;
            this.payModes = payModes;
        }

        public PayType getPayType() {
            return payType;
        }

        public String getName() {
            return name;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getPromotionDesc() {
            return promotionDesc;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isDisable() {
            return disable;
        }

        public String getDisableDesc() {
            return disableDesc;
        }

        public boolean isHide() {
            return hide;
        }

        public String getLink() {
            return link;
        }

        public Boolean getHasBank() {
            return hasBank;
        }

        public PayMode getDefaultPayMode() {
            return defaultPayMode;
        }

        public ArrayWrapper<PayMode> getPayModes() {
            return payModes;
        }
    }

    /**
     * 竞技彩（竞彩、北单）投注配置
     */
    public static class SportsLotteryConfig {
        /**
         * multipleLengthMax sits at this level and covers the whole sports section, while each
         * SportsBettingConfig entry carries its own selected-match maximum and play-type limits.
         */
        private final int multipleLengthMax;
        private final ArrayWrapper<SportsBettingConfig> lotteries;

        public SportsLotteryConfig(int multipleLengthMax, ArrayWrapper<SportsBettingConfig> lotteries) {
            this.multipleLengthMax = multipleLengthMax;
            this.lotteries = lotteries;
        }

        public int getMultipleLengthMax() {
            return multipleLengthMax;
        }

        public ArrayWrapper<SportsBettingConfig> getLotteries() {
            return lotteries;
        }
    }

    public static class SportsBettingConfig {
        /**
         * lotteryType is a plain int code that pairs each entry with its selected-match maximum
         * and per-play-type limits.
         */
        private final int lotteryType;
        private final int selectedMatchAmountMax;
        private final ArrayWrapper<SportsPlayTypeConfig> playTypes;

        public SportsBettingConfig(int lotteryType, int selectedMatchAmountMax, ArrayWrapper<SportsPlayTypeConfig> playTypes) {
            this.lotteryType = lotteryType;
            this.selectedMatchAmountMax = selectedMatchAmountMax;
            this.playTypes = playTypes;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        public int getSelectedMatchAmountMax() {
            return selectedMatchAmountMax;
        }

        public ArrayWrapper<SportsPlayTypeConfig> getPlayTypes() {
            return playTypes;
        }
    }

    /**
     * 玩法的过关场数上限
     */
    public static class SportsPlayTypeConfig {
        /**
         * Pairs an int play type with its pass-amount maximum; lists of these sit under
         * SportsBettingConfig.
         */
        private final int playType;
        private final int passAmountMax;

        public SportsPlayTypeConfig(int playType, int passAmountMax) {
            this.playType = playType;
            this.passAmountMax = passAmountMax;
        }

        public int getPlayType() {
            return playType;
        }

        public int getPassAmountMax() {
            return passAmountMax;
        }
    }

    /**
     * 传统足彩投注配置
     */
    public static class TraditionSportsLotteryConfig {
        private final ArrayWrapper<TraditionSportsBettingConfig> lotteries;

        public TraditionSportsLotteryConfig(ArrayWrapper<TraditionSportsBettingConfig> lotteries) {
            this.lotteries = lotteries;
        }

        public ArrayWrapper<TraditionSportsBettingConfig> getLotteries() {
            return lotteries;
        }
    }

    /**
     * Entry for the traditional list: an int lottery type with its own multipleLengthMax, unlike
     * sports, where that limit sits one level up.
     */
    public static class TraditionSportsBettingConfig {
        private final int lotteryType;
        private final int multipleLengthMax;

        public TraditionSportsBettingConfig(int lotteryType, int multipleLengthMax) {
            this.lotteryType = lotteryType;
            this.multipleLengthMax = multipleLengthMax;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        public int getMultipleLengthMax() {
            return multipleLengthMax;
        }
    }

    /**
     * 比赛资讯的一项：名称和条数
     */
    public static class MatchNewsConfig {
        private final String name;
        private final int amount;

        public MatchNewsConfig(String name, int amount) {
            this.name = name;
            this.amount = amount;
        }

        public String getName() {
            return name;
        }

        public int getAmount() {
            return amount;
        }
    }

    /**
     * 一种运动的比赛分析配置
     */
    public static class MatchAnalysisSportConfig {
        /**
         * Groups three independent parts for one sport: query filters, the list of odds kinds, and
         * one third-party data entry. MatchAnalysisConfig holds one of these for football and one
         * for basketball.
         */
        private final MatchAnalysisQueryFilterConfig queryFilter;
        private final ArrayWrapper<MatchAnalysisOddsConfig> odds;
        private final MatchAnalysisThirdPartyDataConfig thirdPartyData;

        public MatchAnalysisSportConfig(MatchAnalysisQueryFilterConfig queryFilter, ArrayWrapper<MatchAnalysisOddsConfig> odds, MatchAnalysisThirdPartyDataConfig thirdPartyData) {
            this.queryFilter = queryFilter;
            this.odds = odds;
            this.thirdPartyData = thirdPartyData;
        }

        public MatchAnalysisQueryFilterConfig getQueryFilter() {
            return queryFilter;
        }

        public ArrayWrapper<MatchAnalysisOddsConfig> getOdds() {
            return odds;
        }

        public MatchAnalysisThirdPartyDataConfig getThirdPartyData() {
            return thirdPartyData;
        }
    }

    /**
     * Three filter configs of the same type, for history, home and guest matches, each holding a
     * match-game and a match-team filter.
     */
    public static class MatchAnalysisQueryFilterConfig {
        private final MatchAnalysisMatchFilterConfig historyMatch;
        private final MatchAnalysisMatchFilterConfig homeMatch;
        private final MatchAnalysisMatchFilterConfig guestMatch;

        public MatchAnalysisQueryFilterConfig(MatchAnalysisMatchFilterConfig historyMatch, MatchAnalysisMatchFilterConfig homeMatch, MatchAnalysisMatchFilterConfig guestMatch) {
            this.historyMatch = historyMatch;
            this.homeMatch = homeMatch;
            this.guestMatch = guestMatch;
        }

        public MatchAnalysisMatchFilterConfig getHistoryMatch() {
            return historyMatch;
        }

        public MatchAnalysisMatchFilterConfig getHomeMatch() {
            return homeMatch;
        }

        public MatchAnalysisMatchFilterConfig getGuestMatch() {
            return guestMatch;
        }
    }

    /**
     * 比赛过滤的一项：键、可选的值和默认选项
     */
    public static class MatchAnalysisQueryFilterInfo implements Parcelable {
        public static final Creator<MatchAnalysisQueryFilterInfo> CREATOR = new Creator<MatchAnalysisQueryFilterInfo>() {
            public MatchAnalysisQueryFilterInfo createFromParcel(Parcel in) {
                return new MatchAnalysisQueryFilterInfo(in);
            }

            public MatchAnalysisQueryFilterInfo[] newArray(int size) {
                return new MatchAnalysisQueryFilterInfo[size];
            }
        };
        private final String key;
        private final ArrayWrapper<CodeNamePair> values;
        private final int defaultIndex;

        public MatchAnalysisQueryFilterInfo(String key, ArrayWrapper<CodeNamePair> values, int defaultIndex) {
            this.key = key;
            this.values = values;
            this.defaultIndex = defaultIndex;
        }

        /**
         * Reads in writeToParcel order: key, value array, default index. A null array reads back
         * as null values.
         */
        protected MatchAnalysisQueryFilterInfo(Parcel in) {
            this.key = in.readString();
            CodeNamePair[] values = in.createTypedArray(CodeNamePair.CREATOR);
            this.values = values != null ? ArrayWrapper.wrap(values) : null;
            // defaultIndex is a primitive int, so unlike QueryFilterItem it is always written and
            // can never be null.
            this.defaultIndex = in.readInt();
        }

        public String getKey() {
            return key;
        }

        public ArrayWrapper<CodeNamePair> getValues() {
            return values;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            // A null wrapper is written as a null typed array, matching the null check in the
            // Parcel constructor.
            dest.writeTypedArray(values != null ? values.toArray() : null, flags);
            dest.writeInt(defaultIndex);
        }
    }

    /**
     * 指数（赔率）的一种：编码、名称、表头和走势
     */
    public static class MatchAnalysisOddsConfig {
        /**
         * code is the int identifier of this odds kind; header supplies the heading strings and
         * trend supplies the trend columns.
         */
        private final int code;
        private final String name;
        private final MatchAnalysisOddsHeaderConfig header;
        private final MatchAnalysisOddsTrendConfig trend;

        public MatchAnalysisOddsConfig(int code, String name, MatchAnalysisOddsHeaderConfig header, MatchAnalysisOddsTrendConfig trend) {
            this.code = code;
            this.name = name;
            this.header = header;
            this.trend = trend;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public MatchAnalysisOddsHeaderConfig getHeader() {
            return header;
        }

        public MatchAnalysisOddsTrendConfig getTrend() {
            return trend;
        }
    }

    public static class MatchAnalysisOddsHeaderConfig {
        private final String name;
        private final String initial;
        private final String current;

        public MatchAnalysisOddsHeaderConfig(String name, String initial, String current) {
            this.name = name;
            this.initial = initial;
            this.current = current;
        }

        public String getName() {
            return name;
        }

        public String getInitial() {
            return initial;
        }

        public String getCurrent() {
            return current;
        }
    }

    public static class MatchAnalysisOddsTrendConfig {
        private final ArrayWrapper<MatchAnalysisOddsTrendColumnsConfig> columns;

        public MatchAnalysisOddsTrendConfig(ArrayWrapper<MatchAnalysisOddsTrendColumnsConfig> columns) {
            this.columns = columns;
        }

        public ArrayWrapper<MatchAnalysisOddsTrendColumnsConfig> getColumns() {
            return columns;
        }
    }

    public static class MatchAnalysisOddsTrendColumnsConfig {
        private final String name;
        /**
         * weight is a float carried with each column name, and nothing here scales the weights to
         * any total.
         */
        private final float weight;

        public MatchAnalysisOddsTrendColumnsConfig(String name, float weight) {
            this.name = name;
            this.weight = weight;
        }

        public String getName() {
            return name;
        }

        public float getWeight() {
            return weight;
        }
    }

    /**
     * 第三方数据页：名称和链接（链接中的 {Id} 换成比赛的键）
     */
    public static class MatchAnalysisThirdPartyDataConfig {
        private final String name;
        private final String link;

        public MatchAnalysisThirdPartyDataConfig(String name, String link) {
            this.name = name;
            this.link = link;
        }

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }
    }
}
