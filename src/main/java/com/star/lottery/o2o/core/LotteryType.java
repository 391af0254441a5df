/*
 * Enum of the lottery games the app knows. Each constant carries a numeric id, a full name, an
 * optional short name, a logo resource and optional play type configs. Three static arrays group
 * the games, and the instance checks isJj, isTraditionSports and isDigit scan those arrays. Static
 * lookups turn numeric ids into constants, names and logos. getName prefers the config name from
 * BasicDataManager and falls back to the constant's own name. The id LotteryTypeZC has no
 * constant, but isHave and getLotteryLogo accept it.
 */
package com.star.lottery.o2o.core;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.config.IPlayTypeConfig;
import com.star.lottery.o2o.core.config.bd.BjdcPlayTypeConfig;
import com.star.lottery.o2o.core.config.fc.Fc3DPlayTypeConfig;
import com.star.lottery.o2o.core.config.tc.JclqPlayTypeConfig;
import com.star.lottery.o2o.core.config.tc.JczqPlayTypeConfig;
import com.star.lottery.o2o.core.config.tc.Pl3PlayTypeConfig;
import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.core.models.LotteryConfig;

import java.util.ArrayList;
import java.util.List;

public enum LotteryType implements Parcelable {

    Jczq(10011, "竞彩足球", "足球", R.mipmap.core_lottery_jczq, JczqPlayTypeConfig.values()),

    Jclq(10012, "竞彩篮球", "篮球", R.mipmap.core_lottery_jclq, JclqPlayTypeConfig.values()),

    Bjdc(20011, "北京单场", "北单", R.mipmap.core_lottery_bjdc, BjdcPlayTypeConfig.values()),

    /**
     * Constants declared with null play types make getPlayTypes return null, so callers must
     * handle that case.
     */
    Toto14(10031, "14场", "14场", R.mipmap.core_lottery_zc, null),

    Toto9(10032, "任选9场", "任选9", R.mipmap.core_lottery_toto9, null),

    Goal4(10034, "四场进球", "进球彩", R.mipmap.core_lottery_goal4, null),

    Toto6(10033, "六场半全场", "半全场", R.mipmap.core_lottery_toto6, null),

    /**
     * A null short name here makes getShortName return the full name instead.
     */
    DcBall(30011, "双色球", null, R.mipmap.core_lottery_dc_ball, null),

    SuperLotto(10051, "大乐透", null, R.mipmap.core_lottery_super_lotto, null),

    SevenStar(10052, "七星彩", null, R.mipmap.core_lottery_seven_star, null),

    Fc3D(30012, "福彩3D", null, R.mipmap.core_lottery_fc3d, Fc3DPlayTypeConfig.values()),

    Pl3(10053, "排列三", null, R.mipmap.core_lottery_pl3, Pl3PlayTypeConfig.values()),

    Pl5(10054, "排列五", null, R.mipmap.core_lottery_pl5, null);

    /**
     * These arrays alone decide isJj, isTraditionSports and isDigit, so a constant left out of all
     * three gets false from each check.
     */
    public static final LotteryType[] JjLottery = new LotteryType[]{Jczq, Jclq, Bjdc};

    public static final LotteryType[] TraditionSportsLottery = new LotteryType[]{Toto14, Toto9, Toto6, Goal4};

    public static final LotteryType[] DigitLottery = new LotteryType[]{SuperLotto, SevenStar, Pl3, Pl5, DcBall, Fc3D};

    /**
     * 兼容14场任九合并的参数值。
     */
    public static final int LotteryTypeZC = 1003;

    /**
     * Builds a new array on each call. SevenStar, Pl3 and Pl5 are declared as constants but are
     * not included here.
     */
    public static LotteryType[] getAvailableLotteryType() {
        return new LotteryType[]{Jczq, Jclq, Bjdc, DcBall, SuperLotto,
                Toto14, Toto9, Goal4, Toto6, Fc3D};
    }

    /**
     * Keeps the known ids from the wrapper, in their order and with duplicates, and LotteryTypeZC
     * counts as known. For example, [10011, 1003, 99] gives [10011, 1003].
     */
    public static List<Integer> getHaveLotteries(ArrayWrapper<Integer> lotteryTypes) {
        List<Integer> result = new ArrayList<>();
        for (Integer lottery : lotteryTypes) {
            if (isHave(lottery)) {
                result.add(lottery);
            }
        }
        return result;
    }

