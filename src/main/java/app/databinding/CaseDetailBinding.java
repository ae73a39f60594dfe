/*
 * Declares the views of the case detail screen as public finals, plus the CaseDetailsViewModel
 * slot that subclasses fill. The subclass picks how many observable fields to reserve and passes
 * that count through the constructor. It also implements setItem, while getItem returns whatever
 * was stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.helpcenter.casedetail.CaseDetailsViewModel;

/**
 * Binding of the case detail screen (fragment_case_detail): the case number, the four stages of
 * the case timeline (created, in review, in management, closed) with their titles, the loading
 * indicator of the detail request and the review button.
 */
public abstract class CaseDetailBinding extends ViewDataBinding {

    // views
    public final ProgressBar caseStatusLoading;
    public final TextView itemTitleValue;
    public final TextView btnMakeReview;
    public final TextView tvCreated;
    public final TextView tvReviewTitle;
    public final TextView tvInReview;
    public final TextView tvManagementTitle;
    public final TextView tvInManagement;
    public final TextView tvClosedTitle;
    public final TextView tvClosed;

    // variables
    @Nullable
    protected CaseDetailsViewModel mItem;

    /**
     * localFieldCount goes straight to ViewDataBinding; CaseDetailBindingImpl passes 0 because it
     * watches no observable field.
     */
    protected CaseDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ProgressBar caseStatusLoading, TextView itemTitleValue, TextView btnMakeReview,
            TextView tvCreated, TextView tvReviewTitle, TextView tvInReview,
            TextView tvManagementTitle, TextView tvInManagement, TextView tvClosedTitle,
            TextView tvClosed) {
        super(bindingComponent, root, localFieldCount);
        this.caseStatusLoading = caseStatusLoading;
        this.itemTitleValue = itemTitleValue;
        this.btnMakeReview = btnMakeReview;
        this.tvCreated = tvCreated;
        this.tvReviewTitle = tvReviewTitle;
        this.tvInReview = tvInReview;
        this.tvManagementTitle = tvManagementTitle;
        this.tvInManagement = tvInManagement;
        this.tvClosedTitle = tvClosedTitle;
        this.tvClosed = tvClosed;
    }

    /**
     * Implementations store the model in mItem; the one in CaseDetailBindingImpl stores it without
     * scheduling a rebind.
     */
    public abstract void setItem(@Nullable CaseDetailsViewModel item);

    @Nullable
    public CaseDetailsViewModel getItem() {
        return mItem;
    }
}
