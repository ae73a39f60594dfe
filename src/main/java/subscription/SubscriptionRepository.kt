package subscription

import app.graphics.DispatchingHandler
import com.solvelia.subscription.api.SubscriptionApiService
import com.solvelia.ui.subscription.model.SubscriptionPaymentModel
import com.solvelia.ui.subscription.model.SubscriptionResult
import core.mobile.common.rx.SchedulingStrategyFactory
import helpers.StringBuilderAppender
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import subscription.state.SubscriptionIdleState
import subscription.state.SubscriptionLoadingState
import subscription.state.SubscriptionState
import subscription.state.TrialIdleState
import subscription.state.TrialLoadingState
import subscription.state.TrialState

/**
 * The subscription requests of the subscription screens (RepositoryModule builds it): each request
 * as a stream of states, a loading state first, then the subscription it returns (idle) or the
 * error state that DispatchingHandler(5) maps the failure to, on the factory's schedulers.
 */
class SubscriptionRepository(
    val apiService: SubscriptionApiService,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {
    // The remote side, the answer's state and the schedulers, for the cancel sheet's binding, which chains its request itself.
    val remoteDataSource: SubscriptionRepository get() = this
    val mapper = Function<SubscriptionResult, SubscriptionState> { SubscriptionIdleState(it.results.firstOrNull()) }
    val schedulerProvider: SchedulingStrategyFactory get() = schedulingStrategyFactory

    /** The customer's active subscription: the first of the results, none when the list is empty. */
    fun getActiveSubscriptionByCustomerId(customerId: String): Observable<SubscriptionState> =
        states(
            apiService.getActiveSubscriptionByCustomerId(customerId).toObservable().map { SubscriptionIdleState(it.results.firstOrNull()) },
            SubscriptionLoadingState(), "getActiveSubscriptionByCustomerId(...)"
        )

    /** Puts the subscription [id] on the card of [model]; the loading state carries [loadingMessage]. */
    fun changeSubscriptionPaymentMethod(model: SubscriptionPaymentModel, id: String, loadingMessage: String): Observable<SubscriptionState> =
        states(
            apiService.changeSubscriptionPaymentMethod(model, id).toObservable().map { SubscriptionIdleState(it) },
            SubscriptionLoadingState(loadingMessage), "changeSubscriptionPaymentMethod(...)"
        )

    /** Moves the subscription [id] to the plan of product [sku] (the change-plan PATCH). */
    fun changeSubscriptionPlan(id: String, sku: String): Observable<SubscriptionState> =
        states(
            apiService.changeSubscriptionPlan(id, mapOf("sku" to sku)).toObservable().map { SubscriptionIdleState(it.results.firstOrNull()) },
            SubscriptionLoadingState(), "changeSubscriptionPlan(...)"
        )

    /** Whether the customer may take the trial plan: loading, then the check's answer or its error (DispatchingHandler(7)). */
    fun checkTrialAvailability(customerId: String): Observable<TrialState> {
        val errorState = Function<Throwable, ObservableSource<TrialState>> {
            @Suppress("UNCHECKED_CAST")
            DispatchingHandler(7).apply(it) as Observable<TrialState>
        }
        val states = apiService.fazilPlusTrialSubscription(customerId).toObservable().map<TrialState> { TrialIdleState(it) }
            .startWith(TrialLoadingState()).onErrorResumeNext(errorState)
        return StringBuilderAppender.applyScheduling(schedulingStrategyFactory, states, "checkTrialAvailability(...)")
    }

    private fun states(result: Observable<SubscriptionIdleState>, loading: SubscriptionLoadingState, expression: String): Observable<SubscriptionState> {
        val errorState = Function<Throwable, ObservableSource<SubscriptionState>> {
            @Suppress("UNCHECKED_CAST")
            DispatchingHandler(5).apply(it) as Observable<SubscriptionState>
        }
        val states = result.cast(SubscriptionState::class.java).startWith(loading).onErrorResumeNext(errorState)
        return StringBuilderAppender.applyScheduling(schedulingStrategyFactory, states, expression)
    }
}
