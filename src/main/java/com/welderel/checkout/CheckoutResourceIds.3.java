package com.welderel.checkout;

/**
 * Holder for integer identifiers used by checkout code. The class is final and has only static
 * members, so it is never subclassed and holds no per-instance state.
 */
public final class CheckoutResourceIds {
    /**
     * Each field maps one name to one int. The fields are public, static and not final, so they
     * are not compile-time constants. Java therefore does not inline them into callers, and they
     * cannot be used as case labels in a switch statement. Code has to compare them with if/else
     * or look them up at run time.
     */
    public static final class ViewIds {
        /**
         * Values rise as the names go down the list, and each name has its own value. For example,
         * this entry and the next differ by 1 (2131427497 - 2131427496). No value may repeat,
         * because a lookup by value could not tell two names apart.
         */
        public static int action_shippingHomeFragment_to_specialIntangiblesDetailsFragment = 2131427496;
        /**
         * The trailing 2 makes this a separate name with its own value, one higher than the line
         * above. The two are not aliases, so code must use the exact name it means.
         */
        public static int action_shippingHomeFragment_to_specialIntangiblesDetailsFragment2 = 2131427497;
        /**
         * This name has the 2 suffix but no unsuffixed counterpart appears in this class. Code
         * cannot assume every suffixed name has a plain partner.
         */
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
        /**
         * The sequence jumps here from 2131427514 to 2131427517. Values are not contiguous, so
         * code must never compute one identifier by adding an offset to another.
         */
        public static int action_updatePasswordFragment_to_sessionRegistrationSuccessFragment = 2131427517;
        public static int action_updateProfileDataFragment_to_sessionRegistrationSuccessFragment = 2131427518;
        public static int action_updateProfileDataFragment_to_shipping_nav_graph = 2131427519;
        public static int action_userMigrationFragment_to_shipping_nav_graph = 2131427520;
        /**
         * Plain names without the action_ prefix share the same int space as the action_ entries
         * above. The prefix does not mark a separate range that code could test for.
         */
        public static int addCardFragment = 2131427530;
        public static int addToCartAndCartPrice = 2131427541;
        public static int add_another_address = 2131427542;
        public static int add_another_address_text = 2131427543;
        public static int addressAlertView = 2131427550;
        public static int addressAutoCompleteFragement = 2131427551;
        public static int addressLayout = 2131427556;
        /**
         * Mixed naming styles in this class (camelCase and snake_case) each carry their own value.
         * The spelling of the name alone picks which int is read.
         */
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
         * barrier, barrier1 and barrier2 are three distinct values (2131427657, 2131427658,
         * 2131427659). Swapping one for another compiles without error but refers to a different
         * entry.
         */
        public static int barrier = 2131427657;
        public static int barrier1 = 2131427658;
        public static int barrier2 = 2131427659;
        public static int barrierRadNovios = 2131427660;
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
        /**
         * btnSubmit (2131427752) and btn_submit (2131427780) are different entries. Only the exact
         * spelling decides which value a caller gets.
         */
        public static int btnSubmit = 2131427752;
        public static int btnSubmitEmail = 2131427753;
        public static int btnViewPurchases = 2131427757;
        /**
         * btn_accept and btnAccept above hold different values (2131427759 vs 2131427715), even
         * though the words match.
         */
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
        /**
         * createAddressFragment2 and createAddressFragment3 are separate entries. No
         * createAddressFragment without a suffix is defined here, so code must name the numbered
         * one it needs.
         */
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
        public static int divider = 2131428315;
        public static int dividerLine = 2131428317;
        public static int division = 2131428321;
        public static int documentDetailView = 2131428327;
        public static int documentTypeSelectionContainer = 2131428328;
        public static int document_type_dropdown_container = 2131428332;
        public static int document_type_selection_container = 2131428334;
        public static int downArrow = 2131428343;
        public static int edit = 2131428364;
        /**
         * editTextDocumentNumber (2131428367) and edit_text_document_number (2131428371) are not
         * interchangeable. A lookup by one will not find an entry registered under the other.
         */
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
        /**
         * A short, generic name like this is still one fixed int in the same sequence. It gets no
         * special handling from anything in this class.
         */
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
         * The guideline entries skip some numbers (for example 14, 15, 16, then 18). Code
         * iterating over numbered names must not assume every index exists.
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
        /**
         * imageView13 sorts before imageView9 because ordering follows the name as text, not the
         * numeric suffix. The values follow that same order (2131428720 before 2131428753).
         */
        public static int imageView13 = 2131428720;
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
        /**
         * innerConstraint (2131428871) and inner_constraint (2131428873) are two entries. Choosing
         * the wrong spelling compiles silently and yields the other value.
         */
        public static int innerConstraint = 2131428871;
        public static int inner_constraint = 2131428873;
        public static int invoiceParent = 2131428883;
        public static int itemOptions = 2131428889;
        public static int ivEditPhone = 2131428923;
        public static int ivPhone = 2131428949;
        /**
         * Every value in this class is positive and below Integer.MAX_VALUE (2147483647), so it
         * fits in an int with no overflow. The largest here is 2131428977.
         */
        public static int iv_back = 2131428977;
    }
}
