package com.belmevik.skool.repository

import com.belmevik.skool.network.ApiCallHandler
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.utils.GetQuestionApiResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class GetQuestionRepository {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    companion object {
        private var networkRepository: GetQuestionRepository? = null
        /**
         * Lazily builds the shared instance under the companion lock, so every caller gets the
         * same object.
         */
        fun instance(): GetQuestionRepository =
            synchronized(this) {
                networkRepository ?: run {
                    networkRepository = GetQuestionRepository()
                    networkRepository!!
                }
            }
    }
    /**
     * The API interface is rebuilt from the token on every call, so a changed token applies to the
     * next request. The call runs through safeApiCall on the IO dispatcher.
     */
    suspend fun getQuestionList(questionCategory: Int,token:String?): ResultWrapper<GetQuestionApiResponse?> {
        val apiInterface: ApiInterface =
            ApiClient.getwithToken(token).create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher) { apiInterface.getQuestionList(questionCategory)
        }
    }
}
