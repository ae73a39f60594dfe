/*
 * Declares an abstract binding for the item_pdp_attributes layout that exposes an attribute
 * TableLayout and an icon ImageView and holds a PdpProductAttributesModel variable. It reserves
 * two observable slots for the subclass, which implements setProductAttributes. Static helpers
 * inflate it with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.productdescription.model.PdpProductAttributesModel;

public abstract class ProductAttributesBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final TableLayout attributesTable;

    public final ImageView iconView;

    /**
     * Public and not final; it stays null until a model is assigned.
     */
    public PdpProductAttributesModel productAttributes;

    public abstract void setProductAttributes(PdpProductAttributesModel pdpProductAttributesModel);

    static {
        DEFAULT_ID = 0;
    }

    public ProductAttributesBinding(DataBindingComponent dataBindingComponent, View view, TableLayout tableLayout, ImageView imageView) {
        // The 2 reserves two observable-field slots in which the subclass can register watched
        // values.
        super(dataBindingComponent, view, 2);
        this.attributesTable = tableLayout;
        this.iconView = imageView;
    }

    @androidx.annotation.NonNull
    public static ProductAttributesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses root for layout parameters and attaches to it only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ProductAttributesBinding>inflateInternal(inflater, com.solvelia.R.layout.item_pdp_attributes, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ProductAttributesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Returns a detached view with no parent, which the caller must add itself.
        return androidx.databinding.ViewDataBinding.<ProductAttributesBinding>inflateInternal(inflater, com.solvelia.R.layout.item_pdp_attributes, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
