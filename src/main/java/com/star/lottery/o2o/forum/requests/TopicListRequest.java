/*
 * Builds a paged request for topic lists. It passes both the path and a version number to the base
 * constructor. Params selects the list source through the from code, and the four static factories
 * each fix one code: forumCreate 1, mineCreate 2, favoriteCreate 3 and userHomeCreate 4.
 */
package com.star.lottery.o2o.forum.requests;

import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.forum.models.TopicList;

public class TopicListRequest extends BasePagingLotteryRequest<TopicList, TopicListRequest> {
    private static final String API_PATH = "forum/topic_list";
    /**
     * Passed to the base constructor with the path, unlike the sibling requests, which pass only a
     * path.
     */
    private static final int BUSINESS_VERSION = 2;
    private Params _params;

    private TopicListRequest() {
        super(API_PATH, BUSINESS_VERSION);
    }

    public static TopicListRequest create() {
        return new TopicListRequest();
    }

    @Override
    protected Object doBuildParams() {
        return this._params;
    }

    public TopicListRequest setParams(Params params) {
        this._params = params;
        return this;
    }

    public static class Params {
        /**
         * Every field except from is boxed, so the factories can leave the ones a source does not
         * use as null.
         */
        private final Integer filter;
        private final int from;
        private final Integer topicType;
        private final Integer userId;

        /**
         * Public, so a caller can combine fields freely, for example a from code with a userId,
         * which the factories never do.
         */
        public Params(int from, Integer topicType, Integer filter, Integer userId) {
            this.from = from;
            this.topicType = topicType;
            this.filter = filter;
            this.userId = userId;
        }

        public static Params favoriteCreate() {
            // Sets from to 3 with topicType, filter and userId all null.
            return new Params(3, null, null, null);
        }

        public static Params forumCreate(Integer topicType, Integer filter) {
            // Sets from to 1 and passes only the two narrowing values, either of which may be
            // null.
            return new Params(1, topicType, filter, null);
        }

        public static Params mineCreate() {
            // Sets from to 2 with every optional field null.
            return new Params(2, null, null, null);
        }

        public static Params userHomeCreate(int userId) {
            // Sets from to 4 and boxes the id; for example, userHomeCreate(42) gives from 4 and
            // userId 42, with the rest null.
            return new Params(4, null, null, Integer.valueOf(userId));
        }

        public Integer getFilter() {
            return filter;
        }

        public int getFrom() {
            return from;
        }

        public Integer getTopicType() {
            return topicType;
        }

        public Integer getUserId() {
            return userId;
        }
    }
}
