/*
 * Binds one product-card layout to a ProductItemViewModel and sends taps on its views back to that
 * model. The model and each observable it exposes own one bit in dirtyFlags. setViewModel,
 * invalidateAll and onFieldChange set those bits, and the base class is asked to rebind.
 * executeBindings then takes a copy of the bits, recomputes only the values whose bits are set,
 * and re-registers observers as it reads each value. It then writes those values into the views
 * that the superclass constructor received. Seven click listeners share _internalCallbackOnClick,
 * which reads the current model at tap time.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.address.util.ViewUtilsKt;
import app.bindings.CallbackHolder;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.catalog.viewmodel.ProductItemViewModel;
import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.productselector.ColorRadioGroup;
import com.solvelia.widget.favorites.FavouritesButton;
import com.solvelia.widget.promotionview.PromotionTagsView;
import com.solvelia.widget.promotionview.PromotionTagsViewData;
import com.solvelia.R;

/**
 * Hands the typed view references to ProductCardBinding4 through its constructor. It acts as the
 * Listener for its own OnClickListener objects, so every tap returns here with the source id the
 * listener was built with.
 */
public final class NavigationActions extends ProductCardBinding4
        implements OnClickListener.Listener {
    /**
     * Maps layout view ids to slots 24-28 of the 29-slot array that mapBindings fills. These views
     * have no binding expressions of their own, so they are found by id rather than by tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 25, value 33554432, which is the bit invalidateAll sets. Only this bit causes
     * executeBindings to attach the click listeners.
     */
    private static final int REBIND_FLAGS = 1 << 25;

    static {
        // These slots sit after slots 0-23, which the private constructor casts and passes to the
        // superclass.
        VIEW_IDS.put(R.id.layer, 24);
        VIEW_IDS.put(R.id.progressBar2, 25);
        VIEW_IDS.put(R.id.guidelineFav, 26);
        VIEW_IDS.put(R.id.guidelineLeft, 27);
        VIEW_IDS.put(R.id.guidelineRight, 28);
    }

    /**
     * Root of the card, taken from slot 0. It receives the highlight background and the
     * onImageClick listener.
     */
    @NonNull
    public final ConstraintLayout container;
    /**
     * Taken from slot 11 and wired to onIncrementClick, so a tap anywhere on it reaches source id
     * 4.
     */
    @NonNull
    public final View overlay;
    /**
     * Each listener field is built once in the constructor with a fixed source id. Its name does
     * not decide the action. The id does, through the switch in _internalCallbackOnClick, and the
     * field name may not match the method that id calls.
     */
    @NonNull
    public final OnClickListener onItemClick;
    @NonNull
    public final OnClickListener onRemoveClick;
    @NonNull
    public final OnClickListener onDecrementClick;
    @NonNull
    public final OnClickListener onIncrementClick;
    @NonNull
    public final OnClickListener onImageClick;
    @NonNull
    public final OnClickListener onAddClick;
    @NonNull
    public final OnClickListener onFavouriteClick;
    // Bits 0-23 mark observed view-model fields, bit 24 the view model, bit 25 a full rebind.
    public long dirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree and fills 29 slots. Tagged views land at their binding
     * index, and untagged views are found through VIEW_IDS.
     */
    public NavigationActions(
            @NonNull View view
    ) {
        this(view, ViewDataBinding.mapBindings(null, view, 29, null, VIEW_IDS));
    }

    /**
     * Slot order in the super call must match the superclass constructor's parameter order, since
     * each slot is cast to the type of the parameter at the same position. After the casts, every
     * bound view has the tag the layout gave it cleared, setRootTag links the root to this
     * binding, and the listeners are created before invalidateAll.
     */
    private NavigationActions(View view, Object[] bindings) {
        super(null, view, ((LinearLayout) bindings[22]), ((ConstraintLayout) bindings[17]), ((ColorRadioGroup) bindings[10]), ((ConstraintLayout) bindings[9]), ((TextView) bindings[12]), ((FavouritesButton) bindings[2]), ((ImageView) bindings[13]), ((TextView) bindings[3]), ((ImageView) bindings[1]), ((ImageButton) bindings[20]), ((ImageButton) bindings[21]), ((ProgressBar) bindings[23]), ((TextView) bindings[5]), ((TextView) bindings[8]), ((PromotionTagsView) bindings[4]), ((TextView) bindings[19]), ((TextView) bindings[18]), ((TextView) bindings[7]), ((TextView) bindings[6]), ((TextView) bindings[14]), ((TextView) bindings[15]), ((TextView) bindings[16]));
        this.linearLayoutFavLayout.setTag(null);
        this.colorRadioGroup.setTag(null);
        this.linearLayoutProductHeader1.setTag(null);
        this.linearLayoutProductHeader3.setTag(null);
        this.textBadge.setTag(null);
        this.textFavouritesButton.setTag(null);
        this.textLotsButton.setTag(null);
        this.textOfferTag.setTag(null);
        this.textProductIcon.setTag(null);
        this.textQuantityDecrement.setTag(null);
        this.textQuantityIncrement.setTag(null);
        this.container = ((ConstraintLayout) bindings[0]);
        this.container.setTag(null);
        this.overlay = ((View) bindings[11]);
        this.overlay.setTag(null);
        this.progressBar.setTag(null);
        this.textBrand.setTag(null);
        this.textFruit.setTag(null);
        this.textPromotionTags.setTag(null);
        this.textProductLayout.setTag(null);
        this.textProductName.setTag(null);
        this.textProductPackaging.setTag(null);
        this.textProductPrice.setTag(null);
        this.textProductQuantity.setTag(null);
        this.textProductTotal.setTag(null);
        this.textQuantity.setTag(null);
        // Ties the root view to this binding instance, so the binding can later be found from the
        // view.
        setRootTag(view);
        // The source ids here are what _internalCallbackOnClick switches on. Renumbering one
        // changes which view-model method that view's tap calls.
        this.onItemClick = new OnClickListener(this, 5);
        this.onRemoveClick = new OnClickListener(this, 6);
        this.onDecrementClick = new OnClickListener(this, 3);
        this.onIncrementClick = new OnClickListener(this, 4);
        this.onImageClick = new OnClickListener(this, 1);
        this.onAddClick = new OnClickListener(this, 2);
        this.onFavouriteClick = new OnClickListener(this, 7);
        // Comes last so the listener fields are set before the first executeBindings attaches them
        // under REBIND_FLAGS.
        invalidateAll();
    }

    /**
     * Traced through the wiring in executeBindings: container (id 1), linearLayoutProductHeader3
     * (id 2), linearLayoutProductHeader1 (id 3) and overlay (id 4) all call onItemClicked.
     * textQuantityDecrement (id 5) calls onDecrementClicked, textQuantityIncrement (id 6) calls
     * onIncrementClicked, and linearLayoutFavLayout (id 7) calls onActionClicked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, @NonNull View view) {
        // Each OnClickListener carries the source id given in the constructor. This switch decides
        // which view-model method that id calls. The model is read fresh on every click, so a
        // click that arrives while the model is null does nothing.
        switch (sourceId) {
            // Ids 1 through 4 run the same call. They are kept as separate cases so each view
            // keeps its own id.
            case 1: {
                ProductItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onItemClicked();
                }
                break;
            }
            case 2: {
                ProductItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onItemClicked();
                }
                break;
            }
            case 3: {
                ProductItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onItemClicked();
                }
                break;
            }
            case 4: {
                ProductItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onItemClicked();
                }
                break;
            }
            // Reached from textQuantityDecrement, whose listener field is onItemClick.
            case 5: {
                ProductItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDecrementClicked();
                }
                break;
            }
            // Reached from textQuantityIncrement, whose listener field is onRemoveClick.
            case 6: {
                ProductItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onIncrementClicked();
                }
                break;
            }
            // Reached from linearLayoutFavLayout through onFavouriteClick.
            case 7: {
                ProductItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onActionClicked();
                }
                break;
            }
        }
    }

    /**
     * Runs the pending bind. It recomputes values group by group, then applies them to views in a
     * second pass.
     */
    @Override
    public final void executeBindings() {
        // Copying and zeroing the field under the same lock the setters use means a change that
        // arrives mid-run sets a bit for the next pass. Without that, the change would be wiped
        // out.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every block in this pass sees the same model even if setViewModel runs
        // meanwhile.
        ProductItemViewModel viewModel = this.viewModel;
        boolean favouriteVisible;
        boolean offerTagVisible;
        int offerTagTint;
        String productName;
        String quantity;
        Drawable containerBackground;
        PromotionTagsViewData promotionTags;
        String total;
        boolean productQuantityVisible;
        Drawable quantityBackground;
        String subtitle;
        String secondaryText;
        int quantityVisibility;
        int secondaryVisibility;
        boolean favourite;
        int totalColor;
        int totalVisibility;
        String brand;
        String price;
        String packaging;
        String productQuantity;
        int progressVisibility;
        CallbackHolder favouritesClickCallback;
        boolean promotionTagsVisible;
        String extraCountText;
        boolean showActions;
        boolean hideActions;
        int iconResource;
        String offerTag;
        int productQuantityVisibility;
        boolean extraCountVisible;
        int productQuantityColor;
        String imageUrl;
        boolean buttonsEnabled;
        // 0x3ffffff covers bits 0-25. With none of them set, nothing is recomputed and every view
        // update below is skipped.
        if ((dirtyFlags & 0x3ffffffL) != 0) {
            // Mask 0x3000000 is bits 24 and 25 only. These three properties are read directly, not
            // observed, so they refresh only when the model is replaced or a full rebind runs. A
            // null model gives a hidden favourites button, no callback and icon resource 0.
            if ((dirtyFlags & 0x3000000L) != 0 && viewModel != null) {
                favouriteVisible = viewModel.favouriteVisible;
                iconResource = viewModel.iconResource;
                favouritesClickCallback = viewModel.favouritesClickCallback;
            } else {
                iconResource = 0;
                favouriteVisible = false;
                favouritesClickCallback = null;
            }
            // Each later block tests its own bit together with bits 24 and 25. Here a change to
            // productName sets bit 0 (value 1), so dirtyFlags 1 reruns only this block and the
            // productName text update.
            if ((dirtyFlags & 0x3000001L) != 0) {
                LiveData<String> productNameData = viewModel != null ? viewModel.productName : null;
                // Registers an observer for this LiveData under local field id 0, which routes its
                // changes to onFieldChange case 0. When the model is null, null is passed in place
                // of a LiveData.
                updateLiveDataRegistration(0, productNameData);
                productName = productNameData != null ? productNameData.getValue() : null;
            } else {
                productName = null;
            }
            if ((dirtyFlags & 0x3000002L) != 0) {
                LiveData<String> quantityData = viewModel != null ? viewModel.quantity : null;
                updateLiveDataRegistration(1, quantityData);
                quantity = quantityData != null ? quantityData.getValue() : null;
            } else {
                quantity = null;
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                LiveData<String> offerTagData = viewModel != null ? viewModel.offerTag : null;
                updateLiveDataRegistration(2, offerTagData);
                offerTag = offerTagData != null ? offerTagData.getValue() : null;
                // A null or empty tag counts as length 0 and hides the tag. "SALE" has length 4
                // and shows it.
                offerTagVisible = (offerTag != null ? offerTag.length() : 0) > 0;
            } else {
                offerTagVisible = false;
                offerTag = null;
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                ObservableField<PromotionTagsViewData> promotionTagsField = viewModel != null ? viewModel.promotionTags : null;
                updateRegistration(3, promotionTagsField);
                promotionTags = promotionTagsField != null ? promotionTagsField.get() : null;
                // The tags view is shown whenever the field holds any non-null data, even data
                // with no tags in it.
                promotionTagsVisible = promotionTags != null;
            } else {
                promotionTagsVisible = false;
                promotionTags = null;
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                LiveData<String> totalData = viewModel != null ? viewModel.total : null;
                updateLiveDataRegistration(4, totalData);
                total = totalData != null ? totalData.getValue() : null;
            } else {
                total = null;
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                LiveData<String> priceData = viewModel != null ? viewModel.price : null;
                updateLiveDataRegistration(5, priceData);
                price = priceData != null ? priceData.getValue() : null;
            } else {
                price = null;
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                LiveData<String> secondaryTextData = viewModel != null ? viewModel.secondaryText : null;
                updateLiveDataRegistration(6, secondaryTextData);
                String secondaryValue = secondaryTextData != null ? secondaryTextData.getValue() : null;
                // The resource string is used as the format pattern. When the LiveData value is
                // null, the null is passed as the format argument.
                secondaryText = String.format(this.textProductLayout.getResources().getString(2132084273), secondaryValue);
            } else {
                secondaryText = null;
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                LiveData<Boolean> highlightedData = viewModel != null ? viewModel.highlighted : null;
                updateLiveDataRegistration(7, highlightedData);
                // safeUnbox turns a missing Boolean into false, so the card gets the
                // non-highlighted drawable.
                boolean highlighted = ViewDataBinding.safeUnbox(highlightedData != null ? highlightedData.getValue() : null);
                dirtyFlags |= highlighted ? 549755813888L : 274877906944L;
                // Picks one of two drawables by the highlighted flag. The result is applied later
                // only under the same mask.
                containerBackground = ResourceImage.loadDrawable(this.container.getContext(), highlighted ? 2131230876 : 2131230998);
            } else {
                containerBackground = null;
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                LiveData<String> subtitleData = viewModel != null ? viewModel.subtitle : null;
                updateLiveDataRegistration(8, subtitleData);
                subtitle = subtitleData != null ? subtitleData.getValue() : null;
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                ObservableBoolean favouriteField = viewModel != null ? viewModel.favourite : null;
                updateRegistration(9, favouriteField);
                // A null model or null field both read as not favourite.
                favourite = favouriteField != null && favouriteField.get();
            } else {
                favourite = false;
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                ObservableBoolean quantityVisibleField = viewModel != null ? viewModel.quantityVisible : null;
                updateRegistration(10, quantityVisibleField);
                boolean quantityShown = quantityVisibleField != null && quantityVisibleField.get();
                dirtyFlags |= quantityShown ? 43980465111040L : 21990232555520L;
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden quantity gives up its space in
                // the layout. The other visibility flags below use 4 (View.INVISIBLE), which keeps
                // the space.
                quantityVisibility = quantityShown ? 0 : 8;
                quantityBackground = ResourceImage.loadDrawable(this.textQuantity.getContext(), quantityShown ? 2131232515 : 2131232279);
            } else {
                quantityBackground = null;
                quantityVisibility = 0;
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                ObservableBoolean secondaryVisibleField = viewModel != null ? viewModel.secondaryVisible : null;
                updateRegistration(11, secondaryVisibleField);
                boolean secondaryShown = secondaryVisibleField != null && secondaryVisibleField.get();
                // 4 is View.INVISIBLE, so textProductLayout keeps its space when hidden.
                secondaryVisibility = secondaryShown ? 0 : 4;
                dirtyFlags |= secondaryShown ? 536870912L : 268435456L;
            } else {
                secondaryVisibility = 0;
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                LiveData<String> imageUrlData = viewModel != null ? viewModel.imageUrl : null;
                updateLiveDataRegistration(12, imageUrlData);
                imageUrl = imageUrlData != null ? imageUrlData.getValue() : null;
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                ObservableField<Integer> extraCountField = viewModel != null ? viewModel.extraCount : null;
                updateRegistration(13, extraCountField);
                Integer extraCount = extraCountField != null ? extraCountField.get() : null;
                // safeUnbox maps a null count to 0. A count of 3 gives "+3" with the badge shown,
                // and 0 or a negative count hides the badge.
                int extraCountValue = ViewDataBinding.safeUnbox(extraCount);
                extraCountText = String.format("+%d", extraCount);
                extraCountVisible = extraCountValue > 0;
            } else {
                extraCountVisible = false;
                extraCountText = null;
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                LiveData<String> brandData = viewModel != null ? viewModel.brand : null;
                updateLiveDataRegistration(14, brandData);
                brand = brandData != null ? brandData.getValue() : null;
            } else {
                brand = null;
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                LiveData<String> packagingData = viewModel != null ? viewModel.packaging : null;
                updateLiveDataRegistration(15, packagingData);
                packaging = packagingData != null ? packagingData.getValue() : null;
            } else {
                packaging = null;
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                ObservableBoolean progressVisibleField = viewModel != null ? viewModel.progressVisible : null;
                updateRegistration(16, progressVisibleField);
                boolean progressShown = progressVisibleField != null && progressVisibleField.get();
                progressVisibility = progressShown ? 0 : 4;
                dirtyFlags |= progressShown ? 2147483648L : 1073741824L;
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x3020000L) != 0) {
                // Read through isLoading() rather than a field. The result is still registered
                // under local field id 17.
                ObservableBoolean loading = viewModel != null ? viewModel.isLoading() : null;
                updateRegistration(17, loading);
                boolean isLoading = loading != null && loading.get();
                // Both quantity buttons are disabled while loading and enabled otherwise.
                buttonsEnabled = !isLoading;
            } else {
                buttonsEnabled = false;
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                LiveData<Boolean> showActionsData = viewModel != null ? viewModel.showActions : null;
                updateLiveDataRegistration(18, showActionsData);
                showActions = ViewDataBinding.safeUnbox(showActionsData != null ? showActionsData.getValue() : null);
                // hideActions is always the opposite of showActions when this runs. A null value
                // counts as false, so colorRadioGroup shows and linearLayoutFavLayout hides.
                hideActions = ViewDataBinding.safeUnbox(Boolean.valueOf(!showActions));
            } else {
                showActions = false;
                hideActions = false;
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                ObservableBoolean totalHighlightedField = viewModel != null ? viewModel.totalHighlighted : null;
                updateRegistration(19, totalHighlightedField);
                boolean totalHighlighted = totalHighlightedField != null && totalHighlightedField.get();
                dirtyFlags |= totalHighlighted ? 34359738368L : 17179869184L;
                // Chooses between two color resources by the highlight flag. The same pair is used
                // for textProductQuantity below.
                totalColor = ViewDataBinding.getColorFromResource(this.textProductTotal, totalHighlighted ? 2131099651 : 2131099735);
            } else {
                totalColor = 0;
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                ObservableBoolean totalVisibleField = viewModel != null ? viewModel.totalVisible : null;
                updateRegistration(20, totalVisibleField);
                boolean totalShown = totalVisibleField != null && totalVisibleField.get();
                totalVisibility = totalShown ? 0 : 4;
                dirtyFlags |= totalShown ? 137438953472L : 68719476736L;
            } else {
                totalVisibility = 0;
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                LiveData<Boolean> offerActiveData = viewModel != null ? viewModel.offerActive : null;
                updateLiveDataRegistration(21, offerActiveData);
                boolean offerActive = ViewDataBinding.safeUnbox(offerActiveData != null ? offerActiveData.getValue() : null);
                dirtyFlags |= offerActive ? 2199023255552L : 1099511627776L;
                // Chooses between two color resources. The color is later wrapped in a
                // ColorStateList as the tag's background tint.
                offerTagTint = ViewDataBinding.getColorFromResource(this.textOfferTag, offerActive ? 2131100374 : 2131100372);
            } else {
                offerTagTint = 0;
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                ObservableBoolean productQuantityHighlightedField = viewModel != null ? viewModel.productQuantityHighlighted : null;
                updateRegistration(22, productQuantityHighlightedField);
                boolean productQuantityHighlighted = productQuantityHighlightedField != null && productQuantityHighlightedField.get();
                dirtyFlags |= productQuantityHighlighted ? 8589934592L : 4294967296L;
                productQuantityColor = ViewDataBinding.getColorFromResource(this.textProductQuantity, productQuantityHighlighted ? 2131099651 : 2131099735);
            } else {
                productQuantityColor = 0;
            }
            if ((dirtyFlags & 0x3800000L) != 0) {
                LiveData<String> productQuantityData = viewModel != null ? viewModel.productQuantity : null;
                updateLiveDataRegistration(23, productQuantityData);
                productQuantity = productQuantityData != null ? productQuantityData.getValue() : null;
                // Same length rule as the offer tag: "2 kg" shows the quantity text, while null or
                // "" makes it INVISIBLE and also hides textLotsButton.
                productQuantityVisible = (productQuantity != null ? productQuantity.length() : 0) > 0;
                dirtyFlags |= productQuantityVisible ? 134217728L : 67108864L;
                productQuantityVisibility = productQuantityVisible ? 0 : 4;
            } else {
                productQuantityVisible = false;
                productQuantity = null;
                productQuantityVisibility = 0;
            }
        } else {
            productQuantityColor = 0;
            hideActions = false;
            showActions = false;
            extraCountVisible = false;
            favouriteVisible = false;
            iconResource = 0;
            favourite = false;
            productQuantityVisible = false;
            productQuantityVisibility = 0;
            buttonsEnabled = false;
            offerTagVisible = false;
            totalVisibility = 0;
            progressVisibility = 0;
            offerTagTint = 0;
            totalColor = 0;
            quantityVisibility = 0;
            favouritesClickCallback = null;
            extraCountText = null;
            imageUrl = null;
            offerTag = null;
            productQuantity = null;
            containerBackground = null;
            brand = null;
            subtitle = null;
            promotionTags = null;
            secondaryText = null;
            productName = null;
            packaging = null;
            price = null;
            total = null;
            quantityBackground = null;
            quantity = null;
            secondaryVisibility = 0;
            promotionTagsVisible = false;
        }
        // Listeners are attached only on a full rebind. setViewModel alone does not rewire them,
        // which works because each tap reads viewModel fresh.
        if ((dirtyFlags & REBIND_FLAGS) != 0) {
            this.linearLayoutFavLayout.setOnClickListener(onFavouriteClick);
            this.linearLayoutProductHeader1.setOnClickListener(onDecrementClick);
            this.linearLayoutProductHeader3.setOnClickListener(onAddClick);
            this.textQuantityDecrement.setOnClickListener(onItemClick);
            this.textQuantityIncrement.setOnClickListener(onRemoveClick);
            this.container.setOnClickListener(onImageClick);
            this.overlay.setOnClickListener(onIncrementClick);
        }
        // showActions and hideActions come from one LiveData, so exactly one of
        // linearLayoutFavLayout and colorRadioGroup is visible after this runs.
        if ((dirtyFlags & 0x3040000L) != 0) {
            ViewUtilsKt.setVisible(this.linearLayoutFavLayout, showActions);
            ViewUtilsKt.setVisible(this.colorRadioGroup, hideActions);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            // The badge's visibility and text both come from the extraCount block.
            ViewUtilsKt.showIf(this.textBadge, extraCountVisible);
            TextViewBindingAdapter.setText(this.textBadge, extraCountText);
        }
        // Bits 24 and 25 only. The button's visibility, its click callback and textLotsButton's
        // image change only with the model or a full rebind.
        if ((dirtyFlags & 0x3000000L) != 0) {
            ViewUtilsKt.showIf(this.textFavouritesButton, favouriteVisible);
            FavouritesButton.setFavoritesClickListener(this.textFavouritesButton, favouritesClickCallback);
            ViewUtilsKt.setImageResource(this.textLotsButton, iconResource);
        }
        // Kept apart from the block above so a favourite toggle (bit 9, value 512) updates the
        // star without touching the callback.
        if ((dirtyFlags & 0x3000200L) != 0) {
            FavouritesButton.setFavourite(this.textFavouritesButton, favourite);
        }
        // textLotsButton's visibility comes from the productQuantity text, while its image comes
        // from the model block above.
        if ((dirtyFlags & 0x3800000L) != 0) {
            ViewUtilsKt.showIf(this.textLotsButton, productQuantityVisible);
            TextViewBindingAdapter.setText(this.textProductQuantity, productQuantity);
            this.textProductQuantity.setVisibility(productQuantityVisibility);
        }
        // setBackgroundTintList needs API level 21, so older devices keep the layout's own
        // background.
        if ((dirtyFlags & 0x3200000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.textOfferTag.setBackgroundTintList(ColorStateList.valueOf(offerTagTint));
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            TextViewBindingAdapter.setText(this.textOfferTag, offerTag);
            ViewUtilsKt.showIf(this.textOfferTag, offerTagVisible);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            // loadImage receives whatever URL the LiveData holds, including null.
            ViewUtilsKt.loadImage(this.textProductIcon, imageUrl);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            // Tied to bit 17, so a loading change (value 131072) touches only these two buttons.
            this.textQuantityDecrement.setEnabled(buttonsEnabled);
            this.textQuantityIncrement.setEnabled(buttonsEnabled);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            // The drawable was loaded in the compute pass from the container's context.
            this.container.setBackground(containerBackground);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            // The progress bar uses INVISIBLE rather than GONE when hidden, so the layout does not
            // shift.
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            TextViewBindingAdapter.setText(this.textBrand, brand);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            TextViewBindingAdapter.setText(this.textFruit, subtitle);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            // The data is set before the visibility change, so the view is filled when it appears.
            PromotionTagsView.setPromotionTagsViewData(this.textPromotionTags, promotionTags);
            ViewUtilsKt.setVisible(this.textPromotionTags, promotionTagsVisible);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            // Text (bit 6) and visibility (bit 11) of textProductLayout are tracked separately, so
            // either one can change alone.
            TextViewBindingAdapter.setText(this.textProductLayout, secondaryText);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            // Set from secondaryVisible only; the formatted text above has no effect on it.
            this.textProductLayout.setVisibility(secondaryVisibility);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {
            TextViewBindingAdapter.setText(this.textProductName, productName);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            TextViewBindingAdapter.setText(this.textProductPackaging, packaging);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            TextViewBindingAdapter.setText(this.textProductPrice, price);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            // The color (bit 22) is tracked apart from the quantity text (bit 23), so a highlight
            // change does not reset the text.
            ViewUtilsKt.setTextColor(this.textProductQuantity, productQuantityColor);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            TextViewBindingAdapter.setText(this.textProductTotal, total);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            // Visibility (bit 20) and color (bit 19) of textProductTotal are applied in separate
            // blocks.
            this.textProductTotal.setVisibility(totalVisibility);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            ViewUtilsKt.setTextColor(this.textProductTotal, totalColor);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            // The background and the visibility both come from bit 10, so they always change
            // together.
            this.textQuantity.setBackground(quantityBackground);
            this.textQuantity.setVisibility(quantityVisibility);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            TextViewBindingAdapter.setText(this.textQuantity, quantity);
        }
    }

    /**
     * True while any bit is set, including the all-ones value the field starts with.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Assigns rather than ORs, dropping any finer bits. Bit 25 alone is enough, because every
     * block's mask includes it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1 << 25;
        }
        requestRebind();
    }

    /**
     * Sets bit 24, which is in every block's mask, so the next pass rereads all values from the
     * new model. Observers on the old model's fields are replaced as each one is registered again.
     */
    @Override
    public final void setViewModel(@Nullable ProductItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1 << 24;
        }
        // Notifies observers of variable id 38, the same id setVariable accepts.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Only variable id 38 is handled. Any other id returns false, so the caller knows the variable
     * was not taken. A value that is not a ProductItemViewModel fails at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default: {
                return false;
            }
            case 38: {
                setViewModel((ProductItemViewModel) variable);
                return true;
            }
        }
    }

    /**
     * localFieldId is the slot used in updateRegistration or updateLiveDataRegistration, so slot N
     * marks bit 1 << N. Only fieldId 0 marks a bit and returns true, and any other fieldId leaves
     * the flags unchanged and returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, @NonNull Object object,
            int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onField0Changed(fieldId);
            }
            case 1: {
                return onField1Changed(fieldId);
            }
            case 2: {
                return onField2Changed(fieldId);
            }
            case 3: {
                return onField3Changed(fieldId);
            }
            case 4: {
                return onField4Changed(fieldId);
            }
            case 5: {
                return onField5Changed(fieldId);
            }
            case 6: {
                return onField6Changed(fieldId);
            }
            case 7: {
                return onField7Changed(fieldId);
            }
            case 8: {
                return onField8Changed(fieldId);
            }
            case 9: {
                return onField9Changed(fieldId);
            }
            case 10: {
                return onField10Changed(fieldId);
            }
            case 11: {
                return onField11Changed(fieldId);
            }
            case 12: {
                return onField12Changed(fieldId);
            }
            case 13: {
                return onField13Changed(fieldId);
            }
            case 14: {
                return onField14Changed(fieldId);
            }
            case 15: {
                return onField15Changed(fieldId);
            }
            case 16: {
                return onField16Changed(fieldId);
            }
            case 17: {
                return onField17Changed(fieldId);
            }
            case 18: {
                return onField18Changed(fieldId);
            }
            case 19: {
                return onField19Changed(fieldId);
            }
            case 20: {
                return onField20Changed(fieldId);
            }
            case 21: {
                return onField21Changed(fieldId);
            }
            case 22: {
                return onField22Changed(fieldId);
            }
            case 23: {
                // Handled inline, but it follows the same rule: 8388608 is 1 << 23, the
                // productQuantity bit.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8388608;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * Slot 0 sets bit 1, the productName bit. Each helper below sets bit 1 << N for its slot N.
     */
    public final boolean onField0Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onField1Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onField2Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onField3Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onField4Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Value 32 is bit 5, so only the price text refreshes on the next pass.
     */
    public final boolean onField5Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean onField6Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Value 128 is bit 7, which recomputes the container background from the highlighted flag.
     */
    public final boolean onField7Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    public final boolean onField8Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Value 512 is bit 9, which updates only the favourite state of the favourites button.
     */
    public final boolean onField9Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    public final boolean onField10Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    public final boolean onField11Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    public final boolean onField12Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    public final boolean onField13Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    public final boolean onField14Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    public final boolean onField15Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    public final boolean onField16Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 65536;
            }
            return true;
        }
        return false;
    }

    /**
     * Value 131072 is bit 17, which recomputes the enabled state of both quantity buttons.
     */
    public final boolean onField17Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 131072;
            }
            return true;
        }
        return false;
    }

    public final boolean onField18Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 262144;
            }
            return true;
        }
        return false;
    }

    public final boolean onField19Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 524288;
            }
            return true;
        }
        return false;
    }

    /**
     * Value 1048576 is bit 20, which changes only textProductTotal's visibility.
     */
    public final boolean onField20Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1048576;
            }
            return true;
        }
        return false;
    }

    public final boolean onField21Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2097152;
            }
            return true;
        }
        return false;
    }

    /**
     * Value 4194304 is bit 22, which recolors textProductQuantity without touching its text.
     */
    public final boolean onField22Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4194304;
            }
            return true;
        }
        return false;
    }
}
