/*
 * Binds rows from many different RecyclerView adapters through one holder class. Each secondary
 * constructor fixes an integer view type from 0 to 28, together with the adapter and the generated
 * data binding it receives. onBind switches on that number and casts both back to their concrete
 * classes. For most types it reads the item at the given position from the adapter's list and
 * wraps it in a view model, using listeners or helpers also read from the adapter, often from an
 * untyped payload or context field. It then sets that model on the binding and usually calls
 * executePendingBindings, so the row shows the new data at once. Some types build child views or
 * nested RecyclerViews by hand, and the holder passes itself into many view models as a callback
 * target; its only mutable state is the cached title colors used by type 18.
 */
package app.productlist.domain

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import productlist.CountdownState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseViewHolder2
import app.catalog.viewmodel.CategoryAdapter
import app.catalog.viewmodel.CategoryChildViewModel
import app.catalog.viewmodel.ProductItemViewModel
import app.catalog.viewmodel.ProductListAdapter
import category.BelroNexPresenter
import app.belronex.BelroNexFragment
import com.solvelia.R
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.model.DashBoardModel
import com.solvelia.model.PromotionalImages
import com.solvelia.order.model.OrderItem
import com.solvelia.search.model.Result
import com.solvelia.ui.categories.CategoriesModel
import com.solvelia.ui.categories.Children
import com.solvelia.ui.catplp.widgets.selected.BelroNexSelectedView
import com.solvelia.ui.filters.model.ButtonFilterItemModel
import com.solvelia.ui.filters.model.CheckboxFilterItemModel
import com.solvelia.ui.filters.model.RadioButtonFilterItemModel
import com.solvelia.ui.filters.model.SwitchFilterItemModel
import com.solvelia.ui.myorders.orderdetail.model.DeliveryStatusItem
import com.solvelia.ui.myorders.orderdetail.model.OrderDeliveryStatusItem
import com.solvelia.ui.myorders.orderdetail.model.ProductSummaryItem
import com.solvelia.ui.productdescription.PesablesHelper
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl
import com.solvelia.widget.productview.ProductViewDataModel
import app.dashboard.viewmodel.BrandCardHandler
import app.dashboard.viewmodel.DashBoardItemState
import app.dashboard.viewmodel.ImageBrandCategoriesViewHolder
import app.dashboard.viewmodel.PromotionalImageViewModel
import app.dashboard.viewmodel.VendorItemViewModel
import app.dashboard.viewmodel.VendorItemsViewHolder
import app.dashboard.viewmodel.VendorProductListViewHolder
import app.dashboard.viewmodel.VendorPromotionsViewModel
import app.databinding.AbstractCardBinding2
import app.databinding.BrandBaseBinding
import app.databinding.CategoryGridBinding
import app.databinding.CategorySideSectionBinding
import app.databinding.ClickableCardBinding
import app.databinding.ClickableTextCardBinding
import app.databinding.DashboardCardBinding
import app.databinding.DashboardItemBinding
import app.databinding.FilterCheckboxBinding
import app.databinding.FilterItemBinding
import app.databinding.RecentSearchBinding
import app.databinding.ImageBinding
import app.databinding.ItemTitleBinding
import app.databinding.PaymentTitleBinding
import app.databinding.ProductButtonBinding
import app.databinding.ProductCardBinding4
import app.databinding.ProductCardBindingBase
import app.databinding.ProductViewBinding4
import app.databinding.ProfileHeaderBinding2
import app.databinding.PromotionalImageBinding
import app.databinding.RadioItemBinding
import app.databinding.RecentSearchItemBinding
import app.databinding.RecyclerViewBinding3
import app.databinding.ServiceItemBinding
import app.databinding.SingleImageBindingImpl
import app.databinding.SuggestionItemBinding
import app.databinding.SwitchFilterItemBinding
import app.databinding.TextBinding
import app.databinding.TextItemAdapter
import app.defaults.DefaultsProvider
import filter.adapter.CheckboxFilterAdapter
import filter.adapter.ItemClickListener
import filter.adapter.MultiViewAdapter
import filter.adapter.RadioButtonFilterAdapter
import app.filters.ButtonFilterItemViewModel
import app.filters.CheckboxFilterItemViewModel
import app.filters.SwitchFilterItemViewModel
import androidx.core.content.res.ResourcesCompat
import app.address.util.AppHelpers
import app.address.util.formatPriceWithUnit
import home.adapter.SingleDesignAdapter
import home.adapter.VendorProductsClickListener
import app.ui5.ImageLoader2
import app.orderdetail.viewmodel.DeliveryStatusItemViewModel
import app.orderdetail.viewmodel.DeliveryStatusListener
import app.orderdetail.viewmodel.OrderDeliveryStatusViewModel
import app.orderdetail.viewmodel.ProductSummaryItemViewModel
import app.orderdetail.viewmodel.ProductSummaryListener
import app.callbacks4.OrderItemViewModel
import app.callbacks4.OrderStatusText
import app.ui.adapter.ItemAdapter
import com.solvelia.model.TypedModel
import app.home.model.PdpAdapter
import app.home.model.TextItem
import app.productcart.ProductAttributes
import app.productcart.ProductCartItemModel
import app.productlist.ProductViewItem
import app.servicesection.ServiceSectionAdapter
import service.section.ServiceSectionDataModel
import service.section.ServiceSectionViewModel
import search.suggestion.HighlightedSuggestionItem
import search.suggestion.RecentHeadingItem
import search.suggestion.RecentSearchItem
import app.search.ui.SearchResultBinder
import app.search.ui.TypeAheadAdapter
import variant.VariantSelector

