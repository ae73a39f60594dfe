/*
 * Concrete binding for the order-confirmation bottom card. It gives the home button and the
 * support-link text click callbacks that forward to the OrderConfirmationNavigator in mListener,
 * and it sets the link text through BindingUtilsCC. Two dirty bits drive rebinding. Bit 0x2, set
 * by invalidateAll, makes executeBindings install the callbacks and set the text; bit 0x1, set by
 * setListener, only schedules a pass. Because the callbacks read mListener at click time, a
 * listener set after the first pass still receives clicks without the views being rewired.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.base.utils.BindingUtilsCC;
import com.welderel.checkout.generated.callback.OnClickListener;
import com.welderel.checkout.ocp.navigation.OrderConfirmationNavigator;
import com.welderel.uidesignsystem.components.FAButtonOutline;

public class RowOrderConfirmationBottomViewCcBindingImpl extends RowOrderConfirmationBottomViewCcBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 3 and 4 are found by id. Slots 0 to 2 (the card root, the support link and
        // the home button) are located by mapBindings without entries here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.order_details, 3);
        sViewsWithIds.put(CheckoutResourceIds.id.txt_customer_support, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public RowOrderConfirmationBottomViewCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 card, 1 support link, 2 home button, 3 details layout, 4 support text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowOrderConfirmationBottomViewCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes its views in its own parameter order, so slot 2 is passed
        // first and slot 1 last.
        super(bindingComponent, root, 0
            , (FAButtonOutline) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        this.btnHome.setTag(null);
        // The root CardView is kept only here, since the base class has no field for it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        txtCustomerSupportLink.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Source id 1 belongs to mCallback3 and 2 to mCallback4. _internalCallbackOnClick switches
        // on these numbers, so each pairing must stay matched.
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit that executeBindings tests before it wires the views
                // and sets the text.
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
        boolean variableSet = true;
        // Only BR.listener is accepted. Any other id makes the method return false, telling the
        // caller the value was not taken.
        if (BR.listener == variableId) {
            setListener((OrderConfirmationNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable OrderConfirmationNavigator Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 records the listener change. executeBindings does not test it, so a pass
            // started by it only clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its listener property changed.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset under the lock. A setListener arriving during the pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the first pass wires both views. A
        // later setListener leaves 0x1, and 0x1 & 0x2 is 0, so nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnHome.setOnClickListener(mCallback4);
            this.txtCustomerSupportLink.setOnClickListener(mCallback3);
            androidx.appcompat.widget.AppCompatTextView txtCustomerSupportLink = this.txtCustomerSupportLink;
            // Passes the view, the find_the_solution and support_link strings, and the black
            // colour resolved for this view to BindingUtilsCC.makeSectionOfTextBold.
            BindingUtilsCC.makeSectionOfTextBold(
                    txtCustomerSupportLink, 
                    txtCustomerSupportLink.getResources().getString(com.welderel.checkout.CheckoutResourceIds.string.find_the_solution), 
                    this.txtCustomerSupportLink.getResources().getString(com.welderel.checkout.CheckoutResourceIds.string.support_link),
                    ViewDataBinding.getColorFromResource(this.txtCustomerSupportLink, com.welderel.checkout.CheckoutResourceIds.color.black)
                    );
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            boolean listenerJavaLangObjectNull = false;
            // mListener is read once, so the null check and the call see the same object even if
            // setListener runs in between. A null listener turns the click into a no-op.
            OrderConfirmationNavigator listener = mListener;
            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {
                // Source 1 is mCallback3, which is attached to txtCustomerSupportLink.
                listener.navigateCustomerSupport();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            boolean listenerJavaLangObjectNull = false;
            OrderConfirmationNavigator listener = mListener;
            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {
                // Source 2 is mCallback4, which is attached to btnHome.
                listener.navigateHome();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
    flag mapping end*/
}
