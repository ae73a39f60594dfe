package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.crossselling.presentation.component.CrossSellingProductView;

/**
 * Holds the single CrossSellingProductView. The 0 passed to super declares no observed slots.
 */
public abstract class CrossSellingProductBinding extends ViewDataBinding {

    public static final int DEFAULT_VISIBILITY = 0;
    public final CrossSellingProductView productView;

    public CrossSellingProductBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull CrossSellingProductView productView) {
        super(dataBindingComponent, view, 0);
        this.productView = productView;
    }
}
