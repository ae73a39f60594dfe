/*
 * Binds the add-card row. The constructor maps the container, the first full refresh attaches a
 * click callback, and each click goes to whatever MyCardAddModel is stored at that moment. Setting
 * the model only marks the model bit and requests a rebind; the listener itself is installed on
 * the invalidate-all bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvelia.ui.myaccount.mycards.model.MyCardAddModel;

import com.welderel.checkout.generated.callback.OnClickListener;
import com.solvelia.R;

public final class MyCardAddBinding extends MyCardAddLayoutBinding implements
    OnClickListener.Listener {

  public static final SparseIntArray VIEW_ID_MAP;

  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.use_new_card_lbl, 1);
    VIEW_ID_MAP.put(R.id.new_card_mainI, 2);
  }

  /**
   * Bit 0x1 means the model changed and 0x2 means refresh everything; starting at -1 keeps a
   * pending state until the first executeBindings.
   */
  public long dirtyFlags = -1;
  @NonNull
  public final OnClickListener clickCallback;

  public MyCardAddBinding(@NonNull View root) {
    // mapBindings runs inside the this(...) call because the view array must exist before super
    // can receive the container.
    this(root, mapBindings(null, root, 3, null, VIEW_ID_MAP));
  }

  private MyCardAddBinding(View root, Object[] bindings) {
    super(null, root, (ConstraintLayout) bindings[0]);
    this.container.setTag(null);
    setRootTag(root);
    // Id 1 comes back as sourceId in _internalCallbackOnClick.
    this.clickCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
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
    if (219 == variableId) {
      setModel((MyCardAddModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(@Nullable MyCardAddModel model) {
    this.myCardAddModel = model;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(219);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only a full refresh sets the listener. After setModel alone the dirty value is 0x1, and 0x1
    // & 0x2 is 0, so nothing is rebound, because clicks read the model when they happen.
    if ((dirtyFlags & 0x2L) != 0) {

      this.container.setOnClickListener(clickCallback);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // The field is read at click time, so a click before any model is set does nothing.
    MyCardAddModel myCardAddModel = this.myCardAddModel;
    if (myCardAddModel != null) {
      myCardAddModel.onContinueWithNewCardClicked();
    }
  }
}
