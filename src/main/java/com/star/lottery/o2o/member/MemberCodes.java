/*
 * Holds fixed length limits for member fields: passwords and accounts bounded by 6 and 15, mobile
 * numbers 11, verification codes 4, and nicknames at most 16.
 */
package com.star.lottery.o2o.member;

public class MemberCodes {

    public static final Integer PASSWORD_MIN_LENGTH = 6;
    public static final Integer PASSWORD_MAX_LENGTH = 15;

    public static final Integer MOBILE_LENGTH = 11;
    public static final Integer VERIFY_CODE_LENGTH = 4;

    public static final Integer NICKNAME_MAX_LENGTH = 16;
    public static final Integer ACCOUNT_MIN_LENGTH = 6;

    public static final Integer ACCOUNT_MAX_LENGTH = 15;

}
