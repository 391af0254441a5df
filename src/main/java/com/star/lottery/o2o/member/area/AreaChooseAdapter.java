/*
 * Backs a ListView that steps through a three-level area tree, province to city to district, using
 * one shared list. displayItems always holds the current level. A click on a row moves
 * selectedProvince and then selectedCity forward, loads the next level from provinceMap, and
 * writes the joined path into outputHolder. Once both are set, further clicks report a district
 * through chooseListener. selectArea can restore a province, or a province and city, so the list
 * reopens one or two levels down.
 */
package com.star.lottery.o2o.member.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.models.Area;
import com.star.lottery.o2o.core.utils.StringUtil;
import com.star.lottery.o2o.member.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AreaChooseAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Maps province name to its city map, and each city name to its district array.
     */
    private final Map<String, Map<String, String[]>> provinceMap;
    private final LayoutInflater inflater;
    /**
     * The top-level list, in the iteration order of the map's key set.
     */
    private final List<String> provinces;
    private ListView listView;
    /**
     * 显示项目
     */
    private List<String> displayItems = new ArrayList<String>();
    /**
     * 二级集合
     */
    private List<String> subItems;
    /**
     * 当前选择的省份
     */
    private String selectedProvince = "";
    /**
     * 当前选择的城市
     */
    private String selectedCity = "";
    /**
     * 当前省份下的城市及其区县
     */
    private Map<String, String[]> districtMap;
    private AreaChooseListener chooseListener;
    private ValueSubject<String> outputHolder;

    public AreaChooseAdapter(Context context, Map<String, Map<String, String[]>> areaMap, ListView listView, ValueSubject<String> outputHolder) {
        inflater = LayoutInflater.from(context);
        this.provinceMap = areaMap;
        this.listView = listView;
        // The adapter starts at the province level, because no province is selected yet.
        provinces = new ArrayList<String>(areaMap.keySet());
        setItems(provinces);
        this.outputHolder = outputHolder;
    }

    @Override
    public void onClick(View v) {
        if (R.id.member_choose_area == v.getId()) {
            onAreaClicked(v);
        }
    }

    private void onAreaClicked(View v) {
        String areaName = ((TextView) v).getText().toString();
        // The output is written before the state moves, so it joins the selections made so far
        // with the clicked name, and any part containing "市辖" is left out. Clicking P, then C,
        // then D gives "P", then "PC", then "PCD".
        outputHolder.set(selectedProvince + (selectedCity.indexOf("市辖") == -1 ? selectedCity : "") + (areaName.indexOf("市辖") == -1 ? areaName : ""));
        // An empty selectedProvince means the list shows provinces. The clicked name is then used
        // as a provinceMap key, and that province's cities become the new items.
        if (StringUtil.isEmpty(selectedProvince)) { // choose province: 选择省份
            selectedProvince = areaName;
            districtMap = provinceMap.get(areaName); // 二级数据
            subItems = new ArrayList<String>(districtMap.keySet());
            setItems(subItems);

        } else if (StringUtil.isEmpty(selectedCity)) {  // choose city: 选择城市
            selectedCity = areaName; // 设置当前城市
            // A city with no district array, or an empty one, clears the list without scrolling.
            setItemsArray(districtMap.get(areaName));   // 区县

        } else if (chooseListener != null) {    // choose district: 选择区县
            chooseListener.onChoose(selectedProvince, selectedCity, areaName);
        }
    }


    /**
     * A null area, or one with an empty province, is ignored. A null city is stored as "" so the
     * next click is handled as a city choice, and outputHolder is not updated here.
     */
    public void selectArea(Area area) {
        if(area != null && !StringUtil.isEmpty(area.getProvince())){
            selectedProvince = area.getProvince();
            selectedCity = area.getCity() == null ? "" : area.getCity();

            // The province must be a key of provinceMap, and a non-empty city must be a key of
            // that province's map.
            districtMap = provinceMap.get(area.getProvince());
            if (!StringUtil.isEmpty(area.getCity())) {
                setItemsArray(districtMap.get(area.getCity()));
            } else {
                subItems = new ArrayList<String>(districtMap.keySet());
                setItems(subItems);
            }
        }
    }

    public void setOnChooseListener(AreaChooseListener listener) {
        this.chooseListener = listener;
    }

    /**
     * Copies the items into displayItems rather than keeping the caller's list. The list scrolls
     * back to the top only when there is something to show.
     */
    public void setItems(List<String> items) {
        if (items.isEmpty()) {
            displayItems.clear();
            notifyDataSetChanged();
        } else {
            displayItems.clear();
            displayItems.addAll(items);
            notifyDataSetChanged();
            listView.smoothScrollToPosition(0);
        }
    }

    /**
     * 设置地区项目
     *
     * @param items 区县数据
     */
    public void setItemsArray(String[] items) {
        if (items != null && items.length > 0) {
            displayItems.clear();
            for (String item : items) {
                displayItems.add(item);
            }
            notifyDataSetChanged();
            listView.smoothScrollToPosition(0);
        } else {
            displayItems.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * The row count follows displayItems alone, so the current level decides how many rows appear.
     */
    @Override
    public int getCount() {
        return displayItems.size();
    }

    @Override
    public Object getItem(int position) {
        return displayItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable identity beyond their position in the current level.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AreaItemViewHolder holder;
        // A new row gets its holder and its click listener once; recycled rows reuse both through
        // the view tag and only change their text.
        if (convertView == null) {
            holder = new AreaItemViewHolder();
            convertView = inflater.inflate(R.layout.member_area_choose_item, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.member_choose_area);
            // Every row shares this adapter as its click listener, and onClick checks the view id
            // before treating the tap as an area choice.
            holder.text.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (AreaItemViewHolder) convertView.getTag();
        }

        String item = (String) getItem(position);
        holder.text.setText(item);

        return convertView;
    }


}
