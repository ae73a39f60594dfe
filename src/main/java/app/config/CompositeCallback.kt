package app.config

import android.content.Context
import android.os.RemoteException
import android.util.Log
import com.welderel.checkout.onepagecheckout.shippingcomponent.deliveryDetailAction
import com.welderel.checkout.onepagecheckout.shippingcomponent.shippingViewPrimaryAction
import com.welderel.checkout.onepagecheckout.shippingcomponent.shippingViewSecondaryAction
import com.google.android.gms.maps.GoogleMapOptions
import app.ui.nodes.m1_2
import app.ui5.d6
import java.util.Arrays
import vb.G_2
import vb.M_2

/**
 * Every kind except 0 requires a non-null action and throws NullPointerException without one.
 */
class CompositeCallback(
	val kind: Int,
	val action: (() -> Any?)?
	) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		when (kind) {
			0 -> {
				// Kind 0 accepts a null action and still completes.
				action?.invoke()
				// debug log: "service config update success"
				val args = arrayOfNulls<Any>(0)
				timber.log.Timber.b(Arrays.copyOf(args, 0))
				return Unit
			}
			1 -> {
				action!!.invoke()
				return Unit
			}
			2 -> {
				return deliveryDetailAction(p1 as Int?, action!!)
			}
			3 -> {
				return shippingViewPrimaryAction(p1 as Int?, action!!)
			}
			4 -> {
				return shippingViewSecondaryAction(p1 as Int?, action!!)
			}
			5 -> {
				action!!.invoke()
				return Unit
			}
			6 -> {
				action!!.invoke()
				return Unit
			}
			7 -> {
				// The action must return a Number; an Int 3 comes back as 3.0f.
				return (action!!.invoke() as Number).toFloat()
			}
			else -> {
				// The fallback kind expects a Context argument and an action returning
				// GoogleMapOptions.
				val context = p1 as Context
				val mapView = com.google.android.gms.maps.MapView(context, action!!.invoke() as GoogleMapOptions)
				try {
					val creator = d6.b(context)
					val contextWrapper = V7.d_2(context)
					val parcel = creator.S()
					e8.f_2.d(parcel, contextWrapper)
					parcel.writeString("gmp_git_androidmapscompose_v6.7.0")
					creator.U(parcel, 12)
				} catch (e: J7.h_2) {
					Log.e(
						"V5",
						"Failed to add internal usage attribution id.",
						e
					)
				} catch (e: RemoteException) {
					Log.e(
						"V5",
						"Failed to add internal usage attribution id.",
						e
					)
				}
				val componentCallbacks = ma.f_2(mapView, 1)
				context.registerComponentCallbacks(componentCallbacks)
				val lifecycleObserver = G_2(mapView)
				mapView.setTag(M_2(componentCallbacks, lifecycleObserver))
				mapView.addOnAttachStateChangeListener(m1_2(lifecycleObserver))
				return mapView
			}
		}
	}
}
