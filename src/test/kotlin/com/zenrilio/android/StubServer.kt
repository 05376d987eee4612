package com.zenrilio.android

import java.io.File
import java.net.ServerSocket
import org.json.JSONObject

/**
 * Starts stubs/server/fleet_stub.py once per test JVM on a free port of 127.0.0.1 and points the
 * app's auth portal setting at it (the fleet address comes from the portal's answer).
 */
object StubServer {
    private val base = File(System.getProperty("basedir") ?: "..").absoluteFile
    private val port = ServerSocket(0).use { it.localPort }
    private var process: Process? = null

    val url: String by lazy {
        start(File(base, "stubs/server/data.json"))
        Runtime.getRuntime().addShutdownHook(Thread { process?.destroy() })
        "http://127.0.0.1:$port/".also { System.setProperty("auth.portal.url", it) }
    }

    /** The stub's data file, as the riders and tasks the tests sign in with and look for. */
    val data: JSONObject by lazy { JSONObject(File(base, "stubs/server/data.json").readText()) }

    /** Starts the stub again on the same port, with the given data, so its state is new. */
    fun restart(data: JSONObject = this.data) {
        url
        val file = File.createTempFile("stub-data", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        start(file)
    }

    private fun start(data: File) {
        process?.run { destroy(); waitFor() }
        process = ProcessBuilder("python3", File(base, "stubs/server/fleet_stub.py").path,
            "--port", "$port", "--host", "127.0.0.1", "--data", data.path)
            .redirectErrorStream(true).start()
        val line = process!!.inputStream.bufferedReader().readLine()
        check(line != null && line.startsWith("listening")) { "stub did not start: $line" }
    }
}
