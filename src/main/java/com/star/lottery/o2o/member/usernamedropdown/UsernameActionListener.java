/*
 * Callbacks for the username dropdown: one runs when a row's name is picked, the other after a row
 * is removed, with the count left.
 */
package com.star.lottery.o2o.member.usernamedropdown;

import com.star.lottery.o2o.member.models.AccountData;

public interface UsernameActionListener {

    public void onChooseUsername(AccountData.LoginDataVo defaultBean, int position);

    public void onDeleteUsername(AccountData.LoginDataVo deletedBean, int deletedposition,
            int currentCount);
}
