/*
 * Stores the card, image and title views of a category card, and leaves binding of the children
 * value to the subclass's setChildren.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solvelia.ui.categories.Children;

/** Base of CategoryCardBinding (layout item_category_detail): the card, its image and title, and the children variable (id 219). */
public abstract class CategoryCardBindingBase extends ViewDataBinding {
  public final CardView cardView;
  public final ImageView imageView;
  public final TextView titleView;
  /**
   * A plain public field, so it can be read or written directly without going through setChildren
   * and without causing any rebind.
   */
  public Children children;

  protected CategoryCardBindingBase(DataBindingComponent bindingComponent, View root, CardView cardView, ImageView imageView, TextView titleView) {
    // Reserves no observable slots.
    super(bindingComponent, root, 0);
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  public abstract void setChildren(Children children);
}
