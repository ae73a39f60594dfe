/*
 * Abstract binding for the widget_promotion_tags_view layout, which holds a single RecyclerView.
 * Callers either inflate a fresh view through inflateInternal or wrap an already inflated view
 * with bind. Both paths use the default binding component, and the concrete subclass fills
 * recyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  public final RecyclerView recyclerView;

  public RecyclerBinding(DataBindingComponent bindingComponent, View root,
      RecyclerView recyclerView) {
    // A local field count of 0 means no observable fields are tracked for this layout.
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }

  @androidx.annotation.NonNull
  public static RecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, com.solvelia.R.layout.widget_promotion_tags_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, com.solvelia.R.layout.widget_promotion_tags_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // This call resolves to the inherited static ViewDataBinding.bind, whose ViewDataBinding
    // result has to be cast. The view is expected to be the root of this same layout.
    return (RecyclerBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.widget_promotion_tags_view);
  }
}
