/*
 * Keeps a product card's views in step with a ProductViewModel and turns taps on the card into
 * view model calls. Observable fields of the view model report changes through onFieldChange,
 * which sets one bit per field in mDirtyFlags and schedules a rebind. executeBindings then takes
 * and clears those bits, reads only the values behind them, and writes only the views that depend
 * on them. setViewModel and invalidateAll set the two high bits, and every mask includes those
 * bits, so they force the whole card to be recomputed. Ten OnClickListener callbacks share one
 * dispatcher, _internalCallbackOnClick, which picks the view model action by the callback's id.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import listeners.FavoritesClickListener;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.productlist.domain.ProductViewModel;
import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.productselector.ColorRadioGroup;
import com.solvelia.widget.favorites.FavouritesButton;
import com.solvelia.widget.promotionview.PromotionTagsView;
import com.solvelia.widget.promotionview.PromotionTagsViewData;

/**
 * Binds a ProductViewModel to the product card views and receives the card's clicks through
 * OnClickListener.Listener. Bits 0x1 to 0x20000 in mDirtyFlags belong to observable fields with local ids 0
 * to 17, in the same order as onFieldChange (0x1 is variantStockDelta, 0x20000 is priceText).
 * 0x40000 is the view model variable and 0x80000 is a full rebind. executeBindings rewrites only
 * the views whose bits are set.
 */
public final class ProductCardBinding7 extends ProductCardBindingBase implements OnClickListener.Listener {

    /**
     * Filled in the static block with a single entry that puts the wishList_float view at slot 28
     * of the array mapBindings returns.
     */
    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    // one bit per observed field, plus view model and full rebind bits
    public long mDirtyFlags = -1L;

    /**
     * Each callback wraps this binding with an id from 1 to 10; a click calls
     * _internalCallbackOnClick with that id, so the id, not the field name, decides the action.
     */
    public final OnClickListener mCallback9;
    public final OnClickListener mCallback8;
    public final OnClickListener mCallback10;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback5;

    static {
        sViewIndexes.put(R.id.wishList_float, 28);
    }

