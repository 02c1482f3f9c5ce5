/*
 * Shows the sound settings: a switch bound to RingtoneProvider.enabled and one button each for
 * chat, video and voice, labelled with the title of the sound stored for it. Choosing a category
 * opens the sound list with the category's enum name as its argument. While
 * MainActivity.bannerShown is false, that navigation waits for runWhenAdReady. The callback then
 * sets the flag, so later choices navigate at once. Each resume hands the banner container to
 * MainActivity.
 */
package com.main.ui.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import audio.RingtoneProvider
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.main.MainActivity
import databinding.SettingsFragmentBinding
import model.CallType
import fa.Layouts

class SettingsFragment : Fragment(Layouts.fragmentSettings) {

    private lateinit var binding: SettingsFragmentBinding

    /**
     * isChecked is set from the stored value before the listener is attached, so the initial
     * setting is not written back.
     */
    private fun setupSwitch(prefManager: RingtoneProvider) {
        binding.soundSwitch.isChecked = prefManager.enabled
        binding.soundSwitch.setOnCheckedChangeListener { _, isChecked ->
            prefManager.enabled = isChecked
        }
    }

    private fun onCategorySelected(callEnum: CallType) {
        Firebase.analytics.logEvent("app_18_settings_${callEnum.name}", null)
        val activity = activity as MainActivity
        // Only the first choice waits for the ad; after the flag is set, every choice goes
        // straight to the sound list.
        if (activity.bannerShown) {
            findNavController().navigate(
                SettingsFragmentDirections.actionSettingsFragmentToSoundListFragment(callEnum.name)
            )
        } else {
            activity.runWhenAdReady {
                // The interstitial may finish after this screen is gone; there is nothing to open then.
                if (view == null) return@runWhenAdReady
                (this@SettingsFragment.activity as MainActivity).bannerShown = true
                findNavController().navigate(
                    SettingsFragmentDirections.actionSettingsFragmentToSoundListFragment(callEnum.name)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as MainActivity
        activity.bindBannerContainer(binding.nativeLayout)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SettingsFragmentBinding.bind(view)

        // One provider instance serves both the switch and the three titles for this view.
        val prefManager = RingtoneProvider(requireContext())
        setupSwitch(prefManager)

        // A category with no stored sound gets null text, which leaves the title blank.
        binding.chatTitle.text = prefManager.chatSound?.let { getString(it.titleRes) }
        binding.videoTitle.text = prefManager.videoSound?.let { getString(it.titleRes) }
        binding.voiceTitle.text = prefManager.voiceSound?.let { getString(it.titleRes) }

        // Each button passes a fixed category, so onCategorySelected only ever sees CHAT, VIDEO or
        // VOICE.
        binding.chatButton.setOnClickListener { onCategorySelected(CallType.CHAT) }
        binding.videoButton.setOnClickListener { onCategorySelected(CallType.VIDEO) }
        binding.voiceButton.setOnClickListener { onCategorySelected(CallType.VOICE) }
    }

}
