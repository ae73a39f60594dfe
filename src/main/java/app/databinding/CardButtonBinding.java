/*
 * Concrete binding for a card layout whose views are held by AbstractCardBinding. It binds no
 * expressions, so a rebind only clears its dirty state. Its one variable, a ProfileViewModel under
 * id 198, is type-checked and accepted but not kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.profile.ProfileViewModel;

import com.google.android.material.button.MaterialButton;

public final class CardButtonBinding extends AbstractCardBinding {
    /**
     * Maps view resource ids to slots 1 to 5 of the views array.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 2 and executeBindings resets it
     * to zero.
     */
    public long dirtyFlags;

    static {
        viewIndexMap.put(2131428192, 1);
        viewIndexMap.put(2131428964, 2);
        viewIndexMap.put(2131430792, 3);
        viewIndexMap.put(2131429053, 4);
        viewIndexMap.put(2131430732, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other id returns false to report it as unknown. A non-null object that is not a
        // ProfileViewModel makes the cast below throw ClassCastException.
        if (198 != i) {
            return false;
        }
        ProfileViewModel profileViewModel = (ProfileViewModel) obj;
        return true;
    }

    public CardButtonBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, CardView cardView, MaterialButton materialButton, TextView textView) {
        super(dataBindingComponent, view, constraintLayout, cardView, materialButton, textView);
    }
}
