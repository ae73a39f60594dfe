/*
 * Holds the icon choices for one theme as twenty-two IconType fields, from back and search to
 * warranty and zone. Equality looks only at those stored fields. hashCode and toString also fold
 * in eight fixed IconType constants at set positions among them, so the hash and the printed
 * record cover thirty icons. The constants are identical for every instance, so they never make
 * two equal instances hash differently.
 */
package app.settings

import icons.IconType

// Icons that never vary are not stored; their constants are used directly.
class FlexIcons(

     @JvmField val back: IconType,

     @JvmField val notifications: IconType,

     @JvmField val favorite: IconType,

     @JvmField val favoriteFill: IconType,

     @JvmField val search: IconType,

     @JvmField val cart: IconType,

     @JvmField val share: IconType,

     @JvmField val logo: IconType,

     @JvmField val ruler: IconType,

     @JvmField val alarm: IconType,

     @JvmField val user: IconType,

     @JvmField val airplane: IconType,

     @JvmField val productReturn: IconType,

     @JvmField val information: IconType,

     @JvmField val check: IconType,

     @JvmField val truck: IconType,

     @JvmField val pickUp: IconType,

     @JvmField val store: IconType,

     @JvmField val warning: IconType,

     @JvmField val warranty: IconType,

     @JvmField val services: IconType,

     @JvmField val zone: IconType
) {

    /**
     * Compares the twenty-two stored icons one by one in declaration order and returns false at
     * the first mismatch; the fixed constants are not compared because both sides would read the
     * same values.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: an instance equals itself without any field reads.
        if (this === other) {
            return true
        }
        // Rejects null and any other type; FlexIcons is final, so no subclass can reach the field
        // checks.
        if (other !is FlexIcons) {
            return false
        }
        // Each icon is compared with IconType's equals, so two separately built instances that
        // hold the same icons are equal.
        if (this.back != other.back) {
            return false
        }
        if (this.notifications != other.notifications) {
            return false
        }
        if (this.favorite != other.favorite) {
            return false
        }
        if (this.favoriteFill != other.favoriteFill) {
            return false
        }
        if (this.search != other.search) {
            return false
        }
        if (this.cart != other.cart) {
            return false
        }
        if (this.share != other.share) {
            return false
        }
        if (this.logo != other.logo) {
            return false
        }
        if (this.ruler != other.ruler) {
            return false
        }
        if (this.alarm != other.alarm) {
            return false
        }
        if (this.user != other.user) {
            return false
        }
        if (this.airplane != other.airplane) {
            return false
        }
        if (this.productReturn != other.productReturn) {
            return false
        }
        if (this.information != other.information) {
            return false
        }
        if (this.check != other.check) {
            return false
        }
        if (this.truck != other.truck) {
            return false
        }
        if (this.pickUp != other.pickUp) {
            return false
        }
        if (this.store != other.store) {
            return false
        }
        if (this.warning != other.warning) {
            return false
        }
        if (this.warranty != other.warranty) {
            return false
        }
        if (this.services != other.services) {
            return false
        }
        if (this.zone != other.zone) {
            return false
        }
        // Reaching here means all twenty-two stored icons matched.
        return true
    }


    /**
     * Combines thirty terms with h = h * 31 + next: the twenty-two stored icons plus eight
     * constants placed where their labels appear in toString, for example the age-restricted
     * constant right after alarm.
     */
    override fun hashCode(): Int {
        // Order matters: back's hash is multiplied by 31 twenty-nine times while zone's is added
        // once, so swapping two icons generally changes the result; the products overflow and wrap
        // as Int arithmetic.
        return ((((((((((((((((((((((((((((this.back.hashCode() * 31 + this.notifications.hashCode()) * 31 + this.favorite.hashCode()) * 31 + this.favoriteFill.hashCode()) * 31 + this.search.hashCode()) * 31 + this.cart.hashCode()) * 31 + this.share.hashCode()) * 31 + this.logo.hashCode()) * 31 + this.ruler.hashCode()) * 31 + this.alarm.hashCode()) * 31 + IconType.AGE_RESTRICTED_WELDEREL.hashCode()) * 31 + this.user.hashCode()) * 31 + IconType.ID_WELDEREL.hashCode()) * 31 + this.airplane.hashCode()) * 31 + IconType.RECONDITIONED_WELDEREL.hashCode()) * 31 + IconType.OPEN_BOX_WELDEREL.hashCode()) * 31 + IconType.TAG_WELDEREL.hashCode()) * 31 + this.productReturn.hashCode()) * 31 + this.information.hashCode()) * 31 + this.check.hashCode()) * 31 + this.truck.hashCode()) * 31 + this.pickUp.hashCode()) * 31 + this.store.hashCode()) * 31 + IconType.FLOOR_SODIMAC.hashCode()) * 31 + IconType.PAINT_SODIMAC.hashCode()) * 31 + this.warning.hashCode()) * 31 + this.warranty.hashCode()) * 31 + this.services.hashCode()) * 31 + IconType.CMR_PUNTOS.hashCode()) * 31 + this.zone.hashCode()
    }


    /**
     * Builds a FlexIcons(...) record of thirty entries in the same order hashCode uses, mixing
     * stored fields with the fixed constants.
     */
    override fun toString(): String {
        val back: IconType = this.back
        val notifications: IconType = this.notifications
        val favorite: IconType = this.favorite
        val favoriteFill: IconType = this.favoriteFill
        val search: IconType = this.search
        val cart: IconType = this.cart
        val share: IconType = this.share
        val logo: IconType = this.logo
        val ruler: IconType = this.ruler
        val alarm: IconType = this.alarm
        // Not a field: this entry and the others read straight from IconType print the same value
        // for every instance.
        val ageRestricted: IconType = IconType.AGE_RESTRICTED_WELDEREL
        val user: IconType = this.user
        val id: IconType = IconType.ID_WELDEREL
        val airplane: IconType = this.airplane
        val reconditioned: IconType = IconType.RECONDITIONED_WELDEREL
        val openBox: IconType = IconType.OPEN_BOX_WELDEREL
        val tag: IconType = IconType.TAG_WELDEREL
        val productReturn: IconType = this.productReturn
        val information: IconType = this.information
        val check: IconType = this.check
        val truck: IconType = this.truck
        val pickUp: IconType = this.pickUp
        val store: IconType = this.store
        val floor: IconType = IconType.FLOOR_SODIMAC
        val paint: IconType = IconType.PAINT_SODIMAC
        val warning: IconType = this.warning
        val warranty: IconType = this.warranty
        val services: IconType = this.services
        // The last constant sits between services and zone, which matches its place in hashCode.
        val cmrPuntos: IconType = IconType.CMR_PUNTOS
        val zone: IconType = this.zone
        // Each entry is a label with its comma separator, followed by the icon appended through
        // its toString.
        val builder = StringBuilder()
        builder.append("FlexIcons(back=")
        builder.append(back)
        builder.append(", notifications=")
        builder.append(notifications)
        builder.append(", favorite=")
        builder.append(favorite)
        builder.append(", favoriteFill=")
        builder.append(favoriteFill)
        builder.append(", search=")
        builder.append(search)
        builder.append(", cart=")
        builder.append(cart)
        builder.append(", share=")
        builder.append(share)
        builder.append(", logo=")
        builder.append(logo)
        builder.append(", ruler=")
        builder.append(ruler)
        builder.append(", alarm=")
        builder.append(alarm)
        builder.append(", ageRestricted=")
        builder.append(ageRestricted)
        builder.append(", user=")
        builder.append(user)
        builder.append(", id=")
        builder.append(id)
        builder.append(", airplane=")
        builder.append(airplane)
        builder.append(", reconditioned=")
        builder.append(reconditioned)
        builder.append(", openBox=")
        builder.append(openBox)
        builder.append(", tag=")
        builder.append(tag)
        builder.append(", productReturn=")
        builder.append(productReturn)
        builder.append(", information=")
        builder.append(information)
        builder.append(", check=")
        builder.append(check)
        builder.append(", truck=")
        builder.append(truck)
        builder.append(", pickUp=")
        builder.append(pickUp)
        builder.append(", store=")
        builder.append(store)
        builder.append(", floor=")
        builder.append(floor)
        builder.append(", paint=")
        builder.append(paint)
        builder.append(", warning=")
        builder.append(warning)
        builder.append(", warranty=")
        builder.append(warranty)
        builder.append(", services=")
        builder.append(services)
        builder.append(", cmrPuntos=")
        builder.append(cmrPuntos)
        builder.append(", zone=")
        builder.append(zone)
        builder.append(")")
        return builder.toString()
    }
}
