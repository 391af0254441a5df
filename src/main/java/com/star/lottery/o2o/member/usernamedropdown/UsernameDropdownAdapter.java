/*
 * Feeds the username dropdown's ListView from the static list in UsernameDropdownPopup, which the
 * constructor replaces with the list it is given. getView makes this adapter the click listener of
 * each row's name and delete icon and tags both with the row position. onClick reads that tag back
 * and either reports the chosen entry or removes the entry, refreshes the rows and reports the
 * deletion.
 */
package com.star.lottery.o2o.member.usernamedropdown;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.models.AccountData;

import java.util.List;

public class UsernameDropdownAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context; // 运行上下文
    private final LayoutInflater inflater;

    private UsernameActionListener listener;

    public UsernameDropdownAdapter(Context context, UsernameActionListener listener,
            List<AccountData.LoginDataVo> usernames) {
        this.context = context;
        this.listener = listener;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Stores the list in a static field, so the newest adapter's list is the one every
        // instance reads; removals change the caller's own list as well.
        UsernameDropdownPopup.usernames = usernames;
    }

    @Override
    public int getCount() {
        return UsernameDropdownPopup.usernames == null ? 0 : UsernameDropdownPopup.usernames.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of throwing when the list is missing or the position is past its
        // end.
        return UsernameDropdownPopup.usernames == null
                || UsernameDropdownPopup.usernames.size() <= position ? null
                : UsernameDropdownPopup.usernames.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift after a removal.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DropdownItemHolder holder = null;
        // Inflates views and builds a holder only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.member_username_dropdown, parent, false);
            holder = new DropdownItemHolder();
            holder.usernameText = (TextView) convertView
                    .findViewById(R.id.drop_down_username_txt);
            holder.deleteIcon = (ImageView) convertView
                    .findViewById(R.id.drop_down_username_del);
            convertView.setTag(holder);
        } else {
            holder = (DropdownItemHolder) convertView.getTag();
        }
        AccountData.LoginDataVo userInfo = (AccountData.LoginDataVo) getItem(position);
        holder.usernameText.setText(userInfo.getUsername());
        holder.usernameText.setOnClickListener(this);
        // Tags are reset on every bind, because a recycled row may now show a different position.
        holder.usernameText.setTag(position);
        holder.deleteIcon.setOnClickListener(this);
        holder.deleteIcon.setTag(position);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.drop_down_username_txt) {
            int position = (Integer) v.getTag();
            AccountData.LoginDataVo bean = (AccountData.LoginDataVo) getItem(position);
            listener.onChooseUsername(bean, position);
        } else if (id == R.id.drop_down_username_del) {
            int position = (Integer) v.getTag();
            // Removes before notifyDataSetChanged so the redrawn rows get new position tags, and
            // before the callback so the count passed is the new size: removing row 1 of 3 reports
            // position 1 and count 2.
            AccountData.LoginDataVo deleteitem = UsernameDropdownPopup.usernames.remove(position);
            notifyDataSetChanged();
            listener.onDeleteUsername(deleteitem, position, UsernameDropdownPopup.usernames.size());
        }
    }
}
