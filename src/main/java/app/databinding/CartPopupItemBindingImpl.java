/*
 * Binds one cart popup row to a CartPopupItemViewModel, filling in the product image, the product
 * name, the requested and available quantities, and a stock message whose visibility and text
 * depend on deliverability and those quantities. Setting the view model, or a change in any of the
 * five observables it exposes, sets a bit in mDirtyFlags. executeBindings later takes a snapshot
 * of those bits and clears them, rereads only the observables whose bits are set, subscribes to
 * them again through updateRegistration, and pushes the results into the views. Bits 0x40
 * (invalidateAll) and 0x20 (a new view model) are part of every mask, so either one forces a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.address.util.ViewUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welderel.base.BR;
import com.solvelia.R;
import com.solvelia.checkoutv2.presentation.cartpopupdialog.CartPopupItemModel;
import com.solvelia.checkoutv2.presentation.cartpopupdialog.CartPopupItemViewModel;

public final class CartPopupItemBindingImpl extends CartPopupItemBinding {

    /**
     * Maps four layout view ids to slots 7 to 10 of the view array that the binding base class
     * works with.
     */
    public static final SparseIntArray sViewIndexes;

    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.guideline14, 7);
        sViewIndexes.put(R.id.text_title, 8);
        sViewIndexes.put(R.id.text_message, 9);
        sViewIndexes.put(R.id.guideline13, 10);
    }

    /**
     * Bit layout: 0x1 isDeliverable, 0x2 productName, 0x4 disponibleValue, 0x8 solicitadaValue,
     * 0x10 productImage, 0x20 view model replaced, 0x40 full invalidation. The bits are read and
     * written only while holding this object's lock.
     */
    public long mDirtyFlags;

    public CartPopupItemBindingImpl(final View rootView,
            final ImageView productImageView,
            final TextView disponibleView,
            final TextView solicitadaView,
            final TextView stockView,
            final TextView productNameView,
            final ConstraintLayout stockMessageLayout,
            final DataBindingComponent bindingComponent) {
        super(rootView, productImageView
                , disponibleView
                , solicitadaView
                , stockView
                , productNameView
                , stockMessageLayout
                , bindingComponent
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x40 alone already selects every branch in
            // executeBindings, so any finer bits still pending add nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Id 28 is the one setViewModel reports through notifyPropertyChanged. Any other id is
        // rejected with false, so the caller can tell that this layout has no such variable.
        if (28 == variableId) {
            setViewModel((CartPopupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(final CartPopupItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is inside every mask, so a new view model rereads and re-subscribes all
            // five observables on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Local field slot 0 is the isDeliverable observable, as registered in executeBindings. Only
     * the whole-object notification BR._all is acted on, and any other property id returns false.
     */
    public final boolean onField0Changed(final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }                return true;
            }
        }
        return false;
    }

    public final boolean onField1Changed(final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }                return true;
            }
        }
        return false;
    }

    public final boolean onField2Changed(final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }                return true;
            }
        }
        return false;
    }

    public final boolean onField3Changed(final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots 0 to 4 match the updateRegistration indexes used in executeBindings. Returning
        // true reports the change as relevant, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onField0Changed(fieldId);
            case 1 :
                return onField1Changed(fieldId);
            case 2 :
                return onField2Changed(fieldId);
            case 3 :
                return onField3Changed(fieldId);
            case 4 :
                // Slot 4 is the product image observable. It is handled inline, but with the same
                // rule as the helper methods above.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCartPopupItemModelSolicitadaValueModelUnbox = 0;
        String viewModelCartPopupItemModelProductImageModel = null;
        boolean viewModelCartPopupItemModelIsDeliverableGet = false;
        int viewModelCartPopupItemModelDisponibleValueModelUnbox = 0;
        ObservableField<Integer> viewModelCartPopupItemModelDisponibleValue = null;
        String viewModelCartPopupItemModelDisponibleValueModelConcatenationViewModelCartPopupItemModelDisponibleValueModel = null;
        ObservableBoolean viewModelCartPopupItemModelIsDeliverable = null;
        ObservableField<String> viewModelCartPopupItemProductName = null;
        Integer viewModelCartPopupItemModelDisponibleValue1 = null;
        String viewModelCartPopupItemModelProductNameModel = null;
        ObservableField<Integer> viewModelCartPopupItemModelSolicitadaValue = null;
        String viewModelCartPopupItemModelSolicitadaValueModelConcatenationViewModelCartPopupItemModelSolicitadaValueModel = null;
        Integer viewModelCartPopupItemModelSolicitadaValue1 = null;
        CartPopupItemModel viewModelCartPopupItemModel = null;
        CartPopupItemViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelCartPopupItemProductImage = null;
        // 0x7f covers every bit, so with no bits set nothing is read and nothing is written to any
        // view.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (viewModel != null) {
                // read viewModel.cartPopupItemModel
                viewModelCartPopupItemModel = viewModel.getCartPopupItemModel();
            }


                // 0x6d is 0x40 | 0x20 | 0x8 | 0x4 | 0x1. A change in deliverability or either
                // quantity rereads all three, because the stock message needs all of them
                // together.
                if ((dirtyFlags & 0x6dL) != 0) {


                        if (viewModelCartPopupItemModel != null) {
                            viewModelCartPopupItemModelIsDeliverable = viewModelCartPopupItemModel.isDeliverable();
                            viewModelCartPopupItemModelDisponibleValue = viewModelCartPopupItemModel.getDisponibleValue();
                            viewModelCartPopupItemModelSolicitadaValue = viewModelCartPopupItemModel.getSolicitadaValue();
                        }
                        // Subscribes slots 0, 2 and 3 to the current observables. A null
                        // observable (no view model or no item model) is passed as is, so nothing
                        // in these slots feeds later changes.
                        updateRegistration(0, viewModelCartPopupItemModelIsDeliverable);
                        updateRegistration(2, viewModelCartPopupItemModelDisponibleValue);
                        updateRegistration(3, viewModelCartPopupItemModelSolicitadaValue);


                        if (viewModelCartPopupItemModelIsDeliverable != null) {
                            viewModelCartPopupItemModelIsDeliverableGet = viewModelCartPopupItemModelIsDeliverable.get();
                        }

                        if (viewModelCartPopupItemModelDisponibleValue != null) {
                            viewModelCartPopupItemModelDisponibleValue1 = viewModelCartPopupItemModelDisponibleValue.get();
                        }

                        if (viewModelCartPopupItemModelSolicitadaValue != null) {
                            viewModelCartPopupItemModelSolicitadaValue1 = viewModelCartPopupItemModelSolicitadaValue.get();
                        }


                        // safeUnbox turns a missing Integer into 0, so the stock binders always
                        // receive plain ints. For example, a null disponible value reaches
                        // bindStockVisibility as 0.
                        viewModelCartPopupItemModelDisponibleValueModelUnbox = safeUnbox(viewModelCartPopupItemModelDisponibleValue1);

                        viewModelCartPopupItemModelSolicitadaValueModelUnbox = safeUnbox(viewModelCartPopupItemModelSolicitadaValue1);

                    if((dirtyFlags & 0x64L) != 0) {
                        // Prefixes the number with a space. A value of 5 shows as " 5", and a null
                        // value turns into " null" through Java string concatenation.
                        viewModelCartPopupItemModelDisponibleValueModelConcatenationViewModelCartPopupItemModelDisponibleValueModel = " " + viewModelCartPopupItemModelDisponibleValue1;
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        viewModelCartPopupItemModelSolicitadaValueModelConcatenationViewModelCartPopupItemModelSolicitadaValueModel = " " + viewModelCartPopupItemModelSolicitadaValue1;
                    }
                }

                // 0x62 is 0x40 | 0x20 | 0x2: only a name change, a new view model or a full
                // refresh rereads the product name.
                if ((dirtyFlags & 0x62L) != 0) {




                        if (viewModelCartPopupItemModel != null) {
                            // read viewModel.cartPopupItemModel.getProductName()
                            viewModelCartPopupItemProductName = viewModelCartPopupItemModel.getProductName();
                        }
                        updateRegistration(1, viewModelCartPopupItemProductName);


                        if (viewModelCartPopupItemProductName != null) {
                            viewModelCartPopupItemModelProductNameModel = viewModelCartPopupItemProductName.get();
                        }
                }

                // 0x70 is 0x40 | 0x20 | 0x10: the image URL is reread only when its own observable
                // fires or the whole model is refreshed.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModelCartPopupItemModel != null) {
                            // read viewModel.cartPopupItemModel.getProductImage()
                            viewModelCartPopupItemProductImage = viewModelCartPopupItemModel.getProductImage();
                        }
                        updateRegistration(4, viewModelCartPopupItemProductImage);


                        if (viewModelCartPopupItemProductImage != null) {
                            viewModelCartPopupItemModelProductImageModel = viewModelCartPopupItemProductImage.get();
                        }
                }
        }
        // 0x65 leaves out 0x8, because visibility depends only on deliverability and the available
        // quantity, not on the requested one.
        if ((dirtyFlags & 0x65L) != 0) {
            CartPopupItemModel.bindStockVisibility(this.stockMessageLayout, viewModelCartPopupItemModelIsDeliverableGet, viewModelCartPopupItemModelDisponibleValueModelUnbox);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The image goes through the app's circular loader with the URL string, which is null
            // when no model or observable is present.
            ViewUtilsKt.loadCircularImage(this.productImageView, viewModelCartPopupItemModelProductImageModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.disponibleView, viewModelCartPopupItemModelDisponibleValueModelConcatenationViewModelCartPopupItemModelDisponibleValueModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.solicitadaView, viewModelCartPopupItemModelSolicitadaValueModelConcatenationViewModelCartPopupItemModelSolicitadaValueModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.productNameView, viewModelCartPopupItemModelProductNameModel);
        }
        // Example: only disponibleValue changes, so the bits are 0x4. The masks 0x6d, 0x65 and
        // 0x64 match, so the stock message, its visibility and the available text update. 0x68,
        // 0x62 and 0x70 do not match, so the requested text, the name and the image stay as they
        // are.
        if ((dirtyFlags & 0x6dL) != 0) {
            CartPopupItemModel.bindStockMessage(this.stockView, viewModelCartPopupItemModelIsDeliverableGet, viewModelCartPopupItemModelDisponibleValueModelUnbox, viewModelCartPopupItemModelSolicitadaValueModelUnbox);
        }
    }
}
