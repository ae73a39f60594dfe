/*
 * Binds one list item layout, made of an image and a name, to a Children model, and offers static
 * factories that inflate that layout or wrap a view already inflated from it. setChild is left to
 * subclasses, and getChild returns whatever mChild holds.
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

public abstract class ChildrenItemBinding3 extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public Children mChild;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  static {
    DEFAULT_ID = 0;
  }

  public ChildrenItemBinding3(DataBindingComponent _bindingComponent, View _root,
      ImageView image, TextView name) {
    // Zero local fields, so this binding registers no observable fields of its own.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.name = name;
  }

  public abstract void setChild(@Nullable Children child);

  @Nullable
  public Children getChild() {
    return mChild;
  }

  /**
   * Inflates the item layout with the default binding component; when attachToRoot is false, root
   * only supplies layout params and the view is not added to it.
   */
  @androidx.annotation.NonNull
  public static ChildrenItemBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<ChildrenItemBinding3>inflateInternal(inflater, com.solvelia.R.layout.item_other_help, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given parent layout params.
   */
  @androidx.annotation.NonNull
  public static ChildrenItemBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<ChildrenItemBinding3>inflateInternal(inflater, com.solvelia.R.layout.item_other_help, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds the item layout; the result of the base bind is cast to this
   * type.
   */
  public static ChildrenItemBinding3 bind(@androidx.annotation.NonNull android.view.View view) {
    return (ChildrenItemBinding3) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.item_other_help);
  }
}
