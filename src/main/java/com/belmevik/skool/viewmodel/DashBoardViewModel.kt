/*
 * Exposes LiveData for a dashboard screen: a loading flag, error text, an error response, and the
 * results of like/dislike and rating requests. likeDisLike and postRatingOnServer set isLoading to
 * true and call a repository on scopeSuperVisor's IO dispatcher. They then clear isLoading and
 * route the ResultWrapper either to the error handlers or to the matching result LiveData. Values
 * are sent with postValue because the work runs off the main thread.
 */
package com.belmevik.skool.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belmevik.skool.Rating.RatingRepository
import com.belmevik.skool.Rating.RatingRequest
import com.belmevik.skool.Rating.RatingResponse
import com.belmevik.skool.category.model.CategoryResponse
import com.belmevik.skool.category.model.QuestionAnsResponse
import com.belmevik.skool.network.ErrorResponse
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.repository.LikeDislikeRepository
import com.belmevik.skool.repository.LikeDislikeRequest
import com.belmevik.skool.response.LikeDislikeResponse

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DashBoardViewModel : ViewModel() {

    private val _errorMessage = MutableLiveData<String>()
    private val _errorResponse = MutableLiveData<ErrorResponse>()
    private var _categoryList = MutableLiveData<CategoryResponse>()
    private var _questionAnsResponse = MutableLiveData<QuestionAnsResponse>()
    /**
     * Starts as false; it is internal, so other code in the same module can set it directly.
     */
    internal val _isLoading = MutableLiveData<Boolean>(false)

    val errorMessage: LiveData<String>
        get() = _errorMessage
    val errorResponse: LiveData<ErrorResponse>
        get() = _errorResponse
    val categoryList: MutableLiveData<CategoryResponse>
        get() = _categoryList
    val questionAnsResponse: MutableLiveData<QuestionAnsResponse>
        get() = _questionAnsResponse
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Only a non-null error is posted, so a GenericError whose error is null leaves errorResponse
     * unchanged.
     */
    fun showGenericError(response: ResultWrapper.GenericError) {
        response.error?.let {
            _errorResponse.postValue(it)
        }
    }
    /**
     * A NetworkError with a null message posts nothing.
     */
    fun showNetworkError(networkError: ResultWrapper.NetworkError) {
        networkError.message?.let {
            _errorMessage.postValue(it)
        }
    }

    /**
     * Starts as null, so observers see null until the first successful like/dislike response
     * arrives.
     */
    internal var _likeDisLikeLiveData = MutableLiveData<LikeDislikeResponse>(null)
    val likeDisLikeLiveData: MutableLiveData<LikeDislikeResponse>
        get() = _likeDisLikeLiveData
    internal var _ratingLiveData = MutableLiveData<RatingResponse>(null)
    val ratingLiveData: MutableLiveData<RatingResponse>
        get() = _ratingLiveData

    fun likeDisLike(
        body: LikeDislikeRequest,
        token: String,
    ) {
        // Set loading state
        _isLoading.postValue(true)

        // The outer launch only starts the inner one on scopeSuperVisor, so the repository call
        // runs on Dispatchers.IO under that scope's supervisor job rather than as a child of
        // viewModelScope.
        viewModelScope.launch {
            scopeSuperVisor.launch {
                // If instance() or the call returns null, the let block is skipped and isLoading
                // stays true.
                val response = LikeDislikeRepository.instance()?.likeDislike(body, token)

                // Reset loading state
                response?.let {
                    // Loading is cleared before dispatching, for each of the three result types.
                    _isLoading.postValue(false)
                    when (it) {
                        is ResultWrapper.NetworkError -> showNetworkError(it)
                        is ResultWrapper.GenericError -> showGenericError(it)
                        is ResultWrapper.Success -> _likeDisLikeLiveData.postValue(it.value)

                    }
                }

            }
        }
    }


    /**
     * Follows the same flow as likeDisLike, but sends a RatingRequest and fills ratingLiveData on
     * success.
     */
    fun postRatingOnServer(body: RatingRequest, token: String) {
        // Set loading state
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {

                val response = RatingRepository.instance()?.rating(body, token)
                // Reset loading & post error message
                response?.let {
                    _isLoading.postValue(false)
                    when (it) {
                        is ResultWrapper.NetworkError -> showNetworkError(it)
                        is ResultWrapper.GenericError -> showGenericError(it)
                        is ResultWrapper.Success -> _ratingLiveData.postValue(it.value)
                    }
                }

            }
        }
    }


    /**
     * SupervisorJob keeps one failed request from cancelling the scope, so later calls still
     * launch. The handler prints uncaught exceptions, and in that case isLoading is not reset to
     * false.
     */
    val scopeSuperVisor =
        CoroutineScope(
            SupervisorJob() + Dispatchers.IO
                    + CoroutineExceptionHandler { _, exception ->
                // log some error
                exception.printStackTrace()
            })
}
