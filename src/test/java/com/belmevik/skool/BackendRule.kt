package com.belmevik.skool

import backend.BackendServer
import org.junit.rules.ExternalResource
import java.nio.file.Files
import java.nio.file.Path

/** Starts the backend stand-in on a free port with a copy of its settings, and points the app at it. */
class BackendRule(private val settings: Map<String, String> = emptyMap()) : ExternalResource() {
    lateinit var server: BackendServer
    lateinit var settingsFile: Path
    var port = 0

    override fun before() {
        settingsFile = Files.createTempFile("settings", ".properties")
        Files.writeString(settingsFile, Files.readString(Path.of("stubs/server/settings.properties")))
        set(settings)
        server = BackendServer(settingsFile)
        port = server.start(0)
        System.setProperty("app.baseUrl", "http://localhost:$port/")
    }

    /** Changes settings; the server reads them on every request. */
    fun set(values: Map<String, String>) {
        val lines = Files.readAllLines(settingsFile).filter { line -> values.keys.none { line.startsWith("$it=") } }
        Files.write(settingsFile, lines + values.map { "${it.key}=${it.value}" })
    }

    override fun after() {
        server.stop()
        Files.deleteIfExists(settingsFile)
    }
}
