/*
 * Retrofit declaration of the server endpoints; ApiClient.getwithToken builds the Retrofit that
 * turns it into calls. Each method is a suspend function that returns the parsed body or throws,
 * which is the form ApiCallHandler.safeApiCall catches and wraps. Paths have no leading slash, so
 * they resolve under the base URL that ApiClient always ends with a slash.
 */
package com.belmevik.skool.network

import com.belmevik.skool.Rating.RatingRequest
import com.belmevik.skool.Rating.RatingResponse
import com.belmevik.skool.exception.response.ApiExceptionResponse
import com.belmevik.skool.globalconfig.GlobalConfigResponse
import com.belmevik.skool.matchmaking.model.CommonFormRequest
import com.belmevik.skool.matchmaking.model.CommonRequestMatchMakingLoveCompatibility
import com.belmevik.skool.matchmaking.model.CommonResponse
import com.belmevik.skool.matchmaking.model.HoroscopeFormRequest
import com.belmevik.skool.matchmaking.model.MoleInterpretationRequest
import com.belmevik.skool.repository.LikeDislikeRequest
import com.belmevik.skool.response.LikeDislikeResponse
import com.belmevik.skool.token.FirebaseTokenRequest
import com.belmevik.skool.token.FirebaseTokenResponse
import com.belmevik.skool.token.PublicTokenRequest
import com.belmevik.skool.utils.GetQuestionApiResponse
import com.belmevik.skool.utils.TokenResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiInterface {

    @POST("api/v1/token")
    suspend fun generateToken(@Body request: PublicTokenRequest): TokenResponse

    /**
     * A null id is left out of the query.
     */
    @GET("api/v1/global-config")
    suspend fun getGlobalConfig(
        @Query("guest_id") guestId: String?,
        @Query("device_id") deviceId: String?
    ): GlobalConfigResponse

    @POST("api/v1/app-launch")
    suspend fun appLaunch(@Body request: FirebaseTokenRequest): FirebaseTokenResponse

    /**
     * The category is a required int; Retrofit writes it into the query, for example category=3.
     */
    @GET("api/v1/questions")
    suspend fun getQuestionList(@Query("category") questionCategory: Int): GetQuestionApiResponse

    @POST("api/v1/like-dislike")
    suspend fun likeDislike(@Body request: LikeDislikeRequest): LikeDislikeResponse

    @POST("api/v1/rating")
    suspend fun rating(@Body request: RatingRequest): RatingResponse

    @FormUrlEncoded
    @POST("api/v1/exception")
    suspend fun apiException(@Field("message") message: String): ApiExceptionResponse

    /**
     * Match-making and love compatibility share one request type and one CommonResponse; only the
     * path differs.
     */
    @POST("api/v1/match-making")
    suspend fun matchMaking(@Body request: CommonRequestMatchMakingLoveCompatibility): CommonResponse

    @POST("api/v1/love-compatibility")
    suspend fun loveCompatibility(@Body request: CommonRequestMatchMakingLoveCompatibility): CommonResponse

    @POST("api/v1/mole-interpretation")
    suspend fun moleInterpretation(@Body request: MoleInterpretationRequest): CommonResponse

    /**
     * These four calls share CommonFormRequest; the daily horoscope alone takes
     * HoroscopeFormRequest.
     */
    @POST("api/v1/shubh-muhurat")
    suspend fun aajKaSubhMuhurat(@Body request: CommonFormRequest): CommonResponse

    @POST("api/v1/day-based-horoscope")
    suspend fun dayBasedHoroscope(@Body request: CommonFormRequest): CommonResponse

    @POST("api/v1/kundli")
    suspend fun kundli(@Body request: CommonFormRequest): CommonResponse

    @POST("api/v1/lucky-number-gemstones")
    suspend fun luckyNumberGemstones(@Body request: CommonFormRequest): CommonResponse

    @POST("api/v1/daily-horoscope")
    suspend fun dailyHoroscope(@Body request: HoroscopeFormRequest): CommonResponse
}
