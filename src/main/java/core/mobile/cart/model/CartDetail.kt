/*
 * CartDetail is a parcelable snapshot of a cart: its counts, prices, alerts, coupon, adjustments,
 * delivery groups and per-seller limits. writeToParcel flattens the fields in one fixed order, and
 * CREATOR.createFromParcel reads them back positionally in that same order with the same
 * encodings, so the two must always be edited together. Each list is written as a size followed by
 * its items, and each nullable value gets a leading 0/1 flag. EMPTY_FL supplies a ready-made
 * placeholder, and type() tags the object as CART_DETAIL for CartItemType handling.
 */
package core.mobile.cart.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.totalprices.TotalPriceViewState
import core.mobile.totalprices.TotalPricesItem

/**
 * Nullable lists default to empty rather than null; a null list goes out with flag 0 and comes
 * back null, while an empty one comes back as an empty list, so the two states survive a round
 * trip.
 */
data class CartDetail constructor(
    val status: Boolean,
    val cartId: String,
    val normalCartId: String = "",
    val totalProductsCount: Int,
    val totalProductsQuantityCount: Int,
    val totalPrice: List<CartPrice>,
    val cartAlerts: List<Alert>?,
    val pricingViewState: TotalPriceViewState,
    val coupon: Coupon,
    val cartLineAdjustmentsDetails: List<CartAdjustment>? = emptyList(),
    val cartAdjustmentsSummary: List<CartAdjustment>? = emptyList(),
    val savedDeliveryGroups: List<SavedDeliveryGroup> = emptyList(),
    var hasCartMaxQuantityReached: Boolean = false,
    var totals: List<TotalPricesItem>?,
    var puntosIncompatibleCartLineIds: List<String>,
    val cartPromoDetails: List<CartAdjustment>? = emptyList(),
    val incompatibleCartLinesWithDeliveryGroup: IncompatibleCartLinesWithDeliveryGroup,
    val sellerWiseMaxDistinctItems: Map<String, Int> = emptyMap(),
    val sellerWiseFreeShippingProgressBarStatus: SellerWiseFreeShippingProgressBarStatus?,
    val phoneNumber: String = "",
    val isMultiCartSupported: Boolean = false
) : Parcelable, CartItemType {

    /**
     * Returns a constant tag, independent of any field value.
     */
    override fun type(): CartItemType.Type = CartItemType.Type.CART_DETAIL

    /**
     * Zero declares no special contents such as file descriptors among the flattened fields.
     */
    override fun describeContents(): Int = 0

    companion object {
        // Lists are stored as a count followed by the items; nullable lists are preceded by a presence flag.
        @JvmField
        val CREATOR: Creator<CartDetail> = object : Creator<CartDetail> {
            // Kotlin evaluates these positional arguments left to right, so each read maps to the
            // constructor parameter in declaration order. For example, two alerts read flag 1,
            // size 2, then two Alert records, while flag 0 reads nothing more. A null string here
            // fails at the !! with a NullPointerException.
            override fun createFromParcel(parcel: Parcel): CartDetail = CartDetail(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let { size ->
                    ArrayList<CartPrice>(size).apply { repeat(size) { add(CartPrice.CREATOR.createFromParcel(parcel)) } }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<Alert>(size).apply { repeat(size) { add(Alert.CREATOR.createFromParcel(parcel)) } }
                },
                TotalPriceViewState.CREATOR.createFromParcel(parcel),
                Coupon.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CartAdjustment>(size).apply { repeat(size) { add(CartAdjustment.CREATOR.createFromParcel(parcel)) } }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CartAdjustment>(size).apply { repeat(size) { add(CartAdjustment.CREATOR.createFromParcel(parcel)) } }
                },
                parcel.readInt().let { size ->
                    ArrayList<SavedDeliveryGroup>(size).apply { repeat(size) { add(SavedDeliveryGroup.CREATOR.createFromParcel(parcel)) } }
                },
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<TotalPricesItem>(size).apply { repeat(size) { add(TotalPricesItem.CREATOR.createFromParcel(parcel)) } }
                },
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CartAdjustment>(size).apply { repeat(size) { add(CartAdjustment.CREATOR.createFromParcel(parcel)) } }
                },
                IncompatibleCartLinesWithDeliveryGroup.CREATOR.createFromParcel(parcel),
                parcel.readInt().let {
                    // LinkedHashMap keeps the written order. If a key repeats, the later value
                    // replaces the earlier one, so the map ends up smaller than the count.
                    val output = LinkedHashMap<String?, Int>(it)
                    repeat(it) {
                        output[parcel.readString()] = parcel.readInt()
                    }
                    // The cast is unchecked at runtime, so a null key read from the parcel would
                    // stay in the map despite the non-null key type.
                    @Suppress("UNCHECKED_CAST")
                    output as Map<String, Int>
                },
                parcel.let { if (it.readInt() == 0) null else SellerWiseFreeShippingProgressBarStatus.CREATOR.createFromParcel(it) },
                parcel.readString()!!,
                parcel.readInt() != 0,
            )

            // Slots start as null until filled by the caller.
            override fun newArray(size: Int): Array<CartDetail?> = arrayOfNulls(size)
        }

        /**
         * Every count is zero and most collections are empty, but cartAlerts holds one all-blank
         * Alert and cartLineAdjustmentsDetails holds CartAdjustment.EMPTY, so size checks on those
         * see one element. cartPromoDetails, phoneNumber and isMultiCartSupported take their
         * defaults.
         */
        val EMPTY_FL: CartDetail = CartDetail(
            status = false,
            cartId = "",
            normalCartId = "",
            totalProductsCount = 0,
            totalProductsQuantityCount = 0,
            totalPrice = emptyList(),
            cartAlerts = listOf(Alert("", "", "", "", "", "", "", "")),
            pricingViewState = TotalPriceViewState.EMPTY,
            coupon = Coupon.EMPTY,
            cartLineAdjustmentsDetails = listOf(CartAdjustment.EMPTY),
            cartAdjustmentsSummary = emptyList(),
            savedDeliveryGroups = emptyList(),
            hasCartMaxQuantityReached = false,
            totals = emptyList(),
            puntosIncompatibleCartLineIds = emptyList(),
            incompatibleCartLinesWithDeliveryGroup = IncompatibleCartLinesWithDeliveryGroup.EMPTY,
            sellerWiseMaxDistinctItems = emptyMap(),
            sellerWiseFreeShippingProgressBarStatus = null
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Booleans go out as 1 or 0; the reader treats any nonzero value as true.
        writeInt(if (status) 1 else 0)
        writeString(cartId)
        writeString(normalCartId)
        writeInt(totalProductsCount)
        writeInt(totalProductsQuantityCount)
        writeInt(totalPrice.size)
        totalPrice.forEach { it.writeToParcel(this, flags) }
        // Null writes just flag 0. Otherwise it writes flag 1, then the size, then each item, e.g.
        // 1, 3, alert, alert, alert.
        cartAlerts.also {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(this, flags) }
            }
        }
        pricingViewState.writeToParcel(this, flags)
        coupon.writeToParcel(this, flags)
        cartLineAdjustmentsDetails.also {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(this, flags) }
            }
        }
        cartAdjustmentsSummary.also {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(this, flags) }
            }
        }
        writeInt(savedDeliveryGroups.size)
        savedDeliveryGroups.forEach { it.writeToParcel(this, flags) }
        writeInt(if (hasCartMaxQuantityReached) 1 else 0)
        totals.also {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(this, flags) }
            }
        }
        // Pairs with createStringArrayList on the read side, which is then forced non-null.
        writeStringList(puntosIncompatibleCartLineIds)
        cartPromoDetails.also {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(this, flags) }
            }
        }
        incompatibleCartLinesWithDeliveryGroup.writeToParcel(this, flags)
        // Entries are written in the map's own iteration order as key/value pairs after the size,
        // e.g. 2, "a", 5, "b", 1.
        writeInt(sellerWiseMaxDistinctItems.size)
        sellerWiseMaxDistinctItems.forEach {
            writeString(it.key)
            writeInt(it.value)
        }
        // A single nullable object gets only the presence flag, with no size.
        sellerWiseFreeShippingProgressBarStatus.also {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        // Read back with readString()!!, so it must not be null when written.
        writeString(phoneNumber)
        writeInt(if (isMultiCartSupported) 1 else 0)
        // with returns its last expression, and writeToParcel must return Unit.
        Unit
    }
}
