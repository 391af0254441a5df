/*
 * Defines parlay pass types: each constant holds a match count, the group sizes those matches are
 * combined into, and a units total that the constructor sums from CombAlgorithmUtil.calculate over
 * those sizes. The static helpers use passTypesWithLottery to pick one lottery's list of types.
 * They then filter that list against the smaller of matchCount and viewableMatchCount. Values
 * cross a Parcel by constant name only, so writeToParcel and CREATOR must stay in step.
 */
package com.star.lottery.o2o.betting.sports.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.utils.CombAlgorithmUtil;

import java.util.ArrayList;

public enum PassType implements Parcelable {

	/**
	 * A single argument means one group of all the matches; further arguments list each group
	 * size.
	 */
	P1_1(1),

	P2_1(2), P2_3(2, 1, 2),

	P3_1(3), P3_3(3, 2), P3_4(3, 2, 3), P3_6(3, 1, 2), P3_7(3, 1, 2, 3),

	P4_1(4), P4_4(4, 3), P4_5(4, 3, 4), P4_6(4, 2), P4_10(4, 1, 2), P4_11(4, 2, 3, 4), P4_14(
			4, 1, 2, 3), P4_15(4, 1, 2, 3, 4),

	P5_1(5), P5_5(5, 4), P5_6(5, 4, 5), P5_10(5, 2), P5_15(5, 1, 2), P5_16(
			5, 3, 4, 5), P5_20(5, 2, 3), P5_25(5, 1, 2, 3), P5_26(5, 2, 3, 4,
			5), P5_30(5, 1, 2, 3, 4), P5_31(5, 1, 2, 3, 4, 5),

	P6_1(6), P6_6(6, 5), P6_7(6, 5, 6), P6_15(6, 2), P6_20(6, 3), P6_21(
			6, 1, 2), P6_22(6, 4, 5, 6), P6_35(6, 2, 3), P6_41(6, 1, 2, 3), P6_42(
			6, 3, 4, 5, 6), P6_50(6, 2, 3, 4), P6_56(6, 1, 2, 3, 4), P6_57(6,
			2, 3, 4, 5, 6), P6_62(6, 1, 2, 3, 4, 5), P6_63(6, 1, 2, 3, 4, 5, 6),

	P7_1(7), P7_7(7, 6), P7_8(7, 6, 7), P7_21(7, 5), P7_35(7, 4), P7_120(
			7, 2, 3, 4, 5, 6, 7), P7_127(7, 1, 2, 3, 4, 5, 6, 7),

	P8_1(8), P8_8(8, 7), P8_9(8, 7, 8), P8_28(8, 6), P8_56(8, 5), P8_70(
			8, 4), P8_247(8, 2, 3, 4, 5, 6, 7, 8), P8_255(8, 1, 2, 3, 4, 5, 6,
			7, 8),

	P9_1(9),

	P10_1(10),

	P11_1(11),

	P12_1(12),

	P13_1(13),

	P14_1(14),

	P15_1(15);

	public static final Parcelable.Creator<PassType> CREATOR = new Parcelable.Creator<PassType>() {

		@Override
		public PassType createFromParcel(Parcel source) {
			// valueOf throws for a name with no constant, so renaming a constant breaks reading
			// parcels written under the old name.
			return PassType.valueOf(source.readString());
		}

		@Override
		public PassType[] newArray(int size) {
			return new PassType[size];
		}
	};

	private final int matchCount;

	/**
	 * Shared by every user of the constant, which is why getPassArray hands out a clone.
	 */
	private final int[] passArray;

	private final int units;

	private PassType(int matchCount) {
		// Passing null makes the other constructor fall back to the array {matchCount}.
		this(matchCount, null);
	}

	private PassType(int matchCount, int... passArray) {
		this.matchCount = matchCount;
		this.passArray = passArray == null ? new int[] { matchCount }
				: passArray;
		int total = 0;
		for (int pass : this.passArray) {
			// Each group size adds its own calculate result, so units depends on every entry of
			// passArray.
			total += CombAlgorithmUtil.calculate(this.matchCount, pass);
		}
		this.units = total;
	}

	/**
	 * Returns the lottery's types whose units equal multipleSinglePassTypeUnits and whose match
	 * count is at most the cap, or null when the lottery has no list of types.
	 */
	public static ArrayList<PassType> multiplePassTypes(LotteryType lt,
			int matchCount, int viewableMatchCount) {
		PassType[] passTypes = passTypesWithLottery(lt);
		if (passTypes == null) {
			return null;
		}
		// The cap is the smaller count; for example, matchCount 5 and viewableMatchCount 3 give 3.
		int canCountMax = matchCount <= viewableMatchCount ? matchCount
				: viewableMatchCount;
		ArrayList<PassType> types = new ArrayList<PassType>();
		for (PassType type : passTypes) {
			// One-match types are dropped for Jczq and Jclq, though their lists contain P1_1.
			if (type.matchCount == 1
					&& (lt == LotteryType.Jczq || lt == LotteryType.Jclq)) {
				continue;
			}
			if (type.matchCount > canCountMax) {
				continue;
			}
			if (type.units == multipleSinglePassTypeUnits) {
				types.add(type);
			}
		}
		return types;
	}

