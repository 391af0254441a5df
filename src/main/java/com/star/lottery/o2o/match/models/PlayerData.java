/*
 * Immutable pair of player lists for one match, one for the home side and one for the guest side,
 * each holding PlayerInfo entries.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

/**
 * 球员信息
 */

public class PlayerData {
    private final ArrayWrapper<PlayerInfo> home;// 主队球员信息
    private final ArrayWrapper<PlayerInfo> guest;// 客队球员信息

    public PlayerData(ArrayWrapper<PlayerInfo> home, ArrayWrapper<PlayerInfo> guest) {
        this.home = home;
        this.guest = guest;
    }

    public ArrayWrapper<PlayerInfo> getGuest() {
        return guest;
    }

    public ArrayWrapper<PlayerInfo> getHome() {
        return home;
    }
}
