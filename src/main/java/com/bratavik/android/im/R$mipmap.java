/*
 * Maps each of the app's mipmap image resources to its integer id as a constant, so code can name
 * an image with a checked identifier and pass the number to Android resource lookups. Each value
 * follows Android's 0xPPTTEEEE resource id layout, with package byte 0x7f and type byte 0x03, and
 * the low sixteen bits pick one entry of that type. The numbers must agree with the resource table
 * packaged with the app, because the class itself checks nothing.
 */
package com.bratavik.android.im;

/**
 * Each field is a static final int with a constant initializer, so javac copies the number into
 * every class that reads it; a class compiled against an older copy keeps the old id until it is
 * recompiled too. The same rule is why these names may appear as case labels in a switch.
 */
public final class R$mipmap {
    /**
     * Worked decode of 0x7f030011: id >>> 24 gives 0x7f (the package), (id >>> 16) & 0xff gives
     * 0x03 (the type), and id & 0xffff gives 0x0011, entry 17. Every other field here differs only
     * in those last sixteen bits.
     */
    public static final int core_arrow_down_white=0x7f030011;
    /**
     * The entry index jumps from 0x0011 to 0x0013. Between 0x0011 and 0x007f the listed ids skip
     * 0x0012, 0x0018, 0x001d and 0x0020, which is why 111 possible values hold only 107 fields. An
     * id can't be found by adding an offset to a neighbour's.
     */
    public static final int core_checkbox_false=0x7f030013;
    public static final int core_checkbox_true=0x7f030014;
    public static final int core_close=0x7f030015;
    public static final int core_default_store_avatar=0x7f030016;
    public static final int core_default_user_avatar=0x7f030017;
    public static final int core_go_in_indicator=0x7f030019;
    public static final int core_header_button_back=0x7f03001a;
    public static final int core_help_small=0x7f03001b;
    public static final int core_ic_add=0x7f03001c;
    public static final int core_ic_add_follow=0x7f03001e;
    public static final int core_ic_business_time=0x7f03001f;
    public static final int core_ic_comment=0x7f030021;
    public static final int core_ic_edit_text_clean=0x7f030022;
    public static final int core_ic_evaluate=0x7f030023;
    /**
     * The rating images take three consecutive ids in the order empty, full, half (0x24, 0x26,
     * 0x28, each with its big form just after). That follows alphabetical order, so no value
     * encodes a rating level.
     */
    public static final int core_ic_evaluate_empty=0x7f030024;
    public static final int core_ic_evaluate_empty_big=0x7f030025;
    public static final int core_ic_evaluate_full=0x7f030026;
    public static final int core_ic_evaluate_full_big=0x7f030027;
    public static final int core_ic_evaluate_half=0x7f030028;
    public static final int core_ic_favorite=0x7f030029;
    public static final int core_ic_follower=0x7f03002a;
    public static final int core_ic_has_followed=0x7f03002b;
    public static final int core_ic_in_business=0x7f03002c;
    public static final int core_ic_location=0x7f03002d;
    public static final int core_ic_not_favorite=0x7f03002e;
    public static final int core_ic_page_header_button_back=0x7f03002f;
    public static final int core_ic_page_header_button_filter=0x7f030030;
    public static final int core_ic_page_header_button_help=0x7f030031;
    public static final int core_ic_page_header_button_merchants=0x7f030032;
    public static final int core_ic_page_header_button_refresh=0x7f030033;
    public static final int core_ic_page_header_button_search=0x7f030034;
    public static final int core_ic_page_header_button_selection_down=0x7f030035;
    public static final int core_ic_page_header_button_selection_up=0x7f030036;
    public static final int core_ic_page_header_button_setting=0x7f030037;
    public static final int core_ic_page_header_title_optional_arrow=0x7f030038;
    public static final int core_ic_search=0x7f030039;
    public static final int core_ic_select_pic=0x7f03003a;
    public static final int core_ic_selected=0x7f03003b;
    public static final int core_ic_send_message=0x7f03003c;
    public static final int core_ic_share=0x7f03003d;
    public static final int core_ic_share_copy=0x7f03003e;
    public static final int core_ic_share_qq=0x7f03003f;
    public static final int core_ic_share_qzone=0x7f030040;
    public static final int core_ic_share_sinaweibo=0x7f030041;
    public static final int core_ic_share_sms=0x7f030042;
    public static final int core_ic_share_tencentweibo=0x7f030043;
    public static final int core_ic_share_wechat=0x7f030044;
    public static final int core_ic_share_wechatmoments=0x7f030045;
    public static final int core_ic_state_empty=0x7f030046;
    public static final int core_ic_state_failed=0x7f030047;
    public static final int core_ic_state_pending=0x7f030048;
    public static final int core_ic_store=0x7f030049;
    public static final int core_ic_store_detail=0x7f03004a;
    public static final int core_ic_store_empty=0x7f03004b;
    public static final int core_ic_suspend_business=0x7f03004c;
    public static final int core_ic_topic=0x7f03004d;
    public static final int core_icon_close=0x7f03004e;
    public static final int core_indicator_ring=0x7f03004f;
    public static final int core_indicator_warning=0x7f030050;
    public static final int core_lottery_bjdc=0x7f030051;
    public static final int core_lottery_dc_ball=0x7f030052;
    public static final int core_lottery_fc3d=0x7f030053;
    public static final int core_lottery_goal4=0x7f030054;
    public static final int core_lottery_jclq=0x7f030055;
    public static final int core_lottery_jczq=0x7f030056;
    public static final int core_lottery_pl3=0x7f030057;
    public static final int core_lottery_pl5=0x7f030058;
    public static final int core_lottery_seven_star=0x7f030059;
    public static final int core_lottery_super_lotto=0x7f03005a;
    public static final int core_lottery_toto6=0x7f03005b;
    public static final int core_lottery_toto9=0x7f03005c;
    public static final int core_lottery_unrecognized=0x7f03005d;
    public static final int core_lottery_zc=0x7f03005e;
    public static final int core_mine_bg=0x7f03005f;
    /**
     * The seven frames core_progress01 to core_progress07 hold 0x7f030060 to 0x7f030066, one apart
     * in the order of their names. Nothing in this class guarantees that run stays unbroken, so
     * code that steps through the frames is on firmer ground listing the seven fields than adding
     * 1 to the first.
     */
    public static final int core_progress01=0x7f030060;
    public static final int core_progress02=0x7f030061;
    public static final int core_progress03=0x7f030062;
    public static final int core_progress04=0x7f030063;
    public static final int core_progress05=0x7f030064;
    public static final int core_progress06=0x7f030065;
    public static final int core_progress07=0x7f030066;
    public static final int core_pull_down_arrow=0x7f030067;
    /**
     * Each checked, unchecked, pressed and selected form of the radio button has its own id. A
     * state-based image switch has to pick between these separate numbers, because no bit of the
     * id marks the state.
     */
    public static final int core_radio_button_false=0x7f030068;
    public static final int core_radio_button_off=0x7f030069;
    public static final int core_radio_button_off_pressed=0x7f03006a;
    public static final int core_radio_button_off_selected=0x7f03006b;
    public static final int core_radio_button_on=0x7f03006c;
    public static final int core_radio_button_on_pressed=0x7f03006d;
    public static final int core_radio_button_on_selected=0x7f03006e;
    public static final int core_radio_button_true=0x7f03006f;
    public static final int core_radio_nor=0x7f030070;
    public static final int core_radio_now=0x7f030071;
    public static final int core_refresh_button=0x7f030072;
    public static final int core_rotate_arrow=0x7f030073;
    public static final int core_rotate_arrow_up=0x7f030074;
    public static final int core_simple_add=0x7f030075;
    public static final int core_simple_subtract=0x7f030076;
    public static final int core_switch_bottom=0x7f030077;
    public static final int core_switch_btn_pressed=0x7f030078;
    public static final int core_switch_btn_unpressed=0x7f030079;
    public static final int core_switch_frame=0x7f03007a;
    public static final int core_switch_mask=0x7f03007b;
    public static final int core_triangle_gray_down=0x7f03007c;
    public static final int core_triangle_gray_transparent=0x7f03007d;
    public static final int core_triangle_gray_up=0x7f03007e;
    public static final int core_triangle_green_up=0x7f03007f;
    /**
     * ic_launcher sits at entry 0x00a9, well past the last core_ value at 0x007f. Ids here are
     * ordered by resource name, not grouped by feature, so the fields don't form one unbroken
     * range.
     */
    public static final int ic_launcher=0x7f0300a9;
    /**
     * The res_ fields run with no gaps from 0x7f030105 to 0x7f030154: 0x154 − 0x105 + 1 = 80 ids
     * for the 80 fields. The hex text in each field name has no link to its id in this class;
     * res_1f381, for example, maps to entry 0x0105.
     */
    public static final int res_1f381=0x7f030105;
    public static final int res_1f382=0x7f030106;
    public static final int res_1f42d=0x7f030107;
    public static final int res_1f42e=0x7f030108;
    public static final int res_1f42f=0x7f030109;
    public static final int res_1f430=0x7f03010a;
    public static final int res_1f431=0x7f03010b;
    public static final int res_1f432=0x7f03010c;
    public static final int res_1f433=0x7f03010d;
    public static final int res_1f434=0x7f03010e;
    public static final int res_1f435=0x7f03010f;
    public static final int res_1f436=0x7f030110;
    public static final int res_1f437=0x7f030111;
    public static final int res_1f438=0x7f030112;
    public static final int res_1f44c=0x7f030113;
    public static final int res_1f44d=0x7f030114;
    public static final int res_1f4a1=0x7f030115;
    public static final int res_1f4a2=0x7f030116;
    public static final int res_1f4a4=0x7f030117;
    public static final int res_1f4a9=0x7f030118;
    public static final int res_1f4aa=0x7f030119;
    public static final int res_1f4b0=0x7f03011a;
    public static final int res_1f600=0x7f03011b;
    public static final int res_1f601=0x7f03011c;
    public static final int res_1f602=0x7f03011d;
    public static final int res_1f603=0x7f03011e;
    public static final int res_1f604=0x7f03011f;
    public static final int res_1f605=0x7f030120;
    public static final int res_1f606=0x7f030121;
    public static final int res_1f607=0x7f030122;
    public static final int res_1f608=0x7f030123;
    public static final int res_1f609=0x7f030124;
    public static final int res_1f60a=0x7f030125;
    public static final int res_1f60b=0x7f030126;
    public static final int res_1f60c=0x7f030127;
    public static final int res_1f60d=0x7f030128;
    public static final int res_1f60e=0x7f030129;
    public static final int res_1f60f=0x7f03012a;
    public static final int res_1f610=0x7f03012b;
    public static final int res_1f611=0x7f03012c;
    public static final int res_1f612=0x7f03012d;
    public static final int res_1f613=0x7f03012e;
    public static final int res_1f614=0x7f03012f;
    public static final int res_1f615=0x7f030130;
    public static final int res_1f616=0x7f030131;
    public static final int res_1f617=0x7f030132;
    public static final int res_1f618=0x7f030133;
    public static final int res_1f619=0x7f030134;
    public static final int res_1f61a=0x7f030135;
    public static final int res_1f61b=0x7f030136;
    public static final int res_1f61c=0x7f030137;
    public static final int res_1f61d=0x7f030138;
    public static final int res_1f61e=0x7f030139;
    public static final int res_1f61f=0x7f03013a;
    public static final int res_1f620=0x7f03013b;
    public static final int res_1f621=0x7f03013c;
    public static final int res_1f622=0x7f03013d;
    public static final int res_1f623=0x7f03013e;
    public static final int res_1f624=0x7f03013f;
    public static final int res_1f625=0x7f030140;
    public static final int res_1f626=0x7f030141;
    public static final int res_1f627=0x7f030142;
    public static final int res_1f628=0x7f030143;
    public static final int res_1f629=0x7f030144;
    public static final int res_1f62a=0x7f030145;
    public static final int res_1f62b=0x7f030146;
    public static final int res_1f62c=0x7f030147;
    public static final int res_1f62d=0x7f030148;
    public static final int res_1f62e=0x7f030149;
    public static final int res_1f62f=0x7f03014a;
    public static final int res_1f630=0x7f03014b;
    public static final int res_1f631=0x7f03014c;
    public static final int res_1f632=0x7f03014d;
    public static final int res_1f633=0x7f03014e;
    public static final int res_1f634=0x7f03014f;
    public static final int res_1f635=0x7f030150;
    public static final int res_1f636=0x7f030151;
    public static final int res_1f637=0x7f030152;
    /**
     * The names res_270a and res_270c come after every res_1f… name because "2" sorts after "1",
     * so the ids 0x0153 and 0x0154 close the run even though the name text is shorter.
     */
    public static final int res_270a=0x7f030153;
    public static final int res_270c=0x7f030154;
}
