package com.belmevik.skool.network

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

object ApiCallHandler {

    private val gson = Gson()

    /**
     * Runs the call on the dispatcher. An HTTP error becomes GenericError with the parsed error
     * body, an I/O failure NetworkError, anything else GenericError(null). Cancellation is passed
     * on, so a cancelled caller stops.
     */
    suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, apiCall: suspend () -> T): ResultWrapper<T> {
        return withContext(dispatcher) {
            try {
                ResultWrapper.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                when (throwable) {
                    is CancellationException -> throw throwable
                    is IOException -> ResultWrapper.NetworkError(throwable.message)
                    is HttpException -> ResultWrapper.GenericError(convertErrorBody(throwable))
                    else -> ResultWrapper.GenericError(null)
                }
            }
        }
    }

    /**
     * An unreadable or empty body still gives an ErrorResponse carrying the HTTP code and reason.
     */
    private fun convertErrorBody(exception: HttpException): ErrorResponse {
        val parsed = try {
            exception.response()?.errorBody()?.string()?.let { gson.fromJson(it, ErrorResponse::class.java) }
        } catch (e: Exception) {
            null
        }
        return ErrorResponse(
            status = parsed?.status ?: "error",
            status_code = parsed?.status_code ?: exception.code(),
            message = parsed?.message ?: exception.message()
        )
    }
}
