package com.solvelia;

import app.databinding.BreadcrumbListBinding;
import app.databinding.BreadcrumbsBinding;
import app.databinding.BreadcrumbsBinding4;
import app.databinding.CategoriesFragmentBinding;
import app.databinding.ChatWebViewBinding;
import app.databinding.CheckoutFormBinding;
import databinding.CheckoutIncludeBinding;
import app.databinding.CheckoutPagarBinding;
import app.databinding.CheckoutSummaryBinding;
import app.databinding.ConfigSelectionBinding;
import app.databinding.CountrySelectionBinding;
import app.databinding.EditPersonalDataBindingImpl;
import app.databinding.ExpressNoDeliveryBindingImpl;
import app.databinding.FavoritesBinding;
import app.databinding.GeoCodeErrorBinding;
import app.databinding.GroupedProductListBinding;
import databinding.HelpCenterIncludeBinding;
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
import databinding.OrderListBinding;
import app.databinding.OutOfCoverageSheetBindingImpl;
import app.databinding.PasswordRecoveryBindingImpl;
import app.databinding.PasswordRecoveryBottomSheetBinding;
import app.databinding.PaymentMethodFailureBinding;
import app.databinding.PriceDetailBinding;
import app.databinding.ProductListBinding;
import app.databinding.ProductListBinding5;
import app.databinding.ProgressListBinding;
import app.databinding.QuickPayWebViewBinding;
import app.databinding.RecyclerBinding4;
import app.databinding.RegisterPromptBinding;
import app.databinding.RegistrationFieldBindingImpl;
import app.databinding.RegistrationSuccessBottomSheetBindingImpl;
import databinding.ReviewChangesBottomSheetBinding;
import app.databinding.SellerCartBinding;
import databinding.SellerCartIncludeBinding;
import app.databinding.ServiceCoverageBottomSheetBindingImpl;
import app.databinding.ShimmerButtonBindingImpl;
import app.databinding.SubscriptionItemBinding;
import app.databinding.TabsPagerBinding;
import app.databinding.UserAccountBinding;
import app.databinding.VariantBinding;
import app.databinding.WebPageBinding2;
import app.databinding.WebViewPageBinding;

import app.util.format.LogMessageBuilder;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.o_2;
import com.solvelia.customviews.NetworkErrorView;
import com.solvelia.designsystem.components.SolveliaBrandLogo;
import com.solvelia.widget.breadcrumbs.BreadcrumbsLayout;

import app.base.viewmodel.PasswordRecoverySubcomponent;
import app.base.viewmodel.CategoryCardBindingBase;

