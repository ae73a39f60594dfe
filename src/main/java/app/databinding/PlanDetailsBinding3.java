/*
 * Abstract data-binding class that holds five child views of a plan layout: a PlanDetailsView, two
 * ConstraintLayouts, an ImageView and a TextView. Its constructor hands the component and root
 * view to ViewDataBinding and stores each child view for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.subscription.widget.plandetails.PlanDetailsView;

public abstract class PlanDetailsBinding3 extends ViewDataBinding {
    public final PlanDetailsView planDetailsView;
    public final ConstraintLayout planContainer;
    public final ConstraintLayout planFooter;
    public final ImageView planIcon;
    public final TextView planTitle;

    public PlanDetailsBinding3(DataBindingComponent component, View view, ImageView planIcon,
                               ConstraintLayout planContainer, ConstraintLayout planFooter,
                               PlanDetailsView planDetailsView, TextView planTitle) {
        // The third argument is the number of observable local fields tracked at this level, so
        // zero means this class registers none of its own.
        super(component, view, 0);
        this.planDetailsView = planDetailsView;
        this.planContainer = planContainer;
        this.planFooter = planFooter;
        this.planIcon = planIcon;
        this.planTitle = planTitle;
    }

}
