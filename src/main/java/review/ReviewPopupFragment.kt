/*
 * Shows the review rating dialog and, as soon as it is created, records in the stored ReviewState
 * that the popup has appeared. Preferences are read, changed and written back in one pass in
 * onCreate. Once the view exists, the title from the view model's remote config is logged to
 * analytics.
 */
package review

import android.os.Bundle
import android.view.View
import android.view.Window
import analytics2.AnalyticsTracker
import app.databinding.DialogActionsBinding
import app.ui5.JsonUtils
import com.solvelia.R
import com.solvelia.core.base.BaseViewBindingFragment
import com.solvelia.database.prefrences.IPrefrenceHelper
import javax.inject.Inject

class ReviewPopupFragment : BaseViewBindingFragment<DialogActionsBinding, ReviewPopupViewModel>() {
    @Inject
    lateinit var reviewViewModel: ReviewPopupViewModel

    @Inject
    lateinit var iPrefrenceHelper: IPrefrenceHelper

    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker

    override fun getBindingVariable(): Int = 178

    override fun getLayoutId(): Int = R.layout.dialog_review_rating_pop_up

    override fun getViewModel(): ReviewPopupViewModel = reviewViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reviewViewModel.navigator = this
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Remember that the popup was shown and stamp the cancellation date
        val model = JsonUtils.parseReviewModel(iPrefrenceHelper.getReviewModel())
        model.markPopupShown()
        // cancelDate takes the stored firstLaunchDate. If that is still 0, cancelDate stays 0, and
        // shouldShowReviewPopup returns false for as long as it remains 0.
        model.cancelDate = model.firstLaunchDate
        iPrefrenceHelper.setReviewModel(model.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Neither back presses nor taps outside the dialog can close it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        tagsAnalyticsManager.logPopupView(
            reviewViewModel.reviewPopupConfig.alertTitle,
            "mis pedidos",
            ""
        )
    }
}
