/*
 * Checks two low-level pieces against the local backend that BackendRule provides. The first is
 * the repository's token login, whose result comes back as one of three ResultWrapper kinds. The
 * second is AppPreferenceManager's typed reads and writes. The login test depends on call order:
 * it stops the backend server last, so only the third call meets no server. The preference test
 * reads defaults first, then writes, then reads everything back through a second getInstanced
 * call.
 */
package com.belmevik.skool

import com.belmevik.skool.globalconfig.GlobalConfigResponse
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.repository.TokenAndConfigRepository
import com.belmevik.skool.token.PublicTokenRequest
import com.belmevik.skool.utils.AppPreferenceManager
import com.belmevik.skool.utils.TokenResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkAndPreferencesTest {
    @get:Rule val backend = BackendRule()

    /**
     * Sends a client-credentials token request with the given secret and an empty second argument,
     * blocking the test thread until the suspend call returns its ResultWrapper.
     */
    private fun token(secret: String) = runBlocking {
        TokenAndConfigRepository.instance().loginToken(PublicTokenRequest().apply {
            client_id = "1"; client_secret = secret; grant_type = "client_credentials"
        }, "")
    }

    @Test
    fun safeApiCallGivesTheValueTheServersErrorBodyOrTheNetworkFailure() {
        // The casts double as assertions: a result of any other kind throws ClassCastException and
        // fails the test.
        val success = token("CLIENT_SECRET_PLACEHOLDER") as ResultWrapper.Success<TokenResponse>
        assertFalse(success.value.access_token.isNullOrEmpty())

        val refused = token("wrong") as ResultWrapper.GenericError
        // A refused secret is expected to come back as GenericError carrying the server's error
        // body, whose status_code is 401.
        assertEquals(401, refused.error!!.status_code)

        // Stopping the server must come after the first two calls; with nothing listening, the
        // same request is expected as NetworkError rather than GenericError.
        backend.server.stop()
        assertTrue(token("CLIENT_SECRET_PLACEHOLDER") is ResultWrapper.NetworkError)
    }

    @Test
    fun preferencesKeepWhatIsStoredAndGiveDefaultsForWhatIsNot() {
        val preferences = AppPreferenceManager.getInstanced(RuntimeEnvironment.getApplication())
        // On a fresh store, a missing string reads as empty and a missing boolean as false unless
        // a default is passed; a missing object reads as null.
        assertEquals("", preferences.getString("token_type"))
        assertEquals("x", preferences.getString("token_type", "x"))
        assertFalse(preferences.getBoolean("music_on_off"))
        assertTrue(preferences.getBoolean("music_on_off", true))
        assertNull(preferences.getObject("global_config_response", GlobalConfigResponse::class.java))

        preferences.setString("token_type", "abc")
        preferences.setInt("user_coins", 30)
        preferences.setBoolean("music_on_off", true)
        preferences.setlong("firstchecktime", 5L)
        preferences.putObject("trending", TokenResponse(expires_in = 60, access_token = "t"))
        // A second getInstanced lookup must see every value written through the first, including
        // the object stored under a key and read back as TokenResponse.
        val again = AppPreferenceManager.getInstanced(RuntimeEnvironment.getApplication())
        assertEquals("abc", again.getString("token_type"))
        assertEquals(30, again.getInt("user_coins"))
        assertTrue(again.getBoolean("music_on_off"))
        assertEquals(5L, again.getlong("firstchecktime", 0L))
        assertEquals("t", (again.getObject("trending", TokenResponse::class.java) as TokenResponse).access_token)
    }
}
