/*
 * Binds a label layout with an icon and a title, with no variables and no observed fields. The
 * views arrive ready-made through the constructor and go straight to ImageTextItemBinding2. The
 * dirty flag starts at 0, invalidateAll sets it to 0x1 and asks for a rebind, and executeBindings
 * only clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.solvelia.R;

public final class SimpleLabelBinding extends ImageTextItemBinding2  {

    /**
     * Maps the guideline and description ids to slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageGuidelines, 1);
        sViewsWithIds.put(R.id.labelInfoDescription, 2);
    }
    public long mDirtyFlags;

    public SimpleLabelBinding(DataBindingComponent component, View root, ImageView labelIcon, TextView labelTitle) {
        super(component, root, labelIcon, labelTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view depends on the flag, so clearing it is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
