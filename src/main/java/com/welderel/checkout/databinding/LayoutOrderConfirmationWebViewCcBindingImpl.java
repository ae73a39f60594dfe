/*
 * Concrete binding for the order-confirmation web view layout. It finds the progress bar and the
 * WebView by id and uses the root CardView as the container. It has no variables or observed
 * fields, so its dirty-flag bookkeeping only tracks whether a first binding pass is still owed.
 * executeBindings has nothing to push into the views and only clears the flag.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FAProgressBar;

public class LayoutOrderConfirmationWebViewCcBindingImpl extends LayoutOrderConfirmationWebViewCcBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array; slot 0 is left for the root view,
        // which is why only slots 1 and 2 appear here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.order_confirmation_web_view_progress_bar, 1);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.OCP_Webview, 2);
    }
    /**
     * Starts as -1, every bit set, so the binding counts as pending before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutOrderConfirmationWebViewCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root CardView plus the two id'd views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutOrderConfirmationWebViewCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[2]
            , (CardView) bindings[0]
            , (FAProgressBar) bindings[1]
            );
        // Clears the tag the layout left on the root so the root carries only the binding tag set
        // on the next line.
        this.layoutWebViewCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes need
                // separate tracking.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers zero local fields, so no observed object can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flag; with no bound expressions there are no view updates to
            // run.
            mDirtyFlags = 0;
        }
    }
}