/**
 * Maps a layout id constant and the root view's tag to the binding class for that layout. Each
 * case accepts exactly one tag, the one ending in "_0". Any other tag for a known id throws
 * IllegalArgumentException, including null or another variant of the same layout. Ids with no case
 * return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, CheckoutPagarBinding.sIncludes, CheckoutPagarBinding.sViewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          CheckoutIncludeBinding includedBinding = (CheckoutIncludeBinding) bindings[2];
          FrameLayout frameLayout = (FrameLayout) bindings[1];
          CheckoutPagarBinding binding = new CheckoutPagarBinding(null, view, recyclerView, rootLayout, includedBinding, frameLayout);
          // Setting every bit of the dirty flags (-1L) makes the first evaluation recompute every
          // binding expression, not only those marked later. Each mapping case sets the flags
          // before any tag is cleared or the rebind is requested.
          binding.mDirtyFlags = -1L;
          // Clears the tag that mapBindings used to find this view. Without this, the view keeps
          // the marker tag, and code reading view tags would see it.
          binding.rootLayout.setTag(null);
          // Registers the included binding as a child so it is executed and invalidated together
          // with the outer binding. This call has to come after the field is assigned by the
          // constructor.
          binding.setContainedBinding(binding.includedBinding);
          binding.frameLayout.setTag(null);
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
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_checkout_v2 is invalid. Received: "));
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
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_cmr_puntos_home is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCONFIGPOPUPBOTTOMSHEET: {
        if ("layout/fragment_config_popup_bottom_sheet_0".equals(tag)) {
          // Returns the constructor's result directly. None of the dirty-flag, tag-clearing or
          // root-tag steps used by the mapping cases run here.
          return new ConfigSelectionBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_config_popup_bottom_sheet is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCOUNTRYSELECTION: {
        if ("layout/fragment_countryselection_0".equals(tag)) {
          return new CountrySelectionBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_countryselection is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCREATECASE: {
        if ("layout/fragment_create_case_0".equals(tag)) {
          return new CheckoutFormBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_create_case is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCREATECASEFAILUREBOTTOMSHEET: {
        if ("layout/fragment_create_case_failure_bottom_sheet_0".equals(tag)) {
          Object viewsWithIds = PriceDetailBinding.sViewsWithIds;
          // 8 slots cover indices 0 to 7. Every slot that is read is cast, and a cast throws
          // ClassCastException if the layout puts another view type there. This holds even for
          // locals that are never passed on.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, PriceDetailBinding.sViewsWithIds);
          ImageView iconImage = (ImageView) bindings[4];
          TextView messageText = (TextView) bindings[3];
          TextView titleText = (TextView) bindings[1];
          TextView subtitleText = (TextView) bindings[2];
          TextView extraText = (TextView) bindings[6];
          MaterialButton actionButton = (MaterialButton) bindings[7];
          ImageView closeImage = (ImageView) bindings[5];
          // The last constructor argument is passed as null here. The views read from slots 5, 6
          // and 7 are not handed to the binding.
          PriceDetailBinding binding = new PriceDetailBinding(view, iconImage, messageText, titleText, subtitleText, null);
          binding.mDirtyFlags = -1L;
          binding.messageText.setTag(null);
          binding.titleText.setTag(null);
          binding.subtitleText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_create_case_failure_bottom_sheet is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCREATECASESUCCESS: {
        if ("layout/fragment_create_case_success_0".equals(tag)) {
          Object viewsWithIds = LoadingTextBinding.sViewsWithIds;
          // 8 slots, indices 0 to 7. Slot 6 must be a ConstraintLayout Barrier, and slot 4 must be
          // a plain Button, not a MaterialButton.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, LoadingTextBinding.sViewsWithIds);
          Barrier barrier = (Barrier) bindings[6];
          TextView titleText = (TextView) bindings[2];
          TextView messageText = (TextView) bindings[3];
          MaterialButton primaryButton = (MaterialButton) bindings[7];
          Button secondaryButton = (Button) bindings[4];
          ImageView image = (ImageView) bindings[5];
          TextView headerText = (TextView) bindings[1];
          LoadingTextBinding binding = new LoadingTextBinding(null, view, titleText, messageText, primaryButton, secondaryButton, headerText);
          binding.mDirtyFlags = -1L;
          binding.titleText.setTag(null);
          binding.messageText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.secondaryButton.setTag(null);
          binding.headerText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_create_case_success is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCROSSSELLER: {
        if ("layout/fragment_cross_seller_0".equals(tag)) {
          Object viewsWithIds = ShimmerButtonBindingImpl.sViewsWithIds;
          // 7 slots, indices 0 to 6. The root at slot 0 is a CoordinatorLayout here, not the
          // ConstraintLayout used by most other cases.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, ShimmerButtonBindingImpl.sViewsWithIds);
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
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_cross_seller is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTEDITPERSONALDATA: {
        if ("layout/fragment_edit_personal_data_0".equals(tag)) {
          return new EditPersonalDataBindingImpl(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_edit_personal_data is invalid. Received: "));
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
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_express_no_delivery is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTFAVORITE: {
        if ("layout/fragment_favorite_0".equals(tag)) {
          return new FavoritesBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_favorite is invalid. Received: "));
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
          GeoCodeErrorBinding binding = new GeoCodeErrorBinding(null, view, rootLayout, messageText, titleText, subtitleText);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) binding.rootLayout).setTag(null);
          binding.titleText.setTag(null);
          binding.subtitleText.setTag(null);
          ((TextView) binding.messageText).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_geo_code_error is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTGROUPEDPRODUCTLIST: {
        if ("layout/fragment_grouped_product_list_0".equals(tag)) {
          return new GroupedProductListBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_grouped_product_list is invalid. Received: "));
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
          binding.mDirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.titleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_help_categories is invalid. Received: "));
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
          binding.actionButton.setTag(null);
          binding.titleText.setTag(null);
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
          binding.categoriesList.setTag(null);
          binding.ordersList.setTag(null);
          binding.topicsList.setTag(null);
          binding.ordersShimmer.setTag(null);
          binding.topicsShimmer.setTag(null);
          binding.ordersTitle.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_help_center_dashboard is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTHELPCENTERORDERLIST: {
        if ("layout/fragment_help_center_order_list_0".equals(tag)) {
          Object includes = LoadingBreadcrumbBindingImpl.sIncludes;
          // 7 slots, indices 0 to 6. Slot 1 holds the included layout's binding from the includes
          // table.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, LoadingBreadcrumbBindingImpl.sIncludes, LoadingBreadcrumbBindingImpl.sViewsWithIds);
          BreadcrumbsLayout breadcrumbs = (BreadcrumbsLayout) bindings[2];
          TextView emptyText = (TextView) bindings[4];
          HelpCenterIncludeBinding includedBinding = (HelpCenterIncludeBinding) bindings[1];
          RecyclerView recyclerView = (RecyclerView) bindings[5];
          ProgressBar progressBar = (ProgressBar) bindings[6];
          TextView titleText = (TextView) bindings[3];
          LoadingBreadcrumbBindingImpl binding = new LoadingBreadcrumbBindingImpl(null, view, breadcrumbs, emptyText, includedBinding, recyclerView, progressBar, titleText);
          binding.mDirtyFlags = -1L;
          // Links the included binding as a child before the root tag is set, in the same order as
          // the other cases with includes.
          binding.setContainedBinding(binding.includedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_help_center_order_list is invalid. Received: "));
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
          binding.descriptionText.setTag(null);
          binding.iconImage.setTag(null);
          binding.titleText.setTag(null);
          binding.ingredientsList.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_ingredients is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTLIVEWIDGETWEBVIEW: {
        if ("layout/fragment_live_widget_web_view_0".equals(tag)) {
          return new ChatWebViewBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_live_widget_web_view is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTLOGINBOTTOMSHEET: {
        if ("layout/fragment_login_bottom_sheet_0".equals(tag)) {
          return new LoginBottomSheetBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_login_bottom_sheet is invalid. Received: "));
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
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_my_cards_v3 is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTMYCASES: {
        if ("layout/fragment_my_cases_0".equals(tag)) {
          Object viewsWithIds = ProgressListBinding.sViewsWithIds;
          // 4 slots, indices 0 to 3. The title at slot 1 is cast but not passed to the binding.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ProgressListBinding.sViewsWithIds);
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
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_my_cases is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTMYORDERS: {
        if ("layout/fragment_my_orders_0".equals(tag)) {
          return new RegisterPromptBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_my_orders is invalid. Received: "));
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
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_my_orders_help is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTMYORDERWEBVIEW: {
        if ("layout/fragment_myorder_web_view_0".equals(tag)) {
          Object viewsWithIds = WebPageBinding2.sViewsWithIds;
          // 11 slots, indices 0 to 10. Slot 3 is handled separately below because it is not a
          // data-bound view.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, null, WebPageBinding2.sViewsWithIds);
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
          o_2 errorBinding;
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
              if ((Guideline) CategoryCardBindingBase.findChildViewById(2131428768, errorRoot) != null) {
                missingId = 2131428769;
                if ((Guideline) CategoryCardBindingBase.findChildViewById(2131428769, errorRoot) != null) {
                  missingId = 2131428770;
                  if ((Guideline) CategoryCardBindingBase.findChildViewById(2131428770, errorRoot) != null) {
                    missingId = 2131428785;
                    if ((ImageView) CategoryCardBindingBase.findChildViewById(2131428785, errorRoot) != null) {
                      missingId = 2131429131;
                      // Only the retry and back buttons are kept from the lookups. The other
                      // children are tested for presence and then dropped, so a layout that
                      // renames one of them still fails here even though nothing reads it later.
                      AppCompatButton retryButton = (AppCompatButton) CategoryCardBindingBase.findChildViewById(2131429131, errorRoot);
                      if (retryButton != null) {
                        // The root of the slot 3 view is cast to ConstraintLayout only after the
                        // retry button is found. A root of another type throws ClassCastException,
                        // not the missing-view error.
                        ConstraintLayout errorLayout = (ConstraintLayout) errorRoot;
                        missingId = 2131429932;
                        AppCompatButton backButton = (AppCompatButton) CategoryCardBindingBase.findChildViewById(2131429932, errorRoot);
                        if (backButton != null) {
                          missingId = 2131430911;
                          if ((TextView) CategoryCardBindingBase.findChildViewById(2131430911, errorRoot) != null) {
                            missingId = 2131430922;
                            if ((TextView) CategoryCardBindingBase.findChildViewById(2131430922, errorRoot) != null) {
                              // The same root view is stored in two fields of the result. Both
                              // must refer to errorLayout, so replacing one without the other
                              // splits them.
                              errorBinding = new o_2();
                              errorBinding.d = errorLayout;
                              errorBinding.e = retryButton;
                              errorBinding.f = errorLayout;
                              errorBinding.g = backButton;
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
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.progressBar.setTag(null);
          binding.webView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_myorder_web_view is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTNUMBEROFSKUPOPUP: {
        if ("layout/fragment_numberof_sku_popup_0".equals(tag)) {
          return new MultiSellerCartDialogBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_numberof_sku_popup is invalid. Received: "));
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
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_nutritional_tab is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTNUTRITIONALTABLE: {
        if ("layout/fragment_nutritional_table_0".equals(tag)) {
          Object viewsWithIds = TabsPagerBinding.sViewsWithIds;
          // 3 slots. Slot 2 must be a ViewPager from androidx.viewpager, not ViewPager2.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, TabsPagerBinding.sViewsWithIds);
          TabLayout tabLayout = (TabLayout) bindings[1];
          ViewPager viewPager = (ViewPager) bindings[2];
          TabsPagerBinding binding = new TabsPagerBinding(null, view, tabLayout, viewPager);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_nutritional_table is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTORDERCURRENTMULTIPLEDELIVERIES: {
        if ("layout/fragment_order_current_multiple_deliveries_0".equals(tag)) {
          Object viewsWithIds = ProductListBinding.sViewsWithIds;
          // 5 slots, indices 0 to 4. The fourth constructor argument is null, and the empty layout
          // at slot 4 is not passed.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ProductListBinding.sViewsWithIds);
          ConstraintLayout emptyLayout = (ConstraintLayout) bindings[4];
          RecyclerView deliveriesList = (RecyclerView) bindings[3];
          TextView titleText = (TextView) bindings[1];
          TextView subtitleText = (TextView) bindings[2];
          ProductListBinding binding = new ProductListBinding(view, titleText, subtitleText, null, deliveriesList);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.titleText.setTag(null);
          binding.subtitleText.setTag(null);
          binding.deliveriesList.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_order_current_multiple_deliveries is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTORDERDETAIL: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new CheckoutSummaryBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_order_detail is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTORDERDETAILS: {
        if ("layout/fragment_order_details_0".equals(tag)) {
          return new SubscriptionItemBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_order_details is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTORDERHELPDETAIL: {
        if ("layout/fragment_order_help_detail_0".equals(tag)) {
          Object viewsWithIds = BreadcrumbsBinding.sViewsWithIds;
          // 5 slots, indices 0 to 4. Slot 4 must be a plain Button.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, BreadcrumbsBinding.sViewsWithIds);
          BreadcrumbsLayout breadcrumbs = (BreadcrumbsLayout) bindings[1];
          TextView descriptionText = (TextView) bindings[3];
          Button actionButton = (Button) bindings[4];
          TextView titleText = (TextView) bindings[2];
          BreadcrumbsBinding binding = new BreadcrumbsBinding(null, view, breadcrumbs, descriptionText, actionButton, titleText);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_order_help_detail is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new OrderListBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_order_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTORDERTRACKING: {
        if ("layout/fragment_order_tracking_0".equals(tag)) {
          return new OrderDetailBinding3(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_order_tracking is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTORDERTRANSITION: {
        if ("layout/fragment_order_transition_0".equals(tag)) {
          Object viewsWithIds = ImageLinearBinding.sViewsWithIds;
          // 5 slots. The root at slot 0 must be a ScrollView here.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ImageLinearBinding.sViewsWithIds);
          ImageView firstImage = (ImageView) bindings[2];
          ImageView secondImage = (ImageView) bindings[4];
          LinearLayout linearLayout = (LinearLayout) bindings[3];
          TextView titleText = (TextView) bindings[1];
          ImageLinearBinding binding = new ImageLinearBinding(null, view, firstImage, secondImage, linearLayout);
          binding.mDirtyFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_order_transition is invalid. Received: "));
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
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_order_v2 is invalid. Received: "));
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
          binding.ordersList.setTag(null);
          binding.loadingBar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_order_v2_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTOUTOFCOVERAGE: {
        if ("layout/fragment_out_of_coverage_0".equals(tag)) {
          return new OutOfCoverageSheetBindingImpl(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_out_of_coverage is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTOUTOFSERVICE: {
        if ("layout/fragment_out_of_service_0".equals(tag)) {
          return new ServiceCoverageBottomSheetBindingImpl(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_out_of_service is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTPASSWORDRECOVERYBOTTOMSHEET: {
        if ("layout/fragment_password_recovery_bottom_sheet_0".equals(tag)) {
          return new PasswordRecoveryBottomSheetBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_password_recovery_bottom_sheet is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTPASSWORDRECOVERYOTP: {
        if ("layout/fragment_passwordrecovery_otp_0".equals(tag)) {
          return new PasswordRecoveryBindingImpl(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_passwordrecovery_otp is invalid. Received: "));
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
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_payment_method_failure is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTPERSONALDATA: {
        if ("layout/fragment_personal_data_0".equals(tag)) {
          return new UserAccountBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_personal_data is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTPRECART: {
        if ("layout/fragment_pre_cart_0".equals(tag)) {
          // A single slot holds the root. The binding keeps no child views, and 0, 0 are passed as
          // given.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
          VariantBinding binding = new VariantBinding(null, view, 0, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_pre_cart is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new ProductListBinding5(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_product_list is invalid. Received: "));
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
          binding.errorLayout.setTag(null);
          binding.errorText.setTag(null);
          binding.webView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_quick_pay_web_view is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREGISTRATIONBOTTOMSHEET: {
        if ("layout/fragment_registration_bottom_sheet_0".equals(tag)) {
          return new RegistrationFieldBindingImpl(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_registration_bottom_sheet is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREGISTRATIONSUCCESSBOTTOMSHEET: {
        if ("layout/fragment_registration_success_bottom_sheet_0".equals(tag)) {
          return new RegistrationSuccessBottomSheetBindingImpl(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_registration_success_bottom_sheet is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREPEATORDER: {
        if ("layout/fragment_repeat_order_0".equals(tag)) {
          return new OrderDetailBinding4(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_repeat_order is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREVIEWCHANGESBOTTOMSHEET: {
        if ("layout/fragment_review_changes_bottom_sheet_0".equals(tag)) {
          return new ReviewChangesBottomSheetBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_review_changes_bottom_sheet is invalid. Received: "));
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
          SellerCartIncludeBinding includedBinding = (SellerCartIncludeBinding) bindings[2];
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
          binding.setContainedBinding(binding.includedBinding);
          binding.frameLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.concat(tag, "The tag for fragment_seller_cart is invalid. Received: "));
      }
    }
    // Layout ids not listed here fall through to null rather than throwing. Only a listed id with
    // a mismatched tag throws.
    return null;
  }
}
