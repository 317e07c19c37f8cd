/*
 * Sends authenticated requests to a remote API and hands back each reply as a ResultWrapper of
 * CommonResponse. Every public call follows the same two steps: it builds an ApiInterface service
 * from the caller's token, then runs one endpoint through ApiCallHandler.safeApiCall on the shared
 * dispatcher. The repository keeps no per-request state, so callers can reach it through
 * instance() and call its methods in any order.
 */
package com.belmevik.skool.matchmaking.repository

import com.belmevik.skool.matchmaking.model.CommonFormRequest
import com.belmevik.skool.matchmaking.model.CommonRequestMatchMakingLoveCompatibility
import com.belmevik.skool.matchmaking.model.CommonResponse
import com.belmevik.skool.matchmaking.model.HoroscopeFormRequest
import com.belmevik.skool.matchmaking.model.MoleInterpretationRequest
import com.belmevik.skool.network.ApiCallHandler
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.network.ResultWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class MatchMakingRepository {

    /**
     * Every method hands this to safeApiCall; Dispatchers.IO is the coroutine pool meant for
     * blocking I/O such as network calls.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    companion object {
        private var matchMakingRepository: MatchMakingRepository? = null
        fun instance(): MatchMakingRepository {
            // The lock on the companion object stops two threads calling at the same time from
            // each creating a separate repository.
            synchronized(this) {
                if (matchMakingRepository == null) {
                    matchMakingRepository = MatchMakingRepository()
                }
                // This assertion cannot fail, because the field is set under the same lock and the
                // shown code never clears it.
                return matchMakingRepository!!
            }
        }
    }


    suspend fun matchMaking(request: CommonRequestMatchMakingLoveCompatibility, token: String): ResultWrapper<CommonResponse> {
        // The service is rebuilt from the token on every call and the token is never stored, so
        // each call may use a different token.
        val apiService = ApiClient.getwithToken(token).create(ApiInterface::class.java)

        // The ResultWrapper from safeApiCall is returned unchanged, with no extra handling of its
        // own.
        return ApiCallHandler.safeApiCall(dispatcher) {
            apiService.matchMaking(request)
        }
    }
    suspend fun loveCompatibility(request: CommonRequestMatchMakingLoveCompatibility, token: String): ResultWrapper<CommonResponse> {
        val apiService = ApiClient.getwithToken(token).create(ApiInterface::class.java)

        return ApiCallHandler.safeApiCall(dispatcher) {
            apiService.loveCompatibility(request)
        }
    }
    /**
     * This call takes a MoleInterpretationRequest but otherwise repeats the token, build and call
     * steps of the calls above.
     */
    suspend fun moleInterpretation(request: MoleInterpretationRequest, token: String): ResultWrapper<CommonResponse> {
        val apiService = ApiClient.getwithToken(token).create(ApiInterface::class.java)

        return ApiCallHandler.safeApiCall(dispatcher) {
            apiService.moleInterpretation(request)
        }
    }
    suspend fun aajKaSubhMuhurat(request: CommonFormRequest, token: String): ResultWrapper<CommonResponse> {
        val apiService = ApiClient.getwithToken(token).create(ApiInterface::class.java)

        return ApiCallHandler.safeApiCall(dispatcher) {
            apiService.aajKaSubhMuhurat(request)
        }
    } suspend fun dayBasedHoroscope(request: CommonFormRequest, token: String): ResultWrapper<CommonResponse> {
        val apiService = ApiClient.getwithToken(token).create(ApiInterface::class.java)

        return ApiCallHandler.safeApiCall(dispatcher) {
            apiService.dayBasedHoroscope(request)
        }
    } suspend fun kundli(request: CommonFormRequest, token: String): ResultWrapper<CommonResponse> {
        val apiService = ApiClient.getwithToken(token).create(ApiInterface::class.java)

        return ApiCallHandler.safeApiCall(dispatcher) {
            apiService.kundli(request)
        }
    } suspend fun luckyNumberGemstones(request: CommonFormRequest, token: String): ResultWrapper<CommonResponse> {
        val apiService = ApiClient.getwithToken(token).create(ApiInterface::class.java)

        return ApiCallHandler.safeApiCall(dispatcher) {
            apiService.luckyNumberGemstones(request)
        }
    } suspend fun dailyHoroscope(request: HoroscopeFormRequest, token: String): ResultWrapper<CommonResponse> {
        // This is the only call that takes a HoroscopeFormRequest; the three calls before it share
        // CommonFormRequest.
        val apiService = ApiClient.getwithToken(token).create(ApiInterface::class.java)

        return ApiCallHandler.safeApiCall(dispatcher) {
            apiService.dailyHoroscope(request)
        }
    }

}
