package order

import app.solvelia.callbacks.MultiTargetCallback
import app.di.component.ViewStateConvertor
import core.mobile.common.rx.SchedulingStrategyFactory
import app.support3.TaggedHandler

/**
 * Holds the API fetcher, the view-state convertors and the scheduling factory that the order
 * screens read directly.
 */
class OrderRepository(
    val orderApiFetcher: MultiTargetCallback,
    val orderHistoryViewStateConvertor: ViewStateConvertor,
    val placeOrderViewStateConvertor: ViewStateConvertor,
    val orderDetailViewStateConvertor: TaggedHandler,
    val schedulingStrategyFactory: SchedulingStrategyFactory
)
