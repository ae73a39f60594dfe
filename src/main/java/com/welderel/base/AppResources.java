/*
 * Groups integer resource identifiers into nested holder classes by kind: attributes, colors,
 * dimensions, drawables, fonts, view ids, integers, layouts, strings and styles. Callers refer to
 * a resource by holder and field name instead of by raw number. The styleable holder ties the
 * attribute identifiers together. Each int[] there lists attribute identifiers in ascending
 * numeric order, and the int fields after it give the position of one attribute inside that array,
 * which is how a value read through the array is picked out. Nothing here computes or loads
 * anything: all state is static fields set when the class initializes, and every constructor is
 * private.
 */
package com.welderel.base;

/**
 * Final and never instantiated from outside, so the outer class is only a namespace for the nested
 * holders; it carries no instance state.
 */
public final class AppResources {
    /**
     * Attribute identifiers, and the same numbers the styleable arrays contain. For example,
     * ci_animator's 2130968906 is element 0 of BaseCircleIndicator. Changing a value here without
     * changing the matching array entry would make a lookup by name disagree with a lookup by
     * array position.
     */
    public static final class attr {
        public static int apply_theme_background = 2130968650;
        public static int background_drawable = 2130968681;
        public static int background_selector = 2130968683;
        public static int baseFaIconGravity = 2130968725;
        public static int baseTextCapsNewBranding = 2130968726;
        public static int baseTextCapsOldBranding = 2130968727;
        public static int base_button_type = 2130968728;
        public static int base_lato_button_font = 2130968729;
        public static int base_lato_button_size = 2130968730;
        public static int base_lato_mode = 2130968731;
        public static int base_lato_text_color = 2130968732;
        public static int buttonGreenTextSize = 2130968785;
        public static int buttonTextSize = 2130968797;
        public static int buttonTextSizeNewBranding = 2130968798;
        public static int buttonTextSizeOldBranding = 2130968799;
        public static int buttonTransparentTextSize = 2130968802;
        public static int button_font = 2130968804;
        public static int button_size = 2130968805;
        /**
         * The ca_ fields fill CustomAlertView positions 0 to 4 and position 10. ca_bg_drawable
         * (2130968807) is its first element and ca_textcolor (2130968817) its last.
         */
        public static int ca_bg_drawable = 2130968807;
        public static int ca_bgcolor = 2130968808;
        public static int ca_icon = 2130968809;
        public static int ca_icon_position = 2130968810;
        public static int ca_msg = 2130968811;
        public static int ca_textcolor = 2130968817;
        public static int cb_bg_drawable = 2130968846;
        /**
         * The ce_ fields appear in CustomEditText at positions 1 and 3 through 13. ce_alert_icon,
         * 2130968851, sits at index 1 rather than 0 because that array's index 0 holds the
         * inputType entry.
         */
        public static int ce_alert_icon = 2130968851;
        public static int ce_clearable = 2130968853;
        public static int ce_errorMsg = 2130968854;
        public static int ce_et_padding_end = 2130968855;
        public static int ce_et_padding_start = 2130968856;
        public static int ce_hasError = 2130968857;
        public static int ce_hint = 2130968858;
        public static int ce_label = 2130968859;
        public static int ce_label_font_size = 2130968860;
        public static int ce_max_chars = 2130968861;
        public static int ce_right_icon = 2130968862;
        public static int ce_text_font_size = 2130968863;
        public static int checkBoxTextColor = 2130968870;
        /**
         * The nine ci_ values run consecutively from 2130968906 to 2130968914 and make up the
         * whole of BaseCircleIndicator in this same order. That order is why the index fields
         * there go 0 through 8.
         */
        public static int ci_animator = 2130968906;
        public static int ci_animator_reverse = 2130968907;
        public static int ci_drawable = 2130968908;
        public static int ci_drawable_unselected = 2130968909;
        public static int ci_gravity = 2130968910;
        public static int ci_height = 2130968911;
        public static int ci_margin = 2130968912;
        public static int ci_orientation = 2130968913;
        public static int ci_width = 2130968914;
        /**
         * The four cs_ values, 2130969087 to 2130969090, are the complete CustomSpinner array, at
         * indexes 0 to 3 in this order.
         */
        public static int cs_errorMsg = 2130969087;
        public static int cs_hasError = 2130969088;
        public static int cs_hint = 2130969089;
        public static int cs_label = 2130969090;
        public static int customTextViewSize = 2130969109;
        public static int description = 2130969132;
        public static int digitsBackground = 2130969142;
        /**
         * faIcon (2130969241) and faIconPadding (2130969243) are elements 10 and 11 in each of the
         * three BaseFA button arrays.
         */
        public static int faIcon = 2130969241;
        public static int faIconPadding = 2130969243;
        /**
         * The fa_checkBox_ values are FACheckBox entries 1 to 3 after checkBoxTextColor. The
         * fa_radioButton_ values below are FARadioButton entries 0 to 2.
         */
        public static int fa_checkBox_font = 2130969244;
        public static int fa_checkBox_icon = 2130969245;
        public static int fa_checkBox_size = 2130969246;
        public static int fa_radioButton_font = 2130969247;
        public static int fa_radioButton_icon = 2130969248;
        public static int fa_radioButton_size = 2130969249;
        public static int fontName = 2130969339;
        /**
         * green_theme_background (2130969362) and orange_theme_background (2130969802) are the
         * only two elements of BaseFAConstraintLayout, at indexes 0 and 1.
         */
        public static int green_theme_background = 2130969362;
        public static int indicator_type = 2130969433;
        public static int isAllCaps = 2130969437;
        public static int lato_text_font = 2130969497;
        public static int lato_text_size = 2130969498;
        public static int layout_icon = 2130969565;
        public static int layout_text = 2130969573;
        public static int orange_theme_background = 2130969802;
        public static int radioButtonBackground = 2130969940;
        public static int radioClickable = 2130969942;
        public static int radioTextColor = 2130969943;
        /**
         * The NewBranding and OldBranding text pairs from here to textSizeOldBranding fill
         * FATextView positions 4 to 9. Each pair is two distinct identifiers, so reading one
         * branding never yields the other's value.
         */
        public static int textBgColorNewBranding = 2130970236;
        public static int textBgColorOldBranding = 2130970237;
        public static int textColorNewBranding = 2130970241;
        public static int textColorOldBranding = 2130970242;
        public static int textSizeNewBranding = 2130970259;
        public static int textSizeOldBranding = 2130970260;
        public static int textView_color_theme = 2130970263;
        public static int textView_font = 2130970264;
        public static int textView_size = 2130970265;
        public static int text_color = 2130970266;
        public static int tint_mode = 2130970308;
        public static int zoom_enabled = 2130970439;

