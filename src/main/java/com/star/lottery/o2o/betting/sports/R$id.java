/*
 * Holds the view-ID constants of this package's Android R class. Code passes these numbers to
 * calls such as findViewById instead of writing raw numbers. The class has no methods and no state
 * beyond these constants, so no call order applies. Each value has to agree with the resource
 * table packaged with the app. A number that names no view in the inflated hierarchy makes
 * findViewById return null, and a number that names a different view returns that view.
 */
package com.star.lottery.o2o.betting.sports;

/**
 * These public static final int fields are set from literals, so the Java language treats them as
 * compile-time constants, and any class that refers to one copies the number into its own class
 * file when it is built. A value changed here does not reach classes that were already built until
 * they are rebuilt. Classes built against different values would then look up different views.
 */
public final class R$id
{
    /**
     * The values from 2131690456 here up to 2131690468 (end_padder) run without a gap over
     * thirteen fields: action0, cancel_action, status_bar_latest_event_content, media_actions,
     * action_divider, line1, time, chronometer, text2, line3, text, info and end_padder, in that
     * numeric order.
     */
    public static final int action0=2131690456;
    /**
     * Fields are declared in name order, not value order. action0 above is 2131690456, while
     * action_bar is 2131689640, which is 816 lower. A field's position in this list says nothing
     * about its value, and inserting a field in sorted position does not mean its number sits next
     * to its neighbours' numbers.
     */
    public static final int action_bar=2131689640;
    /**
     * At 2131689472 this is the lowest value in the file; the highest is 2131690548
     * (results_sale_value). In the block that starts here, values rise with the names:
     * action_bar_activity_content 2131689472, action_bar_spinner 2131689473, action_menu_divider
     * 2131689474, action_menu_presenter 2131689475, betting_category_container 2131689476.
     */
    public static final int action_bar_activity_content=2131689472;
    public static final int action_bar_container=2131689639;
    public static final int action_bar_root=2131689635;
    public static final int action_bar_spinner=2131689473;
    public static final int action_bar_subtitle=2131689609;
    public static final int action_bar_title=2131689608;
    public static final int action_context_bar=2131689641;
    public static final int action_divider=2131690460;
    public static final int action_menu_divider=2131689474;
    public static final int action_menu_presenter=2131689475;
    public static final int action_mode_bar=2131689637;
    public static final int action_mode_bar_stub=2131689636;
    public static final int action_mode_close_button=2131689610;
    public static final int activity_chooser_view_content=2131689611;
    /**
     * Field names keep the exact case of the resource name, so mixed-case names such as alertTitle
     * sit beside lower-case ones. Code must use the same spelling and case. The panel names
     * buttonPanel 2131689618 through custom 2131689630 fill thirteen consecutive values.
     */
    public static final int alertTitle=2131689623;
    /**
     * The names from listMode 2131689584 through wrap_content 2131689607 fill twenty-four
     * consecutive values. Below them, progress_circular, progress_horizontal, split_action_bar and
     * up take 2131689580 to 2131689583.
     */
    public static final int always=2131689602;
    public static final int beginning=2131689599;
    /**
     * The betting_activity_ group spans 2131689658 to 2131689666 with no gap, nine fields. Within
     * it the value order differs from the name order: betting_confirm_container is 2131689658 but
     * lottery_details_share is 2131689659 and lottery_details_refresh is 2131689660.
     */
    public static final int betting_activity_betting_confirm_container=2131689658;
    public static final int betting_activity_lottery_details_container=2131689661;
    public static final int betting_activity_lottery_details_operate_container=2131689666;
    public static final int betting_activity_lottery_details_operate_container_separator=2131689665;
    public static final int betting_activity_lottery_details_refresh=2131689660;
    public static final int betting_activity_lottery_details_share=2131689659;
    public static final int betting_activity_lottery_details_web_refresh=2131689664;
    public static final int betting_activity_lottery_details_web_store_name=2131689663;
    public static final int betting_activity_lottery_details_web_title=2131689662;
    /**
     * The seven betting_bonus_optimize_cell_ values fill 2131689717 to 2131689723. units_subtract
     * 2131689719, units 2131689720 and units_add 2131689721 follow one another, which is not their
     * name order.
     */
    public static final int betting_bonus_optimize_cell_content=2131689717;
    public static final int betting_bonus_optimize_cell_content_detail=2131689723;
    public static final int betting_bonus_optimize_cell_separator=2131689722;
    public static final int betting_bonus_optimize_cell_total_prize=2131689718;
    public static final int betting_bonus_optimize_cell_units=2131689720;
    public static final int betting_bonus_optimize_cell_units_add=2131689721;
    public static final int betting_bonus_optimize_cell_units_subtract=2131689719;
    public static final int betting_category_container=2131689476;
    public static final int betting_confirm_root=2131689477;
    /**
     * The betting_dialog_ fields follow the betting_activity_ group directly, from play_help
     * 2131689667 to share_buy_guarantee_cost 2131689672.
     */
    public static final int betting_dialog_betting_more_function_play_help=2131689667;
    public static final int betting_dialog_betting_more_function_results=2131689668;
    public static final int betting_dialog_share_buy_buy_cost=2131689671;
    public static final int betting_dialog_share_buy_commission_rate=2131689670;
    public static final int betting_dialog_share_buy_guarantee_cost=2131689672;
    public static final int betting_dialog_share_buy_secrecy_type=2131689669;
    public static final int betting_edit_text_multiple=2131689494;
    /**
     * The eleven betting_lottery_details_ fields fill 2131689704 (info_container) to 2131689714
     * (expandable_list_group_title) with no gap. The two betting_scheme_content_details_ fields
     * take 2131689715 and 2131689716 right after them.
     */
    public static final int betting_lottery_details_buy_lottery=2131689713;
    public static final int betting_lottery_details_buy_lottery_container=2131689712;
    public static final int betting_lottery_details_cost=2131689709;
    public static final int betting_lottery_details_expandable_list_group_title=2131689714;
    public static final int betting_lottery_details_info_1=2131689710;
    public static final int betting_lottery_details_info_2=2131689711;
    public static final int betting_lottery_details_info_container=2131689704;
    public static final int betting_lottery_details_lottery_logo=2131689706;
    public static final int betting_lottery_details_lottery_name=2131689707;
    public static final int betting_lottery_details_share_buy_progress=2131689705;
    public static final int betting_lottery_details_share_end_sale_time=2131689708;
    /**
     * These six betting_options_ values rise with their names, from clear 2131689495 to result
     * 2131689500. This matches the name-ordered run that begins at action_bar_activity_content.
     */
    public static final int betting_options_clear=2131689495;
    public static final int betting_options_confirm=2131689496;
    public static final int betting_options_container=2131689497;
    public static final int betting_options_edit=2131689498;
    public static final int betting_options_play_help=2131689499;
    public static final int betting_options_result=2131689500;
    public static final int betting_scheme_content_details_list_header=2131689716;
    public static final int betting_scheme_content_details_root=2131689715;
    public static final int betting_self_buy=2131689501;
    public static final int betting_sports_betting_choose=2131689740;
    public static final int betting_sports_betting_confirm_container=2131689741;
    public static final int betting_sports_button_pass_mode=2131689504;
    public static final int betting_sports_dialog_match_type_info=2131689733;
    public static final int betting_sports_dialog_match_types=2131689732;
    public static final int betting_sports_dialog_mix_option_root=2131689734;
    public static final int betting_sports_dialog_pass_mode_multiple_pass_types=2131689735;
    public static final int betting_sports_dialog_pass_mode_normal_pass_types=2131689737;
    public static final int betting_sports_dialog_popup_option_root=2131689738;
    public static final int betting_sports_go_in=2131689747;
    public static final int betting_sports_match_info=2131689744;
    public static final int betting_sports_match_news_container=2131689746;
    public static final int betting_sports_match_news_instruction=2131689745;
    public static final int betting_sports_match_options_container=2131689728;
    public static final int betting_sports_match_selected_list=2131689739;
    public static final int betting_sports_normal_pass_type=2131689736;
    /**
     * Any constant here, including these names ending in _tags, is a valid key for
     * View.setTag(int, Object), which rejects keys that are not application resource IDs. A plain
     * literal key in place of one of these fields would fail that check.
     */
    public static final int betting_sports_option_match_id_tags=2131689509;
    public static final int betting_sports_option_mix_mini_tags=2131689510;
    public static final int betting_sports_option_schedule_id_tags=2131689511;
    public static final int betting_sports_option_view_bonus=2131689730;
    public static final int betting_sports_option_view_bottom_placeholder=2131689512;
    public static final int betting_sports_option_view_dan=2131689513;
    public static final int betting_sports_option_view_match=2131689724;
    public static final int betting_sports_option_view_match_info=2131689514;
    public static final int betting_sports_option_view_match_news=2131689515;
    public static final int betting_sports_option_view_multiple=2131689731;
    public static final int betting_sports_option_view_option=2131689516;
    public static final int betting_sports_option_view_play_type=2131689729;
    public static final int betting_sports_option_view_remove=2131689517;
    public static final int betting_sports_option_view_team=2131689518;
    public static final int betting_sports_options_live_scores=2131689519;
    public static final int betting_sports_options_match_type_filter=2131689520;
    public static final int betting_sports_options_mix_view=2131689521;
    public static final int betting_sports_prize_rough_estimate_info=2131689743;
    public static final int betting_sports_summary=2131689742;
    /**
     * team_1 is 2131689725, team_vs 2131689726 and team_2 2131689727. The numbers follow that
     * order, not the name order in which the fields are declared.
     */
    public static final int betting_sports_team_1=2131689725;
    public static final int betting_sports_team_2=2131689727;
    public static final int betting_sports_team_vs=2131689726;
    public static final int betting_sports_view_holder_match_news_separator_tags=2131689522;
    public static final int betting_sports_view_holder_match_news_tags=2131689523;
    public static final int betting_suspended_sales=2131689524;
    public static final int betting_ticket_details_web_filter_container=2131689753;
    public static final int betting_tickets_count=2131689525;
    /**
     * The fourteen values from image_grid 2131689754 through checkmark 2131689767 run without a
     * gap. btn_back is 2131689755, category_btn 2131689760 and name 2131689764.
     */
    public static final int btn_back=2131689755;
    public static final int buttonPanel=2131689618;
    public static final int cancel_action=2131690457;
    public static final int category_btn=2131689760;
    public static final int checkbox=2131689632;
    public static final int checkmark=2131689767;
    public static final int chronometer=2131690463;
    public static final int collapseActionView=2131689603;
    public static final int commit=2131689756;
    public static final int contentPanel=2131689624;
    public static final int core_dialog_edit_text_content=2131689772;
    public static final int core_dialog_edit_text_tips=2131689773;
    public static final int core_dialog_evaluate_container=2131689774;
    public static final int core_dialog_multiselect_optional_container=2131689776;
    public static final int core_dialog_optional_container=2131689775;
    public static final int core_dialog_progress_message=2131689781;
    public static final int core_dialog_share_item_logo=2131689782;
    public static final int core_dialog_share_item_title=2131689783;
    public static final int core_expandable_list_group_title=2131689784;
    public static final int core_footer_option_icon=2131689785;
    public static final int core_footer_option_title=2131689786;
    public static final int core_fragment_activity_container=2131689787;
    public static final int core_header_button_right=2131689526;
    public static final int core_header_title=2131689527;
    /**
     * The seven core_ids_custom_dialog_ values fill 2131689528 to 2131689534 in name order: body,
     * container, content, footer, header, root, title.
     */
    public static final int core_ids_custom_dialog_body=2131689528;
    public static final int core_ids_custom_dialog_container=2131689529;
    public static final int core_ids_custom_dialog_content=2131689530;
    public static final int core_ids_custom_dialog_footer=2131689531;
    public static final int core_ids_custom_dialog_header=2131689532;
    public static final int core_ids_custom_dialog_root=2131689533;
    public static final int core_ids_custom_dialog_title=2131689534;
    public static final int core_ist_query_params_container=2131689790;
    public static final int core_list_content=2131689535;
    public static final int core_list_pull=2131689536;
    public static final int core_list_pull_to_refresh_separator=2131689788;
    public static final int core_list_separator_bottom=2131689789;
    /**
     * core_loading_state and its four sub-ids fill 2131689537 to 2131689541 in name order,
     * directly after core_list_pull 2131689536.
     */
    public static final int core_loading_state=2131689537;
    public static final int core_loading_state_button=2131689538;
    public static final int core_loading_state_icon=2131689539;
    public static final int core_loading_state_subtext=2131689540;
    public static final int core_loading_state_text=2131689541;
    public static final int core_network_connection_tips=2131689791;
    public static final int core_no_header_fragment_activity_container=2131689793;
    public static final int core_not_login_login=2131689795;
    public static final int core_not_login_tips=2131689794;
    public static final int core_page_header_button_left=2131689542;
    public static final int core_page_header_button_right=2131689543;
    public static final int core_page_header_container=2131689544;
    public static final int core_page_header_title=2131689545;
    /**
     * core_pay_password, its _clear and its _forget take 2131689777 to 2131689779. They sit
     * between core_dialog_multiselect_optional_container 2131689776 and progress_dialog
     * 2131689780.
     */
    public static final int core_pay_password=2131689777;
    public static final int core_pay_password_clear=2131689778;
    public static final int core_pay_password_forget=2131689779;
    public static final int core_pending_indicator=2131689546;
    public static final int core_query_filter_root=2131689801;
    public static final int core_region_info_display_view_content=2131689804;
    public static final int core_region_info_display_view_info=2131689805;
    public static final int core_region_info_display_view_root=2131689802;
    public static final int core_region_info_display_view_title=2131689803;
    public static final int core_setting=2131689792;
    public static final int core_simple_text=2131689806;
    public static final int core_store_joining_propaganda_join=2131689807;
    /**
     * The four core_tag_sliding_popup_dialog_button values take 2131689547 to 2131689550.
     * core_tags_custom_dialog_button and core_tags_view_holder follow at 2131689551 and
     * 2131689552.
     */
    public static final int core_tag_sliding_popup_dialog_button=2131689547;
    public static final int core_tag_sliding_popup_dialog_button_all=2131689548;
    public static final int core_tag_sliding_popup_dialog_button_clean=2131689549;
    public static final int core_tag_sliding_popup_dialog_button_inverse=2131689550;
    public static final int core_tags_custom_dialog_button=2131689551;
    public static final int core_tags_view_holder=2131689552;
    public static final int core_web_container=2131689553;
    public static final int core_web_progress=2131689554;
    public static final int core_web_view=2131689555;
    /**
     * The four core_widget_pic_select_view_ values fill 2131689808 to 2131689811 in the order
     * select_pic, title, pic_container, pic.
     */
    public static final int core_widget_pic_select_view_pic=2131689811;
    public static final int core_widget_pic_select_view_pic_container=2131689810;
    public static final int core_widget_pic_select_view_select_pic=2131689808;
    public static final int core_widget_pic_select_view_title=2131689809;
    public static final int cover=2131689762;
    public static final int custom=2131689630;
    public static final int customPanel=2131689629;
    public static final int decor_content_parent=2131689638;
    public static final int default_activity_button=2131689614;
    public static final int disableHome=2131689587;
    public static final int edit_query=2131689642;
    public static final int end=2131689600;
    public static final int end_padder=2131690468;
    public static final int expand_activities_button=2131689612;
    public static final int expanded_menu=2131689631;
    public static final int footer=2131689759;
    public static final int grid=2131689757;
    public static final int home=2131689556;
    public static final int homeAsUp=2131689588;
    public static final int icon=2131689616;
    public static final int ids_id=2131689557;
    public static final int ids_index=2131689558;
    public static final int ifRoom=2131689604;
    public static final int image=2131689613;
    public static final int image_grid=2131689754;
    public static final int indicator=2131689763;
    public static final int info=2131690467;
    public static final int line1=2131690461;
    public static final int line3=2131690465;
    public static final int listMode=2131689584;
    public static final int list_item=2131689615;
    public static final int mask=2131689766;
    public static final int media_actions=2131690459;
    public static final int middle=2131689601;
    public static final int multiply=2131689594;
    public static final int name=2131689764;
    public static final int never=2131689605;
    public static final int none=2131689589;
    public static final int normal=2131689585;
    public static final int parentPanel=2131689620;
    public static final int preview=2131689761;
    public static final int progress_circular=2131689580;
    public static final int progress_dialog=2131689780;
    public static final int progress_horizontal=2131689581;
    /**
     * The five ptr_classic_header_rotate_view values fill 2131689796 to 2131689800. header_text is
     * the lowest and progressbar the highest.
     */
    public static final int ptr_classic_header_rotate_view=2131689799;
    public static final int ptr_classic_header_rotate_view_header_last_update=2131689798;
    public static final int ptr_classic_header_rotate_view_header_text=2131689796;
    public static final int ptr_classic_header_rotate_view_header_title=2131689797;
    public static final int ptr_classic_header_rotate_view_progressbar=2131689800;
    public static final int radio=2131689634;
    /**
     * The result_ and results_ fields together fill every value from 2131690499
     * (results_header_text) to 2131690548 (results_sale_value). That is fifty fields for fifty
     * consecutive numbers.
     */
    public static final int result_add=2131690540;
    public static final int result_add_count=2131690543;
    public static final int result_add_money=2131690542;
    public static final int result_award=2131690538;
    public static final int result_back_button=2131690500;
    public static final int result_base=2131690539;
    public static final int result_base_award_arrow=2131690528;
    public static final int result_base_award_img=2131690527;
    public static final int result_base_award_lottery_name=2131690530;
    public static final int result_base_award_remark=2131690532;
    public static final int result_base_award_time=2131690531;
    public static final int result_base_award_view=2131690529;
    public static final int result_count=2131690544;
    public static final int result_drop_down_header=2131690503;
    public static final int result_drop_down_header_container=2131690502;
    public static final int result_drop_down_header_option=2131690504;
    public static final int result_header=2131690509;
    public static final int result_line1=2131690510;
    public static final int result_line2=2131690508;
    public static final int result_line3=2131690545;
    public static final int result_list_detail=2131690526;
    public static final int result_list_item_arrow=2131690525;
    public static final int result_list_item_award_time=2131690523;
    public static final int result_list_item_issue=2131690522;
    public static final int result_list_item_result=2131690524;
    public static final int result_money=2131690541;
    public static final int results_all_score=2131690516;
    public static final int results_award_time=2131690534;
    public static final int results_container=2131690501;
    public static final int results_date=2131690519;
    public static final int results_detail_header=2131690546;
    public static final int results_details=2131690521;
    public static final int results_details_group=2131690511;
    public static final int results_details_item_name=2131690505;
    public static final int results_details_item_value=2131690506;
    public static final int results_guest_result=2131690518;
    public static final int results_guest_team=2131690514;
    public static final int results_half_score=2131690515;
    public static final int results_header_text=2131690499;
    public static final int results_home_result=2131690517;
    public static final int results_home_team=2131690513;
    public static final int results_index=2131690512;
    public static final int results_issue=2131690533;
    public static final int results_pattern=2131690537;
    public static final int results_results=2131690535;
    public static final int results_sale_group=2131690507;
    public static final int results_sale_name=2131690547;
    public static final int results_sale_value=2131690548;
    public static final int results_score=2131690520;
    public static final int results_sum=2131690536;
    public static final int screen=2131689595;
    public static final int scrollIndicatorDown=2131689628;
    public static final int scrollIndicatorUp=2131689625;
    public static final int scrollView=2131689626;
    /**
     * The search_ values and submit_area fill 2131689643 (search_bar) to 2131689653
     * (search_voice_btn). select_dialog_listview follows at 2131689654.
     */
    public static final int search_badge=2131689644;
    public static final int search_bar=2131689643;
    public static final int search_button=2131689645;
    public static final int search_close_btn=2131689650;
    public static final int search_edit_frame=2131689646;
    public static final int search_go_btn=2131689652;
    public static final int search_mag_icon=2131689647;
    public static final int search_plate=2131689648;
    public static final int search_src_text=2131689649;
    public static final int search_voice_btn=2131689653;
    public static final int select_dialog_listview=2131689654;
    public static final int shortcut=2131689633;
    public static final int showCustom=2131689590;
    public static final int showHome=2131689591;
    public static final int showTitle=2131689592;
    public static final int size=2131689765;
    public static final int spacer=2131689619;
    public static final int split_action_bar=2131689582;
    public static final int src_atop=2131689596;
    public static final int src_in=2131689597;
    public static final int src_over=2131689598;
    public static final int status_bar_latest_event_content=2131690458;
    public static final int submit_area=2131689651;
    public static final int tabMode=2131689586;
    public static final int text=2131690466;
    public static final int text2=2131690464;
    public static final int textSpacerNoButtons=2131689627;
    public static final int time=2131690462;
    public static final int timeline_area=2131689758;
    public static final int title=2131689617;
    public static final int title_template=2131689622;
    public static final int topPanel=2131689621;
    public static final int up=2131689583;
    public static final int useLogo=2131689593;
    public static final int withText=2131689606;
    /**
     * This is a resource ID, 2131689607, not a layout size. It is unrelated to the wrap-content
     * size constant of the view layout parameters, and passing it where a width or height is
     * expected would set a wrong size.
     */
    public static final int wrap_content=2131689607;
}
