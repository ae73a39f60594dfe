package app.injection

import app.callbacks4.MultiDispatchAdapter
import app.pdp.state.PdpResponseMapper
import app.pdp.state.PdpState
import com.solvelia.ui.pdp.PDPAPIService
import core.mobile.common.rx.SchedulingStrategyFactory
import io.reactivex.Observable

/**
 * The PDP repository of PdpViewModel: the data source holds the PDP service, the mapper turns its
 * response into the page's sections, and the scheduling strategy moves the request off the main thread.
 */
class FragmentComponent(
    private val pdpDataSource: MultiDispatchAdapter,
    private val pdpResponseMapper: PdpResponseMapper,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {
    fun fetchPdpData(): Observable<PdpState> =
        (pdpDataSource.target as PDPAPIService).getPDPList()
            .map(pdpResponseMapper)
            .toObservable()
            .compose(schedulingStrategyFactory.create<PdpState>())
}
