/*
 * Kotlin extensions for indenting JSON text, which throws JSONException unless the text is one
 * JSON object, and for view visibility.
 */
package com.support.extensions

import android.view.View
import org.json.JSONObject

/** This JSON object's text, indented by [indent] spaces a level. */
fun String.formatJson(indent: Int): String = JSONObject(this).toString(indent)

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