        /**
         * Private so attr cannot be instantiated. Its fields are static but not final, so they are
         * not compile-time constants: code reading them fetches the current value from this class
         * rather than having it copied in at compile time.
         */
        private attr(){}
    }

    /**
     * Color identifiers, not color values. A suffix such as the one in grey_0C2941 is part of the
     * name only; that field holds 2131100308, which must be resolved to get a color.
     * welderel_green (2131099997) and green_welderel (2131100301) are separate identifiers and
     * cannot be swapped.
     */
    public static final class color {
        public static int base_grey_blue = 2131099720;
        public static int bg_button_green = 2131099726;
        public static int bg_dispatch_address = 2131099728;
        public static int bilbao_green = 2131099734;
        public static int black = 2131099735;
        public static int citrus_green = 2131099815;
        public static int coupon_text_color = 2131099897;
        public static int dark_black = 2131099901;
        public static int dark_green_155724 = 2131099906;
        public static int dark_grey = 2131099907;
        public static int dark_yellow = 2131099911;
        public static int error_security_red = 2131099989;
        public static int welderel_green = 2131099997;
        public static int gray_disable = 2131100284;
        public static int gray_disable_text = 2131100285;
        public static int gray_icon = 2131100291;
        public static int gray_light = 2131100292;
        public static int green_button = 2131100299;
        public static int green_welderel = 2131100301;
        public static int grey = 2131100304;
        public static int grey_0C2941 = 2131100308;
        public static int grey_6C7883 = 2131100320;
        public static int grey_FCFCFD = 2131100332;
        public static int grey_black = 2131100335;
        public static int grey_light = 2131100343;
        public static int label_black = 2131100368;
        public static int label_gray = 2131100371;
        public static int light_base_orange = 2131100381;
        public static int light_red = 2131100395;
        public static int light_yellow = 2131100396;
        public static int medium_grey = 2131101053;
        public static int neutral = 2131101135;
        public static int neutral_track = 2131101146;
        public static int nobel_gray = 2131101148;
        public static int price_black = 2131101242;
        public static int primary_base = 2131101244;
        public static int primary_base_grey = 2131101245;
        public static int primary_base_orange = 2131101246;
        public static int red = 2131101613;
        public static int scan_and_go_black = 2131101635;
        public static int secondary_base = 2131101648;
        public static int secondary_base_grey_blue = 2131101649;
        public static int shipping_label_green = 2131101681;
        public static int switch_thumb_white = 2131101753;
        public static int text_color_black = 2131101761;
        public static int transparent = 2131101786;
        public static int white = 2131101829;
        public static int yellow = 2131101846;

        /**
         * Private constructor keeps color a static-only holder.
         */
        private color(){}
    }

    /**
     * Dimension identifiers: dimen_16dp holds 2131165424, not sixteen, and the size comes from
     * resolving it. dimen_16dp, margin_16dp (2131166033) and padding_16dp (2131166486) are three
     * different identifiers even though their names share a size.
     */
    public static final class dimen {
        public static int dimen_0dp = 2131165393;
        public static int dimen_100dp = 2131165396;
        public static int dimen_10dp = 2131165398;
        public static int dimen_14dp = 2131165415;
        public static int dimen_160dp = 2131165421;
        public static int dimen_16dp = 2131165424;
        public static int dimen_1dp = 2131165439;
        public static int dimen_20dp = 2131165442;
        public static int dimen_22dp = 2131165447;
        public static int dimen_24dp = 2131165452;
        public static int dimen_2dp = 2131165463;
        public static int dimen_30dp = 2131165466;
        public static int dimen_32dp = 2131165468;
        public static int dimen_34dp = 2131165469;
        public static int dimen_43dp = 2131165482;
        public static int dimen_44dp = 2131165483;
        public static int dimen_45dp = 2131165485;
        public static int dimen_48dp = 2131165488;
        public static int dimen_4dp = 2131165489;
        public static int dimen_70dp = 2131165507;
        public static int dimen_72dp = 2131165508;
        public static int dimen_8dp = 2131165514;
        public static int dimen_9dp = 2131165520;
        public static int margin_12dp = 2131166026;
        public static int margin_150dp = 2131166029;
        public static int margin_16dp = 2131166033;
        public static int margin_17dp = 2131166034;
        public static int margin_180dp = 2131166035;
        public static int margin_18dp = 2131166036;
        public static int margin_20dp = 2131166039;
        public static int margin_22dp = 2131166040;
        public static int margin_24dp = 2131166041;
        public static int margin_28dp = 2131166042;
        public static int margin_40dp = 2131166052;
        public static int margin_5dp = 2131166062;
        public static int margin_6dp = 2131166066;
        public static int margin_8dp = 2131166073;
        /**
         * negative_2dp is an ordinary positive identifier like the others; any negative
         * measurement lies in what it resolves to, not in this number.
         */
        public static int negative_2dp = 2131166446;
        public static int padding_100dp = 2131166483;
        public static int padding_16dp = 2131166486;
        public static int textsize_16sp = 2131166645;
        public static int textsize_1sp = 2131166649;
        public static int textsize_20sp = 2131166650;
        public static int textsize_24sp = 2131166652;
        public static int textsize_2sp = 2131166654;
        public static int textsize_5sp = 2131166656;
        public static int textsize_8sp = 2131166659;

