/*
 * Function object that opens the private APP_MEASUREMENT_CACHE preferences of the current context,
 * returning null when no context is available.
 */
package app.measurement

import android.content.Context
import android.content.SharedPreferences
import appcontext.CartClickListener

object MeasurementCacheProvider : () -> SharedPreferences? {
    override fun invoke(): SharedPreferences? {
        return CartClickListener.instance.currentContext()?.getSharedPreferences("APP_MEASUREMENT_CACHE", Context.MODE_PRIVATE)
    }

}
