/*
 * Absolute URLs of static HTML pages, each built by appending a fixed path to the base URL from
 * Secrecy when the class is first loaded, so the base is read once. playHelpUrl holds a %d that
 * IntentFactory.playIntroIntent fills with the lottery type id through String.format.
 */
package com.star.lottery.o2o.core;

public final class HtmlUrls {

    /**
     * 用户协议及隐私
     */
    public static final String agreementUrl = Secrecy.getInstance().getUrl() + "html/agreement_and_privacy.html";

    public static final String agreementStationUrl = Secrecy.getInstance().getUrl() + "html/agreement_and_privacy_station.html";

    /**
     * 联盟推广
     */
    public static final String leaguePromotionUrl = Secrecy.getInstance().getUrl() + "html/LeaguePromotion.html";

    /**
     * 玩法介绍
     */
    public static final String playHelpUrl = Secrecy.getInstance().getUrl() + "html/PlayHelp/%d.html";

    /**
     * 我的勋章说明
     */
    public static final String medalRecordDescUrl = Secrecy.getInstance().getUrl() + "html/MedalRecordDesc.html";

    /**
     * 跟买返点说明
     */
    public static final String shareBuyCommissionDescUrl = Secrecy.getInstance().getUrl() + "html/ShareBuyCommissionDesc.html";

}
