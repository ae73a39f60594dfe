package analytics

import analytics2.ExpressActionEvent

/**
 * A user_interaction event of the onboarding carousel: the tapped banner's title goes out as the
 * sublayer and its type as the label, next to the action and layer names.
 */
class InteractionEvent(
    actionType: String,
    layerName: String,
    bannerTitle: String,
    bannerType: String
) : ExpressActionEvent(action = actionType, layer = layerName, sublayer = bannerTitle, label = bannerType)
