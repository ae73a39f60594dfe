package com.solvelia;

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
import app.databinding.ClickableCardBinding;
import app.databinding.ClickableTextCardBinding;
import app.databinding.ButtonPanelBinding;
import app.databinding.ContentBinding2;
import app.databinding.ExpandableListBinding2;
import app.databinding.FilterCheckboxBinding;
import app.databinding.FilterItemBinding;
import app.databinding.FooterButtonsBindingImpl;
import app.databinding.GroupedProductSearchBinding;
import app.databinding.ItemBelroNexHorizntalComponentBinding;
import app.databinding.ItemBelroNexProductListViewBinding;
import app.databinding.ItemTitleBinding2;
import app.databinding.ListSectionBinding2;
import app.databinding.LoopingPagerScreenBinding;
import app.databinding.MyAccountItemBinding2;
import app.databinding.MyCardAddBinding;
import app.databinding.ProductCardBinding6;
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
import app.databinding.VariantBinding;
import app.databinding.WebViewBinding2;
import app.databinding.AddressListBinding2;
import app.databinding.AddressAddItemBinding2;
import app.databinding.CategoryDetailFragmentBinding;
import app.databinding.AutoCompleteItemBinding2;

import app.util.format.LogMessageBuilder;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.solvelia.checkoutv2.presentation.component.SolveliaProductDetailsView;
import com.solvelia.core.customviews.LoopingViewPager;
import com.solvelia.customviews.CustomToolbar;
import com.solvelia.ui.productcarousal.ProductCarousalView;
import com.solvelia.ui.subscription.widget.benefits.BenefitsView;
import com.solvelia.ui.subscription.widget.plandetails.PlanDetailsView;
import com.solvelia.utils.AutofitCategoriesRecyclerView;
import com.solvelia.widget.productview.ProductView;

