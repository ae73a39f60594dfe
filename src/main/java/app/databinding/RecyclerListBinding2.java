/*
 * Abstract binding for a layout with a label and a RecyclerView, which subclasses refresh through
 * refresh(). The static helpers inflate the home_featured_product_view layout, or bind a view to
 * it, using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;


    /**
     * The root view comes first and the binding component second here, unlike the sibling
     * bindings, but both are passed in the usual order to the superclass.
     */
    public RecyclerListBinding2(View _root, android.widget.TextView label
, DataBindingComponent _bindingComponent
, androidx.recyclerview.widget.RecyclerView list) {
        super(_bindingComponent,_root, 0 );
        this.label = label;
        this.list = list;
    }

    public abstract void refresh();

  @androidx.annotation.NonNull
  public static RecyclerListBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Returns the concrete binding mapped to home_featured_product_view; it is attached to root
    // only when attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<RecyclerListBinding2>inflateInternal(inflater, com.solvelia.R.layout.home_featured_product_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RecyclerListBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<RecyclerListBinding2>inflateInternal(inflater, com.solvelia.R.layout.home_featured_product_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerListBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
    // The cast assumes view was inflated from home_featured_product_view.
    return (RecyclerListBinding2) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.home_featured_product_view);
  }
}
