/*
 * Models a user's segment data as nested data classes that Moshi reads from JSON through generated
 * adapters and that Android passes through a Parcel by hand-written code. Parceling runs top-down:
 * UserSegmentsInfo hands off to UserSegment, which writes its id, then its Document, then a count
 * and each Segment, and each Segment writes its optional CustomInfo list and Audit. Each
 * createFromParcel must read fields in exactly the order its writeToParcel wrote them, because the
 * parcel holds no field names. Changing one side alone throws off every later read.
 */
package core.mobile.session.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSegmentsInfo(val user: UserSegment) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes nothing of its own, so a UserSegmentsInfo parcel is byte-for-byte a UserSegment
     * parcel, which is what createFromParcel below relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        user.writeToParcel(parcel, flags)
    }

    companion object {
        /**
         * A ready-made instance with blank strings, an unverified document and no segments, for
         * use where a non-null value is needed.
         */
        val EMPTY = UserSegmentsInfo(UserSegment("", Document("", "", "", false, ""), emptyList()))

        @JvmField
        val CREATOR: Parcelable.Creator<UserSegmentsInfo> = object : Parcelable.Creator<UserSegmentsInfo> {
            override fun createFromParcel(parcel: Parcel): UserSegmentsInfo {
                return UserSegmentsInfo(UserSegment.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<UserSegmentsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class UserSegment(val userId: String, val document: Document, val segments: List<Segment>) :
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userId)
            document.writeToParcel(parcel, flags)
            // The count comes before the elements so the reader knows how many Segments follow.
            // For example, two segments write 2 and then each segment's fields in turn.
            parcel.writeInt(segments.size)
            segments.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<UserSegment> {
            override fun createFromParcel(parcel: Parcel): UserSegment {
                // userId must come back non-null, so a null string at this position throws a
                // NullPointerException instead of building the object.
                return UserSegment(
                    parcel.readString()!!,
                    Document.createFromParcel(parcel),
                    mutableListOf<Segment>().apply {
                        // A count of zero runs the loop no times and yields an empty list, never
                        // null.
                        repeat(parcel.readInt()) {
                            add(Segment.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<UserSegment?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Segment(
        val id: String?,
        val name: String?,
        val description: String?,
        val customInfo: List<CustomInfo>?,
        val audit: Audit?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(description)
            // Nullable values are preceded by a presence flag
            if (customInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // A list of three writes 1, 3, then three CustomInfo records. An empty list writes
                // 1, 0 and reads back as empty, so null and empty stay distinct across the parcel.
                parcel.writeInt(customInfo.size)
                customInfo.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            // Same flag scheme as customInfo, written with let/run. The flag goes before the Audit
            // fields so the reader can decide whether to read them.
            audit?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: kotlin.run {
                parcel.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<Segment> {
            override fun createFromParcel(parcel: Parcel): Segment {
                return Segment(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // Only a flag of 0 means null. Any other value is taken as present, and
                        // the next int is read as the list size.
                        if (it == 0) {
                            null
                        } else {
                            mutableListOf<CustomInfo>().apply {
                                repeat(parcel.readInt()) {
                                    add(
                                        CustomInfo.createFromParcel(parcel)
                                    )
                                }
                            }
                        }
                    },
                    parcel.readInt().let {
                        if (it != 0) Audit.createFromParcel(parcel) else null
                    }
                )
            }

            override fun newArray(size: Int): Array<Segment?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class CustomInfo(var name: String, var value: Boolean) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            // Stored as 1 or 0. On reading, any nonzero int becomes true.
            parcel.writeInt(if (value) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<CustomInfo> {
            override fun createFromParcel(parcel: Parcel): CustomInfo {
                // name is required, so a null string in the parcel throws here.
                return CustomInfo(
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CustomInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Audit(val createdAt: String, val apiVersion: String) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(createdAt)
            parcel.writeString(apiVersion)
        }

        companion object CREATOR : Parcelable.Creator<Audit> {
            override fun createFromParcel(parcel: Parcel): Audit {
                // Both fields are required, and either one reading back null throws.
                return Audit(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Audit?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Document(
        var category: String?,
        var country: String?,
        var id: String?,
        var isVerified: Boolean?,
        var type: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(category)
            parcel.writeString(country)
            parcel.writeString(id)
            // Presence flag, then the value as an int
            val verified = isVerified
            if (verified == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (verified) 1 else 0)
            }
            parcel.writeString(type)
        }

        companion object CREATOR : Parcelable.Creator<Document> {
            override fun createFromParcel(parcel: Parcel): Document {
                // Arguments run left to right, so for isVerified the flag is read first and the
                // value only when the flag is nonzero. For example, 1 then 0 gives false, while 0
                // gives null and reads no second int before type.
                return Document(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Document?> {
                return arrayOfNulls(size)
            }
        }
    }
}
