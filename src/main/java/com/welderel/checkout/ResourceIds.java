package com.welderel.checkout;

// Holds nested resource groups for string, style and styleable entries, with their integer identifiers.
public final class ResourceIds {
    /**
     * Identifiers for string entries. The fields are static but not final, so they are not
     * compile-time constants. They cannot serve as switch case labels, and callers read the
     * current field value rather than a copy fixed when the caller was compiled.
     */
    public static final class string {
        /**
         * Values rise in the same order as the names but skip numbers. An id therefore cannot be
         * worked out from its neighbour by adding one.
         */
        public static int select_color = 2132085219;
        public static int select_comuna = 2132085220;
        /**
         * Here select_comuna is 2132085220 and select_deferred is 2132085222, a step of two rather
         * than one.
         */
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
        /**
         * Between txt_use_cmr_points_by_paying_only_10_pesos at 2132085571 and unauthorized at
         * 2132085649 the step is 78, so gaps can be wide.
         */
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
         * The private constructor keeps this group from being instantiated; it only holds static
         * fields.
         */
        private string() {
        }
    }

    /**
     * Identifiers for style entries. Like the string group, these are mutable static ints, and any
     * assignment is seen by every reader.
     */
    public static final class style {
        /**
         * All names starting with an upper-case letter come before those starting with a
         * lower-case one, and the ids rise in that same order.
         */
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
         * ZoneSheetDialog is 2132149717 and autoscroll is 2132149718, so a lower-case name still
         * continues the rising sequence after the upper-case block.
         */
        public static int autoscroll = 2132149718;
        public static int paymentBottomSheetStyleWrapper = 2132149734;
        public static int plp_black_text = 2132149735;
        public static int product_name_text = 2132149736;
        public static int roundedImageView = 2132149737;
        public static int search_text = 2132149738;

        /**
         * The private constructor keeps this group from being instantiated; it only holds static
         * fields.
         */
        private style() {
        }
    }

    /**
     * Each styleable is an int array of attribute ids, followed by int constants named
     * Array_attribute. Such a constant is a position in that array, not an id. The value at
     * position N in the array is the attribute that index N refers to.
     */
    public static final class styleable {
        /**
         * This array is empty and has no index constants, so any position read from it is out of
         * range.
         */
        public static int[] AppToolbar = new int[0];
        /**
         * The array holds nine entries in ascending order, so its index constants run from 0 to 8.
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
         * Inserting an id into the array above shifts every later entry. Each index constant after
         * the insertion point must then rise by one, or it will read a neighbouring attribute.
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
         * The two entries map to buttonGreenTextSize at 0 and isAllCaps at 1. The index order
         * follows the array order, and the names happen to be alphabetical as well.
         */
        public static int[] ButtonGreen = {
                2130968785,
                2130969437
        };
        public static int ButtonGreen_buttonGreenTextSize = 0;
        public static int ButtonGreen_isAllCaps = 1;
        /**
         * A one-entry array has only position 0, so its single index constant is always 0.
         */
        public static int[] ButtonGrey = {2130968797};
        public static int ButtonGrey_buttonTextSize = 0;
        public static int[] ButtonTransparentLatoBold = {2130968802};
        public static int ButtonTransparentLatoBold_buttonTransparentTextSize = 0;
        public static int[] ChipGroupView = {2130969691};
        public static int ChipGroupView_maxHeight = 0;
        /**
         * This array has eleven entries, so valid indices are 0 to 10.
         * CustomAlertView_ca_textcolor at 10 is the last one.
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
        public static int[] CustomBottomSheet = {2130968846};
        public static int CustomBottomSheet_cb_bg_drawable = 0;
        /**
         * The first entry is far smaller than the rest, yet the array is still in ascending order.
         * A new entry must keep that order.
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
         * Index 0 matches the smallest id, the first element of the array above.
         */
        public static int CustomEditText_android_inputType = 0;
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
         * Four entries, indices 0 to 3, in the same order as the cs_ names.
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
        public static int[] CustomTextView = {2130969109};
        public static int CustomTextView_customTextViewSize = 0;
        public static int[] DailyDealTimerLayout = {2130969142};
        public static int DailyDealTimerLayout_digitsBackground = 0;
        /**
         * Twelve entries, indices 0 to 11. The FAButton_ index constants do not follow directly.
         * They appear after FAButtonOutline and FAButtonWithImage because an underscore sorts
         * after upper-case letters.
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
         * This is a separate array with its own positions 0 to 2. Its index constants must never
         * be applied to the FAButton array, or the reverse.
         */
        public static int[] FAButtonOutline = {
                2130968804,
                2130968805,
                2130970266
        };
        public static int FAButtonOutline_button_font = 0;
        public static int FAButtonOutline_button_size = 1;
        public static int FAButtonOutline_text_color = 2;
        /**
         * Empty, like AppToolbar. No index constants belong to it.
         */
        public static int[] FAButtonWithImage = new int[0];
        /**
         * These indices refer to the FAButton array declared above FAButtonOutline, not to the
         * arrays just before this line.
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
        public static int FAButton_textCapsOldBranding = 11;
        /**
         * Four entries, indices 0 to 3. checkBoxTextColor comes first because its id is the
         * smallest, and the fa_checkBox_ names follow.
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
         * Two entries: green_theme_background at 0 and orange_theme_background at 1.
         */
        public static int[] FAConstraintLayout = {
                2130969362,
                2130969802
        };
        public static int FAConstraintLayout_green_theme_background = 0;
        public static int FAConstraintLayout_orange_theme_background = 1;
        public static int[] FAEditText = {
                2130968681,
                2130969497,
                2130969498
        };
        public static int FAEditText_background_drawable = 0;
        public static int FAEditText_lato_text_font = 1;
        public static int FAEditText_lato_text_size = 2;
        public static int[] FAImageView = {2130968683};
        public static int FAImageView_background_selector = 0;
        public static int[] FAProgressBar = {2130969433};
        public static int FAProgressBar_indicator_type = 0;
        /**
         * Thirteen entries, indices 0 to 12. An index of 13 or more would be out of range.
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
         * The first index pairs with the smallest id in the FATextView array. The rest follow the
         * array order up to textView_size at 12.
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
        public static int FATextView_textView_size = 12;
        public static int[] MyTextView = {2130969339};
        public static int MyTextView_fontName = 0;
        /**
         * Two entries: layout_icon at 0 and layout_text at 1, in the same order as the ids.
         */
        public static int[] OrangeOutlineIconedLayout = {
                2130969565,
                2130969573
        };
        public static int OrangeOutlineIconedLayout_layout_icon = 0;
        public static int OrangeOutlineIconedLayout_layout_text = 1;
        public static int[] SelectedZoneView = {2130970409};
        public static int SelectedZoneView_viewType = 0;
        public static int[] StateButton = {2130969132};
        public static int StateButton_description = 0;
        public static int[] TintableImageView = {2130970308};
        public static int TintableImageView_tint_mode = 0;
        public static int[] TouchImageView = {2130970439};
        public static int TouchImageView_zoom_enabled = 0;

        /**
         * The private constructor keeps this group from being instantiated; it only holds static
         * fields.
         */
        private styleable() {
        }
    }
}
