/*
 * Runs the app's match-making and reading requests and turns each result into LiveData a screen
 * can observe. Every request method follows the same steps: it posts isLoading true, starts a job
 * on scopeSuperVisor, awaits one call on the repository singleton, then sorts the wrapped result.
 * A success goes to serverResponse, a generic error's body goes to errorResponse, and a network
 * error's message goes to errorMessage. All of these methods share one serverResponse and one
 * isLoading, so the result that arrives last is the one observers see. The four date and time
 * strings are plain holders for the UI, and nothing in this class reads them.
 */
package com.belmevik.skool.matchmaking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belmevik.skool.matchmaking.model.CommonFormRequest
import com.belmevik.skool.matchmaking.model.CommonRequestMatchMakingLoveCompatibility
import com.belmevik.skool.matchmaking.model.CommonResponse
import com.belmevik.skool.matchmaking.model.HoroscopeFormRequest
import com.belmevik.skool.matchmaking.model.MoleInterpretationRequest
import com.belmevik.skool.matchmaking.repository.MatchMakingRepository
import com.belmevik.skool.network.ErrorResponse
import com.belmevik.skool.network.ResultWrapper

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MatchMakingViewModel : ViewModel() {
    /**
     * Requests run in this scope rather than in viewModelScope; onCleared cancels it, so calls in
     * flight end with the ViewModel. SupervisorJob keeps one failed call from cancelling the
     * others, and the handler only prints uncaught throwables.
     */
    val scopeSuperVisor: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        })

    private val _errorMessage = MutableLiveData<String>()
    private val _errorResponse = MutableLiveData<ErrorResponse>()
    /**
     * Starts as false, so an observer that attaches before any request sees a not-loading state.
     */
    private val _isLoading = MutableLiveData(false)
    /**
     * Starts as null, meaning no response has arrived yet. Nothing in this class assigns a new
     * object to this var.
     */
    private var _serverResponse = MutableLiveData<CommonResponse?>(null)

    val errorMessage: LiveData<String> get() = _errorMessage
    val errorResponse: LiveData<ErrorResponse> get() = _errorResponse
    val isLoading: LiveData<Boolean> get() = _isLoading
    /**
     * This is exposed as MutableLiveData, not LiveData, so code outside the class can post to it
     * or reset it, for example back to null after a result has been shown.
     */
    val serverResponse: MutableLiveData<CommonResponse?> get() = _serverResponse
    /**
     * These four fields stay empty until the UI sets them. No method here uses them.
     */
    var dateSelectedUser: String = ""
    var timeSelectedUser: String = ""
    var dateSelectedSpouse: String = ""
    var timeSelectedSpouse: String = ""


    /**
     * Posts only when the error carries a body. With a null body nothing is posted, observers are
     * not notified, and errorResponse keeps its previous value. postValue lets this run on the IO
     * worker thread.
     */
    fun showGenericError(response: ResultWrapper.GenericError) {
        response.error?.let { errorResponse ->
            _errorResponse.postValue(errorResponse)
        }
    }
    /**
     * Same rule as showGenericError: a null message posts nothing, and errorMessage keeps its last
     * value.
     */
    fun showNetworkError(networkError: ResultWrapper.NetworkError) {
        networkError.message?.let { message ->
            _errorMessage.postValue(message)
        }
    }

    /**
     * Cancelling scopeSuperVisor stops repository calls still in flight. Their results are then
     * never posted, and isLoading may stay true.
     */
    override fun onCleared() {
        scopeSuperVisor.cancel()
        super.onCleared()
    }



    fun callMatchMakingGpt(
        request: CommonRequestMatchMakingLoveCompatibility,
        token:String,
    ) {
        // Posted before the launch, so progress shows at once. Only a non-null repository result
        // clears it again.
        _isLoading.postValue(true)
        // The outer launch only starts the inner job and then ends. The inner job belongs to
        // scopeSuperVisor, not viewModelScope, so its lifetime is governed by onCleared's cancel.
        viewModelScope.launch {
            scopeSuperVisor.launch {
                // If instance() returns null, commonResponse is null and the let block is skipped.
                // In that case no error is reported and isLoading stays true.
                val commonResponse = MatchMakingRepository.instance()?.matchMaking(request,token)
                commonResponse?.let { resultWrapper ->
                    _isLoading.postValue(false)
                    // Each of the three branches posts to a different LiveData, so the UI has to
                    // observe all three streams to learn how a call ended.
                    when (resultWrapper) {
                        is ResultWrapper.NetworkError -> showNetworkError(resultWrapper)
                        is ResultWrapper.GenericError -> showGenericError(resultWrapper)
                        is ResultWrapper.Success -> {
                            // This replaces any earlier value, even one posted by a different
                            // request method.
                            _serverResponse.postValue(resultWrapper.value)
                        }
                    }

                }
            }
        }
    }

    fun loveCompatibility(
        request: CommonRequestMatchMakingLoveCompatibility,
        token:String,
    ) {
        // The loading flag is shared and is not counted per call. Example: call A starts, then
        // call B starts, and B finishes first. isLoading goes false while A is still running, and
        // A's later result then overwrites B's in serverResponse.
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                // This sends the same request type as callMatchMakingGpt, but to the repository's
                // loveCompatibility call. The result lands in the same serverResponse.
                val commonResponse = MatchMakingRepository.instance()?.loveCompatibility(request,token)
                commonResponse?.let { resultWrapper ->
                    _isLoading.postValue(false)
                    when (resultWrapper) {
                        is ResultWrapper.NetworkError -> showNetworkError(resultWrapper)
                        is ResultWrapper.GenericError -> showGenericError(resultWrapper)
                        is ResultWrapper.Success -> {
                            _serverResponse.postValue(resultWrapper.value)
                        }
                    }

                }
            }
        }
    }


    /**
     * Same flow as above, using MoleInterpretationRequest. The result is posted to the shared
     * serverResponse.
     */
    fun moleInterpretation(
        request: MoleInterpretationRequest,
        token:String,
    ) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                val commonResponse = MatchMakingRepository.instance()?.moleInterpretation(request,token)
                commonResponse?.let { resultWrapper ->
                    _isLoading.postValue(false)
                    when (resultWrapper) {
                        is ResultWrapper.NetworkError -> showNetworkError(resultWrapper)
                        is ResultWrapper.GenericError -> showGenericError(resultWrapper)
                        is ResultWrapper.Success -> {
                            _serverResponse.postValue(resultWrapper.value)
                        }
                    }

                }
            }
        }
    }

    /**
     * Takes CommonFormRequest, which kundli, dayBasedHoroscope and luckyNumberGemstones also take.
     * Only the repository method that is called differs.
     */
    fun aajKaSubhMuhurat(
        request: CommonFormRequest,
        token:String,
    ) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                val commonResponse = MatchMakingRepository.instance()?.aajKaSubhMuhurat(request,token)
                commonResponse?.let { resultWrapper ->
                    _isLoading.postValue(false)
                    when (resultWrapper) {
                        is ResultWrapper.NetworkError -> showNetworkError(resultWrapper)
                        is ResultWrapper.GenericError -> showGenericError(resultWrapper)
                        is ResultWrapper.Success -> {
                            _serverResponse.postValue(resultWrapper.value)
                        }
                    }

                }
            }
        }
    }


    /**
     * Same flow, with CommonFormRequest sent to the repository's dayBasedHoroscope.
     */
    fun dayBasedHoroscope(
        request: CommonFormRequest,
        token:String,
    ) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                val commonResponse = MatchMakingRepository.instance()?.dayBasedHoroscope(request,token)
                commonResponse?.let { resultWrapper ->
                    _isLoading.postValue(false)
                    when (resultWrapper) {
                        is ResultWrapper.NetworkError -> showNetworkError(resultWrapper)
                        is ResultWrapper.GenericError -> showGenericError(resultWrapper)
                        is ResultWrapper.Success -> {
                            _serverResponse.postValue(resultWrapper.value)
                        }
                    }

                }
            }
        }
    }
    /**
     * Same flow, with CommonFormRequest sent to the repository's kundli. Its result replaces
     * whatever serverResponse held before.
     */
    fun kundli(
        request: CommonFormRequest,
        token:String,
    ) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                val commonResponse = MatchMakingRepository.instance()?.kundli(request,token)
                commonResponse?.let { resultWrapper ->
                    _isLoading.postValue(false)
                    when (resultWrapper) {
                        is ResultWrapper.NetworkError -> showNetworkError(resultWrapper)
                        is ResultWrapper.GenericError -> showGenericError(resultWrapper)
                        is ResultWrapper.Success -> {
                            _serverResponse.postValue(resultWrapper.value)
                        }
                    }

                }
            }
        }
    }
    /**
     * Same flow, with CommonFormRequest sent to the repository's luckyNumberGemstones.
     */
    fun luckyNumberGemstones(
        request: CommonFormRequest,
        token:String,
    ) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                val commonResponse = MatchMakingRepository.instance()?.luckyNumberGemstones(request,token)
                commonResponse?.let { resultWrapper ->
                    _isLoading.postValue(false)
                    when (resultWrapper) {
                        is ResultWrapper.NetworkError -> showNetworkError(resultWrapper)
                        is ResultWrapper.GenericError -> showGenericError(resultWrapper)
                        is ResultWrapper.Success -> {
                            _serverResponse.postValue(resultWrapper.value)
                        }
                    }

                }
            }
        }
    }


    /**
     * Same flow, but it takes HoroscopeFormRequest instead of CommonFormRequest. Success still
     * posts to the shared serverResponse.
     */
    fun dailyHoroscope(
        request: HoroscopeFormRequest,
        token:String,
    ) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                val commonResponse = MatchMakingRepository.instance()?.dailyHoroscope(request,token)
                commonResponse?.let { resultWrapper ->
                    _isLoading.postValue(false)
                    when (resultWrapper) {
                        is ResultWrapper.NetworkError -> showNetworkError(resultWrapper)
                        is ResultWrapper.GenericError -> showGenericError(resultWrapper)
                        is ResultWrapper.Success -> {
                            _serverResponse.postValue(resultWrapper.value)
                        }
                    }

                }
            }
        }
    }
}
