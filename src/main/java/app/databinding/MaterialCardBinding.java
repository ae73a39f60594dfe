/*
 * Concrete binding for a card layout with many views that reads no variables and keeps no view
 * fields. The constructor gathers twenty views with mapBindings, casts each one to its expected
 * type, clears the root layout's tag and schedules a first pass. Every pass after that only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class MaterialCardBinding extends BaseBinding {
  /**
   * Maps nineteen view ids to the binding positions 1 to 19. Position 0 is not in the map and is
   * read as the root constraint layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * The initial -1 is replaced by 0x1 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131428195, 1);
    sViewsWithIds.put(2131428961, 2);
    sViewsWithIds.put(2131430771, 3);
    sViewsWithIds.put(2131430784, 4);
    sViewsWithIds.put(2131430751, 5);
    sViewsWithIds.put(2131428973, 6);
    sViewsWithIds.put(2131430603, 7);
    sViewsWithIds.put(2131431053, 8);
    sViewsWithIds.put(2131428186, 9);
    sViewsWithIds.put(2131430664, 10);
    sViewsWithIds.put(2131430666, 11);
    sViewsWithIds.put(2131430665, 12);
    sViewsWithIds.put(2131428500, 13);
    sViewsWithIds.put(2131430663, 14);
    sViewsWithIds.put(2131428314, 15);
    sViewsWithIds.put(2131427580, 16);
    sViewsWithIds.put(2131428293, 17);
    sViewsWithIds.put(2131428294, 18);
    sViewsWithIds.put(2131428292, 19);
  }

  public MaterialCardBinding(View _root) {
    // The count of 20 must cover the highest index read in the constructor, which is 19.
    this(_root, mapBindings(null, _root, 20, null, sViewsWithIds));
  }

  private MaterialCardBinding(View _root, Object[] bindings) {
    // Zero observable slots are reserved, since nothing is watched.
    super(null, _root, 0);
    // the bound views are only type-checked, none of them is kept
    MaterialCardView materialCard16 = (MaterialCardView) bindings[16];
    // A view of another type at any of these positions throws ClassCastException here, when the
    // binding is built.
    ConstraintLayout layout9 = (ConstraintLayout) bindings[9];
    CardView card1 = (CardView) bindings[1];
    TextView text19 = (TextView) bindings[19];
    ImageView image17 = (ImageView) bindings[17];
    TextView text18 = (TextView) bindings[18];
    View divider15 = (View) bindings[15];
    ImageView image13 = (ImageView) bindings[13];
    ImageView image2 = (ImageView) bindings[2];
    ImageView image6 = (ImageView) bindings[6];
    TextView text7 = (TextView) bindings[7];
    TextView text14 = (TextView) bindings[14];
    TextView text10 = (TextView) bindings[10];
    TextView text12 = (TextView) bindings[12];
    TextView text11 = (TextView) bindings[11];
    TextView text5 = (TextView) bindings[5];
    TextView text3 = (TextView) bindings[3];
    TextView text4 = (TextView) bindings[4];
    View divider8 = (View) bindings[8];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Links this binding to the root view so it can be looked up from that view later.
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Reads and clears the flags under the lock. Nothing is bound afterwards, so a pass only ends
    // the pending state.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int fieldId, Object genericObject, int fieldIndex) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
