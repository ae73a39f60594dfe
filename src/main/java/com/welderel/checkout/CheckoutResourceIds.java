/*
 * Maps each checkout resource name to an int identifier, with the names split into nested holder
 * classes by resource kind: animations, arrays, attributes, colors, dimensions, drawables, fonts,
 * view ids, integers, layouts, menus, navigation graphs, plurals, raw files, strings, styles and
 * styleables. There are no methods; callers read a static field and pass the number to a platform
 * lookup that turns it into the real resource. View ids are split across two holders: ViewIds runs
 * from OCP_Webview to txtPhone, and id runs from txtProductReason to zoneView. The styleable
 * holder ties back to attr: each non-empty int[] repeats attribute ids as literals, and each
 * companion int is a position in that array. Every field is public static and not final, so values
 * are read at run time, are not constant expressions, and can be reassigned by any code.
 */
package com.welderel.checkout;

/**
 * Resource identifiers of the checkout module, grouped by resource type.
 */
public final class CheckoutResourceIds {
    /**
     * The private constructor blocks instances of the outer class, which only serves as a
     * namespace. The nested holders are static, so a caller writes CheckoutResourceIds.color.red
     * directly with nothing to create first.
     */
    private CheckoutResourceIds() {}
    /**
     * Animation identifiers. Each value is an id, not an animation object; the animation itself is
     * loaded by passing the id to a lookup such as AnimationUtils.loadAnimation(context,
     * anim.slide_in_left). Because the fields are not final, a switch statement cannot use them as
     * case labels; compare with if/else instead.
     */
    public static final class anim {
        /**
         * The two slide_in values are adjacent (2130772044 and 2130772045), but slide_out_left
         * jumps to 2130772048. Never compute one id from another by adding an offset; read each
         * field by name.
         */
        public static int slide_in_left = 2130772044;
        public static int slide_in_right = 2130772045;
        public static int slide_out_left = 2130772048;
        public static int slide_out_right = 2130772049;
        /**
         * Private, so no code outside the enclosing CheckoutResourceIds can build an anim
         * instance; Java nesting rules still let the outer class call it. The same pattern repeats
         * for every holder below.
         */
        private anim() {}
    }
    /**
     * Array resource identifiers, one per named list. The id only selects the resource. Which
     * getter fits, such as getStringArray, getIntArray or obtainTypedArray, depends on the element
     * type of the array resource, which this class does not record.
     */
    public static final class array {
        /**
         * chile_address_fields (2130903055) and chile_cc_only_address_fields (2130903056) are
         * separate ids with adjacent values. Choosing between them is the caller's decision, and
         * passing the wrong one still loads a valid array without any error.
         */
        public static int chile_address_fields = 2130903055;
        public static int chile_cc_only_address_fields = 2130903056;
        /**
         * The two Colombia ids end in _cc and _invoice, while the Chile and Peru ones use other
         * suffixes. Names differ per country, so code that builds a name by pattern cannot rely on
         * a shared suffix. Reference each field explicitly.
         */
        public static int colombia_address_fields_cc = 2130903058;
        public static int colombia_address_fields_invoice = 2130903059;
        public static int colombia_cc_only_address_fields = 2130903060;
        /**
         * invoice_factura_fields is 2130903067, eight above colombia_cc_only_address_fields at
         * 2130903060, though the two sit next to each other in this listing. Listing position says
         * nothing about numeric distance.
         */
        public static int invoice_factura_fields = 2130903067;
        /**
         * peru_address_fields (2130903070) and peru_address_fields_invoice (2130903071) follow the
         * same pairing as the Colombia entries. Code that switches between a shipping variant and
         * an invoice variant must name both fields.
         */
        public static int peru_address_fields = 2130903070;
        public static int peru_address_fields_invoice = 2130903071;
        /**
         * Private constructor for the array holder, the same no-instance rule as the other
         * holders.
         */
        private array() {}
    }
    /**
     * Attribute identifiers. Many of these values reappear as literal elements of the styleable
     * arrays further down. Example: ci_animator here is 2130968906, and
     * styleable.BaseCircleIndicator starts with the same 2130968906. The array holds the number
     * itself, not a reference to this field, so reassigning ci_animator would not change the
     * array.
     */
    public static final class attr {
        /**
         * apply_theme_background (2130968650) is element 0 of styleable.FATextView, matching
         * FATextView_apply_theme_background = 0. It is the smallest attribute value in that array,
         * so it comes first in the array's ascending order.
         */
        public static int apply_theme_background = 2130968650;
        /**
         * background_drawable (2130968681) is element 0 of styleable.FAEditText, and
         * background_selector below (2130968683) is element 0 of styleable.FAImageView. Two
         * attributes with close values belong to different arrays, so a value's neighbours do not
         * show which array it belongs to.
         */
        public static int background_drawable = 2130968681;
        public static int background_selector = 2130968683;
        /**
         * buttonGreenTextSize (2130968785) is element 0 of styleable.ButtonGreen; isAllCaps
         * (2130969437) is element 1. Read it from a TypedArray built from ButtonGreen with index
         * ButtonGreen_buttonGreenTextSize, not with this raw id.
         */
        public static int buttonGreenTextSize = 2130968785;
        /**
         * buttonTextSize (2130968797) is the only element of styleable.ButtonGrey, so
         * ButtonGrey_buttonTextSize is 0. A TypedArray from that array has length 1.
         */
        public static int buttonTextSize = 2130968797;
        /**
         * buttonTextSizeNewBranding (2130968798) and the OldBranding field below (2130968799) are
         * elements 0 and 1 of styleable.FAButton. The FAButton index constants
         * FAButton_buttonTextSizeNewBranding = 0 and FAButton_buttonTextSizeOldBranding = 1 locate
         * them.
         */
        public static int buttonTextSizeNewBranding = 2130968798;
        public static int buttonTextSizeOldBranding = 2130968799;
        /**
         * buttonTransparentTextSize (2130968802) is the single element of
         * styleable.ButtonTransparentLatoBold, read at index
         * ButtonTransparentLatoBold_buttonTransparentTextSize = 0.
         */
        public static int buttonTransparentTextSize = 2130968802;
        /**
         * button_font (2130968804) and button_size (2130968805) are elements 0 and 1 of
         * styleable.FAButtonOutline. button_type below (2130968806) is not in that array; it is
         * element 2 of styleable.FAButton. Adjacent ids can belong to different styleables.
         */
        public static int button_font = 2130968804;
        public static int button_size = 2130968805;
        public static int button_type = 2130968806;
        /**
         * The eleven ca_ attributes run in order from ca_bg_drawable 2130968807 to ca_textcolor
         * 2130968817, and styleable.CustomAlertView lists exactly those eleven numbers. Example:
         * CustomAlertView_ca_msg = 4 points at element 4, which is 2130968811, the value of ca_msg
         * here.
         */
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
        /**
         * cb_bg_drawable (2130968846) is the only element of styleable.CustomBottomSheet, read at
         * index CustomBottomSheet_cb_bg_drawable = 0.
         */
        public static int cb_bg_drawable = 2130968846;
        /**
         * ce_alert_icon (2130968851) is element 1 of styleable.CustomEditText, not element 0.
         * Element 0 is 16843296, named by the index constant CustomEditText_android_inputType, and
         * its smaller value puts it first in the ascending array.
         */
        public static int ce_alert_icon = 2130968851;
        /**
         * ce_clearable is 2130968853 and element 3 of styleable.CustomEditText. Element 2 of that
         * array is 2130968852, sitting between ce_alert_icon and this value, and is paired with
         * the index constant CustomEditText_ce_always_show_alert_icon.
         */
        public static int ce_clearable = 2130968853;
        /**
         * ce_errorMsg (2130968854) and ce_hasError (2130968857) are elements 4 and 7 of
         * styleable.CustomEditText. Read them by their index constants, not by their offset from
         * ce_alert_icon, because element 0 shifts every position by one.
         */
        public static int ce_errorMsg = 2130968854;
        public static int ce_et_padding_end = 2130968855;
        public static int ce_et_padding_start = 2130968856;
        public static int ce_hasError = 2130968857;
        /**
         * ce_hint through ce_text_font_size (2130968858 to 2130968863) fill positions 8 to 13 of
         * styleable.CustomEditText. Example: ce_max_chars 2130968861 sits at index 11, matching
         * CustomEditText_ce_max_chars = 11.
         */
        public static int ce_hint = 2130968858;
        public static int ce_label = 2130968859;
        public static int ce_label_font_size = 2130968860;
        public static int ce_max_chars = 2130968861;
        public static int ce_right_icon = 2130968862;
        public static int ce_text_font_size = 2130968863;
        /**
         * checkBoxTextColor (2130968870) is element 0 of styleable.FACheckBox. The three
         * fa_checkBox_ attributes further down (2130969244 to 2130969246) fill positions 1 to 3 of
         * the same array.
         */
        public static int checkBoxTextColor = 2130968870;
        /**
         * The nine ci_ attributes run from 2130968906 to 2130968914 without gaps, and
         * styleable.BaseCircleIndicator lists them in the same order. Example: ci_orientation
         * 2130968913 is element 7, matching BaseCircleIndicator_ci_orientation = 7.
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
         * cs_errorMsg, cs_hasError, cs_hint and cs_label (2130969087 to 2130969090) make up
         * styleable.CustomSpinner in this order, at indices 0 to 3.
         */
        public static int cs_errorMsg = 2130969087;
        public static int cs_hasError = 2130969088;
        public static int cs_hint = 2130969089;
        public static int cs_label = 2130969090;
        /**
         * customTextViewSize (2130969109) is the only element of styleable.CustomTextView, read at
         * index 0.
         */
        public static int customTextViewSize = 2130969109;
        /**
         * description (2130969132) is the only element of styleable.StateButton, read at index
         * StateButton_description = 0.
         */
        public static int description = 2130969132;
        /**
         * digitsBackground (2130969142) is the only element of styleable.DailyDealTimerLayout,
         * read at index 0.
         */
        public static int digitsBackground = 2130969142;
        /**
         * drawableEndNewBranding (2130969163) and drawableEndOldBranding (2130969164) are elements
         * 1 and 2 of styleable.FATextView. Element 3 of that array, 2130969169, is a nearby
         * literal indexed by FATextView_drawableStartNewBranding.
         */
        public static int drawableEndNewBranding = 2130969163;
        public static int drawableEndOldBranding = 2130969164;
        /**
         * faIcon, faIconGravity and faIconPadding (2130969241 to 2130969243) are elements 3, 4 and
         * 5 of styleable.FAButton, after the two text-size attributes and button_type.
         */
        public static int faIcon = 2130969241;
        public static int faIconGravity = 2130969242;
        public static int faIconPadding = 2130969243;
        /**
         * fa_checkBox_font, fa_checkBox_icon and fa_checkBox_size (2130969244 to 2130969246) are
         * elements 1 to 3 of styleable.FACheckBox, following checkBoxTextColor at element 0.
         */
        public static int fa_checkBox_font = 2130969244;
        public static int fa_checkBox_icon = 2130969245;
        public static int fa_checkBox_size = 2130969246;
        /**
         * fontName (2130969339) is the only element of styleable.MyTextView, read at index
         * MyTextView_fontName = 0.
         */
        public static int fontName = 2130969339;
        /**
         * green_theme_background (2130969362) is element 0 of styleable.FAConstraintLayout;
         * orange_theme_background (2130969802) is element 1. The order follows the numbers, which
         * here also matches the alphabetical order of the names.
         */
        public static int green_theme_background = 2130969362;
        /**
         * indicator_type (2130969433) is the only element of styleable.FAProgressBar, read at
         * index 0.
         */
        public static int indicator_type = 2130969433;
        /**
         * isAllCaps (2130969437) is element 1 of styleable.ButtonGreen, after buttonGreenTextSize
         * at element 0.
         */
        public static int isAllCaps = 2130969437;
        /**
         * lato_button_font, lato_button_size, lato_mode and lato_text_color (2130969493 to
         * 2130969496) are elements 6 to 9 of styleable.FAButton. lato_text_font and lato_text_size
         * (2130969497, 2130969498) belong instead to styleable.FAEditText at indices 1 and 2.
         */
        public static int lato_button_font = 2130969493;
        public static int lato_button_size = 2130969494;
        public static int lato_mode = 2130969495;
        public static int lato_text_color = 2130969496;
        public static int lato_text_font = 2130969497;
        public static int lato_text_size = 2130969498;
        /**
         * layout_icon (2130969565) and layout_text (2130969573) form
         * styleable.OrangeOutlineIconedLayout at indices 0 and 1, even though their values are
         * eight apart.
         */
        public static int layout_icon = 2130969565;
        public static int layout_text = 2130969573;
        /**
         * maxHeight (2130969691) is the only element of styleable.ChipGroupView, read at
         * ChipGroupView_maxHeight = 0.
         */
        public static int maxHeight = 2130969691;
        public static int orange_theme_background = 2130969802;
        /**
         * The NewBranding/OldBranding pairs in this block split across two arrays. The
         * textBgColor, textColor and textSize pairs are FATextView elements 4 to 9, while the
         * textCaps pair (2130970238, 2130970239) is FAButton elements 10 and 11.
         */
        public static int textBgColorNewBranding = 2130970236;
        public static int textBgColorOldBranding = 2130970237;
        public static int textCapsNewBranding = 2130970238;
        public static int textCapsOldBranding = 2130970239;
        public static int textColorNewBranding = 2130970241;
        public static int textColorOldBranding = 2130970242;
        public static int textSizeNewBranding = 2130970259;
        public static int textSizeOldBranding = 2130970260;
        /**
         * textView_color_theme, textView_font and textView_size (2130970263 to 2130970265) are the
         * last three elements of styleable.FATextView, at indices 10, 11 and 12.
         */
        public static int textView_color_theme = 2130970263;
        public static int textView_font = 2130970264;
        public static int textView_size = 2130970265;
        /**
         * text_color (2130970266) is element 2 of styleable.FAButtonOutline, after button_font and
         * button_size.
         */
        public static int text_color = 2130970266;
        /**
         * tint_mode (2130970308) is the only element of styleable.TintableImageView, read at index
         * 0.
         */
        public static int tint_mode = 2130970308;
        /**
         * viewType (2130970409) is the only element of styleable.SelectedZoneView, read at index
         * 0.
         */
        public static int viewType = 2130970409;
        /**
         * zoom_enabled (2130970439) is the only element of styleable.TouchImageView, read at index
         * 0.
         */
        public static int zoom_enabled = 2130970439;
        private attr() {}
    }
    /**
     * Color identifiers, not color values. Turn an id into an ARGB int with
     * ContextCompat.getColor(context, id) or Resources.getColor. Passing a field from here
     * straight to a setter that expects a color int paints whatever color the id number happens to
     * encode.
     */
    public static final class color {
        public static int address_green = 2131099696;
        public static int address_status_bar_grey = 2131099698;
        public static int base_grey_blue = 2131099720;
        public static int bg_border = 2131099725;
        public static int bg_green = 2131099732;
        public static int bilbao_green = 2131099734;
        /**
         * color.black is 2131099735, while ViewIds.black is 2131427671. The same simple name
         * exists in two holders with different numbers, so the qualifier decides which resource a
         * lookup reaches.
         */
        public static int black = 2131099735;
        public static int black_mine_shaft = 2131099741;
        public static int black_text = 2131099742;
        public static int black_title_toolbar = 2131099743;
        /**
         * The alpha in the name belongs to the color resource. The field itself is the id
         * 2131099744 and carries no alpha of its own.
         */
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
         * The hex-like suffix is part of the name only. The field's value is the id 2131099825,
         * and the actual color comes from a resource lookup at run time.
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
        /**
         * The name is used exactly as spelled. Any reference must match it character for
         * character, or the code will not compile.
         */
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
        /**
         * color.grey (2131100304) and ViewIds.grey (2131428594) are different resources with the
         * same simple name. The name grey_outline likewise exists in both drawable and ViewIds.
         */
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
        /**
         * color.red (2131101613) and ViewIds.red (2131429926) share the name but not the number.
         * Importing both holders' members by simple name would make red ambiguous.
         */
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
        /**
         * Like every entry here, transparent is an id (2131101786). The color it stands for comes
         * from the resource lookup, so code that tests for transparency must resolve the color
         * first.
         */
        public static int transparent = 2131101786;
        public static int warning_message_background_color = 2131101827;
        /**
         * color.white (2131101829) and id.white (2131431205) share a simple name. The view id
         * lives in the second view-id holder, id, not in ViewIds.
         */
        public static int white = 2131101829;
        public static int white_alabaster = 2131101831;
        public static int yellow_FFD258 = 2131101847;
        public static int yellow_warning = 2131101850;
        public static int zone_bottom_sheet_background = 2131101852;
        /**
         * Private constructor for the color holder; no instances.
         */
        private color() {}
    }
    /**
     * Dimension identifiers. The number in a name such as dimen_16dp is not the field value:
     * dimen_16dp is 2131165424. Get pixels through Resources.getDimensionPixelSize(id), or
     * getDimension for a float.
     */
    public static final class dimen {
        /**
         * dime_64dp (2131165391) and dimen_64dp (2131165503) are two separate fields with
         * different ids. A lookup reaches whichever one is named, so the spelling must match the
         * intended resource.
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
         * The listing sorts names by character code, so dimen_1_5dp comes after dimen_192dp ('_'
         * is code 95, above '9' at 57) and before dimen_1dp ('d' is 100). Its value, 2131165395,
         * is still below dimen_10dp's 2131165398, so name order and value order differ.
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
        /**
         * height_ and width_ entries are ids like the rest. height_1dp (2131165579) and dimen_1dp
         * (2131165439) are distinct fields whose resources may or may not match; the ids alone do
         * not show it.
         */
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
         * negative_1sp and negative_2sp hold ordinary positive ids (2131166445 and 2131166447).
         * Any sign applies only to the dimension they identify, obtained through the resource
         * lookup.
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
        /**
         * Long descriptive names are fine in Java; only the int matters at run time. This one is
         * 2131166580.
         */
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
        /**
         * textsize_2sp sorts after textsize_22sp because '2' (code 50) comes before 's' (115) at
         * the ninth character. Its id, 2131166654, is also numerically above 2131166651 for
         * textsize_22sp.
         */
        public static int textsize_2sp = 2131166654;
        public static int toolbar_height = 2131166665;
        public static int width_height_28dp = 2131166723;
        public static int width_height_48dp = 2131166724;
        public static int width_view_zero = 2131166726;
        public static int zone_height = 2131166729;
        /**
         * Private constructor for the dimen holder; no instances.
         */
        private dimen() {}
    }


// Generated resource identifiers for the checkout module: drawables, fonts and view ids.

  public static final class drawable {
    /**
     * Drawable identifiers. Load one with ContextCompat.getDrawable(context, id), or set it with a
     * setter that takes a resource id, such as ImageView.setImageResource. A setter that expects a
     * Drawable object cannot take these ints directly.
     */
    public static int arrow_up = 2131230883;

    public static int back_arrow_default_black = 2131230892;

    public static int background_custom_toast = 2131230893;

    public static int background_rectangular_border_green = 2131230902;

    public static int background_rectangular_border_grey = 2131230903;

    /**
     * The color text in this name is part of the identifier only. The field value is 2131230913,
     * and the drawable's look comes from the resource itself.
     */
    public static int bg_4dp_corner_green_e0f0dd = 2131230913;

    public static int bg_add_new_direction_button = 2131230914;

    public static int bg_banner_promotion_highlight_curved = 2131230917;

    public static int bg_btn_grey_enabled = 2131230924;

    public static int bg_button_green_action_r24 = 2131230931;

    public static int bg_button_green_normal = 2131230932;

    public static int bg_button_rounded_black = 2131230936;

    public static int bg_button_secondary_action_r24 = 2131230937;

    public static int bg_button_tertiary_action_r24 = 2131230938;

    public static int bg_cart_bottomsheet = 2131230940;

    public static int bg_cart_pod = 2131230941;

    public static int bg_cart_pod_footer = 2131230942;

    public static int bg_cart_pod_top_curved = 2131230943;

    public static int bg_cart_quantity_button = 2131230944;

    public static int bg_circular_border = 2131230947;

    public static int bg_discount_banner = 2131230955;

    public static int bg_elite_banner_curved = 2131230961;

    public static int bg_green_filled_drawable = 2131230964;

    public static int bg_grey_f1f1f1_top_curved_15 = 2131230966;

    public static int bg_info_box = 2131230968;

    public static int bg_lato_edittext_transparent = 2131230978;

    public static int bg_na_alert_curved = 2131230982;

    public static int bg_na_alert_top_curved = 2131230983;

    public static int bg_new_snackbar = 2131230986;

    public static int bg_other_person_pickup_qr_alert = 2131230989;

    public static int bg_payment_bottom_sheet = 2131230994;

    public static int bg_plp_color_circle = 2131230996;

    public static int bg_plp_color_circle_selection = 2131230997;

    public static int bg_promotion_selection = 2131231006;

    public static int bg_rounded_bottom_sheet = 2131231014;

    public static int bg_selector_ic_backward = 2131231024;

    public static int bg_selector_ic_forward = 2131231025;

    public static int bg_seller_alert = 2131231026;

    public static int bg_shape_loginbutton = 2131231030;

    public static int bg_shipping_address_highlight_curved = 2131231033;

    public static int bg_shipping_alert_curved = 2131231035;

    public static int bg_shipping_available_store_only_curved = 2131231036;

    public static int bg_shipping_option_4dp_curved_orange_theme = 2131231037;

    public static int bg_shipping_option_curved_green_theme = 2131231039;

    public static int bg_shipping_option_curved_orange_theme = 2131231042;

    public static int bg_shipping_option_curved_split_adapter_orange_theme = 2131231045;

    public static int bg_shipping_option_special_product_curved = 2131231046;

    public static int bg_shipping_sodimac_product_service_curved = 2131231047;

    /**
     * Long composite names are just keys. Renaming one means updating every reference, because
     * fields are matched by name at compile time.
     */
    public static int bg_solid_white_stroke_secondary_base_grey_blue_radius_28dp = 2131231048;

