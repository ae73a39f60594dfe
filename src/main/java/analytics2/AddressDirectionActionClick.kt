/*
 * Holds the fields of the address-save click in onboarding; the public constructor takes only
 * region and district and fixes the other four.
 */
package analytics2

data class AddressDirectionActionClick private constructor(
    val action: String,
    val layer: String,
    val sublayer: String,
    val region: String,
    val district: String,
    val label: String
) {

    constructor(region: String, district: String) : this(
        "click",
        "onboarding",
        "agregar direccion",
        region,
        district,
        "guardar"
    )
}
