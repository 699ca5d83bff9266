/*
 * Holds the config tree: the root's four sections stay null when the source lacks them, while
 * absent flags inside a section read false, so readers check each section for null before its
 * fields.
 */
package com.support.utils

/**
 * The app's config: the Firestore document AppData/<packageName>, its cached copy or the default.
 * Every field has a default, so Firestore and Gson can build it from any subset of the fields.
 */
data class ConfigModel(
    var privacyPolicy: PrivacyPolicy? = null,
    var moreApps: MoreApps? = null,
    var interstitial: Interstitial? = null,
    var rectangle: Rectangle? = null
)

/** The prompt that asks the user to accept the privacy policy at [url]. */
data class PrivacyPolicy(var title: String? = null, var message: String? = null, var url: String? = null)

/** The maker's other apps, offered from the home screen while [enabled]. */
data class MoreApps(var enabled: Boolean = false, var apps: List<PromotedApp>? = null)

/**
 * One MoreApps entry: the name labels its row and packageName goes into the store's details path.
 */
data class PromotedApp(var name: String? = null, var packageName: String? = null)

/** Where an interstitial ad is shown. */
data class Interstitial(
    var onLoadLevel: Boolean = false,
    var onLevelItemClick: Boolean = false,
    var onResumeLevel: Boolean = false
)

/** Which dialogs hold a native (rectangle) ad. */
data class Rectangle(var onAppExit: Boolean = false, var onDrawingExit: Boolean = false)
