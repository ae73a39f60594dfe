package com.welderel.checkout;

/**
 * Holds the string resource identifiers,
 * declared as public static ints inside a nested string class.
 */
public final class CheckoutResourceIds {

    /**
     * Every field here is static but not final, so none is a compile-time constant. Code that
     * reads one gets its value when that code runs rather than a copy fixed at build time. Because
     * of that, these fields cannot be used as case labels in a Java switch statement; compare them
     * with if/else or equals-style checks instead.
     */
    public static final class string {
        /**
         * The values rise strictly in the same order as the field names sorted by character code.
         * No two fields share a value, so each name maps to exactly one id. Keep that pairing if
         * an entry is added or moved, so the listing stays easy to check for duplicates by eye.
         */
        public static int activate_online_purchase_steps_bf = 2132082737;
        public static int activate_online_purchase_steps_cmr = 2132082738;
        /**
         * A name that is a prefix of another sorts first. So add (2132082740) comes before
         * add_a_discount_cuopon (2132082741).
         */
        public static int add = 2132082740;
        public static int add_a_discount_cuopon = 2132082741;
        /**
         * The underscore sorts before any lowercase letter. So add_a_valid_dni (2132082742)
         * precedes add_additional_services (2132082744): at the sixth character '_' (95) is lower
         * than 'd' (100).
         */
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
        /**
         * The same underscore rule places c_digo_de_pago (2132082966) ahead of calender_days
         * (2132082967), because '_' is lower than 'a'.
         */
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
        /**
         * This entry is an id like any other. Its int value says nothing about the text it refers
         * to, and it is not zero.
         */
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
         * The value steps from 2132083624 on the line above to 2132083626 here. The blank line
         * marks a skipped number, not a missing rule of the ordering.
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
        /**
         * enterlastname follows all the enter_ entries, because '_' (95) sorts before 'l' (108).
         * Its value 2132083659 is accordingly higher than enter_your_verification_code at
         * 2132083658.
         */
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
        /**
         * This is the highest value in the table, 2132083867. Every value lies between 2132082737
         * and this one, so all are positive and well inside the int range. None of them is zero or
         * negative, so such a number never matches a field here.
         */
        public static int general_AL022_modal_msg = 2132083867;

    }
}
