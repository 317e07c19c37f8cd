package com.belmevik.skool.repository

import com.belmevik.skool.network.ApiCallHandler
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.response.LikeDislikeResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class LikeDislikeRepository {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    companion object {
        private var networkRepository: LikeDislikeRepository? = null

        /**
         * Lazily builds the shared instance under the companion lock, so every caller gets the
         * same object.
         */
        fun instance(): LikeDislikeRepository =
            synchronized(this) {
                networkRepository ?: run {
                    networkRepository = LikeDislikeRepository()
                    networkRepository!!
                }
            }
    }
    /**
     * The client is rebuilt from the given token on each call, so a changed token applies to the
     * next request. The request runs through safeApiCall on the IO dispatcher.
     */
    suspend fun likeDislike(body: LikeDislikeRequest, token: String?): ResultWrapper<LikeDislikeResponse?> {

        val apiInterface: ApiInterface =
            ApiClient.getwithToken(token).create(ApiInterface::class.java)

        return ApiCallHandler.safeApiCall(dispatcher) { apiInterface.likeDislike(body)
        }
    }
}
