/*
 * Implements the opt-in config lookup, the customer API state callbacks, the AppsFlyer conversion
 * listener and a growable Int slot map on one class, with each method casting delegate to the type
 * it needs. The constructors decide what delegate holds: the remote config repository with kind 8,
 * the API callback with kind 16, a four-byte buffer for kind 6, and a 128-slot array for kind 11.
 * Other kinds get null, unless the general constructor is given a delegate directly. No method
 * checks kind, so calling one whose cast does not match delegate throws ClassCastException.
 */
package view.tree

import android.content.SharedPreferences
import android.os.Build
import com.appsflyer.AppsFlyerConversionListener
import com.welderel.base.datamodels.notification.OptInNotificationModel
import com.welderel.base.notification.optin.OptInNotificationRemoteConfigHelper
import com.solvelia.SolveliaApplication
import helpers.StringBuilderAppender as Outlines
import customer.ApiStateHandler
import customer.CustomerDetailApiCallback
import customer.ErrorState
import customer.IdleState
import customer.LoadingState
import java.nio.ByteBuffer
import java.util.Arrays
import config.remote.RemoteConfigRepository as FirebaseRemoteConfigManager
import timber.log.Timber

// Shared implementation of several roles; [kind] selects the role and [delegate] holds its state.
open class MultiRoleHolder : OptInNotificationRemoteConfigHelper, ApiStateHandler, AppsFlyerConversionListener {
    @JvmField
    val kind: Int

    @JvmField
    var delegate: Any?

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    override fun getOptInNotificationModel(): OptInNotificationModel {
        val manager = delegate as FirebaseRemoteConfigManager
        // Resolves the model stored under the "OPT_IN_NOTIFICATION" key.
        return manager.getResolvedObject<OptInNotificationModel>("OPT_IN_NOTIFICATION")
    }

    /**
     * The idle state counts as success and passes its customer detail on, while loading maps to
     * the init call.
     */
    override fun onIdle(idle: IdleState) {
        (delegate as CustomerDetailApiCallback).onApiCallSuccess(idle.customerDetail)
    }

    override fun onError(error: ErrorState) {
        (delegate as CustomerDetailApiCallback).onApiCallError(error)
    }

    override fun onLoading(loading: LoadingState) {
        (delegate as CustomerDetailApiCallback).onInitApiCall()
    }

    override fun onAppOpenAttribution(map: Map<String, String>?) {}

    override fun onAttributionFailure(errorMessage: String?) {
        val message = Outlines.concat("AppsFlyer onAttributionFailure: ", errorMessage)
        Timber.e(message)
    }

    override fun onConversionDataFail(errorMessage: String?) {
        val message = Outlines.concat("AppsFlyer onConversionDataFail: ", errorMessage)
        Timber.e(message)
    }

    override fun onConversionDataSuccess(map: Map<String, Any>?) {
        // Checks the keys in order and keeps the first non-null value. For example, a map holding
        // only "af_sub1" to "abc" yields "abc".
        val referral = map?.get("deep_link_sub1") ?: map?.get("af_sub1") ?: map?.get("deep_link_value")
        val referralId = referral?.toString()
        // An empty id is never saved.
        if (referralId != null && referralId.length != 0) {
            (delegate as SolveliaApplication).appDataRepository.saveReferralId(referralId)
        }
    }

    // Int array map; Int.MIN_VALUE marks an unused slot.
    fun get(index: Int): Int {
        // An in-range index returns the stored value, including Int.MIN_VALUE for unused slots. An
        // index at or past the size makes the null assertion throw NullPointerException.
        val values = delegate as IntArray
        return (if (index >= values.size) null else values[index])!!
    }

    fun put(index: Int, value: Int) {
        // This value is rejected because it would be read back as an unused slot.
        if (value == Int.MIN_VALUE) {
            throw IllegalArgumentException("This implementation can not store -2147483648")
        }
        val values = delegate as IntArray
        if (values.size <= index) {
            // Grows to index plus 128. For example, a 128-slot array written at index 130 becomes
            // 258 slots, with the old values copied over and the new tail marked unused.
            val newSize = index + 128
            val grown = IntArray(newSize)
            System.arraycopy(values, 0, grown, 0, values.size)
            Arrays.fill(grown, (delegate as IntArray).size, newSize, Int.MIN_VALUE)
            delegate = grown
        }
        // Delegate is read again because the growth step may have replaced the array.
        val current = delegate as IntArray
        val previous = current[index]
        current[index] = value
    }

    constructor(firebaseRemoteConfigManager: FirebaseRemoteConfigManager) {
        kind = 8
        delegate = firebaseRemoteConfigManager
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // The buffer starts as four zero bytes.
            6 -> delegate = ByteBuffer.allocate(4)
            11 -> {
                val slots = IntArray(128)
                delegate = slots
                // The fill runs after the assignment but acts on the same array, so every slot
                // starts unused.
                Arrays.fill(slots, Int.MIN_VALUE)
            }
            else -> delegate = null
        }
    }

    constructor(customerDetailApiCallback: CustomerDetailApiCallback) {
        kind = 16
        delegate = customerDetailApiCallback
    }

}