// One holder for many lists: viewType tells onBind which adapter and binding pair it holds.
class MultiTypeViewHolder private constructor(
    @JvmField val viewType: Int,
    @JvmField val adapter: RecyclerView.Adapter<*>,
    @JvmField val binding: ViewDataBinding
) : BaseViewHolder2(binding.getRoot()), DeliveryStatusListener {

    /**
     * Type 0 pairs a SearchResultAdapter with a product card binding. The preference helper
     * argument is not stored by this constructor; onBind reads the preference helper, listener and
     * configuration objects from the adapter instead.
     */
    constructor(
        adapter: SearchResultAdapter,
        view: ProductCardBindingBase,
        iPrefrenceHelper: IPrefrenceHelper
    ) : this(0, adapter, view)

    /**
     * Types 1 to 4 all take a TypeAheadAdapter, so only the binding class chooses the overload and
     * with it the view type. All four read their rows from the adapter's recentItems list.
     */
    constructor(adapter: TypeAheadAdapter, itemHeadingBinding: ItemTitleBinding) : this(1, adapter, itemHeadingBinding)

    constructor(adapter: TypeAheadAdapter, itemRecentBinding: RecentSearchBinding) : this(2, adapter, itemRecentBinding)

    constructor(adapter: TypeAheadAdapter, itemRecentBinding: RecentSearchItemBinding) : this(3, adapter, itemRecentBinding)

    constructor(adapter: TypeAheadAdapter, itemSearchSuggestionBinding: SuggestionItemBinding) : this(4, adapter, itemSearchSuggestionBinding)

    /**
     * Types 5, 8, 10, 12, 13, 14, 19, 21, 22 and 23 all take a MultiViewAdapter, so only the
     * binding class passed in tells them apart at construction. onBind then depends on viewType
     * alone to know which model class the adapter's itemList holds.
     */
    constructor(adapter: MultiViewAdapter, itemButtonFilterBinding: FilterItemBinding) : this(5, adapter, itemButtonFilterBinding)

    /**
     * Type 6 is the only type built from a CheckboxFilterAdapter, and its rows come from that
     * adapter's itemList.
     */
    constructor(adapter: CheckboxFilterAdapter, itemCheckboxFilterBinding: FilterCheckboxBinding) : this(6, adapter, itemCheckboxFilterBinding)

    /**
     * Type 7 is bound by setting views directly, using the RadioButtonFilterAdapter's itemList and
     * checkedPosition.
     */
    constructor(adapter: RadioButtonFilterAdapter, itemRadioButtonFilterBinding: RadioItemBinding) : this(7, adapter, itemRadioButtonFilterBinding)

    constructor(adapter: MultiViewAdapter, itemSwitchFilterBinding: SwitchFilterItemBinding) : this(8, adapter, itemSwitchFilterBinding)

    /**
     * Type 9 reads ServiceSectionDataModel rows from the ServiceSectionAdapter.
     */
    constructor(adapter: ServiceSectionAdapter, item: ServiceItemBinding) : this(9, adapter, item)

    /**
     * Type 10 is bound only when the adapter payload holds an ImageBrandCategoriesViewHolder.
     */
    constructor(adapter: MultiViewAdapter, itemImageCategoriesBigPodBinding: DashboardCardBinding) : this(10, adapter, itemImageCategoriesBigPodBinding)

    /**
     * Type 11 is the only SingleDesignAdapter type. It also draws the click listener, seller name
     * and label from that adapter.
     */
    constructor(adapter: SingleDesignAdapter, circularBrandsItemBinding: DashboardItemBinding) : this(11, adapter, circularBrandsItemBinding)

    constructor(adapter: MultiViewAdapter, vendorItemBinding: AbstractCardBinding2) : this(12, adapter, vendorItemBinding)

    constructor(adapter: MultiViewAdapter, vendorProductItemBinding: BrandBaseBinding) : this(13, adapter, vendorProductItemBinding)

    constructor(adapter: MultiViewAdapter, itemVendorProductBinding: PromotionalImageBinding) : this(14, adapter, itemVendorProductBinding)

    /**
     * Types 15 and 16 share ProductListAdapter. Type 15 uses ProductViewBinding4 and is fed a
     * ProductViewItem holding a ProductViewDataModel. Type 16 uses the card binding and receives a
     * ProductItemViewModel directly.
     */
    constructor(adapter: ProductListAdapter, binding: ProductViewBinding4) : this(15, adapter, binding)

    constructor(adapter: ProductListAdapter, binding: ProductCardBinding4) : this(16, adapter, binding)

    /**
     * Type 17 is the category side row. It reads the highlighted index from
     * CategoryAdapter.context.
     */
    constructor(adapter: CategoryAdapter, binding: CategorySideSectionBinding) : this(17, adapter, binding)

    /**
     * Type 18 is the only type built with an ItemAdapter, which makes it the only type for which
     * the ItemAdapter cast in onDeliveryStatusClick holds.
     */
    constructor(adapter: ItemAdapter, orderStatusCardBinding: ProfileHeaderBinding2) : this(18, adapter, orderStatusCardBinding)

    /**
     * Types 19 and 20 share CategoryGridBinding; only the adapter type tells them apart.
     */
    constructor(adapter: MultiViewAdapter, orderProductItemBinding: CategoryGridBinding) : this(19, adapter, orderProductItemBinding)

    /**
     * Type 20 takes both its listener and its context from the CategoryAdapter. Type 19 takes its
     * context from the MultiViewAdapter payload and passes a null listener.
     */
    constructor(adapter: CategoryAdapter, orderProductItemBinding: CategoryGridBinding) : this(20, adapter, orderProductItemBinding)

    /**
     * Type 21 renders DeliveryStatusItem rows, and the last row is flagged by position.
     */
    constructor(adapter: MultiViewAdapter, itemDeliveryStatusBinding: ProductButtonBinding) : this(21, adapter, itemDeliveryStatusBinding)

    /**
     * Types 22 and 23 both build a BelroNexPresenter from a CategoriesModel; they differ only in
     * the clickable card binding used.
     */
    constructor(adapter: MultiViewAdapter, itemBinding: ClickableCardBinding) : this(22, adapter, itemBinding)

    constructor(adapter: MultiViewAdapter, itemBinding: ClickableTextCardBinding) : this(23, adapter, itemBinding)

    /**
     * Types 24 and 25 expect CategoryAdapter.context to hold an IPrefrenceHelper. Types 17 and 20
     * read that same field as an Int and as a Context, so its content must match the view types
     * the adapter creates.
     */
    constructor(adapter: CategoryAdapter, binding: RecyclerViewBinding3) : this(24, adapter, binding)

    constructor(adapter: CategoryAdapter, binding: PaymentTitleBinding) : this(25, adapter, binding)

    /**
     * Type 26 binds a plain nullable String from the TextItemAdapter.
     */
    constructor(adapter: TextItemAdapter, binding: TextBinding) : this(26, adapter, binding)

    /**
     * Types 27 and 28 read DashBoardModel entries from PdpAdapter.list. Type 28 has no branch of
     * its own in onBind and is handled by the else branch, so any unlisted viewType would also be
     * treated as a PdpAdapter image row.
     */
    constructor(adapter: PdpAdapter, pdpGridItemViewBinding: SingleImageBindingImpl) : this(27, adapter, pdpGridItemViewBinding)

    constructor(adapter: PdpAdapter, pdpCourItemBinding: ImageBinding) : this(28, adapter, pdpCourItemBinding)

    // Title colors of a type 18 row as first seen, restored when the order is not rescheduled.
    private var titleTextColors: ColorStateList? = null

    /**
     * Runs when a view model that was given this holder as its DeliveryStatusListener reports a
     * click. The ItemAdapter cast throws ClassCastException for any holder not built through the
     * type 18 constructor, and a null itemNavigator means the click is not forwarded.
     */
    override fun onDeliveryStatusClick(deliveryStatusItem: DeliveryStatusItem) {
        (adapter as ItemAdapter).itemNavigator?.onDeliveryStatusClick(deliveryStatusItem)
    }

    override fun onViewTypeBind(position: Int, model: TypedModel) {
        // Nothing to bind per view type for these holders.
    }

    /**
     * Dispatches on the viewType fixed at construction. Each branch casts adapter and binding to
     * the pair its constructor accepted. The item casts hold only if the adapter list really
     * contains the expected model class at position: a mismatch throws ClassCastException, and a
     * position outside the list throws from the list access.
     */
    override fun onBind(position: Int) {
        when (viewType) {
            0 -> {
                // The row model comes from SearchResultAdapter.items. The view model also receives
                // the position and the adapter's listener, preference helper and both
                // configuration objects.
                val model: Result = (adapter as SearchResultAdapter).items.get(position) as Result
                val viewModel = ProductViewModel(
                    model,
                    (adapter as SearchResultAdapter).listener,
                    position,
                    (adapter as SearchResultAdapter).iPrefrenceHelper,
                    (binding as ProductCardBindingBase).getRoot().getContext(),
                    (adapter as SearchResultAdapter).solveliaConfiguration,
                    (adapter as SearchResultAdapter).solveliaRemoteConfig
                )
                (binding as ProductCardBindingBase).setViewModel(viewModel)
                // The color group is filled from the view model's variants and then set to GONE in
                // the same bind, so it takes no layout space in this row.
                val colorRadioGroup = (binding as ProductCardBindingBase).colorRadioGroup
                // The cast is to a non-null VariantSelector, so a null productVariants value
                // throws here before anything is populated.
                val variantSelector = viewModel.productVariants.get() as VariantSelector
                val sku = viewModel.productKey.get() as String?
                colorRadioGroup.populateColors(variantSelector, true)
                (binding as ProductCardBindingBase).colorRadioGroup.setVisibility(View.GONE)
                (binding as ProductCardBindingBase).executePendingBindings()
            }

            1 -> {
                // Type 1 wraps the recent result in a heading item and passes this holder in as
                // well.
                var recentResult: Result =
                    (adapter as TypeAheadAdapter).recentItems.get(position) as Result
                val recentHeadingItem = RecentHeadingItem(recentResult, this)
                (binding as ItemTitleBinding).setViewModel(recentHeadingItem)
                (binding as ItemTitleBinding).executePendingBindings()
            }

            2 -> {
                var recentResult: Result =
                    (adapter as TypeAheadAdapter).recentItems.get(position) as Result
                // Type 2 is the only recent-list type that needs the adapter's current query and
                // the row's context to build its highlighted suggestion.
                val highlightedSuggestionItem = HighlightedSuggestionItem(
                    recentResult,
                    (binding as RecentSearchBinding).getRoot().getContext(),
                    (adapter as TypeAheadAdapter).query, this
                )
                (binding as RecentSearchBinding).setItem(highlightedSuggestionItem)
                (binding as RecentSearchBinding).executePendingBindings()
            }

            3 -> {
                var recentResult: Result =
                    (adapter as TypeAheadAdapter).recentItems.get(position) as Result
                // Type 3 wraps the same kind of recent result as a RecentSearchItem, which is set
                // through the binding's model variable.
                val recentSearchItem = RecentSearchItem(recentResult, this)
                (binding as RecentSearchItemBinding).setModel(recentSearchItem)
                (binding as RecentSearchItemBinding).executePendingBindings()
            }

            4 -> {
                var recentResult: Result =
                    (adapter as TypeAheadAdapter).recentItems.get(position) as Result
                // Type 4 is the only type-ahead row that also passes position into its binder,
                // along with the query and context.
                val query = (adapter as TypeAheadAdapter).query
                val searchResultBinder = SearchResultBinder(
                    recentResult,
                    query,
                    this,
                    (binding as SuggestionItemBinding).getRoot().getContext(), position
                )
                (binding as SuggestionItemBinding).setSummaryItem(searchResultBinder)
                (binding as SuggestionItemBinding).executePendingBindings()
            }

            5 -> {
                // Type 5 requires the MultiViewAdapter list entry at position to be a
                // ButtonFilterItemModel, wrapped with this holder in a ButtonFilterItemViewModel.
                var recentResult: ButtonFilterItemModel =
                    (adapter as MultiViewAdapter).itemList.get(position) as ButtonFilterItemModel
                val buttonFilterItemViewModel = ButtonFilterItemViewModel(recentResult, this)
                (binding as FilterItemBinding).setViewModel(buttonFilterItemViewModel)
                (binding as FilterItemBinding).executePendingBindings()
            }

            6 -> {
                // Type 6 reads from the checkbox adapter's own itemList rather than a
                // MultiViewAdapter list.
                var recentResult: CheckboxFilterItemModel =
                    (adapter as CheckboxFilterAdapter).itemList
                        .get(position) as CheckboxFilterItemModel
                val checkboxFilterItemViewModel =
                    CheckboxFilterItemViewModel(recentResult, this)
                (binding as FilterCheckboxBinding).setItem(checkboxFilterItemViewModel)
                (binding as FilterCheckboxBinding).executePendingBindings()
            }

            // Type 7 sets the label and check state directly, with no view model. The button is
            // checked only when position equals checkedPosition: with checkedPosition 2, row 2 is
            // checked and row 3 is not, so every row must be bound again to show a new selection.
            // setOnClickListener replaces the listener from any earlier bind, so a recycled button
            // reports its current position.
            7 -> {
                (binding as RadioItemBinding).labelView.setText(
                    ((adapter as RadioButtonFilterAdapter).itemList
                        .get(position) as RadioButtonFilterItemModel).name
                )
                (binding as RadioItemBinding).radioButton.setChecked(
                    position == (adapter as RadioButtonFilterAdapter).checkedPosition)
                (binding as RadioItemBinding).radioButton.setOnClickListener(
                    ItemClickListener(adapter as RadioButtonFilterAdapter, this, position, 0)
                )
            }

            8 -> {
                // Type 8 requires a SwitchFilterItemModel at position and binds it through a
                // SwitchFilterItemViewModel holding this holder.
                var recentResult: SwitchFilterItemModel =
                    (adapter as MultiViewAdapter).itemList
                        .get(position) as SwitchFilterItemModel
                val switchFilterItemViewModel =
                    SwitchFilterItemViewModel(recentResult, this)
                (binding as SwitchFilterItemBinding).setViewModel(switchFilterItemViewModel)
                (binding as SwitchFilterItemBinding).executePendingBindings()
            }

            9 -> {
                // Type 9 wraps the service section entry with this holder and executes at once.
                var recentResult: ServiceSectionDataModel =
                    (adapter as ServiceSectionAdapter).itemList.get(position) as ServiceSectionDataModel
                val serviceSectionViewModel =
                    ServiceSectionViewModel(recentResult, this)
                (binding as ServiceItemBinding).setViewModel(serviceSectionViewModel)
                (binding as ServiceItemBinding).executePendingBindings()
            }

            // With a null payload this branch leaves the binding untouched. A payload of another
            // class throws ClassCastException. No executePendingBindings runs here, so the new
            // model is applied on the binding's next scheduled pass rather than at once.
            10 -> {
                val viewPagerClickListener =
                    (adapter as MultiViewAdapter).payload as ImageBrandCategoriesViewHolder?
                if (viewPagerClickListener != null) {
                    var recentResult: DashBoardModel =
                        (adapter as MultiViewAdapter).itemList.get(position) as DashBoardModel
                    val brandCardHandler = BrandCardHandler(recentResult, viewPagerClickListener)
                    (binding as DashboardCardBinding).setModel(brandCardHandler)
                }
            }

            11 -> {
                // Type 11 combines the DashBoardModel with three values held on the
                // SingleDesignAdapter to build its item state.
                var recentResult: DashBoardModel =
                    (adapter as SingleDesignAdapter).itemList.get(position) as DashBoardModel
                val dashBoardItemState = DashBoardItemState(
                    recentResult,
                    (adapter as SingleDesignAdapter).homeClickListener,
                    (adapter as SingleDesignAdapter).sellerName,
                    (adapter as SingleDesignAdapter).label
                )
                (binding as DashboardItemBinding).setItem(dashBoardItemState)
                (binding as DashboardItemBinding).executePendingBindings()
            }

            12 -> {
                // The model is read before the payload is checked, so the sticker tags below are
                // rebuilt even when no view model is set because the payload is null.
                var model: DashBoardModel =
                    (adapter as MultiViewAdapter).itemList.get(position) as DashBoardModel
                val vendorItemsListener = (adapter as MultiViewAdapter).payload as VendorItemsViewHolder?
                if (vendorItemsListener != null) {
                    val vendorItemViewModel =
                        VendorItemViewModel(
                            model,
                            vendorItemsListener,
                            null
                        )
                    (binding as AbstractCardBinding2).setViewModel(vendorItemViewModel)
                }
                val tags_layout = (binding as AbstractCardBinding2).tagsLayout
                val context = (binding as AbstractCardBinding2).contentLayout.getContext()
                // Rows are recycled, so the tag layout still holds the previous item's stickers.
                // Without clearing it first, those would stay and the new ones would be appended
                // after them.
                tags_layout.removeAllViews()
                // A null stickersWithColor or a null stickers list leaves the tag layout empty.
                val stickersList = model.stickersWithColor?.stickers
                if (stickersList != null) {
                    for (stickers in stickersList) {
                        val textView = TextView(context)
                        textView.setBackgroundResource(R.drawable.card_stickers)
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, which ends this bind part way through the tags.
                        textView.setBackgroundTintList(
                            ColorStateList.valueOf(
                                Color.parseColor(stickers.backgroundColor)
                            )
                        )
                        // The values are scaled by densityDpi divided by DENSITY_DEFAULT (160),
                        // i.e. treated as dp. On a 480 dpi screen, 6 becomes 18 px and 2 becomes 6
                        // px. On 420 dpi, toInt truncates 15.75 to 15 and 5.25 to 5.
                        val pixelsPadding = 6
                        val pixelsCenterPadding = 2
                        val paddingPixel: Int =
                            (textView.getContext().getResources().getDisplayMetrics().densityDpi /
                                    DisplayMetrics.DENSITY_DEFAULT.toFloat() * pixelsPadding).toInt()
                        val paddingPixelCenter: Int =
                            (textView.getContext().getResources()
                                .getDisplayMetrics().densityDpi /
                                    DisplayMetrics.DENSITY_DEFAULT.toFloat() * pixelsCenterPadding).toInt()
                        // The larger value pads the left and right, the smaller one the top and
                        // bottom.
                        textView.setPadding(
                            paddingPixel,
                            paddingPixelCenter,
                            paddingPixel,
                            paddingPixelCenter
                        )
                        textView.setText(stickers.text)
                        textView.setTextColor(Color.parseColor(stickers.textColor))
                        textView.setGravity(Gravity.CENTER)
                        // The single-argument setTextSize uses scaled pixels, so the tag text
                        // follows the user's font size setting.
                        textView.setTextSize(12F)
                        // The font resource is looked up once per sticker, on the main thread, as
                        // each tag is created.
                        textView.setTypeface(
                            ResourcesCompat.getFont(
                                (binding as AbstractCardBinding2).contentLayout.getContext(),
                                R.font.cera_pro_medium
                            )
                        )
                        // Each tag wraps its text, and its margins stay at zero.
                        val marginLayoutParams =
                            ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        textView.setLayoutParams(marginLayoutParams)
                        (binding as AbstractCardBinding2).tagsLayout.addView(textView)
                    }
                }
                (binding as AbstractCardBinding2).executePendingBindings()
            }

            13 -> {
                // Type 13 gets its listener through getPayloadAs13. Unlike type 12, a null payload
                // here skips everything, stickers and promotional images included.
                val vendorProductsClickListener =
                    (adapter as MultiViewAdapter).getPayloadAs13()
                if (vendorProductsClickListener != null) {
                    var recentResult: DashBoardModel =
                        (adapter as MultiViewAdapter).itemList.get(position) as DashBoardModel
                    val vendorPromotionsViewModel =
                        VendorPromotionsViewModel(recentResult, vendorProductsClickListener)
                    (binding as BrandBaseBinding).setViewModel(vendorPromotionsViewModel)
                    val tags_layout = (binding as BrandBaseBinding).tagsLayout
                    val context = (binding as BrandBaseBinding).contentView.getContext()
                    tags_layout.removeAllViews()
                    // Stickers come from the same DashBoardModel that feeds the promotions view
                    // model.
                    val stickersList = recentResult.stickersWithColor?.stickers
                    if (stickersList != null) {
                        for (stickers in stickersList) {
                            val textView = TextView(context)
                            textView.setBackgroundResource(R.drawable.card_stickers)
                            // Here a null background color skips the tint, and the drawable keeps
                            // its own color. The text color below has no such check.
                            val backgroundColor = stickers.backgroundColor
                            if (backgroundColor != null) {
                                textView.setBackgroundTintList(
                                    ColorStateList.valueOf(
                                        Color.parseColor(backgroundColor)
                                    )
                                )
                            }
                            // Same dp-to-pixel scaling as type 12: 6 and 2 become 18 and 6 px at
                            // 480 dpi.
                            val pixelsPadding = 6
                            val pixelsCenterPadding = 2
                            val paddingPixel: Int =
                                (textView.getContext().getResources().getDisplayMetrics().densityDpi /
                                        DisplayMetrics.DENSITY_DEFAULT.toFloat() * pixelsPadding).toInt()
                            val paddingPixelCenter: Int =
                                (textView.getContext().getResources()
                                    .getDisplayMetrics().densityDpi /
                                        DisplayMetrics.DENSITY_DEFAULT.toFloat() * pixelsCenterPadding).toInt()
                            textView.setPadding(
                                paddingPixel,
                                paddingPixelCenter,
                                paddingPixel,
                                paddingPixelCenter
                            )
                            textView.setText(stickers.text)
                            textView.setTextColor(Color.parseColor(stickers.textColor))
                            textView.setGravity(Gravity.CENTER)
                            textView.setTextSize(12F)
                            textView.setTypeface(
                                ResourcesCompat.getFont(
                                    (binding as BrandBaseBinding).contentView.getContext(),
                                    R.font.cera_pro_medium
                                )
                            )
                            val marginLayoutParams =
                                ViewGroup.MarginLayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            textView.setLayoutParams(marginLayoutParams)
                            tags_layout.addView(textView)
                        }
                    }
                    // The horizontal promotional list is set up only when showPromotionalImages is
                    // true and the list is non-null and non-empty. Otherwise the recycler keeps
                    // whatever layout manager and adapter an earlier bind gave it. The nested
                    // MultiViewAdapter receives the same click listener as its payload.
                    if (recentResult.showPromotionalImages &&
                        !recentResult.promotionalImages.isNullOrEmpty()
                    ) {
                        (binding as BrandBaseBinding).promotionalRecycler.setLayoutManager(
                            LinearLayoutManager(
                                (binding as BrandBaseBinding).promotionalRecycler.getContext(),
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                        )

                        (binding as BrandBaseBinding).promotionalRecycler.setAdapter(
                            MultiViewAdapter(vendorProductsClickListener)
                        )
                    }
                    (binding as BrandBaseBinding).executePendingBindings()
                }
            }

            14 -> {
                // Type 14 casts the payload to a non-null VendorProductsClickListener, so here a
                // null payload throws, while types 10, 12 and 13 skip binding instead.
                var recentResult: PromotionalImages =
                    (adapter as MultiViewAdapter).itemList.get(position) as PromotionalImages
                val promotionalImageViewModel =
                    PromotionalImageViewModel(
                        recentResult,
                        (adapter as MultiViewAdapter).payload as VendorProductsClickListener
                    )
                (binding as PromotionalImageBinding).setItem(promotionalImageViewModel)
                (binding as PromotionalImageBinding).executePendingBindings()
            }

            15 -> {
                // Type 15 gets its ProductViewDataModel in one of three ways. A pending local
                // increase or decrease adjusts the model already on the binding; otherwise a new
                // model is built from the Result.
                val remoteConfigManager = (adapter as ProductListAdapter).solveliaRemoteConfig
                var recentResult: Result =
                    (adapter as ProductListAdapter).itemList.get(position) as Result
                // colorAvailable is the same list element as recentResult, read a second time, and
                // it is what the view model receives.
                val colorAvailable: Result =
                    (adapter as ProductListAdapter).itemList.get(position) as Result
                val preferenceHelper = (adapter as ProductListAdapter).prefrenceHelper
                // cartWorker must be a BelroNexFragment, or this cast throws
                // ClassCastException.
                val typeFragment: BelroNexFragment =
                    (adapter as ProductListAdapter).cartWorker as BelroNexFragment
                // getAdapterPosition can differ from position, or be NO_POSITION (-1), while the
                // adapter has pending updates. The view model receives this value, not position.
                val adapterPosition: Int = getAdapterPosition()
                val productViewItemView = (binding as ProductViewBinding4)
                val productViewItem: ProductViewItem?
                var data: ProductViewDataModel? = null
                val viewModel = ProductItemViewModel(
                    colorAvailable,
                    preferenceHelper,
                    false,
                    typeFragment,
                    adapterPosition,
                    productViewItemView.getRoot().getContext(),
                    (adapter as ProductListAdapter).solveliaConfiguration,
                    (adapter as ProductListAdapter).solveliaRemoteConfig
                )
                // The increase flag is cleared on the list item before the model is changed. A
                // later bind of the same item then takes the build branch instead of adding again.
                // Example: a bound quantity of 2 becomes 3, and quantityFormatted becomes 3, a
                // line break and the unit.
                if (recentResult.increaseCartCountLocally) {
                    ((adapter as ProductListAdapter).itemList.get(position) as Result)
                        .increaseCartCountLocally = false
                    // This is the model left on the binding by its previous bind. When there is
                    // none, data stays null and the row below receives a null product.
                    data = productViewItemView.product?.productViewDataModel
                    if (data != null) {
                        data.quantity = data.quantity + 1
                        data.isExpressProduct = ((adapter as ProductListAdapter).itemList
                            .get(position) as Result).isExpressProduct
                        // showToolTip yields -1 and is then cleared, so the -1 tooltip value
                        // reaches only the first bind after the flag is set; later binds give 0.
                        val syncContactCount =
                            if (((adapter as ProductListAdapter).itemList.get(position) as Result)
                                    .showToolTip
                            ) {
                                -1
                            } else {
                                0
                            }
                        ((adapter as ProductListAdapter).itemList.get(position) as Result)
                            .showToolTip = false
                        data.showToolTipAndArrowPosition = syncContactCount
                        val unitOfMeasure =
                            data.productAttributeHelper.getUnitOfMeasure()
                        val pesables: PesablesHelper? =
                            data.productAttributeHelper.pesablesHelper
                        // When a pesables helper exists with a non-empty minimum SKU string, the
                        // displayed amount is the multiplied quantity rather than the raw count;
                        // either form is followed by a line break and the unit.
                        data.quantityFormatted =
                            if (pesables != null && pesables.minSkuFormattedString.length > 0)
                                pesables.getMultipliedQuantity(data.quantity)
                                    .toString() + "\n" + unitOfMeasure
                            else
                                data.quantity.toString() + "\n" + unitOfMeasure
                    }
                } else if (recentResult.decreaseCartCountLocally) {
                    ((adapter as ProductListAdapter).itemList.get(position) as Result)
                        .decreaseCartCountLocally = false
                    // Mirrors the increase branch with one subtracted. Example: a bound quantity
                    // of 1 becomes 0, and the tooltip flag is consumed the same way.
                    data = productViewItemView.product?.productViewDataModel
                    if (data != null) {
                        data.quantity = data.quantity - 1
                        data.isExpressProduct = ((adapter as ProductListAdapter).itemList
                            .get(position) as Result).isExpressProduct
                        val syncContactCount =
                            if (((adapter as ProductListAdapter).itemList.get(position) as Result)
                                    .showToolTip
                            ) -1 else 0
                        ((adapter as ProductListAdapter).itemList.get(position) as Result)
                            .showToolTip = false
                        data.showToolTipAndArrowPosition = syncContactCount
                        val unitOfMeasure =
                            data.productAttributeHelper.getUnitOfMeasure()
                        val pesables: PesablesHelper? =
                            data.productAttributeHelper.pesablesHelper
                        data.quantityFormatted =
                            if (pesables != null && pesables.minSkuFormattedString.length > 0
                            ) (pesables.getMultipliedQuantity(data.quantity).toString() + "\n" + unitOfMeasure) else data.quantity.toString() + "\n" + unitOfMeasure
                    }
                } else {
                    // The cast requires ProductVariantProcessorImpl; any other processor
                    // implementation throws ClassCastException.
                    val productVariantProcessor =
                        (adapter as ProductListAdapter).productVariantProcessor as ProductVariantProcessorImpl
                    val attrs = ProductAttributes(recentResult)
                    val itemModel = ProductCartItemModel(
                        attrs,
                        (adapter as ProductListAdapter).solveliaConfiguration,
                        preferenceHelper,
                        remoteConfigManager
                    )
                    // updatePriceFlags is called on the item model before its price texts,
                    // hasCardPrice and showSavings are read into the constructor arguments below.
                    itemModel.updatePriceFlags()
                    // Below, each price slot is an empty SpannableString when its text is empty.
                    // The regular price appears when either it or the discount percentage is
                    // non-empty, the card price only when hasCardPrice is set, and the unit price
                    // only when its text is non-empty. A null SKU is checked against
                    // DefaultsProvider as an empty string.
                    val countryId = AppHelpers.getCountryFlagResId(preferenceHelper.getCountryName())
                    // The two nulls stand for the model's defaulted parameters.
                    data = ProductViewDataModel(
                        recentResult.productId,
                        recentResult.sku.toString(),
                        attrs.getDisplayName(),
                        itemModel.getBrandName() ?: "",
                        itemModel.getTitle(),
                        if (itemModel.regularPriceText.length > 0 ||
                            itemModel.getDiscountPercentage().length > 0
                        ) formatPriceWithUnit(
                            itemModel.regularPriceText,
                            itemModel.getUnitOfMeasure() ?: ""
                        ) else SpannableString(""),
                        if (itemModel.hasCardPrice) formatPriceWithUnit(
                            itemModel.cardPriceText,
                            itemModel.getUnitOfMeasure() ?: ""
                        ) else SpannableString(""),
                        itemModel.getCartQuantity(), itemModel.getQuantityWithUnit(),
                        if (itemModel.unitPriceText.length > 0) formatPriceWithUnit(
                            itemModel.unitPriceText,
                            itemModel.getUnitOfMeasure() ?: ""
                        ) else SpannableString(""),
                        itemModel.getDiscountPercentage(),
                        AppHelpers.formatPricePerUnit("internet", recentResult.prices, preferenceHelper),
                        AppHelpers.formatPricePerUnit("cmr", recentResult.prices, preferenceHelper),
                        itemModel.getStickerApp(), itemModel.getFirstImageUrl(),
                        remoteConfigManager.isCmrStickerEnabled(),
                        DefaultsProvider.getHolder().containsSku(
                            recentResult.sku ?: ""
                        ),
                        itemModel.showSavings,
                        1, countryId,
                        itemModel.buildVariantsData(productVariantProcessor),
                        itemModel.getFullTitle(),
                        itemModel.isBestPrice(),
                        itemModel.hasCardPrice,
                        true, recentResult.key, itemModel.getStickerMxn(),
                        itemModel, null, recentResult.isPromoted,
                        recentResult.promotions, null, itemModel.hasSticker,
                        itemModel.isFrequentProduct2(),
                        attrs.getAttributeList(),
                        recentResult.shippingOptionViewState
                    )
                }

                // The product is null only when an increase or decrease found no model on the
                // binding; the build branch always yields a model.
                productViewItem = if (data != null) ProductViewItem(
                    viewModel, data
                ) else null
                productViewItemView.setProduct(productViewItem)
                // The nullable cast lets a null variantHelper through as a null state, but a value
                // that is not that map type throws.
                productViewItemView.setState((adapter as ProductListAdapter).variantHelper as ObservableMap<String, CountdownState>?)
                // The bindings are executed now, so promotion tags and promotions are applied to
                // productView after the new product has been bound.
                productViewItemView.executePendingBindings()
                productViewItemView.productView.applyPromotionTags(
                    ((adapter as ProductListAdapter).itemList.get(position) as Result).promotions,
                    remoteConfigManager
                )
                productViewItemView.productView.renderPromotions(
                    recentResult.promotions
                )
            }

            16 -> {
                // Type 16 mirrors type 15's view model construction but passes true as the third
                // argument and binds the model straight to the card.
                var recentResult: Result =
                    (adapter as ProductListAdapter).itemList.get(position) as Result
                var preferenceHelper = (adapter as ProductListAdapter).prefrenceHelper
                // As in type 15, cartWorker must be a BelroNexFragment or this cast throws.
                val cartWorker = (adapter as ProductListAdapter).cartWorker as BelroNexFragment
                val adapterPosition: Int = getAdapterPosition()
                val context = (binding as ProductCardBinding4).getRoot().getContext()
                val solveliaConfiguration = (adapter as ProductListAdapter).solveliaConfiguration
                val viewModel = ProductItemViewModel(
                    recentResult,
                    preferenceHelper,
                    true,
                    cartWorker,
                    adapterPosition,
                    context,
                    solveliaConfiguration,
                    (adapter as ProductListAdapter).solveliaRemoteConfig
                )
                (binding as ProductCardBinding4).setViewModel(viewModel)
                val colorRadioGroup = (binding as ProductCardBinding4).colorRadioGroup
                // variantsData is cast to a non-null VariantSelector, so a null value throws
                // before the color group is filled and then hidden.
                val variantSelector = viewModel.variantsData.get() as VariantSelector
                val sku = viewModel.sku.value as String?
                colorRadioGroup.populateColors(variantSelector, true)
                (binding as ProductCardBinding4).colorRadioGroup.setVisibility(View.GONE)
                (binding as ProductCardBinding4).executePendingBindings()
            }

            17 -> {
                var recentResult: Children =
                    (adapter as CategoryAdapter).itemList.get(position) as Children
                // For this type, CategoryAdapter.context holds the highlighted index. A row is
                // highlighted only when that index equals position, and null highlights none.
                // listener must be a ProductOrCategoryViewHolder. invalidateAll re-evaluates every binding
                // expression before the immediate execute.
                val categoryAdapter = (adapter as CategoryAdapter).context as Int?
                val isHighlighted = categoryAdapter != null && categoryAdapter == position
                (binding as CategorySideSectionBinding).setViewModel(
                    CategoryChildViewModel(
                        recentResult,
                        isHighlighted, (adapter as CategoryAdapter).listener as ProductOrCategoryViewHolder,
                        position
                    )
                )
                (binding as CategorySideSectionBinding).invalidateAll()
                (binding as CategorySideSectionBinding).executePendingBindings()
            }

            18 -> {
                // The view model stays null when the adapter has no preferencesHelper. The nested
                // recycler and title styling still run, and setProfile(null) clears the binding's
                // profile variable.
                var orderDeliveryStatusViewModel: OrderDeliveryStatusViewModel? = null
                val preferencesHelper = (adapter as ItemAdapter).preferencesHelper
                if (preferencesHelper != null) {
                    val adapterPosition: Int = getAdapterPosition()
                    val item = (adapter as ItemAdapter).itemList.get(
                        position
                    ) as OrderDeliveryStatusItem
                    val context: Context = (binding as ProfileHeaderBinding2).getRoot().getContext()
                    // dataSource is forced non-null with !!, so whenever preferencesHelper is set,
                    // a null data source throws NullPointerException.
                    orderDeliveryStatusViewModel = OrderDeliveryStatusViewModel(
                        adapterPosition, item,
                        this, context, (adapter as ItemAdapter).isMultiSelect,
                        preferencesHelper,
                        (adapter as ItemAdapter).dataSource!!
                    )
                }
                (binding as ProfileHeaderBinding2).itemsRecycler.setLayoutManager(
                    LinearLayoutManager(
                        (binding as ProfileHeaderBinding2).itemsRecycler.getContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                )

                (binding as ProfileHeaderBinding2).itemsRecycler.setAdapter(
                    MultiViewAdapter((adapter as ItemAdapter).itemNavigator)
                )
                val textView = (binding as ProfileHeaderBinding2).titleText
                // Strike-through and the status color apply when any delivery state has the key
                // "delivery-rescheduled". Null deliveryStates or no match clears the strike-through
                // and restores the row's original title colors.
                val listOfRedeliveryData =
                    ((adapter as ItemAdapter).itemList.get(position) as OrderDeliveryStatusItem)
                        .deliveryStates
                        ?.filter { deliveryState -> deliveryState.key == "delivery-rescheduled" }
                // The colors are captured on this holder's first type 18 bind, before any
                // rescheduled styling is applied. Later non-rescheduled rows therefore get back
                // the layout's own colors, not the status color left by a recycled row.
                if (titleTextColors == null) titleTextColors = textView.getTextColors()
                if (listOfRedeliveryData != null && listOfRedeliveryData.size > 0) {
                    // Or-ing and and-not-ing only the strike-through bit keeps any other paint
                    // flags already on the title unchanged.
                    textView.setPaintFlags(textView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                    // The status color is resolved with a null theme, so it comes straight from
                    // the color resource.
                    textView.setTextColor(
                        textView.getResources().getColor(R.color.product_status_icon, null)
                    )
                } else {
                    textView.setPaintFlags(textView.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv())
                    titleTextColors?.let { textView.setTextColor(it) }
                }
                (binding as ProfileHeaderBinding2).setProfile(orderDeliveryStatusViewModel)
            }

            19 -> {
                // The payload must be a Context. A null payload throws
                // UninitializedPropertyAccessException with the given message, and another class
                // throws ClassCastException. Types 18 to 21 set their model without
                // executePendingBindings.
                val viewModel = ProductSummaryItemViewModel(
                    (adapter as MultiViewAdapter).itemList
                        .get(position) as ProductSummaryItem, null,
                    (adapter as MultiViewAdapter).payload as Context?
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property context has not been initialized"
                        )
                )
                (binding as CategoryGridBinding).setViewModel(viewModel)
            }

            20 -> {
                // Same as type 19, except that both the listener and the context come from the
                // CategoryAdapter; a listener that is not a ProductSummaryListener throws.
                val viewModel = ProductSummaryItemViewModel(
                    (adapter as CategoryAdapter).itemList
                        .get(position) as ProductSummaryItem,
                    (adapter as CategoryAdapter).listener as ProductSummaryListener?,
                    (adapter as CategoryAdapter).context as Context?
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property context has not been initialized"
                        )
                )
                (binding as CategoryGridBinding).setViewModel(viewModel)
            }

            // Type 21 sets the last-item flag only for the final entry: with 4 items, only
            // position 3 gets true. A null payload passes through to the view model as a null
            // listener.
            21 -> {
                var recentResult: DeliveryStatusItem =
                    (adapter as MultiViewAdapter).itemList.get(position) as DeliveryStatusItem
                (binding as ProductButtonBinding).setViewModel(
                    DeliveryStatusItemViewModel(
                        (adapter as MultiViewAdapter).payload as DeliveryStatusListener?,
                        recentResult,
                        position == (adapter as MultiViewAdapter).itemList.size - 1
                    )
                )
            }

            22 -> {
                var recentResult: CategoriesModel =
                    (adapter as MultiViewAdapter).itemList.get(position) as CategoriesModel
                // The payload must be a non-null BelroNexSelectedView; null or another type
                // throws.
                val presenter =
                    BelroNexPresenter(recentResult, (adapter as MultiViewAdapter).payload as BelroNexSelectedView)
                (binding as ClickableCardBinding).setViewModel(presenter)
                (binding as ClickableCardBinding).executePendingBindings()
            }

            23 -> {
                // Type 23 builds the same presenter as type 22, and its payload must likewise be a
                // non-null BelroNexSelectedView.
                var recentResult: CategoriesModel =
                    (adapter as MultiViewAdapter).itemList.get(position) as CategoriesModel
                val presenter = BelroNexPresenter(
                    recentResult,
                    (adapter as MultiViewAdapter).payload as BelroNexSelectedView
                )
                (binding as ClickableTextCardBinding).setViewModel(presenter)
                (binding as ClickableTextCardBinding).executePendingBindings()
            }

            24 -> {
                // Type 24 binds only when CategoryAdapter.context is a non-null IPrefrenceHelper.
                // The adapter itself is passed into OrderItemViewModel along with false; a null
                // context leaves the row untouched.
                val preferenceHelper = (adapter as CategoryAdapter).context as IPrefrenceHelper?
                if (preferenceHelper != null) {
                    (binding as RecyclerViewBinding3).setViewModel(
                        OrderItemViewModel(
                            (adapter as CategoryAdapter).itemList[position] as OrderItem,
                            adapter as CategoryAdapter, preferenceHelper, false
                        )
                    )
                    (binding as RecyclerViewBinding3).executePendingBindings()
                }
            }

            25 -> {
                // Type 25 has the same preference-helper gate as type 24, but the helper is not
                // passed on; OrderStatusText receives the row's context and the OrderItem.
                val preferenceHelper = (adapter as CategoryAdapter).context as IPrefrenceHelper?
                if (preferenceHelper != null) {
                    (binding as PaymentTitleBinding).setModel(
                        OrderStatusText(
                            (binding as PaymentTitleBinding).root.context,
                            (adapter as CategoryAdapter).itemList[position] as OrderItem
                        )
                    )
                    (binding as PaymentTitleBinding).executePendingBindings()
                }
            }

            // A null list entry is allowed by the cast and reaches the binding as null text.
            26 -> {
                (binding as TextBinding).setText((adapter as TextItemAdapter).itemList.get(position) as String?)
                (binding as TextBinding).executePendingBindings()
            }

            27 -> {
                var recentResult: TextItem = TextItem()
                recentResult.text = ""
                // The DashBoardModel url is carried into the single image binding as the
                // TextItem's text.
                recentResult.text = ((adapter as PdpAdapter).list.get(position) as DashBoardModel).url
                (binding as SingleImageBindingImpl).setViewModel(recentResult)
                (binding as SingleImageBindingImpl).executePendingBindings()
            }

            else -> {
                // Type 28, and any other unlisted viewType, loads the url straight into the image
                // view with no binding variable set. A null url skips loading, so the image view
                // is left as it was.
                val url = ((adapter as PdpAdapter).list.get(position) as DashBoardModel).url
                if (url != null) {
                    ImageLoader2.loadImage(
                        (binding as ImageBinding).image,
                        url,
                        (binding as ImageBinding).root.context,
                        null
                    )
                }
            }
        }
    }

    /**
     * Nullable cast of the payload for type 13: a null payload returns null, and a payload of
     * another class throws ClassCastException.
     */
    private fun MultiViewAdapter.getPayloadAs13(): VendorProductListViewHolder? =
        payload as VendorProductListViewHolder?

}
