/*
 * Caches the name text and delete icon of one dropdown row, so a recycled row skips findViewById.
 */
package com.star.lottery.o2o.member.usernamedropdown;

import android.widget.ImageView;
import android.widget.TextView;

final class DropdownItemHolder {

    public TextView usernameText;
    public ImageView deleteIcon;
}
