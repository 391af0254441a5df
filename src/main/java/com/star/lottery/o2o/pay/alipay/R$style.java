/*
 * Holds named int constants under prefixes such as Base_, Platform_, RtlOverlay_, TextAppearance_,
 * Theme_, Widget_ and core_, with no methods and no instance state, so other code only reads the
 * fields. Every value shares the upper half 0x7f0b, and the lower half runs from 0x0000 to 0x017e.
 * In decimal that is 2,131,427,328 to 2,131,427,710, so every value is positive and below
 * Integer.MAX_VALUE (2,147,483,647). Fields are declared in character-code order of their names,
 * but their values follow a different order, so the code relies on no link between the two.
 */
package com.star.lottery.o2o.pay.alipay;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * default public one, and an instance would carry nothing because every member is static. Each
 * field is a public static final int set to a literal, which makes it a compile-time constant. A
 * class that reads it has the number copied into its own bytecode, so changing a value here
 * without recompiling those classes leaves them using the old number.
 */
public final class R$style {
  /**
   * Field names sort by character code, not alphabetically ignoring case. "AlertDialog_AppCompat"
   * comes before "AlertDialog_AppCompat_Light" because it is a prefix, and uppercase names come
   * before the lowercase core_ group. Here 0x7f0b007d is 2,131,427,453 in decimal.
   */
  public static final int AlertDialog_AppCompat=0x7f0b007d;
  public static final int AlertDialog_AppCompat_Light=0x7f0b007e;
  public static final int Animation_AppCompat_Dialog=0x7f0b007f;
  public static final int Animation_AppCompat_DropDownUp=0x7f0b0080;
  /**
   * The values jump over 0x7f0b0081: the field above holds 0x7f0b0080, this one holds 0x7f0b0082,
   * and no field in the class holds 0x81. Code must not treat the values as a dense range that can
   * be walked by adding one.
   */
  public static final int Base_AlertDialog_AppCompat=0x7f0b0082;
  public static final int Base_AlertDialog_AppCompat_Light=0x7f0b0083;
  public static final int Base_Animation_AppCompat_Dialog=0x7f0b0084;
  public static final int Base_Animation_AppCompat_DropDownUp=0x7f0b0085;
  /**
   * Declaration order and value order disagree here. This field is declared before
   * Base_DialogWindowTitle_AppCompat yet holds 0x7f0b0087, one more than that field's 0x7f0b0086.
   * Names sort this way because 'B' (66) is below '_' (95), so Background beats the underscore
   * that follows Title.
   */
  public static final int Base_DialogWindowTitleBackground_AppCompat=0x7f0b0087;
  public static final int Base_DialogWindowTitle_AppCompat=0x7f0b0086;
  /**
   * This block starts at 0x7f0b002f (decimal 2,131,427,375), but the values inside it jump around.
   * For example, the Button entry two lines below is 0x7f0b0019 and the Inverse entry is
   * 0x7f0b0004. Any lookup that assumes ascending values within a name prefix would fail in this
   * group.
   */
  public static final int Base_TextAppearance_AppCompat=0x7f0b002f;
  public static final int Base_TextAppearance_AppCompat_Body1=0x7f0b0030;
  public static final int Base_TextAppearance_AppCompat_Body2=0x7f0b0031;
  /**
   * Because each field is a compile-time constant, it can serve as a case label in a switch
   * statement or as an annotation element value. A switch mixing this field (0x7f0b0019, decimal
   * 2,131,427,353) with its neighbours compiles only if no two labels share a value.
   */
  public static final int Base_TextAppearance_AppCompat_Button=0x7f0b0019;
  public static final int Base_TextAppearance_AppCompat_Caption=0x7f0b0032;
  public static final int Base_TextAppearance_AppCompat_Display1=0x7f0b0033;
  public static final int Base_TextAppearance_AppCompat_Display2=0x7f0b0034;
  public static final int Base_TextAppearance_AppCompat_Display3=0x7f0b0035;
  public static final int Base_TextAppearance_AppCompat_Display4=0x7f0b0036;
  public static final int Base_TextAppearance_AppCompat_Headline=0x7f0b0037;
  /**
   * Inverse variants hold low values, here 0x7f0b0004 and nearby 0x0005 to 0x0009, while their
   * plain counterparts sit in the 0x0030s and 0x0040s. Pairing a name with its Inverse sibling by
   * value arithmetic would therefore give wrong results.
   */
  public static final int Base_TextAppearance_AppCompat_Inverse=0x7f0b0004;
  public static final int Base_TextAppearance_AppCompat_Large=0x7f0b0038;
  public static final int Base_TextAppearance_AppCompat_Large_Inverse=0x7f0b0005;
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x7f0b0039;
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x7f0b003a;
  public static final int Base_TextAppearance_AppCompat_Medium=0x7f0b003b;
  public static final int Base_TextAppearance_AppCompat_Medium_Inverse=0x7f0b0006;
  public static final int Base_TextAppearance_AppCompat_Menu=0x7f0b003c;
  public static final int Base_TextAppearance_AppCompat_SearchResult=0x7f0b0088;
  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=0x7f0b003d;
  public static final int Base_TextAppearance_AppCompat_SearchResult_Title=0x7f0b003e;
  public static final int Base_TextAppearance_AppCompat_Small=0x7f0b003f;
  public static final int Base_TextAppearance_AppCompat_Small_Inverse=0x7f0b0007;
  public static final int Base_TextAppearance_AppCompat_Subhead=0x7f0b0040;
  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=0x7f0b0008;
  public static final int Base_TextAppearance_AppCompat_Title=0x7f0b0041;
  public static final int Base_TextAppearance_AppCompat_Title_Inverse=0x7f0b0009;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=0x7f0b0042;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x7f0b0043;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x7f0b0044;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=0x7f0b0045;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x7f0b0046;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x7f0b0047;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=0x7f0b0048;
  public static final int Base_TextAppearance_AppCompat_Widget_Button=0x7f0b0049;
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=0x7f0b0079;
  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=0x7f0b0089;
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=0x7f0b004a;
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=0x7f0b004b;
  public static final int Base_TextAppearance_AppCompat_Widget_Switch=0x7f0b004c;
  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x7f0b004d;
  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x7f0b008a;
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x7f0b004e;
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0x7f0b004f;
  /**
   * The ThemeOverlay names sort before the Theme_ names because 'O' (79) is below '_' (95). Their
   * values 0x7f0b0093 to 0x7f0b0097 still rise in step with the declaration order of this small
   * group. 0x7f0b0093 is 2,131,427,475 in decimal.
   */
  public static final int Base_ThemeOverlay_AppCompat=0x7f0b0093;
  public static final int Base_ThemeOverlay_AppCompat_ActionBar=0x7f0b0094;
  public static final int Base_ThemeOverlay_AppCompat_Dark=0x7f0b0095;
  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=0x7f0b0096;
  public static final int Base_ThemeOverlay_AppCompat_Light=0x7f0b0097;
  /**
   * The Base_Theme_ group mixes values from widely separated places: 0x7f0b0050 here, 0x7f0b000a
   * for Dialog, 0x7f0b0001 for DialogWhenLarge and 0x7f0b008c for Dialog_Alert. Only the field
   * name, never a neighbouring value, tells which entry a number belongs to.
   */
  public static final int Base_Theme_AppCompat=0x7f0b0050;
  public static final int Base_Theme_AppCompat_CompactMenu=0x7f0b008b;
  public static final int Base_Theme_AppCompat_Dialog=0x7f0b000a;
  public static final int Base_Theme_AppCompat_DialogWhenLarge=0x7f0b0001;
  public static final int Base_Theme_AppCompat_Dialog_Alert=0x7f0b008c;
  public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x7f0b008d;
  public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x7f0b008e;
  public static final int Base_Theme_AppCompat_Light=0x7f0b0051;
  public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x7f0b008f;
  public static final int Base_Theme_AppCompat_Light_Dialog=0x7f0b000b;
  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x7f0b0002;
  public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x7f0b0090;
  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x7f0b0091;
  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x7f0b0092;
  /**
   * The V11, V12, V21, V22, V23 and V7 fields below are plain ints like the rest; nothing in this
   * class picks between them at runtime. Any choice among them happens in whatever code reads the
   * fields. Here 0x7f0b000c is decimal 2,131,427,340.
   */
  public static final int Base_V11_Theme_AppCompat_Dialog=0x7f0b000c;
  public static final int Base_V11_Theme_AppCompat_Light_Dialog=0x7f0b000d;
  /**
   * The V12 pair holds 0x7f0b0015 and 0x7f0b0016, adjacent values. The V7 pair further down holds
   * 0x7f0b009c and 0x7f0b009d, so same-named variants share no fixed offset.
   */
  public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView=0x7f0b0015;
  public static final int Base_V12_Widget_AppCompat_EditText=0x7f0b0016;
  /**
   * The V21 to V23 values do not rise with the number in the name. V21 entries are 0x7f0b0052 to
   * 0x0055, V22 entries 0x0077 and 0x0078, and V23 entries 0x007a and 0x007b.
   */
  public static final int Base_V21_Theme_AppCompat=0x7f0b0052;
  public static final int Base_V21_Theme_AppCompat_Dialog=0x7f0b0053;
  public static final int Base_V21_Theme_AppCompat_Light=0x7f0b0054;
  public static final int Base_V21_Theme_AppCompat_Light_Dialog=0x7f0b0055;
  public static final int Base_V22_Theme_AppCompat=0x7f0b0077;
  public static final int Base_V22_Theme_AppCompat_Light=0x7f0b0078;
  public static final int Base_V23_Theme_AppCompat=0x7f0b007a;
  public static final int Base_V23_Theme_AppCompat_Light=0x7f0b007b;
  /**
   * The V7 group takes a run of consecutive values, 0x7f0b0098 through 0x7f0b009d, declared in the
   * same rising order. Decimal 0x7f0b0098 is 2,131,427,480 and 0x7f0b009d is 2,131,427,485.
   */
  public static final int Base_V7_Theme_AppCompat=0x7f0b0098;
  public static final int Base_V7_Theme_AppCompat_Dialog=0x7f0b0099;
  public static final int Base_V7_Theme_AppCompat_Light=0x7f0b009a;
  public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x7f0b009b;
  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x7f0b009c;
  public static final int Base_V7_Widget_AppCompat_EditText=0x7f0b009d;
  /**
   * The Base_Widget_ group starts at 0x7f0b009e (2,131,427,486), but its members are scattered.
   * ActionBar_TabText is 0x0056, DrawerArrowToggle is 0x0000 and Toolbar is 0x00ad, so no range
   * check on values can decide whether a number names a Base_Widget_ entry.
   */
  public static final int Base_Widget_AppCompat_ActionBar=0x7f0b009e;
  public static final int Base_Widget_AppCompat_ActionBar_Solid=0x7f0b009f;
  public static final int Base_Widget_AppCompat_ActionBar_TabBar=0x7f0b00a0;
  public static final int Base_Widget_AppCompat_ActionBar_TabText=0x7f0b0056;
  public static final int Base_Widget_AppCompat_ActionBar_TabView=0x7f0b0057;
  public static final int Base_Widget_AppCompat_ActionButton=0x7f0b0058;
  public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0x7f0b0059;
  public static final int Base_Widget_AppCompat_ActionButton_Overflow=0x7f0b005a;
  public static final int Base_Widget_AppCompat_ActionMode=0x7f0b00a1;
  public static final int Base_Widget_AppCompat_ActivityChooserView=0x7f0b00a2;
  public static final int Base_Widget_AppCompat_AutoCompleteTextView=0x7f0b0017;
  /**
   * Button is 0x7f0b005b, ButtonBar is 0x005f, and Button_Borderless, declared after ButtonBar, is
   * 0x005c. "ButtonBar" sorts before "Button_Borderless" because 'B' (66) is below '_' (95), so
   * name order and value order split here.
   */
  public static final int Base_Widget_AppCompat_Button=0x7f0b005b;
  public static final int Base_Widget_AppCompat_ButtonBar=0x7f0b005f;
  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=0x7f0b00a4;
  public static final int Base_Widget_AppCompat_Button_Borderless=0x7f0b005c;
  public static final int Base_Widget_AppCompat_Button_Borderless_Colored=0x7f0b005d;
  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=0x7f0b00a3;
  public static final int Base_Widget_AppCompat_Button_Colored=0x7f0b007c;
  public static final int Base_Widget_AppCompat_Button_Small=0x7f0b005e;
  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0x7f0b0060;
  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=0x7f0b0061;
  public static final int Base_Widget_AppCompat_CompoundButton_Switch=0x7f0b00a5;
  /**
   * This field holds the lowest value in the class, 0x7f0b0000 (decimal 2,131,427,328).
   * Subtracting it from any other field gives that field's offset, between 0 and 382, and the
   * subtraction cannot overflow an int.
   */
  public static final int Base_Widget_AppCompat_DrawerArrowToggle=0x7f0b0000;
  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=0x7f0b00a6;
  public static final int Base_Widget_AppCompat_DropDownItem_Spinner=0x7f0b0062;
  public static final int Base_Widget_AppCompat_EditText=0x7f0b0018;
  public static final int Base_Widget_AppCompat_ImageButton=0x7f0b0063;
  public static final int Base_Widget_AppCompat_Light_ActionBar=0x7f0b00a7;
  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=0x7f0b00a8;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=0x7f0b00a9;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=0x7f0b0064;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f0b0065;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=0x7f0b0066;
  public static final int Base_Widget_AppCompat_Light_PopupMenu=0x7f0b0067;
  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=0x7f0b0068;
  public static final int Base_Widget_AppCompat_ListPopupWindow=0x7f0b0069;
  public static final int Base_Widget_AppCompat_ListView=0x7f0b006a;
  public static final int Base_Widget_AppCompat_ListView_DropDown=0x7f0b006b;
  public static final int Base_Widget_AppCompat_ListView_Menu=0x7f0b006c;
  public static final int Base_Widget_AppCompat_PopupMenu=0x7f0b006d;
  public static final int Base_Widget_AppCompat_PopupMenu_Overflow=0x7f0b006e;
  public static final int Base_Widget_AppCompat_PopupWindow=0x7f0b00aa;
  /**
   * The two ProgressBar values, 0x7f0b000e and 0x7f0b000f, sit far below the surrounding
   * Base_Widget_ values in the 0x0060 to 0x00aa range. Spinner_Underlined a few lines down is
   * lower still at 0x7f0b0003 (decimal 2,131,427,331).
   */
  public static final int Base_Widget_AppCompat_ProgressBar=0x7f0b000e;
  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=0x7f0b000f;
  public static final int Base_Widget_AppCompat_RatingBar=0x7f0b006f;
  public static final int Base_Widget_AppCompat_SearchView=0x7f0b00ab;
  public static final int Base_Widget_AppCompat_SearchView_ActionBar=0x7f0b00ac;
  public static final int Base_Widget_AppCompat_SeekBar=0x7f0b0070;
  public static final int Base_Widget_AppCompat_Spinner=0x7f0b0071;
  /**
   * At 0x7f0b0003, this holds one of the smallest values in the class, next to DrawerArrowToggle
   * (0x0000), Base_Theme_AppCompat_DialogWhenLarge (0x0001) and its Light variant (0x0002). A
   * value of 0x7f0b0000 is therefore a real entry and cannot stand for "no value".
   */
  public static final int Base_Widget_AppCompat_Spinner_Underlined=0x7f0b0003;
  public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x7f0b0072;
  public static final int Base_Widget_AppCompat_Toolbar=0x7f0b00ad;
  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x7f0b0073;
  /**
   * The Platform_ fields use values in three separate clusters: 0x7f0b0010 to 0x0014, 0x001a and
   * 0x001b, and 0x0074 to 0x0076. Here 0x7f0b0010 is decimal 2,131,427,344.
   */
  public static final int Platform_AppCompat=0x7f0b0010;
  public static final int Platform_AppCompat_Light=0x7f0b0011;
  public static final int Platform_ThemeOverlay_AppCompat=0x7f0b0074;
  public static final int Platform_ThemeOverlay_AppCompat_Dark=0x7f0b0075;
  public static final int Platform_ThemeOverlay_AppCompat_Light=0x7f0b0076;
  public static final int Platform_V11_AppCompat=0x7f0b0012;
  public static final int Platform_V11_AppCompat_Light=0x7f0b0013;
  public static final int Platform_V14_AppCompat=0x7f0b001a;
  public static final int Platform_V14_AppCompat_Light=0x7f0b001b;
  public static final int Platform_Widget_AppCompat_Spinner=0x7f0b0014;
  /**
   * The RtlOverlay_ group takes the consecutive run 0x7f0b0021 through 0x7f0b002c.
   * SearchView_MagIcon, declared first among the search entries, holds the last value, 0x002c. The
   * Search_DropDown entries below it hold 0x0027 to 0x002b because "SearchView" sorts before
   * "Search_" by character code.
   */
  public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x7f0b0021;
  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x7f0b0022;
  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x7f0b0023;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x7f0b0024;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x7f0b0025;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x7f0b0026;
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x7f0b002c;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x7f0b0027;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x7f0b0028;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x7f0b0029;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x7f0b002a;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x7f0b002b;
  /**
   * The two RtlUnderlay_ values, 0x7f0b002d and 0x7f0b002e, follow directly after the last
   * RtlOverlay_ value, 0x002c. The next value, 0x002f, belongs to Base_TextAppearance_AppCompat,
   * declared much higher up.
   */
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x7f0b002d;
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x7f0b002e;
  /**
   * After Base_Widget_AppCompat_Toolbar at 0x7f0b00ad, no field holds 0x00ae through 0x00b8. This
   * group resumes at 0x7f0b00b9 (decimal 2,131,427,513) and runs without a break to 0x00e7, in the
   * same order as the names.
   */
  public static final int TextAppearance_AppCompat=0x7f0b00b9;
  public static final int TextAppearance_AppCompat_Body1=0x7f0b00ba;
  public static final int TextAppearance_AppCompat_Body2=0x7f0b00bb;
  public static final int TextAppearance_AppCompat_Button=0x7f0b00bc;
  public static final int TextAppearance_AppCompat_Caption=0x7f0b00bd;
  public static final int TextAppearance_AppCompat_Display1=0x7f0b00be;
  public static final int TextAppearance_AppCompat_Display2=0x7f0b00bf;
  public static final int TextAppearance_AppCompat_Display3=0x7f0b00c0;
  public static final int TextAppearance_AppCompat_Display4=0x7f0b00c1;
  public static final int TextAppearance_AppCompat_Headline=0x7f0b00c2;
  public static final int TextAppearance_AppCompat_Inverse=0x7f0b00c3;
  public static final int TextAppearance_AppCompat_Large=0x7f0b00c4;
  public static final int TextAppearance_AppCompat_Large_Inverse=0x7f0b00c5;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x7f0b00c6;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x7f0b00c7;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x7f0b00c8;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x7f0b00c9;
  public static final int TextAppearance_AppCompat_Medium=0x7f0b00ca;
  public static final int TextAppearance_AppCompat_Medium_Inverse=0x7f0b00cb;
  public static final int TextAppearance_AppCompat_Menu=0x7f0b00cc;
  public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x7f0b00cd;
  public static final int TextAppearance_AppCompat_SearchResult_Title=0x7f0b00ce;
  public static final int TextAppearance_AppCompat_Small=0x7f0b00cf;
  public static final int TextAppearance_AppCompat_Small_Inverse=0x7f0b00d0;
  public static final int TextAppearance_AppCompat_Subhead=0x7f0b00d1;
  public static final int TextAppearance_AppCompat_Subhead_Inverse=0x7f0b00d2;
  public static final int TextAppearance_AppCompat_Title=0x7f0b00d3;
  public static final int TextAppearance_AppCompat_Title_Inverse=0x7f0b00d4;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x7f0b00d5;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x7f0b00d6;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x7f0b00d7;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x7f0b00d8;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x7f0b00d9;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x7f0b00da;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x7f0b00db;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x7f0b00dc;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x7f0b00dd;
  public static final int TextAppearance_AppCompat_Widget_Button=0x7f0b00de;
  public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x7f0b00df;
  public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x7f0b00e0;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x7f0b00e1;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x7f0b00e2;
  public static final int TextAppearance_AppCompat_Widget_Switch=0x7f0b00e3;
  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x7f0b00e4;
  /**
   * The StatusBar_EventContent fields hold 0x7f0b001c through 0x7f0b0020, well below the
   * TextAppearance_AppCompat_ values around them. These five rise in declaration order, so within
   * this prefix a larger value means a later name.
   */
  public static final int TextAppearance_StatusBar_EventContent=0x7f0b001c;
  public static final int TextAppearance_StatusBar_EventContent_Info=0x7f0b001d;
  public static final int TextAppearance_StatusBar_EventContent_Line2=0x7f0b001e;
  public static final int TextAppearance_StatusBar_EventContent_Time=0x7f0b001f;
  public static final int TextAppearance_StatusBar_EventContent_Title=0x7f0b0020;
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x7f0b00e5;
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x7f0b00e6;
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x7f0b00e7;
  /**
   * ThemeOverlay_ fields hold 0x7f0b00f6 to 0x00fa (decimal 2,131,427,574 to 2,131,427,578). They
   * are declared before the Theme_ fields, which hold the smaller 0x00e8 to 0x00f5, again because
   * 'O' sorts before '_'.
   */
  public static final int ThemeOverlay_AppCompat=0x7f0b00f6;
  public static final int ThemeOverlay_AppCompat_ActionBar=0x7f0b00f7;
  public static final int ThemeOverlay_AppCompat_Dark=0x7f0b00f8;
  public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x7f0b00f9;
  public static final int ThemeOverlay_AppCompat_Light=0x7f0b00fa;
  /**
   * The Theme_ group fills 0x7f0b00e8 through 0x7f0b00f5 with no gap, but not in declaration
   * order. Dialog is 0x00ea, Dialog_Alert 0x00eb, Dialog_MinWidth 0x00ec and DialogWhenLarge
   * 0x00ed, even though DialogWhenLarge is declared before Dialog_Alert.
   */
  public static final int Theme_AppCompat=0x7f0b00e8;
  public static final int Theme_AppCompat_CompactMenu=0x7f0b00e9;
  public static final int Theme_AppCompat_Dialog=0x7f0b00ea;
  /**
   * By name, DialogWhenLarge sorts before Dialog_Alert because 'W' (87) is below '_' (95). Its
   * value, 0x7f0b00ed (decimal 2,131,427,565), is still the highest of the four Dialog entries.
   */
  public static final int Theme_AppCompat_DialogWhenLarge=0x7f0b00ed;
  public static final int Theme_AppCompat_Dialog_Alert=0x7f0b00eb;
  public static final int Theme_AppCompat_Dialog_MinWidth=0x7f0b00ec;
  public static final int Theme_AppCompat_Light=0x7f0b00ee;
  public static final int Theme_AppCompat_Light_DarkActionBar=0x7f0b00ef;
  public static final int Theme_AppCompat_Light_Dialog=0x7f0b00f0;
  public static final int Theme_AppCompat_Light_DialogWhenLarge=0x7f0b00f3;
  public static final int Theme_AppCompat_Light_Dialog_Alert=0x7f0b00f1;
  public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x7f0b00f2;
  public static final int Theme_AppCompat_Light_NoActionBar=0x7f0b00f4;
  public static final int Theme_AppCompat_NoActionBar=0x7f0b00f5;
  /**
   * The Widget_AppCompat_ group starts at 0x7f0b00fb (decimal 2,131,427,579) and ends at
   * 0x7f0b013e, with values again out of step with names in places. Because each name is a
   * distinct Java field, the compiler rejects a duplicate name in this class; it does not check
   * that two values differ.
   */
  public static final int Widget_AppCompat_ActionBar=0x7f0b00fb;
  public static final int Widget_AppCompat_ActionBar_Solid=0x7f0b00fc;
  public static final int Widget_AppCompat_ActionBar_TabBar=0x7f0b00fd;
  public static final int Widget_AppCompat_ActionBar_TabText=0x7f0b00fe;
  public static final int Widget_AppCompat_ActionBar_TabView=0x7f0b00ff;
  public static final int Widget_AppCompat_ActionButton=0x7f0b0100;
  public static final int Widget_AppCompat_ActionButton_CloseMode=0x7f0b0101;
  public static final int Widget_AppCompat_ActionButton_Overflow=0x7f0b0102;
  public static final int Widget_AppCompat_ActionMode=0x7f0b0103;
  public static final int Widget_AppCompat_ActivityChooserView=0x7f0b0104;
  public static final int Widget_AppCompat_AutoCompleteTextView=0x7f0b0105;
  public static final int Widget_AppCompat_Button=0x7f0b0106;
  /**
   * ButtonBar holds 0x7f0b010c and ButtonBar_AlertDialog holds 0x010d. The Button_ entries
   * declared after them hold the smaller 0x0107 through 0x010b, matching the Base_Widget_ ordering
   * seen earlier.
   */
  public static final int Widget_AppCompat_ButtonBar=0x7f0b010c;
  public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x7f0b010d;
  public static final int Widget_AppCompat_Button_Borderless=0x7f0b0107;
  public static final int Widget_AppCompat_Button_Borderless_Colored=0x7f0b0108;
  public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x7f0b0109;
  public static final int Widget_AppCompat_Button_Colored=0x7f0b010a;
  public static final int Widget_AppCompat_Button_Small=0x7f0b010b;
  public static final int Widget_AppCompat_CompoundButton_CheckBox=0x7f0b010e;
  public static final int Widget_AppCompat_CompoundButton_RadioButton=0x7f0b010f;
  public static final int Widget_AppCompat_CompoundButton_Switch=0x7f0b0110;
  public static final int Widget_AppCompat_DrawerArrowToggle=0x7f0b0111;
  public static final int Widget_AppCompat_DropDownItem_Spinner=0x7f0b0112;
  public static final int Widget_AppCompat_EditText=0x7f0b0113;
  public static final int Widget_AppCompat_ImageButton=0x7f0b0114;
  public static final int Widget_AppCompat_Light_ActionBar=0x7f0b0115;
  public static final int Widget_AppCompat_Light_ActionBar_Solid=0x7f0b0116;
  /**
   * The Light_..._Inverse fields each take the value right after their plain sibling. Solid is
   * 0x7f0b0116 and Solid_Inverse is 0x0117, TabBar is 0x0118 and TabBar_Inverse is 0x0119. This
   * holds only for these Light ActionBar pairs, not across the class.
   */
  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x7f0b0117;
  public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x7f0b0118;
  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x7f0b0119;
  public static final int Widget_AppCompat_Light_ActionBar_TabText=0x7f0b011a;
  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f0b011b;
  public static final int Widget_AppCompat_Light_ActionBar_TabView=0x7f0b011c;
  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x7f0b011d;
  public static final int Widget_AppCompat_Light_ActionButton=0x7f0b011e;
  public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x7f0b011f;
  public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x7f0b0120;
  public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x7f0b0121;
  public static final int Widget_AppCompat_Light_ActivityChooserView=0x7f0b0122;
  public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x7f0b0123;
  public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x7f0b0124;
  public static final int Widget_AppCompat_Light_ListPopupWindow=0x7f0b0125;
  public static final int Widget_AppCompat_Light_ListView_DropDown=0x7f0b0126;
  public static final int Widget_AppCompat_Light_PopupMenu=0x7f0b0127;
  public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x7f0b0128;
  public static final int Widget_AppCompat_Light_SearchView=0x7f0b0129;
  /**
   * Light_Spinner_DropDown_ActionBar is 0x7f0b012a, while the non-Light Spinner_DropDown_ActionBar
   * further down is 0x7f0b013a. The difference of 16 is specific to this pair and does not work as
   * a general Light offset.
   */
  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x7f0b012a;
  public static final int Widget_AppCompat_ListPopupWindow=0x7f0b012b;
  public static final int Widget_AppCompat_ListView=0x7f0b012c;
  public static final int Widget_AppCompat_ListView_DropDown=0x7f0b012d;
  public static final int Widget_AppCompat_ListView_Menu=0x7f0b012e;
  public static final int Widget_AppCompat_PopupMenu=0x7f0b012f;
  public static final int Widget_AppCompat_PopupMenu_Overflow=0x7f0b0130;
  public static final int Widget_AppCompat_PopupWindow=0x7f0b0131;
  public static final int Widget_AppCompat_ProgressBar=0x7f0b0132;
  public static final int Widget_AppCompat_ProgressBar_Horizontal=0x7f0b0133;
  public static final int Widget_AppCompat_RatingBar=0x7f0b0134;
  public static final int Widget_AppCompat_SearchView=0x7f0b0135;
  public static final int Widget_AppCompat_SearchView_ActionBar=0x7f0b0136;
  public static final int Widget_AppCompat_SeekBar=0x7f0b0137;
  public static final int Widget_AppCompat_Spinner=0x7f0b0138;
  /**
   * Spinner_DropDown (0x7f0b0139) and Spinner_DropDown_ActionBar (0x013a) are adjacent values.
   * Spinner_Underlined at 0x013b has a Base_ counterpart at 0x7f0b0003, so Base_ and plain entries
   * share no common offset.
   */
  public static final int Widget_AppCompat_Spinner_DropDown=0x7f0b0139;
  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x7f0b013a;
  public static final int Widget_AppCompat_Spinner_Underlined=0x7f0b013b;
  public static final int Widget_AppCompat_TextView_SpinnerItem=0x7f0b013c;
  public static final int Widget_AppCompat_Toolbar=0x7f0b013d;
  public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x7f0b013e;
  /**
   * The lowercase core_ names sort after every uppercase name because 'c' (99) is above all
   * uppercase letters and '_'. Their values start at 0x7f0b0143 (decimal 2,131,427,651). No field
   * holds 0x013f through 0x0142, the range between the last Widget_ value and this one.
   */
  public static final int core_badge=0x7f0b0143;
  public static final int core_button=0x7f0b0144;
  public static final int core_button_primary=0x7f0b0145;
  public static final int core_button_small=0x7f0b0146;
  public static final int core_button_submit=0x7f0b0147;
  public static final int core_checkbox=0x7f0b0148;
  public static final int core_dialog=0x7f0b0149;
  public static final int core_dialog_animation_in_from_bottom=0x7f0b014a;
  public static final int core_dialog_animation_in_from_right=0x7f0b014b;
  public static final int core_dialog_animation_in_from_top=0x7f0b014c;
  public static final int core_dialog_fragment=0x7f0b014d;
  public static final int core_dialog_progress=0x7f0b014e;
  public static final int core_dialog_progress_progress_bar=0x7f0b014f;
  public static final int core_edit_text=0x7f0b0150;
  public static final int core_edit_text_clean_button=0x7f0b0151;
  public static final int core_edit_text_with_border=0x7f0b0152;
  public static final int core_expandable_list=0x7f0b0153;
  /**
   * Values skip from 0x7f0b0153 for core_expandable_list straight to 0x7f0b0157 here; no field
   * holds 0x0154 to 0x0156. Within the core_ group, values otherwise rise by one per declaration.
   */
  public static final int core_item_clickable=0x7f0b0157;
  public static final int core_list_header_text=0x7f0b0158;
  public static final int core_list_separator=0x7f0b0159;
  public static final int core_page_footer=0x7f0b015a;
  public static final int core_page_footer2=0x7f0b015b;
  public static final int core_page_header=0x7f0b015c;
  public static final int core_page_header_button=0x7f0b015d;
  public static final int core_page_header_group_button=0x7f0b015e;
  public static final int core_page_header_title=0x7f0b015f;
  public static final int core_page_header_title_optional=0x7f0b0160;
  public static final int core_page_tips=0x7f0b0161;
  public static final int core_radio_button=0x7f0b0162;
  public static final int core_region=0x7f0b0163;
  public static final int core_region_edit_text=0x7f0b0164;
  public static final int core_region_get_check_code=0x7f0b0165;
  public static final int core_region_info_display_title=0x7f0b0166;
  public static final int core_region_item=0x7f0b0167;
  public static final int core_region_item_label=0x7f0b0168;
  public static final int core_region_item_no_indicator=0x7f0b0169;
  public static final int core_region_item_subtext=0x7f0b016a;
  public static final int core_region_item_text=0x7f0b016b;
  public static final int core_region_item_title=0x7f0b016c;
  public static final int core_region_no_indicator=0x7f0b016d;
  public static final int core_region_separator=0x7f0b016e;
  public static final int core_region_separator_horizontal=0x7f0b016f;
  public static final int core_region_text_view=0x7f0b0170;
  public static final int core_region_title=0x7f0b0171;
  public static final int core_separator=0x7f0b0172;
  public static final int core_separator_horizontal=0x7f0b0173;
  public static final int core_sliding_popup_dialog_edit_text=0x7f0b0174;
  public static final int core_sliding_popup_dialog_text_view=0x7f0b0175;
  public static final int core_text_view_clickable=0x7f0b0176;
  /**
   * At 0x7f0b0177 (decimal 2,131,427,703), this is the only core_ field whose name ends in theme.
   * Like every other field it is an int and carries no link to the Theme_ group above beyond its
   * name.
   */
  public static final int core_theme=0x7f0b0177;
  public static final int core_widgets_list_border_item=0x7f0b0178;
  public static final int core_widgets_list_inert_item=0x7f0b0179;
  public static final int core_widgets_list_item=0x7f0b017a;
  public static final int core_widgets_list_item_no_indicator=0x7f0b017b;
  public static final int core_widgets_list_view=0x7f0b017c;
  public static final int core_widgets_paging_extra=0x7f0b017d;
  /**
   * This field holds the highest value in the class, 0x7f0b017e, which is 382 above the lowest,
   * 0x7f0b0000. Decimal 2,131,427,710 is 16,055,937 below Integer.MAX_VALUE, so adding small
   * offsets to any value here stays positive.
   */
  public static final int core_widgets_paging_extra_text=0x7f0b017e;
}
