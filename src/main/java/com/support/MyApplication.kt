/*
 * Keeps one ConfigModel and one banner container for the whole process, and forwards store links
 * and ad calls to Utils and Ads. initPromotion swaps in a config and starts Ads with the given
 * activity; until it runs, configModel holds every field at its default. The container handed to
 * setAdLayout stays referenced until destroy empties it and lets it go.
 */
package com.support

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.support.ads.Ads
import com.support.utils.ConfigModel
import com.support.utils.DialogClickListener
import com.support.utils.Utils

/** The app's Application: holds the loaded config and serves the screens' store links, dialogs and ads. */
class MyApplication : Application() {

    var configModel = ConfigModel()
        private set

    private var adLayout: ViewGroup? = null

    /** The banner's place at the bottom of the main screen. */
    fun setAdLayout(adLayout: ViewGroup) {
        this.adLayout = adLayout
        Ads.showBanner(adLayout)
    }

    /** Takes the config that the screens and their ads follow from now on. */
    fun initPromotion(activity: Activity, configModel: ConfigModel) {
        this.configModel = configModel
        Ads.init(activity)
    }

    fun rateApp(context: Context) = Utils.openStorePage(context, "details?id=${context.packageName}")

    fun openDeveloperAccountInPlayStore(activity: Activity, developer: String) =
        Utils.openStorePage(activity, "developer?id=$developer")

    fun loadInterstitial(activity: Activity) = Ads.showInterstitial(activity)

    /** Asks with the given words; with [showNativeAd] a native ad has its place in the dialog. */
    fun showMessageDialogWithAd(
        context: Activity,
        title: String,
        message: String,
        positiveButton: String,
        negativeButton: String,
        showNativeAd: Boolean,
        dialogClickListener: DialogClickListener
    ) {
        // Each button calls the matching listener method, and the dialog then closes as
        // AlertDialog buttons do.
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButton) { _, _ -> dialogClickListener.onPositiveClicked() }
            .setNegativeButton(negativeButton) { _, _ -> dialogClickListener.onNegativeClicked() }
        // The FrameLayout is a fresh, empty container given to Ads.showNative before it becomes
        // the dialog's custom view; without the flag only the title, message and two buttons show.
        if (showNativeAd) builder.setView(FrameLayout(context).also { Ads.showNative(it) })
        builder.show()
    }

    /**
     * Lets go of the ad area when the user leaves the app. Android 15's Context has a hidden no-op
     * destroy() that android-all shows to the compiler, hence override.
     */
    override fun destroy() {
        adLayout?.removeAllViews()
        adLayout = null
    }
}
