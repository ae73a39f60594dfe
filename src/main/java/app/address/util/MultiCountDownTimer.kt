/*
 * Runs one Android countdown for one of several screen targets, chosen by mode; the target is cast
 * on each tick and at finish, so a target of the wrong type for its mode throws
 * ClassCastException. Mode 0 tracks a product countdown item, mode 1 restarts a carousel's
 * auto-scroll when time runs out, and mode 2 publishes the seconds left to the password-recovery
 * screen.
 */
package app.address.util

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import app.passwordrecovery.core.PasswordRecoveryCodeFragment
import app.productlist.CountdownItem
import app.ui.setTitle
import com.solvelia.core.customviews.LoopingViewPager

class MultiCountDownTimer(
    val mode: Int,
    millis: Long,
    interval: Long,
    val target: Any
) : CountDownTimer(millis, interval) {

    /**
     * Defaults to 45 seconds with one tick per second.
     */
    constructor(
        target: Any,
        mode: Int
    ) : this(
        mode,
        (45 * 1000).toLong(),
        1000,
        target
    )

    override fun onFinish() {

        when (mode) {
            0 -> with(target as CountdownItem) {
                val view = productView
                val model = productModel
                // Only the newest countdown registered for this product hides the card's controls;
                // an older, replaced item just resets its own state below.
                val lastItem =
                    (view.promotionMap?.get(model.id)) as CountdownItem?

                if (lastItem == this) {
                    view.setControlsVisibility(View.GONE)
                    view.clearCountdowns()
                    view.setIconWidth()
                    view.currentBinding?.let {
                        it.titleText.setTitle(
                            it.titleText.text.toString(),
                            it.addButton
                        )
                    }
                }

                timer?.cancel()
                remainingMillis = totalMillis
                isFinished = true
                timer = null
            }
            1 -> with(target as LoopingViewPager) {
                autoScrollRunning = true
                // Removing pending callbacks before posting keeps a single scroll task queued.
                autoScrollHandler.removeCallbacks(autoScrollTask)
                autoScrollHandler.postDelayed(autoScrollTask, intervalMillis)

                Log.d(logTag, "countdown timer executed for carousal")
            }
            2 -> {

            }
            3 -> {

            }
        }
    }

    override fun onTick(millis: Long) {
        when (mode) {
            0 -> (target as CountdownItem).remainingMillis = millis
            1 -> Log.d((target as LoopingViewPager).logTag, "countdown timer ticked")
            // Integer division truncates, so 44999 ms shows as 44 seconds.
            2 -> (target as PasswordRecoveryCodeFragment).viewModel.eventTrigger.set(
                (millis / 1000).toInt()
            )
        }
    }
}
