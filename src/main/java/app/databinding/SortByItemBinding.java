/*
 * Base binding for a sort-by list item, holding a check icon, a label and an arrow icon plus an
 * ItemSortByModel variable. Subclasses implement setModel and the binding logic, and instances
 * come from either inflate overload, which uses the item layout and the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.sortby.model.ItemSortByModel;

public abstract class SortByItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  
  public final ImageView checkIcon;
  
  public final TextView labelText;
  
  public final ImageView arrowIcon;
  
  /**
   * Starts null; getModel returns it as is.
   */
  public ItemSortByModel mModel;
  
  public SortByItemBinding(DataBindingComponent _bindingComponent, View _root, ImageView checkIcon,
      TextView labelText, ImageView arrowIcon) {
    // Three observed-field slots are reserved for subclasses.
    super(_bindingComponent, _root, 3);
    this.checkIcon = checkIcon;
    this.labelText = labelText;
    this.arrowIcon = arrowIcon;
  }

  /**
   * Subclasses decide how the model is stored and which of the three views it updates.
   */
  public abstract void setModel(@Nullable ItemSortByModel model);

  @Nullable
  public ItemSortByModel getModel() {
    // Reads the field directly, so it returns null until something assigns mModel.
    return mModel;
  }

    @androidx.annotation.NonNull
    public static SortByItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the item to root; false uses root only for layout parameters.
        return androidx.databinding.ViewDataBinding.<SortByItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_sort_by, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SortByItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent, so no layout parameters come from a container.
        return androidx.databinding.ViewDataBinding.<SortByItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_sort_by, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
