/*
 * Gives holders a data-binding handle for a row that has nothing to bind, so only the root view
 * and the pending-rebind bookkeeping do anything. The constructor maps a one-slot array holding
 * just the root and schedules an empty first pass. Each executeBindings only resets dirtyFlags to
 * zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a "more from this category" product row (layout item_product_from_category). The
 * layout binds no variable and no view by id; its holder only uses the root.
 */
public class ItemProductFromCategoryBinding extends ViewDataBinding {
  private long dirtyFlags = -1L;

  public ItemProductFromCategoryBinding(View root) {
    // One slot and a null id map: mapBindings records only the root.
    this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
  }

  private ItemProductFromCategoryBinding(View root, Object[] bindings) {
    // No component and no observed local fields, so nothing here reacts to data changes.
    super(null, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because there are no variables; any non-zero value means a pass is
      // pending.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is rejected, so setting a variable has no effect on the row.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @androidx.annotation.NonNull
  public static ItemProductFromCategoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflation goes through the default component, so the returned instance is whatever the
    // registered mapper builds for item_product_from_category.
    return androidx.databinding.ViewDataBinding.<ItemProductFromCategoryBinding>inflateInternal(inflater, com.solvelia.R.layout.item_product_from_category, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemProductFromCategoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<ItemProductFromCategoryBinding>inflateInternal(inflater, com.solvelia.R.layout.item_product_from_category, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemProductFromCategoryBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return (ItemProductFromCategoryBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.item_product_from_category);
  }
}
