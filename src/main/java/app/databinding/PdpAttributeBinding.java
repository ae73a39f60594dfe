/*
 * Binds one product attribute row. setAttribute stores the model and sets bit 0x1, and
 * invalidateAll sets 0x2. When either bit is set, executeBindings writes the name and value texts
 * and paints the row background with one of two colours chosen by isEven. Nothing is observed, so
 * changes inside a PdpAttribute appear only after setAttribute or invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.ui.productdescription.model.PdpAttribute;

public final class PdpAttributeBinding extends ViewDataBinding {

  public final TextView nameView;
  public final TextView valueView;
  public final LinearLayout rootLayout;
  public PdpAttribute attribute;
  public long mDirtyFlags;

  public PdpAttributeBinding(View root) {
    // Three slots and no id table: 0 is the root LinearLayout, 1 the name and 2 the value.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
  }

  private PdpAttributeBinding(View _root, Object[] bindings) {
    super(null, _root, 0);
    TextView nameView = (TextView) bindings[1];
    TextView valueView = (TextView) bindings[2];
    this.nameView = nameView;
    this.valueView = valueView;
    // Every bit is set until invalidateAll below replaces the value with 0x02.
    this.mDirtyFlags = -1L;
    this.nameView.setTag(null);
    this.valueView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x02L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 219 is the only accepted id; any other returns false and leaves the attribute unchanged.
    if (219 == variableId) {
      setAttribute((PdpAttribute) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PdpAttribute attribute = this.attribute;
    long attributeDirtyFlags = dirtyFlags & 0x3L;
    String attributeName = null;
    boolean attributeEven = false;
    int attributeBackgroundColor = 0;
    String attributeValue = null;
    if (attributeDirtyFlags != 0L) {
      // With a null attribute the texts are set to null and isEven stays false, so the second
      // colour resource is used.
      if (attribute != null) {
        attributeEven = attribute.isEven();
        attributeName = attribute.getName();
        attributeValue = attribute.getValue();
      }
      if (attributeDirtyFlags != 0L) {
        dirtyFlags |= attributeEven ? 0x8L : 0x4L;
      }
      // Example: isEven true selects the first colour resource and false selects the second;
      // getColorFromResource resolves it against rootLayout.
      attributeBackgroundColor = ViewDataBinding.getColorFromResource(rootLayout,
          attributeEven ? 2131100311 : 2131101829);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
      TextViewBindingAdapter.setText(this.nameView, attributeName);
      TextViewBindingAdapter.setText(this.valueView, attributeValue);
      // A new ColorDrawable is created on every pass in which a bit in 0x3 is set.
      this.rootLayout.setBackground(new ColorDrawable(attributeBackgroundColor));
    }
  }

  public final void setAttribute(PdpAttribute attribute) {
    this.attribute = attribute;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(219);
    super.requestRebind();
  }
}
