package app.core

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.app.i_2
import camerasession.CaptureSessionEntry
import checks.StateChecks
import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.data.k_2
import com.solvelia.ui.common.customerphonevalidation.PhoneNumberValidationResponse
import com.solvelia.ui.myaccount.changepassword.ChangePasswordApiService
import com.solvelia.ui.registration.tncbottomsheet.`TnCBottomSheetFragViewModel$acceptCiamTermsCondition$1`
import com.solvelia.widget.digitview.DigitTextView
import common.Checks
import compat.ContextDirs
import databinding.FragmentOtpBinding
import futures.FutureResultCallback
import gmsapi.ClientCall
import headerparsing.ByteReader
import headerparsing.EndOfDataException
import layoutnodes.NodeOrdering
import layoutnodes.NodeSortedSet
import layoutnodes.UiNode
import legacy.LegacyHelper
import location.GeofenceRemovalRequest
import location.LocationClient
import modelloading.AssetFetcherSource
import modelloading.AssetUriDataLoader
import modelloading.DataLoader
import modelloading.LoaderFactory
import modelloading.LoaderRegistry
import navigation.NavigationHelper
import app.ui.otp.OtpListener
import otpverification.OtpVerificationFragment
import phoneupdate.PhoneUpdateFragment
import phoneupdate.PhoneUpdateNavigator
import phoneupdate.PhoneUpdateViewModel
import phonevalidation.PhoneValidationError
import phonevalidation.PhoneValidationIdle
import phonevalidation.PhoneValidationLoading
import phonevalidation.PhoneValidationObserver
import sessionrepo.SessionRepository
import state.TrackedState
import tasks.TaskResultSource
import terms.TermsError
import terms.TermsIdle
import terms.TermsLoading
import terms.TermsStateObserver
import java.io.File
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One class plays many roles. kind records which constructor built it, and each method casts value
 * to the type its role stores. Calling a method meant for another kind fails with
 * ClassCastException.
 */
