package phonevalidation

import app.di.modules.ModuleProvider
import core.mobile.common.rx.SchedulingStrategyFactory

/**
 * Groups the fetcher, the state converter and the scheduling factory, so they can be passed
 * together as one value.
 */
class PhoneNumberValidationDependencies(val phoneNumberValidationApiFetcher: PhoneNumberValidationApiFetcher,
                                        val phoneNumberValidationStateConverter: ModuleProvider,
                                        val schedulingStrategyFactory: SchedulingStrategyFactory)
