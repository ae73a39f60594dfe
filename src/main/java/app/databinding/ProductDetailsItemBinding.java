/*
 * Wraps a layout whose content is an included product details item and hands its work to that
 * nested binding. Executing, invalidating, pending checks and the lifecycle owner all pass through
 * to layoutProduct. Its own dirty bits record only a full refresh or a change reported by the
 * nested binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.solvelia.BR;
import com.solvelia.R;

public final class ProductDetailsItemBinding extends SingleFieldBaseBinding {
  /**
   * Two entries: slot 0 for the root and slot 1 for the included layout.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDED_VIEW_LAYOUTS = new ViewDataBinding.IncludedLayouts(2);

  public long dirtyFlags;

  static {
    String[] includedLayouts = {"widget_solvelia_product_details_item"};
    // Declares that the root at index 0 includes one layout, which is bound at index 1 with the
    // given layout resource.
    INCLUDED_VIEW_LAYOUTS.setIncludes(0, includedLayouts, new int[] {
            1
        }, new int[] {
            R.layout.widget_solvelia_product_details_item
        });
  }

  public ProductDetailsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      ItemSummaryBinding model) {
    super(bindingComponent, root, model);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    // The nested binding's pending work runs in the same pass.
    executeBindingsOn(layoutProduct);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The nested binding counts too, so a change inside it keeps this binding pending.
    if (layoutProduct.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    {
      return variableSet;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x2L;
    }
    // Invalidates the nested binding as well, so both refresh on the next pass.
    layoutProduct.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    ItemSummaryBinding item = (ItemSummaryBinding) object;
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x1 records a change that the nested binding reports in slot 0.
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so that LiveData in the included layout follows the same lifecycle.
    layoutProduct.setLifecycleOwner(lifecycleOwner);
  }
}
