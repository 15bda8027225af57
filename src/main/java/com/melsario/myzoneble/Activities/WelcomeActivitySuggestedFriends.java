/*
 * Runs the welcome screen for suggested friends: a list of suggested connections restored through
 * StateManager, a profile photo picker whose result is shown and uploaded, and a Done button that
 * opens LoaderActivity. Friend requests arrive by two routes, adapter clicks through receiverClick
 * and the enlarged-image dialog through ImageDialogCallback, and both end in
 * sendConnectionsRequest. The injected fields must be set in onCreate before onStart subscribes to
 * picked photos, and that subscription lasts until onStop. Modal fragments are shown in a holder
 * view and tracked in currentModalFragment, so the next display or a dismiss can remove them.
 */
package com.melsario.myzoneble.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.DialogFragments.ProfileImageDialog;
import com.melsario.myzoneble.Factories.ViewModelFactories.Settings.UploadProfileImageFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.SendFriendRequestFactory;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.ProfileClickedCallback;
import com.melsario.myzoneble.Fragments.ModalPresentable;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.IButtonClickReceiver;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.RegistrationSuggetstedFriendsAdapter.RegistrationSuggestedConnectionsAdapter;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Staticts.ButtonClickTypes;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.Utils.DeepLinkParser;
import com.melsario.myzoneble.ViewModels.Social.SuggestedFriends;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.features.photo_picker.PhotoPickerResult;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class WelcomeActivitySuggestedFriends extends AppCompatActivity implements IButtonClickReceiver, ProfileClickedCallback, JSONResponseErrorHandler, ModalPresenter {

    @Inject
    public IPhotoPicker photoPicker;

    /**
     * Created in init; the friend-request paths check that it is non-null, so a request is sent
     * only after the list has been set up.
     */
    private RegistrationSuggestedConnectionsAdapter adapter;
    /**
     * Created on the first profile click and reused for every later dialog.
     */
    private ImageDialogCallback imageDialogCallback;

    private final int MY_PERMISSIONS_REQUEST_CAMERA = 1;

    private ImageView profileImageHolder;
    /**
     * Last fragment passed to displayModal, kept so that it can be removed and notified on the
     * next display or on dismiss.
     */
    private Fragment currentModalFragment;

    @Inject
    IOfflineRequestsProcessor offlineRequestsProcessor;

    /**
     * Subscription held from onStart to onStop; it is disposed in onStop and replaced on the next
     * onStart.
     */
    private Disposable pickedPhotoObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_welcome_suggested_friends);

        MainActivity.openTutorial = true;

        // Injection has to happen here, before onStart calls photoPicker and before any click can
        // reach it.
        MZApplication.getMZApplication()
                .getPhotoPickerComponent()
                .inject(this);

        init();

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Picked photos reach onPickedPhoto only while the activity is started.
        pickedPhotoObserver = photoPicker.observePickedPhoto(this::onPickedPhoto);
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (pickedPhotoObserver != null) {
            pickedPhotoObserver.dispose();
        }
    }

    /**
     * Empty override, so pressing back has no effect on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    private void init() {


        findViewById(R.id.buttonDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Start the loader activity with a deep link action pointing to the effort stream
                MainActivity.deepLinkAction = DeepLinkParser.Action.EFFORT_STREAM;
                startActivity(new Intent(WelcomeActivitySuggestedFriends.this, LoaderActivity.class));

            }
        });


        // Vertical linear list; the adapter receives this activity for its callbacks (see
        // creaetAdapter).
        RecyclerView friendListHolder = (RecyclerView) findViewById(R.id.friendListHolder);
        friendListHolder.setLayoutManager(new LinearLayoutManager(this));
        adapter = creaetAdapter();
        friendListHolder.setAdapter(adapter);

        // Items are set only when both the suggested-friends singleton and its connection list
        // exist; otherwise the list starts empty.
        StateManager.restoreSuggestedConnections();
        if (SuggestedFriends.getInstance().get() != null && SuggestedFriends.getInstance().get().getConnections() != null) {
            adapter.setItems(SuggestedFriends.getInstance().get().getConnections());
        }

        // The add-photo frame and the profile image both open the same picker, so a chosen photo
        // can be replaced later.
        findViewById(R.id.addPhotoFrame).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPhotoFrameClicked(v);
            }
        });

        profileImageHolder = (ImageView) findViewById(R.id.profileImageHolder);
        profileImageHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPhotoFrameClicked(v);
            }
        });

    }


    private void onPhotoFrameClicked(View v) {
        photoPicker.show(this);
    }

    private RegistrationSuggestedConnectionsAdapter creaetAdapter() {

        StateManager.restoreSuggestedConnections();

        // This activity fills all three constructor arguments, since it implements the
        // click-receiver, profile-click and error-handler interfaces.
        return new RegistrationSuggestedConnectionsAdapter(this, this, this);
    }

    @Override
    public void onNoNetworkListener() {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    /**
     * Scans the cached suggested connections for the first one whose GUID equals guid and shows
     * its enlarged image in a dialog tagged "dialog". If nothing matches, no dialog appears. A
     * send action from the dialog comes back through imageDialogCallback.
     */
    @Override
    public void onProfileClicked(String guid) {

        if (imageDialogCallback == null) {
            imageDialogCallback = new ImageDialogCallback();
        }

        for (SocialConnection socialConnection : SuggestedFriends.getInstance().get().getConnections()) {

            StateManager.restoreEffortOverTime();
            if (socialConnection.getGuid().equals(guid)) {
                ProfileImageDialog.getDialogFragment(imageDialogCallback, null, socialConnection, true).show(
                        getSupportFragmentManager(),
                        "dialog");

                break;
            }

        }

    }

    /**
     * Only a Success result is handled, and any other result leaves the screen unchanged. On
     * success the bitmap is shown at once, the encoded form is uploaded, and the add-photo frame
     * gives way to the photo frame.
     */
    private void onPickedPhoto(PhotoPickerResult photoPickerResult) {
        if (photoPickerResult instanceof PhotoPickerResult.Success) {

            final PhotoPickerResult.Success pickedPhoto = ((PhotoPickerResult.Success) photoPickerResult);
            profileImageHolder.setImageBitmap(pickedPhoto.getBitmap());

            uploadProfileImage(pickedPhoto.getEncodedBitmap());

            findViewById(R.id.photoFrame).setVisibility(View.VISIBLE);
            findViewById(R.id.addPhotoFrame).setVisibility(View.GONE);

        }
    }


    /**
     * Forwards a request made from the enlarged-image dialog into the same path that the list
     * buttons use.
     */
    private class ImageDialogCallback implements ProfileImageDialog.ProfileImageDialogCallback {


        @Override
        public void onSendConnectionRequestFromEnlargedImageDialog(String guid) {

            onConnectionRequestSent(guid);

        }
    }

    /**
     * Parameters are built inside getParameters, so the token is read when the factory asks for
     * them, not when this method runs.
     */
    private void uploadProfileImage(String base64bitmap) {

        UploadProfileImageFactory uploadProfileImageFactory = new UploadProfileImageFactory(
                new JSONRequestParameterProvider() {
                    @Override
                    public ArrayList<VolleyConnectorParameters> getParameters() {
                        ArrayList<VolleyConnectorParameters> params = new ArrayList<>();
                        params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                        params.add(new VolleyConnectorParameters("image", base64bitmap));

                        return params;
                    }
                },
                offlineRequestsProcessor,
                () -> {

                }
        );

        // Nothing is sent when either the encoded image or the token is missing; in that case the
        // factory is simply dropped.
        if (base64bitmap != null && TokenHolder.getInstance().getToken() != null) {
            uploadProfileImageFactory.fetch(true);
        }

    }


    /**
     * The click type is ignored: any non-null String payload is taken as a friend GUID and sent as
     * the friendGUID parameter.
     */
    @Override
    public void receiverClick(ButtonClickTypes type, Object data) {
        if (data != null && data instanceof String && adapter != null) {

            sendConnectionsRequest(data);

        }
    }

    /**
     * Removes the previous modal if there is one, puts the new fragment into the holder and then
     * shows the holder.
     */
    @Override
    public void displayModal(Fragment fragment) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if(currentModalFragment != null){
            fragmentTransaction.remove(currentModalFragment);
        }

        fragmentTransaction.replace(R.id.modalDisplayHolder, fragment);
        fragmentTransaction.commit();

        currentModalFragment = fragment;
        findViewById(R.id.modalDisplayHolder).setVisibility(View.VISIBLE);

    }

    /**
     * The holder is hidden even when no modal is tracked. A ModalPresentable is told of the
     * dismissal before its removal is committed.
     */
    @Override
    public void dismissModal() {

        findViewById(R.id.modalDisplayHolder).setVisibility(View.GONE);

        if(currentModalFragment == null) {
            return;
        }

        if(currentModalFragment instanceof ModalPresentable) {
            ModalPresentable modalPresentable = (ModalPresentable) currentModalFragment;
            modalPresentable.onDismissModal();
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.remove(currentModalFragment);
        fragmentTransaction.commit();

    }

    /**
     * Sends one friend request per call. With no network a short toast appears, and any other
     * error gives a long toast.
     */
    private void sendConnectionsRequest(Object data) {

        // The String check is repeated because both receiverClick and onConnectionRequestSent
        // route here.
        if (data != null && data instanceof String) {
            SendFriendRequestFactory sendFriendRequestFactory = new SendFriendRequestFactory(
                    new JSONRequestParameterProvider() {
                        @Override
                        public ArrayList<VolleyConnectorParameters> getParameters() {
                            ArrayList<VolleyConnectorParameters> params = new ArrayList<>();
                            params.add(new VolleyConnectorParameters("friendGUID", (String) data));
                            params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                            return params;
                        }
                    }, new JSONResponseErrorHandler() {
                @Override
                public void onNoNetworkListener() {
                    Toast.makeText(WelcomeActivitySuggestedFriends.this, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(WelcomeActivitySuggestedFriends.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }

            }
            );
            sendFriendRequestFactory.fetch(true);
        }
    }


    /**
     * Skips the request while the adapter has not been built yet.
     */
    private void onConnectionRequestSent(String guid) {

        if (adapter != null) {
            sendConnectionsRequest(guid);
        }
    }

}
