/*
 * Binds a layout that holds only a recycler view. It stores a SpecificationsViewModel under
 * variable id 219 but reads nothing in executeBindings, so a rebind just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.specifications.SpecificationsViewModel;
import com.solvelia.R;

public final class RecyclerContentBinding extends RecyclerLayoutBinding {

  public static final SparseIntArray VIEW_ID_MAP;

  static {
    VIEW_ID_MAP = new SparseIntArray();
    // The recycler view sits at slot 1; slot 0 is the root.
    VIEW_ID_MAP.put(R.id.recycler_view, 1);
  }

  public long dirtyFlags;

  public RecyclerContentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull RecyclerView recyclerView) {
    super(bindingComponent, root, recyclerView);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full refresh, and hasPendingBindings reports it until executeBindings runs.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only stores the model, with no dirty bit and no rebind request; any other id returns false.
    if (219 == variableId) {
      this.recyclerViewModel = (SpecificationsViewModel) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