        /**
         * Private constructor keeps dimen a static-only holder.
         */
        private dimen(){}
    }

    /**
     * Drawable identifiers. Many come in green and orange pairs with different values, for example
     * checked_cb_green 2131231130 and checked_cb_orange 2131231132. Code switching between the two
     * looks must choose the matching field rather than derive one value from the other.
     */
    public static final class drawable {
        public static int arrow_right = 2131230882;
        public static int back_arrow = 2131230890;
        public static int base_bg_bottomsheet_rounded = 2131230911;
        public static int bg_btn_black_enabled = 2131230920;
        public static int bg_btn_green_enabled = 2131230922;
        public static int bg_btn_green_pressed = 2131230923;
        public static int bg_btn_orange_enabled = 2131230927;
        public static int bg_btn_orange_pressed = 2131230928;
        public static int bg_button_grey_black = 2131230933;
        public static int bg_button_grey_normal = 2131230934;
        public static int bg_button_grey_orange = 2131230935;
        public static int bg_countrylist_selected_green = 2131230948;
        public static int bg_countrylist_selected_orange = 2131230949;
        public static int bg_delivery_options_banner = 2131230954;
        public static int bg_discount_banner = 2131230955;
        public static int bg_lato_button_rectangle_outline_black = 2131230969;
        public static int bg_lato_button_rounded_filled_dark_blue = 2131230970;
        public static int bg_lato_button_rounded_outline_black = 2131230972;
        public static int bg_lato_button_rounded_outline_dark_blue = 2131230973;
        public static int bg_lato_edittext_green = 2131230975;
        public static int bg_lato_edittext_orange = 2131230977;
        public static int bg_progress_dialog = 2131231003;
        public static int bg_progress_dialog_loading = 2131231004;
        public static int bg_progress_dialog_loading_orange = 2131231005;
        public static int bg_radio_buttonselect_green = 2131231008;
        public static int bg_radio_buttonselect_orange = 2131231009;
        public static int bg_roundcorner_rectangle = 2131231013;
        public static int bg_toolbar_orange_gradient = 2131231056;
        public static int checkbox = 2131231119;
        public static int checkbox_black = 2131231120;
        public static int checkbox_selector_black = 2131231125;
        public static int checkbox_selector_green = 2131231126;
        public static int checkbox_selector_orange = 2131231128;
        public static int checked_cb_black = 2131231129;
        public static int checked_cb_green = 2131231130;
        public static int checked_cb_orange = 2131231132;
        public static int cms_default_placeholder = 2131231147;
        public static int custom_rb_green = 2131231225;
        public static int custom_rb_orange = 2131231227;
        public static int custom_scanner_checkbox_green = 2131231228;
        public static int custom_scanner_checkbox_grey = 2131231229;
        public static int custom_scanner_checkbox_orange = 2131231230;
        public static int edit = 2131231255;
        public static int welderel_icon = 2131231267;
        public static int ic_address_icon_new = 2131231340;
        public static int ic_bot_desc_tab = 2131231401;
        public static int ic_bot_desc_tab_selected = 2131231402;
        public static int ic_bot_technical_tab = 2131231407;
        public static int ic_bot_technical_tab_selected = 2131231408;
        public static int ic_check_ok_green = 2131231457;
        public static int ic_check_ok_new = 2131231459;
        public static int ic_close_address = 2131231501;
        public static int ic_completely_disabled_radio_button = 2131231523;
        public static int ic_welderel_logo = 2131231617;
        public static int ic_fast_shipping = 2131231623;
        public static int ic_in_store_pickup = 2131231684;
        /**
         * ic_multi_button_0 to ic_multi_button_4 hold consecutive values 2131231739 to 2131231743,
         * with ic_multi_button_close next at 2131231744. Adding or removing entries here can break
         * that adjacency.
         */
        public static int ic_multi_button_0 = 2131231739;
        public static int ic_multi_button_1 = 2131231740;
        public static int ic_multi_button_2 = 2131231741;
        public static int ic_multi_button_3 = 2131231742;
        public static int ic_multi_button_4 = 2131231743;
        public static int ic_multi_button_close = 2131231744;
        public static int ic_notification_request_opt_in = 2131231762;
        public static int ic_orange_dot_icon = 2131231771;
        public static int ic_payment_boleta_selected = 2131231787;
        public static int ic_payment_boleta_selected_green = 2131231789;
        public static int ic_payment_boleta_selected_orange = 2131231791;
        public static int ic_payment_boleta_unselected = 2131231792;
        public static int ic_radio_button_gray_checked = 2131231852;
        public static int ic_radio_button_green_border = 2131231854;
        public static int ic_radio_button_green_checked = 2131231855;
        public static int ic_radio_button_green_tick_selected = 2131231856;
        public static int ic_radio_button_green_unchecked = 2131231857;
        public static int ic_radio_button_orange_checked = 2131231858;
        public static int ic_radio_button_orange_unchecked = 2131231859;
        public static int ic_scanner_bottom_sheet_selected_green = 2131231888;
        public static int ic_scanner_bottom_sheet_selected_orange = 2131231889;
        public static int ic_scanner_bottom_sheet_unselected = 2131231890;
        public static int ic_scheduled_shipping = 2131231902;
        public static int ic_sfl_cart_white = 2131231922;
        public static int ic_store_welderel_logo = 2131231962;
        public static int ic_thick_cross = 2131231982;
        public static int icon_unica_cmr_debito = 2131232058;
        public static int info = 2131232086;
        public static int layout_bottomsheet_close_button = 2131232089;
        public static int meat_sticker_dark_green = 2131232188;
        public static int meat_sticker_grey = 2131232189;
        public static int meat_sticker_light_green = 2131232190;
        public static int multi_button_background = 2131232258;
        public static int multipurpose_badge_green = 2131232259;
        public static int multipurpose_badge_orange = 2131232260;
        public static int progress_bar_linear_green = 2131232348;
        public static int progress_bar_linear_orange = 2131232349;
        public static int radio_button_bg = 2131232356;
        public static int radio_button_green_selector = 2131232357;
        public static int radio_button_green_selector_unselected_grey = 2131232358;
        public static int radio_button_green_tick_selector = 2131232359;
        public static int radio_button_orange_selector = 2131232361;
        public static int radio_button_orange_selector_unselected_grey = 2131232362;
        public static int selector_btn_black_rounded = 2131232399;
        public static int selector_btn_green = 2131232400;
        public static int selector_btn_grey_rectangle = 2131232402;
        public static int selector_btn_grey_rounded = 2131232403;
        public static int selector_btn_orange_rounded = 2131232405;
        public static int selector_checkbox_green = 2131232407;
        public static int selector_checkbox_grey = 2131232408;
        public static int selector_radiobutton_payment_boleta_green = 2131232445;
        public static int selector_radiobutton_payment_boleta_orange = 2131232447;
        public static int selector_tab_desc = 2131232452;
        public static int selector_tab_technical_data = 2131232453;
        public static int sodimac_icon = 2131232510;
        public static int thumb_selector_green = 2131232529;
        public static int thumb_selector_orange = 2131232531;
        public static int solvelia_icon = 2131232538;
        public static int track_selector_green = 2131232539;
        public static int track_selector_orange = 2131232541;
        public static int unchecked_rb = 2131232570;