    public static int bg_text_expanding_message = 2131231053;

    public static int bg_warning_alert_curved_4dp_fff9e9 = 2131231062;

    public static int bg_warning_yellow = 2131231063;

    public static int bg_warranty_service_selection = 2131231064;

    public static int bg_white_10_curved = 2131231065;

    public static int bg_white_circle = 2131231066;

    public static int bg_white_curved = 2131231067;

    public static int bg_zone_bottom_sheet = 2131231069;

    public static int black_border_background_drawable = 2131231071;

    public static int btn_submit_selector = 2131231090;

    public static int ces_black = 2131231116;

    public static int ces_oro = 2131231117;

    public static int cms_default_placeholder = 2131231147;

    public static int curved_black_bordered_drawable = 2131231210;

    public static int dark_gray_curved_background_drawable = 2131231233;

    public static int delivery_new = 2131231236;

    public static int delivery_right_selector = 2131231237;

    public static int discount_banner = 2131231243;

    /**
     * drawable.divider (2131231245) and ViewIds.divider (2131428315) share a name. Passing
     * ViewIds.divider to a drawable lookup asks for a drawable under a view id's number.
     */
    public static int divider = 2131231245;

    public static int divider_item_shipping_slot = 2131231246;

    public static int down_arrow = 2131231252;

    public static int drop_down_arrow = 2131231253;

    public static int drop_up_arrow = 2131231254;

    public static int extra_warranty_bg_drawable_unselected = 2131231266;

    public static int welderel_icon = 2131231267;

    public static int fav_card_filled_black = 2131231271;

    public static int fridge = 2131231294;

    /**
     * grey_outline appears here (2131231308) and in ViewIds (2131428597); heart does the same at
     * 2131231325 and 2131428663. Qualify each use with its holder.
     */
    public static int grey_outline = 2131231308;

    public static int heart = 2131231325;

    public static int ic_actions_edit = 2131231331;

    public static int ic_add_service = 2131231335;

    public static int ic_added_to_cart = 2131231338;

    public static int ic_address_empty = 2131231339;

    public static int ic_alert_edit_text_error_warning = 2131231353;

    public static int ic_alert_grey = 2131231354;

    public static int ic_alert_orange = 2131231355;

    public static int ic_alert_up = 2131231356;

    public static int ic_alert_warning = 2131231358;

    public static int ic_alert_yellow = 2131231359;

    public static int ic_api_error = 2131231362;

    public static int ic_arrow_down = 2131231366;

    public static int ic_arrow_right_small = 2131231372;

    public static int ic_backward = 2131231383;

    public static int ic_backward_disabled = 2131231384;

    public static int ic_barcode = 2131231388;

    public static int ic_black_close = 2131231396;

    public static int ic_camera = 2131231421;

    public static int ic_cart_black = 2131231432;

    public static int ic_cart_services = 2131231436;

    public static int ic_cart_warranty = 2131231439;

    public static int ic_celebremos = 2131231442;

    public static int ic_change_phone = 2131231443;

    public static int ic_check = 2131231447;

    public static int ic_check_dark_green = 2131231452;

    public static int ic_chevron_down_20dp = 2131231479;

    public static int ic_chevron_right_black_24dp = 2131231486;

    public static int ic_chevron_right_black_disabled_24dp = 2131231487;

    public static int ic_chevron_up_20dp = 2131231491;

    public static int ic_circular_cmr_puntos = 2131231493;

    public static int ic_claro = 2131231494;

    public static int ic_close = 2131231500;

    public static int ic_close_address = 2131231501;

    public static int ic_close_alert = 2131231502;

    public static int ic_close_cross = 2131231504;

    public static int ic_close_filled_495867 = 2131231505;

    public static int ic_cmr_icon = 2131231511;

    public static int ic_cmr_puntos = 2131231515;

    public static int ic_cmr_puntos_grey = 2131231516;

    public static int ic_combined_shape_cart = 2131231519;

    public static int ic_combined_shape_cart_false = 2131231520;

    public static int ic_combined_truck = 2131231521;

    public static int ic_combined_truck_false = 2131231522;

    public static int ic_cross = 2131231533;

    public static int ic_cross_ciam_login = 2131231534;

    public static int ic_cross_red = 2131231535;

    public static int ic_curren_location = 2131231536;

    public static int ic_decrease = 2131231538;

    public static int ic_delete_cart = 2131231541;

    public static int ic_delete_white = 2131231542;

    public static int ic_deleted = 2131231543;

    public static int ic_delivery_express_dispatch_disable = 2131231544;

    public static int ic_delivery_option_express_selected = 2131231547;

    public static int ic_delivery_option_hd_selected = 2131231549;

    public static int ic_delivery_option_hd_unselected = 2131231550;

    public static int ic_delivery_option_home_delivery_unselected = 2131231551;

    public static int ic_delivery_option_store_pickup_selected = 2131231553;

    public static int ic_delivery_option_store_pickup_unselected = 2131231554;

    public static int ic_diagonal_line = 2131231557;

    public static int ic_donation = 2131231563;

    public static int ic_done_button_otp_sodimac = 2131231564;

    public static int ic_dowload = 2131231579;

    public static int ic_down_arrow = 2131231580;

    public static int ic_edit_address = 2131231584;

    public static int ic_edit_phone = 2131231586;

    public static int ic_elite_banner_logo = 2131231587;

    public static int ic_email_info = 2131231589;

    public static int ic_entel = 2131231596;

    public static int ic_error_24_dp = 2131231599;

    public static int ic_expand_more = 2131231603;

    public static int ic_factura = 2131231614;

    public static int ic_welderel_dot_com_green = 2131231616;

    public static int ic_fast_delivery = 2131231622;

    public static int ic_filled_drop_down_arrow = 2131231636;

    public static int ic_forward = 2131231644;

    public static int ic_forward_disabled = 2131231645;

    public static int ic_general_credit_card = 2131231652;

    public static int ic_generic_alert_grey = 2131231653;

    public static int ic_generic_alert_low = 2131231654;

    public static int ic_geo_location_24dp = 2131231656;

    public static int ic_ham_menu = 2131231662;

    public static int ic_home_delivery = 2131231668;

    public static int ic_home_delivery_type = 2131231671;

    public static int ic_increase = 2131231685;

    public static int ic_info_alert = 2131231687;

    public static int ic_info_dark_blue = 2131231690;

    public static int ic_info_grey = 2131231692;

    public static int ic_info_white = 2131231693;

    public static int ic_info_yellow = 2131231694;

    public static int ic_international = 2131231700;

    public static int ic_launcher = 2131231702;

    public static int ic_left = 2131231706;

    public static int ic_manual_input = 2131231723;

    public static int ic_map_pin = 2131231727;

    public static int ic_movistar = 2131231734;

    public static int ic_my_list = 2131231750;

    public static int ic_new_empty_cart = 2131231756;

    public static int ic_novios_delivery_option = 2131231766;

    public static int ic_novios_welderel = 2131231767;

    public static int ic_novios_special = 2131231768;

    public static int ic_ocp_check_mark_green = 2131231769;

    public static int ic_otp_message = 2131231780;

    public static int ic_password_eye = 2131231784;

    public static int ic_password_eye_off = 2131231785;

    public static int ic_payment_boleta_selected_orange = 2131231791;

    public static int ic_payment_method_external = 2131231804;

    public static int ic_payment_promotion_alert = 2131231806;

    public static int ic_pdp_helpline = 2131231810;

    public static int ic_pdp_info = 2131231811;

    public static int ic_pin = 2131231825;

    public static int ic_pin_20dp = 2131231826;

    public static int ic_plus_icon = 2131231833;

    public static int ic_precio_xvolumen = 2131231837;

    public static int ic_product_only_available_in_store = 2131231838;

    public static int ic_promo = 2131231845;

    public static int ic_promotion = 2131231846;

    public static int ic_qr_alert = 2131231847;

    public static int ic_qr_alert_ff6200 = 2131231848;

    public static int ic_rectangle_ocp = 2131231865;

    public static int ic_rectangle_shadow_background = 2131231866;

    public static int ic_rectangle_white_background = 2131231867;

    public static int ic_return = 2131231875;

    public static int ic_right_arrow = 2131231876;

    public static int ic_right_arrow_orange = 2131231877;

    public static int ic_round_done_button = 2131231879;

    public static int ic_round_done_button_grey = 2131231880;

    public static int ic_save = 2131231886;

    public static int ic_saved_item = 2131231887;

    public static int ic_search_black = 2131231905;

    public static int ic_sfl_cart_white = 2131231922;

    public static int ic_shipping_cc_coupons = 2131231928;

    public static int ic_shipping_cc_drag_map_down = 2131231929;

    public static int ic_shipping_cc_drag_map_up = 2131231930;

    public static int ic_shipping_discount_info = 2131231931;

    public static int ic_shipping_discounts = 2131231932;

    public static int ic_shipping_edit_delivery_method = 2131231933;

    public static int ic_show_address = 2131231934;

    public static int ic_single_dash = 2131231935;

    public static int ic_sis_logo_sodimac = 2131231936;

    public static int ic_sis_logo_solvelia = 2131231937;

    public static int ic_small_fa = 2131231939;

    public static int ic_small_so = 2131231942;

    public static int ic_small_to = 2131231943;

    public static int ic_sodimac_logo = 2131231945;

    public static int ic_soft_good_delivery_option = 2131231947;

    public static int ic_store_green = 2131231963;

    public static int ic_store_marker = 2131231964;

    public static int ic_success_tick = 2131231975;

    public static int ic_thick_cross = 2131231982;

    public static int ic_toast = 2131231986;

    public static int ic_truck_icon = 2131232000;

    public static int ic_warning_alert = 2131232027;

    public static int ic_warning_alert_24dp = 2131232028;

    public static int ic_white_cmr_puntos = 2131232037;

    public static int ic_wifi_disabled = 2131232040;

    public static int ic_wom = 2131232041;

    public static int ic_yape = 2131232042;

    public static int ic_yellow_alert = 2131232043;

    public static int ic_zone_bottom_sheet_indicator = 2131232046;

    public static int icon_cart_options = 2131232052;

    public static int icon_close = 2131232053;

    public static int icon_document_validation = 2131232054;

    public static int icon_list_tick = 2131232057;

    public static int icon_user = 2131232059;

    public static int icon_user_validation = 2131232060;

    public static int img_external_prepaid_card = 2131232076;

    public static int img_prepaid_card_visa = 2131232081;

    public static int img_prepaid_mastercard = 2131232082;

    public static int item_delivery_option_hd_icon_selector = 2131232087;

    public static int jbl = 2131232088;

    public static int meat_sticker_dark_green = 2131232188;

    public static int more = 2131232220;

    public static int non_fav_card_black = 2131232278;

    public static int pod_divider = 2131232339;

    public static int powered_by_google_on_white = 2131232342;

    public static int precios_pro = 2131232343;

    public static int pse_password_lock_icon = 2131232350;

    public static int pse_payment_amount_icon = 2131232351;

    public static int rectangle_grey_fafafa = 2131232368;

    public static int rectangle_yellow_ffd258 = 2131232369;

    public static int rounded_cart_list_background = 2131232380;

    public static int selector_btn_grey_rounded = 2131232403;

    public static int selector_delivery_option_express = 2131232411;

    public static int selector_delivery_option_home_delivery = 2131232412;

    public static int selector_delivery_option_store_pickup = 2131232413;

    public static int selector_drawer_more_icon = 2131232418;

    public static int selector_password_input_text_eye_icon = 2131232427;

    public static int strike_string = 2131232514;

    public static int view_rectangle = 2131232572;

    public static int white_rectangle_toolbar = 2131232613;

    public static int white_rounded_rectangle_toolbar = 2131232614;

    public static int white_rounded_rectangle_toolbar_20dp = 2131232615;

    /**
     * Private constructor for the drawable holder; no instances.
     */
    private drawable() {}
  }

  /**
   * Font identifiers. Load one with ResourcesCompat.getFont(context, id). font.lato_bold is
   * 2131296279 while ViewIds.lato_bold is 2131429022, so mixing holders loads the wrong resource
   * or fails.
   */
  public static final class font {
    public static int lato_bold = 2131296279;

    public static int lato_italic = 2131296281;

    public static int lato_light = 2131296282;

    public static int lato_regular = 2131296283;

    public static int lato_semibold = 2131296284;

    /**
     * latofamily has its own id, 2131296285, next to the single-weight fonts. Whether it bundles
     * them is defined in the font resource, not here.
     */
    public static int latofamily = 2131296285;

    /**
     * Private constructor for the font holder; no instances.
     */
    private font() {}
  }

  /**
   * First of the two view-id holders, covering names from OCP_Webview through txtPhone in
   * character-code order. Names after txtPhone live in the holder id. Example: txtPhone is
   * ViewIds.txtPhone = 2131430931, and the next name, txtProductReason, is id.txtProductReason =
   * 2131430932.
   */
  public static final class ViewIds {
    /**
     * OCP_Webview comes first because uppercase letters (code 79 for 'O') sort before lowercase
     * ones. Values are ints for findViewById and similar lookups.
     */
    public static int OCP_Webview = 2131427338;

    /**
     * The action_X_to_Y names are plain ints like every other entry. Nothing in this class links
     * one to a graph or destination, so choosing the wrong one only shows up when the lookup runs.
     */
    public static int action_addCardFragment_to_saveExternalCreditFragment = 2131427411;

    public static int action_autoCompleteAddressFragment_to_createAddressFragment2 = 2131427412;

    public static int action_autoCompleteAddressFragment_to_createAddressFragmentWithoutStreet = 2131427413;

    public static int action_autoCompleteAdreessFragment_to_shippingAddressMapFragment = 2131427414;

    /**
     * action_cartFragment_to_createAddressFragment3 (2131427424) and the destination-like field
     * createAddressFragment3 (2131428134) are separate ids. Code that navigates must pick the one
     * its call expects.
     */
    public static int action_cartFragment_to_createAddressFragment3 = 2131427424;

    /**
     * action_cartFragment_to_onePageCheckoutFragment is 2131427425, while onePageCheckoutFragment
     * further down is 2131429427. The two numbers are unrelated, and one cannot be derived from
     * the other.
     */
    public static int action_cartFragment_to_onePageCheckoutFragment = 2131427425;

    /**
     * The shipping_nav_graph part of this name is not a field elsewhere. The nearest names are
     * ViewIds.shipping_nav_graph_cc (2131430185) and navigation.nav_graph_shipping_cc
     * (2131886086), and all three values differ.
     */
    public static int action_cartFragment_to_shipping_nav_graph = 2131427426;

    public static int action_cartFragment_to_softLoginValidateFragment = 2131427427;

    public static int action_cartFragment_to_webViewFragment = 2131427428;

    public static int action_cmrPuntosSplitV2Fragment_to_addCardFragment = 2131427430;

    public static int action_cmrPuntosSplitV2Fragment_to_paymentConfirmationFragment = 2131427431;

    public static int action_cmrPuntosSplitV2Fragment_to_paymentTermsWebViewFragment = 2131427432;

    public static int action_cmrPuntosSplitV2Fragment_to_saveExternalCreditFragment = 2131427433;

    public static int action_createAddressFragment2_to_shippingAddressMapFragment = 2131427439;

    public static int action_createAddressFragment2_to_shippingHomeFragment = 2131427440;

    public static int action_dateRangeDeliveryFragment_to_addressAutoCompleteFragment = 2131427441;

    public static int action_dateRangeDeliveryFragment_to_createAddressFragment2 = 2131427442;

    public static int action_dateRangeDeliveryFragment_to_deliveryAddressFragment = 2131427443;

    public static int action_deliveryAddressFragment_to_addressAutoCompleteFragment = 2131427444;

    public static int action_deliveryAddressFragment_to_createAddressFragment2 = 2131427445;

    public static int action_deliveryAddressFragment_to_shippingHomeFragment = 2131427446;

    public static int action_dispatchDateAndTimeFragment_to_addressAutoCompleteFragment = 2131427447;

    public static int action_dispatchDateAndTimeFragment_to_createAddressFragment2 = 2131427448;

    public static int action_dispatchDateAndTimeFragment_to_deliveryAddressFragment = 2131427449;

    public static int action_dispatchExpressReceiverFragment_to_addressAutoCompleteFragment = 2131427450;

    public static int action_dispatchExpressReceiverFragment_to_createAddressFragment2 = 2131427451;

    public static int action_dispatchExpressReceiverFragment_to_deliveryAddressFragment = 2131427452;

    public static int action_filterMapFragment_to_storeWhoCollectsFragment = 2131427454;

    public static int action_guestUserDetailFragment_to_addressAutoCompleteFragment = 2131427455;

    public static int action_guestUserDetailFragment_to_createAddressFragment2 = 2131427456;

    public static int action_onePageCheckoutFragment_to_ShippingHomeFragment = 2131427463;

    public static int action_paymentConfirmationFragment_to_paymentTermsWebViewFragment = 2131427465;

    public static int action_paymentLandingPageFragmentV2_to_addCardFragment = 2131427466;

    public static int action_paymentLandingPageFragmentV2_to_cmrPuntosSplitV2Fragment = 2131427467;

    public static int action_paymentLandingPageFragmentV2_to_paymentConfirmationFragment = 2131427468;

    public static int action_paymentLandingPageFragmentV2_to_paymentTermsWebViewFragment = 2131427469;

    public static int action_paymentLandingPageFragmentV2_to_pseWebViewFragment = 2131427470;

    public static int action_paymentLandingPageFragmentV2_to_puntosBankValidationFragmentV2 = 2131427471;

    public static int action_paymentLandingPageFragmentV2_to_saveExternalCreditFragment = 2131427472;

    public static int action_paymentLandingPageFragmentV2_to_servipagFragment = 2131427473;

    public static int action_paymentLandingPageFragmentV2_to_splitPaymentFragmentV2 = 2131427474;

    public static int action_pseWebViewFragment_to_paymentConfirmationFragment = 2131427475;

    public static int action_puntosBankValidationFragmentV2_to_paymentLandingPageFragmentV2 = 2131427476;

    public static int action_saveExternalCreditFragment_to_paymentLandingPageFragmentV2 = 2131427479;

    public static int action_sessionRegistrationSuccessFragment_to_shipping_nav_graph = 2131427480;

    public static int action_shippingAddressMapFragment_to_addressAutoCompleteFragment = 2131427481;

    public static int action_shippingAddressMapFragment_to_createAddressFragment2 = 2131427482;

    public static int action_shippingAddressMapFragment_to_shippingHomeFragment = 2131427483;

    public static int action_shippingHomeFragment_to_addressAutoCompleteFragment = 2131427484;

    public static int action_shippingHomeFragment_to_createAddressFragment2 = 2131427485;

    public static int action_shippingHomeFragment_to_dateRangeDeliveryFragment = 2131427486;

    public static int action_shippingHomeFragment_to_deliveryAddressFragment = 2131427487;

    public static int action_shippingHomeFragment_to_dispatchDateAndTimeFragment = 2131427488;

    public static int action_shippingHomeFragment_to_dispatchExpressReceiverFragment = 2131427489;

    public static int action_shippingHomeFragment_to_expressSameDayDeliveryFragment = 2131427490;

    public static int action_shippingHomeFragment_to_filterMapFragment = 2131427491;

    public static int action_shippingHomeFragment_to_guestUserDetailFragment = 2131427492;

    public static int action_shippingHomeFragment_to_onePageCheckoutFragment = 2131427493;

    public static int action_shippingHomeFragment_to_otherPersonPickupFragment = 2131427494;

    public static int action_shippingHomeFragment_to_shippingAddressMapFragment = 2131427495;

