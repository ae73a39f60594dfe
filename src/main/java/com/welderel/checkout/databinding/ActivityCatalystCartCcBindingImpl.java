/*
 * Concrete binding that owns the nested toolbar binding and keeps it in step with itself. In
 * mDirtyFlags, value 1 marks a change reported by the toolbar binding and value 2 marks a full
 * invalidation. executeBindings clears both and then runs the toolbar's own bindings.
 * hasPendingBindings, invalidateAll and setLifecycleOwner each also reach the toolbar binding, so
 * the outer binding never treats the included layout as settled while it still has work.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityCatalystCartCcBindingImpl extends ActivityCatalystCartCcBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Six slots in all. View slot 1, the app bar, holds the include tagged
        // layout_app_home_toolbar_grey_cc, whose binding is stored in slot 2.
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_app_home_toolbar_grey_cc"}, new int[]{2}, new int[]{R.layout.layout_app_home_toolbar_grey_cc});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 3 to 5 are the id'd views; slot 0 is the root ConstraintLayout.
        sparseIntArray.put(R.id.nav_host_fragment_cart_cc, 3);
        sViewsWithIds.put(R.id.lytCfgOnboarding, 4);
        sViewsWithIds.put(R.id.waitingRoomWebView, 5);
    }

    public ActivityCatalystCartCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private boolean onChangeLayoutAppHomeToolbarGrey(LayoutAppHomeToolbarGreyCcBinding layoutAppHomeToolbarGreyCcBinding, int i) {
        // Only an all-properties change from the toolbar binding marks this binding dirty; a
        // single-property change returns false and is ignored.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            // ORs in bit 1, keeping any full-invalidation bit already set.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Flags are cleared first, then the included toolbar binding is made to apply its own
        // pending work.
        ViewDataBinding.executeBindingsOn(this.layoutAppHomeToolbarGrey);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, and the nested binding is asked only when they are
            // clear.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutAppHomeToolbarGrey.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2, dropping any pending child-change bit, then invalidates
            // the toolbar binding as well.
            this.mDirtyFlags = 2;
        }
        this.layoutAppHomeToolbarGrey.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the single observed field declared by the count of
        // 1 passed to super.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLayoutAppHomeToolbarGrey((LayoutAppHomeToolbarGreyCcBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this the included toolbar binding would not get the lifecycle owner that drives
        // LiveData updates.
        this.layoutAppHomeToolbarGrey.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ActivityCatalystCartCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the toolbar binding, which onFieldChange
        // handles as id 0.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (LayoutAppHomeToolbarGreyCcBinding) bindings[2], (ComposeView) bindings[4], (FragmentContainerView) bindings[3], (WebView) bindings[5]);
        this.appBarLayout.setTag(null);
        // Registers the toolbar binding as contained in this one; this is how its changes come
        // back through onFieldChange.
        setContainedBinding(this.layoutAppHomeToolbarGrey);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        // Called last so every field and tag is set before the first rebind is requested.
        invalidateAll();
    }
}
