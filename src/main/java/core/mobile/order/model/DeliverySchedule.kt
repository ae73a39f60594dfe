/*
 * Defines the delivery or pickup choices an order can show, as a sealed family that can be passed
 * through an Android Parcel. Only the two "today" delivery variants carry data, an optional
 * DeliveryTime; every other case is a stateless singleton. Each case writes its own bytes and
 * reads them back through its CREATOR in the same order. The bytes carry no subtype marker, so
 * whoever reads them must already know which CREATOR to use. The sealed base class itself is not
 * Parcelable; only its subclasses are.
 */
package core.mobile.order.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Subclasses must all be declared in this file, so a `when` over DeliverySchedule can be
 * exhaustive without an else branch.
 */
sealed class DeliverySchedule {

    /**
     * Equality and hashing come from the data class and compare deliveryTime, so two instances
     * with the same time or both null are equal.
     */
    data class someProductsArriveToday(val deliveryTime: DeliveryTime?) : DeliverySchedule(), Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a presence flag before the value. For example, a null time writes just [0],
            // and a set time writes [1, its name]. `let` returns the result of writeString, which
            // is Unit and not null, so `run` executes only when deliveryTime is null.
            deliveryTime?.let {
                dest.writeInt(1)
                dest.writeString(it.name)
            } ?: run {
                dest.writeInt(0)
            }
        }

        /**
         * Zero means the parcel holds no file descriptors; the only content is an int and possibly
         * a string.
         */
        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR gives the class a static CREATOR field, which is where the
         * Parcelable machinery looks for its factory.
         */
        companion object CREATOR : Parcelable.Creator<someProductsArriveToday> {
            /**
             * Reads in the same order as writeToParcel: flag first, then the name only when the
             * flag is non-zero. A name that DeliveryTime.valueOf does not recognise throws, and a
             * missing string fails the `!!` check.
             */
            override fun createFromParcel(parcel: Parcel): someProductsArriveToday = someProductsArriveToday(
                if (parcel.readInt() == 0) null else
                    DeliveryTime.valueOf(parcel.readString()!!)
            )

            /**
             * Entries start as null; the framework fills them when it reads a typed array.
             */
            override fun newArray(size: Int): Array<someProductsArriveToday?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Uses the same flag-then-name layout as someProductsArriveToday, so data written by one class
     * must not be read with the other's CREATOR unless that is intended.
     */
    data class homeDeliveryToday(val deliveryTime: DeliveryTime?) : DeliverySchedule(), Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            deliveryTime?.let {
                dest.writeInt(1)
                dest.writeString(it.name)
            } ?: run {
                dest.writeInt(0)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<homeDeliveryToday> {
            override fun createFromParcel(parcel: Parcel): homeDeliveryToday = homeDeliveryToday(
                if (parcel.readInt() == 0) null else
                    DeliveryTime.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<homeDeliveryToday?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Because this is a singleton, a round trip through a Parcel returns this same instance, so
     * identity comparison still works after unparcelling.
     */
    object homeDeliveryTomorrow : DeliverySchedule(), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A placeholder int keeps the write non-empty and must stay matched by the readInt in
            // createFromParcel.
            dest.writeInt(1)

        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<homeDeliveryTomorrow> = object : Parcelable.Creator<homeDeliveryTomorrow> {
            override fun createFromParcel(parcel: Parcel): homeDeliveryTomorrow {
                // The value is discarded, but reading it advances the parcel past the int this
                // object wrote, so the next value is read from the right position.
                parcel.readInt()
                return homeDeliveryTomorrow
            }

            override fun newArray(size: Int): Array<homeDeliveryTomorrow?> {
                return arrayOfNulls(size)
            }
        }

    }

    object homeDeliveryAfterOneDay : DeliverySchedule(), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)

        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<homeDeliveryAfterOneDay> = object : Parcelable.Creator<homeDeliveryAfterOneDay> {
            override fun createFromParcel(parcel: Parcel): homeDeliveryAfterOneDay {
                parcel.readInt()
                return homeDeliveryAfterOneDay
            }

            override fun newArray(size: Int): Array<homeDeliveryAfterOneDay?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Follows the same one-int layout as the other singletons; any change to what it writes must
     * be mirrored in its createFromParcel.
     */
    object pickupToday : DeliverySchedule(), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)

        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<pickupToday> = object : Parcelable.Creator<pickupToday> {
            override fun createFromParcel(parcel: Parcel): pickupToday {
                parcel.readInt()
                return pickupToday
            }

            override fun newArray(size: Int): Array<pickupToday?> {
                return arrayOfNulls(size)
            }
        }

    }

    object pickupTomorrow : DeliverySchedule(), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)

        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<pickupTomorrow> = object : Parcelable.Creator<pickupTomorrow> {
            override fun createFromParcel(parcel: Parcel): pickupTomorrow {
                parcel.readInt()
                return pickupTomorrow
            }

            override fun newArray(size: Int): Array<pickupTomorrow?> {
                return arrayOfNulls(size)
            }
        }

    }

    object pickupAfterOneDay : DeliverySchedule(), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)

        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<pickupAfterOneDay> = object : Parcelable.Creator<pickupAfterOneDay> {
            override fun createFromParcel(parcel: Parcel): pickupAfterOneDay {
                parcel.readInt()
                return pickupAfterOneDay
            }

            override fun newArray(size: Int): Array<pickupAfterOneDay?> {
                return arrayOfNulls(size)
            }
        }

    }

    object someProductsArriveTomorrow : DeliverySchedule(), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)

        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<someProductsArriveTomorrow> = object : Parcelable.Creator<someProductsArriveTomorrow> {
            override fun createFromParcel(parcel: Parcel): someProductsArriveTomorrow {
                // Consumes the placeholder int; the singleton is returned whatever value was read.
                parcel.readInt()
                return someProductsArriveTomorrow
            }

            override fun newArray(size: Int): Array<someProductsArriveTomorrow?> {
                return arrayOfNulls(size)
            }
        }

    }

    object someProductsPickupToday : DeliverySchedule(), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)

        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<someProductsPickupToday> = object : Parcelable.Creator<someProductsPickupToday> {
            override fun createFromParcel(parcel: Parcel): someProductsPickupToday {
                parcel.readInt()
                return someProductsPickupToday
            }

            override fun newArray(size: Int): Array<someProductsPickupToday?> {
                return arrayOfNulls(size)
            }
        }

    }

    object someProductsPickupTomorrow : DeliverySchedule(), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)

        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<someProductsPickupTomorrow> = object : Parcelable.Creator<someProductsPickupTomorrow> {
            // Removing this read while keeping the write would misalign every value that follows
            // in the same parcel.
            override fun createFromParcel(parcel: Parcel): someProductsPickupTomorrow {
                parcel.readInt()
                return someProductsPickupTomorrow
            }

            override fun newArray(size: Int): Array<someProductsPickupTomorrow?> {
                return arrayOfNulls(size)
            }
        }
    }
}
