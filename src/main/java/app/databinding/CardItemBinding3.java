/*
 * Binds a card that shows review-change summary items in a RecyclerView and has a close button,
 * using a ReviewChangesViewModel. A new view model, a change to its observable summary list, or a
 * full invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * re-registers the list on slot 0 and pushes it to the adapter. A click on the close button comes
 * back through callback id 1 and dismisses the bottom sheet held as the view model's navigator.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.welderel.checkout.generated.callback.OnClickListener;
import com.solvelia.core.base.BaseViewModel3;
import app.orderdetail.viewmodel.ReviewChangesBottomSheet;
import app.orderdetail.viewmodel.ReviewChangesViewModel;
import app.address.util.ViewUtilsKt;

public final class CardItemBinding3 extends BaseCardItemBinding implements OnClickListener.Listener {
    /**
     * Maps one layout view id to index 3 of the four-slot array that mapBindings fills.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public final OnClickListener mCallback14;
    public long mDirtyFlags;

    static {
        viewIdIndex.put(2131429960, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 (the summary list) with property id 0 sets bit 1; every other combination is
        // reported as unhandled.
        if (i != 0) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (220 != i) {
            return false;
        }
        setViewModel((ReviewChangesViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(ReviewChangesViewModel reviewChangesViewModel) {
        this.mViewModel = reviewChangesViewModel;
        synchronized (this) {
            // Bit 2 records the new view model, so the next pass reads its summary list.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    public CardItemBinding3(View view) {
        this((DataBindingComponent) null, view, (Object[]) mapBindings(null, view, 4, null, viewIdIndex));
    }

    private CardItemBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[1], (RecyclerView) objArr[2]);
        // invalidateAll below replaces this value at once, and its bit 4 makes the first pass wire
        // the click listener and load the list.
        this.mDirtyFlags = -1;
        ((CardView) objArr[0]).setTag(null);
        this.ivClose.setTag(null);
        this.rvReviewOrder.setTag(null);
        setRootTag(view);
        this.mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReviewChangesViewModel reviewChangesViewModel = this.mViewModel;
        ObservableArrayList summaryItems = null;
        // Mask 7 covers bits 1, 2 and 4. After setViewModel, j is 2 and 2 & 7 is 2, so the list is
        // re-registered; a null view model registers null and clears the adapter list.
        if ((7 & j) != 0) {
            if (reviewChangesViewModel != null) {
                summaryItems = reviewChangesViewModel.summaryItems;
            }
            updateRegistration(0, summaryItems);
        }
        // Only bit 4 attaches the listener, because mCallback14 does not change after
        // construction.
        if ((4 & j) != 0) {
            this.ivClose.setOnClickListener(this.mCallback14);
        }
        if ((7 & j) != 0) {
            ViewUtilsKt.updateAdapterList(this.rvReviewOrder, summaryItems);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The id i goes unchecked because this binding creates only one callback; a null view
        // model or a null navigator makes the click do nothing.
        BaseViewModel3 reviewChangesViewModel = this.mViewModel;
        if (reviewChangesViewModel != null) {
            ReviewChangesBottomSheet navigator = (ReviewChangesBottomSheet) reviewChangesViewModel.getNavigator();
            if (navigator != null) {
                navigator.dismissAllowingStateLoss();
            }
        }
    }
}
