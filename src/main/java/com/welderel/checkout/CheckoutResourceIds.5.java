package com.welderel.checkout;

// Resource identifier constants: view IDs, followed by the integer, layout, menu, navigation,
// plurals, raw and string resource IDs.
public final class CheckoutResourceIds {

    /**
     * Every field in these nested classes is public static but not final, so none is a
     * compile-time constant. javac reads each value at run time instead of inlining it, and none
     * can serve as a case label in a switch statement, so compare with if/else. Any write to one
     * of these fields is seen by every reader in the process, so treat them as read-only.
     */
    public static final class id {
        /**
         * Each value is distinct within this class. No code here derives one ID from another, so
         * never compute an ID by offset from a neighbour. For example, txtStepTwoText is
         * 2131430942, and adding 1 gives 2131430943, which is not txtTitle's 2131430944.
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
        /**
         * Entries run in ASCII order of name, and their values ascend in the same order. Names
         * with an uppercase letter after "txt" come first, then the "txt_" names, then
         * "txtdiscount", because 'V' < '_' < 'd'. Place a new name at its sorted position so that
         * a missing or duplicated entry stays easy to spot.
         */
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
        public static int white = 2131431205;
        public static int yapeBanner = 2131431224;
        public static int yapeHeaderView = 2131431225;
        public static int yellow = 2131431226;
        public static int zoneView = 2131431231;

        /**
         * The holder carries only static fields, so an instance has no use. The private
         * constructor blocks creating one, and the class is final, so it cannot be subclassed
         * either.
         */
        private id() {
        }
    }

    /**
     * These are integer resource IDs. Each one has to be resolved before it can be used as a
     * number.
     */
    public static final class integer {
        public static int address_max_length = 2131492866;
        public static int angle = 2131492867;
        public static int business_name_max_length = 2131492871;
        public static int industry_name_max_length = 2131492881;
        /**
         * The name suggests a length of 8, but the field holds a resource ID (2131492884), not the
         * number 8. Read the real integer through a resource lookup and never use this int
         * directly as a length. The same holds for the *_max_length, length_16 and length_20
         * entries beside it.
         */
        public static int length_08 = 2131492884;
        public static int length_16 = 2131492885;
        public static int length_20 = 2131492887;
        /**
         * maxlines_1 and maxlines_2 are resource IDs too, not line counts. Their values differing
         * by one (2131492928 and 2131492929) says nothing about the counts they resolve to.
         */
        public static int maxlines_1 = 2131492928;
        public static int maxlines_2 = 2131492929;
        public static int name_max_length = 2131492955;
        public static int password_max_length = 2131492957;

        /**
         * The private constructor serves the same purpose as in the id class: this holder is never
         * instantiated.
         */
        private integer() {
        }
    }

    /**
     * These are layout IDs. An int from this class names a whole layout, not a view inside it, so
     * never pass one where a view ID from the id class is expected.
     */
    public static final class layout {
        public static int activate_card_steps_bottom_sheet_cc = 2131623967;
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

        private layout() {
        }
    }

    /**
     * This is a menu resource ID. It is distinct from the view IDs in the id class even though
     * both are plain ints.
     */
    public static final class menu {
        public static int menu_address = 2131755009;

        private menu() {
        }
    }

    /**
     * These are navigation graph IDs, a separate set from the id class. An int from here is not a
     * view ID, even where names look alike.
     */
    public static final class navigation {
        public static int cart_nav_graph_cc = 2131886081;
        public static int nav_graph_payment_cc = 2131886085;
        public static int nav_graph_shipping_cc = 2131886086;
        public static int nav_graph_special_product_cc = 2131886087;

        private navigation() {
        }
    }

    /**
     * These are plural resource IDs. The text each one names varies with a quantity supplied at
     * lookup, so a caller needs both the ID and the number of days, months or years.
     */
    public static final class plurals {
        public static int numberOfDays = 2131951618;
        public static int numberOfMonths = 2131951619;
        public static int numberOfYears = 2131951620;

        private plurals() {
        }
    }

    /**
     * This is a raw resource ID. The int names the resource only; the resource itself has to be
     * opened through a resource lookup.
     */
    public static final class raw {
        public static int keep = 2132017157;

        private raw() {
        }
    }

    /**
     * These are string resource IDs. An int identifies an entry, not its text, so entries with
     * close meanings, such as accept, acept and aceptar, stay separate IDs and are not
     * interchangeable.
     */
    public static final class string {
        /**
         * This entry sorts first because uppercase 'O' precedes every lowercase letter in ASCII
         * order.
         */
        public static int Other_people_also_searched = 2132082688;
        public static int acc_not_found = 2132082724;
        public static int accept = 2132082725;
        public static int accept_tnc = 2132082728;
        public static int acept = 2132082731;
        public static int aceptar = 2132082732;
        public static int activate = 2132082734;
        public static int activate_online_purchase = 2132082736;
    }
}
