/*
 * Short summary of a lottery scheme: titles, contact and share data, and an evaluated flag. The
 * flag is the only field that can change after construction.
 */
package com.star.lottery.o2o.betting.models;

import com.star.lottery.o2o.core.models.ShareInfo;

public class LotteryDetailsLite {
    private final String title, subTitle;
    private final ContactInfo contact;
    private final ShareInfo share;
    /**
     * Not set by the constructor, so it stays null until setIsEvaluated is called.
     */
    private Boolean isEvaluated;

    public LotteryDetailsLite(String title, String subTitle, ContactInfo contact, ShareInfo share) {
        this.title = title;
        this.subTitle = subTitle;
        this.contact = contact;
        this.share = share;
    }

    public ContactInfo getContact() {
        return contact;
    }

    public ShareInfo getShare() {
        return share;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns a Boolean that may be null, and unboxing it unchecked throws NullPointerException.
     */
    public Boolean isEvaluated() {
        return isEvaluated;
    }

    public void setIsEvaluated(Boolean isEvaluated) {
        this.isEvaluated = isEvaluated;
    }

    /**
     * Static nested holder for a single user id, independent of any outer instance.
     */
    public static class UserInfo {
        private final int userId;

        public UserInfo(int userId) {
            this.userId = userId;
        }

        public int getUserId() {
            return userId;
        }
    }
}
