/*
 * Wraps platform tracing and a reflective call into a class loaded by name. Both reflective paths
 * cache the class, method or field they look up in the object's mutable properties on first use
 * and reuse it afterwards.
 */
package app.ui5

import android.os.Build
import android.os.Trace
import android.util.Log
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object TraceUtils {

    fun beginTraceSection(pSection: String) {
        var section = pSection
        // Trace.beginSection rejects section names longer than 127 characters, so longer names are
        // cut to their first 127.
        if (section.length > 127) {
            section = section.substring(0, 127)
        }

        Trace.beginSection(section)
    }


    fun isTraceTagEnabled(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            return Trace.isEnabled()
        } else  try {
            // Below Android Q, the isTagEnabled method and the TRACE_TAG_APP value are fetched
            // once by reflection and kept in the properties declared below.
            if (isTagEnabledMethod == null) {
                traceTagAppValue = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)

                isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)

            }
            val result = isTagEnabledMethod!!.invoke(null, traceTagAppValue)
            return result as Boolean
        } catch (e: Exception) {
            // An exception thrown by isTagEnabled itself is rethrown, wrapped only when it is not
            // a RuntimeException; lookup or access failures are logged and reported as false.
            if (e is InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                } else {
                    throw RuntimeException(cause)
                }
            } else {
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                false
            }
        }

    }

    var isTagEnabledMethod: Method? = null

    var traceTagAppValue: Long = 0

    fun sendUnityMessage(methodName: String?, methodParameter: String?) {
        // Every failure, including the class not being present, is logged and swallowed.
        try {
            if (unityPlayerClass == null) {
                unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer")
            }
            unityPlayerClass!!.getMethod(
                "UnitySendMessage",
                *arrayOf(String::class.java, String::class.java, String::class.java)
            ).invoke(unityPlayerClass!!, "UnityFacebookSDKPlugin", methodName, methodParameter)
        } catch (e: Exception) {
            Log.e("g8.c0", "Failed to send message to Unity", e)
        }

    }

    var unityPlayerClass: Class<*>? = null

}
