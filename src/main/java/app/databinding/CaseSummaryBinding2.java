/*
 * Fills a case-summary card from a CreateCaseResponse. The seller image goes into the icon view, a
 * formatted case-number string into the description view, and a formatted seller-and-category
 * string into a third text view through setHtmlText. setResponse, or setVariable with id 32,
 * stores the response, marks bit 0x1 dirty and schedules a rebind, while invalidateAll marks bit
 * 0x2 instead. executeBindings takes and clears the bits under the lock, then redoes all three
 * views when either bit is set, so there is no per-field update. The layout's views are found once
 * in the constructor through mapBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.address.util.ViewUtilsKt;
import app.textspan.TextViewKt;
import com.google.android.material.card.MaterialCardView;
import com.solvelia.helpcenter.data.model.CreateCaseResponse;

public final class CaseSummaryBinding2 extends CreateCaseBindingBase {
    // View ids mapped to their binding indexes.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits: 0x1 means the response changed and 0x2 means a full refresh. The value
     * starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags;
    /**
     * The text view at binding index 3, which receives the seller-and-category line.
     */
    public final TextView mboundView3;

    static {
        // Views with ids get binding indexes 4 to 6, after the tagged views at 0 to 3, so the
        // array built by mapBindings has 7 slots.
        sViewsWithIds.put(2131427879, 4);
        sViewsWithIds.put(2131427876, 5);
        sViewsWithIds.put(2131427938, 6);
    }

    public CaseSummaryBinding2(final View view) {
        // mapBindings walks the view tree once and returns the 7 views in index order. The private
        // constructor then casts each slot to its view type.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, CaseSummaryBinding2.sViewsWithIds));
    }

    private CaseSummaryBinding2(final View view, final Object[] bindings) {
        // The base class receives slot 1 as an ImageView and slots 5 and 2 as TextViews, and its
        // last argument is null.
        super(view, (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[2], null);
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings used to locate the views.
        super.iconView.setTag(null);
        super.descriptionView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // The flags are copied and zeroed under the lock. Changes that arrive while the views are
        // being written set fresh bits and cause another pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CreateCaseResponse response = super.response;
        String sellerImage;
        String categoryName;
        String sellerName;
        String caseText;
        boolean hasSellerName;
        // 0x3 covers both the response bit and the full-refresh bit, and either one recomputes
        // every value.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            String caseNumber;
            // A null response leaves all four values null, and they still pass through the
            // formatting below.
            if (response != null) {
                sellerImage = response.getSellerImage();
                categoryName = response.getCategoryName();
                caseNumber = response.getCaseNumber();
                sellerName = response.getSellerName();
            }
            else {
                sellerName = null;
                sellerImage = null;
                categoryName = null;
                caseNumber = null;
            }
            // The case number is substituted into a format string resource; with a null response
            // the argument is null.
            caseText = super.descriptionView.getResources().getString(2132083066, new Object[] { caseNumber });
            hasSellerName = sellerName != null;
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                if (hasSellerName) {
                    mDirtyFlags |= 8L;
                }
                else {
                    mDirtyFlags |= 4L;
                }
            }
        }
        else {
            hasSellerName = false;
            sellerName = null;
            caseText = null;
            sellerImage = null;
            categoryName = null;
        }
        String sellerText;
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // Falls back to a default label when the case has no seller.
            final String seller = !hasSellerName ? this.mboundView3.getResources().getString(2132083919) : sellerName;
            // With a seller name present, the format receives that name and the category name.
            // With no seller name, the fallback label takes its place and the category is still
            // inserted.
            sellerText = this.mboundView3.getResources().getString(2132083062, new Object[] { seller, categoryName });
        }
        else {
            sellerText = null;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // All three writes share one condition, so any change to the response refreshes the
            // image and both texts together.
            ViewUtilsKt.loadImageAlt(super.iconView, sellerImage);
            TextViewBindingAdapter.setText(super.descriptionView, caseText);
            // The seller line goes to setHtmlText, whereas the description uses the plain setText
            // adapter.
            TextViewKt.setHtmlText(this.mboundView3, sellerText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, that is, after invalidateAll or setResponse and
            // before the next executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits with the full-refresh bit.
            // Since executeBindings treats bits 0x1 and 0x2 alike, nothing is lost.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void setResponse(@Nullable final CreateCaseResponse response) {
        // The response is stored before the bit is set, so the scheduled pass reads the new value.
        super.response = response;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Observers of property 32, the same id that setVariable accepts, are notified of the
        // change.
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only id 32 is accepted. The value is cast to CreateCaseResponse, so an object of another
        // type under that id throws ClassCastException.
        if (32 != variableId) {
            return false;
        }
        this.setResponse((CreateCaseResponse) variable);
        return true;
    }
}
