package com.solvelia;
import app.databinding.CartPopupItemBindingImpl;
import app.databinding.ChildItemBinding;
import bindings.ItemCheckoutPaymentOptionBindingImpl;
import bindings.ItemCheckoutSavedCardNewBindingImpl;
import bindings.ItemCheckoutsuccessBannerBindingImpl;
import bindings.ItemCheckoutv2ProductBindingImpl;
import bindings.ItemCodFpayPaymentOptionBindingImpl;
import bindings.ItemCountryBindingImpl;
import bindings.ItemCurrentOrderMultipleDeliveriesBindingImpl;
import bindings.ItemDeliveryOrderListingBindingImpl;
import bindings.ItemDeliveryOrderListingV2BindingImpl;
import bindings.ItemDeliveryStatusBindingImpl;
import bindings.ItemDeliveryWindowDateBindingImpl;
import bindings.ItemDeliveryWindowSlotBindingImpl;
import bindings.ItemDeliveryWindowTimeBindingImpl;
import bindings.ItemExpressNoDeliveryProductBindingImpl;
import bindings.ItemExpressTimeSlotStoreBindingImpl;
import bindings.ItemFavoriteViewBindingImpl;
import bindings.ItemGroupedProductListBindingImpl;
import bindings.ItemHelpBindingImpl;
import bindings.ItemHelpCenterListOptionBindingImpl;
import bindings.ItemHomeDeliveryOptionBindingImpl;
import bindings.ItemImageCategoriesBigPodBindingImpl;
import bindings.ItemInnerPdpIngredientDataBindingImpl;
import bindings.ItemInnerPdpNutritionalRowBindingImpl;
import bindings.ItemInnerPdpSpecificationHeadBindingImpl;
import bindings.ItemInnerPdpSpecificationRowBindingImpl;
import bindings.ItemInnerProdSummaryBindingImpl;
import bindings.ItemLastCasesBindingImpl;
import bindings.ItemLoadStateFooterBindingImpl;
import bindings.ItemLoadingBindingImpl;
import bindings.ItemMyCardBindingImpl;
import bindings.ItemMyOrdersHeaderBindingImpl;
import bindings.ItemMyProfileBindingImpl;
import bindings.ItemMycardPaymentOptionBindingImpl;
import bindings.ItemNestedHolderBindingImpl;
import bindings.ItemNestedHorizontalHostBindingImpl;
import bindings.ItemOnboardingCarousalBindingImpl;
import bindings.ItemOrderListFooterBindingImpl;
import bindings.ItemParentHolderBindingImpl;
import bindings.ItemPdpAttributesBindingImpl;
import bindings.ItemPdpAttributesRowBindingImpl;
import bindings.ItemPdpFoodSpecBindingImpl;
import bindings.ItemPdpLegalLabelBindingImpl;
import bindings.ItemPdpLegalLabelWebviewBindingImpl;
import bindings.ItemPdpNonFoodSpecBindingImpl;
import app.databinding.ItemSummaryBinding;
import app.databinding.PdpCarouselBinding;
import app.databinding.ProductCategoryBinding;
import app.databinding.ProductSummaryBinding2;
import app.databinding.StepperChatBinding;

