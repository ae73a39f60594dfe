package com.solvelia;

import app.databinding.ExpandableListBinding;
import app.databinding.CheckBoxItemBinding;
import app.databinding.RangeSeekbarBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.ProgressSummaryBinding;
import app.databinding.OrderSummaryBinding;
import app.databinding.ViewModelListBinding;
import app.databinding.FormSectionBindingImpl;
import databinding.ToolbarBinding;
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
import app.databinding.OrderProductItemBinding;
import app.databinding.OrderDeliveryBinding;
import app.databinding.SinStockDialogBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.ImagePairBinding2;
import app.databinding.ActionItemBinding;
import app.databinding.TextColorBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.FooterImageBinding;
import app.databinding.DialogActionsBinding;
import app.databinding.VariantBinding;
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
import app.databinding.ButtonGroupBinding;
import app.databinding.ImageButtonsBinding;
import app.databinding.SimpleLabelBinding;
import app.databinding.EmptyBinding;

import app.dispatch4.IncludedBinding;
import app.util.format.LogMessageBuilder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.welderel.uidesignsystem.components.LinkView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.core.customviews.LoopingViewPager;
import com.solvelia.ui.customeraddress.AddressTooltip;
import com.solvelia.widget.ErrorAnimView;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout ids to their binding classes and lists the mappers of the modules it
 * depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
          binding.toolbar.setTag(null);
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
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for layout_custom_toolbar is invalid. Received: "));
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
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for layout_customer_detail_error is invalid. Received: "));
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
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for layout_dot_stepper is invalid. Received: "));
      }
      case 304: {
        if ("layout/layout_empty_state_0".equals(tag)) {
          // The count of 4 covers slots 0 to 3, and slot 3 is the highest index read below.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, GroupBinding.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[1];
          Group group = (Group) bindings[3];
          TextView view2 = (TextView) bindings[2];
          GroupBinding binding = new GroupBinding(null, view, group, view2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for layout_empty_state is invalid. Received: "));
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
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for layout_grouped_cases_item is invalid. Received: "));
      }
      case 306: {
        if ("layout/layout_invalid_coupons_bottom_sheet_0".equals(tag)) {
          // This binding class takes just the root view, so no slots are mapped here. The tag
          // check above still guards it like every other case.
          return new AccountItemBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for layout_invalid_coupons_bottom_sheet is invalid. Received: "));
      }
      case 307: {
        if ("layout/layout_missing_personal_data_0".equals(tag)) {
          return new PersonalDataDialogBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for layout_missing_personal_data is invalid. Received: "));
      }
      case 308: {
        if ("layout/layout_network_error_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ButtonGroupBinding.sViewsWithIds);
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
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for layout_network_error is invalid. Received: "));
      }
      case 309: {
        if ("layout/layout_plp_frag_sort_actions_0".equals(tag)) {
          // The extra argument is passed through unchanged; its meaning lies with
          // DialogActionsBinding.
          return new DialogActionsBinding(1, view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for layout_plp_frag_sort_actions is invalid. Received: "));
      }
      case 310: {
        if ("layout/layout_plp_sort_actions_0".equals(tag)) {
          return new ImageButtonsBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for layout_plp_sort_actions is invalid. Received: "));
      }
      case 311: {
        if ("layout/layout_progress_dialog_util_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, EmptyBinding.sViewsWithIds);
          ProgressBar bar = (ProgressBar) bindings[1];
          EmptyBinding binding = new EmptyBinding(null, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for layout_progress_dialog_util is invalid. Received: "));
      }
      case 312: {
        if ("layout/layout_radio_button_filter_0".equals(tag)) {
          return new ExpandableListBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for layout_radio_button_filter is invalid. Received: "));
      }
      case 313: {
        if ("layout/layout_range_filter_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, RangeSeekbarBinding.sViewsWithIds);
          CrystalRangeSeekbar seekbar = (CrystalRangeSeekbar) bindings[5];
          TextView view1 = (TextView) bindings[1];
          TextView view2 = (TextView) bindings[4];
          TextView view3 = (TextView) bindings[2];
          TextView view4 = (TextView) bindings[3];
          RangeSeekbarBinding binding = new RangeSeekbarBinding(null, view, seekbar, view1, view2, view3, view4);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // In this layout the four text views carry binding tags too, so each one is cleared
          // along with the root.
          binding.titleText.setTag(null);
          binding.maxLabel.setTag(null);
          binding.minLabel.setTag(null);
          binding.rangeLabel.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for layout_range_filter is invalid. Received: "));
      }
      case 314: {
        if ("layout/layout_shipping_promo_component_0".equals(tag)) {
          // The count of 14 covers slots 0 to 13. Slots 0 to 13 are all read below, so this layout
          // uses every slot.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 14, null, ProgressSummaryBinding.sViewsWithIds);
          LinearProgressIndicator indicator = (LinearProgressIndicator) bindings[8];
          ConstraintLayout layout = (ConstraintLayout) bindings[1];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[7];
          ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
          ComposeView view1 = (ComposeView) bindings[4];
          Flow flow = (Flow) bindings[2];
          ImageView view2 = (ImageView) bindings[12];
          ImageView view3 = (ImageView) bindings[6];
          ImageView view4 = (ImageView) bindings[10];
          TextView view5 = (TextView) bindings[9];
          TextView view6 = (TextView) bindings[13];
          TextView view7 = (TextView) bindings[3];
          TextView view8 = (TextView) bindings[5];
          TextView view9 = (TextView) bindings[11];
          ProgressSummaryBinding binding = new ProgressSummaryBinding(null, view, indicator, layout1, layout2, view1, view2, view3, view4, view5,
              view6, view7, view8, view9);
          binding.mDirtyFlags = -1L;
          // Slot 0 is held by the binding as rootLayout, so the root tag is cleared through that
          // field rather than through a cast.
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for layout_shipping_promo_component is invalid. Received: "));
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
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for layout_switch_filter is invalid. Received: "));
      }
      case 316: {
        if ("layout/layout_solvelia_toolbar_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, null, ToolbarBinding.sViewsWithIds);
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
          ToolbarBinding binding = new ToolbarBinding(null, view, view1, view2, view3, view4, toolbar, view5, view6, view7, view8,
              view9, view10);
          binding.mDirtyFlags = -1L;
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for layout_solvelia_toolbar is invalid. Received: "));
      }
      case 317: {
        if ("layout/loading_category_item_0".equals(tag)) {
          // With a count of 1, only the root is mapped, and slot 0 is the only index that may be
          // read.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
          CategoryLoadingBinding binding = new CategoryLoadingBinding(null, view, 0);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for loading_category_item is invalid. Received: "));
      }
      case 318: {
        if ("layout/multi_seller_cart_price_bottom_sheet_0".equals(tag)) {
          // The count of 19 covers slots 0 to 18, and slot 18 is the highest read below.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 19, null, SellerCartPriceBinding.sViewsWithIds);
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
              view9, view10, view11, view12, view13);
          binding.mDirtyFlags = -1L;
          // Every view cleared below carries a binding tag in this layout. The views that are held
          // by the binding but never cleared were matched by id only.
          binding.rootLayout.setTag(null);
          binding.priceDetailsLayout.setTag(null);
          binding.headerLayout.setTag(null);
          binding.titleText.setTag(null);
          binding.itemsLabel.setTag(null);
          binding.itemsValue.setTag(null);
          binding.discountLabel.setTag(null);
          binding.discountValue.setTag(null);
          binding.shippingLabel.setTag(null);
          binding.shippingValue.setTag(null);
          binding.totalLabel.setTag(null);
          binding.totalValue.setTag(null);
          // The root tag is set only after all twelve view tags are cleared, so the binding is
          // attached to a tree that holds no leftover binding tags.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for multi_seller_cart_price_bottom_sheet is invalid. Received: "));
      }
      case 319: {
        if ("layout/my_account_fragment_0".equals(tag)) {
          return new AccountMenuBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for my_account_fragment is invalid. Received: "));
      }
      case 320: {
        if ("layout/onboarding_pager_item_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ItemCardBinding.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[2];
          TextView view2 = (TextView) bindings[1];
          TextView view3 = (TextView) bindings[3];
          ItemCardBinding binding = new ItemCardBinding(null, view, 0);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for onboarding_pager_item is invalid. Received: "));
      }
      case 321: {
        if ("layout/order_in_progress_home_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, PromoBannerBindingImpl.sViewsWithIds);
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
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for order_in_progress_home is invalid. Received: "));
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
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for order_in_progress_new_layout_home is invalid. Received: "));
      }
      case 323: {
        if ("layout/order_product_item_0".equals(tag)) {
          return new OrderProductItemBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for order_product_item is invalid. Received: "));
      }
      case 324: {
        if ("layout/order_status_card_0".equals(tag)) {
          return new OrderDeliveryBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for order_status_card is invalid. Received: "));
      }
      case 325: {
        if ("layout/out_of_stock_popup_0".equals(tag)) {
          return new SinStockDialogBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for out_of_stock_popup is invalid. Received: "));
      }
      case 326: {
        if ("layout/pager_item_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, PlaceholderBinding.sViewsWithIds);
          CardView view1 = (CardView) bindings[1];
          ImageView view2 = (ImageView) bindings[2];
          PlaceholderBinding binding = new PlaceholderBinding(null, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for pager_item is invalid. Received: "));
      }
      case 327: {
        if ("layout/payment_method_horizontal_item_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ImagePairBinding2.sViewsWithIds);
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
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for payment_method_horizontal_item is invalid. Received: "));
      }
      case 328: {
        if ("layout/pdp_button_item_0".equals(tag)) {
          return new ActionItemBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for pdp_button_item is invalid. Received: "));
      }
      case 329: {
        if ("layout/pdp_cour_item_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, TabPagerBinding2.sViewsWithIds);
          LoopingViewPager pager = (LoopingViewPager) bindings[1];
          TabLayout layout = (TabLayout) bindings[2];
          ViewPager pager1 = (ViewPager) bindings[3];
          TabPagerBinding2 binding = new TabPagerBinding2(null, view, pager, layout);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for pdp_cour_item is invalid. Received: "));
      }
      case 330: {
        if ("layout/pdp_footer_item_0".equals(tag)) {
          return new FooterImageBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for pdp_footer_item is invalid. Received: "));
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
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for pdp_grid_item is invalid. Received: "));
      }
      case 332: {
        if ("layout/pdp_grid_item_view_0".equals(tag)) {
          return new SingleImageBindingImpl(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for pdp_grid_item_view is invalid. Received: "));
      }
      case 333: {
        if ("layout/pdp_hor_item_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ImageOnlyBinding.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[1];
          ImageOnlyBinding binding = new ImageOnlyBinding(null, view, view1);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for pdp_hor_item is invalid. Received: "));
      }
      case 334: {
        if ("layout/pdp_horizantal_item_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, RecyclerBaseBindingImpl.sViewsWithIds);
          RecyclerView view1 = (RecyclerView) bindings[1];
          RecyclerBaseBindingImpl binding = new RecyclerBaseBindingImpl(null, view, view1);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for pdp_horizantal_item is invalid. Received: "));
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
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for pdp_product_item is invalid. Received: "));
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
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for phone_edit_dialog_layout is invalid. Received: "));
      }
      case 337: {
        if ("layout/phone_number_validation_0".equals(tag)) {
          return new ForgotPasswordBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for phone_number_validation is invalid. Received: "));
      }
      case 338: {
        if ("layout/plp_fragment_0".equals(tag)) {
          // Unlike the other cases, this one passes an include table (sIncludes). That means slot
          // 5 already holds a binding for the included layout rather than a plain view.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, ClosedStoreBinding.sIncludes, ClosedStoreBinding.sViewsWithIds);
          AppBarLayout layout = (AppBarLayout) bindings[1];
          Barrier barrier = (Barrier) bindings[7];
          // Because the include table was passed, this slot holds a ViewDataBinding rather than a
          // View, and it is cast to the binding type.
          TextColorBinding textColorBinding = (TextColorBinding) bindings[5];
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
          binding.mDirtyFlags = -1L;
          binding.appBarLayout.setTag(null);
          // Registers the included binding as a child of this one, so its pending changes are
          // carried out together with this binding's.
          binding.setContainedBinding(binding.textColorBinding);
          binding.errorAnimView.setTag(null);
          binding.progressBar.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for plp_fragment is invalid. Received: "));
      }
      case 339: {
        if ("layout/product_listing_list_item_0".equals(tag)) {
          return new ProductCardBinding7(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for product_listing_list_item is invalid. Received: "));
      }
      case 340: {
        if ("layout/seller_home_fragment_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, ProgressErrorBinding.sViewsWithIds);
          AddressTooltip tooltip = (AddressTooltip) bindings[6];
          AppBarLayout layout = (AppBarLayout) bindings[1];
          Barrier barrier = (Barrier) bindings[7];
          ContentLoadingProgressBar bar = (ContentLoadingProgressBar) bindings[3];
          ErrorAnimView view1 = (ErrorAnimView) bindings[4];
          RecyclerView view2 = (RecyclerView) bindings[2];
          // No include table is passed here, so the included layout in slot 5 arrives as a plain
          // View and has to be bound by hand. When the slot is empty, null is passed on.
          Object includeRoot = bindings[5];
          IncludedBinding includedBinding;
          if (includeRoot != null) {
            includedBinding = IncludedBinding.bind((View) includeRoot);
          } else {
            includedBinding = null;
          }
          // The root tag is cleared between other views here too. Only the order relative to
          // mapBindings matters.
          ProgressErrorBinding binding = new ProgressErrorBinding(null, view, layout, bar, view1, view2, includedBinding);
          binding.mDirtyFlags = -1L;
          binding.appBarLayout.setTag(null);
          binding.progressBar.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          // The root is cleared in between the other views here. The order of the setTag(null)
          // calls does not matter; they only need to come after mapBindings.
          binding.errorAnimView.setTag(null);
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for seller_home_fragment is invalid. Received: "));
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
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for tabs_my_cart is invalid. Received: "));
      }
      case 342: {
        if ("layout/tnc_adapter_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, CheckBoxItemBinding.sViewsWithIds);
          CheckBox box = (CheckBox) bindings[1];
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          TextView view1 = (TextView) bindings[2];
          CheckBoxItemBinding binding = new CheckBoxItemBinding(null, view, box, layout, view1);
          binding.mDirtyFlags = -1L;
          // Slot 0 is the root here, kept by the binding as rootLayout, and its tag is cleared
          // through that field.
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for tnc_adapter is invalid. Received: "));
      }
      case 343: {
        if ("layout/tnc_register_adapter_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, CheckableItemBinding.sViewsWithIds);
          CheckBox box = (CheckBox) bindings[1];
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          TextView view1 = (TextView) bindings[2];
          CheckableItemBinding binding = new CheckableItemBinding(null, view, box, layout, view1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for tnc_register_adapter is invalid. Received: "));
      }
      case 344: {
        if ("layout/solvelia_password_validation_ui_0".equals(tag)) {
          // The count of 19 covers slots 0 to 18. Slot 0 is the root and is cleared through a cast
          // below.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 19, null, OrderSummaryBinding.sViewsWithIds);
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
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for solvelia_password_validation_ui is invalid. Received: "));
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
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for solvelia_text_input_layout is invalid. Received: "));
      }
      case 346: {
        if ("layout/tottusonfazil_fazil_product_details_viewholder_0".equals(tag)) {
          // Only the root is mapped here, with a count of 1 and no id table.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
          // The two numeric arguments are passed through unchanged to the VariantBinding
          // constructor.
          VariantBinding binding = new VariantBinding(null, view, 0, 2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for tottusonfazil_fazil_product_details_viewholder is invalid. Received: "));
      }
      case 347: {
        if ("layout/update_document_bottomsheet_0".equals(tag)) {
          // The count of 5 covers slots 0 to 4, and slot 4 is the highest read below.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, LabelBinding.sViewsWithIds);
          TextView view1 = (TextView) bindings[4];
          ImageView view2 = (ImageView) bindings[1];
          TextView view3 = (TextView) bindings[2];
          TextView view4 = (TextView) bindings[3];
          LabelBinding binding = new LabelBinding(null, view, view1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for update_document_bottomsheet is invalid. Received: "));
      }
      case 348: {
        if ("layout/user_account_after_deletion_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, LoadingButtonBinding.sViewsWithIds);
          ContentLoadingProgressBar bar = (ContentLoadingProgressBar) bindings[1];
          AppCompatTextView view1 = (AppCompatTextView) bindings[2];
          AppCompatButton button = (AppCompatButton) bindings[3];
          LoadingButtonBinding binding = new LoadingButtonBinding(null, view, bar, view1, button);
          binding.mDirtyFlags = -1L;
          // The progress bar carries a binding tag in this layout, so it is cleared along with the
          // root.
          binding.progressBar.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for user_account_after_deletion is invalid. Received: "));
      }
      case 349: {
        if ("layout/user_account_delete_confirm_fragment_0".equals(tag)) {
          return new DeleteAccountConfirmBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for user_account_delete_confirm_fragment is invalid. Received: "));
      }
      case 350: {
        if ("layout/user_account_deletion_page_0".equals(tag)) {
          return new DeleteAccountPasswordBinding(view);
        }
        throw new IllegalArgumentException(LogMessageBuilder.format(tag, "The tag for user_account_deletion_page is invalid. Received: "));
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
}
