/*
 * Copies one delivery-receiver option into the row's views. The selection flag goes to both
 * containers and both radio buttons, the title goes as HTML into both title views, the price goes
 * into the charge view, and the subtitle goes into the older subtitle view. A long bit mask
 * records what changed: setting the option sets bit 0x1, invalidateAll sets bit 0x2, and each of
 * them schedules a rebind. executeBindings takes and clears the mask under the object lock, then
 * writes to the views only when either bit is set. The subtitle also decides the older title's
 * padding and whether the older subtitle shows.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;


import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.base.utils.BindingAdapterKt;
import com.welderel.checkout.base.utils.BindingUtilsCC;
import com.welderel.checkout.shipping.model.DeliveryReceiverOptions;
import com.welderel.uidesignsystem.components.FARadioButton;

public class ItemDeliveryReceiverOptionsCcBindingImpl extends ItemDeliveryReceiverOptionsCcBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views matched by resource id rather than by layout tag, each mapped to its slot in the
        // bindings array: slots 9 to 11 here, while slots 0 to 8 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.subtext, 9);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.divider, 10);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.guideline16, 11);
    }
    /**
     * Root of the layout at slot 0. It is used here only to clear its tag, since the abstract
     * class has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemDeliveryReceiverOptionsCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once to fill a 12-slot array whose indexes match the numbers
        // used below and in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryReceiverOptionsCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands each slot to its abstract-class field; for example, slot 1 goes to
        // containerReceiverOptions and slot 2 to text. A wrong index would bind the wrong view or
        // throw ClassCastException at the cast.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[10]
            , (Guideline) bindings[11]
            , (AppCompatTextView) bindings[4]
            , (FARadioButton) bindings[3]
            , (FARadioButton) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            );
        // Clears the tags that located the tagged views. subtext, divider and guideline16 were
        // found by id, so they are not touched.
        this.containerReceiverOptions.setTag(null);
        this.containerReceiverOptionsOld.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originalDeliveryCharge.setTag(null);
        this.radioButton.setTag(null);
        this.radioButtonOld.setTag(null);
        this.subtextOld.setTag(null);
        this.text.setTag(null);
        this.textOld.setTag(null);
        // Stores this binding on the root so the library can find it from the view, then marks the
        // binding dirty so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone. That bit falls inside the 0x3 check in
                // executeBindings, so the next pass rewrites every view even if no option was ever
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock the setters use, so it sees bits set from another
            // thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the option variable id is accepted. Any other id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.deliveryReceiverOptions == variableId) {
            setDeliveryReceiverOptions((DeliveryReceiverOptions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryReceiverOptions(DeliveryReceiverOptions DeliveryReceiverOptions) {
        // The field is written before the dirty bit, so the pass this triggers reads the new
        // value. A null option is allowed and binds the empty state described in executeBindings.
        this.mDeliveryReceiverOptions = DeliveryReceiverOptions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about the new value, then schedules the views to refresh.
        notifyPropertyChanged(BR.deliveryReceiverOptions);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observed local fields, so no field change can arrive and
        // it always reports none.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A setter running during this pass then sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String deliveryReceiverOptionsPrice = null;
        String deliveryReceiverOptionsSubtitle = null;
        boolean deliveryReceiverOptionsIsSelected = false;
        String deliveryReceiverOptionsTitle = null;
        int subtextOldVisibility = 0;
        // Reads the option once into a local, so the whole pass works from one value even if the
        // setter runs meanwhile.
        DeliveryReceiverOptions deliveryReceiverOptions = mDeliveryReceiverOptions;
        int subtitleLength = 0;
        boolean subtitleIsEmpty = false;
        float textOldPaddingBottom = 0f;
        float textOldPaddingTop = 0f;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null option, every value keeps its default: null texts, unchecked
                // buttons, and a subtitle treated as empty.
                if (deliveryReceiverOptions != null) {
                    // read deliveryReceiverOptions.price
                    deliveryReceiverOptionsPrice = deliveryReceiverOptions.getPrice();
                    // read deliveryReceiverOptions.subtitle
                    deliveryReceiverOptionsSubtitle = deliveryReceiverOptions.getSubtitle();
                    // read deliveryReceiverOptions.title
                    deliveryReceiverOptionsTitle = deliveryReceiverOptions.getTitle();
                    // read deliveryReceiverOptions.isSelected
                    deliveryReceiverOptionsIsSelected = deliveryReceiverOptions.isSelected();
                }

                // A null subtitle leaves the length at zero, so null and zero-length subtitles are
                // handled alike.
                if (deliveryReceiverOptionsSubtitle != null) {
                    // read deliveryReceiverOptions.subtitle.length()
                    subtitleLength = deliveryReceiverOptionsSubtitle.length();
                }

                // read deliveryReceiverOptions.subtitle.length() == 0
                subtitleIsEmpty = (subtitleLength) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(subtitleIsEmpty) {
                        dirtyFlags |= 0xa8L;
                }
                else {
                        dirtyFlags |= 0x54L;
                }
            }
            // With an empty subtitle, the older title gets padding_16dp at top and bottom and the
            // older subtitle is GONE. Otherwise the title gets padding_8dp at top and padding_0dp
            // at bottom, and the subtitle is VISIBLE.
            if (subtitleIsEmpty) {
                    // subtitle empty ? padding_16dp : padding_0dp
                    textOldPaddingBottom = textOld.getResources().getDimension(CheckoutResourceIds.dimen.padding_16dp);
            }
            else {
                    textOldPaddingBottom = textOld.getResources().getDimension(CheckoutResourceIds.dimen.padding_0dp);
            }
            // subtitle empty ? padding_16dp : padding_8dp
            textOldPaddingTop = textOld.getResources().getDimension((subtitleIsEmpty) ? (CheckoutResourceIds.dimen.padding_16dp) : (CheckoutResourceIds.dimen.padding_8dp));
            // subtitle empty ? View.GONE : View.VISIBLE
            subtextOldVisibility = subtitleIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both containers and both radio buttons get the same selection state, so the two sets
            // stay in step.
            BindingAdapterKt.setSelected(this.containerReceiverOptions, deliveryReceiverOptionsIsSelected);
            BindingAdapterKt.setSelected(this.containerReceiverOptionsOld, deliveryReceiverOptionsIsSelected);
            TextViewBindingAdapter.setText(this.originalDeliveryCharge, deliveryReceiverOptionsPrice);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, deliveryReceiverOptionsIsSelected);
            CompoundButtonBindingAdapter.setChecked(this.radioButtonOld, deliveryReceiverOptionsIsSelected);
            TextViewBindingAdapter.setText(this.subtextOld, deliveryReceiverOptionsSubtitle);
            this.subtextOld.setVisibility(subtextOldVisibility);
            // Both title views receive the same title through the HTML text helper.
            BindingUtilsCC.setHtmlText(this.text, deliveryReceiverOptionsTitle);

            // round to whole pixels; a non-zero size never rounds down to zero
            int paddingTop = (int)(textOldPaddingTop + 0.5f);
            // Example: 0.3f gives (int)0.8f = 0, which then becomes 1 because the size is
            // positive, and -0.3f becomes -1. 12.6f gives 13 and skips this block, and exactly 0f
            // stays 0.
            if (paddingTop == 0) {
                if (textOldPaddingTop == 0f) {
                    paddingTop = 0;
                } else if (textOldPaddingTop > 0f) {
                    paddingTop = 1;
                } else {
                    paddingTop = -1;
                }
            }
            // The top is set first while the current left, right and bottom are kept. The bottom
            // call below reads getPaddingTop, so it keeps the top just applied.
            this.textOld.setPadding(this.textOld.getPaddingLeft(), paddingTop, this.textOld.getPaddingRight(), this.textOld.getPaddingBottom());
            // Same rounding as for the top padding.
            int paddingBottom = (int)(textOldPaddingBottom + 0.5f);
            if (paddingBottom == 0) {
                if (textOldPaddingBottom == 0f) {
                    paddingBottom = 0;
                } else if (textOldPaddingBottom > 0f) {
                    paddingBottom = 1;
                } else {
                    paddingBottom = -1;
                }
            }
            this.textOld.setPadding(this.textOld.getPaddingLeft(), this.textOld.getPaddingTop(), this.textOld.getPaddingRight(), paddingBottom);
            BindingUtilsCC.setHtmlText(this.textOld, deliveryReceiverOptionsTitle);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
