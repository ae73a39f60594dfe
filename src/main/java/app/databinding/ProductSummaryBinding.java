/*
 * Holds the five text views of the item_pdp_product_summary layout and the PdpProductSummaryModel
 * shown in them. Subclasses implement setProduct and the binding of the model to those views. The
 * static inflate and bind helpers create an instance for this layout, or attach one to an existing
 * view, through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.productdescription.model.PdpProductSummaryModel;

public abstract class ProductSummaryBinding extends ViewDataBinding {
    public final TextView brandText;
    public final TextView discountText;
    public final TextView nameText;
    public PdpProductSummaryModel mProduct;
    public final TextView priceText;
    public final TextView ratingText;
    public static final int sIncludes = 0;

    /**
     * The text views arrive in the order brand, name, price, discount, rating, and each is stored
     * in the field of the matching name.
     */
    public ProductSummaryBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // The 0 reserves no observable slots, so this binding registers no observables.
        super(dataBindingComponent, view, 0);
        this.brandText = textView;
        this.nameText = textView2;
        this.priceText = textView3;
        this.discountText = textView4;
        this.ratingText = textView5;
    }

    public abstract void setProduct(PdpProductSummaryModel pdpProductSummaryModel);

  @androidx.annotation.NonNull
  public static ProductSummaryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates item_pdp_product_summary with the default binding component; the overload below
    // does the same with no parent and without attaching.
    return androidx.databinding.ViewDataBinding.<ProductSummaryBinding>inflateInternal(inflater, com.solvelia.R.layout.item_pdp_product_summary, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ProductSummaryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<ProductSummaryBinding>inflateInternal(inflater, com.solvelia.R.layout.item_pdp_product_summary, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ProductSummaryBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Wraps a view already inflated from item_pdp_product_summary instead of inflating a new one.
    return (ProductSummaryBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.item_pdp_product_summary);
  }
}
