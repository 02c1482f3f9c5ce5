/*
 * Lets the user pick the sound for the category named by the callType navigation argument. When
 * the view is created, the sound stored for that category is read from RingtoneProvider and marked
 * in the adapter. The list is then filled: CHAT gets MediaHelper's secondary items, and VOICE and
 * VIDEO get the primary items. A tap records the sound in selectedSound; for CHAT it calls
 * RingtoneSetter.setRingtone with the sound's URI, and otherwise it plays the sound through
 * SoundPlayer. The Save menu item writes selectedSound into the matching provider field, shows a
 * snackbar and navigates up. Playback stops in onStop.
 */
package com.main.ui.soundlist

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.os.Bundle
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import audio.RingtoneProvider
import audio.RingtoneSetter
import audio.SoundPlayer
import com.google.android.material.snackbar.Snackbar
import com.main.MainActivity
import databinding.SoundListFragmentBinding
import app.media.MediaHelper
import model.CallType
import items.IconItem
import fa.Layouts
import fa.ResourceIds
import fa.StringResources
import sounds.SoundAdapter
import sounds.SoundListFragmentArgs
import res.Menus

class SoundListFragment : Fragment(Layouts.fragmentSoundList) {

    private lateinit var binding: SoundListFragmentBinding
    private lateinit var soundAdapter: SoundAdapter
    /**
     * Holds the stored sound or the last tapped one. It stays null when the category has nothing
     * stored and nothing is tapped, and saving then writes null.
     */
    private var selectedSound: IconItem? = null
    private lateinit var prefManager: RingtoneProvider

    private val args: SoundListFragmentArgs by navArgs()

    /**
     * Created on first use, which can be the stop call in onStop if nothing was played.
     */
    private val player: SoundPlayer by lazy { SoundPlayer() }

    private fun setupMenu() {
        // Tied to the view lifecycle at RESUMED, so the menu is removed when this screen leaves
        // the foreground or its view is destroyed, and recreated views do not add duplicates.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(Menus.soundListMenu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    // The selection is written before navigateUp, so the previous screen can find
                    // it when it reads the provider again.
                    ResourceIds.menuSave -> {
                        saveSelection()
                        Snackbar.make(binding.root, getString(StringResources.soundSaved), Snackbar.LENGTH_SHORT).show()
                        findNavController().navigateUp()
                        return true
                    }
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * A callType other than the three names writes nothing.
     */
    private fun saveSelection() {
        when (args.callType) {
            CallType.CHAT.name -> prefManager.chatSound = selectedSound
            CallType.VOICE.name -> prefManager.voiceSound = selectedSound
            CallType.VIDEO.name -> prefManager.videoSound = selectedSound
        }
    }

    override fun onStop() {
        super.onStop()
        player.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = SoundListFragmentBinding.bind(view)
        prefManager = RingtoneProvider(requireContext())

        // An unknown callType yields null, so no item is preselected.
        selectedSound = when (args.callType) {
            CallType.CHAT.name -> prefManager.chatSound
            CallType.VOICE.name -> prefManager.voiceSound
            CallType.VIDEO.name -> prefManager.videoSound
            else -> null
        }
        soundAdapter = SoundAdapter { sound ->
            if(args.callType ==  CallType.CHAT.name)
                RingtoneSetter.setRingtone(requireContext(), sound.uri)
            else player.play(requireContext(), sound.uri)
            selectedSound = sound
        }
        binding.soundList.adapter = soundAdapter
        // The stored sound is handed to the adapter before the list is submitted.
        selectedSound?.let { soundAdapter.select(it) }

        // Voice and video calls share the same sound list.
        when (args.callType) {
            // For example, callType "VIDEO" shows the same primary list as "VOICE", while "CHAT"
            // shows the secondary list.
            CallType.CHAT.name -> soundAdapter.submitList(MediaHelper.getSecondaryItems())
            CallType.VOICE.name -> soundAdapter.submitList(MediaHelper.getPrimaryItems())
            CallType.VIDEO.name -> soundAdapter.submitList(MediaHelper.getPrimaryItems())
        }

        setupMenu()
        (activity as MainActivity).bindBannerContainer(binding.layoutNative)

    }

}
