package app.evdabex

import com.solvelia.model.ErrorModel
import com.welderel.base.datamodels.address.ErrorType

/** A failed delivery-services (coverage) request: what kind of failure ([type], with its text) and the backend's error model. */
data class ErrorState(val type: ErrorType, val errorModel: ErrorModel?)
