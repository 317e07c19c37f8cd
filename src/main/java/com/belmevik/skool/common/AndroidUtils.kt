/*
 * Holds app-wide helpers: a connectivity check, two stored values, gameplay analytics and one
 * shared countdown. The gameplay counter lives in the private "splash" preferences file, while the
 * gaid goes through AppPreferenceManager under "gaid". singularEventGameplay bumps that counter
 * and then reads it back, so the event it sends depends on how many times it has run on this
 * install. startTimeCounter keeps its CountDownTimer in the object-level timer field, so every
 * caller shares and restarts the same countdown.
 */
package com.belmevik.skool.common

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.CountDownTimer
import android.util.Log
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.utils.AppPreferenceManager
import com.singular.sdk.Singular

object AndroidUtils {

    /**
     * Answers true only when some active network exists and the mobile or Wi-Fi network reports
     * CONNECTED or CONNECTING; a null context, no active network, any other state or an exception
     * along the way all end in false.
     */
    fun isInternetOn(context: Context?): Boolean {
        // get Connectivity Manager object to check connection
        try {
            if (context != null) {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                // Check for network connections
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null
                    && activeNetworkInfo.state != null
                ) {
                    // Connected or connecting on mobile or Wi-Fi
                    if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state == NetworkInfo.State.CONNECTED
                        || connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state == NetworkInfo.State.CONNECTING
                        || connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state == NetworkInfo.State.CONNECTING
                        || connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state == NetworkInfo.State.CONNECTED
                    )
                        return true
                    else if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state == NetworkInfo.State.DISCONNECTED
                        || connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state == NetworkInfo.State.DISCONNECTED
                    )
                        return false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

        return false
    }

    fun setGaId(context: Context, gaID: String) {
        AppPreferenceManager.getInstanced(context).setString("gaid", gaID)
    }

    fun getGaId(context: Context): String {
        return AppPreferenceManager.getInstanced(context).getString("gaid")

    }

    fun setPlayCount(context: Context){
        val pref =
            context.getSharedPreferences("splash", Context.MODE_PRIVATE)
        val count = pref.getInt("playcount", 0)
        // apply saves to disk in the background but updates the value getPlayCount reads straight
        // away, so singularEventGameplay sees the new count at once.
        pref.edit().putInt("playcount", count + 1).apply()
    }

    fun getPlayCount(context: Context):Int{
        val pref =
            context.getSharedPreferences("splash", Context.MODE_PRIVATE)
        return pref.getInt("playcount", 0)
    }

    fun singularEventGameplay(context: Context){
        setPlayCount(context)
        Log.d("XXXXXXXX","----singularEventGameplay--------- "+getPlayCount(context));

        // The count is already bumped here: the first call ever sends the Firebase event, the
        // second and third send Singular events, and from the fourth call on nothing is sent.
        when(getPlayCount(context)){
            1->{
                BelmevikSkoolApplication.application.logFirebaseEvent("FGP")
            }
            2->{
                Singular.event("OAIP03_2nd_gameplay")
            }
            3->{
                Singular.event("OAIP03_3rd_gameplay")
            }
        }
    }
    var timer: CountDownTimer? = null
    /**
     * Any tracked timer is cancelled and dropped first; a non-empty from then starts a fresh
     * 60-second countdown ticking once a second, so repeated calls restart it rather than stack
     * timers. An empty from leaves no countdown running.
     */
    fun startTimeCounter(activity: Activity, from: String) {
        Log.e("qreka from ", from)
        if (timer != null) {
            timer!!.cancel()
            timer = null
            if (from.isNotEmpty()) {
                // This countdown's onFinish keeps the field set, so the next call goes through the
                // cancel path again.
                timer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(l: Long) {
                        Log.e("qreka", "onTick $l")
                    }

                    override fun onFinish() {
                        Log.e("qreka", "finish first")
                    }
                }.start()
            }
        } else {
            if (from.isNotEmpty()) {
                timer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(l: Long) {
                        Log.e("qreka", "onTick $l")
                    }

                    override fun onFinish() {
                        Log.e("qreka", "finish second")
                        // Clearing the field lets the next call start a countdown without
                        // cancelling one first.
                        timer = null
                    }
                }.start()
            } else {
                if (timer != null) {
                    timer!!.cancel()
                }
            }
        }
    }

}
