/*
 * Concrete binding for the carousel item. mapBindings walks the view tree and places each view at
 * a fixed slot of a 30-element array, using the sViewsWithIds table, with the root at slot 0. The
 * constructor then hands each slot to the abstract base in field order. The layout has no
 * variables and no observed fields. setVariable ignores its input, onFieldChange reports no
 * change, and executeBindings only clears mDirtyFlags, which every method touches under the
 * instance lock.
 */
package com.welderel.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRecommendationCarouselBindingImpl extends ItemRecommendationCarouselBinding  {

    /**
     * No included layouts are bound, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are slots 1 to 29 in the bindings array; slot 0 is
     * kept for the root view, recoConstraint.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.recoCardView, 1);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.startMarginGuideline, 2);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.endMarginGuideline, 3);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.bannerImg, 4);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.stickerView, 5);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.brandText, 6);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.productName, 7);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.ratingBar, 8);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.totalRatingCountText, 9);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.totalReviewCountText, 10);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.sellerNameIconLayout, 11);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.sellerNameTv, 12);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.sellerIcon, 13);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.priceView, 14);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.cmrLogo, 15);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.price1, 16);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.tvDiscountBadge, 17);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.price2, 18);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.price3, 19);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.installmentsWithoutInterestLayout, 20);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.cmrCardLogo, 21);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.installmentsText, 22);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.vwComposeAvailabilityLabels, 23);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.spacerBelowPrices, 24);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.textSponsoredLayout, 25);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.textSponsored, 26);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.btnAddToCart, 27);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.btnText, 28);
        sViewsWithIds.put(com.welderel.base.AppResources.ViewIds.btnIcon, 29);
    }

    public ItemRecommendationCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 30 is the 29 mapped views plus the root at slot 0. Adding a view with
        // slot 30 would require raising this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemRecommendationCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing in this layout is observed. Each slot is cast to the
        // type the base constructor expects. For example, bindings[4] is bannerImg because
        // sViewsWithIds maps bannerImg's id to 4. A mismatched index throws ClassCastException or
        // puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.welderel.uidesignsystem.components.TextViewLatoBold) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (com.welderel.uidesignsystem.components.TintableImageView) bindings[29]
            , (com.welderel.uidesignsystem.components.TextViewLatoBold) bindings[28]
            , (com.welderel.uidesignsystem.components.FAImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[16]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[18]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[7]
            , (android.widget.RatingBar) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welderel.uidesignsystem.components.FAImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[12]
            , (android.widget.Space) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.welderel.base.components.RecoStickerView) bindings[5]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (com.welderel.uidesignsystem.components.TextViewLatoBold) bindings[9]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[10]
            , (com.welderel.uidesignsystem.components.TextViewLatoBold) bindings[17]
            , (androidx.compose.ui.platform.ComposeView) bindings[23]
            );
        // Slot 0 is the root. Its "layout/..._0" tag has already served to pick this binding, so
        // it is cleared before setRootTag links this binding to the root view.
        this.recoConstraint.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs at least once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty flag this layout uses; it replaces the all-ones starting
                // value.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This takes the same lock as executeBindings, so a reset to 0 there cannot interleave
        // with this read.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id, discards the value and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
