package com.star.lottery.o2o.core.models;

import com.star.lottery.o2o.core.utils.DateTimeUtil;

import java.util.Date;

/**
 * Session that stores an offset computed from the server time given at creation, not the time
 * itself; getServerTime rebuilds a date from that offset on each call. isExpired compares that
 * date with the fixed expiry. Both dates must be non-null.
 */
public class SessionInfo {
    private final Date expiredTime;
    private final long serverTimeOffset;

    public SessionInfo(Date serverTime, Date expiredTime) {
        if (serverTime == null) {
            throw new IllegalArgumentException("`serverTime` must not be null.");
        } else if (expiredTime != null) {
            this.serverTimeOffset = DateTimeUtil.calcTimeOffset(serverTime.getTime());
            this.expiredTime = expiredTime;
        } else {
            throw new IllegalArgumentException("`expiredTime` must not be null.");
        }
    }

    public Date getExpiredTime() {
        return this.expiredTime;
    }

    public Date getServerTime() {
        return DateTimeUtil.getDateWithTimeOffset(this.serverTimeOffset);
    }

    public boolean isExpired() {
        // Expired once the server time reaches or passes the expiry, so equal times count as
        // expired.
        return !getServerTime().before(getExpiredTime());
    }
}
