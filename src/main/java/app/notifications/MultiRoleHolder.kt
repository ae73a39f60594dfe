/*
 * Bundles several unrelated roles into one class, with kind choosing which role an instance plays.
 * As a Sink it passes each value to a held Kotlin function, and as an RxJava Function it zips a
 * list of observable sources with a held combiner. As a phone-validation state visitor it drives a
 * PhoneValidationViewModel when kind is 17, or a PhoneOtpViewModel for any other kind, through the
 * loading, idle and error states. Before a role's methods are called, target must hold the type
 * that role casts it to.
 */
package app.notifications

import android.view.accessibility.AccessibilityNodeInfo
import app.address.util.MultiCountDownTimer as CountDownHelper
import io.reactivex.functions.Function
import app.functional.Sink
import app.myaccount.PhoneValidationBottomSheet
import phonevalidation.PhoneValidationNavigator
import app.myaccount.PhoneValidationViewModel
import phonevalidation2.PhoneOtpViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import phonevalidation.ErrorState
import phonevalidation.IdleState
import phonevalidation.InitialState
import phonevalidation.PhoneValidationStateVisitor
import app.ui.helpers.BottomSheetHelper
import java.util.ArrayDeque
import java.util.HashMap

class MultiRoleHolder : Sink, Function<Any, Any>, PhoneValidationStateVisitor {

    // Selects which of the roles below this instance plays.
    val kind: Int
    /**
     * Mutable because animateValue (MultiRoleHolderLibraryRoles) replaces the held value.
     */
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Leaves target null, so it has to be assigned before any role method runs.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 6 pairs with accept, which invokes this function as target.
     */
    constructor(function: Function1<*, *>) {
        this.kind = 6
        this.target = function
    }

    /**
     * Kind 16 holds the list used by the transcoder lookups, and kind 1 the buffer pool deque (the
     * library kinds 3, 4, 20 and 26 stand in MultiRoleHolderLibraryRoles).
     */
    constructor(kind: Int) {
        this.kind = kind
        // Any kind other than 16 or 1 starts with an empty HashMap as target.
        when (kind) {
            16 -> this.target = ArrayList<Any>()
            1 -> this.target = ArrayDeque<Any>()
            else -> {
                this.target = HashMap<Any, Any>()
                HashMap<Any, Any>()
            }
        }
    }

    /**
     * Throws ClassCastException unless target is a one-argument Kotlin function.
     */
    override fun accept(t: Any?) {
        (this.target as Function1<Any?, Any?>).invoke(t)
    }

    /**
     * Each zipped item is built from one item per source, in list order, and the zip ends when the
     * shortest source completes; with delayError false, the first source error ends the stream at
     * once.
     */
    override fun apply(t: Any): Any {
        return Observable.zipIterable(t as List<ObservableSource<Any>>,
            this.target as Function<Array<Any>, Any>, false, Observable.bufferSize())
    }

    override fun visitInitial(initial: InitialState) {
        when (this.kind) {
            17 -> (this.target as PhoneValidationViewModel).setIsLoading(true)
            else -> (this.target as PhoneOtpViewModel).setIsLoading(true)
        }
    }

    override fun visitIdle(idle: IdleState) {
        when (this.kind) {
            17 -> {
                val viewModel = this.target as PhoneValidationViewModel
                viewModel.setIsLoading(false)
                // A missing navigator just skips showing the sheet; the loading flag is already
                // cleared.
                val nav = viewModel.getNavigator() as PhoneValidationNavigator?
                nav?.let { BottomSheetHelper.showSheetFromHostWithArgs(it as PhoneValidationBottomSheet, null) }
            }
            else -> {
                val viewModel = this.target as PhoneOtpViewModel
                viewModel.setIsLoading(false)
                val timerRef = viewModel.countDownTimer
                // Cancels the old countdown before replacing it, so two timers never run at once;
                // storing the new timer on the view model lets the next idle state cancel it too.
                timerRef?.cancel()
                CountDownHelper(viewModel, 3).also { viewModel.countDownTimer = it }.start()
            }
        }
    }

    override fun visitError(e: ErrorState) {
        when (this.kind) {
            17 -> {
                val viewModel = this.target as PhoneValidationViewModel
                viewModel.setIsLoading(false)
                val nav = viewModel.getNavigator() as PhoneValidationNavigator?
                if (nav != null) {
                    val sheet = nav as PhoneValidationBottomSheet
                    val sheetViewModel = sheet.getViewModel()
                    val errorModel = e.errorModel
                    if (errorModel != null) {
                        val analytics = sheetViewModel.appAnalyticsManager
                        // Falls back to the error title, then to an empty string, so the analytics
                        // call never gets null.
                        val subMessage = errorModel.operationalInformation?.message?.subMessage
                            ?: (errorModel.title ?: "")
                        val title = errorModel.title
                        analytics.logBackendError(
                            "load",
                            "ciam",
                            subMessage,
                            errorModel.analyticsErrorCode,
                            title ?: "",
                            if (errorModel.requestUrl.length < 100) errorModel.requestUrl
                            else errorModel.requestUrl.take(100),
                            errorModel.httpMethod
                        )
                    }
                    // Error ordinals 0, 2 and 5 each map to their own string resource, and ordinal
                    // 4 shows the raw errorCause; every other ordinal gets the shared fallback
                    // string.
                    when (e.type.ordinal) {
                        0 -> sheet.mViewModel.errorMessage?.set(sheet.getString(2132084466))
                        2 -> sheet.mViewModel.errorMessage?.set(sheet.getString(2132085713))
                        4 -> sheet.mViewModel.errorMessage?.set(e.errorCause)
                        5 -> sheet.mViewModel.errorMessage?.set(sheet.getString(2132084480))
                        else -> sheet.mViewModel.errorMessage?.set(sheet.getString(2132085244))
                    }
                }
                viewModel.isLoading.set(false)
            }
            else -> {
                val viewModel = this.target as PhoneOtpViewModel
                viewModel.setIsLoading(false)
                // Publishes the error cause to the OTP screen before reporting analytics for the
                // same state.
                viewModel.mutableErrorMessage.value = e.errorCause
                PhoneOtpViewModel.reportErrorAnalytics(viewModel, e)
            }
        }
    }

    companion object {
        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): MultiRoleHolder {
            // Always builds non-hierarchical collection info and wraps it as target under kind 8.
            return MultiRoleHolder(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode),
                8
            )
        }
    }
}
