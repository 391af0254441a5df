/*
 * Extends the base match record with mutable fields for one analysed match: a state text, a
 * third-party data id, four nullable Integer scores, two logo links and a started flag. Callers
 * set each value through its own setter and read it back unchanged through the matching getter.
 * Nothing here validates a value or derives one field from another.
 */
package com.star.lottery.o2o.match.models;

public class AnalysisMatchInfo extends MatchInfo {
    private String stateText;
    private String thirdPartyDataId;
    /**
     * The four score fields are Integer rather than int, so each stays null until set. A caller
     * that unboxes gethScore(), getgScore(), gethHScore() or getgHScore() into an int must check
     * for null first, or it will throw a NullPointerException.
     */
    private Integer hScore;
    private Integer gScore;
    private Integer hHScore;
    private Integer gHScore;
    private String hLogoLink;
    private String gLogoLink;
    private boolean started;

    public String getStateText() {
        return stateText;
    }

    public String getThirdPartyDataId() {
        return thirdPartyDataId;
    }

    public Integer getgHScore() {
        return gHScore;
    }

    public String getgLogoLink() {
        return gLogoLink;
    }

    public Integer getgScore() {
        return gScore;
    }

    public Integer gethHScore() {
        return hHScore;
    }

    public String gethLogoLink() {
        return hLogoLink;
    }

    public Integer gethScore() {
        return hScore;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(final boolean started) {
        this.started = started;
    }

    public void setStateText(final String stateText) {
        this.stateText = stateText;
    }

    public void setThirdPartyDataId(final String thirdPartyDataId) {
        this.thirdPartyDataId = thirdPartyDataId;
    }

    public void setgHScore(final Integer gHScore) {
        this.gHScore = gHScore;
    }

    public void setgLogoLink(final String gLogoLink) {
        this.gLogoLink = gLogoLink;
    }

    public void setgScore(final Integer gScore) {
        this.gScore = gScore;
    }

    public void sethHScore(final Integer hHScore) {
        this.hHScore = hHScore;
    }

    public void sethLogoLink(final String hLogoLink) {
        this.hLogoLink = hLogoLink;
    }

    public void sethScore(final Integer hScore) {
        this.hScore = hScore;
    }
}
