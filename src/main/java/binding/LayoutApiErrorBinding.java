/*
 * Binds layout_api_error for code that needs only its title and retry button. The public
 * constructor maps the inflated tree into three slots, passes slots 2 and 1 to
 * ActionButtonsBinding and schedules one rebind. With no variables or observed fields, the dirty
 * flag is the only state, and each pass just clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bindings.ActionButtonsBinding;
import com.solvelia.R;

/** layout_api_error: slot 1 the title, slot 2 the retry button, found by id. No variables; ErrorView sets both. */
public class LayoutApiErrorBinding extends ActionButtonsBinding {
    /**
     * Id-to-slot table for mapBindings. The array it builds has three slots, so these ids take 1
     * and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.btnRetry, 2);
    }
    private long mDirtyFlags = -1L;

    public LayoutApiErrorBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private LayoutApiErrorBinding(View root, Object[] bindings) {
        // The superclass takes the button before the title, so slot 2 comes first here; each slot
        // must match its cast.
        super(null, root, (Button) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0L; }
    }
}
