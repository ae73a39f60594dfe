package app.async

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import app.adapter.AdapterConfig
import app.adapter.AdapterHolder
import app.animation.AnimationFormat
import app.bitmap.BitmapRequest
import app.callback2.AddressFormTheme
import app.callback2.ConfigHolder
import app.callback2.MultiCallbackAdapter
import app.components.LazyValue
import app.destination.TransportDestination
import app.exceptions.ErrorNotImplementedException
import io.reactivex.functions.Function
import app.functions.Consumer
import app.handlers.ClickHandler
import app.images.Composer
import app.passwordrecovery.core.PasswordRecoveryIdle
import app.runtime.Composer
import app.transport.ContentType
import app.transport.Listener
import com.solvelia.ui.passwordRecovery.PasswordRecoveryResponseModel

open class FeatureFlag(val flagId: Int) : Consumer, ClickHandler,
    Function, Listener, AnimationFormat, Composer {

    companion object {
        /**
         * enabled is read before update(), so the refreshed config only affects later calls.
         */
        fun showFragment(activity: Activity) {
            val isForceUpdateRequired = ConfigHolder
                .getInstance()
                .getConfig()
                .enabled

            ConfigHolder.getInstance().update()

            if (isForceUpdateRequired) {
                // The activity must be a FragmentActivity, or this cast throws.
                val fragmentManagerSg = (activity as FragmentActivity).supportFragmentManager
                // The shared adapter is created at most once under the class lock. Its target is
                // filled in outside the lock.
                val adapter = synchronized(MultiCallbackAdapter::class.java) {
                    var INSTANCE = MultiCallbackAdapter.INSTANCE
                    if (INSTANCE == null) {
                        INSTANCE = MultiCallbackAdapter(0)
                        INSTANCE.target = null
                        MultiCallbackAdapter.INSTANCE = INSTANCE
                    }
                    INSTANCE
                }

                if (adapter.target == null) {
                    adapter.target = AddressFormTheme()
                } // Instanciar si es null

                fragmentManagerSg.Z(adapter.target as AddressFormTheme, true)
            }
        }
    }

    /**
     * This constructor always uses flagId 2. Holder 0 is built only when "json" is a supported
     * encoding, while holder 1 is always built. Neither is kept.
     */
    constructor(context: Context, adapterConfig: AdapterConfig) : this(2) {
        val key = TransportDestination.INSTANCE
        Composer.initialize(context)
        val factory = Composer.getInstance().newFactory(key)
        if (TransportDestination.SUPPORTED_ENCODINGS.contains(ContentType("json"))) {
            LazyValue(AdapterHolder(factory, 0))
        }
        LazyValue(AdapterHolder(factory, 1))
    }

    /**
     * Only flagId 4 maps to PasswordRecoveryIdle. Any other id casts the input to ByteArray?, so
     * other input types throw ClassCastException.
     */
    override fun apply(t: Any?): Any? =
        when (flagId) {
            4 -> PasswordRecoveryIdle(t as PasswordRecoveryResponseModel)
            else -> t as ByteArray?
        }

    override fun onComplete() {}

    /**
     * This always throws. A null value gives a null message and a NullPointerException as the
     * cause.
     */
    override fun onError(value: Any?) {
        val throwable = value as Throwable?
        throw ErrorNotImplementedException(throwable?.message, throwable ?: NullPointerException())
    }

    /**
     * This throws NameNotFoundException when the package is not installed.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? =
        packageManager.getPackageInfo(
            packageName, PackageManager.GET_SIGNATURES
        ).signatures

    override fun onImageLoaded(request: BitmapRequest, bitmap: Bitmap) {}
}
