/*
 * Keeps the views of a vendor card in step with a VendorPromotionsViewModel. Each observable field
 * of the model is registered in a numbered slot, and a change in slot n sets bit n of mDirtyFlags.
 * executeBindings later reads only the dirty fields and writes them into the matching views.
 * Setting a new model or calling invalidateAll sets a high bit that makes every field be re-read.
 * Two click listeners route through _internalCallbackOnClick: one opens the vendor through the
 * model's click listener, and the other flips the favorite placeholder, which marks slot 5 dirty
 * and redraws the icon. Every flag read and write synchronizes on the binding.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import app.dashboard.viewmodel.VendorProductListViewHolder;
import app.dashboard.viewmodel.VendorPromotionsViewModel;
import com.welderel.checkout.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nex3z.flowlayout.FlowLayout;
import com.solvelia.R;
import com.solvelia.core.customviews.CircleImageView;
import com.solvelia.model.DashBoardModel;
import home.adapter.VendorProductsClickListener;

/**
 * The view fields and viewModel used below are declared higher in the hierarchy. This class also
 * acts as the listener for both click callbacks.
 */
public final class DashboardBrandBinding extends BrandBaseBinding implements OnClickListener.Listener {

    /**
     * Ids of views that mapBindings finds by id rather than by binding tag, each paired with its
     * index in the bindings array. They take slots 16 to 18, after the sixteen tagged views in
     * slots 0 to 15.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.priceTextView, 16);
        sViewsWithIds.put(R.id.ratingViewsLayout, 17);
        sViewsWithIds.put(R.id.sourceDescriptionLayout, 18);
    }
    // listeners
    public final OnClickListener mCallback5;
    /**
     * mCallback5 carries source id 1 and is attached to mboundView2. mCallback4 carries id 2 and
     * goes on favoriteIcon. The id selects the branch taken in _internalCallbackOnClick.
     */
    public final OnClickListener mCallback4;

