// Library-internal roles that the shrinker merged into app.dispatch4.SwitchDispatcher: Firebase component
// registration (processRegistrar, create: executors, installations and performance registrars), the sRGB
// transfer curves of a colour-space connector (applyTransferCurve, kinds 27 and 28), Urban Airship component
// suppliers (get: push manager, channel, module and session records), and Crashlytics' settings-failure log and
// report-enqueue continuation (onFailure, then). Moved here unchanged; the served libraries (or their stand-ins)
// do this work and only their own code reached these members. Out of the build (out-of-build.txt).

package app.dispatch4

import airship.modules.AirshipModuleProvider
import android.util.Log
import app.graphics.TransferCurve
import app.util.format.RecordHolder
import com.google.android.gms.tasks.Task
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.RestrictedComponentContainer
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import com.urbanairship.UAirship
import crashlytics.CrashlyticsLogger
import crashlytics.report.CrashReport
import java.io.File
import app.graphics.TransferCurveFunction
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrarProcessor
import app.address.util.parseErrorResponse
import app.common.ErrorType
import app.config.ConfigCallback
import app.functional.Mapper
import app.home.HomeErrorType
import app.messaging.MessageCallback
import app.orders.state.OrderErrorType
import app.request.RequestErrorType
import app.response.ResponseListener
import app.search.ui.SearchErrorType
import app.values.ValueListener
import app.values.ValueSource
import core.mobile.address.ShippingAddressRepository
import core.mobile.payment.api.PaymentRepository
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.LinkedHashMap
import network.ServerException
import io.reactivex.Observable
import report.data.ReportData
import report.holder.ReportHolder
import retrofit2.HttpException
import ui.state.UiErrorType

internal class SwitchDispatcherLibraryRoles(val kind: Int) {
    override fun processRegistrar(componentRegistrar: ComponentRegistrar): List<Component<*>> {
        return componentRegistrar.components
    }

    override fun create(container: ComponentContainer): Any {
        // Kinds 4 to 8 map to fixed executors or registrars, and every other kind builds the
        // performance component. The cast throws if the container is not a
        // RestrictedComponentContainer.
        return when(kind) {
            4 -> ExecutorsRegistrar.BG_EXECUTOR.get()
            5 -> ExecutorsRegistrar.BLOCKING_EXECUTOR.get()
            6 -> ExecutorsRegistrar.LITE_EXECUTOR.get()
            7 -> UiExecutor.INSTANCE
            8 -> FirebaseInstallationsRegistrar.a(container as RestrictedComponentContainer)
            else -> FirebasePerfRegistrar.a(container as RestrictedComponentContainer)
        }
    }

    override fun applyTransferCurve(value: Double): Double {
        return when (kind) {
            27 -> {
                val absX = if (value < 0.0) -value else value
                // At or above the threshold the power branch applies, and below it the input is
                // scaled linearly. 1 / 0.07739938080495357 is 12.92, so for example 0.001 maps to
                // 0.01292.
                val linearized = if (absX >= 0.0031308049535603718) { (Math.pow(absX,
                    0.4166666666666667
                ) - 0.05213270142180095) / 0.9478672985781991 }
                else { absX / 0.07739938080495357 }

                // copySign makes the curve odd: -0.5 maps to minus the result for 0.5, so negative
                // inputs are handled by mirroring.
                Math.copySign (linearized, value);
            }
            28 -> {
                val absX = if (value < 0.0) -value else value
                // Input 0.02 is below 0.04045, so it gives 0.02 * 0.07739938080495357, about
                // 0.00155. Input 1.0 gives (0.9478... + 0.0521...)^2.4, which is 1.0.
                val linearized = if (absX >= 0.04045) { Math.pow (0.9478672985781991 * absX + 0.05213270142180095, 2.4) } else { (absX * 0.07739938080495357) }

                Math.copySign (linearized, value);
            }
            else -> TransferCurve.interpolate (TransferCurve.table, value)
        }
    }

    override fun get(): Any {
        return when(kind) {
            // Kinds 15 and 18 both return the push manager. UAirship.shared() is read on each call
            // rather than cached.
            15 -> UAirship.shared().pushManager
            16 -> UAirship.shared().channel
            18 -> UAirship.shared().pushManager
            19 -> {
                val module = UAirship.shared().airshipModule
                val clock = module.clock
                AirshipModuleProvider(module, clock)
            }
            else -> {
                // Every kind not listed builds a new RecordHolder from the current session and its
                // clock.
                val session = UAirship.shared().session
                val clock = session.clock
                RecordHolder(session, clock)
            }
        }
    }

    override fun onFailure(exception: Exception) {
        // The failure is only logged and not rethrown, so callers see no exception.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
    }

    /**
     * The returned value reports only whether enqueueing succeeded. A failed file delete is logged
     * as a warning but still returns true.
     */
    override fun then(task: Task<CrashReport>): Boolean {
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful, so it does not throw here.
            val report: CrashReport = task.getResult();

            val logger: CrashlyticsLogger = CrashlyticsLogger.defaultInstance

            logger.logDebug("Crashlytics report successfully enqueued to DataTransport: " +
                    report.reportName)

            val reportFile: File = report.reportFile
            val didDelete: Boolean = reportFile.delete()
            if (didDelete) {
                logger.logDebug("Deleted report file: " + reportFile.path)
            } else {
                logger.logWarning("Crashlytics could not delete report file: " + reportFile.path, null);
            }
            return true
        } else {
            Log.w("FirebaseCrashlytics",
                "Crashlytics report could not be enqueued to DataTransport",
                task.getException());
            return false
        }
    }
}

// Library-internal roles that the shrinker merged into SwitchDispatcher: an HTTP client's redirect resolver (the
// Location header of a 3xx answer), and an empty value-source result callback, with the listener interfaces they
// implement (ValueListener, ResponseListener, MessageCallback, ConfigCallback). Moved here unchanged; the served
// library does this work and only its own code reached these roles. Out of the build (out-of-build.txt).
// The class header carried these supertypes: ValueListener, Mapper, ResponseListener,
//     MessageCallback, ConfigCallback
private class SwitchDispatcherLibraryRoles(val kind: Int) : ValueListener, ResponseListener, MessageCallback, ConfigCallback {

    override fun resolveRedirect(
        code: Int,
        headers: LinkedHashMap<String, String>,
        redirectKey: String
    ): String? {
        // Integer division accepts any code from 300 to 399. The header lookup is exact-case
        // because LinkedHashMap keys are case-sensitive.
        return if (code / 100 == 3) {
            headers["Location"]
        } else {
            // A non-3xx code, or a 3xx without a Location entry, yields null.
            null
        }
    }

    override fun onResult(source: ValueSource) {
    }
}
