/*
 * Feeds a vendor section's product items into the inherited RecyclerView and its seller name into
 * the title text. Two observables from the section are watched in separate slots, 0 for the
 * product list and 1 for the seller-name field, and each change sets its own dirty bit.
 * executeBindings snapshots and clears the bits under the object lock, re-reads only the parts
 * whose masks match, then updates the matching views, so a name change never resubmits the list
 * and a list change never resets the title. Setting a new section or invalidating everything
 * refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.address.util.ViewUtilsKt;
import app.dashboard.viewmodel.VendorProductListState;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class SectionBinding extends SectionHeaderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 0x1 product list changed, 0x2 seller name changed, 0x4 new section, 0x8 full rebind;
     * starts at 0 because the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // Maps a resource id to index 3 of the mapped views so that view can be located by id.
        sViewsWithIds.put(2131427973, 3);
    }


    public SectionBinding(@NonNull View root, @NonNull TextView titleView, @Nullable DataBindingComponent bindingComponent, @NonNull RecyclerView recyclerView) {
        super(root, titleView, bindingComponent, recyclerView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        switch (variableId) {
            // 107 is the section variable id; unknown ids return false without touching state.
            case 107 :
                setSection((VendorProductListState) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSection(@Nullable VendorProductListState section) {
        this.section = section;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers follow the updateRegistration calls: 0 the product list, 1 the
                // seller-name field.
                return onChangeSectionProductItems(fieldId);
            case 1 :
                // Field id 0 is the whole-object change an ObservableField sends on set; other ids
                // are ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeSectionProductItems(int fieldId) {
        switch (fieldId) {
            // List edits arrive with field id 0, which marks the product list dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
        VendorProductListState section = this.section;
        androidx.databinding.ObservableArrayList sectionProductItems = null;
        androidx.databinding.ObservableField sectionSellerNameField = null;
        java.lang.String sectionSellerNameFieldD = null;

        // 0xf covers all four bits; with none set nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: list change, new section or full rebind. A seller-name
            // change sets only 0x2, and 0x2 & 0xd = 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (section != null) {
                    // read section.productItems
                    sectionProductItems = section.productItems;
                }
                // Re-registering each pass moves the list listener to the current section's list,
                // and a null section drops it.
                updateRegistration(0, sectionProductItems);
            }
            // 0xe is 0x2, 0x4 and 0x8, the seller-name counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                if (section != null) {
                    // read section.sellerNameField
                    sectionSellerNameField = section.sellerNameField;
                }
                updateRegistration(1, sectionSellerNameField);


                if (sectionSellerNameField != null) {
                    // read section.sellerNameField.get()
                    sectionSellerNameFieldD = (java.lang.String) sectionSellerNameField.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The whole current list is handed over each time the mask matches, including null
            // when there is no section.
            ViewUtilsKt.addAdapterItems(this.recyclerView, sectionProductItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no section or no name field the title text is set from null, clearing it.
            TextViewBindingAdapter.setText(this.titleView, sectionSellerNameFieldD);
        }
    }

}
