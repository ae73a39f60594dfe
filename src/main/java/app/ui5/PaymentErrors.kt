/*
 * Turns backend error codes into Spanish user messages. It also turns dimension resources into
 * density-scaled floats inside composition, using ComposeJsonUtils for the Resources lookup.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

object PaymentErrors {
    /**
     * Codes match only as exact strings. "400" and "006" share one message, and any code not
     * listed, including an empty string, gets the generic apology.
     */
    fun errorMessage(errorCode: String): String = when (errorCode) {
        "400" -> "Ya has cancelado tu inscripción"
        "402" -> "Error en la captura de la intención de request"
        "403" -> "Error en la operación de pago"
        "404" -> "El pago ha sido rechazado"
        "405" -> "Error en la operación de reembolso"
        "406" -> "El pago ya ha sido reembolsado"
        "407" -> "El monto del reembolso es mayor al total"
        "408" -> "La suma del monto reembolsado es mayor que el pago total"
        "409" -> "La orden no puede ser reembolsada porque no hay información de pago"
        "410" -> "Error en la intención de pago"
        "411" -> "Pago sin autorización"
        "412" -> "Error en la anulación de pago"
        "006" -> "Ya has cancelado tu inscripción"
        "007" -> "Ya te encuentras suscrito al plan seleccionado"
        else -> "Perdón, algo salió mal"
    }

    // Dimension resource converted from pixels to density-independent units.
    @Composable
    fun scaledDimension(dimen: Int): Float {
        val density: Density = LocalDensity.current
        // getDimension returns pixels already scaled for the display, and dividing by density
        // undoes that scaling. For example, 32f px at density 2.0 gives 16f.
        return ComposeJsonUtils.resolveResources().getDimension(dimen) / density.density
    }
}
