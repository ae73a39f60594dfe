package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.component.CheckoutConsentsView;

/**
 * Exposes the consents view; zero local fields, so this binding itself observes nothing.
 */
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

}