        /**
         * Private constructor keeps drawable a static-only holder.
         */
        private drawable(){}
    }

    /**
     * Font identifiers. font.lato_bold (2131296279) differs from ViewIds.lato_bold (2131429022),
     * so the enclosing holder, not just the field name, decides what a lookup returns.
     */
    public static final class font {
        public static int lato_bold = 2131296279;
        public static int lato_extrabold = 2131296280;
        public static int lato_italic = 2131296281;
        public static int lato_light = 2131296282;
        public static int lato_regular = 2131296283;
        public static int lato_semibold = 2131296284;
        public static int latofamily = 2131296285;

        /**
         * Private constructor keeps font a static-only holder.
         */
        private font(){}
    }

    /**
     * View identifiers. Several names repeat fields in other holders with different values, for
     * example black here is 2131427671 while color.black is 2131099735. Passing a ViewIds value
     * where a color identifier is expected refers to something else entirely.
     */
    public static final class ViewIds {
        public static int allCaps = 2131427588;
        public static int bannerImg = 2131427648;
        public static int base_toolbar = 2131427661;
        public static int bg_radio_buttonselect = 2131427667;
        public static int black = 2131427671;
        public static int black_outline_rounded = 2131427672;
        public static int blueGrey = 2131427674;
        public static int border_view = 2131427677;
        public static int bottom_navigation_view_component = 2131427687;
        public static int brandText = 2131427696;
        public static int btnAddToCart = 2131427720;
        public static int btnIcon = 2131427739;
        public static int btnText = 2131427754;
        public static int checkbox_selector = 2131427928;
        public static int circle = 2131427940;
        public static int cmrCardLogo = 2131428014;
        public static int cmrLogo = 2131428016;
        public static int constraintLayout = 2131428089;
        public static int containerBanners = 2131428099;
        public static int custom_rb = 2131428176;
        public static int custom_scanner = 2131428177;
        public static int darkGreen = 2131428210;
        public static int default_color = 2131428226;
        public static int edittext = 2131428375;
        public static int endMarginGuideline = 2131428433;
        public static int exactText = 2131428476;
        public static int firstCaps = 2131428519;
        public static int green_grey = 2131428593;
        public static int grey = 2131428594;
        public static int grey_outline = 2131428597;
        public static int grey_round = 2131428598;
        public static int horizontal = 2131428684;
        public static int iconEnd = 2131428692;
        public static int img_close_error = 2131428829;
        public static int img_right_icon = 2131428841;
        public static int installmentsText = 2131428875;
        public static int installmentsWithoutInterestLayout = 2131428876;
        public static int large = 2131429016;
        public static int lato_bold = 2131429022;
        public static int lato_extraBold = 2131429023;
        public static int lato_italic = 2131429024;
        public static int lato_regular = 2131429025;
        public static int lightGrey = 2131429087;
        public static int linear = 2131429094;
        public static int linio_button = 2131429100;
        public static int loader_spinner = 2131429123;
        public static int marketplace_button = 2131429178;
        public static int none = 2131429390;
        public static int normal = 2131429391;
        public static int orange_green = 2131429519;
        public static int order_confirmation_address_selector_icon = 2131429525;
        public static int outline = 2131429568;
        public static int price1 = 2131429770;
        public static int price2 = 2131429771;
        public static int price3 = 2131429772;
        public static int priceView = 2131429774;
        public static int primary = 2131429776;
        public static int productName = 2131429786;
        public static int radio_button_selector = 2131429875;
        public static int ratingBar = 2131429879;
        public static int recoCardView = 2131429898;
        public static int recoConstraint = 2131429899;
        public static int recoRecyclerView = 2131429900;
        public static int regular = 2131429937;
        public static int secondary = 2131430109;
        public static int selected_colored_pointer = 2131430127;
        public static int selector_checkbox = 2131430131;
        public static int selector_checkbox_black = 2131430132;
        public static int selector_checkbox_neutral = 2131430133;
        public static int selector_pdp_services_selection_icon = 2131430134;
        public static int selector_radiobutton_payment_boleta = 2131430135;
        public static int selector_tab_desc = 2131430136;
        public static int selector_tab_technical_data = 2131430137;
        public static int sellerIcon = 2131430140;
        public static int sellerNameIconLayout = 2131430143;
        public static int sellerNameTv = 2131430144;
        public static int sis_button_group = 2131430196;
        public static int small = 2131430206;
        public static int sodimac_button = 2131430211;
        /**
         * sp_18 through sp_52 hold consecutive values 2131430222 to 2131430228. The number in each
         * name is part of the name, not the value.
         */
        public static int sp_18 = 2131430222;
        public static int sp_19 = 2131430223;
        public static int sp_20 = 2131430224;
        public static int sp_24 = 2131430225;
        public static int sp_32 = 2131430226;
        public static int sp_36 = 2131430227;
        public static int sp_52 = 2131430228;
        public static int spacerBelowPrices = 2131430232;
        public static int startMarginGuideline = 2131430270;
        public static int stickerView = 2131430289;
        public static int store = 2131430292;
        public static int subTitleCarousel = 2131430302;
        public static int textSponsored = 2131430372;
        public static int textSponsoredLayout = 2131430373;
        public static int tienda_button = 2131430483;
        public static int titleCarousel = 2131430488;
        public static int toWhiteInOrangeTheme = 2131430506;
        public static int toolBarClose = 2131430512;
        public static int toolBarTitle = 2131430513;
        public static int totalRatingCountText = 2131430542;
        public static int totalReviewCountText = 2131430543;
        public static int solvelia_button = 2131430555;
        public static int tvDiscountBadge = 2131430639;
        public static int txtBadge = 2131430903;
        public static int txt_error = 2131431014;
        public static int txt_hint = 2131431016;
        public static int txt_label = 2131431018;
        public static int txt_prefix = 2131431031;
        public static int unselected_default_grey = 2131431061;
        public static int vertical = 2131431107;
        public static int vwComposeAvailabilityLabels = 2131431171;
        public static int white = 2131431205;
        public static int yellow = 2131431226;

