/*
 * Binds a delivery window slot row to a DeliveryWindowSlotViewModel: three LiveData strings fill
 * priceView, subtitleView and timeView, and a click on titleView calls the model's onEditClick.
 * setViewModel and onFieldChange set dirty bits, and executeBindings re-reads only the LiveData
 * whose mask matches, re-registers it for observation and sets the text. The click listener is
 * attached only on full rebinds from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.R;
import com.welderel.checkout.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.checkoutv2.presentation.deliverywindowbottomsheet.DeliveryWindowSlotViewModel;

public final class DeliveryWindowSlotBinding2 extends DeliveryWindowSlotBinding implements OnClickListener.Listener {

    /**
     * Indexes 5 to 7 of the bindings array; these views are captured but not updated here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.slot_item_arrow, 6);
        sViewsWithIds.put(R.id.time_zones_list, 7);
    }
    /**
     * Source id 1 routes clicks back to _internalCallbackOnClick.
     */
    public final OnClickListener clickListener;

    public DeliveryWindowSlotBinding2(View root) {
        // Eight slots: 0 is the root layout, 1 to 4 the text views and 5 to 7 the id-only views in
        // sViewsWithIds.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }
    private DeliveryWindowSlotBinding2(View root, Object[] bindings) {
        super(null, root
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Clearing the tags that mapBindings located the views by frees them for other use; the
        // root layout at index 0 is cleared just above.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        // Schedules the first full pass so the texts and the click listener are set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask, so everything recomputes and the click listener is
                // attached again.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // 81 is the view model variable; any other id returns false.
        if (81 == variableId) {
            setViewModel((DeliveryWindowSlotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable DeliveryWindowSlotViewModel viewModel) {
        // Null is allowed: the next pass then drops all three registrations and sets the three
        // texts to null.
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORed so pending changes stay; 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model
            // re-reads all three strings but the listener is not reattached.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that variable 81 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the indexes used with updateLiveDataRegistration; fieldId 0 is a whole-value
        // change and true asks for a rebind. Slot 2, the selected time, is handled inline with bit
        // 0x4.
        switch (localFieldId) {
            case 0 :
                return onBrandStoreNameChanged(fieldId);
            case 1 :
                return onTodayDayTimeChanged(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
    public final boolean onBrandStoreNameChanged(int fieldId) {
        // Slot 0 is the brand store name; bit 0x1 reaches only mask 0x19, which refreshes
        // priceView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTodayDayTimeChanged(int fieldId) {
        // Slot 1 is today's day and time; bit 0x2 reaches only mask 0x1a, which refreshes
        // subtitleView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during this pass start another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        LiveData<String> ViewModelBrandStoreName = null;
        LiveData<String> ViewModelTodayDayTime = null;
        String viewModelTodayDayTimeGetValue = null;
        LiveData<String> ViewModelSelectedTime = null;
        String viewModelBrandStoreNameGetValue = null;
        DeliveryWindowSlotViewModel viewModel = mViewModel;
        String viewModelSelectedTimeGetValue = null;

        // 0x1f covers all five bits; with none set, no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means all bindings, the model or the brand store name. Example: setViewModel
            // sets 0x8, and 0x8 & 0x19 is 0x8, so this block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandStoreName
                        ViewModelBrandStoreName = viewModel.getBrandStoreName();
                    }
                    // Registers slot 0 so value changes arrive through onBrandStoreNameChanged;
                    // null drops any earlier observer.
                    updateLiveDataRegistration(0, ViewModelBrandStoreName);


                    // No LiveData, or no value yet, leaves the text null.
                    if (ViewModelBrandStoreName != null) {
                        // read viewModel.brandStoreName.getValue()
                        viewModelBrandStoreNameGetValue = ViewModelBrandStoreName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.todayDayTime
                        ViewModelTodayDayTime = viewModel.getTodayDayTime();
                    }
                    updateLiveDataRegistration(1, ViewModelTodayDayTime);


                    if (ViewModelTodayDayTime != null) {
                        // read viewModel.todayDayTime.getValue()
                        viewModelTodayDayTimeGetValue = ViewModelTodayDayTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTime
                        ViewModelSelectedTime = viewModel.getSelectedTime();
                    }
                    // Registers slot 2, whose changes set bit 0x4 in onFieldChange.
                    updateLiveDataRegistration(2, ViewModelSelectedTime);


                    if (ViewModelSelectedTime != null) {
                        // read viewModel.selectedTime.getValue()
                        viewModelSelectedTimeGetValue = ViewModelSelectedTime.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only titleView takes clicks, not the whole row.
            this.titleView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelTodayDayTimeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.timeView, viewModelSelectedTimeGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The brand store name is shown in priceView.
            TextViewBindingAdapter.setText(this.priceView, viewModelBrandStoreNameGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        DeliveryWindowSlotViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // With no model bound the click is ignored; sourceId is not checked since only one
        // listener feeds this callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEditClick();
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.brandStoreName
        flag 1 (0x2L): viewModel.todayDayTime
        flag 2 (0x4L): viewModel.selectedTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
