package com.solvelia;

import app.databinding.AddressAutocompleteBinding;
import app.databinding.ButtonBinding;
import app.databinding.ButtonImageBinding;
import app.databinding.CartLoadingToolbarBinding;
import app.databinding.ConfirmCodAmountBinding;
import databinding.CountrySelectionBinding;
import app.databinding.CouponErrorBinding;
import app.databinding.CustomerAddressBinding;
import databinding.DeliveryWindowBinding;
import app.databinding.ExpressTimeSlotBinding;
import app.databinding.ExpressTimeSlotBinding2;
import app.databinding.ExpressTimeSlotBinding3;
import app.databinding.FeatureBinding;
import app.databinding.FilterListBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.InputFieldOnlyBinding;
import app.databinding.ItemListBinding;
import app.databinding.LimitCardsBottomSheetBinding;
import app.databinding.MyCardsBottomSheetBinding;
import databinding.MyCartIncludeBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.OrderTabsBinding;
import app.databinding.OutOfCoverageBindingImpl;
import databinding.PaymentMethodFailureBinding;
import app.databinding.ProductCardBinding;
import app.databinding.ProductCardBinding3;
import app.databinding.ProductDescriptionBinding;
import app.databinding.ProductImageZoomBindingImpl;
import databinding.RecyclerListBinding;
import app.databinding.ReferralBinding;
import app.databinding.RefineAddressBindingImpl;
import app.databinding.ResetPasswordBinding;
import app.databinding.RightOfWithdrawalBindingImpl;
import app.databinding.ScreenContainerBinding;
import app.databinding.SearchBinding;
import app.databinding.ServiceSectionBinding;
import app.databinding.DalneRoLayoutBinding;
import app.databinding.ShippingPromotionBindingImpl;
import app.databinding.SpinnerErrorBinding;
import databinding.ToolbarBinding;
import app.databinding.ToolbarContainerBinding;
import app.databinding.ToolbarErrorBinding;
import app.databinding.ToolbarLiveBinding;
import app.databinding.ToolbarLoadingBindingImpl;
import app.databinding.TwoViewBinding;
import app.databinding.ValidateAccountBinding;
import app.databinding.ValidatePhoneBinding;
import app.databinding.VersionInfoBinding;
import app.databinding.WebViewBinding;
import app.databinding.WelcomeBinding;

import app.util.format.LogMessageBuilder;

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