    /**
     * Scans root's hierarchy into a 19-slot array, then hands off to the private constructor.
     */
    public DashboardBrandBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 19, null, sViewsWithIds));
    }

    private DashboardBrandBinding(View root, Object[] bindings) {
        // Slots 0 to 15 are cast in the base constructor's parameter order, so each cast must
        // match the view type in the layout. Slots 16 to 18 are filled by the scan but are not
        // passed on.
        super(null, root, (ImageView) bindings[15], (ImageView) bindings[3], (TextView) bindings[9],
                (TextView) bindings[7], (ImageView) bindings[6], (TextView) bindings[11], (TextView) bindings[13],
                (RecyclerView) bindings[1], (CircleImageView) bindings[8], (CircleImageView) bindings[10],
                (CircleImageView) bindings[12], (FlowLayout) bindings[14], (TextView) bindings[5],
                (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[4]);
        // Clears the tags the layout used to mark bound views for mapBindings. setRootTag then
        // links the root view to this binding.
        this.adLabel.setTag(null);
        this.brandImage.setTag(null);
        this.deliveryCostText.setTag(null);
        this.deliveryTimeText.setTag(null);
        this.favoriteIcon.setTag(null);
        this.priceRangeText.setTag(null);
        this.rankText.setTag(null);
        this.promotionalRecycler.setTag(null);
        this.deliveryCostSeparator.setTag(null);
        this.priceRangeSeparator.setTag(null);
        this.rankSeparator.setTag(null);
        this.tagsLayout.setTag(null);
        this.vendorCategoryText.setTag(null);
        this.mboundView2.setTag(null);
        this.contentView.setTag(null);
        this.vendorNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // Runs last, so the first binding pass sees every view and both listeners already built.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 18 alone (0x40000) instead of OR-ing, which also overwrites the
     * all-ones starting value. Every read mask in executeBindings contains this bit, so it forces
     * a full pass. It is also the only bit that attaches the click listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change has been recorded that executeBindings has not
     * yet consumed.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 218, the same id setViewModel reports through
     * notifyPropertyChanged. Any other id returns false and leaves the binding unchanged. Under
     * 218, a value that is not a VendorPromotionsViewModel fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (218 == variableId) {
            setViewModel((VendorPromotionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 17 (0x20000). Every read mask contains 0x20000, so the
     * next pass re-reads all seventeen fields and points each slot at the new model's observables.
     */
    @Override
    public final void setViewModel(VendorPromotionsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Observers of the binding itself see the new model, and requestRebind schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * The base class calls this when the observable in slot localFieldId changes. Only fieldId 0
     * marks the slot's bit; that is the id an observable sends for a whole-object change, as set
     * on ObservableField or ObservableBoolean does. Returning true asks the base class to rebind.
     * For example, slot 11 with fieldId 0 sets 0x800, so the next pass refreshes only
     * priceRangeText.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPromotionalImages(fieldId);
            case 1 :
                return onChangeViewModelHasRank(fieldId);
            case 2 :
                return onChangeViewModelHasPriceRange(fieldId);
            case 3 :
                return onChangeViewModelBrandImageUrl(fieldId);
            case 4 :
                return onChangeViewModelHasDeliveryTime(fieldId);
            case 5 :
                return onChangeViewModelPlaceholderImage(fieldId);
            case 6 :
                return onChangeViewModelDeliveryCost(fieldId);
            case 7 :
                return onChangeViewModelHasStickers(fieldId);
            case 8 :
                return onChangeViewModelHasPromotionalImages(fieldId);
            case 9 :
                return onChangeViewModelShowFavorites(fieldId);
            case 10 :
                return onChangeViewModelHasDeliveryCost(fieldId);
            case 11 :
                return onChangeViewModelPriceRange(fieldId);
            case 12 :
                return onChangeViewModelDeliveryTime(fieldId);
            case 13 :
                return onChangeViewModelRank(fieldId);
            case 14 :
                return onChangeViewModelShowAdLabel(fieldId);
            case 15 :
                return onChangeViewModelVendorName(fieldId);
            // Slot 16 (vendorCategory) follows the same rule inline and sets 0x10000.
            case 16 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                break;
            // updateRegistration is only ever called with slots 0 to 16, so any other slot returns
            // false.
            default:
                break;
        }
        return false;
    }
    /**
     * Slot 0 handler. Each handler below follows the same pattern and sets the single bit whose
     * position equals its slot; for example, slot 15 (vendorName) sets 0x8000.
     */
    public final boolean onChangeViewModelPromotionalImages(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasRank(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasPriceRange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBrandImageUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasDeliveryTime(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlaceholderImage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDeliveryCost(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasStickers(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasPromotionalImages(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowFavorites(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasDeliveryCost(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPriceRange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDeliveryTime(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRank(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowAdLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVendorName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock first. A change that lands while views are
     * being updated then sets a fresh bit and gets its own pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        VendorPromotionsViewModel viewModel = this.viewModel;
        // These defaults stand in when the model or one of its observables is null: texts become
        // null, flags false and favoriteIconResource 0.
        androidx.databinding.ObservableArrayList viewModelPromotionalImages = null;
        java.lang.String viewModelBrandImageUrlGet = null;
        boolean viewModelHasDeliveryTime = false;
        java.lang.String viewModelDeliveryCostGet = null;
        int stickersVisibility = 0;
        boolean viewModelHasPromotionalImages = false;
        boolean viewModelShowFavorites = false;
        boolean viewModelHasDeliveryCost = false;
        CharSequence viewModelPriceRangeGet = null;
        java.lang.String viewModelDeliveryTimeGet = null;
        java.lang.String viewModelVendorNameGet = null;
        java.lang.String viewModelVendorCategoryGet = null;
        boolean viewModelHasPriceRange = false;
        boolean viewModelHasRank = false;
        java.lang.String viewModelRankGet = null;
        boolean viewModelShowAdLabel = false;
        int favoriteIconResource = 0;

        // Mask 0x7ffff covers bits 0 to 18. If none of them is set, every read below is skipped,
        // and so is every write, since each write mask lies inside this one.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each read block fires on its own bit or on bit 17 or 18; for example, 0x60001 is bit
            // 0 | 0x20000 | 0x40000. updateRegistration(n, value) points slot n at the current
            // observable, so changes on a new model are heard, and a null value clears the slot.
            if ((dirtyFlags & 0x60001L) != 0) {
                    // read viewModel.promotionalImages
                    if (viewModel != null) {
                        viewModelPromotionalImages = viewModel.promotionalImages;
                    }
                    updateRegistration(0, viewModelPromotionalImages);
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    // read viewModel.hasRank
                    ObservableBoolean hasRank = viewModel != null ? viewModel.hasRank : null;
                    updateRegistration(1, hasRank);
                    if (hasRank != null) {
                        viewModelHasRank = hasRank.get();
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                    // read viewModel.hasPriceRange
                    ObservableBoolean hasPriceRange = viewModel != null ? viewModel.hasPriceRange : null;
                    updateRegistration(2, hasPriceRange);
                    if (hasPriceRange != null) {
                        viewModelHasPriceRange = hasPriceRange.get();
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    // read viewModel.brandImageUrl
                    ObservableField<String> brandImageUrl = viewModel != null ? viewModel.brandImageUrl : null;
                    updateRegistration(3, brandImageUrl);
                    if (brandImageUrl != null) {
                        viewModelBrandImageUrlGet = brandImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    // read viewModel.hasDeliveryTime
                    ObservableBoolean hasDeliveryTime = viewModel != null ? viewModel.hasDeliveryTime : null;
                    updateRegistration(4, hasDeliveryTime);
                    if (hasDeliveryTime != null) {
                        viewModelHasDeliveryTime = hasDeliveryTime.get();
                    }
            }
            // safeUnbox turns a missing model, field or value into 0 instead of failing on
            // unboxing, so favoriteIcon then gets resource id 0.
            if ((dirtyFlags & 0x60020L) != 0) {

                    // read viewModel.placeholderImage
                    ObservableField<Integer> placeholderImage = viewModel != null ? viewModel.placeholderImage : null;
                    updateRegistration(5, placeholderImage);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.placeholderImage.get())
                    favoriteIconResource = ViewDataBinding.safeUnbox(placeholderImage != null ? placeholderImage.get() : null);
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    // read viewModel.deliveryCost
                    ObservableField<String> deliveryCost = viewModel != null ? viewModel.deliveryCost : null;
                    updateRegistration(6, deliveryCost);
                    if (deliveryCost != null) {
                        viewModelDeliveryCostGet = deliveryCost.get();
                    }
            }
            long stickersDirtyFlags = dirtyFlags & 0x60080L;
            if (stickersDirtyFlags != 0) {

                    // read viewModel.hasStickers
                    ObservableBoolean hasStickers = viewModel != null ? viewModel.hasStickers : null;
                    updateRegistration(7, hasStickers);
                    boolean viewModelHasStickers = false;
                    if (hasStickers != null) {
                        viewModelHasStickers = hasStickers.get();
                    }
                if (stickersDirtyFlags != 0) {
                    dirtyFlags |= viewModelHasStickers ? 0x100000L : 0x80000L;
                }
                    // INVISIBLE rather than GONE, so tagsLayout keeps its space when there are no
                    // stickers. This value is later applied by calling setVisibility directly
                    // instead of through ViewUtilsKt.
                    stickersVisibility = viewModelHasStickers ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    // read viewModel.hasPromotionalImages
                    ObservableBoolean hasPromotionalImages = viewModel != null ? viewModel.hasPromotionalImages : null;
                    updateRegistration(8, hasPromotionalImages);
                    if (hasPromotionalImages != null) {
                        viewModelHasPromotionalImages = hasPromotionalImages.get();
                    }
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    // read viewModel.showFavorites
                    ObservableBoolean showFavorites = viewModel != null ? viewModel.showFavorites : null;
                    updateRegistration(9, showFavorites);
                    if (showFavorites != null) {
                        viewModelShowFavorites = showFavorites.get();
                    }
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                    // read viewModel.hasDeliveryCost
                    ObservableBoolean hasDeliveryCost = viewModel != null ? viewModel.hasDeliveryCost : null;
                    updateRegistration(10, hasDeliveryCost);
                    if (hasDeliveryCost != null) {
                        viewModelHasDeliveryCost = hasDeliveryCost.get();
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    // read viewModel.priceRange
                    ObservableField<CharSequence> priceRange = viewModel != null ? viewModel.priceRange : null;
                    updateRegistration(11, priceRange);
                    if (priceRange != null) {
                        viewModelPriceRangeGet = priceRange.get();
                    }
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                    // read viewModel.deliveryTime
                    ObservableField<String> deliveryTime = viewModel != null ? viewModel.deliveryTime : null;
                    updateRegistration(12, deliveryTime);
                    if (deliveryTime != null) {
                        viewModelDeliveryTimeGet = deliveryTime.get();
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                    // read viewModel.rank
                    ObservableField<String> rank = viewModel != null ? viewModel.rank : null;
                    updateRegistration(13, rank);
                    if (rank != null) {
                        viewModelRankGet = rank.get();
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    // read viewModel.showAdLabel
                    ObservableBoolean showAdLabel = viewModel != null ? viewModel.showAdLabel : null;
                    updateRegistration(14, showAdLabel);
                    if (showAdLabel != null) {
                        viewModelShowAdLabel = showAdLabel.get();
                    }
            }
            if ((dirtyFlags & 0x68000L) != 0) {

                    // read viewModel.vendorName
                    ObservableField<String> vendorName = viewModel != null ? viewModel.vendorName : null;
                    updateRegistration(15, vendorName);
                    if (vendorName != null) {
                        viewModelVendorNameGet = vendorName.get();
                    }
            }
            if ((dirtyFlags & 0x70000L) != 0) {

                    // read viewModel.vendorCategory
                    ObservableField<String> vendorCategory = viewModel != null ? viewModel.vendorCategory : null;
                    updateRegistration(16, vendorCategory);
                    if (vendorCategory != null) {
                        viewModelVendorCategoryGet = vendorCategory.get();
                    }
            }
        }
        // Each view is written only under the same mask as the read that produced its value. A
        // view therefore never receives a default that this pass did not actually read.
        if ((dirtyFlags & 0x64000L) != 0) {
            ViewUtilsKt.setViewVisibility(this.adLabel, viewModelShowAdLabel);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            ViewUtilsKt.loadImage(this.brandImage, viewModelBrandImageUrlGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryCostText, viewModelDeliveryCostGet);
        }
        // Each separator follows its text's flag, so the two are shown or hidden together. The
        // rank and price-range pairs below follow the same rule.
        if ((dirtyFlags & 0x60400L) != 0) {
            ViewUtilsKt.setViewVisibility(this.deliveryCostText, viewModelHasDeliveryCost);
            ViewUtilsKt.setViewVisibility(this.deliveryCostSeparator, viewModelHasDeliveryCost);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryTimeText, viewModelDeliveryTimeGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            ViewUtilsKt.setViewVisibility(this.deliveryTimeText, viewModelHasDeliveryTime);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            ViewUtilsKt.setImageResourceId(this.favoriteIcon, favoriteIconResource);
        }
        // Listeners are attached only on bit 18, that is after invalidateAll, and not on model
        // changes. They look up this.viewModel at click time, so a new model needs no
        // reattachment. mboundView2 gets its listener through ViewUtils.setDebouncedClickListener,
        // while favoriteIcon gets a plain one.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.favoriteIcon.setOnClickListener(mCallback4);
            ViewUtils.setDebouncedClickListener(this.mboundView2, mCallback5);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            ViewUtilsKt.setViewVisibility(this.favoriteIcon, viewModelShowFavorites);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            TextViewBindingAdapter.setText(this.priceRangeText, viewModelPriceRangeGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            ViewUtilsKt.setViewVisibility(this.priceRangeText, viewModelHasPriceRange);
            ViewUtilsKt.setViewVisibility(this.priceRangeSeparator, viewModelHasPriceRange);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            TextViewBindingAdapter.setText(this.rankText, viewModelRankGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            ViewUtilsKt.setViewVisibility(this.rankText, viewModelHasRank);
            ViewUtilsKt.setViewVisibility(this.rankSeparator, viewModelHasRank);
        }
        // When both are dirty in one pass, the list's visibility is set before its items are
        // added.
        if ((dirtyFlags & 0x60100L) != 0) {
            ViewUtilsKt.setGroupVisibility(this.promotionalRecycler, viewModelHasPromotionalImages);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            ViewUtilsKt.addAdapterItems(this.promotionalRecycler, viewModelPromotionalImages);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            this.tagsLayout.setVisibility(stickersVisibility);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            TextViewBindingAdapter.setText(this.vendorCategoryText, viewModelVendorCategoryGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            TextViewBindingAdapter.setText(this.vendorNameText, viewModelVendorNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id given to each OnClickListener in the constructor; an unknown id does
        // nothing. Without a view model, neither click has any effect.
        switch(sourceId) {
            // Source id 1, from mCallback5 on mboundView2. Gathers the vendor item's fields and
            // opens it through the model's click listener. url and vendorName become "" when null,
            // while externalUrl, brandImageUrl and componentName are passed as they are. The last
            // argument is always "".
            case 1: {
                // viewModel
                VendorPromotionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // viewModel.clickListener
                    VendorProductsClickListener viewModelClickListener = viewModel.clickListener;
                    // viewModel.vendorItem
                    DashBoardModel viewModelVendorItem = viewModel.vendorItem;

                    // Once a model is bound, its vendorItem must be non-null, and its
                    // clickListener must be a VendorProductListViewHolder, since it is cast to
                    // that type before the call.
                    java.lang.String viewModelVendorItemGetUrl = viewModelVendorItem.getUrl();
                    // viewModel.vendorItem.getUrl() ?: ""
                    java.lang.String viewModelVendorItemGetUrlOrEmpty = viewModelVendorItemGetUrl == null ? "" : viewModelVendorItemGetUrl;
                    java.lang.String viewModelVendorItemGetExternalUrl = viewModelVendorItem.getExternalUrl();
                    java.lang.String viewModelVendorItemGetBrandImageUrl = viewModelVendorItem.getBrandImageUrl();
                    java.lang.String viewModelVendorItemGetComponentName = viewModelVendorItem.getComponentName();
                    java.lang.String viewModelVendorItemGetVendorName = viewModelVendorItem.getVendorName();
                    // viewModel.vendorItem.getVendorName() ?: ""
                    java.lang.String viewModelVendorItemGetVendorNameOrEmpty = viewModelVendorItemGetVendorName == null ? "" : viewModelVendorItemGetVendorName;

                        ((VendorProductListViewHolder) viewModelClickListener).openVendorProduct(
                    viewModelVendorItemGetUrlOrEmpty, viewModelVendorItemGetExternalUrl, viewModelVendorItemGetBrandImageUrl, viewModelVendorItemGetComponentName, viewModelVendorItemGetVendorNameOrEmpty, "");
                }
                break;
            }
            // Source id 2, from mCallback4 on favoriteIcon. If the current value equals the
            // constant being tested, it is replaced by the other constant; anything else,
            // including null, becomes the tested constant. The write fires the field's change,
            // onFieldChange sets 0x20 for slot 5, and the next pass reloads the icon.
            case 2: {
                // viewModel
                VendorPromotionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // viewModel.placeholderImage
                    ObservableField<Integer> viewModelPlaceholderImage = viewModel.placeholderImage;
                    // viewModel.placeholderImage.get()
                    java.lang.Integer viewModelPlaceholderImageGet = viewModelPlaceholderImage.get();

                    // switch the favorite icon between its two drawables
                    viewModelPlaceholderImage.set(viewModelPlaceholderImageGet != null && viewModelPlaceholderImageGet.intValue() == 2131231273 ? 2131231272 : 2131231273);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.promotionalImages
        flag 1 (0x2L): viewModel.hasRank
        flag 2 (0x4L): viewModel.hasPriceRange
        flag 3 (0x8L): viewModel.brandImageUrl
        flag 4 (0x10L): viewModel.hasDeliveryTime
        flag 5 (0x20L): viewModel.placeholderImage
        flag 6 (0x40L): viewModel.deliveryCost
        flag 7 (0x80L): viewModel.hasStickers
        flag 8 (0x100L): viewModel.hasPromotionalImages
        flag 9 (0x200L): viewModel.showFavorites
        flag 10 (0x400L): viewModel.hasDeliveryCost
        flag 11 (0x800L): viewModel.priceRange
        flag 12 (0x1000L): viewModel.deliveryTime
        flag 13 (0x2000L): viewModel.rank
        flag 14 (0x4000L): viewModel.showAdLabel
        flag 15 (0x8000L): viewModel.vendorName
        flag 16 (0x10000L): viewModel.vendorCategory
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
