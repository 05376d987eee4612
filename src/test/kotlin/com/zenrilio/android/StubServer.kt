package com.zenrilio.android

import java.io.File
import java.net.ServerSocket

/**
 * Starts stubs/server/fleet_stub.py once per test JVM on a free port of 127.0.0.1 and points the
 * app's auth portal setting at it (the fleet address comes from the portal's answer).
 */
object StubServer {
    val url: String by lazy {
        val port = ServerSocket(0).use { it.localPort }
        val script = File(System.getProperty("basedir") ?: "..", "stubs/server/fleet_stub.py").absoluteFile
        val process = ProcessBuilder("python3", script.path, "--port", "$port", "--host", "127.0.0.1")
            .redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val line = process.inputStream.bufferedReader().readLine()
        check(line != null && line.startsWith("listening")) { "stub did not start: $line" }
        "http://127.0.0.1:$port/".also { System.setProperty("auth.portal.url", it) }
    }

    /** The stub's data file, as the riders and tasks the tests sign in with and look for. */
    val data: org.json.JSONObject by lazy {
        org.json.JSONObject(File(System.getProperty("basedir") ?: "..", "stubs/server/data.json").readText())
    }
}
