package com.belmevik.skool.network

import com.belmevik.skool.ServerConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {

    /**
     * One client shares its connection pool; each token gets a light copy with its own header.
     */
    private val baseClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * The JVM system property "app.baseUrl" points the app at another server; Retrofit needs the
     * trailing slash.
     */
    private fun baseUrl(): String {
        val url = System.getProperty("app.baseUrl", ServerConfig.appBaseUrl) ?: ServerConfig.appBaseUrl
        return if (url.endsWith("/")) url else "$url/"
    }

    /**
     * Adds "Authorization: Bearer <token>" only when a token is given. A token that already
     * carries the "Bearer " prefix is sent as it is.
     */
    fun getwithToken(token: String?): Retrofit {
        val builder = baseClient.newBuilder()
        if (!token.isNullOrEmpty()) {
            val header = if (token.startsWith("Bearer ", ignoreCase = true)) token else "Bearer $token"
            builder.addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("Authorization", header)
                        .build()
                )
            }
        }
        return Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
