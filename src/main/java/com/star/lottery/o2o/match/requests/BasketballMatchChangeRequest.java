/*
 * Fetches basketball score changes from a link held in the basic data, not from a built parameter
 * map. getUrl assembles the address, and onParseResponse splits the plain-text body into records
 * on "!" and into fields on "^". Each record then becomes one BasketballMatchChange.
 */
package com.star.lottery.o2o.match.requests;

import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.utils.StringUtil;
import com.star.lottery.o2o.match.models.BasketballMatchChange;

import java.util.ArrayList;
import java.util.List;

/**
 * 篮球指定赛事的比分信息请求
 */
public class BasketballMatchChangeRequest extends ScoreChangeRequest<List<BasketballMatchChange>> {
    /**
     * 字段分隔符
     */
    private static final String FIELD_SEPARATOR = "\\^";
    /**
     * 记录分隔符
     */
    private static final String RECORD_SEPARATOR = "!";

    public static BasketballMatchChangeRequest create() {
        return new BasketballMatchChangeRequest();
    }

    @Override
    protected Object buildParams() {
        // No parameters are sent, because everything the request needs is in the URL from getUrl.
        return null;
    }

    @Override
    protected String getUrl() {
        String url = null;

        // The URL stays null unless the basic data, its change-link holder and the basketball link
        // are all present.
        if (BasicDataManager.getInstance().getData() != null
                && BasicDataManager.getInstance().getData().getChangeDataLinks() != null) {
            String basketballLinkUrl = BasicDataManager.getInstance().getData().getChangeDataLinks().getBasketball();
            if (basketballLinkUrl != null) {
                // Appending the current time makes each poll's URL different, for example link +
                // "?t=1700000000000".
                url = basketballLinkUrl + "?t=" + String.valueOf(System.currentTimeMillis());
            }
        }
        return url;
    }

    @Override
    protected List<BasketballMatchChange> onParseResponse(String response) {
        // An empty or null response means no scores changed, so no items are built.
        if (response == null || response.isEmpty()) {
            return new ArrayList<>();
        }
        // split takes a regular expression, and it drops trailing empty strings, so a body ending
        // in "!" yields no empty final record.
        String[] records = response.split(RECORD_SEPARATOR);
        List<BasketballMatchChange> basketballMatchMoveInfoItems = new ArrayList<>(records.length);

        for (String record : records) {
            // The caret is escaped in FIELD_SEPARATOR because a bare "^" is a regex anchor. For
            // example, "101^2^Q3 05:12^78^80" gives scheduleId 101, state 2, section text "Q3
            // 05:12", hScore 78 and gScore 80.
            String[] fields = record.split(FIELD_SEPARATOR);

            BasketballMatchChange basketballMatchMoveInfo = new BasketballMatchChange();
            basketballMatchMoveInfo.setScheduleId(StringUtil.getInt(StringUtil.getString(fields, 0)));
            basketballMatchMoveInfo.setState(StringUtil.getInt(StringUtil.getString(fields, 1)));
            basketballMatchMoveInfo.setSectionRemainTimeText(StringUtil.getString(fields, 2));
            basketballMatchMoveInfo.sethScore(StringUtil.getInt(StringUtil.getString(fields, 3)));
            basketballMatchMoveInfo.setgScore(StringUtil.getInt(StringUtil.getString(fields, 4)));

            basketballMatchMoveInfoItems.add(basketballMatchMoveInfo);
        }

        return basketballMatchMoveInfoItems;
    }
}