        /**
         * Private constructor keeps ViewIds a static-only holder.
         */
        private ViewIds(){}
    }

    /**
     * Integer resource identifiers: value_1 holds 2131492963, not 1, and max_lines_1 and
     * max_lines_2 are adjacent identifiers, 2131492926 and 2131492927. The integer each stands for
     * comes from resolving it.
     */
    public static final class integer {
        public static int max_lines_1 = 2131492926;
        public static int max_lines_2 = 2131492927;
        public static int value_1 = 2131492963;

        /**
         * Private constructor keeps integer a static-only holder.
         */
        private integer(){}
    }

    /**
     * Layout identifiers. layout.base_toolbar (2131624027) and ViewIds.base_toolbar (2131427661)
     * share a name but are different numbers, one for a layout and one for a view.
     */
    public static final class layout {
        public static int base_toolbar = 2131624027;
        public static int item_recommendation_carousel = 2131624388;
        public static int layout_app_progress = 2131624418;
        public static int layout_custom_edittext_base = 2131624458;
        public static int layout_welderel_bottom_navigation_component = 2131624477;
        public static int layout_store_in_store_button = 2131624511;
        public static int recycler_recommended_products = 2131624704;
        public static int row_sticker_badges_view = 2131624721;
        public static int toolbar_left_icon_with_title = 2131624742;

        /**
         * Private constructor keeps layout a static-only holder.
         */
        private layout(){}
    }

