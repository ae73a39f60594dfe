package app.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.solvelia.R

/**
 * The ways a product can reach the customer, by the value the product's shipping options carry,
 * with the label and icon the product page shows for each. NONE stands for a value not listed.
 */
enum class ShippingType(val value: String, @StringRes val label: Int, @DrawableRes val icon: Int) {
    HOME_DELIVERY("homeDelivery", R.string.shipping_type_home_delivery, R.drawable.ic_shipping_home_delivery),
    STORE_PICK_UP("storePickUp", R.string.shipping_type_store_pick_up, R.drawable.ic_shipping_store_pick_up),
    EXPRESS("express", R.string.shipping_type_express, R.drawable.ic_shipping_express),
    SAME_DAY("sameDay", R.string.shipping_type_same_day, R.drawable.ic_shipping_express),
    NONE("", R.string.shipping_type_none, R.drawable.ic_shipping_home_delivery)
}
