/*
 * Plays a bundled onboarding video full screen, then marks onboarding as seen and opens the home
 * screen. onCreate starts playback and hands a completion listener this activity. If any step of
 * that setup throws, it goes home at once. onPause and onResume share savedPosition, so the video
 * goes on from where it stopped rather than from the start. navigateToHome is the only exit path
 * in this class, and it returns early once the activity is finishing, so a second call does not
 * launch home twice.
 */
package com.solvelia.ui.onboarding

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.VideoView
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.core.base.BaseActivity
import com.solvelia.core.base.BaseViewModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import app.ui.base.CartMode
import onboarding.FeatureViewModel
import onboarding.OnBoardingCompletionListener
import app.ui5.SessionNavigator

class OnBoardingActvity : BaseActivity() {

    private var videoView: VideoView? = null

    lateinit var onBoardingViewModel: FeatureViewModel

    private var savedPosition = 0

    @javax.inject.Inject
    lateinit var iPrefrenceHelper: IPrefrenceHelper

    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.activity_onboarding

    override fun getViewModel(): BaseViewModel {
        return onBoardingViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fullscreen flag goes on the window before the base class's onCreate runs.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        // This field is what onPause and onResume act on; it is null if the layout has no view
        // with this id, and both lifecycle methods then do nothing.
        videoView = findViewById(R.id.videoView)

        try {
            val frameLayout = FrameLayout(this@OnBoardingActvity)
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            frameLayout.layoutParams = layoutParams
            val videoView = findViewById<VideoView>(R.id.videoView)
            videoView.setVideoURI(Uri.parse("android.resource://$packageName/" + R.raw.solvelia_onboarding))
            videoView.setOnCompletionListener(OnBoardingCompletionListener(this@OnBoardingActvity))
            videoView.start()
        } catch (e: Exception) {
            // Any failure while setting up playback skips the video and leaves for home, so the
            // user is never held on a screen with no video.
            navigateToHome()
        }

    }

    override fun onPause() {
        super.onPause()
        videoView?.let {
            // currentPosition is in milliseconds; pausing at 4200 stores 4200 and onResume seeks
            // back there. Before the first pause it is 0, so the first resume starts from the
            // beginning.
            savedPosition = it.currentPosition
            it.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        videoView?.let {
            it.seekTo(savedPosition)
            it.start()
        }
    }

    fun navigateToHome() {
        if (isFinishing) return

        // The flag is written before leaving, since this activity finishes right after the launch.
        iPrefrenceHelper.setisOnBoardingIsSeen(true)

        SessionNavigator.launchActivity(
            this,
            CartMode.HOME,
            true,
            Bundle(),
        )
        finish()
    }

}
