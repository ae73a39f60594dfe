/*
 * Binding with no bound expressions for a layout holding a WebView and a ConstraintLayout, which
 * idMap lists at binding indexes 1 and 2. setVariable returns true for every id without storing
 * anything, and executeBindings only clears the dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solvelia.R;

public final class WebViewBinding extends AbstractWebViewBinding {

    
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.oneLinkBot, 1);
        idMap.put(R.id.oneLinkBtn, 2);
    }
    
    public long dirtyFlags;

    public WebViewBinding(DataBindingComponent bindingComponent, View root, WebView oneLinkBot, ConstraintLayout oneLinkBtn) {
        super(bindingComponent, root, oneLinkBot, oneLinkBtn);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean found = true;
        return found;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; it keeps hasPendingBindings true until the next
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered through updateRegistration, so no change callback marks
        // this binding dirty.
        return false;
    }

}
