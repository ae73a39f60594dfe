package com.welderel.checkout.onepagecheckout.api.model

import G1.a_2
import core.mobile.address.model.apiresponse.ApiAddress
import core.mobile.shipping.model.APIShippingDiscount
import core.mobile.shipping.model.DeliveryGroup
import core.mobile.shipping.model.DeliverySlot
import uc.D_2
import uc.K_2
import uc.P_2
import uc.p_2
import uc.u_2
import uc.w_2

class ShippingJsonAdapter(
    moshi: K_2
) : p_2<Shipping>() {
    /**
     * The position of each name here is the index the when branches in fromJson match on, so
     * reordering or inserting names requires renumbering those branches.
     */
    private val options: u_2 = u_2.a(
        "promiseExpiresAt",
        "promiseId",
        "deliveryOption",
        "deliveryGroups",
        "address",
        "shippingDiscounts",
        "slot",
        "label",
        "userPhoneNumber"
    )

    /**
     * One String adapter serves all four String fields; "promiseExpiresAt" is only the label
     * passed when it is built.
     */
    private val nullableStringAdapter: p_2<String?> =
        a_2.l(moshi, String::class.java, "promiseExpiresAt", "adapter(...)")

    private val nullableListOfDeliveryGroupAdapter: p_2<List<DeliveryGroup>?> =
        a_2.m(
            moshi,
            P_2.f(List::class.java, DeliveryGroup::class.java),
            "deliveryGroups",
            "adapter(...)"
        )

    private val nullableApiAddressAdapter: p_2<ApiAddress?> =
        a_2.l(moshi, ApiAddress::class.java, "address", "adapter(...)")

    private val nullableListOfAPIShippingDiscountAdapter: p_2<List<APIShippingDiscount>?> =
        a_2.m(
            moshi,
            P_2.f(List::class.java, APIShippingDiscount::class.java),
            "shippingDiscounts",
            "adapter(...)"
        )

    private val nullableDeliverySlotAdapter: p_2<DeliverySlot?> =
        a_2.l(moshi, DeliverySlot::class.java, "slot", "adapter(...)")

    private val nullableUserPhoneNumberAdapter: p_2<UserPhoneNumber?> =
        a_2.l(moshi, UserPhoneNumber::class.java, "userPhoneNumber", "adapter(...)")

    override fun toString(): String =
        "GeneratedJsonAdapter(Shipping)"

    override fun fromJson(reader: w_2): Shipping {
        // Every field starts null, so a key absent from the input yields null in the result rather
        // than an error.
        var promiseExpiresAt: String? = null
        var promiseId: String? = null
        var deliveryOption: String? = null
        var deliveryGroups: List<DeliveryGroup>? = null
        var address: ApiAddress? = null
        var shippingDiscounts: List<APIShippingDiscount>? = null
        var slot: DeliverySlot? = null
        var label: String? = null
        var userPhoneNumber: UserPhoneNumber? = null
        reader.c()
        while (reader.h()) {
            // Branches 0 to 8 map to the fields in the same order as the names in options.
            when (reader.o0(options)) {
                -1 -> {
                    // An index of -1 matches no field, so nothing is stored for that entry.
                    reader.q0()
                    reader.r0()
                }

                // Assignment happens once per occurrence, so if a key repeats, the last value read
                // wins.
                0 -> promiseExpiresAt = nullableStringAdapter.fromJson(reader)
                1 -> promiseId = nullableStringAdapter.fromJson(reader)
                2 -> deliveryOption = nullableStringAdapter.fromJson(reader)
                3 -> deliveryGroups = nullableListOfDeliveryGroupAdapter.fromJson(reader)
                4 -> address = nullableApiAddressAdapter.fromJson(reader)
                5 -> shippingDiscounts = nullableListOfAPIShippingDiscountAdapter.fromJson(reader)
                6 -> slot = nullableDeliverySlotAdapter.fromJson(reader)
                7 -> label = nullableStringAdapter.fromJson(reader)
                8 -> userPhoneNumber = nullableUserPhoneNumberAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.e()
        // Fields are passed by name, so this call does not depend on the constructor's parameter
        // order.
        return Shipping(
            promiseExpiresAt = promiseExpiresAt,
            promiseId = promiseId,
            deliveryOption = deliveryOption,
            deliveryGroups = deliveryGroups,
            address = address,
            shippingDiscounts = shippingDiscounts,
            slot = slot,
            label = label,
            userPhoneNumber = userPhoneNumber
        )
    }

    override fun toJson(writer: D_2, value_: Shipping?) {
        if (value_ == null) {
            // A null Shipping is rejected here rather than written out.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // Every key is always written, in this fixed order, whether or not its value is null.
        writer.k("promiseExpiresAt")
        nullableStringAdapter.toJson(writer, value_.promiseExpiresAt)
        writer.k("promiseId")
        nullableStringAdapter.toJson(writer, value_.promiseId)
        writer.k("deliveryOption")
        nullableStringAdapter.toJson(writer, value_.deliveryOption)
        writer.k("deliveryGroups")
        nullableListOfDeliveryGroupAdapter.toJson(writer, value_.deliveryGroups)
        writer.k("address")
        nullableApiAddressAdapter.toJson(writer, value_.address)
        writer.k("shippingDiscounts")
        nullableListOfAPIShippingDiscountAdapter.toJson(writer, value_.shippingDiscounts)
        writer.k("slot")
        nullableDeliverySlotAdapter.toJson(writer, value_.slot)
        writer.k("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.k("userPhoneNumber")
        nullableUserPhoneNumberAdapter.toJson(writer, value_.userPhoneNumber)
        writer.f()
    }
}