        /**
         * The deeper indentation from here on has no effect; the fields still belong to ViewIds
         * until its closing brace after txtPhone.
         */
        public static int action_shippingHomeFragment_to_specialIntangiblesDetailsFragment = 2131427496;
        public static int action_shippingHomeFragment_to_specialIntangiblesDetailsFragment2 = 2131427497;
        public static int action_shippingHomeFragment_to_specialNoviosDetailsFragment2 = 2131427498;
        public static int action_shippingHomeFragment_to_specialProductDonateFragment = 2131427499;
        public static int action_shippingHomeFragment_to_storeWhoCollectsFragment = 2131427500;
        public static int action_softLoginFragment_to_confirmLoginFragment = 2131427501;
        public static int action_softLoginFragment_to_shipping_nav_graph = 2131427502;
        public static int action_softLoginFragment_to_softLoginOtpFragment = 2131427503;
        public static int action_softLoginOtpFragment_to_checkOutUserMigrationFragment = 2131427504;
        public static int action_softLoginOtpFragment_to_shipping_nav_graph = 2131427505;
        public static int action_softLoginOtpFragment_to_updateDataProfileFragment = 2131427506;
        public static int action_softLoginOtpFragment_to_updatePasswordFragment = 2131427507;
        public static int action_softLoginValidateFragment_to_shipping_nav_graph = 2131427508;
        public static int action_softLoginValidateFragment_to_softLoginFragment = 2131427509;
        public static int action_specialProductIntangiblesFragment_to_specialIntangiblesDetailsFragment = 2131427510;
        public static int action_specialProductNoviosFragment_to_specialNoviosDetailsFragment = 2131427511;
        public static int action_splitPaymentFragmentV2_to_addCardFragment = 2131427512;
        public static int action_splitPaymentFragmentV2_to_paymentConfirmationFragment = 2131427513;
        public static int action_splitPaymentFragmentV2_to_paymentTermsWebViewFragment = 2131427514;
        public static int action_updatePasswordFragment_to_sessionRegistrationSuccessFragment = 2131427517;
        public static int action_updateProfileDataFragment_to_sessionRegistrationSuccessFragment = 2131427518;
        public static int action_updateProfileDataFragment_to_shipping_nav_graph = 2131427519;
        public static int action_userMigrationFragment_to_shipping_nav_graph = 2131427520;
        /**
         * addCardFragment (2131427530) sits far from
         * action_addCardFragment_to_saveExternalCreditFragment (2131427411), because the names
         * sort differently from the numbers.
         */
        public static int addCardFragment = 2131427530;
        public static int addToCartAndCartPrice = 2131427541;
        public static int add_another_address = 2131427542;
        public static int add_another_address_text = 2131427543;
        public static int addressAlertView = 2131427550;
        /**
         * Use the name exactly as written. References to it must match this spelling, even where
         * action names nearby spell the same word another way.
         */
        public static int addressAutoCompleteFragement = 2131427551;
        public static int addressLayout = 2131427556;
        public static int address_fields_layout = 2131427561;
        public static int address_house_office = 2131427562;
        public static int alertIcon = 2131427581;
        public static int alertView = 2131427583;
        public static int alert_item_layout = 2131427584;
        public static int allCaps = 2131427588;
        public static int altVwEliteBanner = 2131427591;
        public static int apellido_paterno_layout = 2131427603;
        public static int api_error_layout = 2131427604;
        public static int app_bar_layout = 2131427607;
        public static int application_email = 2131427610;
        public static int banner_item_layout = 2131427652;
        /**
         * barrier, barrier1 and barrier2 (2131427657 to 2131427659) are three ids. The suffix only
         * separates names; the values are consecutive here, but other groups are not.
         */
        public static int barrier = 2131427657;
        public static int barrier1 = 2131427658;
        public static int barrier2 = 2131427659;
        public static int barrierRadNovios = 2131427660;
        /**
         * ViewIds.black (2131427671) is a view id, distinct from color.black (2131099735). Passing
         * it to a color lookup asks for a color under an id number.
         */
        public static int black = 2131427671;
        public static int black_outline_rounded = 2131427672;
        public static int blueGrey = 2131427674;
        public static int border_view = 2131427677;
        public static int bottomSheetContainer = 2131427683;
        public static int bottomSheetTitle = 2131427684;
        public static int bottomSheetViewContainer = 2131427685;
        public static int btnAccept = 2131427715;
        public static int btnAdAllProducts = 2131427716;
        public static int btnAddCart = 2131427717;
        public static int btnAddSelectedProducts = 2131427719;
        public static int btnAddToCart = 2131427720;
        public static int btnAddToList = 2131427721;
        public static int btnDecreaseQty = 2131427734;
        public static int btnDelete = 2131427735;
        public static int btnIncreaseQty = 2131427741;
        public static int btnProceedToPayment = 2131427746;
        public static int btnSaveForLater = 2131427750;
        public static int btnSelect = 2131427751;
        public static int btnSubmit = 2131427752;
        public static int btnSubmitEmail = 2131427753;
        public static int btnViewPurchases = 2131427757;
        public static int btn_accept = 2131427759;
        public static int btn_api_error_retry = 2131427760;
        public static int btn_close = 2131427762;
        public static int btn_create = 2131427763;
        public static int btn_home = 2131427765;
        public static int btn_login_session = 2131427769;
        public static int btn_my_account = 2131427770;
        public static int btn_navigate_to_home = 2131427771;
        public static int btn_network_error_retry = 2131427772;
        public static int btn_see_products = 2131427778;
        public static int btn_select_address = 2131427779;
        public static int btn_submit = 2131427780;
        public static int btn_update_data = 2131427782;
        public static int btn_update_profile_data = 2131427783;
        public static int buttonAddCoupon = 2131427791;
        public static int buttonBarrier = 2131427792;
        public static int buttonLogin = 2131427793;
        public static int buttonView = 2131427795;
        public static int button_add_gift_card = 2131427796;
        public static int button_launch_ext_debit_card_webview = 2131427797;
        public static int button_open_home = 2131427798;
        public static int button_select_servipag = 2131427799;
        public static int buyFastText = 2131427801;
        public static int canjeaYaBanner = 2131427812;
        public static int card_view_container = 2131427844;
        public static int card_view_psp_toast = 2131427845;
        public static int carouselParent = 2131427849;
        public static int cartBadgeView = 2131427853;
        public static int cartBarrier = 2131427854;
        public static int cartFragmentCc = 2131427856;
        public static int cartGenericAlert = 2131427857;
        public static int cartIcon = 2131427858;
        public static int cartIdView = 2131427859;
        public static int cartPodToolbar = 2131427861;
        public static int cartProductBrandName = 2131427862;
        public static int cartProductColorView = 2131427863;
        public static int cartProductName = 2131427864;
        public static int cartRecoCustomView = 2131427866;
        public static int cartSellerView = 2131427867;
        public static int cartText = 2131427868;
        public static int cartToastView = 2131427869;
        public static int cartWarningBarrier = 2131427870;
        /**
         * ViewIds.cart_nav_graph_cc is 2131427872 and navigation.cart_nav_graph_cc is 2131886081.
         * Code that needs the graph must use the navigation holder; this one is for view-style
         * lookups.
         */
        public static int cart_nav_graph_cc = 2131427872;
        public static int cart_toolbar = 2131427874;
        public static int cellular_cross = 2131427896;
        public static int celular_layout = 2131427897;
        public static int celular_switch = 2131427898;
        public static int cfgDeliveryBannerAlert = 2131427907;
        public static int check_green = 2131427923;
        public static int check_term_condition = 2131427924;
        public static int checkboxVw = 2131427926;
        public static int checkbox_selector = 2131427928;
        public static int checkmark = 2131427930;
        public static int checkoutSummary = 2131427934;
        public static int circle = 2131427940;
        public static int cl_otp_sodimac_message = 2131427983;
        public static int cl_outer_parent = 2131427984;
        public static int cl_parent = 2131427985;
        public static int cl_registerview = 2131427987;
        public static int cl_root_price = 2131427988;
        public static int cl_select_points = 2131427989;
        public static int close = 2131427996;
        public static int closeIcon = 2131427998;
        public static int clregistration = 2131428012;
        public static int cmpVwBtnContinue = 2131428013;
        public static int cmrPuntosSplitV2Fragment = 2131428020;
        public static int cmr_points_ocp_layout = 2131428024;
        public static int cmr_quota_bottom_sheet = 2131428029;
        public static int collapsing_toolbar = 2131428038;
        public static int colorCode = 2131428040;
        public static int colorLayout = 2131428041;
        public static int colorText = 2131428044;
        public static int complementFirstField = 2131428059;
        public static int complementSecondField = 2131428060;
        public static int composeAlertView = 2131428061;
        public static int composeBottomSheet = 2131428062;
        public static int composeRestrictedAlert = 2131428063;
        public static int composeShippingSelector = 2131428064;
        public static int composeView = 2131428065;
        public static int condition_icon = 2131428069;
        public static int connectProductDetailsView = 2131428077;
        public static int consentContainer = 2131428079;
        public static int consentView = 2131428080;
        public static int consentViewGuest = 2131428081;
        public static int consentViewOC = 2131428082;
        public static int consents = 2131428083;
        public static int consentsComposeView = 2131428084;
        public static int constrainLay = 2131428087;
        public static int constraintLayout = 2131428089;
        public static int constraintLayout3 = 2131428090;
        public static int constraintLayoutCartQty = 2131428091;
        public static int constraint_layout = 2131428094;
        public static int container = 2131428098;
        public static int container_hamburger_and_back = 2131428100;
        public static int container_need_help = 2131428101;
        public static int container_progress = 2131428102;
        public static int container_receiver_options = 2131428103;
        public static int container_receiver_options_old = 2131428104;
        public static int container_return_info = 2131428105;
        public static int container_services = 2131428106;
        public static int container_split = 2131428107;
        public static int coordinatorLayout2 = 2131428116;
        public static int crdVwDeliveryOption = 2131428129;
        public static int crdVwDeliveryOptionHd = 2131428130;
        public static int crdVwGenericAlert = 2131428131;
        public static int createAddressFragment2 = 2131428133;
        public static int createAddressFragment3 = 2131428134;
        public static int createNewList = 2131428136;
        public static int createNewListText = 2131428137;
        public static int cstEdtTxtNameDetails = 2131428150;
        public static int cstEdtTxtTelephone = 2131428151;
        public static int customAlertPadding = 2131428165;
        public static int custom_edit_text_comments = 2131428168;
        public static int custom_edit_text_document_number = 2131428169;
        public static int custom_edit_text_email = 2131428170;
        public static int custom_edit_text_lastname = 2131428171;
        public static int custom_edit_text_name = 2131428172;
        public static int custom_edit_text_password = 2131428173;
        public static int custom_edit_text_phone_number = 2131428174;
        public static int custom_edit_text_ruc = 2131428175;
        public static int custom_scanner = 2131428177;
        public static int cvDeliveryType = 2131428187;
        public static int darkGreen = 2131428210;
        public static int dateRangeDeliveryFragment = 2131428213;
        public static int dateSelection = 2131428214;
        public static int date_border = 2131428215;
        public static int default_color = 2131428226;
        /**
         * ViewIds.delete (2131428228) and string.delete (2132083424) share a name.
         * getString(ViewIds.delete) targets the wrong resource kind.
         */
        public static int delete = 2131428228;
        public static int deliveryAddressFragment = 2131428233;
        public static int deliveryChange = 2131428234;
        public static int deliveryCharge = 2131428235;
        public static int deliveryDetail = 2131428236;
        public static int deliveryOption = 2131428240;
        public static int delivery_address_list = 2131428243;
        public static int delivery_date_time_list = 2131428248;
        public static int delivery_description1 = 2131428249;
        public static int delivery_description_id = 2131428250;
        public static int delivery_description_ui_id = 2131428251;
        public static int delivery_receiver_list = 2131428252;
        public static int delivery_receiver_title = 2131428253;
        public static int delivery_schedule_ocp_layout = 2131428254;
        public static int description_assembly = 2131428264;
        public static int description_document_validation = 2131428265;
        public static int description_installation = 2131428266;
        public static int description_layout = 2131428267;
        public static int description_layout_cl = 2131428268;
        public static int description_recycle = 2131428269;
        public static int dialog_rating_options_title = 2131428284;
        public static int dispatchDateAndTimeFragment = 2131428305;
        public static int dispatchExpressReceiverFragment = 2131428306;
        public static int dispatch_rate = 2131428307;
        public static int dispatch_receive = 2131428308;
        public static int dispatch_receive_detail = 2131428309;
        /**
         * ViewIds.divider (2131428315) is the view id; drawable.divider (2131231245) is the
         * drawable.
         */
        public static int divider = 2131428315;
        public static int dividerLine = 2131428317;
        public static int division = 2131428321;
        public static int documentDetailView = 2131428327;
        public static int documentTypeSelectionContainer = 2131428328;
        public static int document_type_dropdown_container = 2131428332;
        public static int document_type_selection_container = 2131428334;
        public static int downArrow = 2131428343;
        public static int edit = 2131428364;
        public static int editTextDocumentNumber = 2131428367;
        public static int edit_text_document_number = 2131428371;
        public static int edit_text_underLine = 2131428373;
        public static int edittext = 2131428375;
        public static int edittext_firstname = 2131428376;
        public static int edittext_giftcard_number = 2131428377;
        public static int edittext_giftcard_pin = 2131428378;
        public static int edittext_lastname = 2131428379;
        public static int edtAndAlertContainer = 2131428380;
        public static int edtDonorName = 2131428381;
        public static int edtEmail = 2131428382;
        public static int edtGuestEmail = 2131428383;
        public static int edtInstructions = 2131428384;
        public static int edtListName = 2131428385;
        public static int edtMessage = 2131428386;
        public static int edtName = 2131428387;
        public static int edtPhone = 2131428388;
        public static int edtRut = 2131428389;
        public static int edtSenderName = 2131428390;
        public static int edtSurName = 2131428391;
        public static int edt_apellido_paterno = 2131428393;
        public static int edt_celular = 2131428394;
        public static int edt_coupon = 2131428395;
        public static int edt_nombre = 2131428396;
        public static int edt_rut = 2131428398;
        public static int eliminate_password_layout = 2131428407;
        public static int emptyCartLayout = 2131428420;
        public static int end = 2131428431;
        public static int enter_address = 2131428442;
        public static int enter_coupon_layout = 2131428443;
        public static int errorMessage = 2131428447;
        public static int etBusinessName = 2131428455;
        public static int etContacto = 2131428456;
        public static int etDirection = 2131428457;
        public static int etDocumentType = 2131428459;
        public static int etEmail = 2131428460;
        public static int etEmailGuestLogin = 2131428461;
        public static int etIndustryName = 2131428463;
        public static int etPassword = 2131428465;
        public static int etPasswordCiam = 2131428466;
        public static int etPhone = 2131428467;
        public static int etRutNumber = 2131428468;
        public static int et_code = 2131428469;
        public static int et_confirmpassword = 2131428470;
        public static int et_document_type = 2131428471;
        public static int exactText = 2131428476;
        public static int expMsgVwPromotionCoupon = 2131428479;
        public static int expressSameDayDeliveryFragment = 2131428490;
        public static int extraWarrantyRecyclerView = 2131428493;
        public static int filterMapFragment = 2131428513;
        public static int firstCaps = 2131428519;
        public static int formLayout = 2131428540;
        public static int fragment = 2131428542;
        public static int fragment_container_for_payment_cc = 2131428543;
        public static int freeShippingProgressBar = 2131428548;
        public static int geofinderPadding = 2131428569;
        public static int geofinderView = 2131428570;
        public static int giftCardParent = 2131428574;
        public static int giftCardPinTL = 2131428575;
        public static int gift_card_number_layout = 2131428576;
        public static int googleMap = 2131428584;
        public static int green_grey = 2131428593;
        public static int grey = 2131428594;
        public static int grey_outline = 2131428597;
        public static int grey_round = 2131428598;
        public static int groupWhoWillReceive = 2131428599;
        public static int group_who_picks_chile = 2131428601;
        public static int group_who_picks_peru = 2131428602;
        public static int grpDeliveryOption = 2131428605;
        public static int grpExisting = 2131428606;
        public static int grpInternational = 2131428607;
        public static int grpLearnMoreBenefits = 2131428608;
        public static int grpOtherSeller = 2131428609;
        public static int grpRegular = 2131428610;
        public static int grpSelectCheckbox = 2131428611;
        public static int grp_address_edit = 2131428612;
        public static int guestBottomSheetView = 2131428613;
        public static int guestUserDetailFragment = 2131428614;
        /**
         * guideline, guideline14 through guideline26, and guideline2 to guideline4 sort by
         * character code, so guideline26 precedes guideline3. The suffixes do not form a numeric
         * sequence.
         */
        public static int guideline = 2131428624;
        public static int guideline14 = 2131428630;
        public static int guideline15 = 2131428631;
        public static int guideline16 = 2131428632;
        public static int guideline18 = 2131428634;
        public static int guideline19 = 2131428635;
        public static int guideline2 = 2131428636;
        public static int guideline20 = 2131428637;
        public static int guideline21 = 2131428638;
        public static int guideline24 = 2131428641;
        public static int guideline25 = 2131428642;
        public static int guideline26 = 2131428643;
        public static int guideline3 = 2131428644;
        public static int guideline4 = 2131428645;
        public static int guidelineCheckbox = 2131428649;
        public static int guidelineImage = 2131428650;
        public static int guidelineLeft = 2131428651;
        public static int guidelineRight = 2131428652;
        public static int header = 2131428655;
        public static int headerTitle = 2131428656;
        public static int headerVw = 2131428657;
        /**
         * ViewIds.heart (2131428663) and drawable.heart (2131231325) are different ids under one
         * name.
         */
        public static int heart = 2131428663;
        public static int homeDeliveryWarningMessage = 2131428680;
        public static int horizontal = 2131428684;
        public static int icSnackBar = 2131428689;
        public static int ic_imageViewEdit = 2131428690;
        public static int iconInfo = 2131428693;
        public static int image = 2131428711;
        public static int imageBorder = 2131428712;
        public static int imageColor = 2131428714;
        public static int imageFrame = 2131428715;
        public static int imageView13 = 2131428720;
        /**
         * imageView13 (2131428720) precedes imageView9 (2131428753) because '1' sorts before '9'.
         * Here the value order matches the listing order, but across the whole listing it does
         * not.
         */
        public static int imageView9 = 2131428753;
        public static int imageViewDocument = 2131428755;
        public static int imageViewPaymentIcon = 2131428756;
        public static int imageView_close = 2131428757;
        public static int imageView_left_icon = 2131428758;
        public static int image_alert_icon = 2131428759;
        public static int image_delivery_schedule = 2131428764;
        public static int imgCampaignBadge = 2131428771;
        public static int imgClaro = 2131428772;
        public static int imgClose = 2131428773;
        public static int imgCross = 2131428774;
        public static int imgCrossLine = 2131428775;
        public static int imgDelete = 2131428776;
        public static int imgDownArrow = 2131428777;
        public static int imgEdit = 2131428778;
        public static int imgEmptyCart = 2131428779;
        public static int imgExtraWarranty1 = 2131428780;
        public static int imgExtraWarranty2 = 2131428781;
        public static int imgExtraWarranty3 = 2131428782;
        public static int imgFrame = 2131428783;
        public static int imgIcon = 2131428786;
        public static int imgInternational = 2131428788;
        public static int imgItem = 2131428789;
        public static int imgLocation = 2131428790;
        public static int imgNovios = 2131428791;
        public static int imgOtherSeller = 2131428792;
        public static int imgPromo = 2131428793;
        public static int imgRightArrow = 2131428794;
        public static int imgSelected = 2131428795;
        public static int imgSellerName = 2131428796;
        public static int imgTick = 2131428797;
        public static int imgTruck = 2131428798;
        public static int imgUnicaCmr = 2131428799;
        public static int imgVendor = 2131428800;
        public static int imgVwArrowToggle = 2131428801;
        public static int imgVwAvailabilityOption = 2131428802;
        public static int imgVwClose = 2131428803;
        public static int imgVwCollapse = 2131428804;
        public static int imgVwDeliveryOption = 2131428805;
        public static int imgVwDeliveryOptionNovios = 2131428806;
        public static int imgVwDirectionPin = 2131428807;
        public static int imgVwDragUp = 2131428808;
        public static int imgVwEditDeliveryMethod = 2131428809;
        public static int imgVwExpand = 2131428810;
        public static int imgVwGenericAlert = 2131428812;
        public static int imgVwHdDeliveryOption = 2131428813;
        public static int imgVwRightArrow = 2131428815;
        public static int imgVwShippingDisabled = 2131428816;
        public static int imgVwStore = 2131428818;
        public static int imgWarning = 2131428821;
        public static int img_action_bag = 2131428822;
        public static int img_alert = 2131428823;
        public static int img_back = 2131428825;
        public static int img_close = 2131428828;
        public static int img_close_error = 2131428829;
        public static int img_cmr_puntos = 2131428830;
        public static int img_dialog = 2131428832;
        public static int img_favorite = 2131428834;
        public static int img_info_discount = 2131428836;
        public static int img_right_icon = 2131428841;
        public static int img_servi_page = 2131428843;
        public static int img_sodimac_otp = 2131428844;
        public static int img_vew_done = 2131428845;
        public static int img_vew_done_first = 2131428846;
        public static int img_vew_done_second = 2131428847;
        public static int img_warning = 2131428848;
        public static int imgbtn_left = 2131428850;
        public static int imgbtn_right = 2131428851;
        public static int industryBarrier = 2131428858;
        public static int infoBox = 2131428862;
        public static int infoIcon = 2131428863;
        public static int infoText = 2131428865;
        public static int information_who_receives_layout = 2131428869;
        public static int innerConstraint = 2131428871;
        public static int inner_constraint = 2131428873;
        public static int invoiceParent = 2131428883;
        public static int itemOptions = 2131428889;
        public static int ivEditPhone = 2131428923;
        public static int ivPhone = 2131428949;
        /**
         * iv_back is 2131428977; the entries below continue the same ViewIds holder.
         */
        public static int iv_back = 2131428977;

/*
 * Numeric view identifiers used to look up views in layouts.
 */

