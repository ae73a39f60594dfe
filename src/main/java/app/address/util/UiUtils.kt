package app.address.util

import android.graphics.Color
import com.solvelia.R
import com.solvelia.cartv2.presentation.MyCartActivity
import com.solvelia.ui.customeraddress.outofcoverage.OutOfCoverageActivity
import com.solvelia.utils.ConstantSolvelia
import com.solvelia.utils.ToastUtil

/** The cart screen's answers to the deliverability check of its SKUs. */
class UiUtils(private val activity: MyCartActivity) {
    /** No SKU can reach the address: the out-of-coverage screen blocks the cart (layer "cart"). */
    fun showRoadblockScreen() {
        activity.startActivity(OutOfCoverageActivity.newIntent(activity).putExtra("layer", "cart")
            .putExtra("selected_address_text", activity.addressViewModel.savedAddressLiveData.value?.displayAddress))
    }

    /** Only some SKUs can reach the address: the user is told how many, and the cart goes on with them. */
    fun handleSkuSelectionToCart(deliverableSkus: List<String>?, skusIds: List<String>, allDeliverable: Boolean) {
        ToastUtil.showIconToast(activity,
            activity.getString(R.string.cart_skus_deliverable, deliverableSkus.orEmpty().size, skusIds.size),
            android.R.drawable.ic_dialog_info, Color.parseColor(ConstantSolvelia.COLOR_RED))
        activity.cartViewModel.doRecalculateCart(allDeliverable)
    }
}
