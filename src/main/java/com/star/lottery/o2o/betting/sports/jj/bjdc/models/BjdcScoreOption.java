/*
 * Lists the 25 correct-score options. Ids do not follow score order: S04, S14 and S24 take ids 19
 * to 21, after S42. The catch-all options SWW, SDD and SLL take ids 22 to 24. BjdcOptionCatalog
 * shows them in a different grid order.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.models;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;

public enum BjdcScoreOption implements ISportsOption {
    S00(0, "0:0"),
    S01(1, "0:1"),
    S02(2, "0:2"),
    S03(3, "0:3"),
    S10(4, "1:0"),
    S11(5, "1:1"),
    S12(6, "1:2"),
    S13(7, "1:3"),
    S20(8, "2:0"),
    S21(9, "2:1"),
    S22(10, "2:2"),
    S23(11, "2:3"),
    S30(12, "3:0"),
    S31(13, "3:1"),
    S32(14, "3:2"),
    S33(15, "3:3"),
    S40(16, "4:0"),
    S41(17, "4:1"),
    S42(18, "4:2"),
    S04(19, "0:4"),
    S14(20, "1:4"),
    S24(21, "2:4"),
    /**
     * The last three options cover every score not listed above, one for each outcome label.
     */
    SWW(22, "胜其他"),
    SDD(23, "平其他"),
    SLL(24, "负其他");

    private final int id;
    private final String name;

    private BjdcScoreOption(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAliases() {
        return null;
    }
}
