/*
 * Binds a product tile. Each setter records a bit in mDirtyFlags and requests a rebind, and
 * executeBindings reads a snapshot of those bits to decide which views to rewrite. Bit 0x4 means a
 * new product, 0x8 a new listener and 0x10 a full invalidation; 0x1 and 0x2 come from observed
 * fields, and the higher bits record which branch a derived value took. Text, colours and
 * visibility are written whenever 0x14 is set. The included cart-button binding gets the same
 * product and listener and runs in the same pass.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.R;
import app.address.util.ViewUtilsKt;
import app.productcart.ProductCartItemModel;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.productlist.ProductClickListener;
import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.productselector.ColorRadioGroup;
import com.solvelia.widget.favorites.FavouritesButton;
import com.solvelia.widget.productview.ProductViewDataModel;
import com.solvelia.widget.promotionview.PromotionTagsView;

import java.util.List;

import variant.VariantSelector;

/**
 * Receives the generated click callback, which routes clicks on the tile root to
 * _internalCallbackOnClick.
 */
public final class ProductViewBinding3 extends ProductViewBindingBase2 implements OnClickListener.Listener {

    /**
     * Include table sized to the 24 binding slots. It tells mapBindings which slot receives the
     * included layout's binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    public static final SparseIntArray sViewsWithIds;
    public final OnClickListener mCallback;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        String[] layouts = new String[1];
        layouts[0] = "widget_cart_btn";
        // The include sits inside the view at slot 1, the ConstraintLayout. Its binding object
        // goes to slot 18, which the constructor casts to ProductViewBinding6 and the base stores
        // as productBinding.
        sIncludes.setIncludes(1, layouts, new int[]{18}, new int[]{R.layout.widget_cart_btn});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 19 to 23. Slot 0 is the CardView root, and slots 2 to 17
        // are the tagged views.
        sViewsWithIds.put(R.id.lyt_image, 19);
        sViewsWithIds.put(R.id.animation_compose_view, 20);
        sViewsWithIds.put(R.id.lyt_content, 21);
        sViewsWithIds.put(R.id.brand_format_txt, 22);
        sViewsWithIds.put(R.id.brand_text, 23);
    }

    public ProductViewBinding3(View view) {
        // Walks the view tree once and returns 24 entries indexed as sIncludes and sViewsWithIds
        // describe.
        this(view, ViewDataBinding.mapBindings(null, view, 24, sIncludes, sViewsWithIds));
    }

    private ProductViewBinding3(View view, Object[] bindings) {
        // Each cast index must match the position the base constructor expects. A wrong index
        // compiles whenever the types agree and would send data to another view.
        super(null, view, (ColorRadioGroup) bindings[10], (ComposeView) bindings[20], (FavouritesButton) bindings[6],
                (ImageView) bindings[12], (TextView) bindings[2], (ImageView) bindings[4],
                (PromotionTagsView) bindings[3], (TextView) bindings[11], (TextView) bindings[14],
                (TextView) bindings[16], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8],
                (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[5],
                (ProductViewBinding6) bindings[18]);
        // Starts with every bit set; the invalidateAll call at the end replaces this with 0x10.
        mDirtyFlags = -1L;
        // Clears the tags that mapBindings read to locate these views.
        colorGroup.setTag(null);
        favouritesButton.setTag(null);
        iconView.setTag(null);
        discountText.setTag(null);
        imageView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // The root ConstraintLayout is kept in its own field because it is the click target wired
        // up in executeBindings.
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        promotionTags.setTag(null);
        mxnText.setTag(null);
        cmrText.setTag(null);
        regularPpumText.setTag(null);
        brandText.setTag(null);
        brandFormatText.setTag(null);
        nameText.setTag(null);
        cmrPriceText.setTag(null);
        discountedPriceText.setTag(null);
        normalPriceText.setTag(null);
        badgeText.setTag(null);
        // Registers the included cart-button binding as a child so it takes part in this binding's
        // rebinding and lifecycle handling.
        setContainedBinding(productBinding);
        setRootTag(view);
        // Callback id 1 is the only one created, which is why _internalCallbackOnClick ignores the
        // id it receives.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // OnClickListener.Listener
    public final void _internalCallbackOnClick(int i, View view) {
        ProductViewDataModel productViewDataModel = product;
        ProductClickListener productClickListener = listener;
        if (productClickListener != null) {
            productClickListener.onProductClick(productViewDataModel);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock. A setter that runs during binding then
        // leaves fresh bits and a new rebind request, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductViewDataModel productViewDataModel = product;
        ProductClickListener productClickListener = listener;
        // 0x14 is the product bit or the full-invalidation bit; either one recomputes every
        // product-derived view.
        long productDirty = dirtyFlags & 0x14L;
        ProductCartItemModel attributeHelper = null;
        boolean actualPriceHigher;
        String mxnValue;
        int cmrPpumVisibility;
        boolean hasDiscountPercentage;
        boolean hasColors;
        SpannableString discountedPrice;
        String cmrPpum;
        Drawable normalPriceBackground;
        boolean hasPriceCmr;
        String name;
        boolean hasRegularPpum;
        boolean setAsFavorite;
        int discountedPriceColor;
        String discountPercentage;
        int discountTint;
        String images;
        SpannableString priceNormal;
        boolean hasPriceNormal;
        int iconCmr;
        boolean hasDiscountedPrice;
        String regularPpum;
        int promotionTagsVisibility;
        boolean promoted;
        boolean showPromotionBadge;
        boolean showFavouritesButton;
        SpannableString priceCMR;
        String productBrandAndFormat;
        String productBrand;
        if (productDirty != 0L) {
            String promotionsTag;
            Boolean isPromoted;
            Boolean promotionBadge;
            boolean lowestPrice;
            boolean cmrAvailable;
            VariantSelector productVariantData;
            // With no product every value falls back to null, false or 0. The views below are then
            // cleared rather than left showing the previous product.
            if (productViewDataModel != null) {
                regularPpum = productViewDataModel.getRegularPpum();
                promotionsTag = productViewDataModel.getPromotionsTag();
                isPromoted = productViewDataModel.isPromoted();
                promotionBadge = productViewDataModel.getShowPromotionBadge();
                setAsFavorite = productViewDataModel.getSetAsFavorite();
                priceNormal = productViewDataModel.getPriceNormal();
                actualPriceHigher = productViewDataModel.isActualPriceHigher();
                iconCmr = productViewDataModel.getIconCmr();
                cmrPpum = productViewDataModel.getCmrPpum();
                discountedPrice = productViewDataModel.getDiscountedPrice();
                priceCMR = productViewDataModel.getPriceCMR();
                lowestPrice = productViewDataModel.isLowestPrice();
                cmrAvailable = productViewDataModel.isCmrAvailable();
                productVariantData = productViewDataModel.getProductVariantData();
                mxnValue = productViewDataModel.getMxnValue();
                images = productViewDataModel.getImages();
                name = productViewDataModel.getName();
                productBrand = productViewDataModel.getProductBrand();
                discountPercentage = productViewDataModel.getDiscountPercentage();
                productBrandAndFormat = productViewDataModel.getProductBrandAndFormat();
                showFavouritesButton = productViewDataModel.getShowFavouritesButton();
            } else {
                productVariantData = null;
                mxnValue = null;
                regularPpum = null;
                promotionsTag = null;
                isPromoted = null;
                promotionBadge = null;
                priceNormal = null;
                cmrPpum = null;
                discountedPrice = null;
                priceCMR = null;
                images = null;
                name = null;
                productBrand = null;
                discountPercentage = null;
                productBrandAndFormat = null;
                setAsFavorite = false;
                actualPriceHigher = false;
                iconCmr = 0;
                lowestPrice = false;
                cmrAvailable = false;
                showFavouritesButton = false;
            }
            if (productDirty != 0L) {
                // These pairs of bits record which side of a condition was taken. Of the branch
                // bits set in this method, only 0x4000, 0x10000 and 0x40000 are tested again
                // further down.
                dirtyFlags |= actualPriceHigher ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= lowestPrice ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= cmrAvailable ? 256L : 128L;
            }
            hasRegularPpum = regularPpum != null;
            boolean emptyPromotionsTag = TextUtils.isEmpty(promotionsTag);
            promoted = ViewDataBinding.safeUnbox(isPromoted);
            showPromotionBadge = ViewDataBinding.safeUnbox(promotionBadge);
            // The background follows the raw isActualPriceHigher value, before it is combined with
            // hasPriceNormal below. It therefore tracks the model flag even when the normal price
            // ends up hidden.
            normalPriceBackground = ResourceImage.loadDrawable(normalPriceText.getContext(),
                    actualPriceHigher ? 2131232515 : 2131232279);
            boolean hasCmrPpum = cmrPpum != null;
            // The resource ids are resolved to colour ints here. isLowestPrice picks the
            // discounted-price text colour, and isCmrAvailable picks the discount badge tint.
            discountedPriceColor = ViewDataBinding.getColorFromResource(discountedPriceText,
                    lowestPrice ? 2131099651 : 2131100319);
            discountTint = ViewDataBinding.getColorFromResource(discountText,
                    cmrAvailable ? 2131100374 : 2131100372);
            if ((dirtyFlags & 0x14L) != 0L) {
                // Set only when a regular unit price exists, and the emptiness check below runs
                // only under this bit.
                dirtyFlags |= hasRegularPpum ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= hasCmrPpum ? 4194304L : 2097152L;
            }
            // Null and empty texts both give length 0, so a price or percentage counts as present
            // only when it has at least one character.
            int priceNormalLength = priceNormal != null ? priceNormal.length() : 0;
            int discountedPriceLength = discountedPrice != null ? discountedPrice.length() : 0;
            int priceCmrLength = priceCMR != null ? priceCMR.length() : 0;
            // A product with no variant data or a null colour list gets a count of 0 and hides the
            // colour group.
            List<?> colorList = productVariantData != null ? productVariantData.colorList : null;
            int discountPercentageLength = discountPercentage != null ? discountPercentage.length() : 0;
            cmrPpumVisibility = hasCmrPpum ? View.VISIBLE : View.GONE;
            hasPriceNormal = priceNormalLength > 0;
            hasDiscountedPrice = discountedPriceLength > 0;
            hasPriceCmr = priceCmrLength > 0;
            hasDiscountPercentage = discountPercentageLength > 0;
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= !emptyPromotionsTag ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= hasPriceNormal ? 64L : 32L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= hasDiscountPercentage ? 0x4000L : 0x2000L;
            }
            int colorCount = colorList != null ? colorList.size() : 0;
            // A null or empty promotions tag hides the tag view with GONE, so it takes no layout
            // space.
            promotionTagsVisibility = !emptyPromotionsTag ? View.VISIBLE : View.GONE;
            hasColors = colorCount > 0;
        } else {
            // These defaults never reach the views, because the binding block below uses the same
            // 0x14 test and is skipped in this branch.
            productBrandAndFormat = null;
            mxnValue = null;
            cmrPpum = null;
            discountPercentage = null;
            images = null;
            productBrand = null;
            regularPpum = null;
            priceNormal = null;
            normalPriceBackground = null;
            discountedPrice = null;
            priceCMR = null;
            name = null;
            showFavouritesButton = false;
            showPromotionBadge = false;
            hasColors = false;
            hasPriceCmr = false;
            cmrPpumVisibility = 0;
            setAsFavorite = false;
            iconCmr = 0;
            promotionTagsVisibility = 0;
            hasRegularPpum = false;
            discountTint = 0;
            actualPriceHigher = false;
            hasPriceNormal = false;
            promoted = false;
            hasDiscountedPrice = false;
            discountedPriceColor = 0;
            hasDiscountPercentage = false;
        }
        long priceDirty = dirtyFlags & 0x14L;
        if (priceDirty != 0L) {
            // a higher normal price only counts when there is a normal price to show
            if (!hasPriceNormal) {
                actualPriceHigher = false;
            }
            if (priceDirty != 0L) {
                // Set only when a normal price exists and the model says the actual price is
                // higher; this bit gates reading showRegularPrice below. Example: priceNormal
                // empty with isActualPriceHigher true leaves the bit clear, so normalPriceText is
                // hidden.
                dirtyFlags |= actualPriceHigher ? 0x40000L : 0x20000L;
            }
        } else {
            actualPriceHigher = false;
        }
        boolean regularPpumNotEmpty;
        if ((dirtyFlags & 0x10000L) != 0L) {
            // Only reached when regularPpum is non-null. Example: an empty string gives false and
            // the text is GONE, while any non-empty value makes it VISIBLE.
            regularPpumNotEmpty = !(regularPpum != null ? regularPpum.isEmpty() : false);
        } else {
            regularPpumNotEmpty = false;
        }
        boolean showDiscountPercentage;
        // The attribute helper is consulted only when the discount percentage is non-empty. A
        // missing model or helper leaves the percentage hidden.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (productViewDataModel != null) {
                attributeHelper = productViewDataModel.getProductAttributeHelper();
            }
            if (attributeHelper != null) {
                showDiscountPercentage = attributeHelper.getShowPercentage();
            } else {
                showDiscountPercentage = false;
            }
        } else {
            showDiscountPercentage = false;
        }
        long visibilityDirty = dirtyFlags & 0x14L;
        int regularPpumVisibility;
        if (visibilityDirty != 0L) {
            // The discount text shows only when a percentage exists and the helper allows it.
            if (!hasDiscountPercentage) {
                showDiscountPercentage = false;
            }
            if (!hasRegularPpum) {
                regularPpumNotEmpty = false;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= regularPpumNotEmpty ? 1048576L : 524288L;
            }
            regularPpumVisibility = regularPpumNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            regularPpumVisibility = 0;
            showDiscountPercentage = false;
        }
        ProductCartItemModel normalPriceHelper;
        boolean showNormalPriceAttribute;
        // Reads the helper again from the product. When the product is null, the fallback
        // attributeHelper is also null, so the attribute ends up false.
        if ((dirtyFlags & 0x40000L) != 0L && (normalPriceHelper = productViewDataModel != null
                ? productViewDataModel.getProductAttributeHelper() : attributeHelper) != null) {
            showNormalPriceAttribute = normalPriceHelper.getShowRegularPrice();
        } else {
            showNormalPriceAttribute = false;
        }
        long bindDirty = dirtyFlags & 0x14L;
        // Parses as (bindDirty != 0 && actualPriceHigher) ? showNormalPriceAttribute : false. The
        // normal price therefore shows only when it exists, is higher, and the helper's
        // showRegularPrice allows it.
        boolean normalPriceVisible = bindDirty != 0L && actualPriceHigher ? showNormalPriceAttribute : false;
        if (bindDirty != 0L) {
            ViewUtilsKt.setGroupVisibility(colorGroup, hasColors);
            FavouritesButton.setFavourite(favouritesButton, setAsFavorite);
            ViewUtilsKt.setViewVisibility(favouritesButton, showFavouritesButton);
            ViewUtilsKt.setImageResourceId(iconView, iconCmr);
            ViewUtilsKt.setViewVisibility(iconView, hasPriceCmr);
            TextViewBindingAdapter.setText(discountText, discountPercentage);
            ViewUtilsKt.setViewVisibility(discountText, showDiscountPercentage);
            ViewUtilsKt.loadCircularImage(imageView, images);
            promotionTags.setVisibility(promotionTagsVisibility);
            TextViewBindingAdapter.setText(mxnText, mxnValue);
            ViewUtilsKt.setViewVisibility(mxnText, showPromotionBadge);
            TextViewBindingAdapter.setText(cmrText, cmrPpum);
            cmrText.setVisibility(cmrPpumVisibility);
            TextViewBindingAdapter.setText(regularPpumText, regularPpum);
            regularPpumText.setVisibility(regularPpumVisibility);
            TextViewBindingAdapter.setText(brandText, productBrand);
            TextViewBindingAdapter.setText(brandFormatText, productBrandAndFormat);
            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(cmrPriceText, priceCMR);
            ViewUtilsKt.setViewVisibility(cmrPriceText, hasPriceCmr);
            TextViewBindingAdapter.setText(discountedPriceText, discountedPrice);
            ViewUtilsKt.setTextColorRes(discountedPriceText, discountedPriceColor);
            ViewUtilsKt.setViewVisibility(discountedPriceText, hasDiscountedPrice);
            normalPriceText.setBackground(normalPriceBackground);
            TextViewBindingAdapter.setText(normalPriceText, priceNormal);
            ViewUtilsKt.setViewVisibility(normalPriceText, normalPriceVisible);
            ViewUtilsKt.setViewVisibility(badgeText, promoted);
            // The included cart button gets the same product on every product rebind, so both show
            // the same model.
            productBinding.setModel(productViewDataModel);
            // setBackgroundTintList needs API 21, so older devices keep the untinted badge
            // background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                discountText.setBackgroundTintList(ColorStateList.valueOf(discountTint));
            }
        }
        // Attached only on full invalidation, because mCallback is final and reads the current
        // product and listener when clicked.
        if ((dirtyFlags & 0x10L) != 0L) {
            ViewUtils.setOnClick(rootLayout, mCallback);
        }
        // 0x18 is the listener bit or the full-invalidation bit.
        if ((dirtyFlags & 0x18L) != 0L) {
            productBinding.setListener(productClickListener);
        }
        // Runs the included binding's pending work now, in the same pass, instead of waiting for
        // its own scheduled rebind.
        ViewDataBinding.executeBindingsOn(productBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The tile also counts as pending while the included cart-button binding still has work.
        return productBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing earlier bits with 0x10. That bit alone satisfies
            // every mask executeBindings tests for writing views.
            mDirtyFlags = 16L;
        }
        // The included binding is invalidated too, so a full rebind reaches the cart button.
        productBinding.invalidateAll();
        requestRebind();
    }

    public final boolean onViewModelChanged(int i) {
        // Only field id 0, the whole-object notification, marks the view model dirty.
        // Single-property changes are reported as not handled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the map registered in setViewModel. Slot 1 sets bit 0x2 on its whole-object
        // notification, and any other slot or field returns false.
        if (i == 0) {
            return onViewModelChanged(i2);
        }
        if (i != 1 || i2 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override // app.databinding.ProductViewBindingBase2
    public final void setViewModel(androidx.databinding.ObservableMap observable) {
        // Registers the map in observable slot 0, so its change notifications come back through
        // onFieldChange with index 0.
        updateRegistration(0, observable);
        viewModel = observable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 30 is the same id that setVariable routes to setViewModel.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override // app.databinding.ProductViewBindingBase2
    public final void setProduct(ProductViewDataModel productViewDataModel) {
        product = productViewDataModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // 168 is the id setVariable routes to setProduct.
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override // app.databinding.ProductViewBindingBase2
    public final void setListener(ProductClickListener productClickListener) {
        listener = productClickListener;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // 167 is the id setVariable routes to setListener.
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on so the included binding observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        productBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Unknown ids return false. A value of the wrong type for a known id fails its cast with a
        // ClassCastException.
        if (168 == i) {
            setProduct((ProductViewDataModel) obj);
            return true;
        } else if (30 == i) {
            setViewModel((androidx.databinding.ObservableMap) obj);
            return true;
        } else if (167 != i) {
            return false;
        } else {
            setListener((ProductClickListener) obj);
            return true;
        }
    }
}
