/*
 * Wraps the Cardinal SDK instance held in cardinal behind CardinalRepositoryInterface. setUp
 * configures it for the build's backend environment. init hands it a token and turns its
 * CardinalInitService callbacks into plain lambdas. ccaContinue forwards a transaction id and
 * payload with a challenge observer, and cleanUp releases the instance and fetches it again. All
 * four methods act on the same field, so the configuration set in setUp belongs to whichever
 * instance was held at that moment.
 */
package com.welderel.checkout.payment.repositories

import android.content.Context
import com.cardinalcommerce.cardinalmobilesdk.Cardinal
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalRenderType
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalUiType
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalChallengeObserver
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService
import com.cardinalcommerce.shared.userinterfaces.UiCustomization
import com.welderel.checkout.base.helper.CheckoutBuildConfigUtilHelper
import org.json.JSONArray

private const val EIGHT_THOUSAND = 8000
private const val FIVE = 5

class CardinalRepository(
    private val context: Context,
    private val checkoutBuildConfigUtilHelper: CheckoutBuildConfigUtilHelper,
) : CardinalRepositoryInterface {
    /**
     * This is a var because cleanUp replaces it with the instance getInstance returns after
     * cleanup.
     */
    private var cardinal: Cardinal = Cardinal.getInstance()

    override fun setUp() {
        val cardinalConfigurationParameters = CardinalConfigurationParameters()
        cardinalConfigurationParameters.environment =
            if (checkoutBuildConfigUtilHelper.getBackendEnvironment() == "STAGING") {
                CardinalEnvironment.STAGING
            } else {
                CardinalEnvironment.PRODUCTION
            }
        cardinalConfigurationParameters.requestTimeout = EIGHT_THOUSAND
        cardinalConfigurationParameters.challengeTimeout = FIVE
        // These are the challenge render types the SDK may use, and all five are allowed.
        val renderTypes = JSONArray()
        renderTypes.put(CardinalRenderType.OTP)
        renderTypes.put(CardinalRenderType.SINGLE_SELECT)
        renderTypes.put(CardinalRenderType.MULTI_SELECT)
        renderTypes.put(CardinalRenderType.OOB)
        renderTypes.put(CardinalRenderType.HTML)
        cardinalConfigurationParameters.renderType = renderTypes
        cardinalConfigurationParameters.uiType = CardinalUiType.BOTH
        cardinalConfigurationParameters.isEnableLogging
        cardinalConfigurationParameters.uiCustomization = UiCustomization()
        cardinal.configure(context, cardinalConfigurationParameters)
    }

    override fun init(
        token: String,
        onSetupCompleted: (String) -> Unit,
        onValidated: (ValidateResponse, String?) -> Unit,
    ) {
        // Wraps the two lambdas in an anonymous CardinalInitService. Each callback forwards its
        // arguments unchanged, so serverJwt may reach onValidated as null.
        cardinal.init(
            token,
            object : CardinalInitService {
                override fun onSetupCompleted(consumerSessionId: String) {
                    onSetupCompleted(consumerSessionId)
                }

                override fun onValidated(
                    validateResponse: ValidateResponse,
                    serverJwt: String?,
                ) {
                    onValidated(validateResponse, serverJwt)
                }
            },
        )
    }

    override fun ccaContinue(
        transactionId: String,
        payload: String,
        challengeObserver: CardinalChallengeObserver,
    ) {
        cardinal.cca_continue(transactionId, payload, challengeObserver)
    }

    override fun cleanUp() {
        cardinal.cleanup()
        // Later setUp, init and ccaContinue calls go to this re-fetched instance.
        cardinal = Cardinal.getInstance()
    }
}
