/*
 * Binds a PlanDetailsViewModel to a subscription plan card. executeBindings reads dates, a price,
 * next-payment texts and a benefit list from the model and formats three of the strings through
 * resource templates. It hides each of those three text views when its source string is null or
 * empty. The model is held as a plain value, so the views change only when setViewModel (directly
 * or through setVariable) or invalidateAll sets a dirty bit and a rebind runs.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.address.util.ViewUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.ui.subscription.model.PlanDetailsViewModel;
import com.solvelia.ui.subscription.widget.benefits.BenefitsView;

import java.util.List;

import subscription2.BenefitsDataModel;

public final class SubscriptionPlanBinding extends PlanDetailsBinding2  {

    /**
     * Two view ids take slots 7 and 8.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131430785, 7);
        VIEW_ID_MAP.put(2131429049, 8);
    }

    /**
     * 0x1 means a new view model was set and 0x2 a full invalidation; the 0x3 mask in
     * executeBindings covers both.
     */
    public long mDirtyFlags;

    public SubscriptionPlanBinding(DataBindingComponent bindingComponent, View root, BenefitsView benefitsView, ConstraintLayout layoutPlanDetails, TextView tvNextPaymentDate, TextView tvPlanPrice, TextView tvPlanStartDate, TextView tvNextPaymentShort, TextView tvPlanStartToEnd, TextView tvPlanValidity) {
        super(bindingComponent, root, benefitsView, layoutPlanDetails, tvNextPaymentDate, tvPlanPrice, tvPlanStartDate, tvNextPaymentShort, tvPlanStartToEnd, tvPlanValidity);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 158 is routed through setViewModel, so both paths mark 0x1; other ids return
        // false.
        if (158 == variableId) {
            setViewModel((PlanDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PlanDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so changes made later inside the same model
        // object appear only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a change that arrives mid-pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        PlanDetailsViewModel viewModel = mViewModel;
        boolean startDateVisible = false;
        String startAndEndDate = null;
        SpannableString nextDate;
        SpannableString planPrice;
        List<BenefitsDataModel> benefits;
        String startDateText;
        String nextDateShortText;
        boolean startAndEndDateVisible;
        boolean nextDateShortVisible;
        String startAndEndDateText;
        if ((dirtyFlags & 0x3L) != 0) {
            String startDateValue;
            String nextDateShort;
            if (viewModel != null) {
                startAndEndDate = viewModel.getStartAndEndDate();
                startDateValue = viewModel.getStartDate();
                nextDate = viewModel.getNextDate();
                planPrice = viewModel.getPlanPrice();
                nextDateShort = viewModel.getNextDateShort();
                benefits = viewModel.getBenefits();
            } else {
                startDateValue = null;
                benefits = null;
                nextDate = null;
                planPrice = null;
                nextDateShort = null;
            }
            int startAndEndDateLength = startAndEndDate != null ? startAndEndDate.length() : 0;
            // Each template is fetched from the target view's own resources and filled with the
            // raw value. The text is formatted even when the value is null, and visibility is
            // decided separately below.
            startAndEndDateText = String.format(this.tvPlanStartToEnd.getResources().getString(2132085398), startAndEndDate);
            startDateText = String.format(this.tvPlanStartDate.getResources().getString(2132085397), startDateValue);
            nextDateShortText = String.format(this.tvNextPaymentShort.getResources().getString(2132085393), nextDateShort);
            int startDateLength = startDateValue != null ? startDateValue.length() : 0;
            int nextDateShortLength = nextDateShort != null ? nextDateShort.length() : 0;
            // Visibility depends on length only: a start date of "01" (length 2) shows
            // tvPlanStartDate, while null or "" (length 0) hides it.
            startAndEndDateVisible = startAndEndDateLength > 0;
            startDateVisible = startDateLength > 0;
            nextDateShortVisible = nextDateShortLength > 0;
        } else {
            startAndEndDateVisible = false;
            startAndEndDateText = null;
            benefits = null;
            nextDate = null;
            planPrice = null;
            startDateText = null;
            nextDateShortText = null;
            nextDateShortVisible = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BenefitsView planBenefitsView = this.benefitsView;
            // showBenefits is called only with a non-empty list and an existing BenefitsView; for
            // a null or empty list it is not called, and the view is left as it was.
            if (benefits != null && !benefits.isEmpty() && planBenefitsView != null) {
                planBenefitsView.showBenefits(benefits);
            }
            // The SpannableString values are set directly, so any spans the model built stay on
            // screen.
            TextViewBindingAdapter.setText(this.tvNextPaymentDate, nextDate);
            TextViewBindingAdapter.setText(this.tvPlanPrice, planPrice);
            TextViewBindingAdapter.setText(this.tvPlanStartDate, startDateText);
            ViewUtilsKt.setViewVisibility(this.tvPlanStartDate, startDateVisible);
            TextViewBindingAdapter.setText(this.tvNextPaymentShort, nextDateShortText);
            ViewUtilsKt.setViewVisibility(this.tvNextPaymentShort, nextDateShortVisible);
            TextViewBindingAdapter.setText(this.tvPlanStartToEnd, startAndEndDateText);
            ViewUtilsKt.setViewVisibility(this.tvPlanStartToEnd, startAndEndDateVisible);
        }
    }
}
