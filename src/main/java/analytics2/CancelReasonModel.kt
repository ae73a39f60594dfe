/*
 * Extends ExpressActionEvent with a cancel reason, passing the wrapped event's action, layer,
 * sublayer, label, detail and delivery type to the superclass constructor.
 */
package analytics2

/**
 * ExpressActionEvent must be open for this subclass to compile, and the wrapped event is also kept
 * as a property.
 */
data class CancelReasonModel(
    val cancelReason: String,
    val userInteractionActionModel: ExpressActionEvent
): ExpressActionEvent(userInteractionActionModel.action, userInteractionActionModel.layer, userInteractionActionModel.sublayer, userInteractionActionModel.label, userInteractionActionModel.detail, userInteractionActionModel.deliveryType)
