/*
 * Binding for the plan details widget. The constructor keeps eight views found in the inflated
 * layout, setViewModel is left to the concrete binding, and three static factories produce the
 * binding: two inflate widget_plan_details_view and one attaches to a view already inflated from
 * it. The model reference sits in mViewModel, and getViewModel returns it as stored, null before
 * any model is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvelia.R;
import com.solvelia.ui.subscription.model.PlanDetailsViewModel;
import com.solvelia.ui.subscription.widget.benefits.BenefitsView;

/** Binding of widget_plan_details_view: the plan's benefits, price and dates. */
public abstract class PlanDetailsBinding2 extends ViewDataBinding {
    public final BenefitsView benefitsView;
    public final ConstraintLayout layoutPlanDetails;
    public final TextView tvNextPaymentDate;
    public final TextView tvPlanPrice;
    public final TextView tvPlanStartDate;
    public final TextView tvNextPaymentShort;
    public final TextView tvPlanStartToEnd;
    public final TextView tvPlanValidity;
    protected PlanDetailsViewModel mViewModel;

    protected PlanDetailsBinding2(DataBindingComponent bindingComponent, View root, BenefitsView benefitsView,
            ConstraintLayout layoutPlanDetails, TextView tvNextPaymentDate, TextView tvPlanPrice, TextView tvPlanStartDate,
            TextView tvNextPaymentShort, TextView tvPlanStartToEnd, TextView tvPlanValidity) {
        // Zero local observable slots are reserved, so no observable field can be tracked through
        // a local id on this binding.
        super(bindingComponent, root, 0);
        this.benefitsView = benefitsView;
        this.layoutPlanDetails = layoutPlanDetails;
        this.tvNextPaymentDate = tvNextPaymentDate;
        this.tvPlanPrice = tvPlanPrice;
        this.tvPlanStartDate = tvPlanStartDate;
        this.tvNextPaymentShort = tvNextPaymentShort;
        this.tvPlanStartToEnd = tvPlanStartToEnd;
        this.tvPlanValidity = tvPlanValidity;
    }

    public abstract void setViewModel(PlanDetailsViewModel viewModel);

    public PlanDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public static PlanDetailsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the inflated view is added to
        // root, and the binding of the widget's root is returned either way.
        return ViewDataBinding.<PlanDetailsBinding2>inflateInternal(inflater, R.layout.widget_plan_details_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PlanDetailsBinding2 inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes have nothing to resolve against and are
        // dropped, so the caller sets layout params when adding the view.
        return inflate(inflater, null, false);
    }

    public static PlanDetailsBinding2 bind(View view) {
        // The view must be the root of a widget_plan_details_view layout; the result is cast to
        // this type.
        return (PlanDetailsBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_plan_details_view);
    }
}
