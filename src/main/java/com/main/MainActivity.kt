/*
 * Hosts the navigation graph and adapts the shared toolbar, banner and native ad containers to
 * each destination's arguments. onCreate wires everything in a fixed order: binding, toolbar, nav
 * controller and destination listener, app bar configuration, then the ad helpers and banner
 * chain. A launch extra can jump straight to the call screen with a chosen call type. Back presses
 * on the home destination open an exit dialog instead of leaving, and other destinations simply
 * navigate up. pauseAds, resumeAds and runWhenAdReady are public so other screens can drive ads;
 * they only act once onCreate has created the ad objects.
 */
package com.main

import ads.AdMobBanner
import ads.MultipleInterstitialAd
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import model.CallType
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import config.AdConfig
import databinding.ActivityMainBinding
import ads.AdHelper
import audio.RingtoneProvider
import app.review.InAppReviewHelper
import unnamed.ExitDialog

class MainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    /**
     * The `== true` check treats a null adPolicy, as before onCreate, the same as a disabled
     * policy, so nothing is paused.
     */
    fun pauseAds() {
        if (adPolicy?.isAdPolicyEnabled() == true) {
            adHelper?.pause()
        }
    }

    fun resumeAds() {
        if (adPolicy?.isAdPolicyEnabled() == true) {
            adHelper?.resume()
        }
    }

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    private var adHelper: AdHelper? = null
    private var adPolicy: RingtoneProvider? = null
    private var adLoader: MultipleInterstitialAd? = null
    var bannerShown = false
    var nativeShown = false
    var interstitialShown = false
    var toolbarShown = false
    var exitAllowed = false

    /**
     * finish() on home does not stop this method: navigateUp still runs and decides the return
     * value.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (navController.currentDestination?.id == R.id.home_fragment) {
            finish()
        }
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Defaults apply only when the whole bundle is null; with a bundle, a missing key reads as
     * false. For example, arguments {showBanner=true} give toolbar GONE, banner VISIBLE and native
     * GONE, while null arguments give toolbar VISIBLE and both ad containers GONE.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val showToolbar = arguments?.getBoolean("showToolbar") ?: true
        binding.toolbar.visibility = if (showToolbar) View.VISIBLE else View.GONE

        val showBanner = arguments?.getBoolean("showBanner") ?: false
        binding.myLayoutBannerContainer.visibility = if (showBanner) View.VISIBLE else View.GONE

        val showNative = arguments?.getBoolean("showNative") ?: false
        binding.layoutNativeLargeContainer.visibility = if (showNative) View.VISIBLE else View.GONE
    }

    /**
     * Passes the enabled flag and three interstitial unit ids to a single loader that
     * runWhenAdReady later uses.
     */
    private fun initAdLoader() {
        adLoader = MultipleInterstitialAd(
            this,
            AdConfig.interstitialEnabled(),
            AdConfig.maxIntersId(),
            AdConfig.mediumIntersId(),
            AdConfig.defaultIntersId()
        )
    }

    // Chain of banner units, each one loaded from the previous banner's callback
    private fun loadBanner() {
        // Each later banner is built only when the previous one invokes its trailing lambda. All
        // three target the same myLayoutBanner, and the tertiary lambda is empty, so the chain
        // ends there.
        AdMobBanner(
            this,
            AdConfig.isEnabled(),
            AdConfig.bannerIdPrimary(),
            binding.myLayoutBanner
        ) {
            AdMobBanner(
                this,
                AdConfig.isEnabled(),
                AdConfig.bannerIdSecondary(),
                binding.myLayoutBanner
            ) {
                AdMobBanner(
                    this,
                    AdConfig.isEnabled(),
                    AdConfig.bannerIdTertiary(),
                    binding.myLayoutBanner
                ) {}
            }
        }
    }

    private fun initAds() {
        initAdLoader()
        loadBanner()
    }

    fun bindBannerContainer(container: android.widget.LinearLayout) {}

    /**
     * The enum name travels as a String under "callEnumName", so the call screen must read the
     * same key and map it back to CallType.
     */
    private fun navigateWithCallType(callTypeName: String) {
        navController.navigate(
            R.id.call_fragment,
            bundleOf("callEnumName" to callTypeName)
        )
    }

    /**
     * The elvis runs onReady whenever the whole left side is null, which includes adLoader not yet
     * being created. RunnableWrapper adapts the Runnable to the Kotlin function type
     * showInterstitial takes.
     */
    fun runWhenAdReady(onReady: Runnable) {
        adLoader?.showInterstitial(RunnableWrapper(onReady))
            ?: onReady.run()
    }

    /**
     * The callback is created enabled and is never disabled here, so it handles every back press.
     */
    private fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (navController.currentDestination?.id == R.id.home_fragment) {
                        ExitDialog(this@MainActivity).show()
                    } else {
                        navController.navigateUp()
                    }
                }
            }
        )
    }

    /**
     * Binding must exist before the destination listener is added, because Navigation immediately
     * reports the current destination and onDestinationChanged touches binding views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        Firebase.analytics.logEvent("jdoe_18_main_activity_started", null)
        val navHostFragment =
            supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.findNavController()
        navController.addOnDestinationChangedListener(this)
        // home_fragment is the only top-level destination; there is no drawer, and the fallback
        // always reports up as unhandled.
        appBarConfiguration =
            AppBarConfiguration.Builder(setOf(R.id.home_fragment))
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener(
                    AppBarConfiguration.OnNavigateUpListener(DefaultFalseProvider)
                )
                .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        InAppReviewHelper.instance.initReviewManager(this)
        adHelper = AdHelper(this)
        adPolicy = RingtoneProvider(this)
        initAds()
        // Drawable resource ids act as shortcut keys and -1 means no extra. For example,
        // R.drawable.ic_video navigates to call_fragment with "VIDEO"; any other value is ignored.
        val staticMenuKey = intent.getIntExtra("static_menu_key", -1)
        if (staticMenuKey != -1) {
            when (staticMenuKey) {
                R.drawable.ic_chat -> navigateWithCallType(CallType.CHAT.name)
                R.drawable.ic_video -> navigateWithCallType(CallType.VIDEO.name)
                R.drawable.ic_voice -> navigateWithCallType(CallType.VOICE.name)
            }
        }
        // Registered last, after navController is assigned, because the callback reads it on every
        // press.
        registerBackCallback()
    }

    companion object
}