    public static int iv_cart = 2131428984;
    /**
     * iv_clear_text (2131428985) follows iv_cart (2131428984). Both remain ViewIds members; the
     * block comment above them does not start a new class.
     */
    public static int iv_clear_text = 2131428985;
    public static int iv_current_location = 2131428987;
    public static int iv_gif = 2131428990;
    public static int iv_google_logo = 2131428991;
    public static int iv_ham_menu = 2131428992;
    public static int iv_input = 2131428994;
    public static int iv_location = 2131428995;
    public static int iv_scanner = 2131428997;
    public static int iv_search = 2131428998;
    public static int iv_search_action = 2131428999;
    public static int iv_syte = 2131429001;
    public static int label = 2131429005;
    public static int large = 2131429016;
    /**
     * ViewIds.lato_bold (2131429022), lato_italic (2131429024) and lato_regular (2131429025) are
     * view ids. The fonts with the same names are font.lato_bold, font.lato_italic and
     * font.lato_regular, with different values.
     */
    public static int lato_bold = 2131429022;
    public static int lato_extraBold = 2131429023;
    public static int lato_italic = 2131429024;
    public static int lato_regular = 2131429025;
    public static int layout = 2131429026;
    public static int layoutAddPromotion = 2131429028;
    public static int layoutBarrier = 2131429029;
    public static int layoutBottomSheet = 2131429030;
    public static int layoutCartCount = 2131429033;
    public static int layoutCartPrice = 2131429034;
    public static int layoutCartServices = 2131429035;
    public static int layoutCartWarning = 2131429036;
    public static int layoutCartWarranty = 2131429037;
    public static int layoutColorAndCode = 2131429038;
    public static int layoutDeliveryAddress = 2131429040;
    public static int layoutEmail = 2131429041;
    public static int layoutIndustryName = 2131429043;
    public static int layoutNovios = 2131429046;
    public static int layoutPassword = 2131429047;
    public static int layoutPhone = 2131429048;
    public static int layoutPriceAndQuantity = 2131429051;
    public static int layoutProductPrice = 2131429052;
    public static int layoutRoot = 2131429054;
    public static int layoutRutNumber = 2131429055;
    public static int layoutSnackBarParent = 2131429057;
    public static int layoutTitleAndPrice = 2131429058;
    public static int layoutTitleAndSubtitle = 2131429059;
    public static int layout_app_home_toolbar_grey = 2131429060;
    public static int layout_cart_helpline = 2131429061;
    public static int layout_dispatch_address = 2131429062;
    public static int layout_dispatch_location = 2131429063;
    public static int layout_end = 2131429064;
    public static int layout_firstname = 2131429066;
    public static int layout_lastname = 2131429067;
    public static int layout_main = 2131429068;
    public static int layout_more_images = 2131429069;
    public static int layout_promise_id_expiry = 2131429070;
    public static int layout_web_view_card_view = 2131429073;
    public static int lightGrey = 2131429087;
    public static int linear = 2131429094;
    public static int listAlertText = 2131429101;
    public static int listCheckbox = 2131429102;
    public static int listName = 2131429104;
    public static int listsCoachmark = 2131429109;
    public static int listsRecyclerView = 2131429110;
    public static int llAddress = 2131429111;
    public static int llPhoneNumber = 2131429113;
    public static int login_cart_msg = 2131429135;
    public static int lytAvailabilityOptions = 2131429149;
    public static int lytCfgDeliveryType = 2131429150;
    public static int lytCfgOnboarding = 2131429151;
    public static int lytCollapsed = 2131429152;
    public static int lytDeliveryOption = 2131429153;
    public static int lytDeliveryOptionHD = 2131429154;
    public static int lytExpanded = 2131429155;
    public static int lytHomeDeliverySlot = 2131429156;
    public static int lytImageStore = 2131429157;
    public static int lytInternationalSellerDisclaimer = 2131429158;
    public static int lytRoot = 2131429159;
    public static int lytShippingDeliveryOptionTitle = 2131429160;
    public static int lytShippingEditDeliveryMethod = 2131429161;
    public static int lytSlotDetails = 2131429162;
    public static int lytStoreWhoPickup = 2131429163;
    public static int lytUnitsAvailable = 2131429164;
    public static int marker = 2131429177;
    public static int maxListsAlert = 2131429204;
    /**
     * ViewIds.nav_graph_payment_cc (2131429328) differs from navigation.nav_graph_payment_cc
     * (2131886085). Graph-loading calls need the navigation holder's value.
     */
    public static int nav_graph_payment_cc = 2131429328;
    public static int nav_host_fragment_cart_cc = 2131429332;
    public static int navigate_input_address = 2131429334;
    public static int need_help_icon = 2131429357;
    public static int nestedScrollView = 2131429358;
    public static int nested_scroll_view = 2131429359;
    public static int network_error_layout = 2131429363;
    public static int newCartItemLayout = 2131429369;
    public static int newCheckActive = 2131429370;
    public static int newLayoutConnectProductDetails = 2131429371;
    public static int newLayoutProductDetails = 2131429372;
    public static int noDisponibleWarning = 2131429380;
    public static int nombre_layout = 2131429388;
    /**
     * ViewIds.none (2131429390) and string.none (2132084483) share a name; normal (2131429391)
     * right after it has no string twin.
     */
    public static int none = 2131429390;
    public static int normal = 2131429391;
    public static int noviosAlert = 2131429398;
    public static int noviosAlertText = 2131429399;
    public static int nsdSclVwRecycler = 2131429401;
    public static int nv_register = 2131429405;
    public static int onePageCheckoutFragment = 2131429427;
    public static int opt_in_dialog_compose_container = 2131429451;
    public static int orange_green = 2131429519;
    public static int order_confirmation_address_selector_icon = 2131429525;
    public static int order_confirmation_web_view_progress_bar = 2131429526;
    public static int order_details = 2131429529;
    public static int order_no = 2131429534;
    public static int order_no_footer_text = 2131429535;
    public static int order_no_label = 2131429536;
    public static int order_no_layout = 2131429537;
    public static int order_no_link = 2131429538;
    public static int order_no_outer_layout = 2131429539;
    public static int order_title = 2131429548;
    public static int originalDeliveryCharge = 2131429551;
    public static int originalDeliveryChargeId = 2131429552;
    public static int otherPersonPickupFragment = 2131429553;
    public static int outOfStockLayout = 2131429565;
    public static int outer_constraint = 2131429567;
    public static int outline = 2131429568;
    public static int pago_effective = 2131429576;
    public static int parentLayout = 2131429579;
    public static int parentPanel = 2131429580;
    public static int parent_constraint = 2131429583;
    public static int parent_layout = 2131429584;
    public static int password_validation = 2131429595;
    public static int payAtAgencyComposeView = 2131429599;
    public static int paymentConfirmationFragment = 2131429600;
    public static int paymentLandingPageFragmentV2 = 2131429604;
    public static int paymentMethod = 2131429605;
    public static int paymentMethodName = 2131429606;
    public static int paymentOptionsList = 2131429607;
    public static int paymentTermsWebViewFragment = 2131429608;
    public static int payment_method_sublabel = 2131429613;
    public static int payment_web_view_progress_bar = 2131429615;
    public static int payment_webview = 2131429616;
    public static int phoneLayout = 2131429646;
    public static int phoneNumberView = 2131429647;
    public static int plusIcon = 2131429751;
    public static int popUpIcon = 2131429757;
    public static int primary = 2131429776;
    public static int productDetailsBarrier = 2131429780;
    public static int productImage = 2131429782;
    public static int productImageFrame = 2131429783;
    public static int productImages = 2131429784;
    public static int product_count = 2131429793;
    public static int product_list = 2131429804;
    public static int progress_bar_cc = 2131429843;
    public static int progress_dialg = 2131429846;
    public static int promoBannerLayout = 2131429849;
    public static int promoBannerText = 2131429850;
    public static int promotionAlertView = 2131429851;
    public static int promotionBottomSheetsContainer = 2131429852;
    public static int promotionLayoutBarrier = 2131429853;
    public static int pseWebViewFragment = 2131429855;
    public static int puntosBankValidationCompose = 2131429858;
    public static int puntosBankValidationFragmentV2 = 2131429859;
    public static int qrAlertView = 2131429861;
    public static int radSelectedAddress = 2131429867;
    public static int radVwHdSlot = 2131429868;
    public static int radio_button = 2131429873;
    public static int radio_button_old = 2131429874;
    public static int radio_selector_points = 2131429876;
    public static int rating_vw_button_not_now = 2131429888;
    public static int rating_vw_button_rate_us = 2131429889;
    public static int rating_vw_message = 2131429890;
    public static int rating_vw_title = 2131429891;
    public static int rcVwDeliveryOptionsCC = 2131429894;
    public static int rcVwOrderConfirmation = 2131429895;
    public static int rdBtnDeliveryOptionSelection = 2131429896;
    public static int rdBtnStoreSelection = 2131429897;
    public static int recycle_layout = 2131429902;
    public static int recyclerBarrier = 2131429904;
    public static int recyclerCartCell = 2131429905;
    public static int recyclerContainer = 2131429906;
    public static int recyclerDeliveryOptions = 2131429907;
    public static int recyclerImages_reservation_alert = 2131429908;
    public static int recyclerNewSflCarousel = 2131429910;
    public static int recyclerProductImages = 2131429911;
    public static int recyclerReceiveInOffice = 2131429912;
    public static int recyclerShippingOptions = 2131429913;
    public static int recyclerShippingOptionsForNovios = 2131429914;
    public static int recyclerStores = 2131429915;
    public static int recyclerView = 2131429916;
    public static int recyclerVwHdSlots = 2131429917;
    public static int recyclerWhoWillReceive = 2131429918;
    public static int recycler_date_selection = 2131429919;
    public static int recycler_delivery_options = 2131429920;
    public static int recycler_spinner_items = 2131429923;
    public static int recycler_view = 2131429924;
    public static int recycler_view_reservation_dialog = 2131429925;
    /**
     * ViewIds.red (2131429926) and color.red (2131101613) share a name but not a value.
     */
    public static int red = 2131429926;
    public static int regular = 2131429937;
    public static int reservation_alert_constraint_layout = 2131429951;
    public static int return_info_icon = 2131429955;
    public static int rl_current_location = 2131429994;
    public static int rut = 2131430018;
    public static int rut_cell = 2131430019;
    public static int rut_layout = 2131430020;
    public static int rvShowingDays = 2131430052;
    public static int rv_edit_points = 2131430061;
    public static int saveExternalCreditFragment = 2131430069;
    public static int scroll_edit_layout = 2131430087;
    public static int scroll_view = 2131430088;
    public static int scroll_view_edit_points_range = 2131430089;
    public static int scrollview = 2131430092;
    public static int searchConstraintLayout = 2131430093;
    public static int search_toolbar = 2131430107;
    public static int secondary = 2131430109;
    public static int seeSimilarBtn = 2131430113;
    public static int selected_colored_pointer = 2131430127;
    public static int selector_checkbox = 2131430131;
    public static int selector_checkbox_neutral = 2131430133;
    public static int selector_pdp_services_selection_icon = 2131430134;
    public static int sellerView = 2131430146;
    public static int sellerVwHeader = 2131430148;
    public static int serviceCheckbox = 2131430160;
    public static int serviceContainer = 2131430161;
    public static int serviceTitle = 2131430162;
    public static int servicesDescriptionLayout = 2131430163;
    public static int servicesDescriptionView = 2131430164;
    public static int servipagFragment = 2131430165;
    public static int sessionRegistrationSuccessFragment = 2131430166;
    public static int shippingAddressMapFragment = 2131430178;
    public static int shippingHomeFragment = 2131430181;
    public static int shippingSellerView = 2131430183;
    /**
     * shipping_nav_graph_cc here (2131430185) and navigation.nav_graph_shipping_cc (2131886086)
     * have different word orders and values. Neither is derived from the other.
     */
    public static int shipping_nav_graph_cc = 2131430185;
    public static int showTooltip = 2131430190;
    public static int sliding_bar = 2131430203;
    public static int small = 2131430206;
    public static int sodimac_success_update_data_cc = 2131430212;
    public static int softLoginFragment = 2131430213;
    public static int softLoginOtpFragment = 2131430214;
    public static int softLoginValidateFragment = 2131430215;
    /**
     * sp_18 through sp_52 are ids (2131430222 to 2131430228) in the view-id holder. The number in
     * the name is not a text size and is not their value.
     */
    public static int sp_18 = 2131430222;
    public static int sp_19 = 2131430223;
    public static int sp_20 = 2131430224;
    public static int sp_24 = 2131430225;
    public static int sp_32 = 2131430226;
    public static int sp_52 = 2131430228;
    public static int spacer = 2131430231;
    public static int specialIntangiblesDetailsFragment = 2131430235;
    public static int specialNoviosDetailsFragment = 2131430236;
    public static int specialProductDonateEmailFragment = 2131430237;
    public static int specialProductDonateFragment = 2131430238;
    public static int specialProductIntangiblesFragment = 2131430239;
    public static int specialProductNoviosFragment = 2131430240;
    public static int special_product_list = 2131430242;
    public static int spinnerDocumentType = 2131430246;
    public static int spinner_container_industry = 2131430247;
    public static int spinner_document = 2131430248;
    public static int spinner_document_type = 2131430249;
    public static int spinner_fields_layout = 2131430250;
    public static int splitPaymentFragmentV2 = 2131430253;
    public static int steps = 2131430288;
    public static int store = 2131430292;
    public static int storeAlertView = 2131430293;
    public static int storeWhoCollectsFragment = 2131430294;
    public static int sub_title_text = 2131430307;
    public static int subtext = 2131430320;
    public static int subtext_old = 2131430321;
    public static int subtitle = 2131430322;
    public static int successToastView = 2131430323;
    public static int switch_term_condition = 2131430332;
    public static int tenantIconCompose = 2131430358;
    public static int term_condition_text = 2131430359;
    public static int text = 2131430363;
    public static int textColorCode = 2131430365;
    public static int textInputLayout = 2131430367;
    public static int textSecondaryDescription = 2131430368;
    public static int textSellerName = 2131430369;
    public static int textVendidoPor = 2131430376;
    /**
     * textView, textView11 and textView8 sort by character code, so textView11 precedes textView8.
     * Their values (2131430377, 2131430379, 2131430430) rise in the same order here.
     */
    public static int textView = 2131430377;
    public static int textView11 = 2131430379;
    public static int textView8 = 2131430430;
    public static int textView_helpline_text = 2131430441;
    public static int textView_product_brand_name = 2131430442;
    public static int textView_product_code = 2131430443;
    public static int textView_product_color = 2131430444;
    public static int textView_product_name = 2131430445;
    public static int textView_servipag_info = 2131430446;
    public static int textView_title_header = 2131430447;
    public static int text_account_created = 2131430449;
    public static int text_input_password = 2131430455;
    public static int text_old = 2131430457;
    public static int text_view_address = 2131430458;
    public static int text_view_title = 2131430459;
    public static int textview3 = 2131430467;
    public static int textview_firstname = 2131430468;
    public static int textview_lastname = 2131430469;
    public static int textview_pago_effective_first_main = 2131430470;
    public static int textview_pago_effective_main = 2131430471;
    public static int textview_pago_effective_second_main = 2131430472;
    public static int textview_pago_effective_text = 2131430473;
    public static int textview_purchase_successful = 2131430474;
    public static int textview_purchase_successful_description = 2131430475;
    public static int textview_servipago_effective = 2131430476;
    /**
     * title is a short common name; only this holder has a field with exactly this name. Other
     * holders use longer title_ names.
     */
    public static int title = 2131430487;
    public static int title_document_validation = 2131430494;
    public static int title_text = 2131430496;
    public static int tlDocumentType = 2131430500;
    public static int tlEmailGuestLogin = 2131430501;
    public static int tlOtp = 2131430502;
    public static int tl_document_type = 2131430503;
    public static int tl_otp = 2131430504;
    public static int tl_password = 2131430505;
    public static int toWhiteInOrangeTheme = 2131430506;
    public static int toast_image_psp = 2131430508;
    public static int toast_text_payment = 2131430510;
    public static int top_divider = 2131430535;
    public static int top_view_cmr_points = 2131430538;
    public static int transportView = 2131430569;
    public static int tvAddedWarranty = 2131430576;
    public static int tvBarrier = 2131430582;
    public static int tvBullet1 = 2131430586;
    public static int tvBullet2 = 2131430587;
    public static int tvBullet3 = 2131430588;
    public static int tvCancel = 2131430589;
    public static int tvClaroPrice = 2131430606;
    public static int tvCmrPrice = 2131430607;
    public static int tvColor = 2131430608;
    public static int tvContract = 2131430616;
    public static int tvDeliverySlot = 2131430632;
    public static int tvDescription = 2131430635;
    public static int tvDiscountBadge = 2131430639;
    public static int tvDocument = 2131430648;
    public static int tvEmailLabel = 2131430651;
    public static int tvEnterNumber = 2131430656;
    public static int tvExtraService1 = 2131430667;
    public static int tvExtraService2 = 2131430668;
    public static int tvExtraService3 = 2131430669;
    public static int tvExtraWarrantiesHeader = 2131430670;
    public static int tvExtraWarranty1 = 2131430671;
    public static int tvExtraWarranty2 = 2131430672;
    public static int tvExtraWarranty3 = 2131430673;
    public static int tvHeader = 2131430677;
    public static int tvImage = 2131430682;
    public static int tvInternational = 2131430689;
    public static int tvLabelAddWarranty = 2131430694;
    public static int tvLabelPromotions = 2131430695;
    public static int tvLearnMoreBenefits = 2131430699;
    public static int tvMaxQuantity = 2131430701;
    public static int tvMobileDataAndMinutes = 2131430706;
    public static int tvMonthlyFixedCharge = 2131430707;
    public static int tvNormalPrice = 2131430712;
    public static int tvNovios = 2131430714;
    public static int tvOfferPrice = 2131430717;
    public static int tvOtherSeller = 2131430720;
    public static int tvPhoneNumber = 2131430726;
    public static int tvPopUpDescription = 2131430734;
    public static int tvPopUpTitle = 2131430735;
    public static int tvQuantity = 2131430752;
    public static int tvSchedule = 2131430760;
    public static int tvSecurityCode = 2131430761;
    public static int tvSelectAll = 2131430763;
    public static int tvSellerName = 2131430770;
    public static int tvService1 = 2131430772;
    public static int tvService2 = 2131430773;
    public static int tvService3 = 2131430774;
    public static int tvSize = 2131430778;
    public static int tvSnackBarTitle = 2131430780;
    public static int tvSolveliaActualPrice = 2131430801;
    public static int tvVendidoPor = 2131430803;
    public static int tvWarning = 2131430805;
    public static int tvWarningMsg = 2131430806;
    public static int tvWarranty = 2131430807;
    public static int tvWarrantyTitle = 2131430808;
    public static int tv_alert = 2131430816;
    public static int tv_alert_non_rooftop = 2131430817;
    public static int tv_alert_otp = 2131430818;
    public static int tv_alert_otp_msg = 2131430819;
    public static int tv_conditions = 2131430826;
    public static int tv_contact_details = 2131430827;
    public static int tv_current_location = 2131430830;
    public static int tv_date = 2131430831;
    public static int tv_document = 2131430837;
    public static int tv_document_type = 2131430838;
    public static int tv_email = 2131430839;
    public static int tv_emailLabel = 2131430840;
    public static int tv_email_title = 2131430841;
    public static int tv_enter_address = 2131430844;
    public static int tv_welderel_acc = 2131430847;
    public static int tv_welderel_acc_detail = 2131430848;
    public static int tv_from_now_you_can = 2131430849;
    public static int tv_go_to_my_account = 2131430850;
    public static int tv_input_location = 2131430854;
    public static int tv_otp = 2131430865;
    public static int tv_otp_sodimac_message = 2131430866;
    public static int tv_password = 2131430867;
    public static int tv_price = 2131430872;
    public static int tv_registered = 2131430873;
    public static int tv_reset_otp = 2131430874;
    public static int tv_return_info_header = 2131430875;
    public static int tv_review_text_one = 2131430876;
    public static int tv_review_text_three = 2131430877;
    public static int tv_review_text_two = 2131430878;
    public static int tv_search = 2131430879;
    public static int tv_sodimac_softlogin = 2131430883;
    public static int tv_success_warning_text = 2131430884;
    public static int txtAddress = 2131430901;
    public static int txtAddressSectionTitle = 2131430902;
    public static int txtCMRPointsEstaCompara = 2131430904;
    public static int txtCMRPointsHeading = 2131430905;
    public static int txtCMRPointsSubHeading = 2131430906;
    public static int txtCmrPrice = 2131430907;
    public static int txtCodeLabel = 2131430908;
    public static int txtDateLabel = 2131430909;
    public static int txtDeliverySchedule = 2131430910;
    public static int txtDialogMsg = 2131430912;
    public static int txtDiscountBadge = 2131430913;
    public static int txtEmail = 2131430914;
    public static int txtEmptyCart = 2131430915;
    public static int txtEventDate = 2131430916;
    public static int txtEventId = 2131430917;
    public static int txtEventname = 2131430918;
    public static int txtGuestEmail = 2131430919;
    public static int txtGuestEmailTitle = 2131430920;
    public static int txtHaveAccountLabel = 2131430921;
    public static int txtHeader = 2131430922;
    public static int txtIndustryName = 2131430923;
    public static int txtLoginLabel = 2131430924;
    public static int txtMonth = 2131430925;
    public static int txtMoreImageCount = 2131430926;
    public static int txtMsg = 2131430927;
    public static int txtNormalPrice = 2131430928;
    public static int txtOfferPrice = 2131430929;
    public static int txtPassword = 2131430930;
    /**
     * txtPhone (2131430931) is the last entry in ViewIds. The next view id in name order,
     * txtProductReason, is declared in the holder id.
     */
    public static int txtPhone = 2131430931;
  }

// Resource identifier constants: view IDs, followed by the integer, layout, menu, navigation,
// plurals, raw and string resource IDs.

