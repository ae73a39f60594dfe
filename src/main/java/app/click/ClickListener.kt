package app.click

import android.view.View
import app.bundle.BundleFactory
import app.logging.LogSink
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginOtpFragment
import com.welderel.checkout.shipping.specialproducts.adapter.SpecialProductAdapter
import com.solvelia.checkoutv2.presentation.viewholder.CouponViewHolder
import com.solvelia.ui.customeraddress.customview.AddressEditText
import com.solvelia.ui.vendorhome.headerview.VendorHeaderView

/**
 * One listener class serves several views. type picks the branch, and a value outside 0 to 6 does
 * nothing on click.
 */
class ClickListener(private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // type selects which handler this listener forwards the click to
        when (type) {
            0 -> CouponViewHolder.onEmptyClick(v)
            1 -> VendorHeaderView.DEFAULT_STYLE
            // Type 2 ignores the view and passes an empty argument array.
            2 -> BundleFactory.handleArgs(arrayOf<Any?>(), 0, LogSink.DEFAULT)

            3 -> SoftLoginOtpFragment.onRetryTickView(v)
            4 -> SpecialProductAdapter.SpecialProductIntangibleViewHolder.navigateToDetails(v)
            5 -> SpecialProductAdapter.SpecialProductNoviosViewHolder.navigateToDetails(v)
            6 -> AddressEditText.handleEmptyClick(v)
        }
    }

    private fun ignoreClick(v: View) {
    }
}
