/*
 * Shared helpers used across screens, with one piece of shared state: the progress HUD in hud,
 * which showProgBar sets and dismissProgress closes, so the two are meant to be called as a pair
 * within one flow. Other helpers build styled and clickable text for TextViews, format dates,
 * times and ordinals, compute MD5 hex digests and Base64 strings, and send share intents after
 * checkAppInstall confirms the target package. The ad helpers choose the platform name and request
 * extras from the package name, the ServerConfig build-group flags and consent flags stored in
 * AppPreferenceManager. Most functions take a Context or Activity because they read assets,
 * resources, preferences or system services.
 */
package com.belmevik.skool.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.kaopiz.kprogresshud.KProgressHUD
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.ServerConfig
import com.belmevik.skool.activity.PrivacyPolicyActivity
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.CustomTypefaceSpan

import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Random
import java.util.TimeZone

import kotlin.math.roundToInt

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object Utils {
    /**
     * Only the most recently shown HUD is tracked. Each showProgBar call overwrites this
     * reference.
     */
    var hud: KProgressHUD? = null

    /**
     * Weight codes for getFont. Any value other than 1, 2 or 3 falls to the default branch there,
     * which is how SEMI_BOLD is served.
     */
    const val BOLD = 1
    const val MEDIUM = 2
    const val REGULAR = 3
    const val SEMI_BOLD = 4
    fun showProgBar(context: Context) {
        hud = KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setMaxProgress(100)
            .setCancellable(false)
            .show()
        hud?.setProgress(90)
    }

    fun getRandomColor(): Int {
        val rnd = Random()
        // nextInt(128) yields 0..127, so each channel lies in 1..128. This keeps colours in the
        // darker half of the range and always fully opaque.
        return Color.argb(255, rnd.nextInt(128) + 1, rnd.nextInt(128) + 1, rnd.nextInt(128) + 1)
    }

    /**
     * Does nothing if no HUD was ever shown. hud is not cleared afterwards, so a later call
     * dismisses the same HUD object again.
     */
    fun dismissProgress() {
        if (hud != null) {
            if (hud != null) {
                hud!!.dismiss()
            }
        }
    }

    /**
     * Starts a request parameter map holding only token_type read from preferences. Callers add
     * their own keys to it.
     */
    fun paramHashMap(preferences: AppPreferenceManager): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["token_type"] = preferences.getString("token_type")
        return map
    }

    /**
     * Declared inside the object, so callers need Utils in scope to use this extension. Null or
     * empty input returns false before the pattern runs. Otherwise the whole sequence must match
     * Patterns.PHONE.
     */
    fun CharSequence?.isValidMobile(): Boolean {
        return if (this.isNullOrEmpty()) {
            false
        } else {
            Patterns.PHONE.matcher(this).matches()
        }
    }

    /**
     * Same shape as isValidMobile, but the whole text must match Patterns.EMAIL_ADDRESS.
     */
    fun CharSequence?.isValidEmail(): Boolean {
        return if (this.isNullOrEmpty()) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(this).matches()
        }
    }

    /**
     * Finds the localized privacy-policy and terms phrases inside str and turns each into a black,
     * bold-font, clickable span that opens PrivacyPolicyActivity. Any exception is printed and
     * leaves textView's text unchanged.
     */
    fun createPrivacyPolicySpan(str: String, textView: TextView,context: Context) {
        try {
            val spannableString = SpannableString(str)
            // There are two span instances because setting the same span object on a Spannable
            // again moves it rather than copying it. Sharing one instance would leave only the
            // terms phrase styled.
            val newTypeFace = CustomTypefaceSpan(Typeface.createFromAsset(context.assets, "fonts/mmrtextb.ttf"))
            val newTypeFacePolicy = CustomTypefaceSpan(Typeface.createFromAsset(context.assets, "fonts/mmrtextb.ttf"))
            val tos = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    BelmevikSkoolApplication.application.logFirebaseEvent("ONBOARDING_Sc_1_PP")
                    val intent = Intent(context, PrivacyPolicyActivity::class.java)
                    // This value, and TermCondition in the tc span, is the only difference between
                    // the two intents.
                    intent.putExtra("commingFrom","privacypolicy")
                    intent.putExtra("commingFromClass","UTILS")
                    context.startActivity(intent)
                }
            }
            val tc = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    BelmevikSkoolApplication.application.logFirebaseEvent("ONBOARDING_Sc_1_ToU")
                    val intent = Intent(context, PrivacyPolicyActivity::class.java)
                    intent.putExtra("commingFrom","TermCondition")
                    intent.putExtra("commingFromClass","UTILS")
                    context.startActivity(intent)
                }
            }
            val clrTos = ContextCompat.getColor(context, R.color.color_000000)
            val linkedWithTxt = context.getString(R.string.privacypolicy)

            // The search is case-sensitive. If the phrase is absent, indexOf returns -1, setSpan
            // throws, and the catch below swallows the error, so neither link is applied.
            val linkIndex = str.indexOf(linkedWithTxt, 0, false)
            spannableString.setSpan(
                    tos,
            linkIndex,
            linkIndex + linkedWithTxt.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                    ForegroundColorSpan(clrTos),
            linkIndex, linkIndex + linkedWithTxt.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(newTypeFacePolicy, linkIndex, linkIndex + linkedWithTxt.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val tosTerm = context.getString(R.string.termsCondition)

            val tcIndex = str.indexOf(tosTerm, 0, false)

            spannableString.setSpan(
                tc,
                tcIndex,
                tcIndex + tosTerm.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(clrTos),
                tcIndex, tcIndex + tosTerm.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(newTypeFace, tcIndex, tcIndex + tosTerm.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            textView.text = spannableString
            // LinkMovementMethod routes touches to ClickableSpan.onClick. Without it the phrases
            // are coloured but do not respond to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Hashes the current time, truncated to the minute and rendered in a fixed +05:30 offset. Any
     * caller in the same minute therefore gets the same 32-character hex string, whatever the
     * device's time zone. Returns "" only if MD5 is unavailable.
     */
    fun md5HandShake(): String {
        try {
            val simpleDateFormat = SimpleDateFormat("HH-mm-yyyy-MM-dd", Locale.ENGLISH)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+05:30")
            val currentTime = simpleDateFormat.format(Date())
            val digest = MessageDigest.getInstance("MD5")
            digest.update(currentTime.toByteArray())
            val messageDigest = digest.digest()
            val hexString = StringBuilder();
            for (i in messageDigest.indices) {
                // Masking with 0xFF maps negative bytes into 0..255, so byte -1 gives "ff" rather
                // than "ffffffff". The loop below pads single digits: byte 10 gives "a" and
                // becomes "0a".
                var h = Integer.toHexString(0xFF and messageDigest[i].toInt());
                while (h.length < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Same hex loop as md5HandShake, applied to mdString encoded as UTF-8 by Kotlin's toByteArray
     * default.
     */
    fun md5(mdString: String): String {
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(mdString.toByteArray())
            val messageDigest = digest.digest()
            val hexString = StringBuilder();
            for (i in messageDigest.indices) {
                var h = Integer.toHexString(0xFF and messageDigest[i].toInt());
                while (h.length < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }

    fun showToast(context: Context) {
        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
    }
    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Null input, unparseable input or a failed parse all yield "". SimpleDateFormat.parse reads
     * only the leading portion, so text after the yyyy-MM-dd part is ignored.
     */
    fun getReadableDate(date: String?): String {
        return if(date != null) {
            try {
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val tempDate = format.parse(date)
                val format2 = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                if (tempDate != null) format2.format(tempDate) else ""
            } catch (e : Exception) {
                e.printStackTrace()
                ""
            }
        } else ""
    }

    fun getTimeFormatted(hourOfDay: Int, min: Int): String {
        var hourOfDay = hourOfDay
        var timeSet: String
        // Converts 24-hour input to 12-hour form. 13:30 gives "1:30 PM", 0:45 gives "12:45 AM" and
        // 12:00 gives "12:00 PM". Minutes are padded to two digits.
        if (hourOfDay > 12) {
            hourOfDay -= 12
            timeSet = "PM"
        } else if (hourOfDay == 0) {
            hourOfDay += 12
            timeSet = "AM"
        } else if (hourOfDay == 12)
            timeSet = "PM"
        else
            timeSet = "AM"

        val min = ":" + min.toString().padStart(2, '0')
        return "$hourOfDay$min $timeSet"
    }
    /**
     * Whole days from now until date, rounded up once the leftover reaches 12 hours. For example,
     * 2 days 13 hours ahead gives 2, then 13 > 11 bumps it to "3 days". Only counts above 1 get
     * the plural, so 1, 0 or negative counts read "1 day", "0 day", "-2 day". A null date gives
     * "".
     */
    private fun getDays(date: Date?): String {
        var duration = ""
        if(date != null) {
            val diff = date.getTime() - System.currentTimeMillis()
            var diffInDays = diff / (1000 * 60 * 60 * 24)
            // diff is a Long, so the arithmetic is Long. The remainder divided by one hour gives
            // the leftover whole hours, 0..23 for future dates.
            if (diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60) > 11)
                diffInDays += 1
            if (diffInDays > 1) {
                duration = "$diffInDays days"
            } else {
               duration = "$diffInDays day"
            }
        }


        return duration
    }

    fun encodeBase64(text: String) : String{
        // Base64.DEFAULT wraps lines at 76 characters and ends the output with a newline, so
        // callers comparing or sending the result get that trailing newline.
        return Base64.encodeToString(text.toByteArray(), Base64.DEFAULT)

    }
    /**
     * Base64-encodes the id and two fixed tags, joins them as suffix + id + prefix, and then
     * Base64-encodes that whole string again. Each inner piece ends with DEFAULT's newline, and
     * those newlines become part of the outer encoding. Decoding therefore needs two layers.
     */
    fun encodeUserId(userID: String): String{
        val prefix = Base64.encodeToString("SkoolApp".toByteArray(), Base64.DEFAULT)

        val suffix = Base64.encodeToString("BelmevikApp".toByteArray(), Base64.DEFAULT)
        val userid = Base64.encodeToString(userID.toByteArray(), Base64.DEFAULT)
        val _id_prefix_suffix = suffix + userid + prefix
        val _ebase64_ = Base64.encodeToString(_id_prefix_suffix.toByteArray(), Base64.DEFAULT)
        println("final value========="+_ebase64_)
        val _encodedData_ = Base64.encodeToString(_id_prefix_suffix.toByteArray(), Base64.DEFAULT)
        return _encodedData_
    }
    fun decodeBase64(encodeValue: String): String {
        // Undoes one Base64 layer. Base64.decode throws IllegalArgumentException on malformed
        // input, and nothing here catches it.
        val decodeValue = Base64.decode(encodeValue, Base64.DEFAULT)
        return String(decodeValue)
    }

    /**
     * Blank input, or any non-digit character including a minus sign, returns "". The 11..13 check
     * comes first, so 112 gives "112th", 101 gives "101st" and 23 gives "23rd". Leading zeros are
     * dropped ("007" gives "7th"). Digit strings beyond Int range make toInt throw.
     */
    fun ordinalOf(value: String): String {
        if (value.isBlank() || !TextUtils.isDigitsOnly(value)) {
            return ""
        }
        val i = value.toInt()
        return when {
            i % 100 in 11..13 -> "${i}th"
            i % 10 == 1 -> "${i}st"
            i % 10 == 2 -> "${i}nd"
            i % 10 == 3 -> "${i}rd"
            else -> "${i}th"
        }
    }


    /**
     * Sends the subject and contentToBeShare, converted from HTML to styled text, directly to the
     * named package. If that package is not found, it shows a toast instead.
     */
    fun shareOnGmail(subject: String? = null, file: File? = null, application: String, context: Context, contentToBeShare : String? = null){
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.type = "text/html"
        share.putExtra(Intent.EXTRA_SUBJECT, subject)
        share.putExtra(Intent.EXTRA_TEXT, contentToBeShare?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) })
        val installed = checkAppInstall(application, context)
        if (installed) {
            share.setPackage(application)
            context.startActivity(share)
        } else if (!installed) {
            showToast(context,"Install application first")
        }
    }

    /**
     * A file is shared through a content URI from the FileProvider authority packageName +
     * ".provider". getUriForFile throws if no provider with that authority and a matching path is
     * configured. The three listed packages receive a direct intent after an install check. Any
     * other package value opens the system chooser instead.
     */
    fun shareScreenshot(subject: String? = null, file: File? = null, application: String, context: Context, contentToBeShare : String? = null) {
        var uri : Uri? = null
        file?.let { uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file) }

        when(application) {
            "com.google.android.gm",
            "org.telegram.messenger",
            "com.whatsapp" -> {
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_SUBJECT, subject)
                share.putExtra(Intent.EXTRA_TEXT, contentToBeShare)
                uri?.let {
                    share.type = "image/*"
                    share.putExtra(Intent.EXTRA_STREAM, it)
                }

                val installed = checkAppInstall(application, context)
                if (installed) {
                    share.setPackage(application)
                    context.startActivity(share)
                } else if (!installed) {
                    showToast(context,"Install application first")
                }
            }
            else -> {
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_SUBJECT, subject)
                share.putExtra(Intent.EXTRA_TEXT, contentToBeShare)
                uri?.let {
                    share.type = "image/*"
                    share.putExtra(Intent.EXTRA_STREAM, it)
                }

                context.startActivity(
                    Intent.createChooser(
                        share,
                        "Share Using"
                    )
                )
            }
        }
    }

    /**
     * Treats NameNotFoundException as not installed. On Android 11 and later, packages not
     * declared as visible to this app also land here.
     */
    fun checkAppInstall(uri: String, context: Context): Boolean {
        val pm: PackageManager = context.packageManager
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {

        }

        return false
    }

    fun hideKeyBoard(context: Context, view: View) {
        val imm = context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // If view is not attached to a window, its token is null and no keyboard is hidden.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Same input format as getReadableDate, but the output is dd/MM/yy using the device's default
     * locale. Any failure returns "".
     */
    fun displayDate(playDate: String): String {
        try {
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(playDate)
            val simpleDateFormat = SimpleDateFormat("dd/MM/yy")
            return simpleDateFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

     /**
      * Clears the blur filter, but the view stays on a software layer.
      */
     fun removeBlurEffectOnTextView(textView: TextView){
        val type = View.LAYER_TYPE_SOFTWARE
        textView.setLayerType(type, null)
        textView.paint.maskFilter = null
    }


     /**
      * BlurMaskFilter is not drawn under hardware acceleration, so the view is moved to a software
      * layer first. The radius is a third of the text size in pixels, so 48px text blurs with a
      * 16px radius.
      */
     fun blurEffectOnTextView(textView: TextView){
         val type = View.LAYER_TYPE_SOFTWARE
         textView.setLayerType(type, null)
         val radius: Float = textView.textSize / 3
         val filter: BlurMaskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
         textView.paint.maskFilter = filter
    }

    /**
     * Each call loads a fresh Typeface from assets. Codes 1 to 3 pick Bold, Medium or Regular, and
     * anything else gives SemiBold.
     */
    fun getFont(type: Int, activity: Activity): TypefaceSpan {
        val typeface: Typeface

        typeface = when (type) {
            BOLD -> {
                Typeface.createFromAsset(activity.assets, "fonts/Montserrat-Bold.otf")
            }

            MEDIUM -> {
                Typeface.createFromAsset(activity.assets, "fonts/Montserrat-Medium.otf")
            }

            REGULAR -> {
                Typeface.createFromAsset(activity.assets, "fonts/Montserrat-Regular.otf")
            }

            else -> {
                Typeface.createFromAsset(activity.assets, "fonts/Montserrat-SemiBold.otf")
            }
        }

       return CustomTypefaceSpan(typeface)
    }

    fun pxToDp(px: Int,context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        // Divides by xdpi, the measured horizontal density, over the 160-dpi baseline rather than
        // by the logical density. With xdpi 320 the factor is 2, so 90px gives 45.
        return (px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }

    /**
     * The lookup runs in a GlobalScope coroutine on the default dispatcher, not the caller's
     * thread, and join suspends the caller until it finishes. A non-null id is also stored through
     * AndroidUtils.setGaId. Any exception leaves the result null.
     */
    suspend fun getGaID(context: Context): String? {
        var gaID: String? = null
        val job = GlobalScope.launch {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                gaID = adInfo.id
                gaID?.let { AndroidUtils.setGaId(context,it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        job.join()
        return gaID
    }

    /**
     * True only for the two package names held in these string resources. getAdPlatFormName
     * repeats the same test, so the two functions must be changed together.
     */
    fun checkAdxEnableBuild(context: Context): Boolean {
        val apkName = context.packageName
        return apkName == context.getString(R.string.app_11_mathletes)
                || apkName == context.getString(R.string.app_12_quiz_scientist)
    }

    fun getAdPlatFormName(context: Context): String {
        val apkName = context.packageName
        return if (apkName == context.getString(R.string.app_11_mathletes)
                || apkName == context.getString(R.string.app_12_quiz_scientist)){
            "AdX"
        }else{
            "AdMob"
        }
    }


    fun getImageUrl(
        preferences: AppPreferenceManager,
        url: String? // local/server
    ): String?{
        // Null or empty url returns the base URL alone, and an absolute http or https url returns
        // unchanged. Any other value is appended to the base with no separator added, so the slash
        // must come from one side.
        val baseUrl = preferences.getString("cdn_url")
        return if (url.isNullOrEmpty()) {
            baseUrl
        } else {
            if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
                url
            } else {
                preferences.getString("cdn_url") + url
            }
        }
    }

    /**
     * Keeps a per-day launch counter keyed by the local yyyy-MM-dd date. On the first call on a
     * new date, it resets the count to 1 and stores the date. It then logs an event named for the
     * count, with 3 and above all reported as the third launch. This method reads the count but
     * does not increment it.
     */
    fun appUseOnSameDay(context: Context) {
        val appPrefManager = AppPreferenceManager.getInstanced(context)
        val prefKeyLaunchCount = "LAUNCH_COUNT_SAME_DAY"
        val prefKeyLastLaunch = "LAST_LAUNCH"
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val todayDate = simpleDateFormat.format(Date())
        if (todayDate != appPrefManager.getString(prefKeyLastLaunch, "")) {
            appPrefManager.setInt(prefKeyLaunchCount,1)
            appPrefManager.setString(prefKeyLastLaunch,todayDate)
        }
        val launchCount = appPrefManager.getInt(prefKeyLaunchCount, 1)
        println("launchCount============  $launchCount")
        val launchName = when (launchCount) {
            1 -> "FIRST_LAUNCH_OF_DAY"
            2 -> "SND_LAUNCH_OF_DAY"
            else -> "THIRD_LAUNCH_OF_DAY"
        }
        BelmevikSkoolApplication.application.logFirebaseEvent(launchName)
    }

    private const val TAG :String= "Utils"

    //GDPR consent related
    fun getAdRequest(activity : Context): AdRequest{
        // The branches are checked in order, so the India-group flag wins over the others. The
        // second group attaches rdp=1 once the consent dialog was confirmed. The remaining builds
        // attach npa=1 only when consent was not allowed, and otherwise send a plain request.
        val isConsentClicked = AppPreferenceManager.getInstanced(activity).getBoolean("IS_CONSENT_CLICK_ON_OK")
        val isConsentAllowed = AppPreferenceManager.getInstanced(activity).getBoolean("IS_CONSENT_ALLOW_DENY")
        if(ServerConfig.groupIndiaApk){
            return AdRequest.Builder().build()
        } else if(ServerConfig.groupTwoManagePreferencesApk) {
            val consentRDP = Bundle()
            return if(isConsentClicked) {
                consentRDP.putString("rdp", "1") //restricted data processing for this request
                AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, consentRDP).build()
            } else {
                AdRequest.Builder().build()
            }

        } else{
            val extra = Bundle()
            if (!isConsentAllowed) {
                extra.putString("npa", "1")
                return AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extra).build()
            }else {
                extra.putString("pa", "1")
                return AdRequest.Builder().build()
            }

        }
    }

    fun getCountry() : String{
        // Always returns IN, independent of device locale or SIM.
        return "IN"
    }

}
