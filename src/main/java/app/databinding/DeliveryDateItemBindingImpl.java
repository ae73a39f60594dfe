/*
 * Drives a delivery-date item from its view model: three observable strings fill the day, date and
 * price texts, an observable boolean picks the root layout's background, and taps call the view
 * model's click handler. Each observable sits in its own registration slot, and its change
 * notification sets only that slot's dirty bit. executeBindings snapshots and clears the bits
 * under the object lock and re-reads only the fields whose masks match. Setting a new view model
 * or invalidating everything matches every text and background mask, and only a full invalidation
 * attaches the click listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.checkoutv2.presentation.deliverywindow.viewmodel.DeliveryDateItemViewModel;

public final class DeliveryDateItemBindingImpl extends DeliveryDateItemBinding implements OnClickListener.Listener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 0x1 day, 0x2 selected flag, 0x4 date, 0x8 price, 0x10 new view model, 0x20 full
     * rebind; the -1 start is replaced with 0x20 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Lets mapBindings locate the view at index 4 by its resource id.
        sViewsWithIds.put(2131428703, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created once with source id 1; clicks come back through _internalCallbackOnClick.
     */
    public final OnClickListener clickCallback;

    public DeliveryDateItemBindingImpl(@NonNull View root) {
        // mapBindings fills five slots: 0 the root layout, 1 day, 2 date, 3 price, 4 the id-mapped
        // view.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private DeliveryDateItemBindingImpl(View root, Object[] bindings) {
        // The super constructor takes price, date, day in that order, so the indices run 3, 2, 1;
        // swapping them would put each string in the wrong view.
        super(null, root, (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.priceView.setTag(null);

        this.dateView.setTag(null);

        this.dayView.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Assigned before invalidateAll so the rebind requested next has a listener to hand to the
        // root layout.
        clickCallback = new OnClickListener(this, 1);



        // Forces the first executeBindings to fill every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 72 is the view-model variable id; any other id returns false.
            case 72 :
                setViewModel((DeliveryDateItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(DeliveryDateItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings: 0 day, 1
                // selected flag, 2 date, 3 price.
                return onChangeViewModelDeliveryDay(fieldId);
            case 1 :
                return onChangeViewModelIsItemSelected(fieldId);
            case 2 :
                return onChangeViewModelDeliveryDate(fieldId);
            case 3 :
                // Field id 0 is the whole-object change an observable sends on set; anything else
                // is ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeViewModelDeliveryDay(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsItemSelected(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelDeliveryDate(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsItemSelectedD = false;
        androidx.databinding.ObservableField viewModelDeliveryDate = null;
        androidx.databinding.ObservableField viewModelDeliveryDay = null;
        java.lang.String viewModelDeliveryDateD = null;
        androidx.databinding.ObservableBoolean viewModelIsItemSelected = null;
        java.lang.String viewModelDeliveryPriceD = null;
        Drawable viewModelIsItemSelectedBoolTxtViewA = null;
        androidx.databinding.ObservableField viewModelDeliveryPrice = null;
        java.lang.String viewModelDeliveryDayD = null;
        DeliveryDateItemViewModel viewModel = this.viewModel;

        // 0x3f is the union of all six bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is a day change, a new view model or a full rebind; a date-only change (0x4)
            // gives 0x4 & 0x31 = 0 and leaves the day text alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryDay
                        viewModelDeliveryDay = viewModel.getDeliveryDay();
                    }
                    updateRegistration(0, viewModelDeliveryDay);


                    if (viewModelDeliveryDay != null) {
                        // read viewModel.deliveryDay.get()
                        viewModelDeliveryDayD = (java.lang.String) viewModelDeliveryDay.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isItemSelected
                        viewModelIsItemSelected = viewModel.isItemSelected();
                    }
                    // Registering on each pass moves the listener onto the current view model's
                    // flag and drops it when the flag is null.
                    updateRegistration(1, viewModelIsItemSelected);


                    if (viewModelIsItemSelected != null) {
                        // read viewModel.isItemSelected.get()
                        viewModelIsItemSelectedD = viewModelIsItemSelected.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    // The default false, kept for a null view model or null flag, selects the
                    // second, unselected drawable below.
                    if(viewModelIsItemSelectedD) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // selected and unselected backgrounds
                    viewModelIsItemSelectedBoolTxtViewA = viewModelIsItemSelectedD ? ResourceImage.getDrawable(rootLayout.getContext(), 2131230877) : ResourceImage.getDrawable(rootLayout.getContext(), 2131230879);
            }
            // 0x34 is a date change, a new view model or a full rebind.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryDate
                        viewModelDeliveryDate = viewModel.getDeliveryDate();
                    }
                    updateRegistration(2, viewModelDeliveryDate);


                    if (viewModelDeliveryDate != null) {
                        // read viewModel.deliveryDate.get()
                        viewModelDeliveryDateD = (java.lang.String) viewModelDeliveryDate.get();
                    }
            }
            // 0x38 is a price change, a new view model or a full rebind.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryPrice
                        viewModelDeliveryPrice = viewModel.getDeliveryPrice();
                    }
                    updateRegistration(3, viewModelDeliveryPrice);


                    if (viewModelDeliveryPrice != null) {
                        // read viewModel.deliveryPrice.get()
                        viewModelDeliveryPriceD = (java.lang.String) viewModelDeliveryPrice.get();
                    }
            }
        }
        // Writes run after all reads, each under the same mask as its read, so a view is touched
        // only when its source may have changed.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.priceView, viewModelDeliveryPriceD);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.dateView, viewModelDeliveryDateD);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.dayView, viewModelDeliveryDayD);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // View.setBackground exists only from API 16, hence the runtime check; on older builds
            // the background is left as it was.
            if (getBuildSdkInt() >= 16) {
                this.rootLayout.setBackground(viewModelIsItemSelectedBoolTxtViewA);
            }
        }
        // Only a full rebind (0x20) attaches the listener; a new view model does not reattach it,
        // since the callback reads the current view model at tap time.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewUtils.setDebouncedClickListener(this.rootLayout, clickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        DeliveryDateItemViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A tap before any view model is set is ignored; sourceId is not consulted because this
        // binding has a single click source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onDeliveryDateClick();
        }
    }

}
