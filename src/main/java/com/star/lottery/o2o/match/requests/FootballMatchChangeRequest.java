/*
 * Fetches football score changes from the football link in the basic data; it builds no parameter
 * map. getUrl makes the address, with a time stamp on each poll. onParseResponse splits the text
 * body into records on "!" and fields on "^", and maps ten positions of each record onto a
 * FootballMatchChange.
 */
package com.star.lottery.o2o.match.requests;

import android.text.TextUtils;

import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.utils.StringUtil;
import com.star.lottery.o2o.match.models.FootballMatchChange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 足球赛事变化请求
 */
public class FootballMatchChangeRequest extends ScoreChangeRequest<List<FootballMatchChange>> {
    /**
     * 字段分隔符
     */
    private static final String FIELD_SEPARATOR = "\\^";
    /**
     * 记录分隔符
     */
    private static final String RECORD_SEPARATOR = "!";

    public static FootballMatchChangeRequest create() {
        return new FootballMatchChangeRequest();
    }

    @Override
    protected Object buildParams() {
        // No parameters are sent, because the request is fully described by the URL from getUrl.
        return null;
    }

    @Override
    protected String getUrl() {
        String url = null;


        // The URL stays null unless the basic data, its change-link holder and the football link
        // are all present.
        if (BasicDataManager.getInstance().getData() != null
                && BasicDataManager.getInstance().getData().getChangeDataLinks() != null) {
            String footballLinkUrl = BasicDataManager.getInstance().getData().getChangeDataLinks().getFootball();
            if (footballLinkUrl != null) {
                // The current-time query value makes every poll's URL different, for example link
                // + "?t=1700000000000".
                url = footballLinkUrl + "?t=" + String.valueOf(System.currentTimeMillis());
            }
        }
        return url;
    }

    @Override
    protected List<FootballMatchChange> onParseResponse(String response) {
        List<FootballMatchChange> footballMatchChanges;

        if (TextUtils.isEmpty(response)) {
            // TextUtils.isEmpty covers both null and "". The list returned in that case is
            // immutable, so callers cannot add to it, unlike the ArrayList the basketball parser
            // returns.
            footballMatchChanges = Collections.emptyList();
        } else {
            // A trailing "!" yields no empty last record, because String.split drops trailing
            // empty strings.
            String[] records = response.split(RECORD_SEPARATOR);
            footballMatchChanges = new ArrayList<>(records.length);

            for (String record : records) {
                // The caret is escaped because split takes a regular expression, and a bare "^"
                // would act as an anchor.
                String[] fields = record.split(FIELD_SEPARATOR);

                FootballMatchChange implMatchScoreData = new FootballMatchChange();
                // Fixed positions: 0 is the schedule id and 1 the state. Positions 2 and 3 go
                // through toDate from the base class. Positions 4 to 9 are integer scores and
                // red-card counts in home/guest pairs, matching the setter names.
                implMatchScoreData.setScheduleId(StringUtil.getInt(StringUtil.getString(fields, 0)));
                implMatchScoreData.setState(StringUtil.getInt(StringUtil.getString(fields, 1)));
                implMatchScoreData.setStartTime(toDate(StringUtil.getString(fields, 2)));
                implMatchScoreData.setActualStartTime(toDate(StringUtil.getString(fields, 3)));
                implMatchScoreData.sethScore(StringUtil.getInt(StringUtil.getString(fields, 4)));
                implMatchScoreData.setgScore(StringUtil.getInt(StringUtil.getString(fields, 5)));
                implMatchScoreData.sethHScore(StringUtil.getInt(StringUtil.getString(fields, 6)));
                implMatchScoreData.setgHScore(StringUtil.getInt(StringUtil.getString(fields, 7)));
                implMatchScoreData.sethRedCard(StringUtil.getInt(StringUtil.getString(fields, 8)));
                implMatchScoreData.setgRedCard(StringUtil.getInt(StringUtil.getString(fields, 9)));

                footballMatchChanges.add(implMatchScoreData);
            }
        }

        return footballMatchChanges;
    }
}
