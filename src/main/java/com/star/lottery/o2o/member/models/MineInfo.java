/*
 * Groups the counts shown on a member's own page: view-related counts in ViewsCount and
 * pending-order counts in UserOrders. MineInfo only holds the two parts. Both nested classes are
 * static, so each takes its MineInfo reference as an explicit constructor argument rather than an
 * implicit outer instance. Every count is a boxed Integer and may be null.
 */
package com.star.lottery.o2o.member.models;

public class MineInfo {

    private final ViewsCount viewsCount;
    private final UserOrders myOrder;

    /**
     * Takes both parts already built, so callers must create the ViewsCount and UserOrders before
     * this object.
     */
    public MineInfo(ViewsCount viewsCount, UserOrders myOrder) {
        this.viewsCount = viewsCount;
        this.myOrder = myOrder;
    }

    public UserOrders getMyOrder() {
        return myOrder;
    }

    public ViewsCount getViewsCount() {
        return viewsCount;
    }

    public static class ViewsCount {
        /** 参数提取的外部类的this对象 */
        final MineInfo outer;

        /**
         * Boxed counts, so each can be null when not supplied, and callers must check before
         * unboxing.
         */
        private final Integer topicCount;
        private final Integer concernCount;
        private final Integer fansCount;
        private final Integer collectCount;

        public ViewsCount(MineInfo outer, Integer topicCount, Integer concernCount,
                Integer fansCount, Integer collectCount) {
            this.outer = outer;
            this.topicCount = topicCount;
            this.concernCount = concernCount;
            this.fansCount = fansCount;
            this.collectCount = collectCount;
        }

        public Integer getCollectCount() {
            return collectCount;
        }

        public Integer getConcernCount() {
            return concernCount;
        }

        public Integer getFansCount() {
            return fansCount;
        }

        public Integer getTopicCount() {
            return topicCount;
        }
    }

    public static class UserOrders {
        /** 参数提取的外部类的this对象 */
        final MineInfo outer;

        /**
         * Four order counts, boxed like the view counts, so each may be null.
         */
        private final Integer unPrintOutCount;
        private final Integer unDrawCount;
        private final Integer unRewardCount;
        private final Integer unEvaluateCount;

        /**
         * Same pattern as ViewsCount: because the class is static, the MineInfo reference is
         * passed in explicitly as the first argument.
         */
        public UserOrders(MineInfo outer , Integer unPrintOutCount, Integer unDrawCount,
                Integer unRewardCount, Integer unEvaluateCount) {
            this.outer = outer;
            this.unPrintOutCount = unPrintOutCount;
            this.unDrawCount = unDrawCount;
            this.unRewardCount = unRewardCount;
            this.unEvaluateCount = unEvaluateCount;
        }

        public Integer getUnDrawCount() {
            return unDrawCount;
        }

        public Integer getUnEvaluateCount() {
            return unEvaluateCount;
        }

        public Integer getUnPrintOutCount() {
            return unPrintOutCount;
        }

        public Integer getUnRewardCount() {
            return unRewardCount;
        }
    }
}
