/*
 * Posts crash reports to the server's exception endpoint, authenticating with a token read from
 * app preferences. apiException starts the request in a supervisor scope on IO and does not wait
 * for it. A network failure posts its message to getErrorMessage, and a generic failure posts its
 * ErrorResponse to getErrorResponse; success is ignored. postValue is used because results arrive
 * off the main thread.
 */
package com.belmevik.skool.exception.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.network.ApiCallHandler
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.network.ErrorResponse
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.utils.AppPreferenceManager

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

open class ApiExceptionViewModel : ViewModel() {
    val _errorMessage = MutableLiveData<String>()
    val _errorResponse = MutableLiveData<ErrorResponse>()

    fun getErrorMessage(): LiveData<String> {
        return _errorMessage
    }

    fun getErrorResponse(): LiveData<ErrorResponse> {
        return _errorResponse
    }


    // Supervisor scope on IO: a failing child neither cancels its siblings nor crashes the app
    val scopeSuperVisor =
        CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })


    fun apiException(message: String) {
        viewModelScope.launch {
            // The request runs as a child of scopeSuperVisor rather than viewModelScope, so
            // clearing the view model does not cancel it, and the outer launch finishes as soon as
            // it has started the request.
            scopeSuperVisor.launch {
                val token = AppPreferenceManager.getInstanced(BelmevikSkoolApplication.application).getString("token_type")
                val apiService = ApiClient.getwithToken(token).create(ApiInterface::class.java)
                // ResultWrapper is matched exhaustively here, so adding a new subtype makes this
                // when fail to compile until the subtype is handled.
                when (val result = ApiCallHandler.safeApiCall(Dispatchers.IO) { apiService.apiException(message) }) {
                    is ResultWrapper.NetworkError -> showNetworkError(result)
                    is ResultWrapper.GenericError -> showGenericError(result)
                    is ResultWrapper.Success -> {}
                }
            }
        }
    }

    fun showNetworkError(networkError: ResultWrapper.NetworkError) {
        // When the message is null, nothing is posted and observers keep their last value.
        networkError.message?.let { message ->
            _errorMessage.postValue(message)
        }
    }

    fun showGenericError(response: ResultWrapper.GenericError) {
        // When the parsed error body is null, nothing is posted.
        response.error?.let { errorResponse ->
            _errorResponse.postValue(errorResponse)
        }
    }
}