    @SuppressWarnings("unused")
    public static Drawable getLotteryLogo(int lotteryType) {
        Integer res = null;
        if (lotteryType == LotteryTypeZC) {
            res = R.mipmap.core_lottery_zc;
        } else {
            LotteryType lotteryTypeEx = getLotteryType(lotteryType);
            if (lotteryTypeEx != null) {
                res = lotteryTypeEx.getLogoResId();
            }
        }

        if (res == null) {
            res = R.mipmap.core_lottery_unrecognized;
        }

        return AppHolder.getContext().getResources().getDrawable(res);
    }

    public static String getName(LotteryType lotteryType) {
        // Returns null for a null type; otherwise it looks the name up by the type's id.
        return lotteryType == null ? null : getName(lotteryType.getId());
    }

    /**
     * Uses the config list when it is present and not empty, searching it with LotteryTypeFilter.
     * If no config matches or the list is absent, it falls back to the constant's full name, and
     * an unknown id yields null.
     */
    public static String getName(int lotteryType) {
        ArrayWrapper<LotteryConfig> lotteryConfig = null;
        if (BasicDataManager.getInstance().getData() != null) {
            lotteryConfig = BasicDataManager.getInstance().getData().getLotteryConfig();
        }
        if (!ArrayWrapper.isNullOrEmpty(lotteryConfig)) {
            LotteryConfig config = lotteryConfig.findFirst(new LotteryTypeFilter(lotteryType));
            if (config != null) {
                return config.getName();
            }
        }

        LotteryType backup = getLotteryType(lotteryType);
        return backup != null ? backup.name : null;
    }

    /**
     * Linear scan over values(). It returns null for any id without a constant, including
     * LotteryTypeZC.
     */
    public static LotteryType getLotteryType(int id) {
        for (LotteryType lotteryType : values()) {
            if (lotteryType.getId() == id) {
                return lotteryType;
            }
        }

        return null;
    }

    @SuppressWarnings("unused")
    public static boolean isHave(int lotteryType) {
        if (lotteryType == LotteryTypeZC) {
            return true;
        } else {
            for (LotteryType type : values()) {
                if (type.getId() == lotteryType) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Integer logoResId;
    private final String name;
    private final String shortName;
    private final int id;
    private final IPlayTypeConfig[] playTypes;

    LotteryType(int id, String name, String shortName, Integer logoResId, IPlayTypeConfig[] playTypes) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.logoResId = logoResId;
        this.playTypes = playTypes;
    }

    public int getId() {
        return this.id;
    }

    public Integer getLogoResId() {
        return this.logoResId;
    }

    public IPlayTypeConfig[] getPlayTypes() {
        return playTypes;
    }

    /**
     * For example, DcBall has no short name, so this returns its full name.
     */
    public String getShortName() {
        return shortName == null ? name : shortName;
    }

    /**
     * Only football types and Jclq get a sport type; every other type gets null.
     */
    public SportType getSportType() {
        SportType type = null;
        switch (this) {
            case Jczq:
            case Bjdc:
            case Toto9:
            case Toto14:
            case Toto6:
            case Goal4:
                type = SportType.Football;
                break;
            case Jclq:
                type = SportType.Basketball;
                break;
        }

        return type;
    }

    public boolean isDigit() {
        boolean isDigit = false;
        LotteryType[] check = DigitLottery;
        for (LotteryType lotteryType : check) {
            if (lotteryType.equals(this)) {
                isDigit = true;
                break;
            }
        }
        return isDigit;
    }

    /**
     * Only SuperLotto reports append support.
     */
    public boolean isHaveAppend() {
        return this.equals(SuperLotto);
    }

    public boolean isJj() {
        boolean isJl = false;
        LotteryType[] check = JjLottery;
        for (LotteryType lotteryType : check) {
            if (lotteryType.equals(this)) {
                isJl = true;
                break;
            }
        }
        return isJl;
    }

    public boolean isTraditionSports() {
        boolean isTraditionSports = false;
        LotteryType[] check = TraditionSportsLottery;
        for (LotteryType lotteryType : check) {
            if (lotteryType.equals(this)) {
                isTraditionSports = true;
                break;
            }
        }
        return isTraditionSports;
    }

    //region Parcelable 函数实现

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written, so the parcel value depends on the order in which the
        // constants are declared.
        dest.writeInt(ordinal());
    }

    public static final Creator<LotteryType> CREATOR = new LotteryTypeCreator();

    //endregion
}
