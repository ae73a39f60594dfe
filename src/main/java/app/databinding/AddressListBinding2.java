/*
 * Binds an address list screen to an AddressListViewModel: the model's shipping-address list fills
 * the RecyclerView, whether it is empty drives the message text, and a tap on the add button calls
 * onConfirmClick. Changes arrive three ways, and each sets one bit in mDirtyFlags: setVariable
 * sets 0x2, a change in the registered list sets 0x1 through onFieldChange, and invalidateAll sets
 * 0x4. executeBindings later takes and clears those bits under the lock, rereads the model and
 * pushes the values to the views, so setters only mark work and the library decides when binding
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.ui.customeraddress.addresslisting.AddressListViewModel;
import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;

public final class AddressListBinding2 extends AddressListBinding implements OnClickListener.Listener {

    /**
     * Passed to mapBindings so the two listed ids land in slots 4 and 5 of the six-slot bindings
     * array; the constructor casts slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428626, 4);
        sViewsWithIds.put(2131428627, 5);
    }
    public final OnClickListener mCallback6;

    public AddressListBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private AddressListBinding2(View root, Object[] bindings) {
        super(null, root
            , (RecyclerView) bindings[1]
            , (AppCompatButton) bindings[2]
            , (TextView) bindings[3]
            );
        this.addressList.setTag(null);
        this.addButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Source id 1 is the sourceId that _internalCallbackOnClick receives; the callback is
        // created before invalidateAll requests the first bind, and that bind attaches it to
        // addButton.
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the one bit that makes executeBindings attach the click listener;
                // 0x4 also lies inside the 0x7 mask, so the list and the message are rebound too.
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        if (11 == variableId) {
            this.viewModel = (AddressListViewModel) variable;
            synchronized(this) {
                // The OR keeps bits already pending, so an earlier list change is not lost when a
                // new model arrives.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShippingAddressItems((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShippingAddressItems(androidx.databinding.ObservableArrayList ViewModelShippingAddressItems, int fieldId) {
        // Only fieldId 0, the whole-value notification, marks the list dirty; any other id returns
        // false and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock means a bit set by another thread during binding
        // stays set for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableArrayList viewModelShippingAddressItems = null;
        boolean viewModelShippingAddressItemsIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shippingAddressItems
                    viewModelShippingAddressItems = viewModel.getShippingAddressItems();
                }
                // Registers slot 0, which pairs with case 0 in onFieldChange, on the current list;
                // with a null view model it passes null, which drops the listener on any previous
                // list.
                updateRegistration(0, viewModelShippingAddressItems);

                // A null model or null list leaves isEmpty false, so the adapter gets null and
                // messageText gets false. Example: setVariable with a model whose list is empty
                // sets 0x2, the 0x7 check passes, and true reaches messageText.
                if (viewModelShippingAddressItems != null) {
                    // read viewModel.shippingAddressItems.isEmpty()
                    viewModelShippingAddressItemsIsEmpty = viewModelShippingAddressItems.isEmpty();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewUtilsKt.addAdapterItems(this.addressList, viewModelShippingAddressItems);
            ViewUtilsKt.setViewVisibility(this.messageText, viewModelShippingAddressItemsIsEmpty);
        }
        // Only invalidateAll sets 0x4, so setVariable alone never reattaches the listener; the
        // listener reads the current viewModel when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setDebouncedClickListener(this.addButton, mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        AddressListViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is ignored because only one callback exists; a null view model makes the click
        // do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onConfirmClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
