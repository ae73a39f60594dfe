package com.solvelia;

import app.databinding.CardButtonBinding;
import app.databinding.CardViewBinding;
import binding.CriteriaOptionBinding;
import app.databinding.CurvedHeaderBinding;
import binding.DeliverySelectionVertodoItemBinding;
import binding.FormHeaderBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.ImageTextLayoutBinding;
import binding.ItemPdpRightOfWithdrawalBinding;
import binding.ItemPdpShippingMethodBinding;
import binding.ItemPdpYouMayLikeBinding;
import binding.ItemPersonalDataBinding;
import binding.ItemPreviousOrderDetailBinding;
import binding.ItemProductCarousalBinding;
import binding.ItemProductFromCategoryBinding;
import binding.ItemProductHorizontalComponentBinding;
import binding.ItemProductListGridBinding;
import binding.ItemQuerySearchBinding;
import binding.ItemRadioButtonFilterBinding;
import binding.ItemRecentSearchBinding;
import binding.ItemRecentSearchHeadingBinding;
import binding.ItemSearchSuggestionBinding;
import binding.ItemServiceSectionBinding;
import binding.ItemShippingAddressBinding;
import binding.ItemShippingAddressNewBinding;
import binding.ItemShowMoreBinding;
import binding.ItemSortByBinding;
import binding.ItemSwitchFilterBinding;
import binding.ItemTyPdpCartActionsBinding;
import app.databinding.ItemTyPdpProductSummaryBinding;
import binding.ItemVendorProductBinding;
import binding.ItemVendorTypeBinding;
import app.databinding.ItemViewBinding;
import binding.ItemYouMayLikeBinding;
import app.databinding.LabelBinding2;
import binding.LayoutAddCardErrorBinding;
import binding.LayoutApiErrorBinding;
import binding.LayoutBreadcrumbLinkBinding;
import binding.LayoutButtonFilterBinding;
import binding.LayoutCartTabitemBinding;
import binding.LayoutCaseListDateItemBinding;
import binding.LayoutCaseListItemBinding;
import binding.LayoutCaseListSeparatorItemBinding;
import binding.LayoutCheckboxFilterBinding;
import binding.LayoutCheckoutAddressComponentBinding;
import binding.LayoutCheckoutConsentsComponentBinding;
import binding.LayoutCheckoutCouponComponentBinding;
import binding.LayoutCheckoutDeliverySlotComponentBinding;
import binding.LayoutCheckoutOrderSummaryComponentBinding;
import binding.LayoutCheckoutPaymentComponentBinding;
import binding.LayoutCheckoutPickingCenterComponentBinding;
import binding.LayoutCheckoutProductListBinding;
import binding.LayoutCheckoutSuccessBinding;
import binding.LayoutClosedStoreBinding;
import binding.LayoutCmrStatusBinding;
import binding.LayoutCouponBinding;
import binding.LayoutCrossSellingProductComponentBinding;
import app.databinding.MainLayoutBinding;
import app.databinding.ProductBinding12;
import app.databinding.ProductInfoBinding2;
import binding.PromoCardBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.SimpleItemBinding2;
import app.databinding.SimpleItemBinding3;
import app.databinding.StatusTextBinding;
import app.databinding.SubscriptionPlanBinding;
import binding.SummaryCardBinding;
import binding.SwitchTextBinding;
import binding.UserAccountOrderStatusBinding;
import binding.UserDeleteAccountErrorLayoutBinding;
import binding.VendorCardBinding;
import app.databinding.VendorHeaderBinding;
import binding.VendorItemBinding;
import binding.VendorProductItemBinding;
import app.databinding.ViewOnlyBinding;
import binding.WidgetAddressTooltipBinding;
import binding.WidgetBenefitsBinding;
import binding.WidgetBenefitsItemBinding;
import binding.WidgetCartBtnBinding;
import binding.WidgetCheckoutObservationSectionBinding;
import binding.WidgetCopounViewItemBinding;
import binding.WidgetDeliveryAddressBinding;
import binding.WidgetDeliveryAddressItemBinding;
import binding.WidgetExpressDeliveryViewItemBinding;
import binding.WidgetPaymentDetailsBinding;
import binding.WidgetProductViewBinding;
import binding.WidgetProductViewHorizontalBinding;

