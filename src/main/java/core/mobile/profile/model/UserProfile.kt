/*
 * Models a user profile that Moshi can build from JSON through generated adapters and that Android
 * can pass between components inside a Parcel. UserProfile writes the number of custom info
 * entries and then each entry, followed by the document, email, phone and name sections in a fixed
 * order. Its CREATOR reads them back in that same order by handing the parcel to each nested
 * type's CREATOR. A Parcel holds values by position with no field names, so every createFromParcel
 * must read exactly what its matching writeToParcel wrote, in the same order.
 */
package core.mobile.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfile(
    var customInfo: MutableList<CustomInfo>,
    var document: Document,
    var email: Email,
    var primaryPhone: PrimaryPhone,
    var userName: UserName,
) : Parcelable {
    /**
     * Returns 0 because none of these types writes file descriptors into the parcel.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many CustomInfo entries follow; an empty
        // list writes just 0 and no entries.
        dest.writeInt(customInfo.size)
        customInfo.forEach { it.writeToParcel(dest, flags) }
        // Nested sections are written inline with no marker of their own, so each one is read back
        // at this exact position by its own CREATOR.
        document.writeToParcel(dest, flags)
        email.writeToParcel(dest, flags)
        primaryPhone.writeToParcel(dest, flags)
        userName.writeToParcel(dest, flags)
    }


    @JsonClass(generateAdapter = true)
    data class CustomInfo(
        var name: String, var value: Boolean,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            // A Boolean is stored as an int, 1 for true and 0 for false; the reader treats any
            // nonzero value as true.
            parcel.writeInt(if (value) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<CustomInfo> {
            override fun createFromParcel(parcel: Parcel): CustomInfo {
                // The non-null assertion throws a NullPointerException if a null string is read at
                // this position.
                val name = parcel.readString()!!
                val value = parcel.readInt() != 0
                return CustomInfo(name, value)
            }

            override fun newArray(size: Int): Array<CustomInfo?> {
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
        var type: String?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * These nullable strings need no flag, because Parcel's writeString and readString carry
         * null themselves.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(category)
            parcel.writeString(country)
            parcel.writeString(id)
            // A presence flag precedes the value so that null survives the round trip
            isVerified?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
            parcel.writeString(type)
        }

        companion object CREATOR : Parcelable.Creator<Document> {
            override fun createFromParcel(parcel: Parcel): Document {
                val category = parcel.readString()
                val country = parcel.readString()
                val id = parcel.readString()
                // The first int is the presence flag. If it is 0, the value is null and no second
                // int follows. Otherwise the second int holds the value, so a flag of 1 followed
                // by 0 reads back as false.
                val isVerifiedInt = parcel.readInt()
                val isVerified = if (isVerifiedInt == 0) null else parcel.readInt() != 0
                val type = parcel.readString()
                return Document(category, country, id, isVerified, type)
            }

            override fun newArray(size: Int): Array<Document?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Email(
        var emailId: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(emailId)
        }

        companion object CREATOR : Parcelable.Creator<Email> {
            override fun createFromParcel(parcel: Parcel): Email {
                // Like CustomInfo.name, the non-null assertion throws if a null string is read
                // here.
                return Email(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Email?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class PrimaryPhone(
        var countryCode: String?,
        var number: String?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Both fields may be null and are written in declaration order, which createFromParcel
         * follows.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(countryCode)
            parcel.writeString(number)
        }

        companion object CREATOR : Parcelable.Creator<PrimaryPhone> {
            override fun createFromParcel(parcel: Parcel): PrimaryPhone {
                val countryCode = parcel.readString()
                val number = parcel.readString()
                return PrimaryPhone(countryCode, number)
            }

            override fun newArray(size: Int): Array<PrimaryPhone?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class UserName(
        var firstName: String?,
        var lastName1: String?,
        var lastName2: String?,
        var middleName: String?,
        var salutation: String?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The five strings follow constructor order. Changing this order without changing the
         * reader would swap the name parts on the way back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(firstName)
            parcel.writeString(lastName1)
            parcel.writeString(lastName2)
            parcel.writeString(middleName)
            parcel.writeString(salutation)
        }

        companion object CREATOR : Parcelable.Creator<UserName> {
            override fun createFromParcel(parcel: Parcel): UserName {
                val firstName = parcel.readString()
                val lastName1 = parcel.readString()
                val lastName2 = parcel.readString()
                val middleName = parcel.readString()
                val salutation = parcel.readString()
                return UserName(firstName, lastName1, lastName2, middleName, salutation)
            }

            override fun newArray(size: Int): Array<UserName?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile {
            // MutableList runs its lambda once for each index in order, so each call reads the
            // next entry. For example, a count of 2 reads two CustomInfo entries before the
            // document section starts.
            val customInfo = MutableList(parcel.readInt()) { CustomInfo.CREATOR.createFromParcel(parcel) }
            val document = Document.CREATOR.createFromParcel(parcel)
            val email = Email.CREATOR.createFromParcel(parcel)
            val primaryPhone = PrimaryPhone.CREATOR.createFromParcel(parcel)
            val userName = UserName.CREATOR.createFromParcel(parcel)
            return UserProfile(customInfo, document, email, primaryPhone, userName)
        }

        /**
         * Returns an array of the requested size with every slot null, which Parcel fills when it
         * reads arrays of this type.
         */
        override fun newArray(size: Int): Array<UserProfile?> {
            return arrayOfNulls(size)
        }
    }
}
