package androidx.databinding;

import app.databinding.AddressAutocompleteBinding2;
import bindings.CustomToolbarBindingImpl;
import binding.CalneFenAdapterBindingImpl;
import binding.DialogCardErrorBindingImpl;
import app.databinding.CheckoutV2ConsentsViewBindingImpl;
import app.databinding.CategoriesListViewBindingImpl;
import app.databinding.CheckoutV2PaymentCardViewBindingImpl;
import app.databinding.CrossSellingAnacondaProductViewBindingImpl;
import app.databinding.DialogPopupSolveliaDeliverySelectionBindingImpl;
import app.databinding.EmptyFavoriteItemBindingImpl;
import app.databinding.ButtonBinding;
import app.databinding.ButtonImageBinding2;
import app.databinding.CartLoadingToolbarBinding;
import app.databinding.ConfirmCodAmountBinding2;
import app.databinding.CountrySelectionBinding;
import app.databinding.CouponErrorBinding;
import app.databinding.CustomerAddressBinding2;
import app.databinding.DeliveryWindowBinding;
import app.databinding.ExpressTimeSlotBinding;
import app.databinding.ExpressTimeSlotBinding2;
import app.databinding.ExpressTimeSlotBinding3;
import app.databinding.FeatureBinding;
import app.databinding.FeaturedProductItemBindingImpl;
import app.databinding.FilterListBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.InputFieldOnlyBinding;
import app.databinding.ItemListBinding;
import app.databinding.LimitCardsBottomSheetBinding;
import app.databinding.MyCardsBottomSheetBinding2;
import app.databinding.ButtonBinding2;
import app.databinding.OrderDetailBinding;
import app.databinding.OrderTabsBinding;
import app.databinding.OutOfCoverageBindingImpl;
import app.databinding.PaymentMethodFailureBinding;
import app.databinding.ProductCardBinding;
import app.databinding.ProductCardBinding3;
import app.databinding.ProductDescriptionBinding2;
import app.databinding.ProductImageZoomBindingImpl;
import app.databinding.RecyclerListBinding;
import app.databinding.ReferralBinding;
import app.databinding.RefineAddressBindingImpl;
import app.databinding.AddressDetailBindingImpl;
import app.databinding.AddressBottomSheetBindingImpl;
import app.databinding.ResetPasswordBinding;
import app.databinding.RightOfWithdrawalBindingImpl;
import app.databinding.ScreenContainerBinding;
import app.databinding.SearchBinding;
import app.databinding.ServiceSectionBinding;
import app.databinding.DalneRoLayoutBinding;
import app.databinding.ShippingPromotionBindingImpl;
import app.databinding.SpinnerErrorBinding;
import app.databinding.ToolbarContainerBinding;
import app.databinding.ToolbarErrorBinding;
import app.databinding.ToolbarLiveBinding;
import app.databinding.ToolbarLoadingBindingImpl;
import app.databinding.TwoViewBinding;
import app.databinding.ValidateAccountBinding2;
import app.databinding.ValidatePhoneBinding;
import app.databinding.VersionInfoBinding;
import app.databinding.WebViewBinding;
import app.databinding.WelcomeBinding;
import app.util.format.LogMessageBuilder;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.welderel.uidesignsystem.components.NavBarView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.solvelia.checkoutv2.presentation.component.ErrorViewV2;
import com.solvelia.customviews.CustomToolbar;
import com.solvelia.customviews.NetworkErrorView;
import com.solvelia.customviews.ProgressBarLayout;
import com.solvelia.helper.views.NonSwipeableViewPager;
import com.solvelia.ui.dalnero.ShippingPromotionalComponent;
import com.solvelia.widget.digitview.DigitTextView;
import app.base.viewmodel.PasswordRecoverySubcomponent;
import app.databinding.BreadcrumbListBinding;
import app.databinding.BreadcrumbsBinding;
import app.databinding.BreadcrumbsBinding4;
import app.databinding.CategoriesFragmentBinding;
import app.databinding.ChatWebViewBinding;
import app.databinding.CheckoutFormBinding;
import app.databinding.CheckoutV2PagarBottomSheetBinding;
import app.databinding.CheckoutV2PagarBottomSheetBindingImpl;
import app.databinding.CheckoutPagarBinding;
import app.databinding.CheckoutSummaryBinding;
import app.databinding.ConfigSelectionBinding;
import app.databinding.CountrySelectionBinding;
import app.databinding.EditPersonalDataBindingImpl;
import app.databinding.ExpressNoDeliveryBindingImpl;
import app.databinding.FavoritesBinding;
import app.databinding.GeoCodeErrorBinding;
import app.databinding.GroupedProductListBinding;
import app.databinding.GroupTextBinding;
import app.databinding.ImageLinearBinding;
import app.databinding.ImageTextRecyclerBinding;
import app.databinding.ListScreenBinding3;
import app.databinding.LoadingBreadcrumbBindingImpl;
import app.databinding.LoadingStateBinding;
import app.databinding.LoadingTextBinding;
import app.databinding.LoginBottomSheetBinding;
import app.databinding.MainTabsBinding;
import app.databinding.MultiSellerCartDialogBinding;
import app.databinding.OrderDetailBinding3;
import app.databinding.OrderDetailBinding4;
import app.databinding.ListScreenBinding;
import app.databinding.OutOfCoverageSheetBindingImpl;
import app.databinding.PasswordRecoveryBindingImpl;
import app.databinding.PasswordRecoveryBottomSheetBinding;
import app.databinding.PaymentMethodFailureBinding;
import app.databinding.CreateCaseFailureBottomSheetBinding;
import app.databinding.PriceDetailBinding;
import app.databinding.ProductListBinding;
import app.databinding.ProductListBinding5;
import app.databinding.ProgressListBinding;
import app.databinding.QuickPayWebViewBinding;
import app.databinding.RecyclerBinding4;
import app.databinding.RegisterPromptBinding;
import app.databinding.RegistrationFieldBindingImpl;
import app.databinding.RegistrationSuccessBottomSheetBindingImpl;
import app.databinding.CardItemBinding3;
import app.databinding.SellerCartBinding;
import app.databinding.CancelSubscriptionBinding;
import app.databinding.DeliverSlotBinding;
import app.databinding.ProductDetailsItemBinding;
import app.databinding.ShimmerLoadingBinding;
import app.databinding.ListingFormBinding;
import app.databinding.ProductRowBinding;
import app.databinding.LoadingIndicatorView;
import app.databinding.ServiceCoverageBottomSheetBindingImpl;
import app.databinding.ShimmerButtonBindingImpl;
import app.databinding.SubscriptionItemBinding;
import app.databinding.TabsPagerBinding;
import app.databinding.UserAccountBinding;
import app.databinding.VariantBinding;
import app.databinding.WebPageBinding2;
import app.databinding.WebViewPageBinding;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import app.databinding.LoginPanelBinding;
import com.solvelia.designsystem.components.SolveliaBrandLogo;
import com.solvelia.widget.breadcrumbs.BreadcrumbsLayout;
import androidx.viewbinding.ViewBindings;
import app.databinding.BannerCintilloBinding;
import app.databinding.BannerBinding;
import app.databinding.BenefitsCardBinding2;
import app.databinding.CardItemBinding;
import app.databinding.CartItemBinding2;
import app.databinding.CategoriesBinding3;
import app.databinding.CategoriesBinding5;
import app.databinding.CategoriesBinding6;
import app.databinding.CategoriesBindingImpl;
import app.databinding.CategoryCardBinding;
import app.databinding.CategoryListFragBinding2;
import app.databinding.CategorySideSectionBinding;
import app.databinding.CategoryGridBinding;
import app.databinding.PaymentTitleBinding;
import app.databinding.ClickableCardBinding;
import app.databinding.ClickableTextCardBinding;
import app.databinding.ButtonPanelBinding;
import app.databinding.ContentBinding2;
import app.databinding.ExpandableListBinding2;
import app.databinding.FilterCheckboxBinding;
import app.databinding.FilterItemBinding;
import app.databinding.FooterButtonsBindingImpl;
import app.databinding.GroupedProductSearchBinding;
import app.databinding.RecyclerListBinding3;
import app.databinding.ProductCardBinding5;
import app.databinding.ItemTitleBinding2;
import app.databinding.ListSectionBinding2;
import app.databinding.LoopingPagerScreenBinding;
import app.databinding.MyAccountItemBinding2;
import app.databinding.MyCardAddBinding;
import app.databinding.ProductViewBinding4;
import app.databinding.ProductCarousalBinding;
import app.databinding.ProductDetailsBinding2;
import app.databinding.ProductViewBinding;
import app.databinding.PromotionCardBinding;
import app.databinding.PlanDetailsBinding4;
import app.databinding.RecyclerContentBinding;
import app.databinding.SectionBinding;
import app.databinding.SeparatorBinding;
import app.databinding.SimpleContentBinding;
import app.databinding.SubscriptionDetailsBinding;
import app.databinding.SupportContactsBinding;
import app.databinding.SwitchItemBindingImpl;
import app.databinding.TabsContentBinding;
import app.databinding.TnCBottomSheetBinding;
import app.databinding.ToolbarDigitBinding;
import app.databinding.WebViewBinding2;
import app.databinding.AddressListBinding2;
import app.databinding.AddressAddItemBinding2;
import app.databinding.CategoryDetailFragmentBinding;
import app.databinding.AutoCompleteItemBinding2;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import com.google.android.material.card.MaterialCardView;
import com.solvelia.checkoutv2.presentation.component.SolveliaProductDetailsView;
import com.solvelia.core.customviews.LoopingViewPager;
import com.solvelia.ui.productcarousal.ProductCarousalView;
import com.solvelia.ui.subscription.widget.benefits.BenefitsView;
import com.solvelia.ui.subscription.widget.plandetails.PlanDetailsView;
import com.solvelia.utils.AutofitCategoriesRecyclerView;
import com.solvelia.widget.productview.ProductView;
import app.databinding.CartPopupItemBindingImpl;
import app.databinding.ChildItemBinding;
import app.databinding.PaymentOptionItemBinding;
import app.databinding.MyCardItemBinding2;
import app.databinding.BannerCheckoutSuccessItemBinding;
import app.databinding.EmptyStateBinding;
import bindings.ItemCodFpayPaymentOptionBindingImpl;
import app.databinding.CountryChangeItemBinding;
import app.databinding.ProductListSectionBinding;
import app.databinding.ProductCardBindingImpl;
import bindings.ItemDeliveryOrderListingV2BindingImpl;
import app.databinding.ProductButtonBinding;
import app.databinding.DeliveryDateItemBindingImpl;
import app.databinding.DeliveryWindowSlotBinding2;
import app.databinding.DeliveryTimeItemBinding2;
import app.databinding.PriceInfoBinding;
import app.databinding.ProductViewBinding7;
import app.databinding.ProductViewBinding8;
import app.databinding.ChildrenItemBinding2;
import app.databinding.ItemTitleBindingImpl;
import app.databinding.HomeDeliveryOptionBinding;
import app.databinding.DashboardCardBinding;
import app.databinding.TextBinding;
import app.databinding.FrameBinding;
import app.databinding.SingleViewBinding;
import app.databinding.ToolbarSectionBindingImpl;
import app.databinding.ImageTextBinding3;
import app.databinding.CaseSummaryBinding2;
import app.databinding.LoadingIndicatorBinding;
import bindings.ItemLoadingBindingImpl;
import app.databinding.MyCardItemBindingImpl;
import bindings.ItemMyOrdersHeaderBindingImpl;
import app.databinding.MyAccountItemBinding;
import app.databinding.PaymentOptionItemBinding2;
import bindings.ItemNestedHolderBindingImpl;
import app.databinding.NestedListBinding;
import app.databinding.SimpleItemBinding;
import app.databinding.ProgressToggleBinding;
import app.databinding.CategoryItemBindingImpl;
import app.databinding.AttributesBinding;
import app.databinding.PdpAttributeBinding;
import app.databinding.DialogUpdatePhoneBindingImpl;
import databinding.FragmentCategoryPlpBindingImpl;
import databinding.PlpToolbarBindingImpl;
import bindings.DialogInvalidAddressBindingImpl;
import bindings.FragmentHomeBindingImpl;
import bindings.HomeHeaderBindingImpl;
import app.databinding.PdpFoodSpecBinding;
import app.databinding.ProductLegalLabelBinding;
import app.databinding.PdpLegalLabelsBinding;
import app.databinding.NonFoodSpecBinding;
import app.databinding.ItemSummaryBinding;
import app.databinding.PdpCarouselBinding;
import app.databinding.ProductCategoryBinding;
import app.databinding.ProductSummaryBinding2;
import app.databinding.StepperChatBinding;
import com.welderel.uidesignsystem.components.stepperprogressbar.StepperProgressBar;
import com.solvelia.ui.pdp.ui.ChatButton;
import com.solvelia.widget.favorites.FavouritesButton;
import com.solvelia.widget.promotionview.PromotionTagsView;
import app.databinding.ExpandableListBinding;
import app.databinding.CheckBoxItemBinding;
import app.databinding.RangeSeekbarBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.ProgressSummaryBinding;
import app.databinding.OrderSummaryBinding;
import app.databinding.ViewModelListBinding;
import app.databinding.FormSectionBindingImpl;
import app.databinding.LabelBinding;
import app.databinding.CategoryLoadingBinding;
import app.databinding.LoadingButtonBinding;
import app.databinding.SellerCartPriceBinding;
import app.databinding.DeleteAccountConfirmBinding;
import app.databinding.AccountMenuBinding;
import app.databinding.DeleteAccountPasswordBinding;
import app.databinding.ItemCardBinding;
import app.databinding.PromoBannerBindingImpl;
import app.databinding.TabPagerBinding;
import app.databinding.OrderSummaryBinding3;
import app.databinding.OrderDeliveryBinding;
import app.databinding.SinStockDialogBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.ImagePairBinding2;
import app.databinding.ActionItemBinding;
import app.databinding.TextBinding;
import app.databinding.SellerInfoBinding2;
import app.databinding.DashBoardItemBinding;
import app.databinding.DashboardItemBinding;
import app.databinding.PromotionalImageBinding;
import app.databinding.AddressOnboardingBinding;
import app.databinding.DashboardCardBinding;
import app.databinding.ToolbarBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.FooterImageBinding;
import app.databinding.DialogActionsBinding;
import app.databinding.ProductListBindingImpl;
import app.databinding.SingleImageBindingImpl;
import app.databinding.ImageOnlyBinding;
import app.databinding.RecyclerBaseBindingImpl;
import app.databinding.ToolbarCardBinding;
import app.databinding.ImagePairBinding3;
import app.databinding.CartItemBinding3;
import app.databinding.AddressFormBinding2;
import app.databinding.CardLayoutBinding2;
import app.databinding.ForgotPasswordBinding;
import app.databinding.GroupBinding;
import app.databinding.ClosedStoreBinding;
import app.databinding.SectionBinding2;
import app.databinding.AccountItemBinding;
import app.databinding.ProductCardBinding7;
import app.databinding.PersonalDataDialogBinding;
import app.databinding.ProgressErrorBinding;
import app.databinding.CheckoutSuccessBindingImpl;
import app.databinding.SellerHomeToolbarBinding;
import app.databinding.ShimmerLoadingBinding2;
import app.databinding.ButtonGroupBinding;
import app.databinding.ImageButtonsBinding;
import app.databinding.SimpleLabelBinding;
import app.databinding.EmptyBinding;
import app.dispatch4.IncludedBinding;
import android.widget.CheckBox;
import androidx.constraintlayout.helper.widget.Flow;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.welderel.uidesignsystem.components.LinkView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.ui.customeraddress.AddressTooltip;
import com.solvelia.widget.ErrorAnimView;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.welderel.base.BR;
import com.solvelia.R;
import com.solvelia.*;
import app.databinding.CardButtonBinding;
import app.databinding.ContentCardBinding;
import app.databinding.CardTitleBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.MaterialButtonBinding;
import app.databinding.TwoTextBindingImpl;
import app.databinding.ToolbarBinding5;
import app.databinding.CartPopupDialogBinding;
import app.databinding.ShimmerListBinding4;
import app.databinding.ShimmerListBinding2;
import app.databinding.ShimmerCardBinding;
import app.databinding.CardViewBinding;
import app.databinding.DualModeBinding;
import app.databinding.CurvedHeaderBindingImpl;
import app.databinding.PlaceholderBinding2;
import app.databinding.FormHeaderBindingImpl;
import app.databinding.ImageItemBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.ImageTextLayoutBinding;
import app.databinding.PdpRightOfWithdrawalBinding2;
import app.databinding.ShippingMethodBinding2;
import app.databinding.YouMayLikeBinding2;
import app.databinding.PriceTextBinding;
import binding.ItemPreviousOrderDetailBinding;
import app.databinding.ItemProductCarousalBinding;
import app.databinding.ItemProductFromCategoryBinding;
import app.databinding.ProductViewBinding5;
import app.databinding.ProductCardBinding2;
import app.databinding.RecentSearchBinding;
import app.databinding.RadioItemBindingImpl;
import app.databinding.RecentSearchItemBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.SuggestionItemBinding;
import app.databinding.ServiceItemBinding;
import app.databinding.AddressItemBindingImpl;
import binding.ItemShippingAddressNewBinding;
import app.databinding.GroupProductItemBindingImpl;
import app.databinding.SortByItemBinding2;
import app.databinding.SwitchFilterItemBinding;
import app.databinding.ProductCartActionsBinding;
import app.databinding.ItemTyPdpProductSummaryBinding;
import app.databinding.PromotionalImageBinding;
import app.databinding.SellerInfoBinding2;
import app.databinding.ItemViewBinding;
import app.databinding.ItemYouMayLikeBinding;
import app.databinding.LabelBinding2;
import app.databinding.UserAccountBinding2;
import binding.LayoutApiErrorBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.RecyclerTitleBinding;
import binding.LayoutCartTabitemBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.CaseSummaryBinding;
import app.databinding.ViewBinding8;
import app.databinding.CategoryListBinding2;
import app.databinding.CheckoutAddressBinding2;
import app.databinding.ConsentsBinding;
import app.databinding.CouponBinding;
import app.databinding.CheckoutDeliverySlotBindingImpl;
import app.databinding.CheckoutOrderSummaryBinding;
import app.databinding.CheckoutPaymentBinding;
import app.databinding.CheckoutPickingCenterBinding;
import app.databinding.ProductListBinding4;
import app.databinding.PaymentFailureBinding;
import app.databinding.ColorLabelBinding;
import app.databinding.IconTextItemBinding;
import binding.LayoutCouponBinding;
import app.databinding.CrossSellingProductBinding2;
import app.databinding.MainLayoutBinding;
import app.databinding.ProductBinding12;
import app.databinding.ProductInfoBinding2;
import app.databinding.PromoCardBindingImpl;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.SimpleItemBinding2;
import app.databinding.SimpleItemBinding3;
import app.databinding.StatusTextBinding;
import app.databinding.SubscriptionPlanBinding;
import app.databinding.SummaryCardBindingImpl;
import app.databinding.SwitchTextBindingImpl;
import app.databinding.MigrationTextBindingImpl;
import app.databinding.SellerInfoBinding;
import app.databinding.DashboardBrandBinding;
import app.databinding.VendorHeaderBinding;
import app.databinding.DashboardCardBinding2;
import app.databinding.DashboardBrandBinding;
import app.databinding.ViewOnlyBinding;
import app.databinding.WidgetAddressTooltipBinding;
import binding.WidgetBenefitsBinding;
import app.databinding.ItemImageTextBindingImpl;
import app.databinding.ProductAddButtonBinding;
import binding.WidgetCheckoutObservationSectionBinding;
import app.databinding.ProductHeaderBinding2;
import binding.WidgetDeliveryAddressBinding;
import binding.WidgetDeliveryAddressItemBinding;
import app.databinding.MaterialCardBinding;
import app.databinding.CardSummaryBinding;
import app.databinding.ProductViewBinding2;
import app.databinding.ProductViewBinding3;
import android.widget.EditText;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import com.solvelia.customviews.CurvedConstraintLayout;
import com.solvelia.customviews.SolveliaCustomToolbar;
import com.solvelia.ui.vendorhome.headerview.VendorHeaderView;

/**
 * Maps an inflated layout's root view to its ViewDataBinding. A layout id is first turned into an
 * index through layoutIds. The index then picks a group of 50 and a case within it. The view's tag
 * must name exactly the layout that the case expects, or binding fails with an exception instead
 * of returning a binding of the wrong type.
 */
public class AppDataBinderMapper extends DataBinderMapper {

  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(389);

  private static final int LAYOUT_ACTIVITYADDRESSAUTOCOMPLETE = 1;

  private static final int LAYOUT_ACTIVITYADDRESSV2 = 2;

  private static final int LAYOUT_ACTIVITYCATEGORYPLPSEARCH = 3;

  private static final int LAYOUT_ACTIVITYCHECKOUTV2 = 4;

  private static final int LAYOUT_ACTIVITYCOUNTRYCHANGE = 5;

  private static final int LAYOUT_ACTIVITYCOUNTRYSELECTION = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMERADDRESS = 7;

  private static final int LAYOUT_ACTIVITYDELIVERYWINDOW = 8;

  private static final int LAYOUT_ACTIVITYFILTER = 9;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 10;

  private static final int LAYOUT_ACTIVITYINNERPRODUCTDETAIL = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMYCART = 13;

  private static final int LAYOUT_ACTIVITYMYORDERDETAIL = 14;

  private static final int LAYOUT_ACTIVITYONBOARDING = 15;

  private static final int LAYOUT_ACTIVITYOUTOFCOVERAGE = 16;

  private static final int LAYOUT_ACTIVITYPASSWORDRECOVERYSUCCESS = 17;

  private static final int LAYOUT_ACTIVITYPAYMENTLEGALTEXT = 18;

  private static final int LAYOUT_ACTIVITYPDP = 19;

  private static final int LAYOUT_ACTIVITYPRECART = 20;

  private static final int LAYOUT_ACTIVITYPRODUCTDESCRIPTIONRECYCLER = 21;

  private static final int LAYOUT_ACTIVITYPRODUCTIMAGEZOOM = 22;

  private static final int LAYOUT_ACTIVITYREFERRAL = 23;

  private static final int LAYOUT_ACTIVITYREFINEADDRESS = 24;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 25;

  private static final int LAYOUT_ACTIVITYSEARCH = 26;

  private static final int LAYOUT_ACTIVITYSERVICESECTION = 27;

  private static final int LAYOUT_ACTIVITYSORTBY = 28;

  private static final int LAYOUT_ACTIVITYSPLASH = 29;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 30;

  private static final int LAYOUT_ACTIVITYUSERACCOUNT = 31;

  private static final int LAYOUT_ACTIVITYVALIDATEACCOUNT = 32;

  private static final int LAYOUT_ACTIVITYVALIDATEPHONE = 33;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 34;

  private static final int LAYOUT_ACTIVITYWELCOME = 35;

  private static final int LAYOUT_ADDRESSDROPDOWN = 36;

  private static final int LAYOUT_ADDRESSEDITTEXTCUSTOMVIEW = 37;

  private static final int LAYOUT_BARCODELAYOUT = 38;

  private static final int LAYOUT_BOTTOMSHEETCHECKOUTFAILURE = 39;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMCODAMOUNT = 40;

  private static final int LAYOUT_BOTTOMSHEETCOUPONERROR = 41;

  private static final int LAYOUT_BOTTOMSHEETDELETECARTPERSELLER = 42;

  private static final int LAYOUT_BOTTOMSHEETERRORDELIVERYWINDOW = 43;

  private static final int LAYOUT_BOTTOMSHEETEXPRESSTIMESLOT = 44;

  private static final int LAYOUT_BOTTOMSHEETLIMITCARDS = 45;

  private static final int LAYOUT_BOTTOMSHEETMYCARDS = 46;

  private static final int LAYOUT_BOTTOMSHEETNODELIVERYWINDOW = 47;

  private static final int LAYOUT_BOTTOMSHEETPRICE = 48;

  private static final int LAYOUT_BOTTOMSHEETRIGHTOFWITHDRAWAL = 49;

  private static final int LAYOUT_BRANDCATEGORYITEMX1 = 50;

