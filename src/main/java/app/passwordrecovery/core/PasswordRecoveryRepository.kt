package app.passwordrecovery.core

import app.async.FeatureFlag
import app.scheduling.SchedulingStrategyFactory2

/**
 * All three collaborators are injected and kept private.
 */
class PasswordRecoveryRepository(private val passwordRecoveryApiFetcher: PasswordRecoveryApiFetcher, private val passwordRecoveryStateConvertor: FeatureFlag,
                                 private val schedulingStrategyFactory: SchedulingStrategyFactory2
) {

}
