/*
 * Binds a fragment layout whose root ConstraintLayout holds an included payment layout, a text
 * view and a button, and exposes the included layout as the child binding pagoEffective. The class
 * declares no bindable variables of its own, so most of its work keeps the child in step:
 * invalidation, pending-binding checks, binding execution and the lifecycle owner are all passed
 * on to pagoEffective. Dirty bits follow the flag mapping declared further down, and
 * executeBindings clears them before running the child's bindings.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FAButton;

public class FragmentServipagCcBindingImpl extends FragmentServipagCcBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] includeLayoutNames0 = {"layout_pago_effective_servipag_cc"};
        // Inside the view at binding index 0 (the root), layout_pago_effective_servipag_cc is
        // placed at binding index 1 of the four-slot bindings array.
        sIncludes.setIncludes(0, includeLayoutNames0, new int[] {1}, new int[] {CheckoutResourceIds.layout.layout_pago_effective_servipag_cc});

        sViewsWithIds = new SparseIntArray();
        // These views are found by resource id rather than by binding tag. Each value is the
        // view's slot in the bindings array, so slot 2 is the text view and slot 3 is the button
        // handed to the superclass.
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.textView_servipag_info, 2);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.button_select_servipag, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentServipagCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings walks the view tree once and fills a four-entry array: slot 0 is the root, 1
        // the included binding, 2 the text view and 3 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentServipagCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included binding, which
        // matches the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (FAButton) bindings[3]
                , (LayoutPagoEffectiveServipagCcBinding) bindings[1]
                , (TextView) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Links the child to this binding so that the child's rebind requests are handled through
        // this one.
        setContainedBinding(this.pagoEffective);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades so the child also rebinds all of its values in the next pass.
        pagoEffective.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so the result is true if either binding
        // has dirty bits.
        if (pagoEffective.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePagoEffective((LayoutPagoEffectiveServipagCcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagoEffective(LayoutPagoEffectiveServipagCcBinding PagoEffective, int fieldId) {
        // Only a whole-object change (BR._all) of the child marks this binding dirty. Any other
        // field id is ignored and returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are reset first, then executeBindingsOn runs the included binding's pending work.
        executeBindingsOn(pagoEffective);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pagoEffective
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding observes with the same lifecycle owner.
        pagoEffective.setLifecycleOwner(lifecycleOwner);
    }
}
