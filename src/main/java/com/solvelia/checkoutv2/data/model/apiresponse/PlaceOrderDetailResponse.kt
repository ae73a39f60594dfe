/*
 * Holds the details of a placed order and copies them into and out of an Android Parcel by hand.
 * writeToParcel writes every field in a fixed order, and Creator.createFromParcel reads them back
 * in exactly that order. Any change to one method must be mirrored in the other, or later fields
 * are read from the wrong bytes. Each optional nested object is preceded by an int flag. The
 * static CREATOR field exposes the Creator to the platform.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import androidx.annotation.Keep

import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
data class PlaceOrderDetailResponse(
    val id: String,
    val createdAt:String,
    val orderNumber:String,
    val customerId: String,
    val customerEmail: String,
    val totalPrice: TotalPrice,
    val orderState: String,
    val shipmentState:String,
    val paymentState:String,

    val discountCodes: List<DiscountCodesItemV2>,
    val inventoryMode:String,
    val origin:String,
    val shippingInfo: ShippingInfoOrdersV2? = null,
    val paymentInfo: PaymentInfoOrderV2? = null,
    val shippingAddressV1:AddressResponseV2,
    val lineItems: List<LineItemV3>,
    val cartId:String,
    val paidWithCmr:Boolean
    ):Parcelable
{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(createdAt)
        dest.writeString(orderNumber)
        dest.writeString(customerId)
        dest.writeString(customerEmail)
        // The nested TotalPrice writes its own fields inline, and TotalPrice.CREATOR reads them
        // back from the same position.
        totalPrice.writeToParcel(dest, flags)
        dest.writeString(orderState)

        dest.writeString(shipmentState)
        dest.writeString(paymentState)

        // Lists are written as their size followed by each item
        dest.writeInt(discountCodes.size)
        discountCodes.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeString(inventoryMode)

        dest.writeString(origin)

        // Writes a presence flag before the object: 0 means null and nothing follows, 1 means the
        // object's fields follow.
        if (shippingInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shippingInfo.writeToParcel(dest, flags)
        }

        if (paymentInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentInfo.writeToParcel(dest, flags)

        }

        // writeValue stores a type tag with the value, so readValue can rebuild the address with
        // the class loader it is given.
        dest.writeValue(shippingAddressV1)

        dest.writeInt(lineItems.size)
        lineItems.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(cartId)
        // The boolean is stored as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (paidWithCmr) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlaceOrderDetailResponse> {
        override fun createFromParcel(parcel: Parcel): PlaceOrderDetailResponse {

            // Each !! throws NullPointerException if the stored string was null.
            val id= parcel.readString()!!
            val createdAt= parcel.readString()!!
            val orderNumber= parcel.readString()!!
            val customerId= parcel.readString()!!
            val customerEmail= parcel.readString()!!
            val totalPrice= TotalPrice.CREATOR.createFromParcel(parcel)
            val orderState= parcel.readString()!!

            val shipmentState= parcel.readString()!!
            val paymentState= parcel.readString()!!

            val discountCodesSize = parcel.readInt()
            // The list is presized from the stored count. For example, a count of 3 reads exactly
            // three items before inventoryMode.
            val discountCodesList = ArrayList<DiscountCodesItemV2>(discountCodesSize)
            repeat(discountCodesSize){
                discountCodesList.add(DiscountCodesItemV2.CREATOR.createFromParcel(parcel))
            }

            val inventoryMode= parcel.readString()!!

            val origin= parcel.readString()!!

            // If shippingInfo's flag is 0, the value is null and the next int read is
            // paymentInfo's flag.
            val shippingInfo= if (parcel.readInt()==0) null else ShippingInfoOrdersV2.CREATOR.createFromParcel(parcel)
            val paymentInfo= if (parcel.readInt()==0) null else PaymentInfoOrderV2.CREATOR.createFromParcel(parcel)


            // The cast assumes the stored value is an AddressResponseV2 and throws
            // ClassCastException otherwise.
            val shippingAddressV2= parcel.readValue(PlaceOrderDetailResponse::class.java.classLoader) as AddressResponseV2

            val lineItemsSize = parcel.readInt()
            val lineItemList = ArrayList<LineItemV3>(lineItemsSize)
            repeat(lineItemsSize){
                // parcelableCreator fetches LineItemV3's creator through kotlinx.parcelize instead
                // of a CREATOR field.
                lineItemList.add(parcelableCreator<LineItemV3>().createFromParcel(parcel))
            }

            val cartId= parcel.readString()!!

            val paidWithCmr= parcel.readInt()!=0


            return PlaceOrderDetailResponse(
                id,
                createdAt,
                orderNumber,
                customerId,
                customerEmail,
                totalPrice,
                orderState,
                shipmentState,
                paymentState,
                discountCodesList,
                inventoryMode,
                origin,
                shippingInfo,
                paymentInfo,
                shippingAddressV2,
                lineItemList,
                cartId,
                paidWithCmr
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<PlaceOrderDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which Android looks up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceOrderDetailResponse> = Creator()
    }
}
