/*
 * Keeps a label and a recycler view in step with a VendorItemsData adapter. Setting the adapter,
 * or a change to its observable items list or item binding field, sets a dirty bit.
 * executeBindings then re-reads only the affected values, pushing the items into the recycler view
 * and the item binding string into the label. Registrations are refreshed on each pass so the
 * listeners follow whatever objects the current adapter exposes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.address.util.ViewUtilsKt;
import app.dashboard.viewmodel.VendorItemsData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.R;

public final class ItemTitleBinding2 extends ListItemsBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.label, 3);
  }

  public ItemTitleBinding2(View root, TextView label, DataBindingComponent bindingComponent,
      RecyclerView recyclerView) {
    super(root, label, bindingComponent, recyclerView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 means rebind everything; it lies inside both the 0xd and 0xe masks in
        // executeBindings.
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
    // 108 is the only variable id this binding takes; any other id returns false.
    if (108 == variableId) {
      setAdapter((VendorItemsData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setAdapter(@Nullable VendorItemsData Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x4 marks a new adapter and lies inside both masks, so both the list and the label
      // refresh.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is adapter.items and local field 1 is adapter.itemBinding, matching the
    // updateRegistration indices in executeBindings.
    switch (localFieldId) {
      case 0 : {
        androidx.databinding.ObservableArrayList adapterItems = (androidx.databinding.ObservableArrayList) object;
        return onTitleChanged(fieldId);
      }
      case 1 : {
        ObservableField<?> adapterItemBinding = (ObservableField<?>) object;
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
        }
        break;
      }
    }
    return false;
  }

  public final boolean onTitleChanged(int fieldId) {
    // Only field id 0 sets the items bit 0x1; any other id returns false and leaves the flags
    // unchanged.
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
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets new bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableArrayList adapterItems = null;
    java.lang.String adapterItemBindingGet = null;
    VendorItemsData adapter = mAdapter;

    // Worked example: a change to items alone leaves 0x1, which hits 0xd (0x1|0x4|0x8) but not 0xe
    // (0x2|0x4|0x8), so only the recycler view is refreshed.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
                if (adapter != null) {
                    // read adapter.items
                    adapterItems = adapter.items;
                }
            // Registering null when there is no adapter drops the listener on the previously
            // observed list.
            updateRegistration(0, adapterItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<Object> adapterItemBinding = null;

                if (adapter != null) {
                    // read adapter.itemBinding
                    adapterItemBinding = adapter.itemBinding;
                }
            updateRegistration(1, adapterItemBinding);

                if (adapterItemBinding != null) {
                    // read adapter.itemBinding.get()
                    adapterItemBindingGet = (java.lang.String) adapterItemBinding.get();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
            ViewUtilsKt.addAdapterItems(this.mRecyclerView, adapterItems);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The label gets null text when the adapter or its item binding field is missing.
        TextViewBindingAdapter.setText(this.mLabel, adapterItemBindingGet);
    }
  }
}