    /**
     * String identifiers. The text itself comes from resolving the number, so
     * shipping_withdraw_from_90_minutes carries no 90 in its value, 2132085289.
     */
    public static final class string {
        public static int activate = 2132082734;
        public static int add = 2132082740;
        public static int cancel = 2132082978;
        public static int fast_shipping = 2132083789;
        public static int in_store_pickup = 2132083978;
        public static int interest_free_installments = 2132084022;
        public static int no_internet = 2132084465;
        public static int ok = 2132084525;
        public static int opt_in_notification_content_description = 2132084550;
        public static int opt_in_notification_default_details = 2132084551;
        public static int opt_in_notification_default_title = 2132084552;
        public static int plp_mabaya_sponsored_tag = 2132084872;
        public static int rating_bar_text = 2132084997;
        public static int retry_later = 2132085113;
        public static int scheduled_shipping = 2132085170;
        public static int seller_prefix = 2132085238;
        public static int server_error = 2132085244;
        public static int session_expiry = 2132085259;
        public static int shipping_arrives_free_today = 2132085270;
        public static int shipping_withdraw_from_90_minutes = 2132085289;
        public static int show_all = 2132085292;
        public static int sponsored = 2132085347;
        public static int unauthorized = 2132085649;
        public static int unknown_error = 2132085657;

        /**
         * Private constructor keeps string a static-only holder.
         */
        private string(){}
    }

    /**
     * Style identifiers, four in all, used wherever a style is applied by reference.
     */
    public static final class style {
        public static int AlertDialogCustom = 2132148229;
        public static int BottomNavigationViewTextStyle = 2132148522;
        public static int CustomThemeTextInputLayout = 2132148536;
        public static int RecoRatingBar = 2132148722;

        /**
         * Private constructor keeps style a static-only holder.
         */
        private style(){}
    }

    /**
     * Attribute groups. Each int[] lists attribute identifiers in ascending numeric order. The int
     * fields named Group_attribute that follow give that attribute's position in the group's
     * array, for example BaseCircleIndicator_ci_width = 8 because 2130968914 is the ninth element.
     * Inserting an identifier into an array shifts every later position, so the index fields after
     * it must be renumbered together.
     */
    public static final class styleable {
        /**
         * AppToolbar is an array of length zero, so no index field pairs with it and reading
         * attributes through it yields none.
         */
        public static int[] AppToolbar = new int[0];

        /**
         * Nine entries, exactly attr.ci_animator through attr.ci_width, in the same ascending
         * order as those fields are declared.
         */
        public static int[] BaseCircleIndicator = {2130968906, 2130968907, 2130968908, 2130968909, 2130968910,
                2130968911, 2130968912, 2130968913, 2130968914};
        /**
         * No initializer, so Java gives this field 0, the first position. Every index field in
         * this holder that names an array's first element is declared the same way.
         */
        public static int BaseCircleIndicator_ci_animator;
        public static int BaseCircleIndicator_ci_animator_reverse = 1;
        public static int BaseCircleIndicator_ci_drawable = 2;
        public static int BaseCircleIndicator_ci_drawable_unselected = 3;
        public static int BaseCircleIndicator_ci_gravity = 4;
        public static int BaseCircleIndicator_ci_height = 5;
        public static int BaseCircleIndicator_ci_margin = 6;
        public static int BaseCircleIndicator_ci_orientation = 7;
        public static int BaseCircleIndicator_ci_width = 8;

        /**
         * Twelve entries. buttonTextSizeNewBranding (2130968798) is at index 8.
         * attr.buttonTextSize (2130968797) is not in this array; it is the single element of
         * ButtonGrey.
         */
        public static int[] BaseFAButton = {2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730,
                2130968731, 2130968732, 2130968798, 2130968799, 2130969241, 2130969243};
        /**
         * Defaults to 0, matching baseFaIconGravity's 2130968725 as the first element.
         */
        public static int BaseFAButton_baseFaIconGravity;
        public static int BaseFAButton_baseTextCapsNewBranding = 1;
        public static int BaseFAButton_baseTextCapsOldBranding = 2;
        public static int BaseFAButton_base_button_type = 3;
        public static int BaseFAButton_base_lato_button_font = 4;
        public static int BaseFAButton_base_lato_button_size = 5;
        public static int BaseFAButton_base_lato_mode = 6;
        public static int BaseFAButton_base_lato_text_color = 7;
        public static int BaseFAButton_buttonTextSizeNewBranding = 8;
        public static int BaseFAButton_buttonTextSizeOldBranding = 9;
        public static int BaseFAButton_faIcon = 10;
        public static int BaseFAButton_faIconPadding = 11;

        /**
         * Same twelve values in the same order as BaseFAButton, with the same index numbers, but a
         * separate array object. Changing one array leaves the other two unchanged.
         */
        public static int[] BaseFAButtonWithImage = {2130968725, 2130968726, 2130968727, 2130968728, 2130968729,
                2130968730, 2130968731, 2130968732, 2130968798, 2130968799, 2130969241, 2130969243};
        /**
         * Defaults to 0, the position of 2130968725.
         */
        public static int BaseFAButtonWithImage_baseFaIconGravity;
        public static int BaseFAButtonWithImage_baseTextCapsNewBranding = 1;
        public static int BaseFAButtonWithImage_baseTextCapsOldBranding = 2;
        public static int BaseFAButtonWithImage_base_button_type = 3;
        public static int BaseFAButtonWithImage_base_lato_button_font = 4;
        public static int BaseFAButtonWithImage_base_lato_button_size = 5;
        public static int BaseFAButtonWithImage_base_lato_mode = 6;
        public static int BaseFAButtonWithImage_base_lato_text_color = 7;
        public static int BaseFAButtonWithImage_buttonTextSizeNewBranding = 8;
        public static int BaseFAButtonWithImage_buttonTextSizeOldBranding = 9;
        public static int BaseFAButtonWithImage_faIcon = 10;
        public static int BaseFAButtonWithImage_faIconPadding = 11;

