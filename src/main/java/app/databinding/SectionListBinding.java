/*
 * Base binding for the fragment_order_current_multiple_deliveries layout. It keeps the recycler
 * view, the title and subtitle text views and the OrderItemViewModel, and leaves setItems to
 * subclasses. The static helpers inflate or bind that layout through the default binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderItemViewModel;

public abstract class SectionListBinding extends ViewDataBinding {
    public static final int sIncludes = 0;
    public OrderItemViewModel items;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * The parameter order differs from the field order: the first text view becomes titleText, the
     * second becomes subtitleText, and the recycler view comes last, after the binding component.
     */
    public SectionListBinding(View view, TextView textView, TextView textView2, DataBindingComponent dataBindingComponent, RecyclerView recyclerView2) {
        // The 3 reserves three observable slots for subclasses to register into.
        super(dataBindingComponent, view, 3);
        this.recyclerView = recyclerView2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
    public abstract void setItems(OrderItemViewModel orderItemViewModel);

  @androidx.annotation.NonNull
  public static SectionListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with the default binding component; the overload below does the same
    // with no parent and without attaching.
    return androidx.databinding.ViewDataBinding.<SectionListBinding>inflateInternal(inflater, com.solvelia.R.layout.fragment_order_current_multiple_deliveries, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SectionListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<SectionListBinding>inflateInternal(inflater, com.solvelia.R.layout.fragment_order_current_multiple_deliveries, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SectionListBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (SectionListBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.fragment_order_current_multiple_deliveries);
  }
}
