/*
 * Describes one checkout-success banner and makes it Parcelable by hand, with writeToParcel and
 * the Parcel constructor handling the five strings in declaration order.
 */
package com.solvelia.checkoutv2.data.model.checkoutsuccess

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CheckoutSuccessModel(
	val bannerType: String,
	val description: String,
	val imageUrl: String,
	val url: String?,
	val title: String?
) : Parcelable {
	/**
	 * The !! makes reading a null bannerType, description or imageUrl throw, while url and title
	 * may come back as null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString(),
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(bannerType)
		parcel.writeString(description)
		parcel.writeString(imageUrl)
		parcel.writeString(url)
		parcel.writeString(title)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CheckoutSuccessModel> {
		override fun createFromParcel(parcel: Parcel): CheckoutSuccessModel {
			return CheckoutSuccessModel(parcel)
		}

		override fun newArray(size: Int): Array<CheckoutSuccessModel?> {
			return arrayOfNulls(size)
		}
	}
}
