/*
 * Sets two texts from string resources chosen by a flag on the user details, read through a
 * DataViewModel's data manager. setVariable stores the view model and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings acts on either bit as long as a view model is present.
 * No observables are registered, so the texts change only when the variable is set again or the
 * binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.repository.AppDataRepository;
import viewmodel.DataViewModel;

public final class SellerInfoBinding extends AccountSummaryBindingBase {
    // View ids mapped to their binding indexes.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131428655, 3);
        sViewsWithIds.put(2131427996, 4);
        sViewsWithIds.put(2131428001, 5);
    }

    public SellerInfoBinding(final View view) {
        // mapBindings finds 6 views; indexes 3 to 5 come from ids and the rest from layout tags.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, SellerInfoBinding.sViewsWithIds));
    }

    private SellerInfoBinding(final View view, final Object[] bindings) {
        // Slot 2 is the title, 4 the price view, 5 an image and 1 another text view, in the order
        // the base class receives them.
        super(null, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        super.titleView.setTag(null);
        super.priceView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DataViewModel dataViewModel = super.viewModel;
        // 0x3 joins the variable bit and the refresh bit.
        final long changed = mDirtyFlags & 0x3L;
        int titleRes;
        int priceRes;
        // Texts differ depending on whether the user has been migrated to CIAM.
        if (changed != 0x0L && dataViewModel != null) {
            // The data manager is cast to AppDataRepository, so any other implementation throws
            // ClassCastException here. Each ternary picks one of two resource ids from the same
            // flag.
            titleRes = ((AppDataRepository) dataViewModel.getDataManager()).getUserDetail().isMigratedToCiam() ? 2132083432 : 2132083431;
            priceRes = ((AppDataRepository) dataViewModel.getDataManager()).getUserDetail().isMigratedToCiam() ? 2132082850 : 2132082849;
        }
        else {
            // 0 is never applied, because the write below checks the same condition.
            titleRes = 0;
            priceRes = 0;
        }
        if (changed != 0x0L && dataViewModel != null) {
            // setText(int) looks the id up as a string resource.
            this.titleView.setText(titleRes);
            this.priceView.setText(priceRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 matches the 0x3 mask, so the next pass resets both texts when a view model is set.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        if (219 != variableId) {
            return false;
        }
        // Only id 219 is accepted. A null value clears the model, after which executeBindings
        // leaves both texts as they are.
        super.viewModel = (DataViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(219);
        super.requestRebind();
        return true;
    }
}
