/*
 * Parcels the template id, web view title and web view URL as three strings in a fixed order,
 * which createFromParcel reads back in the same order.
 */
package com.solvelia.checkoutv2.viewstate.consents

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ConsentsTnCInfo(
    val consentTemplateId: String,
    val webviewTitle:String,
    val webviewURL:String,
) : Parcelable {
    companion object {

        val EMPTY = ConsentsTnCInfo(
            consentTemplateId = "",
            webviewTitle = "",
            webviewURL = ""
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ConsentsTnCInfo> = object : Parcelable.Creator<ConsentsTnCInfo> {
            override fun createFromParcel(toParcel: Parcel): ConsentsTnCInfo {
                // Named arguments are evaluated in source order, so the three reads match the
                // write order. A null string from the parcel becomes an empty string because the
                // properties are non-nullable.
                return ConsentsTnCInfo(
                    consentTemplateId = toParcel.readString() ?: "",
                    webviewTitle = toParcel.readString() ?: "",
                    webviewURL = toParcel.readString() ?: "")
            }

            override fun newArray(size: Int): Array<ConsentsTnCInfo?> = arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(consentTemplateId)
        dest.writeString(webviewTitle)
        dest.writeString(webviewURL)
    }

}