        /**
         * Two entries: index 0 is green_theme_background and index 1 is orange_theme_background.
         */
        public static int[] BaseFAConstraintLayout = {2130969362, 2130969802};
        public static int BaseFAConstraintLayout_green_theme_background;
        public static int BaseFAConstraintLayout_orange_theme_background = 1;

        /**
         * A third array with element-for-element the same contents as BaseFAButton. An index valid
         * for one of the three picks the same attribute in the others only while all three stay
         * identical.
         */
        public static int[] BaseFACustomButton = {2130968725, 2130968726, 2130968727, 2130968728, 2130968729,
                2130968730, 2130968731, 2130968732, 2130968798, 2130968799, 2130969241, 2130969243};
        public static int BaseFACustomButton_baseFaIconGravity;
        public static int BaseFACustomButton_baseTextCapsNewBranding = 1;
        public static int BaseFACustomButton_baseTextCapsOldBranding = 2;
        public static int BaseFACustomButton_base_button_type = 3;
        public static int BaseFACustomButton_base_lato_button_font = 4;
        public static int BaseFACustomButton_base_lato_button_size = 5;
        public static int BaseFACustomButton_base_lato_mode = 6;
        public static int BaseFACustomButton_base_lato_text_color = 7;
        public static int BaseFACustomButton_buttonTextSizeNewBranding = 8;
        public static int BaseFACustomButton_buttonTextSizeOldBranding = 9;
        public static int BaseFACustomButton_faIcon = 10;
        public static int BaseFACustomButton_faIconPadding = 11;

        /**
         * Index 0 is buttonGreenTextSize (2130968785) and index 1 is isAllCaps (2130969437); the
         * larger identifier sorts second.
         */
        public static int[] ButtonGreen = {2130968785, 2130969437};
        public static int ButtonGreen_buttonGreenTextSize;
        public static int ButtonGreen_isAllCaps = 1;

        /**
         * Single-element array, so its only index field is the implicit 0.
         */
        public static int[] ButtonGrey = {2130968797};
        public static int ButtonGrey_buttonTextSize;

        /**
         * Holds just buttonTransparentTextSize, read at position 0.
         */
        public static int[] ButtonTransparentLatoBold = {2130968802};
        public static int ButtonTransparentLatoBold_buttonTransparentTextSize;

        /**
         * Eleven entries, 2130968807 through 2130968817 with none skipped. ca_textcolor, the
         * largest, lands at index 10.
         */
        public static int[] CustomAlertView = {2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812,
                2130968813, 2130968814, 2130968815, 2130968816, 2130968817};
        public static int CustomAlertView_ca_bg_drawable;
        public static int CustomAlertView_ca_bgcolor = 1;
        public static int CustomAlertView_ca_icon = 2;
        public static int CustomAlertView_ca_icon_position = 3;
        public static int CustomAlertView_ca_msg = 4;
        public static int CustomAlertView_ca_text_ellipsize = 5;
        public static int CustomAlertView_ca_text_margin_start = 6;
        public static int CustomAlertView_ca_text_padding_bottom = 7;
        public static int CustomAlertView_ca_text_padding_top = 8;
        public static int CustomAlertView_ca_text_size = 9;
        public static int CustomAlertView_ca_textcolor = 10;

        /**
         * Single entry, cb_bg_drawable (2130968846), at index 0.
         */
        public static int[] CustomBottomSheet = {2130968846};
        public static int CustomBottomSheet_cb_bg_drawable;

        /**
         * Fourteen entries. Index 0 holds 16843296, far below the attr values, which is why
         * ascending order puts it first. It is the one entry in these arrays outside the range of
         * attr's fields, and its index field is named after inputType. The remaining entries,
         * 2130968851 to 2130968863, take indexes 1 to 13.
         */
        public static int[] CustomEditText = {16843296, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855,
                2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863};
        /**
         * Defaults to 0, the position of 16843296.
         */
        public static int CustomEditText_android_inputType;
        public static int CustomEditText_ce_alert_icon = 1;
        public static int CustomEditText_ce_always_show_alert_icon = 2;
        public static int CustomEditText_ce_clearable = 3;
        public static int CustomEditText_ce_errorMsg = 4;
        public static int CustomEditText_ce_et_padding_end = 5;
        public static int CustomEditText_ce_et_padding_start = 6;
        public static int CustomEditText_ce_hasError = 7;
        public static int CustomEditText_ce_hint = 8;
        public static int CustomEditText_ce_label = 9;
        public static int CustomEditText_ce_label_font_size = 10;
        public static int CustomEditText_ce_max_chars = 11;
        public static int CustomEditText_ce_right_icon = 12;
        public static int CustomEditText_ce_text_font_size = 13;

        /**
         * Four entries, cs_errorMsg through cs_label, at indexes 0 to 3.
         */
        public static int[] CustomSpinner = {2130969087, 2130969088, 2130969089, 2130969090};
        public static int CustomSpinner_cs_errorMsg;
        public static int CustomSpinner_cs_hasError = 1;
        public static int CustomSpinner_cs_hint = 2;
        public static int CustomSpinner_cs_label = 3;

