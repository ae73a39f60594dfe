package com.solvelia.testing

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The store's server stand-in (stubs/backend/server.py) started on a free port of this machine for one test class,
 * with fresh state seeded from stubs/backend/data. [log] holds what it printed (the OTP codes it sends among them).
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
    }

    override fun close() {
        process.destroy()
        process.waitFor(5, TimeUnit.SECONDS)
    }
}