  public static ViewDataBinding createViewBinding(View view, int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_ACTIVITYADDRESSAUTOCOMPLETE: {
        if ("layout/activity_address_autocomplete_0".equals(tag)) {
          return new AddressAutocompleteBinding2(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_address_autocomplete is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYADDRESSV2: {
        if ("layout/activity_address_v2_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ToolbarContainerBinding.viewsWithIds);
          FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
          CustomToolbar toolbar = (CustomToolbar) bindings[1];
          ToolbarContainerBinding binding = new ToolbarContainerBinding(null, view, fragmentContainer, toolbar);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_address_v2 is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYCATEGORYPLPSEARCH: {
        if ("layout/activity_category_plp_search_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ShippingPromotionBindingImpl.sViewsWithIds);
          FrameLayout frameLayout = (FrameLayout) bindings[1];
          ShippingPromotionalComponent dalneRo = (ShippingPromotionalComponent) bindings[2];
          ShippingPromotionBindingImpl binding = new ShippingPromotionBindingImpl(null, view, dalneRo);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_category_plp_search is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYCHECKOUTV2: {
        if ("layout/activity_checkout_v2_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ScreenContainerBinding.sViewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          CustomToolbar toolbar = (CustomToolbar) bindings[2];
          ErrorViewV2 errorView = (ErrorViewV2) bindings[5];
          FrameLayout frameLayout = (FrameLayout) bindings[3];
          FrameLayout topFrameLayout = (FrameLayout) bindings[1];
          FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[4];
          ScreenContainerBinding binding = new ScreenContainerBinding(null, view, rootLayout, toolbar, errorView, frameLayout, fragmentContainer);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_checkout_v2 is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYCOUNTRYCHANGE: {
        if ("layout/activity_country_change_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, RecyclerListBinding.sViewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          CustomToolbar toolbar = (CustomToolbar) bindings[2];
          RecyclerListBinding binding = new RecyclerListBinding(null, view, recyclerView);
          binding.mDirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_country_change is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYCOUNTRYSELECTION: {
        if ("layout/activity_country_selection_0".equals(tag)) {
          return new CountrySelectionBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_country_selection is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYCUSTOMERADDRESS: {
        if ("layout/activity_customer_address_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, CustomerAddressBinding2.sViewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          FrameLayout frameLayout = (FrameLayout) bindings[2];
          CustomToolbar toolbar = (CustomToolbar) bindings[1];
          CustomerAddressBinding2 binding = new CustomerAddressBinding2(null, view, rootLayout, toolbar);
          binding.mDirtyFlags = -1L;
          binding.root.setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_customer_address is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYDELIVERYWINDOW: {
        if ("layout/activity_delivery_window_0".equals(tag)) {
          return new app.databinding.DeliveryWindowBinding3(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_delivery_window is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new FilterListBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_filter is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYHELPCENTER: {
        if ("layout/activity_help_center_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ToolbarErrorBinding.sViewsWithIds);
          CustomToolbar toolbar = (CustomToolbar) bindings[1];
          NetworkErrorView networkErrorView = (NetworkErrorView) bindings[3];
          FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
          ToolbarErrorBinding binding = new ToolbarErrorBinding(null, view, toolbar, networkErrorView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_help_center is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYINNERPRODUCTDETAIL: {
        if ("layout/activity_inner_product_detail_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, app.databinding.ToolbarBinding5.VIEW_ID_MAP);
          FrameLayout frameLayout = (FrameLayout) bindings[2];
          CustomToolbar toolbar = (CustomToolbar) bindings[1];
          app.databinding.ToolbarBinding5 binding = new app.databinding.ToolbarBinding5(null, view, toolbar);
          binding.dirtyFlags = -1L;
          binding.toolbar.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_inner_product_detail is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, DalneRoLayoutBinding.sViewsWithIds);
          ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) bindings[4];
          NavBarView navBar = (NavBarView) bindings[1];
          ImageView imageView = (ImageView) bindings[2];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          FrameLayout frameLayout = (FrameLayout) bindings[6];
          FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[7];
          ShippingPromotionalComponent dalneRo = (ShippingPromotionalComponent) bindings[8];
          NonSwipeableViewPager viewPager = (NonSwipeableViewPager) bindings[5];
          DalneRoLayoutBinding binding = new DalneRoLayoutBinding(null, view, progressBar, navBar, imageView, contentLayout, rootLayout, frameLayout, fragmentContainer, dalneRo, viewPager);
          binding.mDirtyFlags = -1L;
          binding.progressBar.setTag(null);
          binding.navBar.setTag(null);
          binding.logoImage.setTag(null);
          binding.topContainer.setTag(null);
          binding.bottomContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_main is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYMYCART: {
        if ("layout/activity_my_cart_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, OrderTabsBinding.sIncludes, OrderTabsBinding.sViewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          CustomToolbar toolbar = (CustomToolbar) bindings[2];
          ButtonBinding2 includedBinding = (ButtonBinding2) bindings[1];
          TabLayout tabLayout = (TabLayout) bindings[5];
          ViewPager2 viewPager = (ViewPager2) bindings[6];
          View childView = (View) bindings[3];
          TextView textView = (TextView) bindings[4];
          OrderTabsBinding binding = new OrderTabsBinding(null, view, rootLayout, toolbar, includedBinding, tabLayout, viewPager, textView);
          binding.mDirtyFlags = -1L;
          binding.root.setTag(null);
          binding.setContainedBinding(binding.contentLayout);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_my_cart is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYMYORDERDETAIL: {
        if ("layout/activity_my_order_detail_0".equals(tag)) {
          return new OrderDetailBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_my_order_detail is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, FeatureBinding.sViewsWithIds);
          VideoView videoView = (VideoView) bindings[1];
          FeatureBinding binding = new FeatureBinding(null, view, 0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_onboarding is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYOUTOFCOVERAGE: {
        if ("layout/activity_out_of_coverage_0".equals(tag)) {
          return new OutOfCoverageBindingImpl(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_out_of_coverage is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPASSWORDRECOVERYSUCCESS: {
        if ("layout/activity_password_recovery_success_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ButtonBinding.viewIndexes);
          CustomToolbar toolbar = (CustomToolbar) bindings[1];
          AppCompatButton button = (AppCompatButton) bindings[5];
          TextView titleText = (TextView) bindings[2];
          TextView subtitleText = (TextView) bindings[3];
          TextView messageText = (TextView) bindings[4];
          ButtonBinding binding = new ButtonBinding(null, view, button);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_password_recovery_success is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPAYMENTLEGALTEXT: {
        if ("layout/activity_payment_legal_text_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, WebViewBinding.idMap);
          CustomToolbar toolbar = (CustomToolbar) bindings[1];
          WebView webView = (WebView) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          WebViewBinding binding = new WebViewBinding(null, view, webView, rootLayout);
          binding.dirtyFlags = -1L;
          binding.containerLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_payment_legal_text is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPDP: {
        if ("layout/activity_pdp_0".equals(tag)) {
          return new CartLoadingToolbarBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_pdp is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPRECART: {
        if ("layout/activity_pre_cart_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, TwoViewBinding.sViewsWithIds);
          FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
          CustomToolbar toolbar = (CustomToolbar) bindings[1];
          TwoViewBinding binding = new TwoViewBinding(null, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_pre_cart is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPRODUCTDESCRIPTIONRECYCLER: {
        if ("layout/activity_product_description_recycler_0".equals(tag)) {
          return new ProductDescriptionBinding2(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_product_description_recycler is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPRODUCTIMAGEZOOM: {
        if ("layout/activity_product_image_zoom_0".equals(tag)) {
          return new ProductImageZoomBindingImpl(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_product_image_zoom is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYREFERRAL: {
        if ("layout/activity_referral_0".equals(tag)) {
          return new ReferralBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_referral is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYREFINEADDRESS: {
        if ("layout/activity_refine_address_0".equals(tag)) {
          return new RefineAddressBindingImpl(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_refine_address is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ResetPasswordBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_reset_password is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_search is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYSERVICESECTION: {
        if ("layout/activity_service_section_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ServiceSectionBinding.sViewsWithIds);
          CustomToolbar toolbar = (CustomToolbar) bindings[2];
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          ServiceSectionBinding binding = new ServiceSectionBinding(null, view, recyclerView);
          binding.setMDirtyFlags(-1L);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_service_section is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYSORTBY: {
        if ("layout/activity_sort_by_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ItemListBinding.getViewIds());
          CustomToolbar toolbar = (CustomToolbar) bindings[2];
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          ItemListBinding binding = new ItemListBinding(null, view, recyclerView);
          binding.setMDirtyFlags(-1L);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_sort_by is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, VersionInfoBinding.viewsWithIds);
          TextView textView = (TextView) bindings[1];
          LottieAnimationView animationView = (LottieAnimationView) bindings[2];
          VersionInfoBinding binding = new VersionInfoBinding(null, view, textView);
          binding.dirtyFlags = -1L;
          binding.label.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_splash is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          FragmentContainerView fragmentContainer = (FragmentContainerView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
          FragmentContainerBinding binding = new FragmentContainerBinding(null, view, fragmentContainer);
          binding.dirtyFlags = -1L;
          binding.fragmentContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_subscription is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYUSERACCOUNT: {
        if ("layout/activity_user_account_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ToolbarLoadingBindingImpl.Companion.getSViewsWithIds());
          FrameLayout frameLayout = (FrameLayout) bindings[3];
          CustomToolbar toolbar = (CustomToolbar) bindings[1];
          ProgressBar progressBar = (ProgressBar) bindings[2];
          ToolbarLoadingBindingImpl binding = new ToolbarLoadingBindingImpl(null, view, frameLayout, toolbar, progressBar);
          binding.setDirtyFlags(-1L);
          binding.toolbar.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.progressBar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_user_account is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYVALIDATEACCOUNT: {
        if ("layout/activity_validate_account_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ValidateAccountBinding2.sparseIds);
          MaterialButton button = (MaterialButton) bindings[5];
          CustomToolbar toolbar = (CustomToolbar) bindings[2];
          DigitTextView digitTextView = (DigitTextView) bindings[4];
          ProgressBarLayout progressBarLayout = (ProgressBarLayout) bindings[1];
          TextView textView = (TextView) bindings[3];
          ValidateAccountBinding2 binding = new ValidateAccountBinding2(null, view, button, toolbar, digitTextView, progressBarLayout, textView);
          binding.pendingFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.progressLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_validate_account is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYVALIDATEPHONE: {
        if ("layout/activity_validate_phone_0".equals(tag)) {
          return new ValidatePhoneBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_validate_phone is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ToolbarLiveBinding.sViewsWithIds);
          FrameLayout frameLayout = (FrameLayout) bindings[2];
          CustomToolbar toolbar = (CustomToolbar) bindings[1];
          ToolbarLiveBinding binding = new ToolbarLiveBinding(null, view, toolbar);
          binding.mDirtyFlags = -1L;
          ((CustomToolbar) binding.toolbar).setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_web_view is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new WelcomeBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_welcome is invalid. Received: "));
      }
      case  LAYOUT_ADDRESSDROPDOWN: {
        if ("layout/address_dropdown_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, SpinnerErrorBinding.sViewIndexes);
          CardView cardView = (CardView) bindings[3];
          TextView labelText = (TextView) bindings[1];
          TextView errorText = (TextView) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ImageView imageView = (ImageView) bindings[4];
          AppCompatSpinner spinner = (AppCompatSpinner) bindings[5];
          SpinnerErrorBinding binding = new SpinnerErrorBinding(null, view, cardView, labelText, errorText, rootLayout, spinner);
          binding.mDirtyFlags = -1L;
          binding.titleText.setTag(null);
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for address_dropdown is invalid. Received: "));
      }
      case  LAYOUT_ADDRESSEDITTEXTCUSTOMVIEW: {
        if ("layout/address_edit_text_custom_view_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, InputFieldOnlyBinding.sViewsWithIds);
          TextView helperText = (TextView) bindings[4];
          TextView labelText = (TextView) bindings[3];
          AppCompatEditText editText = (AppCompatEditText) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ImageView imageView = (ImageView) bindings[1];
          InputFieldOnlyBinding binding = new InputFieldOnlyBinding(null, view, helperText, labelText, editText, rootLayout, imageView);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for address_edit_text_custom_view is invalid. Received: "));
      }
      case  LAYOUT_BARCODELAYOUT: {
        if ("layout/barcode_layout_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ImageOverlayBinding.VIEW_ID_MAP);
          View overlayView = (View) bindings[2];
          Toolbar toolbar = (Toolbar) bindings[3];
          ImageView imageView = (ImageView) bindings[4];
          FrameLayout frameLayout = (FrameLayout) bindings[1];
          ImageOverlayBinding binding = new ImageOverlayBinding(null, view, imageView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for barcode_layout is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETCHECKOUTFAILURE: {
        if ("layout/bottomsheet_checkout_failure_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, app.databinding.PaymentMethodFailureBinding2.idMap);
          Button button = (Button) bindings[5];
          ImageView closeImage = (ImageView) bindings[1];
          ImageView iconImage = (ImageView) bindings[2];
          TextView messageText = (TextView) bindings[4];
          TextView titleText = (TextView) bindings[3];
          app.databinding.PaymentMethodFailureBinding2 binding = new app.databinding.PaymentMethodFailureBinding2(null, view, button, closeImage, messageText, titleText);
          binding.dirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for bottomsheet_checkout_failure is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETCONFIRMCODAMOUNT: {
        if ("layout/bottomsheet_confirm_cod_amount_0".equals(tag)) {
          return new ConfirmCodAmountBinding2(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for bottomsheet_confirm_cod_amount is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETCOUPONERROR: {
        if ("layout/bottomsheet_coupon_error_0".equals(tag)) {
          return new CouponErrorBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for bottomsheet_coupon_error is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETDELETECARTPERSELLER: {
        if ("layout/bottomsheet_delete_cart_per_seller_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ButtonImageBinding2.viewIdToIndex);
          MaterialButton button = (MaterialButton) bindings[4];
          ImageView imageView = (ImageView) bindings[1];
          TextView messageText = (TextView) bindings[3];
          TextView titleText = (TextView) bindings[2];
          ButtonImageBinding2 binding = new ButtonImageBinding2(null, view, button, imageView);
          binding.dirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for bottomsheet_delete_cart_per_seller is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETERRORDELIVERYWINDOW: {
        if ("layout/bottomsheet_error_delivery_window_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ExpressTimeSlotBinding.VIEW_ID_MAP);
          MaterialButton button = (MaterialButton) bindings[4];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          TextView messageText = (TextView) bindings[2];
          TextView footerText = (TextView) bindings[5];
          TextView detailText = (TextView) bindings[3];
          TextView titleText = (TextView) bindings[1];
          ExpressTimeSlotBinding binding = new ExpressTimeSlotBinding(null, view, button, rootLayout, messageText, footerText);
          binding.mDirtyFlags = -1L;
          binding.mainActionContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for bottomsheet_error_delivery_window is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETEXPRESSTIMESLOT: {
        if ("layout/bottomsheet_express_time_slot_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, ExpressTimeSlotBinding2.sViewsWithIds);
          MaterialButton button = (MaterialButton) bindings[5];
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          TextView footerText = (TextView) bindings[6];
          TextView detailText = (TextView) bindings[4];
          TextView subtitleText = (TextView) bindings[2];
          TextView titleText = (TextView) bindings[1];
          ExpressTimeSlotBinding2 binding = new ExpressTimeSlotBinding2(null, view, button, recyclerView, footerText, subtitleText);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for bottomsheet_express_time_slot is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETLIMITCARDS: {
        if ("layout/bottomsheet_limit_cards_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 10, null, LimitCardsBottomSheetBinding.viewIdMap);
          TextView messageText = (TextView) bindings[8];
          TextView actionText = (TextView) bindings[9];
          TextView detailText = (TextView) bindings[7];
          ImageButton closeButton = (ImageButton) bindings[1];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
          ImageView imageView = (ImageView) bindings[2];
          TextView noteText = (TextView) bindings[6];
          TextView subtitleText = (TextView) bindings[4];
          TextView titleText = (TextView) bindings[3];
          LimitCardsBottomSheetBinding binding = new LimitCardsBottomSheetBinding(null, view, actionText, closeButton);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for bottomsheet_limit_cards is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETMYCARDS: {
        if ("layout/bottomsheet_my_cards_0".equals(tag)) {
          return new MyCardsBottomSheetBinding2(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for bottomsheet_my_cards is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETNODELIVERYWINDOW: {
        if ("layout/bottomsheet_no_delivery_window_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, ExpressTimeSlotBinding3.sViewsWithIds);
          MaterialButton button = (MaterialButton) bindings[7];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[4];
          ImageView imageView = (ImageView) bindings[5];
          TextView footerText = (TextView) bindings[6];
          TextView messageText = (TextView) bindings[3];
          TextView subtitleText = (TextView) bindings[2];
          TextView titleText = (TextView) bindings[1];
          ExpressTimeSlotBinding3 binding = new ExpressTimeSlotBinding3(null, view, button, messageText);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for bottomsheet_no_delivery_window is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETPRICE: {
        if ("layout/bottomsheet_price_0".equals(tag)) {
          return new ProductCardBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for bottomsheet_price is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETRIGHTOFWITHDRAWAL: {
        if ("layout/bottomsheet_right_of_withdrawal_0".equals(tag)) {
          return new RightOfWithdrawalBindingImpl(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for bottomsheet_right_of_withdrawal is invalid. Received: "));
      }
      case  LAYOUT_BRANDCATEGORYITEMX1: {
        if ("layout/brand_category_item_x1_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ProductCardBinding3.sViewsWithIds);
          CardView cardView = (CardView) bindings[0];
          Guideline firstGuideline = (Guideline) bindings[4];
          Guideline secondGuideline = (Guideline) bindings[5];
          AppCompatTextView badgeText = (AppCompatTextView) bindings[3];
          ImageView imageView = (ImageView) bindings[1];
          TextView nameText = (TextView) bindings[2];
          ProductCardBinding3 binding = new ProductCardBinding3(null, view, cardView, badgeText, imageView, nameText);
          binding.mDirtyFlags = -1L;
          binding.cardView.setTag(null);
          binding.titleView.setTag(null);
          binding.iconView.setTag(null);
          binding.subtitleView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for brand_category_item_x1 is invalid. Received: "));
      }
    }
    return null;
  }

/**
 * Maps internal layout ids 51 to 100 to their generated bindings. Each case checks the root's
 * layout tag before building anything, so a view is only bound with the binding made for its
 * layout.
 */
  /**
   * Creates the binding for the given internal layout id after checking the view's tag;
   * returns null for ids not handled here.
   */
  public static ViewDataBinding createLayoutBinding(View view, int localizedLayoutId, Object tag) {
      // Only ids 51 to 100 are handled here. Any other id skips the switch and reaches the null
      // return at the end.
      switch(localizedLayoutId) {
        case  51: {
          // The tag must name this exact layout with the _0 suffix. Calling equals on the literal
          // sends a null tag to the error path instead of raising a NullPointerException.
          if ("layout/buy_it_again_adapter_0".equals(tag)) {
            return new CalneFenAdapterBindingImpl(view);
          }
          // Reached when the view was not inflated from this layout or its tag was lost. The
          // received tag goes into the message so the mismatch can be seen in the log.
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for buy_it_again_adapter is invalid. Received: "));
        }
        case  52: {
          if ("layout/buy_it_again_fragment_0".equals(tag)) {
            // Same rule as the other cases: only the exact layout tag with the _0 suffix is
            // accepted.
            return new app.databinding.FragmentCalneFenBindingImpl(null, view);
          }
          // The message names buy_it_again_fragment and includes the tag actually received.
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for buy_it_again_fragment is invalid. Received: "));
        }
        case  53: {
          if ("layout/cart_empty_state_0".equals(tag)) {
            // mapBindings walks the hierarchy under view and fills an array with 6 slots. Slot 0
            // is always the root; the others come from layout tags or from the ids array passed
            // in. A view the walk does not find leaves its slot null. The count must exceed every
            // index read below, here 0 to 5.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, MaterialButtonBinding.sViewsWithIds);


            View view1 = (View) bindings[1];
            MaterialButton materialButton = (MaterialButton) bindings[5];
            ImageView imageView = (ImageView) bindings[2];
            TextView gstLabel = (TextView) bindings[4];
            TextView textView = (TextView) bindings[3];
            MaterialButtonBinding binding = new MaterialButtonBinding(
                    null, view,
                    materialButton);
            // Setting all 64 bits (the literal equals -1L) marks every expression in the binding
            // as dirty. The first executeBindings then evaluates all of them instead of skipping
            // those whose flag bit is clear. Lowering this value would leave some views unbound
            // until their own field changes.
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            // The plain tags cleared above were only needed for mapBindings to locate views.
            // setRootTag stores the binding under the data-binding key on the root, which is what
            // DataBindingUtil.getBinding reads back, so clearing the plain tag does not remove it.
            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for cart_empty_state is invalid. Received: "));
        }
        case  54: {
          if ("layout/categories_item_0".equals(tag)) {
            // Slots 1 to 5 hold the child views and slot 0 is the card itself. The guidelines sit
            // in slots 4 and 5, after the text and image views.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ContentCardBinding.sViewsWithIds);


            androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) bindings[0];
            androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) bindings[4];
            androidx.constraintlayout.widget.Guideline guideline2 = (androidx.constraintlayout.widget.Guideline) bindings[5];
            androidx.appcompat.widget.AppCompatTextView appCompatTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
            android.widget.ImageView imageView = (android.widget.ImageView) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[2];
            ContentCardBinding binding = new ContentCardBinding(null, view,
                    cardView,
                    appCompatTextView,
                    imageView,
                    textView);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            // Clears the layout tag on each view that the binding holds as a field. After this,
            // the tag slot is free for other code.
            binding.cardView.setTag(null);
            binding.titleView.setTag(null);
            binding.imageView.setTag(null);
            binding.textView.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for categories_item is invalid. Received: "));
        }
        case  55: {
          if ("layout/categories_item_bigger_pod_0".equals(tag)) {
            // Uses the same slot positions as categories_item, but through its own ids array. The
            // two cases only stay in step while their layouts keep the same views.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, CardTitleBinding.sViewsWithIds);


            androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) bindings[0];
            androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) bindings[4];
            androidx.constraintlayout.widget.Guideline guideline2 = (androidx.constraintlayout.widget.Guideline) bindings[5];
            androidx.appcompat.widget.AppCompatTextView appCompatTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
            android.widget.ImageView imageView = (android.widget.ImageView) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[2];
            CardTitleBinding binding = new CardTitleBinding(null, view,
                    cardView,
                    appCompatTextView,
                    imageView,
                    textView);
            binding.dirtyFlags = 0xffffffffffffffffL;


            binding.cardView.setTag(null);
            binding.titleView.setTag(null);
            binding.iconView.setTag(null);
            binding.subtitleView.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for categories_item_bigger_pod is invalid. Received: "));
        }
        case  56: {
          if ("layout/categories_item_small_pod_0".equals(tag)) {
            // Third layout with the same six-slot arrangement. A change to one of these three
            // layouts may need the matching case changed too.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ProductDetailBinding.sViewsWithIds);


            androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) bindings[0];
            androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) bindings[4];
            androidx.constraintlayout.widget.Guideline guideline2 = (androidx.constraintlayout.widget.Guideline) bindings[5];
            androidx.appcompat.widget.AppCompatTextView appCompatTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
            android.widget.ImageView imageView = (android.widget.ImageView) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[2];
            ProductDetailBinding binding = new ProductDetailBinding(null, view,
                    cardView,
                    appCompatTextView,
                    imageView,
                    textView);
            binding.dirtyFlags = 0xffffffffffffffffL;


            binding.container.setTag(null);
            binding.title.setTag(null);
            binding.icon.setTag(null);
            binding.subtitle.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for categories_item_small_pod is invalid. Received: "));
        }
        case  57: {
          if ("layout/categories_list_view_0".equals(tag)) {
            // Four slots: the root, two text views and a list. The constructor gets only the root
            // and no child views.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, CategoriesListViewBindingImpl.sViewsWithIds);


            android.widget.TextView textView = (android.widget.TextView) bindings[1];
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[2];
            CategoriesListViewBindingImpl binding = new CategoriesListViewBindingImpl(null, view, 0);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for categories_list_view is invalid. Received: "));
        }
        case  58: {
          if ("layout/changenumber_validation_0".equals(tag)) {
            // Only the root view is handed over. No slot mapping happens in this method for this
            // layout.
            return new app.databinding.ChangenumberValidationBindingImpl(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for changenumber_validation is invalid. Received: "));
        }
        case  59: {
          if ("layout/checkout_v2_pagar_bottom_sheet_0".equals(tag)) {
            // In this layout the root sits in slot 0 and is also passed as constraintLayout2. That
            // is why clearing the field's tag also clears the root's tag.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, CheckoutV2PagarBottomSheetBindingImpl.sViewsWithIds);


            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
            android.widget.TextView textView = (android.widget.TextView) bindings[3];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            android.view.View view2 = (android.view.View) bindings[1];
            CheckoutV2PagarBottomSheetBindingImpl binding = new CheckoutV2PagarBottomSheetBindingImpl(null, view,
                    constraintLayout,
                    textView,
                    constraintLayout2);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            // The same view as slot 0. No separate root clear follows for this case.
            binding.constraintLayout2.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for checkout_v2_pagar_bottom_sheet is invalid. Received: "));
        }
        case  60: {
          if ("layout/checkoutv2_address_view_0".equals(tag)) {
            // 20 slots cover indices 0 to 19. Index 19 is the highest read below, so the count
            // cannot be lowered without losing that view.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 20, null, ShimmerLoadingBinding2.idToIndex);


            android.widget.ImageView imageView = (android.widget.ImageView) bindings[18];
            com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
            com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout2 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[2];
            android.widget.TextView textView = (android.widget.TextView) bindings[8];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[7];
            android.widget.TextView textView3 = (android.widget.TextView) bindings[5];
            android.widget.TextView textView4 = (android.widget.TextView) bindings[19];
            androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) bindings[17];
            android.view.View view2 = (android.view.View) bindings[16];
            android.view.View view3 = (android.view.View) bindings[15];
            android.view.View view4 = (android.view.View) bindings[9];
            android.widget.TextView textView5 = (android.widget.TextView) bindings[11];
            android.widget.TextView textView6 = (android.widget.TextView) bindings[14];
            android.widget.TextView textView7 = (android.widget.TextView) bindings[13];
            android.widget.TextView textView8 = (android.widget.TextView) bindings[12];
            android.widget.TextView textView9 = (android.widget.TextView) bindings[6];
            android.widget.TextView textView10 = (android.widget.TextView) bindings[10];
            ShimmerLoadingBinding2 binding = new ShimmerLoadingBinding2(null, view,
                    shimmerFrameLayout,
                    shimmerFrameLayout2,
                    textView,
                    textView2,
                    textView5,
                    textView6,
                    textView7,
                    textView8);
            binding.dirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            // Slot 3 is null when mapBindings found no view for it, so the cast runs only when one
            // exists. A view that is not a LinearLayout fails here with ClassCastException, before
            // the binding is returned.
            Object loadingView = bindings[3];
            if(loadingView!=null) {
              android.widget.LinearLayout bindedView = (android.widget.LinearLayout) (android.view.View) loadingView;
            }
            // Same rule as slot 3: a missing view is skipped, and a present one must be a
            // LinearLayout.
            Object contentView = bindings[4];
            if(contentView!=null) {
              android.widget.LinearLayout bindedView = (android.widget.LinearLayout) (android.view.View) contentView;
            }
            // Both shimmer views are cleared through the binding's fields. Slot 1 and slot 2 are
            // the views passed for those fields.
            binding.shimmerViewContainerAddress.setTag(null);
            binding.shimmerViewContainerPhone.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for checkoutv2_address_view is invalid. Received: "));
        }
        case  61: {
          if ("layout/checkoutv2_consents_view_0".equals(tag)) {
            // Three slots: root, a text view and a list in slot 2.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, CheckoutV2ConsentsViewBindingImpl.VIEW_IDS);


            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
            android.widget.TextView textView = (android.widget.TextView) bindings[1];
            CheckoutV2ConsentsViewBindingImpl binding = new CheckoutV2ConsentsViewBindingImpl(null, view,
                    recyclerView);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for checkoutv2_consents_view is invalid. Received: "));
        }
        case  62: {
          if ("layout/checkoutv2_coupon_view_0".equals(tag)) {
            // 17 slots, indices 0 to 16. Slot 11 must be an EditText and slot 16 a RecyclerView,
            // or the casts throw.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 17, null, ListingFormBinding.viewIdIndex);


            android.widget.TextView textView = (android.widget.TextView) bindings[4];
            android.view.View view2 = (android.view.View) bindings[5];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[9];
            android.view.View view3 = (android.view.View) bindings[10];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
            android.widget.EditText editText = (android.widget.EditText) bindings[11];
            android.widget.ImageView imageView = (android.widget.ImageView) bindings[2];
            android.widget.ImageView imageView2 = (android.widget.ImageView) bindings[7];
            android.widget.ImageView imageView3 = (android.widget.ImageView) bindings[15];
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[16];
            android.widget.TextView textView3 = (android.widget.TextView) bindings[13];
            android.widget.TextView textView4 = (android.widget.TextView) bindings[12];
            android.widget.TextView textView5 = (android.widget.TextView) bindings[3];
            android.widget.TextView textView6 = (android.widget.TextView) bindings[8];
            android.widget.TextView textView7 = (android.widget.TextView) bindings[14];
            com.solvelia.CheckoutV2CouponViewBindingImpl binding = new com.solvelia.CheckoutV2CouponViewBindingImpl(null, view,
                    textView2,
                    constraintLayout,
                    constraintLayout2,
                    editText,
                    imageView2,
                    imageView3,
                    recyclerView,
                    textView3,
                    textView4,
                    textView6);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for checkoutv2_coupon_view is invalid. Received: "));
        }
        case  63: {
          if ("layout/checkoutv2_delivery_slot_view_0".equals(tag)) {
            // 17 slots. Slot 1 is the shimmer view whose tag is cleared below, and slot 2 is the
            // optional LinearLayout.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 17, null, ShimmerCardBinding.sViewsWithIds);


            com.google.android.material.card.MaterialCardView materialCardView = (com.google.android.material.card.MaterialCardView) bindings[13];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
            android.widget.TextView textView = (android.widget.TextView) bindings[7];
            android.view.View view2 = (android.view.View) bindings[12];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[16];
            android.widget.ImageView imageView = (android.widget.ImageView) bindings[15];
            android.widget.ImageView imageView2 = (android.widget.ImageView) bindings[6];
            com.google.android.material.card.MaterialCardView materialCardView2 = (com.google.android.material.card.MaterialCardView) bindings[4];
            com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
            android.widget.TextView textView3 = (android.widget.TextView) bindings[11];
            android.widget.TextView textView4 = (android.widget.TextView) bindings[9];
            android.widget.TextView textView5 = (android.widget.TextView) bindings[10];
            android.widget.TextView textView6 = (android.widget.TextView) bindings[3];
            ShimmerCardBinding binding = new ShimmerCardBinding(null, view,
                    materialCardView,
                    constraintLayout3,
                    view2,
                    materialCardView2,
                    shimmerFrameLayout,
                    textView3,
                    textView4,
                    textView5);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            // Slot 2 may be empty. A present view must be a LinearLayout or the cast throws.
            Object contentView = bindings[2];
            if(contentView!=null) {
              android.widget.LinearLayout bindedView = (android.widget.LinearLayout) (android.view.View) contentView;
            }
            binding.shimmerLayout.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for checkoutv2_delivery_slot_view is invalid. Received: "));
        }
        case  64: {
          if ("layout/checkoutv2_order_summary_view_0".equals(tag)) {
            // 22 slots cover indices 0 to 21, with slot 21 a Guideline. Fifteen of the views are
            // handed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 22, null, ProductRowBinding.sViewsWithIds);


            androidx.appcompat.widget.AppCompatImageView appCompatImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
            androidx.appcompat.widget.AppCompatImageView appCompatImageView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
            android.widget.TextView textView = (android.widget.TextView) bindings[8];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[9];
            android.widget.TextView textView3 = (android.widget.TextView) bindings[13];
            androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) bindings[21];
            androidx.appcompat.widget.AppCompatImageView appCompatImageView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
            android.widget.TextView textView4 = (android.widget.TextView) bindings[1];
            android.view.View view2 = (android.view.View) bindings[10];
            android.view.View view3 = (android.view.View) bindings[15];
            android.widget.TextView textView5 = (android.widget.TextView) bindings[12];
            android.widget.TextView textView6 = (android.widget.TextView) bindings[14];
            androidx.constraintlayout.widget.Guideline guideline2 = (androidx.constraintlayout.widget.Guideline) bindings[2];
            android.widget.TextView textView7 = (android.widget.TextView) bindings[6];
            android.widget.TextView textView8 = (android.widget.TextView) bindings[7];
            android.widget.TextView textView9 = (android.widget.TextView) bindings[3];
            android.widget.TextView textView10 = (android.widget.TextView) bindings[5];
            android.widget.TextView textView11 = (android.widget.TextView) bindings[19];
            android.widget.TextView textView12 = (android.widget.TextView) bindings[20];
            android.widget.TextView textView13 = (android.widget.TextView) bindings[16];
            android.widget.TextView textView14 = (android.widget.TextView) bindings[18];
            com.solvelia.CheckoutV2OrderSummaryViewBindingImpl binding = new com.solvelia.CheckoutV2OrderSummaryViewBindingImpl(null, view,
                    appCompatImageView,
                    appCompatImageView2,
                    textView,
                    textView2,
                    textView3,
                    appCompatImageView3,
                    textView6,
                    textView7,
                    textView8,
                    textView9,
                    textView10,
                    textView11,
                    textView12,
                    textView13,
                    textView14);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for checkoutv2_order_summary_view is invalid. Received: "));
        }
        case  65: {
          if ("layout/checkoutv2_payment_card_view_0".equals(tag)) {
            // Six slots. The constructor takes the root only, so the five child casts must still
            // match their slot types or fail at runtime.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, CheckoutV2PaymentCardViewBindingImpl.viewIds);


            android.widget.ImageView imageView = (android.widget.ImageView) bindings[1];
            android.widget.ImageView imageView2 = (android.widget.ImageView) bindings[4];
            android.widget.ImageView imageView3 = (android.widget.ImageView) bindings[5];
            android.widget.TextView textView = (android.widget.TextView) bindings[2];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[3];
            CheckoutV2PaymentCardViewBindingImpl binding = new CheckoutV2PaymentCardViewBindingImpl(null, view, 0);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for checkoutv2_payment_card_view is invalid. Received: "));
        }
        case  66: {
          if ("layout/checkoutv2_picking_center_view_0".equals(tag)) {
            // Five slots. Slot 1 is the shimmer view and slot 2 the optional LinearLayout checked
            // below.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, app.databinding.ShimmerBinding.viewIdMap);


            android.widget.ImageView imageView = (android.widget.ImageView) bindings[3];
            com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[4];
            app.databinding.ShimmerBinding binding = new app.databinding.ShimmerBinding(null, view,
                    imageView,
                    shimmerFrameLayout,
                    textView);
            binding.dirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            // A null slot 2 is allowed. A present view must be a LinearLayout.
            Object contentView = bindings[2];
            if(contentView!=null) {
              android.widget.LinearLayout bindedView = (android.widget.LinearLayout) (android.view.View) contentView;
            }
            binding.shimmerLayout.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for checkoutv2_picking_center_view is invalid. Received: "));
        }
        case  67: {
          if ("layout/checkoutv2_product_list_view_0".equals(tag)) {
            // Seven slots. Here the root view is the first constructor argument, ahead of the
            // child views.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, app.databinding.RecyclerListBinding6.sViewsWithIds);


            android.widget.TextView textView = (android.widget.TextView) bindings[6];
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[1];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
            android.view.View view2 = (android.view.View) bindings[3];
            android.widget.TextView textView3 = (android.widget.TextView) bindings[2];
            app.databinding.RecyclerListBinding6 binding = new app.databinding.RecyclerListBinding6(view,
                    textView2,
                    textView3,
                    null,
                    recyclerView);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for checkoutv2_product_list_view is invalid. Received: "));
        }
        case  68: {
          if ("layout/checkoutv2_selected_payment_view_0".equals(tag)) {
            // 24 slots cover indices 0 to 23, the largest map in this method. Slot 1 is the
            // shimmer view and slot 2 the optional LinearLayout.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 24, null, ShimmerLoadingBinding.viewIdMap);


            android.widget.TextView textView = (android.widget.TextView) bindings[21];
            android.view.View view2 = (android.view.View) bindings[22];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[20];
            androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) bindings[17];
            android.widget.ImageView imageView = (android.widget.ImageView) bindings[10];
            android.widget.TextView textView3 = (android.widget.TextView) bindings[11];
            android.widget.ImageView imageView2 = (android.widget.ImageView) bindings[19];
            android.widget.TextView textView4 = (android.widget.TextView) bindings[23];
            android.view.View view3 = (android.view.View) bindings[14];
            androidx.constraintlayout.widget.Guideline guideline2 = (androidx.constraintlayout.widget.Guideline) bindings[15];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
            android.widget.TextView textView5 = (android.widget.TextView) bindings[3];
            android.widget.TextView textView6 = (android.widget.TextView) bindings[12];
            android.widget.TextView textView7 = (android.widget.TextView) bindings[9];
            androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) bindings[5];
            android.widget.ImageView imageView3 = (android.widget.ImageView) bindings[6];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
            android.widget.TextView textView8 = (android.widget.TextView) bindings[8];
            android.widget.TextView textView9 = (android.widget.TextView) bindings[7];
            com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
            androidx.constraintlayout.widget.Guideline guideline3 = (androidx.constraintlayout.widget.Guideline) bindings[16];
            android.widget.TextView textView10 = (android.widget.TextView) bindings[13];
            com.solvelia.CheckoutV2SelectedPaymentViewBindingImpl binding = new com.solvelia.CheckoutV2SelectedPaymentViewBindingImpl(null, view,
                    textView2,
                    imageView,
                    textView3,
                    constraintLayout,
                    textView6,
                    textView7,
                    imageView3,
                    constraintLayout2,
                    textView8,
                    textView9,
                    shimmerFrameLayout);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            // Skipped when slot 2 is empty. Otherwise it must be a LinearLayout.
            Object contentView = bindings[2];
            if(contentView!=null) {
              android.widget.LinearLayout bindedView = (android.widget.LinearLayout) (android.view.View) contentView;
            }
            binding.shimmerFrameLayout.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for checkoutv2_selected_payment_view is invalid. Received: "));
        }
        case  69: {
          if ("layout/circular_brands_item_0".equals(tag)) {
            // Built from the root view alone.
            return new DashboardItemBinding(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for circular_brands_item is invalid. Received: "));
        }
        case  70: {
          if ("layout/component_buy_it_again_0".equals(tag)) {
            // Six slots. Slot 1 is the shimmer view cleared below and slot 2 the optional
            // container.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ShimmerListBinding2.viewIdToIndex);


            android.widget.Button button = (android.widget.Button) bindings[4];
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
            com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[3];
            ShimmerListBinding2 binding = new ShimmerListBinding2(null, view,
                    button,
                    recyclerView,
                    shimmerFrameLayout,
                    textView);
            binding.dirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            // Slot 2 is handed on only when mapBindings filled it. With a null slot the call is
            // skipped and the binding is still returned.
            Object containerView = bindings[2];
            if(containerView!=null) {
              PasswordRecoverySubcomponent.bind((View) containerView);
            }
            binding.cardLoadingPlaceholder.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for component_buy_it_again is invalid. Received: "));
        }
        case  71: {
          if ("layout/config_selection_layout_0".equals(tag)) {
            // Twelve slots. Slot 0, the CardView root, is also passed in as cardView.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 12, null, DeliverSlotBinding.VIEW_ID_MAP);


            androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) bindings[0];
            android.widget.TextView textView = (android.widget.TextView) bindings[5];
            android.widget.ImageView imageView = (android.widget.ImageView) bindings[11];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[7];
            android.view.View view2 = (android.view.View) bindings[10];
            android.widget.TextView textView3 = (android.widget.TextView) bindings[6];
            android.widget.TextView textView4 = (android.widget.TextView) bindings[4];
            android.widget.ImageView imageView2 = (android.widget.ImageView) bindings[2];
            android.widget.TextView textView5 = (android.widget.TextView) bindings[3];
            android.widget.TextView textView6 = (android.widget.TextView) bindings[8];
            android.widget.FrameLayout frameLayout = (android.widget.FrameLayout) bindings[9];
            android.widget.ImageView imageView3 = (android.widget.ImageView) bindings[1];
            DeliverSlotBinding binding = new DeliverSlotBinding(null, view,
                    cardView,
                    textView,
                    textView2,
                    textView3,
                    textView4,
                    imageView2,
                    textView5,
                    textView6,
                    imageView3);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            // The card is the root view, so clearing this field's tag also clears the root's. No
            // separate root clear is needed.
            binding.bottomSheetPickup.setTag(null);
            binding.descriptionTitle.setTag(null);
            binding.deliveryTimeTxt.setTag(null);
            binding.descriptionTxt.setTag(null);
            binding.descriptionTitleIcon.setTag(null);
            binding.imgTitle.setTag(null);
            binding.productNames.setTag(null);
            binding.storeNameTxt.setTag(null);
            binding.txtImageDelivery.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for config_selection_layout is invalid. Received: "));
        }
        case  72: {
          if ("layout/cross_selling_product_view_0".equals(tag)) {
            // Six slots. Slot 5 is a constraint Group, slot 1 the shimmer view and slot 2 the
            // optional container.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ShimmerListBinding4.sViewsWithIds);


            androidx.constraintlayout.widget.Group group = (androidx.constraintlayout.widget.Group) bindings[5];
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
            com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[3];
            ShimmerListBinding4 binding = new ShimmerListBinding4(null, view,
                    group,
                    recyclerView,
                    shimmerFrameLayout,
                    textView);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            // As in the buy-it-again component, slot 2 is passed on only when present. A null slot
            // does not stop the binding from being built.
            Object containerView = bindings[2];
            if(containerView!=null) {
              PasswordRecoverySubcomponent.bind((View) containerView);
            }
            binding.shimmerLayout.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for cross_selling_product_view is invalid. Received: "));
        }
        case  73: {
          if ("layout/crossselling_anaconda_product_view_0".equals(tag)) {
            // Four slots. The constructor takes the root only.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, CrossSellingAnacondaProductViewBindingImpl.viewIdMap);


            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
            android.widget.TextView textView = (android.widget.TextView) bindings[1];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
            CrossSellingAnacondaProductViewBindingImpl binding = new CrossSellingAnacondaProductViewBindingImpl(null, view, 0);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for crossselling_anaconda_product_view is invalid. Received: "));
        }
        case  74: {
          if ("layout/custom_order_total_transition_view_0".equals(tag)) {
            // Five slots. The root is passed first and the trailing constructor argument is null.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, app.databinding.IncludedSectionBinding.sViewsWithIds);


            android.widget.ImageView imageView = (android.widget.ImageView) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[3];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[4];
            android.widget.TextView textView3 = (android.widget.TextView) bindings[2];
            app.databinding.IncludedSectionBinding binding = new app.databinding.IncludedSectionBinding(view,
                    imageView,
                    textView,
                    textView2,
                    textView3,
                    null);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for custom_order_total_transition_view is invalid. Received: "));
        }
        case  75: {
          if ("layout/custom_order_transition_view_0".equals(tag)) {
            // Four slots, following the same argument order as the total-transition case.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, app.databinding.ImageTextPairBinding.sViewsWithIds);


            android.widget.ImageView imageView = (android.widget.ImageView) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[3];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[2];
            app.databinding.ImageTextPairBinding binding = new app.databinding.ImageTextPairBinding(view,
                    imageView,
                    textView,
                    textView2,
                    null);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for custom_order_transition_view is invalid. Received: "));
        }
        case  76: {
          if ("layout/custom_toolbar_0".equals(tag)) {
            // Eight slots. Slot 7 must be a ComposeView and slot 6 a LinkView, or the casts throw.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, CustomToolbarBindingImpl.viewIndexMap);


            androidx.compose.ui.platform.ComposeView composeView = (androidx.compose.ui.platform.ComposeView) bindings[7];
            com.welderel.uidesignsystem.components.LinkView linkView = (com.welderel.uidesignsystem.components.LinkView) bindings[6];
            android.widget.TextView textView = (android.widget.TextView) bindings[4];
            android.widget.ImageView imageView = (android.widget.ImageView) bindings[1];
            android.widget.ImageView imageView2 = (android.widget.ImageView) bindings[3];
            android.view.View view2 = (android.view.View) bindings[5];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[2];
            CustomToolbarBindingImpl binding = new CustomToolbarBindingImpl(null, view);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for custom_toolbar is invalid. Received: "));
        }
        case  77: {
          if ("layout/customer_phone_validation_popup_0".equals(tag)) {
            // Built from the root view alone.
            return new app.databinding.MyAccountFragmentBinding(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for customer_phone_validation_popup is invalid. Received: "));
        }
        case  78: {
          if ("layout/delete_account_activity_layout_0".equals(tag)) {
            // Three slots: root, toolbar and fragment container.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ToolbarBinding5.VIEW_ID_MAP);


            // Slot 1 must be the custom toolbar class, or the cast throws. Slot 2 holds the
            // fragment container.
            com.solvelia.customviews.CustomToolbar toolbar = (com.solvelia.customviews.CustomToolbar) bindings[1];
            androidx.fragment.app.FragmentContainerView fragment = (androidx.fragment.app.FragmentContainerView) bindings[2];
            app.databinding.DeleteAccountActivityLayoutBindingImpl binding = new app.databinding.DeleteAccountActivityLayoutBindingImpl(null, view,
                    toolbar);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((com.solvelia.customviews.CustomToolbar) binding.toolbar).setTag(null);
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            // The toolbar and the root both had their layout tags cleared just above. The binding
            // itself is stored under a separate key on the root, so it is not affected.
            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for delete_account_activity_layout is invalid. Received: "));
        }
        case  79: {
          if ("layout/dialog_add_notes_0".equals(tag)) {
            // Built from the root view alone.
            return new app.databinding.PhoneEntryBinding(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for dialog_add_notes is invalid. Received: "));
        }
        case  80: {
          if ("layout/dialog_age_consent_0".equals(tag)) {
            // Built from the root view alone.
            return new app.databinding.AgeConsentBindingImpl(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for dialog_age_consent is invalid. Received: "));
        }
        case  81: {
          if ("layout/dialog_bottom_sheet_cart_popup_0".equals(tag)) {
            // 13 slots. The root in slot 0 is a CoordinatorLayout, not a ConstraintLayout, so its
            // cast differs from most cases.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 13, null, CartPopupDialogBinding.sViewsWithIds);


            android.widget.ImageView imageView = (android.widget.ImageView) bindings[8];
            androidx.appcompat.widget.AppCompatButton appCompatButton = (androidx.appcompat.widget.AppCompatButton) bindings[11];
            androidx.appcompat.widget.AppCompatButton appCompatButton2 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
            android.widget.ImageView imageView2 = (android.widget.ImageView) bindings[2];
            android.widget.ProgressBar progressBar = (android.widget.ProgressBar) bindings[12];
            android.widget.RelativeLayout relativeLayout = (android.widget.RelativeLayout) bindings[6];
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[7];
            android.widget.TextView textView = (android.widget.TextView) bindings[3];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[4];
            android.view.View view2 = (android.view.View) bindings[5];
            CartPopupDialogBinding binding = new CartPopupDialogBinding(null, view,
                    appCompatButton,
                    appCompatButton2,
                    imageView2,
                    recyclerView);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for dialog_bottom_sheet_cart_popup is invalid. Received: "));
        }
        case  82: {
          if ("layout/dialog_bottom_sheet_delivery_window_0".equals(tag)) {
            // Eleven slots, also with a CoordinatorLayout root in slot 0.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, null, app.databinding.DeliveryWindowBinding.sViewsWithIds);


            androidx.appcompat.widget.AppCompatButton appCompatButton = (androidx.appcompat.widget.AppCompatButton) bindings[9];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
            android.widget.FrameLayout frameLayout = (android.widget.FrameLayout) bindings[8];
            android.widget.ImageView imageView = (android.widget.ImageView) bindings[2];
            android.widget.ProgressBar progressBar = (android.widget.ProgressBar) bindings[10];
            android.widget.RelativeLayout relativeLayout = (android.widget.RelativeLayout) bindings[6];
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[7];
            android.widget.TextView textView = (android.widget.TextView) bindings[3];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[4];
            android.view.View view2 = (android.view.View) bindings[5];
            DeliveryWindowBinding binding = new DeliveryWindowBinding(null, view,
                    appCompatButton,
                    constraintLayout,
                    imageView,
                    progressBar,
                    recyclerView);
            binding.dirtyFlags = 0xffffffffffffffffL;


            ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for dialog_bottom_sheet_delivery_window is invalid. Received: "));
        }
        case  83: {
          if ("layout/dialog_card_error_0".equals(tag)) {
            // Built from the root view alone.
            return new DialogCardErrorBindingImpl(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for dialog_card_error is invalid. Received: "));
        }
        case  84: {
          if ("layout/dialog_choose_subsitution_criteria_0".equals(tag)) {
            // Built from the root view alone.
            return new app.databinding.SectionListBinding2(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for dialog_choose_subsitution_criteria is invalid. Received: "));
        }
        case  85: {
          if ("layout/dialog_popup_solvelia_delivery_selection_0".equals(tag)) {
            // Three slots. The root is a CardView here, and its cast must match the layout's root
            // type.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, DialogPopupSolveliaDeliverySelectionBindingImpl.viewIds);


            android.widget.ImageView imageView = (android.widget.ImageView) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[2];
            DialogPopupSolveliaDeliverySelectionBindingImpl binding = new DialogPopupSolveliaDeliverySelectionBindingImpl(null, view, 0);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for dialog_popup_solvelia_delivery_selection is invalid. Received: "));
        }
        case  86: {
          if ("layout/dialog_review_rating_pop_up_0".equals(tag)) {
            // Only the root view is passed, after a leading 0. No slots are mapped in this method.
            return new DialogActionsBinding(0, view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for dialog_review_rating_pop_up is invalid. Received: "));
        }
        case  87: {
          if ("layout/dialog_update_address_0".equals(tag)) {
            // Five slots. The root is a LinearLayout.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, TwoTextBindingImpl.sViewsWithIds);


            android.widget.TextView textView = (android.widget.TextView) bindings[3];
            android.widget.TextView textView2 = (android.widget.TextView) bindings[4];
            android.widget.TextView textView3 = (android.widget.TextView) bindings[2];
            android.widget.TextView textView4 = (android.widget.TextView) bindings[1];
            TwoTextBindingImpl binding = new TwoTextBindingImpl(null, view,
                    textView,
                    textView2);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((android.widget.LinearLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for dialog_update_address is invalid. Received: "));
        }
        case  88: {
          if ("layout/document_fragment_0".equals(tag)) {
            // Built from the root view alone.
            return new app.databinding.UpdateDocumentFormBinding(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for document_fragment is invalid. Received: "));
        }
        case  89: {
          if ("layout/edit_line_item_options_0".equals(tag)) {
            // Built from the root alone, with a leading 0, as in the review-rating case.
            return new app.databinding.DualModeBinding(0, view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for edit_line_item_options is invalid. Received: "));
        }
        case  90: {
          if ("layout/eliminate_coupon_popup_0".equals(tag)) {
            // Built from the root view alone.
            return new app.databinding.CartOutOfStockBinding(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for eliminate_coupon_popup is invalid. Received: "));
        }
        case  91: {
          if ("layout/empty_favorite_item_0".equals(tag)) {
            // Three slots: root, an image and a text view.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, EmptyFavoriteItemBindingImpl.sViewIndexes);


            android.widget.ImageView imageView = (android.widget.ImageView) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[2];
            EmptyFavoriteItemBindingImpl binding = new EmptyFavoriteItemBindingImpl(null, view, 0);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for empty_favorite_item is invalid. Received: "));
        }
        case  92: {
          if ("layout/empty_item_0".equals(tag)) {
            // Built from the root view alone.
            return new app.databinding.ActionButtonBinding4(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for empty_item is invalid. Received: "));
        }
        case  93: {
          if ("layout/favorite_landing_0".equals(tag)) {
            // Four slots. The root is slot 0 and is also passed as constraintLayout2.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, app.databinding.DeliveryRecyclerBinding.sViewsWithIds);


            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
            android.widget.TextView textView = (android.widget.TextView) bindings[3];
            app.databinding.DeliveryRecyclerBinding binding = new app.databinding.DeliveryRecyclerBinding(null, view,
                    constraintLayout2,
                    recyclerView);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            // The same view as slot 0, so the root's tag is cleared through the field.
            binding.container.setTag(null);
            binding.recyclerView.setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for favorite_landing is invalid. Received: "));
        }
        case  94: {
          if ("layout/featured_product_item_0".equals(tag)) {
            // One slot and no id array means only the root is mapped. The constructor receives no
            // child views, so nothing else needs looking up.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);


            FeaturedProductItemBindingImpl binding = new FeaturedProductItemBindingImpl(null, view, 0);
            binding.mDirtyFlags = 0xffffffffffffffffL;


            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);


            binding.setRootTag(view);
            // rebind, if necessary
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for featured_product_item is invalid. Received: "));
        }
        case  95: {
          if ("layout/fragment_add_address_onboarding_0".equals(tag)) {
            // Built from the root view alone.
            return new AddressOnboardingBinding(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_add_address_onboarding is invalid. Received: "));
        }
        case  96: {
          if ("layout/fragment_cancel_subscription_0".equals(tag)) {
            // Built from the root view alone.
            return new CancelSubscriptionBinding(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_cancel_subscription is invalid. Received: "));
        }
        case  97: {
          if ("layout/fragment_case_detail_0".equals(tag)) {
            return new app.databinding.CaseDetailBindingImpl(null, view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_case_detail is invalid. Received: "));
        }
        case  98: {
          if ("layout/fragment_category_plp_0".equals(tag)) {
            // Built from the root view alone.
            return new FragmentCategoryPlpBindingImpl(null, view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_category_plp is invalid. Received: "));
        }
        case  99: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            // Built from the root view alone.
            return new app.databinding.ChangePasswordBinding(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_change_password is invalid. Received: "));
        }
        case  100: {
          if ("layout/fragment_checkout_success_0".equals(tag)) {
            // Built from the root view alone.
            return new CheckoutSuccessBindingImpl(view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_checkout_success is invalid. Received: "));
        }
      }
    // Null is returned only for ids without a case above. An id that does have a case never gets
    // here: it either returns a binding or throws on a bad tag.
    return null;
  }

/**
 * Maps a layout id constant and the root view's tag to the binding class for that layout. Each
 * case accepts exactly one tag, the one ending in "_0". Any other tag for a known id throws
 * IllegalArgumentException, including null or another variant of the same layout. Ids with no case
 * return null.
 */
  /**
   * These constants are the switch labels below and run 101 to 150 without gaps, one per layout.
   * They must stay unique, because duplicate case labels do not compile. A new layout needs both a
   * constant and a matching case.
   */
  private static final int LAYOUT_FRAGMENTCHECKOUTV2 = 101;

  private static final int LAYOUT_FRAGMENTCMRPUNTOSHOME = 102;

  private static final int LAYOUT_FRAGMENTCONFIGPOPUPBOTTOMSHEET = 103;

  private static final int LAYOUT_FRAGMENTCOUNTRYSELECTION = 104;

  private static final int LAYOUT_FRAGMENTCREATECASE = 105;

  private static final int LAYOUT_FRAGMENTCREATECASEFAILUREBOTTOMSHEET = 106;

  private static final int LAYOUT_FRAGMENTCREATECASESUCCESS = 107;

  private static final int LAYOUT_FRAGMENTCROSSSELLER = 108;

  private static final int LAYOUT_FRAGMENTEDITPERSONALDATA = 109;

  private static final int LAYOUT_FRAGMENTEXPRESSNODELIVERY = 110;

  private static final int LAYOUT_FRAGMENTFAVORITE = 111;

  private static final int LAYOUT_FRAGMENTGEOCODEERROR = 112;

  private static final int LAYOUT_FRAGMENTGROUPEDPRODUCTLIST = 113;

  private static final int LAYOUT_FRAGMENTHELPCATEGORIES = 114;

  private static final int LAYOUT_FRAGMENTHELPCENTERDASHBOARD = 115;

  private static final int LAYOUT_FRAGMENTHELPCENTERORDERLIST = 116;

  private static final int LAYOUT_FRAGMENTINGREDIENTS = 117;

  private static final int LAYOUT_FRAGMENTLIVEWIDGETWEBVIEW = 118;

  private static final int LAYOUT_FRAGMENTLOGINBOTTOMSHEET = 119;

  private static final int LAYOUT_FRAGMENTMYCARDSV3 = 120;

  private static final int LAYOUT_FRAGMENTMYCASES = 121;

  private static final int LAYOUT_FRAGMENTMYORDERS = 122;

  private static final int LAYOUT_FRAGMENTMYORDERSHELP = 123;

  private static final int LAYOUT_FRAGMENTMYORDERWEBVIEW = 124;

  private static final int LAYOUT_FRAGMENTNUMBEROFSKUPOPUP = 125;

  private static final int LAYOUT_FRAGMENTNUTRITIONALTAB = 126;

  private static final int LAYOUT_FRAGMENTNUTRITIONALTABLE = 127;

  private static final int LAYOUT_FRAGMENTORDERCURRENTMULTIPLEDELIVERIES = 128;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 129;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 130;

  private static final int LAYOUT_FRAGMENTORDERHELPDETAIL = 131;

  private static final int LAYOUT_FRAGMENTORDERLIST = 132;

  private static final int LAYOUT_FRAGMENTORDERTRACKING = 133;

  private static final int LAYOUT_FRAGMENTORDERTRANSITION = 134;

  private static final int LAYOUT_FRAGMENTORDERV2 = 135;

  private static final int LAYOUT_FRAGMENTORDERV2LIST = 136;

  private static final int LAYOUT_FRAGMENTOUTOFCOVERAGE = 137;

  private static final int LAYOUT_FRAGMENTOUTOFSERVICE = 138;

  private static final int LAYOUT_FRAGMENTPASSWORDRECOVERYBOTTOMSHEET = 139;

  private static final int LAYOUT_FRAGMENTPASSWORDRECOVERYOTP = 140;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODFAILURE = 141;

  private static final int LAYOUT_FRAGMENTPERSONALDATA = 142;

  private static final int LAYOUT_FRAGMENTPRECART = 143;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 144;

  private static final int LAYOUT_FRAGMENTQUICKPAYWEBVIEW = 145;

  private static final int LAYOUT_FRAGMENTREGISTRATIONBOTTOMSHEET = 146;

  private static final int LAYOUT_FRAGMENTREGISTRATIONSUCCESSBOTTOMSHEET = 147;

  private static final int LAYOUT_FRAGMENTREPEATORDER = 148;

  private static final int LAYOUT_FRAGMENTREVIEWCHANGESBOTTOMSHEET = 149;

  private static final int LAYOUT_FRAGMENTSELLERCART = 150;

  /**
   * view is the inflated root of the layout, and tag is the tag found on that root. A null tag is
   * safe to pass in: "literal".equals(null) is false, so it reaches the IllegalArgumentException
   * and not a NullPointerException. The method never returns null for a listed id.
   */
  public static ViewDataBinding createBinding(View view, final int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_FRAGMENTCHECKOUTV2: {
        if ("layout/fragment_checkout_v2_0".equals(tag)) {
          Object includes = CheckoutPagarBinding.sIncludes;
          // The size argument must be greater than the highest index read from the array. Here 4
          // covers slots 0 to 3. A smaller size makes the reads below throw
          // ArrayIndexOutOfBoundsException. Slot 2 holds the included layout's binding, which
          // comes from the includes table, not from a plain view.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, CheckoutPagarBinding.sIncludes, CheckoutPagarBinding.VIEW_ID_MAP);
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          CheckoutV2PagarBottomSheetBinding includedBinding = (CheckoutV2PagarBottomSheetBinding) bindings[2];
          FrameLayout frameLayout = (FrameLayout) bindings[1];
          CheckoutPagarBinding binding = new CheckoutPagarBinding(null, view, recyclerView, rootLayout, includedBinding, frameLayout);
          // Setting every bit of the dirty flags (-1L) makes the first evaluation recompute every
          // binding expression, not only those marked later. Each mapping case sets the flags
          // before any tag is cleared or the rebind is requested.
          binding.mDirtyFlags = -1L;
          // Clears the tag that mapBindings used to find this view. Without this, the view keeps
          // the marker tag, and code reading view tags would see it.
          binding.checkoutRoot.setTag(null);
          // Registers the included binding as a child so it is executed and invalidated together
          // with the outer binding. This call has to come after the field is assigned by the
          // constructor.
          binding.setContainedBinding(binding.include1);
          binding.overlayView.setTag(null);
          // Stores the binding on the root view so it can be recovered from the view later, for
          // example through DataBindingUtil.getBinding. This is done before invalidateAll, so the
          // root is linked when the rebind is scheduled.
          binding.setRootTag(view);
          // This call comes last so the requested rebind sees every field and child binding
          // already wired.
          binding.invalidateAll();
          return binding;
        }
        // The received tag becomes part of the message, so a mismatched layout variant can be told
        // apart from a missing tag.
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_checkout_v2 is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCMRPUNTOSHOME: {
        if ("layout/fragment_cmr_puntos_home_0".equals(tag)) {
          // This layout has no includes and no views-with-ids table, so only tagged views are
          // collected. 3 slots cover indices 0 to 2.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, null);
          ProgressBar progressBar = (ProgressBar) bindings[2];
          WebView webView = (WebView) bindings[1];
          WebViewPageBinding binding = new WebViewPageBinding(null, view, progressBar, webView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.progressBar.setTag(null);
          binding.webView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_cmr_puntos_home is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCONFIGPOPUPBOTTOMSHEET: {
        if ("layout/fragment_config_popup_bottom_sheet_0".equals(tag)) {
          // Returns the constructor's result directly. None of the dirty-flag, tag-clearing or
          // root-tag steps used by the mapping cases run here.
          return new ConfigSelectionBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_config_popup_bottom_sheet is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCOUNTRYSELECTION: {
        if ("layout/fragment_countryselection_0".equals(tag)) {
          return new CountrySelectionBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_countryselection is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCREATECASE: {
        if ("layout/fragment_create_case_0".equals(tag)) {
          return new CheckoutFormBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_create_case is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCREATECASEFAILUREBOTTOMSHEET: {
        if ("layout/fragment_create_case_failure_bottom_sheet_0".equals(tag)) {
          Object viewsWithIds = CreateCaseFailureBottomSheetBinding.sViewsWithIds;
          // 8 slots cover indices 0 to 7. Every slot that is read is cast, and a cast throws
          // ClassCastException if the layout puts another view type there. This holds even for
          // locals that are never passed on.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, CreateCaseFailureBottomSheetBinding.sViewsWithIds);
          ImageView iconImage = (ImageView) bindings[4];
          TextView messageText = (TextView) bindings[3];
          TextView titleText = (TextView) bindings[1];
          TextView subtitleText = (TextView) bindings[2];
          TextView extraText = (TextView) bindings[6];
          MaterialButton actionButton = (MaterialButton) bindings[7];
          ImageView closeImage = (ImageView) bindings[5];
          // The binding takes its views from the mapped slots itself, slots 5 to 7 included.
          CreateCaseFailureBottomSheetBinding binding = new CreateCaseFailureBottomSheetBinding(view, bindings);
          binding.mDirtyFlags = -1L;
          binding.messageText.setTag(null);
          binding.titleText.setTag(null);
          binding.subtitleText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_create_case_failure_bottom_sheet is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCREATECASESUCCESS: {
        if ("layout/fragment_create_case_success_0".equals(tag)) {
          Object viewsWithIds = LoadingTextBinding.VIEW_IDS;
          // 8 slots, indices 0 to 7. Slot 6 must be a ConstraintLayout Barrier, and slot 4 must be
          // a plain Button, not a MaterialButton.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, LoadingTextBinding.VIEW_IDS);
          Barrier barrier = (Barrier) bindings[6];
          TextView titleText = (TextView) bindings[2];
          TextView messageText = (TextView) bindings[3];
          MaterialButton primaryButton = (MaterialButton) bindings[7];
          Button secondaryButton = (Button) bindings[4];
          ImageView image = (ImageView) bindings[5];
          TextView headerText = (TextView) bindings[1];
          LoadingTextBinding binding = new LoadingTextBinding(null, view, titleText, messageText, primaryButton, secondaryButton, headerText);
          binding.dirtyFlags = -1L;
          binding.titleText.setTag(null);
          binding.subtitleText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.cancelButton.setTag(null);
          binding.footerText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_create_case_success is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCROSSSELLER: {
        if ("layout/fragment_cross_seller_0".equals(tag)) {
          Object viewsWithIds = ShimmerButtonBindingImpl.viewIndexMap;
          // 7 slots, indices 0 to 6. The root at slot 0 is a CoordinatorLayout here, not the
          // ConstraintLayout used by most other cases.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, ShimmerButtonBindingImpl.viewIndexMap);
          MaterialButton actionButton = (MaterialButton) bindings[6];
          ImageButton closeButton = (ImageButton) bindings[4];
          TextView titleText = (TextView) bindings[3];
          RecyclerView recyclerView = (RecyclerView) bindings[5];
          ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[1];
          ShimmerButtonBindingImpl binding = new ShimmerButtonBindingImpl(null, view, actionButton, closeButton, recyclerView, shimmerLayout);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          // Slot 2 is optional. bind runs only when that view exists, and a missing view is
          // skipped without error. A view of the wrong type still fails on the (View) cast only if
          // it is not a View at all.
          Object placeholder = bindings[2];
          if (placeholder != null) {
            PasswordRecoverySubcomponent.bind((View) placeholder);
          }
          binding.shimmerLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_cross_seller is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTEDITPERSONALDATA: {
        if ("layout/fragment_edit_personal_data_0".equals(tag)) {
          return new EditPersonalDataBindingImpl(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_edit_personal_data is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTEXPRESSNODELIVERY: {
        if ("layout/fragment_express_no_delivery_0".equals(tag)) {
          Object viewsWithIds = ExpressNoDeliveryBindingImpl.sViewsWithIds;
          // 8 slots, indices 0 to 7. Only the button, the image and the list reach the binding.
          // The other casts only check the view types.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, ExpressNoDeliveryBindingImpl.sViewsWithIds);
          MaterialButton actionButton = (MaterialButton) bindings[7];
          CardView cardView = (CardView) bindings[4];
          ImageView image = (ImageView) bindings[1];
          RecyclerView recyclerView = (RecyclerView) bindings[5];
          TextView footerText = (TextView) bindings[6];
          TextView messageText = (TextView) bindings[3];
          TextView titleText = (TextView) bindings[2];
          ExpressNoDeliveryBindingImpl binding = new ExpressNoDeliveryBindingImpl(null, view, actionButton, image, recyclerView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_express_no_delivery is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTFAVORITE: {
        if ("layout/fragment_favorite_0".equals(tag)) {
          return new FavoritesBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_favorite is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTGEOCODEERROR: {
        if ("layout/fragment_geo_code_error_0".equals(tag)) {
          Object viewsWithIds = GeoCodeErrorBinding.sViewsWithIds;
          // 8 slots, indices 0 to 7. Slot 0 must be a FrameLayout. Unlike most cases, the root is
          // kept as a field and has its tag cleared through that field.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, GeoCodeErrorBinding.sViewsWithIds);
          FrameLayout rootLayout = (FrameLayout) bindings[0];
          View divider = (View) bindings[7];
          ImageView iconImage = (ImageView) bindings[5];
          ImageView backgroundImage = (ImageView) bindings[4];
          TextView actionText = (TextView) bindings[6];
          TextView messageText = (TextView) bindings[3];
          TextView titleText = (TextView) bindings[1];
          TextView subtitleText = (TextView) bindings[2];
          GeoCodeErrorBinding binding = new GeoCodeErrorBinding(null, view, rootLayout, messageText, titleText, subtitleText, actionText, backgroundImage);
          binding.dirtyFlags = -1L;
          ((FrameLayout) binding.dividerView).setTag(null);
          binding.titleText.setTag(null);
          binding.subtitleText.setTag(null);
          ((TextView) binding.inputField).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_geo_code_error is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTGROUPEDPRODUCTLIST: {
        if ("layout/fragment_grouped_product_list_0".equals(tag)) {
          return new GroupedProductListBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_grouped_product_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTHELPCATEGORIES: {
        if ("layout/fragment_help_categories_0".equals(tag)) {
          Object viewsWithIds = BreadcrumbListBinding.sViewsWithIds;
          // 4 slots, indices 0 to 3. The breadcrumbs view at slot 3 is passed on but keeps its
          // tag, since only the list, root and title are cleared.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, BreadcrumbListBinding.sViewsWithIds);
          BreadcrumbsLayout breadcrumbs = (BreadcrumbsLayout) bindings[3];
          RecyclerView recyclerView = (RecyclerView) bindings[2];
          TextView titleText = (TextView) bindings[1];
          BreadcrumbListBinding binding = new BreadcrumbListBinding(null, view, breadcrumbs, recyclerView, titleText);
          binding.setDirtyFlags(-1L);
          binding.list.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.title.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_help_categories is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTHELPCENTERDASHBOARD: {
        if ("layout/fragment_help_center_dashboard_0".equals(tag)) {
          Object viewsWithIds = CategoriesFragmentBinding.sViewsWithIds;
          // 24 slots cover indices 0 to 23. This is the largest mapping in this method, and its
          // size must stay above the highest index read.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 24, null, CategoriesFragmentBinding.sViewsWithIds);
          MaterialButton actionButton = (MaterialButton) bindings[2];
          ConstraintLayout contactLayout = (ConstraintLayout) bindings[18];
          ConstraintLayout chatLayout = (ConstraintLayout) bindings[22];
          View topDivider = (View) bindings[12];
          TextView titleText = (TextView) bindings[1];
          ImageView chatIcon = (ImageView) bindings[23];
          View middleDivider = (View) bindings[11];
          View bottomDivider = (View) bindings[13];
          RecyclerView categoriesList = (RecyclerView) bindings[6];
          RecyclerView ordersList = (RecyclerView) bindings[4];
          RecyclerView contactList = (RecyclerView) bindings[17];
          RecyclerView topicsList = (RecyclerView) bindings[8];
          ShimmerFrameLayout ordersShimmer = (ShimmerFrameLayout) bindings[5];
          ShimmerFrameLayout topicsShimmer = (ShimmerFrameLayout) bindings[7];
          TextView contactTitle = (TextView) bindings[19];
          TextView faqTitle = (TextView) bindings[15];
          TextView ordersTitle = (TextView) bindings[3];
          TextView contactSubtitle = (TextView) bindings[16];
          TextView chatTitle = (TextView) bindings[20];
          View faqDivider = (View) bindings[14];
          View chatDivider = (View) bindings[21];
          // The argument order must match the constructor's parameter order. Several arguments
          // share the RecyclerView, ShimmerFrameLayout and TextView types, so a swap still
          // compiles and binds the wrong view.
          CategoriesFragmentBinding binding = new CategoriesFragmentBinding(null, view, actionButton, titleText, categoriesList, ordersList, contactList, topicsList, ordersShimmer, topicsShimmer, ordersTitle,
              contactSubtitle);
          binding.mDirtyFlags = -1L;
          binding.button.setTag(null);
          binding.title.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          // Slots 9 and 10 are optional. When present, each must be a LinearLayout or the cast
          // throws ClassCastException. The cast result is not stored, so the check only enforces
          // the view type.
          Object firstSection = bindings[9];
          if (firstSection != null) {
            // The type check runs even though the local goes out of scope at once. Removing the
            // cast would also remove the failure on a mismatched view type.
            LinearLayout sectionLayout = (LinearLayout) (View) firstSection;
          }
          Object secondSection = bindings[10];
          if (secondSection != null) {
            LinearLayout sectionLayout = (LinearLayout) (View) secondSection;
          }
          binding.firstList.setTag(null);
          binding.secondList.setTag(null);
          binding.fourthList.setTag(null);
          binding.firstShimmer.setTag(null);
          binding.secondShimmer.setTag(null);
          binding.subtitle.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_help_center_dashboard is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTHELPCENTERORDERLIST: {
        if ("layout/fragment_help_center_order_list_0".equals(tag)) {
          Object includes = LoadingBreadcrumbBindingImpl.sIncludes;
          // 7 slots, indices 0 to 6. Slot 1 holds the included layout's binding from the includes
          // table.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, LoadingBreadcrumbBindingImpl.sIncludes, LoadingBreadcrumbBindingImpl.sViewsWithIds);
          BreadcrumbsLayout breadcrumbs = (BreadcrumbsLayout) bindings[2];
          TextView emptyText = (TextView) bindings[4];
          GroupTextBinding includedBinding = (GroupTextBinding) bindings[1];
          RecyclerView recyclerView = (RecyclerView) bindings[5];
          ProgressBar progressBar = (ProgressBar) bindings[6];
          TextView titleText = (TextView) bindings[3];
          LoadingBreadcrumbBindingImpl binding = new LoadingBreadcrumbBindingImpl(null, view, breadcrumbs, emptyText, includedBinding, recyclerView, progressBar, titleText);
          binding.mDirtyFlags = -1L;
          // Links the included binding as a child before the root tag is set, in the same order as
          // the other cases with includes.
          binding.setContainedBinding(binding.stateView);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_help_center_order_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTINGREDIENTS: {
        if ("layout/fragment_ingredients_0".equals(tag)) {
          // No includes or views-with-ids table, so only tagged views are mapped. 5 slots cover
          // indices 0 to 4, and every mapped view has its tag cleared.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, null);
          TextView descriptionText = (TextView) bindings[3];
          ImageView iconImage = (ImageView) bindings[1];
          TextView titleText = (TextView) bindings[2];
          RecyclerView ingredientsList = (RecyclerView) bindings[4];
          ImageTextRecyclerBinding binding = new ImageTextRecyclerBinding(null, view, descriptionText, iconImage, titleText, ingredientsList);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.titleText.setTag(null);
          binding.image.setTag(null);
          binding.titleText.setTag(null);
          binding.itemList.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_ingredients is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTLIVEWIDGETWEBVIEW: {
        if ("layout/fragment_live_widget_web_view_0".equals(tag)) {
          return new ChatWebViewBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_live_widget_web_view is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTLOGINBOTTOMSHEET: {
        if ("layout/fragment_login_bottom_sheet_0".equals(tag)) {
          return new LoginBottomSheetBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_login_bottom_sheet is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTMYCARDSV3: {
        if ("layout/fragment_my_cards_v3_0".equals(tag)) {
          Object viewsWithIds = ListScreenBinding3.sViewsWithIds;
          // 12 slots, indices 0 to 11. Only the lists and two titles reach the binding. The
          // remaining casts only check the view types.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 12, null, ListScreenBinding3.sViewsWithIds);
          TextView otherCardsTitle = (TextView) bindings[10];
          TextView savedCardsTitle = (TextView) bindings[8];
          ConstraintLayout emptyLayout = (ConstraintLayout) bindings[7];
          NestedScrollView scrollView = (NestedScrollView) bindings[2];
          RecyclerView cardsList = (RecyclerView) bindings[6];
          RecyclerView otherCardsList = (RecyclerView) bindings[11];
          RecyclerView savedCardsList = (RecyclerView) bindings[9];
          ConstraintLayout headerLayout = (ConstraintLayout) bindings[4];
          TextView cardsTitle = (TextView) bindings[5];
          TextView subtitleText = (TextView) bindings[3];
          TextView titleText = (TextView) bindings[1];
          ListScreenBinding3 binding = new ListScreenBinding3(null, view, cardsList, otherCardsList, savedCardsList, cardsTitle, titleText);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_my_cards_v3 is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTMYCASES: {
        if ("layout/fragment_my_cases_0".equals(tag)) {
          Object viewsWithIds = ProgressListBinding.viewIdIndex;
          // 4 slots, indices 0 to 3. The title at slot 1 is cast but not passed to the binding.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ProgressListBinding.viewIdIndex);
          RecyclerView recyclerView = (RecyclerView) bindings[2];
          ProgressBar progressBar = (ProgressBar) bindings[3];
          TextView titleText = (TextView) bindings[1];
          ProgressListBinding binding = new ProgressListBinding(null, view, recyclerView, progressBar);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_my_cases is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTMYORDERS: {
        if ("layout/fragment_my_orders_0".equals(tag)) {
          return new RegisterPromptBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_my_orders is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTMYORDERSHELP: {
        if ("layout/fragment_my_orders_help_0".equals(tag)) {
          Object viewsWithIds = BreadcrumbsBinding4.sViewsWithIds;
          // 4 slots, indices 0 to 3. Only the root's tag is cleared.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, BreadcrumbsBinding4.sViewsWithIds);
          BreadcrumbsLayout breadcrumbs = (BreadcrumbsLayout) bindings[1];
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          TextView titleText = (TextView) bindings[2];
          BreadcrumbsBinding4 binding = new BreadcrumbsBinding4(null, view, breadcrumbs, recyclerView, titleText);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_my_orders_help is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTMYORDERWEBVIEW: {
        if ("layout/fragment_myorder_web_view_0".equals(tag)) {
          Object viewsWithIds = WebPageBinding2.VIEW_ID_MAP;
          // 11 slots, indices 0 to 10. Slot 3 is handled separately below because it is not a
          // data-bound view.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, null, WebPageBinding2.VIEW_ID_MAP);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
          ComposeView bottomComposeView = (ComposeView) bindings[10];
          CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[6];
          ConstraintLayout toolbarLayout = (ConstraintLayout) bindings[5];
          ComposeView headerComposeView = (ComposeView) bindings[9];
          SolveliaBrandLogo brandLogo = (SolveliaBrandLogo) bindings[7];
          // Slot 3 holds a view with no binding of its own. Its children are looked up by id one
          // at a time. If slot 3 is null, the block leaves errorBinding null and the binding is
          // still built. If slot 3 is present but any required child is missing, construction
          // stops with a NullPointerException.
          Object errorView = bindings[3];
          LoginPanelBinding errorBinding;
          // The labelled block lets the innermost success path leave with break resolved and skip
          // the throw below. Falling out of the nested ifs by any other route means a child lookup
          // returned null, and missingId still names the id that was checked last.
          resolved: {
            if (errorView != null) {
              View errorRoot = (View) errorView;
              // Each required child is checked in turn; missingId holds the one that was not found
              int missingId = 2131428768;
              // The order of these checks decides which id is reported. If the first three
              // Guideline lookups succeed and the ImageView lookup fails, missingId holds the
              // fourth id when the throw runs. The three Guideline results are only null-tested
              // and are not kept.
              if ((Guideline) ViewBindings.findChildViewById(errorRoot, 2131428768) != null) {
                missingId = 2131428769;
                if ((Guideline) ViewBindings.findChildViewById(errorRoot, 2131428769) != null) {
                  missingId = 2131428770;
                  if ((Guideline) ViewBindings.findChildViewById(errorRoot, 2131428770) != null) {
                    missingId = 2131428785;
                    if ((ImageView) ViewBindings.findChildViewById(errorRoot, 2131428785) != null) {
                      missingId = 2131429131;
                      // Only the retry and back buttons are kept from the lookups. The other
                      // children are tested for presence and then dropped, so a layout that
                      // renames one of them still fails here even though nothing reads it later.
                      AppCompatButton retryButton = (AppCompatButton) ViewBindings.findChildViewById(errorRoot, 2131429131);
                      if (retryButton != null) {
                        // The root of the slot 3 view is cast to ConstraintLayout only after the
                        // retry button is found. A root of another type throws ClassCastException,
                        // not the missing-view error.
                        ConstraintLayout errorLayout = (ConstraintLayout) errorRoot;
                        missingId = 2131429932;
                        AppCompatButton backButton = (AppCompatButton) ViewBindings.findChildViewById(errorRoot, 2131429932);
                        if (backButton != null) {
                          missingId = 2131430911;
                          if ((TextView) ViewBindings.findChildViewById(errorRoot, 2131430911) != null) {
                            missingId = 2131430922;
                            if ((TextView) ViewBindings.findChildViewById(errorRoot, 2131430922) != null) {
                              // The same root view is stored in two fields of the result. Both
                              // must refer to errorLayout, so replacing one without the other
                              // splits them.
                              errorBinding = new LoginPanelBinding();
                              errorBinding.root = errorLayout;
                              errorBinding.loginButton = retryButton;
                              errorBinding.container = errorLayout;
                              errorBinding.registerButton = backButton;
                              break resolved;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // getResourceName throws Resources.NotFoundException for an id the view's resources
              // do not know. In that case the NullPointerException with the readable name is never
              // thrown.
              String message = "Missing required view with ID: "
                  .concat(errorRoot.getResources().getResourceName(missingId));
              throw new NullPointerException(message);
            }
            // This line is reached only when slot 3 was null. The binding is then constructed with
            // a null error part, so code using it has to allow for that.
            errorBinding = null;
          }
          ProgressBar progressBar = (ProgressBar) bindings[2];
          TextView titleText = (TextView) bindings[8];
          WebView webView = (WebView) bindings[1];
          WebPageBinding2 binding = new WebPageBinding2(null, view, appBarLayout, headerComposeView, brandLogo, errorBinding, progressBar, webView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.progressBar.setTag(null);
          binding.webView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_myorder_web_view is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTNUMBEROFSKUPOPUP: {
        if ("layout/fragment_numberof_sku_popup_0".equals(tag)) {
          return new MultiSellerCartDialogBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_numberof_sku_popup is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTNUTRITIONALTAB: {
        if ("layout/fragment_nutritional_tab_0".equals(tag)) {
          Object viewsWithIds = RecyclerBinding4.sViewsWithIds;
          // 2 slots: the root at 0 and the list at 1.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, RecyclerBinding4.sViewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          RecyclerBinding4 binding = new RecyclerBinding4(null, view, recyclerView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_nutritional_tab is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTNUTRITIONALTABLE: {
        if ("layout/fragment_nutritional_table_0".equals(tag)) {
          Object viewsWithIds = TabsPagerBinding.viewIdMap;
          // 3 slots. Slot 2 must be a ViewPager from androidx.viewpager, not ViewPager2.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, TabsPagerBinding.viewIdMap);
          TabLayout tabLayout = (TabLayout) bindings[1];
          ViewPager viewPager = (ViewPager) bindings[2];
          TabsPagerBinding binding = new TabsPagerBinding(null, view, tabLayout, viewPager);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_nutritional_table is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTORDERCURRENTMULTIPLEDELIVERIES: {
        if ("layout/fragment_order_current_multiple_deliveries_0".equals(tag)) {
          Object viewsWithIds = ProductListBinding.viewIndexMap;
          // 5 slots, indices 0 to 4. The fourth constructor argument is null, and the empty layout
          // at slot 4 is not passed.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ProductListBinding.viewIndexMap);
          ConstraintLayout emptyLayout = (ConstraintLayout) bindings[4];
          RecyclerView deliveriesList = (RecyclerView) bindings[3];
          TextView titleText = (TextView) bindings[1];
          TextView subtitleText = (TextView) bindings[2];
          ProductListBinding binding = new ProductListBinding(view, titleText, subtitleText, null, deliveriesList);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.titleText.setTag(null);
          binding.subtitleText.setTag(null);
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_order_current_multiple_deliveries is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTORDERDETAIL: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new CheckoutSummaryBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_order_detail is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTORDERDETAILS: {
        if ("layout/fragment_order_details_0".equals(tag)) {
          return new SubscriptionItemBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_order_details is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTORDERHELPDETAIL: {
        if ("layout/fragment_order_help_detail_0".equals(tag)) {
          Object viewsWithIds = BreadcrumbsBinding.viewIdMap;
          // 5 slots, indices 0 to 4. Slot 4 must be a plain Button.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, BreadcrumbsBinding.viewIdMap);
          BreadcrumbsLayout breadcrumbs = (BreadcrumbsLayout) bindings[1];
          TextView descriptionText = (TextView) bindings[3];
          Button actionButton = (Button) bindings[4];
          TextView titleText = (TextView) bindings[2];
          BreadcrumbsBinding binding = new BreadcrumbsBinding(null, view, breadcrumbs, descriptionText, actionButton, titleText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_order_help_detail is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new ListScreenBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_order_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTORDERTRACKING: {
        if ("layout/fragment_order_tracking_0".equals(tag)) {
          return new OrderDetailBinding3(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_order_tracking is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTORDERTRANSITION: {
        if ("layout/fragment_order_transition_0".equals(tag)) {
          Object viewsWithIds = ImageLinearBinding.viewIndexMap;
          // 5 slots. The root at slot 0 must be a ScrollView here.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ImageLinearBinding.viewIndexMap);
          ImageView firstImage = (ImageView) bindings[2];
          ImageView secondImage = (ImageView) bindings[4];
          LinearLayout linearLayout = (LinearLayout) bindings[3];
          TextView titleText = (TextView) bindings[1];
          ImageLinearBinding binding = new ImageLinearBinding(null, view, firstImage, secondImage, linearLayout);
          binding.dirtyFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_order_transition is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTORDERV2: {
        if ("layout/fragment_order_v2_0".equals(tag)) {
          Object viewsWithIds = MainTabsBinding.sViewsWithIds;
          // 20 slots, indices 0 to 19. Slot 9 must be a ViewPager2, unlike the ViewPager used by
          // the nutritional table case.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 20, null, MainTabsBinding.sViewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
          CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[3];
          ConstraintLayout toolbarLayout = (ConstraintLayout) bindings[2];
          AppCompatButton retryButton = (AppCompatButton) bindings[18];
          ComposeView composeView = (ComposeView) bindings[6];
          TextView titleText = (TextView) bindings[5];
          FrameLayout contentFrame = (FrameLayout) bindings[7];
          Guideline startGuideline = (Guideline) bindings[12];
          Guideline endGuideline = (Guideline) bindings[13];
          Guideline topGuideline = (Guideline) bindings[14];
          ImageView errorImage = (ImageView) bindings[15];
          SolveliaBrandLogo brandLogo = (SolveliaBrandLogo) bindings[4];
          Group contentGroup = (Group) bindings[10];
          ConstraintLayout errorLayout = (ConstraintLayout) bindings[11];
          AppCompatButton backButton = (AppCompatButton) bindings[19];
          TabLayout tabLayout = (TabLayout) bindings[8];
          TextView errorTitle = (TextView) bindings[16];
          TextView errorMessage = (TextView) bindings[17];
          ViewPager2 viewPager = (ViewPager2) bindings[9];
          MainTabsBinding binding = new MainTabsBinding(null, view, retryButton, composeView, contentFrame, brandLogo, contentGroup, errorLayout, backButton, tabLayout,
              viewPager);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_order_v2 is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTORDERV2LIST: {
        if ("layout/fragment_order_v2_list_0".equals(tag)) {
          Object viewsWithIds = LoadingStateBinding.sViewsWithIds;
          // 9 slots, indices 0 to 8. Slots 2 and 7 are both ProgressBars, and only slot 2 is
          // passed as the loading bar.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, LoadingStateBinding.sViewsWithIds);
          TextView emptyTitle = (TextView) bindings[6];
          ImageView emptyImage = (ImageView) bindings[4];
          NetworkErrorView networkErrorView = (NetworkErrorView) bindings[8];
          ConstraintLayout emptyLayout = (ConstraintLayout) bindings[3];
          RecyclerView ordersList = (RecyclerView) bindings[1];
          ProgressBar pagingBar = (ProgressBar) bindings[7];
          ProgressBar loadingBar = (ProgressBar) bindings[2];
          TextView emptyMessage = (TextView) bindings[5];
          LoadingStateBinding binding = new LoadingStateBinding(null, view, networkErrorView, emptyLayout, ordersList, loadingBar, emptyMessage);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.listView.setTag(null);
          binding.progressBar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_order_v2_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTOUTOFCOVERAGE: {
        if ("layout/fragment_out_of_coverage_0".equals(tag)) {
          return new OutOfCoverageSheetBindingImpl(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_out_of_coverage is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTOUTOFSERVICE: {
        if ("layout/fragment_out_of_service_0".equals(tag)) {
          return new ServiceCoverageBottomSheetBindingImpl(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_out_of_service is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTPASSWORDRECOVERYBOTTOMSHEET: {
        if ("layout/fragment_password_recovery_bottom_sheet_0".equals(tag)) {
          return new PasswordRecoveryBottomSheetBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_password_recovery_bottom_sheet is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTPASSWORDRECOVERYOTP: {
        if ("layout/fragment_passwordrecovery_otp_0".equals(tag)) {
          return new PasswordRecoveryBindingImpl(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_passwordrecovery_otp is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHODFAILURE: {
        if ("layout/fragment_payment_method_failure_0".equals(tag)) {
          Object viewsWithIds = PaymentMethodFailureBinding.sViewsWithIds;
          // 15 slots, indices 0 to 14. The root at slot 0 must be a NestedScrollView.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 15, null, PaymentMethodFailureBinding.sViewsWithIds);
          ConstraintLayout headerLayout = (ConstraintLayout) bindings[2];
          ConstraintLayout containerLayout = (ConstraintLayout) bindings[1];
          ConstraintLayout detailLayout = (ConstraintLayout) bindings[8];
          ImageView statusImage = (ImageView) bindings[3];
          ImageView closeImage = (ImageView) bindings[4];
          RecyclerView optionsList = (RecyclerView) bindings[13];
          TextView optionsTitle = (TextView) bindings[12];
          TextView detailSubtitle = (TextView) bindings[11];
          TextView messageText = (TextView) bindings[6];
          TextView titleText = (TextView) bindings[5];
          TextView detailTitle = (TextView) bindings[9];
          TextView footerText = (TextView) bindings[14];
          TextView infoText = (TextView) bindings[7];
          View divider = (View) bindings[10];
          PaymentMethodFailureBinding binding = new PaymentMethodFailureBinding(null, view, detailLayout, statusImage, optionsList, messageText, titleText, detailTitle, footerText);
          binding.mDirtyFlags = -1L;
          ((NestedScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_payment_method_failure is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTPERSONALDATA: {
        if ("layout/fragment_personal_data_0".equals(tag)) {
          return new UserAccountBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_personal_data is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTPRECART: {
        if ("layout/fragment_pre_cart_0".equals(tag)) {
          // A single slot holds the root. The binding keeps no child views, and 0, 0 are passed as
          // given.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
          VariantBinding binding = new VariantBinding(null, view, 0, 0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_pre_cart is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new ProductListBinding5(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_product_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTQUICKPAYWEBVIEW: {
        if ("layout/fragment_quick_pay_web_view_0".equals(tag)) {
          // 5 slots, indices 0 to 4. No tables are used, so only tagged views are collected, and
          // each one has its tag cleared.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, null);
          ProgressBar progressBar = (ProgressBar) bindings[4];
          ConstraintLayout errorLayout = (ConstraintLayout) bindings[2];
          TextView errorText = (TextView) bindings[3];
          WebView webView = (WebView) bindings[1];
          QuickPayWebViewBinding binding = new QuickPayWebViewBinding(null, view, progressBar, errorLayout, errorText, webView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.progressBar.setTag(null);
          binding.container.setTag(null);
          binding.statusText.setTag(null);
          binding.webView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_quick_pay_web_view is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREGISTRATIONBOTTOMSHEET: {
        if ("layout/fragment_registration_bottom_sheet_0".equals(tag)) {
          return new RegistrationFieldBindingImpl(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_registration_bottom_sheet is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREGISTRATIONSUCCESSBOTTOMSHEET: {
        if ("layout/fragment_registration_success_bottom_sheet_0".equals(tag)) {
          return new RegistrationSuccessBottomSheetBindingImpl(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_registration_success_bottom_sheet is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREPEATORDER: {
        if ("layout/fragment_repeat_order_0".equals(tag)) {
          return new OrderDetailBinding4(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_repeat_order is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREVIEWCHANGESBOTTOMSHEET: {
        if ("layout/fragment_review_changes_bottom_sheet_0".equals(tag)) {
          return new CardItemBinding3(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_review_changes_bottom_sheet is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSELLERCART: {
        if ("layout/fragment_seller_cart_0".equals(tag)) {
          Object includes = SellerCartBinding.sIncludes;
          // 9 slots, indices 0 to 8. Slot 2 holds the included layout's binding from the includes
          // table.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, SellerCartBinding.sIncludes, SellerCartBinding.sViewsWithIds);
          View topDivider = (View) bindings[7];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          View middleDivider = (View) bindings[5];
          TextView sellerName = (TextView) bindings[4];
          LoadingIndicatorView includedBinding = (LoadingIndicatorView) bindings[2];
          FrameLayout frameLayout = (FrameLayout) bindings[1];
          RecyclerView productsList = (RecyclerView) bindings[8];
          View headerDivider = (View) bindings[3];
          TextView totalText = (TextView) bindings[6];
          SellerCartBinding binding = new SellerCartBinding(null, view, rootLayout, sellerName, includedBinding, frameLayout, productsList, totalText);
          binding.mDirtyFlags = -1L;
          // The root is kept as a field, so its tag is cleared through the binding rather than the
          // array.
          binding.rootLayout.setTag(null);
          // Registers the included binding as a child, after the root's tag is cleared and before
          // the frame's, in the same order as the checkout case.
          binding.setContainedBinding(binding.loadingView);
          binding.frame.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_seller_cart is invalid. Received: "));
      }
    }
    // Layout ids not listed here fall through to null rather than throwing. Only a listed id with
    // a mismatched tag throws.
    return null;
  }

/**
 * Turns a layout id and an inflated view into the matching ViewDataBinding. The method below
 * covers only the ids 151 to 200 and returns null for any other id.
 */
  // Creates the binding for layout ids 151 to 200 after checking the view's tag.
  public static ViewDataBinding createBindingForLayout(View view, int layoutId, Object tag) {
    // Every case uses the same sequence: check the tag, map the views into an array, build the
    // binding, set all dirty bits, clear the view tags, attach the binding to the root and
    // invalidate. Keep that sequence when adding a case.
    switch (layoutId) {
      case 151:
        // The literal is the receiver of equals, so the tag may be any Object. A null tag, or a
        // non-String tag, compares unequal and takes the throw path rather than causing a
        // NullPointerException.
        if (!"layout/fragment_shipping_address_0".equals(tag)) {
          // The received tag goes into the exception text, so a mismatch between the layout id and
          // the inflated layout can be traced from the message alone.
          String message = LogMessageBuilder.build(tag, "The tag for fragment_shipping_address is invalid. Received: ");
          // The exception propagates to the caller. No binding is built and the view is left
          // untouched when the tag does not match.
          throw new IllegalArgumentException(message);
        }
        // This binding class takes only the view. Any view lookup it needs happens inside its
        // constructor, not here.
        return new AddressListBinding2(view);
      case 152: {
        // The tag check comes before mapBindings. A view from a different layout is rejected
        // before any slot is cast to a widget type.
        if (!"layout/fragment_specifications_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for fragment_specifications is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count passed here, 2, is the array length. Every slot read below must be smaller
        // than it, or an ArrayIndexOutOfBoundsException follows. Slot 0 holds the layout's root.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, RecyclerContentBinding.VIEW_ID_MAP);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        // The views are passed in the constructor's parameter order, not in slot order. The null
        // first argument is kept as it stands in every mapped case.
        RecyclerContentBinding binding = new RecyclerContentBinding(null, view, recyclerView);
        // -1L has all 64 bits set, so every dirty bit of the new binding starts out set.
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches the binding to the root view, so the binding can later be looked up from the
        // view.
        binding.setRootTag(view);
        // Runs after all dirty bits are set. The first evaluation therefore covers every bound
        // expression rather than waiting for a variable change.
        binding.invalidateAll();
        return binding;
      }
      case 153: {
        if (!"layout/fragment_sub_category_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for fragment_sub_category is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Four slots, 0 to 3: the root, then the list, the toolbar and the progress bar.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, CategoryListFragBinding2.idMap);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        CustomToolbar toolbar = (CustomToolbar) bindings[2];
        ProgressBar progressBar = (ProgressBar) bindings[3];
        CategoryListFragBinding2 binding = new CategoryListFragBinding2(view, null, recyclerView, toolbar);
        binding.dirtyFlags = -1L;
        // Tags are cleared only on the root and on the views reached through binding fields. Other
        // mapped views keep theirs.
        binding.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 154:
        if (!"layout/fragment_sub_category_detail_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for fragment_sub_category_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CategoryDetailFragmentBinding(view);
      case 155:
        if (!"layout/fragment_subscription_details_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for fragment_subscription_details is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SubscriptionDetailsBinding(view);
      case 156: {
        if (!"layout/fragment_subscription_error_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for fragment_subscription_error is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Six slots. The button sits at the last index, 5, yet it is the first view argument of
        // the constructor below.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, FooterButtonsBindingImpl.sViewsWithIds);
        MaterialButton button = (MaterialButton) bindings[5];
        ImageView image1 = (ImageView) bindings[1];
        TextView text4 = (TextView) bindings[4];
        ImageView image2 = (ImageView) bindings[2];
        ImageView image3 = (ImageView) bindings[3];
        // The constructor takes the button, the first image and the text from slot 4. The casts on
        // slots 2 and 3 still run, so a changed widget class there fails with ClassCastException.
        FooterButtonsBindingImpl binding = new FooterButtonsBindingImpl(null, view, button, image1, text4);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 157: {
        if (!"layout/fragment_subscription_selection_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for fragment_subscription_selection is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Sixteen slots, 0 to 15. The root in slot 0 is a NestedScrollView, unlike the
        // ConstraintLayout root of most cases here.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 16, null, BenefitsCardBinding2.VIEW_ID_MAP);
        MaterialButton button = (MaterialButton) bindings[15];
        BenefitsView benefitsView = (BenefitsView) bindings[6];
        AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[12];
        MaterialCardView cardView = (MaterialCardView) bindings[8];
        TextView text1 = (TextView) bindings[1];
        ImageView image2 = (ImageView) bindings[2];
        ImageView image4 = (ImageView) bindings[4];
        ImageView image11 = (ImageView) bindings[11];
        ImageView image9 = (ImageView) bindings[9];
        RecyclerView recyclerView = (RecyclerView) bindings[7];
        TextView text10 = (TextView) bindings[10];
        TextView text5 = (TextView) bindings[5];
        TextView text13 = (TextView) bindings[13];
        TextView text14 = (TextView) bindings[14];
        TextView text3 = (TextView) bindings[3];
        // Twelve views in the constructor's parameter order, which differs from slot order.
        // Several share a type, so two swapped arguments still compile.
        BenefitsCardBinding2 binding = new BenefitsCardBinding2(null, view, button, benefitsView, checkBox, cardView, text1,
            image2, image9, recyclerView, text10, text14);
        binding.mDirtyFlags = -1L;
        binding.footnoteView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 158: {
        if (!"layout/fragment_subscription_success_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for fragment_subscription_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Thirteen slots, 0 to 12. This case also has a NestedScrollView root.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 13, null, PlanDetailsBinding4.viewIndexes);
        ImageView image1 = (ImageView) bindings[1];
        ImageView image2 = (ImageView) bindings[2];
        ImageView image3 = (ImageView) bindings[3];
        ImageView image11 = (ImageView) bindings[11];
        ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
        ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
        ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
        PlanDetailsView planDetailsView = (PlanDetailsView) bindings[5];
        TextView text12 = (TextView) bindings[12];
        TextView text9 = (TextView) bindings[9];
        TextView text7 = (TextView) bindings[7];
        TextView text4 = (TextView) bindings[4];
        // Only seven of the twelve mapped views go to the constructor. The others are still cast,
        // which checks their widget types.
        PlanDetailsBinding4 binding = new PlanDetailsBinding4(null, view, image1, layout8, layout6, planDetailsView, text12);
        binding.dirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 159:
        if (!"layout/fragment_terms_and_conditions_bottom_sheet_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for fragment_terms_and_conditions_bottom_sheet is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new TnCBottomSheetBinding(view);
      case 160:
        if (!"layout/fragment_solvelia_help_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for fragment_solvelia_help is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SupportContactsBinding(view);
      case 161: {
        if (!"layout/fragment_solvelia_product_details_v2_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for fragment_solvelia_product_details_v2 is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ProductDetailsBinding2.sViewsWithIds);
        MaterialButton button = (MaterialButton) bindings[5];
        CustomToolbar toolbar = (CustomToolbar) bindings[2];
        FrameLayout frame1 = (FrameLayout) bindings[1];
        SolveliaProductDetailsView productDetailsView = (SolveliaProductDetailsView) bindings[4];
        TextView text3 = (TextView) bindings[3];
        ProductDetailsBinding2 binding = new ProductDetailsBinding2(null, view, button, toolbar, productDetailsView, text3);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 162:
        if (!"layout/fragment_validate_otp_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for fragment_validate_otp is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ToolbarDigitBinding(view);
      case 163: {
        if (!"layout/fragment_web_view_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for fragment_web_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // No id lookup table is passed here, so only tagged views are collected. All three slots
        // are used, and each one's tag is cleared below.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, null);
        ProgressBar progressBar = (ProgressBar) bindings[2];
        WebView webView = (WebView) bindings[1];
        WebViewBinding2 binding = new WebViewBinding2(null, view, progressBar, webView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Both child views carry tags in this layout, so both are cleared along with the root.
        binding.progressBar.setTag(null);
        binding.webView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 164:
        if (!"layout/group_product_search_item_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for group_product_search_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new GroupedProductSearchBinding(view);
      case 165: {
        if (!"layout/home_brand_categories_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for home_brand_categories is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Six slots. The list sits at slot 5 here, while in the next two cases it sits at slot 3.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, CategoriesBindingImpl.VIEWS_WITH_IDS);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        ImageView image3 = (ImageView) bindings[3];
        AutofitCategoriesRecyclerView categoriesList = (AutofitCategoriesRecyclerView) bindings[5];
        TextView text2 = (TextView) bindings[2];
        TextView text4 = (TextView) bindings[4];
        CategoriesBindingImpl binding = new CategoriesBindingImpl(null, view, layout1, image3, categoriesList, text2);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 166: {
        if (!"layout/home_categories_view_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for home_categories_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, CategoriesBinding3.sViewsWithIds);
        AutofitCategoriesRecyclerView categoriesList = (AutofitCategoriesRecyclerView) bindings[3];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        ImageView image4 = (ImageView) bindings[4];
        TextView text2 = (TextView) bindings[2];
        TextView text5 = (TextView) bindings[5];
        // Seven arguments. The view from slot 3 is passed first, ahead of the container from slot
        // 1.
        CategoriesBinding3 binding = new CategoriesBinding3(null, view, categoriesList, layout1, image4, text2, text5);
        binding.setDirtyFlags(-1L);
        // Three fields plus the root have their tags cleared. That is more than in the similar
        // case above, which clears only the root.
        binding.categoriesRecycler.setTag(null);
        binding.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.titleText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 167: {
        if (!"layout/home_circular_brands_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for home_circular_brands is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, CategoriesBinding5.sViewsWithIds);
        AutofitCategoriesRecyclerView categoriesList = (AutofitCategoriesRecyclerView) bindings[3];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        TextView text2 = (TextView) bindings[2];
        // In this constructor the view comes first and the null third. The position of null
        // differs between binding classes, so follow each constructor's own parameter list.
        CategoriesBinding5 binding = new CategoriesBinding5(view, text2, layout1, null, categoriesList);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 168: {
        if (!"layout/home_coursole_view_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for home_coursole_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, TabsContentBinding.sViewsWithIds);
        TextView text1 = (TextView) bindings[1];
        // Slot 0 is the root itself. It is passed to the constructor, and its tag is cleared
        // through the binding field rather than through a cast of slot 0.
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        LoopingViewPager pager = (LoopingViewPager) bindings[2];
        TabLayout tabLayout = (TabLayout) bindings[3];
        TabsContentBinding binding = new TabsContentBinding(null, view, text1, rootLayout, pager, tabLayout);
        binding.dirtyFlags = -1L;
        binding.tabsContainer.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 169: {
        if (!"layout/home_delivery_type_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for home_delivery_type is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Seven slots. Only slots 2 and 1 reach the constructor, in that order.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, SeparatorBinding.sViewsWithIds);
        View view2 = (View) bindings[2];
        View view1 = (View) bindings[1];
        TextView text3 = (TextView) bindings[3];
        TextView text5 = (TextView) bindings[5];
        View view6 = (View) bindings[6];
        View view4 = (View) bindings[4];
        SeparatorBinding binding = new SeparatorBinding(null, view, view2, view1);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 170: {
        if (!"layout/home_featured_product_view_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for home_featured_product_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ListSectionBinding2.viewsWithIds);
        TextView text1 = (TextView) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        // The null sits third here, after the view and the title. This differs from the leading
        // null used in most cases.
        ListSectionBinding2 binding = new ListSectionBinding2(view, text1, null, recyclerView);
        binding.dirtyFlags = -1L;
        binding.label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 171: {
        if (!"layout/home_login_view_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for home_login_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ButtonPanelBinding.viewIdToIndex);
        TextView text3 = (TextView) bindings[3];
        TextView text1 = (TextView) bindings[1];
        TextView text2 = (TextView) bindings[2];
        AppCompatButton button = (AppCompatButton) bindings[4];
        // The root of this layout is a CardView. The null argument comes last in this constructor.
        ButtonPanelBinding binding = new ButtonPanelBinding(view, text3, text2, button, null);
        binding.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 172: {
        if (!"layout/home_nearest_solvelia_view_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for home_nearest_solvelia_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Three slots are mapped and cast, but none of the mapped child views is handed to the
        // constructor.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, SimpleContentBinding.sViewsWithIds);
        ImageView image1 = (ImageView) bindings[1];
        TextView text2 = (TextView) bindings[2];
        SimpleContentBinding binding = new SimpleContentBinding(null, view, 0);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 173: {
        if (!"layout/home_offers_promotions_view_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for home_offers_promotions_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, LoopingPagerScreenBinding.sViewsWithIds);
        TextView text1 = (TextView) bindings[1];
        LoopingViewPager pager = (LoopingViewPager) bindings[2];
        LoopingPagerScreenBinding binding = new LoopingPagerScreenBinding(null, view, text1, pager);
        binding.pendingFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 174: {
        if (!"layout/home_product_carousal_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for home_product_carousal is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Only one slot exists, and it holds the root. The root is cast directly to the custom
        // view and passed on without keeping the array.
        ProductCarousalView carousalView = (ProductCarousalView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
        ProductCarousalBinding binding = new ProductCarousalBinding(null, view, carousalView);
        binding.setFlags(-1L);
        binding.getCarousalView().setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 175: {
        if (!"layout/home_vendor_items_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for home_vendor_items is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Four slots. The view in slot 3 is cast but not passed, and the list comes from slot 2.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ItemTitleBinding2.sViewsWithIds);
        ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        ItemTitleBinding2 binding = new ItemTitleBinding2(view, text1, null, recyclerView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.mLabel.setTag(null);
        binding.mRecyclerView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 176: {
        if (!"layout/home_vendor_product_list_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for home_vendor_product_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, SectionBinding.sViewsWithIds);
        ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        SectionBinding binding = new SectionBinding(view, text1, null, recyclerView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.titleView.setTag(null);
        binding.recyclerView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 177: {
        if (!"layout/image_brand_categories_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for image_brand_categories is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // No id lookup table is passed. The three slots are filled from tagged views only, and all
        // of them have their tags cleared below.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, null);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        AutofitCategoriesRecyclerView categoriesList = (AutofitCategoriesRecyclerView) bindings[3];
        TextView text2 = (TextView) bindings[2];
        CategoriesBinding6 binding = new CategoriesBinding6(view, text2, layout1, null, categoriesList);
        binding.mDirtyFlags = -1L;
        binding.titleText.setTag(null);
        binding.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.recyclerView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 178:
        if (!"layout/item_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CardItemBinding(view);
      case 179:
        if (!"layout/item_account_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_account is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new MyAccountItemBinding2(view);
      case 180: {
        if (!"layout/item_account_separator_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_account_separator is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Two slots. The separator in slot 1 is cast, and the constructor receives only the root
        // view and the literal 0.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ContentBinding2.sViewsWithIds);
        View separator = (View) bindings[1];
        ContentBinding2 binding = new ContentBinding2(null, view, 0);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 181:
        if (!"layout/item_add_card_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_add_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new MyCardAddBinding(view);
      case 182:
        if (!"layout/item_add_shipping_address_copy_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_add_shipping_address_copy is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new AddressAddItemBinding2(view);
      case 183:
        if (!"layout/item_address_autocomplete_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_address_autocomplete is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new AutoCompleteItemBinding2(view);
      case 184:
        if (!"layout/item_banner_cintillo_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_banner_cintillo is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new BannerCintilloBinding(view);
      case 185:
        if (!"layout/item_banner_lg_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_banner_lg is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new BannerBinding(view);
      case 186:
        if (!"layout/item_button_filter_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_button_filter is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FilterItemBinding(view);
      case 187: {
        if (!"layout/item_buy_it_again_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_buy_it_again is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // As in the carousel case, the single slot is the root, cast directly to the custom view.
        ProductView productView = (ProductView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
        ProductViewBinding binding = new ProductViewBinding(null, view, productView);
        binding.dirtyFlags = -1L;
        binding.productView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 188: {
        if (!"layout/item_cart_v2_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_cart_v2 is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Twenty-five slots, 0 to 24. This is the largest array in this block, so a layout change
        // that adds a view must raise this count.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 25, null, CartItemBinding2.sViewsWithIds);
        View view24 = (View) bindings[24];
        TextView text19 = (TextView) bindings[19];
        ImageView image18 = (ImageView) bindings[18];
        TextView text20 = (TextView) bindings[20];
        ImageView image14 = (ImageView) bindings[14];
        TextView text17 = (TextView) bindings[17];
        Guideline guideline21 = (Guideline) bindings[21];
        Guideline guideline22 = (Guideline) bindings[22];
        Guideline guideline23 = (Guideline) bindings[23];
        ImageView image1 = (ImageView) bindings[1];
        View view16 = (View) bindings[16];
        TextView text4 = (TextView) bindings[4];
        TextView text7 = (TextView) bindings[7];
        TextView text9 = (TextView) bindings[9];
        TextView text6 = (TextView) bindings[6];
        TextView text3 = (TextView) bindings[3];
        TextView text12 = (TextView) bindings[12];
        TextView text13 = (TextView) bindings[13];
        TextView text15 = (TextView) bindings[15];
        TextView text2 = (TextView) bindings[2];
        TextView text10 = (TextView) bindings[10];
        TextView text5 = (TextView) bindings[5];
        TextView text11 = (TextView) bindings[11];
        TextView text8 = (TextView) bindings[8];
        // Twenty-one views in a fixed parameter order that does not follow slot numbers. A swap
        // between two TextViews compiles and shows up only on screen.
        CartItemBinding2 binding = new CartItemBinding2(null, view, text19, image18, text20, image14, image1, view16, text4,
            text7, text9, text6, text3, text12, text13, text15, text2, text10, text5, text11, text8);
        binding.mDirtyFlags = -1L;
        // Tags are cleared on the root and on each boundView field. The guidelines and the
        // remaining mapped views keep theirs.
        binding.cmrIcon.setTag(null);
        binding.itemImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.outOfStockView.setTag(null);
        binding.weighableQuantityText.setTag(null);
        binding.measureUnitText.setTag(null);
        binding.quantityText.setTag(null);
        binding.actualPriceText.setTag(null);
        binding.brandNameText.setTag(null);
        binding.cmrPriceText.setTag(null);
        binding.discountedPriceText.setTag(null);
        binding.discountPercentageText.setTag(null);
        binding.itemNameText.setTag(null);
        binding.maxQuantityText.setTag(null);
        binding.variantDescriptionText.setTag(null);
        binding.bxGyLabel.setTag(null);
        binding.outOfStockText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 189: {
        if (!"layout/item_category_detail_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_category_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, CategoryCardBinding.viewIdMap);
        // Slot 0 is the card root. It is passed to the constructor, so its tag is cleared through
        // binding.cardView instead of a cast of slot 0.
        CardView cardView = (CardView) bindings[0];
        ImageView image2 = (ImageView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        CategoryCardBinding binding = new CategoryCardBinding(null, view, cardView, image2, text1);
        binding.dirtyFlags = -1L;
        binding.cardView.setTag(null);
        binding.titleView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 190:
        if (!"layout/item_category_plp_horizntal_component_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_category_plp_horizntal_component is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RecyclerListBinding3(view);
      case 191:
        if (!"layout/item_category_plp_product_grid_view_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_category_plp_product_grid_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new PromotionCardBinding(view);
      case 192: {
        if (!"layout/item_category_plp_product_list_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_category_plp_product_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // One slot, holding just the root. No child view of this layout is mapped.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
        // The constructor receives only the view and the literals 0 and 1, not any mapped view.
        VariantBinding binding = new VariantBinding(null, view, 0, 1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 193:
        if (!"layout/item_category_plp_product_list_view_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_category_plp_product_list_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProductCardBinding5(view);
      case 194:
        if (!"layout/item_category_plp_selected_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_category_plp_selected is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ClickableTextCardBinding(view);
      case 195:
        if (!"layout/item_category_plp_selected_big_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_category_plp_selected_big is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ClickableCardBinding(view);
      case 196:
        if (!"layout/item_category_plp_side_sub_titles_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_category_plp_side_sub_titles is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CategorySideSectionBinding(view);
      case 197:
        if (!"layout/item_category_plp_side_titles_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_category_plp_side_titles is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ExpandableListBinding2(view);
      case 198:
        if (!"layout/item_category_plp_vertical_component_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_category_plp_vertical_component is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProductViewBinding4(view);
      case 199:
        if (!"layout/item_checkbox_filter_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_checkbox_filter is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FilterCheckboxBinding(view);
      case 200: {
        if (!"layout/item_checkout_consent_0".equals(tag)) {
          String message = LogMessageBuilder.build(tag, "The tag for item_checkout_consent is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Three slots. The switch in slot 2 is passed before the text in slot 1.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, SwitchItemBindingImpl.sViewsWithIds);
        SwitchCompat consentSwitch = (SwitchCompat) bindings[2];
        TextView text1 = (TextView) bindings[1];
        SwitchItemBindingImpl binding = new SwitchItemBindingImpl(null, view, consentSwitch, text1);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Ids outside 151 to 200 return null instead of throwing. A caller must treat null as an id
      // this method does not handle.
      default:
        return null;
    }
  }

  /**
   * Builds the binding for one layout id, 201 to 250, after checking that the root view's tag
   * names the matching layout. An id outside that range falls through and returns null without
   * throwing, so callers must handle a null result. A known id with the wrong tag throws
   * IllegalArgumentException instead.
   */
  public static ViewDataBinding resolveLayoutBinding(View view, int layoutId, Object tag) {
    switch (layoutId) { 
      case 201: { // item_checkout_payment_option
        // The tag must equal this exact string, including the "layout/" prefix and "_0" suffix. A
        // null tag fails too, because equals on a string literal returns false for null. The same
        // rule holds in every case below, each with its own layout name.
        if (!"layout/item_checkout_payment_option_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_checkout_payment_option is invalid. Received: "));
        
        // Only the view is passed here. Unlike the cases that call mapBindings, this method reads
        // no slots and clears no tags for this layout.
        return new PaymentOptionItemBinding(view);
      }
      case 202: { // item_checkout_saved_card_new
        if (!"layout/item_checkout_saved_card_new_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_checkout_saved_card_new is invalid. Received: "));
        
        return new MyCardItemBinding2(view);
      }
      case 203: { // item_checkoutsuccess_banner
        if (!"layout/item_checkoutsuccess_banner_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_checkoutsuccess_banner is invalid. Received: "));
        
        return new BannerCheckoutSuccessItemBinding(view);
      }
      case 204: { // item_checkoutv2_product
        if (!"layout/item_checkoutv2_product_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_checkoutv2_product is invalid. Received: "));
        
        // mapBindings fills an array with 2 slots: 0 is the root and 1 is the image. The count
        // must be at least the highest index read plus one. Here the highest index is 1, so 2 is
        // needed; reading bindings[2] would throw ArrayIndexOutOfBoundsException.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, (ViewDataBinding.IncludedLayouts) null, EmptyStateBinding.sViewsWithIds);
        // Each cast throws ClassCastException if the view tree puts a different view type in that
        // slot. Slot numbers and types must stay in step with the layout.
        ImageView image = (ImageView) bindings[1];
        EmptyStateBinding binding = new EmptyStateBinding(null, view, 0);
    
        // -1L has all 64 bits set, so every dirty flag starts set before the first rebind.
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches the binding to the root view so it can later be looked up from that view. It is
        // done once per case, after the mapped views are stored.
        binding.setRootTag(view);
        // invalidateAll comes last, after every field and tag is in place, so the rebind it
        // requests sees a fully wired binding.
        binding.invalidateAll();
        return binding;
      }
      case 205: { // item_cod_fpay_payment_option
        if (!"layout/item_cod_fpay_payment_option_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_cod_fpay_payment_option is invalid. Received: "));
        
        return new ItemCodFpayPaymentOptionBindingImpl(view);
      }
      case 206: { // item_country
        if (!"layout/item_country_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_country is invalid. Received: "));
        
        return new CountryChangeItemBinding(view);
      }
      case 207: { // item_current_order_multiple_deliveries
        if (!"layout/item_current_order_multiple_deliveries_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_current_order_multiple_deliveries is invalid. Received: "));
        
        // 5 slots: 0 is the root, 1 to 3 go to the constructor, and 4 is read into a local.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, (ViewDataBinding.IncludedLayouts) null, ProductListSectionBinding.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) bindings[4];
        // Arguments follow the constructor's parameter order: slots 1, 2, then null, then slot 3.
        ProductListSectionBinding binding = new ProductListSectionBinding(view, 
            (TextView) bindings[1], 
            (TextView) bindings[2], 
            null, 
            (RecyclerView) bindings[3]);
    
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.orderNumberText.setTag(null);
        binding.titleText.setTag(null);
        binding.recyclerView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 208: { // item_delivery_order_listing
        if (!"layout/item_delivery_order_listing_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_delivery_order_listing is invalid. Received: "));
        
        return new ProductCardBindingImpl(view);
      }
      case 209: { // item_delivery_order_listing_v2
        if (!"layout/item_delivery_order_listing_v2_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_delivery_order_listing_v2 is invalid. Received: "));
        
        return new ItemDeliveryOrderListingV2BindingImpl(view);
      }
      case 210: { // item_delivery_status
        if (!"layout/item_delivery_status_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_delivery_status is invalid. Received: "));
        
        return new ProductButtonBinding(view);
      }
      case 211: { // item_delivery_window_date
        if (!"layout/item_delivery_window_date_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_delivery_window_date is invalid. Received: "));
        
        return new DeliveryDateItemBindingImpl(view);
      }
      case 212: { // item_delivery_window_slot
        if (!"layout/item_delivery_window_slot_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_delivery_window_slot is invalid. Received: "));
        
        return new DeliveryWindowSlotBinding2(view);
      }
      case 213: { // item_delivery_window_time
        if (!"layout/item_delivery_window_time_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_delivery_window_time is invalid. Received: "));
        
        return new DeliveryTimeItemBinding2(view);
      }
      case 214: { // item_express_no_delivery_product
        if (!"layout/item_express_no_delivery_product_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_express_no_delivery_product is invalid. Received: "));
        
        // Here sIncludes is passed and no id map, so slot 1 holds the included layout's own
        // ItemSummaryBinding, not a plain view.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, ProductDetailsItemBinding.INCLUDED_VIEW_LAYOUTS, (android.util.SparseIntArray) null);
        ItemSummaryBinding itemSummary = (ItemSummaryBinding) bindings[1];
        ProductDetailsItemBinding binding = new ProductDetailsItemBinding(null, view, itemSummary);
    
        binding.dirtyFlags = -1L;
        // Links the included binding to this one so that it is rebound together with it. It runs
        // before invalidateAll so the first pass covers the included layout as well.
        binding.setContainedBinding(binding.layoutProduct);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 215: { // item_express_time_slot_store
        if (!"layout/item_express_time_slot_store_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_express_time_slot_store is invalid. Received: "));
        
        // 6 slots. The constructor takes slots 2, 5, 3, 4 in that order, so parameter order and
        // slot order differ.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, (ViewDataBinding.IncludedLayouts) null, PriceInfoBinding.viewIdMap);
        CardView card = (CardView) bindings[1];
        // Slot 1, the card, is read above and is not among the constructor arguments.
        PriceInfoBinding binding = new PriceInfoBinding(view, 
            (ImageView) bindings[2], 
            (TextView) bindings[5], 
            (TextView) bindings[3], 
            (TextView) bindings[4], 
            null);
    
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 216: { // item_favorite_view
        if (!"layout/item_favorite_view_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_favorite_view is invalid. Received: "));
        
        // No id map is passed, so only tagged views are placed: the root in slot 0 and the product
        // view in slot 1.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null);
        ProductViewBinding7 binding = new ProductViewBinding7(null, view, 
            (ProductView) bindings[1]);
    
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.productView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 217: { // item_grouped_product_list
        if (!"layout/item_grouped_product_list_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_grouped_product_list is invalid. Received: "));
        
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null);
        // Slot 0, the root, is passed in as container. Clearing container's tag below therefore
        // clears the root tag.
        ProductViewBinding8 binding = new ProductViewBinding8(null, view, 
            (ConstraintLayout) bindings[0], 
            (ProductView) bindings[1]);
    
        binding.mDirtyFlags = -1L;
        // container is the root, so this also removes the root's layout tag.
        binding.productLayout.setTag(null);
        binding.productView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 218: { // item_help
        if (!"layout/item_help_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_help is invalid. Received: "));
        
        // 6 slots: 1 and 2 go to the constructor, and 3 to 5 are read into locals here.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, (ViewDataBinding.IncludedLayouts) null, ChildrenItemBinding2.sViewsWithIds);
        ImageView arrowImage = (ImageView) bindings[5];
        ConstraintLayout layout = (ConstraintLayout) bindings[3];
        TextView extraText = (TextView) bindings[4];
        ChildrenItemBinding2 binding = new ChildrenItemBinding2(null, view, 
            (ImageView) bindings[1], 
            (TextView) bindings[2]);
    
        binding.mDirtyFlags = -1L;
        binding.icon.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        binding.title.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 219: { // item_help_center_list_option
        if (!"layout/item_help_center_list_option_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_help_center_list_option is invalid. Received: "));
        
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, (ViewDataBinding.IncludedLayouts) null, ItemTitleBindingImpl.sViewsWithIds);
        View divider = (View) bindings[2];
        ItemTitleBindingImpl binding = new ItemTitleBindingImpl(null, view, 
            (TextView) bindings[1]);
    
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 220: { // item_home_delivery_option
        if (!"layout/item_home_delivery_option_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_home_delivery_option is invalid. Received: "));
        
        return new HomeDeliveryOptionBinding(view);
      }
      case 221: { // item_image_categories_big_pod
        if (!"layout/item_image_categories_big_pod_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_image_categories_big_pod is invalid. Received: "));
        
        return new DashboardCardBinding(view);
      }
      case 222: { // item_inner_pdp_ingredient_data
        if (!"layout/item_inner_pdp_ingredient_data_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_inner_pdp_ingredient_data is invalid. Received: "));
        
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null);
        TextBinding binding = new TextBinding(null, view, 
            (TextView) bindings[1]);
    
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 223: { // item_inner_pdp_nutritional_row
        if (!"layout/item_inner_pdp_nutritional_row_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_inner_pdp_nutritional_row is invalid. Received: "));
        
        // 3 slots: root, name text and value text. The constructor receives only the root view,
        // and the texts are read into locals.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, (ViewDataBinding.IncludedLayouts) null, FrameBinding.viewIndexMap);
        TextView nameText = (TextView) bindings[1];
        TextView valueText = (TextView) bindings[2];
        FrameBinding binding = new FrameBinding(null, view, 0);
    
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 224: { // item_inner_pdp_specification_head
        if (!"layout/item_inner_pdp_specification_head_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_inner_pdp_specification_head is invalid. Received: "));
        
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, (ViewDataBinding.IncludedLayouts) null, SingleViewBinding.sViewsWithIds);
        TextView headText = (TextView) bindings[1];
        SingleViewBinding binding = new SingleViewBinding(null, view, 0);
    
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 225: { // item_inner_pdp_specification_row
        if (!"layout/item_inner_pdp_specification_row_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_inner_pdp_specification_row is invalid. Received: "));
        
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, (ViewDataBinding.IncludedLayouts) null, ToolbarSectionBindingImpl.viewIndexMap);
        TextView nameText = (TextView) bindings[1];
        TextView valueText = (TextView) bindings[2];
        ToolbarSectionBindingImpl binding = new ToolbarSectionBindingImpl(null, view, 0);
    
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 226: { // item_inner_prod_summary
        if (!"layout/item_inner_prod_summary_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_inner_prod_summary is invalid. Received: "));
        
        // 5 slots: 1 is the image, 2 the guideline, 3 the title and 4 the description. The locals
        // are read in a different order from the slots.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, (ViewDataBinding.IncludedLayouts) null, ImageTextBinding3.VIEW_IDS);
        Guideline guideline = (Guideline) bindings[2];
        TextView descriptionText = (TextView) bindings[4];
        ImageView image = (ImageView) bindings[1];
        TextView titleText = (TextView) bindings[3];
        ImageTextBinding3 binding = new ImageTextBinding3(null, view, 0);
    
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 227: { // item_last_cases
        if (!"layout/item_last_cases_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_last_cases is invalid. Received: "));
        
        return new CaseSummaryBinding2(view);
      }
      case 228: { // item_load_state_footer
        if (!"layout/item_load_state_footer_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_load_state_footer is invalid. Received: "));
        
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null);
        LoadingIndicatorBinding binding = new LoadingIndicatorBinding(null, view, 
            (ProgressBar) bindings[1]);
    
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.progressBar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 229: { // item_loading
        if (!"layout/item_loading_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_loading is invalid. Received: "));
        
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, (ViewDataBinding.IncludedLayouts) null, ItemLoadingBindingImpl.sViewsWithIds);
        ProgressBar progressBar = (ProgressBar) bindings[1];
        ItemLoadingBindingImpl binding = new ItemLoadingBindingImpl(null, view, 0);
    
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 230: { // item_my_card
        if (!"layout/item_my_card_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_my_card is invalid. Received: "));
        
        return new MyCardItemBindingImpl(view);
      }
      case 231: { // item_my_orders_header
        if (!"layout/item_my_orders_header_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_my_orders_header is invalid. Received: "));
        
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null);
        ItemMyOrdersHeaderBindingImpl binding = new ItemMyOrdersHeaderBindingImpl(null, view, 
            (TextView) bindings[1]);
    
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.titleView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 232: { // item_my_profile
        if (!"layout/item_my_profile_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_my_profile is invalid. Received: "));
        
        return new MyAccountItemBinding(view);
      }
      case 233: { // item_mycard_payment_option
        if (!"layout/item_mycard_payment_option_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_mycard_payment_option is invalid. Received: "));
        
        return new PaymentOptionItemBinding2(view);
      }
      case 234: { // item_nested_holder
        if (!"layout/item_nested_holder_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_nested_holder is invalid. Received: "));
        
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, (ViewDataBinding.IncludedLayouts) null, ItemNestedHolderBindingImpl.sViewsWithIds);
        CardView card = (CardView) bindings[2];
        // The constructor takes slot 3 before slot 1, so parameter order and slot order differ.
        ItemNestedHolderBindingImpl binding = new ItemNestedHolderBindingImpl(null, view, card,
            (ImageView) bindings[3], 
            (TextView) bindings[1]);
    
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 235: { // item_nested_horizontal_host
        if (!"layout/item_nested_horizontal_host_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_nested_horizontal_host is invalid. Received: "));
        
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, (ViewDataBinding.IncludedLayouts) null, NestedListBinding.viewIdToIndex);
        // The recycler in slot 1 is passed last. The texts in slots 2 and 3 come first, and null
        // sits in the fourth parameter.
        NestedListBinding binding = new NestedListBinding(view, 
            (TextView) bindings[2], 
            (TextView) bindings[3], 
            null, 
            (RecyclerView) bindings[1]);
    
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.recyclerView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 236: { // item_onboarding_carousal
        if (!"layout/item_onboarding_carousal_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_onboarding_carousal is invalid. Received: "));
        
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, (ViewDataBinding.IncludedLayouts) null, SimpleItemBinding.viewIdMap);
        TextView descriptionText = (TextView) bindings[3];
        TextView titleText = (TextView) bindings[2];
        ImageView image = (ImageView) bindings[1];
        SimpleItemBinding binding = new SimpleItemBinding(null, view, 0);
    
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 237: { // item_order_list_footer
        if (!"layout/item_order_list_footer_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_order_list_footer is invalid. Received: "));
        
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null);
        // The label comes from slot 2 and the progress bar from slot 1, in that parameter order.
        ProgressToggleBinding binding = new ProgressToggleBinding(null, view, 
            (TextView) bindings[2], 
            (ProgressBar) bindings[1]);
    
        binding.mDirtyFlags = -1L;
        binding.label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.progress.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 238: { // item_order_progress
        if (!"layout/item_order_progress_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_order_progress is invalid. Received: "));
        
        // 9 slots. Slot 0, the root, is a MaterialCardView and goes to the constructor. Slots 1, 7
        // and 8 are read into locals.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, (ViewDataBinding.IncludedLayouts) null, StepperChatBinding.viewIdMap);
        LoopingViewPager pager = (LoopingViewPager) bindings[7];
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        TabLayout tabLayout = (TabLayout) bindings[8];
        // Constructor arguments use slots 5, 3, 6, 2, 0, 4 in that order.
        StepperChatBinding binding = new StepperChatBinding(null, view, 
            (TextView) bindings[5], 
            (TextView) bindings[3], 
            (ChatButton) bindings[6], 
            (TextView) bindings[2], 
            (MaterialCardView) bindings[0], 
            (StepperProgressBar) bindings[4]);
    
        binding.dirtyFlags = -1L;
        binding.chatButton.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 239: { // item_order_quantity_window
        if (!"layout/item_order_quantity_window_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_order_quantity_window is invalid. Received: "));
        
        // 11 slots: 0 is the root, 1 to 6 go to the constructor, and 7 to 10 are two guidelines
        // and two extra texts read into locals.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, (ViewDataBinding.IncludedLayouts) null, CartPopupItemBindingImpl.sViewIndexes);
        Guideline guideline = (Guideline) bindings[7];
        Guideline guideline1 = (Guideline) bindings[10];
        TextView firstExtraText = (TextView) bindings[9];
        TextView secondExtraText = (TextView) bindings[8];
        // Arguments in parameter order use slots 1, 6, 5, 2, 3, 4, then null.
        CartPopupItemBindingImpl binding = new CartPopupItemBindingImpl(view, 
            (ImageView) bindings[1], 
            (TextView) bindings[6], 
            (TextView) bindings[5], 
            (TextView) bindings[2], 
            (TextView) bindings[3], 
            (ConstraintLayout) bindings[4], 
            null);
    
        binding.mDirtyFlags = -1L;
        // Clears the tag on each view held in a field, plus the root through bindings[0]. Each
        // clear happens after mapBindings has read that view's tag.
        binding.productImageView.setTag(null);
        binding.disponibleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.solicitadaView.setTag(null);
        binding.stockView.setTag(null);
        binding.productNameView.setTag(null);
        binding.stockMessageLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 240: { // item_other_help
        if (!"layout/item_other_help_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_other_help is invalid. Received: "));
        
        // Same slot layout as item_help: 6 slots, with 1 and 2 going to the constructor. The
        // difference is that the root is cast as a ConstraintLayout.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, (ViewDataBinding.IncludedLayouts) null, ChildItemBinding.sViewsWithIds);
        ImageView arrowImage = (ImageView) bindings[5];
        ConstraintLayout layout = (ConstraintLayout) bindings[3];
        TextView extraText = (TextView) bindings[4];
        ChildItemBinding binding = new ChildItemBinding(null, view, 
            (ImageView) bindings[1], 
            (TextView) bindings[2]);
    
        binding.mDirtyFlags = -1L;
        binding.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.name.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 241: { // item_parent_holder
        if (!"layout/item_parent_holder_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_parent_holder is invalid. Received: "));
        
        return new CategoryItemBindingImpl(view);
      }
      case 242: { // item_pdp_attributes
        if (!"layout/item_pdp_attributes_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_pdp_attributes is invalid. Received: "));
        
        return new AttributesBinding(view);
      }
      case 243: { // item_pdp_attributes_row
        if (!"layout/item_pdp_attributes_row_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_pdp_attributes_row is invalid. Received: "));
        
        return new PdpAttributeBinding(view);
      }
      case 244: { // item_pdp_carousel
        if (!"layout/item_pdp_carousel_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_pdp_carousel is invalid. Received: "));
        
        // 10 slots. Slots 5, 6 and 9 are two guidelines and a divider read into locals. Slots 1,
        // 7, 3, 2, 4, 8 go to the constructor in that order.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 10, (ViewDataBinding.IncludedLayouts) null, PdpCarouselBinding.sViewsWithIds);
        Guideline guideline = (Guideline) bindings[5];
        Guideline guideline1 = (Guideline) bindings[6];
        View divider = (View) bindings[9];
        PdpCarouselBinding binding = new PdpCarouselBinding(null, view, 
            (FavouritesButton) bindings[1], 
            (LoopingViewPager) bindings[7], 
            (TextView) bindings[3], 
            (PromotionTagsView) bindings[2], 
            (TextView) bindings[4], 
            (TabLayout) bindings[8]);
    
        binding.mDirtyFlags = -1L;
        binding.favouritesButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.carouselPager.setTag(null);
        binding.pdpDiscountPercentText.setTag(null);
        binding.priceText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 245: { // item_pdp_food_spec
        if (!"layout/item_pdp_food_spec_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_pdp_food_spec is invalid. Received: "));
        
        return new PdpFoodSpecBinding(view);
      }
      case 246: { // item_pdp_legal_label
        if (!"layout/item_pdp_legal_label_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_pdp_legal_label is invalid. Received: "));
        
        return new ProductLegalLabelBinding(view);
      }
      case 247: { // item_pdp_legal_label_webview
        if (!"layout/item_pdp_legal_label_webview_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_pdp_legal_label_webview is invalid. Received: "));
        
        return new PdpLegalLabelsBinding(view);
      }
      case 248: { // item_pdp_non_food_spec
        if (!"layout/item_pdp_non_food_spec_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_pdp_non_food_spec is invalid. Received: "));
        
        return new NonFoodSpecBinding(view);
      }
      case 249: { // item_pdp_product_summary
        if (!"layout/item_pdp_product_summary_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_pdp_product_summary is invalid. Received: "));
        
        // 11 slots: 1 to 5 go to the constructor in the order 1, 3, 2, 5, 4. Slots 6 to 10 are an
        // image and four extra texts read into locals.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, (ViewDataBinding.IncludedLayouts) null, ProductSummaryBinding2.sViewsWithIds);
        ImageView image = (ImageView) bindings[6];
        TextView firstExtraText = (TextView) bindings[10];
        TextView secondExtraText = (TextView) bindings[8];
        TextView thirdExtraText = (TextView) bindings[9];
        TextView fourthExtraText = (TextView) bindings[7];
        ProductSummaryBinding2 binding = new ProductSummaryBinding2(null, view, 
            (TextView) bindings[1], 
            (TextView) bindings[3], 
            (TextView) bindings[2], 
            (TextView) bindings[5], 
            (TextView) bindings[4]);
    
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.nameText.setTag(null);
        binding.brandText.setTag(null);
        binding.priceText.setTag(null);
        binding.discountText.setTag(null);
        binding.ratingText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 250: { // item_pdp_products_from_category
        if (!"layout/item_pdp_products_from_category_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_pdp_products_from_category is invalid. Received: "));
        
        // 4 slots. The root in slot 0 becomes container and slot 1 the recycler. Slots 2 and 3 are
        // read into locals.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, (ViewDataBinding.IncludedLayouts) null, ProductCategoryBinding.sViewsWithIds);
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        TextView titleText = (TextView) bindings[2];
        TextView subtitleText = (TextView) bindings[3];
        ProductCategoryBinding binding = new ProductCategoryBinding(null, view, 
            container, 
            recyclerView);
    
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.recyclerView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
    }
    // Reached for any id outside 201 to 250. The caller gets null, not an exception.
    return null;
  }

/**
 * Maps this module's layout ids to their binding classes and lists the mappers of the modules it
 * depends on.
 */
  // Creates the binding for layout ids 301 to 350; returns null for any other id.
  public static ViewDataBinding createBindingForLayout2(View view, int layoutId, Object tag) {
    // Every case first checks the root view's tag against the one layout name it expects. A match
    // yields a binding and a mismatch throws, so only unknown ids return null.
    switch(layoutId) {
      case 301: {
        // The tag is the layout path plus a variant suffix, and "_0" is the only variant accepted
        // for this id. A null tag fails the equals check and ends in the exception below.
        if ("layout/layout_custom_toolbar_0".equals(tag)) {
          // mapBindings walks the inflated tree and fills an array of 8 slots. Slot 0 is always
          // the root; the others are views found either by the binding tags the layout placed on
          // them or by the ids listed in sViewsWithIds. Every index read below must stay under
          // this count, so a view added to the layout needs the count raised here as well.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, ToolbarCardBinding.sViewsWithIds);
          // Each cast checks the type of the view in its slot. If a layout edit changes a view's
          // class or moves it to another slot, the failure shows up here as a ClassCastException.
          TextView view1 = (TextView) bindings[4];
          ImageView view2 = (ImageView) bindings[1];
          ImageView view3 = (ImageView) bindings[5];
          View view4 = (View) bindings[7];
          Toolbar toolbar = (Toolbar) bindings[0];
          TextView view5 = (TextView) bindings[6];
          ImageView view6 = (ImageView) bindings[3];
          CardView view7 = (CardView) bindings[2];
          ToolbarCardBinding binding = new ToolbarCardBinding(null, view, view1, view2, view3, toolbar, view5, view6, view7);
          // -1L has all 64 bits set (0xFFFFFFFFFFFFFFFF), so every expression the binding tracks
          // starts out marked dirty and none is skipped on the first pass.
          binding.mDirtyFlags = -1L;
          // mapBindings found this view through its binding tag, so the tag can only be cleared
          // after mapBindings has run. Clearing it leaves the view's tag free for other code.
          binding.mToolbar.setTag(null);
          // Attaches the binding to its root view so it can be found again from that view, as
          // DataBindingUtil.getBinding does.
          binding.setRootTag(view);
          // Comes last so the binding is fully built and reachable from its root before the first
          // full evaluation of its expressions is requested.
          binding.invalidateAll();
          return binding;
        }
        // Reached when the id matches but the tag does not. A mismatch throws instead of returning
        // null, so a caller never gets a binding built over the wrong view tree. The received tag
        // is passed in to build the message.
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_custom_toolbar is invalid. Received: "));
      }
      case 302: {
        if ("layout/layout_customer_detail_error_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, CartItemBinding3.sViewsWithIds);
          AppCompatButton button = (AppCompatButton) bindings[6];
          ImageButton button1 = (ImageButton) bindings[1];
          TextView view1 = (TextView) bindings[3];
          Guideline guideline = (Guideline) bindings[7];
          TextView view2 = (TextView) bindings[5];
          ImageView view3 = (ImageView) bindings[2];
          TextView view4 = (TextView) bindings[4];
          // Only some of the mapped slots go into the constructor. The others are still read and
          // cast, so their types are still checked.
          CartItemBinding3 binding = new CartItemBinding3(null, view, button, button1, view2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_customer_detail_error is invalid. Received: "));
      }
      case 303: {
        if ("layout/layout_dot_stepper_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, CardLayoutBinding2.sViewsWithIds);
          TextView view1 = (TextView) bindings[4];
          TextView view2 = (TextView) bindings[3];
          ImageView view3 = (ImageView) bindings[2];
          ConstraintLayout layout = (ConstraintLayout) bindings[1];
          CardView view4 = (CardView) bindings[0];
          TextView view5 = (TextView) bindings[5];
          CardLayoutBinding2 binding = new CardLayoutBinding2(null, view, view4);
          binding.mDirtyFlags = -1L;
          binding.cardView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_dot_stepper is invalid. Received: "));
      }
      case 304: {
        if ("layout/layout_empty_state_0".equals(tag)) {
          // The count of 4 covers slots 0 to 3, and slot 3 is the highest index read below.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, GroupBinding.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[1];
          Group group = (Group) bindings[3];
          TextView view2 = (TextView) bindings[2];
          GroupBinding binding = new GroupBinding(null, view, group, view2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_empty_state is invalid. Received: "));
      }
      case 305: {
        if ("layout/layout_grouped_cases_item_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, SectionBinding2.sViewsWithIds);
          RecyclerView view1 = (RecyclerView) bindings[3];
          CardView view2 = (CardView) bindings[2];
          TextView view3 = (TextView) bindings[1];
          // This binding is built with only the root view and a count. It still needs the tag
          // clearing, root tag and invalidateAll below like the other cases.
          SectionBinding2 binding = new SectionBinding2(null, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_grouped_cases_item is invalid. Received: "));
      }
      case 306: {
        if ("layout/layout_invalid_coupons_bottom_sheet_0".equals(tag)) {
          // This binding class takes just the root view, so no slots are mapped here. The tag
          // check above still guards it like every other case.
          return new AccountItemBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_invalid_coupons_bottom_sheet is invalid. Received: "));
      }
      case 307: {
        if ("layout/layout_missing_personal_data_0".equals(tag)) {
          return new PersonalDataDialogBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_missing_personal_data is invalid. Received: "));
      }
      case 308: {
        if ("layout/layout_network_error_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ButtonGroupBinding.idMap);
          AppCompatButton button = (AppCompatButton) bindings[4];
          ImageView view1 = (ImageView) bindings[1];
          TextView view2 = (TextView) bindings[2];
          TextView view3 = (TextView) bindings[3];
          ButtonGroupBinding binding = new ButtonGroupBinding(null, view, button);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_network_error is invalid. Received: "));
      }
      case 309: {
        if ("layout/layout_plp_frag_sort_actions_0".equals(tag)) {
          // The extra argument is passed through unchanged; its meaning lies with
          // DialogActionsBinding.
          return new DialogActionsBinding(1, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_plp_frag_sort_actions is invalid. Received: "));
      }
      case 310: {
        if ("layout/layout_plp_sort_actions_0".equals(tag)) {
          return new ImageButtonsBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_plp_sort_actions is invalid. Received: "));
      }
      case 311: {
        if ("layout/layout_progress_dialog_util_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, EmptyBinding.sIdsMap);
          ProgressBar bar = (ProgressBar) bindings[1];
          EmptyBinding binding = new EmptyBinding(null, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_progress_dialog_util is invalid. Received: "));
      }
      case 312: {
        if ("layout/layout_radio_button_filter_0".equals(tag)) {
          return new ExpandableListBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_radio_button_filter is invalid. Received: "));
      }
      case 313: {
        if ("layout/layout_range_filter_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, RangeSeekbarBinding.viewIndexMap);
          CrystalRangeSeekbar seekbar = (CrystalRangeSeekbar) bindings[5];
          TextView view1 = (TextView) bindings[1];
          TextView view2 = (TextView) bindings[4];
          TextView view3 = (TextView) bindings[2];
          TextView view4 = (TextView) bindings[3];
          RangeSeekbarBinding binding = new RangeSeekbarBinding(null, view, seekbar, view1, view2, view3, view4);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // In this layout the four text views carry binding tags too, so each one is cleared
          // along with the root.
          binding.label.setTag(null);
          binding.upperLabel.setTag(null);
          binding.lowerLabel.setTag(null);
          binding.rangeLabel.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_range_filter is invalid. Received: "));
      }
      case 314: {
        if ("layout/layout_shipping_promo_component_0".equals(tag)) {
          // Slot 0 is the root; slots 1 to 14 are the ids of ProgressSummaryBinding.VIEW_ID_MAP.
          Object[] b = ViewDataBinding.mapBindings(null, view, 15, null, ProgressSummaryBinding.VIEW_ID_MAP);
          ProgressSummaryBinding binding = new ProgressSummaryBinding(null, view, (ConstraintLayout) b[0], (ConstraintLayout) b[1],
              (ImageView) b[2], (ImageView) b[3], (ConstraintLayout) b[4], (TextView) b[5], (TextView) b[6], (ImageView) b[7],
              (ImageView) b[8], (TextView) b[9], (ConstraintLayout) b[10], (ImageView) b[11], (LinearProgressIndicator) b[12],
              (TextView) b[13], (TextView) b[14]);
          binding.mDirtyFlags = -1L;
          binding.clRoot.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_shipping_promo_component is invalid. Received: "));
      }
      case 315: {
        if ("layout/layout_switch_filter_0".equals(tag)) {
          // A null sViewsWithIds means only views that carry binding tags are collected. The
          // RecyclerView in slot 1 is found that way, which is why its tag is cleared as well.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, null);
          RecyclerView view1 = (RecyclerView) bindings[1];
          ViewModelListBinding binding = new ViewModelListBinding(null, view, view1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_switch_filter is invalid. Received: "));
      }
      case 316: {
        if ("layout/layout_solvelia_toolbar_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, null, app.databinding.ToolbarBinding.viewIndexes);
          ComposeView view1 = (ComposeView) bindings[10];
          ImageView view2 = (ImageView) bindings[3];
          ImageView view3 = (ImageView) bindings[6];
          ImageView view4 = (ImageView) bindings[2];
          Toolbar toolbar = (Toolbar) bindings[0];
          ImageView view5 = (ImageView) bindings[4];
          TextView view6 = (TextView) bindings[5];
          TextView view7 = (TextView) bindings[7];
          LinkView view8 = (LinkView) bindings[8];
          TextView view9 = (TextView) bindings[1];
          View view10 = (View) bindings[9];
          app.databinding.ToolbarBinding binding = new app.databinding.ToolbarBinding(null, view, view1, view2, view3, view4, toolbar, view5, view6, view7, view8,
              view9, view10);
          binding.dirtyFlags = -1L;
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_solvelia_toolbar is invalid. Received: "));
      }
      case 317: {
        if ("layout/loading_category_item_0".equals(tag)) {
          // With a count of 1, only the root is mapped, and slot 0 is the only index that may be
          // read.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
          CategoryLoadingBinding binding = new CategoryLoadingBinding(null, view, 0);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for loading_category_item is invalid. Received: "));
      }
      case 318: {
        if ("layout/multi_seller_cart_price_bottom_sheet_0".equals(tag)) {
          // The count of 19 covers slots 0 to 18, and slot 18 is the highest read below.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 19, null, SellerCartPriceBinding.Companion.getSViewsWithIds());
          MaterialButton button = (MaterialButton) bindings[18];
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[3];
          ConstraintLayout layout2 = (ConstraintLayout) bindings[1];
          View view1 = (View) bindings[13];
          View view2 = (View) bindings[14];
          ConstraintLayout layout3 = (ConstraintLayout) bindings[16];
          TextView view3 = (TextView) bindings[2];
          TextView view4 = (TextView) bindings[15];
          TextView view5 = (TextView) bindings[17];
          TextView view6 = (TextView) bindings[6];
          TextView view7 = (TextView) bindings[4];
          TextView view8 = (TextView) bindings[7];
          TextView view9 = (TextView) bindings[5];
          TextView view10 = (TextView) bindings[11];
          TextView view11 = (TextView) bindings[10];
          TextView view12 = (TextView) bindings[9];
          TextView view13 = (TextView) bindings[8];
          View view14 = (View) bindings[12];
          SellerCartPriceBinding binding = new SellerCartPriceBinding(null, view, button, layout, layout1, layout2, view2, view3, view6, view7, view8,
              view9, view10, view11, view12, view13, view4, view5);
          binding.setMDirtyFlags(-1L);
          // Every view cleared below carries a binding tag in this layout. The views that are held
          // by the binding but never cleared were matched by id only.
          binding.layout.setTag(null);
          binding.groupSummary.setTag(null);
          binding.groupCmr.setTag(null);
          binding.discountText.setTag(null);
          binding.discountIcon.setTag(null);
          binding.cmrLabelText.setTag(null);
          binding.subTotalCmrText.setTag(null);
          binding.subTotalText.setTag(null);
          binding.totalCmrText.setTag(null);
          binding.cmrIcon.setTag(null);
          binding.totalLabelText.setTag(null);
          binding.totalText.setTag(null);
          // The root tag is set only after all twelve view tags are cleared, so the binding is
          // attached to a tree that holds no leftover binding tags.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for multi_seller_cart_price_bottom_sheet is invalid. Received: "));
      }
      case 319: {
        if ("layout/my_account_fragment_0".equals(tag)) {
          return new AccountMenuBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for my_account_fragment is invalid. Received: "));
      }
      case 320: {
        if ("layout/onboarding_pager_item_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ItemCardBinding.VIEW_IDS);
          ImageView view1 = (ImageView) bindings[2];
          TextView view2 = (TextView) bindings[1];
          TextView view3 = (TextView) bindings[3];
          ItemCardBinding binding = new ItemCardBinding(null, view, 0);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for onboarding_pager_item is invalid. Received: "));
      }
      case 321: {
        if ("layout/order_in_progress_home_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, PromoBannerBindingImpl.viewIndexMap);
          ConstraintLayout layout = (ConstraintLayout) bindings[1];
          LoopingViewPager pager = (LoopingViewPager) bindings[3];
          TabLayout layout1 = (TabLayout) bindings[4];
          TextView view1 = (TextView) bindings[2];
          PromoBannerBindingImpl binding = new PromoBannerBindingImpl(null, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for order_in_progress_home is invalid. Received: "));
      }
      case 322: {
        if ("layout/order_in_progress_new_layout_home_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, TabPagerBinding.sViewsWithIds);
          LoopingViewPager pager = (LoopingViewPager) bindings[1];
          TabLayout layout = (TabLayout) bindings[2];
          // Both mapped child views go straight into the constructor, and the root is cleared
          // through a cast because the binding holds no field for it.
          TabPagerBinding binding = new TabPagerBinding(null, view, pager, layout);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for order_in_progress_new_layout_home is invalid. Received: "));
      }
      case 323: {
        if ("layout/order_product_item_0".equals(tag)) {
          return new OrderSummaryBinding3(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for order_product_item is invalid. Received: "));
      }
      case 324: {
        if ("layout/order_status_card_0".equals(tag)) {
          return new OrderDeliveryBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for order_status_card is invalid. Received: "));
      }
      case 325: {
        if ("layout/out_of_stock_popup_0".equals(tag)) {
          return new SinStockDialogBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for out_of_stock_popup is invalid. Received: "));
      }
      case 326: {
        if ("layout/pager_item_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, PlaceholderBinding.viewIndexes);
          CardView view1 = (CardView) bindings[1];
          ImageView view2 = (ImageView) bindings[2];
          PlaceholderBinding binding = new PlaceholderBinding(null, view, 0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for pager_item is invalid. Received: "));
      }
      case 327: {
        if ("layout/payment_method_horizontal_item_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ImagePairBinding2.viewIndexMap);
          CardView view1 = (CardView) bindings[1];
          ImageView view2 = (ImageView) bindings[2];
          ImageView view3 = (ImageView) bindings[3];
          ImagePairBinding2 binding = new ImagePairBinding2(null, view, view2, view3);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for payment_method_horizontal_item is invalid. Received: "));
      }
      case 328: {
        if ("layout/pdp_button_item_0".equals(tag)) {
          return new ActionItemBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for pdp_button_item is invalid. Received: "));
      }
      case 329: {
        if ("layout/pdp_cour_item_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, TabPagerBinding2.sViewsWithIds);
          LoopingViewPager pager = (LoopingViewPager) bindings[1];
          TabLayout layout = (TabLayout) bindings[2];
          ViewPager pager1 = (ViewPager) bindings[3];
          TabPagerBinding2 binding = new TabPagerBinding2(null, view, pager, layout);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for pdp_cour_item is invalid. Received: "));
      }
      case 330: {
        if ("layout/pdp_footer_item_0".equals(tag)) {
          return new FooterImageBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for pdp_footer_item is invalid. Received: "));
      }
      case 331: {
        if ("layout/pdp_grid_item_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ProductListBindingImpl.sViewsWithIds);
          RecyclerView view1 = (RecyclerView) bindings[1];
          ProductListBindingImpl binding = new ProductListBindingImpl(null, view, view1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for pdp_grid_item is invalid. Received: "));
      }
      case 332: {
        if ("layout/pdp_grid_item_view_0".equals(tag)) {
          return new SingleImageBindingImpl(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for pdp_grid_item_view is invalid. Received: "));
      }
      case 333: {
        if ("layout/pdp_hor_item_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ImageOnlyBinding.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[1];
          ImageOnlyBinding binding = new ImageOnlyBinding(null, view, view1);
          binding.pendingFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for pdp_hor_item is invalid. Received: "));
      }
      case 334: {
        if ("layout/pdp_horizantal_item_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, RecyclerBaseBindingImpl.viewIdMap);
          RecyclerView view1 = (RecyclerView) bindings[1];
          RecyclerBaseBindingImpl binding = new RecyclerBaseBindingImpl(null, view, view1);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for pdp_horizantal_item is invalid. Received: "));
      }
      case 335: {
        if ("layout/pdp_product_item_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ImagePairBinding3.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[1];
          ImageView view2 = (ImageView) bindings[2];
          ImagePairBinding3 binding = new ImagePairBinding3(null, view, view1, view2);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for pdp_product_item is invalid. Received: "));
      }
      case 336: {
        if ("layout/phone_edit_dialog_layout_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 14, null, AddressFormBinding2.sViewsWithIds);
          TextView view1 = (TextView) bindings[13];
          ImageView view2 = (ImageView) bindings[10];
          ImageView view3 = (ImageView) bindings[2];
          ConstraintLayout layout = (ConstraintLayout) bindings[1];
          TextView view4 = (TextView) bindings[4];
          TextView view5 = (TextView) bindings[3];
          View view6 = (View) bindings[8];
          TextView view7 = (TextView) bindings[11];
          TextInputEditText text = (TextInputEditText) bindings[9];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[6];
          TextView view8 = (TextView) bindings[5];
          TextView view9 = (TextView) bindings[7];
          MaterialButton button = (MaterialButton) bindings[12];
          // Only some of the thirteen mapped child views are passed to the constructor. All of
          // them are still cast, so each slot's type is checked.
          AddressFormBinding2 binding = new AddressFormBinding2(null, view, view1, view2, view3, view4, view7, text, layout1, view9, button);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for phone_edit_dialog_layout is invalid. Received: "));
      }
      case 337: {
        if ("layout/phone_number_validation_0".equals(tag)) {
          return new ForgotPasswordBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for phone_number_validation is invalid. Received: "));
      }
      case 338: {
        if ("layout/plp_fragment_0".equals(tag)) {
          // Unlike the other cases, this one passes an include table (sIncludes). That means slot
          // 5 already holds a binding for the included layout rather than a plain view.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, (ViewDataBinding.IncludedLayouts) ClosedStoreBinding.includedLayouts, ClosedStoreBinding.sViewsWithIds);
          AppBarLayout layout = (AppBarLayout) bindings[1];
          Barrier barrier = (Barrier) bindings[7];
          // Because the include table was passed, this slot holds a ViewDataBinding rather than a
          // View, and it is cast to the binding type.
          ToolbarBinding textColorBinding = (ToolbarBinding) bindings[5];
          ErrorAnimView view1 = (ErrorAnimView) bindings[2];
          ContentLoadingProgressBar bar = (ContentLoadingProgressBar) bindings[3];
          RecyclerView view2 = (RecyclerView) bindings[6];
          // Slot 4 holds the root view of another included layout, and that layout is bound by
          // hand. If the slot is empty, null is passed to the constructor in its place.
          Object includeRoot = bindings[4];
          IncludedBinding includedBinding;
          // The null check keeps bind from being called on an empty slot.
          if (includeRoot != null) {
            includedBinding = IncludedBinding.bind((View) includeRoot);
          } else {
            includedBinding = null;
          }
          // Both forms of the include reach the constructor: the one mapBindings built and the one
          // bound by hand.
          ClosedStoreBinding binding = new ClosedStoreBinding(null, view, layout, textColorBinding, view1, bar, view2, includedBinding);
          binding.setMDirtyFlags(-1L);
          binding.appBar.setTag(null);
          // Registers the included binding as a child of this one, so its pending changes are
          // carried out together with this binding's.
          binding.setContainedBinding(binding.toolbarBinding);
          binding.errorView.setTag(null);
          binding.loadingView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for plp_fragment is invalid. Received: "));
      }
      case 339: {
        if ("layout/product_listing_list_item_0".equals(tag)) {
          return new ProductCardBinding7(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for product_listing_list_item is invalid. Received: "));
      }
      case 340: {
        if ("layout/seller_home_fragment_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, ProgressErrorBinding.Companion.getSViewsWithIds());
          AddressTooltip tooltip = (AddressTooltip) bindings[6];
          AppBarLayout layout = (AppBarLayout) bindings[1];
          Barrier barrier = (Barrier) bindings[7];
          ContentLoadingProgressBar bar = (ContentLoadingProgressBar) bindings[3];
          ErrorAnimView view1 = (ErrorAnimView) bindings[4];
          RecyclerView view2 = (RecyclerView) bindings[2];
          // No include table is passed here, so the included layout in slot 5 arrives as a plain
          // View and has to be bound by hand. When the slot is empty, null is passed on.
          Object includeRoot = bindings[5];
          SellerHomeToolbarBinding includedBinding;
          if (includeRoot != null) {
            includedBinding = SellerHomeToolbarBinding.bind((View) includeRoot);
          } else {
            includedBinding = null;
          }
          // The root tag is cleared between other views here too. Only the order relative to
          // mapBindings matters.
          ProgressErrorBinding binding = new ProgressErrorBinding(null, view, layout, bar, view1, view2, includedBinding);
          binding.setMDirtyFlags(-1L);
          binding.appBar.setTag(null);
          binding.progressBar.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          // The root is cleared in between the other views here. The order of the setTag(null)
          // calls does not matter; they only need to come after mapBindings.
          binding.errorView.setTag(null);
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for seller_home_fragment is invalid. Received: "));
      }
      case 341: {
        if ("layout/tabs_my_cart_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, SimpleLabelBinding.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[1];
          TextView view2 = (TextView) bindings[2];
          SimpleLabelBinding binding = new SimpleLabelBinding(null, view, view1, view2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for tabs_my_cart is invalid. Received: "));
      }
      case 342: {
        if ("layout/tnc_adapter_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, CheckBoxItemBinding.viewIdMap);
          CheckBox box = (CheckBox) bindings[1];
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          TextView view1 = (TextView) bindings[2];
          CheckBoxItemBinding binding = new CheckBoxItemBinding(null, view, box, layout, view1);
          binding.dirtyFlags = -1L;
          // Slot 0 is the root here, kept by the binding as rootLayout, and its tag is cleared
          // through that field.
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for tnc_adapter is invalid. Received: "));
      }
      case 343: {
        if ("layout/tnc_register_adapter_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, CheckableItemBinding.viewIdToIndex);
          CheckBox box = (CheckBox) bindings[1];
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          TextView view1 = (TextView) bindings[2];
          CheckableItemBinding binding = new CheckableItemBinding(null, view, box, layout, view1);
          binding.dirtyFlags = -1L;
          binding.rowLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for tnc_register_adapter is invalid. Received: "));
      }
      case 344: {
        if ("layout/solvelia_password_validation_ui_0".equals(tag)) {
          // The count of 19 covers slots 0 to 18. Slot 0 is the root and is cleared through a cast
          // below.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 19, null, OrderSummaryBinding.VIEW_ID_MAP);
          TextView view1 = (TextView) bindings[15];
          View view2 = (View) bindings[14];
          LinearLayout layout = (LinearLayout) bindings[2];
          LinearLayout layout1 = (LinearLayout) bindings[12];
          TextView view3 = (TextView) bindings[11];
          View view4 = (View) bindings[10];
          TextView view5 = (TextView) bindings[1];
          TextView view6 = (TextView) bindings[5];
          View view7 = (View) bindings[4];
          TextView view8 = (TextView) bindings[18];
          View view9 = (View) bindings[17];
          TextView view10 = (TextView) bindings[8];
          View view11 = (View) bindings[7];
          LinearLayout layout2 = (LinearLayout) bindings[3];
          LinearLayout layout3 = (LinearLayout) bindings[6];
          LinearLayout layout4 = (LinearLayout) bindings[9];
          LinearLayout layout5 = (LinearLayout) bindings[13];
          LinearLayout layout6 = (LinearLayout) bindings[16];
          OrderSummaryBinding binding = new OrderSummaryBinding(null, view, view1, view2, view3, view4, view6, view7, view8, view9, view10,
              view11);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for solvelia_password_validation_ui is invalid. Received: "));
      }
      case 345: {
        if ("layout/solvelia_text_input_layout_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, FormSectionBindingImpl.sViewsWithIds);
          TextView view1 = (TextView) bindings[3];
          TextInputLayout layout = (TextInputLayout) bindings[1];
          TextInputEditText text = (TextInputEditText) bindings[2];
          FormSectionBindingImpl binding = new FormSectionBindingImpl(null, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for solvelia_text_input_layout is invalid. Received: "));
      }
      case 346: {
        if ("layout/tottusonfazil_fazil_product_details_viewholder_0".equals(tag)) {
          // Only the root is mapped here, with a count of 1 and no id table.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
          // The two numeric arguments are passed through unchanged to the VariantBinding
          // constructor.
          VariantBinding binding = new VariantBinding(null, view, 0, 2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for tottusonfazil_fazil_product_details_viewholder is invalid. Received: "));
      }
      case 347: {
        if ("layout/update_document_bottomsheet_0".equals(tag)) {
          // The count of 5 covers slots 0 to 4, and slot 4 is the highest read below.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, LabelBinding.viewIndexes);
          TextView view1 = (TextView) bindings[4];
          ImageView view2 = (ImageView) bindings[1];
          TextView view3 = (TextView) bindings[2];
          TextView view4 = (TextView) bindings[3];
          LabelBinding binding = new LabelBinding(null, view, view1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for update_document_bottomsheet is invalid. Received: "));
      }
      case 348: {
        if ("layout/user_account_after_deletion_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, LoadingButtonBinding.idMap);
          ContentLoadingProgressBar bar = (ContentLoadingProgressBar) bindings[1];
          AppCompatTextView view1 = (AppCompatTextView) bindings[2];
          AppCompatButton button = (AppCompatButton) bindings[3];
          LoadingButtonBinding binding = new LoadingButtonBinding(null, view, bar, view1, button);
          binding.dirtyFlags = -1L;
          // The progress bar carries a binding tag in this layout, so it is cleared along with the
          // root.
          binding.progressBar.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for user_account_after_deletion is invalid. Received: "));
      }
      case 349: {
        if ("layout/user_account_delete_confirm_fragment_0".equals(tag)) {
          return new DeleteAccountConfirmBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for user_account_delete_confirm_fragment is invalid. Received: "));
      }
      case 350: {
        if ("layout/user_account_deletion_page_0".equals(tag)) {
          return new DeleteAccountPasswordBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for user_account_deletion_page is invalid. Received: "));
      }
    }
    // Ids outside 301 to 350 land here. Returning null, not throwing, is how this method signals
    // that it does not handle the id.
    return null;
  }

  /**
   * The DataBinderMapper merging these, as DataBindingUtil uses it, also queries every mapper
   * listed here. Layouts and binding ids of the listed modules resolve only while their mapper is
   * in this list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below. Adding a tenth still works, since
    // the list simply grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The androidx baseAdapters mapper supplies the library's shared binding ids.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.barcodescanner.DataBinderMapperImpl());
    result.add(new com.welderel.base.DataBinderMapperImpl());
    result.add(new com.welderel.checkout.DataBinderMapperImpl());
    result.add(new com.welderel.uidesignsystem.DataBinderMapperImpl());
    result.add(new com.solvelia.core.DataBinderMapperImpl());
    result.add(new com.solvelia.designsystem.DataBinderMapperImpl());
    result.add(new com.solvelia.productselector.DataBinderMapperImpl());
    result.add(new com.belnefen.zone.DataBinderMapperImpl());
    return result;
  }

    /**
     * Lookup from layout id to dispatch index. SparseIntArray.get returns 0 for a key that was
     * never put, so 0 means "not handled by this mapper" and real indices must start at 1. The
     * initial capacity of 389 is a size hint; the highest index handled below is 391.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(389);

    /**
     * Layout tag ("layout/<name>_0") to layout id, the reverse of the lookup above, for getLayoutId.
     */
    private static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(389);

    /**
     * Binding ids to their names for convertBrIdToString, read from the BR fields on first use.
     */
    private static SparseArray<String> brNames;

    static {
        register(R.layout.activity_address_autocomplete, "activity_address_autocomplete", 1);
        register(R.layout.activity_address_v2, "activity_address_v2", 2);
        register(R.layout.activity_category_plp_search, "activity_category_plp_search", 3);
        register(R.layout.activity_checkout_v2, "activity_checkout_v2", 4);
        register(R.layout.activity_country_change, "activity_country_change", 5);
        register(R.layout.activity_country_selection, "activity_country_selection", 6);
        register(R.layout.activity_customer_address, "activity_customer_address", 7);
        register(R.layout.activity_delivery_window, "activity_delivery_window", 8);
        register(R.layout.activity_filter, "activity_filter", 9);
        register(R.layout.activity_help_center, "activity_help_center", 10);
        register(R.layout.activity_inner_product_detail, "activity_inner_product_detail", 11);
        register(R.layout.activity_main, "activity_main", 12);
        register(R.layout.activity_my_cart, "activity_my_cart", 13);
        register(R.layout.activity_my_order_detail, "activity_my_order_detail", 14);
        register(R.layout.activity_onboarding, "activity_onboarding", 15);
        register(R.layout.activity_out_of_coverage, "activity_out_of_coverage", 16);
        register(R.layout.activity_password_recovery_success, "activity_password_recovery_success", 17);
        register(R.layout.activity_payment_legal_text, "activity_payment_legal_text", 18);
        register(R.layout.activity_pdp, "activity_pdp", 19);
        register(R.layout.activity_pre_cart, "activity_pre_cart", 20);
        register(R.layout.activity_product_description_recycler, "activity_product_description_recycler", 21);
        register(R.layout.activity_product_image_zoom, "activity_product_image_zoom", 22);
        register(R.layout.activity_referral, "activity_referral", 23);
        register(R.layout.activity_refine_address, "activity_refine_address", 24);
        register(R.layout.activity_reset_password, "activity_reset_password", 25);
        register(R.layout.activity_search, "activity_search", 26);
        register(R.layout.activity_service_section, "activity_service_section", 27);
        register(R.layout.activity_sort_by, "activity_sort_by", 28);
        register(R.layout.activity_splash, "activity_splash", 29);
        register(R.layout.activity_subscription, "activity_subscription", 30);
        register(R.layout.activity_user_account, "activity_user_account", 31);
        register(R.layout.activity_validate_account, "activity_validate_account", 32);
        register(R.layout.activity_validate_phone, "activity_validate_phone", 33);
        register(R.layout.activity_web_view, "activity_web_view", 34);
        register(R.layout.activity_welcome, "activity_welcome", 35);
        register(R.layout.address_dropdown, "address_dropdown", 36);
        register(R.layout.address_edit_text_custom_view, "address_edit_text_custom_view", 37);
        register(R.layout.barcode_layout, "barcode_layout", 38);
        register(R.layout.bottomsheet_checkout_failure, "bottomsheet_checkout_failure", 39);
        register(R.layout.bottomsheet_confirm_cod_amount, "bottomsheet_confirm_cod_amount", 40);
        register(R.layout.bottomsheet_coupon_error, "bottomsheet_coupon_error", 41);
        register(R.layout.bottomsheet_delete_cart_per_seller, "bottomsheet_delete_cart_per_seller", 42);
        register(R.layout.bottomsheet_error_delivery_window, "bottomsheet_error_delivery_window", 43);
        register(R.layout.bottomsheet_express_time_slot, "bottomsheet_express_time_slot", 44);
        register(R.layout.bottomsheet_limit_cards, "bottomsheet_limit_cards", 45);
        register(R.layout.bottomsheet_my_cards, "bottomsheet_my_cards", 46);
        register(R.layout.bottomsheet_no_delivery_window, "bottomsheet_no_delivery_window", 47);
        register(R.layout.bottomsheet_price, "bottomsheet_price", 48);
        register(R.layout.bottomsheet_right_of_withdrawal, "bottomsheet_right_of_withdrawal", 49);
        register(R.layout.brand_category_item_x1, "brand_category_item_x1", 50);
        register(R.layout.buy_it_again_adapter, "buy_it_again_adapter", 51);
        register(R.layout.buy_it_again_fragment, "buy_it_again_fragment", 52);
        register(R.layout.cart_empty_state, "cart_empty_state", 53);
        register(R.layout.categories_item, "categories_item", 54);
        register(R.layout.categories_item_bigger_pod, "categories_item_bigger_pod", 55);
        register(R.layout.categories_item_small_pod, "categories_item_small_pod", 56);
        register(R.layout.categories_list_view, "categories_list_view", 57);
        register(R.layout.changenumber_validation, "changenumber_validation", 58);
        register(R.layout.checkout_v2_pagar_bottom_sheet, "checkout_v2_pagar_bottom_sheet", 59);
        register(R.layout.checkoutv2_address_view, "checkoutv2_address_view", 60);
        register(R.layout.checkoutv2_consents_view, "checkoutv2_consents_view", 61);
        register(R.layout.checkoutv2_coupon_view, "checkoutv2_coupon_view", 62);
        register(R.layout.checkoutv2_delivery_slot_view, "checkoutv2_delivery_slot_view", 63);
        register(R.layout.checkoutv2_order_summary_view, "checkoutv2_order_summary_view", 64);
        register(R.layout.checkoutv2_payment_card_view, "checkoutv2_payment_card_view", 65);
        register(R.layout.checkoutv2_picking_center_view, "checkoutv2_picking_center_view", 66);
        register(R.layout.checkoutv2_product_list_view, "checkoutv2_product_list_view", 67);
        register(R.layout.checkoutv2_selected_payment_view, "checkoutv2_selected_payment_view", 68);
        register(R.layout.circular_brands_item, "circular_brands_item", 69);
        register(R.layout.component_buy_it_again, "component_buy_it_again", 70);
        register(R.layout.config_selection_layout, "config_selection_layout", 71);
        register(R.layout.cross_selling_product_view, "cross_selling_product_view", 72);
        register(R.layout.crossselling_anaconda_product_view, "crossselling_anaconda_product_view", 73);
        register(R.layout.custom_order_total_transition_view, "custom_order_total_transition_view", 74);
        register(R.layout.custom_order_transition_view, "custom_order_transition_view", 75);
        register(R.layout.custom_toolbar, "custom_toolbar", 76);
        register(R.layout.customer_phone_validation_popup, "customer_phone_validation_popup", 77);
        register(R.layout.delete_account_activity_layout, "delete_account_activity_layout", 78);
        register(R.layout.dialog_add_notes, "dialog_add_notes", 79);
        register(R.layout.dialog_age_consent, "dialog_age_consent", 80);
        register(R.layout.dialog_bottom_sheet_cart_popup, "dialog_bottom_sheet_cart_popup", 81);
        register(R.layout.dialog_bottom_sheet_delivery_window, "dialog_bottom_sheet_delivery_window", 82);
        register(R.layout.dialog_card_error, "dialog_card_error", 83);
        register(R.layout.dialog_choose_subsitution_criteria, "dialog_choose_subsitution_criteria", 84);
        register(R.layout.dialog_popup_solvelia_delivery_selection, "dialog_popup_solvelia_delivery_selection", 85);
        register(R.layout.dialog_review_rating_pop_up, "dialog_review_rating_pop_up", 86);
        register(R.layout.dialog_update_address, "dialog_update_address", 87);
        register(R.layout.document_fragment, "document_fragment", 88);
        register(R.layout.edit_line_item_options, "edit_line_item_options", 89);
        register(R.layout.eliminate_coupon_popup, "eliminate_coupon_popup", 90);
        register(R.layout.empty_favorite_item, "empty_favorite_item", 91);
        register(R.layout.empty_item, "empty_item", 92);
        register(R.layout.favorite_landing, "favorite_landing", 93);
        register(R.layout.featured_product_item, "featured_product_item", 94);
        register(R.layout.fragment_add_address_onboarding, "fragment_add_address_onboarding", 95);
        register(R.layout.fragment_cancel_subscription, "fragment_cancel_subscription", 96);
        register(R.layout.fragment_case_detail, "fragment_case_detail", 97);
        register(R.layout.fragment_category_plp, "fragment_category_plp", 98);
        register(R.layout.fragment_change_password, "fragment_change_password", 99);
        register(R.layout.fragment_checkout_success, "fragment_checkout_success", 100);
        register(R.layout.fragment_checkout_v2, "fragment_checkout_v2", 101);
        register(R.layout.fragment_cmr_puntos_home, "fragment_cmr_puntos_home", 102);
        register(R.layout.fragment_config_popup_bottom_sheet, "fragment_config_popup_bottom_sheet", 103);
        register(R.layout.fragment_countryselection, "fragment_countryselection", 104);
        register(R.layout.fragment_create_case, "fragment_create_case", 105);
        register(R.layout.fragment_create_case_failure_bottom_sheet, "fragment_create_case_failure_bottom_sheet", 106);
        register(R.layout.fragment_create_case_success, "fragment_create_case_success", 107);
        register(R.layout.fragment_cross_seller, "fragment_cross_seller", 108);
        register(R.layout.fragment_edit_personal_data, "fragment_edit_personal_data", 109);
        register(R.layout.fragment_express_no_delivery, "fragment_express_no_delivery", 110);
        register(R.layout.fragment_favorite, "fragment_favorite", 111);
        register(R.layout.fragment_geo_code_error, "fragment_geo_code_error", 112);
        register(R.layout.fragment_grouped_product_list, "fragment_grouped_product_list", 113);
        register(R.layout.fragment_help_categories, "fragment_help_categories", 114);
        register(R.layout.fragment_help_center_dashboard, "fragment_help_center_dashboard", 115);
        register(R.layout.fragment_help_center_order_list, "fragment_help_center_order_list", 116);
        register(R.layout.fragment_ingredients, "fragment_ingredients", 117);
        register(R.layout.fragment_live_widget_web_view, "fragment_live_widget_web_view", 118);
        register(R.layout.fragment_login_bottom_sheet, "fragment_login_bottom_sheet", 119);
        register(R.layout.fragment_my_cards_v3, "fragment_my_cards_v3", 120);
        register(R.layout.fragment_my_cases, "fragment_my_cases", 121);
        register(R.layout.fragment_my_orders, "fragment_my_orders", 122);
        register(R.layout.fragment_my_orders_help, "fragment_my_orders_help", 123);
        register(R.layout.fragment_myorder_web_view, "fragment_myorder_web_view", 124);
        register(R.layout.fragment_numberof_sku_popup, "fragment_numberof_sku_popup", 125);
        register(R.layout.fragment_nutritional_tab, "fragment_nutritional_tab", 126);
        register(R.layout.fragment_nutritional_table, "fragment_nutritional_table", 127);
        register(R.layout.fragment_order_current_multiple_deliveries, "fragment_order_current_multiple_deliveries", 128);
        register(R.layout.fragment_order_detail, "fragment_order_detail", 129);
        register(R.layout.fragment_order_details, "fragment_order_details", 130);
        register(R.layout.fragment_order_help_detail, "fragment_order_help_detail", 131);
        register(R.layout.fragment_order_list, "fragment_order_list", 132);
        register(R.layout.fragment_order_tracking, "fragment_order_tracking", 133);
        register(R.layout.fragment_order_transition, "fragment_order_transition", 134);
        register(R.layout.fragment_order_v2, "fragment_order_v2", 135);
        register(R.layout.fragment_order_v2_list, "fragment_order_v2_list", 136);
        register(R.layout.fragment_out_of_coverage, "fragment_out_of_coverage", 137);
        register(R.layout.fragment_out_of_service, "fragment_out_of_service", 138);
        register(R.layout.fragment_password_recovery_bottom_sheet, "fragment_password_recovery_bottom_sheet", 139);
        register(R.layout.fragment_passwordrecovery_otp, "fragment_passwordrecovery_otp", 140);
        register(R.layout.fragment_payment_method_failure, "fragment_payment_method_failure", 141);
        register(R.layout.fragment_personal_data, "fragment_personal_data", 142);
        register(R.layout.fragment_pre_cart, "fragment_pre_cart", 143);
        register(R.layout.fragment_product_list, "fragment_product_list", 144);
        register(R.layout.fragment_quick_pay_web_view, "fragment_quick_pay_web_view", 145);
        register(R.layout.fragment_registration_bottom_sheet, "fragment_registration_bottom_sheet", 146);
        register(R.layout.fragment_registration_success_bottom_sheet, "fragment_registration_success_bottom_sheet", 147);
        register(R.layout.fragment_repeat_order, "fragment_repeat_order", 148);
        register(R.layout.fragment_review_changes_bottom_sheet, "fragment_review_changes_bottom_sheet", 149);
        register(R.layout.fragment_seller_cart, "fragment_seller_cart", 150);
        register(R.layout.fragment_shipping_address, "fragment_shipping_address", 151);
        register(R.layout.fragment_specifications, "fragment_specifications", 152);
        register(R.layout.fragment_sub_category, "fragment_sub_category", 153);
        register(R.layout.fragment_sub_category_detail, "fragment_sub_category_detail", 154);
        register(R.layout.fragment_subscription_details, "fragment_subscription_details", 155);
        register(R.layout.fragment_subscription_error, "fragment_subscription_error", 156);
        register(R.layout.fragment_subscription_selection, "fragment_subscription_selection", 157);
        register(R.layout.fragment_subscription_success, "fragment_subscription_success", 158);
        register(R.layout.fragment_terms_and_conditions_bottom_sheet, "fragment_terms_and_conditions_bottom_sheet", 159);
        register(R.layout.fragment_solvelia_help, "fragment_solvelia_help", 160);
        register(R.layout.fragment_solvelia_product_details_v2, "fragment_solvelia_product_details_v2", 161);
        register(R.layout.fragment_validate_otp, "fragment_validate_otp", 162);
        register(R.layout.fragment_web_view, "fragment_web_view", 163);
        register(R.layout.group_product_search_item, "group_product_search_item", 164);
        register(R.layout.home_brand_categories, "home_brand_categories", 165);
        register(R.layout.home_categories_view, "home_categories_view", 166);
        register(R.layout.home_circular_brands, "home_circular_brands", 167);
        register(R.layout.home_coursole_view, "home_coursole_view", 168);
        register(R.layout.home_delivery_type, "home_delivery_type", 169);
        register(R.layout.home_featured_product_view, "home_featured_product_view", 170);
        register(R.layout.home_login_view, "home_login_view", 171);
        register(R.layout.home_nearest_solvelia_view, "home_nearest_solvelia_view", 172);
        register(R.layout.home_offers_promotions_view, "home_offers_promotions_view", 173);
        register(R.layout.home_product_carousal, "home_product_carousal", 174);
        register(R.layout.home_vendor_items, "home_vendor_items", 175);
        register(R.layout.home_vendor_product_list, "home_vendor_product_list", 176);
        register(R.layout.image_brand_categories, "image_brand_categories", 177);
        register(R.layout.item, "item", 178);
        register(R.layout.item_account, "item_account", 179);
        register(R.layout.item_account_separator, "item_account_separator", 180);
        register(R.layout.item_add_card, "item_add_card", 181);
        register(R.layout.item_add_shipping_address_copy, "item_add_shipping_address_copy", 182);
        register(R.layout.item_address_autocomplete, "item_address_autocomplete", 183);
        register(R.layout.item_banner_cintillo, "item_banner_cintillo", 184);
        register(R.layout.item_banner_lg, "item_banner_lg", 185);
        register(R.layout.item_button_filter, "item_button_filter", 186);
        register(R.layout.item_buy_it_again, "item_buy_it_again", 187);
        register(R.layout.item_cart_v2, "item_cart_v2", 188);
        register(R.layout.item_category_detail, "item_category_detail", 189);
        register(R.layout.item_category_plp_horizntal_component, "item_category_plp_horizntal_component", 190);
        register(R.layout.item_category_plp_product_grid_view, "item_category_plp_product_grid_view", 191);
        register(R.layout.item_category_plp_product_list, "item_category_plp_product_list", 192);
        register(R.layout.item_category_plp_product_list_view, "item_category_plp_product_list_view", 193);
        register(R.layout.item_category_plp_selected, "item_category_plp_selected", 194);
        register(R.layout.item_category_plp_selected_big, "item_category_plp_selected_big", 195);
        register(R.layout.item_category_plp_side_sub_titles, "item_category_plp_side_sub_titles", 196);
        register(R.layout.item_category_plp_side_titles, "item_category_plp_side_titles", 197);
        register(R.layout.item_category_plp_vertical_component, "item_category_plp_vertical_component", 198);
        register(R.layout.item_checkbox_filter, "item_checkbox_filter", 199);
        register(R.layout.item_checkout_consent, "item_checkout_consent", 200);
        register(R.layout.item_checkout_payment_option, "item_checkout_payment_option", 201);
        register(R.layout.item_checkout_saved_card_new, "item_checkout_saved_card_new", 202);
        register(R.layout.item_checkoutsuccess_banner, "item_checkoutsuccess_banner", 203);
        register(R.layout.item_checkoutv2_product, "item_checkoutv2_product", 204);
        register(R.layout.item_cod_fpay_payment_option, "item_cod_fpay_payment_option", 205);
        register(R.layout.item_country, "item_country", 206);
        register(R.layout.item_current_order_multiple_deliveries, "item_current_order_multiple_deliveries", 207);
        register(R.layout.item_delivery_order_listing, "item_delivery_order_listing", 208);
        register(R.layout.item_delivery_order_listing_v2, "item_delivery_order_listing_v2", 209);
        register(R.layout.item_delivery_status, "item_delivery_status", 210);
        register(R.layout.item_delivery_window_date, "item_delivery_window_date", 211);
        register(R.layout.item_delivery_window_slot, "item_delivery_window_slot", 212);
        register(R.layout.item_delivery_window_time, "item_delivery_window_time", 213);
        register(R.layout.item_express_no_delivery_product, "item_express_no_delivery_product", 214);
        register(R.layout.item_express_time_slot_store, "item_express_time_slot_store", 215);
        register(R.layout.item_favorite_view, "item_favorite_view", 216);
        register(R.layout.item_grouped_product_list, "item_grouped_product_list", 217);
        register(R.layout.item_help, "item_help", 218);
        register(R.layout.item_help_center_list_option, "item_help_center_list_option", 219);
        register(R.layout.item_home_delivery_option, "item_home_delivery_option", 220);
        register(R.layout.item_image_categories_big_pod, "item_image_categories_big_pod", 221);
        register(R.layout.item_inner_pdp_ingredient_data, "item_inner_pdp_ingredient_data", 222);
        register(R.layout.item_inner_pdp_nutritional_row, "item_inner_pdp_nutritional_row", 223);
        register(R.layout.item_inner_pdp_specification_head, "item_inner_pdp_specification_head", 224);
        register(R.layout.item_inner_pdp_specification_row, "item_inner_pdp_specification_row", 225);
        register(R.layout.item_inner_prod_summary, "item_inner_prod_summary", 226);
        register(R.layout.item_last_cases, "item_last_cases", 227);
        register(R.layout.item_load_state_footer, "item_load_state_footer", 228);
        register(R.layout.item_loading, "item_loading", 229);
        register(R.layout.item_my_card, "item_my_card", 230);
        register(R.layout.item_my_orders_header, "item_my_orders_header", 231);
        register(R.layout.item_my_profile, "item_my_profile", 232);
        register(R.layout.item_mycard_payment_option, "item_mycard_payment_option", 233);
        register(R.layout.item_nested_holder, "item_nested_holder", 234);
        register(R.layout.item_nested_horizontal_host, "item_nested_horizontal_host", 235);
        register(R.layout.item_onboarding_carousal, "item_onboarding_carousal", 236);
        register(R.layout.item_order_list_footer, "item_order_list_footer", 237);
        register(R.layout.item_order_progress, "item_order_progress", 238);
        register(R.layout.item_order_quantity_window, "item_order_quantity_window", 239);
        register(R.layout.item_other_help, "item_other_help", 240);
        register(R.layout.item_parent_holder, "item_parent_holder", 241);
        register(R.layout.item_pdp_attributes, "item_pdp_attributes", 242);
        register(R.layout.item_pdp_attributes_row, "item_pdp_attributes_row", 243);
        register(R.layout.item_pdp_carousel, "item_pdp_carousel", 244);
        register(R.layout.item_pdp_food_spec, "item_pdp_food_spec", 245);
        register(R.layout.item_pdp_legal_label, "item_pdp_legal_label", 246);
        register(R.layout.item_pdp_legal_label_webview, "item_pdp_legal_label_webview", 247);
        register(R.layout.item_pdp_non_food_spec, "item_pdp_non_food_spec", 248);
        register(R.layout.item_pdp_product_summary, "item_pdp_product_summary", 249);
        register(R.layout.item_pdp_products_from_category, "item_pdp_products_from_category", 250);
        register(R.layout.item_pdp_right_of_withdrawal, "item_pdp_right_of_withdrawal", 251);
        register(R.layout.item_pdp_shipping_method, "item_pdp_shipping_method", 252);
        register(R.layout.item_pdp_you_may_like, "item_pdp_you_may_like", 253);
        register(R.layout.item_personal_data, "item_personal_data", 254);
        register(R.layout.item_previous_order_detail, "item_previous_order_detail", 255);
        register(R.layout.item_product_carousal, "item_product_carousal", 256);
        register(R.layout.item_product_from_category, "item_product_from_category", 257);
        register(R.layout.item_product_horizontal_component, "item_product_horizontal_component", 258);
        register(R.layout.item_product_list_grid, "item_product_list_grid", 259);
        register(R.layout.item_query_search, "item_query_search", 260);
        register(R.layout.item_radio_button_filter, "item_radio_button_filter", 261);
        register(R.layout.item_recent_search, "item_recent_search", 262);
        register(R.layout.item_recent_search_heading, "item_recent_search_heading", 263);
        register(R.layout.item_search_suggestion, "item_search_suggestion", 264);
        register(R.layout.item_service_section, "item_service_section", 265);
        register(R.layout.item_shipping_address, "item_shipping_address", 266);
        register(R.layout.item_shipping_address_new, "item_shipping_address_new", 267);
        register(R.layout.item_show_more, "item_show_more", 268);
        register(R.layout.item_sort_by, "item_sort_by", 269);
        register(R.layout.item_subscription_plan, "item_subscription_plan", 270);
        register(R.layout.item_substitution_criteria_option, "item_substitution_criteria_option", 271);
        register(R.layout.item_switch_filter, "item_switch_filter", 272);
        register(R.layout.item_ty_pdp_cart_actions, "item_ty_pdp_cart_actions", 273);
        register(R.layout.item_ty_pdp_product_summary, "item_ty_pdp_product_summary", 274);
        register(R.layout.item_vendor_product, "item_vendor_product", 275);
        register(R.layout.item_vendor_type, "item_vendor_type", 276);
        register(R.layout.item_you_may_like, "item_you_may_like", 277);
        register(R.layout.layout_add_card_error, "layout_add_card_error", 278);
        register(R.layout.layout_api_error, "layout_api_error", 279);
        register(R.layout.layout_breadcrumb_link, "layout_breadcrumb_link", 280);
        register(R.layout.layout_button_filter, "layout_button_filter", 281);
        register(R.layout.layout_cart_tabitem, "layout_cart_tabitem", 282);
        register(R.layout.layout_case_list_date_item, "layout_case_list_date_item", 283);
        register(R.layout.layout_case_list_item, "layout_case_list_item", 284);
        register(R.layout.layout_case_list_separator_item, "layout_case_list_separator_item", 285);
        register(R.layout.layout_checkbox_filter, "layout_checkbox_filter", 286);
        register(R.layout.layout_checkout_address_component, "layout_checkout_address_component", 287);
        register(R.layout.layout_checkout_consents_component, "layout_checkout_consents_component", 288);
        register(R.layout.layout_checkout_coupon_component, "layout_checkout_coupon_component", 289);
        register(R.layout.layout_checkout_delivery_slot_component, "layout_checkout_delivery_slot_component", 290);
        register(R.layout.layout_checkout_order_summary_component, "layout_checkout_order_summary_component", 291);
        register(R.layout.layout_checkout_payment_component, "layout_checkout_payment_component", 292);
        register(R.layout.layout_checkout_picking_center_component, "layout_checkout_picking_center_component", 293);
        register(R.layout.layout_checkout_product_list, "layout_checkout_product_list", 294);
        register(R.layout.layout_checkout_success, "layout_checkout_success", 295);
        register(R.layout.layout_closed_store, "layout_closed_store", 296);
        register(R.layout.layout_cmr_status, "layout_cmr_status", 297);
        register(R.layout.layout_coupon, "layout_coupon", 298);
        register(R.layout.layout_cross_selling_product_component, "layout_cross_selling_product_component", 299);
        register(R.layout.layout_custom_toast, "layout_custom_toast", 300);
        register(R.layout.layout_custom_toolbar, "layout_custom_toolbar", 301);
        register(R.layout.layout_customer_detail_error, "layout_customer_detail_error", 302);
        register(R.layout.layout_dot_stepper, "layout_dot_stepper", 303);
        register(R.layout.layout_empty_state, "layout_empty_state", 304);
        register(R.layout.layout_grouped_cases_item, "layout_grouped_cases_item", 305);
        register(R.layout.layout_invalid_coupons_bottom_sheet, "layout_invalid_coupons_bottom_sheet", 306);
        register(R.layout.layout_missing_personal_data, "layout_missing_personal_data", 307);
        register(R.layout.layout_network_error, "layout_network_error", 308);
        register(R.layout.layout_plp_frag_sort_actions, "layout_plp_frag_sort_actions", 309);
        register(R.layout.layout_plp_sort_actions, "layout_plp_sort_actions", 310);
        register(R.layout.layout_progress_dialog_util, "layout_progress_dialog_util", 311);
        register(R.layout.layout_radio_button_filter, "layout_radio_button_filter", 312);
        register(R.layout.layout_range_filter, "layout_range_filter", 313);
        register(R.layout.layout_shipping_promo_component, "layout_shipping_promo_component", 314);
        register(R.layout.layout_switch_filter, "layout_switch_filter", 315);
        register(R.layout.layout_solvelia_toolbar, "layout_solvelia_toolbar", 316);
        register(R.layout.loading_category_item, "loading_category_item", 317);
        register(R.layout.multi_seller_cart_price_bottom_sheet, "multi_seller_cart_price_bottom_sheet", 318);
        register(R.layout.my_account_fragment, "my_account_fragment", 319);
        register(R.layout.onboarding_pager_item, "onboarding_pager_item", 320);
        register(R.layout.order_in_progress_home, "order_in_progress_home", 321);
        register(R.layout.order_in_progress_new_layout_home, "order_in_progress_new_layout_home", 322);
        register(R.layout.order_product_item, "order_product_item", 323);
        register(R.layout.order_status_card, "order_status_card", 324);
        register(R.layout.out_of_stock_popup, "out_of_stock_popup", 325);
        register(R.layout.pager_item, "pager_item", 326);
        register(R.layout.payment_method_horizontal_item, "payment_method_horizontal_item", 327);
        register(R.layout.pdp_button_item, "pdp_button_item", 328);
        register(R.layout.pdp_cour_item, "pdp_cour_item", 329);
        register(R.layout.pdp_footer_item, "pdp_footer_item", 330);
        register(R.layout.pdp_grid_item, "pdp_grid_item", 331);
        register(R.layout.pdp_grid_item_view, "pdp_grid_item_view", 332);
        register(R.layout.pdp_hor_item, "pdp_hor_item", 333);
        register(R.layout.pdp_horizantal_item, "pdp_horizantal_item", 334);
        register(R.layout.pdp_product_item, "pdp_product_item", 335);
        register(R.layout.phone_edit_dialog_layout, "phone_edit_dialog_layout", 336);
        register(R.layout.phone_number_validation, "phone_number_validation", 337);
        register(R.layout.plp_fragment, "plp_fragment", 338);
        register(R.layout.product_listing_list_item, "product_listing_list_item", 339);
        register(R.layout.seller_home_fragment, "seller_home_fragment", 340);
        register(R.layout.tabs_my_cart, "tabs_my_cart", 341);
        register(R.layout.tnc_adapter, "tnc_adapter", 342);
        register(R.layout.tnc_register_adapter, "tnc_register_adapter", 343);
        register(R.layout.solvelia_password_validation_ui, "solvelia_password_validation_ui", 344);
        register(R.layout.solvelia_text_input_layout, "solvelia_text_input_layout", 345);
        register(R.layout.tottusonfazil_fazil_product_details_viewholder, "tottusonfazil_fazil_product_details_viewholder", 346);
        register(R.layout.update_document_bottomsheet, "update_document_bottomsheet", 347);
        register(R.layout.user_account_after_deletion, "user_account_after_deletion", 348);
        register(R.layout.user_account_delete_confirm_fragment, "user_account_delete_confirm_fragment", 349);
        register(R.layout.user_account_deletion_page, "user_account_deletion_page", 350);
        register(R.layout.user_account_order_status, "user_account_order_status", 351);
        register(R.layout.user_delete_account_error_layout, "user_delete_account_error_layout", 352);
        register(R.layout.vendor_card, "vendor_card", 353);
        register(R.layout.vendor_home_fragment, "vendor_home_fragment", 354);
        register(R.layout.vendor_item, "vendor_item", 355);
        register(R.layout.vendor_product_item, "vendor_product_item", 356);
        register(R.layout.widget_address_tooltip, "widget_address_tooltip", 357);
        register(R.layout.widget_benefits, "widget_benefits", 358);
        register(R.layout.widget_benefits_item, "widget_benefits_item", 359);
        register(R.layout.widget_cancel_subscription_items, "widget_cancel_subscription_items", 360);
        register(R.layout.widget_cart_btn, "widget_cart_btn", 361);
        register(R.layout.widget_change_plan_subscription_details, "widget_change_plan_subscription_details", 362);
        register(R.layout.widget_checkout_observation_section, "widget_checkout_observation_section", 363);
        register(R.layout.widget_copoun_view_item, "widget_copoun_view_item", 364);
        register(R.layout.widget_delivery_address, "widget_delivery_address", 365);
        register(R.layout.widget_delivery_address_item, "widget_delivery_address_item", 366);
        register(R.layout.widget_express_delivery_view, "widget_express_delivery_view", 367);
        register(R.layout.widget_express_delivery_view_item, "widget_express_delivery_view_item", 368);
        register(R.layout.widget_far_address_tooltip, "widget_far_address_tooltip", 369);
        register(R.layout.widget_fazil_delivery, "widget_fazil_delivery", 370);
        register(R.layout.widget_fazil_delivery_item, "widget_fazil_delivery_item", 371);
        register(R.layout.widget_fazil_product_details, "widget_fazil_product_details", 372);
        register(R.layout.widget_fazil_product_details_item, "widget_fazil_product_details_item", 373);
        register(R.layout.widget_item_promotion_tags_view, "widget_item_promotion_tags_view", 374);
        register(R.layout.widget_layout_coupon_view, "widget_layout_coupon_view", 375);
        register(R.layout.widget_payment_details, "widget_payment_details", 376);
        register(R.layout.widget_payment_methods_item, "widget_payment_methods_item", 377);
        register(R.layout.widget_plan_details_view, "widget_plan_details_view", 378);
        register(R.layout.widget_plan_selection, "widget_plan_selection", 379);
        register(R.layout.widget_product_view, "widget_product_view", 380);
        register(R.layout.widget_product_view_horizontal, "widget_product_view_horizontal", 381);
        register(R.layout.widget_promotion_tags_view, "widget_promotion_tags_view", 382);
        register(R.layout.widget_resubscribe_subscription_details, "widget_resubscribe_subscription_details", 383);
        register(R.layout.widget_solvelia_delivery_selection_products_item, "widget_solvelia_delivery_selection_products_item", 384);
        register(R.layout.widget_solvelia_delivery_selection_vertodo_item, "widget_solvelia_delivery_selection_vertodo_item", 385);
        register(R.layout.widget_solvelia_product_details, "widget_solvelia_product_details", 386);
        register(R.layout.widget_solvelia_product_details_item, "widget_solvelia_product_details_item", 387);
        register(R.layout.widget_solvelia_switch_compat, "widget_solvelia_switch_compat", 388);
        register(R.layout.widget_your_transactions_subscription_details, "widget_your_transactions_subscription_details", 389);
        register(R.layout.fragment_address_detail, "fragment_address_detail", 390);
        register(R.layout.fragment_address_bottom_sheet, "fragment_address_bottom_sheet", 391);
        register(R.layout.item_promotional_image, "item_promotional_image", 392);
        register(R.layout.item_vendor_header, "item_vendor_header", 394);
        register(R.layout.item_seller_info, "item_seller_info", 395);
        register(R.layout.item_text, "item_text", 396);
        register(R.layout.dialog_update_phone, "dialog_update_phone", 397);
        register(R.layout.fragment_category_plp_toolbar, "fragment_category_plp_toolbar", 398);
        register(R.layout.home_header, "home_header", 399);
        register(R.layout.fragment_dashboard, "fragment_dashboard", 400);
        register(R.layout.dialog_invalid_address, "dialog_invalid_address", 401);
        register(R.layout.category_grid, "category_grid", 402);
        register(R.layout.payment_title, "payment_title", 403);
        register(R.layout.fragment_phone_validation_bottom_sheet, "fragment_phone_validation_bottom_sheet", 404);
        register(R.layout.fragment_tnc_enable_tncbottomsheet, "fragment_tnc_enable_tncbottomsheet", 405);
        register(R.layout.fragment_address_manual, "fragment_address_manual", 406);
        register(R.layout.activity_address_selection, "activity_address_selection", 407);
    }

    private static void register(int layoutId, String name, int index) {
        layoutIds.put(layoutId, index);
        layoutTags.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = layoutTags.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        synchronized (DataBinderMapperImpl.class) {
            if (brNames == null) {
                SparseArray<String> names = new SparseArray<String>();
                for (Field field : BR.class.getFields()) {
                    if (field.getType() == int.class && Modifier.isStatic(field.getModifiers())) {
                        try {
                            names.put(field.getInt(null), field.getName());
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
                brNames = names;
            }
        }
        return brNames.get(localId);
    }

    /**
     * Single-root lookup. It returns null when the layout id has no index here, or when the index
     * lands outside every case. It throws RuntimeException when a known layout's root view has no
     * tag. It throws IllegalArgumentException when the tag names a different layout or variant.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int tacticalAvatar = layoutIds.get(layoutId);
        // Unknown layout ids read back as 0 and go straight to the null return, so the view's tag
        // is never looked at for them.
        if(tacticalAvatar > 0) {
            // The root tag holds the layout marker in the form "layout/<name>_0". Each case
            // compares it with its own expected marker to confirm the view came from the layout
            // the id claims.
            Object tag = view.getTag();
            // This check runs before dispatch, so an untagged view fails here with the same error
            // whichever group its index belongs to.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts come in groups of 50; groups 5, 7 and 8 are bound here, the others by helper methods.
            switch((tacticalAvatar - 1) / 50) {
                // Indices 1..50. Integer division puts both ends in this group: (1-1)/50 = 0 and
                // (50-1)/50 = 0, while 51 gives (51-1)/50 = 1.
                case 0: {
                    return createViewBinding(view, tacticalAvatar, tag);
                }
                // Indices 51..100.
                case 1: {
                    return createLayoutBinding(view, tacticalAvatar, tag);
                }
                // Indices 101..150.
                case 2: {
                    return createBinding(view, tacticalAvatar, tag);
                }
                // Indices 151..200.
                case 3: {
                    return createBindingForLayout(view, tacticalAvatar, tag);
                }
                // Indices 201..250.
                case 4: {
                    return resolveLayoutBinding(view, tacticalAvatar, tag);
                }
                // Indices 251..300. For example, (251-1)/50 = 5 and (300-1)/50 = 299/50 = 5, while
                // 301 moves on to group 6. Every index from 251 to 300 has its own case below.
                case 5: {
                    switch(tacticalAvatar) {
                        // Each case accepts only the exact marker string. String.equals returns
                        // false for any tag that is not an equal String, so a tag of another type
                        // also ends in IllegalArgumentException. The "_0" suffix pins the single
                        // layout variant that this case knows how to bind.
                        case 251: {
                            if ("layout/item_pdp_right_of_withdrawal_0".equals(tag)) {
                                return new PdpRightOfWithdrawalBinding2(view);
                            }
                            // The received tag goes to LogMessageBuilder together with the
                            // expected layout name, so the exception reports what was actually
                            // found on the view.
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_pdp_right_of_withdrawal is invalid. Received: "));
                        }
                        case 252: {
                            if ("layout/item_pdp_shipping_method_0".equals(tag)) {
                                return new ShippingMethodBinding2(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_pdp_shipping_method is invalid. Received: "));
                        }
                        case 253: {
                            if ("layout/item_pdp_you_may_like_0".equals(tag)) {
                                Object viewIds = YouMayLikeBinding2.sViewsWithIds;
                                // Collects the layout's bound views into an array of length 4,
                                // indexed 0..3. The count must be at least one more than the
                                // highest index read below, here 3, or the array access goes out
                                // of range.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, YouMayLikeBinding2.sViewsWithIds);
                                // Each cast throws ClassCastException if the layout holds a view
                                // of another type at that index. The index-to-type pairs therefore
                                // have to follow the layout's view order.
                                ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                                RecyclerView recycler1 = (RecyclerView) bindings[1];
                                TextView text3 = (TextView) bindings[3];
                                TextView text2 = (TextView) bindings[2];
                                // Constructor arguments are positional. Swapping two views of the
                                // same type would still compile but would bind data to the wrong
                                // view.
                                YouMayLikeBinding2 binding = new YouMayLikeBinding2(null, view, layout0, recycler1);
                                // -1L sets every bit of the 64-bit flag word, so the first rebind
                                // treats every bound field as changed.
                                binding.mDirtyFlags = -1L;
                                // Only the container and the recycler get their tags cleared. The
                                // text views at indices 2 and 3 keep theirs.
                                binding.constraintLayout.setTag(null);
                                binding.rvYouMayLike.setTag(null);
                                // Links the binding to the root view so it can later be looked up
                                // from that view.
                                binding.setRootTag(view);
                                // Schedules a full rebind. Together with the all-ones dirty flags,
                                // every binding expression is evaluated on the first pass.
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_pdp_you_may_like is invalid. Received: "));
                        }
                        case 254: {
                            if ("layout/item_personal_data_0".equals(tag)) {
                                return new PriceTextBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_personal_data is invalid. Received: "));
                        }
                        case 255: {
                            if ("layout/item_previous_order_detail_0".equals(tag)) {
                                return new ItemPreviousOrderDetailBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_previous_order_detail is invalid. Received: "));
                        }
                        case 256: {
                            if ("layout/item_product_carousal_0".equals(tag)) {
                                return new ItemProductCarousalBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_product_carousal is invalid. Received: "));
                        }
                        case 257: {
                            if ("layout/item_product_from_category_0".equals(tag)) {
                                return new ItemProductFromCategoryBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_product_from_category is invalid. Received: "));
                        }
                        case 258: {
                            if ("layout/item_product_horizontal_component_0".equals(tag)) {
                                return new ProductViewBinding5(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_product_horizontal_component is invalid. Received: "));
                        }
                        case 259: {
                            if ("layout/item_product_list_grid_0".equals(tag)) {
                                return new ProductCardBinding2(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_product_list_grid is invalid. Received: "));
                        }
                        case 260: {
                            if ("layout/item_query_search_0".equals(tag)) {
                                return new RecentSearchBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_query_search is invalid. Received: "));
                        }
                        case 261: {
                            if ("layout/item_radio_button_filter_0".equals(tag)) {
                                return new RadioItemBindingImpl(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_radio_button_filter is invalid. Received: "));
                        }
                        case 262: {
                            if ("layout/item_recent_search_0".equals(tag)) {
                                return new RecentSearchItemBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_recent_search is invalid. Received: "));
                        }
                        case 263: {
                            if ("layout/item_recent_search_heading_0".equals(tag)) {
                                return new ItemTitleBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_recent_search_heading is invalid. Received: "));
                        }
                        case 264: {
                            if ("layout/item_search_suggestion_0".equals(tag)) {
                                return new SuggestionItemBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_search_suggestion is invalid. Received: "));
                        }
                        case 265: {
                            if ("layout/item_service_section_0".equals(tag)) {
                                return new ServiceItemBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_service_section is invalid. Received: "));
                        }
                        case 266: {
                            if ("layout/item_shipping_address_0".equals(tag)) {
                                return new AddressItemBindingImpl(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_shipping_address is invalid. Received: "));
                        }
                        case 267: {
                            if ("layout/item_shipping_address_new_0".equals(tag)) {
                                return new ItemShippingAddressNewBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_shipping_address_new is invalid. Received: "));
                        }
                        case 268: {
                            if ("layout/item_show_more_0".equals(tag)) {
                                return new GroupProductItemBindingImpl(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_show_more is invalid. Received: "));
                        }
                        case 269: {
                            if ("layout/item_sort_by_0".equals(tag)) {
                                return new SortByItemBinding2(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_sort_by is invalid. Received: "));
                        }
                        case 270: {
                            if ("layout/item_subscription_plan_0".equals(tag)) {
                                Object viewIds = SummaryCardBindingImpl.sViewIndexes;
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, SummaryCardBindingImpl.sViewIndexes);
                                ImageView image2 = (ImageView) bindings[2];
                                ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                                MaterialCardView card0 = (MaterialCardView) bindings[0];
                                TextView text6 = (TextView) bindings[6];
                                TextView text5 = (TextView) bindings[5];
                                TextView text3 = (TextView) bindings[3];
                                TextView text4 = (TextView) bindings[4];
                                // The root card is passed third, after the image and the inner
                                // layout. Argument order here does not follow index order.
                                SummaryCardBindingImpl binding = new SummaryCardBindingImpl(null, view, image2, layout1, card0, text6, text5, text3, text4);
                                binding.mDirtyFlags = -1L;
                                binding.materialCardView.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_subscription_plan is invalid. Received: "));
                        }
                        case 271: {
                            if ("layout/item_substitution_criteria_option_0".equals(tag)) {
                                // The leading 1 is passed to this constructor unchanged.
                                return new DualModeBinding(1, view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_substitution_criteria_option is invalid. Received: "));
                        }
                        case 272: {
                            if ("layout/item_switch_filter_0".equals(tag)) {
                                return new SwitchFilterItemBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_switch_filter is invalid. Received: "));
                        }
                        case 273: {
                            if ("layout/item_ty_pdp_cart_actions_0".equals(tag)) {
                                return new ProductCartActionsBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_ty_pdp_cart_actions is invalid. Received: "));
                        }
                        case 274: {
                            if ("layout/item_ty_pdp_product_summary_0".equals(tag)) {
                                return new ItemTyPdpProductSummaryBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_ty_pdp_product_summary is invalid. Received: "));
                        }
                        case 275: {
                            if ("layout/item_vendor_product_0".equals(tag)) {
                                return new PromotionalImageBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_vendor_product is invalid. Received: "));
                        }
                        case 276: {
                            if ("layout/item_vendor_type_0".equals(tag)) {
                                return new SellerInfoBinding2(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_vendor_type is invalid. Received: "));
                        }
                        case 277: {
                            if ("layout/item_you_may_like_0".equals(tag)) {
                                return new ItemYouMayLikeBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_you_may_like is invalid. Received: "));
                        }
                        case 278: {
                            if ("layout/layout_add_card_error_0".equals(tag)) {
                                return new UserAccountBinding2(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_add_card_error is invalid. Received: "));
                        }
                        case 279: {
                            if ("layout/layout_api_error_0".equals(tag)) {
                                return new LayoutApiErrorBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_api_error is invalid. Received: "));
                        }
                        case 280: {
                            if ("layout/layout_breadcrumb_link_0".equals(tag)) {
                                return new ActionButtonBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_breadcrumb_link is invalid. Received: "));
                        }
                        case 281: {
                            if ("layout/layout_button_filter_0".equals(tag)) {
                                return new RecyclerTitleBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_button_filter is invalid. Received: "));
                        }
                        case 282: {
                            if ("layout/layout_cart_tabitem_0".equals(tag)) {
                                return new LayoutCartTabitemBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_cart_tabitem is invalid. Received: "));
                        }
                        case 283: {
                            if ("layout/layout_case_list_date_item_0".equals(tag)) {
                                return new FrameLayoutBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_case_list_date_item is invalid. Received: "));
                        }
                        case 284: {
                            if ("layout/layout_case_list_item_0".equals(tag)) {
                                return new CaseSummaryBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_case_list_item is invalid. Received: "));
                        }
                        case 285: {
                            if ("layout/layout_case_list_separator_item_0".equals(tag)) {
                                return new ViewBinding8(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_case_list_separator_item is invalid. Received: "));
                        }
                        case 286: {
                            if ("layout/layout_checkbox_filter_0".equals(tag)) {
                                return new CategoryListBinding2(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_checkbox_filter is invalid. Received: "));
                        }
                        case 287: {
                            if ("layout/layout_checkout_address_component_0".equals(tag)) {
                                return new CheckoutAddressBinding2(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_checkout_address_component is invalid. Received: "));
                        }
                        case 288: {
                            if ("layout/layout_checkout_consents_component_0".equals(tag)) {
                                return new ConsentsBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_checkout_consents_component is invalid. Received: "));
                        }
                        case 289: {
                            if ("layout/layout_checkout_coupon_component_0".equals(tag)) {
                                return new CouponBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_checkout_coupon_component is invalid. Received: "));
                        }
                        case 290: {
                            if ("layout/layout_checkout_delivery_slot_component_0".equals(tag)) {
                                return new CheckoutDeliverySlotBindingImpl(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_checkout_delivery_slot_component is invalid. Received: "));
                        }
                        case 291: {
                            if ("layout/layout_checkout_order_summary_component_0".equals(tag)) {
                                return new CheckoutOrderSummaryBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_checkout_order_summary_component is invalid. Received: "));
                        }
                        case 292: {
                            if ("layout/layout_checkout_payment_component_0".equals(tag)) {
                                return new CheckoutPaymentBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_checkout_payment_component is invalid. Received: "));
                        }
                        case 293: {
                            if ("layout/layout_checkout_picking_center_component_0".equals(tag)) {
                                return new CheckoutPickingCenterBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_checkout_picking_center_component is invalid. Received: "));
                        }
                        case 294: {
                            if ("layout/layout_checkout_product_list_0".equals(tag)) {
                                return new ProductListBinding4(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_checkout_product_list is invalid. Received: "));
                        }
                        case 295: {
                            if ("layout/layout_checkout_success_0".equals(tag)) {
                                return new PaymentFailureBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_checkout_success is invalid. Received: "));
                        }
                        case 296: {
                            if ("layout/layout_closed_store_0".equals(tag)) {
                                return new ColorLabelBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_closed_store is invalid. Received: "));
                        }
                        case 297: {
                            if ("layout/layout_cmr_status_0".equals(tag)) {
                                return new IconTextItemBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_cmr_status is invalid. Received: "));
                        }
                        case 298: {
                            if ("layout/layout_coupon_0".equals(tag)) {
                                return new LayoutCouponBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_coupon is invalid. Received: "));
                        }
                        case 299: {
                            if ("layout/layout_cross_selling_product_component_0".equals(tag)) {
                                return new CrossSellingProductBinding2(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_cross_selling_product_component is invalid. Received: "));
                        }
                        case 300: {
                            if ("layout/layout_custom_toast_0".equals(tag)) {
                                Object viewIds = CurvedHeaderBindingImpl.viewIdMap;
                                // Four views, indexed 0..3. The root at index 0 must be a
                                // CurvedConstraintLayout, not a plain ConstraintLayout, or the
                                // cast fails.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, CurvedHeaderBindingImpl.viewIdMap);
                                ImageView image2 = (ImageView) bindings[2];
                                ImageView image3 = (ImageView) bindings[3];
                                CurvedConstraintLayout layout0 = (CurvedConstraintLayout) bindings[0];
                                AppCompatTextView text1 = (AppCompatTextView) bindings[1];
                                // Both images go first, then the root layout, then the text view
                                // at index 1.
                                CurvedHeaderBindingImpl binding = new CurvedHeaderBindingImpl(null, view, image2, image3, layout0, text1);
                                binding.dirtyFlags = -1L;
                                binding.layout.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_custom_toast is invalid. Received: "));
                        }
                    }
                    // Only an index in 251..300 reaches this group, and each such index has a
                    // case, so control leaves through a return or a throw above.
                    break;
                }
                case 6: {
                    // Indices 301..350.
                    return createBindingForLayout2(view, tacticalAvatar, tag);
                }
                case 7: {
                    // Indices 351..400, each with a case.
                    switch(tacticalAvatar) {
                        case 351: {
                            if ("layout/user_account_order_status_0".equals(tag)) {
                                return new MigrationTextBindingImpl(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for user_account_order_status is invalid. Received: "));
                        }
                        case 352: {
                            if ("layout/user_delete_account_error_layout_0".equals(tag)) {
                                return new SellerInfoBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for user_delete_account_error_layout is invalid. Received: "));
                        }
                        case 353: {
                            if ("layout/vendor_card_0".equals(tag)) {
                                return new DashboardBrandBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for vendor_card is invalid. Received: "));
                        }
                        case 354: {
                            if ("layout/vendor_home_fragment_0".equals(tag)) {
                                Object viewIds = VendorHeaderBinding.sViewsWithIds;
                                // Ten views, indexed 0..9. The root at index 0 must be a
                                // MotionLayout and index 1 an ErrorAnimView.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 10, null, VendorHeaderBinding.sViewsWithIds);
                                ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
                                VendorHeaderView header5 = (VendorHeaderView) bindings[5];
                                MaterialCardView card2 = (MaterialCardView) bindings[2];
                                ImageView image3 = (ImageView) bindings[3];
                                MotionLayout motion0 = (MotionLayout) bindings[0];
                                ErrorAnimView errorAnim1 = (ErrorAnimView) bindings[1];
                                NestedScrollView scroll6 = (NestedScrollView) bindings[6];
                                FrameLayout frame9 = (FrameLayout) bindings[9];
                                RecyclerView recycler8 = (RecyclerView) bindings[8];
                                SolveliaCustomToolbar toolbar4 = (SolveliaCustomToolbar) bindings[4];
                                // The ConstraintLayout at index 7 is looked up but not passed to
                                // the constructor. The nine views that are passed start with the
                                // header at index 5.
                                VendorHeaderBinding binding = new VendorHeaderBinding(null, view, header5, card2, image3, motion0, errorAnim1, scroll6, frame9,
                                        recycler8, toolbar4);
                                binding.setDirtyFlags(-1L);
                                // Only the motion layout root and the error view get their tags
                                // cleared. The other eight bound views keep theirs.
                                binding.motionLayout.setTag(null);
                                binding.errorView.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for vendor_home_fragment is invalid. Received: "));
                        }
                        case 355: {
                            if ("layout/vendor_item_0".equals(tag)) {
                                return new DashboardCardBinding2(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for vendor_item is invalid. Received: "));
                        }
                        case 356: {
                            if ("layout/vendor_product_item_0".equals(tag)) {
                                return new DashboardBrandBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for vendor_product_item is invalid. Received: "));
                        }
                        case 357: {
                            if ("layout/widget_address_tooltip_0".equals(tag)) {
                                return new WidgetAddressTooltipBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_address_tooltip is invalid. Received: "));
                        }
                        case 358: {
                            if ("layout/widget_benefits_0".equals(tag)) {
                                return new WidgetBenefitsBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_benefits is invalid. Received: "));
                        }
                        case 359: {
                            if ("layout/widget_benefits_item_0".equals(tag)) {
                                return new ItemImageTextBindingImpl(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_benefits_item is invalid. Received: "));
                        }
                        case 360: {
                            if ("layout/widget_cancel_subscription_items_0".equals(tag)) {
                                Object viewIds = ImageTextLayoutBinding.sViewsWithIds;
                                // Four views, indexed 0..3. The Guideline at index 2 is cast but
                                // not handed to the binding.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ImageTextLayoutBinding.sViewsWithIds);
                                ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                                ImageView image3 = (ImageView) bindings[3];
                                TextView text1 = (TextView) bindings[1];
                                Guideline guideline2 = (Guideline) bindings[2];
                                // The binding receives the root, the image at index 3 and the text
                                // at index 1, in that order.
                                ImageTextLayoutBinding binding = new ImageTextLayoutBinding(null, view, layout0, image3, text1);
                                binding.mDirtyFlags = -1L;
                                binding.rootLayout.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_cancel_subscription_items is invalid. Received: "));
                        }
                        case 361: {
                            if ("layout/widget_cart_btn_0".equals(tag)) {
                                return new ProductAddButtonBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_cart_btn is invalid. Received: "));
                        }
                        case 362: {
                            if ("layout/widget_change_plan_subscription_details_0".equals(tag)) {
                                Object viewIds = PromoCardBindingImpl.sViewIndexes;
                                // Four views, indexed 0..3. Here the root at index 0 is a
                                // CardView, so this layout cannot be given a ConstraintLayout root
                                // without the cast failing.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, PromoCardBindingImpl.sViewIndexes);
                                CardView card0 = (CardView) bindings[0];
                                ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
                                TextView text3 = (TextView) bindings[3];
                                TextView text1 = (TextView) bindings[1];
                                // Only the text at index 1 is passed; the text at index 3 is cast
                                // but not used.
                                PromoCardBindingImpl binding = new PromoCardBindingImpl(null, view, card0, layout2, text1);
                                binding.mDirtyFlags = -1L;
                                binding.cardContainer.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_change_plan_subscription_details is invalid. Received: "));
                        }
                        case 363: {
                            if ("layout/widget_checkout_observation_section_0".equals(tag)) {
                                return new WidgetCheckoutObservationSectionBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_checkout_observation_section is invalid. Received: "));
                        }
                        case 364: {
                            if ("layout/widget_copoun_view_item_0".equals(tag)) {
                                return new ProductHeaderBinding2(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_copoun_view_item is invalid. Received: "));
                        }
                        case 365: {
                            if ("layout/widget_delivery_address_0".equals(tag)) {
                                return new WidgetDeliveryAddressBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_delivery_address is invalid. Received: "));
                        }
                        case 366: {
                            if ("layout/widget_delivery_address_item_0".equals(tag)) {
                                return new WidgetDeliveryAddressItemBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_delivery_address_item is invalid. Received: "));
                        }
                        case 367: {
                            if ("layout/widget_express_delivery_view_0".equals(tag)) {
                                Object viewIds = CardViewBinding.sViewsWithIds;
                                // Four views, indexed 0..3. The constructor takes only the root
                                // card; the image, recycler and text are cast but not passed.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, CardViewBinding.sViewsWithIds);
                                CardView card0 = (CardView) bindings[0];
                                ImageView image2 = (ImageView) bindings[2];
                                RecyclerView recycler3 = (RecyclerView) bindings[3];
                                TextView text1 = (TextView) bindings[1];
                                CardViewBinding binding = new CardViewBinding(null, view, card0);
                                binding.mDirtyFlags = -1L;
                                binding.cardView.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_express_delivery_view is invalid. Received: "));
                        }
                        case 368: {
                            if ("layout/widget_express_delivery_view_item_0".equals(tag)) {
                                return new MaterialCardBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_express_delivery_view_item is invalid. Received: "));
                        }
                        case 369: {
                            if ("layout/widget_far_address_tooltip_0".equals(tag)) {
                                Object viewIds = ImageTextItemBinding.VIEW_ID_MAP;
                                // Six views, indexed 0..5. The root is a ConstraintLayout, and
                                // index 2 is a CardView that the binding does not receive.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ImageTextItemBinding.VIEW_ID_MAP);
                                CardView card2 = (CardView) bindings[2];
                                ImageView image1 = (ImageView) bindings[1];
                                ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                                ImageView image5 = (ImageView) bindings[5];
                                ImageView image3 = (ImageView) bindings[3];
                                TextView text4 = (TextView) bindings[4];
                                // The argument order is root, image 5, image 3, text 4. Image 1
                                // and card 2 are left out.
                                ImageTextItemBinding binding = new ImageTextItemBinding(null, view, layout0, image5, image3, text4);
                                binding.dirtyFlags = -1L;
                                binding.container.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_far_address_tooltip is invalid. Received: "));
                        }
                        case 370: {
                            if ("layout/widget_fazil_delivery_0".equals(tag)) {
                                Object viewIds = ProductBinding12.viewIdMap;
                                // Thirteen views, indexed 0..12. All twelve non-root casts must
                                // match the layout even though none of them is handed to the
                                // binding.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 13, null, ProductBinding12.viewIdMap);
                                CardView card1 = (CardView) bindings[1];
                                CardView card2 = (CardView) bindings[2];
                                ImageView image3 = (ImageView) bindings[3];
                                RecyclerView recycler9 = (RecyclerView) bindings[9];
                                TextView text5 = (TextView) bindings[5];
                                TextView text6 = (TextView) bindings[6];
                                TextView text12 = (TextView) bindings[12];
                                TextView text11 = (TextView) bindings[11];
                                TextView text10 = (TextView) bindings[10];
                                TextView text4 = (TextView) bindings[4];
                                View view7 = (View) bindings[7];
                                View view8 = (View) bindings[8];
                                // The constructor takes no child views, so the only view this case
                                // touches afterward is the root, reached through bindings[0].
                                ProductBinding12 binding = new ProductBinding12(null, view, 0);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_fazil_delivery is invalid. Received: "));
                        }
                        case 371: {
                            if ("layout/widget_fazil_delivery_item_0".equals(tag)) {
                                Object viewIds = ItemViewBinding.idMap;
                                // Five views, indexed 0..4. Indices 1 to 4 must all be
                                // AppCompatTextView, not plain TextView.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ItemViewBinding.idMap);
                                AppCompatTextView text4 = (AppCompatTextView) bindings[4];
                                AppCompatTextView text2 = (AppCompatTextView) bindings[2];
                                AppCompatTextView text1 = (AppCompatTextView) bindings[1];
                                AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                                // No views are passed. The root tag is cleared below through
                                // bindings[0], which must be a ConstraintLayout.
                                ItemViewBinding binding = new ItemViewBinding(null, view, 0);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_fazil_delivery_item is invalid. Received: "));
                        }
                        case 372: {
                            if ("layout/widget_fazil_product_details_0".equals(tag)) {
                                Object viewIds = ViewOnlyBinding.sViewsWithIds;
                                // Two views: the root at 0 and a RecyclerView at 1.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ViewOnlyBinding.sViewsWithIds);
                                RecyclerView recycler1 = (RecyclerView) bindings[1];
                                // No views are passed in; only the root's tag is cleared
                                // afterward.
                                ViewOnlyBinding binding = new ViewOnlyBinding(null, view, 0);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_fazil_product_details is invalid. Received: "));
                        }
                        case 373: {
                            if ("layout/widget_fazil_product_details_item_0".equals(tag)) {
                                Object viewIds = ProductInfoBinding2.sViewsWithIds;
                                // Twelve views, indexed 0..11. Index 7 is an inner
                                // ConstraintLayout, and the root at index 0 must be a
                                // ConstraintLayout too, because of the cast further down.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 12, null, ProductInfoBinding2.sViewsWithIds);
                                ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
                                CardView card1 = (CardView) bindings[1];
                                View view11 = (View) bindings[11];
                                ImageView image10 = (ImageView) bindings[10];
                                ImageView image2 = (ImageView) bindings[2];
                                TextView text5 = (TextView) bindings[5];
                                TextView text8 = (TextView) bindings[8];
                                TextView text9 = (TextView) bindings[9];
                                TextView text6 = (TextView) bindings[6];
                                TextView text3 = (TextView) bindings[3];
                                TextView text4 = (TextView) bindings[4];
                                // No child views are passed; the eleven casts above only confirm
                                // the view types.
                                ProductInfoBinding2 binding = new ProductInfoBinding2(null, view, 0);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_fazil_product_details_item is invalid. Received: "));
                        }
                        case 374: {
                            if ("layout/widget_item_promotion_tags_view_0".equals(tag)) {
                                Object viewIds = ImageItemBinding.viewIdMap;
                                // Two views: the root at 0 and an ImageView at 1.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ImageItemBinding.viewIdMap);
                                ImageView image1 = (ImageView) bindings[1];
                                // The image is passed, but the root is not. The root is reached
                                // through bindings[0], which must be a ConstraintLayout.
                                ImageItemBinding binding = new ImageItemBinding(null, view, image1);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_item_promotion_tags_view is invalid. Received: "));
                        }
                        case 375: {
                            if ("layout/widget_layout_coupon_view_0".equals(tag)) {
                                Object viewIds = MainLayoutBinding.viewsWithIds;
                                // Nine views, indexed 0..8. Index 4 must be an EditText.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, MainLayoutBinding.viewsWithIds);
                                EditText edit4 = (EditText) bindings[4];
                                ImageView image1 = (ImageView) bindings[1];
                                ImageView image7 = (ImageView) bindings[7];
                                RecyclerView recycler8 = (RecyclerView) bindings[8];
                                TextView text6 = (TextView) bindings[6];
                                TextView text3 = (TextView) bindings[3];
                                TextView text2 = (TextView) bindings[2];
                                TextView text5 = (TextView) bindings[5];
                                // No child views are passed; only the root's tag is cleared
                                // afterward.
                                MainLayoutBinding binding = new MainLayoutBinding(null, view, 0);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_layout_coupon_view is invalid. Received: "));
                        }
                        case 376: {
                            if ("layout/widget_payment_details_0".equals(tag)) {
                                return new CardSummaryBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_payment_details is invalid. Received: "));
                        }
                        case 377: {
                            if ("layout/widget_payment_methods_item_0".equals(tag)) {
                                Object viewIds = StatusTextBinding.viewIdToIndex;
                                // Nine views, indexed 0..8. The Guideline at 8, the card at 5 and
                                // the images at 6 and 7 are cast but not passed.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, StatusTextBinding.viewIdToIndex);
                                ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                                CardView card5 = (CardView) bindings[5];
                                Guideline guideline8 = (Guideline) bindings[8];
                                ImageView image7 = (ImageView) bindings[7];
                                ImageView image6 = (ImageView) bindings[6];
                                TextView text4 = (TextView) bindings[4];
                                TextView text2 = (TextView) bindings[2];
                                TextView text1 = (TextView) bindings[1];
                                TextView text3 = (TextView) bindings[3];
                                // The four text views are passed in the order 4, 2, 1, 3, not in
                                // index order.
                                StatusTextBinding binding = new StatusTextBinding(null, view, layout0, text4, text2, text1, text3);
                                // Unlike most cases in this group, this one clears the tags of the
                                // root and all four text views.
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) binding.container).setTag(null);
                                ((TextView) binding.labelView).setTag(null);
                                ((TextView) binding.valueView).setTag(null);
                                ((TextView) binding.statusView).setTag(null);
                                ((TextView) binding.unitView).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_payment_methods_item is invalid. Received: "));
                        }
                        case 378: {
                            if ("layout/widget_plan_details_view_0".equals(tag)) {
                                Object viewIds = SubscriptionPlanBinding.VIEW_ID_MAP;
                                // Nine views, indexed 0..8. Index 1 must be a BenefitsView, and
                                // index 8 an inner ConstraintLayout that is passed in.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, SubscriptionPlanBinding.VIEW_ID_MAP);
                                BenefitsView benefits1 = (BenefitsView) bindings[1];
                                ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
                                TextView text3 = (TextView) bindings[3];
                                TextView text2 = (TextView) bindings[2];
                                TextView text5 = (TextView) bindings[5];
                                TextView text6 = (TextView) bindings[6];
                                TextView text4 = (TextView) bindings[4];
                                TextView text7 = (TextView) bindings[7];
                                // The root at index 0 is not passed. It is reached through
                                // bindings[0] below, so it must be a ConstraintLayout.
                                SubscriptionPlanBinding binding = new SubscriptionPlanBinding(null, view, benefits1, layout8, text3, text2, text5, text6, text4, text7);
                                binding.mDirtyFlags = -1L;
                                // Clears the tags on the benefits view, the root and all five text
                                // fields; only the inner layout at index 8 keeps its tag.
                                binding.benefitsView.setTag(null);
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.tvNextPaymentDate.setTag(null);
                                binding.tvPlanPrice.setTag(null);
                                binding.tvPlanStartDate.setTag(null);
                                binding.tvNextPaymentShort.setTag(null);
                                binding.tvPlanStartToEnd.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_plan_details_view is invalid. Received: "));
                        }
                        case 379: {
                            if ("layout/widget_plan_selection_0".equals(tag)) {
                                Object viewIds = FormHeaderBindingImpl.sViewsWithIds;
                                // Two views: the root at 0 and a RecyclerView at 1.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, FormHeaderBindingImpl.sViewsWithIds);
                                RecyclerView recycler1 = (RecyclerView) bindings[1];
                                // No views are passed; only the root's tag is cleared afterward.
                                FormHeaderBindingImpl binding = new FormHeaderBindingImpl(null, view, 0);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_plan_selection is invalid. Received: "));
                        }
                        case 380: {
                            if ("layout/widget_product_view_0".equals(tag)) {
                                return new ProductViewBinding2(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_product_view is invalid. Received: "));
                        }
                        case 381: {
                            if ("layout/widget_product_view_horizontal_0".equals(tag)) {
                                return new ProductViewBinding3(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_product_view_horizontal is invalid. Received: "));
                        }
                        case 382: {
                            if ("layout/widget_promotion_tags_view_0".equals(tag)) {
                                Object viewIds = RecyclerViewBinding.sViewsWithIds;
                                // Two views: the root at 0 and a RecyclerView at 1.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, RecyclerViewBinding.sViewsWithIds);
                                RecyclerView recycler1 = (RecyclerView) bindings[1];
                                // The recycler is passed, but the root is not. The root is reached
                                // through bindings[0], which must be a ConstraintLayout.
                                RecyclerViewBinding binding = new RecyclerViewBinding(null, view, recycler1);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_promotion_tags_view is invalid. Received: "));
                        }
                        case 383: {
                            if ("layout/widget_resubscribe_subscription_details_0".equals(tag)) {
                                Object viewIds = CardButtonBinding.viewIndexMap;
                                // Six views, indexed 0..5. Index 4 must be a MaterialButton.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, CardButtonBinding.viewIndexMap);
                                ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                                CardView card1 = (CardView) bindings[1];
                                ImageView image2 = (ImageView) bindings[2];
                                MaterialButton button4 = (MaterialButton) bindings[4];
                                TextView text5 = (TextView) bindings[5];
                                TextView text3 = (TextView) bindings[3];
                                // The argument order is root, card 1, button 4, text 5. The image
                                // at 2 and the text at 3 are cast only.
                                CardButtonBinding binding = new CardButtonBinding(null, view, layout0, card1, button4, text5);
                                binding.dirtyFlags = -1L;
                                binding.rootLayout.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_resubscribe_subscription_details is invalid. Received: "));
                        }
                        case 384: {
                            if ("layout/widget_solvelia_delivery_selection_products_item_0".equals(tag)) {
                                Object viewIds = LabelBinding2.VIEW_IDS;
                                // Two views: the root at 0 and an ImageView at 1.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, LabelBinding2.VIEW_IDS);
                                ImageView image1 = (ImageView) bindings[1];
                                // No views are passed; only the root's tag is cleared afterward.
                                LabelBinding2 binding = new LabelBinding2(null, view, 0);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_solvelia_delivery_selection_products_item is invalid. Received: "));
                        }
                        case 385: {
                            if ("layout/widget_solvelia_delivery_selection_vertodo_item_0".equals(tag)) {
                                Object viewIds = PlaceholderBinding2.sViewsWithIds;
                                // Three views, indexed 0..2. Index 2 is read as a plain View, so
                                // any view type passes that cast.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, PlaceholderBinding2.sViewsWithIds);
                                TextView text1 = (TextView) bindings[1];
                                View view2 = (View) bindings[2];
                                // No views are passed; only the root's tag is cleared afterward.
                                PlaceholderBinding2 binding = new PlaceholderBinding2(null, view, 0);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_solvelia_delivery_selection_vertodo_item is invalid. Received: "));
                        }
                        case 386: {
                            if ("layout/widget_solvelia_product_details_0".equals(tag)) {
                                Object viewIds = RecyclerListBinding.sViewsWithIds;
                                // Three views, indexed 0..2. The card at 1 is cast but not passed.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, RecyclerListBinding.sViewsWithIds);
                                CardView card1 = (CardView) bindings[1];
                                RecyclerView recycler2 = (RecyclerView) bindings[2];
                                // Only the recycler at index 2 is passed; the root is reached
                                // through bindings[0].
                                RecyclerListBinding binding = new RecyclerListBinding(null, view, recycler2);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_solvelia_product_details is invalid. Received: "));
                        }
                        case 387: {
                            if ("layout/widget_solvelia_product_details_item_0".equals(tag)) {
                                Object viewIds = SimpleItemBinding2.VIEW_IDS;
                                // Five views, indexed 0..4.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, SimpleItemBinding2.VIEW_IDS);
                                ImageView image1 = (ImageView) bindings[1];
                                TextView text3 = (TextView) bindings[3];
                                TextView text2 = (TextView) bindings[2];
                                TextView text4 = (TextView) bindings[4];
                                // This constructor takes the root view first and null last, unlike
                                // the other constructors in this method. The texts go in the order
                                // 3, 2, 4.
                                SimpleItemBinding2 binding = new SimpleItemBinding2(view, image1, text3, text2, text4, null);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_solvelia_product_details_item is invalid. Received: "));
                        }
                        case 388: {
                            if ("layout/widget_solvelia_switch_compat_0".equals(tag)) {
                                Object viewIds = SwitchTextBindingImpl.sViewsWithIds;
                                // Three views, indexed 0..2. Index 2 must be a SwitchCompat.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, SwitchTextBindingImpl.sViewsWithIds);
                                SwitchCompat switchCompat2 = (SwitchCompat) bindings[2];
                                TextView text1 = (TextView) bindings[1];
                                // The switch is passed before the text, in reverse index order.
                                SwitchTextBindingImpl binding = new SwitchTextBindingImpl(null, view, switchCompat2, text1);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_solvelia_switch_compat is invalid. Received: "));
                        }
                        case 389: {
                            if ("layout/widget_your_transactions_subscription_details_0".equals(tag)) {
                                Object viewIds = SimpleItemBinding3.viewIndexMap;
                                // Three views, indexed 0..2.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, SimpleItemBinding3.viewIndexMap);
                                ImageView image2 = (ImageView) bindings[2];
                                TextView text1 = (TextView) bindings[1];
                                // No views are passed; only the root's tag is cleared afterward.
                                SimpleItemBinding3 binding = new SimpleItemBinding3(null, view, 0);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for widget_your_transactions_subscription_details is invalid. Received: "));
                        }
                        case 390: {
                            if ("layout/fragment_address_detail_0".equals(tag)) {
                                return new AddressDetailBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_address_detail is invalid. Received: "));
                        }
                        case 391: {
                            if ("layout/fragment_address_bottom_sheet_0".equals(tag)) {
                                return new AddressBottomSheetBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_address_bottom_sheet is invalid. Received: "));
                        }
                        case 392: {
                            if ("layout/item_promotional_image_0".equals(tag)) {
                                return new PromotionalImageBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_promotional_image is invalid. Received: "));
                        }
                        case 394: {
                            if ("layout/item_vendor_header_0".equals(tag)) {
                                return new DashBoardItemBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_vendor_header is invalid. Received: "));
                        }
                        case 395: {
                            if ("layout/item_seller_info_0".equals(tag)) {
                                return new SellerInfoBinding2(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_seller_info is invalid. Received: "));
                        }
                        case 396: {
                            if ("layout/item_text_0".equals(tag)) {
                                // One slot: the root is the text view that the binding fills.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
                                TextBinding binding = new TextBinding(null, view, (TextView) bindings[0]);
                                binding.dirtyFlags = -1L;
                                binding.textView.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_text is invalid. Received: "));
                        }
                        case 397: {
                            if ("layout/dialog_update_phone_0".equals(tag)) {
                                return new DialogUpdatePhoneBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for dialog_update_phone is invalid. Received: "));
                        }
                        case 398: {
                            if ("layout/fragment_category_plp_toolbar_0".equals(tag)) {
                                return new PlpToolbarBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_category_plp_toolbar is invalid. Received: "));
                        }
                        case 399: {
                            if ("layout/home_header_0".equals(tag)) {
                                return new HomeHeaderBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for home_header is invalid. Received: "));
                        }
                        case 400: {
                            if ("layout/fragment_dashboard_0".equals(tag)) {
                                return new FragmentHomeBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_dashboard is invalid. Received: "));
                        }
                    }
                    break;
                }
                case 8: {
                    // Indices 401..450, of which 401 to 407 have a case.
                    switch(tacticalAvatar) {
                        case 401: {
                            if ("layout/dialog_invalid_address_0".equals(tag)) {
                                return new DialogInvalidAddressBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for dialog_invalid_address is invalid. Received: "));
                        }
                        case 402: {
                            if ("layout/category_grid_0".equals(tag)) {
                                return new CategoryGridBinding(component, view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for category_grid is invalid. Received: "));
                        }
                        case 403: {
                            if ("layout/payment_title_0".equals(tag)) {
                                SparseIntArray ids = new SparseIntArray();
                                ids.put(R.id.titleView, 1);
                                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ids);
                                PaymentTitleBinding binding = new PaymentTitleBinding(component, view, (TextView) bindings[1]);
                                binding.dirtyFlags = -1L;
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for payment_title is invalid. Received: "));
                        }
                        case 404: {
                            if ("layout/fragment_phone_validation_bottom_sheet_0".equals(tag)) {
                                return new app.databinding.FragmentPhoneValidationBottomSheetBindingImpl(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_phone_validation_bottom_sheet is invalid. Received: "));
                        }
                        case 405: {
                            if ("layout/fragment_tnc_enable_tncbottomsheet_0".equals(tag)) {
                                return new databinding.FragmentTncEnableTncbottomsheetBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_tnc_enable_tncbottomsheet is invalid. Received: "));
                        }
                        case 406: {
                            if ("layout/fragment_address_manual_0".equals(tag)) {
                                return new app.databinding.FragmentAddressManualBinding(component, view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for fragment_address_manual is invalid. Received: "));
                        }
                        case 407: {
                            if ("layout/activity_address_selection_0".equals(tag)) {
                                return new app.databinding.ActivityAddressSelectionBinding(component, view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_address_selection is invalid. Received: "));
                        }
                    }
                    break;
                }
            }
        }
        // Null covers three situations: a layout id with no index, an index in group 8 above 407,
        // and an index in a group of 9 or more.
        return null;
    }

    /**
     * Multi-root lookup. An empty array returns null without any check. Otherwise only the first
     * view's tag is checked, and only for layout ids that have an index here; an untagged first
     * view throws. Every other path returns null, so no layout mapped here gets a binding from a
     * multi-root inflation.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The conditions are evaluated left to right. The length check guarantees that views[0]
        // exists before its tag is read.
        if(views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