import app.util.format.LogMessageBuilder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solvelia.customviews.CurvedConstraintLayout;
import com.solvelia.customviews.SolveliaCustomToolbar;
import com.solvelia.ui.subscription.widget.benefits.BenefitsView;
import com.solvelia.ui.vendorhome.headerview.VendorHeaderView;
import com.solvelia.widget.ErrorAnimView;

/**
 * Maps an inflated layout's root view to its ViewDataBinding. A layout id is first turned into an
 * index through layoutIds. The index then picks a group of 50 and a case within it. The view's tag
 * must name exactly the layout that the case expects, or binding fails with an exception instead
 * of returning a binding of the wrong type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Lookup from layout id to dispatch index. SparseIntArray.get returns 0 for a key that was
     * never put, so 0 means "not handled by this mapper" and real indices must start at 1. The
     * initial capacity of 389 matches the highest index that the switch below handles.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(389);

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
            // Layouts come in groups of 50; groups 5 and 7 are bound here, the others by helper methods.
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
                                return new ItemPdpRightOfWithdrawalBinding(view);
                            }
                            // The received tag goes to LogMessageBuilder together with the
                            // expected layout name, so the exception reports what was actually
                            // found on the view.
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_pdp_right_of_withdrawal is invalid. Received: "));
                        }
                        case 252: {
                            if ("layout/item_pdp_shipping_method_0".equals(tag)) {
                                return new ItemPdpShippingMethodBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_pdp_shipping_method is invalid. Received: "));
                        }
                        case 253: {
                            if ("layout/item_pdp_you_may_like_0".equals(tag)) {
                                Object viewIds = ItemPdpYouMayLikeBinding.viewsWithIds;
                                // Collects the layout's bound views into an array of length 4,
                                // indexed 0..3. The count must be at least one more than the
                                // highest index read below, here 3, or the array access goes out
                                // of range.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ItemPdpYouMayLikeBinding.viewsWithIds);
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
                                ItemPdpYouMayLikeBinding binding = new ItemPdpYouMayLikeBinding(null, view, layout0, recycler1);
                                // -1L sets every bit of the 64-bit flag word, so the first rebind
                                // treats every bound field as changed.
                                binding.dirtyFlags = -1L;
                                // Only the container and the recycler get their tags cleared. The
                                // text views at indices 2 and 3 keep theirs.
                                binding.container.setTag(null);
                                binding.recyclerView.setTag(null);
                                // Links the binding to the root view so it can later be looked up
                                // from that view.
                                binding.setRootTag(view);
                                // Schedules a full rebind. Together with the all-ones dirty flags,
                                // every binding expression is evaluated on the first pass.
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_pdp_you_may_like is invalid. Received: "));
                        }
                        case 254: {
                            if ("layout/item_personal_data_0".equals(tag)) {
                                return new ItemPersonalDataBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_personal_data is invalid. Received: "));
                        }
                        case 255: {
                            if ("layout/item_previous_order_detail_0".equals(tag)) {
                                return new ItemPreviousOrderDetailBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_previous_order_detail is invalid. Received: "));
                        }
                        case 256: {
                            if ("layout/item_product_carousal_0".equals(tag)) {
                                return new ItemProductCarousalBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_product_carousal is invalid. Received: "));
                        }
                        case 257: {
                            if ("layout/item_product_from_category_0".equals(tag)) {
                                return new ItemProductFromCategoryBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_product_from_category is invalid. Received: "));
                        }
                        case 258: {
                            if ("layout/item_product_horizontal_component_0".equals(tag)) {
                                return new ItemProductHorizontalComponentBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_product_horizontal_component is invalid. Received: "));
                        }
                        case 259: {
                            if ("layout/item_product_list_grid_0".equals(tag)) {
                                return new ItemProductListGridBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_product_list_grid is invalid. Received: "));
                        }
                        case 260: {
                            if ("layout/item_query_search_0".equals(tag)) {
                                return new ItemQuerySearchBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_query_search is invalid. Received: "));
                        }
                        case 261: {
                            if ("layout/item_radio_button_filter_0".equals(tag)) {
                                return new ItemRadioButtonFilterBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_radio_button_filter is invalid. Received: "));
                        }
                        case 262: {
                            if ("layout/item_recent_search_0".equals(tag)) {
                                return new ItemRecentSearchBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_recent_search is invalid. Received: "));
                        }
                        case 263: {
                            if ("layout/item_recent_search_heading_0".equals(tag)) {
                                return new ItemRecentSearchHeadingBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_recent_search_heading is invalid. Received: "));
                        }
                        case 264: {
                            if ("layout/item_search_suggestion_0".equals(tag)) {
                                return new ItemSearchSuggestionBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_search_suggestion is invalid. Received: "));
                        }
                        case 265: {
                            if ("layout/item_service_section_0".equals(tag)) {
                                return new ItemServiceSectionBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_service_section is invalid. Received: "));
                        }
                        case 266: {
                            if ("layout/item_shipping_address_0".equals(tag)) {
                                return new ItemShippingAddressBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_shipping_address is invalid. Received: "));
                        }
                        case 267: {
                            if ("layout/item_shipping_address_new_0".equals(tag)) {
                                return new ItemShippingAddressNewBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_shipping_address_new is invalid. Received: "));
                        }
                        case 268: {
                            if ("layout/item_show_more_0".equals(tag)) {
                                return new ItemShowMoreBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_show_more is invalid. Received: "));
                        }
                        case 269: {
                            if ("layout/item_sort_by_0".equals(tag)) {
                                return new ItemSortByBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_sort_by is invalid. Received: "));
                        }
                        case 270: {
                            if ("layout/item_subscription_plan_0".equals(tag)) {
                                Object viewIds = SummaryCardBinding.viewsWithIds;
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, SummaryCardBinding.viewsWithIds);
                                ImageView image2 = (ImageView) bindings[2];
                                ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                                MaterialCardView card0 = (MaterialCardView) bindings[0];
                                TextView text6 = (TextView) bindings[6];
                                TextView text5 = (TextView) bindings[5];
                                TextView text3 = (TextView) bindings[3];
                                TextView text4 = (TextView) bindings[4];
                                // The root card is passed third, after the image and the inner
                                // layout. Argument order here does not follow index order.
                                SummaryCardBinding binding = new SummaryCardBinding(null, view, image2, layout1, card0, text6, text5, text3, text4);
                                binding.dirtyFlags = -1L;
                                binding.card.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_subscription_plan is invalid. Received: "));
                        }
                        case 271: {
                            if ("layout/item_substitution_criteria_option_0".equals(tag)) {
                                // The leading 1 is passed to this constructor unchanged.
                                return new CriteriaOptionBinding(1, view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_substitution_criteria_option is invalid. Received: "));
                        }
                        case 272: {
                            if ("layout/item_switch_filter_0".equals(tag)) {
                                return new ItemSwitchFilterBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_switch_filter is invalid. Received: "));
                        }
                        case 273: {
                            if ("layout/item_ty_pdp_cart_actions_0".equals(tag)) {
                                return new ItemTyPdpCartActionsBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_ty_pdp_cart_actions is invalid. Received: "));
                        }
                        case 274: {
                            if ("layout/item_ty_pdp_product_summary_0".equals(tag)) {
                                return new ItemTyPdpProductSummaryBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_ty_pdp_product_summary is invalid. Received: "));
                        }
                        case 275: {
                            if ("layout/item_vendor_product_0".equals(tag)) {
                                return new ItemVendorProductBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_vendor_product is invalid. Received: "));
                        }
                        case 276: {
                            if ("layout/item_vendor_type_0".equals(tag)) {
                                return new ItemVendorTypeBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_vendor_type is invalid. Received: "));
                        }
                        case 277: {
                            if ("layout/item_you_may_like_0".equals(tag)) {
                                return new ItemYouMayLikeBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for item_you_may_like is invalid. Received: "));
                        }
                        case 278: {
                            if ("layout/layout_add_card_error_0".equals(tag)) {
                                return new LayoutAddCardErrorBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_add_card_error is invalid. Received: "));
                        }
                        case 279: {
                            if ("layout/layout_api_error_0".equals(tag)) {
                                return new LayoutApiErrorBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_api_error is invalid. Received: "));
                        }
                        case 280: {
                            if ("layout/layout_breadcrumb_link_0".equals(tag)) {
                                return new LayoutBreadcrumbLinkBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_breadcrumb_link is invalid. Received: "));
                        }
                        case 281: {
                            if ("layout/layout_button_filter_0".equals(tag)) {
                                return new LayoutButtonFilterBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_button_filter is invalid. Received: "));
                        }
                        case 282: {
                            if ("layout/layout_cart_tabitem_0".equals(tag)) {
                                return new LayoutCartTabitemBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_cart_tabitem is invalid. Received: "));
                        }
                        case 283: {
                            if ("layout/layout_case_list_date_item_0".equals(tag)) {
                                return new LayoutCaseListDateItemBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_case_list_date_item is invalid. Received: "));
                        }
                        case 284: {
                            if ("layout/layout_case_list_item_0".equals(tag)) {
                                return new LayoutCaseListItemBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_case_list_item is invalid. Received: "));
                        }
                        case 285: {
                            if ("layout/layout_case_list_separator_item_0".equals(tag)) {
                                return new LayoutCaseListSeparatorItemBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_case_list_separator_item is invalid. Received: "));
                        }
                        case 286: {
                            if ("layout/layout_checkbox_filter_0".equals(tag)) {
                                return new LayoutCheckboxFilterBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_checkbox_filter is invalid. Received: "));
                        }
                        case 287: {
                            if ("layout/layout_checkout_address_component_0".equals(tag)) {
                                return new LayoutCheckoutAddressComponentBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_checkout_address_component is invalid. Received: "));
                        }
                        case 288: {
                            if ("layout/layout_checkout_consents_component_0".equals(tag)) {
                                return new LayoutCheckoutConsentsComponentBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_checkout_consents_component is invalid. Received: "));
                        }
                        case 289: {
                            if ("layout/layout_checkout_coupon_component_0".equals(tag)) {
                                return new LayoutCheckoutCouponComponentBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_checkout_coupon_component is invalid. Received: "));
                        }
                        case 290: {
                            if ("layout/layout_checkout_delivery_slot_component_0".equals(tag)) {
                                return new LayoutCheckoutDeliverySlotComponentBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_checkout_delivery_slot_component is invalid. Received: "));
                        }
                        case 291: {
                            if ("layout/layout_checkout_order_summary_component_0".equals(tag)) {
                                return new LayoutCheckoutOrderSummaryComponentBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_checkout_order_summary_component is invalid. Received: "));
                        }
                        case 292: {
                            if ("layout/layout_checkout_payment_component_0".equals(tag)) {
                                return new LayoutCheckoutPaymentComponentBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_checkout_payment_component is invalid. Received: "));
                        }
                        case 293: {
                            if ("layout/layout_checkout_picking_center_component_0".equals(tag)) {
                                return new LayoutCheckoutPickingCenterComponentBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_checkout_picking_center_component is invalid. Received: "));
                        }
                        case 294: {
                            if ("layout/layout_checkout_product_list_0".equals(tag)) {
                                return new LayoutCheckoutProductListBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_checkout_product_list is invalid. Received: "));
                        }
                        case 295: {
                            if ("layout/layout_checkout_success_0".equals(tag)) {
                                return new LayoutCheckoutSuccessBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_checkout_success is invalid. Received: "));
                        }
                        case 296: {
                            if ("layout/layout_closed_store_0".equals(tag)) {
                                return new LayoutClosedStoreBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_closed_store is invalid. Received: "));
                        }
                        case 297: {
                            if ("layout/layout_cmr_status_0".equals(tag)) {
                                return new LayoutCmrStatusBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_cmr_status is invalid. Received: "));
                        }
                        case 298: {
                            if ("layout/layout_coupon_0".equals(tag)) {
                                return new LayoutCouponBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_coupon is invalid. Received: "));
                        }
                        case 299: {
                            if ("layout/layout_cross_selling_product_component_0".equals(tag)) {
                                return new LayoutCrossSellingProductComponentBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_cross_selling_product_component is invalid. Received: "));
                        }
                        case 300: {
                            if ("layout/layout_custom_toast_0".equals(tag)) {
                                Object viewIds = CurvedHeaderBinding.viewsWithIds;
                                // Four views, indexed 0..3. The root at index 0 must be a
                                // CurvedConstraintLayout, not a plain ConstraintLayout, or the
                                // cast fails.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, CurvedHeaderBinding.viewsWithIds);
                                ImageView image2 = (ImageView) bindings[2];
                                ImageView image3 = (ImageView) bindings[3];
                                CurvedConstraintLayout layout0 = (CurvedConstraintLayout) bindings[0];
                                AppCompatTextView text1 = (AppCompatTextView) bindings[1];
                                // Both images go first, then the root layout, then the text view
                                // at index 1.
                                CurvedHeaderBinding binding = new CurvedHeaderBinding(null, view, image2, image3, layout0, text1);
                                binding.dirtyFlags = -1L;
                                binding.rootLayout.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for layout_custom_toast is invalid. Received: "));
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
                    // Indices 351..400, of which only 351..389 have cases. Indices 390..400 fall
                    // through to the null return.
                    switch(tacticalAvatar) {
                        case 351: {
                            if ("layout/user_account_order_status_0".equals(tag)) {
                                return new UserAccountOrderStatusBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for user_account_order_status is invalid. Received: "));
                        }
                        case 352: {
                            if ("layout/user_delete_account_error_layout_0".equals(tag)) {
                                return new UserDeleteAccountErrorLayoutBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for user_delete_account_error_layout is invalid. Received: "));
                        }
                        case 353: {
                            if ("layout/vendor_card_0".equals(tag)) {
                                return new VendorCardBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for vendor_card is invalid. Received: "));
                        }
                        case 354: {
                            if ("layout/vendor_home_fragment_0".equals(tag)) {
                                Object viewIds = VendorHeaderBinding.viewsWithIds;
                                // Ten views, indexed 0..9. The root at index 0 must be a
                                // MotionLayout and index 1 an ErrorAnimView.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 10, null, VendorHeaderBinding.viewsWithIds);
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
                                binding.dirtyFlags = -1L;
                                // Only the motion layout root and the error view get their tags
                                // cleared. The other eight bound views keep theirs.
                                binding.motionLayout.setTag(null);
                                binding.errorAnimView.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for vendor_home_fragment is invalid. Received: "));
                        }
                        case 355: {
                            if ("layout/vendor_item_0".equals(tag)) {
                                return new VendorItemBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for vendor_item is invalid. Received: "));
                        }
                        case 356: {
                            if ("layout/vendor_product_item_0".equals(tag)) {
                                return new VendorProductItemBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for vendor_product_item is invalid. Received: "));
                        }
                        case 357: {
                            if ("layout/widget_address_tooltip_0".equals(tag)) {
                                return new WidgetAddressTooltipBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_address_tooltip is invalid. Received: "));
                        }
                        case 358: {
                            if ("layout/widget_benefits_0".equals(tag)) {
                                return new WidgetBenefitsBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_benefits is invalid. Received: "));
                        }
                        case 359: {
                            if ("layout/widget_benefits_item_0".equals(tag)) {
                                return new WidgetBenefitsItemBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_benefits_item is invalid. Received: "));
                        }
                        case 360: {
                            if ("layout/widget_cancel_subscription_items_0".equals(tag)) {
                                Object viewIds = ImageTextLayoutBinding.viewsWithIds;
                                // Four views, indexed 0..3. The Guideline at index 2 is cast but
                                // not handed to the binding.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ImageTextLayoutBinding.viewsWithIds);
                                ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                                ImageView image3 = (ImageView) bindings[3];
                                TextView text1 = (TextView) bindings[1];
                                Guideline guideline2 = (Guideline) bindings[2];
                                // The binding receives the root, the image at index 3 and the text
                                // at index 1, in that order.
                                ImageTextLayoutBinding binding = new ImageTextLayoutBinding(null, view, layout0, image3, text1);
                                binding.dirtyFlags = -1L;
                                binding.container.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_cancel_subscription_items is invalid. Received: "));
                        }
                        case 361: {
                            if ("layout/widget_cart_btn_0".equals(tag)) {
                                return new WidgetCartBtnBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_cart_btn is invalid. Received: "));
                        }
                        case 362: {
                            if ("layout/widget_change_plan_subscription_details_0".equals(tag)) {
                                Object viewIds = PromoCardBinding.viewsWithIds;
                                // Four views, indexed 0..3. Here the root at index 0 is a
                                // CardView, so this layout cannot be given a ConstraintLayout root
                                // without the cast failing.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, PromoCardBinding.viewsWithIds);
                                CardView card0 = (CardView) bindings[0];
                                ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
                                TextView text3 = (TextView) bindings[3];
                                TextView text1 = (TextView) bindings[1];
                                // Only the text at index 1 is passed; the text at index 3 is cast
                                // but not used.
                                PromoCardBinding binding = new PromoCardBinding(null, view, card0, layout2, text1);
                                binding.dirtyFlags = -1L;
                                binding.card.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_change_plan_subscription_details is invalid. Received: "));
                        }
                        case 363: {
                            if ("layout/widget_checkout_observation_section_0".equals(tag)) {
                                return new WidgetCheckoutObservationSectionBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_checkout_observation_section is invalid. Received: "));
                        }
                        case 364: {
                            if ("layout/widget_copoun_view_item_0".equals(tag)) {
                                return new WidgetCopounViewItemBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_copoun_view_item is invalid. Received: "));
                        }
                        case 365: {
                            if ("layout/widget_delivery_address_0".equals(tag)) {
                                return new WidgetDeliveryAddressBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_delivery_address is invalid. Received: "));
                        }
                        case 366: {
                            if ("layout/widget_delivery_address_item_0".equals(tag)) {
                                return new WidgetDeliveryAddressItemBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_delivery_address_item is invalid. Received: "));
                        }
                        case 367: {
                            if ("layout/widget_express_delivery_view_0".equals(tag)) {
                                Object viewIds = CardViewBinding.viewsWithIds;
                                // Four views, indexed 0..3. The constructor takes only the root
                                // card; the image, recycler and text are cast but not passed.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, CardViewBinding.viewsWithIds);
                                CardView card0 = (CardView) bindings[0];
                                ImageView image2 = (ImageView) bindings[2];
                                RecyclerView recycler3 = (RecyclerView) bindings[3];
                                TextView text1 = (TextView) bindings[1];
                                CardViewBinding binding = new CardViewBinding(null, view, card0);
                                binding.dirtyFlags = -1L;
                                binding.card.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_express_delivery_view is invalid. Received: "));
                        }
                        case 368: {
                            if ("layout/widget_express_delivery_view_item_0".equals(tag)) {
                                return new WidgetExpressDeliveryViewItemBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_express_delivery_view_item is invalid. Received: "));
                        }
                        case 369: {
                            if ("layout/widget_far_address_tooltip_0".equals(tag)) {
                                Object viewIds = ImageTextItemBinding.viewsWithIds;
                                // Six views, indexed 0..5. The root is a ConstraintLayout, and
                                // index 2 is a CardView that the binding does not receive.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ImageTextItemBinding.viewsWithIds);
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
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_far_address_tooltip is invalid. Received: "));
                        }
                        case 370: {
                            if ("layout/widget_fazil_delivery_0".equals(tag)) {
                                Object viewIds = ProductBinding12.viewsWithIds;
                                // Thirteen views, indexed 0..12. All twelve non-root casts must
                                // match the layout even though none of them is handed to the
                                // binding.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 13, null, ProductBinding12.viewsWithIds);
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
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_fazil_delivery is invalid. Received: "));
                        }
                        case 371: {
                            if ("layout/widget_fazil_delivery_item_0".equals(tag)) {
                                Object viewIds = ItemViewBinding.viewsWithIds;
                                // Five views, indexed 0..4. Indices 1 to 4 must all be
                                // AppCompatTextView, not plain TextView.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ItemViewBinding.viewsWithIds);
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
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_fazil_delivery_item is invalid. Received: "));
                        }
                        case 372: {
                            if ("layout/widget_fazil_product_details_0".equals(tag)) {
                                Object viewIds = ViewOnlyBinding.viewsWithIds;
                                // Two views: the root at 0 and a RecyclerView at 1.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ViewOnlyBinding.viewsWithIds);
                                RecyclerView recycler1 = (RecyclerView) bindings[1];
                                // No views are passed in; only the root's tag is cleared
                                // afterward.
                                ViewOnlyBinding binding = new ViewOnlyBinding(null, view, 0);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_fazil_product_details is invalid. Received: "));
                        }
                        case 373: {
                            if ("layout/widget_fazil_product_details_item_0".equals(tag)) {
                                Object viewIds = ProductInfoBinding2.viewsWithIds;
                                // Twelve views, indexed 0..11. Index 7 is an inner
                                // ConstraintLayout, and the root at index 0 must be a
                                // ConstraintLayout too, because of the cast further down.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 12, null, ProductInfoBinding2.viewsWithIds);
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
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_fazil_product_details_item is invalid. Received: "));
                        }
                        case 374: {
                            if ("layout/widget_item_promotion_tags_view_0".equals(tag)) {
                                Object viewIds = ImageItemBinding.viewsWithIds;
                                // Two views: the root at 0 and an ImageView at 1.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ImageItemBinding.viewsWithIds);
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
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_item_promotion_tags_view is invalid. Received: "));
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
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_layout_coupon_view is invalid. Received: "));
                        }
                        case 376: {
                            if ("layout/widget_payment_details_0".equals(tag)) {
                                return new WidgetPaymentDetailsBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_payment_details is invalid. Received: "));
                        }
                        case 377: {
                            if ("layout/widget_payment_methods_item_0".equals(tag)) {
                                Object viewIds = StatusTextBinding.viewsWithIds;
                                // Nine views, indexed 0..8. The Guideline at 8, the card at 5 and
                                // the images at 6 and 7 are cast but not passed.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, StatusTextBinding.viewsWithIds);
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
                                ((TextView) binding.secondText).setTag(null);
                                ((TextView) binding.thirdText).setTag(null);
                                ((TextView) binding.fourthText).setTag(null);
                                ((TextView) binding.firstText).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_payment_methods_item is invalid. Received: "));
                        }
                        case 378: {
                            if ("layout/widget_plan_details_view_0".equals(tag)) {
                                Object viewIds = SubscriptionPlanBinding.viewsWithIds;
                                // Nine views, indexed 0..8. Index 1 must be a BenefitsView, and
                                // index 8 an inner ConstraintLayout that is passed in.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, SubscriptionPlanBinding.viewsWithIds);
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
                                binding.dirtyFlags = -1L;
                                // Clears the tags on the benefits view, the root and all five text
                                // fields; only the inner layout at index 8 keeps its tag.
                                binding.benefitsView.setTag(null);
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.firstText.setTag(null);
                                binding.secondText.setTag(null);
                                binding.thirdText.setTag(null);
                                binding.fourthText.setTag(null);
                                binding.fifthText.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_plan_details_view is invalid. Received: "));
                        }
                        case 379: {
                            if ("layout/widget_plan_selection_0".equals(tag)) {
                                Object viewIds = FormHeaderBinding.viewsWithIds;
                                // Two views: the root at 0 and a RecyclerView at 1.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, FormHeaderBinding.viewsWithIds);
                                RecyclerView recycler1 = (RecyclerView) bindings[1];
                                // No views are passed; only the root's tag is cleared afterward.
                                FormHeaderBinding binding = new FormHeaderBinding(null, view, 0);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_plan_selection is invalid. Received: "));
                        }
                        case 380: {
                            if ("layout/widget_product_view_0".equals(tag)) {
                                return new WidgetProductViewBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_product_view is invalid. Received: "));
                        }
                        case 381: {
                            if ("layout/widget_product_view_horizontal_0".equals(tag)) {
                                return new WidgetProductViewHorizontalBinding(view);
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_product_view_horizontal is invalid. Received: "));
                        }
                        case 382: {
                            if ("layout/widget_promotion_tags_view_0".equals(tag)) {
                                Object viewIds = RecyclerViewBinding.viewsWithIds;
                                // Two views: the root at 0 and a RecyclerView at 1.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, RecyclerViewBinding.viewsWithIds);
                                RecyclerView recycler1 = (RecyclerView) bindings[1];
                                // The recycler is passed, but the root is not. The root is reached
                                // through bindings[0], which must be a ConstraintLayout.
                                RecyclerViewBinding binding = new RecyclerViewBinding(null, view, recycler1);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_promotion_tags_view is invalid. Received: "));
                        }
                        case 383: {
                            if ("layout/widget_resubscribe_subscription_details_0".equals(tag)) {
                                Object viewIds = CardButtonBinding.viewsWithIds;
                                // Six views, indexed 0..5. Index 4 must be a MaterialButton.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, CardButtonBinding.viewsWithIds);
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
                                binding.container.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_resubscribe_subscription_details is invalid. Received: "));
                        }
                        case 384: {
                            if ("layout/widget_solvelia_delivery_selection_products_item_0".equals(tag)) {
                                Object viewIds = LabelBinding2.viewsWithIds;
                                // Two views: the root at 0 and an ImageView at 1.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, LabelBinding2.viewsWithIds);
                                ImageView image1 = (ImageView) bindings[1];
                                // No views are passed; only the root's tag is cleared afterward.
                                LabelBinding2 binding = new LabelBinding2(null, view, 0);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_solvelia_delivery_selection_products_item is invalid. Received: "));
                        }
                        case 385: {
                            if ("layout/widget_solvelia_delivery_selection_vertodo_item_0".equals(tag)) {
                                Object viewIds = DeliverySelectionVertodoItemBinding.viewsWithIds;
                                // Three views, indexed 0..2. Index 2 is read as a plain View, so
                                // any view type passes that cast.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, DeliverySelectionVertodoItemBinding.viewsWithIds);
                                TextView text1 = (TextView) bindings[1];
                                View view2 = (View) bindings[2];
                                // No views are passed; only the root's tag is cleared afterward.
                                DeliverySelectionVertodoItemBinding binding = new DeliverySelectionVertodoItemBinding(null, view, 0);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_solvelia_delivery_selection_vertodo_item is invalid. Received: "));
                        }
                        case 386: {
                            if ("layout/widget_solvelia_product_details_0".equals(tag)) {
                                Object viewIds = RecyclerListBinding.viewsWithIds;
                                // Three views, indexed 0..2. The card at 1 is cast but not passed.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, RecyclerListBinding.viewsWithIds);
                                CardView card1 = (CardView) bindings[1];
                                RecyclerView recycler2 = (RecyclerView) bindings[2];
                                // Only the recycler at index 2 is passed; the root is reached
                                // through bindings[0].
                                RecyclerListBinding binding = new RecyclerListBinding(null, view, recycler2);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_solvelia_product_details is invalid. Received: "));
                        }
                        case 387: {
                            if ("layout/widget_solvelia_product_details_item_0".equals(tag)) {
                                Object viewIds = SimpleItemBinding2.viewsWithIds;
                                // Five views, indexed 0..4.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, SimpleItemBinding2.viewsWithIds);
                                ImageView image1 = (ImageView) bindings[1];
                                TextView text3 = (TextView) bindings[3];
                                TextView text2 = (TextView) bindings[2];
                                TextView text4 = (TextView) bindings[4];
                                // This constructor takes the root view first and null last, unlike
                                // the other constructors in this method. The texts go in the order
                                // 3, 2, 4.
                                SimpleItemBinding2 binding = new SimpleItemBinding2(view, image1, text3, text2, text4, null);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_solvelia_product_details_item is invalid. Received: "));
                        }
                        case 388: {
                            if ("layout/widget_solvelia_switch_compat_0".equals(tag)) {
                                Object viewIds = SwitchTextBinding.viewsWithIds;
                                // Three views, indexed 0..2. Index 2 must be a SwitchCompat.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, SwitchTextBinding.viewsWithIds);
                                SwitchCompat switchCompat2 = (SwitchCompat) bindings[2];
                                TextView text1 = (TextView) bindings[1];
                                // The switch is passed before the text, in reverse index order.
                                SwitchTextBinding binding = new SwitchTextBinding(null, view, switchCompat2, text1);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_solvelia_switch_compat is invalid. Received: "));
                        }
                        case 389: {
                            if ("layout/widget_your_transactions_subscription_details_0".equals(tag)) {
                                Object viewIds = SimpleItemBinding3.viewsWithIds;
                                // Three views, indexed 0..2.
                                Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, SimpleItemBinding3.viewsWithIds);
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
                            throw new IllegalArgumentException(LogMessageBuilder.buildMessage(tag, "The tag for widget_your_transactions_subscription_details is invalid. Received: "));
                        }
                    }
                    // Reached by indices 390..400, which fall in this group but have no case, so
                    // they end in the null return.
                    break;
                }
            }
        }
        // Null covers three situations: a layout id with no index, an index in group 7 above 389,
        // and an index in a group of 8 or more.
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
