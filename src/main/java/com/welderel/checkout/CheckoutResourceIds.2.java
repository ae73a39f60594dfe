package com.welderel.checkout;

// Generated resource identifiers for the checkout module: drawables, fonts and view ids.
public final class CheckoutResourceIds {

  /**
   * These fields are static but not final, so they are not compile-time constants. They cannot be
   * used as switch case labels, and each use reads the field at run time instead of having the
   * number copied into the calling class.
   */
  public static final class drawable {
    /**
     * This is the lowest drawable value. The next field, back_arrow_default_black, holds
     * 2131230892, a step of 9 rather than 1 between adjacent entries.
     */
    public static int arrow_up = 2131230883;

    public static int back_arrow_default_black = 2131230892;

    public static int background_custom_toast = 2131230893;

    public static int background_rectangular_border_green = 2131230902;

    public static int background_rectangular_border_grey = 2131230903;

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

    public static int divider = 2131231245;

    public static int divider_item_shipping_slot = 2131231246;

    public static int down_arrow = 2131231252;

    public static int drop_down_arrow = 2131231253;

    public static int drop_up_arrow = 2131231254;

    public static int extra_warranty_bg_drawable_unselected = 2131231266;

    public static int welderel_icon = 2131231267;

    public static int fav_card_filled_black = 2131231271;

    public static int fridge = 2131231294;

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

    /**
     * This is the highest drawable value, 2131232615. It lies below the lowest font value,
     * 2131296279, so the two ranges never overlap.
     */
    public static int white_rounded_rectangle_toolbar_20dp = 2131232615;

    /**
     * The private constructor keeps this holder from being instantiated, since it carries only
     * static ids.
     */
    private drawable() {}
  }

  /**
   * Font ids run from 2131296279 to 2131296285. That range sits entirely above the drawable ids
   * and below the ViewIds group, which starts at 2131427338.
   */
  public static final class font {
    public static int lato_bold = 2131296279;

    public static int lato_italic = 2131296281;

    public static int lato_light = 2131296282;

    public static int lato_regular = 2131296283;

    public static int lato_semibold = 2131296284;

    /**
     * This comes last, after lato_semibold (2131296284), because '_' has code 0x5F and sorts
     * before 'f' at 0x66.
     */
    public static int latofamily = 2131296285;

    /**
     * The private constructor keeps this holder from being instantiated, since it carries only
     * static ids.
     */
    private font() {}
  }

  /**
   * Like the other two groups, these ids ascend in the order the names sort by character code,
   * with uppercase before lowercase. For example, OCP_Webview holds 2131427338, the lowest value
   * here, because 'O' sorts before 'a'.
   */
  public static final class ViewIds {
    /**
     * This is the lowest value in this group, and it is listed first only because of its uppercase
     * initial. Under a case-insensitive sort it would come after every action_ name.
     */
    public static int OCP_Webview = 2131427338;

    public static int action_addCardFragment_to_saveExternalCreditFragment = 2131427411;

    /**
     * Two names share this prefix and differ only after "Fragment". The one ending in '2' gets
     * 2131427412, and the one ending in 'WithoutStreet' gets 2131427413, because digits sort
     * before uppercase letters.
     */
    public static int action_autoCompleteAddressFragment_to_createAddressFragment2 = 2131427412;

    public static int action_autoCompleteAddressFragment_to_createAddressFragmentWithoutStreet = 2131427413;

    /**
     * This name's spelling differs from the two entries above. It sorts after them because the
     * third letter is 'r' here and 'd' in theirs, which is why it gets 2131427414.
     */
    public static int action_autoCompleteAdreessFragment_to_shippingAddressMapFragment = 2131427414;

    public static int action_cartFragment_to_createAddressFragment3 = 2131427424;

    public static int action_cartFragment_to_onePageCheckoutFragment = 2131427425;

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

    /**
     * The uppercase 'S' in ShippingHomeFragment does not affect placement. The name already
     * differs from its neighbours at "onePage", so it falls between 2131427462 and 2131427465 only
     * by that earlier character.
     */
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

    /**
     * This is the highest value in this group, 2131427495. All ViewIds sit above both the drawable
     * and font ranges, so a value from one group never equals a value from another.
     */
    public static int action_shippingHomeFragment_to_shippingAddressMapFragment = 2131427495;
  }
}