    /**
     * Asks mapBindings for a 29-slot array, so valid view indexes run from 0 to 28, then hands it
     * to the private constructor.
     */
    public ProductCardBinding7(@NonNull View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 29, null, sViewIndexes));
    }

    /**
     * The slot order of bindings must match the casts below: slot 0 is the root ConstraintLayout,
     * and the others are cast to the view types the base class expects. A layout with a different
     * view at an index fails here with a ClassCastException.
     */
    private ProductCardBinding7(@NonNull View rootView, @NonNull Object[] bindings) {
        // Each cast view becomes a field of the base class, and the rest of this class reaches the
        // views only through those fields.
        super(null, rootView, (TextView) bindings[5], (ImageView) bindings[13], (ColorRadioGroup) bindings[10], (ConstraintLayout) bindings[9], (TextView) bindings[11], (FavouritesButton) bindings[3], (ImageView) bindings[25], (ImageView) bindings[26], (ImageView) bindings[4], (ImageView) bindings[17], (CardView) bindings[1], (TextView) bindings[7], (TextView) bindings[8], (PromotionTagsView) bindings[2], (ProgressBar) bindings[22], (TextView) bindings[18], (TextView) bindings[27], (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[23], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[24], (View) bindings[16], (View) bindings[19], (View) bindings[20], (View) bindings[21]);
        // Clears each view's tag now that mapBindings has found it, so the tag can no longer be
        // mistaken for a binding marker.
        this.brandText.setTag(null);
        this.countryIcon.setTag(null);
        this.colorGroup.setTag(null);
        this.colorLayout.setTag(null);
        this.variantCountText.setTag(null);
        this.favouritesButton.setTag(null);
        this.plusButton.setTag(null);
        this.minusButton.setTag(null);
        this.productImage.setTag(null);
        this.addButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.productCard.setTag(null);
        this.formatText.setTag(null);
        this.sellerText.setTag(null);
        this.promotionTags.setTag(null);
        this.progressBar.setTag(null);
        this.addText.setTag(null);
        this.lowerPriceText.setTag(null);
        this.quantityText.setTag(null);
        this.productNameText.setTag(null);
        this.quantityLabelText.setTag(null);
        this.pesablesPriceText.setTag(null);
        this.priceText.setTag(null);
        this.maxQuantityText.setTag(null);
        this.addArea.setTag(null);
        this.quantityBackground.setTag(null);
        this.plusArea.setTag(null);
        this.minusArea.setTag(null);
        // Links the binding to rootView so it can later be looked up from the root view.
        setRootTag(rootView);
        // Ids 1 to 10 must match the cases in _internalCallbackOnClick; an id with no case makes
        // its click do nothing.
        mCallback9 = new OnClickListener(this, 9);
        mCallback8 = new OnClickListener(this, 8);
        mCallback10 = new OnClickListener(this, 10);
        mCallback3 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        // Runs last so the first pass sees a full rebind and attaches the click listeners;
        // mViewModel is still null then, so every observable read yields its default.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending field bits. Nothing is lost in
            // effect, because every mask tested in executeBindings includes 0x80000 and so
            // recomputes all values anyway.
            mDirtyFlags = 0x80000L;
        }
        // Schedules a pending-bindings pass, which ends in executeBindings; calling it several
        // times before that pass runs still gives one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a field, the view model or a full rebind, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variable, Object variableObject) {
        boolean variableSet = true;
        // Only variable id 163 is accepted, and it must hold a ProductViewModel or the cast
        // throws; for any other id nothing changes and false is returned.
        if (163 == variable) {
            setViewModel((ProductViewModel) variableObject);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ProductViewModel viewModel) {
        // The field is written outside the lock; executeBindings copies it into a local once per
        // pass, so a pass uses either the old or the new model throughout.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x40000 is inside every field mask, so a new view model re-reads all values and
            // re-registers all eighteen observables. Unlike 0x80000, it does not reattach click
            // listeners, which have no need of it.
            mDirtyFlags |= 0x40000L;
        }
        // Tells property listeners on this binding that the view model variable changed.
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local field id, as passed to updateRegistration in executeBindings, to
        // its dirty bit; true asks for a rebind and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVariantStockDelta(fieldId);
            case 1 :
                return onChangeViewModelPromotionTagsData(fieldId);
            case 2 :
                return onChangeViewModelIsPriceLabelVisible(fieldId);
            case 3 :
                return onChangeViewModelIsFavorite(fieldId);
            case 4 :
                return onChangeViewModelShowPesablesPrice(fieldId);
            case 5 :
                return onChangeViewModelHasLowerPrice(fieldId);
            case 6 :
                return onChangeViewModelUnitOfMeasure(fieldId);
            case 7 :
                return onChangeViewModelIsInCart(fieldId);
            case 8 :
                return onChangeViewModelQuantityCount(fieldId);
            case 9 :
                return onChangeViewModelIsMaxQuantityReached(fieldId);
            case 10 :
                return onChangeViewModelProductImage(fieldId);
            case 11 :
                return onChangeViewModelShowAddButton(fieldId);
            case 12 :
                return onChangeViewModelAnalyticsSource(fieldId);
            case 13 :
                return onChangeViewModelShowProgress(fieldId);
            case 14 :
                return onChangeViewModelShowRegularPrice(fieldId);
            case 15 :
                return onChangeViewModelQuantityLabel(fieldId);
            case 16 :
                return onChangeViewModelHasDiscount(fieldId);
            case 17 :
                // Handled inline with the same rule as the helpers: only fieldId 0, sent when the
                // observable's value is set, marks bit 0x20000.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Every onChange helper below follows this pattern: fieldId 0 sets the field's single bit
     * under the lock and returns true, while any other fieldId is ignored and returns false.
     */
    public final boolean onChangeViewModelVariantStockDelta(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelPromotionTagsData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 appears in mask 0xc0104 as well as 0xc0004, so a label change recomputes both the
     * price text's visibility and the quantity text's visibility.
     */
    public final boolean onChangeViewModelIsPriceLabelVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelIsFavorite(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelShowPesablesPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelHasLowerPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 feeds four texts (the max-quantity message, the pesables price, the lower price and
     * the price text), because each of their format calls takes the unit as an argument.
     */
    public final boolean onChangeViewModelUnitOfMeasure(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelIsInCart(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 refreshes the quantity text and also falls inside mask 0xc0104, so the quantity's
     * visibility is recomputed too.
     */
    public final boolean onChangeViewModelQuantityCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 shares mask 0xc2200 with the progress bit 0x2000, because the max-quantity message
     * depends on both values.
     */
    public final boolean onChangeViewModelIsMaxQuantityReached(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelProductImage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelShowAddButton(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelAnalyticsSource(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 drives both the progress bar and, through mask 0xc2200, the max-quantity message.
     */
    public final boolean onChangeViewModelShowProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelShowRegularPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelQuantityLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelHasDiscount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the bits and clears the field in one locked step. A change that arrives during
            // the pass then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so that every value below comes from the same model even if setViewModel runs
        // meanwhile.
        ProductViewModel viewModel = mViewModel;
        String priceTextValue = null;
        ObservableField<Integer> viewModelQuantityCount = null;
        boolean hasVariantStockDelta = false;
        boolean hasPromotionTags = false;
        boolean isMaxQuantityReached = false;
        Integer quantityCountValue = null;
        boolean showProgress = false;
        boolean favouritesVisible = false;
        String sellerName = null;
        Drawable lowerPriceBackground = null;
        int pesablesPriceColor = 0;
        PromotionTagsViewData promotionTagsData = null;
        int priceTextVisibility = 0;
        String maxQuantityMessage = null;
        String quantityCountLabel = null;
        String productImageUrl = null;
        String pesablesPriceValue = null;
        String lowerPriceValue = null;
        int priceTextColor = 0;
        int progressVisibility = 0;
        String quantityLabel = null;
        boolean isPriceLabelVisible = false;
        int lowerPriceVisibility = 0;
        int formatVisibility = 0;
        String format = null;
        int pesablesPriceVisibility = 0;
        FavoritesClickListener favoritesHandler = null;
        String brand = null;
        int countryIconRes = 0;
        String variantStockDeltaText = null;
        String productName = null;
        boolean isFavorite = false;
        ObservableBoolean viewModelShowProgress = null;
        int inCartVisibility = 0;
        int addButtonVisibility = 0;

        // Mask 0xfffff covers all twenty bits, from the eighteen fields up to the full-rebind bit;
        // with none set, only the second stage runs, and it finds no branch bits.
        if ((dirtyFlags & 0xfffffL) != 0L) {
            if ((dirtyFlags & 0xc0001L) != 0L) {
                ObservableField<Integer> viewModelVariantStockDelta = null;
                if (viewModel != null) {
                    viewModelVariantStockDelta = viewModel.getVariantStockDelta();
                }
                // Registers this binding as listener for local id 0, replacing any earlier
                // observable; with a null model it passes null, which drops the old registration.
                updateRegistration(0, viewModelVariantStockDelta);
                Integer variantStockDelta = null;
                if (viewModelVariantStockDelta != null) {
                    variantStockDelta = viewModelVariantStockDelta.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing model or an empty field
                // hides the delta text.
                int variantStockDeltaValue = ViewDataBinding.safeUnbox(variantStockDelta);
                variantStockDeltaText = String.format("+%d", variantStockDelta);
                hasVariantStockDelta = variantStockDeltaValue > 0;
            }
            // These getters are plain values, not observables. They are re-read only on a new view
            // model or a full rebind, so later changes to them stay off screen until setViewModel
            // or invalidateAll.
            long viewModelFlags = dirtyFlags & 0xc0000L;
            if (viewModelFlags != 0L) {
                boolean priceChanged = false;
                if (viewModel != null) {
                    priceChanged = viewModel.getPriceChanged();
                    countryIconRes = viewModel.getCountryIconRes();
                    favouritesVisible = viewModel.isFeatureEnabled();
                    sellerName = viewModel.getSellerName();
                    format = viewModel.getFormat();
                    productName = viewModel.getProductName();
                    favoritesHandler = viewModel.getFavoritesHandler();
                    brand = viewModel.getBrand();
                }
                if (viewModelFlags != 0L) {
                    // Records in the local copy which branch priceChanged took; no later step in
                    // this pass reads these two bits.
                    dirtyFlags |= priceChanged ? 2147483648L : 1073741824L;
                }
                lowerPriceVisibility = priceChanged ? View.VISIBLE : View.INVISIBLE;
                boolean formatEmpty = TextUtils.isEmpty(format);
                if ((dirtyFlags & 0xc0000L) != 0L) {
                    dirtyFlags |= formatEmpty ? 35184372088832L : 17592186044416L;
                }
                formatVisibility = formatEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc0002L) != 0L) {
                ObservableField<PromotionTagsViewData> viewModelPromotionTagsData = null;
                if (viewModel != null) {
                    // Read as a field, not through a getter, but it is registered and observed
                    // like the others.
                    viewModelPromotionTagsData = viewModel.promotionTagsData;
                }
                updateRegistration(1, viewModelPromotionTagsData);
                if (viewModelPromotionTagsData != null) {
                    promotionTagsData = viewModelPromotionTagsData.get();
                }
                // Tags show only when the field holds data; a null value hides the promotion view.
                hasPromotionTags = promotionTagsData != null;
            }
            // Mask 0xc0104 adds the quantity count bit because quantity visibility needs
            // isPriceLabelVisible even when only the count changed.
            if ((dirtyFlags & 0xc0104L) != 0L) {
                ObservableBoolean viewModelIsPriceLabelVisible = null;
                if (viewModel != null) {
                    viewModelIsPriceLabelVisible = viewModel.isPriceLabelVisible();
                }
                updateRegistration(2, viewModelIsPriceLabelVisible);
                if (viewModelIsPriceLabelVisible != null) {
                    isPriceLabelVisible = viewModelIsPriceLabelVisible.get();
                }
                if ((dirtyFlags & 0xc0004L) != 0L) {
                    dirtyFlags |= isPriceLabelVisible ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0xc0104L) != 0L) {
                    dirtyFlags |= isPriceLabelVisible ? 0x200000000L : 0x100000000L;
                }
                priceTextVisibility = (dirtyFlags & 0xc0004L) != 0L && !isPriceLabelVisible ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc0008L) != 0L) {
                ObservableBoolean viewModelIsFavorite = null;
                if (viewModel != null) {
                    viewModelIsFavorite = viewModel.isFavorite();
                }
                updateRegistration(3, viewModelIsFavorite);
                if (viewModelIsFavorite != null) {
                    isFavorite = viewModelIsFavorite.get();
                }
            }
            // Stored in a local so the same mask test is reused after the read below.
            long pesablesFlags = dirtyFlags & 0xc0010L;
            if (pesablesFlags != 0L) {
                ObservableBoolean viewModelShowPesablesPrice = null;
                if (viewModel != null) {
                    viewModelShowPesablesPrice = viewModel.getShowPesablesPrice();
                }
                updateRegistration(4, viewModelShowPesablesPrice);
                boolean showPesablesPrice = false;
                if (viewModelShowPesablesPrice != null) {
                    showPesablesPrice = viewModelShowPesablesPrice.get();
                }
                if (pesablesFlags != 0L) {
                    dirtyFlags |= showPesablesPrice ? 2199023255552L : 1099511627776L;
                }
                // INVISIBLE keeps the pesables price text's place when it is hidden, so the card
                // layout does not shift.
                pesablesPriceVisibility = showPesablesPrice ? View.VISIBLE : View.INVISIBLE;
            }
            long lowerPriceFlags = dirtyFlags & 0xc0020L;
            if (lowerPriceFlags != 0L) {
                ObservableBoolean viewModelHasLowerPrice = null;
                if (viewModel != null) {
                    viewModelHasLowerPrice = viewModel.getHasLowerPrice();
                }
                updateRegistration(5, viewModelHasLowerPrice);
                boolean hasLowerPrice = false;
                if (viewModelHasLowerPrice != null) {
                    hasLowerPrice = viewModelHasLowerPrice.get();
                }
                if (lowerPriceFlags != 0L) {
                    dirtyFlags |= hasLowerPrice ? 536870912L : 268435456L;
                }
                // Picks one of two drawables by hasLowerPrice, using the lower price view's
                // context to resolve it.
                lowerPriceBackground = ResourceImage.loadDrawable(lowerPriceText.getContext(), hasLowerPrice ? 2131232515 : 2131232279);
            }
            String unitOfMeasure = null;
            // Mask 0xe1040 reads the unit whenever any of its dependents is recomputed (the unit
            // itself, the analytics source or the price text), so each format call below gets a
            // current unit.
            if ((dirtyFlags & 0xe1040L) != 0L) {
                ObservableField<String> viewModelUnitOfMeasure = null;
                if (viewModel != null) {
                    viewModelUnitOfMeasure = viewModel.getUnitOfMeasure();
                }
                updateRegistration(6, viewModelUnitOfMeasure);
                if (viewModelUnitOfMeasure != null) {
                    unitOfMeasure = viewModelUnitOfMeasure.get();
                }
                if ((dirtyFlags & 0xc0040L) != 0L) {
                    // Only the unit or a model change rebuilds this message, with the unit as its
                    // single argument; a null unit is formatted as "null".
                    maxQuantityMessage = String.format(maxQuantityText.getResources().getString(2132084273), unitOfMeasure);
                }
            }
            long inCartFlags = dirtyFlags & 0xc0080L;
            if (inCartFlags != 0L) {
                ObservableBoolean viewModelIsInCart = null;
                if (viewModel != null) {
                    viewModelIsInCart = viewModel.isInCart();
                }
                updateRegistration(7, viewModelIsInCart);
                boolean isInCart = false;
                if (viewModelIsInCart != null) {
                    isInCart = viewModelIsInCart.get();
                }
                if (inCartFlags != 0L) {
                    dirtyFlags |= isInCart ? 549755813888L : 274877906944L;
                }
                inCartVisibility = isInCart ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xc0100L) != 0L) {
                if (viewModel != null) {
                    viewModelQuantityCount = viewModel.getQuantityCount();
                }
                updateRegistration(8, viewModelQuantityCount);
                // Kept in locals because the second stage may reuse both the observable and its
                // value.
                quantityCountValue = viewModelQuantityCount != null ? viewModelQuantityCount.get() : null;
                // The count is passed boxed, so a null count is formatted as "null", not 0.
                quantityCountLabel = String.format(quantityText.getResources().getString(2132083518), quantityCountValue);
            }
            // Reads the flag on a progress change too, because the max-quantity visibility
            // combines both values.
            long maxQuantityReachedFlags = dirtyFlags & 0xc2200L;
            if (maxQuantityReachedFlags != 0L) {
                ObservableBoolean viewModelIsMaxQuantityReached = null;
                if (viewModel != null) {
                    viewModelIsMaxQuantityReached = viewModel.isMaxQuantityReached();
                }
                updateRegistration(9, viewModelIsMaxQuantityReached);
                if (viewModelIsMaxQuantityReached != null) {
                    isMaxQuantityReached = viewModelIsMaxQuantityReached.get();
                }
                if (maxQuantityReachedFlags != 0L) {
                    dirtyFlags |= isMaxQuantityReached ? 0x2000000000L : 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0L) {
                ObservableField<String> viewModelProductImage = null;
                if (viewModel != null) {
                    viewModelProductImage = viewModel.getProductImage();
                }
                updateRegistration(10, viewModelProductImage);
                if (viewModelProductImage != null) {
                    productImageUrl = viewModelProductImage.get();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0L) {
                // getFormattedUnitPrice is not observable, so this text refreshes only through the
                // unit bit or a model change.
                String formattedUnitPrice = viewModel != null ? viewModel.getFormattedUnitPrice() : null;
                pesablesPriceValue = String.format(pesablesPriceText.getResources().getString(2132082839), formattedUnitPrice, unitOfMeasure);
            }
            long addButtonFlags = dirtyFlags & 0xc0800L;
            if (addButtonFlags != 0L) {
                ObservableBoolean viewModelShowAddButton = null;
                if (viewModel != null) {
                    viewModelShowAddButton = viewModel.getShowAddButton();
                }
                updateRegistration(11, viewModelShowAddButton);
                boolean showAddButton = false;
                if (viewModelShowAddButton != null) {
                    showAddButton = viewModelShowAddButton.get();
                }
                if (addButtonFlags != 0L) {
                    dirtyFlags |= showAddButton ? 2097152L : 1048576L;
                }
                // Drives three views at once (the add button, its text and its touch area).
                addButtonVisibility = showAddButton ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xc1040L) != 0L) {
                ObservableField<String> viewModelAnalyticsSource = null;
                if (viewModel != null) {
                    viewModelAnalyticsSource = viewModel.getAnalyticsSource();
                }
                updateRegistration(12, viewModelAnalyticsSource);
                String analyticsSource = viewModelAnalyticsSource != null ? viewModelAnalyticsSource.get() : null;
                lowerPriceValue = String.format(lowerPriceText.getResources().getString(2132082839), analyticsSource, unitOfMeasure);
            }
            long progressFlags = dirtyFlags & 0xc2000L;
            if (progressFlags != 0L) {
                if (viewModel != null) {
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                updateRegistration(13, viewModelShowProgress);
                if (viewModelShowProgress != null) {
                    showProgress = viewModelShowProgress.get();
                }
                if (progressFlags != 0L) {
                    dirtyFlags |= showProgress ? 0x800000000L : 0x400000000L;
                }
                progressVisibility = showProgress ? View.VISIBLE : View.INVISIBLE;
            }
            long regularPriceFlags = dirtyFlags & 0xc4000L;
            if (regularPriceFlags != 0L) {
                ObservableBoolean viewModelShowRegularPrice = null;
                if (viewModel != null) {
                    viewModelShowRegularPrice = viewModel.getShowRegularPrice();
                }
                updateRegistration(14, viewModelShowRegularPrice);
                boolean showRegularPrice = false;
                if (viewModelShowRegularPrice != null) {
                    showRegularPrice = viewModelShowRegularPrice.get();
                }
                if (regularPriceFlags != 0L) {
                    dirtyFlags |= showRegularPrice ? 33554432L : 16777216L;
                }
                // Picks one of two color resources by showRegularPrice, resolved against
                // priceText.
                priceTextColor = ViewDataBinding.getColorFromResource(priceText, showRegularPrice ? 2131099651 : 2131099735);
            }
            if ((dirtyFlags & 0xc8000L) != 0L) {
                ObservableField<String> viewModelQuantityLabel = null;
                if (viewModel != null) {
                    viewModelQuantityLabel = viewModel.getQuantityLabel();
                }
                updateRegistration(15, viewModelQuantityLabel);
                if (viewModelQuantityLabel != null) {
                    quantityLabel = viewModelQuantityLabel.get();
                }
            }
            // Mask 0xd0000 pairs the discount bit 0x10000 with the model bits.
            long discountFlags = dirtyFlags & 0xd0000L;
            if (discountFlags != 0L) {
                ObservableBoolean viewModelHasDiscount = null;
                if (viewModel != null) {
                    viewModelHasDiscount = viewModel.getHasDiscount();
                }
                updateRegistration(16, viewModelHasDiscount);
                boolean hasDiscount = false;
                if (viewModelHasDiscount != null) {
                    hasDiscount = viewModelHasDiscount.get();
                }
                if (discountFlags != 0L) {
                    dirtyFlags |= hasDiscount ? 134217728L : 67108864L;
                }
                // Uses the same pair of colors as the price text, here chosen by hasDiscount.
                pesablesPriceColor = ViewDataBinding.getColorFromResource(pesablesPriceText, hasDiscount ? 2131099651 : 2131099735);
            }
            if ((dirtyFlags & 0xe0040L) != 0L) {
                ObservableField<String> viewModelPriceText = null;
                if (viewModel != null) {
                    viewModelPriceText = viewModel.getPriceText();
                }
                updateRegistration(17, viewModelPriceText);
                String priceTextRaw = null;
                if (viewModelPriceText != null) {
                    priceTextRaw = viewModelPriceText.get();
                }
                // Rebuilt on a price text change, a unit change or a model change, with the raw
                // price and the unit as the two format arguments.
                priceTextValue = String.format(priceText.getResources().getString(2132082839), priceTextRaw, unitOfMeasure);
            }
        }

        // The second stage computes values that depend on two observables, and it runs only for
        // the branches the first stage marked.
        boolean quantityVisible = false;
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (viewModel != null) {
                viewModelQuantityCount = viewModel.getQuantityCount();
            }
            updateRegistration(8, viewModelQuantityCount);
            // Shown only for a non-zero count; null unboxes to 0. For example, label visible with
            // count 2 gives true, and count 0 gives false.
            quantityVisible = ViewDataBinding.safeUnbox(viewModelQuantityCount != null ? viewModelQuantityCount.get() : quantityCountValue) != 0;
        }
        boolean notShowingProgress = false;
        // Progress is read here only when the maximum was reached, because only then does it
        // matter for the message.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            if (viewModel != null) {
                viewModelShowProgress = viewModel.getShowProgress();
            }
            updateRegistration(13, viewModelShowProgress);
            if (viewModelShowProgress != null) {
                showProgress = viewModelShowProgress.get();
            }
            if ((dirtyFlags & 0xc2000L) != 0L) {
                dirtyFlags |= showProgress ? 0x800000000L : 0x400000000L;
            }
            notShowingProgress = !showProgress;
        }
        // the quantity is only shown while the price label is visible
        if ((dirtyFlags & 0xc0104L) == 0L || !isPriceLabelVisible) {
            quantityVisible = false;
        }
        long maxQuantityFlags = dirtyFlags & 0xc2200L;
        int maxQuantityVisibility = 0;
        if (maxQuantityFlags != 0L) {
            // The message shows only when the maximum is reached and no progress is shown: reached
            // with progress hidden gives VISIBLE, and either false gives INVISIBLE.
            if (!isMaxQuantityReached) {
                notShowingProgress = false;
            }
            if (maxQuantityFlags != 0L) {
                dirtyFlags |= notShowingProgress ? 8796093022208L : 4398046511104L;
            }
            maxQuantityVisibility = notShowingProgress ? View.VISIBLE : View.INVISIBLE;
        }

        // These views depend only on plain getters, so they are written only on a model change or
        // a full rebind.
        if ((dirtyFlags & 0xc0000L) != 0L) {
            TextViewBindingAdapter.setText(brandText, brand);
            ViewUtilsKt.setImageRes(countryIcon, countryIconRes);
            ViewUtilsKt.setVisible(favouritesButton, favouritesVisible);
            FavouritesButton.setFavoritesClickListener(favouritesButton, favoritesHandler);
            TextViewBindingAdapter.setText(formatText, format);
            formatText.setVisibility(formatVisibility);
            TextViewBindingAdapter.setText(sellerText, sellerName);
            lowerPriceText.setVisibility(lowerPriceVisibility);
            TextViewBindingAdapter.setText(productNameText, productName);
        }
        if ((dirtyFlags & 0xc0010L) != 0L) {
            countryIcon.setVisibility(pesablesPriceVisibility);
            pesablesPriceText.setVisibility(pesablesPriceVisibility);
        }
        // Listeners are attached only on a full rebind. Each callback reads mViewModel when
        // clicked, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x80000L) != 0L) {
            this.colorGroup.setOnClickListener(mCallback3);
            this.colorLayout.setOnClickListener(mCallback2);
            ViewUtils.setOnSingleClickAddToCart(this.plusButton, this.mCallback9);
            ViewUtils.setOnSingleClickAddToCart(this.minusButton, this.mCallback10);
            ViewUtils.setOnSingleClickAddToCart(this.addButton, this.mCallback5);
            ViewUtils.setOnSingleClickGoToProductDetail(this.productCard, this.mCallback1);
            ViewUtils.setOnSingleClickAddToCart(this.addText, this.mCallback6);
            ViewUtils.setOnSingleClickAddToCart(this.addArea, this.mCallback4);
            ViewUtils.setOnSingleClickAddToCart(this.plusArea, this.mCallback7);
            ViewUtils.setOnSingleClickAddToCart(this.minusArea, this.mCallback8);
        }
        if ((dirtyFlags & 0xc0001L) != 0L) {
            ViewUtilsKt.setVisible(variantCountText, hasVariantStockDelta);
            TextViewBindingAdapter.setText(variantCountText, variantStockDeltaText);
        }
        if ((dirtyFlags & 0xc0008L) != 0L) {
            FavouritesButton.setFavourite(favouritesButton, isFavorite);
        }
        // All six stepper views share the in-cart visibility, so the stepper shows or hides as one
        // unit.
        if ((dirtyFlags & 0xc0080L) != 0L) {
            plusButton.setVisibility(inCartVisibility);
            minusButton.setVisibility(inCartVisibility);
            quantityLabelText.setVisibility(inCartVisibility);
            quantityBackground.setVisibility(inCartVisibility);
            plusArea.setVisibility(inCartVisibility);
            minusArea.setVisibility(inCartVisibility);
        }
        if ((dirtyFlags & 0xc0400L) != 0L) {
            // Passes the URL as read; it is null when the model or its image field is empty.
            ViewUtilsKt.loadImage(productImage, productImageUrl);
        }
        if ((dirtyFlags & 0xc0800L) != 0L) {
            addButton.setVisibility(addButtonVisibility);
            addText.setVisibility(addButtonVisibility);
            addArea.setVisibility(addButtonVisibility);
        }
        // Data and shown state come from the same read, so an empty tag field both clears and
        // hides the view.
        if ((dirtyFlags & 0xc0002L) != 0L) {
            PromotionTagsView.setPromotionTagsViewData(promotionTags, promotionTagsData);
            ViewUtilsKt.setShown(promotionTags, hasPromotionTags);
        }
        if ((dirtyFlags & 0xc2000L) != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xc0020L) != 0L) {
            lowerPriceText.setBackground(lowerPriceBackground);
        }
        if ((dirtyFlags & 0xc1040L) != 0L) {
            TextViewBindingAdapter.setText(lowerPriceText, lowerPriceValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0L) {
            TextViewBindingAdapter.setText(quantityText, quantityCountLabel);
        }
        // Written under the label mask, so a count change that keeps the label hidden still forces
        // the quantity text invisible.
        if ((dirtyFlags & 0xc0104L) != 0L) {
            ViewUtilsKt.setVisible(quantityText, quantityVisible);
        }
        if ((dirtyFlags & 0xc8000L) != 0L) {
            TextViewBindingAdapter.setText(quantityLabelText, quantityLabel);
        }
        if ((dirtyFlags & 0xc0040L) != 0L) {
            TextViewBindingAdapter.setText(pesablesPriceText, pesablesPriceValue);
            TextViewBindingAdapter.setText(maxQuantityText, maxQuantityMessage);
        }
        if ((dirtyFlags & 0xd0000L) != 0L) {
            ViewUtilsKt.setTextColor(pesablesPriceText, pesablesPriceColor);
        }
        if ((dirtyFlags & 0xe0040L) != 0L) {
            TextViewBindingAdapter.setText(priceText, priceTextValue);
        }
        if ((dirtyFlags & 0xc0004L) != 0L) {
            priceText.setVisibility(priceTextVisibility);
        }
        if ((dirtyFlags & 0xc4000L) != 0L) {
            ViewUtilsKt.setTextColor(priceText, priceTextColor);
        }
        // maxQuantityVisibility is computed only under this same mask, so a default INVISIBLE is
        // never written by mistake.
        if ((dirtyFlags & 0xc2200L) != 0L) {
            maxQuantityText.setVisibility(maxQuantityVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 9: {
                // localize variables for thread safety
                ProductViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.increaseQuantity();
                }
                break;
            }
            // Id 8 is the minus area's callback; it does the same as the minus button's id 10.
            case 8: {
                ProductViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.decreaseQuantity();
                }
                break;
            }
            case 10: {
                ProductViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.decreaseQuantity();
                }
                break;
            }
            // Id 3 belongs to the color group, so tapping the colors opens the product detail like
            // the card itself.
            case 3: {
                ProductViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openProductDetail();
                }
                break;
            }
            case 6: {
                ProductViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addToCart();
                }
                break;
            }
            // Id 7 is the plus area's callback and matches the plus button's id 9.
            case 7: {
                ProductViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.increaseQuantity();
                }
                break;
            }
            case 1: {
                ProductViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openProductDetail();
                }
                break;
            }
            // Ids 4, 5 and 6 come from the add area, the add button and the add text, so any of
            // them adds the product to the cart.
            case 4: {
                ProductViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addToCart();
                }
                break;
            }
            case 2: {
                ProductViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openProductDetail();
                }
                break;
            }
            case 5: {
                ProductViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addToCart();
                }
                break;
            }
            default:
                break;
        }
    }
}
