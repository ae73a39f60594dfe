/*
 * Abstract base for the item_help binding. It holds the icon and title views and a Children item,
 * and its inflate methods create the concrete subclass through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.helpcenter.data.model.Children;

public abstract class ChildrenItemBinding extends ViewDataBinding {
  public static final int ROOT_INDEX;

  /**
   * Read by getChildren; this class never writes it, so it stays null unless a subclass or caller
   * stores a value.
   */
  @Nullable
  public Children mChildren;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  static {
    ROOT_INDEX = 0;
  }

  public ChildrenItemBinding(final DataBindingComponent bindingComponent, final View root,
         final ImageView icon, final TextView title) {
    // Zero observable slots, so nothing in this base registers for field changes.
    super(bindingComponent, root, 0);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setChildren(final Children children);

  public Children getChildren() {
    return mChildren;
  }

    @androidx.annotation.NonNull
    public static ChildrenItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot set, the inflated view is added to root; the one-argument form passes
        // no parent.
        return androidx.databinding.ViewDataBinding.<ChildrenItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_help, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ChildrenItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<ChildrenItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_help, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
