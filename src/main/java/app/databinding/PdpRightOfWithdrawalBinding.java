/*
 * Abstract binding for the product page right-of-withdrawal item, exposing its container and title
 * views and a model field assigned through the abstract setModel. Callers obtain instances from
 * the inflate overloads, which inflate the same layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solvelia.ui.productdescription.model.PdpRightOfWithdrawalModel;

public abstract class PdpRightOfWithdrawalBinding extends androidx.databinding.ViewDataBinding {

    public static final int bindingId = 0;

    /**
     * Nothing in this class assigns it, so it stays null until a subclass does.
     */
    public PdpRightOfWithdrawalModel model;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleText;

    public PdpRightOfWithdrawalBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout,
                                       TextView textView) {
        // 1 reserves one observable registration slot for subclasses, unlike the other abstract
        // bindings here that pass 0.
        super(component, view, 1);
        this.container = constraintLayout;
        this.titleText = textView;
    }

    public abstract void setModel(@Nullable PdpRightOfWithdrawalModel model);

    @androidx.annotation.NonNull
    public static PdpRightOfWithdrawalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Root may be null; with attachToRoot true the inflated view is added to root.
        return androidx.databinding.ViewDataBinding.<PdpRightOfWithdrawalBinding>inflateInternal(inflater, com.solvelia.R.layout.item_pdp_right_of_withdrawal, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PdpRightOfWithdrawalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<PdpRightOfWithdrawalBinding>inflateInternal(inflater, com.solvelia.R.layout.item_pdp_right_of_withdrawal, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
