/*
 * Gathers unrelated operations that mostly work on one untyped delegate field: both constructors
 * fill it with an object, and most methods cast it back to the type they need before acting. Only
 * that cast links a method to what the delegate holds, so a method run on an instance holding
 * another kind of object fails with a ClassCastException. updateDocumentTypes drains a concurrent
 * map into batched SQL updates. addEventListener tries a direct registration before handing off to
 * a fallback. The keyboard and focus helpers read a view from the same field.
 */
package wrapper

import Ae.StatusMessageView
import L7.X_2
import L7.n_2
import Pl.t_2
import android.content.ContentResolver
import android.content.Context
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.viewpager2.widget.ViewPager2
import view.tree.i0_2
import app.typeface.A_2
import app.typeface.F_2
import app.typeface.G_2
import app.typeface.u_2
import app.typeface.v_2
import com.google.android.gms.internal.measurement.Y_2
import com.google.android.gms.internal.measurement.l0_2
import com.solvelia.customer.model.CustomerDetail
import d2.p_2
import app.ui5.SessionNavigator
import app.dialpad.r_2
import app.passwordrecovery.core.PasswordRecoveryCodeFragment
import app.passwordrecovery.core.PasswordRecoveryError
import app.passwordrecovery.core.PasswordRecoveryIdle
import app.passwordrecovery.core.PasswordRecoveryInitial
import app.passwordrecovery.core.PasswordRecoveryStateListener
import app.passwordrecovery.core.PasswordRecoveryViewModel
import ia.x_2
import ia.y_2
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import app.callback2.E0_2
import app.ui.base.CartMode
import r8.f0_2
import r8.n0
import r8.q0_2
import r8.v1_2
import r8.z1_2
import androidx.compose.runtime.State
import app.handlers.CustomerViewModel
import app.handlers.ResponseCallback
import z.m_2

/*
 * Roles of wrapper.ObjectDelegate that belong to libraries, moved here unchanged: the shrinker merged them into
 * the project holder. Google Analytics measurement (event logging with an app id, event-listener registration,
 * zza), Glide (transition factory by data source, content-URI data fetcher), Firestore (batched document-type
 * UPDATE of remote_documents), the emoji2 font-load state read by Compose text, RxJava (completion),
 * typeface/font factory, Play services tasks (then) and a binder proxy (onCanceled), ViewPager2 accessibility
 * page action (l), the measurement consent status parser (fromString), AndroidX core's soft-keyboard controller
 * (hideKeyboard, requestFocusOnView: hide and show of SoftwareKeyboardControllerCompat) and the constructors of those roles
 * (Firestore pending map, API-level implementations, CameraX camera-device compat). The served libraries do this
 * work and only their own code reaches these roles. Kept out of the build.
 */
internal abstract class ObjectDelegateLibraryRoles {
    @JvmField
    var delegate: Any? = null

    /**
     * Chooses the delegate by a numeric code. Code 10 makes the empty concurrent map that
     * updateDocumentTypes drains. Code 19 picks eh.a_2 on API 28 and up and ei.a_2 below, both
     * given 29. Any other code uses Ik.e_2.a().
     */
    constructor(type: Int) {
        when (type) {
            10 -> delegate = ConcurrentHashMap<Any?, Any?>()
            19 -> delegate = if (Build.VERSION.SDK_INT >= 28) eh.a_2(29)
            else ei.a_2(29)
            else -> delegate = Ik.e_2.a()
        }
    }

    /**
     * Chooses the camera wrapper by API level. On 28 and up the handler is not used. On 24 to 27
     * and below 24 it is first passed through z.n_2.
     */
    constructor(device: CameraDevice, handler: Handler?) {
        if (Build.VERSION.SDK_INT >= 28) {
            delegate = m_2(Objects.requireNonNull<CameraDevice?>(device), null)
        } else if (Build.VERSION.SDK_INT >= 24) {
            delegate = z.l(device, z.n_2(handler))
        } else {
            delegate = E0_2(device, z.n_2(handler))
        }
    }

    /**
     * An empty or null app id drops the event; when a host is present, the event name is written
     * to the host's log with a note. Otherwise the event and bundle are handed to service.b().J
     * inside an i0_2 built with 12 and false.
     */
    override fun a(appId: String?, eventName: String?, bundle: Bundle?) {
        val service = this.delegate as v1_2
        if (TextUtils.isEmpty(appId)) {
            val host = service.o
            // With no host, a missing app id drops the event without any log entry.
            if (host != null) {
                val log = host.i
                f0_2.j(log)
                log.j.b(eventName, "AppId not known when logging event")
            }
        } else {
            service.b().J(i0_2(this, appId, eventName, bundle, 12, false))
        }
    }

