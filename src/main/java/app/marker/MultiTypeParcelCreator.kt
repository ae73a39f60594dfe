/*
 * Rebuilds one of several model types from a Parcel, or allocates an empty array of it, with an
 * integer kind fixed at construction choosing the type. Both createFromParcel and newArray branch
 * on that same kind, so one instance serves exactly one type. Each branch reads the constructor
 * arguments in a fixed sequence straight from the Parcel and hands nested models to their own
 * creators. A kind that matches no branch falls through to CreateCaseResponse in both methods.
 */
package app.marker

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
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
import com.solvelia.customer.model.RelatedConsentStatus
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
import java.io.Serializable
import payment.CardInfoAttachment

// Parcelable creator shared by several types; [kind] selects the type that is read or allocated.
class MultiTypeParcelCreator(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * A Parcel is read sequentially, so each branch must consume values in exactly the order and
     * with exactly the types in which they were written; one extra or missing read shifts every
     * later field. Booleans arrive as an int, where any nonzero value means true. Any kind other
     * than 0, 2, 3, 15 to 21 and 23 to 28, for example 1 or 22, takes the last branch and is read
     * as a CreateCaseResponse.
     */
    override fun createFromParcel(source: Parcel): Any = when (kind) {
0 -> PickingCenterInfo(
    source.readString(),
    source.readString(),
    source.readInt() != 0
)
// The list arrives as a count followed by that many serialized entries. A count of 0 yields an
// empty list, never null. Each entry is cast to RelatedConsentStatus, so an entry of a different
// serialized type throws ClassCastException.
2 -> ConsentsInfo(
    source.readString(),
    source.readInt().let { count ->
        ArrayList<RelatedConsentStatus>(count).apply { repeat(count) { add(source.readSerializable() as RelatedConsentStatus) } }
    }
)
3 -> ConsentsTnCInfo(
    source.readString(),
    source.readString(),
    source.readString()
)
// Nullable values carry a leading presence int: 0 means null and nothing more is read for that
// value, while nonzero means the value follows. For the discount list, flag 1 then count 2 reads
// two Discount objects through Discount's own creator. Flag 0 skips straight to the readValue
// fields, whose classes are resolved with this model's class loader.
15 -> CouponWarningOrErrorInfo(
    (if (source.readInt() != 0) source.readInt().let { count ->
        ArrayList<Discount>(count).apply { repeat(count) { add(Discount.CREATOR.createFromParcel(source)) } }
    } else null) as ArrayList<Discount>?,
    source.readValue(CouponWarningOrErrorInfo::class.java.classLoader),
    source.readString(),
    source.readValue(CouponWarningOrErrorInfo::class.java.classLoader),
    source.readInt() != 0,
    source.readInt() != 0
)
16 -> DiscountCouponAdapterItemV2(
    source.readString(),
    source.readString(),
    source.readString()
)
// The CouponWarningOrErrorInfo near the end has no presence flag, so it is always read and is
// never null here.
17 -> DiscountCouponInfo(
    source.readInt(),
    source.readInt().let { count ->
        ArrayList<DiscountCouponAdapterItemV2>(count).apply {
            // Items are read back to back through the nested creator, with no per-item null
            // marker.
            repeat(count) { add(DiscountCouponAdapterItemV2.CREATOR.createFromParcel(source)) }
        }
    },
    source.readInt() != 0,
    source.readInt() != 0,
    CouponWarningOrErrorInfo.CREATOR.createFromParcel(source),
    source.readString()
)
// 31 values in a fixed sequence of strings, ints, doubles and int-encoded booleans. The position
// of each read, not its type alone, decides which constructor parameter it fills, so swapping two
// adjacent string reads would still run but would put the values in the wrong fields.
18 -> CartItemModel(
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readInt() != 0,
    source.readString(),
    source.readInt(),
    source.readDouble(),
    source.readInt() != 0,
    source.readInt(),
    source.readString(),
    source.readString(),
    source.readDouble(),
    source.readInt() != 0,
    source.readInt(),
    source.readString(),
    source.readInt() != 0,
    source.readString(),
    source.readString(),
    source.readString(),
    source.readInt(),
    source.readInt(),
    source.readInt(),
    source.readInt(),
    source.readString(),
    source.readDouble(),
    source.readDouble()
)
19 -> SellerItemModel(
    source.readString(),
    source.readString(),
    source.readString(),
    source.readInt()
)
// Every nullable number, nested price and boolean uses the presence flag, so a nullable boolean
// costs two ints: 1 then 0 gives false, while a single 0 gives null. Nested prices come from the
// ShippingPrice and DiscountedPrice creators.
20 -> OrderSummaryInfo(
    source.readInt() != 0,
    source.readInt() != 0,
    (if (source.readInt() != 0) source.readDouble() else null) as Double?,
    (if (source.readInt() != 0) source.readDouble() else null) as Double?,
    (if (source.readInt() != 0) source.readDouble() else null) as Double?,
    (if (source.readInt() != 0) source.readDouble() else null) as Double?,
    (if (source.readInt() != 0) ShippingPrice.CREATOR.createFromParcel(source) else null) as ShippingPrice?,
    (if (source.readInt() != 0) DiscountedPrice.CREATOR.createFromParcel(source) else null) as DiscountedPrice?,
    (if (source.readInt() != 0) ShippingPrice.CREATOR.createFromParcel(source) else null) as ShippingPrice?,
    (if (source.readInt() != 0) ShippingPrice.CREATOR.createFromParcel(source) else null) as ShippingPrice?,
    (if (source.readInt() != 0) DiscountedPrice.CREATOR.createFromParcel(source) else null) as DiscountedPrice?,
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    (if (source.readInt() != 0) source.readInt() else null) as Int?,
    (if (source.readInt() != 0) source.readInt() != 0 else null) as Boolean?,
    (if (source.readInt() != 0) source.readInt() != 0 else null) as Boolean?,
    (if (source.readInt() != 0) source.readInt() != 0 else null) as Boolean?,
    (if (source.readInt() != 0) source.readInt() != 0 else null) as Boolean?,
    (if (source.readInt() != 0) source.readInt() != 0 else null) as Boolean?
)
// The attachment is stored by enum name. The string must be non-null and match a
// CardInfoAttachment constant, otherwise the non-null assertion or valueOf throws. The card item
// has no presence flag and is always read.
21 -> PaymentMethodInfo(
    source.readString(),
    source.readString(),
    parcelableCreator<CardItemV2>().createFromParcel(source),
    CardInfoAttachment.valueOf(source.readString()!!),
    source.readString(),
    source.readString(),
    source.readInt() != 0,
    source.readDouble(),
    source.readString()
)
// Mixes flagged nullables, plain values and length-prefixed collections. The two string lists come
// from createStringArrayList, which uses the Parcel's own list encoding.
23 -> PlaceOrderInfo(
    source.readString(),
    (if (source.readInt() != 0) source.readInt().let { count ->
        HashMap<String?, Serializable?>(count).apply {
            // Each map entry is a key string followed by a serialized value. A repeated key keeps
            // the later value.
            repeat(count) { put(source.readString(), source.readSerializable()) }
        }
    } else null) as HashMap<String, Pair<String, String>>?,
    source.readString(),
    (if (source.readInt() != 0) source.readDouble() else null) as Double?,
    (if (source.readInt() != 0) source.readDouble() else null) as Double?,
    source.readString(),
    (if (source.readInt() != 0) TotalPrice.CREATOR.createFromParcel(source) else null) as TotalPrice?,
    source.readString(),
    source.readString(),
    source.readString(),
    source.readDouble(),
    source.createStringArrayList(),
    source.createStringArrayList(),
    source.readDouble(),
    source.readInt().let { count ->
        ArrayList<SnowplowMetaItem?>(count).apply {
            // Metadata items use readParcelable, which reads a class name stored in the stream and
            // resolves it with this model's class loader.
            repeat(count) { add(source.readParcelable(PlaceOrderInfo::class.java.classLoader)) }
        }
    } as List<SnowplowMetaItem>,
    source.readInt().let { count ->
        ArrayList<ShippingOptions>(count).apply {
            // Shipping options are read back to back through ShippingOptions' own creator, with no
            // null marker per item.
            repeat(count) { add(ShippingOptions.CREATOR.createFromParcel(source)) }
        }
    }
)
// The long sits between the strings and the flagged double, so it must be read as 64 bits at
// exactly this position.
24 -> ShippingOptions(
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readLong(),
    (if (source.readInt() != 0) source.readDouble() else null) as Double?,
    source.readString()
)
// Name and Variant are always present, while Seller and the image list are each behind a presence
// flag. Images are read through parcelableCreator, which obtains the Image class's creator.
25 -> LineItemProduct(
    source.readString(),
    Name.CREATOR.createFromParcel(source),
    Variant.CREATOR.createFromParcel(source),
    (if (source.readInt() != 0) Seller.CREATOR.createFromParcel(source) else null) as Seller?,
    (if (source.readInt() != 0) source.readInt().let { count ->
        ArrayList<Image>(count).apply { repeat(count) { add(parcelableCreator<Image>().createFromParcel(source)) } }
    } else null) as ArrayList<Image>?,
    source.readString(),
    source.readInt()
)
// A null category list consumes only its flag, while an empty one consumes flag 1 and then count
// 0.
26 -> CategoriesResponse(
    (if (source.readInt() != 0) source.readInt().let { count ->
        ArrayList<Children>(count).apply { repeat(count) { add(parcelableCreator<Children>().createFromParcel(source)) } }
    } else null) as ArrayList<Children>?,
    (if (source.readInt() != 0) source.readInt() else null) as Int?
)
// Children nest recursively. The flagged list in the middle holds more Children, each read with
// its own full layout, including its own child list. A tree three levels deep therefore consumes
// three nested layouts before the last four strings of the outer item.
27 -> Children(
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    (if (source.readInt() != 0) source.readInt().let { count ->
        ArrayList<Children>(count).apply { repeat(count) { add(parcelableCreator<Children>().createFromParcel(source)) } }
    } else null) as ArrayList<Children>?,
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString()
)
// The user details come last, behind a presence flag.
28 -> CreateCaseRequest(
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    (if (source.readInt() != 0) parcelableCreator<UserDetails>().createFromParcel(source) else null) as UserDetails?
)
else -> CreateCaseResponse(
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    (if (source.readInt() != 0) source.readInt() else null) as Int?,
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString()
)
}

    /**
     * Returns an array of the requested size filled with nulls, typed by the same kind mapping as
     * createFromParcel, so array reads from a Parcel get elements of the matching type. Unmatched
     * kinds again produce a CreateCaseResponse array.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
0 -> arrayOfNulls<PickingCenterInfo>(size)
2 -> arrayOfNulls<ConsentsInfo>(size)
3 -> arrayOfNulls<ConsentsTnCInfo>(size)
15 -> arrayOfNulls<CouponWarningOrErrorInfo>(size)
16 -> arrayOfNulls<DiscountCouponAdapterItemV2>(size)
17 -> arrayOfNulls<DiscountCouponInfo>(size)
18 -> arrayOfNulls<CartItemModel>(size)
19 -> arrayOfNulls<SellerItemModel>(size)
20 -> arrayOfNulls<OrderSummaryInfo>(size)
21 -> arrayOfNulls<PaymentMethodInfo>(size)
23 -> arrayOfNulls<PlaceOrderInfo>(size)
24 -> arrayOfNulls<ShippingOptions>(size)
25 -> arrayOfNulls<LineItemProduct>(size)
26 -> arrayOfNulls<CategoriesResponse>(size)
27 -> arrayOfNulls<Children>(size)
28 -> arrayOfNulls<CreateCaseRequest>(size)
else -> arrayOfNulls<CreateCaseResponse>(size)
}
}
