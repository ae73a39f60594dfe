package app.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TableLayout;
import com.solvelia.ui.productdescription.model.PdpProductAttributesModel;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the product attributes card binding: the table of attribute rows and the arrow that opens
 * and closes it. AttributesBinding applies the bindings to the product attributes model.
 */
public abstract class PdpAttributesBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout list;

  @NonNull
  public final ImageView arrow;

  @Bindable
  protected PdpProductAttributesModel mProductAttributes;

  @androidx.annotation.Nullable
  public PdpProductAttributesModel getProductAttributes() {
    return mProductAttributes;
  }

  public abstract void setProductAttributes(@androidx.annotation.Nullable PdpProductAttributesModel productAttributes);

  protected PdpAttributesBinding(DataBindingComponent component, View root,
      TableLayout list,
      ImageView arrow) {
    super(component, root, 2);
    this.list = list;
    this.arrow = arrow;
  }
}
