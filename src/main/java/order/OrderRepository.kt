/*
 * Bundles the order API fetcher, three view-state converters and a scheduling factory;
 * OrderViewModel reads the fetcher, the history converter and the factory.
 */
package order

import app.solvelia.callbacks.OrderApiFetcher
import app.di.component.ViewStateConvertor
import core.mobile.common.rx.SchedulingStrategyFactory
import app.support3.TaggedHandler as DetailConvertor

class OrderRepository(
    val orderApiFetcher: OrderApiFetcher,
    val orderHistoryViewStateConvertor: ViewStateConvertor,
    val placeOrderViewStateConvertor: ViewStateConvertor,
    val orderDetailViewStateConvertor: DetailConvertor,
    val schedulingStrategyFactory: SchedulingStrategyFactory
)
