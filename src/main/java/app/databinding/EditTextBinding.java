/*
 * Binds a static layout with a title, an edit text and two text views. It maps those view ids into
 * a binding array, tags the root and starts a binding pass that has nothing to set beyond clearing
 * its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvelia.R;

public final class EditTextBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.editText, 2);
    sViewsWithIds.put(R.id.textView2, 3);
    sViewsWithIds.put(R.id.textView, 4);
  }

  public EditTextBinding(@NonNull View root) {
    // Five slots cover the root plus the four ids in sViewsWithIds.
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }
  private EditTextBinding(View root, Object[] bindings) {
    super(null, root, 0);
    EditText editText = (android.widget.EditText) bindings[2];
    TextView textView = (android.widget.TextView) bindings[4];
    TextView textView2 = (android.widget.TextView) bindings[3];
    TextView title = (android.widget.TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Ties this binding to the root view so it can be found from that view later.
    setRootTag(root);
    // Setting the dirty flag and requesting a rebind makes hasPendingBindings report true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
