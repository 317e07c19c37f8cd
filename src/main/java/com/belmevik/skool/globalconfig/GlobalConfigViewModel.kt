/*
 * Runs the app's network calls for global configuration, public token generation, app-launch
 * reporting and question lists on a background IO scope, and hands the results to observers
 * through LiveData. Each fetching method first sets the loading flag and then calls a repository
 * singleton. It then clears the flag and routes the ResultWrapper: successes go to the matching
 * result LiveData, network errors go to errorMessage and generic errors go to errorResponse. Every
 * value is set with postValue because the work runs on IO threads, not the main thread.
 */
package com.belmevik.skool.globalconfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmevik.skool.network.ErrorResponse
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.repository.GetQuestionRepository
import com.belmevik.skool.repository.TokenAndConfigRepository
import com.belmevik.skool.token.PublicTokenRequest
import com.belmevik.skool.utils.GetQuestionApiResponse
import com.belmevik.skool.utils.TokenResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class GlobalConfigViewModel : ViewModel() {

    /**
     * The SupervisorJob keeps one failed call from cancelling other calls running in this scope.
     * The handler prints any uncaught throwable instead of letting it crash the app.
     */
    val scopeSuperVisor =
        CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { context, throwable ->
            throwable.printStackTrace()
        })

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage
    private val _errorResponse = MutableLiveData<ErrorResponse>()

    val errorResponse: LiveData<ErrorResponse>
        get() = _errorResponse


    private val _globalConfigLiveData = MutableLiveData<GlobalConfigResponse>()
    val globalConfigLiveData: MutableLiveData<GlobalConfigResponse>
        get() = _globalConfigLiveData

    /**
     * Starts as null, so observers see no token until a successful response is posted.
     */
    private val _tokenResponseLiveData = MutableLiveData<TokenResponse>(null)
    val tokenResponseLiveData: MutableLiveData<TokenResponse>
        get() = _tokenResponseLiveData

    private val _getQuestionListLiveData = MutableLiveData<GetQuestionApiResponse>(null)
    val getQuestionListLiveData: MutableLiveData<GetQuestionApiResponse>
        get() = _getQuestionListLiveData

    private val _deviceIpAddressLiveData = MutableLiveData<String>(null)

    /**
     * Starts false. Each fetching method sets it to true before sending its request.
     */
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * gestId and androidId may be null and are passed to the repository unchanged.
     */
    fun callGlobalConfig(token: String, gestId: String?, androidId: String?) {

        _isLoading.postValue(true)
        viewModelScope.launch {

            scopeSuperVisor.launch {

                val response =
                    TokenAndConfigRepository.instance()
                        ?.globalConfig(gestId, androidId, token)
                // If the repository instance or its result is null, nothing is posted at all.
                response?.let {
                    _isLoading.postValue(false)
                    // Each of the three ResultWrapper cases posts to exactly one LiveData.
                    when (response) {
                        is ResultWrapper.NetworkError -> {
                            showNetworkError(response)
                        }
                        is ResultWrapper.GenericError -> {
                            showGenericError(response)
                        }
                        is ResultWrapper.Success -> {
                            _globalConfigLiveData.postValue(response.value)
                        }
                    }
                }
            }
        }


    }
    /**
     * Fire-and-forget call: its result is ignored and isLoading is never changed.
     */
    fun appLaunch(token : String, androidId: String){
        viewModelScope.launch {
            scopeSuperVisor.launch {
                TokenAndConfigRepository.instance()?.appLaunch(androidId, token)
            }
        }
    }

    fun showGenericError(response: ResultWrapper.GenericError) {
        // A GenericError whose error is null posts nothing, so errorResponse observers are not
        // notified.
        response.error?.let { _errorResponse.postValue(it) }

    }

    fun showNetworkError(networkError: ResultWrapper.NetworkError) {
        // A NetworkError with a null message is dropped in the same way.
        networkError.message?.let { _errorMessage.postValue(it) }
    }

    fun generatePublicToken() {
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                // Builds a client-credentials grant request with fixed client values and the "*"
                // scope.
                val request = PublicTokenRequest()
                request.client_id = "1"
                request.client_secret = "CLIENT_SECRET_PLACEHOLDER"
                request.scope = "*"
                request.grant_type = "client_credentials"

                val response = TokenAndConfigRepository.instance()?.loginToken(request, "")
                response?.let {
                    _isLoading.postValue(false)
                    when (response) {
                        is ResultWrapper.NetworkError -> {
                            showNetworkError(response)
                        }
                        is ResultWrapper.GenericError -> {
                            showGenericError(response)
                        }
                        is ResultWrapper.Success -> {
                            _tokenResponseLiveData.postValue(response.value)

                        }
                    }
                }
            }
        }
    }
    fun getQuestionsList(questionCategory : Int, token : String){
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {

                val response =
                    GetQuestionRepository.instance()
                        ?.getQuestionList(questionCategory, token)
                response?.let {
                    _isLoading.postValue(false)
                    when (response) {
                        is ResultWrapper.NetworkError -> {
                            showNetworkError(response)
                        }
                        is ResultWrapper.GenericError -> {
                            showGenericError(response)
                        }
                        is ResultWrapper.Success -> {
                            // The cast throws ClassCastException if the value has any other type.
                            // The supervisor's handler then prints it, and no question list is
                            // posted.
                            _getQuestionListLiveData.postValue(response.value as GetQuestionApiResponse)
                        }
                    }
                }
            }

        }

    }

}
