/*
 * Shows the call categories as a list and sends each tap to the right screen, with an analytics
 * event for the page and for every tap. Tapping the settings category opens settings. Any other
 * category opens the contact list with the category's enum name as its argument; both navigations
 * run inside NavigationHelper.runIfCurrentDestination with the main fragment id. On Android 13 and
 * later it checks the notification permission when the view is created and enables notifications
 * once it is granted. Each resume offers an in-app review and hands the banner container to
 * MainActivity.
 */
package com.main.ui.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import calls.CallTypeAdapter
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.main.MainActivity
import databinding.MainFragmentBinding
import app.media.NavigationHelper
import model.CallType
import notifications.NotificationHelper
import fa.Layouts
import fa.ResourceIds
import app.review.InAppReviewHelper

class MainFragment : Fragment(Layouts.fragmentMain) {

    private lateinit var binding: MainFragmentBinding

    /**
     * Registered in a property initializer so it exists before the fragment is created, as the
     * result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onPermissionResult(isGranted)
        }

    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            enableNotifications()
        }
    }

    private fun enableNotifications() {
        NotificationHelper.enable(requireContext())
    }

    /**
     * Granted enables notifications at once. Not granted with no rationale to show opens the
     * system prompt, whose answer comes back through onPermissionResult. When a rationale is
     * expected, nothing happens here.
     */
    fun checkNotificationPermission() {

            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                enableNotifications()
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }

    }

    override fun onResume() {
        super.onResume()
        // activity?.let skips the review when the fragment is not attached.
        activity?.let { InAppReviewHelper.maybeShowReview(it, 4) }
        (activity as MainActivity).bindBannerContainer(binding.nativeLayout)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       Firebase.analytics.logEvent("app_18_main_page_started", null)

        // Must be set here, because onResume, which always comes after onViewCreated, reads
        // binding.nativeLayout.
        binding = MainFragmentBinding.bind(view)

        val adapter = CallTypeAdapter { callEnum ->
            Firebase.analytics.logEvent("app_18_${callEnum.name}_clicked", null)
            NavigationHelper.runIfCurrentDestination(this,ResourceIds.mainFragment) {
                // A SETTINGS tap uses the fixed settings action; a VIDEO tap, for example, passes
                // "VIDEO" to the contact list.
                if (callEnum == CallType.SETTINGS) {
                    findNavController().navigate(ResourceIds.actionToSettings)
                }else {
                    findNavController().navigate(
                        MainFragmentDirections.actionMainFragmentToContactListFragment(callEnum.name)
                    )
                }
            }
        }

        binding.callList.adapter = adapter
        // POST_NOTIFICATIONS is a runtime permission only from API 33, and
        // checkNotificationPermission has no version check of its own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission()
        }

    }

}