	/**
	 * Returns the first type in list order with exactly the capped match count and one unit, or
	 * null.
	 */
	public static PassType multipleSinglePassTypes(LotteryType lt,
			int matchCount, int viewableMatchCount) {
		// A mechanism for retrieving mulitiple single pass types
		PassType[] passTypes = passTypesWithLottery(lt);
		if (passTypes == null) {
			return null;
		}
		int canCountMax = matchCount <= viewableMatchCount ? matchCount
				: viewableMatchCount;
		for (PassType type : passTypes) {
			if (type.matchCount == canCountMax
					&& type.units == multipleSinglePassTypeUnits) {
				return type;
			}
		}
		return null;
	}

	/**
	 * Keeps only types with exactly the capped match count; for Bjdc with a cap of 3 this yields
	 * P1_1, P3_1, P3_4 and P3_7.
	 */
	public static ArrayList<PassType> normalPassTypes(LotteryType lt,
			int matchCount, int viewableMatchCount) {
		PassType[] passTypes = passTypesWithLottery(lt);
		if (passTypes == null) {
			return null;
		}
		int canCountMax = matchCount <= viewableMatchCount ? matchCount
				: viewableMatchCount;
		ArrayList<PassType> types = new ArrayList<PassType>();
		for (PassType type : passTypes) {
			if (type.matchCount == 1
					&& (lt == LotteryType.Jczq || lt == LotteryType.Jclq)) {
				continue;
			}
			if (type.matchCount == canCountMax
					|| (type.matchCount == 1 && lt == LotteryType.Bjdc)) {
				types.add(type);
			}
		}
		return types;
	}

	/**
	 * Searches every constant, not one lottery's list, and returns the first match in declaration
	 * order or null.
	 */
	public static PassType passType(int matchCount, int units) {
		for (PassType type : PassType.values()) {
			if (type.units == units && type.matchCount == matchCount) {
				return type;
			}
		}
		return null;
	}

	public static PassType[] passTypesOfBjdc() {
		// A new array is built on each call, so callers may change it without touching later
		// results.
		return new PassType[] {

		P1_1,

		P2_1, P2_3,

		P3_1, P3_4, P3_7,

		P4_1, P4_5, P4_11, P4_15,

		P5_1, P5_6, P5_16, P5_26, P5_31,

		P6_1, P6_7, P6_22, P6_42, P6_57, P6_63,

		P7_1,

		P8_1,

		P9_1,

		P10_1,

		P11_1,

		P12_1,

		P13_1,

		P14_1,

		P15_1,

		};
	}

	public static PassType[] passTypesOfJclq() {
		return new PassType[] {

		P1_1,

				P2_1,

				P3_1, P3_3, P3_4,

				P4_1, P4_4, P4_5, P4_6, P4_11,

				P5_1, P5_5, P5_6, P5_10, P5_16, P5_20, P5_26,

				P6_1, P6_6, P6_7, P6_15, P6_20, P6_22, P6_35, P6_42, P6_50, P6_57,

				P7_1, P7_7, P7_8, P7_21, P7_35, P7_120,

				P8_1, P8_8, P8_9, P8_28, P8_56, P8_70, P8_247,

		};
	}

	public static PassType[] passTypesOfJczq() {
		return new PassType[] {

		P1_1,

				P2_1,

				P3_1, P3_3, P3_4,

				P4_1, P4_4, P4_5, P4_6, P4_11,

				P5_1, P5_5, P5_6, P5_10, P5_16, P5_20, P5_26,

				P6_1, P6_6, P6_7, P6_15, P6_20, P6_22, P6_35, P6_42, P6_50, P6_57,

				P7_1, P7_7, P7_8, P7_21, P7_35, P7_120,

				P8_1, P8_8, P8_9, P8_28, P8_56, P8_70, P8_247,

		};
	}

	/**
	 * Any other lottery type, including null, yields null, which each filtering helper passes on
	 * to its caller.
	 */
	public static PassType[] passTypesWithLottery(LotteryType lotteryType) {
		return lotteryType == LotteryType.Jczq ? passTypesOfJczq()
				: (lotteryType == LotteryType.Jclq ? passTypesOfJclq()
						: lotteryType == LotteryType.Bjdc ? passTypesOfBjdc()
								: null);
	}

	/**
	 * The units value that marks a type as a single combination in the multiple-pass filters.
	 */
	private static final int multipleSinglePassTypeUnits = 1;

	@Override
	public int describeContents() {
		return 0;
	}

	public int getMatchCount() {
		return matchCount;
	}

	public int[] getPassArray() {
		return passArray.clone();
	}

	public int getUnits() {
		return units;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only the name is written; matchCount, passArray and units come back from the constant
		// itself.
		dest.writeString(name());
	}

}
