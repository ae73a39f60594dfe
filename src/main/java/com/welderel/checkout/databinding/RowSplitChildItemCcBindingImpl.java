/*
 * Concrete binding that draws one Day into the split child row. setDayOptions stores the value,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags under the lock, then, if either bit is set, reads date, selected flag
 * and price from the Day and pushes them into the root background, the two texts and their
 * selected state. A null Day yields a null date, not-selected styling and a price of "$0.0".
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;



public class RowSplitChildItemCcBindingImpl extends RowSplitChildItemCcBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: mapBindings finds all three tagged views, the root at
        // 0, tvDate at 1 and tvPrice at 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowSplitChildItemCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSplitChildItemCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the Day is a plain variable and is never observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text views' binding tags are cleared after mapping, as is the root's.
        this.tvDate.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks invalidateAll; executeBindings' mask 0x3 covers it, so the first
                // pass after construction draws even with no Day set.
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
        // Only BR.dayOptions is accepted; any other id returns false and nothing is stored.
        if (BR.dayOptions == variableId) {
            setDayOptions((com.welderel.checkout.shipping.model.Day) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDayOptions(@Nullable com.welderel.checkout.shipping.model.Day DayOptions) {
        // The field is set before the flag and notification, so any pass that runs after the
        // request reads the new value.
        this.mDayOptions = DayOptions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that dayOptions changed, then schedules the rebind.
        notifyPropertyChanged(BR.dayOptions);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset inside the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float dayOptionsPrice = 0;
        boolean dayOptionsSelected = false;
        com.welderel.checkout.shipping.model.Day dayOptions = mDayOptions;
        java.lang.String tvPriceAndroidStringPRICESYMBOLJavaLangStringValueOfDayOptionsPrice = null;
        java.lang.String dayOptionsDate = null;

        // 0x3 is true for a new Day (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Day the defaults above stay: null date, false selected and price 0.
                if (dayOptions != null) {
                    // read dayOptions.date
                    dayOptionsDate = dayOptions.getDate();
                    // read dayOptions.selected
                    dayOptionsSelected = dayOptions.isSelected();
                    // read dayOptions.price
                    dayOptionsPrice = dayOptions.getPrice();
                }


                // read ("$") + (dayOptions.price)
                tvPriceAndroidStringPRICESYMBOLJavaLangStringValueOfDayOptionsPrice = ("$") + (String.valueOf(dayOptionsPrice));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The selected flag drives both the row background and the selected state of each text
            // view, so all three change together.
            com.welderel.checkout.base.utils.BindingUtilsCC.itemBackground(this.mboundView0, dayOptionsSelected);
            TextViewBindingAdapter.setText(this.tvDate, dayOptionsDate);
            com.welderel.checkout.base.utils.BindingUtilsCC.selected(this.tvDate, dayOptionsSelected);
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringPRICESYMBOLJavaLangStringValueOfDayOptionsPrice);
            com.welderel.checkout.base.utils.BindingUtilsCC.selected(this.tvPrice, dayOptionsSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dayOptions
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
