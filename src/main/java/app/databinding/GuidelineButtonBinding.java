/*
 * Binds an error-style screen with a close button and three text views to its layout, with no
 * variables and no observed fields. The constructor maps the view tree into a nine-slot array,
 * hands four of those views to ErrorLayoutBinding, links the binding to the root and invalidates.
 * From then on the dirty flag goes to 0x1 on invalidateAll and back to 0 in executeBindings, which
 * does no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import com.solvelia.R;

public final class GuidelineButtonBinding extends ErrorLayoutBinding  {

    /**
     * Maps layout view ids to slots in the array that mapBindings builds. Slot 0 is the root, so
     * these eight entries fill slots 1 to 8 of the nine.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.animation, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.errorDescription, 3);
        sViewsWithIds.put(R.id.buttonClose, 4);
        sViewsWithIds.put(R.id.supportText, 5);
        sViewsWithIds.put(R.id.leftGuideline, 6);
        sViewsWithIds.put(R.id.rightGuideline, 7);
        sViewsWithIds.put(R.id.bottomGuideline, 8);
    }

    public GuidelineButtonBinding(View root) {
        // Nine slots: index 0 holds the root NestedScrollView and indexes 1 to 8 follow the id
        // table above.
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }
    /**
     * Slots 4, 3, 5 and 2 are the close button, error description, support text and title views,
     * handed to the superclass in that order.
     */
    private GuidelineButtonBinding(View root, Object[] bindings) {
        super(null, root
            , (AppCompatButton) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * construction ends.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
