/*
 * Carries an error's fields across Android parcels and reports itself as the error type to
 * TypedModel callers. writeToParcel flattens the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so adding, removing or reordering a
 * field means changing both together. The nullable map and the nullable numbers and flag are each
 * preceded by a 0/1 presence marker. CREATOR is exposed as a static field through @JvmField
 * because Parcelable unparceling looks it up by that name.
 */
package com.solvelia.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ErrorModel(
    var code: String? = "",
    val message: String? = "",
    val status: String? = "",
    var title: String? = "",
    val detail: String? = "",
    @SerializedName("meta")
    val meta: Map<String, Any?>? = null,
    val operationalInformation: OperationalInformation? = null,
    var errorCause: String = "",
    var errorType: Any? = null,
    var analyticsErrorCode:String = "",
    var requestUrl: String = "",
    var httpMethod: String = "",
    var retryAttemptLeft: Int? = 0,
    var retryAfter: Int? = 0,
    var isDuplicateCard: Boolean? = false
) : Parcelable, TypedModel {
    override fun type(): TypedModel.Type {
        return TypedModel.Type.ERROR_TYPE
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(message)
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(detail)
        // Writes a presence marker, then the entry count, then key/value pairs; a two-entry map
        // writes 1, 2, key, value, key, value. Values go through writeValue, so each must be a
        // type Parcel can write.
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(meta.size)
            for (entry in meta) {
                parcel.writeString(entry.key)
                parcel.writeValue(entry.value)
            }
        }
        parcel.writeValue(operationalInformation)
        parcel.writeString(errorCause)
        parcel.writeValue(errorType)
        parcel.writeString(analyticsErrorCode)
        parcel.writeString(requestUrl)
        parcel.writeString(httpMethod)
        // Each nullable Int is written as a marker followed by the value only when present, so a
        // null reads back as null rather than 0.
        if (retryAttemptLeft == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(retryAttemptLeft as Int)
        }
        if (retryAfter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(retryAfter as Int)
        }
        // Uses the same marker, then 1 for true and 0 for false; reading maps any nonzero value
        // back to true.
        if (isDuplicateCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDuplicateCard == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ErrorModel> {
        @Suppress("UNCHECKED_CAST")
        override
        fun createFromParcel(parcel: Parcel): ErrorModel {
            return ErrorModel(
                code = parcel.readString(),
                message = parcel.readString(),
                status = parcel.readString(),
                title = parcel.readString(),
                detail = parcel.readString(),
                meta = if (parcel.readInt() == 0) {
                    null
                } else {
                    // This second int is the entry count written after the marker. The map is
                    // built with nullable keys and then cast without a check.
                    parcel.readInt().let { size ->
                        LinkedHashMap<String?, Any?>(size).apply {
                            repeat(size) {
                                put(parcel.readString(), parcel.readValue(ErrorModel::class.java.classLoader))
                            }
                        }
                    } as Map<String, Any?>
                },
                operationalInformation = parcel.readValue(ErrorModel::class.java.classLoader) as OperationalInformation?,
                errorCause = parcel.readString()!!,
                errorType = parcel.readValue(ErrorModel::class.java.classLoader),
                analyticsErrorCode = parcel.readString()!!,
                requestUrl = parcel.readString()!!,
                httpMethod = parcel.readString()!!,
                retryAttemptLeft = if (parcel.readInt() == 0) null else parcel.readInt(),
                retryAfter = if (parcel.readInt() == 0) null else parcel.readInt(),
                isDuplicateCard  = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override
        fun newArray(size: Int) = arrayOfNulls<ErrorModel>(size)
    }

    companion object {
        /**
         * EMPTY keeps the constructor defaults for every field except operationalInformation and
         * errorType.
         */
        val EMPTY = ErrorModel(
            operationalInformation = OperationalInformation.EMPTY,
            errorType = Any()
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ErrorModel> = Creator()
    }
}
