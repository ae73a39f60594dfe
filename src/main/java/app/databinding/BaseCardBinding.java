/*
 * Stores the single CardView handed in by the data binding runtime in a final field, and passes
 * zero to super because nothing in this layout is observed.
 */
package app.databinding;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of CardViewBinding (layout widget_express_delivery_view): the views it binds. */
public abstract class BaseCardBinding extends ViewDataBinding {
  public final CardView cardView;

  protected BaseCardBinding(DataBindingComponent bindingComponent, View root, CardView cardView) {
    super(bindingComponent, root, 0);
    this.cardView = cardView;
  }
}
