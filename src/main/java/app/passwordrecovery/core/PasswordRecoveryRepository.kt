/*
 * Bundles the API fetcher, a FeatureFlag and a scheduling strategy factory for the recovery flow
 * and exposes each as a read-only property returning the same instance it was built with.
 */
package app.passwordrecovery.core

import app.async.FeatureFlag
import core.mobile.common.rx.SchedulingStrategyFactory

class PasswordRecoveryRepository(private val passwordRecoveryApiFetcher: PasswordRecoveryApiFetcher, private val passwordRecoveryStateConvertor: FeatureFlag,
                                 private val schedulingStrategyFactory: SchedulingStrategyFactory
) {
    // The request pieces as the code screen's binding chains them.
    val remoteSource: PasswordRecoveryApiFetcher get() = passwordRecoveryApiFetcher
    val responseMapper: FeatureFlag get() = passwordRecoveryStateConvertor
    val schedulerTransformer: SchedulingStrategyFactory get() = schedulingStrategyFactory
}