    /**
     * A memory-cache source gets the shared p5.b.d. Any other source, null included, gets one
     * p5.a_2 that is created on first use, stored in the delegate and returned again on later
     * calls.
     */
    override fun b(dataSource: W4.a_2?): p5.c_2? {
        if (dataSource == W4.a_2.MEMORY_CACHE) {
            return p5.b.d
        }

        if (this.delegate as p5.a_2? == null) {
            this.delegate = p5.a_2()
        }

        return this.delegate as p5.a_2?
    }

    /**
     * A new fetcher is built on every call from the delegate's ContentResolver, the uri and 0.
     */
    override fun e(uri: Uri?): com.bumptech.glide.load.data.e_2? {
        return com.bumptech.glide.load.data.a_2(
            this.delegate as ContentResolver?,
            uri,
            0
        )
    }

    /**
     * Runs rounds until the map is empty. Each round removes a batch of entries, builds one UPDATE
     * with numbered parameters and runs it before the next round.
     */
    fun updateDocumentTypes(database: ia.v_2) {
        while (true) {
            val pending = this.delegate as ConcurrentHashMap<y_2, x_2>
            var dispatchHolder: d8.e_2? = null
            if (!pending.isEmpty()) {
                // Update in batches to stay below SQLite's max variable limit.
                val arguments = ArrayList<Any?>()
                val cases = StringBuilder()
                val criteria = StringBuilder()
                var pendingUpdateCounter = 0
                val keys = pending.keys.iterator()

                // Each entry adds four arguments, and the size check runs before adding, so a
                // round stops after 225 entries (900 arguments). Any remaining entries wait for
                // the next round.
                while (keys.hasNext() && arguments.size < 900) {
                    val key: y_2 = keys.next()
                    // A key removed by another thread after the iterator returned it yields null
                    // and is skipped, so it uses no parameter numbers.
                    val documentType = pending.remove(key) ?: continue
                    ++pendingUpdateCounter
                    arguments.add(key.a)
                    // SQLite's ?NNN numbers start at 1. The first entry's path, seconds, nanos and
                    // type become ?1 to ?4, giving " WHEN path=?1 AND read_time_seconds=?2 AND
                    // read_time_nanos=?3 THEN ?4"; the second entry uses ?5 to ?8.
                    val pathIndex = arguments.size
                    arguments.add(key.b)
                    val readTimeSecondsIndex = arguments.size
                    arguments.add(key.c)
                    val readTimeNanosIndex = arguments.size
                    arguments.add(documentType.d)
                    val typeIndex = arguments.size
                    cases.append(" WHEN path=?")
                        .append(pathIndex)
                        .append(" AND read_time_seconds=?")
                        .append(readTimeSecondsIndex)
                        .append(" AND read_time_nanos=?")
                        .append(readTimeNanosIndex)
                        .append(" THEN ?")
                        .append(typeIndex)
                    // Joins the row conditions with OR, so the WHERE clause and the CASE branches
                    // cover the same entries with the same parameter numbers.
                    if (criteria.isNotEmpty()) {
                        criteria.append(" OR")
                    }

                    criteria.append(" (path=?")
                        .append(pathIndex)
                        .append(" AND read_time_seconds=?")
                        .append(readTimeSecondsIndex)
                        .append(" AND read_time_nanos=?")
                        .append(readTimeNanosIndex)
                        .append(')')
                }

                // The counter stays zero when the map was already empty or every key was taken by
                // another thread; then no statement is built and the method returns below.
                if (pendingUpdateCounter != 0) {
                    val sql = "UPDATE remote_documents SET document_type = CASE" +
                            (cases.toString() + " ELSE NULL" + " END" + " WHERE" + criteria.toString())
                    // Fields e and f of this holder are read back below as the SQL text and its
                    // argument array.
                    dispatchHolder = d8.e_2(17, sql, arguments.toArray())
                }
            }
            // The only way out of the loop: a round that built no statement.
            if (dispatchHolder == null) {
                return
            }

            database.b(dispatchHolder.e as String?, dispatchHolder.f as Array<Any?>?)
        }
    }

    /**
     * If c() on the r2.i_2.a() reference is 1, returns a state fixed at true. Otherwise returns a
     * state that starts false, after registering an x1.f_2 callback with that state and this
     * instance on the reference.
     */
    fun getDeferredResult(): State {
        val stateRef = r2.i_2.a()
        if (stateRef.c() == 1) {
            return x1.j_2(true)
        }

        val stateHolder = s0.b.n(java.lang.Boolean.FALSE)
        stateRef.h(x1.f_2(stateHolder, this))
        return stateHolder
    }

