// The fallback branch of CompositeCallback moved here unchanged: the Maps Compose library's MapView factory (the view
// with its usage attribution id, component callbacks and lifecycle observer), reached only from that library's code.
// The served maps-compose library does this work.
package app.config

import android.content.Context
import android.os.RemoteException
import android.util.Log
import com.google.android.gms.maps.GoogleMapOptions
import app.ui.nodes.m1_2
import app.ui5.d6
import vb.G_2
import vb.M_2

// Branch moved here unchanged (out of the build):
private fun movedMapViewFactory(kind: Int, action: (() -> Any?)?, p1: Any?): Any? {
		when (kind) {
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