    public static final class id {
        /**
         * Second view-id holder. It continues from ViewIds: its first value, 2131430932, is one
         * above ViewIds.txtPhone. Code must qualify with id. or ViewIds. according to where the
         * name is declared, and a name in the wrong holder does not compile.
         */
        public static int txtProductReason = 2131430932;
        public static int txtReceiveInOffice = 2131430933;
        public static int txtReceiveInOfficePrice = 2131430934;
        public static int txtRutNumber = 2131430935;
        public static int txtSearchArea = 2131430936;
        public static int txtStepOneNumber = 2131430937;
        public static int txtStepOneText = 2131430938;
        public static int txtStepThreeNumber = 2131430939;
        public static int txtStepThreeText = 2131430940;
        public static int txtStepTwoNumber = 2131430941;
        public static int txtStepTwoText = 2131430942;
        public static int txtTitle = 2131430944;
        public static int txtUndo = 2131430945;
        public static int txtVwAddNewAddressInComune = 2131430946;
        public static int txtVwBrandName = 2131430947;
        public static int txtVwChange = 2131430948;
        public static int txtVwChangeDate = 2131430949;
        public static int txtVwChangeDeliveryMethod = 2131430950;
        public static int txtVwChangeInAddressChangeAvailabilityOfProduct = 2131430951;
        public static int txtVwDate = 2131430952;
        public static int txtVwDay = 2131430953;
        public static int txtVwDeliveryCharge = 2131430954;
        public static int txtVwDeliveryDescription = 2131430955;
        public static int txtVwDeliveryDetail = 2131430956;
        public static int txtVwDeliveryOption = 2131430957;
        public static int txtVwDeliveryOptionTitle = 2131430958;
        public static int txtVwDisclaimerContent = 2131430959;
        public static int txtVwDisclaimerTitle = 2131430960;
        public static int txtVwDiscountPrice = 2131430961;
        public static int txtVwDismiss = 2131430962;
        public static int txtVwEnterEmail = 2131430963;
        public static int txtVwExpProductDialogText = 2131430964;
        public static int txtVwExpandText = 2131430965;
        public static int txtVwGenericAlert = 2131430966;
        public static int txtVwHdSlot = 2131430967;
        public static int txtVwHomeDelivery = 2131430968;
        public static int txtVwIfAlreadyRegistered = 2131430969;
        public static int txtVwInformationWhoReceives = 2131430970;
        public static int txtVwMessage = 2131430972;
        public static int txtVwMonth = 2131430973;
        public static int txtVwMoreOptions = 2131430974;
        public static int txtVwOriginalDeliveryCharge = 2131430975;
        public static int txtVwOriginalPrice = 2131430976;
        public static int txtVwOriginalStorePickupCost = 2131430977;
        public static int txtVwOtherPersonPickup = 2131430978;
        public static int txtVwOtpDescription = 2131430979;
        public static int txtVwProductAvailableTimePeriod = 2131430980;
        public static int txtVwProductName = 2131430981;
        public static int txtVwPromiseIdExpiryMessage = 2131430982;
        public static int txtVwReceiveDownloadLink = 2131430983;
        public static int txtVwRegularProduct = 2131430984;
        /**
         * txtVwSeparator is 2131430985 and txtVwStoreAddress is 2131430987. The gap of two shows
         * that adjacent names need not have adjacent ids.
         */
        public static int txtVwSeparator = 2131430985;
        public static int txtVwStoreAddress = 2131430987;
        public static int txtVwStoreDistance = 2131430988;
        public static int txtVwStoreName = 2131430989;
        public static int txtVwStorePickupCost = 2131430990;
        public static int txtVwTimeSlot = 2131430991;
        public static int txtVwTitle = 2131430992;
        public static int txtVwUnitsAvailable = 2131430993;
        public static int txtVwWhoCollects = 2131430994;
        public static int txtVwWhoCollectsName = 2131430995;
        public static int txtVwWithdrawalPoints = 2131430996;
        public static int txtWhoWillReceive = 2131430997;
        public static int txtYourBagOf = 2131430998;
        public static int txt_address = 2131430999;
        public static int txt_address_change = 2131431000;
        public static int txt_address_type = 2131431001;
        public static int txt_cmr_points = 2131431004;
        public static int txt_cmr_puntos = 2131431005;
        public static int txt_confirmation_msg = 2131431006;
        public static int txt_customer_support = 2131431007;
        public static int txt_customer_support_link = 2131431008;
        public static int txt_delivery_description = 2131431009;
        public static int txt_delivery_title = 2131431010;
        public static int txt_description = 2131431011;
        public static int txt_email = 2131431012;
        public static int txt_error = 2131431014;
        public static int txt_hint = 2131431016;
        public static int txt_immediate_delivery = 2131431017;
        public static int txt_label = 2131431018;
        public static int txt_min_8_char = 2131431020;
        public static int txt_no_space = 2131431023;
        public static int txt_one_lowercase = 2131431025;
        public static int txt_one_number = 2131431026;
        public static int txt_one_uppercase = 2131431027;
        public static int txt_points = 2131431029;
        public static int txt_points_redeem = 2131431030;
        public static int txt_prefix = 2131431031;
        public static int txt_product_count_reservation_alert = 2131431033;
        public static int txt_products_not_available = 2131431034;
        public static int txt_redirect_main = 2131431036;
        public static int txt_remove = 2131431037;
        public static int txt_selected_item = 2131431040;
        public static int txt_sent_account_confrimation = 2131431041;
        public static int txt_spinner_item = 2131431042;
        public static int txt_title = 2131431043;
        public static int txt_toolbar_title = 2131431044;
        public static int txt_verifier_code = 2131431045;
        public static int txt_warning_message = 2131431046;
        public static int txtdiscount = 2131431047;
        public static int unicaCmrImg = 2131431057;
        public static int updateDataProfileFragment = 2131431063;
        public static int updatePasswordFragment = 2131431064;
        public static int update_password_progress_dialog_cc = 2131431067;
        public static int userIcon = 2131431071;
        public static int userMigrationFragment = 2131431072;
        public static int user_migration_profile_progress_dialog = 2131431079;
        /**
         * vertical (2131431107) lives in id, while horizontal (2131428684) lives in ViewIds.
         * Paired names can land in different holders because of the split point.
         */
        public static int vertical = 2131431107;
        public static int view = 2131431111;
        public static int view4 = 2131431121;
        public static int viewLine = 2131431136;
        public static int viewReceiveInOffice = 2131431138;
        public static int viewRectangle = 2131431139;
        public static int viewWhoWillReceive = 2131431142;
        public static int view_animator = 2131431143;
        public static int view_need_help = 2131431147;
        public static int view_order_confirmed_static_screen = 2131431149;
        public static int view_phone = 2131431150;
        public static int view_return_nfo = 2131431154;
        public static int vwCustomAlertCcCoupons = 2131431172;
        public static int vwCustomAlertPadding = 2131431173;
        public static int vwDeliveryOptionRadBtnSelector = 2131431174;
        public static int vwDivider = 2131431175;
        public static int vwDividerTopPadding = 2131431176;
        public static int vwTopDivider = 2131431178;
        public static int vwVerticalDivider = 2131431179;
        public static int waitingRoomWebView = 2131431181;
        public static int warningContainer = 2131431182;
        public static int warrantiesDescriptionLayout = 2131431185;
        public static int warrantyCartContainer = 2131431186;
        public static int warrantyContainer = 2131431187;
        public static int warrantyRadioButton = 2131431188;
        public static int warrantyServicesBarrier = 2131431189;
        public static int warrantyTitle = 2131431190;
        public static int webView = 2131431191;
        public static int webViewFragment = 2131431192;
        public static int webViewPse = 2131431193;
        public static int web_view_progress_bar_cc = 2131431195;
        public static int webview_add_card = 2131431200;
        /**
         * id.white (2131431205) is a view id; color.white (2131101829) is the color.
         */
        public static int white = 2131431205;
        public static int yapeBanner = 2131431224;
        public static int yapeHeaderView = 2131431225;
        /**
         * id.yellow (2131431226) is a view id; color names with yellow carry suffixes, for example
         * yellow_FFD258.
         */
        public static int yellow = 2131431226;
        public static int zoneView = 2131431231;

        /**
         * Private constructor for the id holder; no instances.
         */
        private id() {
        }
    }

    /**
     * Integer resource identifiers. Read the value with Resources.getInteger(id). A name such as
     * length_16 does not give the value: the field holds 2131492885, an id.
     */
    public static final class integer {
        /**
         * address_max_length is an id (2131492866). Code that limits input length must resolve it
         * with getInteger first; using the id itself as a length would set an absurdly large
         * limit.
         */
        public static int address_max_length = 2131492866;
        public static int angle = 2131492867;
        public static int business_name_max_length = 2131492871;
        public static int industry_name_max_length = 2131492881;
        public static int length_08 = 2131492884;
        public static int length_16 = 2131492885;
        public static int length_20 = 2131492887;
        /**
         * maxlines_1 and maxlines_2 (2131492928, 2131492929) are ids. Their numbers give the line
         * count only after getInteger.
         */
        public static int maxlines_1 = 2131492928;
        public static int maxlines_2 = 2131492929;
        public static int name_max_length = 2131492955;
        public static int password_max_length = 2131492957;

        /**
         * Private constructor for the integer holder; no instances.
         */
        private integer() {
        }
    }

    /**
     * Layout identifiers. Inflate one with LayoutInflater.inflate(layout.x, parent, false), or
     * pass it to setContentView. The id does not create views by itself, and view ids inside a
     * layout come from ViewIds or id.
     */
    public static final class layout {
        public static int activate_card_steps_bottom_sheet_cc = 2131623967;
        /**
         * activity_catalyst_cart_cc is 2131623970. The _cc suffix on many names is part of the
         * identifier, and references must include it exactly.
         */
        public static int activity_catalyst_cart_cc = 2131623970;
        public static int activity_payment_cc = 2131623991;
        public static int add_coupon_bottom_sheet_cc = 2131624013;
        public static int add_gift_card_bottom_sheet_cc = 2131624014;
        public static int add_to_a_list_bottomsheet_cc = 2131624015;
        public static int card_view_generic_alert_cc = 2131624052;
        public static int consent_item_view_checkbox_cc = 2131624086;
        public static int custom_toast_payment_cc = 2131624093;
        public static int delivery_banner_alert_layout = 2131624097;
        public static int delivery_dialog_why_disabled_info_cc = 2131624098;
        public static int dialog_rating_cc = 2131624123;
        public static int fragment_add_card = 2131624138;
        public static int fragment_address_auto_complete_fragement_cc = 2131624139;
        public static int fragment_cart_create_new_list_bottomsheet = 2131624141;
        public static int fragment_cart_lists_bottomsheet = 2131624142;
        public static int fragment_cart_options_bottomsheet_cc = 2131624143;
        public static int fragment_catalyst_cart_cc = 2131624145;
        public static int fragment_cc_map_store_bottom_sheet_list_dialog_new_cc = 2131624147;
        public static int fragment_cmr_puntos_split_v2 = 2131624152;
        public static int fragment_create_address_cc = 2131624155;
        public static int fragment_delivery_address_cc = 2131624160;
        public static int fragment_delivery_date_range_cc = 2131624161;
        public static int fragment_delivery_express_same_day_cc = 2131624162;
        public static int fragment_delivery_options_cc = 2131624163;
        public static int fragment_delivery_user_details_cc = 2131624164;
        public static int fragment_dispatch_date_and_time_cc = 2131624165;
        public static int fragment_dispatch_express_receiver_cc = 2131624166;
        public static int fragment_document_validation_bottom_sheet_cc = 2131624167;
        public static int fragment_extra_warranty_services_bottomsheet_cc = 2131624170;
        public static int fragment_guest_user_detail_cc = 2131624174;
        public static int fragment_multiple_services_bottomsheet_cc = 2131624181;
        public static int fragment_order_confirmation_cc = 2131624190;
        public static int fragment_other_person_pickup_cc = 2131624201;
        public static int fragment_payment_options_cc_v2 = 2131624207;
        public static int fragment_payment_web_view_cc = 2131624208;
        public static int fragment_pse_web_view_cc = 2131624212;
        public static int fragment_puntos_bank_validation_v2 = 2131624213;
        public static int fragment_save_external_credit_cc = 2131624219;
        public static int fragment_servipag_cc = 2131624221;
        public static int fragment_shipping_address_map_cc = 2131624223;
        public static int fragment_soft_login_cc = 2131624224;
        public static int fragment_soft_login_otp_cc = 2131624225;
        public static int fragment_soft_login_validate_email_cc = 2131624226;
        public static int fragment_special_product_donate_cc = 2131624227;
        public static int fragment_special_product_donate_email_cc = 2131624228;
        public static int fragment_special_product_intangibles_cc = 2131624229;
        public static int fragment_special_product_intangibles_dispatch_date_range_cc = 2131624230;
        public static int fragment_special_product_novios_cc = 2131624231;
        public static int fragment_special_product_novios_dispatch_date_range_cc = 2131624232;
        public static int fragment_split_payment_v2 = 2131624234;
        /**
         * The repeated _cc at the end is part of this name; dropping one does not compile.
         */
        public static int fragment_store_map_cc_cc = 2131624235;
        public static int fragment_store_who_collects_cc = 2131624236;
        public static int fragment_update_password_cc = 2131624246;
        public static int fragment_web_view_cc = 2131624249;
        public static int grid_order_confirm_status_cc = 2131624251;
        public static int guest_user_form_bottom_sheet_cc = 2131624253;
        public static int invoice_bottom_sheet_cc = 2131624274;
        public static int item_alert_cell_cc = 2131624281;
        public static int item_alert_partially_available_cc = 2131624282;
        public static int item_alert_product_cc = 2131624283;
        public static int item_banner_cart_promotion = 2131624284;
        public static int item_cart_product_service_cc = 2131624289;
        public static int item_cart_product_warranty_cc = 2131624290;
        public static int item_cc_map_store_selection_cc = 2131624303;
        public static int item_change_delivery_option_cc_cc = 2131624304;
        public static int item_delivery_address_selection_cc = 2131624314;
        public static int item_delivery_option_cc_cc = 2131624315;
        public static int item_delivery_option_hd_cc = 2131624316;
        public static int item_delivery_option_sg_cc = 2131624317;
        public static int item_delivery_receiver_options_cc = 2131624320;
        public static int item_home_delivery_slot_cc = 2131624333;
        public static int item_incompatible_product_image_cc = 2131624335;
        public static int item_incompatible_products_cc = 2131624336;
        public static int item_international_seller_disclaimer_cc = 2131624342;
        public static int item_international_seller_message_cc = 2131624343;
        public static int item_new_cart_cell_cc = 2131624353;
        public static int item_new_cart_extra_warranty_cc = 2131624354;
        public static int item_new_sfl_cell_carousel_cc = 2131624355;
        public static int item_other_delivery_option_cc = 2131624360;
        public static int item_product_only_available_for_cc_cc = 2131624381;
        public static int item_promotion_coupon_cc_cc = 2131624382;
        public static int item_qr_alert_cc_cc = 2131624383;
        public static int item_save_later_label_cc = 2131624389;
        public static int item_sodimac_warning_message_cc = 2131624396;
        public static int item_special_product_intangibles_cc = 2131624398;
        public static int item_special_product_novios_cc = 2131624399;
        public static int item_spinner_cc = 2131624400;
        public static int item_split_international_seller_disclaimer_cc = 2131624401;
        public static int item_store_pickup_option_cc = 2131624402;
        public static int layout_address_delete_dialog_cc = 2131624412;
        public static int layout_alert_msg_cc = 2131624414;
        public static int layout_api_error_cc = 2131624416;
        public static int layout_app_home_toolbar_grey_cc = 2131624417;
        public static int layout_availability_options = 2131624419;
        public static int layout_cart_alert_popup = 2131624424;
        public static int layout_cart_color_code_view_cc = 2131624425;
        public static int layout_cart_customer_support_cc = 2131624426;
        public static int layout_cart_item_title_subtitle_cc = 2131624427;
        public static int layout_cart_popup_dialog_cc = 2131624428;
        public static int layout_cart_price_and_add_to_cart_cc = 2131624429;
        public static int layout_cart_price_module_cc = 2131624430;
        public static int layout_cart_product_price_cc = 2131624431;
        public static int layout_cart_product_type_cc = 2131624432;
        public static int layout_cart_promotions_selection_cc = 2131624433;
        public static int layout_cart_quantity_change_cc = 2131624434;
        public static int layout_cart_recommendations = 2131624435;
        public static int layout_cc_map_store_who_pickup_cc = 2131624440;
        public static int layout_connect_product_details_view_cc = 2131624453;
        public static int layout_custom_complement = 2131624457;
        public static int layout_custom_edittext_cc = 2131624459;
        public static int layout_custom_spinner_cc = 2131624463;
        public static int layout_dispatch_address_cc = 2131624469;
        public static int layout_dispatch_cc = 2131624470;
        public static int layout_dispatch_receive_location_cc = 2131624471;
        public static int layout_empty_cart_cc = 2131624473;
        public static int layout_empty_cart_screen_cc = 2131624474;
        public static int layout_extra_warranty_description_container_cc = 2131624476;
        public static int layout_information_who_receives_cc = 2131624479;
        public static int layout_international_seller_disclaimer_cc = 2131624480;
        public static int layout_network_error_cc = 2131624485;
        public static int layout_new_cart_snackbar_cc = 2131624486;
        public static int layout_novios_product_text_cc = 2131624487;
        /**
         * The double underscore after confirmation is part of the name and must be kept in every
         * reference.
         */
        public static int layout_order_confirmation__cmr_points_cc = 2131624488;
        public static int layout_order_confirmation_effecty_order_view_cc = 2131624489;
        public static int layout_order_confirmation_sim_registration_alert_cc = 2131624490;
        public static int layout_order_confirmation_web_view_cc = 2131624491;
        public static int layout_pago_effective_servipag_cc = 2131624492;
        public static int layout_price_and_quantity_cc = 2131624495;
        public static int layout_progress_bar_cc = 2131624497;
        public static int layout_promise_id_expiry_snack_bar_cc = 2131624499;
        public static int layout_puntos_edit_range_points_cc = 2131624500;
        public static int layout_puntos_range_points_cc = 2131624501;
        public static int layout_reservation_popup_dialog_cc = 2131624504;
        public static int layout_seller_item_warning = 2131624506;
        public static int layout_shipping_edit_delivery_method_cc = 2131624507;
        public static int layout_similar_products_shipping_location_cc = 2131624509;
        public static int layout_spinner_dialog_cc = 2131624510;
        public static int new_layout_add_to_cart_product_details_cc = 2131624611;
        public static int new_layout_connect_product_details_cc = 2131624612;
        public static int new_layout_warranty_and_service_selection_cc = 2131624613;
        public static int ocp_consent_bottom_sheet_cc = 2131624630;
        public static int password_validation_labels_cc = 2131624640;
        public static int pay_at_agency_incompatible_cart_bottomsheet = 2131624641;
        public static int payment_bottomsheet_sliding_component_cc = 2131624642;
        public static int place_autocomplete_item_cc = 2131624657;
        public static int recycler_new_sfl_carousel_cc = 2131624703;
        public static int row_cart_list = 2131624705;
        public static int row_date_selection_cc = 2131624706;
        public static int row_order_confirmation_bottom_view_cc = 2131624707;
        public static int row_order_confirmation_delivery_time_cc = 2131624708;
        public static int row_order_confirmation_header_info_cc = 2131624709;
        public static int row_order_confirmation_registration_error_cc = 2131624710;
        public static int row_order_confirmation_soft_login_registration_cc = 2131624711;
        public static int row_order_confirmation_view_purchases_cc = 2131624712;
        public static int row_orderconfirmation_user_registered_cc = 2131624713;
        public static int row_reservation_alert_product_image_cc = 2131624714;
        public static int row_seller_group_item = 2131624715;
        public static int row_soft_login_email_guest_form_cc = 2131624716;
        public static int row_split_image_item_cc = 2131624717;
        public static int row_split_image_more_cc = 2131624718;
        public static int row_split_parent_item_cc = 2131624719;
        public static int row_split_reservation_alert_cc = 2131624720;
        public static int seller_item_cart_cell = 2131624727;
        public static int session_registration_success_fragment_cc = 2131624728;
        public static int sodimac_update_data_sucess_cc = 2131624734;
        public static int sodimac_user_migration_edit_profile_fragment_cc = 2131624735;
        public static int user_migration_fragment_cc = 2131624753;
        public static int view_cart_services_description_container_cc = 2131624758;
        public static int view_consent_item_cc = 2131624759;
        public static int view_consent_layout_cc = 2131624760;
        public static int view_consent_ocp_layout_cc = 2131624761;
        public static int view_date_selection_cc = 2131624762;
        public static int view_expanding_message = 2131624763;
        public static int view_holder_seller_group_footer = 2131624764;
        public static int view_holder_seller_group_header = 2131624765;
        public static int view_oc_order_confirmed_cc = 2131624766;
        public static int view_pdp_sheet_title_and_subtitle_cc = 2131624767;
        public static int view_progress_cc = 2131624769;
        public static int view_seller_name_cc = 2131624770;
        public static int view_spinner_text_cc = 2131624771;
        public static int warranties_description_container_cc = 2131624773;

        /**
         * Private constructor for the layout holder; no instances.
         */
        private layout() {
        }
    }

    /**
     * Menu identifiers; this holder has exactly one, menu_address (2131755009). Inflate it with
     * MenuInflater.inflate(menu.menu_address, menuObject).
     */
    public static final class menu {
        public static int menu_address = 2131755009;

        private menu() {
        }
    }

    /**
     * Navigation graph identifiers, four in all. Several view ids in ViewIds have similar names
     * but unrelated values. Example: cart_nav_graph_cc is 2131886081 here and 2131427872 in
     * ViewIds.
     */
    public static final class navigation {
        public static int cart_nav_graph_cc = 2131886081;
        public static int nav_graph_payment_cc = 2131886085;
        public static int nav_graph_shipping_cc = 2131886086;
        public static int nav_graph_special_product_cc = 2131886087;

        /**
         * Private constructor for the navigation holder; no instances.
         */
        private navigation() {
        }
    }

    /**
     * Plural string identifiers. Resources.getQuantityString(id, count, args) picks the form for
     * count under the device locale's plural rules. Passing count 0, 1 or 5 can therefore select
     * different text from one id.
     */
    public static final class plurals {
        /**
         * numberOfDays, numberOfMonths and numberOfYears are consecutive ids (2131951618 to
         * 2131951620). Each is still read by name, not by offset.
         */
        public static int numberOfDays = 2131951618;
        public static int numberOfMonths = 2131951619;
        public static int numberOfYears = 2131951620;

        private plurals() {
        }
    }

    /**
     * Raw resource identifiers; this holder has one field. A raw resource is read as a stream with
     * Resources.openRawResource(id).
     */
    public static final class raw {
        public static int keep = 2132017157;

        private raw() {
        }
    }

    /**
     * String identifiers. Resolve one with Context.getString(id), or getString(id, args) for a
     * format string. Whether a string takes arguments is set in the string resource, not recorded
     * here.
     */
    public static final class string {
        /**
         * Other_people_also_searched comes first because its uppercase O sorts before every
         * lowercase letter.
         */
        public static int Other_people_also_searched = 2132082688;
        public static int acc_not_found = 2132082724;
        /**
         * accept (2132082725), acept (2132082731) and aceptar (2132082732) are three separate ids.
         * Each resolves to its own string, so changing one does not change the others.
         */
        public static int accept = 2132082725;
        public static int accept_tnc = 2132082728;
        public static int acept = 2132082731;
        public static int aceptar = 2132082732;
        public static int activate = 2132082734;
        public static int activate_online_purchase = 2132082736;
/**
 * Holds the string resource identifiers,
 * declared as public static ints inside a nested string class.
 */

