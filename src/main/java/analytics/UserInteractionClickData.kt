package analytics

import analytics2.ExpressActionEvent

/**
 * A user-interaction click as the address screens describe it: the action, the layer the click
 * belongs to, the layer on screen (the sublayer, empty when not given) and the label of what was
 * clicked.
 */
class UserInteractionClickData(
    eventAction: String,
    tiltedLayer: String,
    currentLayer: String = "",
    tiltedLabel: String
) : ExpressActionEvent(
    action = eventAction,
    layer = tiltedLayer,
    sublayer = currentLayer,
    label = tiltedLabel
)
