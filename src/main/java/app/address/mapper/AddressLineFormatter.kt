/*
 * Joins the first address line, trimmed, to the untrimmed second line with one space, e.g. " Av.
 * Sol 12 " and "Dpto 3" give "Av. Sol 12 Dpto 3".
 */
package app.address.mapper

import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.welderel.base.utils.corounties.Converter

class AddressLineFormatter : Converter<AddressViewState, String> {

    companion object {
        @JvmStatic
        fun formatAddressLine(input: AddressViewState): String =
            input.addressLine1.trim() + " " + input.addressLine2
    }

    override fun apply(input: AddressViewState): String = formatAddressLine(input)
}
