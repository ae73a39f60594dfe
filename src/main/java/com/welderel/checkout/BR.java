/*
 * Names each data binding variable and observable property with a fixed int. Bindings and change
 * notifications use that int to identify the variable or property. The class has no state and no
 * methods. Readers only take constants, which Java copies into their own code at compile time. Id
 * 0 is _all, 1 to 221 form the first block, and 222 to 246 form a second block after it.
 */
package com.welderel.checkout;

/**
 * Integer ids for data binding variables and observable properties. Bindings and change
 * notifications compare them by value. Each name has exactly one id, and the ids run without gaps
 * from 0 to 246. These are static final int constants, so Java copies their values into every
 * class that reads them. Adding or renaming a name shifts every id after it in name order, so all
 * code that reads these ids must be recompiled together. Otherwise an old number would address a
 * different variable.
 */
public class BR {
    /**
     * Each constant here is a compile-time constant expression, so a reader may use it as a case
     * label in a switch over a binding id. No two names share a value, so such a switch cannot end
     * up with duplicate labels.
     */
    public static final int UpdatePassword = 1;
    public static final int UpdateProfile = 2;
    /**
     * In data binding, a change reported with id 0 means every property of the object changed, and
     * bindings then re-read all their values. For that reason no real variable takes 0.
     */
    public static final int _all = 0;
    public static final int adapter = 3;
    public static final int addCardErrorViewModel = 4;
    public static final int addNotesViewModel = 5;
    public static final int addToCartProgress = 6;
    /**
     * address (7), selectedAddress (181) and emailAddress (233) are three unrelated ids. Similar
     * names share nothing, and a binding reacts only to the exact id it was generated with.
     */
    public static final int address = 7;
    public static final int addressAddItemViewModel = 8;
    public static final int addressAutoCompleteViewModel = 9;
    public static final int addressItemViewModel = 10;
    public static final int addressListViewModel = 11;
    public static final int addressOnboardViewModel = 12;
    public static final int ageConsentViewModel = 13;
    public static final int alertProduct = 14;
    public static final int autocompleteItemViewModel = 15;
    public static final int autocompleteViewModel = 16;
    public static final int backgroundColor = 17;
    public static final int bannerLgViewModel = 18;
    public static final int blogitemViewModel = 19;
    public static final int brandCategoriesViewModel = 20;
    public static final int brandCategoriesX2ItemViewModel = 21;
    public static final int buttonFilterItemViewModel = 22;
    public static final int buttonFilterViewModel = 23;
    public static final int cancelSubscriptionViewModel = 24;
    public static final int cardsBottomSheetViewModel = 25;
    public static final int cartItemModel = 26;
    public static final int cartPopViewModel = 27;
    public static final int cartPopupItemViewModel = 28;
    public static final int cartProduct = 29;
    public static final int cartProgress = 30;
    public static final int cartViewModel = 31;
    public static final int caseModel = 32;
    public static final int catPlpViewModel = 33;
    public static final int categoriesItemViewModel = 34;
    public static final int categoryDetailViewModel = 35;
    public static final int categoryListViewModel = 36;
    public static final int categoryLoadingViewModel = 37;
    /**
     * Ids 38 to 40 belong to these three belroNex names and sit between categoryLoadingViewModel
     * (37) and categorySideItemViewModel (41). Code that stores 38, 39 or 40 refers to these
     * three.
     */
    public static final int belroNexProductViewModel = 38;
    public static final int belroNexSearchViewModel = 39;
    public static final int belroNexSelectedViewModel = 40;
    public static final int categorySideItemViewModel = 41;
    public static final int categorySideSubItemViewModel = 42;
    public static final int categoryType = 43;
    public static final int categoryViewModel = 44;
    public static final int checkboxFilterItemViewModel = 45;
    public static final int checkboxFilterViewModel = 46;
    public static final int checkoutViewmodel = 47;
    public static final int child = 48;
    public static final int circularBrandItemViewModel = 49;
    public static final int circularBrandsViewModel = 50;
    public static final int closeDialogViewModel = 51;
    /**
     * cmrPuntosHomeViewModel (52) and cmrPoints (226) sit in different blocks and carry unrelated
     * ids. A notification for 52 does not refresh a view bound only to 226.
     */
    public static final int cmrPuntosHomeViewModel = 52;
    public static final int config = 53;
    public static final int configModel = 54;
    public static final int confirmCODAmountViewModel = 55;
    public static final int connectProduct = 56;
    public static final int constants = 57;
    public static final int countryItemViewModel = 58;
    public static final int countrySelectionBottomViewModel = 59;
    public static final int couponErrorViewModel = 60;
    public static final int couponViewModel = 61;
    public static final int courVM = 62;
    public static final int createAddressViewModel = 63;
    public static final int currentOrderItemViewModel = 64;
    public static final int customerAddressViewModel = 65;
    public static final int dashBoardViewModel = 66;
    public static final int dataItem = 67;
    public static final int dateRangeDeliveryViewModel = 68;
    public static final int deleteAccountConfirmationViewModel = 69;
    public static final int deliveryAddressViewModel = 70;
    public static final int deliveryCharge = 71;
    public static final int deliveryDateViewModel = 72;
    public static final int deliveryDescription = 73;
    public static final int deliveryReceiverOptions = 74;
    public static final int deliveryStatusItemViewModel = 75;
    public static final int deliveryStatusViewModel = 76;
    public static final int deliveryTimeViewModel = 77;
    public static final int deliveryTitle = 78;
    public static final int deliveryWindowSlot = 79;
    public static final int deliveryWindowViewModel = 80;
    /**
     * This variable must be used with exactly this spelling. deliveryWindowSlot (79) is a separate
     * id, and setting 79 does not reach this variable.
     */
    public static final int deliveryWindwoSlotViewModel = 81;
    public static final int dispatchDateAndTimeViewModel = 82;
    public static final int dispatchExpressViewModel = 83;
    public static final int editLineItemViewModel = 84;
    public static final int eliminateCouponViewModel = 85;
    public static final int emptyItem = 86;
    public static final int expandedSize = 87;
    public static final int expressNoDeliveryViewModel = 88;
    public static final int expressSameDayDeliveryViewModel = 89;
    public static final int favoriteOnlandingViewModel = 90;
    public static final int favoriteViewModel = 91;
    public static final int featuredProductItemViewModel = 92;
    public static final int filterViewModel = 93;
    public static final int giftCardBottomSheet = 94;
    public static final int groupProductItemViewModel = 95;
    public static final int groupedProductListViewModel = 96;
    public static final int groupedSearchItemViewModel = 97;
    public static final int guestUserViewModel = 98;
    public static final int helpCategoriesViewModel = 99;
    public static final int homeCategoryViewModel = 100;
    public static final int homeCourViewModel = 101;
    public static final int homeDeliveryTypeViewModel = 102;
    public static final int homeFeaturedProductViewModel = 103;
    public static final int homeLoginViewModel = 104;
    public static final int homeNearestViewModel = 105;
    public static final int homeProductCarousal = 106;
    public static final int homeVendorProductListViewModel = 107;
    public static final int homeVendorViewModel = 108;
    public static final int homeoffersViewModel = 109;
    public static final int imageCategoriesViewModel = 110;
    public static final int inCompatibleGroup = 111;
    public static final int ingredientData = 112;
    public static final int invalidCouponsViewModel = 113;
    public static final int isDiscountApplied = 114;
    public static final int isMultipleServices = 115;
    public static final int isNoviosProduct = 116;
    public static final int isOptionEnabled = 117;
    public static final int isShippingTypeNovios = 118;
    public static final int isVisible = 119;
    public static final int itemHeadingViewModel = 120;
    public static final int itemNested = 121;
    public static final int itemQuantity = 122;
    public static final int layoutManager = 123;
    public static final int listener = 124;
    public static final int loading = 125;
    public static final int loadingItem = 126;
    public static final int myCartViewModel = 127;
    public static final int myOrdersViewModel = 128;
    public static final int myaccountItemViewModel = 129;
    /**
     * myaccountviewmodel (130) differs from myaccountItemViewModel (129) in case as well as in
     * content. Ids follow the exact spelling, so a binding generated for this lowercase name
     * listens to 130 only.
     */
    public static final int myaccountviewmodel = 130;
    public static final int onBoardingViewModel = 131;
    public static final int orderConfirmViewModel = 132;
    public static final int orderDetailActivityViewModel = 133;
    public static final int orderDetailItemViewModel = 134;
    public static final int orderDetailViewModel = 135;
    public static final int orderHeaderInfo = 136;
    /**
     * orderListV2ViewModel holds 137 and orderListViewModel holds 138. Code keyed on 137 binds
     * only the V2 variant, even though the two names differ by just two characters.
     */
    public static final int orderListV2ViewModel = 137;
    public static final int orderListViewModel = 138;
    public static final int orderStatus = 139;
    public static final int orderTrackingViewModel = 140;
    public static final int originalDeliveryCharge = 141;
    public static final int outOfCoverageModel = 142;
    public static final int outOfCoverageViewModel = 143;
    public static final int outOfServiceModel = 144;
    public static final int outofStockViewModel = 145;
    public static final int pagerVM = 146;
    public static final int paymentMethodFailureBottomSheetVM = 147;
    public static final int paymentMethodViewmodel = 148;
    public static final int paymentViewModel = 149;
    public static final int paymentWebviewViewModel = 150;
    public static final int pdpFooterVM = 151;
    public static final int pdpGridItemVM = 152;
    public static final int pdpGridVM = 153;
    public static final int pdpViewModel = 154;
    public static final int pdpbtnVM = 155;
    public static final int pdphorVM = 156;
    public static final int plan = 157;
    public static final int planDetailsViewModel = 158;
    public static final int plpviewModel = 159;
    public static final int priceViewModel = 160;
    public static final int productCarousalItemViewModel = 161;
    public static final int productHorVM = 162;
    public static final int productItemViewModel = 163;
    public static final int productURL = 164;
    public static final int productVH = 165;
    public static final int productViewItem = 166;
    public static final int productViewListener = 167;
    public static final int productViewModel = 168;
    public static final int queryItemViewModel = 169;
    public static final int radioButtonFilterItemViewModel = 170;
    public static final int radioButtonFilterViewModel = 171;
    public static final int rangeFilterViewModel = 172;
    public static final int recentItemViewModel = 173;
    public static final int refineAddressViewModel = 174;
    public static final int registrationsuccessviewmodel = 175;
    public static final int repeatOrderViewModel = 176;
    public static final int resetPasswordViewModel = 177;
    public static final int reviewViewModel = 178;
    public static final int rightToWithdrawalViewModel = 179;
    public static final int searchViewModel = 180;
    public static final int selectedAddress = 181;
    public static final int sellerCartSummaryModel = 182;
    public static final int sellerhomeViewModel = 183;
    public static final int serviceSectionItemModel = 184;
    public static final int serviceViewModel = 185;
    public static final int shippingAddressMapViewModel = 186;
    public static final int shippingDeliveryOptions = 187;
    public static final int shippingHomeViewModel = 188;
    public static final int skuviewmodel = 189;
    public static final int softLoginViewModel = 190;
    public static final int specialProduct = 191;
    public static final int specialProductViewModel = 192;
    public static final int splashViewModel = 193;
    public static final int splitData = 194;
    public static final int store = 195;
    public static final int storeClosedAlert = 196;
    public static final int storeMapCCViewModel = 197;
    public static final int subscriptionDetailsViewModel = 198;
    public static final int subscriptionErrorViewModel = 199;
    public static final int subscriptionSelectionViewModel = 200;
    public static final int subscriptionSuccessViewModel = 201;
    public static final int subscriptionViewModel = 202;
    public static final int substitutionCriteriaItemViewModel = 203;
    public static final int substitutionViewModel = 204;
    public static final int switchFilterItemViewModel = 205;
    public static final int switchFilterViewModel = 206;
    public static final int title = 207;
    /**
     * 208 and 209 go to mivaVoViewModel and solveliaProductDetailsViewModel, placed between title
     * (207) and typeAheadItemViewModel (210). A stored 208 or 209 means these two names.
     */
    public static final int mivaVoViewModel = 208;
    public static final int solveliaProductDetailsViewModel = 209;
    public static final int typeAheadItemViewModel = 210;
    public static final int typeAheadViewModel = 211;
    public static final int updateProfileViewModel = 212;
    public static final int userDetailsViewModel = 213;
    public static final int vendorCardViewModel = 214;
    public static final int vendorItemViewModel = 215;
    public static final int vendorLandingModel = 216;
    public static final int vendorProductItemViewModel = 217;
    public static final int vendorProductListItemViewModel = 218;
    /**
     * viewModel (219) and viewmodel (220) differ only in the case of one letter. Java treats them
     * as two constants, so a binding declared with one name never responds when a value is set
     * under the other id.
     */
    public static final int viewModel = 219;
    public static final int viewmodel = 220;
    /**
     * 221 is the top of the first block. Inserting one name before zoneViewModel would move it to
     * 222, where it would collide with aditionalService unless every id from 222 to 246 also moved
     * up by one.
     */
    public static final int zoneViewModel = 221;
    /**
     * Variables of the row and sheet bindings that came with the later layouts. They follow the
     * sorted block, so that the ids above keep their numbers.
     */
    public static final int aditionalService = 222;
    /**
     * Ids in this second block work the same way as those above. Nothing in the number tells
     * whether a variable holds a view model or a plain value; only the name and the binding that
     * declares it show that.
     */
    public static final int bank = 223;
    public static final int barCodeViewState = 224;
    public static final int cartCombo = 225;
    public static final int cmrPoints = 226;
    public static final int connectOptions = 227;
    /**
     * connectProd (228) and connectProduct (56) are distinct ids in different blocks. Setting one
     * leaves a view bound only to the other unchanged.
     */
    public static final int connectProd = 228;
    public static final int dayOptions = 229;
    public static final int deliveryDate = 230;
    public static final int deliveryNumber = 231;
    public static final int document = 232;
    public static final int emailAddress = 233;
    public static final int formattedTime = 234;
    public static final int numberOfInstallment = 235;
    public static final int primaryPaymentMethod = 236;
    public static final int promotion = 237;
    public static final int pseFormViewModel = 238;
    public static final int registerUser = 239;
    public static final int sellerName = 240;
    public static final int subOrderDetail = 241;
    public static final int subOrderHeader = 242;
    /**
     * subOrderHeader (242) and subOrderHeaderString (243) are adjacent but separate. A
     * notification for 242 does not refresh a view bound only to 243.
     */
    public static final int subOrderHeaderString = 243;
    public static final int totalDiscount = 244;
    public static final int totalViewState = 245;
    /**
     * slot holds the largest id, 246. A table indexed directly by these ids therefore needs 247
     * entries, 0 through 246, and a new name appended here would take 247.
     */
    public static final int slot = 246;
}
