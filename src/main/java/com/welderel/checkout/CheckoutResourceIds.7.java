package com.welderel.checkout;

/**
 * Resource identifiers used by the checkout feature.
 */
public final class CheckoutResourceIds {

    /**
     * Each field here holds one string identifier. The fields are public static but not final, so
     * they are not compile-time constants. Other classes read the current value at run time
     * instead of copying it in when they compile. The fields cannot be used as switch case labels
     * or annotation values. Any code can assign a new value, and every later reader sees that new
     * value.
     */
    public static final class string {
        /**
         * The values rise strictly in declaration order, so no two fields share a value and each
         * number maps back to exactly one name. This first field is also the lowest value,
         * 2132083869.
         */
        public static int get_a_coupon = 2132083869;
        public static int gift_card_corp_disable_error = 2132083870;
        public static int gift_card_label = 2132083871;
        /**
         * The numbering has gaps: gift_card_label is 2132083871 and this field is 2132083875, so
         * 2132083872 to 2132083874 are not used here. An id therefore cannot be found by counting
         * fields from a known one; refer to the field by name.
         */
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
        /**
         * These four part fields happen to be consecutive, 2132083982 to 2132083985, only because
         * their names sort next to each other. Nothing shown keeps them adjacent, so select each
         * part by its own field rather than by adding an offset to part1.
         */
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
        /**
         * The jump from location_saved_successfully (2132084128) to this field (2132084224) is 96,
         * so neighbouring names can sit far apart in value.
         */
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
        /**
         * number_1 to number_3 take 2132084504 to 2132084506, and number_optional below is
         * 2132084509. The digit in the name is not an offset from number and says nothing about
         * the value.
         */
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
        /**
         * The order follows character codes, not dictionary order. pickUp_points comes before
         * pick_up_tmrw because 'U' (85) is below '_' (95), and its value, 2132084738, is one less
         * than pick_up_tmrw's.
         */
        public static int pickUp_points = 2132084738;
        public static int pick_up_tmrw = 2132084739;
        public static int pickup_today_text = 2132084741;
        /**
         * This field jumps from pickup_today_text (2132084741) to 2132084868, a gap of 127 and the
         * widest between any two neighbouring fields here.
         */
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
        /**
         * The three parts are consecutive, 2132084951 to 2132084953, while promotion_text below
         * skips to 2132084955. The same caution as for incompatible_alert_msg applies: pick each
         * part by name.
         */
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
        /**
         * This last field, 2132085217, is the highest value. From 2132083869 to 2132085217 there
         * are 1349 possible values, but only 408 fields are declared, so a number inside that
         * range is not necessarily one of these fields. Every value stays below Integer.MAX_VALUE
         * (2147483647) by 15398430, so adding a small offset to one of these ids does not overflow
         * an int.
         */
        public static int select_all = 2132085217;
    }
}
