/*
 * Reports a crash to the server and then hands it on to the previous default handler, which is
 * captured when the object is constructed. It builds a text report from the throwable's own stack
 * frames and, if present, its direct cause's frames. The report is passed to the activity's
 * ApiExceptionViewModel for sending.
 */
package com.belmevik.skool.exception

import androidx.lifecycle.ViewModelProvider

import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.exception.viewModel.ApiExceptionViewModel

class TopExceptionHandler(private val activity: BaseActivity) :
    Thread.UncaughtExceptionHandler {
    private val defaultUEH: Thread.UncaughtExceptionHandler


    override fun uncaughtException(t: Thread, e: Throwable) {
        val arr = e.stackTrace
        var report = "$e ".trimIndent()
        report += "--------- Stack trace ---------\n\n"
        for (i in arr.indices) {
            report += "    ${arr[i]}"
        }
        report += "-------------------------------\n\n"

        // Append the cause, if any, with its own stack trace
        report += "--------- Cause ---------\n\n"
        val cause = e.cause
        if (cause != null) {
            report += cause.toString().trimIndent()
            val arr2 = cause.stackTrace
            for (i in arr2.indices) {
                report += "    ${arr2[i]}"
            }
        }

        sendReportToServer(report)

        // Forwarding afterwards keeps the platform's usual crash handling once the report has been
        // handed off.
        defaultUEH.uncaughtException(t, e)
    }

    private fun sendReportToServer(report: String) {
        // ViewModelProvider returns the activity-scoped instance, creating it on the first
        // request, so the activity's observers see this report's errors.
        val viewModel = ViewModelProvider(activity).get(
            ApiExceptionViewModel::class.java
        )
        viewModel.apiException(report)
    }

    init {
        defaultUEH = Thread.getDefaultUncaughtExceptionHandler()
    }
}
