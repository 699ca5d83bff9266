/*
 * Each call hands its message to android.util.Log with the one fixed TAG and returns that call's
 * int result.
 */
package com.support.utils

/** The app's log, under one tag. */
object Log {
    private const val TAG = "AppLog"

    fun e(message: String) = android.util.Log.e(TAG, message)

    fun d(message: String) = android.util.Log.d(TAG, message)

    fun w(message: String) = android.util.Log.w(TAG, message)
}
