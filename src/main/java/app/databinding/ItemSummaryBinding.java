/*
 * Abstract binding for the widget_solvelia_product_details_item layout, holding a product image
 * and three text views for brand, name and unit. The constructor stores the views and reserves no
 * observable slots. The two static inflate overloads create the binding through
 * ViewDataBinding.inflateInternal with the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final TextView tvProductBrand;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductUnit;

  /**
   * The parameter names differ from the fields: iconView fills ivProductImage, titleText fills
   * tvProductBrand, valueText fills tvProductName and subtitleText fills tvProductUnit.
   */
  public ItemSummaryBinding(View _root, ImageView iconView, TextView titleText, TextView valueText,
                            TextView subtitleText, DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.ivProductImage = iconView;
    this.tvProductBrand = titleText;
    this.tvProductName = valueText;
    this.tvProductUnit = subtitleText;
  }

    @androidx.annotation.NonNull
    public static ItemSummaryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ItemSummaryBinding>inflateInternal(inflater, com.solvelia.R.layout.widget_solvelia_product_details_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemSummaryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return androidx.databinding.ViewDataBinding.<ItemSummaryBinding>inflateInternal(inflater, com.solvelia.R.layout.widget_solvelia_product_details_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
