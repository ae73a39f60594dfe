package com.welderel.checkout;

/*
 * Numeric view identifiers used to look up views in layouts.
 */
public final class CheckoutResourceIds {

  /**
   * Every field here is a public static int without final. Any code can reassign one at run time,
   * and readers always get the current value. They are not compile-time constants, so they cannot
   * serve as case labels in a switch and are not inlined into other classes. Any check against a
   * view's id has to use if/else comparisons.
   */
  public static final class ViewIds {
    /**
     * The numbers rise strictly from the first entry to the last, so no two fields share an id.
     * They also rise in the same order as the field names sorted by character code: upper-case
     * letters before the underscore, and the underscore and digits before lower-case letters. A
     * new entry keeps the table in step only if its number falls between its alphabetical
     * neighbours. The numbers are not contiguous, so a gap between two entries does not mean an id
     * is free.
     */
    public static int iv_cart = 2131428984;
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
    /**
     * Entries named like sizes, fonts or colours (large, lato_bold, lightGrey, red, primary) are
     * plain ints from the same numbering as the layout entries. Nothing in this class ties them to
     * a size, font or colour.
     */
    public static int large = 2131429016;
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
    /**
     * Names that differ only in camel case versus underscores, such as layoutRoot and layout_main,
     * follow no single naming rule. Each name here has to be copied exactly as written when it is
     * referenced.
     */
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
    /**
     * None of these ids depend on each other. Changing one value leaves every other entry
     * unchanged.
     */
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
     * Navigation graph and host entries get ids from the same numbering as the views. A lookup by
     * one of these ints cannot tell from the number alone which kind of entry it is.
     */
    public static int nav_graph_payment_cc = 2131429328;
    public static int nav_host_fragment_cart_cc = 2131429332;
    public static int navigate_input_address = 2131429334;
    public static int need_help_icon = 2131429357;
    /**
     * nestedScrollView and nested_scroll_view are two separate ids with different numbers. A view
     * found through one is never returned for the other, so the two cannot be merged or swapped.
     */
    public static int nestedScrollView = 2131429358;
    public static int nested_scroll_view = 2131429359;
    public static int network_error_layout = 2131429363;
    public static int newCartItemLayout = 2131429369;
    public static int newCheckActive = 2131429370;
    public static int newLayoutConnectProductDetails = 2131429371;
    public static int newLayoutProductDetails = 2131429372;
    public static int noDisponibleWarning = 2131429380;
    public static int nombre_layout = 2131429388;
    public static int none = 2131429390;
    public static int normal = 2131429391;
    public static int noviosAlert = 2131429398;
    public static int noviosAlertText = 2131429399;
    public static int nsdSclVwRecycler = 2131429401;
    public static int nv_register = 2131429405;
    /**
     * Entries named after fragments get ids from this same table, so this class also holds ids
     * that are not layout views.
     */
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
    /**
     * parentLayout and parent_layout are distinct ids, the same as parentPanel and
     * parent_constraint. Code that uses one of them does not match views tagged with another.
     */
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
    /**
     * radio_button and radio_button_old have different values. A lookup with one does not find a
     * view tagged with the other, so both entries stay as long as either is referenced.
     */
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
    /**
     * recyclerView and recycler_view are separate ids, ten numbers apart. Each id matches only
     * views tagged with that exact number.
     */
    public static int recyclerView = 2131429916;
    public static int recyclerVwHdSlots = 2131429917;
    public static int recyclerWhoWillReceive = 2131429918;
    public static int recycler_date_selection = 2131429919;
    public static int recycler_delivery_options = 2131429920;
    public static int recycler_spinner_items = 2131429923;
    public static int recycler_view = 2131429924;
    public static int recycler_view_reservation_dialog = 2131429925;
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
    public static int shipping_nav_graph_cc = 2131430185;
    public static int showTooltip = 2131430190;
    public static int sliding_bar = 2131430203;
    public static int small = 2131430206;
    public static int sodimac_success_update_data_cc = 2131430212;
    public static int softLoginFragment = 2131430213;
    public static int softLoginOtpFragment = 2131430214;
    public static int softLoginValidateFragment = 2131430215;
    /**
     * The sp_ entries are ordinary ids in the table. Their numbers skip one value between sp_32
     * and sp_52, so the suffixes do not map onto consecutive ids.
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
    /**
     * subtext and subtext_old, like text and text_old, are pairs of distinct ids. Renaming or
     * removing one half of a pair leaves the other lookup intact.
     */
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
     * textView, textView11 and textView8 sort by character code, so textView11 comes before
     * textView8. The numbers follow that same order, not the numeric value of the suffix.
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
    /**
     * textview3 sorts after text_view_title because lower-case letters come after the underscore
     * in character order. Its number is larger for the same reason.
     */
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
    public static int title = 2131430487;
    public static int title_document_validation = 2131430494;
    public static int title_text = 2131430496;
    public static int tlDocumentType = 2131430500;
    public static int tlEmailGuestLogin = 2131430501;
    public static int tlOtp = 2131430502;
    /**
     * tlDocumentType and tl_document_type, and likewise tlOtp and tl_otp, are separate ids with
     * different values. Using the wrong spelling looks up a different number.
     */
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
    /**
     * tvDocument and tv_document have different numbers, and so do tvEmailLabel and tv_emailLabel.
     * Each spelling finds only the views tagged with its own id.
     */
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
    public static int txtPhone = 2131430931;
  }
}
