/*
 * Builds analysis tables in code: an optional section title, a header row, separator-prefixed data
 * rows, and no-data placeholders. It also maps trend and match-result values to colors. addTable
 * is the entry point, and addTableFromNestedStrings converts nested string arrays to lists before
 * delegating. Column widths come from MatchColumnSpec: either a weight or a fixed width. Row
 * heights are read once from application resources in a static block, so AppHolder's context must
 * be ready before the class is first used.
 */
package com.star.lottery.o2o.match.analysis;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.match.R;
import com.star.lottery.o2o.match.providers.MatchColumnSpec;
import com.star.lottery.o2o.match.defines.MatchResultType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MatchAnalysisViews {
	/**
	 * Pixel sizes fixed at class load and reused for every table.
	 */
	public static final int subclassTitleHeight;
	public static final int tableTitleRowHeight;
	public static final int tableRowHeight;
	public static final int separatorHeight;

	
	// Row and title heights are read once from the application resources
	static {
		Context context = AppHolder.getContext();
		subclassTitleHeight = context.getResources().getDimensionPixelSize(R.dimen.match_analysis_subclass_title_height);
		tableTitleRowHeight = context.getResources().getDimensionPixelSize(R.dimen.match_analysis_table_title_row_height);
		tableRowHeight = context.getResources().getDimensionPixelSize(R.dimen.match_analysis_table_row_height);
		separatorHeight = context.getResources().getDimensionPixelSize(R.dimen.core_separator);
	}
	

	
	/**
	 * Copies each inner array into a CharSequence list in order. content must be non-null, since
	 * iterating a null throws, unlike addTable, which handles null content.
	 */
	public static View addTableFromNestedStrings(Context context, LinearLayout parent, MatchColumnSpec[] columns,  MatchColumnSpec[] dataColumns, ArrayWrapper<ArrayWrapper<String>> content, CharSequence tableDesc) {
		List<List<CharSequence>> data = new ArrayList<List<CharSequence>>();
		for (ArrayWrapper<String> subRow : content) {
			List<CharSequence> row = new ArrayList<CharSequence>();
			for (String string : subRow) {
				row.add(string);
			}
			data.add(row);
		}
		
		return addTable(context, parent, columns, dataColumns, data, tableDesc);
	}
	
	/**
	 * A title and a separator are added only when tableDesc is non-empty. Null content adds a
	 * no-data view instead of the header, while an empty list adds a header with no rows. The
	 * parent itself is returned.
	 */
	public static View addTable(Context context, LinearLayout parent, MatchColumnSpec[] columns,  MatchColumnSpec[] dataColumns, List<List<CharSequence>> content, CharSequence tableDesc) {
		if (!TextUtils.isEmpty(tableDesc)) {
			parent.addView(createSectionTitle(context, tableDesc), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, subclassTitleHeight));
			parent.addView(separatorView(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, separatorHeight));
		}
		if (content == null) {
			parent.addView(noDataView(context));
		} else {
			View headRow = createHeaderRow(context, columns);
			parent.addView(headRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tableTitleRowHeight));
			addDataRows(context, parent, dataColumns, content);
		}
		return parent;
	}
	
	
	public static View createSectionTitle(Context context, CharSequence title) {
		TextView titleView = new TextView(context);
		titleView.setText(title);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.core_text_medium));
		titleView.setTextColor(context.getResources().getColor(R.color.core_no_data_text));
		titleView.setBackgroundColor(context.getResources().getColor(R.color.core_expandable_list_group_bg));
		titleView.setGravity(Gravity.CENTER_VERTICAL);
		titleView.setPadding(ViewUtil.dip2px(context, 6), 0, 0, 0);
		return titleView;
	}
	
	
	/**
	 * A column with no fixed width gets width 0 and its weight, so the row's free space is shared
	 * in proportion to the weights. A fixed-width column takes exactly that many pixels.
	 */
	public static View createHeaderRow(Context context, MatchColumnSpec[] columns) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setBackgroundColor(Color.WHITE);
		
		for (MatchColumnSpec colSpec : columns) {
			TextView col = centeredTextView(context, colSpec.getTitle());
			LinearLayout.LayoutParams colLp;
			if (colSpec.getFixedWidth() == null) {
				colLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, colSpec.getWeight());
			} else {
				colLp = new LinearLayout.LayoutParams(colSpec.getFixedWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
			}
			layout.addView(col, colLp);
		}
		
		return layout;
	}
	

	/**
	 * Cell i takes rowData[i]. A null rowData or a too-short list leaves trailing cells empty, and
	 * extra entries are ignored. The centering set after createCell overrides the column's own
	 * gravity, so every data cell is centered.
	 */
	public static View createDataRow(Context context, MatchColumnSpec[] columns, List<CharSequence> rowData) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setBackgroundColor(Color.WHITE);
		
		for (int i = 0; i < columns.length; i++) {
			MatchColumnSpec colSpec = columns[i];
			TextView col = createCell(context, colSpec.getGravity(), rowData != null && rowData.size() >= (i + 1) ? rowData.get(i) : null);
			col.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams colLp;
			if (colSpec.getFixedWidth() == null) {
				colLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, colSpec.getWeight());
			} else {
				colLp = new LinearLayout.LayoutParams(colSpec.getFixedWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
			}
			layout.addView(col, colLp);
		}
		
		return layout;
	}

	
	/**
	 * A null gravity means centered. Text is kept to one line.
	 */
	public static TextView createCell(Context context, Integer gravity, CharSequence text) {
		TextView col = new TextView(context);
		col.setText(text);
		col.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.core_text_medium));
		col.setTextColor(context.getResources().getColor(R.color.core_text_primary));
		
		if (gravity == null) {
			col.setGravity(Gravity.CENTER);
		} else {
			col.setGravity(gravity);
		}
		
		col.setSingleLine();
		return col;
	}
	
	
	/**
	 * A separator is placed before every row, so the first one divides the header from the data
	 * and none trails the last row.
	 */
	public static void addDataRows(Context context, LinearLayout parent, MatchColumnSpec[] columns, List<List<CharSequence>> data) {
		Iterator<List<CharSequence>> iterator = data.iterator();
		while (iterator.hasNext()) {
			List<CharSequence> rowData = iterator.next();
			parent.addView(separatorView(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, separatorHeight));
			View dataRow = createDataRow(context, columns, rowData);
			parent.addView(dataRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tableRowHeight));
		}
	}
	
	
	/**
	 * 1 maps to the rising color, -1 to the falling color and anything else to primary. rank must
	 * be non-null because it is unboxed for the comparison.
	 */
	public static int trendColor(Context context, Integer rank) {
		if (rank == 1) {
			return context.getResources().getColor(R.color.match_analysis_data_rises);
		} else if (rank == -1) {
			return context.getResources().getColor(R.color.match_analysis_data_reduce);
		} else {
			return context.getResources().getColor(R.color.core_text_primary);
		}
	}

	
	/**
	 * An id that MatchResultType does not recognize, or any result other than Win, Draw or Lose,
	 * falls back to the primary text color.
	 */
	public static int matchResultColor(Context context, Integer result) {
		MatchResultType matchResult = MatchResultType.getMatchResultType(result);
		if (matchResult == null) {
			return context.getResources().getColor(R.color.core_text_primary);
		} else {
			switch (matchResult) {
			case Win:
				return context.getResources().getColor(R.color.color_match_analysis_match_result_win);
				
			case Draw:
				return context.getResources().getColor(R.color.color_match_analysis_match_result_draw);
				
			case Lose:
				return context.getResources().getColor(R.color.color_match_analysis_match_result_lose);

			default:
				return context.getResources().getColor(R.color.core_text_primary);
			}
		}
	}
	
	
	/**
	 * Full width and 50 dp high. It uses AbsListView layout params so it can sit in a list.
	 */
	public static View noDataView(Context context) {
		TextView view = noDataTextView(context);
		int height = ViewUtil.dip2px(context, 50);
		view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		return view;
	}
	
	
	public static TextView centeredTextView(Context context, CharSequence text) {
		TextView view = new TextView(context);
		view.setText(text);
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.core_text_medium));
		view.setTextColor(context.getResources().getColor(R.color.core_text_primary));
		view.setGravity(Gravity.CENTER);
		view.setSingleLine(true);
		return view;
	}
	
	
	/**
	 * Has no size of its own; every caller sets its height through layout params.
	 */
	public static View separatorView(Context context) {
		View sepView = new View(context);
		sepView.setBackgroundColor(context.getResources().getColor(R.color.core_list_separator));
		return sepView;
	}
	
	
	public static TextView noDataTextView(Context context) {
		TextView noDataView = new TextView(context);
		noDataView.setText(context.getString(R.string.match_analysis_no_data));
		noDataView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.core_text_large));
		noDataView.setTextColor(context.getResources().getColor(R.color.core_no_data_text));
		noDataView.setGravity(Gravity.CENTER);
		noDataView.setBackgroundColor(context.getResources().getColor(R.color.core_white));
		return noDataView;
	}



}
