/*
 * Central source of the ad unit ids and on/off switches. All interstitial ids share one sample
 * unit, the three banner ids share another, and the three native ids share a third. Both switches
 * answer true. As a result, a fallback over first, second and third tries the same unit each time.
 */
package config

/**
 * Ad unit ids and switches. The ids are AdMob's public sample units, the same ones the ad classes
 * use for debuggable builds.
 */
object AdConfig {

    private const val SAMPLE_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712"
    private const val SAMPLE_BANNER = "ca-app-pub-3940256099942544/6300978111"
    private const val SAMPLE_NATIVE = "ca-app-pub-3940256099942544/2247696110"

    val nativeMediumFirst: String = SAMPLE_NATIVE
    val nativeMediumSecond: String = SAMPLE_NATIVE
    val nativeMediumThird: String = SAMPLE_NATIVE

    fun maxIntersId(): String = SAMPLE_INTERSTITIAL

    fun mediumIntersId(): String = SAMPLE_INTERSTITIAL

    fun defaultIntersId(): String = SAMPLE_INTERSTITIAL

    fun interstitialEnabled(): Boolean = true

    /** The banner switch. */
    fun isEnabled(): Boolean = true

    fun bannerIdPrimary(): String = SAMPLE_BANNER

    fun bannerIdSecondary(): String = SAMPLE_BANNER

    fun bannerIdTertiary(): String = SAMPLE_BANNER
}
