/*
 * Binds a BenefitsModel to a benefits card layout, and the only view it drives is footnoteView,
 * whose visibility follows the model's visibility LiveData. Three events set their own bit in
 * mDirtyFlags and ask for a rebind: setting the model through setVariable, a change in that
 * LiveData reported to onFieldChange, and invalidateAll. executeBindings later takes and clears
 * those bits under the same lock. If any of the three bits is set, it re-registers the LiveData
 * and recomputes the visibility. hasPendingBindings reports whether any bit is still waiting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solvelia.ui.subscription.widget.benefits.BenefitsView;

import subscriptionselection.BenefitsModel;

public final class BenefitsCardBinding2 extends BenefitsCardBinding  {

    /**
     * Pairs each layout view id with its own slot index, from 2 to 15; the ids are taken as they
     * stand and are not read anywhere else in this class.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131428905, 2);
        VIEW_ID_MAP.put(2131430792, 3);
        VIEW_ID_MAP.put(2131428929, 4);
        VIEW_ID_MAP.put(2131430784, 5);
        VIEW_ID_MAP.put(2131427803, 6);
        VIEW_ID_MAP.put(2131430047, 7);
        VIEW_ID_MAP.put(2131428193, 8);
        VIEW_ID_MAP.put(2131428958, 9);
        VIEW_ID_MAP.put(2131430592, 10);
        VIEW_ID_MAP.put(2131428957, 11);
        VIEW_ID_MAP.put(2131427894, 12);
        VIEW_ID_MAP.put(2131430790, 13);
        VIEW_ID_MAP.put(2131430791, 14);
        VIEW_ID_MAP.put(2131427744, 15);
    }

    /**
     * Bit set of pending work: 0x1 means the visibility LiveData changed, 0x2 means a new model
     * was set and 0x4 means a full invalidation; every access goes through synchronized(this).
     */
    public long mDirtyFlags;

    public BenefitsCardBinding2(DataBindingComponent bindingComponent, View root, MaterialButton btnPrimary , BenefitsView benefitsView , AppCompatCheckBox checkbox , MaterialCardView mcvCard , TextView price , ImageView previousOrderItemImage , ImageView storeLogo , RecyclerView suggestedItemList , TextView tvEmailNotFound , TextView tvForgotPassword) {
        super(bindingComponent, root
                , btnPrimary
                , benefitsView
                , checkbox
                , mcvCard
                , price
                , previousOrderItemImage
                , storeLogo
                , suggestedItemList
                , tvEmailNotFound
                , tvForgotPassword);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced, but 0x4 alone
                // already falls inside the 0x7 mask checked in executeBindings, so the footnote is
                // still rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 200 is accepted: the model is stored, marked dirty with 0x2, announced
        // to property listeners and then scheduled. Any other id leaves the binding untouched and
        // returns false.
        if (200 == variableId) {
            this.mBenefitsModel = (BenefitsModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(200);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LiveData registered in executeBindings; only fieldId 0 marks it
            // dirty with 0x1 and returns true, and any other field id falls through to false.
            case 0 :
                androidx.lifecycle.MutableLiveData viewModelVisibility = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock means a change arriving while views are being
            // updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelVisibility = null;
        boolean safeUnboxViewModelVisibilityGetBoolean = false;
        BenefitsModel viewModel = mBenefitsModel;

        if ((dirtyFlags & 0x7) != 0) {
                if (viewModel != null) {
                    viewModelVisibility = viewModel.visibility;
                }
            // Registering slot 0 with the current model's LiveData is what routes its later
            // changes to onFieldChange case 0; with a null model, null is registered.
            updateLiveDataRegistration(0, viewModelVisibility);

            // safeUnbox turns a missing LiveData or a null value into false, so the footnote is
            // hidden unless the LiveData holds true. For example, a null model gives false and
            // GONE, while a value of true gives VISIBLE.
            safeUnboxViewModelVisibilityGetBoolean = ViewDataBinding.safeUnbox(viewModelVisibility != null ? (Boolean) viewModelVisibility.getValue() : null);
            if((dirtyFlags & 0x7) != 0) {
                if(safeUnboxViewModelVisibilityGetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7) != 0) {
                this.footnoteView.setVisibility(((safeUnboxViewModelVisibilityGetBoolean) ? (View.VISIBLE) : (View.GONE)));
        }
    }
}
