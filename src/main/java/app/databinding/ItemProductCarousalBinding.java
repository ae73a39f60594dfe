/*
 * Wraps one inflated carousel row so that holders can reach its four views as fields. The
 * constructor maps the row's views into a five-slot array using sViewsWithIds, copies slots one to
 * four into the final fields and schedules a first pass. The layout binds nothing, so a pass only
 * clears dirtyFlags, and callers set all view content through the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of a product carousel row (layout item_product_carousal): its title, the "see more"
 * button, the product list and the shimmer shown while the products load. The layout binds no
 * variable; the holders (similar and related products of the product page) set the views.
 */
public class ItemProductCarousalBinding extends ViewDataBinding {
  // View ids mapped to their slot; slot 0 is the root.
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each slot number here must match the bindings index the constructor reads; the size 5 passed
    // to mapBindings covers the root in slot 0 plus these four.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.solvelia.R.id.tv_carousal_title, 1);
    sViewsWithIds.put(com.solvelia.R.id.btn_view_more, 2);
    sViewsWithIds.put(com.solvelia.R.id.rv_product_carousal, 3);
    sViewsWithIds.put(com.solvelia.R.id.sl_loading_shimmer, 4);
  }

  public final TextView btnViewMore;

  public final RecyclerView rvProductCarousal;

  public final ShimmerFrameLayout slLoadingShimmer;

  public final TextView tvCarousalTitle;

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to the
   * single full-rebind bit.
   */
  private long dirtyFlags = -1L;

  public ItemProductCarousalBinding(View root) {
    // No binding component and no included layouts are passed, so mapBindings fills only the root
    // and the four id-mapped views.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private ItemProductCarousalBinding(View root, Object[] bindings) {
    // Zero observed local fields, so nothing in this binding listens for data changes.
    super(null, root, 0);
    this.tvCarousalTitle = (TextView) bindings[1];
    this.btnViewMore = (TextView) bindings[2];
    this.rvProductCarousal = (RecyclerView) bindings[3];
    this.slLoadingShimmer = (ShimmerFrameLayout) bindings[4];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first, empty pass; hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Returning false for every id means no variable exists in this layout, and any value passed
    // in is dropped.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With no bound expressions, a pass only resets the flag; hasPendingBindings then returns
      // false until the next invalidateAll.
      dirtyFlags = 0L;
    }
  }

  @androidx.annotation.NonNull
  public static ItemProductCarousalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<ItemProductCarousalBinding>inflateInternal(inflater, com.solvelia.R.layout.item_product_carousal, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemProductCarousalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<ItemProductCarousalBinding>inflateInternal(inflater, com.solvelia.R.layout.item_product_carousal, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemProductCarousalBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // The cast assumes the default mapper returns this class for a view inflated from
    // item_product_carousal.
    return (ItemProductCarousalBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.item_product_carousal);
  }
}