import app.util.format.LogMessageBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welderel.uidesignsystem.components.stepperprogressbar.StepperProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.solvelia.core.customviews.LoopingViewPager;
import com.solvelia.ui.pdp.ui.ChatButton;
import com.solvelia.widget.favorites.FavouritesButton;
import com.solvelia.widget.productview.ProductView;
import com.solvelia.widget.promotionview.PromotionTagsView;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout id, 201 to 250, after checking that the root view's tag
   * names the matching layout. An id outside that range falls through and returns null without
   * throwing, so callers must handle a null result. A known id with the wrong tag throws
   * IllegalArgumentException instead.
   */
  public static ViewDataBinding getInflater(View view, int layoutId, Object tag) {
    switch (layoutId) { 
      case 201: { // item_checkout_payment_option
        // The tag must equal this exact string, including the "layout/" prefix and "_0" suffix. A
        // null tag fails too, because equals on a string literal returns false for null. The same
        // rule holds in every case below, each with its own layout name.
        if (!"layout/item_checkout_payment_option_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_checkout_payment_option is invalid. Received: "));
        
        // Only the view is passed here. Unlike the cases that call mapBindings, this method reads
        // no slots and clears no tags for this layout.
        return new ItemCheckoutPaymentOptionBindingImpl(view);
      }
      case 202: { // item_checkout_saved_card_new
        if (!"layout/item_checkout_saved_card_new_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_checkout_saved_card_new is invalid. Received: "));
        
        return new ItemCheckoutSavedCardNewBindingImpl(view);
      }
      case 203: { // item_checkoutsuccess_banner
        if (!"layout/item_checkoutsuccess_banner_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_checkoutsuccess_banner is invalid. Received: "));
        
        return new ItemCheckoutsuccessBannerBindingImpl(view);
      }
      case 204: { // item_checkoutv2_product
        if (!"layout/item_checkoutv2_product_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_checkoutv2_product is invalid. Received: "));
        
        // mapBindings fills an array with 2 slots: 0 is the root and 1 is the image. The count
        // must be at least the highest index read plus one. Here the highest index is 1, so 2 is
        // needed; reading bindings[2] would throw ArrayIndexOutOfBoundsException.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, (ViewDataBinding.IncludedLayouts) null, ItemCheckoutv2ProductBindingImpl.sViewsWithIds);
        // Each cast throws ClassCastException if the view tree puts a different view type in that
        // slot. Slot numbers and types must stay in step with the layout.
        ImageView image = (ImageView) bindings[1];
        ItemCheckoutv2ProductBindingImpl binding = new ItemCheckoutv2ProductBindingImpl(null, view, 0);
    
        // -1L has all 64 bits set, so every dirty flag starts set before the first rebind.
        binding.mDirtyFlags = -1L;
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
        
        return new ItemCountryBindingImpl(view);
      }
      case 207: { // item_current_order_multiple_deliveries
        if (!"layout/item_current_order_multiple_deliveries_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_current_order_multiple_deliveries is invalid. Received: "));
        
        // 5 slots: 0 is the root, 1 to 3 go to the constructor, and 4 is read into a local.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, (ViewDataBinding.IncludedLayouts) null, ItemCurrentOrderMultipleDeliveriesBindingImpl.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) bindings[4];
        // Arguments follow the constructor's parameter order: slots 1, 2, then null, then slot 3.
        ItemCurrentOrderMultipleDeliveriesBindingImpl binding = new ItemCurrentOrderMultipleDeliveriesBindingImpl(view, 
            (TextView) bindings[1], 
            (TextView) bindings[2], 
            null, 
            (RecyclerView) bindings[3]);
    
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.firstTextView.setTag(null);
        binding.secondTextView.setTag(null);
        binding.thirdTextView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 208: { // item_delivery_order_listing
        if (!"layout/item_delivery_order_listing_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_delivery_order_listing is invalid. Received: "));
        
        return new ItemDeliveryOrderListingBindingImpl(view);
      }
      case 209: { // item_delivery_order_listing_v2
        if (!"layout/item_delivery_order_listing_v2_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_delivery_order_listing_v2 is invalid. Received: "));
        
        return new ItemDeliveryOrderListingV2BindingImpl(view);
      }
      case 210: { // item_delivery_status
        if (!"layout/item_delivery_status_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_delivery_status is invalid. Received: "));
        
        return new ItemDeliveryStatusBindingImpl(view);
      }
      case 211: { // item_delivery_window_date
        if (!"layout/item_delivery_window_date_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_delivery_window_date is invalid. Received: "));
        
        return new ItemDeliveryWindowDateBindingImpl(view);
      }
      case 212: { // item_delivery_window_slot
        if (!"layout/item_delivery_window_slot_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_delivery_window_slot is invalid. Received: "));
        
        return new ItemDeliveryWindowSlotBindingImpl(view);
      }
      case 213: { // item_delivery_window_time
        if (!"layout/item_delivery_window_time_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_delivery_window_time is invalid. Received: "));
        
        return new ItemDeliveryWindowTimeBindingImpl(view);
      }
      case 214: { // item_express_no_delivery_product
        if (!"layout/item_express_no_delivery_product_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_express_no_delivery_product is invalid. Received: "));
        
        // Here sIncludes is passed and no id map, so slot 1 holds the included layout's own
        // ItemSummaryBinding, not a plain view.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, ItemExpressNoDeliveryProductBindingImpl.sIncludes, (android.util.SparseIntArray) null);
        ItemSummaryBinding itemSummary = (ItemSummaryBinding) bindings[1];
        ItemExpressNoDeliveryProductBindingImpl binding = new ItemExpressNoDeliveryProductBindingImpl(null, view, itemSummary);
    
        binding.mDirtyFlags = -1L;
        // Links the included binding to this one so that it is rebound together with it. It runs
        // before invalidateAll so the first pass covers the included layout as well.
        binding.setContainedBinding(binding.itemSummary);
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
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, (ViewDataBinding.IncludedLayouts) null, ItemExpressTimeSlotStoreBindingImpl.sViewsWithIds);
        CardView card = (CardView) bindings[1];
        // Slot 1, the card, is read above and is not among the constructor arguments.
        ItemExpressTimeSlotStoreBindingImpl binding = new ItemExpressTimeSlotStoreBindingImpl(view, 
            (ImageView) bindings[2], 
            (TextView) bindings[5], 
            (TextView) bindings[3], 
            (TextView) bindings[4], 
            null);
    
        binding.mDirtyFlags = -1L;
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
        ItemFavoriteViewBindingImpl binding = new ItemFavoriteViewBindingImpl(null, view, 
            (ProductView) bindings[1]);
    
        binding.mDirtyFlags = -1L;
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
        ItemGroupedProductListBindingImpl binding = new ItemGroupedProductListBindingImpl(null, view, 
            (ConstraintLayout) bindings[0], 
            (ProductView) bindings[1]);
    
        binding.mDirtyFlags = -1L;
        // container is the root, so this also removes the root's layout tag.
        binding.container.setTag(null);
        binding.productView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 218: { // item_help
        if (!"layout/item_help_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_help is invalid. Received: "));
        
        // 6 slots: 1 and 2 go to the constructor, and 3 to 5 are read into locals here.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, (ViewDataBinding.IncludedLayouts) null, ItemHelpBindingImpl.sViewsWithIds);
        ImageView arrowImage = (ImageView) bindings[5];
        ConstraintLayout layout = (ConstraintLayout) bindings[3];
        TextView extraText = (TextView) bindings[4];
        ItemHelpBindingImpl binding = new ItemHelpBindingImpl(null, view, 
            (ImageView) bindings[1], 
            (TextView) bindings[2]);
    
        binding.mDirtyFlags = -1L;
        binding.imageView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        binding.subtitleText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 219: { // item_help_center_list_option
        if (!"layout/item_help_center_list_option_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_help_center_list_option is invalid. Received: "));
        
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, (ViewDataBinding.IncludedLayouts) null, ItemHelpCenterListOptionBindingImpl.sViewsWithIds);
        View divider = (View) bindings[2];
        ItemHelpCenterListOptionBindingImpl binding = new ItemHelpCenterListOptionBindingImpl(null, view, 
            (TextView) bindings[1]);
    
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 220: { // item_home_delivery_option
        if (!"layout/item_home_delivery_option_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_home_delivery_option is invalid. Received: "));
        
        return new ItemHomeDeliveryOptionBindingImpl(view);
      }
      case 221: { // item_image_categories_big_pod
        if (!"layout/item_image_categories_big_pod_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_image_categories_big_pod is invalid. Received: "));
        
        return new ItemImageCategoriesBigPodBindingImpl(view);
      }
      case 222: { // item_inner_pdp_ingredient_data
        if (!"layout/item_inner_pdp_ingredient_data_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_inner_pdp_ingredient_data is invalid. Received: "));
        
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null);
        ItemInnerPdpIngredientDataBindingImpl binding = new ItemInnerPdpIngredientDataBindingImpl(null, view, 
            (TextView) bindings[1]);
    
        binding.mDirtyFlags = -1L;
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
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, (ViewDataBinding.IncludedLayouts) null, ItemInnerPdpNutritionalRowBindingImpl.sViewsWithIds);
        TextView nameText = (TextView) bindings[1];
        TextView valueText = (TextView) bindings[2];
        ItemInnerPdpNutritionalRowBindingImpl binding = new ItemInnerPdpNutritionalRowBindingImpl(null, view, 0);
    
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 224: { // item_inner_pdp_specification_head
        if (!"layout/item_inner_pdp_specification_head_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_inner_pdp_specification_head is invalid. Received: "));
        
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, (ViewDataBinding.IncludedLayouts) null, ItemInnerPdpSpecificationHeadBindingImpl.sViewsWithIds);
        TextView headText = (TextView) bindings[1];
        ItemInnerPdpSpecificationHeadBindingImpl binding = new ItemInnerPdpSpecificationHeadBindingImpl(null, view, 0);
    
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 225: { // item_inner_pdp_specification_row
        if (!"layout/item_inner_pdp_specification_row_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_inner_pdp_specification_row is invalid. Received: "));
        
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, (ViewDataBinding.IncludedLayouts) null, ItemInnerPdpSpecificationRowBindingImpl.sViewsWithIds);
        TextView nameText = (TextView) bindings[1];
        TextView valueText = (TextView) bindings[2];
        ItemInnerPdpSpecificationRowBindingImpl binding = new ItemInnerPdpSpecificationRowBindingImpl(null, view, 0);
    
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
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, (ViewDataBinding.IncludedLayouts) null, ItemInnerProdSummaryBindingImpl.sViewsWithIds);
        Guideline guideline = (Guideline) bindings[2];
        TextView descriptionText = (TextView) bindings[4];
        ImageView image = (ImageView) bindings[1];
        TextView titleText = (TextView) bindings[3];
        ItemInnerProdSummaryBindingImpl binding = new ItemInnerProdSummaryBindingImpl(null, view, 0);
    
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 227: { // item_last_cases
        if (!"layout/item_last_cases_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_last_cases is invalid. Received: "));
        
        return new ItemLastCasesBindingImpl(view);
      }
      case 228: { // item_load_state_footer
        if (!"layout/item_load_state_footer_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_load_state_footer is invalid. Received: "));
        
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null);
        ItemLoadStateFooterBindingImpl binding = new ItemLoadStateFooterBindingImpl(null, view, 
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
        
        return new ItemMyCardBindingImpl(view);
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
        
        return new ItemMyProfileBindingImpl(view);
      }
      case 233: { // item_mycard_payment_option
        if (!"layout/item_mycard_payment_option_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_mycard_payment_option is invalid. Received: "));
        
        return new ItemMycardPaymentOptionBindingImpl(view);
      }
      case 234: { // item_nested_holder
        if (!"layout/item_nested_holder_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_nested_holder is invalid. Received: "));
        
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, (ViewDataBinding.IncludedLayouts) null, ItemNestedHolderBindingImpl.sViewsWithIds);
        CardView card = (CardView) bindings[2];
        // The constructor takes slot 3 before slot 1, so parameter order and slot order differ.
        ItemNestedHolderBindingImpl binding = new ItemNestedHolderBindingImpl(null, view, 
            (ImageView) bindings[3], 
            (TextView) bindings[1]);
    
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.titleText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 235: { // item_nested_horizontal_host
        if (!"layout/item_nested_horizontal_host_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_nested_horizontal_host is invalid. Received: "));
        
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, (ViewDataBinding.IncludedLayouts) null, ItemNestedHorizontalHostBindingImpl.sViewsWithIds);
        // The recycler in slot 1 is passed last. The texts in slots 2 and 3 come first, and null
        // sits in the fourth parameter.
        ItemNestedHorizontalHostBindingImpl binding = new ItemNestedHorizontalHostBindingImpl(view, 
            (TextView) bindings[2], 
            (TextView) bindings[3], 
            null, 
            (RecyclerView) bindings[1]);
    
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.emptyText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 236: { // item_onboarding_carousal
        if (!"layout/item_onboarding_carousal_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_onboarding_carousal is invalid. Received: "));
        
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, (ViewDataBinding.IncludedLayouts) null, ItemOnboardingCarousalBindingImpl.sViewsWithIds);
        TextView descriptionText = (TextView) bindings[3];
        TextView titleText = (TextView) bindings[2];
        ImageView image = (ImageView) bindings[1];
        ItemOnboardingCarousalBindingImpl binding = new ItemOnboardingCarousalBindingImpl(null, view, 0);
    
        binding.mDirtyFlags = -1L;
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
        ItemOrderListFooterBindingImpl binding = new ItemOrderListFooterBindingImpl(null, view, 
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
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, (ViewDataBinding.IncludedLayouts) null, StepperChatBinding.sViewsWithIds);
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
    
        binding.mDirtyFlags = -1L;
        binding.button.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 239: { // item_order_quantity_window
        if (!"layout/item_order_quantity_window_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_order_quantity_window is invalid. Received: "));
        
        // 11 slots: 0 is the root, 1 to 6 go to the constructor, and 7 to 10 are two guidelines
        // and two extra texts read into locals.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, (ViewDataBinding.IncludedLayouts) null, CartPopupItemBindingImpl.sViewsWithIds);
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
        binding.imageView.setTag(null);
        binding.priceText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.countText.setTag(null);
        binding.minusText.setTag(null);
        binding.plusText.setTag(null);
        binding.layout.setTag(null);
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
        binding.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.subtitleText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 241: { // item_parent_holder
        if (!"layout/item_parent_holder_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_parent_holder is invalid. Received: "));
        
        return new ItemParentHolderBindingImpl(view);
      }
      case 242: { // item_pdp_attributes
        if (!"layout/item_pdp_attributes_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_pdp_attributes is invalid. Received: "));
        
        return new ItemPdpAttributesBindingImpl(view);
      }
      case 243: { // item_pdp_attributes_row
        if (!"layout/item_pdp_attributes_row_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_pdp_attributes_row is invalid. Received: "));
        
        return new ItemPdpAttributesRowBindingImpl(view);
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
        binding.titleText.setTag(null);
        binding.priceText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 245: { // item_pdp_food_spec
        if (!"layout/item_pdp_food_spec_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_pdp_food_spec is invalid. Received: "));
        
        return new ItemPdpFoodSpecBindingImpl(view);
      }
      case 246: { // item_pdp_legal_label
        if (!"layout/item_pdp_legal_label_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_pdp_legal_label is invalid. Received: "));
        
        return new ItemPdpLegalLabelBindingImpl(view);
      }
      case 247: { // item_pdp_legal_label_webview
        if (!"layout/item_pdp_legal_label_webview_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_pdp_legal_label_webview is invalid. Received: "));
        
        return new ItemPdpLegalLabelWebviewBindingImpl(view);
      }
      case 248: { // item_pdp_non_food_spec
        if (!"layout/item_pdp_non_food_spec_0".equals(tag)) throw new IllegalArgumentException(LogMessageBuilder.build(tag,
            "The tag for item_pdp_non_food_spec is invalid. Received: "));
        
        return new ItemPdpNonFoodSpecBindingImpl(view);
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
    
        binding.mDirtyFlags = -1L;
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
    
        binding.mDirtyFlags = -1L;
        binding.container.setTag(null);
        binding.recyclerView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
    }
    // Reached for any id outside 201 to 250. The caller gets null, not an exception.
    return null;
  }

}
