/*
 * Wraps three authenticated network calls: token generation, global config fetch and app-launch
 * registration. Each one returns a ResultWrapper. Every method builds an ApiInterface from
 * ApiClient with the caller's token and runs its request through ApiCallHandler.safeApiCall on the
 * IO dispatcher. The companion's synchronized instance() hands out one shared repository.
 */
package com.belmevik.skool.repository

import com.belmevik.skool.globalconfig.GlobalConfigResponse
import com.belmevik.skool.network.ApiCallHandler
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.token.FirebaseTokenRequest
import com.belmevik.skool.token.FirebaseTokenResponse
import com.belmevik.skool.token.PublicTokenRequest
import com.belmevik.skool.utils.TokenResponse

import kotlinx.coroutines.Dispatchers

class TokenAndConfigRepository {

    /**
     * switching the dispatchers through this variable
     */
    private val dispatcher= Dispatchers.IO

    /**
     * login token repository
     */
    suspend fun loginToken(
        parameters: PublicTokenRequest, token: String
    ): ResultWrapper<TokenResponse> {
        // The interface is created with the token passed in, not with a stored one.
        val apiInterface = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher) {apiInterface.generateToken(parameters)}
    }

    /**
     * Either id may be null, and both are passed on unchanged to getGlobalConfig.
     */
    suspend fun globalConfig(gestId: String?, androidId: String?, token: String): ResultWrapper<GlobalConfigResponse> {
        var apiInterface = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher){apiInterface.getGlobalConfig(gestId, androidId)}
    }

    suspend fun appLaunch(androidId: String, token: String): ResultWrapper<FirebaseTokenResponse> {
        val apiInterface = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher) {
            // The request body is built inside the safeApiCall block, so building it also runs on
            // the IO dispatcher.
            val firebaseRequest = FirebaseTokenRequest().apply {
                device_id = androidId
            }
            apiInterface.appLaunch(firebaseRequest)
        }
    }


    companion object{
        private var networkRepository: TokenAndConfigRepository? = null

        fun instance(): TokenAndConfigRepository {
            // Locking on the companion stops two threads from each creating an instance while the
            // field is still null.
            synchronized(this) {
                if (networkRepository == null) {
                    networkRepository = TokenAndConfigRepository()
                }
                return networkRepository as TokenAndConfigRepository
            }
        }
    }

}
