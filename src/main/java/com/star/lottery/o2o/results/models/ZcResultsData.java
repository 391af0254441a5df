package com.star.lottery.o2o.results.models;

import java.util.List;

/**
 * 足彩开奖详情：对阵赛果、奖级和销售情况
 */
public class ZcResultsData {
    private final List<Matchs> matchs;//对阵
    private final BonusDetails[] bonusDetails;//奖级
    private final SaleDetails[] saleDetails;//销售情况

    public ZcResultsData(List<Matchs> matchs, BonusDetails[] bonusDetails, SaleDetails[] saleDetails) {
        this.matchs = matchs;
        this.bonusDetails = bonusDetails;
        this.saleDetails = saleDetails;
    }

    public List<Matchs> getMatchs() {
        return matchs;
    }

    public BonusDetails[] getBonusDetails() {
        return bonusDetails;
    }

    public SaleDetails[] getSaleDetails() {
        return saleDetails;
    }

    /**
     * 一场对阵：场次、主客队、比分和彩果（14场为3/1/0，半全场为“半场_全场”，进球彩为“主队_客队”进球数）
     */
    public static class Matchs {
        private final String matchNo;
        private final String homeTeam;
        private final String guestTeam;
        private final int homeScore;
        private final int guestScore;
        private final String halfScoreText;
        private final String scoreText;
        private final String results;

        public Matchs(String matchNo, String homeTeam, String guestTeam, int homeScore, int guestScore,
                      String halfScoreText, String scoreText, String results) {
            this.matchNo = matchNo;
            this.homeTeam = homeTeam;
            this.guestTeam = guestTeam;
            this.homeScore = homeScore;
            this.guestScore = guestScore;
            this.halfScoreText = halfScoreText;
            this.scoreText = scoreText;
            this.results = results;
        }

        public String getMatchNo() {
            return matchNo;
        }

        public String getHomeTeam() {
            return homeTeam;
        }

        public String getGuestTeam() {
            return guestTeam;
        }

        public int getHomeScore() {
            return homeScore;
        }

        public int getGuestScore() {
            return guestScore;
        }

        public String getHalfScoreText() {
            return halfScoreText;
        }

        public String getScoreText() {
            return scoreText;
        }

        public String getResults() {
            return results;
        }
    }

    /**
     * 奖级：名称、单注奖金、中奖注数
     */
    public static class BonusDetails {
        private final String name;
        private final String bonusText;
        private final String unitsText;

        public BonusDetails(String name, String bonusText, String unitsText) {
            this.name = name;
            this.bonusText = bonusText;
            this.unitsText = unitsText;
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
