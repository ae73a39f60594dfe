package app.home

import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDismissListener
import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage

/**
 * Tracks the promotion pop-ups (in-app messages) shown over the home screen: a tap on one is the
 * popup-promotion click; its showing and its closing are logged as views and closes of the same
 * pop-up.
 */
class InAppMessageListener(val fragment: HomeFragment) : FirebaseInAppMessagingImpressionListener,
    FirebaseInAppMessagingClickListener, FirebaseInAppMessagingDismissListener {

    override fun impressionDetected(inAppMessage: InAppMessage) {
        fragment.homeAnalyticsManager.logUserInteraction("user_interaction", "view", "popup_promotion")
    }

    override fun messageClicked(inAppMessage: InAppMessage, action: Action) {
        fragment.trackPopupPromotionClick()
    }

    override fun messageDismissed(inAppMessage: InAppMessage) {
        fragment.homeAnalyticsManager.logUserInteraction("user_interaction", "close", "popup_promotion")
    }
}
