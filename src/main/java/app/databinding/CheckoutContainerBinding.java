/*
 * Abstract binding for a checkout container: a root ConstraintLayout with a toolbar, an
 * ErrorViewV2, a FrameLayout for content and a FragmentContainerView. It declares no variables, so
 * subclasses only expose these views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solvelia.checkoutv2.presentation.component.ErrorViewV2;
import com.solvelia.customviews.CustomToolbar;

public abstract class CheckoutContainerBinding extends ViewDataBinding {
    public final FrameLayout contentContainer;
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout rootLayout;
    public final ErrorViewV2 errorView;
    public final CustomToolbar toolbar;

    public CheckoutContainerBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, CustomToolbar customToolbar, ErrorViewV2 errorViewV2, FrameLayout frameLayout, FragmentContainerView fragmentContainerView) {
        // Zero observable local fields, since nothing here is observed. The parameter order
        // differs from the field order, so check positions when a subclass calls this constructor.
        super(dataBindingComponent, view, 0);
        this.rootLayout = constraintLayout;
        this.toolbar = customToolbar;
        this.errorView = errorViewV2;
        this.contentContainer = frameLayout;
        this.fragmentContainer = fragmentContainerView;
    }
}