    /**
     * Adds a listener at most once: the list of (listener, proxy) pairs is checked and extended
     * under that list's lock. The direct registration on dispatcher.f runs outside the lock.
     */
    fun addEventListener(eventListener: B9.c_2) {
        val dispatcher = delegate as l0_2
        val registeredListeners = dispatcher.c
        val proxy = synchronized(registeredListeners) {
            for (i in 0 until registeredListeners.size) {
                if (eventListener == (registeredListeners[i] as Pair<*, *>).first) {
                    Log.w("FA", "OnEventListener already registered.")
                    // Returns from addEventListener itself, because synchronized is an inline
                    // function, so a duplicate never reaches the registration below.
                    return
                }
            }

            val created = com.google.android.gms.internal.measurement.i0_2(eventListener)
            registeredListeners.add(Pair(eventListener, created))
            created
        }
        val delegate = dispatcher.f
        if (delegate != null) {
            try {
                delegate.registerOnMeasurementEventListener(proxy)
                return
            } catch (e: RemoteException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: BadParcelableException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: IllegalArgumentException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: IllegalStateException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NetworkOnMainThreadException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NullPointerException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: SecurityException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: UnsupportedOperationException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
        }

        // Reached when dispatcher.f is null or the direct call threw one of the caught exceptions;
        // the proxy goes to dispatcher.c inside a Y_2 built with 3.
        dispatcher.c(Y_2(dispatcher, proxy, 3))
    }

    /**
     * Signals completion on the t_2 held in the delegate.
     */
    override fun run() {
        (this.delegate as t_2).onComplete()
    }

    /**
     * The factory argument is ignored, and each call wraps this instance in a new G_2.
     */
    override fun m(factory: A_2?): u_2? {
        return G_2(this)
    }

    /**
     * Returns field e of the c5.e_2 held in the delegate.
     */
    override fun zza(): Any? = (delegate as c5.e_2).e

    /**
     * The task is ignored. The delegate's list is copied into a new list before r_2.e gets it, so
     * later changes to the delegate's list do not reach that copy.
     */
    override fun then(task: com.google.android.gms.tasks.Task?): Any? {
        val result: MutableList<Any?> = ArrayList()
        result.addAll(delegate as List<Any?>)
        return r_2.e(result)
    }

    /**
     * The target index is one less than the given pager's g, but the move is made on provider.g's
     * pager, with smooth scrolling and only when its r flag is set. True is returned either way.
     */
    override fun l(view: View?): Boolean {
        val pager = view as ViewPager2
        val provider = this.delegate as De.l
        val previousItem = pager.g - 1
        val ownerPager = provider.g as ViewPager2
        if (ownerPager.r) {
            ownerPager.e(previousItem, true)
        }
        return true
    }

    /**
     * Sends transaction 2 with flag 1 (IBinder.FLAG_ONEWAY) and no reply parcel. The request
     * parcel is recycled even when transact throws, and a RemoteException ends the call without
     * effect.
     */
    override fun onCanceled() {
        val listener = this.delegate as n_2
        try {
            val proxy = listener as X_2
            val parcel = proxy.S()
            try {
                proxy.e.transact(2, parcel, null, 1)
            } finally {
                parcel.recycle()
            }
        } catch (e: RemoteException) {
        }
    }

    companion object {
        /**
         * Null, empty or multi-character strings give UNINITIALIZED. A single character goes to
         * q0_2.e; "x" becomes q0_2.e('x').
         */
        @JvmStatic
        fun fromString(string: String?): ObjectDelegate {
            val status: n0 = if (TextUtils.isEmpty(string) || string != null && string.length > 1) {
                n0.UNINITIALIZED
            } else {
                q0_2.e(string!![0])
            }
            return ObjectDelegate(status)
        }
    }

    /**
     * Does nothing when the delegate is null. Otherwise it hides the keyboard for the view's
     * window token with flags 0. The !! throws if the input method service is unavailable.
     */
    fun hideKeyboard() {
        val view = this.delegate as View?
        if (view != null) {
            val imm = view.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }



    /**
     * A view that is in edit mode or is a text editor takes focus itself. Any other view falls
     * back to the focused view in its hierarchy, then to android.R.id.content.
     */
    fun requestFocusOnView() {
        val root = this.delegate as View?
        if (root != null) {
            var autofocusTarget: View?
            if (!root.isInEditMode && !root.onCheckIsTextEditor()) {
                autofocusTarget = root.rootView.findFocus()
            } else {
                root.requestFocus()
                autofocusTarget = root
            }
            if (autofocusTarget == null) {
                autofocusTarget = root.rootView.findViewById<View?>(android.R.id.content)
            }
            // The Q8.l task built with 1 is posted only when the target's window has focus, so it
            // runs after the work already queued on the UI thread.
            if (autofocusTarget != null && autofocusTarget.hasWindowFocus()) {
                autofocusTarget.post(Q8.l(1, autofocusTarget))
            }
        }
    }

}
