/*
 * Concrete binding for the login row: the constructor finds its views, then a long of dirty flags
 * decides which views executeBindings rewrites. setEmailAddress stores the value, sets bit 0x1 and
 * asks for a rebind, while invalidateAll sets bit 0x2. On the rebind, executeBindings snapshots
 * and clears the flags under the lock. It writes the email text for either bit and renders the
 * benefits HTML only on a full rebind.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.checkout.base.utils.BindingUtilsCC;

public class RowOrderConfirmationUserLoginCcBindingImpl extends RowOrderConfirmationUserLoginCcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are absent: tvLoginAccountBenefits and tvEmailAddress carry binding
        // expressions, so mapBindings locates them through their binding tags instead of by id.
        sViewsWithIds.put(R.id.tvSessionEmail, 3);
        sViewsWithIds.put(R.id.tvPassword, 4);
        sViewsWithIds.put(R.id.tlPassword, 5);
        sViewsWithIds.put(R.id.etPasswordCiam, 6);
        sViewsWithIds.put(R.id.tvRestorePassword, 7);
        sViewsWithIds.put(R.id.buttonLogin, 8);
    }

    public RowOrderConfirmationUserLoginCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, the two tagged text views at 1 and 2, and the six listed ids at
        // 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowOrderConfirmationUserLoginCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welderel.uidesignsystem.components.FAButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[2]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[1]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[4]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[7]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[3]
            );
        // Clears the tags on the root and the two tagged text views, then setRootTag records this
        // binding on the root.
        this.clregistration.setTag(null);
        this.tvEmailAddress.setTag(null);
        this.tvLoginAccountBenefits.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first executeBindings also renders the HTML benefits text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.emailAddress is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
            if (BR.emailAddress == variableId) {
                setEmailAddress((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setEmailAddress(@Nullable java.lang.String EmailAddress) {
        this.mEmailAddress = EmailAddress;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a setter call before the first rebind
            // still gets the full refresh.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the emailAddress property, then schedules executeBindings.
        notifyPropertyChanged(BR.emailAddress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear: a setter that runs while views are updating sets a fresh bit
            // and triggers another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emailAddress = mEmailAddress;
        // Mask 0x3 fires for either bit: after setEmailAddress alone the flags are 0x1, so 0x1 &
        // 0x3 = 0x1 writes the text, while 0x1 & 0x2 = 0 skips the HTML below.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvEmailAddress.setText(emailAddress);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // String.format with no arguments still parses the resource string, so a "%%" in it
            // reaches setHtmlText as "%".
            BindingUtilsCC.setHtmlText(this.tvLoginAccountBenefits,
                    String.format(this.tvLoginAccountBenefits.getResources().getString(R.string.login_user_text)));
        }
    }

    // bit 0x1: emailAddress changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
