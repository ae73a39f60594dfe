package com.solvelia.testing

import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * A server on this machine that answers the app's requests in a test, in place of the store's backend (none here).
 * The app's own setting points it there: Remote Config's drb_Migration_Config_<country> base_url, which
 * CountryUrlProvider.getBaseUrl prefers to the country's URL. Answers are matched by the end of the request's path
 * (query left off), optionally after a method: "GET /cart" or "/cart"; anything else gets a 404 with an empty JSON object.
 * An answer led by a status ("400 {...}") is sent with that status.
 */
class LocalServer(private val answers: Map<String, String>) : AutoCloseable {

    private val server = MockWebServer()

    /** What the app asked for, in order ("METHOD /path?query"). */
    val requests: MutableList<RecordedRequest> = CopyOnWriteArrayList()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                val path = request.path.orEmpty().substringBefore('?')
                val body = answers.entries.firstOrNull { (key, _) ->
                    val method = if (' ' in key) key.substringBefore(' ') else request.method
                    method == request.method && path.endsWith(key.substringAfter(' '))
                }?.value
                val status = body?.let { Regex("^(\\d{3}) ").find(it) }
                return MockResponse().setResponseCode(status?.groupValues?.get(1)?.toInt() ?: if (body == null) 404 else 200)
                    .setHeader("Content-Type", "application/json").setBody(body?.removePrefix(status?.value.orEmpty()) ?: "{}")
            }
        }
        server.start()
    }

    /** The base URL the app is pointed at (without a trailing slash, as the setting holds it; the app adds one). */
    val baseUrl: String get() = server.url("/").toString().trimEnd('/')

    /** The Remote Config value that points the app at this server for [country] ("cl", "pe"). */
    fun remoteConfig(country: String): Pair<String, String> = "drb_Migration_Config_$country" to """{"base_url":"$baseUrl"}"""

    /** The paths the app asked for. */
    fun paths(): List<String> = requests.map { "${it.method} ${it.path}" }

    override fun close() = server.shutdown()
}