open class VariantHolder(@JvmField var value: Any?, @JvmField val kind: Int) : LoaderFactory, AssetFetcherSource,
    ClientCall, ByteReader, PhoneValidationObserver, OtpListener,
    TermsStateObserver, FutureResultCallback {

    constructor(changePasswordApiService: ChangePasswordApiService) : this(changePasswordApiService, 19)

    constructor(initialValue: Boolean) : this(AtomicBoolean(initialValue), 12)

    /**
     * Detects a restore from backup. The no-backup directory is never backed up, so a missing
     * marker file with non-empty preferences means the preferences came back from a backup, and
     * they are wiped.
     */
    constructor(context: Context) : this(context.getSharedPreferences("com.google.android.gms.appid", 0), 3) {
        val sharedPreferences = this.value as SharedPreferences
        val file: File = ContextDirs.getNoBackupFilesDir(context)
        val markerFile = File(file, "com.google.android.gms.appid-no-backup")
        if (!markerFile.exists()) {
            try {
                // createNewFile returns false if the file already appeared, so only the caller
                // that creates the marker goes on to check and clear.
                if (markerFile.createNewFile()) {
                    // Locks on this, the same monitor clearPrefs uses.
                    val empty: Boolean = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        clearPrefs()
                    }
                }
            } catch (exception: IOException) {
                // Level 3 is Log.DEBUG. A failure to create the marker is only logged, and the
                // stored state is kept.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + exception.message)
                }
            }
        }
    }

    constructor(customerDetailApiCallback: `TnCBottomSheetFragViewModel$acceptCiamTermsCondition$1`) : this(customerDetailApiCallback, 16)

    /**
     * kind picks the initial value. 5 gives a depth-ordered node set, 7 leaves value null, and 22
     * gives an empty Bundle. Any other kind gets one of two objects, chosen by API level 24.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            5 -> value = NodeSortedSet(NodeOrdering.comparator)
            7 -> {}
            22 -> value = Bundle()
            else -> value = if (Build.VERSION.SDK_INT >= 24) i_2() else LegacyHelper()
        }
    }

    constructor(byteBuffer: ByteBuffer) : this(byteBuffer, 6) {
        // This sets the buffer's own multi-byte order. readUnsignedShort assembles the bytes
        // itself and does not depend on it.
        byteBuffer.order(ByteOrder.BIG_ENDIAN)
    }

    // Big-endian: high byte first.
    @Throws(EndOfDataException::class)
    override fun readUnsignedShort(): Int {
        // The left read runs first, so bytes 0x12 then 0x34 give 0x1234 (4660). With one byte
        // left, that byte is consumed before the throw.
        return readUnsignedByte().toInt() shl 8 or readUnsignedByte().toInt()
    }

    override fun accept(firstArgument: Any?, secondArgument: Any?) {
        // The client comes first and the task source second, matching the casts. value holds the
        // geofence ids.
        val taskSource: TaskResultSource = secondArgument as TaskResultSource
        val client: LocationClient = firstArgument as LocationClient
        val ids: List<String> = this.value as List<String>
        // An empty id list fails this check before any request reaches the client.
        Checks.checkArgument("Geofences must contains at least one id.", !ids.isEmpty())
        client.removeGeofences(GeofenceRemovalRequest(ids, null, ""), taskSource)
    }

    override fun read(
       count: Int,
       buffer: ByteArray
    ): Int {
        val byteBuffer: ByteBuffer = this.value as ByteBuffer
        // Copies at most count bytes into the start of buffer and returns how many. -1 means
        // nothing was copied, which also happens when count is 0.
        val min: Int = Math.min(count, byteBuffer.remaining())
        if (min == 0) {
            return -1
        }
        byteBuffer[buffer, 0, min]
        return min
    }

    override fun createFetcher(
        assetManager: AssetManager,
        str: String
    ): e_2? {
        return k_2(assetManager, str, 1)
    }

    @Throws(EndOfDataException::class)
    override fun readUnsignedByte(): Short {
        val byteBuffer: ByteBuffer = this.value as ByteBuffer
        // Throws rather than returning a sentinel once the buffer is exhausted.
        if (byteBuffer.remaining() < 1) {
            throw EndOfDataException()
        }
        // Masking turns the signed byte into 0..255, so -1 becomes 255.
        return (byteBuffer.get().toInt() and 255).toShort()
    }

    override fun showLoading(loading: PhoneValidationLoading) {
        val viewModel: PhoneUpdateViewModel = this.value as PhoneUpdateViewModel
        viewModel.setIsLoading(true)
    }

    fun addNode(childNode: UiNode?) {
        // Only attached nodes may enter the set. A null node throws from the non-null assertion
        // first.
        if (!childNode!!.isAttached())
            StateChecks.throwIllegalState("DepthSortedSet.add called on an unattached node")
        (this.value as NodeSortedSet).add(childNode)
    }

    override fun onPhoneNumberValidated(idle: PhoneValidationIdle) {
        val viewModel: PhoneUpdateViewModel = this.value as PhoneUpdateViewModel
        // Loading is cleared first, so it ends even when no navigation follows.
        viewModel.setIsLoading(false)
        val customerPhNumberResponse: PhoneNumberValidationResponse = idle.response
        // Navigation needs a new unverified phone in the response and a set navigator. The
        // navigator must be a PhoneUpdateFragment.
        if (customerPhNumberResponse.newUnverifiedPhone != null) {
            val navigator: PhoneUpdateNavigator? = viewModel.getNavigator() as PhoneUpdateNavigator?
            if (navigator != null) {
                val newUnverifiedPhone: String = customerPhNumberResponse.newUnverifiedPhone
                val fragment: PhoneUpdateFragment = navigator as PhoneUpdateFragment
                val bundle: Bundle = Bundle()
                bundle.putString("newUnverifiedPhone", newUnverifiedPhone)
                bundle.putBoolean("fromEditPersonalDetails", fragment.fromEditPersonalDetailsLazy.value as Boolean)
                NavigationHelper.navigateWithArgs(fragment, bundle)
            }
        }
    }

    override fun onTermsAccepted(response: TermsIdle) {
        val callback: `TnCBottomSheetFragViewModel$acceptCiamTermsCondition$1` = this.value as `TnCBottomSheetFragViewModel$acceptCiamTermsCondition$1`
        callback.onApiCallSuccess(response.result)
    }

    override fun onTermsError(acceptCiamCAErrorResponse: TermsError) {
        val callback: `TnCBottomSheetFragViewModel$acceptCiamTermsCondition$1` = this.value as `TnCBottomSheetFragViewModel$acceptCiamTermsCondition$1`
        callback.onApiCallError(acceptCiamCAErrorResponse)
    }

    override fun onTermsLoading(loading: TermsLoading) {
        val callback: `TnCBottomSheetFragViewModel$acceptCiamTermsCondition$1` = this.value as `TnCBottomSheetFragViewModel$acceptCiamTermsCondition$1`
        callback.onInitApiCall()
    }

    override fun showError(errorType: PhoneValidationError) {
        val viewModel: PhoneUpdateViewModel = this.value as PhoneUpdateViewModel
        // Loading ends before a message is chosen. validationInProgress is reset at the end
        // whether or not a navigator is set.
        viewModel.setIsLoading(false)
        val navigator: PhoneUpdateNavigator? = viewModel.getNavigator() as PhoneUpdateNavigator?
        if (navigator != null) {
            val fragment: PhoneUpdateFragment = navigator as PhoneUpdateFragment
            (fragment.viewModelLazy.value as PhoneUpdateViewModel).onValidationError(errorType.details)
            // The error type's ordinal picks the message. Ordinal 4 shows the error's own message,
            // and 0, 2 and 5 each use their own string resource. Every other ordinal uses one
            // shared resource.
            val ordinal: Int = errorType.type.ordinal
            if (ordinal != 0) {
                if (ordinal == 2) {
                    val mViewModel: PhoneUpdateViewModel? = fragment.mViewModel
                    if (mViewModel != null) {
                        val errorMessage = mViewModel.errorMessage
                        if (errorMessage != null) {
                            errorMessage.i(fragment.getString(2132085713))
                        }
                    }
                } else if (ordinal != 4) {
                    if (ordinal != 5) {
                        val mViewModel: PhoneUpdateViewModel? = fragment.mViewModel
                        if (mViewModel != null) {
                            val errorMessage = mViewModel.errorMessage
                            if (errorMessage != null) {
                                errorMessage.i(fragment.getString(2132085244))
                            }
                        }
                    } else {
                        val mViewModel: PhoneUpdateViewModel? = fragment.mViewModel
                        if (mViewModel != null) {
                            val errorMessage = mViewModel.errorMessage
                            if (errorMessage != null) {
                                errorMessage.i(fragment.getString(2132084480))
                            }
                        }
                    }
                } else {
                    val mViewModel: PhoneUpdateViewModel? = fragment.mViewModel
                    if (mViewModel != null) {
                        val errorMessage = mViewModel.errorMessage
                        if (errorMessage != null) {
                            errorMessage.i(errorType.message)
                        }
                    }
                }
            } else {
                val mViewModel: PhoneUpdateViewModel? = fragment.mViewModel
                if (mViewModel != null) {
                    val errorMessage = mViewModel.errorMessage
                    if (errorMessage != null) {
                        errorMessage.i(fragment.getString(2132084466))
                    }
                }
            }
        }
        viewModel.validationInProgress.i(false)
    }

    override fun createLoader(registry: LoaderRegistry): DataLoader? {
        // This holder is also the AssetFetcherSource the loader uses to open assets.
        return AssetUriDataLoader(0, this.value as AssetManager, this)
    }

    fun verifyNullState() {
        this.value as TrackedState
        (null == null)
    }

    /**
     * Synchronized on this, matching the read in the context constructor. commit writes
     * synchronously.
     */
    @Synchronized
    fun clearPrefs() {
        (this.value as SharedPreferences).edit().clear().commit()
    }

    override fun onFailure(exception: Throwable) {
        // This session and every session listed before it are closed. Sessions listed after it
        // stay open. If it is not listed, every listed session is closed.
        val session: CaptureSessionEntry = this.value as CaptureSessionEntry
        session.finishClose()
        val repository: SessionRepository = session.repository
        // Close every session opened before this one.
        for (other in repository.getSessionsInOrder() as ArrayList<CaptureSessionEntry>) {
            if (other === session) {
                break
            }
            other.finishClose()
        }
        // The creating set is changed under repository.lock.
        synchronized(repository.lock) {
            (repository.creatingSessions as LinkedHashSet<Any?>).remove(session)
        }
    }

    override fun onInteractionListener() {
        val fragment: OtpVerificationFragment = this.value as OtpVerificationFragment
        val binding: FragmentOtpBinding? = fragment.mViewDataBinding
        if (binding != null) {
            val view: View? = binding.continueButton
            if (view != null) {
                val currentBinding: FragmentOtpBinding? = fragment.mViewDataBinding
                var enabled = false
                if (currentBinding != null) {
                    val digitTextView: DigitTextView? = currentBinding.otpDigits
                    if (digitTextView != null) {
                        val digits: String? = digitTextView.getDigits()
                        // Continue is enabled only when the digit count equals the configured
                        // integer resource. Missing binding parts leave it disabled.
                        if (digits != null && digits.length == fragment.getResources().getInteger(2131492956)) {
                            enabled = true
                        }
                    }
                }
                view.setEnabled(enabled)
            }
        }
        // Every interaction clears the OTP error text, even when the button is absent.
        fragment.obtainViewModel().otpError.i("")
    }

    override fun onOTPComplete(str: String) {
        (this.value as OtpVerificationFragment).onContinueClicked()
    }

    override fun onSuccess(obj: Any?) {
    }

    /**
     * The value comes before the key here, unlike putString.
     */
    fun putLong(value: Long, key: String) {
        (this.value as Bundle).putLong(key, value)
    }

    fun putString(key: String, value: String) {
        (this.value as Bundle).putString(key, value)
    }

    fun removeNode(childNode: UiNode?): Boolean {
        if (!childNode!!.isAttached())
            StateChecks.throwIllegalState("DepthSortedSet.remove called on an unattached node")
        return (this.value as NodeSortedSet).remove(childNode)
    }

    override fun skip(total: Long): Long {
        val byteBuffer: ByteBuffer = this.value as ByteBuffer
        // Clamped to the remaining bytes, so the result fits in an Int. Skipping 10 with 4
        // remaining moves 4 and returns 4, and 0 means end of data.
        val min: Int = Math.min(byteBuffer.remaining().toLong(), total).toInt()
        (byteBuffer as Buffer).position(byteBuffer.position() + min)
        return min.toLong()
    }

    override fun toString(): String {
        return when(kind){
            // Only the node-set kind prints its contents.
            5-> (this.value as NodeSortedSet).toString()
            else-> super.toString()
        }
    }

}
