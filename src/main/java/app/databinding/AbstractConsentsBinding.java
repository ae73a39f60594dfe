/*
 * Binding base for a checkout consents layout that exposes its single consents view and offers
 * static factories. The two inflate overloads create the binding by inflating the layout through
 * ViewDataBinding.inflateInternal with the default binding component, while bind wraps a view that
 * is already inflated. The data-binding runtime picks the concrete subclass registered for the
 * layout, and the result is returned typed as this base.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.component.CheckoutConsentsView;

public abstract class AbstractConsentsBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    @NonNull
    public final CheckoutConsentsView consentsView;

    public AbstractConsentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,  @NonNull CheckoutConsentsView consentsView) {
        super(bindingComponent, root, 0);
        this.consentsView = consentsView;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller must add
     * the root view itself.
     */
    @androidx.annotation.NonNull
    public static AbstractConsentsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<AbstractConsentsBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_checkout_consents_component, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the XML layout parameters of the root are not resolved against a
     * container until the view is added to one.
     */
    @androidx.annotation.NonNull
    public static AbstractConsentsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<AbstractConsentsBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_checkout_consents_component, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from this layout for the runtime to produce this binding type for the
     * cast.
     */
    public static AbstractConsentsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return (AbstractConsentsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.layout_checkout_consents_component);
    }
}
