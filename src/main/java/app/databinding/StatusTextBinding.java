/*
 * Binding for a row of four text views that colors all of them from one Boolean variable.
 * setVariable stores the value, sets dirty bit 1, announces the property change and requests a
 * rebind, while invalidateAll sets bit 2 instead. executeBindings takes and clears the dirty bits
 * under the lock. If either bit was set, it picks one color resource per view by the flag and sets
 * every text color in one step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StatusTextBinding extends AccountItemBindingBase {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags;
    // Variable 117, the row's active state.
    public Object isActive;

    public StatusTextBinding(DataBindingComponent bindingComponent, View rootView,
                             ConstraintLayout container, TextView labelView, TextView valueView, TextView statusView,
                             TextView unitView) {
        super(bindingComponent, rootView, container, labelView, valueView, statusView, unitView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Because the bits are cleared inside the same lock, a setVariable that arrives while
            // colors are being applied sets a fresh bit and triggers another pass instead of being
            // lost.
            this.dirtyFlags = (long)0L;
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxIsActive = false;
        int textView6 = 0;
        int textView4 = 0;
        int textView5 = 0;

        Boolean isActive = (Boolean) this.isActive;
        // Mask 3 covers both the variable bit from setVariable (1) and the full-refresh bit from
        // invalidateAll (2). For example, after invalidateAll, 2 & 3 = 2, so the colors are
        // recomputed even if isActive never changed.
        long dirtyFlagsIsActive = dirtyFlags & 3L;
        int colorFromResourceTextView4 = 0;
        int colorFromResourceTextView5 = 0;
        int colorFromResourceTextView6 = 0;
        int colorFromResourceTextView1 = 0;
        if (dirtyFlagsIsActive != 0) {
            // safeUnbox turns a null isActive into false, so an unset variable gives the inactive
            // colors instead of a NullPointerException.
            androidxDatabindingViewDataBindingSafeUnboxIsActive = ViewDataBinding
                    .safeUnbox(isActive);

            if (dirtyFlagsIsActive != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsActive) {
                    // These extra bits go only into the local copy and leave this.dirtyFlags
                    // untouched.
                    dirtyFlags |= 680L;
                } else {
                    dirtyFlags |= 340L;
                }
            }

            // The label, value and unit views share one color when active and another when
            // inactive. The status view has its own active color but the same inactive color.
            textView4 = androidxDatabindingViewDataBindingSafeUnboxIsActive
                    ? ViewDataBinding
                    .getColorFromResource(labelView, 2131099649)
                    : ViewDataBinding
                            .getColorFromResource(labelView, 2131100310);
            colorFromResourceTextView4 = textView4;
            textView5 = androidxDatabindingViewDataBindingSafeUnboxIsActive
                    ? ViewDataBinding
                    .getColorFromResource(valueView, 2131099649)
                    : ViewDataBinding
                            .getColorFromResource(valueView, 2131100310);
            colorFromResourceTextView5 = textView5;
            textView6 = androidxDatabindingViewDataBindingSafeUnboxIsActive
                    ? ViewDataBinding
                    .getColorFromResource(statusView, 2131099651)
                    : ViewDataBinding
                            .getColorFromResource(statusView, 2131100310);
            colorFromResourceTextView6 = textView6;
            colorFromResourceTextView1 = androidxDatabindingViewDataBindingSafeUnboxIsActive
                    ? ViewDataBinding
                    .getColorFromResource(unitView, 2131099649)
                    : ViewDataBinding
                    .getColorFromResource(unitView, 2131100310);
        }

        // When neither bit is set this block is skipped, and the views keep their current colors.
        if ((dirtyFlags & 3L) != 0) {
            ((TextView) this.statusView).setTextColor(colorFromResourceTextView6);
            ((TextView) this.unitView).setTextColor(colorFromResourceTextView1);
            ((TextView) this.labelView).setTextColor(colorFromResourceTextView4);
            ((TextView) this.valueView).setTextColor(colorFromResourceTextView5);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != (long)0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = (long)2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id0, Object val, int id1) {
        return false;
    }

    @Override
    public final boolean setVariable(int varId, Object variable) {
        boolean variableSet = true;
        // 117 is the binding variable id of isActive
        if (117 == varId) {
            // The cast throws ClassCastException for a non-Boolean value, while null is stored and
            // later read as false.
            this.isActive = (Boolean) variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(117);
            // The rebind request schedules executeBindings, which then sees bit 1 and applies the
            // new colors.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        // View ids mapped to their index in the bound layout
        viewIdToIndex.put(2131428182, 5);
        viewIdToIndex.put(2131428947, 6);
        viewIdToIndex.put(2131428910, 7);
        viewIdToIndex.put(2131428578, 8);
    }
}
