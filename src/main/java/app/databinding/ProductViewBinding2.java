/*
 * Binds a product card layout to a ProductViewDataModel, an observable listener map and a
 * ProductClickListener, and forwards the model and listener to an included pricing binding. Each
 * setter stores its variable, ORs in a dirty bit, notifies the property and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and recomputes texts,
 * visibilities, colors and alpha from the model, but only when the model was set or everything was
 * invalidated. Root-layout clicks are routed through ViewUtils.setDebouncedClickListener to
 * _internalCallbackOnClick, which hands the current model to the click listener. The included
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableMap;
import androidx.lifecycle.LifecycleOwner;

import app.bindingadapters.click.ViewUtils;
import app.address.util.ViewUtilsKt;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.productcart.ProductCartItemModel;
import app.productlist.ProductClickListener;
import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.productselector.ColorRadioGroup;
import com.solvelia.widget.favorites.FavouritesButton;
import com.solvelia.widget.productview.ProductView;
import com.solvelia.widget.productview.ProductViewDataModel;
import com.solvelia.widget.promotionview.PromotionTagsView;

public final class ProductViewBinding2 extends ProductViewBindingBase implements OnClickListener.Listener
{
    /**
     * Declares one included layout, widget_cart_btn, under the root at index 0; mapBindings places
     * its binding into slot 18 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps three integer keys to slots 19, 20 and 21, which the private constructor reads as the
     * color radio group, a text and a compose view.
     */
    public static final SparseIntArray viewIndexes;

    public final ConstraintLayout rootLayout;
    /**
     * Wraps callback id 1 and calls back into _internalCallbackOnClick when the root layout is
     * clicked.
     */
    public final OnClickListener clickHandler;

    /**
     * Bit meanings: 1 is a change in the listener map, 2 a change in the included pricing binding,
     * 4 product data set, 8 click listener set, and 16 full invalidation. executeBindings ORs
     * higher bits only into its local copy to record branch results.
     */
    public long dirtyFlags;

    public ProductViewBinding2(View root)
    {
        // 22 is the size of the bindings array. Index 0 holds the root ConstraintLayout, 18 the
        // included pricing binding, and the other slots the views passed to the superclass.
        this(root, mapBindings(null, root, 22, includes, viewIndexes));
    }

    private ProductViewBinding2(View root, Object[] bindings)
    {
        super(null, root, (ColorRadioGroup) bindings[19], (ComposeView) bindings[21],
                (FavouritesButton) bindings[6], (ImageView) bindings[10], (TextView) bindings[3],
                (ImageView) bindings[1], (PromotionTagsView) bindings[4], (ComposeView) bindings[17],
                (TextView) bindings[20], (TextView) bindings[11], (TextView) bindings[5],
                (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[7],
                (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[12],
                (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[2],
                (ProductViewBinding6) bindings[18]);

        // All bits stay set until invalidateAll, the last step of the constructor, replaces them
        // with 16.
        dirtyFlags = -1;

        // The views' tags are reset to null here because mapBindings in the chained constructor
        // has already placed every view into the bindings array.
        favouritesButton.setTag(null);
        cmrIconView.setTag(null);
        discountBadge.setTag(null);
        productImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        promotionTags.setTag(null);
        tooltipView.setTag(null);
        mxnPriceText.setTag(null);
        outOfStockView.setTag(null);
        cmrPpumText.setTag(null);
        regularPpumText.setTag(null);
        brandText.setTag(null);
        subtitleText.setTag(null);
        nameText.setTag(null);
        cmrPriceText.setTag(null);
        discountedPriceText.setTag(null);
        normalPriceText.setTag(null);
        promotedBadge.setTag(null);
        // Registers the included pricing binding as a child of this binding so the two are tracked
        // together.
        setContainedBinding(pricingBinding);
        setRootTag(root);

        // Created before invalidateAll so that the first executeBindings, which sees bit 16, can
        // attach it to the root layout.
        clickHandler = new OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Local field 0 is the listener map registered in setDataListener, and local field 1 is
        // the included pricing binding. Returning true tells the framework a rebind is needed.
        switch (localFieldId)
        {
            case 0:
                // The cast only checks the type; the map object itself is not used.
                ObservableMap changedListener = (ObservableMap) object;
                return onChangeDataListener(fieldId);
            case 1:
                return onChangePricingBinding((ProductViewBinding6) object, fieldId);
        }
        return false;
    }

    private boolean onChangePricingBinding(ProductViewBinding6 productViewBinding6, int i)
    {
        // Only field id 0 marks bit 2. Any other field id returns false and schedules nothing.
        if (i != 0)
        {
            return false;
        }
        synchronized (this)
        {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeDataListener(int fieldId)
    {
        // As with the pricing binding, only field id 0 marks a change, here bit 1; other field ids
        // return false.
        if (fieldId != 0)
        {
            return false;
        }
        synchronized (this)
        {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int index, Object obj)
    {
        // Variable ids 168, 30 and 167 route to their setters, each of which notifies the property
        // with the same id. Any other id returns false.
        if (168 == index)
        {
            setProductData((ProductViewDataModel) obj);
        }
        else if (30 == index)
        {
            setDataListener((ObservableMap) obj);
        }
        else if (167 == index)
        {
            setProductClickListener((ProductClickListener) obj);
        }
        else
        {
            return false;
        }
        return true;
    }

    @Override
    public final void setProductData(ProductViewDataModel productViewDataModel)
    {
        this.productData = productViewDataModel;
        synchronized (this)
        {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public final void setDataListener(ObservableMap listener)
    {
        // Registers the map under local field id 0, so its change notifications arrive in
        // onFieldChange case 0.
        updateRegistration(0, listener);
        dataListener = listener;
        synchronized (this)
        {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setProductClickListener(ProductClickListener productClickListener)
    {
        this.productClickListener = productClickListener;
        synchronized (this)
        {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        // The bits are copied and cleared under the lock, so a setter called while binding sets
        // fresh bits for the next pass and they are not lost.
        long dirtyFlags = 0L;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are read once into locals, so one pass works on a consistent set even if a
        // setter runs concurrently.
        ProductViewDataModel model = productData;
        ProductClickListener productClickListener = this.productClickListener;
        ProductCartItemModel attributeHelper = null;

        // These defaults (false, null, 0) stand when the model is null. When bits 4 and 16 are
        // both clear, no view below is written, so the defaults are not applied.
        boolean expressProduct = false;
        boolean setAsFavorite = false;
        boolean isActualPriceHigher = false;
        boolean outOfStock = false;
        boolean hasPromotionsTag = false;
        boolean isPromoted = false;
        boolean showPromotionBadge = false;
        boolean hasRegularPpum = false;
        boolean hasNormalPrice = false;
        boolean isDiscountedPriceVisible = false;
        boolean isCmrPriceVisible = false;
        boolean hasDiscountPercentage = false;
        boolean showFavouritesButton = false;

        String regularPpum = null;
        String cmrPpum = null;
        String mxnValue = null;
        String images = null;
        String name = null;
        String brand = null;
        String subtitle = null;
        String discountPercentage = null;
        SpannableString priceNormal = null;
        SpannableString discountedPrice = null;
        SpannableString priceCMR = null;

        int iconCmr = 0;
        int showToolTipAndArrowPosition = 0;
        int discountedPriceColor = 0;
        int bgColor = 0;
        int cmrPpumVisibility = 0;

        float imageAlpha = 0.0f;

        Drawable priceNormalDrawable = null;

        // Mask 20 is bits 4 and 16: the model was set or everything was invalidated.
        if ((dirtyFlags & 20) != 0)
        {
            String promotionsTag = null;
            Boolean promoted = null;
            Boolean showPromoBadge = null;
            boolean hasStock = false;
            boolean lowestPrice = false;
            boolean cmrAvailable = false;

            // With a null model all values keep their defaults. For example, hasStock stays false,
            // giving an alpha of 0.4 and outOfStock true for the out-of-stock view.
            if (model != null)
            {
                regularPpum = model.getRegularPpum();
                promotionsTag = model.getPromotionsTag();
                promoted = model.isPromoted();
                showPromoBadge = model.getShowPromotionBadge();
                expressProduct = model.isExpressProduct();
                setAsFavorite = model.getSetAsFavorite();
                hasStock = model.getHasStock();
                priceNormal = model.getPriceNormal();
                isActualPriceHigher = model.isActualPriceHigher();
                iconCmr = model.getIconCmr();
                cmrPpum = model.getCmrPpum();
                discountedPrice = model.getDiscountedPrice();
                priceCMR = model.getPriceCMR();
                lowestPrice = model.isLowestPrice();
                cmrAvailable = model.isCmrAvailable();
                showToolTipAndArrowPosition = model.getShowToolTipAndArrowPosition();
                mxnValue = model.getMxnValue();
                images = model.getImages();
                name = model.getName();
                brand = model.getProductBrand();
                subtitle = model.getSubtitle();
                discountPercentage = model.getDiscountPercentage();
                showFavouritesButton = model.getShowFavouritesButton();
            }

            // The bits ORed in from here on exist only in the local copy and record which branch
            // was taken. Of these, only 262144, 65536 and 1048576 are tested later.
            if ((dirtyFlags & 20) != 0)
            {
                if (hasStock)
                {
                    dirtyFlags |= 64L;
                }
                else
                {
                    dirtyFlags |= 32L;
                }
            }

            if (((dirtyFlags & 20) != 0))
            {
                if (isActualPriceHigher)
                {
                    dirtyFlags |= 16384L;
                }
                else
                {
                    dirtyFlags |= 8192L;
                }
            }

            if (((dirtyFlags & 20) != 0))
            {
                if (lowestPrice)
                {
                    dirtyFlags |= 4096L;
                }
                else
                {
                    dirtyFlags |= 2048L;
                }
            }

            if (((dirtyFlags & 20) != 0))
            {
                if (cmrAvailable)
                {
                    dirtyFlags |= 1024L;
                }
                else
                {
                    dirtyFlags |= 512L;
                }
            }

            hasRegularPpum = regularPpum != null;
            hasPromotionsTag = promotionsTag != null;
            // safeUnbox turns a null Boolean into false, so a model without these flags hides the
            // promoted badge and the mxn price text.
            isPromoted = safeUnbox(promoted);
            showPromotionBadge = safeUnbox(showPromoBadge);

            // Out-of-stock products are drawn at 40 percent opacity; in-stock products are fully
            // opaque.
            if (hasStock)
            {
                imageAlpha = 1.0f;
            }
            else
            {
                imageAlpha = 0.4f;
            }

            outOfStock = !hasStock;
            // Chooses between two drawables using isActualPriceHigher as the model reports it,
            // before that flag is combined with hasNormalPrice further down.
            priceNormalDrawable = ResourceImage.loadDrawable(normalPriceText.getContext(), isActualPriceHigher ? 2131232515 : 2131232279);
            boolean hasCmrPpum = cmrPpum != null;

            // The discounted text color is chosen by lowestPrice and the badge tint by
            // cmrAvailable, both resolved from color resources through the given views.
            discountedPriceColor = getColorFromResource(discountedPriceText, lowestPrice ? 2131099651 : 2131100319);
            if (cmrAvailable)
            {
                bgColor = getColorFromResource(discountBadge, 2131100374);
            }
            else
            {
                bgColor = getColorFromResource(discountBadge, 2131100372);
            }

            if (((dirtyFlags & 20) != 0))
            {
                if (hasRegularPpum)
                {
                    dirtyFlags |= 262144L;
                }
                else
                {
                    dirtyFlags |= 131072L;
                }
            }

            if (((dirtyFlags & 20) != 0))
            {
                if (hasCmrPpum)
                {
                    dirtyFlags |= 16777216L;
                }
                else
                {
                    dirtyFlags |= 8388608L;
                }
            }

            // Visibility depends on length, not only on null, so an empty string counts as absent.
            // For example, a discountedPrice of "" gives length 0 and isDiscountedPriceVisible
            // false.
            int normalPriceStringLength = priceNormal != null ? priceNormal.length() : 0;
            int discountedPriceStringLength = discountedPrice != null ? discountedPrice.length() : 0;
            int priceCMRStringLength = priceCMR != null ? priceCMR.length() : 0;
            int discountPercentageStringLength = discountPercentage != null ? discountPercentage.length() : 0;
            cmrPpumVisibility = hasCmrPpum ? View.VISIBLE : View.GONE;
            hasNormalPrice = normalPriceStringLength > 0;
            isDiscountedPriceVisible = discountedPriceStringLength > 0;
            isCmrPriceVisible = priceCMRStringLength > 0;
            hasDiscountPercentage = discountPercentageStringLength > 0;

            if (((dirtyFlags & 20) != 0))
            {
                if (hasNormalPrice)
                {
                    dirtyFlags |= 256L;
                }
                else
                {
                    dirtyFlags |= 128L;
                }
            }

            if (((dirtyFlags & 20) != 0))
            {
                if (hasDiscountPercentage)
                {
                    dirtyFlags |= 65536L;
                }
                else
                {
                    dirtyFlags |= 32768L;
                }
            }
        }

        // The higher-price flag survives only with a non-empty normal price. For example, with
        // isActualPriceHigher true but priceNormal null, hasNormalPrice is false, the flag becomes
        // false, bit 1048576 is never set, and the normal price stays hidden.
        if (((dirtyFlags & 20) != 0))
        {
            if (!hasNormalPrice)
            {
                isActualPriceHigher = false;
            }

            if (((dirtyFlags & 20) != 0))
            {
                if (isActualPriceHigher)
                {
                    dirtyFlags |= 1048576L;
                }
                else
                {
                    dirtyFlags |= 524288L;
                }
            }
        }
        else
        {
            isActualPriceHigher = false;
        }

        boolean isRegularPpumVisible = false;
        // The regular price per unit shows only when it is non-null and non-empty. A value of ""
        // still sets bit 262144, but isEmpty makes the flag false, so the view becomes GONE.
        if (((dirtyFlags & 262144L) != 0))
        {
            isRegularPpumVisible = !(regularPpum != null ? regularPpum.isEmpty() : false);
        }

        // The discount badge and the normal price are additionally gated by the product's attribute helper.
        boolean isDiscountBadgeVisible = false;
        if (((dirtyFlags & 65536L) != 0))
        {
            if (model != null)
            {
                // The helper is fetched only when the discount percentage is non-empty. A null
                // model or a null helper leaves the badge hidden.
                attributeHelper = model.getProductAttributeHelper();
            }
            if (attributeHelper != null)
            {
                isDiscountBadgeVisible = attributeHelper.getShowPercentage();
            }
        }

        int regularPpumVisibility = 0;
        if (((dirtyFlags & 20) != 0))
        {
            if (!hasDiscountPercentage)
            {
                isDiscountBadgeVisible = false;
            }
            if (!hasRegularPpum)
            {
                isRegularPpumVisible = false;
            }

            if (((dirtyFlags & 20) != 0))
            {
                if (isRegularPpumVisible)
                {
                    dirtyFlags |= 4194304L;
                }
                else
                {
                    dirtyFlags |= 2097152L;
                }
            }
            regularPpumVisibility = isRegularPpumVisible ? View.VISIBLE : View.GONE;
        }
        else
        {
            // Without a model update or full invalidation the flag falls back to false, though no
            // view is written in that case.
            isDiscountBadgeVisible = false;
        }

        boolean showNormalPrice = false;
        // Reached only when the price is higher and the normal price is non-empty. The helper's
        // getShowRegularPrice then decides.
        if (((dirtyFlags & 1048576L) != 0))
        {
            if (model != null)
            {
                attributeHelper = model.getProductAttributeHelper();
            }
            if (attributeHelper != null)
            {
                showNormalPrice = attributeHelper.getShowRegularPrice();
            }
        }

        boolean normalPriceVisible = false;
        // The normal price shows only when all three hold: the actual price is higher, the normal
        // price is non-empty and getShowRegularPrice returns true.
        if (((dirtyFlags & 20) != 0) && isActualPriceHigher)
        {
            normalPriceVisible = showNormalPrice;
        }

        if ((dirtyFlags & 20) != 0)
        {
            // Every view write in this block runs only on a model update or full invalidation. The
            // included pricing binding receives the same model in the same pass.
            ViewUtilsKt.setVisibleOrInvisible(this.favouritesButton, showFavouritesButton);
            FavouritesButton.setFavourite(this.favouritesButton, setAsFavorite);

            ViewUtilsKt.setImageResourceId(this.cmrIconView, iconCmr);
            ViewUtilsKt.setViewVisibility(this.cmrIconView, isCmrPriceVisible);
            TextViewBindingAdapter.setText(this.discountBadge, discountPercentage);
            ViewUtilsKt.setViewVisibility(this.discountBadge, isDiscountBadgeVisible);
            ViewUtilsKt.setImageUrl(this.productImage, images);
            ViewUtilsKt.setGroupVisibility(this.promotionTags, hasPromotionsTag);
            ProductView.setComposeContent(this.tooltipView, showToolTipAndArrowPosition, expressProduct);
            TextViewBindingAdapter.setText(this.mxnPriceText, mxnValue);
            ViewUtilsKt.setViewVisibility(this.mxnPriceText, showPromotionBadge);
            ViewUtilsKt.setViewVisibility(this.outOfStockView, outOfStock);
            TextViewBindingAdapter.setText(this.cmrPpumText, cmrPpum);
            this.cmrPpumText.setVisibility(cmrPpumVisibility);
            TextViewBindingAdapter.setText(this.regularPpumText, regularPpum);
            this.regularPpumText.setVisibility(regularPpumVisibility);
            TextViewBindingAdapter.setText(this.brandText, brand);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.cmrPriceText, priceCMR);
            ViewUtilsKt.setViewVisibility(this.cmrPriceText, isCmrPriceVisible);
            TextViewBindingAdapter.setText(this.discountedPriceText, discountedPrice);
            ViewUtilsKt.setTextColorRes(this.discountedPriceText, discountedPriceColor);
            ViewUtilsKt.setViewVisibility(this.discountedPriceText, isDiscountedPriceVisible);
            this.normalPriceText.setBackground(priceNormalDrawable);
            TextViewBindingAdapter.setText(this.normalPriceText, priceNormal);
            ViewUtilsKt.setViewVisibility(this.normalPriceText, normalPriceVisible);
            ViewUtilsKt.setViewVisibility(this.promotedBadge, isPromoted);
            this.pricingBinding.setModel(model);

            // setBackgroundTintList needs API 21 and setAlpha needs API 11, so on older devices
            // the badge tint or the image alpha is left unchanged.
            if (getBuildSdkInt() >= 21)
            {
                this.discountBadge.setBackgroundTintList(ColorStateList.valueOf(bgColor));
            }

            if (getBuildSdkInt() >= 11)
            {
                this.productImage.setAlpha(imageAlpha);
            }
        }

        // Attached only on full invalidation, which the constructor triggers. The click callback
        // reads the current model and listener when it fires, so later setter calls do not need to
        // reattach it.
        if ((dirtyFlags & 16) != 0)
        {
            ViewUtils.setDebouncedClickListener(rootLayout, clickHandler);
        }

        // Mask 24 covers a newly set click listener (8) and full invalidation (16).
        if ((dirtyFlags & 24) != 0)
        {
            pricingBinding.setListener(productClickListener);
        }
        // Runs on every pass, so the included binding applies its own pending changes even when
        // none of this binding's bits were set.
        executeBindingsOn(pricingBinding);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Pending if this binding has bits set or the included pricing binding reports pending
            // work of its own.
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        if (pricingBinding.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 16 alone enables every block in executeBindings, so earlier bits do not need to
            // be kept.
            dirtyFlags = 16;
        }
        // The included binding is invalidated before the rebind request, so both rebind in the
        // same pass.
        pricingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        pricingBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only callback id 1 exists, so the id is not checked. The model and listener are read at
     * click time; a null listener makes the click do nothing, and a null model is passed through
     * as is.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view)
    {
        ProductViewDataModel productViewDataModel = this.productData;
        ProductClickListener productClickListener = this.productClickListener;
        if (productClickListener != null)
        {
            productClickListener.onProductClick(productViewDataModel);
        }
    }

    static
    {
        // Sized 22 to match the bindings array built in the constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"widget_cart_btn"}, new int[]{18}, new int[]{2131624778});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131428042, 19);
        viewIndexes.put(2131430581, 20);
        viewIndexes.put(2131428241, 21);
    }
}
