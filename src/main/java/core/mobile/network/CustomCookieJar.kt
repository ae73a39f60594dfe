/*
 * Keeps cookies in memory per host for an OkHttp client: each response's cookies replace that
 * host's whole list, and requests get back whatever list that host last stored.
 */
package core.mobile.network

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.util.concurrent.ConcurrentHashMap

class CustomCookieJar : CookieJar {

    private val cookieStore: MutableMap<String, List<Cookie>> = ConcurrentHashMap()

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return cookieStore[url.host] ?: emptyList()
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookieStore[url.host] = cookies
    }
}
