/*
 * Models a logged-in user's data as immutable value objects: a top-level UserInfo holds the login
 * info, the login token and a User, and User aggregates profile, wallet, bank card limits, pay
 * password state, station and message data. Identity of a UserInfo comes from its login info
 * alone. Station is the only nested class with setters, so its business flag and in-sale lottery
 * types can change after construction while the other fields stay fixed.
 */
package com.star.lottery.o2o.core.models;

import android.text.TextUtils;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.SexType;
import com.star.lottery.o2o.core.defines.UserType;

import java.math.BigDecimal;

/**
 * 用户信息
 */
public class UserInfo {

    /**
     * 登录关键信息。
     */
    private final String loginInfo;

    /**
     * 登录令牌
     */
    private final String loginToken;

    /**
     * 用户信息
     */
    private final User user;

    /**
     * The class overrides equals and hashCode, both keyed on loginInfo.
     */
    public UserInfo(User user, String loginInfo, String loginToken) {
        this.user = user;
        this.loginInfo = loginInfo;
        this.loginToken = loginToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserInfo userInfo = (UserInfo) o;

        // Only loginInfo decides equality, so two instances with different users or tokens but the
        // same loginInfo compare equal and replace each other as keys in hash-based collections.
        return loginInfo.equals(userInfo.loginInfo);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing loginInfo alone, with a null loginInfo hashing to 0.
        return loginInfo != null ? loginInfo.hashCode() : 0;
    }

