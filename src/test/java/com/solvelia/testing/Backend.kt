package com.solvelia.testing

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The store's server stand-in (stubs/backend/server.py) started on a free port of this machine for one test class,
 * with fresh state seeded from stubs/backend/data. [log] holds what it printed (the OTP codes it sends among them).
 * It points the app's settings here: the Remote Config template's backend.url and each fixed host's host.<name>.
 */
class Backend : AutoCloseable {

    private val process: Process = ProcessBuilder("python3", File("stubs/backend/server.py").absolutePath, "--port", "0")
        .redirectErrorStream(true).start()

    val log: MutableList<String> = CopyOnWriteArrayList()

    /** The base URL the app is pointed at (without a trailing slash, as the setting holds it). */
    val baseUrl: String

    init {
        val reader = process.inputStream.bufferedReader()
        val first = reader.readLine() ?: error("the backend stand-in did not start")
        check(first.startsWith("LISTENING ")) { "the backend stand-in said: $first" }
        baseUrl = "http://127.0.0.1:${first.removePrefix("LISTENING ").trim()}"
        Thread { reader.forEachLine { log += it } }.apply { isDaemon = true }.start()
        (listOf("backend.url") + HOSTS.map { "host.$it" }).forEach { System.setProperty(it, baseUrl) }
    }

    override fun close() {
        process.destroy()
        process.waitFor(5, TimeUnit.SECONDS)
    }

    companion object {
        /** The hosts that the app's code names, each read through its setting host.<name>. */
        val HOSTS = listOf("www.store-cl.example", "www.store-pe.example", "www.quick-app.example", "www.shop.example",
            "www.storefront.example", "storage.googleapis.com", "www.retail.example", "maps.googleapis.com")
    }
}
