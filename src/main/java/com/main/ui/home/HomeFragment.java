package com.main.ui.home;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.Navigation;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.main.MainActivity;

import fa.Drawables;
import res.Menus;
import fa.ResourceIds;
import fa.StringResources;

import databinding.FragmentHomeBinding;

import audio.RingtoneProvider;

import app.media.CameraHelper;
import app.media.ImageLoaders;
import app.media.MediaHelper;

import ads.AdHelper;

import app.review.RateAppDialog;

/**
 * Home screen. It shows the stored user name and profile picture, lets the user pick a new
 * picture, and leads on to the main screen.
 */
public class HomeFragment extends Fragment {

  /**
   * Valid only between onCreateView and onDestroyView. It is cleared when the view is destroyed.
   */
  private FragmentHomeBinding binding;

  private void setupMenu() {
    // The provider is bound to the view lifecycle and the RESUMED state. Its menu entries appear
    // only while this screen is resumed and are removed along with its view.
    this.requireActivity().addMenuProvider(new MenuProvider() {
      @Override
      public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        menuInflater.inflate(Menus.homeMenu, menu);
      }

      @Override
      public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        if (menuItem.getItemId() == ResourceIds.menuRateApp) {
          new RateAppDialog(requireActivity()).showDialog();
          return true;
        } else if (menuItem.getItemId() == ResourceIds.menuShareApp) {
          MediaHelper.shareApp(requireActivity(), getString(StringResources.shareAppMessage));
          return true;
        }

        // Returning false leaves any other menu items to other handlers.
        return false;
      }
    }, this.getViewLifecycleOwner(), Lifecycle.State.RESUMED);
  }

  private void onNavigateClick(final View view) {
    // Use getActivity() to ensure context is available before proceeding with navigation
    if (this.getActivity() == null) return;  // Return if activity is not ready

    // Obtain the NavController from the current view
    var navController = Navigation.findNavController(view);

    // Check if the current destination is HomeFragment using its ID
    if (navController.getCurrentDestination().getId() == ResourceIds.homeDestination) {
      navController.navigate(HomeFragmentDirections.toMainFragment());
    }
  }

  private void onUserNameClick(final RingtoneProvider ringtoneProvider, final View view) {
    this.showUserDetails(ringtoneProvider);
  }

  private void onUserCardClick(final RingtoneProvider ringtoneProvider, final View view) {
    this.showUserDetails(ringtoneProvider);
  }

  /**
   * A null Uri means the picker was closed without a choice. Otherwise the picked image is written
   * to storage first and then shown.
   */
  private void onImagePicked(@Nullable final Uri imageUri) {
    if (imageUri != null) {
      CameraHelper.saveBitmapToFile(this.getContext(), imageUri);
      ImageLoaders.showUriImage(this.binding.profileImage, imageUri);
    }
    else {
        // Log to Logcat that no media was selected
        Log.d("PhotoPicker", "No media selected");
    }
  }

  private void launchPhotoPicker(final ActivityResultLauncher<PickVisualMediaRequest> imagePicker, final View view) {
    if (this.getContext() == null) return;

    // Log a custom event to Firebase Analytics indicating that the profile image has been clicked
    FirebaseAnalytics.getInstance(this.getContext()).logEvent("fede_18_profile_clicked", null);

    // Launch the image picker for users to select profile images
    imagePicker.launch(new PickVisualMediaRequest.Builder().build());
  }

  private void setUserName(final RingtoneProvider ringtoneProvider) {
    // The interstitial may finish after the view is gone; there is no label to refresh then.
    if (this.binding == null) return;
    this.binding.userNameText.setText(ringtoneProvider.getUserName());
  }

  /**
   * The name label is refreshed only from the ad callback, once the interstitial step has
   * finished.
   */
  private void showUserDetails(final RingtoneProvider ringtoneProvider) {
    if (this.getActivity() == null || this.getContext() == null) return;

    // Log a custom event to Firebase Analytics indicating that the user name has been clicked
    FirebaseAnalytics.getInstance(this.getContext()).logEvent("fede_18_user_name_clicked", null);

    // Show an interstitial ad, then refresh the displayed user name
    AdHelper.showInterstitial(this.getActivity(), () -> this.setUserName(ringtoneProvider));
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    // Inflate the fragment layout using View Binding
    this.binding = FragmentHomeBinding.inflate(inflater, container, false);

    // Set an OnClickListener for the navigateButton (request navigation)
    this.binding.navigateButton.setOnClickListener((view) -> this.onNavigateClick(view));

    // Load the current ringtone provider and set the user name
    final var ringtoneProvider = new RingtoneProvider(this.getContext());

    // Set the text of the userNameText view to display the user's name
    this.binding.userNameText.setText(ringtoneProvider.getUserName());
    // Both click targets share the one provider instance created with the view.
    this.binding.userNameText.setOnClickListener((view) -> this.onUserNameClick(ringtoneProvider, view));

    // Set an OnClickListener on the userCard
    this.binding.userCard.setOnClickListener((view) -> this.onUserCardClick(ringtoneProvider, view));

    // Return the root view of the binding object
    return this.binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clean up the binding object to avoid memory leaks when the view is destroyed
    this.binding = null;
  }

  /**
   * Runs after onCreateView, so binding is already set here. The host is cast to MainActivity, so
   * hosting this fragment in any other activity throws ClassCastException.
   */
  @Override
  public void onViewCreated(@NonNull final View view,
      @Nullable final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Load and display a placeholder image in the ImageView
    ImageLoaders.showPlaceholder(this.binding.placeholderImage);

    // Log a custom event to Firebase when the home page starts
    FirebaseAnalytics.getInstance(view.getContext()).logEvent("fede_18_home_page_started", null);

    // Check if the user picture file exists, if not, load a drawable resource
    if (!MediaHelper.getUserPictureFile(view.getContext()).exists()) {
      ImageLoaders.showResourceImage(this.binding.profileImage, Drawables.defaultProfilePicture);
    }
    else {
      // If the user picture file exists, load the image from the file into the ImageView
      ImageLoaders.showFileImage(this.binding.profileImage, MediaHelper.getUserPictureFile(view.getContext()));
    }

    // Register the image picker activity result launcher to handle image selection
    final var imagePicker = this.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
        (imageUri) -> this.onImagePicked(imageUri));

    // Set an OnClickListener on the profile image to launch the photo picker
    this.binding.profileImage.setOnClickListener((v) -> this.launchPhotoPicker(imagePicker, v));

    // Let the activity attach its banner to the container
    if (this.getActivity() != null) {
      ((MainActivity) this.getActivity()).bindBannerContainer(this.binding.bannerContainer);
    }

    // setupMenu uses the view lifecycle owner, which exists only once the view has been created.
    this.setupMenu();
  }

}