        /**
         * Holds customTextViewSize (2130969109) at index 0.
         */
        public static int[] CustomTextView = {2130969109};
        public static int CustomTextView_customTextViewSize;

        /**
         * Holds digitsBackground (2130969142) at index 0.
         */
        public static int[] DailyDealTimerLayout = {2130969142};
        public static int DailyDealTimerLayout_digitsBackground;

        /**
         * button_font (2130968804), button_size (2130968805) and text_color (2130970266) at
         * indexes 0, 1 and 2; text_color sorts last because it is the largest.
         */
        public static int[] FAButtonOutline = {2130968804, 2130968805, 2130970266};
        public static int FAButtonOutline_button_font;
        public static int FAButtonOutline_button_size = 1;
        public static int FAButtonOutline_text_color = 2;

        /**
         * Length zero with no index fields, unlike the similarly named BaseFAButtonWithImage,
         * which holds twelve entries.
         */
        public static int[] FAButtonWithImage = new int[0];

        /**
         * checkBoxTextColor (2130968870) comes first as the smallest value, followed by the three
         * fa_checkBox_ identifiers at 1 to 3.
         */
        public static int[] FACheckBox = {2130968870, 2130969244, 2130969245, 2130969246};
        public static int FACheckBox_checkBoxTextColor;
        public static int FACheckBox_fa_checkBox_font = 1;
        public static int FACheckBox_fa_checkBox_icon = 2;
        public static int FACheckBox_fa_checkBox_size = 3;

        /**
         * background_drawable (2130968681) at 0, lato_text_font (2130969497) at 1, lato_text_size
         * (2130969498) at 2.
         */
        public static int[] FAEditText = {2130968681, 2130969497, 2130969498};
        public static int FAEditText_background_drawable;
        public static int FAEditText_lato_text_font = 1;
        public static int FAEditText_lato_text_size = 2;

        /**
         * Holds background_selector (2130968683) at index 0.
         */
        public static int[] FAImageView = {2130968683};
        public static int FAImageView_background_selector;

        /**
         * Holds indicator_type (2130969433) at index 0.
         */
        public static int[] FAProgressBar = {2130969433};
        public static int FAProgressBar_indicator_type;

        /**
         * Six entries: the three fa_radioButton_ identifiers at 0 to 2, then radioButtonBackground
         * (2130969940), radioClickable (2130969942) and radioTextColor (2130969943) at 3 to 5.
         */
        public static int[] FARadioButton = {2130969247, 2130969248, 2130969249, 2130969940, 2130969942, 2130969943};
        public static int FARadioButton_fa_radioButton_font;
        public static int FARadioButton_fa_radioButton_icon = 1;
        public static int FARadioButton_fa_radioButton_size = 2;
        public static int FARadioButton_radioButtonBackground = 3;
        public static int FARadioButton_radioClickable = 4;
        public static int FARadioButton_radioTextColor = 5;

        /**
         * Thirteen entries. apply_theme_background (2130968650) is at 0, the branding pairs are at
         * 4 to 9, and textView_color_theme, textView_font and textView_size (2130970263 to
         * 2130970265) are at 10 to 12.
         */
        public static int[] FATextView = {2130968650, 2130969163, 2130969164, 2130969169, 2130970236, 2130970237,
                2130970241, 2130970242, 2130970259, 2130970260, 2130970263, 2130970264, 2130970265};
        /**
         * Defaults to 0, the position of apply_theme_background.
         */
        public static int FATextView_apply_theme_background;
        public static int FATextView_drawableEndNewBranding = 1;
        public static int FATextView_drawableEndOldBranding = 2;
        public static int FATextView_drawableStartNewBranding = 3;
        public static int FATextView_textBgColorNewBranding = 4;
        public static int FATextView_textBgColorOldBranding = 5;
        public static int FATextView_textColorNewBranding = 6;
        public static int FATextView_textColorOldBranding = 7;
        public static int FATextView_textSizeNewBranding = 8;
        public static int FATextView_textSizeOldBranding = 9;
        public static int FATextView_textView_color_theme = 10;
        public static int FATextView_textView_font = 11;
        public static int FATextView_textView_size = 12;

        /**
         * Holds fontName (2130969339) at index 0.
         */
        public static int[] MyTextView = {2130969339};
        public static int MyTextView_fontName;

        /**
         * layout_icon (2130969565) at 0 and layout_text (2130969573) at 1.
         */
        public static int[] OrangeOutlineIconedLayout = {2130969565, 2130969573};
        public static int OrangeOutlineIconedLayout_layout_icon;
        public static int OrangeOutlineIconedLayout_layout_text = 1;

        /**
         * Holds description (2130969132) at index 0.
         */
        public static int[] StateButton = {2130969132};
        public static int StateButton_description;

        /**
         * Holds tint_mode (2130970308) at index 0.
         */
        public static int[] TintableImageView = {2130970308};
        public static int TintableImageView_tint_mode;

        /**
         * Holds zoom_enabled (2130970439) at index 0.
         */
        public static int[] TouchImageView = {2130970439};
        public static int TouchImageView_zoom_enabled;

        /**
         * Private constructor keeps styleable a static-only holder.
         */
        private styleable(){}
    }

    /**
     * Private constructor: nothing outside AppResources can create an instance, so its members are
     * reached only through the nested static holders.
     */
    private AppResources(){}
}
