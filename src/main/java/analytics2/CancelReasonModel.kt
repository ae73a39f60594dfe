package analytics2

/**
 * Superclass fields are copied from the wrapped model; equality compares only constructor
 * properties.
 */
data class CancelReasonModel(
    val cancelReason: String,
    val userInteractionActionModel: UserInteractionActionModel
): UserInteractionActionModel(userInteractionActionModel.category, userInteractionActionModel.action, userInteractionActionModel.label, userInteractionActionModel.screenName)
