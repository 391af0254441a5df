/*
 * Holds integer keys for dimension entries, one public static final int per name, with no methods
 * or mutable state. Callers hand a field's value to an Android resource lookup such as
 * Resources.getDimension or getDimensionPixelSize to get the size; the integer is a key, not a
 * measurement. As compile-time constants these numbers are copied into each class that reads them,
 * so a changed value only reaches callers once they are recompiled as well.
 */
package com.star.lottery.o2o.betting.sports.jj;

/**
 * Fields are read statically, with no instance; for example R$dimen.core_button_height yields
 * 2131361899.
 */
public final class R$dimen {

    /**
     * This first entry, 2131361792, is the lowest value in the class, and the abc_ entries rise by
     * one through abc_switch_padding at 2131361808 in declaration order.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131361792;
    public static final int abc_action_bar_default_height_material = 2131361793;
    public static final int abc_action_bar_progress_bar_size = 2131361794;
    /**
     * These two toolbar text size keys are separate from abc_text_size_title_material (2131361859)
     * further down; changing which one a view reads changes which resource entry supplies its
     * size.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131361795;
    public static final int abc_text_size_title_material_toolbar = 2131361796;
    public static final int abc_config_prefDialogWidth = 2131361797;
    public static final int abc_dialog_fixed_height_major = 2131361798;
    public static final int abc_dialog_fixed_height_minor = 2131361799;
    public static final int abc_dialog_fixed_width_major = 2131361800;
    public static final int abc_dialog_fixed_width_minor = 2131361801;
    public static final int abc_dialog_min_width_major = 2131361802;
    public static final int abc_dialog_min_width_minor = 2131361803;
    public static final int abc_search_view_text_min_width = 2131361804;
    public static final int abc_action_bar_content_inset_material = 2131361805;
    public static final int abc_action_bar_default_padding_end_material = 2131361806;
    public static final int abc_action_bar_default_padding_start_material = 2131361807;
    public static final int abc_switch_padding = 2131361808;
    /**
     * This entry breaks the sequence with 2131361821, while its neighbours hold 2131361808 and
     * 2131361810. No name in this class takes 2131361809, and 2131361820 belongs to
     * abc_button_inset_horizontal_material below, so horizontal and vertical insets have adjacent
     * numbers but are declared apart.
     */
    public static final int abc_button_inset_vertical_material = 2131361821;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131361810;
    public static final int abc_action_bar_overflow_padding_end_material = 2131361811;
    public static final int abc_action_bar_overflow_padding_start_material = 2131361812;
    public static final int abc_action_bar_stacked_max_height = 2131361813;
    public static final int abc_action_bar_stacked_tab_max_width = 2131361814;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131361815;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131361816;
    public static final int abc_action_button_min_height_material = 2131361817;
    public static final int abc_action_button_min_width_material = 2131361818;
    public static final int abc_action_button_min_width_overflow_material = 2131361819;
    public static final int abc_button_inset_horizontal_material = 2131361820;
    public static final int abc_button_padding_horizontal_material = 2131361822;
    public static final int abc_button_padding_vertical_material = 2131361823;
    public static final int abc_control_corner_material = 2131361824;
    public static final int abc_control_inset_material = 2131361825;
    public static final int abc_control_padding_material = 2131361826;
    public static final int abc_dialog_list_padding_vertical_material = 2131361827;
    public static final int abc_dialog_padding_material = 2131361828;
    public static final int abc_dialog_padding_top_material = 2131361829;
    /**
     * The abc_disabled_alpha pair (2131361830 and 2131361831) are separate keys from the
     * unprefixed disabled_alpha_material pair (2131361974 and 2131361975) below; reading one pair
     * never yields the other.
     */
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
    public static final int abc_seekbar_track_background_height_material = 2131361842;
    public static final int abc_seekbar_track_progress_height_material = 2131361843;
    public static final int abc_select_dialog_padding_start_material = 2131361844;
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
    public static final int abc_text_size_title_material = 2131361859;
    /**
     * The betting_ entries span 2131361861 to 2131361883. betting_confirm_options_width is
     * 2131361862 and betting_footer is 2131361869, so 2131361863 to 2131361868 belong to no name
     * here, and 2131361860 is unused before this run.
     */
    public static final int betting_category_container_height = 2131361861;
    public static final int betting_confirm_options_width = 2131361862;
    public static final int betting_footer = 2131361869;
    public static final int betting_icon_size = 2131361870;
    public static final int betting_lottery_details_footer_height = 2131361871;
    public static final int betting_lottery_details_footer_view_height = 2131361872;
    public static final int betting_lottery_details_join_share_buy_options_width = 2131361873;
    public static final int betting_sports_dialog_mix_option_play_type_option_height = 2131361874;
    public static final int betting_sports_dialog_mix_option_play_type_title_width = 2131361875;
    /**
     * The dan, extra and rf option widths are three independent keys (2131361876, 2131361877 and
     * 2131361881), so a layout that needs the sum of several widths must look up each one.
     */
    public static final int betting_sports_option_dan_width = 2131361876;
    public static final int betting_sports_option_extra_width = 2131361877;
    public static final int betting_sports_option_height = 2131361878;
    public static final int betting_sports_option_match_news_item_height = 2131361879;
    public static final int betting_sports_option_match_news_item_title_width = 2131361880;
    public static final int betting_sports_option_rf_width = 2131361881;
    /**
     * The normal and checked stroke widths are separate keys (2131361882 and 2131361883); code
     * that switches the stroke on check state must look up each field rather than derive one from
     * the other.
     */
    public static final int betting_sports_option_stroke_width = 2131361882;
    public static final int betting_sports_option_stroke_width_checked = 2131361883;
    /**
     * The core_ entries run upward by one from 2131361891 to 2131361973 exactly in declaration
     * order. Inserting a new core_ name by hand would therefore clash with an existing number
     * unless every later value moved as well.
     */
    public static final int core_avatar_size_large = 2131361891;
    public static final int core_avatar_size_medium = 2131361892;
    public static final int core_avatar_size_small = 2131361893;
    /**
     * core_badge_height_half is its own key, 2131361895, one above core_badge_height at
     * 2131361894; nothing in this class derives it from the full height.
     */
    public static final int core_badge_height = 2131361894;
    public static final int core_badge_height_half = 2131361895;
    /**
     * This core_border is a dimension key (2131361896), distinct from R$color.core_border
     * (2131624020). The same split holds for core_list_separator, core_separator,
     * core_region_separator, core_custom_dialog_button_border, core_page_footer2_text and
     * core_sliding_popup_dialog_header_separator, so the class qualifier alone decides which entry
     * is read.
     */
    public static final int core_border = 2131361896;
    public static final int core_border_inverse = 2131361897;
    public static final int core_button_border = 2131361898;
    public static final int core_button_height = 2131361899;
    public static final int core_button_radius = 2131361900;
    public static final int core_category_border_normal = 2131361901;
    public static final int core_category_border_selected = 2131361902;
    public static final int core_category_height = 2131361903;
    public static final int core_category_title = 2131361904;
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
     * The core_spa_ keys follow the alphabetical order of their names (extra_large 2131361960 up
     * to small 2131361964), so comparing two IDs says nothing about which spacing is larger.
     */
    public static final int core_spa_extra_large = 2131361960;
    public static final int core_spa_extra_small = 2131361961;
    public static final int core_spa_large = 2131361962;
    public static final int core_spa_medium = 2131361963;
    public static final int core_spa_small = 2131361964;
    public static final int core_space_size = 2131361965;
    public static final int core_tab_button_height = 2131361966;
    /**
     * The core_text_ size keys likewise follow alphabetical order, 2131361967 to 2131361972, so
     * their numbers do not rank the sizes they point to.
     */
    public static final int core_text_extra_extra_large = 2131361967;
    public static final int core_text_extra_large = 2131361968;
    public static final int core_text_extra_small = 2131361969;
    public static final int core_text_large = 2131361970;
    public static final int core_text_medium = 2131361971;
    public static final int core_text_small = 2131361972;
    public static final int core_text_view_clickable_radius = 2131361973;
    /**
     * The unprefixed alpha keys sit after the core_ run: disabled_alpha takes 2131361974 and
     * 2131361975, then highlight_alpha takes 2131361977 to 2131361979, skipping 2131361976.
     */
    public static final int disabled_alpha_material_dark = 2131361974;
    public static final int disabled_alpha_material_light = 2131361975;
    public static final int highlight_alpha_material_colored = 2131361977;
    public static final int highlight_alpha_material_dark = 2131361978;
    public static final int highlight_alpha_material_light = 2131361979;
    /**
     * After 2131361979 the numbers jump to 2131361990 for the notification_ keys, so 2131361980 to
     * 2131361989 belong to no name here, and 2131361993 is unused before the results_ keys.
     */
    public static final int notification_large_icon_height = 2131361990;
    public static final int notification_large_icon_width = 2131361991;
    public static final int notification_subtext_size = 2131361992;
    /**
     * results_ball_border is a dimension key (2131361994); the colors for ball borders are the
     * separate results_ball_zone keys in R$color.
     */
    public static final int results_ball_border = 2131361994;
    public static final int results_drop_down_item_height = 2131361995;
    public static final int results_edit_text_padding = 2131361996;
    public static final int results_left_item_width = 2131361997;
    /**
     * This last entry, 2131361998, is the largest value in the class.
     */
    public static final int results_right_item_width = 2131361998;
}
