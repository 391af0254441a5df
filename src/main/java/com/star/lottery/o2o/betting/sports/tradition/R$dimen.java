/*
 * Names int constants that, in the usual Android R-class pattern, stand for dimension resource
 * ids, letting code ask for a size by field name rather than by number. It has no methods and no
 * mutable state, and each member is a public static final int fixed by a literal. Because the
 * fields are compile-time constants, javac inlines their values into each class that reads them,
 * so a change here needs those readers recompiled. Values are unique within the class but rise in
 * name order only block by block, so no id should be derived from a neighbour's.
 */
package com.star.lottery.o2o.betting.sports.tradition;

/**
 * Final and holding only static fields, so subclassing is barred, and an instance, which Java's
 * implicit public constructor still allows, carries no data.
 */
public final class R$dimen {

	/**
	 * The first two values, 2131361861 and 2131361862, are followed by betting_footer at
	 * 2131361869, so the next field's value is not always one higher than the last.
	 */
	public static final int betting_category_container_height = 2131361861;
	public static final int betting_confirm_options_width = 2131361862;
	public static final int betting_footer = 2131361869;
	public static final int betting_icon_size = 2131361870;
	public static final int betting_lottery_details_footer_height = 2131361871;
	public static final int betting_lottery_details_footer_view_height = 2131361872;
	public static final int betting_lottery_details_join_share_buy_options_width = 2131361873;

	/**
	 * From 2131361874 the run continues, but betting_sports_option_dan_width (2131361876) is
	 * followed by betting_sports_option_height at 2131361878, and 2131361877 belongs to no field
	 * in this class.
	 */
	public static final int betting_sports_dialog_mix_option_play_type_option_height = 2131361874;
	public static final int betting_sports_dialog_mix_option_play_type_title_width = 2131361875;
	public static final int betting_sports_option_dan_width = 2131361876;
	public static final int betting_sports_option_height = 2131361878;
	public static final int betting_sports_option_match_news_item_height = 2131361879;
	public static final int betting_sports_option_match_news_item_title_width = 2131361880;
	public static final int betting_sports_option_rf_width = 2131361881;

	/**
	 * The two stroke widths sit at 2131361882 and 2131361883, directly after
	 * betting_sports_option_rf_width at 2131361881.
	 */
	public static final int betting_sports_option_stroke_width = 2131361882;
	public static final int betting_sports_option_stroke_width_checked = 2131361883;

	/**
	 * This run ends at betting_sports_tradition_option_title_width, 2131361889, and
	 * core_avatar_size_large then starts at 2131361891.
	 */
	public static final int betting_sports_tradition_betting_confirm_issue_info_height = 2131361884;
	public static final int betting_sports_tradition_betting_confirm_match_item_sides = 2131361885;
	public static final int betting_sports_tradition_betting_confirm_match_item_top_bottom = 2131361886;
	public static final int betting_sports_tradition_betting_confirm_team_width = 2131361887;
	public static final int betting_sports_tradition_betting_confirm_team_width_small = 2131361888;
	public static final int betting_sports_tradition_option_title_width = 2131361889;
	/**
	 * From core_avatar_size_large to core_text_view_clickable_radius the values step by one in
	 * name order: 2131361891 plus the 82 fields after it gives 2131361973.
	 */
	public static final int core_avatar_size_large = 2131361891;
	public static final int core_avatar_size_medium = 2131361892;
	public static final int core_avatar_size_small = 2131361893;
	public static final int core_badge_height = 2131361894;
	public static final int core_badge_height_half = 2131361895;
	public static final int core_border = 2131361896;
	public static final int core_border_inverse = 2131361897;
	public static final int core_button_border = 2131361898;
	public static final int core_button_height = 2131361899;
	public static final int core_button_radius = 2131361900;
	public static final int core_category_border_normal = 2131361901;
	public static final int core_category_border_selected = 2131361902;
	public static final int core_category_height = 2131361903;

	public static final int core_category_title = 2131361904;

	/**
	 * The four body paddings take 2131361905 to 2131361908 in the order bottom, left, right, top,
	 * which is name order, so the size of an id tells nothing about which side it names.
	 */
	public static final int core_custom_dialog_body_padding_bottom = 2131361905;
	public static final int core_custom_dialog_body_padding_left = 2131361906;
	public static final int core_custom_dialog_body_padding_right = 2131361907;
	public static final int core_custom_dialog_body_padding_top = 2131361908;
	public static final int core_custom_dialog_button_border = 2131361909;
	public static final int core_custom_dialog_button_height = 2131361910;
	public static final int core_custom_dialog_corner_radius = 2131361911;
	public static final int core_custom_dialog_spacing_horizontal = 2131361912;
	public static final int core_custom_dialog_title_margin_bottom = 2131361913;
	public static final int core_custom_dialog_title_margin_left = 2131361914;
	public static final int core_custom_dialog_title_margin_right = 2131361915;
	public static final int core_custom_dialog_title_margin_top = 2131361916;
	public static final int core_drop_down_item_height = 2131361917;
	public static final int core_drop_down_item_separator_padding = 2131361918;
	public static final int core_edit_text_radius = 2131361919;
	public static final int core_folder_cover_size = 2131361920;
	public static final int core_header = 2131361921;
	public static final int core_icon_padding = 2131361922;
	public static final int core_image_radius = 2131361923;
	public static final int core_image_size = 2131361924;
	public static final int core_item_indicator_right = 2131361925;
	public static final int core_item_padding_left = 2131361926;
	public static final int core_item_padding_right = 2131361927;
	public static final int core_item_text_button_padding = 2131361928;
	public static final int core_list_item_padding_bottom = 2131361929;
	public static final int core_list_item_padding_left = 2131361930;
	public static final int core_list_item_padding_right = 2131361931;
	public static final int core_list_item_padding_top = 2131361932;

