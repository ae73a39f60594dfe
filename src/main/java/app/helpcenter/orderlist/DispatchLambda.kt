/*
 * Builds one zero-argument function whose body is chosen by an integer variant, so a single class
 * can act as several small suppliers. Depending on the variant, it returns a view model store
 * owner taken from a FragmentOwnerLambda, an input method manager, an input connection, a
 * coroutine scope or a color. Other variants launch the Assurance activity or re-invoke another
 * DispatchLambda. The receiver is untyped and each branch casts it to the type that branch needs,
 * so a receiver paired with the wrong variant fails with ClassCastException when invoked, not when
 * constructed.
 */
package app.helpcenter.orderlist

import android.content.Context
import android.content.Intent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics6.JobHolder
import app.injection.FragmentComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.BuildersKt
import app.repo.CoroutineScopeKt
import app.ui.nodes.DensityScale
import app.ui5.AdobeLogger
import com.adobe.marketing.mobile.assurance.internal.ui.AssuranceActivity
import com.adobe.marketing.mobile.e_2
import com.adobe.marketing.mobile.x_2
import kotlin.jvm.functions.Function0
import colorstate.SelectionColorState
import color.ColorSource
import color.ColorUtils
import input.InputHost
import assurance.AssurancePresentable
import dispatch.DispatcherProvider
import colorselection.ColorSelectionState

/**
 * Any variant outside 0 to 6 falls to the last branch, which expects a ColorSelectionState
 * receiver.
 */
class DispatchLambda(
    private val receiver: Any?,
    private val variant: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        val any = receiver
        return when (variant) {
            // The cast succeeds only when the chosen FragmentOwnerLambda type returns an object
            // that is a ViewModelStoreOwner.
            0 -> (any as FragmentOwnerLambda).invoke() as ViewModelStoreOwner
            1 -> {
                val fragment = ((any as FragmentComponent).densityScale as DensityScale).context
                // The manager is looked up on the context reached through the component's density
                // scale, so it belongs to that context.
                fragment.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            // false is the fullEditor flag, so the connection is a dummy connection for the host's
            // view rather than a full editor.
            2 -> BaseInputConnection(
                (any as InputHost).view,
                false
            )
            3 -> {
                val dispatchers = Dispatchers.defaultDispatcher
                // Coroutine context plus replaces elements that share a key, so where the
                // dispatcher, BuildersKt.context() and the receiver's job carry the same key, the
                // later one wins.
                CoroutineScopeKt.createCoroutineScope(
                    DispatcherProvider.dispatcher.plus(BuildersKt.context()).plus(
                            (any as JobHolder).job
                                    as x_2
                    )
                )
            }
            4 -> {
                val presentable = any as AssurancePresentable
                presentable.host.activity.javaClass
                val context: Context? = e_2.h()
                // The intent uses the context from e_2.h() rather than an activity, and
                // FLAG_ACTIVITY_NEW_TASK lets it be started from a non-activity context.
                val intent = Intent(context, AssuranceActivity::class.java)
                intent.addFlags(65536)
                intent.addFlags(131072)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val launched = if (context != null) {
                    context.startActivity(intent)
                    Unit
                } else {
                    null
                }
                // launched is null only when no context was available, which is the one case that
                // logs; the branch returns Unit either way.
                if (launched == null) {
                    AdobeLogger.e("Assurance", "AssuranceFloatingButton", "Failed to launch Assurance activity on floating button tap. Host application is null")
                }
                Unit
            }
            5 -> ((any as ColorUtils) as ColorSource).color
            6 -> {
                (any as DispatchLambda).invoke()
                Unit
            }
            else -> {
                // The source's color is returned only when the packed value is neither the
                // packed-NaN marker nor unspecified; otherwise the result is null, so callers must
                // accept null.
                val colorSelectionState = any as ColorSelectionState
                val colorState = colorSelectionState.colorState
                // 9205357640488583168 is two NaN floats packed into one long
                if (colorState.value.packedValue != 9205357640488583168L &&
                    !SelectionColorState.isUnspecified(colorState.value.packedValue)) {
                    val colorSource = colorSelectionState.source
                    colorState.value.packedValue
                    colorSource.color
                } else {
                    null
                }
            }
        }
    }

    constructor(colorAndDensity: ColorUtils, index: Long) : this(colorAndDensity, 5)
}
