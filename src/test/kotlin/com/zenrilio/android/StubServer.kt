package com.zenrilio.android

import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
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

    /** Calls the stub as another client of it would: POST with a body, GET without; answers 200. */
    fun call(path: String, auth: String, body: JSONObject? = null): JSONObject {
        val connection = URL(url + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", auth)
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        check(connection.responseCode == 200) { connection.errorStream.reader().readText() }
        return JSONObject(connection.inputStream.reader().readText())
    }

    /** The login answer for the data's rider at this index, as another device of that rider gets it. */
    fun login(rider: Int): JSONObject {
        val r = data.getJSONArray("riders").getJSONObject(rider)
        val body = JSONObject().put("identifier", r.getString("email")).put("password", r.getString("password"))
        return call("api/riders/auth/login", "token " + data.getString("fleet_token"), body)
    }

    /** The Authorization header of a fresh session of the data's rider at this index. */
    fun session(rider: Int) = "session " + login(rider).getString("session_key")

    private fun start(data: File) {
        process?.run { destroy(); waitFor() }
        process = ProcessBuilder("python3", File(base, "stubs/server/fleet_stub.py").path,
            "--port", "$port", "--host", "127.0.0.1", "--data", data.path)
            .redirectErrorStream(true).start()
        val line = process!!.inputStream.bufferedReader().readLine()
        check(line != null && line.startsWith("listening")) { "stub did not start: $line" }
    }
}
