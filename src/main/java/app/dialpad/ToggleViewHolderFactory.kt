/*
 * Builds a VendorTypeViewHolder over a SellerInfoBinding2 that is inflated against the parent but
 * not attached to it.
 */
package app.dialpad

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SellerInfoBinding2
import app.home.SellerHomeFragment
import app.dashboard.viewmodel.VendorTypeViewHolder

object ToggleViewHolderFactory {

    /**
     * A null listener is forwarded unchecked, and so are both flags.
     */
    fun createToggleViewHolder(viewGroup: ViewGroup ,listener: SellerHomeFragment?, isTrue: Boolean, expirationFlag: Boolean): VendorTypeViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)

        val segmentBinding = SellerInfoBinding2.inflate(inflater, viewGroup, false)
        return VendorTypeViewHolder(segmentBinding,listener, isTrue, expirationFlag)
    }
}
