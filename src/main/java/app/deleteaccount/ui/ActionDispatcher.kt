/*
 * Routes one argument to an action chosen by kind, casting target and argument to the types that
 * action needs: it shows an error on the delete-account input field, logs a purchase event to
 * Firebase Analytics, passes a failure to a save-card listener, or, for any other kind, builds
 * certificate pins from a Firestore snapshot. A target or argument of the wrong type throws
 * ClassCastException; otherwise invoke returns Unit.
 */
package app.deleteaccount.ui

import android.os.Bundle
import app.analytics7.FirebaseAnalyticsManager
import com.google.firebase.firestore.QuerySnapshot
import app.databinding.AbstractInputFormBinding
import app.network.ssl.SslConfigModel
import com.solvelia.SolveliaApplication
import com.solvelia.customer.deleteaccount.DeleteAccountFragment
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import okhttp3.CertificatePinner
import timber.log.Timber
import kotlin.collections.ArrayList

class ActionDispatcher(
    private val target: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kind 1 and every value other than 0, 2 and 3 take the else branch.
        when (this.kind) {
            0 -> {
                val fragment = target as DeleteAccountFragment
                // The binding is cast as nullable, so with no binding or no input layout nothing
                // is shown.
                val errorMessage = p1 as String
                (fragment.mViewDataBinding as AbstractInputFormBinding?)?.inputLayout?.isErrorEnabled = true
                (fragment.mViewDataBinding as AbstractInputFormBinding?)?.inputLayout?.error = errorMessage
            }
            2 -> {
                val analyticsManager = target as FirebaseAnalyticsManager
                val params = p1 as Bundle
                Timber.d("Event: purchase\nParams: $params")
                analyticsManager.firebaseAnalytics.logEvent("purchase", params)
            }
            3 -> {
                val lambda = target as PaymentUtils.SaveCardApiListener?
                val t = p1 as Throwable
                // A null listener skips the callback without error.
                lambda?.onFailure(t)
            }
            else -> {
                val solveliaApplication = target as SolveliaApplication
                val remoteConfig = p1 as QuerySnapshot
                val application = SolveliaApplication.applicationScope

                // Pinning happens only if the snapshot holds an ssl_enable document with enable
                // true; documents are read in snapshot order, so a later one overrides an earlier
                // one.
                var sslEnable = false
                val sslConfigList = ArrayList<SslConfigModel>()
                for (i in remoteConfig) {
                    val sslKey = i.id
                    if (sslKey == "ssl_config") {
                        // Each config entry needs enable, keys and domain with these types, or the
                        // cast throws.
                        val configMap = i.data as HashMap<*, *>
                        val configList =
                            configMap["configs"] as List<Map<String, Any>>
                        for (sslConfigItem in configList) {
                            val enable = sslConfigItem["enable"] as Boolean
                            val keys = sslConfigItem["keys"] as List<String>
                            val domain = sslConfigItem["domain"] as String

                            sslConfigList.add(SslConfigModel(enable, domain, keys))
                        }
                    } else if (sslKey == "ssl_enable") {
                        val sslEnableModel = i.data as HashMap<*, *>
                        sslEnable = sslEnableModel["enable"] as Boolean
                    }
                }
                if (sslEnable) {
                    val certificatePinnerBuilder = CertificatePinner.Builder()
                    // Only enabled entries count, and each key becomes a pin "sha256/<key>" for
                    // its domain, so two keys for one domain give two pins.
                    for (i in sslConfigList.asSequence().filter { it.enable }) {
                        for (key in i.keyList) {
                            certificatePinnerBuilder.add(i.domain, "sha256/$key")
                        }
                    }
                    // With no pins the existing certificatePinner is kept, but the app component
                    // is still rebuilt and injected.
                    if (certificatePinnerBuilder.build().pins.isNotEmpty()) {
                        solveliaApplication.certificatePinner = certificatePinnerBuilder.build()
                    }
                    solveliaApplication.buildAppComponent().inject(solveliaApplication)
                }
            }
        }

        return Unit
    }
}
