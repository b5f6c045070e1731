/*
 * Tests the core helpers: the stored application context, the user agent read from the http.agent
 * system property, and the shared HTTP client. The client is run against a local HttpServer to
 * check that it sends that agent and times out per request.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core

import android.content.ContextWrapper
import com.sun.net.httpserver.HttpServer
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CoreTest {

    @Test
    fun keepsTheApplicationContext() {
        // Stands for the application: a wrapper over null whose application context is itself.
        val app = object : ContextWrapper(null) {
            override fun getApplicationContext() = this
        }
        // Its application context is app, so updateFromContext must store app, not this wrapper.
        val activity = object : ContextWrapper(app) {
            override fun getApplicationContext() = app
        }
        // Expects no context stored before any update in this process.
        assertNull(getAppContext())
        updateFromContext(activity)
        assertSame(app, getAppContext())
        // With no argument, updateFromContext returns the stored context.
        assertSame(app, updateFromContext())
    }

    @Test
    fun blankAgentGivesTheEmptyAgent() {
        System.setProperty("http.agent", " ")
        // A whitespace-only http.agent gives an empty agent string.
        assertEquals("", WebBrowserUserAgentService()())
    }

    @Test
    fun sharedClientSendsTheAgentAndTimesOutPerRequest() = runBlocking {
        System.setProperty("http.agent", "TestAgent/1.0")
        // Port 0 lets the system pick a free port, read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            if (exchange.requestURI.path == "/slow") Thread.sleep(2000)
            // The body echoes the received User-Agent header.
            val body = exchange.requestHeaders.getFirst("User-Agent").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}"
            assertEquals("TestAgent/1.0", getHttpClient().get("$url/agent").bodyAsText())
            val failure = runCatching { getHttpClient().get("$url/slow") { requestTimeout(200) } }.exceptionOrNull()
            // The class is compared exactly, so a subclass or wrapping exception fails.
            assertEquals(HttpRequestTimeoutException::class.java, failure?.javaClass)
        } finally {
            server.stop(0)
        }
    }
}
