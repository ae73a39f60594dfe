/*
 * Resolves this module's data binding classes and names its binding variable ids. getDataBinder
 * turns a layout resource id into an internal id from 1 to 214 through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks the root view's tag against the one string expected for that layout, and either
 * builds the matching binding or throws. The single-view path spreads the ids over five private
 * methods of up to 50 cases each, while the View[] path covers only five layouts whose bindings
 * take an array of roots. getLayoutId and convertBrIdToString read two static tables that are
 * filled once. Tag strings, internal ids and resource ids recur in several places and must agree.
 */
package com.welderel.checkout;

import app.util.format.LogMessageBuilder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.databinding.ActivateCardStepsBottomSheetCcBindingImpl;
import com.welderel.checkout.databinding.ActivityCatalystCartCcBindingImpl;
import com.welderel.checkout.databinding.ActivityPaymentCcBindingImpl;
import com.welderel.checkout.databinding.AddCouponBottomSheetCcBindingImpl;
import com.welderel.checkout.databinding.AddGiftCardBottomSheetCcBindingImpl;
import com.welderel.checkout.databinding.AddToAListBottomsheetCcBindingImpl;
import com.welderel.checkout.databinding.CardViewGenericAlertCcBindingImpl;
import com.welderel.checkout.databinding.ConsentItemViewCheckboxCcBindingImpl;
import com.welderel.checkout.databinding.CustomToastPaymentCcBindingImpl;
import com.welderel.checkout.databinding.DeliveryBannerAlertLayoutBindingImpl;
import com.welderel.checkout.databinding.DeliveryDialogWhyDisabledInfoCcBindingImpl;
import com.welderel.checkout.databinding.DialogRatingCcBindingImpl;
import com.welderel.checkout.databinding.FragmentAddCardBindingImpl;
import com.welderel.checkout.databinding.FragmentAddressAutoCompleteFragementCcBindingImpl;
import com.welderel.checkout.databinding.FragmentCartCreateNewListBottomsheetBindingImpl;
import com.welderel.checkout.databinding.FragmentCartListsBottomsheetBindingImpl;
import com.welderel.checkout.databinding.FragmentCartOptionsBottomsheetCcBindingImpl;
import com.welderel.checkout.databinding.FragmentCatalystCartCcBindingImpl;
import com.welderel.checkout.databinding.FragmentCcMapStoreBottomSheetListDialogNewCcBindingImpl;
import com.welderel.checkout.databinding.FragmentCmrPuntosSplitV2BindingImpl;
import com.welderel.checkout.databinding.FragmentCreateAddressCcBindingImpl;
import com.welderel.checkout.databinding.FragmentDeliveryAddressCcBindingImpl;
import com.welderel.checkout.databinding.FragmentDeliveryDateRangeCcBindingImpl;
import com.welderel.checkout.databinding.FragmentDeliveryExpressSameDayCcBindingImpl;
import com.welderel.checkout.databinding.FragmentDeliveryOptionsCcBindingImpl;
import com.welderel.checkout.databinding.FragmentDeliveryUserDetailsCcBindingImpl;
import com.welderel.checkout.databinding.FragmentDispatchDateAndTimeCcBindingImpl;
import com.welderel.checkout.databinding.FragmentDispatchExpressReceiverCcBindingImpl;
import com.welderel.checkout.databinding.FragmentDocumentValidationBottomSheetCcBindingImpl;
import com.welderel.checkout.databinding.FragmentExtraWarrantyServicesBottomsheetCcBindingImpl;
import com.welderel.checkout.databinding.FragmentGuestUserDetailCcBindingImpl;
import com.welderel.checkout.databinding.FragmentMultipleServicesBottomsheetCcBindingImpl;
import com.welderel.checkout.databinding.FragmentOrderConfirmationCcBindingImpl;
import com.welderel.checkout.databinding.FragmentOtherPersonPickupCcBindingImpl;
import com.welderel.checkout.databinding.FragmentPaymentOptionsCcV2BindingImpl;
import com.welderel.checkout.databinding.FragmentPaymentWebViewCcBindingImpl;
import com.welderel.checkout.databinding.FragmentPseWebViewCcBindingImpl;
import com.welderel.checkout.databinding.FragmentPuntosBankValidationV2BindingImpl;
import com.welderel.checkout.databinding.FragmentSaveExternalCreditCcBindingImpl;
import com.welderel.checkout.databinding.FragmentServipagCcBindingImpl;
import com.welderel.checkout.databinding.FragmentShippingAddressMapCcBindingImpl;
import com.welderel.checkout.databinding.FragmentSoftLoginCcBindingImpl;
import com.welderel.checkout.databinding.FragmentSoftLoginOtpCcBindingImpl;
import com.welderel.checkout.databinding.FragmentSoftLoginValidateEmailCcBindingImpl;
import com.welderel.checkout.databinding.FragmentSpecialProductDonateCcBindingImpl;
import com.welderel.checkout.databinding.FragmentSpecialProductDonateEmailCcBindingImpl;
import com.welderel.checkout.databinding.FragmentSpecialProductIntangiblesCcBindingImpl;
import com.welderel.checkout.databinding.FragmentSpecialProductIntangiblesDispatchDateRangeCcBindingImpl;
import com.welderel.checkout.databinding.FragmentSpecialProductNoviosCcBindingImpl;
import com.welderel.checkout.databinding.FragmentSpecialProductNoviosDispatchDateRangeCcBindingImpl;
import com.welderel.checkout.databinding.FragmentSplitPaymentV2BindingImpl;
import com.welderel.checkout.databinding.FragmentStoreMapCcCcBindingImpl;
import com.welderel.checkout.databinding.FragmentStoreWhoCollectsCcBindingImpl;
import com.welderel.checkout.databinding.FragmentUpdatePasswordCcBindingImpl;
import com.welderel.checkout.databinding.FragmentWebViewCcBindingImpl;
import com.welderel.checkout.databinding.GridOrderConfirmStatusCcBindingImpl;
import com.welderel.checkout.databinding.GuestUserFormBottomSheetCcBindingImpl;
import com.welderel.checkout.databinding.InvoiceBottomSheetCcBindingImpl;
import com.welderel.checkout.databinding.ItemAlertCellCcBindingImpl;
import com.welderel.checkout.databinding.ItemAlertPartiallyAvailableCcBindingImpl;
import com.welderel.checkout.databinding.ItemAlertProductCcBindingImpl;
import com.welderel.checkout.databinding.ItemBannerCartPromotionBindingImpl;
import com.welderel.checkout.databinding.ItemCartProductServiceCcBindingImpl;
import com.welderel.checkout.databinding.ItemCartProductWarrantyCcBindingImpl;
import com.welderel.checkout.databinding.ItemCcMapStoreSelectionCcBindingImpl;
import com.welderel.checkout.databinding.ItemChangeDeliveryOptionCcCcBindingImpl;
import com.welderel.checkout.databinding.ItemDeliveryAddressSelectionCcBindingImpl;
import com.welderel.checkout.databinding.ItemDeliveryOptionCcCcBindingImpl;
import com.welderel.checkout.databinding.ItemDeliveryOptionHdCcBindingImpl;
import com.welderel.checkout.databinding.ItemDeliveryOptionSgCcBindingImpl;
import com.welderel.checkout.databinding.ItemDeliveryReceiverOptionsCcBindingImpl;
import com.welderel.checkout.databinding.ItemHomeDeliverySlotCcBindingImpl;
import com.welderel.checkout.databinding.ItemIncompatibleProductImageCcBindingImpl;
import com.welderel.checkout.databinding.ItemIncompatibleProductsCcBindingImpl;
import com.welderel.checkout.databinding.ItemInternationalSellerDisclaimerCcBindingImpl;
import com.welderel.checkout.databinding.ItemInternationalSellerMessageCcBindingImpl;
import com.welderel.checkout.databinding.ItemNewCartCellCcBindingImpl;
import com.welderel.checkout.databinding.ItemNewCartExtraWarrantyCcBindingImpl;
import com.welderel.checkout.databinding.ItemNewSflCellCarouselCcBindingImpl;
import com.welderel.checkout.databinding.ItemOtherDeliveryOptionCcBindingImpl;
import com.welderel.checkout.databinding.ItemProductOnlyAvailableForCcCcBindingImpl;
import com.welderel.checkout.databinding.ItemPromotionCouponCcCcBindingImpl;
import com.welderel.checkout.databinding.ItemQrAlertCcCcBindingImpl;
import com.welderel.checkout.databinding.ItemSaveLaterLabelCcBindingImpl;
import com.welderel.checkout.databinding.ItemSodimacWarningMessageCcBindingImpl;
import com.welderel.checkout.databinding.ItemSpecialProductIntangiblesCcBindingImpl;
import com.welderel.checkout.databinding.ItemSpecialProductNoviosCcBindingImpl;
import com.welderel.checkout.databinding.ItemSplitInternationalSellerDisclaimerCcBindingImpl;
import com.welderel.checkout.databinding.ItemStorePickupOptionCcBindingImpl;
import com.welderel.checkout.databinding.LayoutAlertMsgCcBindingImpl;
import com.welderel.checkout.databinding.LayoutApiErrorCcBindingImpl;
import com.welderel.checkout.databinding.LayoutAppHomeToolbarGreyCcBindingImpl;
import com.welderel.checkout.databinding.LayoutAvailabilityOptionsBindingImpl;
import com.welderel.checkout.databinding.LayoutCartAlertPopupBindingImpl;
import com.welderel.checkout.databinding.LayoutCartColorCodeViewCcBindingImpl;
import com.welderel.checkout.databinding.LayoutCartCustomerSupportCcBindingImpl;
import com.welderel.checkout.databinding.LayoutCartItemTitleSubtitleCcBindingImpl;
import com.welderel.checkout.databinding.LayoutCartPopupDialogCcBindingImpl;
import com.welderel.checkout.databinding.LayoutCartPriceAndAddToCartCcBindingImpl;
import com.welderel.checkout.databinding.LayoutCartPriceModuleCcBindingImpl;
import com.welderel.checkout.databinding.LayoutCartProductPriceCcBindingImpl;
import com.welderel.checkout.databinding.LayoutCartProductTypeCcBindingImpl;
import com.welderel.checkout.databinding.LayoutCartPromotionsSelectionCcBindingImpl;
import com.welderel.checkout.databinding.LayoutCartQuantityChangeCcBindingImpl;
import com.welderel.checkout.databinding.LayoutCartRecommendationsBindingImpl;
import com.welderel.checkout.databinding.LayoutConnectProductDetailsViewCcBindingImpl;
import com.welderel.checkout.databinding.LayoutCustomComplementBindingImpl;
import com.welderel.checkout.databinding.LayoutCustomEdittextCcBindingImpl;
import com.welderel.checkout.databinding.LayoutCustomSpinnerCcBindingImpl;
import com.welderel.checkout.databinding.LayoutDispatchAddressCcBindingImpl;
import com.welderel.checkout.databinding.LayoutDispatchCcBindingImpl;
import com.welderel.checkout.databinding.LayoutDispatchReceiveLocationCcBindingImpl;
import com.welderel.checkout.databinding.LayoutEmptyCartCcBindingImpl;
import com.welderel.checkout.databinding.LayoutEmptyCartScreenCcBindingImpl;
import com.welderel.checkout.databinding.LayoutInformationWhoReceivesCcBindingImpl;
import com.welderel.checkout.databinding.LayoutInternationalSellerDisclaimerCcBindingImpl;
import com.welderel.checkout.databinding.LayoutNetworkErrorCcBindingImpl;
import com.welderel.checkout.databinding.LayoutNewCartSnackbarCcBindingImpl;
import com.welderel.checkout.databinding.LayoutNoviosProductTextCcBindingImpl;
import com.welderel.checkout.databinding.LayoutOrderConfirmationCmrPointsCcBindingImpl;
import com.welderel.checkout.databinding.LayoutOrderConfirmationEffectyOrderViewCcBindingImpl;
import com.welderel.checkout.databinding.LayoutOrderConfirmationSimRegistrationAlertCcBindingImpl;
import com.welderel.checkout.databinding.LayoutOrderConfirmationWebViewCcBindingImpl;
import com.welderel.checkout.databinding.LayoutPagoEffectiveServipagCcBindingImpl;
import com.welderel.checkout.databinding.LayoutPriceAndQuantityCcBindingImpl;
import com.welderel.checkout.databinding.LayoutProgressBarCcBindingImpl;
import com.welderel.checkout.databinding.LayoutPromiseIdExpirySnackBarCcBindingImpl;
import com.welderel.checkout.databinding.LayoutPuntosEditRangePointsCcBindingImpl;
import com.welderel.checkout.databinding.LayoutPuntosRangePointsCcBindingImpl;
import com.welderel.checkout.databinding.LayoutReservationPopupDialogCcBindingImpl;
import com.welderel.checkout.databinding.LayoutSellerItemWarningBindingImpl;
import com.welderel.checkout.databinding.LayoutShippingEditDeliveryMethodCcBindingImpl;
import com.welderel.checkout.databinding.LayoutSimilarProductsShippingLocationCcBindingImpl;
import com.welderel.checkout.databinding.NewLayoutAddToCartProductDetailsCcBindingImpl;
import com.welderel.checkout.databinding.NewLayoutConnectProductDetailsCcBindingImpl;
import com.welderel.checkout.databinding.NewLayoutWarrantyAndServiceSelectionCcBindingImpl;
import com.welderel.checkout.databinding.OcpConsentBottomSheetCcBindingImpl;
import com.welderel.checkout.databinding.PasswordValidationLabelsCcBindingImpl;
import com.welderel.checkout.databinding.PayAtAgencyIncompatibleCartBottomsheetBindingImpl;
import com.welderel.checkout.databinding.RecyclerNewSflCarouselCcBindingImpl;
import com.welderel.checkout.databinding.RowCartListBindingImpl;
import com.welderel.checkout.databinding.RowDateSelectionCcBindingImpl;
import com.welderel.checkout.databinding.RowOrderConfirmationBottomViewCcBindingImpl;
import com.welderel.checkout.databinding.RowOrderConfirmationDeliveryTimeCcBindingImpl;
import com.welderel.checkout.databinding.RowOrderConfirmationHeaderInfoCcBindingImpl;
import com.welderel.checkout.databinding.RowOrderConfirmationRegistrationErrorCcBindingImpl;
import com.welderel.checkout.databinding.RowOrderConfirmationSoftLoginRegistrationCcBindingImpl;
import com.welderel.checkout.databinding.RowOrderConfirmationViewPurchasesCcBindingImpl;
import com.welderel.checkout.databinding.RowOrderconfirmationUserRegisteredCcBindingImpl;
import com.welderel.checkout.databinding.RowReservationAlertProductImageCcBindingImpl;
import com.welderel.checkout.databinding.RowSellerGroupItemBindingImpl;
import com.welderel.checkout.databinding.RowSoftLoginEmailGuestFormCcBindingImpl;
import com.welderel.checkout.databinding.RowSplitImageItemCcBindingImpl;
import com.welderel.checkout.databinding.RowSplitImageMoreCcBindingImpl;
import com.welderel.checkout.databinding.RowSplitParentItemCcBindingImpl;
import com.welderel.checkout.databinding.RowSplitReservationAlertCcBindingImpl;
import com.welderel.checkout.databinding.SellerItemCartCellBindingImpl;
import com.welderel.checkout.databinding.SessionRegistrationSuccessFragmentCcBindingImpl;
import com.welderel.checkout.databinding.SodimacUpdateDataSucessCcBindingImpl;
import com.welderel.checkout.databinding.SodimacUserMigrationEditProfileFragmentCcBindingImpl;
import com.welderel.checkout.databinding.UserMigrationFragmentCcBindingImpl;
import com.welderel.checkout.databinding.ViewCartServicesDescriptionContainerCcBindingImpl;
import com.welderel.checkout.databinding.ViewConsentItemCcBindingImpl;
import com.welderel.checkout.databinding.ViewConsentLayoutCcBindingImpl;
import com.welderel.checkout.databinding.ViewConsentOcpLayoutCcBindingImpl;
import com.welderel.checkout.databinding.ViewDateSelectionCcBindingImpl;
import com.welderel.checkout.databinding.ViewExpandingMessageBindingImpl;
import com.welderel.checkout.databinding.ViewHolderSellerGroupFooterBindingImpl;
import com.welderel.checkout.databinding.ViewHolderSellerGroupHeaderBindingImpl;
import com.welderel.checkout.databinding.ViewPdpSheetTitleAndSubtitleCcBindingImpl;
import com.welderel.checkout.databinding.ViewProgressCcBindingImpl;
import com.welderel.checkout.databinding.ViewSellerNameCcBindingImpl;
import com.welderel.checkout.databinding.WarrantiesDescriptionContainerCcBindingImpl;
import com.welderel.checkout.databinding.ActivitySpecialProductBindingImpl;
import com.welderel.checkout.databinding.FavouriteAddressLayoutCcBindingImpl;
import com.welderel.checkout.databinding.FragmentAddressListCcBindingImpl;
import com.welderel.checkout.databinding.FragmentAppBottomSheetCcBindingImpl;
import com.welderel.checkout.databinding.FragmentBankValidationBottomSheetCcBindingImpl;
import com.welderel.checkout.databinding.FragmentPromotionsBottomsheetCcBindingImpl;
import com.welderel.checkout.databinding.FragmentZoneSelectionCcBindingImpl;
import com.welderel.checkout.databinding.IncompatibleCartLinesBottomsheetCcBindingImpl;
import com.welderel.checkout.databinding.ItemAddressCcBindingImpl;
import com.welderel.checkout.databinding.ItemAddressViewCcBindingImpl;
import com.welderel.checkout.databinding.ItemNewCartPromotionCcBindingImpl;
import com.welderel.checkout.databinding.ItemOrderSummaryProductCcBindingImpl;
import com.welderel.checkout.databinding.ItemQralertviewShippingOptionsCcBindingImpl;
import com.welderel.checkout.databinding.ItemShippingProductServiceCcBindingImpl;
import com.welderel.checkout.databinding.LayoutAddressEmptyCcBindingImpl;
import com.welderel.checkout.databinding.LayoutComponentCustomSpinnerCcBindingImpl;
import com.welderel.checkout.databinding.LayoutConnectProductCcBindingImpl;
import com.welderel.checkout.databinding.LayoutDialogExperienceProductHelpIntstructionCcBindingImpl;
import com.welderel.checkout.databinding.LayoutOrderConfirmationDeliveryTimeCcBindingImpl;
import com.welderel.checkout.databinding.LayoutOrderConfirmationFavouriteAddressCcBindingImpl;
import com.welderel.checkout.databinding.LayoutOrderConfirmationPaymentDetailsCcBindingImpl;
import com.welderel.checkout.databinding.LayoutOrderConfirmationPaymentDetailsRowCcBindingImpl;
import com.welderel.checkout.databinding.LayoutOrderConfirmationPreferredPaymentCcBindingImpl;
import com.welderel.checkout.databinding.LayoutOrderConfirmationSubOrderHeaderCcBindingImpl;
import com.welderel.checkout.databinding.LayoutPriceRowCcBindingImpl;
import com.welderel.checkout.databinding.LayoutProductColorSizeRowCcBindingImpl;
import com.welderel.checkout.databinding.LayoutShippingDeliveryOptionTitleCcBindingImpl;
import com.welderel.checkout.databinding.LayoutWarrantyRowCcBindingImpl;
import com.welderel.checkout.databinding.RowOcpBankAccountSavedCcBindingImpl;
import com.welderel.checkout.databinding.RowOrderBarodeViewHolderCcBindingImpl;
import com.welderel.checkout.databinding.RowOrderConfirmationConnectProductViewBindingImpl;
import com.welderel.checkout.databinding.RowOrderConfirmationPaymentDetailViewCcBindingImpl;
import com.welderel.checkout.databinding.RowOrderConfirmationPreferredOptionViewCcBindingImpl;
import com.welderel.checkout.databinding.RowOrderConfirmationProductViewCcBindingImpl;
import com.welderel.checkout.databinding.RowOrderConfirmationSubOrderHeaderViewCcBindingImpl;
import com.welderel.checkout.databinding.RowOrderDeliverySubOrderDetailsCcBindingImpl;
import com.welderel.checkout.databinding.RowOrderRefundCcBindingImpl;
import com.welderel.checkout.databinding.RowPseBankCcBindingImpl;
import com.welderel.checkout.databinding.RowPseDocumentCcBindingImpl;
import com.welderel.checkout.databinding.ViewTelephoneEditTextCcBindingImpl;
import com.welderel.checkout.databinding.ItemStoreSlotCcBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and is filled in static initializers, so instances hold nothing of their own
 * and every instance reads the same tables. There are three tables: INTERNAL_LAYOUT_ID_LOOKUP from
 * layout resource id to internal id, InnerLayoutIdLookup.sKeys from root tag to resource id, and
 * InnerBrLookup.sKeys from variable id to name. The two layout tables and the switch cases each
 * list the same 214 layouts. Adding or removing a layout therefore means touching its constant,
 * both tables and one group method, and also the View[] overload when its binding takes an array
 * of roots.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids begin at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not handle, so an id of 0 would make a
   * layout unreachable. Ids 1 to 173 follow the resource names in character order.
   * activate_card_steps_bottom_sheet_cc comes first in that order and takes 1, and (1 - 1) / 50 =
   * 0 sends it to internalGetViewDataBinding0, where its case is the first.
   */
  private static final int LAYOUT_ACTIVATECARDSTEPSBOTTOMSHEETCC = 1;

  /**
   * Each id is one more than the one before, with no gaps up to 214, and getDataBinder picks a
   * group method by arithmetic alone. Id 2 gives (2 - 1) / 50 = 0, the same group as id 1, so its
   * case sits in internalGetViewDataBinding0 too. A repeated value would stop the switches from
   * compiling, since a switch cannot hold two equal case labels. A gap would leave a group method
   * one case short without breaking dispatch.
   */
  private static final int LAYOUT_ACTIVITYCATALYSTCARTCC = 2;

  private static final int LAYOUT_ACTIVITYPAYMENTCC = 3;

  private static final int LAYOUT_ADDCOUPONBOTTOMSHEETCC = 4;

  private static final int LAYOUT_ADDGIFTCARDBOTTOMSHEETCC = 5;

  private static final int LAYOUT_ADDTOALISTBOTTOMSHEETCC = 6;

  /**
   * Id 7 is one of five layouts whose binding constructor takes an array of root views instead of
   * a single view; the others are 115, 116, 167 and 213. For these, the group method wraps the one
   * view in a new array. The View[] overload of getDataBinder has its own case for each of the
   * five, so either entry point can build the binding.
   */
  private static final int LAYOUT_CARDVIEWGENERICALERTCC = 7;

  private static final int LAYOUT_CONSENTITEMVIEWCHECKBOXCC = 8;

  private static final int LAYOUT_CUSTOMTOASTPAYMENTCC = 9;

  /**
   * Each constant name is LAYOUT_ followed by the resource name in capitals with its underscores
   * dropped, so delivery_banner_alert_layout becomes LAYOUT_DELIVERYBANNERALERTLAYOUT. The name
   * carries nothing beyond that. Only the value 10 is used, as the table value and as the case
   * label in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DELIVERYBANNERALERTLAYOUT = 10;

  private static final int LAYOUT_DELIVERYDIALOGWHYDISABLEDINFOCC = 11;

  private static final int LAYOUT_DIALOGRATINGCC = 12;

  /**
   * fragment_add_card takes 13, ahead of fragment_address_auto_complete_fragement_cc at 14,
   * because after fragment_add an underscore sorts before the letter r. The constant names, which
   * drop underscores, happen to sort the same way here.
   */
  private static final int LAYOUT_FRAGMENTADDCARD = 13;

  /**
   * The spelling fragement is kept in the constant, in the resource field used as the table key,
   * in the tag string and in the binding class name. They must stay in step. The tag literal in
   * internalGetViewDataBinding0 has to equal the tag on the inflated root, so changing the
   * spelling in only one place makes the tag check throw for this layout.
   */
  private static final int LAYOUT_FRAGMENTADDRESSAUTOCOMPLETEFRAGEMENTCC = 14;

  private static final int LAYOUT_FRAGMENTCARTCREATENEWLISTBOTTOMSHEET = 15;

  private static final int LAYOUT_FRAGMENTCARTLISTSBOTTOMSHEET = 16;

  private static final int LAYOUT_FRAGMENTCARTOPTIONSBOTTOMSHEETCC = 17;

  private static final int LAYOUT_FRAGMENTCATALYSTCARTCC = 18;

  private static final int LAYOUT_FRAGMENTCCMAPSTOREBOTTOMSHEETLISTDIALOGNEWCC = 19;

  private static final int LAYOUT_FRAGMENTCMRPUNTOSSPLITV2 = 20;

  private static final int LAYOUT_FRAGMENTCREATEADDRESSCC = 21;

  private static final int LAYOUT_FRAGMENTDELIVERYADDRESSCC = 22;

  private static final int LAYOUT_FRAGMENTDELIVERYDATERANGECC = 23;

  private static final int LAYOUT_FRAGMENTDELIVERYEXPRESSSAMEDAYCC = 24;

  private static final int LAYOUT_FRAGMENTDELIVERYOPTIONSCC = 25;

  private static final int LAYOUT_FRAGMENTDELIVERYUSERDETAILSCC = 26;

  private static final int LAYOUT_FRAGMENTDISPATCHDATEANDTIMECC = 27;

  private static final int LAYOUT_FRAGMENTDISPATCHEXPRESSRECEIVERCC = 28;

  private static final int LAYOUT_FRAGMENTDOCUMENTVALIDATIONBOTTOMSHEETCC = 29;

  private static final int LAYOUT_FRAGMENTEXTRAWARRANTYSERVICESBOTTOMSHEETCC = 30;

  private static final int LAYOUT_FRAGMENTGUESTUSERDETAILCC = 31;

  private static final int LAYOUT_FRAGMENTMULTIPLESERVICESBOTTOMSHEETCC = 32;

  private static final int LAYOUT_FRAGMENTORDERCONFIRMATIONCC = 33;

  private static final int LAYOUT_FRAGMENTOTHERPERSONPICKUPCC = 34;

  private static final int LAYOUT_FRAGMENTPAYMENTOPTIONSCCV2 = 35;

  private static final int LAYOUT_FRAGMENTPAYMENTWEBVIEWCC = 36;

  private static final int LAYOUT_FRAGMENTPSEWEBVIEWCC = 37;

  private static final int LAYOUT_FRAGMENTPUNTOSBANKVALIDATIONV2 = 38;

  private static final int LAYOUT_FRAGMENTSAVEEXTERNALCREDITCC = 39;

  private static final int LAYOUT_FRAGMENTSERVIPAGCC = 40;

  private static final int LAYOUT_FRAGMENTSHIPPINGADDRESSMAPCC = 41;

  private static final int LAYOUT_FRAGMENTSOFTLOGINCC = 42;

  private static final int LAYOUT_FRAGMENTSOFTLOGINOTPCC = 43;

  private static final int LAYOUT_FRAGMENTSOFTLOGINVALIDATEEMAILCC = 44;

  private static final int LAYOUT_FRAGMENTSPECIALPRODUCTDONATECC = 45;

  private static final int LAYOUT_FRAGMENTSPECIALPRODUCTDONATEEMAILCC = 46;

  private static final int LAYOUT_FRAGMENTSPECIALPRODUCTINTANGIBLESCC = 47;

  private static final int LAYOUT_FRAGMENTSPECIALPRODUCTINTANGIBLESDISPATCHDATERANGECC = 48;

  private static final int LAYOUT_FRAGMENTSPECIALPRODUCTNOVIOSCC = 49;

  /**
   * Id 50 closes group 0, since (50 - 1) / 50 = 0 while 51 gives 1. Inserting a layout anywhere
   * below this id would renumber everything above it and shift this boundary, moving one layout
   * from each group into the next. The cases in the five group methods would then have to move
   * along with the numbers.
   */
  private static final int LAYOUT_FRAGMENTSPECIALPRODUCTNOVIOSDISPATCHDATERANGECC = 50;

  /**
   * Id 51 opens group 1: (51 - 1) / 50 = 1, so getDataBinder sends it to
   * internalGetViewDataBinding1, where its case comes first. The _v2 at the end of its resource
   * name is carried into the constant as V2 like any other part of the name.
   */
  private static final int LAYOUT_FRAGMENTSPLITPAYMENTV2 = 51;

  private static final int LAYOUT_FRAGMENTSTOREMAPCCCC = 52;

  private static final int LAYOUT_FRAGMENTSTOREWHOCOLLECTSCC = 53;

  private static final int LAYOUT_FRAGMENTUPDATEPASSWORDCC = 54;

  private static final int LAYOUT_FRAGMENTWEBVIEWCC = 55;

  private static final int LAYOUT_GRIDORDERCONFIRMSTATUSCC = 56;

  private static final int LAYOUT_GUESTUSERFORMBOTTOMSHEETCC = 57;

  private static final int LAYOUT_INVOICEBOTTOMSHEETCC = 58;

  private static final int LAYOUT_ITEMALERTCELLCC = 59;

  private static final int LAYOUT_ITEMALERTPARTIALLYAVAILABLECC = 60;

  private static final int LAYOUT_ITEMALERTPRODUCTCC = 61;

  private static final int LAYOUT_ITEMBANNERCARTPROMOTION = 62;

  private static final int LAYOUT_ITEMCARTPRODUCTSERVICECC = 63;

  private static final int LAYOUT_ITEMCARTPRODUCTWARRANTYCC = 64;

  private static final int LAYOUT_ITEMCCMAPSTORESELECTIONCC = 65;

  private static final int LAYOUT_ITEMCHANGEDELIVERYOPTIONCCCC = 66;

  private static final int LAYOUT_ITEMDELIVERYADDRESSSELECTIONCC = 67;

  /**
   * This name keeps both cc parts of item_delivery_option_cc_cc, so it differs from
   * LAYOUT_ITEMDELIVERYOPTIONHDCC and LAYOUT_ITEMDELIVERYOPTIONSGCC only in the two letters before
   * the final CC. The three are separate layouts with ids 68, 69 and 70, all in group 1, and each
   * has its own tag and binding class.
   */
  private static final int LAYOUT_ITEMDELIVERYOPTIONCCCC = 68;

  private static final int LAYOUT_ITEMDELIVERYOPTIONHDCC = 69;

  private static final int LAYOUT_ITEMDELIVERYOPTIONSGCC = 70;

  private static final int LAYOUT_ITEMDELIVERYRECEIVEROPTIONSCC = 71;

  private static final int LAYOUT_ITEMHOMEDELIVERYSLOTCC = 72;

  /**
   * item_incompatible_product_image_cc takes 73, ahead of item_incompatible_products_cc at 74,
   * because after product an underscore sorts before s. Both are in group 1: (73 - 1) / 50 = 1 and
   * (74 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMINCOMPATIBLEPRODUCTIMAGECC = 73;

  private static final int LAYOUT_ITEMINCOMPATIBLEPRODUCTSCC = 74;

  private static final int LAYOUT_ITEMINTERNATIONALSELLERDISCLAIMERCC = 75;

  private static final int LAYOUT_ITEMINTERNATIONALSELLERMESSAGECC = 76;

  private static final int LAYOUT_ITEMNEWCARTCELLCC = 77;

  private static final int LAYOUT_ITEMNEWCARTEXTRAWARRANTYCC = 78;

  private static final int LAYOUT_ITEMNEWSFLCELLCAROUSELCC = 79;

  private static final int LAYOUT_ITEMOTHERDELIVERYOPTIONCC = 80;

  private static final int LAYOUT_ITEMPRODUCTONLYAVAILABLEFORCCCC = 81;

  private static final int LAYOUT_ITEMPROMOTIONCOUPONCCCC = 82;

  private static final int LAYOUT_ITEMQRALERTCCCC = 83;

  private static final int LAYOUT_ITEMSAVELATERLABELCC = 84;

  private static final int LAYOUT_ITEMSODIMACWARNINGMESSAGECC = 85;

  private static final int LAYOUT_ITEMSPECIALPRODUCTINTANGIBLESCC = 86;

  private static final int LAYOUT_ITEMSPECIALPRODUCTNOVIOSCC = 87;

  private static final int LAYOUT_ITEMSPLITINTERNATIONALSELLERDISCLAIMERCC = 88;

  private static final int LAYOUT_ITEMSTOREPICKUPOPTIONCC = 89;

  /**
   * Every constant gets the LAYOUT_ prefix, so a resource whose own name starts with layout_ ends
   * up as LAYOUT_LAYOUT followed by the rest. Ids 90 to 133 are all such layouts, because in name
   * order the layout_ resources of the first block sit together, from layout_alert_msg_cc here to
   * layout_similar_products_shipping_location_cc.
   */
  private static final int LAYOUT_LAYOUTALERTMSGCC = 90;

  private static final int LAYOUT_LAYOUTAPIERRORCC = 91;

  private static final int LAYOUT_LAYOUTAPPHOMETOOLBARGREYCC = 92;

  private static final int LAYOUT_LAYOUTAVAILABILITYOPTIONS = 93;

  private static final int LAYOUT_LAYOUTCARTALERTPOPUP = 94;

  private static final int LAYOUT_LAYOUTCARTCOLORCODEVIEWCC = 95;

  private static final int LAYOUT_LAYOUTCARTCUSTOMERSUPPORTCC = 96;

  private static final int LAYOUT_LAYOUTCARTITEMTITLESUBTITLECC = 97;

  private static final int LAYOUT_LAYOUTCARTPOPUPDIALOGCC = 98;

  private static final int LAYOUT_LAYOUTCARTPRICEANDADDTOCARTCC = 99;

  /**
   * Id 100 closes group 1: (100 - 1) / 50 = 1, while 101 gives 2. Its case is the last one in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTCARTPRICEMODULECC = 100;

  /**
   * Id 101 opens group 2, handled by internalGetViewDataBinding2, where its case is the first.
   * Group 2 runs to 150 and holds two of the five array-root layouts.
   */
  private static final int LAYOUT_LAYOUTCARTPRODUCTPRICECC = 101;

  private static final int LAYOUT_LAYOUTCARTPRODUCTTYPECC = 102;

  private static final int LAYOUT_LAYOUTCARTPROMOTIONSSELECTIONCC = 103;

  private static final int LAYOUT_LAYOUTCARTQUANTITYCHANGECC = 104;

  private static final int LAYOUT_LAYOUTCARTRECOMMENDATIONS = 105;

  private static final int LAYOUT_LAYOUTCONNECTPRODUCTDETAILSVIEWCC = 106;

  private static final int LAYOUT_LAYOUTCUSTOMCOMPLEMENT = 107;

  private static final int LAYOUT_LAYOUTCUSTOMEDITTEXTCC = 108;

  private static final int LAYOUT_LAYOUTCUSTOMSPINNERCC = 109;

  private static final int LAYOUT_LAYOUTDISPATCHADDRESSCC = 110;

  private static final int LAYOUT_LAYOUTDISPATCHCC = 111;

  private static final int LAYOUT_LAYOUTDISPATCHRECEIVELOCATIONCC = 112;

  /**
   * layout_empty_cart_cc takes 113 and layout_empty_cart_screen_cc takes 114, because after
   * empty_cart_ the letter c sorts before s.
   */
  private static final int LAYOUT_LAYOUTEMPTYCARTCC = 113;

  private static final int LAYOUT_LAYOUTEMPTYCARTSCREENCC = 114;

  /**
   * Id 115 is one of the two array-root layouts in group 2, together with 116.
   * internalGetViewDataBinding2 wraps the single view for each of them, and the View[] overload
   * has matching cases that take the caller's array directly.
   */
  private static final int LAYOUT_LAYOUTINFORMATIONWHORECEIVESCC = 115;

  /**
   * This layout, id 75 and id 88 all carry international seller disclaimer in their names, but
   * they are separate resources with separate tags. Of the three, only this one, 116, takes an
   * array of roots, so only this one appears in the View[] overload.
   */
  private static final int LAYOUT_LAYOUTINTERNATIONALSELLERDISCLAIMERCC = 116;

  private static final int LAYOUT_LAYOUTNETWORKERRORCC = 117;

  private static final int LAYOUT_LAYOUTNEWCARTSNACKBARCC = 118;

  private static final int LAYOUT_LAYOUTNOVIOSPRODUCTTEXTCC = 119;

  /**
   * Id 120 comes from a resource name that has two underscores in a row after confirmation. The
   * constant drops both, while the resource field and the tag literal keep them. The tag check for
   * 120 therefore expects the doubled underscore, and a root tag with a single underscore there
   * would throw.
   */
  private static final int LAYOUT_LAYOUTORDERCONFIRMATIONCMRPOINTSCC = 120;

  private static final int LAYOUT_LAYOUTORDERCONFIRMATIONEFFECTYORDERVIEWCC = 121;

  private static final int LAYOUT_LAYOUTORDERCONFIRMATIONSIMREGISTRATIONALERTCC = 122;

  private static final int LAYOUT_LAYOUTORDERCONFIRMATIONWEBVIEWCC = 123;

  private static final int LAYOUT_LAYOUTPAGOEFFECTIVESERVIPAGCC = 124;

  private static final int LAYOUT_LAYOUTPRICEANDQUANTITYCC = 125;

  private static final int LAYOUT_LAYOUTPROGRESSBARCC = 126;

  private static final int LAYOUT_LAYOUTPROMISEIDEXPIRYSNACKBARCC = 127;

  private static final int LAYOUT_LAYOUTPUNTOSEDITRANGEPOINTSCC = 128;

  private static final int LAYOUT_LAYOUTPUNTOSRANGEPOINTSCC = 129;

  private static final int LAYOUT_LAYOUTRESERVATIONPOPUPDIALOGCC = 130;

  private static final int LAYOUT_LAYOUTSELLERITEMWARNING = 131;

  private static final int LAYOUT_LAYOUTSHIPPINGEDITDELIVERYMETHODCC = 132;

  private static final int LAYOUT_LAYOUTSIMILARPRODUCTSSHIPPINGLOCATIONCC = 133;

  private static final int LAYOUT_NEWLAYOUTADDTOCARTPRODUCTDETAILSCC = 134;

  private static final int LAYOUT_NEWLAYOUTCONNECTPRODUCTDETAILSCC = 135;

  private static final int LAYOUT_NEWLAYOUTWARRANTYANDSERVICESELECTIONCC = 136;

  private static final int LAYOUT_OCPCONSENTBOTTOMSHEETCC = 137;

  private static final int LAYOUT_PASSWORDVALIDATIONLABELSCC = 138;

  private static final int LAYOUT_PAYATAGENCYINCOMPATIBLECARTBOTTOMSHEET = 139;

  private static final int LAYOUT_RECYCLERNEWSFLCAROUSELCC = 140;

  private static final int LAYOUT_ROWCARTLIST = 141;

  private static final int LAYOUT_ROWDATESELECTIONCC = 142;

  private static final int LAYOUT_ROWORDERCONFIRMATIONBOTTOMVIEWCC = 143;

  private static final int LAYOUT_ROWORDERCONFIRMATIONDELIVERYTIMECC = 144;

  private static final int LAYOUT_ROWORDERCONFIRMATIONHEADERINFOCC = 145;

  private static final int LAYOUT_ROWORDERCONFIRMATIONREGISTRATIONERRORCC = 146;

  /**
   * Id 147 is followed in number by 148 and 149, whose two declarations below appear in the
   * opposite order.
   */
  private static final int LAYOUT_ROWORDERCONFIRMATIONSOFTLOGINREGISTRATIONCC = 147;

  /**
   * The numbering follows the resource names in character order. After row_order an underscore
   * sorts before c, so row_order_confirmation_view_purchases_cc takes 148 and
   * row_orderconfirmation_user_registered_cc takes 149. The constant names drop the underscores
   * and so sort the other way, which is why this declaration, holding 149, comes first.
   */
  private static final int LAYOUT_ROWORDERCONFIRMATIONUSERREGISTEREDCC = 149;

  /**
   * Holding 148, this constant sits after the one for 149. The put order in the static block and
   * the case order in internalGetViewDataBinding2 both follow the numbers, 148 then 149. Both ids
   * fall in group 2: (148 - 1) / 50 = 2 and (149 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ROWORDERCONFIRMATIONVIEWPURCHASESCC = 148;

  /**
   * Id 150 closes group 2: (150 - 1) / 50 = 2, and its case is the last one in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ROWRESERVATIONALERTPRODUCTIMAGECC = 150;

  /**
   * Id 151 opens group 3. That one method spans the end of the first block, ids 151 to 173, and
   * the start of the later block, ids 174 to 200.
   */
  private static final int LAYOUT_ROWSELLERGROUPITEM = 151;

  private static final int LAYOUT_ROWSOFTLOGINEMAILGUESTFORMCC = 152;

  private static final int LAYOUT_ROWSPLITIMAGEITEMCC = 153;

  private static final int LAYOUT_ROWSPLITIMAGEMORECC = 154;

  private static final int LAYOUT_ROWSPLITPARENTITEMCC = 155;

  private static final int LAYOUT_ROWSPLITRESERVATIONALERTCC = 156;

  private static final int LAYOUT_SELLERITEMCARTCELL = 157;

  private static final int LAYOUT_SESSIONREGISTRATIONSUCCESSFRAGMENTCC = 158;

  private static final int LAYOUT_SODIMACUPDATEDATASUCESSCC = 159;

  private static final int LAYOUT_SODIMACUSERMIGRATIONEDITPROFILEFRAGMENTCC = 160;

  private static final int LAYOUT_USERMIGRATIONFRAGMENTCC = 161;

  private static final int LAYOUT_VIEWCARTSERVICESDESCRIPTIONCONTAINERCC = 162;

  private static final int LAYOUT_VIEWCONSENTITEMCC = 163;

  private static final int LAYOUT_VIEWCONSENTLAYOUTCC = 164;

  private static final int LAYOUT_VIEWCONSENTOCPLAYOUTCC = 165;

  private static final int LAYOUT_VIEWDATESELECTIONCC = 166;

  /**
   * Id 167 is the only array-root layout in group 3. internalGetViewDataBinding3 wraps the view in
   * a one-element array for it, and the View[] overload lists it as well.
   */
  private static final int LAYOUT_VIEWEXPANDINGMESSAGE = 167;

  private static final int LAYOUT_VIEWHOLDERSELLERGROUPFOOTER = 168;

  private static final int LAYOUT_VIEWHOLDERSELLERGROUPHEADER = 169;

  private static final int LAYOUT_VIEWPDPSHEETTITLEANDSUBTITLECC = 170;

  private static final int LAYOUT_VIEWPROGRESSCC = 171;

  private static final int LAYOUT_VIEWSELLERNAMECC = 172;

  /**
   * The highest id of the first 173 layouts. 214, the number of layouts, is the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WARRANTIESDESCRIPTIONCONTAINERCC = 173;

  /**
   * Layouts of the later bindings that callers inflate, numbered on from 174 in name order.
   */
  private static final int LAYOUT_ACTIVITYSPECIALPRODUCT = 174;

  /**
   * The later block, ids 174 to 214, starts name order again from a: activity_special_product
   * takes 174 and this layout takes 175. In both lookup tables its resource ids come from
   * R.layout, not from CheckoutResourceIds.layout.
   */
  private static final int LAYOUT_FAVOURITEADDRESSLAYOUTCC = 175;

  private static final int LAYOUT_FRAGMENTADDRESSLISTCC = 176;

  private static final int LAYOUT_FRAGMENTAPPBOTTOMSHEETCC = 177;

  private static final int LAYOUT_FRAGMENTBANKVALIDATIONBOTTOMSHEETCC = 178;

  private static final int LAYOUT_FRAGMENTPROMOTIONSBOTTOMSHEETCC = 179;

  private static final int LAYOUT_FRAGMENTZONESELECTIONCC = 180;

  private static final int LAYOUT_INCOMPATIBLECARTLINESBOTTOMSHEETCC = 181;

  private static final int LAYOUT_ITEMADDRESSCC = 182;

  /**
   * item_address_cc takes 182 and item_address_view_cc takes 183, because after item_address_ the
   * letter c sorts before v.
   */
  private static final int LAYOUT_ITEMADDRESSVIEWCC = 183;

  private static final int LAYOUT_ITEMNEWCARTPROMOTIONCC = 184;

  private static final int LAYOUT_ITEMORDERSUMMARYPRODUCTCC = 185;

  private static final int LAYOUT_ITEMQRALERTVIEWSHIPPINGOPTIONSCC = 186;

  private static final int LAYOUT_ITEMSHIPPINGPRODUCTSERVICECC = 187;

  private static final int LAYOUT_LAYOUTADDRESSEMPTYCC = 188;

  private static final int LAYOUT_LAYOUTCOMPONENTCUSTOMSPINNERCC = 189;

  private static final int LAYOUT_LAYOUTCONNECTPRODUCTCC = 190;

  private static final int LAYOUT_LAYOUTDIALOGEXPERIENCEPRODUCTHELPINTSTRUCTIONCC = 191;

  private static final int LAYOUT_LAYOUTORDERCONFIRMATIONDELIVERYTIMECC = 192;

  private static final int LAYOUT_LAYOUTORDERCONFIRMATIONFAVOURITEADDRESSCC = 193;

  private static final int LAYOUT_LAYOUTORDERCONFIRMATIONPAYMENTDETAILSCC = 194;

  /**
   * layout_order_confirmation_payment_details_cc takes 194 and the row variant takes 195, because
   * after payment_details_ the letter c sorts before r.
   */
  private static final int LAYOUT_LAYOUTORDERCONFIRMATIONPAYMENTDETAILSROWCC = 195;

  private static final int LAYOUT_LAYOUTORDERCONFIRMATIONPREFERREDPAYMENTCC = 196;

  private static final int LAYOUT_LAYOUTORDERCONFIRMATIONSUBORDERHEADERCC = 197;

  private static final int LAYOUT_LAYOUTPRICEROWCC = 198;

  private static final int LAYOUT_LAYOUTPRODUCTCOLORSIZEROWCC = 199;

  /**
   * Id 200 closes group 3: (200 - 1) / 50 = 3, and its case is the last in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LAYOUTSHIPPINGDELIVERYOPTIONTITLECC = 200;

  /**
   * Id 201 opens group 4, the only group with fewer than 50 ids. It holds 201 to 214, fourteen in
   * all.
   */
  private static final int LAYOUT_LAYOUTWARRANTYROWCC = 201;

  private static final int LAYOUT_ROWOCPBANKACCOUNTSAVEDCC = 202;

  private static final int LAYOUT_ROWORDERBARODEVIEWHOLDERCC = 203;

  private static final int LAYOUT_ROWORDERCONFIRMATIONCONNECTPRODUCTVIEW = 204;

  private static final int LAYOUT_ROWORDERCONFIRMATIONPAYMENTDETAILVIEWCC = 205;

  private static final int LAYOUT_ROWORDERCONFIRMATIONPREFERREDOPTIONVIEWCC = 206;

  private static final int LAYOUT_ROWORDERCONFIRMATIONPRODUCTVIEWCC = 207;

  private static final int LAYOUT_ROWORDERCONFIRMATIONSUBORDERHEADERVIEWCC = 208;

  private static final int LAYOUT_ROWORDERDELIVERYSUBORDERDETAILSCC = 209;

  private static final int LAYOUT_ROWORDERREFUNDCC = 210;

  private static final int LAYOUT_ROWPSEBANKCC = 211;

  private static final int LAYOUT_ROWPSEDOCUMENTCC = 212;

  /**
   * Id 213 is the fifth array-root layout and the only one in group 4 or in the later block.
   */
  private static final int LAYOUT_VIEWTELEPHONEEDITTEXTCC = 213;

  /**
   * Id 214 is the highest id and so sets the largest group index: (214 - 1) / 50 = 4. It comes
   * last in both tables and in internalGetViewDataBinding4, after view_telephone_edit_text_cc. A
   * layout added after it would take 215, which is still group 4 since (215 - 1) / 50 = 4; that
   * holds up to id 250, where the next group would begin.
   */
  private static final int LAYOUT_ITEMSTORESLOTCC = 214;

  /**
   * Maps a layout resource id to the internal id used by the switches. A capacity of 214, one slot
   * per put below, lets the table be filled without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(214);

  static {
    // Runs once at class initialization, before getDataBinder can read the table. SparseIntArray
    // keeps its keys sorted and finds them by binary search, so the order of these puts does not
    // change what get returns. put replaces any value already stored under the same key, so all
    // 214 resource ids must differ for every layout to keep its entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.activate_card_steps_bottom_sheet_cc, LAYOUT_ACTIVATECARDSTEPSBOTTOMSHEETCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.activity_catalyst_cart_cc, LAYOUT_ACTIVITYCATALYSTCARTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.activity_payment_cc, LAYOUT_ACTIVITYPAYMENTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.add_coupon_bottom_sheet_cc, LAYOUT_ADDCOUPONBOTTOMSHEETCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.add_gift_card_bottom_sheet_cc, LAYOUT_ADDGIFTCARDBOTTOMSHEETCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.add_to_a_list_bottomsheet_cc, LAYOUT_ADDTOALISTBOTTOMSHEETCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.card_view_generic_alert_cc, LAYOUT_CARDVIEWGENERICALERTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.consent_item_view_checkbox_cc, LAYOUT_CONSENTITEMVIEWCHECKBOXCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.custom_toast_payment_cc, LAYOUT_CUSTOMTOASTPAYMENTCC);
    // Each key is the resource id a caller passes to getDataBinder as layoutId, and each value is
    // the internal id the switches use. The table holds only these 214 pairs, so a resource id
    // from elsewhere falls through to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.delivery_banner_alert_layout, LAYOUT_DELIVERYBANNERALERTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.delivery_dialog_why_disabled_info_cc, LAYOUT_DELIVERYDIALOGWHYDISABLEDINFOCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.dialog_rating_cc, LAYOUT_DIALOGRATINGCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_address_auto_complete_fragement_cc, LAYOUT_FRAGMENTADDRESSAUTOCOMPLETEFRAGEMENTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_cart_create_new_list_bottomsheet, LAYOUT_FRAGMENTCARTCREATENEWLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_cart_lists_bottomsheet, LAYOUT_FRAGMENTCARTLISTSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_cart_options_bottomsheet_cc, LAYOUT_FRAGMENTCARTOPTIONSBOTTOMSHEETCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_catalyst_cart_cc, LAYOUT_FRAGMENTCATALYSTCARTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_cc_map_store_bottom_sheet_list_dialog_new_cc, LAYOUT_FRAGMENTCCMAPSTOREBOTTOMSHEETLISTDIALOGNEWCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_cmr_puntos_split_v2, LAYOUT_FRAGMENTCMRPUNTOSSPLITV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_create_address_cc, LAYOUT_FRAGMENTCREATEADDRESSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_delivery_address_cc, LAYOUT_FRAGMENTDELIVERYADDRESSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_delivery_date_range_cc, LAYOUT_FRAGMENTDELIVERYDATERANGECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_delivery_express_same_day_cc, LAYOUT_FRAGMENTDELIVERYEXPRESSSAMEDAYCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_delivery_options_cc, LAYOUT_FRAGMENTDELIVERYOPTIONSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_delivery_user_details_cc, LAYOUT_FRAGMENTDELIVERYUSERDETAILSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_dispatch_date_and_time_cc, LAYOUT_FRAGMENTDISPATCHDATEANDTIMECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_dispatch_express_receiver_cc, LAYOUT_FRAGMENTDISPATCHEXPRESSRECEIVERCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_document_validation_bottom_sheet_cc, LAYOUT_FRAGMENTDOCUMENTVALIDATIONBOTTOMSHEETCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_extra_warranty_services_bottomsheet_cc, LAYOUT_FRAGMENTEXTRAWARRANTYSERVICESBOTTOMSHEETCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_guest_user_detail_cc, LAYOUT_FRAGMENTGUESTUSERDETAILCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_multiple_services_bottomsheet_cc, LAYOUT_FRAGMENTMULTIPLESERVICESBOTTOMSHEETCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_order_confirmation_cc, LAYOUT_FRAGMENTORDERCONFIRMATIONCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_other_person_pickup_cc, LAYOUT_FRAGMENTOTHERPERSONPICKUPCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_payment_options_cc_v2, LAYOUT_FRAGMENTPAYMENTOPTIONSCCV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_payment_web_view_cc, LAYOUT_FRAGMENTPAYMENTWEBVIEWCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_pse_web_view_cc, LAYOUT_FRAGMENTPSEWEBVIEWCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_puntos_bank_validation_v2, LAYOUT_FRAGMENTPUNTOSBANKVALIDATIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_save_external_credit_cc, LAYOUT_FRAGMENTSAVEEXTERNALCREDITCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_servipag_cc, LAYOUT_FRAGMENTSERVIPAGCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_shipping_address_map_cc, LAYOUT_FRAGMENTSHIPPINGADDRESSMAPCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_soft_login_cc, LAYOUT_FRAGMENTSOFTLOGINCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_soft_login_otp_cc, LAYOUT_FRAGMENTSOFTLOGINOTPCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_soft_login_validate_email_cc, LAYOUT_FRAGMENTSOFTLOGINVALIDATEEMAILCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_special_product_donate_cc, LAYOUT_FRAGMENTSPECIALPRODUCTDONATECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_special_product_donate_email_cc, LAYOUT_FRAGMENTSPECIALPRODUCTDONATEEMAILCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_special_product_intangibles_cc, LAYOUT_FRAGMENTSPECIALPRODUCTINTANGIBLESCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_special_product_intangibles_dispatch_date_range_cc, LAYOUT_FRAGMENTSPECIALPRODUCTINTANGIBLESDISPATCHDATERANGECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_special_product_novios_cc, LAYOUT_FRAGMENTSPECIALPRODUCTNOVIOSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_special_product_novios_dispatch_date_range_cc, LAYOUT_FRAGMENTSPECIALPRODUCTNOVIOSDISPATCHDATERANGECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_split_payment_v2, LAYOUT_FRAGMENTSPLITPAYMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_store_map_cc_cc, LAYOUT_FRAGMENTSTOREMAPCCCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_store_who_collects_cc, LAYOUT_FRAGMENTSTOREWHOCOLLECTSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_update_password_cc, LAYOUT_FRAGMENTUPDATEPASSWORDCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.fragment_web_view_cc, LAYOUT_FRAGMENTWEBVIEWCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.grid_order_confirm_status_cc, LAYOUT_GRIDORDERCONFIRMSTATUSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.guest_user_form_bottom_sheet_cc, LAYOUT_GUESTUSERFORMBOTTOMSHEETCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.invoice_bottom_sheet_cc, LAYOUT_INVOICEBOTTOMSHEETCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_alert_cell_cc, LAYOUT_ITEMALERTCELLCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_alert_partially_available_cc, LAYOUT_ITEMALERTPARTIALLYAVAILABLECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_alert_product_cc, LAYOUT_ITEMALERTPRODUCTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_banner_cart_promotion, LAYOUT_ITEMBANNERCARTPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_cart_product_service_cc, LAYOUT_ITEMCARTPRODUCTSERVICECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_cart_product_warranty_cc, LAYOUT_ITEMCARTPRODUCTWARRANTYCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_cc_map_store_selection_cc, LAYOUT_ITEMCCMAPSTORESELECTIONCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_change_delivery_option_cc_cc, LAYOUT_ITEMCHANGEDELIVERYOPTIONCCCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_delivery_address_selection_cc, LAYOUT_ITEMDELIVERYADDRESSSELECTIONCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_delivery_option_cc_cc, LAYOUT_ITEMDELIVERYOPTIONCCCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_delivery_option_hd_cc, LAYOUT_ITEMDELIVERYOPTIONHDCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_delivery_option_sg_cc, LAYOUT_ITEMDELIVERYOPTIONSGCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_delivery_receiver_options_cc, LAYOUT_ITEMDELIVERYRECEIVEROPTIONSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_home_delivery_slot_cc, LAYOUT_ITEMHOMEDELIVERYSLOTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_incompatible_product_image_cc, LAYOUT_ITEMINCOMPATIBLEPRODUCTIMAGECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_incompatible_products_cc, LAYOUT_ITEMINCOMPATIBLEPRODUCTSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_international_seller_disclaimer_cc, LAYOUT_ITEMINTERNATIONALSELLERDISCLAIMERCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_international_seller_message_cc, LAYOUT_ITEMINTERNATIONALSELLERMESSAGECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_new_cart_cell_cc, LAYOUT_ITEMNEWCARTCELLCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_new_cart_extra_warranty_cc, LAYOUT_ITEMNEWCARTEXTRAWARRANTYCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_new_sfl_cell_carousel_cc, LAYOUT_ITEMNEWSFLCELLCAROUSELCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_other_delivery_option_cc, LAYOUT_ITEMOTHERDELIVERYOPTIONCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_product_only_available_for_cc_cc, LAYOUT_ITEMPRODUCTONLYAVAILABLEFORCCCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_promotion_coupon_cc_cc, LAYOUT_ITEMPROMOTIONCOUPONCCCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_qr_alert_cc_cc, LAYOUT_ITEMQRALERTCCCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_save_later_label_cc, LAYOUT_ITEMSAVELATERLABELCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_sodimac_warning_message_cc, LAYOUT_ITEMSODIMACWARNINGMESSAGECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_special_product_intangibles_cc, LAYOUT_ITEMSPECIALPRODUCTINTANGIBLESCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_special_product_novios_cc, LAYOUT_ITEMSPECIALPRODUCTNOVIOSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_split_international_seller_disclaimer_cc, LAYOUT_ITEMSPLITINTERNATIONALSELLERDISCLAIMERCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.item_store_pickup_option_cc, LAYOUT_ITEMSTOREPICKUPOPTIONCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_alert_msg_cc, LAYOUT_LAYOUTALERTMSGCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_api_error_cc, LAYOUT_LAYOUTAPIERRORCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_app_home_toolbar_grey_cc, LAYOUT_LAYOUTAPPHOMETOOLBARGREYCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_availability_options, LAYOUT_LAYOUTAVAILABILITYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_cart_alert_popup, LAYOUT_LAYOUTCARTALERTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_cart_color_code_view_cc, LAYOUT_LAYOUTCARTCOLORCODEVIEWCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_cart_customer_support_cc, LAYOUT_LAYOUTCARTCUSTOMERSUPPORTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_cart_item_title_subtitle_cc, LAYOUT_LAYOUTCARTITEMTITLESUBTITLECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_cart_popup_dialog_cc, LAYOUT_LAYOUTCARTPOPUPDIALOGCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_cart_price_and_add_to_cart_cc, LAYOUT_LAYOUTCARTPRICEANDADDTOCARTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_cart_price_module_cc, LAYOUT_LAYOUTCARTPRICEMODULECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_cart_product_price_cc, LAYOUT_LAYOUTCARTPRODUCTPRICECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_cart_product_type_cc, LAYOUT_LAYOUTCARTPRODUCTTYPECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_cart_promotions_selection_cc, LAYOUT_LAYOUTCARTPROMOTIONSSELECTIONCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_cart_quantity_change_cc, LAYOUT_LAYOUTCARTQUANTITYCHANGECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_cart_recommendations, LAYOUT_LAYOUTCARTRECOMMENDATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_connect_product_details_view_cc, LAYOUT_LAYOUTCONNECTPRODUCTDETAILSVIEWCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_custom_complement, LAYOUT_LAYOUTCUSTOMCOMPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_custom_edittext_cc, LAYOUT_LAYOUTCUSTOMEDITTEXTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_custom_spinner_cc, LAYOUT_LAYOUTCUSTOMSPINNERCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_dispatch_address_cc, LAYOUT_LAYOUTDISPATCHADDRESSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_dispatch_cc, LAYOUT_LAYOUTDISPATCHCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_dispatch_receive_location_cc, LAYOUT_LAYOUTDISPATCHRECEIVELOCATIONCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_empty_cart_cc, LAYOUT_LAYOUTEMPTYCARTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_empty_cart_screen_cc, LAYOUT_LAYOUTEMPTYCARTSCREENCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_information_who_receives_cc, LAYOUT_LAYOUTINFORMATIONWHORECEIVESCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_international_seller_disclaimer_cc, LAYOUT_LAYOUTINTERNATIONALSELLERDISCLAIMERCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_network_error_cc, LAYOUT_LAYOUTNETWORKERRORCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_new_cart_snackbar_cc, LAYOUT_LAYOUTNEWCARTSNACKBARCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_novios_product_text_cc, LAYOUT_LAYOUTNOVIOSPRODUCTTEXTCC);
    // The resource field keeps the doubled underscore of its name while the constant does not. The
    // key is the field's value, so how the constant is spelled has no effect on the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_order_confirmation__cmr_points_cc, LAYOUT_LAYOUTORDERCONFIRMATIONCMRPOINTSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_order_confirmation_effecty_order_view_cc, LAYOUT_LAYOUTORDERCONFIRMATIONEFFECTYORDERVIEWCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_order_confirmation_sim_registration_alert_cc, LAYOUT_LAYOUTORDERCONFIRMATIONSIMREGISTRATIONALERTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_order_confirmation_web_view_cc, LAYOUT_LAYOUTORDERCONFIRMATIONWEBVIEWCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_pago_effective_servipag_cc, LAYOUT_LAYOUTPAGOEFFECTIVESERVIPAGCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_price_and_quantity_cc, LAYOUT_LAYOUTPRICEANDQUANTITYCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_progress_bar_cc, LAYOUT_LAYOUTPROGRESSBARCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_promise_id_expiry_snack_bar_cc, LAYOUT_LAYOUTPROMISEIDEXPIRYSNACKBARCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_puntos_edit_range_points_cc, LAYOUT_LAYOUTPUNTOSEDITRANGEPOINTSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_puntos_range_points_cc, LAYOUT_LAYOUTPUNTOSRANGEPOINTSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_reservation_popup_dialog_cc, LAYOUT_LAYOUTRESERVATIONPOPUPDIALOGCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_seller_item_warning, LAYOUT_LAYOUTSELLERITEMWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_shipping_edit_delivery_method_cc, LAYOUT_LAYOUTSHIPPINGEDITDELIVERYMETHODCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.layout_similar_products_shipping_location_cc, LAYOUT_LAYOUTSIMILARPRODUCTSSHIPPINGLOCATIONCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.new_layout_add_to_cart_product_details_cc, LAYOUT_NEWLAYOUTADDTOCARTPRODUCTDETAILSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.new_layout_connect_product_details_cc, LAYOUT_NEWLAYOUTCONNECTPRODUCTDETAILSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.new_layout_warranty_and_service_selection_cc, LAYOUT_NEWLAYOUTWARRANTYANDSERVICESELECTIONCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.ocp_consent_bottom_sheet_cc, LAYOUT_OCPCONSENTBOTTOMSHEETCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.password_validation_labels_cc, LAYOUT_PASSWORDVALIDATIONLABELSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.pay_at_agency_incompatible_cart_bottomsheet, LAYOUT_PAYATAGENCYINCOMPATIBLECARTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.recycler_new_sfl_carousel_cc, LAYOUT_RECYCLERNEWSFLCAROUSELCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.row_cart_list, LAYOUT_ROWCARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.row_date_selection_cc, LAYOUT_ROWDATESELECTIONCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.row_order_confirmation_bottom_view_cc, LAYOUT_ROWORDERCONFIRMATIONBOTTOMVIEWCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.row_order_confirmation_delivery_time_cc, LAYOUT_ROWORDERCONFIRMATIONDELIVERYTIMECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.row_order_confirmation_header_info_cc, LAYOUT_ROWORDERCONFIRMATIONHEADERINFOCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.row_order_confirmation_registration_error_cc, LAYOUT_ROWORDERCONFIRMATIONREGISTRATIONERRORCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.row_order_confirmation_soft_login_registration_cc, LAYOUT_ROWORDERCONFIRMATIONSOFTLOGINREGISTRATIONCC);
    // Put in numeric order, 148 here and 149 next, even though the constants are declared the
    // other way round. The order of puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.row_order_confirmation_view_purchases_cc, LAYOUT_ROWORDERCONFIRMATIONVIEWPURCHASESCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.row_orderconfirmation_user_registered_cc, LAYOUT_ROWORDERCONFIRMATIONUSERREGISTEREDCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.row_reservation_alert_product_image_cc, LAYOUT_ROWRESERVATIONALERTPRODUCTIMAGECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.row_seller_group_item, LAYOUT_ROWSELLERGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.row_soft_login_email_guest_form_cc, LAYOUT_ROWSOFTLOGINEMAILGUESTFORMCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.row_split_image_item_cc, LAYOUT_ROWSPLITIMAGEITEMCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.row_split_image_more_cc, LAYOUT_ROWSPLITIMAGEMORECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.row_split_parent_item_cc, LAYOUT_ROWSPLITPARENTITEMCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.row_split_reservation_alert_cc, LAYOUT_ROWSPLITRESERVATIONALERTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.seller_item_cart_cell, LAYOUT_SELLERITEMCARTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.session_registration_success_fragment_cc, LAYOUT_SESSIONREGISTRATIONSUCCESSFRAGMENTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.sodimac_update_data_sucess_cc, LAYOUT_SODIMACUPDATEDATASUCESSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.sodimac_user_migration_edit_profile_fragment_cc, LAYOUT_SODIMACUSERMIGRATIONEDITPROFILEFRAGMENTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.user_migration_fragment_cc, LAYOUT_USERMIGRATIONFRAGMENTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.view_cart_services_description_container_cc, LAYOUT_VIEWCARTSERVICESDESCRIPTIONCONTAINERCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.view_consent_item_cc, LAYOUT_VIEWCONSENTITEMCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.view_consent_layout_cc, LAYOUT_VIEWCONSENTLAYOUTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.view_consent_ocp_layout_cc, LAYOUT_VIEWCONSENTOCPLAYOUTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.view_date_selection_cc, LAYOUT_VIEWDATESELECTIONCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.view_expanding_message, LAYOUT_VIEWEXPANDINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.view_holder_seller_group_footer, LAYOUT_VIEWHOLDERSELLERGROUPFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.view_holder_seller_group_header, LAYOUT_VIEWHOLDERSELLERGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.view_pdp_sheet_title_and_subtitle_cc, LAYOUT_VIEWPDPSHEETTITLEANDSUBTITLECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.view_progress_cc, LAYOUT_VIEWPROGRESSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.view_seller_name_cc, LAYOUT_VIEWSELLERNAMECC);
    // The last entry keyed by a CheckoutResourceIds.layout field, mapping to 173. From the next
    // entry on, keys come from R.layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutResourceIds.layout.warranties_description_container_cc, LAYOUT_WARRANTIESDESCRIPTIONCONTAINERCC);
    // Keys for ids 174 to 214 come from R.layout. For each layout, the same field must be used
    // here and in InnerLayoutIdLookup.sKeys. getLayoutId returns the value stored there, and
    // getDataBinder finds a layout only if that value is a key in this table, so a mismatch would
    // make passing a tag's resource id to getDataBinder return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_product, LAYOUT_ACTIVITYSPECIALPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favourite_address_layout_cc, LAYOUT_FAVOURITEADDRESSLAYOUTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_list_cc, LAYOUT_FRAGMENTADDRESSLISTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_bottom_sheet_cc, LAYOUT_FRAGMENTAPPBOTTOMSHEETCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_validation_bottom_sheet_cc, LAYOUT_FRAGMENTBANKVALIDATIONBOTTOMSHEETCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotions_bottomsheet_cc, LAYOUT_FRAGMENTPROMOTIONSBOTTOMSHEETCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zone_selection_cc, LAYOUT_FRAGMENTZONESELECTIONCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.incompatible_cart_lines_bottomsheet_cc, LAYOUT_INCOMPATIBLECARTLINESBOTTOMSHEETCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_cc, LAYOUT_ITEMADDRESSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_view_cc, LAYOUT_ITEMADDRESSVIEWCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_cart_promotion_cc, LAYOUT_ITEMNEWCARTPROMOTIONCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_summary_product_cc, LAYOUT_ITEMORDERSUMMARYPRODUCTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qralertview_shipping_options_cc, LAYOUT_ITEMQRALERTVIEWSHIPPINGOPTIONSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipping_product_service_cc, LAYOUT_ITEMSHIPPINGPRODUCTSERVICECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_empty_cc, LAYOUT_LAYOUTADDRESSEMPTYCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_component_custom_spinner_cc, LAYOUT_LAYOUTCOMPONENTCUSTOMSPINNERCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_connect_product_cc, LAYOUT_LAYOUTCONNECTPRODUCTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_experience_product_help_intstruction_cc, LAYOUT_LAYOUTDIALOGEXPERIENCEPRODUCTHELPINTSTRUCTIONCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_confirmation_delivery_time_cc, LAYOUT_LAYOUTORDERCONFIRMATIONDELIVERYTIMECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_confirmation_favourite_address_cc, LAYOUT_LAYOUTORDERCONFIRMATIONFAVOURITEADDRESSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_confirmation_payment_details_cc, LAYOUT_LAYOUTORDERCONFIRMATIONPAYMENTDETAILSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_confirmation_payment_details_row_cc, LAYOUT_LAYOUTORDERCONFIRMATIONPAYMENTDETAILSROWCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_confirmation_preferred_payment_cc, LAYOUT_LAYOUTORDERCONFIRMATIONPREFERREDPAYMENTCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_confirmation_sub_order_header_cc, LAYOUT_LAYOUTORDERCONFIRMATIONSUBORDERHEADERCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price_row_cc, LAYOUT_LAYOUTPRICEROWCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_color_size_row_cc, LAYOUT_LAYOUTPRODUCTCOLORSIZEROWCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shipping_delivery_option_title_cc, LAYOUT_LAYOUTSHIPPINGDELIVERYOPTIONTITLECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_warranty_row_cc, LAYOUT_LAYOUTWARRANTYROWCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ocp_bank_account_saved_cc, LAYOUT_ROWOCPBANKACCOUNTSAVEDCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_barode_view_holder_cc, LAYOUT_ROWORDERBARODEVIEWHOLDERCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_confirmation_connect_product_view, LAYOUT_ROWORDERCONFIRMATIONCONNECTPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_confirmation_payment_detail_view_cc, LAYOUT_ROWORDERCONFIRMATIONPAYMENTDETAILVIEWCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_confirmation_preferred_option_view_cc, LAYOUT_ROWORDERCONFIRMATIONPREFERREDOPTIONVIEWCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_confirmation_product_view_cc, LAYOUT_ROWORDERCONFIRMATIONPRODUCTVIEWCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_confirmation_sub_order_header_view_cc, LAYOUT_ROWORDERCONFIRMATIONSUBORDERHEADERVIEWCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_delivery_sub_order_details_cc, LAYOUT_ROWORDERDELIVERYSUBORDERDETAILSCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_refund_cc, LAYOUT_ROWORDERREFUNDCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pse_bank_cc, LAYOUT_ROWPSEBANKCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pse_document_cc, LAYOUT_ROWPSEDOCUMENTCC);
    // Maps to 213, the array-root layout that internalGetViewDataBinding4 wraps and that the
    // View[] overload also builds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_telephone_edit_text_cc, LAYOUT_VIEWTELEPHONEEDITTEXTCC);
    // This final put brings the count to 214, the capacity given to the table, so the table never
    // has to grow while it is filled.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_slot_cc, LAYOUT_ITEMSTORESLOTCC);
  }

  /**
   * Lists the mappers of other modules that this module's bindings depend on; the data binding
   * library consults them together with this one when it looks up bindings. Each call makes a new
   * list and new mapper instances, so a caller can change the returned list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below, so the list is filled without growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each of these mapper classes shares the simple name DataBinderMapperImpl with this class, so
    // they are written with full package names rather than imported.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welderel.base.DataBinderMapperImpl());
    result.add(new com.welderel.uidesignsystem.DataBinderMapperImpl());
    result.add(new com.belnefen.zone.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal ids 1 to 50, the first group getDataBinder dispatches to. Every case either
   * returns a new binding or throws, so for an id in range the method never reaches the null at
   * its end. component and view pass to the binding constructor unchanged. tag is the root's tag,
   * already read and checked for null by the caller.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are the constants with ids 1 to 50, in numeric order.
    switch(internalId) {
      // Id 1 arrives here from getDataBinder because (1 - 1) / 50 = 0.
      case  LAYOUT_ACTIVATECARDSTEPSBOTTOMSHEETCC: {
        // The literal's equals is called with the tag, so a tag that is not a String, such as an
        // Integer, compares false and reaches the throw below rather than failing with a cast
        // error. The literal is the same string stored in InnerLayoutIdLookup.sKeys for this
        // layout, and like every tag in this class it ends in _0.
        if ("layout/activate_card_steps_bottom_sheet_cc_0".equals(tag)) {
          // A match builds a new binding over the root view each time. Nothing is cached, so two
          // calls with the same view give two separate bindings.
          return new ActivateCardStepsBottomSheetCcBindingImpl(component, view);
        }
        // A wrong tag for a known layout is an error rather than a null result. Throwing stops the
        // lookup here, whereas returning null would leave the caller free to look elsewhere. The
        // message comes from LogMessageBuilder.build, given the received tag and fixed text that
        // names this layout.
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activate_card_steps_bottom_sheet_cc is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYCATALYSTCARTCC: {
        if ("layout/activity_catalyst_cart_cc_0".equals(tag)) {
          return new ActivityCatalystCartCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_catalyst_cart_cc is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPAYMENTCC: {
        if ("layout/activity_payment_cc_0".equals(tag)) {
          return new ActivityPaymentCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_payment_cc is invalid. Received: "));
      }
      case  LAYOUT_ADDCOUPONBOTTOMSHEETCC: {
        if ("layout/add_coupon_bottom_sheet_cc_0".equals(tag)) {
          return new AddCouponBottomSheetCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for add_coupon_bottom_sheet_cc is invalid. Received: "));
      }
      case  LAYOUT_ADDGIFTCARDBOTTOMSHEETCC: {
        if ("layout/add_gift_card_bottom_sheet_cc_0".equals(tag)) {
          return new AddGiftCardBottomSheetCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for add_gift_card_bottom_sheet_cc is invalid. Received: "));
      }
      case  LAYOUT_ADDTOALISTBOTTOMSHEETCC: {
        if ("layout/add_to_a_list_bottomsheet_cc_0".equals(tag)) {
          return new AddToAListBottomsheetCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for add_to_a_list_bottomsheet_cc is invalid. Received: "));
      }
      case  LAYOUT_CARDVIEWGENERICALERTCC: {
        if ("layout/card_view_generic_alert_cc_0".equals(tag)) {
          // The binding constructor takes an array of roots, so the single view is wrapped in a
          // new one-element array. The View[] overload of getDataBinder builds the same class from
          // the caller's own array.
          return new CardViewGenericAlertCcBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for card_view_generic_alert_cc is invalid. Received: "));
      }
      case  LAYOUT_CONSENTITEMVIEWCHECKBOXCC: {
        if ("layout/consent_item_view_checkbox_cc_0".equals(tag)) {
          return new ConsentItemViewCheckboxCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for consent_item_view_checkbox_cc is invalid. Received: "));
      }
      case  LAYOUT_CUSTOMTOASTPAYMENTCC: {
        if ("layout/custom_toast_payment_cc_0".equals(tag)) {
          return new CustomToastPaymentCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for custom_toast_payment_cc is invalid. Received: "));
      }
      case  LAYOUT_DELIVERYBANNERALERTLAYOUT: {
        if ("layout/delivery_banner_alert_layout_0".equals(tag)) {
          return new DeliveryBannerAlertLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for delivery_banner_alert_layout is invalid. Received: "));
      }
      case  LAYOUT_DELIVERYDIALOGWHYDISABLEDINFOCC: {
        if ("layout/delivery_dialog_why_disabled_info_cc_0".equals(tag)) {
          return new DeliveryDialogWhyDisabledInfoCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for delivery_dialog_why_disabled_info_cc is invalid. Received: "));
      }
      case  LAYOUT_DIALOGRATINGCC: {
        if ("layout/dialog_rating_cc_0".equals(tag)) {
          return new DialogRatingCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for dialog_rating_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDCARD: {
        if ("layout/fragment_add_card_0".equals(tag)) {
          return new FragmentAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_add_card is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDRESSAUTOCOMPLETEFRAGEMENTCC: {
        if ("layout/fragment_address_auto_complete_fragement_cc_0".equals(tag)) {
          return new FragmentAddressAutoCompleteFragementCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_address_auto_complete_fragement_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCARTCREATENEWLISTBOTTOMSHEET: {
        if ("layout/fragment_cart_create_new_list_bottomsheet_0".equals(tag)) {
          return new FragmentCartCreateNewListBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_cart_create_new_list_bottomsheet is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCARTLISTSBOTTOMSHEET: {
        if ("layout/fragment_cart_lists_bottomsheet_0".equals(tag)) {
          return new FragmentCartListsBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_cart_lists_bottomsheet is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCARTOPTIONSBOTTOMSHEETCC: {
        if ("layout/fragment_cart_options_bottomsheet_cc_0".equals(tag)) {
          return new FragmentCartOptionsBottomsheetCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_cart_options_bottomsheet_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCATALYSTCARTCC: {
        if ("layout/fragment_catalyst_cart_cc_0".equals(tag)) {
          return new FragmentCatalystCartCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_catalyst_cart_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCCMAPSTOREBOTTOMSHEETLISTDIALOGNEWCC: {
        if ("layout/fragment_cc_map_store_bottom_sheet_list_dialog_new_cc_0".equals(tag)) {
          return new FragmentCcMapStoreBottomSheetListDialogNewCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_cc_map_store_bottom_sheet_list_dialog_new_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCMRPUNTOSSPLITV2: {
        if ("layout/fragment_cmr_puntos_split_v2_0".equals(tag)) {
          return new FragmentCmrPuntosSplitV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_cmr_puntos_split_v2 is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCREATEADDRESSCC: {
        if ("layout/fragment_create_address_cc_0".equals(tag)) {
          return new FragmentCreateAddressCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_create_address_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTDELIVERYADDRESSCC: {
        if ("layout/fragment_delivery_address_cc_0".equals(tag)) {
          return new FragmentDeliveryAddressCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_delivery_address_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTDELIVERYDATERANGECC: {
        if ("layout/fragment_delivery_date_range_cc_0".equals(tag)) {
          return new FragmentDeliveryDateRangeCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_delivery_date_range_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTDELIVERYEXPRESSSAMEDAYCC: {
        if ("layout/fragment_delivery_express_same_day_cc_0".equals(tag)) {
          return new FragmentDeliveryExpressSameDayCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_delivery_express_same_day_cc is invalid. Received: "));
      }
      // Id 25 falls in the middle of group 0: (25 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTDELIVERYOPTIONSCC: {
        if ("layout/fragment_delivery_options_cc_0".equals(tag)) {
          return new FragmentDeliveryOptionsCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_delivery_options_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTDELIVERYUSERDETAILSCC: {
        if ("layout/fragment_delivery_user_details_cc_0".equals(tag)) {
          return new FragmentDeliveryUserDetailsCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_delivery_user_details_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTDISPATCHDATEANDTIMECC: {
        if ("layout/fragment_dispatch_date_and_time_cc_0".equals(tag)) {
          return new FragmentDispatchDateAndTimeCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_dispatch_date_and_time_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTDISPATCHEXPRESSRECEIVERCC: {
        if ("layout/fragment_dispatch_express_receiver_cc_0".equals(tag)) {
          return new FragmentDispatchExpressReceiverCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_dispatch_express_receiver_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTDOCUMENTVALIDATIONBOTTOMSHEETCC: {
        if ("layout/fragment_document_validation_bottom_sheet_cc_0".equals(tag)) {
          return new FragmentDocumentValidationBottomSheetCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_document_validation_bottom_sheet_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTEXTRAWARRANTYSERVICESBOTTOMSHEETCC: {
        if ("layout/fragment_extra_warranty_services_bottomsheet_cc_0".equals(tag)) {
          return new FragmentExtraWarrantyServicesBottomsheetCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_extra_warranty_services_bottomsheet_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTGUESTUSERDETAILCC: {
        if ("layout/fragment_guest_user_detail_cc_0".equals(tag)) {
          return new FragmentGuestUserDetailCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_guest_user_detail_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTMULTIPLESERVICESBOTTOMSHEETCC: {
        if ("layout/fragment_multiple_services_bottomsheet_cc_0".equals(tag)) {
          return new FragmentMultipleServicesBottomsheetCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_multiple_services_bottomsheet_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTORDERCONFIRMATIONCC: {
        if ("layout/fragment_order_confirmation_cc_0".equals(tag)) {
          return new FragmentOrderConfirmationCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_order_confirmation_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTOTHERPERSONPICKUPCC: {
        if ("layout/fragment_other_person_pickup_cc_0".equals(tag)) {
          return new FragmentOtherPersonPickupCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_other_person_pickup_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTPAYMENTOPTIONSCCV2: {
        // The tag ends in v2_0. The _v2 belongs to the resource name and the _0 follows it, so the
        // V2 in the class name FragmentPaymentOptionsCcV2BindingImpl comes from the same resource
        // name.
        if ("layout/fragment_payment_options_cc_v2_0".equals(tag)) {
          return new FragmentPaymentOptionsCcV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_payment_options_cc_v2 is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTPAYMENTWEBVIEWCC: {
        if ("layout/fragment_payment_web_view_cc_0".equals(tag)) {
          return new FragmentPaymentWebViewCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_payment_web_view_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTPSEWEBVIEWCC: {
        if ("layout/fragment_pse_web_view_cc_0".equals(tag)) {
          return new FragmentPseWebViewCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_pse_web_view_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTPUNTOSBANKVALIDATIONV2: {
        if ("layout/fragment_puntos_bank_validation_v2_0".equals(tag)) {
          return new FragmentPuntosBankValidationV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_puntos_bank_validation_v2 is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSAVEEXTERNALCREDITCC: {
        if ("layout/fragment_save_external_credit_cc_0".equals(tag)) {
          return new FragmentSaveExternalCreditCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_save_external_credit_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSERVIPAGCC: {
        if ("layout/fragment_servipag_cc_0".equals(tag)) {
          return new FragmentServipagCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_servipag_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSHIPPINGADDRESSMAPCC: {
        if ("layout/fragment_shipping_address_map_cc_0".equals(tag)) {
          return new FragmentShippingAddressMapCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_shipping_address_map_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSOFTLOGINCC: {
        if ("layout/fragment_soft_login_cc_0".equals(tag)) {
          return new FragmentSoftLoginCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_soft_login_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSOFTLOGINOTPCC: {
        if ("layout/fragment_soft_login_otp_cc_0".equals(tag)) {
          return new FragmentSoftLoginOtpCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_soft_login_otp_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSOFTLOGINVALIDATEEMAILCC: {
        if ("layout/fragment_soft_login_validate_email_cc_0".equals(tag)) {
          return new FragmentSoftLoginValidateEmailCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_soft_login_validate_email_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSPECIALPRODUCTDONATECC: {
        if ("layout/fragment_special_product_donate_cc_0".equals(tag)) {
          return new FragmentSpecialProductDonateCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_special_product_donate_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSPECIALPRODUCTDONATEEMAILCC: {
        if ("layout/fragment_special_product_donate_email_cc_0".equals(tag)) {
          return new FragmentSpecialProductDonateEmailCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_special_product_donate_email_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSPECIALPRODUCTINTANGIBLESCC: {
        if ("layout/fragment_special_product_intangibles_cc_0".equals(tag)) {
          return new FragmentSpecialProductIntangiblesCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_special_product_intangibles_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSPECIALPRODUCTINTANGIBLESDISPATCHDATERANGECC: {
        if ("layout/fragment_special_product_intangibles_dispatch_date_range_cc_0".equals(tag)) {
          return new FragmentSpecialProductIntangiblesDispatchDateRangeCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_special_product_intangibles_dispatch_date_range_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSPECIALPRODUCTNOVIOSCC: {
        if ("layout/fragment_special_product_novios_cc_0".equals(tag)) {
          return new FragmentSpecialProductNoviosCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_special_product_novios_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSPECIALPRODUCTNOVIOSDISPATCHDATERANGECC: {
        // Id 50 is the last case of group 0, since (50 - 1) / 50 = 0.
        if ("layout/fragment_special_product_novios_dispatch_date_range_cc_0".equals(tag)) {
          return new FragmentSpecialProductNoviosDispatchDateRangeCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_special_product_novios_dispatch_date_range_cc is invalid. Received: "));
      }
    }
    // Reached only for an internal id that has no case above, and getDataBinder never passes one.
    // It sends here only ids 1 to 50, and each of them has a case. A null result means this mapper
    // built no binding.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, group 1, with the same pattern as internalGetViewDataBinding0:
   * one exact tag per case, a new binding on a match and an IllegalArgumentException otherwise. No
   * layout in this range takes an array of roots, so every constructor here receives the single
   * view.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels run from 51 to 100 in numeric order.
    switch(internalId) {
      // Id 51 arrives here because (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSPLITPAYMENTV2: {
        // The tag keeps the _v2 of the resource name, followed by the _0 that every tag compared
        // in this class carries.
        if ("layout/fragment_split_payment_v2_0".equals(tag)) {
          return new FragmentSplitPaymentV2BindingImpl(component, view);
        }
        // An IllegalArgumentException is a RuntimeException subclass, so callers do not have to
        // declare it. getDataBinder's own check for a null tag throws a plain RuntimeException
        // instead, so the two failures can be told apart by type.
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_split_payment_v2 is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSTOREMAPCCCC: {
        // The doubled cc of fragment_store_map_cc_cc appears in the tag literal, so a root tag
        // matches only if it has both.
        if ("layout/fragment_store_map_cc_cc_0".equals(tag)) {
          return new FragmentStoreMapCcCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_store_map_cc_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSTOREWHOCOLLECTSCC: {
        if ("layout/fragment_store_who_collects_cc_0".equals(tag)) {
          return new FragmentStoreWhoCollectsCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_store_who_collects_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTUPDATEPASSWORDCC: {
        if ("layout/fragment_update_password_cc_0".equals(tag)) {
          return new FragmentUpdatePasswordCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_update_password_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTWEBVIEWCC: {
        if ("layout/fragment_web_view_cc_0".equals(tag)) {
          return new FragmentWebViewCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_web_view_cc is invalid. Received: "));
      }
      case  LAYOUT_GRIDORDERCONFIRMSTATUSCC: {
        if ("layout/grid_order_confirm_status_cc_0".equals(tag)) {
          return new GridOrderConfirmStatusCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for grid_order_confirm_status_cc is invalid. Received: "));
      }
      case  LAYOUT_GUESTUSERFORMBOTTOMSHEETCC: {
        if ("layout/guest_user_form_bottom_sheet_cc_0".equals(tag)) {
          return new GuestUserFormBottomSheetCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for guest_user_form_bottom_sheet_cc is invalid. Received: "));
      }
      case  LAYOUT_INVOICEBOTTOMSHEETCC: {
        if ("layout/invoice_bottom_sheet_cc_0".equals(tag)) {
          return new InvoiceBottomSheetCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for invoice_bottom_sheet_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMALERTCELLCC: {
        if ("layout/item_alert_cell_cc_0".equals(tag)) {
          return new ItemAlertCellCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_alert_cell_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMALERTPARTIALLYAVAILABLECC: {
        if ("layout/item_alert_partially_available_cc_0".equals(tag)) {
          return new ItemAlertPartiallyAvailableCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_alert_partially_available_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMALERTPRODUCTCC: {
        if ("layout/item_alert_product_cc_0".equals(tag)) {
          return new ItemAlertProductCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_alert_product_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMBANNERCARTPROMOTION: {
        if ("layout/item_banner_cart_promotion_0".equals(tag)) {
          return new ItemBannerCartPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_banner_cart_promotion is invalid. Received: "));
      }
      case  LAYOUT_ITEMCARTPRODUCTSERVICECC: {
        if ("layout/item_cart_product_service_cc_0".equals(tag)) {
          return new ItemCartProductServiceCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_cart_product_service_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMCARTPRODUCTWARRANTYCC: {
        if ("layout/item_cart_product_warranty_cc_0".equals(tag)) {
          return new ItemCartProductWarrantyCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_cart_product_warranty_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMCCMAPSTORESELECTIONCC: {
        if ("layout/item_cc_map_store_selection_cc_0".equals(tag)) {
          return new ItemCcMapStoreSelectionCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_cc_map_store_selection_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMCHANGEDELIVERYOPTIONCCCC: {
        if ("layout/item_change_delivery_option_cc_cc_0".equals(tag)) {
          return new ItemChangeDeliveryOptionCcCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_change_delivery_option_cc_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMDELIVERYADDRESSSELECTIONCC: {
        if ("layout/item_delivery_address_selection_cc_0".equals(tag)) {
          return new ItemDeliveryAddressSelectionCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_delivery_address_selection_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMDELIVERYOPTIONCCCC: {
        if ("layout/item_delivery_option_cc_cc_0".equals(tag)) {
          return new ItemDeliveryOptionCcCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_delivery_option_cc_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMDELIVERYOPTIONHDCC: {
        if ("layout/item_delivery_option_hd_cc_0".equals(tag)) {
          return new ItemDeliveryOptionHdCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_delivery_option_hd_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMDELIVERYOPTIONSGCC: {
        if ("layout/item_delivery_option_sg_cc_0".equals(tag)) {
          return new ItemDeliveryOptionSgCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_delivery_option_sg_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMDELIVERYRECEIVEROPTIONSCC: {
        if ("layout/item_delivery_receiver_options_cc_0".equals(tag)) {
          return new ItemDeliveryReceiverOptionsCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_delivery_receiver_options_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMHOMEDELIVERYSLOTCC: {
        if ("layout/item_home_delivery_slot_cc_0".equals(tag)) {
          return new ItemHomeDeliverySlotCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_home_delivery_slot_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMINCOMPATIBLEPRODUCTIMAGECC: {
        if ("layout/item_incompatible_product_image_cc_0".equals(tag)) {
          return new ItemIncompatibleProductImageCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_incompatible_product_image_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMINCOMPATIBLEPRODUCTSCC: {
        if ("layout/item_incompatible_products_cc_0".equals(tag)) {
          return new ItemIncompatibleProductsCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_incompatible_products_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMINTERNATIONALSELLERDISCLAIMERCC: {
        if ("layout/item_international_seller_disclaimer_cc_0".equals(tag)) {
          return new ItemInternationalSellerDisclaimerCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_international_seller_disclaimer_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMINTERNATIONALSELLERMESSAGECC: {
        if ("layout/item_international_seller_message_cc_0".equals(tag)) {
          return new ItemInternationalSellerMessageCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_international_seller_message_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMNEWCARTCELLCC: {
        if ("layout/item_new_cart_cell_cc_0".equals(tag)) {
          return new ItemNewCartCellCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_new_cart_cell_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMNEWCARTEXTRAWARRANTYCC: {
        if ("layout/item_new_cart_extra_warranty_cc_0".equals(tag)) {
          return new ItemNewCartExtraWarrantyCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_new_cart_extra_warranty_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMNEWSFLCELLCAROUSELCC: {
        if ("layout/item_new_sfl_cell_carousel_cc_0".equals(tag)) {
          return new ItemNewSflCellCarouselCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_new_sfl_cell_carousel_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMOTHERDELIVERYOPTIONCC: {
        if ("layout/item_other_delivery_option_cc_0".equals(tag)) {
          return new ItemOtherDeliveryOptionCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_other_delivery_option_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMPRODUCTONLYAVAILABLEFORCCCC: {
        if ("layout/item_product_only_available_for_cc_cc_0".equals(tag)) {
          return new ItemProductOnlyAvailableForCcCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_product_only_available_for_cc_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMPROMOTIONCOUPONCCCC: {
        if ("layout/item_promotion_coupon_cc_cc_0".equals(tag)) {
          return new ItemPromotionCouponCcCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_promotion_coupon_cc_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMQRALERTCCCC: {
        if ("layout/item_qr_alert_cc_cc_0".equals(tag)) {
          return new ItemQrAlertCcCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_qr_alert_cc_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMSAVELATERLABELCC: {
        if ("layout/item_save_later_label_cc_0".equals(tag)) {
          return new ItemSaveLaterLabelCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_save_later_label_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMSODIMACWARNINGMESSAGECC: {
        if ("layout/item_sodimac_warning_message_cc_0".equals(tag)) {
          return new ItemSodimacWarningMessageCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_sodimac_warning_message_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMSPECIALPRODUCTINTANGIBLESCC: {
        if ("layout/item_special_product_intangibles_cc_0".equals(tag)) {
          return new ItemSpecialProductIntangiblesCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_special_product_intangibles_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMSPECIALPRODUCTNOVIOSCC: {
        if ("layout/item_special_product_novios_cc_0".equals(tag)) {
          return new ItemSpecialProductNoviosCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_special_product_novios_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMSPLITINTERNATIONALSELLERDISCLAIMERCC: {
        if ("layout/item_split_international_seller_disclaimer_cc_0".equals(tag)) {
          return new ItemSplitInternationalSellerDisclaimerCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_split_international_seller_disclaimer_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMSTOREPICKUPOPTIONCC: {
        if ("layout/item_store_pickup_option_cc_0".equals(tag)) {
          return new ItemStorePickupOptionCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_store_pickup_option_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTALERTMSGCC: {
        // Id 90 is the first of the layout_ resources. Its tag repeats the resource name
        // layout_alert_msg_cc after the layout/ prefix, so the word layout appears twice in the
        // string.
        if ("layout/layout_alert_msg_cc_0".equals(tag)) {
          return new LayoutAlertMsgCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_alert_msg_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTAPIERRORCC: {
        if ("layout/layout_api_error_cc_0".equals(tag)) {
          return new LayoutApiErrorCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_api_error_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTAPPHOMETOOLBARGREYCC: {
        if ("layout/layout_app_home_toolbar_grey_cc_0".equals(tag)) {
          return new LayoutAppHomeToolbarGreyCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_app_home_toolbar_grey_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTAVAILABILITYOPTIONS: {
        if ("layout/layout_availability_options_0".equals(tag)) {
          return new LayoutAvailabilityOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_availability_options is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCARTALERTPOPUP: {
        if ("layout/layout_cart_alert_popup_0".equals(tag)) {
          return new LayoutCartAlertPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_cart_alert_popup is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCARTCOLORCODEVIEWCC: {
        if ("layout/layout_cart_color_code_view_cc_0".equals(tag)) {
          return new LayoutCartColorCodeViewCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_cart_color_code_view_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCARTCUSTOMERSUPPORTCC: {
        if ("layout/layout_cart_customer_support_cc_0".equals(tag)) {
          return new LayoutCartCustomerSupportCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_cart_customer_support_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCARTITEMTITLESUBTITLECC: {
        if ("layout/layout_cart_item_title_subtitle_cc_0".equals(tag)) {
          return new LayoutCartItemTitleSubtitleCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_cart_item_title_subtitle_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCARTPOPUPDIALOGCC: {
        if ("layout/layout_cart_popup_dialog_cc_0".equals(tag)) {
          return new LayoutCartPopupDialogCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_cart_popup_dialog_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCARTPRICEANDADDTOCARTCC: {
        if ("layout/layout_cart_price_and_add_to_cart_cc_0".equals(tag)) {
          return new LayoutCartPriceAndAddToCartCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_cart_price_and_add_to_cart_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCARTPRICEMODULECC: {
        if ("layout/layout_cart_price_module_cc_0".equals(tag)) {
          // Id 100 is the last case of group 1; 101 already belongs to group 2.
          return new LayoutCartPriceModuleCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_cart_price_module_cc is invalid. Received: "));
      }
    }
    // As in group 0, every id from 51 to 100 has a case above, so this return is not reached for
    // the ids getDataBinder sends here.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, group 2, with the same tag-check pattern. Two of its layouts,
   * 115 and 116, take an array of roots and are wrapped below.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels run from 101 to 150; the case for 148 comes before the one for 149, matching
    // their numbers.
    switch(internalId) {
      // Id 101 arrives here because (101 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTCARTPRODUCTPRICECC: {
        if ("layout/layout_cart_product_price_cc_0".equals(tag)) {
          return new LayoutCartProductPriceCcBindingImpl(component, view);
        }
        // The fixed text in each message names only its own layout. The received tag is the part
        // that varies, and it is passed to LogMessageBuilder.build first.
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_cart_product_price_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCARTPRODUCTTYPECC: {
        if ("layout/layout_cart_product_type_cc_0".equals(tag)) {
          return new LayoutCartProductTypeCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_cart_product_type_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCARTPROMOTIONSSELECTIONCC: {
        if ("layout/layout_cart_promotions_selection_cc_0".equals(tag)) {
          return new LayoutCartPromotionsSelectionCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_cart_promotions_selection_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCARTQUANTITYCHANGECC: {
        if ("layout/layout_cart_quantity_change_cc_0".equals(tag)) {
          return new LayoutCartQuantityChangeCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_cart_quantity_change_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCARTRECOMMENDATIONS: {
        if ("layout/layout_cart_recommendations_0".equals(tag)) {
          return new LayoutCartRecommendationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_cart_recommendations is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCONNECTPRODUCTDETAILSVIEWCC: {
        if ("layout/layout_connect_product_details_view_cc_0".equals(tag)) {
          return new LayoutConnectProductDetailsViewCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_connect_product_details_view_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCUSTOMCOMPLEMENT: {
        if ("layout/layout_custom_complement_0".equals(tag)) {
          return new LayoutCustomComplementBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_custom_complement is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCUSTOMEDITTEXTCC: {
        if ("layout/layout_custom_edittext_cc_0".equals(tag)) {
          return new LayoutCustomEdittextCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_custom_edittext_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCUSTOMSPINNERCC: {
        if ("layout/layout_custom_spinner_cc_0".equals(tag)) {
          return new LayoutCustomSpinnerCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_custom_spinner_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTDISPATCHADDRESSCC: {
        if ("layout/layout_dispatch_address_cc_0".equals(tag)) {
          return new LayoutDispatchAddressCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_dispatch_address_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTDISPATCHCC: {
        if ("layout/layout_dispatch_cc_0".equals(tag)) {
          return new LayoutDispatchCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_dispatch_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTDISPATCHRECEIVELOCATIONCC: {
        if ("layout/layout_dispatch_receive_location_cc_0".equals(tag)) {
          return new LayoutDispatchReceiveLocationCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_dispatch_receive_location_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTEMPTYCARTCC: {
        if ("layout/layout_empty_cart_cc_0".equals(tag)) {
          return new LayoutEmptyCartCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_empty_cart_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTEMPTYCARTSCREENCC: {
        if ("layout/layout_empty_cart_screen_cc_0".equals(tag)) {
          return new LayoutEmptyCartScreenCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_empty_cart_screen_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTINFORMATIONWHORECEIVESCC: {
        if ("layout/layout_information_who_receives_cc_0".equals(tag)) {
          // Wrapped in a one-element array because the binding constructor takes an array. The
          // View[] overload builds the same binding from a caller's array.
          return new LayoutInformationWhoReceivesCcBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_information_who_receives_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTINTERNATIONALSELLERDISCLAIMERCC: {
        if ("layout/layout_international_seller_disclaimer_cc_0".equals(tag)) {
          // The second array-root layout of this group, wrapped the same way as the one just
          // above.
          return new LayoutInternationalSellerDisclaimerCcBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_international_seller_disclaimer_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTNETWORKERRORCC: {
        if ("layout/layout_network_error_cc_0".equals(tag)) {
          return new LayoutNetworkErrorCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_network_error_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTNEWCARTSNACKBARCC: {
        if ("layout/layout_new_cart_snackbar_cc_0".equals(tag)) {
          return new LayoutNewCartSnackbarCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_new_cart_snackbar_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTNOVIOSPRODUCTTEXTCC: {
        if ("layout/layout_novios_product_text_cc_0".equals(tag)) {
          return new LayoutNoviosProductTextCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_novios_product_text_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTORDERCONFIRMATIONCMRPOINTSCC: {
        // The tag keeps the doubled underscore of the resource name for id 120.
        if ("layout/layout_order_confirmation__cmr_points_cc_0".equals(tag)) {
          return new LayoutOrderConfirmationCmrPointsCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_order_confirmation__cmr_points_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTORDERCONFIRMATIONEFFECTYORDERVIEWCC: {
        if ("layout/layout_order_confirmation_effecty_order_view_cc_0".equals(tag)) {
          return new LayoutOrderConfirmationEffectyOrderViewCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_order_confirmation_effecty_order_view_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTORDERCONFIRMATIONSIMREGISTRATIONALERTCC: {
        if ("layout/layout_order_confirmation_sim_registration_alert_cc_0".equals(tag)) {
          return new LayoutOrderConfirmationSimRegistrationAlertCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_order_confirmation_sim_registration_alert_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTORDERCONFIRMATIONWEBVIEWCC: {
        if ("layout/layout_order_confirmation_web_view_cc_0".equals(tag)) {
          return new LayoutOrderConfirmationWebViewCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_order_confirmation_web_view_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTPAGOEFFECTIVESERVIPAGCC: {
        if ("layout/layout_pago_effective_servipag_cc_0".equals(tag)) {
          return new LayoutPagoEffectiveServipagCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_pago_effective_servipag_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTPRICEANDQUANTITYCC: {
        if ("layout/layout_price_and_quantity_cc_0".equals(tag)) {
          return new LayoutPriceAndQuantityCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_price_and_quantity_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTPROGRESSBARCC: {
        if ("layout/layout_progress_bar_cc_0".equals(tag)) {
          return new LayoutProgressBarCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_progress_bar_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTPROMISEIDEXPIRYSNACKBARCC: {
        if ("layout/layout_promise_id_expiry_snack_bar_cc_0".equals(tag)) {
          return new LayoutPromiseIdExpirySnackBarCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_promise_id_expiry_snack_bar_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTPUNTOSEDITRANGEPOINTSCC: {
        if ("layout/layout_puntos_edit_range_points_cc_0".equals(tag)) {
          return new LayoutPuntosEditRangePointsCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_puntos_edit_range_points_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTPUNTOSRANGEPOINTSCC: {
        if ("layout/layout_puntos_range_points_cc_0".equals(tag)) {
          return new LayoutPuntosRangePointsCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_puntos_range_points_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTRESERVATIONPOPUPDIALOGCC: {
        if ("layout/layout_reservation_popup_dialog_cc_0".equals(tag)) {
          return new LayoutReservationPopupDialogCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_reservation_popup_dialog_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTSELLERITEMWARNING: {
        if ("layout/layout_seller_item_warning_0".equals(tag)) {
          return new LayoutSellerItemWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_seller_item_warning is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTSHIPPINGEDITDELIVERYMETHODCC: {
        if ("layout/layout_shipping_edit_delivery_method_cc_0".equals(tag)) {
          return new LayoutShippingEditDeliveryMethodCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_shipping_edit_delivery_method_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTSIMILARPRODUCTSSHIPPINGLOCATIONCC: {
        if ("layout/layout_similar_products_shipping_location_cc_0".equals(tag)) {
          return new LayoutSimilarProductsShippingLocationCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_similar_products_shipping_location_cc is invalid. Received: "));
      }
      case  LAYOUT_NEWLAYOUTADDTOCARTPRODUCTDETAILSCC: {
        if ("layout/new_layout_add_to_cart_product_details_cc_0".equals(tag)) {
          return new NewLayoutAddToCartProductDetailsCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for new_layout_add_to_cart_product_details_cc is invalid. Received: "));
      }
      case  LAYOUT_NEWLAYOUTCONNECTPRODUCTDETAILSCC: {
        if ("layout/new_layout_connect_product_details_cc_0".equals(tag)) {
          return new NewLayoutConnectProductDetailsCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for new_layout_connect_product_details_cc is invalid. Received: "));
      }
      case  LAYOUT_NEWLAYOUTWARRANTYANDSERVICESELECTIONCC: {
        if ("layout/new_layout_warranty_and_service_selection_cc_0".equals(tag)) {
          return new NewLayoutWarrantyAndServiceSelectionCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for new_layout_warranty_and_service_selection_cc is invalid. Received: "));
      }
      case  LAYOUT_OCPCONSENTBOTTOMSHEETCC: {
        if ("layout/ocp_consent_bottom_sheet_cc_0".equals(tag)) {
          return new OcpConsentBottomSheetCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for ocp_consent_bottom_sheet_cc is invalid. Received: "));
      }
      case  LAYOUT_PASSWORDVALIDATIONLABELSCC: {
        if ("layout/password_validation_labels_cc_0".equals(tag)) {
          return new PasswordValidationLabelsCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for password_validation_labels_cc is invalid. Received: "));
      }
      case  LAYOUT_PAYATAGENCYINCOMPATIBLECARTBOTTOMSHEET: {
        if ("layout/pay_at_agency_incompatible_cart_bottomsheet_0".equals(tag)) {
          return new PayAtAgencyIncompatibleCartBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for pay_at_agency_incompatible_cart_bottomsheet is invalid. Received: "));
      }
      case  LAYOUT_RECYCLERNEWSFLCAROUSELCC: {
        if ("layout/recycler_new_sfl_carousel_cc_0".equals(tag)) {
          return new RecyclerNewSflCarouselCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for recycler_new_sfl_carousel_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWCARTLIST: {
        if ("layout/row_cart_list_0".equals(tag)) {
          // Id 141 lands here. A caller that gets the resource id of row_cart_list from
          // getLayoutId and passes it to getDataBinder arrives at this case, since (141 - 1) / 50
          // = 2.
          return new RowCartListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_cart_list is invalid. Received: "));
      }
      case  LAYOUT_ROWDATESELECTIONCC: {
        if ("layout/row_date_selection_cc_0".equals(tag)) {
          return new RowDateSelectionCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_date_selection_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWORDERCONFIRMATIONBOTTOMVIEWCC: {
        if ("layout/row_order_confirmation_bottom_view_cc_0".equals(tag)) {
          return new RowOrderConfirmationBottomViewCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_order_confirmation_bottom_view_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWORDERCONFIRMATIONDELIVERYTIMECC: {
        if ("layout/row_order_confirmation_delivery_time_cc_0".equals(tag)) {
          return new RowOrderConfirmationDeliveryTimeCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_order_confirmation_delivery_time_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWORDERCONFIRMATIONHEADERINFOCC: {
        if ("layout/row_order_confirmation_header_info_cc_0".equals(tag)) {
          return new RowOrderConfirmationHeaderInfoCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_order_confirmation_header_info_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWORDERCONFIRMATIONREGISTRATIONERRORCC: {
        if ("layout/row_order_confirmation_registration_error_cc_0".equals(tag)) {
          return new RowOrderConfirmationRegistrationErrorCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_order_confirmation_registration_error_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWORDERCONFIRMATIONSOFTLOGINREGISTRATIONCC: {
        if ("layout/row_order_confirmation_soft_login_registration_cc_0".equals(tag)) {
          return new RowOrderConfirmationSoftLoginRegistrationCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_order_confirmation_soft_login_registration_cc is invalid. Received: "));
      }
      // Id 148 comes before 149 here, in numeric order.
      case  LAYOUT_ROWORDERCONFIRMATIONVIEWPURCHASESCC: {
        if ("layout/row_order_confirmation_view_purchases_cc_0".equals(tag)) {
          return new RowOrderConfirmationViewPurchasesCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_order_confirmation_view_purchases_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWORDERCONFIRMATIONUSERREGISTEREDCC: {
        if ("layout/row_orderconfirmation_user_registered_cc_0".equals(tag)) {
          // The tag and the class spell orderconfirmation as one word, as the resource name does,
          // while the constant reads like the one for 148. The tag literal, not the constant name,
          // is what has to match the root.
          return new RowOrderconfirmationUserRegisteredCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_orderconfirmation_user_registered_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWRESERVATIONALERTPRODUCTIMAGECC: {
        if ("layout/row_reservation_alert_product_image_cc_0".equals(tag)) {
          // Id 150 is the last case of group 2.
          return new RowReservationAlertProductImageCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_reservation_alert_product_image_cc is invalid. Received: "));
      }
    }
    // Not reached for ids 101 to 150, since each of them has a case above.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, group 3. It covers the last 23 layouts of the first block and
   * the first 27 of the later block, so its cases mix layouts keyed by CheckoutResourceIds.layout
   * and by R.layout. That mix changes nothing in the tag check.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels run from 151 to 200 in numeric order.
    switch(internalId) {
      // Id 151 arrives here because (151 - 1) / 50 = 3.
      case  LAYOUT_ROWSELLERGROUPITEM: {
        if ("layout/row_seller_group_item_0".equals(tag)) {
          return new RowSellerGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_seller_group_item is invalid. Received: "));
      }
      case  LAYOUT_ROWSOFTLOGINEMAILGUESTFORMCC: {
        if ("layout/row_soft_login_email_guest_form_cc_0".equals(tag)) {
          return new RowSoftLoginEmailGuestFormCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_soft_login_email_guest_form_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWSPLITIMAGEITEMCC: {
        if ("layout/row_split_image_item_cc_0".equals(tag)) {
          return new RowSplitImageItemCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_split_image_item_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWSPLITIMAGEMORECC: {
        if ("layout/row_split_image_more_cc_0".equals(tag)) {
          return new RowSplitImageMoreCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_split_image_more_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWSPLITPARENTITEMCC: {
        if ("layout/row_split_parent_item_cc_0".equals(tag)) {
          return new RowSplitParentItemCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_split_parent_item_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWSPLITRESERVATIONALERTCC: {
        if ("layout/row_split_reservation_alert_cc_0".equals(tag)) {
          return new RowSplitReservationAlertCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_split_reservation_alert_cc is invalid. Received: "));
      }
      case  LAYOUT_SELLERITEMCARTCELL: {
        if ("layout/seller_item_cart_cell_0".equals(tag)) {
          return new SellerItemCartCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for seller_item_cart_cell is invalid. Received: "));
      }
      case  LAYOUT_SESSIONREGISTRATIONSUCCESSFRAGMENTCC: {
        if ("layout/session_registration_success_fragment_cc_0".equals(tag)) {
          return new SessionRegistrationSuccessFragmentCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for session_registration_success_fragment_cc is invalid. Received: "));
      }
      case  LAYOUT_SODIMACUPDATEDATASUCESSCC: {
        if ("layout/sodimac_update_data_sucess_cc_0".equals(tag)) {
          return new SodimacUpdateDataSucessCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for sodimac_update_data_sucess_cc is invalid. Received: "));
      }
      case  LAYOUT_SODIMACUSERMIGRATIONEDITPROFILEFRAGMENTCC: {
        if ("layout/sodimac_user_migration_edit_profile_fragment_cc_0".equals(tag)) {
          return new SodimacUserMigrationEditProfileFragmentCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for sodimac_user_migration_edit_profile_fragment_cc is invalid. Received: "));
      }
      case  LAYOUT_USERMIGRATIONFRAGMENTCC: {
        if ("layout/user_migration_fragment_cc_0".equals(tag)) {
          return new UserMigrationFragmentCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for user_migration_fragment_cc is invalid. Received: "));
      }
      case  LAYOUT_VIEWCARTSERVICESDESCRIPTIONCONTAINERCC: {
        if ("layout/view_cart_services_description_container_cc_0".equals(tag)) {
          return new ViewCartServicesDescriptionContainerCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for view_cart_services_description_container_cc is invalid. Received: "));
      }
      case  LAYOUT_VIEWCONSENTITEMCC: {
        if ("layout/view_consent_item_cc_0".equals(tag)) {
          return new ViewConsentItemCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for view_consent_item_cc is invalid. Received: "));
      }
      case  LAYOUT_VIEWCONSENTLAYOUTCC: {
        if ("layout/view_consent_layout_cc_0".equals(tag)) {
          return new ViewConsentLayoutCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for view_consent_layout_cc is invalid. Received: "));
      }
      case  LAYOUT_VIEWCONSENTOCPLAYOUTCC: {
        if ("layout/view_consent_ocp_layout_cc_0".equals(tag)) {
          return new ViewConsentOcpLayoutCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for view_consent_ocp_layout_cc is invalid. Received: "));
      }
      case  LAYOUT_VIEWDATESELECTIONCC: {
        if ("layout/view_date_selection_cc_0".equals(tag)) {
          return new ViewDateSelectionCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for view_date_selection_cc is invalid. Received: "));
      }
      case  LAYOUT_VIEWEXPANDINGMESSAGE: {
        if ("layout/view_expanding_message_0".equals(tag)) {
          // Id 167, the one array-root layout of this group, wrapped in a one-element array.
          return new ViewExpandingMessageBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for view_expanding_message is invalid. Received: "));
      }
      case  LAYOUT_VIEWHOLDERSELLERGROUPFOOTER: {
        if ("layout/view_holder_seller_group_footer_0".equals(tag)) {
          return new ViewHolderSellerGroupFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for view_holder_seller_group_footer is invalid. Received: "));
      }
      case  LAYOUT_VIEWHOLDERSELLERGROUPHEADER: {
        if ("layout/view_holder_seller_group_header_0".equals(tag)) {
          return new ViewHolderSellerGroupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for view_holder_seller_group_header is invalid. Received: "));
      }
      case  LAYOUT_VIEWPDPSHEETTITLEANDSUBTITLECC: {
        if ("layout/view_pdp_sheet_title_and_subtitle_cc_0".equals(tag)) {
          return new ViewPdpSheetTitleAndSubtitleCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for view_pdp_sheet_title_and_subtitle_cc is invalid. Received: "));
      }
      case  LAYOUT_VIEWPROGRESSCC: {
        if ("layout/view_progress_cc_0".equals(tag)) {
          return new ViewProgressCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for view_progress_cc is invalid. Received: "));
      }
      case  LAYOUT_VIEWSELLERNAMECC: {
        if ("layout/view_seller_name_cc_0".equals(tag)) {
          return new ViewSellerNameCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for view_seller_name_cc is invalid. Received: "));
      }
      // Id 173, the last of the first layouts: (173 - 1) / 50 = 3. The later layouts from 174 to 200
      // follow in this method too.
      case  LAYOUT_WARRANTIESDESCRIPTIONCONTAINERCC: {
        if ("layout/warranties_description_container_cc_0".equals(tag)) {
          return new WarrantiesDescriptionContainerCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for warranties_description_container_cc is invalid. Received: "));
      }
      // Id 174 is the first layout of the later block. From here on, the layouts' resource ids are
      // R.layout fields.
      case  LAYOUT_ACTIVITYSPECIALPRODUCT: {
        if ("layout/activity_special_product_0".equals(tag)) {
          return new ActivitySpecialProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_special_product is invalid. Received: "));
      }
      case  LAYOUT_FAVOURITEADDRESSLAYOUTCC: {
        if ("layout/favourite_address_layout_cc_0".equals(tag)) {
          return new FavouriteAddressLayoutCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for favourite_address_layout_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDRESSLISTCC: {
        if ("layout/fragment_address_list_cc_0".equals(tag)) {
          return new FragmentAddressListCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_address_list_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTAPPBOTTOMSHEETCC: {
        if ("layout/fragment_app_bottom_sheet_cc_0".equals(tag)) {
          return new FragmentAppBottomSheetCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_app_bottom_sheet_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTBANKVALIDATIONBOTTOMSHEETCC: {
        if ("layout/fragment_bank_validation_bottom_sheet_cc_0".equals(tag)) {
          return new FragmentBankValidationBottomSheetCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_bank_validation_bottom_sheet_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTPROMOTIONSBOTTOMSHEETCC: {
        if ("layout/fragment_promotions_bottomsheet_cc_0".equals(tag)) {
          return new FragmentPromotionsBottomsheetCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_promotions_bottomsheet_cc is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTZONESELECTIONCC: {
        if ("layout/fragment_zone_selection_cc_0".equals(tag)) {
          return new FragmentZoneSelectionCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_zone_selection_cc is invalid. Received: "));
      }
      case  LAYOUT_INCOMPATIBLECARTLINESBOTTOMSHEETCC: {
        if ("layout/incompatible_cart_lines_bottomsheet_cc_0".equals(tag)) {
          return new IncompatibleCartLinesBottomsheetCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for incompatible_cart_lines_bottomsheet_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMADDRESSCC: {
        if ("layout/item_address_cc_0".equals(tag)) {
          return new ItemAddressCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_address_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMADDRESSVIEWCC: {
        if ("layout/item_address_view_cc_0".equals(tag)) {
          return new ItemAddressViewCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_address_view_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMNEWCARTPROMOTIONCC: {
        if ("layout/item_new_cart_promotion_cc_0".equals(tag)) {
          return new ItemNewCartPromotionCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_new_cart_promotion_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMORDERSUMMARYPRODUCTCC: {
        if ("layout/item_order_summary_product_cc_0".equals(tag)) {
          return new ItemOrderSummaryProductCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_order_summary_product_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMQRALERTVIEWSHIPPINGOPTIONSCC: {
        if ("layout/item_qralertview_shipping_options_cc_0".equals(tag)) {
          return new ItemQralertviewShippingOptionsCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_qralertview_shipping_options_cc is invalid. Received: "));
      }
      case  LAYOUT_ITEMSHIPPINGPRODUCTSERVICECC: {
        if ("layout/item_shipping_product_service_cc_0".equals(tag)) {
          return new ItemShippingProductServiceCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_shipping_product_service_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTADDRESSEMPTYCC: {
        if ("layout/layout_address_empty_cc_0".equals(tag)) {
          return new LayoutAddressEmptyCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_address_empty_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCOMPONENTCUSTOMSPINNERCC: {
        if ("layout/layout_component_custom_spinner_cc_0".equals(tag)) {
          return new LayoutComponentCustomSpinnerCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_component_custom_spinner_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCONNECTPRODUCTCC: {
        if ("layout/layout_connect_product_cc_0".equals(tag)) {
          return new LayoutConnectProductCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_connect_product_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTDIALOGEXPERIENCEPRODUCTHELPINTSTRUCTIONCC: {
        if ("layout/layout_dialog_experience_product_help_intstruction_cc_0".equals(tag)) {
          return new LayoutDialogExperienceProductHelpIntstructionCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_dialog_experience_product_help_intstruction_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTORDERCONFIRMATIONDELIVERYTIMECC: {
        if ("layout/layout_order_confirmation_delivery_time_cc_0".equals(tag)) {
          return new LayoutOrderConfirmationDeliveryTimeCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_order_confirmation_delivery_time_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTORDERCONFIRMATIONFAVOURITEADDRESSCC: {
        if ("layout/layout_order_confirmation_favourite_address_cc_0".equals(tag)) {
          return new LayoutOrderConfirmationFavouriteAddressCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_order_confirmation_favourite_address_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTORDERCONFIRMATIONPAYMENTDETAILSCC: {
        if ("layout/layout_order_confirmation_payment_details_cc_0".equals(tag)) {
          return new LayoutOrderConfirmationPaymentDetailsCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_order_confirmation_payment_details_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTORDERCONFIRMATIONPAYMENTDETAILSROWCC: {
        if ("layout/layout_order_confirmation_payment_details_row_cc_0".equals(tag)) {
          return new LayoutOrderConfirmationPaymentDetailsRowCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_order_confirmation_payment_details_row_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTORDERCONFIRMATIONPREFERREDPAYMENTCC: {
        if ("layout/layout_order_confirmation_preferred_payment_cc_0".equals(tag)) {
          return new LayoutOrderConfirmationPreferredPaymentCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_order_confirmation_preferred_payment_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTORDERCONFIRMATIONSUBORDERHEADERCC: {
        if ("layout/layout_order_confirmation_sub_order_header_cc_0".equals(tag)) {
          return new LayoutOrderConfirmationSubOrderHeaderCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_order_confirmation_sub_order_header_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTPRICEROWCC: {
        if ("layout/layout_price_row_cc_0".equals(tag)) {
          return new LayoutPriceRowCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_price_row_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTPRODUCTCOLORSIZEROWCC: {
        if ("layout/layout_product_color_size_row_cc_0".equals(tag)) {
          return new LayoutProductColorSizeRowCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_product_color_size_row_cc is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTSHIPPINGDELIVERYOPTIONTITLECC: {
        // Id 200 is the last case of group 3; 201 goes to internalGetViewDataBinding4.
        if ("layout/layout_shipping_delivery_option_title_cc_0".equals(tag)) {
          return new LayoutShippingDeliveryOptionTitleCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_shipping_delivery_option_title_cc is invalid. Received: "));
      }
    }
    // Reached for an id in 151 to 200 that has no case here: the merge-rooted layouts, which only
    // the View[] overload builds.
    return null;
  }

  /**
   * Handles internal ids 201 to 214, group 4, the only group with fewer than 50 cases. A layout
   * numbered 215 to 250 would also belong here.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels run from 201 to 214.
    switch(internalId) {
      // Id 201 arrives here because (201 - 1) / 50 = 4.
      case  LAYOUT_LAYOUTWARRANTYROWCC: {
        if ("layout/layout_warranty_row_cc_0".equals(tag)) {
          return new LayoutWarrantyRowCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_warranty_row_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWOCPBANKACCOUNTSAVEDCC: {
        if ("layout/row_ocp_bank_account_saved_cc_0".equals(tag)) {
          return new RowOcpBankAccountSavedCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_ocp_bank_account_saved_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWORDERBARODEVIEWHOLDERCC: {
        if ("layout/row_order_barode_view_holder_cc_0".equals(tag)) {
          return new RowOrderBarodeViewHolderCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_order_barode_view_holder_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWORDERCONFIRMATIONCONNECTPRODUCTVIEW: {
        if ("layout/row_order_confirmation_connect_product_view_0".equals(tag)) {
          return new RowOrderConfirmationConnectProductViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_order_confirmation_connect_product_view is invalid. Received: "));
      }
      case  LAYOUT_ROWORDERCONFIRMATIONPAYMENTDETAILVIEWCC: {
        if ("layout/row_order_confirmation_payment_detail_view_cc_0".equals(tag)) {
          return new RowOrderConfirmationPaymentDetailViewCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_order_confirmation_payment_detail_view_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWORDERCONFIRMATIONPREFERREDOPTIONVIEWCC: {
        if ("layout/row_order_confirmation_preferred_option_view_cc_0".equals(tag)) {
          return new RowOrderConfirmationPreferredOptionViewCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_order_confirmation_preferred_option_view_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWORDERCONFIRMATIONPRODUCTVIEWCC: {
        if ("layout/row_order_confirmation_product_view_cc_0".equals(tag)) {
          return new RowOrderConfirmationProductViewCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_order_confirmation_product_view_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWORDERCONFIRMATIONSUBORDERHEADERVIEWCC: {
        if ("layout/row_order_confirmation_sub_order_header_view_cc_0".equals(tag)) {
          return new RowOrderConfirmationSubOrderHeaderViewCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_order_confirmation_sub_order_header_view_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWORDERDELIVERYSUBORDERDETAILSCC: {
        if ("layout/row_order_delivery_sub_order_details_cc_0".equals(tag)) {
          return new RowOrderDeliverySubOrderDetailsCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_order_delivery_sub_order_details_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWORDERREFUNDCC: {
        if ("layout/row_order_refund_cc_0".equals(tag)) {
          return new RowOrderRefundCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_order_refund_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWPSEBANKCC: {
        if ("layout/row_pse_bank_cc_0".equals(tag)) {
          return new RowPseBankCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_pse_bank_cc is invalid. Received: "));
      }
      case  LAYOUT_ROWPSEDOCUMENTCC: {
        if ("layout/row_pse_document_cc_0".equals(tag)) {
          return new RowPseDocumentCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for row_pse_document_cc is invalid. Received: "));
      }
      case  LAYOUT_VIEWTELEPHONEEDITTEXTCC: {
        if ("layout/view_telephone_edit_text_cc_0".equals(tag)) {
          // Id 213 is wrapped in a one-element array, as are the other four array-root layouts.
          return new ViewTelephoneEditTextCcBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for view_telephone_edit_text_cc is invalid. Received: "));
      }
      // Id 214 is the last case; no higher internal id exists.
      case  LAYOUT_ITEMSTORESLOTCC: {
        if ("layout/item_store_slot_cc_0".equals(tag)) {
          return new ItemStoreSlotCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_store_slot_cc is invalid. Received: "));
      }
    }
    // Reached only if an id from 201 up has no case here.
    return null;
  }

  /**
   * Finds the internal id for layoutId, checks that the root has a tag, and dispatches to one of
   * the five group methods. For example, if layoutId is the resource id of row_cart_list, the
   * table gives 141, and (141 - 1) / 50 = 2. internalGetViewDataBinding2 then builds
   * RowCartListBindingImpl when the tag is layout/row_cart_list_0. A layout that is not in the
   * table returns null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any resource id outside this
    // module's 214 layouts yields 0.
    int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive id is a layout handled here. Every value stored in the table is between 1
    // and 214.
    if (id > 0) {
      // getTag is called on view directly, so view must not be null. The tag identifies which
      // layout the root came from, and the group method checks it against the one string expected
      // for id.
      Object tag = view.getTag();
      // Only a missing tag is checked here. A tag with the wrong value is left to the group
      // method, which throws IllegalArgumentException.
      if (tag == null) {
        // A plain RuntimeException, unlike the IllegalArgumentException thrown for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50 handled by separate methods.
      switch ((id - 1) / 50) {
        // Case 0 takes ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0. The ids run without
        // gaps from 1 to 214, so each group method only ever sees ids from its own range. id is
        // known to be above 0 here, so (id - 1) is never negative and the integer division never
        // rounds toward a wrong group.
        case 0: {
          // Ids 1 to 50.
          return internalGetViewDataBinding0(component, view, id, tag);
        }
        case 1: {
          // Ids 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
          return internalGetViewDataBinding1(component, view, id, tag);
        }
        case 2: {
          // Ids 101 to 150: (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2.
          return internalGetViewDataBinding2(component, view, id, tag);
        }
        // Case 3 takes ids 151 to 200: (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3. An id of 201 or
        // more gives 4 and goes to the fifth group method below.
        case 3: {
          // Ids 151 to 200, including the first 27 layouts of the later block.
          return internalGetViewDataBinding3(component, view, id, tag);
        }
        // Case 4 takes ids 201 to 214.
        case 4: {
          // Ids 201 to 214; (214 - 1) / 50 = 4 is the largest group index the table can produce.
          return internalGetViewDataBinding4(component, view, id, tag);
        }
      }
    }
    // Reached when id is 0, which means layoutId is not in the table. The group methods return
    // null only for an id with no case, which the gap-free numbering rules out. An id above 250
    // would also land here, since there is no case for group 5, but the table holds no such id.
    return null;
  }

  /**
   * Maps a root view tag back to its layout resource id; getDataBinder then turns that resource id
   * into a binding. For example, layout/row_cart_list_0 gives the resource id of row_cart_list.
   * Returns 0 for a null or unknown tag, the same value INTERNAL_LAYOUT_ID_LOOKUP yields for an
   * unknown key, so 0 means unknown throughout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that class and its 214
    // entries are not loaded for it. HashMap.get(null) would also give null here, so the result is
    // 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block, so the tag table is built on the first non-null call, not when this mapper
    // loads. The lookup uses the exact string, so any difference in case or suffix gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A found value is unboxed; an absent key gives null and therefore 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a binding variable id, or null when the id is not in the
   * table. Ids 0 to 52 are present: 0 gives _all and 51 gives viewModel, while 53 or any negative
   * id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. The first call initializes InnerBrLookup and
    // fills its table, just as getLayoutId does for InnerLayoutIdLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as it is, null included; no default name is substituted.
    return tmpVal;
  }

  /**
   * Builds bindings for layouts whose roots come as an array. Only five internal ids have cases,
   * 7, 115, 116, 167 and 213, the same five that the single-view path wraps in an array. For
   * example, the layoutId of view_expanding_message maps to 167 and switches straight to its case,
   * without the grouping arithmetic.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload; an unknown layoutId gives 0 and goes to the
    // null return.
    int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (id > 0) {
      // Only the first view's tag is read and decides the layout; the whole array then goes to the
      // binding constructor. views[0] must not be null, since getTag is called on it.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id itself rather than on a group index, since only five cases are
      // needed.
      switch(id) {
        // Id 7; the caller's whole array goes to the constructor, not just its first view.
        case  LAYOUT_CARDVIEWGENERICALERTCC: {
          if ("layout/card_view_generic_alert_cc_0".equals(tag)) {
            return new CardViewGenericAlertCcBindingImpl(bindingComponent,views);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for card_view_generic_alert_cc is invalid. Received: "));
        }
        case  LAYOUT_VIEWEXPANDINGMESSAGE: {
          if ("layout/view_expanding_message_0".equals(tag)) {
            return new ViewExpandingMessageBindingImpl(bindingComponent,views);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for view_expanding_message is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTINFORMATIONWHORECEIVESCC: {
          if ("layout/layout_information_who_receives_cc_0".equals(tag)) {
            return new LayoutInformationWhoReceivesCcBindingImpl(bindingComponent,views);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_information_who_receives_cc is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTINTERNATIONALSELLERDISCLAIMERCC: {
          if ("layout/layout_international_seller_disclaimer_cc_0".equals(tag)) {
            return new LayoutInternationalSellerDisclaimerCcBindingImpl(bindingComponent,views);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_international_seller_disclaimer_cc is invalid. Received: "));
        }
        // Id 213, the only array case from the later block; its table key is an R.layout field.
        case  LAYOUT_VIEWTELEPHONEEDITTEXTCC: {
          if ("layout/view_telephone_edit_text_cc_0".equals(tag)) {
            return new ViewTelephoneEditTextCcBindingImpl(bindingComponent,views);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for view_telephone_edit_text_cc is invalid. Received: "));
        }
      }
    }
    // Reached for every other known layout as well as for unknown ones. Asking this overload for a
    // single-root layout, such as fragment_add_card with id 13, returns null instead of throwing.
    return null;
  }

  /**
   * Holds the table from variable id to name in a nested class, so it is built only on the first
   * call to convertBrIdToString. Java initializes a nested class when its static field is first
   * used, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 53 fits the 53 puts below, keys 0 to 52, so the arrays never grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(53);

    static {
      // Id 0 is _all, set apart from the other names. Ids 1 to 52 follow the names in character
      // order, where capital letters sort before small ones, which is why UpdatePassword and
      // UpdateProfile take 1 and 2, ahead of address.
      sKeys.put(0, "_all");
      sKeys.put(1, "UpdatePassword");
      sKeys.put(2, "UpdateProfile");
      // address comes before addressAutoCompleteViewModel because a string sorts before any longer
      // string that starts with it.
      sKeys.put(3, "address");
      sKeys.put(4, "addressAutoCompleteViewModel");
      sKeys.put(5, "alertProduct");
      sKeys.put(6, "cartProduct");
      sKeys.put(7, "cartViewModel");
      sKeys.put(8, "connectProduct");
      sKeys.put(9, "constants");
      sKeys.put(10, "createAddressViewModel");
      sKeys.put(11, "dateRangeDeliveryViewModel");
      sKeys.put(12, "deliveryAddressViewModel");
      sKeys.put(13, "deliveryCharge");
      sKeys.put(14, "deliveryDescription");
      sKeys.put(15, "deliveryReceiverOptions");
      sKeys.put(16, "deliveryTitle");
      sKeys.put(17, "dispatchDateAndTimeViewModel");
      sKeys.put(18, "dispatchExpressViewModel");
      sKeys.put(19, "expressSameDayDeliveryViewModel");
      sKeys.put(20, "giftCardBottomSheet");
      sKeys.put(21, "guestUserViewModel");
      sKeys.put(22, "inCompatibleGroup");
      sKeys.put(23, "isDiscountApplied");
      sKeys.put(24, "isMultipleServices");
      sKeys.put(25, "isNoviosProduct");
      sKeys.put(26, "isShippingTypeNovios");
      sKeys.put(27, "isVisible");
      sKeys.put(28, "itemQuantity");
      sKeys.put(29, "listener");
      sKeys.put(30, "orderConfirmViewModel");
      sKeys.put(31, "orderHeaderInfo");
      sKeys.put(32, "orderStatus");
      sKeys.put(33, "originalDeliveryCharge");
      // originalDeliveryCharge follows the three order names because d sorts before i in the third
      // letter.
      sKeys.put(34, "paymentViewModel");
      sKeys.put(35, "paymentWebviewViewModel");
      sKeys.put(36, "productURL");
      sKeys.put(37, "registrationsuccessviewmodel");
      sKeys.put(38, "selectedAddress");
      sKeys.put(39, "shippingAddressMapViewModel");
      sKeys.put(40, "shippingDeliveryOptions");
      sKeys.put(41, "shippingHomeViewModel");
      sKeys.put(42, "softLoginViewModel");
      sKeys.put(43, "specialProduct");
      sKeys.put(44, "specialProductViewModel");
      sKeys.put(45, "splitData");
      sKeys.put(46, "store");
      sKeys.put(47, "storeMapCCViewModel");
      sKeys.put(48, "title");
      sKeys.put(49, "updateProfileViewModel");
      sKeys.put(50, "userDetailsViewModel");
      sKeys.put(51, "viewModel");
      // zoneViewModel, id 52, closes the table; 52 is the highest id convertBrIdToString can name.
      sKeys.put(52, "zoneViewModel");
    }

    /**
     * The private constructor means no other class can create instances, so this class serves only
     * as a holder for its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Table from root view tag to layout resource id, used by getLayoutId. Its 214 keys are the same
   * strings the binding switches compare against, so each tag string appears in three places that
   * must stay identical.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 214 the map allocates 256 buckets, and the 0.75 load factor
     * gives a resize threshold of 192. The 214 entries pass it once, so the map is rehashed one time
     * while it is filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(214);

    static {
      // Keys are the exact tag strings that the group methods compare against. Values are resource
      // ids, not internal ids; getDataBinder turns a resource id into an internal id through
      // INTERNAL_LAYOUT_ID_LOOKUP. HashMap.put replaces the value under an existing key, so every
      // tag must be unique for all 214 entries to stay.
      sKeys.put("layout/activate_card_steps_bottom_sheet_cc_0", CheckoutResourceIds.layout.activate_card_steps_bottom_sheet_cc);
      sKeys.put("layout/activity_catalyst_cart_cc_0", CheckoutResourceIds.layout.activity_catalyst_cart_cc);
      sKeys.put("layout/activity_payment_cc_0", CheckoutResourceIds.layout.activity_payment_cc);
      sKeys.put("layout/add_coupon_bottom_sheet_cc_0", CheckoutResourceIds.layout.add_coupon_bottom_sheet_cc);
      sKeys.put("layout/add_gift_card_bottom_sheet_cc_0", CheckoutResourceIds.layout.add_gift_card_bottom_sheet_cc);
      sKeys.put("layout/add_to_a_list_bottomsheet_cc_0", CheckoutResourceIds.layout.add_to_a_list_bottomsheet_cc);
      // The tag of id 7, an array-root layout. getLayoutId serves both getDataBinder overloads, so
      // the resource id found here can be passed to either.
      sKeys.put("layout/card_view_generic_alert_cc_0", CheckoutResourceIds.layout.card_view_generic_alert_cc);
      sKeys.put("layout/consent_item_view_checkbox_cc_0", CheckoutResourceIds.layout.consent_item_view_checkbox_cc);
      sKeys.put("layout/custom_toast_payment_cc_0", CheckoutResourceIds.layout.custom_toast_payment_cc);
      sKeys.put("layout/delivery_banner_alert_layout_0", CheckoutResourceIds.layout.delivery_banner_alert_layout);
      sKeys.put("layout/delivery_dialog_why_disabled_info_cc_0", CheckoutResourceIds.layout.delivery_dialog_why_disabled_info_cc);
      sKeys.put("layout/dialog_rating_cc_0", CheckoutResourceIds.layout.dialog_rating_cc);
      sKeys.put("layout/fragment_add_card_0", CheckoutResourceIds.layout.fragment_add_card);
      sKeys.put("layout/fragment_address_auto_complete_fragement_cc_0", CheckoutResourceIds.layout.fragment_address_auto_complete_fragement_cc);
      sKeys.put("layout/fragment_cart_create_new_list_bottomsheet_0", CheckoutResourceIds.layout.fragment_cart_create_new_list_bottomsheet);
      sKeys.put("layout/fragment_cart_lists_bottomsheet_0", CheckoutResourceIds.layout.fragment_cart_lists_bottomsheet);
      sKeys.put("layout/fragment_cart_options_bottomsheet_cc_0", CheckoutResourceIds.layout.fragment_cart_options_bottomsheet_cc);
      sKeys.put("layout/fragment_catalyst_cart_cc_0", CheckoutResourceIds.layout.fragment_catalyst_cart_cc);
      sKeys.put("layout/fragment_cc_map_store_bottom_sheet_list_dialog_new_cc_0", CheckoutResourceIds.layout.fragment_cc_map_store_bottom_sheet_list_dialog_new_cc);
      sKeys.put("layout/fragment_cmr_puntos_split_v2_0", CheckoutResourceIds.layout.fragment_cmr_puntos_split_v2);
      sKeys.put("layout/fragment_create_address_cc_0", CheckoutResourceIds.layout.fragment_create_address_cc);
      sKeys.put("layout/fragment_delivery_address_cc_0", CheckoutResourceIds.layout.fragment_delivery_address_cc);
      sKeys.put("layout/fragment_delivery_date_range_cc_0", CheckoutResourceIds.layout.fragment_delivery_date_range_cc);
      sKeys.put("layout/fragment_delivery_express_same_day_cc_0", CheckoutResourceIds.layout.fragment_delivery_express_same_day_cc);
      sKeys.put("layout/fragment_delivery_options_cc_0", CheckoutResourceIds.layout.fragment_delivery_options_cc);
      sKeys.put("layout/fragment_delivery_user_details_cc_0", CheckoutResourceIds.layout.fragment_delivery_user_details_cc);
      sKeys.put("layout/fragment_dispatch_date_and_time_cc_0", CheckoutResourceIds.layout.fragment_dispatch_date_and_time_cc);
      sKeys.put("layout/fragment_dispatch_express_receiver_cc_0", CheckoutResourceIds.layout.fragment_dispatch_express_receiver_cc);
      sKeys.put("layout/fragment_document_validation_bottom_sheet_cc_0", CheckoutResourceIds.layout.fragment_document_validation_bottom_sheet_cc);
      sKeys.put("layout/fragment_extra_warranty_services_bottomsheet_cc_0", CheckoutResourceIds.layout.fragment_extra_warranty_services_bottomsheet_cc);
      sKeys.put("layout/fragment_guest_user_detail_cc_0", CheckoutResourceIds.layout.fragment_guest_user_detail_cc);
      sKeys.put("layout/fragment_multiple_services_bottomsheet_cc_0", CheckoutResourceIds.layout.fragment_multiple_services_bottomsheet_cc);
      sKeys.put("layout/fragment_order_confirmation_cc_0", CheckoutResourceIds.layout.fragment_order_confirmation_cc);
      sKeys.put("layout/fragment_other_person_pickup_cc_0", CheckoutResourceIds.layout.fragment_other_person_pickup_cc);
      sKeys.put("layout/fragment_payment_options_cc_v2_0", CheckoutResourceIds.layout.fragment_payment_options_cc_v2);
      sKeys.put("layout/fragment_payment_web_view_cc_0", CheckoutResourceIds.layout.fragment_payment_web_view_cc);
      sKeys.put("layout/fragment_pse_web_view_cc_0", CheckoutResourceIds.layout.fragment_pse_web_view_cc);
      sKeys.put("layout/fragment_puntos_bank_validation_v2_0", CheckoutResourceIds.layout.fragment_puntos_bank_validation_v2);
      sKeys.put("layout/fragment_save_external_credit_cc_0", CheckoutResourceIds.layout.fragment_save_external_credit_cc);
      sKeys.put("layout/fragment_servipag_cc_0", CheckoutResourceIds.layout.fragment_servipag_cc);
      sKeys.put("layout/fragment_shipping_address_map_cc_0", CheckoutResourceIds.layout.fragment_shipping_address_map_cc);
      sKeys.put("layout/fragment_soft_login_cc_0", CheckoutResourceIds.layout.fragment_soft_login_cc);
      sKeys.put("layout/fragment_soft_login_otp_cc_0", CheckoutResourceIds.layout.fragment_soft_login_otp_cc);
      sKeys.put("layout/fragment_soft_login_validate_email_cc_0", CheckoutResourceIds.layout.fragment_soft_login_validate_email_cc);
      sKeys.put("layout/fragment_special_product_donate_cc_0", CheckoutResourceIds.layout.fragment_special_product_donate_cc);
      sKeys.put("layout/fragment_special_product_donate_email_cc_0", CheckoutResourceIds.layout.fragment_special_product_donate_email_cc);
      sKeys.put("layout/fragment_special_product_intangibles_cc_0", CheckoutResourceIds.layout.fragment_special_product_intangibles_cc);
      sKeys.put("layout/fragment_special_product_intangibles_dispatch_date_range_cc_0", CheckoutResourceIds.layout.fragment_special_product_intangibles_dispatch_date_range_cc);
      sKeys.put("layout/fragment_special_product_novios_cc_0", CheckoutResourceIds.layout.fragment_special_product_novios_cc);
      sKeys.put("layout/fragment_special_product_novios_dispatch_date_range_cc_0", CheckoutResourceIds.layout.fragment_special_product_novios_dispatch_date_range_cc);
      sKeys.put("layout/fragment_split_payment_v2_0", CheckoutResourceIds.layout.fragment_split_payment_v2);
      sKeys.put("layout/fragment_store_map_cc_cc_0", CheckoutResourceIds.layout.fragment_store_map_cc_cc);
      sKeys.put("layout/fragment_store_who_collects_cc_0", CheckoutResourceIds.layout.fragment_store_who_collects_cc);
      sKeys.put("layout/fragment_update_password_cc_0", CheckoutResourceIds.layout.fragment_update_password_cc);
      sKeys.put("layout/fragment_web_view_cc_0", CheckoutResourceIds.layout.fragment_web_view_cc);
      sKeys.put("layout/grid_order_confirm_status_cc_0", CheckoutResourceIds.layout.grid_order_confirm_status_cc);
      sKeys.put("layout/guest_user_form_bottom_sheet_cc_0", CheckoutResourceIds.layout.guest_user_form_bottom_sheet_cc);
      sKeys.put("layout/invoice_bottom_sheet_cc_0", CheckoutResourceIds.layout.invoice_bottom_sheet_cc);
      sKeys.put("layout/item_alert_cell_cc_0", CheckoutResourceIds.layout.item_alert_cell_cc);
      sKeys.put("layout/item_alert_partially_available_cc_0", CheckoutResourceIds.layout.item_alert_partially_available_cc);
      sKeys.put("layout/item_alert_product_cc_0", CheckoutResourceIds.layout.item_alert_product_cc);
      sKeys.put("layout/item_banner_cart_promotion_0", CheckoutResourceIds.layout.item_banner_cart_promotion);
      sKeys.put("layout/item_cart_product_service_cc_0", CheckoutResourceIds.layout.item_cart_product_service_cc);
      sKeys.put("layout/item_cart_product_warranty_cc_0", CheckoutResourceIds.layout.item_cart_product_warranty_cc);
      sKeys.put("layout/item_cc_map_store_selection_cc_0", CheckoutResourceIds.layout.item_cc_map_store_selection_cc);
      sKeys.put("layout/item_change_delivery_option_cc_cc_0", CheckoutResourceIds.layout.item_change_delivery_option_cc_cc);
      sKeys.put("layout/item_delivery_address_selection_cc_0", CheckoutResourceIds.layout.item_delivery_address_selection_cc);
      sKeys.put("layout/item_delivery_option_cc_cc_0", CheckoutResourceIds.layout.item_delivery_option_cc_cc);
      sKeys.put("layout/item_delivery_option_hd_cc_0", CheckoutResourceIds.layout.item_delivery_option_hd_cc);
      sKeys.put("layout/item_delivery_option_sg_cc_0", CheckoutResourceIds.layout.item_delivery_option_sg_cc);
      sKeys.put("layout/item_delivery_receiver_options_cc_0", CheckoutResourceIds.layout.item_delivery_receiver_options_cc);
      sKeys.put("layout/item_home_delivery_slot_cc_0", CheckoutResourceIds.layout.item_home_delivery_slot_cc);
      sKeys.put("layout/item_incompatible_product_image_cc_0", CheckoutResourceIds.layout.item_incompatible_product_image_cc);
      sKeys.put("layout/item_incompatible_products_cc_0", CheckoutResourceIds.layout.item_incompatible_products_cc);
      sKeys.put("layout/item_international_seller_disclaimer_cc_0", CheckoutResourceIds.layout.item_international_seller_disclaimer_cc);
      sKeys.put("layout/item_international_seller_message_cc_0", CheckoutResourceIds.layout.item_international_seller_message_cc);
      sKeys.put("layout/item_new_cart_cell_cc_0", CheckoutResourceIds.layout.item_new_cart_cell_cc);
      sKeys.put("layout/item_new_cart_extra_warranty_cc_0", CheckoutResourceIds.layout.item_new_cart_extra_warranty_cc);
      sKeys.put("layout/item_new_sfl_cell_carousel_cc_0", CheckoutResourceIds.layout.item_new_sfl_cell_carousel_cc);
      sKeys.put("layout/item_other_delivery_option_cc_0", CheckoutResourceIds.layout.item_other_delivery_option_cc);
      sKeys.put("layout/item_product_only_available_for_cc_cc_0", CheckoutResourceIds.layout.item_product_only_available_for_cc_cc);
      sKeys.put("layout/item_promotion_coupon_cc_cc_0", CheckoutResourceIds.layout.item_promotion_coupon_cc_cc);
      sKeys.put("layout/item_qr_alert_cc_cc_0", CheckoutResourceIds.layout.item_qr_alert_cc_cc);
      sKeys.put("layout/item_save_later_label_cc_0", CheckoutResourceIds.layout.item_save_later_label_cc);
      sKeys.put("layout/item_sodimac_warning_message_cc_0", CheckoutResourceIds.layout.item_sodimac_warning_message_cc);
      sKeys.put("layout/item_special_product_intangibles_cc_0", CheckoutResourceIds.layout.item_special_product_intangibles_cc);
      sKeys.put("layout/item_special_product_novios_cc_0", CheckoutResourceIds.layout.item_special_product_novios_cc);
      sKeys.put("layout/item_split_international_seller_disclaimer_cc_0", CheckoutResourceIds.layout.item_split_international_seller_disclaimer_cc);
      sKeys.put("layout/item_store_pickup_option_cc_0", CheckoutResourceIds.layout.item_store_pickup_option_cc);
      sKeys.put("layout/layout_alert_msg_cc_0", CheckoutResourceIds.layout.layout_alert_msg_cc);
      sKeys.put("layout/layout_api_error_cc_0", CheckoutResourceIds.layout.layout_api_error_cc);
      sKeys.put("layout/layout_app_home_toolbar_grey_cc_0", CheckoutResourceIds.layout.layout_app_home_toolbar_grey_cc);
      sKeys.put("layout/layout_availability_options_0", CheckoutResourceIds.layout.layout_availability_options);
      sKeys.put("layout/layout_cart_alert_popup_0", CheckoutResourceIds.layout.layout_cart_alert_popup);
      sKeys.put("layout/layout_cart_color_code_view_cc_0", CheckoutResourceIds.layout.layout_cart_color_code_view_cc);
      sKeys.put("layout/layout_cart_customer_support_cc_0", CheckoutResourceIds.layout.layout_cart_customer_support_cc);
      sKeys.put("layout/layout_cart_item_title_subtitle_cc_0", CheckoutResourceIds.layout.layout_cart_item_title_subtitle_cc);
      sKeys.put("layout/layout_cart_popup_dialog_cc_0", CheckoutResourceIds.layout.layout_cart_popup_dialog_cc);
      sKeys.put("layout/layout_cart_price_and_add_to_cart_cc_0", CheckoutResourceIds.layout.layout_cart_price_and_add_to_cart_cc);
      sKeys.put("layout/layout_cart_price_module_cc_0", CheckoutResourceIds.layout.layout_cart_price_module_cc);
      sKeys.put("layout/layout_cart_product_price_cc_0", CheckoutResourceIds.layout.layout_cart_product_price_cc);
      sKeys.put("layout/layout_cart_product_type_cc_0", CheckoutResourceIds.layout.layout_cart_product_type_cc);
      sKeys.put("layout/layout_cart_promotions_selection_cc_0", CheckoutResourceIds.layout.layout_cart_promotions_selection_cc);
      sKeys.put("layout/layout_cart_quantity_change_cc_0", CheckoutResourceIds.layout.layout_cart_quantity_change_cc);
      sKeys.put("layout/layout_cart_recommendations_0", CheckoutResourceIds.layout.layout_cart_recommendations);
      sKeys.put("layout/layout_connect_product_details_view_cc_0", CheckoutResourceIds.layout.layout_connect_product_details_view_cc);
      sKeys.put("layout/layout_custom_complement_0", CheckoutResourceIds.layout.layout_custom_complement);
      sKeys.put("layout/layout_custom_edittext_cc_0", CheckoutResourceIds.layout.layout_custom_edittext_cc);
      sKeys.put("layout/layout_custom_spinner_cc_0", CheckoutResourceIds.layout.layout_custom_spinner_cc);
      sKeys.put("layout/layout_dispatch_address_cc_0", CheckoutResourceIds.layout.layout_dispatch_address_cc);
      sKeys.put("layout/layout_dispatch_cc_0", CheckoutResourceIds.layout.layout_dispatch_cc);
      sKeys.put("layout/layout_dispatch_receive_location_cc_0", CheckoutResourceIds.layout.layout_dispatch_receive_location_cc);
      sKeys.put("layout/layout_empty_cart_cc_0", CheckoutResourceIds.layout.layout_empty_cart_cc);
      sKeys.put("layout/layout_empty_cart_screen_cc_0", CheckoutResourceIds.layout.layout_empty_cart_screen_cc);
      sKeys.put("layout/layout_information_who_receives_cc_0", CheckoutResourceIds.layout.layout_information_who_receives_cc);
      sKeys.put("layout/layout_international_seller_disclaimer_cc_0", CheckoutResourceIds.layout.layout_international_seller_disclaimer_cc);
      sKeys.put("layout/layout_network_error_cc_0", CheckoutResourceIds.layout.layout_network_error_cc);
      sKeys.put("layout/layout_new_cart_snackbar_cc_0", CheckoutResourceIds.layout.layout_new_cart_snackbar_cc);
      sKeys.put("layout/layout_novios_product_text_cc_0", CheckoutResourceIds.layout.layout_novios_product_text_cc);
      // The key keeps the doubled underscore, matching the tag literal for id 120 in
      // internalGetViewDataBinding2.
      sKeys.put("layout/layout_order_confirmation__cmr_points_cc_0", CheckoutResourceIds.layout.layout_order_confirmation__cmr_points_cc);
      sKeys.put("layout/layout_order_confirmation_effecty_order_view_cc_0", CheckoutResourceIds.layout.layout_order_confirmation_effecty_order_view_cc);
      sKeys.put("layout/layout_order_confirmation_sim_registration_alert_cc_0", CheckoutResourceIds.layout.layout_order_confirmation_sim_registration_alert_cc);
      sKeys.put("layout/layout_order_confirmation_web_view_cc_0", CheckoutResourceIds.layout.layout_order_confirmation_web_view_cc);
      sKeys.put("layout/layout_pago_effective_servipag_cc_0", CheckoutResourceIds.layout.layout_pago_effective_servipag_cc);
      sKeys.put("layout/layout_price_and_quantity_cc_0", CheckoutResourceIds.layout.layout_price_and_quantity_cc);
      sKeys.put("layout/layout_progress_bar_cc_0", CheckoutResourceIds.layout.layout_progress_bar_cc);
      sKeys.put("layout/layout_promise_id_expiry_snack_bar_cc_0", CheckoutResourceIds.layout.layout_promise_id_expiry_snack_bar_cc);
      sKeys.put("layout/layout_puntos_edit_range_points_cc_0", CheckoutResourceIds.layout.layout_puntos_edit_range_points_cc);
      sKeys.put("layout/layout_puntos_range_points_cc_0", CheckoutResourceIds.layout.layout_puntos_range_points_cc);
      sKeys.put("layout/layout_reservation_popup_dialog_cc_0", CheckoutResourceIds.layout.layout_reservation_popup_dialog_cc);
      sKeys.put("layout/layout_seller_item_warning_0", CheckoutResourceIds.layout.layout_seller_item_warning);
      sKeys.put("layout/layout_shipping_edit_delivery_method_cc_0", CheckoutResourceIds.layout.layout_shipping_edit_delivery_method_cc);
      sKeys.put("layout/layout_similar_products_shipping_location_cc_0", CheckoutResourceIds.layout.layout_similar_products_shipping_location_cc);
      sKeys.put("layout/new_layout_add_to_cart_product_details_cc_0", CheckoutResourceIds.layout.new_layout_add_to_cart_product_details_cc);
      sKeys.put("layout/new_layout_connect_product_details_cc_0", CheckoutResourceIds.layout.new_layout_connect_product_details_cc);
      sKeys.put("layout/new_layout_warranty_and_service_selection_cc_0", CheckoutResourceIds.layout.new_layout_warranty_and_service_selection_cc);
      sKeys.put("layout/ocp_consent_bottom_sheet_cc_0", CheckoutResourceIds.layout.ocp_consent_bottom_sheet_cc);
      sKeys.put("layout/password_validation_labels_cc_0", CheckoutResourceIds.layout.password_validation_labels_cc);
      sKeys.put("layout/pay_at_agency_incompatible_cart_bottomsheet_0", CheckoutResourceIds.layout.pay_at_agency_incompatible_cart_bottomsheet);
      sKeys.put("layout/recycler_new_sfl_carousel_cc_0", CheckoutResourceIds.layout.recycler_new_sfl_carousel_cc);
      sKeys.put("layout/row_cart_list_0", CheckoutResourceIds.layout.row_cart_list);
      sKeys.put("layout/row_date_selection_cc_0", CheckoutResourceIds.layout.row_date_selection_cc);
      sKeys.put("layout/row_order_confirmation_bottom_view_cc_0", CheckoutResourceIds.layout.row_order_confirmation_bottom_view_cc);
      sKeys.put("layout/row_order_confirmation_delivery_time_cc_0", CheckoutResourceIds.layout.row_order_confirmation_delivery_time_cc);
      sKeys.put("layout/row_order_confirmation_header_info_cc_0", CheckoutResourceIds.layout.row_order_confirmation_header_info_cc);
      sKeys.put("layout/row_order_confirmation_registration_error_cc_0", CheckoutResourceIds.layout.row_order_confirmation_registration_error_cc);
      sKeys.put("layout/row_order_confirmation_soft_login_registration_cc_0", CheckoutResourceIds.layout.row_order_confirmation_soft_login_registration_cc);
      // Put before row_orderconfirmation_user_registered_cc, matching their ids 148 and 149; order
      // in a HashMap has no effect on get.
      sKeys.put("layout/row_order_confirmation_view_purchases_cc_0", CheckoutResourceIds.layout.row_order_confirmation_view_purchases_cc);
      sKeys.put("layout/row_orderconfirmation_user_registered_cc_0", CheckoutResourceIds.layout.row_orderconfirmation_user_registered_cc);
      sKeys.put("layout/row_reservation_alert_product_image_cc_0", CheckoutResourceIds.layout.row_reservation_alert_product_image_cc);
      sKeys.put("layout/row_seller_group_item_0", CheckoutResourceIds.layout.row_seller_group_item);
      sKeys.put("layout/row_soft_login_email_guest_form_cc_0", CheckoutResourceIds.layout.row_soft_login_email_guest_form_cc);
      sKeys.put("layout/row_split_image_item_cc_0", CheckoutResourceIds.layout.row_split_image_item_cc);
      sKeys.put("layout/row_split_image_more_cc_0", CheckoutResourceIds.layout.row_split_image_more_cc);
      sKeys.put("layout/row_split_parent_item_cc_0", CheckoutResourceIds.layout.row_split_parent_item_cc);
      sKeys.put("layout/row_split_reservation_alert_cc_0", CheckoutResourceIds.layout.row_split_reservation_alert_cc);
      sKeys.put("layout/seller_item_cart_cell_0", CheckoutResourceIds.layout.seller_item_cart_cell);
      sKeys.put("layout/session_registration_success_fragment_cc_0", CheckoutResourceIds.layout.session_registration_success_fragment_cc);
      sKeys.put("layout/sodimac_update_data_sucess_cc_0", CheckoutResourceIds.layout.sodimac_update_data_sucess_cc);
      sKeys.put("layout/sodimac_user_migration_edit_profile_fragment_cc_0", CheckoutResourceIds.layout.sodimac_user_migration_edit_profile_fragment_cc);
      sKeys.put("layout/user_migration_fragment_cc_0", CheckoutResourceIds.layout.user_migration_fragment_cc);
      sKeys.put("layout/view_cart_services_description_container_cc_0", CheckoutResourceIds.layout.view_cart_services_description_container_cc);
      sKeys.put("layout/view_consent_item_cc_0", CheckoutResourceIds.layout.view_consent_item_cc);
      sKeys.put("layout/view_consent_layout_cc_0", CheckoutResourceIds.layout.view_consent_layout_cc);
      sKeys.put("layout/view_consent_ocp_layout_cc_0", CheckoutResourceIds.layout.view_consent_ocp_layout_cc);
      sKeys.put("layout/view_date_selection_cc_0", CheckoutResourceIds.layout.view_date_selection_cc);
      sKeys.put("layout/view_expanding_message_0", CheckoutResourceIds.layout.view_expanding_message);
      sKeys.put("layout/view_holder_seller_group_footer_0", CheckoutResourceIds.layout.view_holder_seller_group_footer);
      sKeys.put("layout/view_holder_seller_group_header_0", CheckoutResourceIds.layout.view_holder_seller_group_header);
      sKeys.put("layout/view_pdp_sheet_title_and_subtitle_cc_0", CheckoutResourceIds.layout.view_pdp_sheet_title_and_subtitle_cc);
      sKeys.put("layout/view_progress_cc_0", CheckoutResourceIds.layout.view_progress_cc);
      sKeys.put("layout/view_seller_name_cc_0", CheckoutResourceIds.layout.view_seller_name_cc);
      // The last entry whose value comes from CheckoutResourceIds.layout. That value must equal
      // the key for id 173 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/warranties_description_container_cc_0", CheckoutResourceIds.layout.warranties_description_container_cc);
      // From here on, the values come from R.layout and match the keys used for ids 174 to 214 in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_special_product_0", R.layout.activity_special_product);
      sKeys.put("layout/favourite_address_layout_cc_0", R.layout.favourite_address_layout_cc);
      sKeys.put("layout/fragment_address_list_cc_0", R.layout.fragment_address_list_cc);
      sKeys.put("layout/fragment_app_bottom_sheet_cc_0", R.layout.fragment_app_bottom_sheet_cc);
      sKeys.put("layout/fragment_bank_validation_bottom_sheet_cc_0", R.layout.fragment_bank_validation_bottom_sheet_cc);
      sKeys.put("layout/fragment_promotions_bottomsheet_cc_0", R.layout.fragment_promotions_bottomsheet_cc);
      sKeys.put("layout/fragment_zone_selection_cc_0", R.layout.fragment_zone_selection_cc);
      sKeys.put("layout/incompatible_cart_lines_bottomsheet_cc_0", R.layout.incompatible_cart_lines_bottomsheet_cc);
      sKeys.put("layout/item_address_cc_0", R.layout.item_address_cc);
      sKeys.put("layout/item_address_view_cc_0", R.layout.item_address_view_cc);
      sKeys.put("layout/item_new_cart_promotion_cc_0", R.layout.item_new_cart_promotion_cc);
      sKeys.put("layout/item_order_summary_product_cc_0", R.layout.item_order_summary_product_cc);
      sKeys.put("layout/item_qralertview_shipping_options_cc_0", R.layout.item_qralertview_shipping_options_cc);
      sKeys.put("layout/item_shipping_product_service_cc_0", R.layout.item_shipping_product_service_cc);
      sKeys.put("layout/layout_address_empty_cc_0", R.layout.layout_address_empty_cc);
      sKeys.put("layout/layout_component_custom_spinner_cc_0", R.layout.layout_component_custom_spinner_cc);
      sKeys.put("layout/layout_connect_product_cc_0", R.layout.layout_connect_product_cc);
      sKeys.put("layout/layout_dialog_experience_product_help_intstruction_cc_0", R.layout.layout_dialog_experience_product_help_intstruction_cc);
      sKeys.put("layout/layout_order_confirmation_delivery_time_cc_0", R.layout.layout_order_confirmation_delivery_time_cc);
      sKeys.put("layout/layout_order_confirmation_favourite_address_cc_0", R.layout.layout_order_confirmation_favourite_address_cc);
      sKeys.put("layout/layout_order_confirmation_payment_details_cc_0", R.layout.layout_order_confirmation_payment_details_cc);
      sKeys.put("layout/layout_order_confirmation_payment_details_row_cc_0", R.layout.layout_order_confirmation_payment_details_row_cc);
      sKeys.put("layout/layout_order_confirmation_preferred_payment_cc_0", R.layout.layout_order_confirmation_preferred_payment_cc);
      sKeys.put("layout/layout_order_confirmation_sub_order_header_cc_0", R.layout.layout_order_confirmation_sub_order_header_cc);
      sKeys.put("layout/layout_price_row_cc_0", R.layout.layout_price_row_cc);
      sKeys.put("layout/layout_product_color_size_row_cc_0", R.layout.layout_product_color_size_row_cc);
      sKeys.put("layout/layout_shipping_delivery_option_title_cc_0", R.layout.layout_shipping_delivery_option_title_cc);
      sKeys.put("layout/layout_warranty_row_cc_0", R.layout.layout_warranty_row_cc);
      sKeys.put("layout/row_ocp_bank_account_saved_cc_0", R.layout.row_ocp_bank_account_saved_cc);
      sKeys.put("layout/row_order_barode_view_holder_cc_0", R.layout.row_order_barode_view_holder_cc);
      sKeys.put("layout/row_order_confirmation_connect_product_view_0", R.layout.row_order_confirmation_connect_product_view);
      sKeys.put("layout/row_order_confirmation_payment_detail_view_cc_0", R.layout.row_order_confirmation_payment_detail_view_cc);
      sKeys.put("layout/row_order_confirmation_preferred_option_view_cc_0", R.layout.row_order_confirmation_preferred_option_view_cc);
      sKeys.put("layout/row_order_confirmation_product_view_cc_0", R.layout.row_order_confirmation_product_view_cc);
      sKeys.put("layout/row_order_confirmation_sub_order_header_view_cc_0", R.layout.row_order_confirmation_sub_order_header_view_cc);
      sKeys.put("layout/row_order_delivery_sub_order_details_cc_0", R.layout.row_order_delivery_sub_order_details_cc);
      sKeys.put("layout/row_order_refund_cc_0", R.layout.row_order_refund_cc);
      sKeys.put("layout/row_pse_bank_cc_0", R.layout.row_pse_bank_cc);
      sKeys.put("layout/row_pse_document_cc_0", R.layout.row_pse_document_cc);
      // The tag for id 213, the array-root layout of the later block.
      sKeys.put("layout/view_telephone_edit_text_cc_0", R.layout.view_telephone_edit_text_cc);
      // The 214th put. The map's first threshold is 192, so the single rehash happens at the 193rd
      // put, and the last 22 entries go into the resized table.
      sKeys.put("layout/item_store_slot_cc_0", R.layout.item_store_slot_cc);
    }

    /**
     * As with InnerBrLookup, the private constructor leaves this class a static holder. It is
     * first initialized when getLayoutId reads sKeys for a non-null tag.
     */
    private InnerLayoutIdLookup() {}
  }
}
