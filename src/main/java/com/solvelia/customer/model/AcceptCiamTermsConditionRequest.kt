/*
 * Request body holding one nullable flag for accepting terms and conditions.
 */
package com.solvelia.customer.model

import androidx.annotation.Keep

@Keep
data class AcceptCiamTermsConditionRequest (

        val isCiamTnCAccepted: Boolean?

)
