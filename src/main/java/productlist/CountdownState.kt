package productlist

import android.os.CountDownTimer
import app.address.util.MultiCountDownTimer
import com.solvelia.widget.productview.ProductView
import com.solvelia.widget.productview.ProductViewDataModel

/**
 * The countdown of one product card: ProductView keeps one per product id in its promotion map.
 * While it runs the card's quantity controls stay open; the timer (MultiCountDownTimer mode 0)
 * counts [remainingMillis] down and folds the controls away when it ends.
 */
class CountdownState(val productView: ProductView, val productModel: ProductViewDataModel) {

    /** The full span, the same as MultiCountDownTimer's default: 45 s with one tick a second. */
    var totalMillis: Long = DEFAULT_MILLIS
    var remainingMillis: Long = totalMillis
    var isFinished = false
    var timer: CountDownTimer? = null

    /**
     * Starts (or resumes) counting from [remainingMillis]; a running timer is replaced, so one
     * product never has two.
     */
    fun start() {
        timer?.cancel()
        timer = MultiCountDownTimer(0, remainingMillis, TICK_MILLIS, this).start()
    }

    companion object {
        const val DEFAULT_MILLIS = 45_000L
        const val TICK_MILLIS = 1_000L
    }
}
