package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;

/** Base of ImagePairBinding3 (layout pdp_product_item): the views it binds, also as DualImageBindingBase's pair. */
public abstract class ImagePairBindingBase extends DualImageBindingBase {
  public final ImageView leftItem;
  public final ImageView rightItem;

  protected ImagePairBindingBase(DataBindingComponent bindingComponent, View root, ImageView leftItem, ImageView rightItem) {
    super(bindingComponent, root, leftItem, rightItem);
    this.leftItem = leftItem;
    this.rightItem = rightItem;
  }
}
