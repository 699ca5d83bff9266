/*
 * Hosts the app's navigation graph and decides what happens at launch. An intent carrying
 * notification extras is handed to the notification manager and the activity closes. Otherwise the
 * layout is inflated and a config document is requested from Firestore. Whichever config is
 * resolved (remote, cached in preferences, or defaults) flows into setConfigModel, which sets up
 * ads and promotion and then moves from the splash destination to home.
 */
package com.syrotia.android

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.bumptech.glide.Glide
import com.syrotia.android.databinding.ActivityMainBinding
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.notification.NotificationManager
import com.support.activities.BaseActivityKotlin
import com.support.apprater.AppRater
import com.support.extensions.formatJson
import com.support.extensions.gone
import com.support.extensions.visible
import com.support.preference.SharedPrefsHelper
import com.support.utils.ConfigModel
import com.support.utils.Log
import com.support.utils.PrivacyPolicyManagerKotlin
import java.util.Calendar
import java.util.HashMap

class MainActivity : BaseActivityKotlin() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController : NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Glide.get(this).clearMemory()

        // Only the presence of the "notificationId" key sends the launch to notification handling.
        // Every extra is turned into text with toString, so a null value becomes the string
        // "null".
        if (intent.extras != null && intent.extras!!.keySet().contains("notificationId")) {
            val extras: HashMap<String, String> = HashMap()
            for (key in intent.extras!!.keySet()) {
                val value = intent.extras!![key]
                extras[key] = value.toString()
                Log.e("Key: $key Value: $value")
            }
            NotificationManager.getInstance(this).handleExtras(extras, true)
            // The activity finishes and returns before inflating the layout, so binding and
            // navController stay uninitialised on this path.
            finish()
            return
        }

        // A failure while recording the open time is printed and ignored, so startup continues.
        try {
            NotificationManager.getInstance(this)
                .setLastOpened(Calendar.getInstance().timeInMillis)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        navController = findNavController(R.id.nav_host_fragment)

        // homeFragment is the only top-level destination, so the up arrow appears everywhere else.
        // The fallback listener returns false, which leaves the decision to
        // super.onSupportNavigateUp.
        appBarConfiguration =
            AppBarConfiguration.Builder(setOf(R.id.homeFragment)).setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }.build()

        // The ad container is hidden on the splash and more-apps screens and shown on every other
        // destination.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id in arrayOf(R.id.splashFragment, R.id.moreAppsFragment)) {
                binding.adLayout.gone()
            } else {
                binding.adLayout.visible()
            }
        }

        val helper = SharedPrefsHelper(this)


        // The document is keyed by the package name. On success with a mappable document, the
        // config is cached as indented JSON. If the document maps to null, the last cached copy is
        // used instead. If there is no cached copy, null is passed on so the defaults apply.
        Firebase.firestore.collection("AppData").document(packageName).get().addOnSuccessListener {
            var configModel = it.toObject(ConfigModel::class.java)

            if (configModel != null) {
                Log.e("configModel: loaded from FireStore")
                val prettyJson = Gson().toJson(configModel, ConfigModel::class.java)
                helper.putValue("configModel", prettyJson.formatJson(4))
            } else {
                val json = helper.getString("configModel")
                if (!json.isNullOrEmpty()) {
                    Log.e("configModel: loaded from preference")
                    configModel = Gson().fromJson<ConfigModel>(json, object : TypeToken<ConfigModel>() {}.type)
                }
            }

            setConfigModel(configModel)

        }.addOnFailureListener { exception ->
            Log.e("loadAppData Failure: $exception")
            exception.printStackTrace()
            // A failed fetch skips the preference cache and goes straight to the defaults.
            setConfigModel(null)
        }


    }

    private fun fcmTokenResult(task: Task<String>) {
        if (!task.isSuccessful) {
            Log.w("Fetching FCM registration token failed:" + task.exception?.message)
            return
        }

        val token = task.result

        Log.e("FirebaseToken:$token")

    }


    /**
     * Must run after binding and navController are set, since both are used here. Null input is
     * replaced by parsing Constants.defaultConfig. Any exception during setup, including from
     * navigate, is printed and swallowed, which leaves the app on the current screen.
     */
    internal fun setConfigModel(configModel: ConfigModel?) {
        Log.d("setConfigModel() called")

        try {

            val config = when {
                configModel == null -> {
                    Log.e("configModel: loaded from default value")
                    val json = Constants.defaultConfig(this)
                    Gson().fromJson<ConfigModel>(json, object : TypeToken<ConfigModel>() {}.type)
                }

                else -> configModel
            }

            val prettyJson = Gson().toJson(config, ConfigModel::class.java)
            Log.d("loadAppData: ${prettyJson.formatJson(4)}")
            myApp.setAdLayout(binding.adLayout)
            myApp.initPromotion(this, config)
            checkForAppUpdate()
            config.privacyPolicy?.let {
                PrivacyPolicyManagerKotlin(this, it)
            }
            // This action is defined from splashFragment, so navigating with it from any other
            // current destination throws and lands in the catch below.
            navController.navigate(R.id.action_splashFragment_to_homeFragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * onResume sets this flag after calling initRateDialog. The first resume therefore only arms
     * it, and every later resume reaches AppRater.
     */
    private var isResumedAlready = false
    private fun initRateDialog() {
        if (!isResumedAlready) return
        isResumedAlready = false
        AppRater.DefaultBuilder(this, packageName).showDefault().daysToWait(0).timesToLaunch(3)
            .appLaunched()
    }

    override fun onResume() {
        super.onResume()
        initRateDialog()
        isResumedAlready = true
    }
}
