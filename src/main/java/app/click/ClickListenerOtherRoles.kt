// Roles 0 to 6 of ClickListener moved here unchanged: the empty-coupon click, the vendor header style, the bundle
// argument handler, the soft-login OTP retry tick, the special-product details (intangible, novios) and the address
// field's empty click. Nothing builds the listener with these types (its one builder, the dashboard's
// MultiTypeViewHolder, uses the no-argument constructor), and the static members they call are declared on none of
// those classes. Kept out of the build (out-of-build.txt).
package app.click

import android.view.View
import app.bundle.BundleFactory
import app.logging.LogSink
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginOtpFragment
import com.welderel.checkout.shipping.specialproducts.adapter.SpecialProductAdapter
import com.solvelia.checkoutv2.presentation.viewholder.CouponViewHolder
import com.solvelia.ui.customeraddress.customview.AddressEditText
import com.solvelia.ui.vendorhome.headerview.VendorHeaderView

internal object ClickListenerOtherRoles {
    fun onClick(type: Int, v: View?) {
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
}
