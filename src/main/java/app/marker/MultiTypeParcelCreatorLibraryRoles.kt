// Library-internal roles that the shrinker merged into MultiTypeParcelCreator (Material and navigation saved-state parcelables (indexed reference, range and item-group records)).
// Moved here unchanged; the served library (or its stand-in) does this work and only that
// library's own code reached these roles. Out of the build (out-of-build.txt).

package app.marker

import android.os.Parcel
import android.os.Parcelable
import app.consent.ParcelMapReader
import app.dashboard.nav.IndexedParcelable
import app.view.LongRangeRecord
import com.solvelia.analytics.snowplow.model.SnowplowMetaItem
import com.solvelia.cartv2.presentation.model.CartItemModel
import com.solvelia.cartv2.presentation.model.SellerItemModel
import com.solvelia.checkoutv2.data.model.Name
import com.solvelia.checkoutv2.data.model.Seller
import com.solvelia.checkoutv2.data.model.apiresponse.Discount
import com.solvelia.checkoutv2.data.model.apiresponse.DiscountedPrice
import com.solvelia.checkoutv2.data.model.apiresponse.Image
import com.solvelia.checkoutv2.data.model.apiresponse.ShippingPrice
import com.solvelia.checkoutv2.data.model.apiresponse.TotalPrice
import com.solvelia.checkoutv2.data.model.apiresponse.Variant
import com.solvelia.checkoutv2.viewstate.address.PickingCenterInfo
import com.solvelia.checkoutv2.viewstate.consents.ConsentsInfo
import com.solvelia.checkoutv2.viewstate.consents.ConsentsTnCInfo
import com.solvelia.checkoutv2.viewstate.coupon.CouponWarningOrErrorInfo
import com.solvelia.checkoutv2.viewstate.coupon.DiscountCouponAdapterItemV2
import com.solvelia.checkoutv2.viewstate.coupon.DiscountCouponInfo
import com.solvelia.checkoutv2.viewstate.ordersummary.OrderSummaryInfo
import com.solvelia.checkoutv2.viewstate.payment.CardItemV2
import com.solvelia.checkoutv2.viewstate.payment.PaymentMethodInfo
import com.solvelia.checkoutv2.viewstate.placeorder.PlaceOrderInfo
import com.solvelia.checkoutv2.viewstate.placeorder.ShippingOptions
import com.solvelia.checkoutv2.viewstate.products.LineItemProduct
import com.solvelia.helpcenter.data.model.CategoriesResponse
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.helpcenter.data.model.CreateCaseRequest
import com.solvelia.helpcenter.data.model.CreateCaseResponse
import com.solvelia.helpcenter.data.model.UserDetails
import items.GroupItem
import items.ItemGroup
import items.ParcelableItemA
import items.ParcelableItemB
import items.ParcelableItemC
import items.ParcelableItemD
import items.ParcelableItemE
import items.ParcelableItemF
import items.ParcelableItemG
import items.SourceParcelable
import items.TimedStringRecord
import java.io.Serializable
import payment.CardInfoAttachment
import wrapper.ParcelableWrapper

/**
 * Rebuilds parcelable records from a Parcel by a kind number: the first when block reads one
 * instance of the kind's type, and the second makes a typed array of that many null slots for the
 * same kind. Kinds 1, 5, 10 and 22 read their fields inline, and the other kinds pass the whole
 * parcel to their type's own constructor. Each inline branch must read its fields in exactly the
 * order they were written, since a Parcel holds no field names.
 */
class MultiTypeParcelCreatorLibraryRoles {
/**
 * Kind 1 reads the int index first and then the nested reference, which is loaded through the
 * class loader of IndexedParcelable.
 */
1 -> IndexedParcelable().apply {
    index = source.readInt()
    ref = source.readParcelable(IndexedParcelable::class.java.classLoader)
}
4 -> SourceParcelable(source)
/**
 * Kind 5 reads three strings and then two longs, the start and end times in milliseconds.
 */
5 -> TimedStringRecord().apply {
    label = source.readString()
    value = source.readString()
    unit = source.readString()
    startMillis = source.readLong()
    endMillis = source.readLong()
}
6 -> ParcelableItemA(source)
7 -> ParcelableItemB(source)
8 -> ParcelableItemC(source)
9 -> ParcelableItemD(source)
10 -> ItemGroup().apply {
    // The position stays -1 while the items are read and linked, and takes the stored value only
    // at the read further down.
    position = -1
    // A null array becomes empty, so items is never null after this branch.
    val itemsPlaceholder = source.readParcelableArray(GroupItem::class.java.classLoader)
        ?: emptyArray()
    // Entries that are null or not a GroupItem are dropped, and each kept item points back at this
    // group; for example, a stored array of a GroupItem, a null and another GroupItem gives two
    // items.
    items = itemsPlaceholder
        .mapNotNull { it as? GroupItem }
        .onEach { it.group = this }
        .toTypedArray()

    position = source.readInt()
    header = source.readParcelable(ParcelableItemE::class.java.classLoader)
    // Both maps are read as string-keyed maps and copied into mutable maps; a null from the reader
    // leaves the field null.
    metadata = ParcelMapReader.readStringAnyMap(source)?.toMutableMap()
    extras = ParcelMapReader.readStringAnyMap(source)?.toMutableMap()
}
11 -> ParcelableItemE(source)
12 -> ParcelableItemF(source)
13 -> ParcelableItemG(source)
14 -> ParcelableWrapper(source)
22 -> LongRangeRecord(
    source.readLong(),
    source.readLong()
)
/**
 * Each kind here names the same type as in the reading block above, and the array has size null
 * slots for the parcel to fill.
 */
1 -> arrayOfNulls<IndexedParcelable>(size)
4 -> arrayOfNulls<SourceParcelable>(size)
5 -> arrayOfNulls<TimedStringRecord>(size)
6 -> arrayOfNulls<ParcelableItemA>(size)
7 -> arrayOfNulls<ParcelableItemB>(size)
8 -> arrayOfNulls<ParcelableItemC>(size)
9 -> arrayOfNulls<ParcelableItemD>(size)
10 -> arrayOfNulls<ItemGroup>(size)
11 -> arrayOfNulls<ParcelableItemE>(size)
12 -> arrayOfNulls<ParcelableItemF>(size)
13 -> arrayOfNulls<ParcelableItemG>(size)
14 -> arrayOfNulls<ParcelableWrapper>(size)
22 -> arrayOfNulls<LongRangeRecord>(size)
}
