/*
 * Binds a card toolbar layout whose title, subtitle, icon, toolbar and card views are held by the
 * base class. It registers nothing and sets no views, so a binding pass only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.solvelia.R;

public final class ToolbarCardBinding extends ToolbarBindingBase {
  /**
   * Maps seven view ids, the two titles, the two subtitles, the two badges and the back arrow, to
   * binding slots 1 to 7.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.toolbar_title, 1);
    sViewsWithIds.put(R.id.subtitle, 2);
    sViewsWithIds.put(R.id.badge_to_show, 3);
    sViewsWithIds.put(R.id.back_arrow, 4);
    sViewsWithIds.put(R.id.toolbar_title2, 5);
    sViewsWithIds.put(R.id.subtitle2, 6);
    sViewsWithIds.put(R.id.badge_to_show2, 7);
  }

  public ToolbarCardBinding(DataBindingComponent bindingComponent, View root, TextView titleText,
      ImageView firstIcon, ImageView secondIcon, Toolbar toolbar, TextView subtitleText,
      ImageView thirdIcon, CardView card) {
    super(bindingComponent, root, titleText, firstIcon, secondIcon, toolbar, subtitleText,
        thirdIcon, card);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Marks the binding pending until executeBindings clears the flag; requestRebind schedules
        // that pass.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // No views depend on variables here, so clearing the flag is all a pass does.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
