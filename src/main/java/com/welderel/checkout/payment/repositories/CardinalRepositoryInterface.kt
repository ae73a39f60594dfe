/*
 * Declares the four Cardinal SDK operations: setUp, init, ccaContinue and cleanUp. Callers depend
 * on this type rather than on CardinalRepository, so another implementation can be swapped in.
 */
package com.welderel.checkout.payment.repositories

import com.cardinalcommerce.cardinalmobilesdk.models.CardinalChallengeObserver
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse

interface CardinalRepositoryInterface {
    fun setUp()

    fun init(
        token: String,
        onSetupCompleted: (String) -> Unit,
        onValidated: (ValidateResponse, String?) -> Unit,
    )

    fun ccaContinue(
        transactionId: String,
        payload: String,
        challengeObserver: CardinalChallengeObserver,
    )

    fun cleanUp()
}
