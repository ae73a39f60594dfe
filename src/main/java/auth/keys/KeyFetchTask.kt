/*
 * Runnable whose five generic slots are reinterpreted for each taskType. Type 0 opens the URL,
 * reads the body as UTF-8, parses it as JSON and stores the string under the key name in a shared
 * ObjectRef. It then signals a condition under its lock so a thread waiting on that condition can
 * read the result. Other types call ConnectionUpdater.update and rethrow interruption or execution
 * failures as RuntimeException.
 */
package auth.keys

import android.content.Context
import android.util.Log
import cart.AddToCartRetry
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import connection.ConnectionListener
import connection.ConnectionUpdater
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutionException
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.text.Charsets
import kotlin.io.readText
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import memory.ConnectionCallback
import payload.ConnectionPayload

class KeyFetchTask(
    val localScope: Any?,
    val stateHandle: Any?,
    val compositionLocal: Any?,
    val attributeResolver: Any?,
    val stackTrackingController: Any?,
    val taskType: Int,
) : Runnable {

    override fun run() { when (taskType) {

          // Fetch the public key for the key id, then wake the waiting thread
          0 -> { val url = this.localScope as URL
           // This is the slot the waiting thread reads after the signal; it keeps its previous
           // value if the request fails.
           val objectRef = this.stateHandle as Ref.ObjectRef<Any?>
           val keyName = this.compositionLocal as String
          val lock = this.attributeResolver as ReentrantLock
          val lockCondition = this.stackTrackingController as Condition
          // The connection is wrapped by Firebase Performance monitoring before use.
          val con = (FirebasePerfUrlConnection.instrument(
            url.openConnection()) as HttpURLConnection)
          try {
            val inputStream: InputStream = con.inputStream
            val reader: Reader = InputStreamReader(inputStream, Charsets.UTF_8)
            val bufferedReader =  BufferedReader(reader, DEFAULT_BUFFER_SIZE)
            val response : String = bufferedReader.readText()
            con.inputStream.close()
            // A missing key yields the optString default rather than an exception.
            objectRef.element = JSONObject(response).optString(keyName)
          } catch (e: Exception) { Log.d(OpenIdKeyProvider::class.java.name,
              e.message ?: "Error getting public key") }

            finally {
              // The finally block disconnects and signals on success and failure alike, so the
              // waiter is never left without a signal. The lock is taken first because a Condition
              // may only be signalled by the thread that holds it.
              con.disconnect();
              lock.lock()
              try { lockCondition.signal() }
           finally { lock.unlock() } } }

          else -> {
            val connectionUpdater    =  this.localScope   as ConnectionUpdater
            val connectionPayLoad    =  this.stateHandle  as ConnectionPayload
            val connectionContext    =  this.compositionLocal       as Context
            val connectionListener   =  this.attributeResolver    as ConnectionListener
            val connectionCallback   =  this.stackTrackingController     as ConnectionCallback
    // The payload's task is converted by h8.r_2.a and cast to AddToCartRetry before update
    // receives it.
    try { connectionUpdater.update(connectionContext,
        h8.r_2.a(connectionPayLoad.task) as AddToCartRetry
         , connectionListener,
          connectionCallback) }

        catch (e: InterruptedException) { throw java.lang.RuntimeException(e) }
          catch (e2: ExecutionException) { throw java.lang.RuntimeException(e2)  }
    }
}}
}
