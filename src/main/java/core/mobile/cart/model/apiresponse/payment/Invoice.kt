/*
 * Holds invoice details: invoice type, the organization structure shared with the payment request
 * model, and comments, all nullable.
 */
package core.mobile.cart.model.apiresponse.payment

import core.mobile.payment.model.request.FacturaPostRequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Invoice(
    /**
     * Tipo de Facttura
     */
    val invoiceType: String?,

    /**
     * Datos de la organizacion
     */
    val organization: FacturaPostRequest.Organization?,

    /**
     * Comentarios
     */
    val comments: String?,
)
