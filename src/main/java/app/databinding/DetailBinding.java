/*
 * Base binding for the order product item layout, holding its image and four text views plus a
 * model of type DeliveryItemModel. Callers get an instance through either inflate overload, which
 * inflates that layout with the default binding component. Subclasses implement setModel and the
 * binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.order.delivery.DeliveryItemModel;

public abstract class DetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  
  /**
   * Not assigned by this class; it starts null until setModel in a subclass sets it.
   */
  public DeliveryItemModel mModel;
  
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public final TextView priceText;
  
  @NonNull
  public final TextView oldPriceText;
  
  @NonNull
  public final TextView discountText;
  
  @NonNull
  public final ImageView imageView;
  
  public DetailBinding(View _root, ImageView imageView, TextView titleText, TextView priceText,
      TextView oldPriceText, TextView discountText, DataBindingComponent _bindingComponent) {
    // 5 is the number of slots for observed fields that subclasses can register.
    super(_bindingComponent, _root, 5);
    this.titleText = titleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.imageView = imageView;
  }

  /**
   * Subclasses decide how the model is stored and which views it updates.
   */
  public abstract void setModel(@Nullable DeliveryItemModel model);

    @androidx.annotation.NonNull
    public static DetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root, and false only uses root for layout parameters.
        return androidx.databinding.ViewDataBinding.<DetailBinding>inflateInternal(inflater, com.solvelia.R.layout.order_product_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached.
        return androidx.databinding.ViewDataBinding.<DetailBinding>inflateInternal(inflater, com.solvelia.R.layout.order_product_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
