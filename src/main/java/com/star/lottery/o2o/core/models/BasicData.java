package com.star.lottery.o2o.core.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

/**
 * 基本数据
 */
public class BasicData {
    /**
     * Kept apart from DEFAULT_STRUCTURE_VERSION; the shown code reads neither, so their meaning
     * depends on the caller.
     */
    public static final int STRUCTURE_VERSION = 2;

    public static final int DEFAULT_STRUCTURE_VERSION = 1;

    /**
     * Any field may be null; merge treats null as "not sent" and keeps the cached value.
     */
    private final String version;

    private final AppConfig app;

    private final ArrayWrapper<AreaConfig> areaSetting;

    private final ArrayWrapper<LotteryConfig> lotteryConfig;

    private final BettingNewsConfig bettingNewsConfig;

    private final BettingConfig bettingConfig;

    private final MatchAnalysisConfig matchAnalysis;

    private final ChangeDataLinkConfig changeDataLinks;

    private final QueryFilter queryFilter;

    private final UserConfig user;

    private final ArrayWrapper<Bank> banks;

    private final RechargeConfig rechargeConfig;

    private final ForumConfig forumConfig;

    /**
     * Argument order differs from field order: banks, rechargeConfig and queryFilter come before
     * user and matchAnalysis. Callers must pass by this signature; several parameters share a
     * type, so a swap would still compile.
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
        // Null-merge cases: with no cache, basicData is returned as is, even when null; with a
        // cache but no new data, the cache object itself is returned.
        if (oldBasicDataCache != null) {
            if (basicData == null) {
                basicData = oldBasicDataCache;
            } else {
                // Each field falls back on its own and only on null, so an empty but non-null list
                // or string from the new data still replaces the cached value. Field order here
                // follows the constructor signature, not the field declaration order.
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
}
