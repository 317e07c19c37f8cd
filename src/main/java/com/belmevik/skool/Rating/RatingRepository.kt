/*
 * Sends a rating to the server through a client built with the caller's token, and returns the
 * outcome as a ResultWrapper, with safeApiCall running the request on the IO dispatcher. Callers
 * reach one shared repository through instance().
 */
package com.belmevik.skool.Rating

import com.belmevik.skool.network.ApiCallHandler
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.network.ResultWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class RatingRepository {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    companion object {
        private var networkRepository: RatingRepository? = null

        /**
         * Creates the shared instance on first use; locking on the companion stops two threads
         * from each building their own.
         */
        fun instance(): RatingRepository {
            synchronized(this) {
                if (networkRepository == null) {
                    networkRepository =
                        RatingRepository()
                }
                return networkRepository as RatingRepository
            }
        }
    }

    suspend fun rating(
        body: RatingRequest,
        token: String?
    ): ResultWrapper<RatingResponse> {
        // The client is built before the guarded call, so only the request itself is wrapped
        val client = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher) {
            client.rating(body)
        }
    }
}