        public static int activate_online_purchase_steps_bf = 2132082737;
        /**
         * activate_online_purchase_steps_cmr (2132082738) follows the _bf variant (2132082737) one
         * step up. The two are separate strings chosen by the caller.
         */
        public static int activate_online_purchase_steps_cmr = 2132082738;
        public static int add = 2132082740;
        public static int add_a_discount_cuopon = 2132082741;
        public static int add_a_valid_dni = 2132082742;
        public static int add_additional_services = 2132082744;
        public static int add_address = 2132082745;
        public static int add_address_title = 2132082746;
        public static int add_all_cart = 2132082747;
        public static int add_another_address = 2132082748;
        public static int add_card = 2132082750;
        public static int add_delivery_address_title = 2132082756;
        public static int add_list_name = 2132082760;
        public static int add_new_address = 2132082762;
        public static int add_new_card = 2132082763;
        public static int add_new_cmr_card = 2132082764;
        public static int add_new_credit_card = 2132082765;
        public static int add_product = 2132082769;
        public static int add_product_generic_error = 2132082770;
        public static int add_selected_products = 2132082771;
        public static int add_to_cart_button_pdp = 2132082775;
        public static int add_to_cart_size_color = 2132082777;
        public static int add_to_list = 2132082779;
        public static int added_to_list = 2132082784;
        public static int adding_contact_msg = 2132082785;
        public static int adding_number = 2132082786;
        public static int additional_services = 2132082787;
        public static int address = 2132082788;
        public static int address_add_edit_success_msg = 2132082789;
        public static int address_deleted_succesfully = 2132082790;
        public static int address_details = 2132082793;
        public static int address_enter = 2132082794;
        public static int address_enter_mock = 2132082795;
        public static int address_error_text = 2132082796;
        public static int address_house_office = 2132082797;
        public static int address_house_office_hint = 2132082798;
        public static int address_list = 2132082799;
        public static int address_outside_delivery_area = 2132082805;
        public static int address_remove_confirmation = 2132082806;
        public static int address_suggested = 2132082810;
        public static int address_with_colon = 2132082812;
        public static int alert_activate_purchase_online_on_cmr_cards = 2132082820;
        public static int alert_activate_purchase_online_on_external_cards = 2132082821;
        public static int alert_address_map = 2132082822;
        public static int alert_address_map_not_rooftop = 2132082823;
        public static int alert_cmr_promo_not_available = 2132082827;
        public static int alert_last_address_deletion = 2132082830;
        public static int alert_qr_collapsed = 2132082831;
        public static int alert_qr_expanded = 2132082832;
        public static int allday = 2132082834;
        public static int already_hav_code = 2132082835;
        public static int already_used__coupon_message = 2132082837;
        public static int apellido = 2132082846;
        public static int apellido_paterno = 2132082848;
        public static int app_not_found_error = 2132082854;
        public static int approval_code = 2132082860;
        public static int asset_statements = 2132082863;
        public static int at_moment_no_more_dates_available_to_dispatch_delivery = 2132082865;
        public static int attempts_exceeded = 2132082870;
        /**
         * A name ending in _formatter shows a format string by naming only. Check the resource for
         * the number and kind of placeholders before passing arguments to getString.
         */
        public static int availability_formatter = 2132082894;
        public static int availability_may_vary_during_checkout = 2132082895;
        public static int available_companies = 2132082896;
        public static int back = 2132082899;
        public static int back_to_cart = 2132082900;
        public static int back_to_cart_from_shipping = 2132082901;
        public static int back_to_payment_options = 2132082902;
        public static int back_to_shopping_cart = 2132082904;
        public static int balance_with_value = 2132082906;
        public static int banco_welderel = 2132082907;
        public static int banco_welderel_debit_card_updated_and_ready = 2132082908;
        public static int banco_welderel_header_text = 2132082909;
        public static int banco_subtext = 2132082910;
        public static int bank = 2132082911;
        public static int bank_credentials = 2132082912;
        public static int because = 2132082917;
        public static int because_tooltip_text = 2132082918;
        public static int best_delivery_option = 2132082919;
        public static int blank_space = 2132082924;
        public static int bold_text_effecti = 2132082926;
        public static int btn_continue_purchase = 2132082940;
        public static int btn_order_support = 2132082942;
        public static int bullet_round = 2132082944;
        public static int bullet_text = 2132082945;
        public static int business_error_message = 2132082946;
        public static int business_hint = 2132082947;
        public static int business_name = 2132082948;
        public static int buy_everything_change_installment = 2132082962;
        public static int c_digo_de_pago = 2132082966;
        public static int calender_days = 2132082967;
        public static int cambiar_medio_de_pago = 2132082977;
        public static int cancel = 2132082978;
        public static int canjea_ya_promo_text = 2132082983;
        public static int canjea_ya_promo_title = 2132082984;
        public static int card_changed = 2132082987;
        public static int card_code_error_message = 2132082988;
        public static int card_removed = 2132082995;
        public static int cargo_fijo_mensual = 2132083002;
        public static int carros_de_compra = 2132083003;
        public static int cart_color_attribute = 2132083005;
        public static int cart_item_id = 2132083009;
        public static int cart_max_quantity_error_msg = 2132083011;
        public static int cart_multiple_service_description1 = 2132083013;
        public static int cart_multiple_service_description2 = 2132083014;
        public static int cart_multiple_service_description3 = 2132083015;
        public static int cart_no_warranty = 2132083016;
        public static int cart_progress_and_get = 2132083017;
        public static int cart_progress_bar_add = 2132083018;
        public static int cart_progress_bar_free_shipping = 2132083019;
        public static int cart_progress_bar_free_shipping_2 = 2132083020;
        public static int cart_progress_bar_have = 2132083021;
        public static int cart_progress_bar_in_products = 2132083022;
        public static int cart_progress_see_more_products = 2132083023;
        public static int cart_service_assembly_description = 2132083029;
        public static int cart_service_installation_description = 2132083030;
        public static int cart_service_recycle_description = 2132083031;
        public static int cart_size_attribute = 2132083032;
        public static int cart_summary_descuentos_total = 2132083036;
        public static int cart_summary_product_total = 2132083040;
        public static int cart_summary_total = 2132083043;
        public static int cart_summary_total_cmr = 2132083044;
        public static int cart_title_wth_count = 2132083045;
        public static int cart_warranty_extended_description1 = 2132083049;
        public static int cart_warranty_extended_description2 = 2132083050;
        public static int cart_warranty_extended_description3 = 2132083051;
        public static int cart_warranty_extended_description_header = 2132083052;
        public static int cart_warranty_extended_description_text1 = 2132083053;
        public static int cart_warranty_extended_description_text2 = 2132083054;
        public static int cart_warranty_extended_description_text3 = 2132083055;
        public static int cart_warranty_extended_description_text4 = 2132083056;
        public static int cart_warranty_offer_accept = 2132083057;
        public static int cart_warranty_offer_benefits = 2132083058;
        public static int cart_warranty_offer_refuse = 2132083059;
        public static int cart_warranty_offer_see_more = 2132083060;
        public static int cart_warranty_offer_title = 2132083061;
        public static int cash = 2132083068;
        public static int catalyst_api_error_description_cc = 2132083072;
        public static int cd_close = 2132083078;
        public static int cd_coupon = 2132083079;
        public static int cd_expand_collapse = 2132083080;
        public static int cd_unica = 2132083081;
        public static int cd_unica_cmr = 2132083082;
        public static int celebration_date = 2132083083;
        public static int cell_phone_equipment_with_plan_from = 2132083085;
        public static int cellular_number = 2132083086;
        public static int celular = 2132083087;
        public static int centered_dot = 2132083088;
        public static int cfg_onboarding_msg = 2132083089;
        public static int change = 2132083092;
        public static int change_address = 2132083095;
        public static int change_card_insufficient = 2132083096;
        public static int change_date = 2132083097;
        public static int change_date_time = 2132083098;
        public static int change_date_underlined = 2132083100;
        public static int change_delivery_type = 2132083102;
        public static int change_email_underline = 2132083105;
        public static int change_in_product_delivery = 2132083106;
        public static int change_location_to_review_other_products = 2132083107;
        public static int change_method_payment = 2132083108;
        public static int change_payment_method = 2132083111;
        public static int changes_in_the_cart = 2132083113;
        public static int check_consent = 2132083125;
        public static int choose_another_delivery_date = 2132083163;
        public static int choose_location = 2132083169;
        public static int choose_payment_option = 2132083170;
        public static int choose_split_pay = 2132083171;
        public static int clean_filters = 2132083179;
        public static int close_underlined = 2132083185;
        public static int cmr = 2132083186;
        public static int cmr_card_updated_and_ready = 2132083187;
        public static int cmr_credit_card_saved = 2132083191;
        public static int cmr_welderel = 2132083194;
        public static int cmr_points_ocp_esta_compara = 2132083200;
        public static int cmr_points_ocp_heading = 2132083201;
        public static int cmr_points_sub_heading = 2132083202;
        public static int cmr_points_with_cmr_only = 2132083203;
        public static int cmr_total_credit_cost_tooltip = 2132083209;
        public static int code_locked = 2132083216;
        /**
         * string.color (2132083221) is a field named color inside the string holder;
         * CheckoutResourceIds.color is the color holder. The qualifier before the name decides
         * which one is meant.
         */
        public static int color = 2132083221;
        public static int colored_text_text_effecti = 2132083224;
        public static int comments_error_message = 2132083249;
        public static int comments_hint = 2132083250;
        public static int comments_label_with_colon = 2132083251;
        public static int comparative_table_heading = 2132083270;
        public static int complete_all_fields = 2132083272;
        public static int complete_registration_in_30_days = 2132083273;
        public static int compra_nconfirmada = 2132083278;
        public static int compra_nentregada = 2132083279;
        public static int comuna = 2132083280;
        public static int comuna_error_message = 2132083281;
        public static int comuna_title = 2132083282;
        public static int con_que_pagas_el_resto = 2132083283;
        public static int conditions = 2132083284;
        public static int confirm_address = 2132083289;
        public static int confirm_address_button_title = 2132083290;
        public static int confirm_address_title_map = 2132083291;
        public static int confirma_y_paga_tu_compra = 2132083297;
        public static int confirmacion_orden = 2132083298;
        public static int congratulation = 2132083299;
        public static int connect_contract = 2132083300;
        public static int contact_error_message = 2132083304;
        public static int contacto_hint = 2132083305;
        public static int contacto_title = 2132083306;
        public static int content_description_close_button = 2132083307;
        public static int continu = 2132083308;
        public static int continuar = 2132083310;
        public static int continue_shopping = 2132083314;
        public static int continue_to_shop = 2132083315;
        public static int continue_with_products_solvelia = 2132083319;
        public static int continue_without_coupon = 2132083320;
        public static int continue_without_street_number = 2132083324;
        public static int continue_without_these_products = 2132083325;
        public static int correo_electr_nico = 2132083335;
        public static int counties = 2132083337;
        public static int coupon_code = 2132083342;
        public static int coupon_limit_exceeded = 2132083355;
        public static int coupon_not_supported = 2132083357;
        public static int create_account = 2132083369;
        public static int create_address_form_complement = 2132083370;
        public static int create_address_form_complement_empty_error = 2132083371;
        public static int create_address_form_complement_first_field_hint = 2132083372;
        public static int create_address_form_complement_invalid_error = 2132083373;
        public static int create_address_form_complement_second_field_hint = 2132083374;
        public static int create_address_form_primary_number = 2132083375;
        public static int create_address_form_primary_number_empty_error = 2132083376;
        public static int create_address_form_primary_number_hint = 2132083377;
        public static int create_address_form_primary_number_invalid_error = 2132083378;
        public static int create_address_form_via = 2132083379;
        public static int create_address_form_via_hint = 2132083380;
        public static int create_list_character_limit_error = 2132083391;
        public static int create_list_error = 2132083392;
        public static int create_new_list_cc = 2132083393;
        public static int created_list_error = 2132083395;
        public static int credit_card_header_text = 2132083397;
        public static int ctc_of = 2132083400;
        public static int cupon_not_supported_removed = 2132083401;
        public static int current_address_underlined = 2132083402;
        public static int date_products_not_available_reservation_dialog = 2132083408;
        public static int date_time_delivery_slot = 2132083409;
        public static int deferred_months = 2132083422;
        public static int deferred_payment = 2132083423;
        /**
         * string.delete (2132083424) is text; ViewIds.delete (2131428228) is a view id.
         */
        public static int delete = 2132083424;
        public static int delete_coupon = 2132083435;
        public static int delete_coupon_message = 2132083436;
        public static int delete_delivery_options = 2132083437;
        public static int delete_delivery_options_message = 2132083438;
        public static int delete_product = 2132083442;
        public static int deliver_purchase_on_date_time_formatter = 2132083444;
        public static int delivery_banner_msg = 2132083448;
        public static int delivery_change = 2132083449;
        public static int delivery_details = 2132083454;
        public static int delivery_free = 2132083457;
        public static int delivery_instructions = 2132083460;
        public static int delivery_option = 2132083465;
        public static int delivery_to_store = 2132083473;
        public static int delivery_type = 2132083480;
        public static int delivery_type_express_bold = 2132083481;
        public static int delivery_type_standard_bold = 2132083482;
        public static int department = 2132083486;
        public static int department_address_peru = 2132083487;
        public static int department_hint = 2132083489;
        public static int department_label = 2132083490;
        public static int department_label_with_colon = 2132083491;
        public static int description_delete = 2132083495;
        public static int description_welderel_logo_round = 2132083497;
        public static int description_product_img = 2132083499;
        public static int dialog_not_add_street_number_description = 2132083506;
        public static int dialog_title_not_add_street_number = 2132083508;
        public static int direccion_de_correo_electronico = 2132083510;
        public static int direccion_title = 2132083511;
        public static int direction_error_message = 2132083512;
        public static int direction_hint = 2132083513;
        public static int disabled_payment_option_reason = 2132083514;
        public static int dispatch_address_change_underlined = 2132083525;
        public static int dispatch_date_time = 2132083527;
        public static int dispatch_go_pay = 2132083528;
        public static int dispatch_receive_location = 2132083530;
        public static int dispatch_receive_own = 2132083531;
        public static int dispatch_title = 2132083533;
        public static int disrict_hint = 2132083534;
        public static int district = 2132083535;
        public static int district_label_with_colon = 2132083537;
        public static int document_type_rut = 2132083546;
        public static int does_anyone_else_withdraw = 2132083547;
        public static int donation_name_surname = 2132083548;
        public static int donation_name_surname_email = 2132083549;
        public static int donation_name_surname_email_hint = 2132083550;
        public static int donation_title = 2132083551;
        public static int dont_use_points = 2132083558;
        public static int dot = 2132083559;
        public static int edit = 2132083566;
        public static int edit_address_title = 2132083568;
        public static int edit_number = 2132083569;
        public static int eliminate_from_cart = 2132083581;
        public static int email = 2132083585;
        public static int email_confrimation = 2132083587;
        public static int email_error_message = 2132083589;
        public static int email_error_message_empty = 2132083590;
        public static int email_hint = 2132083591;
        public static int email_info = 2132083592;
        public static int email_title = 2132083593;
        public static int empty_cart_message_cc = 2132083595;
        public static int empty_cart_text = 2132083597;
        public static int empty_rut_error_store_collects = 2132083600;
        public static int empty_string = 2132083604;
        public static int ensure_you_have = 2132083606;
        public static int enter = 2132083607;
        public static int enter_a_card_number = 2132083608;
        public static int enter_a_phone_number = 2132083609;
        public static int enter_a_rut_document = 2132083610;
        public static int enter_a_valid_code = 2132083611;
        public static int enter_a_valid_document_number = 2132083612;
        public static int enter_a_valid_email = 2132083613;
        public static int enter_address_street_hint = 2132083614;
        public static int enter_atleast_five_characters = 2132083615;
        public static int enter_cc = 2132083616;
        public static int enter_coupon_code = 2132083619;
        public static int enter_dni = 2132083621;
        public static int enter_document_number = 2132083622;
        public static int enter_email = 2132083623;
        public static int enter_email_session = 2132083624;

        /**
         * enter_first_and_last_name (2132083626) is two above enter_email_session (2132083624).
         * The blank line above it does not start a new holder; the fields below are still in
         * string.
         */
        public static int enter_first_and_last_name = 2132083626;
        public static int enter_name = 2132083627;
        public static int enter_number = 2132083628;
        public static int enter_password_session = 2132083631;
        public static int enter_ph_no_and_yape_app_code = 2132083634;
        public static int enter_phone_number = 2132083635;
        public static int enter_reference_place = 2132083636;
        public static int enter_security_code = 2132083637;
        public static int enter_the_approval_code = 2132083638;
        public static int enter_the_information_of_the_person_withdrawing = 2132083639;
        public static int enter_valid_cell_phone_number = 2132083640;
        public static int enter_valid_document_ciam = 2132083641;
        public static int enter_valid_email = 2132083642;
        public static int enter_valid_email_session = 2132083644;
        public static int enter_valid_name = 2132083645;
        public static int enter_valid_otp = 2132083646;
        public static int enter_valid_ph_no = 2132083647;
        public static int enter_valid_rut_document = 2132083648;
        public static int enter_your_cellphone_number = 2132083655;
        public static int enter_your_email_to_continue = 2132083656;
        public static int enter_your_name = 2132083657;
        public static int enter_your_verification_code = 2132083658;
        public static int enterlastname = 2132083659;
        public static int entrega_inmediata = 2132083661;
        public static int entregas_header_text = 2132083662;
        public static int error_adding_gift_card = 2132083666;
        public static int error_bf_card_not_enabled_for_payment = 2132083667;
        public static int error_card_already_added = 2132083669;
        public static int error_cmr_card_not_enabled_for_payment = 2132083670;
        public static int error_could_not_process_international_card = 2132083671;
        public static int error_email_content = 2132083689;
        public static int error_entered_incorrect_card_details = 2132083690;
        public static int error_generic_psp_message = 2132083693;
        public static int error_intangible_invalid_email = 2132083695;
        public static int error_invalid_name = 2132083696;
        public static int error_location = 2132083697;
        public static int error_max_qty_for_product = 2132083699;
        public static int error_message_try_again = 2132083704;
        public static int error_non_cmr_card_not_enabled_for_payment = 2132083706;
        public static int error_parellel_order_request = 2132083709;
        public static int error_password_content = 2132083710;
        public static int error_payment_not_charged_title = 2132083712;
        public static int error_payments_psp_blocked_card = 2132083713;
        public static int error_payments_psp_insufficient_bank_rules_blocked = 2132083714;
        public static int error_payments_psp_insufficient_funds_cmr = 2132083715;
        public static int error_payments_psp_insufficient_funds_non_cmr = 2132083716;
        public static int error_payments_psp_insufficient_funds_title = 2132083717;
        public static int error_payments_psp_rejected_account = 2132083718;
        public static int error_payments_psp_rejected_account_non_cmr = 2132083719;
        public static int error_payments_psp_rejected_to_card = 2132083720;
        public static int error_payments_psp_rejected_to_card_cmr = 2132083721;
        public static int error_please_try_again = 2132083722;
        public static int error_processing_payment = 2132083723;
        public static int error_saved_card_already_exists = 2132083724;
        public static int error_update_payment_method = 2132083740;
        public static int error_we_are_sorry = 2132083743;
        public static int estimated_shipping_cost = 2132083747;
        public static int evaluate_now = 2132083750;
        public static int exceeded_atempts_acc_lock_msg = 2132083751;
        public static int express_delivery = 2132083761;
        public static int extended_guarantee = 2132083772;
        public static int external_debit_card_header_text = 2132083773;
        public static int external_debit_card_webview_redirection_message = 2132083774;
        public static int external_debit_card_webview_small_charge_message = 2132083775;
        public static int external_prepaid_card_header_text = 2132083776;
        public static int factura_disable_marketplace_item_message = 2132083781;
        public static int factura_error_message = 2132083783;
        public static int favorite_address = 2132083791;
        public static int favorite_address_remove_confirmation = 2132083792;
        public static int favorite_address_success = 2132083793;
        public static int favourite_location = 2132083800;
        public static int field_password = 2132083806;
        public static int find_the_solution = 2132083815;
        public static int firstname_hint = 2132083822;
        public static int flag_connect = 2132083823;
        public static int following_products_dont_apply_save_or_change = 2132083825;
        public static int for_more_details_check_the_privacy_policy = 2132083826;
        public static int forgot_password_request_verification_code = 2132083828;
        public static int format_add_new_address_in_comune_of = 2132083830;
        public static int format_delivery_points = 2132083831;
        public static int format_distance_in_km = 2132083832;
        public static int format_product_will_be_available_for_pickup_at_the_selected_location_for_days = 2132083833;
        public static int formatter_remember_to_complete_purchase_within_time = 2132083834;
        public static int fpay_app_not_found_error = 2132083836;
        public static int free = 2132083844;
        public static int free_return_text = 2132083845;
        public static int free_shipment_for_cmr_elite = 2132083846;
        public static int general_AL022_modal_msg = 2132083867;

/**
 * Resource identifiers used by the checkout feature.
 */

