package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solvelia.widget.breadcrumbs.BreadcrumbsLayout;

/** Base of BreadcrumbsBinding (layout fragment_order_help_detail): the views it binds. */
public abstract class BreadcrumbsBindingBase extends ViewDataBinding {
  public final BreadcrumbsLayout breadcrumbsLayout;
  public final TextView textView;
  public final Button button;
  public final TextView textView2;

  protected BreadcrumbsBindingBase(DataBindingComponent bindingComponent, View root, BreadcrumbsLayout breadcrumbsLayout, TextView textView, Button button, TextView textView2) {
    super(bindingComponent, root, 0);
    this.breadcrumbsLayout = breadcrumbsLayout;
    this.textView = textView;
    this.button = button;
    this.textView2 = textView2;
  }
}
