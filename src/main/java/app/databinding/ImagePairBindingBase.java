package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of ImagePairBinding3 (layout pdp_product_item): the views it binds. */
public abstract class ImagePairBindingBase extends ViewDataBinding {
  public final ImageView leftItem;
  public final ImageView rightItem;

  protected ImagePairBindingBase(DataBindingComponent bindingComponent, View root, ImageView leftItem, ImageView rightItem) {
    super(bindingComponent, root, 0);
    this.leftItem = leftItem;
    this.rightItem = rightItem;
  }
}
