package scheduling

/*
 * The scheduling strategy factory (core.mobile.common.rx.SchedulingStrategyFactory: subscribing and observing schedulers) stands under these names in its callers' imports.
 */
typealias SchedulingStrategyFactory = core.mobile.common.rx.SchedulingStrategyFactory
typealias SchedulingStrategyFactory2 = core.mobile.common.rx.SchedulingStrategyFactory
