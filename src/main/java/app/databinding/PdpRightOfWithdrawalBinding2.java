/*
 * Binds a PdpRightOfWithdrawalModel to a clickable row: the title text follows the model's
 * right-of-withdrawal LiveData, and a tap on the container calls the model's click handler. The
 * LiveData is registered in slot 0 on each relevant bind, so its updates reach onFieldChange, set
 * bit 1 and trigger a rebind. setModel sets bit 2 and invalidateAll sets bit 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.ui.productdescription.model.PdpRightOfWithdrawalModel;

public final class PdpRightOfWithdrawalBinding2 extends PdpRightOfWithdrawalBinding implements OnClickListener.Listener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback;

    static {
        // Four view IDs mapped to binding slots 2 to 5. Slot 0 is the container and slot 1 the
        // title, both bound views.
        sViewsWithIds.put(2131429927, 2);
        sViewsWithIds.put(2131429982, 3);
        sViewsWithIds.put(2131431055, 4);
        sViewsWithIds.put(2131431140, 5);
    }

    public PdpRightOfWithdrawalBinding2(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private PdpRightOfWithdrawalBinding2(@NonNull View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        ImageView iconImage = (ImageView) bindings[2];
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        TextView infoText = (TextView) bindings[3];
        TextView title = (TextView) bindings[1];
        View divider = (View) bindings[4];
        View secondDivider = (View) bindings[5];
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings, seeing bit 4, can attach
        // it to the container.
        this.mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 4 lies inside mask 7, so a full invalidation rereads the text and
            // reattaches the click listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (219 != variableId) {
            return false;
        }
        setModel((PdpRightOfWithdrawalModel) variable);
        return true;
    }

    @Override
    public void setModel(@Nullable PdpRightOfWithdrawalModel model2) {
        this.model = model2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies with variable ID 219, the same ID setVariable accepts.
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModelRightOfWithdrawlText((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    private boolean onChangeModelRightOfWithdrawlText(androidx.lifecycle.MutableLiveData rightOfWithdrawlText, int fieldId) {
        // Only a change reported with fieldId 0 marks the text dirty; returning true lets the base
        // class schedule the rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PdpRightOfWithdrawalModel pdpRightOfWithdrawalModel = this.model;
        String text = null;
        if ((dirtyFlags & 7) != 0) {
            androidx.lifecycle.LiveData rightOfWithdrawlText;
            if (pdpRightOfWithdrawalModel != null) {
                rightOfWithdrawlText = pdpRightOfWithdrawalModel.getRightOfWithdrawlText();
            } else {
                rightOfWithdrawlText = null;
            }
            // Slot 0 is registered on each pass, so the binding follows a model swap to the new
            // model's LiveData. With a null model or a null LiveData, text stays null and the
            // title is set to null.
            updateLiveDataRegistration(0, rightOfWithdrawlText);
            if (rightOfWithdrawlText != null) {
                text = (String) rightOfWithdrawlText.getValue();
            }
        }
        // The listener is set only on a full invalidation, and setModel leaves it alone. This
        // works because the callback reads this.model when tapped.
        if ((dirtyFlags & 4) != 0) {
            this.container.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The current model is read at tap time, so a click with no model set does nothing.
        // sourceId is not checked, since only one callback exists.
        PdpRightOfWithdrawalModel pdpRightOfWithdrawalModel = this.model;
        if (pdpRightOfWithdrawalModel != null) {
            pdpRightOfWithdrawalModel.onRightToWithdrawalClicked();
        }
    }
}
