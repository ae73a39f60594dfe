package onboarding

import android.media.MediaPlayer
import com.solvelia.ui.onboarding.OnBoardingActvity

/**
 * Moves on from the onboarding video once it has played to its end: the activity marks
 * onboarding seen and opens home.
 */
class OnBoardingCompletionListener(
    private val activity: OnBoardingActvity
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        activity.navigateToHome()
    }
}
