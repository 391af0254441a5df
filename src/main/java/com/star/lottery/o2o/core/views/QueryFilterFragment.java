/*
 * Draws a row of equal-width cells, one for each filter item under a key. Each cell is labelled
 * with the names of the values currently chosen. Tapping a cell opens an option dialog through
 * FilterItemClickListener. The dialog's result comes back to handleDialogEvent, which stores the
 * new params, tells the listener and relabels every cell. Filter items and default params come
 * from BasicDataManager, and both items and params are kept across recreation.
 */
package com.star.lottery.o2o.core.views;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.models.BasicData.QueryFilter;
import com.star.lottery.o2o.core.models.BasicData.QueryFilterItem;
import com.star.lottery.o2o.core.models.BasicData.QueryParams;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.core.utils.TypeUtil;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.QueryParamsEvent;

import java.util.ArrayList;
import java.util.List;

public class QueryFilterFragment  extends BaseFragment{
    /**
     * Holds one label per cell, each tagged with its item's key, so handleDialogEvent can find the
     * matching item when relabelling.
     */
    private List<TextView> textViews = new ArrayList();
    QueryFilterListener listener;
    private ArrayWrapper<QueryFilterItem> filterItems;
    private QueryParams defaultParams;
    /**
     * The current selection. It starts from the arguments or the saved state and falls back to
     * defaultParams; FilterItemClickListener passes it to the dialog.
     */
    QueryParams params;
    private View createItemView(QueryFilterItem item){

        RelativeLayout rootLayout = new RelativeLayout(getActivity());

        TextView textView = new TextView(getActivity());
        textView.setText(getItemText(item));
        // The key tag is how TagMatchFilter matches this label back to its item after a selection
        // changes.
        textView.setTag(item.getKey());
        textView.setTextColor(getResources().getColor(R.color.core_text_primary));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.core_text_extra_large));
        textView.setCompoundDrawablePadding(ViewUtil.dip2px(getActivity(), 2.0f));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.core_rotate_arrow, 0);
        textView.setGravity(Gravity.CENTER);
        textViews.add(textView);
        RelativeLayout.LayoutParams layoutParams =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootLayout.addView(textView, layoutParams);
        // The whole cell, not just the label, opens the dialog.
        rootLayout.setOnClickListener(new FilterItemClickListener(this,item));
        return rootLayout;
    }

    public static QueryFilterFragment newInstance(QueryFilter.Key key,QueryParams params) {
        QueryFilterFragment fragment = new QueryFilterFragment();
        fragment.setArguments(createArguments(key, params));
        return fragment;
    }

    private void addFilterItems(LinearLayout linearLayout){
        if(filterItems!=null){
            // Each item becomes a cell of weight 1 and width 0, so all cells share the width
            // equally. A 1 px separator with 8 dp top and bottom margins goes before every cell
            // except the first. For example, three items give cell, separator, cell, separator,
            // cell. A null item list adds nothing.
            for(int i = 0;i<filterItems.size();i++){
                if(i!=0){
                    final View view = new View(getActivity());
                    view.setBackgroundColor(getResources().getColor(R.color.core_separator));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.setMargins(0, ViewUtil.dip2px(getActivity(), 8.0f), 0,ViewUtil.dip2px(getActivity(), 8.0f));
                    linearLayout.addView(view,layoutParams);
                }
                linearLayout.addView(createItemView(filterItems.get(i)),new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,1f));
            }
        }
    }

    public static Bundle createArguments(QueryFilter.Key key, QueryParams defaultParams) {
        final Bundle arguments = new Bundle(1);
        // The filter key is stored under "QUERY_FILTER_ITEMS". onSaveInstanceState reuses that
        // name for the item list, but in a different bundle.
        arguments.putParcelable("QUERY_FILTER_ITEMS", key);
        arguments.putParcelable("QUERY_PARAMS", defaultParams);
        return arguments;
    }

    private String getItemText(QueryFilterItem item){
        String itemText;
        if (item == null) {
            return null;
        }
        // Returns null when there is no item or when params has no value for its key.
        Object value = params.getValue(item.getKey());
        if (value == null) {
            return null;
        }
        if (item.isMultipleChoice()) {
            // For a multiple-choice item the value is an int array, and the names are joined with
            // commas. For example, ids {2, 5} become name(2) + "," + name(5). A single-choice item
            // holds one Integer.
            int[] ids = (int[]) value;
            StringBuilder sb = new StringBuilder();
            for (int id : ids) {
                if (sb.length() != 0) {
                    sb.append(",");
                }
                sb.append(item.getQueryFilterName(id));
            }
            itemText = sb.toString();
        } else {
            itemText = item.getQueryFilterName((Integer) value);
        }
        return itemText;
    }

    @Override
    public void handleDialogEvent(DialogFragment fragment, DialogResult event) {
        // Only dialogs shown with the tag "QUERY_FILTER" are handled here; other results with that
        // tag are ignored, and other tags go to the superclass.
        if ("QUERY_FILTER".equals(fragment.getTag())) {
            if (QueryParamsEvent.class.isInstance(event)) {
                QueryParamsEvent paramsEvent = (QueryParamsEvent) event;
                fragment.dismiss();
                // Params are stored before the listener is told, and every label is then rebuilt
                // from the new params by finding the item whose key equals the label's tag.
                params = paramsEvent.getParams();
                if (listener != null) {
                    listener.onQueryFilter(paramsEvent.getParams());
                }
                for (final TextView textView : textViews) {
                    textView.setText(getItemText(filterItems.findFirst(new TagMatchFilter(this,textView))));
                }
                return;
            }
            return;
        }
        super.handleDialogEvent(fragment, event);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The listener is resolved from the target fragment or from the activity, and is left
        // null-safe in handleDialogEvent.
        listener = TypeUtil.getInstance(QueryFilterListener.class, getTarget(), activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core_query_filter,container,false);
    }

    @Override
    protected void onParseArguments(Bundle savedInstanceState, Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);
        if (arguments != null) {
            // Whenever arguments are present, items and default params for the key are read from
            // the basic data again. If the basic data or its filter is missing, both stay unset.
            QueryFilter.Key morePathKey = arguments.getParcelable("QUERY_FILTER_ITEMS");
            if (morePathKey != null) {
                BasicData data = BasicDataManager.getInstance().getData();
                QueryFilter queryFilter = null;
                if (!(data == null || data.getQueryFilter() == null)) {
                    queryFilter = data.getQueryFilter();
                }
                if (queryFilter != null) {
                    filterItems = queryFilter.getQueryFilterItems(morePathKey);
                    defaultParams = queryFilter.getDefaultQueryParams(morePathKey);
                }
            }
            if (savedInstanceState == null) {
                // Params come from the arguments only on first creation.
                params = arguments.getParcelable("QUERY_PARAMS");
            }
        }
        // On recreation the saved item list and params replace what was read above.
        if (savedInstanceState != null) {
            List<QueryFilterItem> filterItems = savedInstanceState.getParcelableArrayList("QUERY_FILTER_ITEMS");
            this.filterItems = ArrayWrapper.wrap(filterItems.toArray(new QueryFilterItem[filterItems.size()]));
            params = savedInstanceState.getParcelable("QUERY_PARAMS");
        }
        // Defaults fall back to an empty QueryParams before params fall back to the defaults, so
        // params is never left null here.
        if (defaultParams == null) {
            defaultParams = QueryParams.create();
        }
        if (params == null) {
            params = defaultParams;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null item list is saved as an empty list.
        outState.putParcelableArrayList("QUERY_FILTER_ITEMS", filterItems == null ? new ArrayList() : new ArrayList(filterItems.toList()));
        outState.putParcelable("QUERY_PARAMS", params);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout rootLayout = (LinearLayout) view.findViewById(R.id.core_query_filter_root);
        // Cells are built after onParseArguments has set the items and params, so each label shows
        // the current selection.
        addFilterItems(rootLayout);
    }

}
