/*
 * Binds a loading placeholder layout with no data expressions. The constructor passes its eleven
 * views straight to the parent binding, and the remaining methods only keep a pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLoadingBinding extends LoadingStateBinding2 {
  /**
   * Gives twenty-one view ids the slots 3 through 23 in declaration order; the constructor shown
   * takes its views directly and does not read the map.
   */
  public static final SparseIntArray viewIdMap;

  /**
   * Zero until invalidateAll sets it to 1, since the constructor does not invalidate.
   */
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.action, 3);
    viewIdMap.put(R.id.imgBadgeMarketing, 4);
    viewIdMap.put(R.id.imgDiscountIcon, 5);
    viewIdMap.put(R.id.imgLeaf, 6);
    viewIdMap.put(R.id.imgStar, 7);
    viewIdMap.put(R.id.imgStar1, 8);
    viewIdMap.put(R.id.imgTag, 9);
    viewIdMap.put(R.id.rlBreadcrumbLowPrice, 10);
    viewIdMap.put(R.id.rlBreadcrumbSustentable, 11);
    viewIdMap.put(R.id.rlBreadcrumbVendor, 12);
    viewIdMap.put(R.id.rlContentVendor, 13);
    viewIdMap.put(R.id.rlUnidadMedidaResult, 14);
    viewIdMap.put(R.id.layoutBadgeMarketing, 15);
    viewIdMap.put(R.id.layoutBannerAtributo, 16);
    viewIdMap.put(R.id.cardBannerAtributo, 17);
    viewIdMap.put(R.id.layoutExperienciaPlatino, 18);
    viewIdMap.put(R.id.ctPlatinoBadge, 19);
    viewIdMap.put(R.id.ctPlatinoBadgePrice, 20);
    viewIdMap.put(R.id.ctPlatinoBadgeTitle, 21);
    viewIdMap.put(R.id.tvPlatinoDiscount, 22);
    viewIdMap.put(R.id.container, 23);
  }

  public ShimmerLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      TextView action, ImageView imgBadgeMarketing, TextView imgDiscountIcon,
      ConstraintLayout layoutBadgeMarketing, TextView totalTextView, TextView imgLeaf,
      ImageView imgStar, ConstraintLayout imgStar1, TextView imgTag, TextView ctPlatinoBadge,
      ShimmerFrameLayout ctPlatinoBadgeTitle) {
    super(bindingComponent, root, action, imgBadgeMarketing, imgDiscountIcon, layoutBadgeMarketing, totalTextView, imgLeaf, imgStar, imgStar1, imgTag, ctPlatinoBadge, ctPlatinoBadgeTitle);
  }
  @Override
  public final void executeBindings() {
    // No expressions exist, so executing only clears the flag.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Every id is accepted and its value dropped, so callers cannot detect an unsupported
      // variable.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so no field change triggers a rebind.
    return false;
  }
}
