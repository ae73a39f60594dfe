/*
 * Binds the cart fragment layout. It finds the layout's views and holds three included layouts as
 * child bindings. It shows or hides the API-error and network-error layouts from two
 * ObservableBoolean values on the cart view model. Setting the view model, or a change in either
 * observable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the bits, re-reads only the values whose bits are set, re-registers listeners and pushes
 * visibility into the child bindings. The child bindings are invalidated, queried and executed
 * together with this one, and they share its lifecycle owner.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;

public class FragmentCatalystCartCcBindingImpl extends FragmentCatalystCartCcBinding  {

    /**
     * Describes the three included layouts. All of them sit inside the view at binding slot 1, and
     * they fill slots 2, 3 and 4 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to fixed slots 5 to 23. This lets
     * mapBindings place each found view where the private constructor expects it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 24 must equal the bindings array length passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        String[] includedLayouts = {"layout_network_error_cc", "layout_api_error_cc", "layout_empty_cart_cc"};
        int[] includedLayouts1 = {2, 3, 4};
        int[] includedLayouts2 = {
            CheckoutResourceIds.layout.layout_network_error_cc,
            CheckoutResourceIds.layout.layout_api_error_cc,
            CheckoutResourceIds.layout.layout_empty_cart_cc,
        };
        // The first argument, 1, is the slot of the parent view that holds the includes. Position
        // i of each of the three arrays describes the same include, so the arrays must stay in
        // matching order.
        sIncludes.setIncludes(1, includedLayouts, includedLayouts1, includedLayouts2);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.cart_toolbar, 5);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.img_back, 6);
        sViewsWithIds.put(CheckoutResourceIds.id.txt_toolbar_title, 7);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.heart, 8);
        sViewsWithIds.put(CheckoutResourceIds.id.yapeBanner, 9);
        sViewsWithIds.put(CheckoutResourceIds.id.zoneView, 10);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.geofinderView, 11);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.geofinderPadding, 12);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.composeShippingSelector, 13);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.canjeaYaBanner, 14);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.customAlertPadding, 15);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.cartGenericAlert, 16);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.product_list, 17);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.checkoutSummary, 18);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.composeBottomSheet, 19);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.listsCoachmark, 20);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.cartToastView, 21);
        sViewsWithIds.put(CheckoutResourceIds.id.warrantyContainer, 22);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.promotionBottomSheetsContainer, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCatalystCartCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 24 slots, filled from tagged views,
        // the id map and the includes. The private constructor then casts each slot to its field
        // type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCatalystCartCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable ids, 0 to 4, that onFieldChange handles. The order
        // of the cast slots must follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 5
            , (com.welderel.checkout.databinding.LayoutApiErrorCcBinding) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (com.welderel.checkout.shipping.GenericAlertCardView) bindings[16]
            , (androidx.compose.ui.platform.ComposeView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[18]
            , (androidx.compose.ui.platform.ComposeView) bindings[19]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (android.view.View) bindings[15]
            , (com.welderel.checkout.databinding.LayoutEmptyCartCcBinding) bindings[4]
            , (android.view.View) bindings[12]
            , (com.belnefen.zone.ui.views.SelectedZoneView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (com.welderel.checkout.databinding.LayoutNetworkErrorCcBinding) bindings[2]
            , (com.welderel.uidesignsystem.components.FARecyclerView) bindings[17]
            , (androidx.compose.ui.platform.ComposeView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[22]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Views found through their binding tag have the tag cleared once mapped: here layoutMain
        // at slot 1 and the root at slot 0.
        this.layoutMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each included binding, tying their rebinds to this
        // one.
        setContainedBinding(this.apiErrorLayout);
        setContainedBinding(this.emptyCartLayout);
        setContainedBinding(this.networkErrorLayout);
        setRootTag(root);
        // Sets the starting dirty state so the first pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask in executeBindings includes it, so
                // after this both observables are re-read and both error layouts updated.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated as well, so their own state is rebound on the next
        // pass.
        networkErrorLayout.invalidateAll();
        apiErrorLayout.invalidateAll();
        emptyCartLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, under the lock. Then each child binding
            // is asked in turn, and any pending child makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (apiErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyCartLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cartViewModel id is accepted. Any other id returns false, so callers can tell
        // that the variable does not belong to this layout.
        if (BR.cartViewModel == variableId) {
            setCartViewModel((com.welderel.checkout.cart.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartViewModel(@Nullable com.welderel.checkout.cart.CartViewModel CartViewModel) {
        this.mCartViewModel = CartViewModel;
        synchronized(this) {
            // 0x20 is in both masks 0x64 and 0x68, so a new view model re-reads and re-registers
            // both observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cartViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkErrorLayout.setLifecycleOwner(lifecycleOwner);
        apiErrorLayout.setLifecycleOwner(lifecycleOwner);
        emptyCartLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or held by an included binding.
        // Each case sets its own dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8 and 4 to 0x10.
        // Any other id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyCartLayout((com.welderel.checkout.databinding.LayoutEmptyCartCcBinding) object, fieldId);
            case 1 :
                return onChangeNetworkErrorLayout((com.welderel.checkout.databinding.LayoutNetworkErrorCcBinding) object, fieldId);
            case 2 :
                return onChangeCartViewModelIsApiError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCartViewModelIsNetworkError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeApiErrorLayout((com.welderel.checkout.databinding.LayoutApiErrorCcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyCartLayout(LayoutEmptyCartCcBinding EmptyCartLayout, int fieldId) {
        // Only the BR._all field id counts as a change. Returning true lets the base class request
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkErrorLayout(LayoutNetworkErrorCcBinding NetworkErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartViewModelIsApiError(androidx.databinding.ObservableBoolean CartViewModelIsApiError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartViewModelIsNetworkError(androidx.databinding.ObservableBoolean CartViewModelIsNetworkError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApiErrorLayout(LayoutApiErrorCcBinding ApiErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one synchronized step. A change that arrives
            // during this pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values default to false. With no view model, or with a null observable, the
        // matching error layout is passed false.
        boolean cartViewModelIsApiErrorGet = false;
        com.welderel.checkout.cart.CartViewModel cartViewModel = mCartViewModel;
        boolean cartViewModelIsNetworkErrorGet = false;
        androidx.databinding.ObservableBoolean cartViewModelIsApiError = null;
        androidx.databinding.ObservableBoolean cartViewModelIsNetworkError = null;

        // 0x6c is 0x40, 0x20, 0x8 and 0x4 combined: every bit that can change either value.
        // Example: flags 0x4, left after isApiError changed, pass this test and the 0x64 test but
        // fail 0x68, so only the API-error value is read and pushed.
        if ((dirtyFlags & 0x6cL) != 0) {


            if ((dirtyFlags & 0x64L) != 0) {
                    if (cartViewModel != null) {
                        // read CartViewModel.isApiError
                        cartViewModelIsApiError = cartViewModel.isApiError();
                    }
                    // Moves the listener at slot 2 to the current observable, replacing any
                    // listener on an earlier one. With null, no listener stays at that slot.
                    updateRegistration(2, cartViewModelIsApiError);


                    if (cartViewModelIsApiError != null) {
                        // read CartViewModel.isApiError.get()
                        cartViewModelIsApiErrorGet = cartViewModelIsApiError.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (cartViewModel != null) {
                        // read CartViewModel.isNetworkError
                        cartViewModelIsNetworkError = cartViewModel.isNetworkError();
                    }
                    // Same as slot 2, for the network-error observable at slot 3, whose changes
                    // set 0x8.
                    updateRegistration(3, cartViewModelIsNetworkError);


                    if (cartViewModelIsNetworkError != null) {
                        // read CartViewModel.isNetworkError.get()
                        cartViewModelIsNetworkErrorGet = cartViewModelIsNetworkError.get();
                    }
            }
        }
        // Visibility is pushed only when the same bits as the read above are set. Otherwise the
        // child keeps its last value.
        if ((dirtyFlags & 0x64L) != 0) {

            this.apiErrorLayout.setIsVisible(cartViewModelIsApiErrorGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.networkErrorLayout.setIsVisible(cartViewModelIsNetworkErrorGet);
        }
        // The children run their pending bindings after receiving setIsVisible, so the value set
        // just above reaches their views in this same pass.
        executeBindingsOn(networkErrorLayout);
        executeBindingsOn(apiErrorLayout);
        executeBindingsOn(emptyCartLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyCartLayout
        flag 1 (0x2L): networkErrorLayout
        flag 2 (0x4L): cartViewModel.isApiError
        flag 3 (0x8L): cartViewModel.isNetworkError
        flag 4 (0x10L): apiErrorLayout
        flag 5 (0x20L): cartViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
