/*
 * Holds one delivery service response; equality follows that response.
 */
package app.evdabex

import com.solvelia.evdabex.model.DeliveryServiceResponse

data class Idle(val deliveryServiceResponse: DeliveryServiceResponse)
