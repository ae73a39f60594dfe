/*
 * Holds the observable strings that OrderTrackingFragment fills and a layout binding reads, each
 * starting as an empty string. The getter aliases return the same ObservableField instances, not
 * copies, so setting sellerName also changes what titleText reports. The preference helper passed
 * to the constructor is stored but not read here.
 */
package ordertracking

import androidx.databinding.ObservableField
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper

class OrderTrackingViewModel : BaseViewModel3 {
    val prefrenceHelper: IPrefrenceHelper;
    val statusSubTitle: ObservableField<String> = ObservableField("");
    val deliveryTime: ObservableField<String> = ObservableField("");
    val orderNumber: ObservableField<String> = ObservableField("");
    val sellerImage: ObservableField<String> = ObservableField("");
    val sellerName: ObservableField<String> = ObservableField("");
    val pickingCenter: ObservableField<String> = ObservableField("");
    val address: ObservableField<String> = ObservableField("");

    /** The fields above under the names that fragment_order_tracking's binding (OrderDetailBinding3) reads. */
    val titleText get() = sellerName
    val subtitle get() = pickingCenter
    val imageUrl get() = sellerImage
    val iconText get() = deliveryTime
    val totalText get() = orderNumber
    val statusText get() = statusSubTitle

    constructor(prefrenceHelper: IPrefrenceHelper) : super() {
        this.prefrenceHelper = prefrenceHelper;
    }
}