public class DataBinderMapperImpl extends DataBinderMapper {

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
          return new AddressAutocompleteBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_address_autocomplete is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYADDRESSV2: {
        if ("layout/activity_address_v2_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ToolbarContainerBinding.VIEWS_WITH_IDS);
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
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ShippingPromotionBindingImpl.VIEWS_WITH_IDS);
          FrameLayout frameLayout = (FrameLayout) bindings[1];
          ShippingPromotionalComponent dalneRo = (ShippingPromotionalComponent) bindings[2];
          ShippingPromotionBindingImpl binding = new ShippingPromotionBindingImpl(null, view, dalneRo);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_category_plp_search is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYCHECKOUTV2: {
        if ("layout/activity_checkout_v2_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ScreenContainerBinding.VIEWS_WITH_IDS);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          CustomToolbar toolbar = (CustomToolbar) bindings[2];
          ErrorViewV2 errorView = (ErrorViewV2) bindings[5];
          FrameLayout frameLayout = (FrameLayout) bindings[3];
          FrameLayout topFrameLayout = (FrameLayout) bindings[1];
          FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[4];
          ScreenContainerBinding binding = new ScreenContainerBinding(null, view, rootLayout, toolbar, errorView, frameLayout, fragmentContainer);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_checkout_v2 is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYCOUNTRYCHANGE: {
        if ("layout/activity_country_change_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, RecyclerListBinding.VIEWS_WITH_IDS);
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          CustomToolbar toolbar = (CustomToolbar) bindings[2];
          RecyclerListBinding binding = new RecyclerListBinding(null, view, recyclerView);
          binding.dirtyFlags = -1L;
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
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, CustomerAddressBinding.VIEWS_WITH_IDS);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          FrameLayout frameLayout = (FrameLayout) bindings[2];
          CustomToolbar toolbar = (CustomToolbar) bindings[1];
          CustomerAddressBinding binding = new CustomerAddressBinding(null, view, rootLayout, toolbar);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_customer_address is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYDELIVERYWINDOW: {
        if ("layout/activity_delivery_window_0".equals(tag)) {
          return new DeliveryWindowBinding(view);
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
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ToolbarErrorBinding.VIEWS_WITH_IDS);
          CustomToolbar toolbar = (CustomToolbar) bindings[1];
          NetworkErrorView networkErrorView = (NetworkErrorView) bindings[3];
          FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
          ToolbarErrorBinding binding = new ToolbarErrorBinding(null, view, toolbar, networkErrorView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_help_center is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYINNERPRODUCTDETAIL: {
        if ("layout/activity_inner_product_detail_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ToolbarBinding.VIEWS_WITH_IDS);
          FrameLayout frameLayout = (FrameLayout) bindings[2];
          CustomToolbar toolbar = (CustomToolbar) bindings[1];
          ToolbarBinding binding = new ToolbarBinding(null, view, toolbar);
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
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, DalneRoLayoutBinding.VIEWS_WITH_IDS);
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
          binding.dirtyFlags = -1L;
          binding.progressBar.setTag(null);
          binding.navBar.setTag(null);
          binding.imageView.setTag(null);
          binding.contentLayout.setTag(null);
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_main is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYMYCART: {
        if ("layout/activity_my_cart_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, OrderTabsBinding.INCLUDED_LAYOUTS, OrderTabsBinding.VIEWS_WITH_IDS);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          CustomToolbar toolbar = (CustomToolbar) bindings[2];
          MyCartIncludeBinding includedBinding = (MyCartIncludeBinding) bindings[1];
          TabLayout tabLayout = (TabLayout) bindings[5];
          ViewPager2 viewPager = (ViewPager2) bindings[6];
          View childView = (View) bindings[3];
          TextView textView = (TextView) bindings[4];
          OrderTabsBinding binding = new OrderTabsBinding(null, view, rootLayout, toolbar, includedBinding, tabLayout, viewPager, textView);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setContainedBinding(binding.includedBinding);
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
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, FeatureBinding.VIEWS_WITH_IDS);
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
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ButtonBinding.VIEWS_WITH_IDS);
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
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, WebViewBinding.VIEWS_WITH_IDS);
          CustomToolbar toolbar = (CustomToolbar) bindings[1];
          WebView webView = (WebView) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          WebViewBinding binding = new WebViewBinding(null, view, webView, rootLayout);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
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
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, TwoViewBinding.VIEWS_WITH_IDS);
          FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
          CustomToolbar toolbar = (CustomToolbar) bindings[1];
          TwoViewBinding binding = new TwoViewBinding(null, view, 0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for activity_pre_cart is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPRODUCTDESCRIPTIONRECYCLER: {
        if ("layout/activity_product_description_recycler_0".equals(tag)) {
          return new ProductDescriptionBinding(view);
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
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ServiceSectionBinding.VIEWS_WITH_IDS);
          CustomToolbar toolbar = (CustomToolbar) bindings[2];
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          ServiceSectionBinding binding = new ServiceSectionBinding(null, view, recyclerView);
          binding.dirtyFlags = -1L;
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
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ItemListBinding.VIEWS_WITH_IDS);
          CustomToolbar toolbar = (CustomToolbar) bindings[2];
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          ItemListBinding binding = new ItemListBinding(null, view, recyclerView);
          binding.dirtyFlags = -1L;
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
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, VersionInfoBinding.VIEWS_WITH_IDS);
          TextView textView = (TextView) bindings[1];
          LottieAnimationView animationView = (LottieAnimationView) bindings[2];
          VersionInfoBinding binding = new VersionInfoBinding(null, view, textView);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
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
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ToolbarLoadingBindingImpl.VIEWS_WITH_IDS);
          FrameLayout frameLayout = (FrameLayout) bindings[3];
          CustomToolbar toolbar = (CustomToolbar) bindings[1];
          ProgressBar progressBar = (ProgressBar) bindings[2];
          ToolbarLoadingBindingImpl binding = new ToolbarLoadingBindingImpl(null, view, frameLayout, toolbar, progressBar);
          binding.dirtyFlags = -1L;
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
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ValidateAccountBinding.VIEWS_WITH_IDS);
          MaterialButton button = (MaterialButton) bindings[5];
          CustomToolbar toolbar = (CustomToolbar) bindings[2];
          DigitTextView digitTextView = (DigitTextView) bindings[4];
          ProgressBarLayout progressBarLayout = (ProgressBarLayout) bindings[1];
          TextView textView = (TextView) bindings[3];
          ValidateAccountBinding binding = new ValidateAccountBinding(null, view, button, toolbar, digitTextView, progressBarLayout, textView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.progressBarLayout.setTag(null);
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
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ToolbarLiveBinding.VIEWS_WITH_IDS);
          FrameLayout frameLayout = (FrameLayout) bindings[2];
          CustomToolbar toolbar = (CustomToolbar) bindings[1];
          ToolbarLiveBinding binding = new ToolbarLiveBinding(null, view, toolbar);
          binding.dirtyFlags = -1L;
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
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, SpinnerErrorBinding.VIEWS_WITH_IDS);
          CardView cardView = (CardView) bindings[3];
          TextView labelText = (TextView) bindings[1];
          TextView errorText = (TextView) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ImageView imageView = (ImageView) bindings[4];
          AppCompatSpinner spinner = (AppCompatSpinner) bindings[5];
          SpinnerErrorBinding binding = new SpinnerErrorBinding(null, view, cardView, labelText, errorText, rootLayout, spinner);
          binding.dirtyFlags = -1L;
          binding.labelText.setTag(null);
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for address_dropdown is invalid. Received: "));
      }
      case  LAYOUT_ADDRESSEDITTEXTCUSTOMVIEW: {
        if ("layout/address_edit_text_custom_view_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, InputFieldOnlyBinding.VIEWS_WITH_IDS);
          TextView helperText = (TextView) bindings[4];
          TextView labelText = (TextView) bindings[3];
          AppCompatEditText editText = (AppCompatEditText) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ImageView imageView = (ImageView) bindings[1];
          InputFieldOnlyBinding binding = new InputFieldOnlyBinding(null, view, helperText, labelText, editText, rootLayout, imageView);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for address_edit_text_custom_view is invalid. Received: "));
      }
      case  LAYOUT_BARCODELAYOUT: {
        if ("layout/barcode_layout_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ImageOverlayBinding.VIEWS_WITH_IDS);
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
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, PaymentMethodFailureBinding.VIEWS_WITH_IDS);
          Button button = (Button) bindings[5];
          ImageView closeImage = (ImageView) bindings[1];
          ImageView iconImage = (ImageView) bindings[2];
          TextView messageText = (TextView) bindings[4];
          TextView titleText = (TextView) bindings[3];
          PaymentMethodFailureBinding binding = new PaymentMethodFailureBinding(null, view, button, closeImage, messageText, titleText);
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
          return new ConfirmCodAmountBinding(view);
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
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ButtonImageBinding.VIEWS_WITH_IDS);
          MaterialButton button = (MaterialButton) bindings[4];
          ImageView imageView = (ImageView) bindings[1];
          TextView messageText = (TextView) bindings[3];
          TextView titleText = (TextView) bindings[2];
          ButtonImageBinding binding = new ButtonImageBinding(null, view, button, imageView);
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
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ExpressTimeSlotBinding.VIEWS_WITH_IDS);
          MaterialButton button = (MaterialButton) bindings[4];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          TextView messageText = (TextView) bindings[2];
          TextView footerText = (TextView) bindings[5];
          TextView detailText = (TextView) bindings[3];
          TextView titleText = (TextView) bindings[1];
          ExpressTimeSlotBinding binding = new ExpressTimeSlotBinding(null, view, button, rootLayout, messageText, footerText);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for bottomsheet_error_delivery_window is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETEXPRESSTIMESLOT: {
        if ("layout/bottomsheet_express_time_slot_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, ExpressTimeSlotBinding2.VIEWS_WITH_IDS);
          MaterialButton button = (MaterialButton) bindings[5];
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          TextView footerText = (TextView) bindings[6];
          TextView detailText = (TextView) bindings[4];
          TextView subtitleText = (TextView) bindings[2];
          TextView titleText = (TextView) bindings[1];
          ExpressTimeSlotBinding2 binding = new ExpressTimeSlotBinding2(null, view, button, recyclerView, footerText, subtitleText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for bottomsheet_express_time_slot is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETLIMITCARDS: {
        if ("layout/bottomsheet_limit_cards_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 10, null, LimitCardsBottomSheetBinding.VIEWS_WITH_IDS);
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
          return new MyCardsBottomSheetBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for bottomsheet_my_cards is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETNODELIVERYWINDOW: {
        if ("layout/bottomsheet_no_delivery_window_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, ExpressTimeSlotBinding3.VIEWS_WITH_IDS);
          MaterialButton button = (MaterialButton) bindings[7];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[4];
          ImageView imageView = (ImageView) bindings[5];
          TextView footerText = (TextView) bindings[6];
          TextView messageText = (TextView) bindings[3];
          TextView subtitleText = (TextView) bindings[2];
          TextView titleText = (TextView) bindings[1];
          ExpressTimeSlotBinding3 binding = new ExpressTimeSlotBinding3(null, view, button, messageText);
          binding.dirtyFlags = -1L;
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
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ProductCardBinding3.VIEWS_WITH_IDS);
          CardView cardView = (CardView) bindings[0];
          Guideline firstGuideline = (Guideline) bindings[4];
          Guideline secondGuideline = (Guideline) bindings[5];
          AppCompatTextView badgeText = (AppCompatTextView) bindings[3];
          ImageView imageView = (ImageView) bindings[1];
          TextView nameText = (TextView) bindings[2];
          ProductCardBinding3 binding = new ProductCardBinding3(null, view, cardView, badgeText, imageView, nameText);
          binding.dirtyFlags = -1L;
          binding.cardView.setTag(null);
          binding.badgeText.setTag(null);
          binding.imageView.setTag(null);
          binding.nameText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for brand_category_item_x1 is invalid. Received: "));
      }
    }
    return null;
  }
}
