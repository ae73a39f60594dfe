/*
 * Packs the eight request fields, in constructor order, into a CreateCaseRequest and runs it as a
 * flow built from CreateCaseFlowLambda with the view model's createCaseUseCase.
 * OrderStatusCollector collects the results.
 */
package app.helpcenter.createcase

import app.dashboard.OrderStatusCollector
import app.helpcenter.flows.CreateCaseFlowLambda
import com.solvelia.helpcenter.data.model.CreateCaseRequest
import com.solvelia.helpcenter.data.model.UserDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Builds the case request and submits it via CreateCaseFlowLambda.
 */
class CreateCaseSubmitter(
    private val viewModel: CreateCaseViewModel,
    private val category: String?,
    private val subCategory: String?,
    private val orderId: String?,
    private val reason: String?,
    private val contactName: String?,
    private val contactPhone: String?,
    private val contactEmail: String?,
    private val userDetails: UserDetails?
) {
    suspend fun submit() {
        val request = CreateCaseRequest(
            category,
            subCategory,
            orderId,
            reason,
            contactName,
            contactPhone,
            contactEmail,
            userDetails
        )
        // flowOn moves only the upstream lambda onto Dispatchers.IO, while the collector runs in
        // the caller's context. submit suspends until the flow completes.
        flow(CreateCaseFlowLambda(viewModel.createCaseUseCase, request))
            .flowOn(Dispatchers.IO)
            .collect(OrderStatusCollector(viewModel, 16))
    }
}
