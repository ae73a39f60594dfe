package couponremoval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.checkout2.CheckoutViewModel2
import com.solvelia.R
import com.solvelia.core.base.BaseFragment3

/**
 * Asks before a coupon is taken off the checkout. It is laid over the checkout screen
 * (BaseActivity.showOutOfStockFragment); confirming runs [onRemoveConfirmed], and either button
 * closes it again.
 */
class RemoveCouponBottomSheet : BaseFragment3<ViewDataBinding, CheckoutViewModel2>() {

    /** What removes the coupon; the checkout screen sets it before showing this. */
    var onRemoveConfirmed: (() -> Unit)? = null

    // The checkout activity already holds this view model, so its store hands the same instance.
    private val checkoutViewModel: CheckoutViewModel2 by activityViewModels()

    override fun getLayoutId(): Int = R.layout.remove_coupon_confirmation

    override fun getViewModel(): CheckoutViewModel2 = checkoutViewModel

    override fun getBindingVariable(): Int = 0

    /** The confirmation is a plain layout with no bound variables, so it is inflated as it is. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.removeCouponConfirm).setOnClickListener {
            onRemoveConfirmed?.invoke()
            close()
        }
        view.findViewById<Button>(R.id.removeCouponCancel).setOnClickListener { close() }
    }

    private fun close() {
        if (!parentFragmentManager.isStateSaved) {
            parentFragmentManager.popBackStack()
        }
    }
}