        public static int get_a_coupon = 2132083869;
        /**
         * gift_card_corp_disable_error (2132083870) follows get_a_coupon (2132083869). The block
         * comment before get_a_coupon sits inside the same string holder and does not start a new
         * class.
         */
        public static int gift_card_corp_disable_error = 2132083870;
        public static int gift_card_label = 2132083871;
        public static int gift_card_payment_option_name = 2132083875;
        public static int gift_card_remove_title = 2132083876;
        public static int gift_card_security_error = 2132083877;
        public static int gift_card_title = 2132083878;
        public static int gift_for_brides = 2132083879;
        public static int gift_to_celebrate = 2132083880;
        public static int go_to_my_account = 2132083885;
        public static int greet_them_with_a_message = 2132083899;
        public static int guardar = 2132083901;
        public static int guest_document_number_hint = 2132083902;
        public static int guest_email_hint = 2132083903;
        public static int guest_email_title = 2132083904;
        public static int guest_password_hint = 2132083905;
        public static int guest_phone_hint = 2132083906;
        public static int guest_user_password = 2132083909;
        public static int have_account_at_welderel = 2132083913;
        public static int heavy_user_to_options = 2132083916;
        public static int help_us_recommend_the_best = 2132083922;
        public static int help_us_to_keep_improving = 2132083923;
        public static int here_plan_text = 2132083924;
        public static int hint_ce = 2132083930;
        public static int hint_cellular_number = 2132083931;
        public static int hint_enter_department = 2132083933;
        public static int hint_enter_number = 2132083934;
        public static int hint_enter_optional_number = 2132083935;
        public static int hint_enter_street = 2132083937;
        public static int hint_example_ce = 2132083938;
        public static int hint_invoice_select_communa = 2132083939;
        public static int hint_invoice_select_region = 2132083940;
        public static int hint_nombre = 2132083941;
        public static int hint_nombre_withdraw = 2132083942;
        public static int hint_select_city = 2132083944;
        public static int hint_select_communa = 2132083945;
        public static int hint_select_department = 2132083946;
        public static int hint_select_disrict = 2132083947;
        public static int hint_select_neighborhood = 2132083948;
        public static int hint_select_province = 2132083949;
        public static int hint_select_region = 2132083950;
        public static int hint_surname = 2132083951;
        public static int hint_surname_withdraw = 2132083952;
        public static int home_delivery = 2132083955;
        public static int home_delivery_during_day_text = 2132083956;
        public static int home_delivery_scheduled = 2132083957;
        public static int home_delivery_text = 2132083958;
        public static int how_many_cmr_points_do_you_have = 2132083961;
        public static int id_card_empty_error = 2132083968;
        public static int identification_number_title = 2132083969;
        public static int in_order_for_you_to_register_successfully_we_need_your_document_number = 2132083976;
        public static int inactive_acc_msg = 2132083979;
        public static int inactive_yape_acc = 2132083981;
        public static int incompatible_alert_msg_part1 = 2132083982;
        public static int incompatible_alert_msg_part2 = 2132083983;
        public static int incompatible_alert_msg_part3 = 2132083984;
        public static int incompatible_alert_msg_part4 = 2132083985;
        public static int incorrect_approval_code_msg = 2132083986;
        public static int incorrect_code = 2132083987;
        public static int incorrect_data = 2132083989;
        public static int incorrect_data_try_again = 2132083990;
        public static int industry_error_message = 2132083993;
        public static int industry_hint = 2132083994;
        public static int industry_name = 2132083995;
        public static int information_who_receives = 2132083998;
        public static int ingresa_tu_contrase_a = 2132084000;
        public static int ingresa_tu_direccion = 2132084001;
        public static int ingresa_tu_n_mero_de_celular = 2132084002;
        public static int ingresa_tu_n_mero_de_documento = 2132084003;
        public static int ingresa_tu_nombre = 2132084004;
        public static int ingresa_tu_rut = 2132084005;
        public static int ingresa_un_celular = 2132084006;
        public static int ingresa_una_contrase_a = 2132084007;
        public static int input_current_address = 2132084010;
        public static int insecure_password = 2132084011;
        public static int installments_number_button = 2132084014;
        public static int installments_number_button_with_price = 2132084015;
        public static int installments_without_interest_prefix_v2 = 2132084017;
        public static int insufficient_balance_for_gift_card = 2132084019;
        public static int insufficient_gc_balance_try_another_payment = 2132084020;
        public static int intangible_page_title = 2132084021;
        public static int international_purchase = 2132084024;
        public static int international_sales_legal_shipping_disclaimer = 2132084025;
        public static int international_shipping_conditions = 2132084026;
        public static int invalid_cell_number = 2132084029;
        public static int invalid_coupon_message = 2132084031;
        public static int invalid_name = 2132084036;
        public static int invalid_parent_name = 2132084038;
        public static int invalid_rut = 2132084041;
        public static int inventory_not_found = 2132084043;
        public static int invoice_bottom_sheet_title = 2132084047;
        public static int invoice_title = 2132084049;
        public static int keep_card_psp = 2132084058;
        public static int keep_in_mind_that_change_address_change_availability_of_product = 2132084059;
        public static int km = 2132084060;
        public static int label_account_type = 2132084064;
        public static int label_cart_color_code = 2132084073;
        public static int label_cmr_points = 2132084075;
        public static int label_new = 2132084083;
        public static int label_what_to_receive_in_office = 2132084101;
        public static int label_who_will_receive_order = 2132084102;
        public static int label_who_will_receive_order_delivery_date = 2132084103;
        public static int last_location = 2132084106;
        public static int last_name = 2132084107;
        public static int lastname_hint = 2132084110;
        public static int late = 2132084111;
        public static int learn_benefits = 2132084112;
        public static int lesser_shipments = 2132084115;
        public static int limit_exceeded = 2132084116;
        public static int list_name_hint = 2132084117;
        public static int lists_novios_alert = 2132084118;
        public static int location_outside_coverage_area_description = 2132084122;
        public static int location_outside_coverage_area_title = 2132084123;
        public static int location_permission_rationale_message = 2132084124;
        public static int location_rationale_message = 2132084127;
        public static int location_saved_successfully = 2132084128;
        public static int mail = 2132084224;
        public static int maintenance_curtain_try_again = 2132084227;
        public static int make_sure_network_active = 2132084228;
        public static int mandatory_comuna_error = 2132084230;
        public static int mandatory_department_error = 2132084231;
        public static int mandatory_district_error = 2132084232;
        public static int mandatory_edittext_street_name_error = 2132084233;
        public static int mandatory_edittext_street_number_error = 2132084234;
        public static int mandatory_peru_direccion_error = 2132084235;
        public static int mandatory_province_error = 2132084236;
        public static int mandatory_refernce_name_error = 2132084237;
        public static int mandatory_region_error = 2132084238;
        public static int many_selected_installments = 2132084239;
        public static int many_selected_installments_plus_pay_later = 2132084240;
        public static int mark_fav_card_error_txt = 2132084241;
        public static int mark_favourite_card_success = 2132084242;
        public static int max_lists_alert = 2132084270;
        public static int max_products_list_alert = 2132084271;
        public static int maximum = 2132084274;
        public static int me = 2132084284;
        public static int midday = 2132084292;
        public static int min_8_characters = 2132084293;
        public static int min_character_error = 2132084294;
        public static int minimum_balance = 2132084295;
        public static int mobile_data_and_minutes = 2132084303;
        public static int modal_msg = 2132084307;
        public static int modified_pse_bank_data = 2132084308;
        public static int more_benefits = 2132084315;
        public static int more_delivery_options = 2132084316;
        public static int more_menu_customer_service = 2132084318;
        public static int more_menu_telephone_sale = 2132084319;
        public static int more_options_underlined = 2132084320;
        public static int more_than_one_installment = 2132084322;
        public static int more_withdrawal_points = 2132084323;
        public static int morning = 2132084324;
        public static int msg_close = 2132084328;
        public static int msg_search = 2132084336;
        public static int msg_search_in_welderel = 2132084337;
        public static int msg_search_market_place = 2132084338;
        public static int msg_see_availability_and_delivery_time = 2132084339;
        public static int msg_select_one = 2132084340;
        public static int multiple_products_price_decrease = 2132084411;
        public static int multiple_products_price_increase = 2132084412;
        public static int my_account = 2132084416;
        public static int my_orders = 2132084427;
        public static int n_mero_de_documento = 2132084430;
        public static int need_help_text = 2132084439;
        public static int new_text = 2132084446;
        public static int next = 2132084448;
        public static int no_addresses_added = 2132084452;
        public static int no_comma_cancel = 2132084456;
        public static int no_data_to_display = 2132084457;
        public static int no_disponible = 2132084460;
        public static int no_gracias = 2132084463;
        public static int no_installments_button = 2132084464;
        public static int no_internet = 2132084465;
        public static int no_internet_connection = 2132084466;
        public static int no_search_result_detail = 2132084477;
        public static int no_search_result_detail_geofinder = 2132084478;
        public static int no_space = 2132084479;
        public static int no_thanks = 2132084481;
        public static int nombre = 2132084482;
        /**
         * string.none (2132084483) and ViewIds.none (2131429390) share a name; qualify each use.
         */
        public static int none = 2132084483;
        public static int normal_text_effecti = 2132084484;
        public static int not_applicable_coupon_message = 2132084486;
        public static int not_enough_points_for_canjea_ya = 2132084487;
        public static int not_enough_units_continue_with_available_or_return_to_cart = 2132084488;
        public static int not_now = 2132084490;
        public static int not_received_code_order_new_one_formatter = 2132084492;
        public static int not_received_code_soft_new_one_here = 2132084493;
        public static int novios_code = 2132084498;
        public static int novios_sender_message_max_chars_msg = 2132084499;
        public static int novios_sender_name_empty_msg = 2132084500;
        public static int novios_sender_name_invalid_msg = 2132084501;
        public static int novios_title = 2132084502;
        public static int number = 2132084503;
        public static int number_1 = 2132084504;
        public static int number_2 = 2132084505;
        public static int number_3 = 2132084506;
        public static int number_optional = 2132084509;
        public static int oc_static_purchase_successful = 2132084513;
        public static int oc_static_purchase_successful_description = 2132084514;
        public static int ocp_consents_subtitle = 2132084515;
        public static int ocp_consents_title = 2132084516;
        public static int ocp_sim_registration_alert_msg = 2132084522;
        public static int ok_reset = 2132084526;
        public static int omit = 2132084528;
        public static int one_lowercase = 2132084532;
        public static int one_more_step = 2132084533;
        public static int one_number = 2132084534;
        public static int one_page_coupon_disabled_by_points = 2132084535;
        public static int one_selected_installment = 2132084537;
        public static int one_selected_installments_plus_pay_later = 2132084538;
        public static int one_upper_case = 2132084539;
        public static int only_available_in_store = 2132084540;
        public static int order_confirmation_experience_product_dialog_text = 2132084578;
        public static int order_customer_support = 2132084582;
        public static int order_home = 2132084594;
        public static int order_link_text = 2132084596;
        public static int order_no_footer_text = 2132084601;
        public static int order_pickup_days_left_message = 2132084606;
        public static int order_purchase_details = 2132084612;
        public static int order_received = 2132084613;
        public static int order_title = 2132084628;
        public static int order_title_andes = 2132084629;
        public static int order_title_pago_effectivo = 2132084630;
        public static int other_person_pickup_empty_last_name_error = 2132084636;
        public static int other_person_pickup_empty_name_error = 2132084637;
        public static int other_pickup_points = 2132084638;
        public static int other_seller_product = 2132084639;
        public static int otp_alert_msg = 2132084642;
        public static int otp_alert_sodimac_migration = 2132084643;
        public static int otp_error = 2132084644;
        public static int ou_percent_discount = 2132084651;
        public static int pago_effective_dialog_first_main_text = 2132084662;
        public static int pago_effective_dialog_first_text = 2132084663;
        public static int pago_effective_dialog_second_main_text = 2132084664;
        public static int pago_effective_title = 2132084665;
        public static int partial_products_not_available_description_formatter_payment = 2132084666;
        public static int password = 2132084667;
        public static int password_document_error = 2132084668;
        public static int password_email_same_error = 2132084669;
        public static int password_firstname_error = 2132084670;
        public static int password_msg = 2132084671;
        public static int password_title = 2132084675;
        public static int pay_at_agency_restriction_text = 2132084684;
        public static int pay_at_agency_restriction_title = 2132084685;
        public static int pay_by_cmr_points = 2132084686;
        public static int pay_now = 2132084687;
        public static int pay_using_qr_code = 2132084688;
        public static int payment_accept = 2132084689;
        public static int payment_description_pay_at_agency = 2132084692;
        public static int payment_disallowed_moving_to_cart = 2132084694;
        public static int payment_elite_user_message = 2132084696;
        public static int payment_method_changed_to_cmr = 2132084699;
        public static int payment_method_not_available_for_invoice = 2132084703;
        public static int payment_moving_to_cart = 2132084705;
        public static int payment_moving_to_cart_button_text = 2132084706;
        public static int payment_moving_to_cart_from_pse = 2132084707;
        public static int payment_moving_to_cart_title = 2132084708;
        public static int payment_option_webpay = 2132084709;
        public static int payment_ready_confirmation = 2132084710;
        public static int payment_terms_link = 2132084714;
        public static int payment_try_again = 2132084715;
        public static int phone_error_message = 2132084732;
        public static int phone_error_message_empty = 2132084733;
        public static int phone_hint = 2132084734;
        public static int phone_title = 2132084737;
        public static int pickUp_points = 2132084738;
        public static int pick_up_tmrw = 2132084739;
        public static int pickup_today_text = 2132084741;
        public static int please_enter_a_valid_card_number = 2132084868;
        public static int please_enter_a_valid_phone_number = 2132084869;
        public static int please_select_an_option = 2132084870;
        public static int please_try_again = 2132084871;
        public static int por_que = 2132084877;
        public static int price_changes = 2132084887;
        public static int price_decreased = 2132084888;
        public static int problem_loading_information = 2132084892;
        public static int problem_processing_payment = 2132084894;
        public static int problem_with_purchase = 2132084895;
        public static int problem_with_yape_acc = 2132084896;
        public static int problem_with_yape_acc_msg = 2132084897;
        public static int proceed_to_payment = 2132084898;
        public static int product_codigo = 2132084902;
        public static int product_is_added_to_cart = 2132084903;
        public static int product_not_available = 2132084905;
        public static int product_not_disposable_cart = 2132084907;
        public static int product_only_available_in_store = 2132084910;
        public static int product_per_seller_limit_exceeded = 2132084914;
        public static int product_removed = 2132084916;
        public static int product_removed_from_sfl = 2132084918;
        public static int product_saved_for_later = 2132084920;
        public static int productos_header_text = 2132084924;
        public static int products_not_available = 2132084928;
        public static int products_not_available_header = 2132084930;
        public static int products_saved_to_list_error = 2132084931;
        public static int progress_cart_promo = 2132084939;
        public static int promiseid_expiry_msg = 2132084944;
        public static int promo = 2132084945;
        public static int promo_banner_employee_text = 2132084946;
        public static int promo_banner_text = 2132084947;
        public static int promotion_not_valid_description_part_1 = 2132084951;
        public static int promotion_not_valid_description_part_2 = 2132084952;
        public static int promotion_not_valid_description_part_3 = 2132084953;
        public static int promotion_text = 2132084955;
        public static int promotion_valid_products_description_v2 = 2132084957;
        public static int promotion_valid_products_second_part = 2132084958;
        public static int promotions_for_the_product = 2132084959;
        public static int province = 2132084961;
        public static int province_hint = 2132084962;
        public static int province_label_with_colon = 2132084963;
        public static int pse_bank_drop_down_hint = 2132084965;
        public static int pse_document_drop_down_type_hint = 2132084966;
        public static int pse_header_text = 2132084967;
        public static int pse_payment_method_name_selected = 2132084968;
        public static int pse_payment_method_name_tile = 2132084969;
        public static int puntos_cart_value_less_than_minimum = 2132084972;
        public static int puntos_redeem_cmr_points = 2132084973;
        public static int puntos_redeem_from = 2132084974;
        public static int puntos_text_subtitle = 2132084975;
        public static int puntos_text_title = 2132084976;
        public static int puntos_validate_cmr_puntos = 2132084977;
        public static int puntos_validation_failed = 2132084978;
        public static int purchase_limit_exceeded_msg = 2132084983;
        public static int qty_limit_exceeded = 2132084985;
        public static int qty_limit_restriction_message = 2132084986;
        public static int quick_pay_alert_title = 2132084993;
        public static int rebranding_login_mini_button_text = 2132085000;
        public static int receive_communications_and_offers = 2132085001;
        public static int recepient_type_withdraw = 2132085006;
        public static int recipent_type_self = 2132085008;
        public static int recipient_type_conceirge = 2132085009;
        public static int recipient_type_others = 2132085010;
        public static int recipient_type_others_delivery = 2132085011;
        public static int recommended_delivery = 2132085014;
        public static int redeem_cmr_points_only_for = 2132085017;
        public static int redeem_just_available_for = 2132085018;
        public static int redeem_now = 2132085019;
        public static int redemption_cmr_points = 2132085020;
        public static int redirect_to_main = 2132085022;
        public static int reference_name = 2132085023;
        public static int region = 2132085026;
        public static int region_error_message = 2132085027;
        public static int region_title = 2132085029;
        public static int register_catalyst_title = 2132085032;
        public static int registration_document_number_title = 2132085038;
        public static int registration_empty_error_cc = 2132085041;
        public static int registration_empty_error_ce = 2132085042;
        public static int registration_empty_error_dni = 2132085043;
        public static int registration_empty_error_phone_number = 2132085044;
        public static int registration_empty_error_rut = 2132085045;
        public static int registration_enter_cc_details_error = 2132085046;
        public static int registration_enter_ce_details_error = 2132085047;
        public static int registration_invalid_error_cc = 2132085048;
        public static int registration_invalid_error_ce = 2132085049;
        public static int registration_invalid_error_dni = 2132085050;
        public static int registration_invalid_error_name = 2132085051;
        public static int registration_invalid_error_password = 2132085052;
        public static int registration_invalid_error_rut = 2132085053;
        public static int registration_successful = 2132085054;
        public static int remember_international_purchase_have_longer_delivery_time = 2132085060;
        public static int remove = 2132085067;
        public static int remove_address = 2132085068;
        public static int replace_coupon = 2132085077;
        public static int replace_products = 2132085079;
        public static int request = 2132085086;
        public static int reservation_capacity_shortage_error = 2132085093;
        public static int reservation_inventory_shortage_partial_error = 2132085098;
        public static int reservation_inventory_shortage_total_error = 2132085099;
        public static int reservation_shipping_error = 2132085100;
        public static int restricted_slot_alert = 2132085107;
        public static int restricted_slot_header = 2132085108;
        public static int restricted_slot_title = 2132085109;
        public static int retry = 2132085111;
        public static int return_at_home = 2132085116;
        public static int return_to_home = 2132085117;
        public static int return_to_shipping_page = 2132085118;
        public static int return_to_the_cart_or_continue_with_the_available_units = 2132085119;
        public static int revisar_stock = 2132085130;
        public static int ruc_empty_error = 2132085139;
        public static int ruc_hint = 2132085140;
        public static int ruc_invalid_error = 2132085141;
        public static int ruc_label_with_colon = 2132085142;
        public static int ruc_wrong_size_error = 2132085143;
        public static int rut_error = 2132085145;
        public static int rut_error_message = 2132085146;
        public static int rut_hint = 2132085147;
        public static int rut_hint_store_collects = 2132085148;
        public static int rut_title = 2132085149;
        public static int save = 2132085151;
        public static int save_and_continue = 2132085153;
        public static int save_and_return_to_cart = 2132085154;
        public static int save_capitalization = 2132085155;
        public static int save_for_later = 2132085158;
        public static int saved_billing_info = 2132085160;
        public static int saved_phone_number = 2132085165;
        public static int saved_pse_bank_data = 2132085166;
        public static int schedule_options = 2132085167;
        public static int search_this_area = 2132085184;
        public static int security_code = 2132085190;
        public static int security_empty = 2132085191;
        public static int see_conditions = 2132085196;
        public static int see_more = 2132085202;
        public static int see_products = 2132085204;
        public static int see_similar_products = 2132085205;
        public static int see_targeted_digital_advertising = 2132085206;
        public static int selecciona_el_medio_de_pago_para_complementar_tu_compra = 2132085207;
        public static int select = 2132085209;
        public static int select_a_list = 2132085213;
        public static int select_address_title = 2132085216;
        public static int select_all = 2132085217;
// Holds nested resource groups for string, style and styleable entries, with their integer identifiers.
        public static int select_color = 2132085219;
        /**
         * select_comuna (2132085220) continues the string holder after select_color (2132085219).
         * The line comment above select_color does not change the enclosing class.
         */
        public static int select_comuna = 2132085220;
        public static int select_deferred = 2132085222;
        public static int select_installment = 2132085225;
        public static int select_one_of_the_products_in_promo = 2132085226;
        public static int select_provincia = 2132085229;
        public static int select_region = 2132085230;
        public static int select_size = 2132085231;
        public static int select_size_and_color = 2132085232;
        public static int selected_services = 2132085235;
        public static int seller_codigo = 2132085237;
        public static int separate_shipments = 2132085243;
        public static int server_error = 2132085244;
        public static int service = 2132085245;
        public static int service_title = 2132085250;
        public static int servipag_info_date_text = 2132085254;
        public static int servipag_info_date_text_pago_effectivo = 2132085255;
        public static int session_email = 2132085256;
        public static int session_enter_email = 2132085257;
        public static int session_error_ciam = 2132085258;
        public static int session_expiry = 2132085259;
        public static int session_login_invalid_crendential_error_text = 2132085260;
        public static int session_olvidaste_tu_contrase_a = 2132085261;
        public static int session_started_successfully_cc = 2132085262;
        public static int set_primary_address = 2132085263;
        public static int sfl = 2132085266;
        public static int shipping_all_products_not_available_description = 2132085269;
        public static int shipping_cc_coupons_message_collapsed = 2132085271;
        public static int shipping_discount_message = 2132085277;
        public static int shipping_home_delivery = 2132085278;
        public static int shipping_name_invalid_msg = 2132085279;
        public static int shipping_name_mandatory_msg = 2132085280;
        public static int shipping_partial_products_not_available_description = 2132085281;
        public static int shipping_partial_products_not_available_description_formatter = 2132085282;
        public static int shipping_phone_invalid_msg = 2132085283;
        public static int shipping_phone_mandatory_msg = 2132085284;
        public static int shipping_surname_invalid_msg = 2132085286;
        public static int shipping_surname_mandatory_msg = 2132085287;
        public static int shipping_title = 2132085288;
        public static int shop_search_checkbox_title = 2132085290;
        public static int should_select_an_option = 2132085291;
        public static int si_comma_delete = 2132085297;
        public static int since = 2132085306;
        public static int single_product_price_decrease = 2132085309;
        public static int single_product_price_increase = 2132085310;
        public static int size = 2132085311;
        public static int snackbar_dismiss = 2132085317;
        public static int soft_login_invalid_error_password = 2132085321;
        public static int soft_login_invalid_password_error_text = 2132085322;
        public static int soft_login_otp_locked = 2132085323;
        public static int soft_login_otp_server_error = 2132085324;
        public static int soft_otp_alert = 2132085325;
        public static int sold_for_welderel_sodimac_solvelia = 2132085326;
        public static int solicitud_nrecibida = 2132085328;
        public static int some_products_arrive_tmrw = 2132085329;
        public static int some_products_arrive_today = 2132085330;
        public static int some_products_pickup_tmrw = 2132085332;
        public static int some_products_pickup_today = 2132085333;
        public static int someone_will_withdraw_document_type_title = 2132085334;
        public static int someone_will_withdraw_invalid_lastname_error = 2132085335;
        public static int someone_will_withdraw_invalid_name_error = 2132085336;
        public static int something_not_right = 2132085337;
        public static int store_not_available_alert_message = 2132085370;
        public static int store_pick_up = 2132085371;
        public static int store_withdrawal = 2132085374;
        public static int street = 2132085376;
        public static int street_name_invalid = 2132085378;
        public static int street_number_invalid = 2132085380;
        public static int string_hyphen = 2132085385;
        public static int submit_invoice = 2132085392;
        public static int support_link = 2132085405;
        public static int surname = 2132085406;
        public static int surname_edit_profile = 2132085407;
        public static int system_error = 2132085411;
        public static int system_error_message = 2132085412;
        public static int system_error_occurred = 2132085413;
        public static int system_error_shipping = 2132085414;
        public static int system_error_shipping_description = 2132085415;
        public static int system_error_try_again = 2132085416;
        public static int tab_plan = 2132085418;
        public static int tab_prepaid = 2132085419;
        public static int tarjeta_de_identidad_hint = 2132085421;
        public static int te_gusta_nuestra_app = 2132085423;
        public static int telephone = 2132085425;
        public static int telephone_of_person_receiving = 2132085426;
        public static int termina_de_crear_tu_cuenta = 2132085434;
        public static int text_anonymous_user = 2132085444;
        public static int text_by = 2132085445;
        public static int text_continue = 2132085449;
        public static int text_no = 2132085451;
        public static int text_not_enough_points = 2132085452;
        public static int text_pay = 2132085455;
        public static int text_por = 2132085456;
        public static int text_product_helpline_title = 2132085457;
        public static int text_reservar_compra = 2132085459;
        public static int text_sort_by = 2132085460;
        public static int text_vendido_por = 2132085462;
        public static int text_yapear = 2132085463;
        public static int text_yes = 2132085464;
        public static int thirty_days_return_message = 2132085472;
        public static int tipo_de_documento = 2132085473;
        public static int title_change_password = 2132085476;
        public static int title_express_same_day_delivery = 2132085481;
        public static int title_for_store = 2132085482;
        public static int title_login = 2132085483;
        public static int title_selected_delivery_method = 2132085488;
        public static int title_text_effecty_OCP = 2132085489;
        public static int today = 2132085491;
        public static int tomorrow = 2132085494;
        public static int tooltip_you_can_cmr_points_only_with_cmr_card = 2132085505;
        public static int try_again_payment = 2132085529;
        public static int tuvimos_un_problema_para = 2132085537;
        public static int txt_arrive_in_minutes = 2132085538;
        public static int txt_cancelled_invoice_request = 2132085539;
        public static int txt_choose_cmr_exchange_points = 2132085540;
        public static int txt_cmr_points_redemption = 2132085541;
        public static int txt_cmr_redemption_not_available_for_gc = 2132085542;
        public static int txt_cmr_with_card_number = 2132085543;
        public static int txt_complete_payment = 2132085544;
        public static int txt_coupon_does_not_apply = 2132085545;
        public static int txt_coupon_not_available_to_purchase_gc = 2132085546;
        public static int txt_credit = 2132085547;
        public static int txt_debito = 2132085548;
        public static int txt_eliminate_coupon_for_gc = 2132085549;
        public static int txt_ext_debit_card = 2132085550;
        public static int txt_gc_payment_not_available_to_purchase_gc = 2132085552;
        public static int txt_invoice_not_available_for_gc = 2132085555;
        public static int txt_move_back_to_cart = 2132085557;
        public static int txt_need_invoice = 2132085558;
        public static int txt_online_product_available_only_for_welderel = 2132085559;
        public static int txt_other_options = 2132085560;
        public static int txt_payment_with_gf = 2132085561;
        public static int txt_prepago = 2132085563;
        public static int txt_promo_not_applicable = 2132085565;
        public static int txt_purchase = 2132085566;
        public static int txt_rut_colon = 2132085569;
        public static int txt_saved_cards = 2132085570;
        public static int txt_use_cmr_points_by_paying_only_10_pesos = 2132085571;
        public static int unauthorized = 2132085649;
        public static int unavailable_dates_reservation_dialog = 2132085650;
        public static int understand = 2132085651;
        public static int understood_cc = 2132085653;
        public static int undo = 2132085654;
        public static int unknown_error = 2132085657;
        public static int unmactched_product = 2132085659;
        public static int unsupported_product = 2132085660;
        public static int update_accept_button = 2132085662;
        public static int update_and_pay = 2132085664;
        public static int update_contact_first = 2132085665;
        public static int update_contact_fourth = 2132085666;
        public static int update_contact_second = 2132085667;
        public static int update_contact_third = 2132085668;
        public static int update_data_profile = 2132085669;
        public static int update_data_profile_button = 2132085670;
        public static int update_product_delivery_type = 2132085677;
        public static int update_zone_text = 2132085680;
        public static int update_zone_text_bold = 2132085681;
        public static int update_zone_text_logged_in_user = 2132085682;
        public static int update_zone_text_logged_in_user_after = 2132085683;
        public static int use_cmr = 2132085689;
        public static int use_email_if_already_registered_welderel = 2132085690;
        public static int use_email_if_already_registered_sodimac = 2132085691;
        public static int use_email_if_already_registered_solvelia = 2132085692;
        public static int user_name = 2132085712;
        public static int variant_id_empty_error = 2132085733;
        public static int variant_selection_msg = 2132085734;
        public static int ver = 2132085735;
        public static int ver_producto = 2132085739;
        public static int verify_phone_tooltip_message = 2132085742;
        public static int verify_phone_tooltip_title = 2132085743;
        public static int verify_soft_otp = 2132085744;
        public static int want_to_delete_this_card = 2132085847;
        public static int warning_message_sodimac_product_additional_service = 2132085848;
        public static int warranty = 2132085849;
        public static int warranty_selected = 2132085850;
        public static int we_had_a_problem_with_your_address_please_enter_it_again = 2132085852;
        public static int we_invite_you_to_accept_the_consent = 2132085854;
        public static int we_invite_you_to_accept_the_policies_optin = 2132085855;
        public static int we_need_to_validate_your_identity = 2132085856;
        public static int welcome_user = 2132085863;
        public static int welcome_user_subtext = 2132085864;
        public static int where_want_to_receive_purchase = 2132085869;
        public static int who_collect_title = 2132085871;
        public static int who_collects = 2132085872;
        public static int who_is_sending_gift = 2132085873;
        public static int who_receives_with_optional = 2132085874;
        public static int why_additional_service = 2132085875;
        public static int why_delivery_disabled_info_cc = 2132085876;
        public static int why_delivery_disabled_info_hd = 2132085877;
        public static int will_receive_a_qr_code_in_the_confirmation_email = 2132085884;
        public static int without_interest = 2132085887;
        public static int write_message_for_couple = 2132085890;
        public static int write_your_message = 2132085892;
        public static int wrong_verification_code = 2132085898;
        public static int ya_tienes_una_cuenta_welderel = 2132085899;
        public static int yape = 2132085900;
        public static int yape_acc_not_found_msg = 2132085901;
        public static int yape_cart_banner_text = 2132085902;
        public static int yape_code_validity_alert_msg = 2132085903;
        public static int yape_disabled_text = 2132085904;
        public static int you_exceeded_allowed_limit_of_unsuccessful_attempts_formatter = 2132085909;
        public static int you_have_reached_max_products_in_bag = 2132085911;
        public static int you_will_receive_the_download_link_at = 2132085916;
        public static int your_delivery_type = 2132085918;
        public static int your_nearest_stores_will_appear_here = 2132085919;
        public static int your_payment_method = 2132085921;