    public String getLoginInfo() {
        return loginInfo;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public User getUser() {
        return user;
    }

    /**
     * 银行卡信息。
     */
    public static class BankCardConfig {

        /**
         * 银行配置限制信息。
         */
        private final ArrayWrapper<BankCardInfo> banks;

        /**
         * 默认银行索引。
         */
        private final int defaultBankIndex;

        /**
         * Both values are stored without checks, so defaultBankIndex is not compared against the
         * size of banks here.
         */
        public BankCardConfig(ArrayWrapper<BankCardInfo> banks, int defaultBankIndex) {
            this.banks = banks;
            this.defaultBankIndex = defaultBankIndex;
        }

        public ArrayWrapper<BankCardInfo> getBanks() {
            return banks;
        }

        public int getDefaultBankIndex() {
            return defaultBankIndex;
        }
    }

    /**
     * 钱包信息
     */
    public static class Fund {

        /**
         * 余额
         */
        private final BigDecimal balance;

        /**
         * 冻结中
         */
        private final BigDecimal frozen;

        public Fund(BigDecimal balance, BigDecimal frozen) {
            this.balance = balance;
            this.frozen = frozen;
        }

        public BigDecimal getBalance() {
            return balance;
        }

        public BigDecimal getFrozen() {
            return frozen;
        }
    }

    /**
     * 支付密码状态
     */
    public static class PayPasswordStatus {

        /**
         * Shared instance with isOpen false, usable wherever no status has been supplied; it
         * cannot change after creation because isOpen is final.
         */
        public static final PayPasswordStatus DEFAULT = new PayPasswordStatus(false);

        /**
         * 是否开启
         */
        private final boolean isOpen;

        public PayPasswordStatus(boolean isOpen) {
            this.isOpen = isOpen;
        }

        public boolean isOpen() {
            return isOpen;
        }
    }

    /**
     * 资料信息
     */
    public static class Profile {

        /**
         * 昵称
         */
        private final String name;

        /**
         * 手机号码
         */
        private final String mobileNumber;

        /**
         * 头像
         */
        private final String avatar;

        /**
         * 真实姓名
         */
        private final String realName;

        /**
         * 身份证号
         */
        private final String idNumber;

        /**
         * 性别
         */
        private final SexType sex;

        /**
         * 地区
         */
        private final Area area;

        /**
         * 个人描述
         */
        private final String bio;

        /**
         * Every field starts as null, so getVerifyInfo on this instance returns the fixed
         * placeholder text.
         */
        public Profile() {
            this(null, null, null, null, null, null, null, null);
        }

        public Profile(String name, String mobileNumber, String avatar, String realName, String idNumber, SexType sex, Area area, String bio) {
            this.name = name;
            this.mobileNumber = mobileNumber;
            this.avatar = avatar;
            this.realName = realName;
            this.idNumber = idNumber;
            this.sex = sex;
            this.area = area;
            this.bio = bio;
        }

        public Area getArea() {
            return area;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBio() {
            return bio;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getName() {
            return name;
        }

        public String getRealName() {
            return realName;
        }

        public SexType getSex() {
            return sex;
        }

        /**
         * Both realName and idNumber must be non-null and non-empty. For example, realName "Li"
         * and idNumber "123" give "Li(123)". If either is null or empty, the fixed placeholder
         * text is returned instead.
         */
        public String getVerifyInfo() {
            if (!TextUtils.isEmpty(realName) && !TextUtils.isEmpty(idNumber)) {
                return String.format("%s(%s)", realName, idNumber);
            }
            return "未认证";
        }
    }
    /**
     * 站点信息
     */
    public static class Station {

        /**
         * 彩票站类型
         */
        private final String typeText;

        /**
         * 编号
         */
        private final String number;

        /**
         * 地址
         */
        private final String address;

        /**
         * 营业时间
         */
        private final BusinessHour businessHour;

        /**
         * 联系电话
         */
        private final String phoneNumber;

        /**
         * 是否营业中
         */
        private boolean isBusiness;

        /**
         * 在售彩种类型ID
         */
        private ArrayWrapper<Integer> inSalesLotteryType;

        /**
         * 销售彩种类型ID
         */
        private final ArrayWrapper<Integer> salesLotteryType;

        public Station(String typeText, String number, String address, BusinessHour businessHour, String phoneNumber, boolean isBusiness, ArrayWrapper<Integer> inSalesLotteryType, ArrayWrapper<Integer> salesLotteryType) {
            this.typeText = typeText;
            this.number = number;
            this.address = address;
            this.businessHour = businessHour;
            this.phoneNumber = phoneNumber;
            this.isBusiness = isBusiness;
            this.inSalesLotteryType = inSalesLotteryType;
            this.salesLotteryType = salesLotteryType;
        }

        public String getAddress() {
            return address;
        }

        public BusinessHour getBusinessHour() {
            return businessHour;
        }

        public ArrayWrapper<Integer> getInSalesLotteryType() {
            return inSalesLotteryType;
        }

        public String getNumber() {
            return number;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public ArrayWrapper<Integer> getSalesLotteryType() {
            return salesLotteryType;
        }

        public String getTypeText() {
            return typeText;
        }

        public boolean isBusiness() {
            return isBusiness;
        }

        /**
         * Replaces the stored reference, so the wrapper returned earlier by getInSalesLotteryType
         * no longer reflects this station.
         */
        public void setInSalesLotteryType(ArrayWrapper<Integer> inSalesLotteryType) {
            this.inSalesLotteryType = inSalesLotteryType;
        }

        public void setIsBusiness(boolean isBusiness) {
            this.isBusiness = isBusiness;
        }
    }

    /**
     * 用户信息
     */
    public static class User {

        /**
         * 用户ID
         */
        private final int userId;

        /**
         * 用户类型
         */
        private final UserType userType;

        /**
         * 资料信息
         */
        private final Profile profile;

        /**
         * 钱包信息
         */
        private final Fund fund;

        /**
         * 银行配置限制信息。
         */
        private final BankCardConfig bankInfo;

        /**
         * 支付密码状态。
         */
        private final PayPasswordStatus payPasswordStatus;

        /**
         * 站点信息
         */
        private final Station station;

        /**
         * 消息情况
         */
        private final NewsSituation news;

        /**
         * 站点列表索引
         */
        private final Integer stationListIndex;

        /**
         * Stores the nested objects by reference, so a change made later to a Station passed in
         * here shows through getStation.
         */
        public User(int userId, UserType userType, Profile profile, Fund fund, BankCardConfig bankInfo, PayPasswordStatus payPasswordStatus, Station station, NewsSituation news, Integer stationListIndex) {
            this.userId = userId;
            this.userType = userType;
            this.profile = profile;
            this.fund = fund;
            this.bankInfo = bankInfo;
            this.payPasswordStatus = payPasswordStatus;
            this.station = station;
            this.news = news;
            this.stationListIndex = stationListIndex;
        }

        public BankCardConfig getBankInfo() {
            return bankInfo;
        }

        public Fund getFund() {
            return fund;
        }

        public NewsSituation getNews() {
            return news;
        }

        public PayPasswordStatus getPayPasswordStatus() {
            return payPasswordStatus;
        }

        public Profile getProfile() {
            return profile;
        }

        public Station getStation() {
            return station;
        }

        public Integer getStationListIndex() {
            return stationListIndex;
        }

        public int getUserId() {
            return userId;
        }

        public UserType getUserType() {
            return userType;
        }
    }
}
