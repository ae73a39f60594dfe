/*
 * Holds a single OperationalInformation value as a response payload.
 */
package com.solvelia.savedcards.model

import com.solvelia.model.OperationalInformation

data class AddCardErrorMessagesApiResponse(
    val operationalInformation: OperationalInformation
)