        /**
         * Private constructor for the string holder; no instances.
         */
        private string() {
        }
    }


    /**
     * Style and theme identifiers. Apply one with setTheme(id), a ContextThemeWrapper, or a dialog
     * constructor that takes a theme id. The value is an id, and the attributes it sets come from
     * the style resource.
     */
    public static final class style {
        public static int AlertDialogCustom = 2132148229;
        public static int AppHomeComponentTheme = 2132148239;
        public static int BaseBottomSheetDialog = 2132148519;
        public static int BottomNavigationViewTextStyle = 2132148522;
        public static int BottomSheetDialogStyle = 2132148523;
        public static int BottomSheetDialogTheme = 2132148524;
        public static int ComposeDialogStyle = 2132148533;
        public static int CustomDialogStyle = 2132148535;
        public static int FAEditTextLogin = 2132148543;
        public static int FATextViewLogin = 2132148544;
        public static int WelderelAppTheme = 2132148545;
        public static int WelderelAppTheme_Base = 2132148546;
        public static int WelderelAppTheme_Button = 2132148547;
        public static int WelderelAppTheme_FloatingLabel = 2132148548;
        public static int LatoTextAppearanceDark = 2132148577;
        public static int LoginTextView = 2132148578;
        public static int PaymentBottomSheetStyle = 2132148665;
        public static int RoundCornorBottomSheet = 2132148723;
        public static int Text12spBlack = 2132148814;
        public static int Text12spBlackBold = 2132148815;
        public static int Text12spBlackRegular = 2132148816;
        public static int Text14spBlack = 2132148817;
        public static int Text14spBlackBold = 2132148818;
        public static int Text14spBlackRegular = 2132148819;
        public static int Text16spBlack = 2132148820;
        public static int Text16spBlackBold = 2132148821;
        public static int Text16spBlackRegular = 2132148822;
        public static int Text18spBlack = 2132148823;
        public static int Text18spBlackBold = 2132148824;
        public static int Text24spBlack = 2132148825;
        public static int Text24spBlackBold = 2132148826;
        public static int TextInputLayoutError = 2132148970;
        public static int ZoneBottomSheet = 2132149715;
        public static int ZoneBottomSheetDialogTheme = 2132149716;
        public static int ZoneSheetDialog = 2132149717;
        /**
         * autoscroll comes after ZoneSheetDialog because lowercase letters sort after uppercase
         * ones. Its value, 2132149718, also follows 2132149717.
         */
        public static int autoscroll = 2132149718;
        public static int paymentBottomSheetStyleWrapper = 2132149734;
        public static int plp_black_text = 2132149735;
        public static int product_name_text = 2132149736;
        public static int roundedImageView = 2132149737;
        public static int search_text = 2132149738;

        /**
         * Private constructor for the style holder; no instances.
         */
        private style() {
        }
    }

    /**
     * Attribute arrays for reading custom view attributes. Pass an array to
     * obtainStyledAttributes(attrs, styleable.X), then read with the companion constant such as
     * getDimension(styleable.X_attr, default), and call recycle() on the TypedArray when done.
     * Each non-empty array is in ascending order, and the position of each element matches its
     * companion constant.
     */
    public static final class styleable {
        /**
         * A zero-length array, so a TypedArray built from it has length 0. No index constants
         * accompany it, and any get call must use a default.
         */
        public static int[] AppToolbar = new int[0];
        /**
         * Nine literals equal to attr.ci_animator through attr.ci_width. They are numbers, not
         * references, so the two lists agree only as written.
         */
        public static int[] BaseCircleIndicator = {
                2130968906,
                2130968907,
                2130968908,
                2130968909,
                2130968910,
                2130968911,
                2130968912,
                2130968913,
                2130968914
        };
        /**
         * Index constants for BaseCircleIndicator. Example: BaseCircleIndicator_ci_width = 8 reads
         * element 8, which is 2130968914, the value of attr.ci_width.
         */
        public static int BaseCircleIndicator_ci_animator = 0;
        public static int BaseCircleIndicator_ci_animator_reverse = 1;
        public static int BaseCircleIndicator_ci_drawable = 2;
        public static int BaseCircleIndicator_ci_drawable_unselected = 3;
        public static int BaseCircleIndicator_ci_gravity = 4;
        public static int BaseCircleIndicator_ci_height = 5;
        public static int BaseCircleIndicator_ci_margin = 6;
        public static int BaseCircleIndicator_ci_orientation = 7;
        public static int BaseCircleIndicator_ci_width = 8;
        /**
         * Two attributes: buttonGreenTextSize at index 0 and isAllCaps at index 1, in ascending
         * value order.
         */
        public static int[] ButtonGreen = {
                2130968785,
                2130969437
        };
        /**
         * Use these indices, not the attr ids, with a TypedArray from ButtonGreen. Example:
         * getBoolean(ButtonGreen_isAllCaps, false) reads element 1.
         */
        public static int ButtonGreen_buttonGreenTextSize = 0;
        public static int ButtonGreen_isAllCaps = 1;
        /**
         * One attribute, buttonTextSize (2130968797), so the only valid index is 0.
         */
        public static int[] ButtonGrey = {2130968797};
        public static int ButtonGrey_buttonTextSize = 0;
        /**
         * One attribute, buttonTransparentTextSize (2130968802), at index 0.
         */
        public static int[] ButtonTransparentLatoBold = {2130968802};
        public static int ButtonTransparentLatoBold_buttonTransparentTextSize = 0;
        /**
         * One attribute, maxHeight (2130969691), at index 0.
         */
        public static int[] ChipGroupView = {2130969691};
        public static int ChipGroupView_maxHeight = 0;
        /**
         * Eleven literals matching attr.ca_bg_drawable through attr.ca_textcolor in ascending
         * order, so every index from 0 to 10 is valid.
         */
        public static int[] CustomAlertView = {
                2130968807,
                2130968808,
                2130968809,
                2130968810,
                2130968811,
                2130968812,
                2130968813,
                2130968814,
                2130968815,
                2130968816,
                2130968817
        };
        /**
         * Example: CustomAlertView_ca_textcolor = 10 reads the last element, 2130968817, which
         * equals attr.ca_textcolor.
         */
        public static int CustomAlertView_ca_bg_drawable = 0;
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
         * One attribute, cb_bg_drawable (2130968846), at index 0.
         */
        public static int[] CustomBottomSheet = {2130968846};
        public static int CustomBottomSheet_cb_bg_drawable = 0;
        /**
         * Fourteen elements. The first, 16843296, is far below the others and so sorts to position
         * 0. The other thirteen run from 2130968851 to 2130968863 without gaps.
         */
        public static int[] CustomEditText = {
                16843296,
                2130968851,
                2130968852,
                2130968853,
                2130968854,
                2130968855,
                2130968856,
                2130968857,
                2130968858,
                2130968859,
                2130968860,
                2130968861,
                2130968862,
                2130968863
        };
        /**
         * CustomEditText_android_inputType = 0 names the element 16843296. Every ce_ index is one
         * higher than its offset from 2130968851 because of this leading element.
         */
        public static int CustomEditText_android_inputType = 0;
        public static int CustomEditText_ce_alert_icon = 1;
        /**
         * Index 2 reads element 2130968852, which sits between attr.ce_alert_icon (2130968851) and
         * attr.ce_clearable (2130968853).
         */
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
        /**
         * The last index, 13, reads 2130968863, equal to attr.ce_text_font_size. An index of 14 or
         * more is outside the array.
         */
        public static int CustomEditText_ce_text_font_size = 13;
        /**
         * Four attributes, from cs_errorMsg at index 0 to cs_label at index 3, matching attr
         * values 2130969087 to 2130969090.
         */
        public static int[] CustomSpinner = {
                2130969087,
                2130969088,
                2130969089,
                2130969090
        };
        public static int CustomSpinner_cs_errorMsg = 0;
        public static int CustomSpinner_cs_hasError = 1;
        public static int CustomSpinner_cs_hint = 2;
        public static int CustomSpinner_cs_label = 3;
        /**
         * One attribute, customTextViewSize (2130969109), at index 0.
         */
        public static int[] CustomTextView = {2130969109};
        public static int CustomTextView_customTextViewSize = 0;
        /**
         * One attribute, digitsBackground (2130969142), at index 0.
         */
        public static int[] DailyDealTimerLayout = {2130969142};
        public static int DailyDealTimerLayout_digitsBackground = 0;
        /**
         * Twelve elements drawn from FAButton-related attrs in ascending order, from
         * buttonTextSizeNewBranding (2130968798) to textCapsOldBranding (2130970239). The
         * FAButton_ index constants appear only after FAButtonOutline and FAButtonWithImage,
         * because 'O' and 'W' sort before '_'.
         */
        public static int[] FAButton = {
                2130968798,
                2130968799,
                2130968806,
                2130969241,
                2130969242,
                2130969243,
                2130969493,
                2130969494,
                2130969495,
                2130969496,
                2130970238,
                2130970239
        };
        /**
         * Three attributes: button_font 0, button_size 1 and text_color 2, with values 2130968804,
         * 2130968805 and 2130970266.
         */
        public static int[] FAButtonOutline = {
                2130968804,
                2130968805,
                2130970266
        };
        /**
         * Example: FAButtonOutline_text_color = 2 reads 2130970266, equal to attr.text_color.
         */
        public static int FAButtonOutline_button_font = 0;
        public static int FAButtonOutline_button_size = 1;
        public static int FAButtonOutline_text_color = 2;
        /**
         * Empty, like AppToolbar. A TypedArray from it has no readable index.
         */
        public static int[] FAButtonWithImage = new int[0];
        /**
         * FAButton indices 0 to 11 follow the array order. Example: FAButton_lato_mode = 8 reads
         * 2130969495, equal to attr.lato_mode.
         */
        public static int FAButton_buttonTextSizeNewBranding = 0;
        public static int FAButton_buttonTextSizeOldBranding = 1;
        public static int FAButton_button_type = 2;
        public static int FAButton_faIcon = 3;
        public static int FAButton_faIconGravity = 4;
        public static int FAButton_faIconPadding = 5;
        public static int FAButton_lato_button_font = 6;
        public static int FAButton_lato_button_size = 7;
        public static int FAButton_lato_mode = 8;
        public static int FAButton_lato_text_color = 9;
        public static int FAButton_textCapsNewBranding = 10;
        /**
         * FAButton_textCapsOldBranding = 11 is the last valid index, reading 2130970239.
         */
        public static int FAButton_textCapsOldBranding = 11;
        /**
         * Four attributes: checkBoxTextColor at 0, then the three fa_checkBox_ attributes at 1 to
         * 3.
         */
        public static int[] FACheckBox = {
                2130968870,
                2130969244,
                2130969245,
                2130969246
        };
        public static int FACheckBox_checkBoxTextColor = 0;
        public static int FACheckBox_fa_checkBox_font = 1;
        public static int FACheckBox_fa_checkBox_icon = 2;
        public static int FACheckBox_fa_checkBox_size = 3;
        /**
         * Two attributes: green_theme_background at 0 and orange_theme_background at 1.
         */
        public static int[] FAConstraintLayout = {
                2130969362,
                2130969802
        };
        public static int FAConstraintLayout_green_theme_background = 0;
        public static int FAConstraintLayout_orange_theme_background = 1;
        /**
         * Three attributes: background_drawable at 0, lato_text_font at 1 and lato_text_size at 2.
         */
        public static int[] FAEditText = {
                2130968681,
                2130969497,
                2130969498
        };
        public static int FAEditText_background_drawable = 0;
        public static int FAEditText_lato_text_font = 1;
        public static int FAEditText_lato_text_size = 2;
        /**
         * One attribute, background_selector (2130968683), at index 0.
         */
        public static int[] FAImageView = {2130968683};
        public static int FAImageView_background_selector = 0;
        /**
         * One attribute, indicator_type (2130969433), at index 0.
         */
        public static int[] FAProgressBar = {2130969433};
        public static int FAProgressBar_indicator_type = 0;
        /**
         * Thirteen ascending elements. Element 3, 2130969169, lies between
         * attr.drawableEndOldBranding (2130969164) and the later branding attributes.
         */
        public static int[] FATextView = {
                2130968650,
                2130969163,
                2130969164,
                2130969169,
                2130970236,
                2130970237,
                2130970241,
                2130970242,
                2130970259,
                2130970260,
                2130970263,
                2130970264,
                2130970265
        };
        /**
         * Example: FATextView_textSizeNewBranding = 8 reads 2130970259, equal to
         * attr.textSizeNewBranding; FATextView_drawableStartNewBranding = 3 reads 2130969169.
         */
        public static int FATextView_apply_theme_background = 0;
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
        /**
         * FATextView_textView_size = 12 is the last valid index, reading 2130970265, equal to
         * attr.textView_size.
         */
        public static int FATextView_textView_size = 12;
        /**
         * One attribute, fontName (2130969339), at index 0.
         */
        public static int[] MyTextView = {2130969339};
        public static int MyTextView_fontName = 0;
        /**
         * Two attributes: layout_icon (2130969565) at 0 and layout_text (2130969573) at 1.
         */
        public static int[] OrangeOutlineIconedLayout = {
                2130969565,
                2130969573
        };
        public static int OrangeOutlineIconedLayout_layout_icon = 0;
        public static int OrangeOutlineIconedLayout_layout_text = 1;
        /**
         * One attribute, viewType (2130970409), at index 0.
         */
        public static int[] SelectedZoneView = {2130970409};
        public static int SelectedZoneView_viewType = 0;
        /**
         * One attribute, attr.description (2130969132), at index 0.
         */
        public static int[] StateButton = {2130969132};
        public static int StateButton_description = 0;
        /**
         * One attribute, tint_mode (2130970308), at index 0.
         */
        public static int[] TintableImageView = {2130970308};
        public static int TintableImageView_tint_mode = 0;
        /**
         * One attribute, zoom_enabled (2130970439), at index 0.
         */
        public static int[] TouchImageView = {2130970439};
        public static int TouchImageView_zoom_enabled = 0;

        /**
         * Private constructor for the styleable holder; no instances. The arrays above are public,
         * non-final references with writable elements, so any code holding them can change what
         * later attribute reads see.
         */
        private styleable() {
        }
    }
}
