package com.welderel.checkout;

/**
 * Resource identifiers of the checkout module, grouped by resource type.
 */
public final class CheckoutResourceIds {
    /**
     * The private constructors here and in every nested class stop instantiation. The classes only
     * group static fields, so code should refer to them as CheckoutResourceIds.color.white and so
     * on.
     */
    private CheckoutResourceIds() {}
    /**
     * These fields are public static int but not final, so none is a compile-time constant. Other
     * classes read the current value at run time instead of inlining it, and no field can serve as
     * a switch case label. Any code can also reassign a field. A caller that has already copied
     * the int keeps the old value, so treat every field as read-only.
     */
    public static final class anim {
        /**
         * Worked example: 2130772044 is 0x7F01004C. That is package 0x7F, type 0x01 and entry
         * 0x004C (76). The next field, 2130772045, is entry 77.
         */
        public static int slide_in_left = 2130772044;
        public static int slide_in_right = 2130772045;
        /**
         * Values in a group are not contiguous (0x4D jumps to 0x50 here). Never derive one ID from
         * a neighbour by adding an offset.
         */
        public static int slide_out_left = 2130772048;
        public static int slide_out_right = 2130772049;
        /**
         * Resource type classes are final with private constructors, so they cannot be subclassed
         * or instantiated. A new resource type needs its own nested class in the same form.
         */
        private anim() {}
    }
    /**
     * Every array value has 0x7F03 in its high half, so the type byte is 0x03.
     */
    public static final class array {
        /**
         * Worked example: 2130903055 is 0x7F03000F, entry 15 of the array type.
         */
        public static int chile_address_fields = 2130903055;
        public static int chile_cc_only_address_fields = 2130903056;
        public static int colombia_address_fields_cc = 2130903058;
        public static int colombia_address_fields_invoice = 2130903059;
        public static int colombia_cc_only_address_fields = 2130903060;
        public static int invoice_factura_fields = 2130903067;
        public static int peru_address_fields = 2130903070;
        public static int peru_address_fields_invoice = 2130903071;
        private array() {}
    }
    /**
     * Every attr value has 0x7F04 in its high half, so the type byte is 0x04. These are attribute
     * IDs, not values. The number a view reads for an attribute comes from its styled attributes,
     * not from these fields.
     */
    public static final class attr {
        /**
         * Worked example: 2130968650 is 0x7F04004A, entry 74 of the attr type.
         */
        public static int apply_theme_background = 2130968650;
        public static int background_drawable = 2130968681;
        public static int background_selector = 2130968683;
        public static int buttonGreenTextSize = 2130968785;
        public static int buttonTextSize = 2130968797;
        public static int buttonTextSizeNewBranding = 2130968798;
        public static int buttonTextSizeOldBranding = 2130968799;
        public static int buttonTransparentTextSize = 2130968802;
        public static int button_font = 2130968804;
        public static int button_size = 2130968805;
        public static int button_type = 2130968806;
        public static int ca_bg_drawable = 2130968807;
        public static int ca_bgcolor = 2130968808;
        public static int ca_icon = 2130968809;
        public static int ca_icon_position = 2130968810;
        public static int ca_msg = 2130968811;
        public static int ca_text_ellipsize = 2130968812;
        public static int ca_text_margin_start = 2130968813;
        public static int ca_text_padding_bottom = 2130968814;
        public static int ca_text_padding_top = 2130968815;
        public static int ca_text_size = 2130968816;
        public static int ca_textcolor = 2130968817;
        public static int cb_bg_drawable = 2130968846;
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
        public static int ci_animator = 2130968906;
        public static int ci_animator_reverse = 2130968907;
        public static int ci_drawable = 2130968908;
        public static int ci_drawable_unselected = 2130968909;
        public static int ci_gravity = 2130968910;
        public static int ci_height = 2130968911;
        public static int ci_margin = 2130968912;
        public static int ci_orientation = 2130968913;
        public static int ci_width = 2130968914;
        public static int cs_errorMsg = 2130969087;
        public static int cs_hasError = 2130969088;
        public static int cs_hint = 2130969089;
        public static int cs_label = 2130969090;
        public static int customTextViewSize = 2130969109;
        public static int description = 2130969132;
        public static int digitsBackground = 2130969142;
        public static int drawableEndNewBranding = 2130969163;
        public static int drawableEndOldBranding = 2130969164;
        public static int faIcon = 2130969241;
        public static int faIconGravity = 2130969242;
        public static int faIconPadding = 2130969243;
        public static int fa_checkBox_font = 2130969244;
        public static int fa_checkBox_icon = 2130969245;
        public static int fa_checkBox_size = 2130969246;
        public static int fontName = 2130969339;
        public static int green_theme_background = 2130969362;
        public static int indicator_type = 2130969433;
        public static int isAllCaps = 2130969437;
        public static int lato_button_font = 2130969493;
        public static int lato_button_size = 2130969494;
        public static int lato_mode = 2130969495;
        public static int lato_text_color = 2130969496;
        public static int lato_text_font = 2130969497;
        public static int lato_text_size = 2130969498;
        public static int layout_icon = 2130969565;
        public static int layout_text = 2130969573;
        public static int maxHeight = 2130969691;
        public static int orange_theme_background = 2130969802;
        public static int textBgColorNewBranding = 2130970236;
        public static int textBgColorOldBranding = 2130970237;
        public static int textCapsNewBranding = 2130970238;
        public static int textCapsOldBranding = 2130970239;
        public static int textColorNewBranding = 2130970241;
        public static int textColorOldBranding = 2130970242;
        public static int textSizeNewBranding = 2130970259;
        public static int textSizeOldBranding = 2130970260;
        public static int textView_color_theme = 2130970263;
        public static int textView_font = 2130970264;
        public static int textView_size = 2130970265;
        public static int text_color = 2130970266;
        public static int tint_mode = 2130970308;
        public static int viewType = 2130970409;
        public static int zoom_enabled = 2130970439;
        private attr() {}
    }
    /**
     * Every color value has 0x7F06 in its high half, so the type byte is 0x06. A field holds the
     * ID of a color, not an ARGB value. Passing it where a color int is expected gives a wrong
     * color and no error.
     */
    public static final class color {
        /**
         * Worked example: 2131099696 is 0x7F060030, entry 48 of the color type.
         */
        public static int address_green = 2131099696;
        public static int address_status_bar_grey = 2131099698;
        public static int base_grey_blue = 2131099720;
        public static int bg_border = 2131099725;
        public static int bg_green = 2131099732;
        public static int bilbao_green = 2131099734;
        public static int black = 2131099735;
        public static int black_mine_shaft = 2131099741;
        public static int black_text = 2131099742;
        public static int black_title_toolbar = 2131099743;
        public static int black_with_60percent_alpha = 2131099744;
        public static int black_with_87percent_alpha = 2131099745;
        public static int blue_dark_grey = 2131099747;
        public static int button_address_black = 2131099771;
        public static int button_disabled = 2131099773;
        public static int button_disabled_grey = 2131099774;
        public static int button_disabled_text_grey = 2131099775;
        public static int card_background_grey = 2131099781;
        public static int cart_snackbar_green_background = 2131099793;
        public static int cart_snackbar_red_background = 2131099795;
        public static int citrus_green = 2131099815;
        /**
         * Hex digits in a name such as color_013F48 belong to the name only. The field's value is
         * the resource ID 2131099825, not that color.
         */
        public static int color_013F48 = 2131099825;
        public static int color_0E4E53 = 2131099828;
        public static int color_757575 = 2131099840;
        public static int color_text_view_hint = 2131099860;
        public static int dark_black = 2131099901;
        public static int dark_blue = 2131099902;
        public static int dark_green = 2131099904;
        public static int dark_green_008A00 = 2131099905;
        public static int dark_grey = 2131099907;
        public static int dark_grey_767676 = 2131099909;
        public static int dark_grey_text_color = 2131099910;
        public static int delivery_gray_text = 2131099921;
        public static int delivery_green = 2131099922;
        public static int delivery_option_disable_text = 2131099926;
        public static int dim_gray = 2131099971;
        public static int disabled_grey = 2131099973;
        public static int divider_address_list = 2131099977;
        public static int error_security_passsowrd_red = 2131099988;
        public static int error_security_red = 2131099989;
        public static int facebook_blue = 2131099993;
        public static int gmap_circle_bg_transparent = 2131100025;
        public static int gold = 2131100265;
        public static int gratis_green = 2131100276;
        public static int gray = 2131100277;
        public static int gray94 = 2131100278;
        public static int gray_400 = 2131100279;
        public static int gray_disable = 2131100284;
        public static int gray_divider_color = 2131100286;
        public static int gray_icon = 2131100291;
        public static int gray_text_list_item = 2131100293;
        public static int gray_titlebar_bg = 2131100294;
        public static int grayish_blue = 2131100295;
        public static int green_30871F = 2131100297;
        public static int green_e0f0dd = 2131100300;
        public static int green_welderel = 2131100301;
        public static int grey = 2131100304;
        public static int grey_6 = 2131100318;
        public static int grey_6C7883 = 2131100320;
        public static int grey_767676 = 2131100321;
        public static int grey_F7F7F7 = 2131100331;
        public static int grey_background_new = 2131100334;
        public static int grey_blue_light_color = 2131100336;
        public static int grey_cmr_points = 2131100338;
        public static int grey_f1f1f1 = 2131100340;
        public static int grey_fafafa = 2131100341;
        public static int grey_search = 2131100347;
        public static int hint_color = 2131100356;
        public static int label_black = 2131100368;
        public static int label_color_grey = 2131100369;
        public static int label_dark_grey = 2131100370;
        public static int label_gray = 2131100371;
        public static int label_grey_light = 2131100373;
        public static int lavender_gray = 2131100377;
        public static int light_green_D7F0D9 = 2131100387;
        public static int light_grey = 2131100388;
        public static int medium_grey = 2131101053;
        public static int more_menu_separator_color = 2131101076;
        public static int neutral = 2131101135;
        public static int neutral_track = 2131101146;
        public static int or_color = 2131101156;
        public static int orange_text_color = 2131101159;
        public static int pago_effective_text_color = 2131101165;
        public static int password_valid = 2131101166;
        public static int payment_dark_grey = 2131101168;
        public static int payment_ocp_consents = 2131101170;
        public static int petroleum10 = 2131101190;
        public static int podflag_bg_color = 2131101239;
        public static int price_black = 2131101242;
        public static int primary_base_grey = 2131101245;
        public static int primary_base_orange = 2131101246;
        public static int red = 2131101613;
        public static int restricted_slot_color = 2131101621;
        public static int secondary_base_grey_blue = 2131101649;
        public static int secondary_dark_blue = 2131101651;
        public static int secondary_grey = 2131101652;
        public static int selected_color = 2131101661;
        public static int selector_delivery_option_title_color = 2131101663;
        public static int sfl_alert = 2131101670;
        public static int shipping_discount_green = 2131101680;
        public static int size_unselected_color = 2131101686;
        public static int sodimac_regiter_message_background = 2131101699;
        public static int status_grey = 2131101703;
        public static int success_dark_green = 2131101722;
        public static int switch_thumb_white = 2131101753;
        public static int text_color_black = 2131101761;
        public static int textview_size_available_color = 2131101769;
        public static int title_color = 2131101774;
        public static int transparent = 2131101786;
        public static int warning_message_background_color = 2131101827;
        public static int white = 2131101829;
        public static int white_alabaster = 2131101831;
        public static int yellow_FFD258 = 2131101847;
        public static int yellow_warning = 2131101850;
        public static int zone_bottom_sheet_background = 2131101852;
        private color() {}
    }
    /**
     * Every dimen value has 0x7F07 in its high half, so the type byte is 0x07. A number in a name
     * like dimen_16dp or textsize_14sp is part of the name only. The field holds an identifier,
     * not a size in dp, sp or pixels.
     */
    public static final class dimen {
        /**
         * Worked example: 2131165391 is 0x7F0700CF, entry 207 of the dimen type.
         */
        public static int dime_64dp = 2131165391;
        public static int dimen_0_5dp = 2131165392;
        public static int dimen_0dp = 2131165393;
        public static int dimen_0f = 2131165394;
        public static int dimen_10dp = 2131165398;
        public static int dimen_114dp = 2131165400;
        public static int dimen_120dp = 2131165404;
        public static int dimen_12dp = 2131165406;
        public static int dimen_132dp = 2131165408;
        public static int dimen_140dp = 2131165412;
        public static int dimen_14dp = 2131165415;
        public static int dimen_150dp = 2131165417;
        public static int dimen_15dp = 2131165418;
        public static int dimen_16dp = 2131165424;
        public static int dimen_170dp = 2131165427;
        public static int dimen_180dp = 2131165431;
        public static int dimen_18dp = 2131165435;
        public static int dimen_192dp = 2131165438;
        /**
         * Declaration order follows the names, not the IDs. dimen_1_5dp (2131165395) sits between
         * dimen_192dp (2131165438) and dimen_1dp (2131165439) but has a smaller value than both.
         * Do not assume fields are sorted by value.
         */
        public static int dimen_1_5dp = 2131165395;
        public static int dimen_1dp = 2131165439;
        public static int dimen_20dp = 2131165442;
        public static int dimen_21dp = 2131165444;
        public static int dimen_22dp = 2131165447;
        public static int dimen_240dp = 2131165451;
        public static int dimen_24dp = 2131165452;
        public static int dimen_250dp = 2131165454;
        public static int dimen_25dp = 2131165456;
        public static int dimen_26dp = 2131165457;
        public static int dimen_288dp = 2131165459;
        public static int dimen_28dp = 2131165460;
        public static int dimen_2dp = 2131165463;
        public static int dimen_300dp = 2131165464;
        public static int dimen_30dp = 2131165466;
        public static int dimen_32dp = 2131165468;
        public static int dimen_350dp = 2131165470;
        public static int dimen_35dp = 2131165471;
        public static int dimen_36dp = 2131165473;
        public static int dimen_37dp = 2131165475;
        public static int dimen_38dp = 2131165477;
        public static int dimen_40dp = 2131165481;
        public static int dimen_44dp = 2131165483;
        public static int dimen_45dp = 2131165485;
        public static int dimen_46dp = 2131165486;
        public static int dimen_48dp = 2131165488;
        public static int dimen_4dp = 2131165489;
        public static int dimen_50dp = 2131165490;
        public static int dimen_54dp = 2131165494;
        public static int dimen_56dp = 2131165497;
        public static int dimen_5dp = 2131165499;
        public static int dimen_600dp = 2131165501;
        public static int dimen_60dp = 2131165502;
        public static int dimen_64dp = 2131165503;
        public static int dimen_70dp = 2131165507;
        public static int dimen_72dp = 2131165508;
        public static int dimen_80dp = 2131165511;
        public static int dimen_8dp = 2131165514;
        public static int dimen_90dp = 2131165515;
        public static int height_160dp = 2131165578;
        public static int height_1dp = 2131165579;
        public static int height_280dp = 2131165580;
        public static int height_60dp = 2131165582;
        public static int height_row = 2131165584;
        public static int imagesize_50dp = 2131165607;
        public static int img_action_size = 2131165609;
        public static int margin_0dp = 2131166024;
        public static int margin_10dp = 2131166025;
        public static int margin_12dp = 2131166026;
        public static int margin_13dp = 2131166027;
        public static int margin_14dp = 2131166028;
        public static int margin_15dp = 2131166030;
        public static int margin_16dp = 2131166033;
        public static int margin_18dp = 2131166036;
        public static int margin_20dp = 2131166039;
        public static int margin_24dp = 2131166041;
        public static int margin_28dp = 2131166042;
        public static int margin_2dp = 2131166043;
        public static int margin_32dp = 2131166045;
        public static int margin_36dp = 2131166048;
        public static int margin_3dp = 2131166050;
        public static int margin_40dp = 2131166052;
        public static int margin_42dp = 2131166053;
        public static int margin_4dp = 2131166056;
        public static int margin_50dp = 2131166058;
        public static int margin_52dp = 2131166059;
        public static int margin_54dp = 2131166060;
        public static int margin_55dp = 2131166061;
        public static int margin_5dp = 2131166062;
        public static int margin_62dp = 2131166064;
        public static int margin_68dp = 2131166065;
        public static int margin_6dp = 2131166066;
        public static int margin_76dp = 2131166069;
        public static int margin_7dp = 2131166071;
        public static int margin_8dp = 2131166073;
        public static int margin_9dp = 2131166074;
        /**
         * negative_1sp and negative_2sp are positive ints like every other ID here. Any sign lives
         * only in the resource the ID points to.
         */
        public static int negative_1sp = 2131166445;
        public static int negative_2sp = 2131166447;
        public static int padding_0dp = 2131166482;
        public static int padding_100dp = 2131166483;
        public static int padding_12dp = 2131166484;
        public static int padding_15dp = 2131166485;
        public static int padding_16dp = 2131166486;
        public static int padding_1dp = 2131166488;
        public static int padding_20dp = 2131166489;
        public static int padding_24dp = 2131166490;
        public static int padding_2dp = 2131166491;
        public static int padding_3dp = 2131166493;
        public static int padding_4dp = 2131166495;
        public static int padding_6dp = 2131166497;
        public static int padding_8dp = 2131166499;
        public static int price_carousal_image_height = 2131166562;
        public static int recycler_view_who_will_withdraw_min_height = 2131166580;
        public static int text_number_large = 2131166620;
        public static int text_rows_helvetica = 2131166622;
        public static int text_rows_nova = 2131166623;
        public static int textsize_10sp = 2131166639;
        public static int textsize_11sp = 2131166640;
        public static int textsize_12sp = 2131166641;
        public static int textsize_13sp = 2131166642;
        public static int textsize_14sp = 2131166643;
        public static int textsize_15sp = 2131166644;
        public static int textsize_16sp = 2131166645;
        public static int textsize_18sp = 2131166647;
        public static int textsize_19sp = 2131166648;
        public static int textsize_20sp = 2131166650;
        public static int textsize_22sp = 2131166651;
        public static int textsize_2sp = 2131166654;
        public static int toolbar_height = 2131166665;
        public static int width_height_28dp = 2131166723;
        public static int width_height_48dp = 2131166724;
        public static int width_view_zero = 2131166726;
        public static int zone_height = 2131166729;
        private dimen() {}
    }
}
