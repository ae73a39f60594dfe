package analytics2

import app.ui5.AnalyticsEvent

data class UserInteractionErrorEvent(
    val action: String,
    val code: String?,
    val layer: String = "acme prime subscription",
    val label: String = "volver a intentar"
) : AnalyticsEvent() {
    // layer and label come before the code in the hash and the text form
    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + layer.hashCode()
        result = 31 * result + label.hashCode()
        // A null code contributes 0; all four properties equals compares are included.
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }

    /**
     * The label and the field name codigo differ from the class and property names, so log readers
     * must match this text.
     */
    override fun toString(): String =
        "UserInteractionErrorActionModel(action=$action, layer=$layer, label=$label, codigo=$code)"
}
