package phonevalidation

import app.di.modules.ModuleProvider
import scheduling.SchedulingStrategyFactory2

/**
 * Groups the fetcher, the state converter and the scheduling factory, so they can be passed
 * together as one value.
 */
class PhoneNumberValidationDependencies(val phoneNumberValidationApiFetcher: PhoneNumberValidationApiFetcher,
                                        val phoneNumberValidationStateConverter: ModuleProvider,
                                        val schedulingStrategyFactory: SchedulingStrategyFactory2)
