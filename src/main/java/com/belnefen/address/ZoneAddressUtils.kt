/*
 * Builds an address label from a RegionCommuna, enriched by the first saved ZAddress whose
 * addressLine2 equals the region's. The same match decides whether that address is the default
 * one.
 */
package com.belnefen.address

import android.text.TextUtils
import com.belnefen.ZoneTextViewUtils
import com.belnefen.address.getaddress.ZAddress
import com.belnefen.zone.RegionCommuna
import com.belnefen.zone.capitalizeWords
import com.belnefen.zone.orFalse
import androidx.compose.ui.text.intl.Locale

internal object ZoneAddressUtils {

    fun formatGeoFinderAddress(
        regionCommuna: RegionCommuna,
        ZAddressList: List<ZAddress> = emptyList()
    ): CharSequence {
        // Only the first entry with an equal addressLine2 is used; an empty list gives null.
        val currentZAddress = ZAddressList.firstOrNull { z -> z.addressLine2 == regionCommuna.addressLine2 }
        // With no match or a blank addressLine1, only addressLine2 is used; otherwise it becomes
        // "addressLine2 addressLine1", and capitalizeWords applies to the whole joined string.
        val streetName = if (currentZAddress?.addressLine1.isNullOrBlank())
            regionCommuna.addressLine2.capitalizeWords() else "${regionCommuna.addressLine2} ${currentZAddress?.addressLine1 ?: ""}"
            .capitalizeWords()

        // The commune name is lowercased with the current platform locale before capitalizeWords.
        val comunaName = regionCommuna.comunaName.lowercase(Locale.current.platformLocale)
            .capitalizeWords()
        // A blank street name drops the bold part and the comma.
        return if (streetName.isNotBlank()) {
            TextUtils.concat(
                ZoneTextViewUtils.getBoldText(streetName),
                ", ",
                comunaName
            )
        } else comunaName
    }

    fun isSelectedAddressFavourite(
        regionCommuna: RegionCommuna,
        ZAddressList: List<ZAddress> = emptyList()
    ): Boolean {
        // With no match the chain yields null, which is passed to orFalse.
        return ZAddressList.firstOrNull { z -> z.addressLine2 == regionCommuna.addressLine2 }
            ?.isDefaultAddress.orFalse()
    }
}