	public static final int core_list_separator = 2131361933;
	public static final int core_page_footer = 2131361934;
	public static final int core_page_footer2 = 2131361935;
	public static final int core_page_footer2_text = 2131361936;
	public static final int core_page_footer2_view_height = 2131361937;
	public static final int core_page_footer2_view_spa = 2131361938;
	public static final int core_page_header = 2131361939;
	public static final int core_page_header_button_padding_left = 2131361940;
	public static final int core_page_header_button_padding_right = 2131361941;
	public static final int core_page_header_button_radius = 2131361942;
	public static final int core_pic_select_separator_horizontal = 2131361943;
	public static final int core_region_item_info_margin_sides = 2131361944;
	public static final int core_region_item_padding_bottom = 2131361945;
	public static final int core_region_item_padding_left = 2131361946;
	public static final int core_region_item_padding_right = 2131361947;
	public static final int core_region_item_padding_top = 2131361948;
	public static final int core_region_item_radius = 2131361949;
	public static final int core_region_separator = 2131361950;
	public static final int core_region_spacing = 2131361951;
	public static final int core_separator = 2131361952;
	public static final int core_separator_inverse = 2131361953;
	public static final int core_sliding_popup_dialog_body_bottom = 2131361954;
	public static final int core_sliding_popup_dialog_body_left = 2131361955;
	public static final int core_sliding_popup_dialog_body_right = 2131361956;
	public static final int core_sliding_popup_dialog_body_top = 2131361957;
	public static final int core_sliding_popup_dialog_header_separator = 2131361958;
	public static final int core_sliding_popup_dialog_single_selection_item_height = 2131361959;

	/**
	 * core_spa_extra_large, 2131361960, follows
	 * core_sliding_popup_dialog_single_selection_item_height at 2131361959, and the core_spa_
	 * names take their values in alphabetical order (extra_large, extra_small, large, medium,
	 * small), not in any order of size.
	 */
	public static final int core_spa_extra_large = 2131361960;
	public static final int core_spa_extra_small = 2131361961;
	public static final int core_spa_large = 2131361962;
	public static final int core_spa_medium = 2131361963;
	public static final int core_spa_small = 2131361964;
	public static final int core_space_size = 2131361965;
	public static final int core_tab_button_height = 2131361966;
	/**
	 * The core_text_ sizes likewise take 2131361967 to 2131361972 alphabetically, so
	 * extra_extra_large holds the smallest of them; compare these ids only for equality, never to
	 * rank sizes.
	 */
	public static final int core_text_extra_extra_large = 2131361967;
	public static final int core_text_extra_large = 2131361968;
	public static final int core_text_extra_small = 2131361969;
	public static final int core_text_large = 2131361970;
	public static final int core_text_medium = 2131361971;
	public static final int core_text_small = 2131361972;
	public static final int core_text_view_clickable_radius = 2131361973;
	/**
	 * The results_ fields jump to 2131361994 through 2131361998, above the notification_ values at
	 * the end of the file.
	 */
	public static final int results_ball_border = 2131361994;
	public static final int results_drop_down_item_height = 2131361995;
	public static final int results_edit_text_padding = 2131361996;
	public static final int results_left_item_width = 2131361997;
	public static final int results_right_item_width = 2131361998;