/**
 * Turns a layout id and an inflated view into the matching ViewDataBinding. The method below
 * covers only the ids 151 to 200 and returns null for any other id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 151 to 200 after checking the view's tag.
  public static ViewDataBinding createBinding151To200(View view, int layoutId, Object tag) {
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
          String message = LogMessageBuilder.append(tag, "The tag for fragment_shipping_address is invalid. Received: ");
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
          String message = LogMessageBuilder.append(tag, "The tag for fragment_specifications is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count passed here, 2, is the array length. Every slot read below must be smaller
        // than it, or an ArrayIndexOutOfBoundsException follows. Slot 0 holds the layout's root.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, RecyclerContentBinding.viewsWithIds);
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
          String message = LogMessageBuilder.append(tag, "The tag for fragment_sub_category is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Four slots, 0 to 3: the root, then the list, the toolbar and the progress bar.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, CategoryListFragBinding2.viewsWithIds);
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
          String message = LogMessageBuilder.append(tag, "The tag for fragment_sub_category_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CategoryDetailFragmentBinding(view);
      case 155:
        if (!"layout/fragment_subscription_details_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for fragment_subscription_details is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SubscriptionDetailsBinding(view);
      case 156: {
        if (!"layout/fragment_subscription_error_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for fragment_subscription_error is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Six slots. The button sits at the last index, 5, yet it is the first view argument of
        // the constructor below.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, FooterButtonsBindingImpl.viewsWithIds);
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
          String message = LogMessageBuilder.append(tag, "The tag for fragment_subscription_selection is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Sixteen slots, 0 to 15. The root in slot 0 is a NestedScrollView, unlike the
        // ConstraintLayout root of most cases here.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 16, null, BenefitsCardBinding2.viewsWithIds);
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
        binding.dirtyFlags = -1L;
        binding.titleText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 158: {
        if (!"layout/fragment_subscription_success_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for fragment_subscription_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Thirteen slots, 0 to 12. This case also has a NestedScrollView root.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 13, null, PlanDetailsBinding4.viewsWithIds);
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
          String message = LogMessageBuilder.append(tag, "The tag for fragment_terms_and_conditions_bottom_sheet is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new TnCBottomSheetBinding(view);
      case 160:
        if (!"layout/fragment_solvelia_help_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for fragment_solvelia_help is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SupportContactsBinding(view);
      case 161: {
        if (!"layout/fragment_solvelia_product_details_v2_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for fragment_solvelia_product_details_v2 is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ProductDetailsBinding2.viewsWithIds);
        MaterialButton button = (MaterialButton) bindings[5];
        CustomToolbar toolbar = (CustomToolbar) bindings[2];
        FrameLayout frame1 = (FrameLayout) bindings[1];
        SolveliaProductDetailsView productDetailsView = (SolveliaProductDetailsView) bindings[4];
        TextView text3 = (TextView) bindings[3];
        ProductDetailsBinding2 binding = new ProductDetailsBinding2(null, view, button, toolbar, productDetailsView, text3);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 162:
        if (!"layout/fragment_validate_otp_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for fragment_validate_otp is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ToolbarDigitBinding(view);
      case 163: {
        if (!"layout/fragment_web_view_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for fragment_web_view is invalid. Received: ");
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
          String message = LogMessageBuilder.append(tag, "The tag for group_product_search_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new GroupedProductSearchBinding(view);
      case 165: {
        if (!"layout/home_brand_categories_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for home_brand_categories is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Six slots. The list sits at slot 5 here, while in the next two cases it sits at slot 3.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, CategoriesBindingImpl.viewsWithIds);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        ImageView image3 = (ImageView) bindings[3];
        AutofitCategoriesRecyclerView categoriesList = (AutofitCategoriesRecyclerView) bindings[5];
        TextView text2 = (TextView) bindings[2];
        TextView text4 = (TextView) bindings[4];
        CategoriesBindingImpl binding = new CategoriesBindingImpl(null, view, layout1, image3, categoriesList, text2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 166: {
        if (!"layout/home_categories_view_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for home_categories_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, CategoriesBinding3.viewsWithIds);
        AutofitCategoriesRecyclerView categoriesList = (AutofitCategoriesRecyclerView) bindings[3];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        ImageView image4 = (ImageView) bindings[4];
        TextView text2 = (TextView) bindings[2];
        TextView text5 = (TextView) bindings[5];
        // Seven arguments. The view from slot 3 is passed first, ahead of the container from slot
        // 1.
        CategoriesBinding3 binding = new CategoriesBinding3(null, view, categoriesList, layout1, image4, text2, text5);
        binding.dirtyFlags = -1L;
        // Three fields plus the root have their tags cleared. That is more than in the similar
        // case above, which clears only the root.
        binding.categoriesList.setTag(null);
        binding.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.titleText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 167: {
        if (!"layout/home_circular_brands_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for home_circular_brands is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, CategoriesBinding5.viewsWithIds);
        AutofitCategoriesRecyclerView categoriesList = (AutofitCategoriesRecyclerView) bindings[3];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        TextView text2 = (TextView) bindings[2];
        // In this constructor the view comes first and the null third. The position of null
        // differs between binding classes, so follow each constructor's own parameter list.
        CategoriesBinding5 binding = new CategoriesBinding5(view, text2, layout1, null, categoriesList);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 168: {
        if (!"layout/home_coursole_view_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for home_coursole_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, TabsContentBinding.viewsWithIds);
        TextView text1 = (TextView) bindings[1];
        // Slot 0 is the root itself. It is passed to the constructor, and its tag is cleared
        // through the binding field rather than through a cast of slot 0.
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        LoopingViewPager pager = (LoopingViewPager) bindings[2];
        TabLayout tabLayout = (TabLayout) bindings[3];
        TabsContentBinding binding = new TabsContentBinding(null, view, text1, rootLayout, pager, tabLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 169: {
        if (!"layout/home_delivery_type_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for home_delivery_type is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Seven slots. Only slots 2 and 1 reach the constructor, in that order.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, SeparatorBinding.viewsWithIds);
        View view2 = (View) bindings[2];
        View view1 = (View) bindings[1];
        TextView text3 = (TextView) bindings[3];
        TextView text5 = (TextView) bindings[5];
        View view6 = (View) bindings[6];
        View view4 = (View) bindings[4];
        SeparatorBinding binding = new SeparatorBinding(null, view, view2, view1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 170: {
        if (!"layout/home_featured_product_view_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for home_featured_product_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ListSectionBinding2.viewsWithIds);
        TextView text1 = (TextView) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        // The null sits third here, after the view and the title. This differs from the leading
        // null used in most cases.
        ListSectionBinding2 binding = new ListSectionBinding2(view, text1, null, recyclerView);
        binding.dirtyFlags = -1L;
        binding.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 171: {
        if (!"layout/home_login_view_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for home_login_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ButtonPanelBinding.viewsWithIds);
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
          String message = LogMessageBuilder.append(tag, "The tag for home_nearest_solvelia_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Three slots are mapped and cast, but none of the mapped child views is handed to the
        // constructor.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, SimpleContentBinding.viewsWithIds);
        ImageView image1 = (ImageView) bindings[1];
        TextView text2 = (TextView) bindings[2];
        SimpleContentBinding binding = new SimpleContentBinding(null, view, 0);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 173: {
        if (!"layout/home_offers_promotions_view_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for home_offers_promotions_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, LoopingPagerScreenBinding.viewsWithIds);
        TextView text1 = (TextView) bindings[1];
        LoopingViewPager pager = (LoopingViewPager) bindings[2];
        LoopingPagerScreenBinding binding = new LoopingPagerScreenBinding(null, view, text1, pager);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 174: {
        if (!"layout/home_product_carousal_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for home_product_carousal is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Only one slot exists, and it holds the root. The root is cast directly to the custom
        // view and passed on without keeping the array.
        ProductCarousalView carousalView = (ProductCarousalView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
        ProductCarousalBinding binding = new ProductCarousalBinding(null, view, carousalView);
        binding.dirtyFlags = -1L;
        binding.carousalView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 175: {
        if (!"layout/home_vendor_items_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for home_vendor_items is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Four slots. The view in slot 3 is cast but not passed, and the list comes from slot 2.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ItemTitleBinding2.viewsWithIds);
        ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        ItemTitleBinding2 binding = new ItemTitleBinding2(view, text1, null, recyclerView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.titleText.setTag(null);
        binding.productList.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 176: {
        if (!"layout/home_vendor_product_list_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for home_vendor_product_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, SectionBinding.viewsWithIds);
        ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        SectionBinding binding = new SectionBinding(view, text1, null, recyclerView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.titleText.setTag(null);
        binding.productList.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 177: {
        if (!"layout/image_brand_categories_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for image_brand_categories is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // No id lookup table is passed. The three slots are filled from tagged views only, and all
        // of them have their tags cleared below.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, null);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        AutofitCategoriesRecyclerView categoriesList = (AutofitCategoriesRecyclerView) bindings[3];
        TextView text2 = (TextView) bindings[2];
        CategoriesBinding6 binding = new CategoriesBinding6(view, text2, layout1, null, categoriesList);
        binding.dirtyFlags = -1L;
        binding.titleText.setTag(null);
        binding.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.categoriesList.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 178:
        if (!"layout/item_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CardItemBinding(view);
      case 179:
        if (!"layout/item_account_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for item_account is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new MyAccountItemBinding2(view);
      case 180: {
        if (!"layout/item_account_separator_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for item_account_separator is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Two slots. The separator in slot 1 is cast, and the constructor receives only the root
        // view and the literal 0.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ContentBinding2.viewsWithIds);
        View separator = (View) bindings[1];
        ContentBinding2 binding = new ContentBinding2(null, view, 0);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 181:
        if (!"layout/item_add_card_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for item_add_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new MyCardAddBinding(view);
      case 182:
        if (!"layout/item_add_shipping_address_copy_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for item_add_shipping_address_copy is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new AddressAddItemBinding2(view);
      case 183:
        if (!"layout/item_address_autocomplete_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for item_address_autocomplete is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new AutoCompleteItemBinding2(view);
      case 184:
        if (!"layout/item_banner_cintillo_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for item_banner_cintillo is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new BannerCintilloBinding(view);
      case 185:
        if (!"layout/item_banner_lg_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for item_banner_lg is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new BannerBinding(view);
      case 186:
        if (!"layout/item_button_filter_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for item_button_filter is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FilterItemBinding(view);
      case 187: {
        if (!"layout/item_buy_it_again_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for item_buy_it_again is invalid. Received: ");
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
          String message = LogMessageBuilder.append(tag, "The tag for item_cart_v2 is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Twenty-five slots, 0 to 24. This is the largest array in this block, so a layout change
        // that adds a view must raise this count.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 25, null, CartItemBinding2.viewsWithIds);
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
        binding.dirtyFlags = -1L;
        // Tags are cleared on the root and on each boundView field. The guidelines and the
        // remaining mapped views keep theirs.
        binding.boundView14.setTag(null);
        binding.boundView1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.boundView16.setTag(null);
        binding.boundView4.setTag(null);
        binding.boundView7.setTag(null);
        binding.boundView9.setTag(null);
        binding.boundView6.setTag(null);
        binding.boundView3.setTag(null);
        binding.boundView12.setTag(null);
        binding.boundView13.setTag(null);
        binding.boundView15.setTag(null);
        binding.boundView2.setTag(null);
        binding.boundView10.setTag(null);
        binding.boundView5.setTag(null);
        binding.boundView11.setTag(null);
        binding.boundView8.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 189: {
        if (!"layout/item_category_detail_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for item_category_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, CategoryCardBinding.viewsWithIds);
        // Slot 0 is the card root. It is passed to the constructor, so its tag is cleared through
        // binding.cardView instead of a cast of slot 0.
        CardView cardView = (CardView) bindings[0];
        ImageView image2 = (ImageView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        CategoryCardBinding binding = new CategoryCardBinding(null, view, cardView, image2, text1);
        binding.dirtyFlags = -1L;
        binding.cardView.setTag(null);
        binding.titleText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 190:
        if (!"layout/item_category_plp_horizntal_component_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for item_category_plp_horizntal_component is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemBelroNexHorizntalComponentBinding(view);
      case 191:
        if (!"layout/item_category_plp_product_grid_view_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for item_category_plp_product_grid_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new PromotionCardBinding(view);
      case 192: {
        if (!"layout/item_category_plp_product_list_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for item_category_plp_product_list is invalid. Received: ");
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
          String message = LogMessageBuilder.append(tag, "The tag for item_category_plp_product_list_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemBelroNexProductListViewBinding(view);
      case 194:
        if (!"layout/item_category_plp_selected_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for item_category_plp_selected is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ClickableTextCardBinding(view);
      case 195:
        if (!"layout/item_category_plp_selected_big_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for item_category_plp_selected_big is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ClickableCardBinding(view);
      case 196:
        if (!"layout/item_category_plp_side_sub_titles_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for item_category_plp_side_sub_titles is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CategorySideSectionBinding(view);
      case 197:
        if (!"layout/item_category_plp_side_titles_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for item_category_plp_side_titles is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ExpandableListBinding2(view);
      case 198:
        if (!"layout/item_category_plp_vertical_component_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for item_category_plp_vertical_component is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProductCardBinding6(view);
      case 199:
        if (!"layout/item_checkbox_filter_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for item_checkbox_filter is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FilterCheckboxBinding(view);
      case 200: {
        if (!"layout/item_checkout_consent_0".equals(tag)) {
          String message = LogMessageBuilder.append(tag, "The tag for item_checkout_consent is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Three slots. The switch in slot 2 is passed before the text in slot 1.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, SwitchItemBindingImpl.viewsWithIds);
        SwitchCompat consentSwitch = (SwitchCompat) bindings[2];
        TextView text1 = (TextView) bindings[1];
        SwitchItemBindingImpl binding = new SwitchItemBindingImpl(null, view, consentSwitch, text1);
        binding.dirtyFlags = -1L;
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
}
