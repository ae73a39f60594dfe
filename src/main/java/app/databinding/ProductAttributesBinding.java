package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.productdescription.model.PdpProductAttributesModel;

/**
 * Base for the product attributes block, a table of attributes and an icon, bound from
 * productAttributes.
 */
public abstract class ProductAttributesBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final TableLayout attributesTable;

    public final ImageView iconView;

    public PdpProductAttributesModel productAttributes;

    public abstract void setProductAttributes(PdpProductAttributesModel pdpProductAttributesModel);

    static {
        DEFAULT_ID = 0;
    }

    public ProductAttributesBinding(DataBindingComponent dataBindingComponent, View view, TableLayout tableLayout, ImageView imageView) {
        // Reserves two local field ids for observable registrations.
        super(dataBindingComponent, view, 2);
        this.attributesTable = tableLayout;
        this.iconView = imageView;
    }
}
