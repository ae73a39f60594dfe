/*
 * Concrete stepper binding with no variables. It maps eight view ids to binding slots, and
 * executeBindings only clears the pending flag because no view depends on data. Every setVariable
 * call reports success without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.welderel.uidesignsystem.components.stepperprogressbar.StepperProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.solvelia.ui.pdp.ui.ChatButton;
import com.solvelia.R;

public final class StepperChatBinding extends StepperBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Views found by id, at slots 1 to 8 of the bindings array.
        viewIdMap.put(com.solvelia.R.id.step_container,1);
        viewIdMap.put(com.solvelia.R.id.content_container,2);
        viewIdMap.put(com.solvelia.R.id.purchase_date_text_view,3);
        viewIdMap.put(com.solvelia.R.id.view_offset,4);
        viewIdMap.put(com.solvelia.R.id.delivery_date_text_view,5);
        viewIdMap.put(com.solvelia.R.id.promise_date_text_view,6);
        viewIdMap.put(com.solvelia.R.id.action_text_view,7);
        viewIdMap.put(com.solvelia.R.id.stepper_bar,8);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 makes hasPendingBindings true until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so callers cannot tell an unknown variable from a known one.
        return true;
    }

    public StepperChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView textView1,
            TextView textView2, ChatButton chatButton, TextView textView3, MaterialCardView cardView,
            StepperProgressBar progressBar) {
        // The six views are forwarded unchanged, in the order StepperBinding's constructor takes
        // them.
        super(bindingComponent, root, textView1, textView2, chatButton, textView3, cardView, progressBar);
    }
}
