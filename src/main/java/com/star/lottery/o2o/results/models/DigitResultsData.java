package com.star.lottery.o2o.results.models;

/**
 * 数字彩开奖详情：奖级和销售情况
 */
public class DigitResultsData {
    private final BonusDetails[] bonusDetails;//奖级
    private final SaleDetails[] saleDetails;//销售情况

    public DigitResultsData(BonusDetails[] bonusDetails, SaleDetails[] saleDetails) {
        this.bonusDetails = bonusDetails;
        this.saleDetails = saleDetails;
    }

    public BonusDetails[] getBonusDetails() {
        return bonusDetails;
    }

    public SaleDetails[] getSaleDetails() {
        return saleDetails;
    }

    /**
     * 奖级：名称、单注奖金、中奖注数；大乐透的奖级另有基本和追加两项明细
     */
    public static class BonusDetails {
        private final String name;
        private final String bonusText;
        private final String unitsText;
        private final BonusDetails[] details;

        public BonusDetails(String name, String bonusText, String unitsText, BonusDetails[] details) {
            this.name = name;
            this.bonusText = bonusText;
            this.unitsText = unitsText;
            this.details = details;
        }

        public String getName() {
            return name;
        }

        public String getBonusText() {
            return bonusText;
        }

        public String getUnitsText() {
            return unitsText;
        }

        public BonusDetails[] getDetails() {
            return details;
        }
    }

    /**
     * 销售情况的一项：名称和值
     */
    public static class SaleDetails {
        private final String name;
        private final String value;

        public SaleDetails(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