	/**
	 * Values in this block do not follow the listed order: most rise from 2131361805 with the
	 * names, while others scattered among them take lower values, such as
	 * abc_action_bar_default_height_material at 2131361793.
	 */
	public static final int abc_action_bar_content_inset_material = 2131361805;
	public static final int abc_action_bar_default_height_material = 2131361793;
	public static final int abc_action_bar_default_padding_end_material = 2131361806;
	public static final int abc_action_bar_default_padding_start_material = 2131361807;
	public static final int abc_action_bar_icon_vertical_padding_material = 2131361810;
	public static final int abc_action_bar_overflow_padding_end_material = 2131361811;
	public static final int abc_action_bar_overflow_padding_start_material = 2131361812;
	public static final int abc_action_bar_progress_bar_size = 2131361794;
	public static final int abc_action_bar_stacked_max_height = 2131361813;
	public static final int abc_action_bar_stacked_tab_max_width = 2131361814;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131361815;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131361816;
	public static final int abc_action_button_min_height_material = 2131361817;
	public static final int abc_action_button_min_width_material = 2131361818;
	public static final int abc_action_button_min_width_overflow_material = 2131361819;
	/**
	 * abc_alert_dialog_button_bar_height holds 2131361792, the smallest value in the class,
	 * although it is declared in the middle of the block.
	 */
	public static final int abc_alert_dialog_button_bar_height = 2131361792;
	public static final int abc_button_inset_horizontal_material = 2131361820;
	public static final int abc_button_inset_vertical_material = 2131361821;
	public static final int abc_button_padding_horizontal_material = 2131361822;
	public static final int abc_button_padding_vertical_material = 2131361823;
	public static final int abc_config_prefDialogWidth = 2131361797;
	public static final int abc_control_corner_material = 2131361824;
	public static final int abc_control_inset_material = 2131361825;
	public static final int abc_control_padding_material = 2131361826;
	/**
	 * The four fixed dialog sizes take 2131361798 to 2131361801 in a row, and the two min widths
	 * below take 2131361802 and 2131361803, while the padding field between them keeps to the
	 * higher run at 2131361827.
	 */
	public static final int abc_dialog_fixed_height_major = 2131361798;
	public static final int abc_dialog_fixed_height_minor = 2131361799;
	public static final int abc_dialog_fixed_width_major = 2131361800;
	public static final int abc_dialog_fixed_width_minor = 2131361801;
	public static final int abc_dialog_list_padding_vertical_material = 2131361827;
	public static final int abc_dialog_min_width_major = 2131361802;
	public static final int abc_dialog_min_width_minor = 2131361803;
	public static final int abc_dialog_padding_material = 2131361828;
	public static final int abc_dialog_padding_top_material = 2131361829;
	public static final int abc_disabled_alpha_material_dark = 2131361830;
	public static final int abc_disabled_alpha_material_light = 2131361831;
	public static final int abc_dropdownitem_icon_width = 2131361832;
	public static final int abc_dropdownitem_text_padding_left = 2131361833;
	public static final int abc_dropdownitem_text_padding_right = 2131361834;
	public static final int abc_edit_text_inset_bottom_material = 2131361835;
	public static final int abc_edit_text_inset_horizontal_material = 2131361836;
	public static final int abc_edit_text_inset_top_material = 2131361837;
	public static final int abc_floating_window_z = 2131361838;
	public static final int abc_list_item_padding_horizontal_material = 2131361839;
	public static final int abc_panel_menu_list_width = 2131361840;
	public static final int abc_search_view_preferred_width = 2131361841;
	/**
	 * abc_search_view_text_min_width holds 2131361804, well below its neighbours at 2131361841 and
	 * 2131361842.
	 */
	public static final int abc_search_view_text_min_width = 2131361804;
	public static final int abc_seekbar_track_background_height_material = 2131361842;
	public static final int abc_seekbar_track_progress_height_material = 2131361843;
	public static final int abc_select_dialog_padding_start_material = 2131361844;
	/**
	 * abc_switch_padding holds 2131361808, a value the higher run passes over between 2131361807
	 * and 2131361810.
	 */
	public static final int abc_switch_padding = 2131361808;
	public static final int abc_text_size_body_1_material = 2131361845;
	public static final int abc_text_size_body_2_material = 2131361846;
	public static final int abc_text_size_button_material = 2131361847;
	public static final int abc_text_size_caption_material = 2131361848;
	public static final int abc_text_size_display_1_material = 2131361849;
	public static final int abc_text_size_display_2_material = 2131361850;
	public static final int abc_text_size_display_3_material = 2131361851;
	public static final int abc_text_size_display_4_material = 2131361852;
	public static final int abc_text_size_headline_material = 2131361853;
	public static final int abc_text_size_large_material = 2131361854;
	public static final int abc_text_size_medium_material = 2131361855;
	public static final int abc_text_size_menu_material = 2131361856;
	public static final int abc_text_size_small_material = 2131361857;
	public static final int abc_text_size_subhead_material = 2131361858;
	/**
	 * The two _toolbar text sizes hold 2131361795 and 2131361796, while
	 * abc_text_size_title_material between them holds 2131361859, the top of this block.
	 */
	public static final int abc_text_size_subtitle_material_toolbar = 2131361795;
	public static final int abc_text_size_title_material = 2131361859;
	public static final int abc_text_size_title_material_toolbar = 2131361796;
	/**
	 * Values 2131361974 and 2131361975 come right after core_text_view_clickable_radius, and the
	 * highlight_alpha_ fields then start at 2131361977.
	 */
	public static final int disabled_alpha_material_dark = 2131361974;
	public static final int disabled_alpha_material_light = 2131361975;
	public static final int highlight_alpha_material_colored = 2131361977;
	public static final int highlight_alpha_material_dark = 2131361978;
	public static final int highlight_alpha_material_light = 2131361979;

	/**
	 * The notification_ fields end the class at 2131361990 to 2131361992, below the results_
	 * values that start at 2131361994.
	 */
	public static final int notification_large_icon_height = 2131361990;
	public static final int notification_large_icon_width = 2131361991;
	public static final int notification_subtext_size = 2131361992;
}
