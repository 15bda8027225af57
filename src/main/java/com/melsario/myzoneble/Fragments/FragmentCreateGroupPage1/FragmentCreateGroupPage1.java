/*
 * Drives the first page of creating or editing a chat group: the group name and an optional photo.
 * When the navigation data carries a selected group GUID, the page runs in edit mode. There, Done
 * renames the group, uploads a newly picked photo if there is one, and pops back to the chat
 * groups destination; otherwise Done moves to page two. The name, encoded photo and preview bitmap
 * live in static fields, so they outlive this fragment instance and can be read through the static
 * accessors. Requests report back through the shared Result singleton, and each listener removes
 * itself on its first notification, while the photo picker subscription lives from onStart to
 * onStop.
 */
package com.melsario.myzoneble.Fragments.FragmentCreateGroupPage1;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.navigation.Navigation;

import com.example.observable.Observer;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.CustomViews.EditPanel.EditPanel;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderCreateGroup;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarCreateGroupClickListener;
import com.melsario.myzoneble.DialogBuilders.DialogBuilderDeleteMZChat;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.RenameGroupFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.UploadGroupPhotoFactory;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.NavigationFragmentBaseMVC;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Staticts.FragmentsBackStack;
import com.melsario.myzoneble.Staticts.GroupStore;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Result;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;
import com.melsario.myzoneble.features.challenges.DownloadOnEnter;
import com.melsario.myzoneble.features.images.ImageCache;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.features.photo_picker.PhotoPickerResult;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The fragment is its own top-bar click listener and MVC listener, so Done taps and controller
 * callbacks arrive here.
 */
public class FragmentCreateGroupPage1 extends NavigationFragmentBaseMVC<FragmentModel, FragmentViewModel, FragmentController> implements BarCreateGroupClickListener, MVCListener {
    private EditPanel namePanel;
    private View cameraButtonHolder;
    private View imageHolder;
    private ImageView profileImage;

    /**
     * Static, so the typed name survives this fragment being destroyed and rebuilt; onPause writes
     * it and onResume reads it back.
     */
    private static String groupName;
    /**
     * Encoded form of the picked photo as returned by the picker. Null means no photo was picked,
     * and uploadNewPhoto then skips the upload.
     */
    private static String encodedImage;

    @Inject
    INavigationDataViewModel navigationDataViewModel;

    @Override
    protected FragmentController createController() {
        return new FragmentController(getActivity(), this);
    }

    @Override
    public FragmentType getOnBackPressedFragment() {
        // Back goes to whatever type is on top of the shared back stack, which initialize may
        // already have popped once.
        return FragmentsBackStack.getInstance().peekType();
    }

    @Override
    protected FakeTopBarBuilder createFakeTopBarBuilder() {
        return new FakeTopBarBuilderCreateGroup(getActivity(), this);
    }

    /**
     * Decoded picked photo, kept beside encodedImage; in this class only didPickPhoto writes it.
     */
    private static Bitmap previewBitmap;

    private PhotoButtonClickListener photoButtonClickListener;

    @Inject
    public IPhotoPicker photoPicker;
    /**
     * Kept so onStop can end the picker subscription that onStart opens.
     */
    private Disposable pickedPhotoObserver;

    /**
     * Set only in initialize when a non-empty selected group GUID exists; it decides whether Done
     * saves in place or moves to page two.
     */
    private boolean editMode = false;

    @Override
    protected void initialize() {
        super.initialize();
        // Fills navigationDataViewModel and photoPicker, which the code below uses, so this call
        // must come first.
        MZApplication.getMZApplication().getMzChatComponent().inject(this);

        // With a current group set, the top entry of the shared back stack is dropped, which
        // changes what getOnBackPressedFragment peeks.
        if (GroupStore.getInstance().getCurrentGroup() != null) {
            FragmentsBackStack.getInstance().popType();
        }

        namePanel = (EditPanel) view.findViewById(R.id.namePanel);
        imageHolder = view.findViewById(R.id.imageHolder);
        cameraButtonHolder = view.findViewById(R.id.cameraButtonHolder);
        profileImage = view.findViewById(R.id.profileImage);
        // Kept across re-initialization, so one listener instance serves both the image holder and
        // the camera button.
        if (photoButtonClickListener == null) {
            photoButtonClickListener = new PhotoButtonClickListener();
        }
        imageHolder.setOnClickListener(photoButtonClickListener);
        cameraButtonHolder.setOnClickListener(photoButtonClickListener);

        // An existing group is being edited
        if (navigationDataViewModel.getSelectedGroupGuid() != null && !navigationDataViewModel.getSelectedGroupGuid().isEmpty()) {
            // The placeholder icon is set before the group image call below, and the camera button
            // is swapped for the image holder.
            profileImage.setImageResource(R.drawable.ic_add_a_photo_white_24dp);
            cameraButtonHolder.setVisibility(View.GONE);
            imageHolder.setVisibility(View.VISIBLE);

            ImageViewExtensionKt.drawChatGroupImageAndCache(profileImage, navigationDataViewModel.getSelectedGroupGuid(), false);

            editMode = true;
            view.findViewById(R.id.deleteChatCard).setVisibility(View.VISIBLE);
            // Deletion is offered only in edit mode, and only behind a confirmation dialog.
            view.findViewById(R.id.deleteChatButton).setOnClickListener(v -> {
                presentDeleteChatDialog();
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Every start opens a new subscription and onStop disposes it, so picks reach didPickPhoto
        // only while the fragment is started.
        pickedPhotoObserver = photoPicker.observePickedPhoto(this::didPickPhoto);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getGroupName() != null){
            // Restores the name saved by onPause or Done; a null name leaves the field as it is.
            namePanel.setFieldText(getGroupName());
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Copies the field into the static name so that onResume, and a request built later, can
        // read it.
        setGroupName(namePanel.getFieldText());
    }

    @Override
    public void onStop() {
        super.onStop();

        if (pickedPhotoObserver != null) {
            pickedPhotoObserver.dispose();
        }
    }

    @Override
    public void onMenuDoneClicked() {
        // The field is copied first because the rename request reads the static name, not the
        // field.
        setGroupName(namePanel.getFieldText());
        // Example: an empty field gives length 0 and shows the dialog, while a single space has
        // length 1 and passes.
        if (getGroupName() != null && getGroupName().length() > 0) {
            // Outside MainActivity the tap is ignored without any message.
            if (getActivity() == null || !(getActivity() instanceof MainActivity)) {
                return;
            }
            if (editMode) {
                saveChanges();
            } else {
                navigate(R.id.action_fragmentCreateGroupPage1_to_fragmentCreateGroupPage2);
            }
        } else {
            new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.myDialog))
                    .setTitle(R.string.invalid_data)
                    .setMessage(R.string.group_must_have_a_name)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .show();
        }

    }

    /**
     * Registers the follow-up observer on the Result singleton before the rename request starts,
     * so the observer is already in place when the request reports.
     */
    private void saveChanges() {
        // After the rename completes, upload the new photo if one was picked
        Result.getInstance().registerObserver(new Observer<Result>() {
            @Override
            public void observe(Result result, boolean loading) {
                // Removing itself first makes this observer one-shot. It ignores result and
                // loading and always goes on to the photo step.
                Result.getInstance().removeObserver(this);
                uploadNewPhoto();
            }
        });

        new RenameGroupFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                // Sends three parameters: the selected group GUID, the new name from the static
                // field, and the session token.
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();

                final String groupGUID = navigationDataViewModel.getSelectedGroupGuid();
                VolleyConnectorParameters parameter = new VolleyConnectorParameters("groupGUID", groupGUID);
                parameters.add(parameter);

                final String newName = getGroupName();
                parameter = new VolleyConnectorParameters("groupName", newName);
                parameters.add(parameter);

                TokenHolder.getInstance();
                final String token = TokenHolder.getInstance().getToken();

                parameter = new VolleyConnectorParameters("token", token);
                parameters.add(parameter);

                return parameters;
            }
        }, this).fetch(true);
    }

    private void uploadNewPhoto() {
        // The DownloadOnEnter chat-groups flag is set on both paths.
        DownloadOnEnter.Companion.setChatGroups(true);
        if (getEncodedImage() != null){
            uploadGroupPhoto(navigationDataViewModel.getSelectedGroupGuid());
        }else {
            // With no picked photo there is nothing to upload, so the page pops straight back;
            // inclusive false keeps the chat groups destination on the stack.
            Navigation.findNavController(view).popBackStack(R.id.fragmentCurrentChatGroups, false);
        }
    }

    private void onPhotoUploaded() {
        Navigation.findNavController(view).popBackStack(R.id.fragmentCurrentChatGroups, false);
    }

    /**
     * One-shot listener: on its first notification it unregisters and pops back, whatever the
     * result.
     */
    private class UploadPhotoResultListener implements Observer<Result> {
        @Override
        public void observe(Result result, boolean loading) {
            Result.getInstance().removeObserver(this);
            onPhotoUploaded();
        }
    }

    /**
     * This instance is reused across uploads; uploadGroupPhoto recreates it only if the field is
     * null.
     */
    UploadPhotoResultListener uploadPhotoResultListener = new UploadPhotoResultListener();

    private void uploadGroupPhoto(String guid) {
        // The group's cached image is deleted before the upload, so the old picture is not read
        // from that cache afterwards.
        ImageCache.INSTANCE.deleteChatGroupImage(navigationDataViewModel.getSelectedGroupGuid());
        if (uploadPhotoResultListener == null) {
            uploadPhotoResultListener = new UploadPhotoResultListener();
        }

        // Registered before the request starts, as in saveChanges.
        Result.getInstance().registerObserver(uploadPhotoResultListener);
        new UploadGroupPhotoFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();

                TokenHolder.getInstance();
                final String token = TokenHolder.getInstance().getToken();
                parameters.add(new VolleyConnectorParameters("token", token));

                // Uses the guid argument, whereas the cache deletion above reads the selected GUID
                // from the view model.
                parameters.add(new VolleyConnectorParameters("groupGUID", guid));

                // Read through the static getter, so this is whatever was last picked, even by an
                // earlier instance of this fragment.
                final String image = FragmentCreateGroupPage1.getEncodedImage();
                parameters.add(new VolleyConnectorParameters("image", image));

                return parameters;
            }
        }, this).fetch(true, 0);
    }

    private class PhotoButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            showPhotoCropper();
        }
    }

    public static String getEncodedImage() {
        return encodedImage;
    }

    public static void setEncodedImage(String encodedImage) {
        FragmentCreateGroupPage1.encodedImage = encodedImage;
    }

    public static String getGroupName() {
        return groupName;
    }

    public static void setGroupName(String groupName) {
        FragmentCreateGroupPage1.groupName = groupName;
    }

    public static Bitmap getPreviewBitmap() {
        return previewBitmap;
    }

    public static void setPreviewBitmap(Bitmap previewBitmap) {
        FragmentCreateGroupPage1.previewBitmap = previewBitmap;
    }

    private void showPhotoCropper() {
        photoPicker.show(getActivity());
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_chat_create_group_page1;
    }

    @Override
    public int createScreenOrientation() {
        // Locks this page to portrait.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }

    @Override
    public boolean isOnBackPressedAsync() {
        return true;
    }

    @Override
    public void updateView() {
        super.updateView();
    }

    private void didPickPhoto(PhotoPickerResult pickerResult) {
        // Only a Success result changes anything; any other result leaves the current image and
        // the stored data as they were.
        if (pickerResult instanceof PhotoPickerResult.Success) {
            PhotoPickerResult.Success successPickerResult = (PhotoPickerResult.Success) pickerResult;
            profileImage.setImageBitmap(successPickerResult.getBitmap());

            cameraButtonHolder.setVisibility(View.GONE);
            imageHolder.setVisibility(View.VISIBLE);
            // Both forms are stored statically: the encoded string feeds the upload, and the
            // bitmap is exposed through getPreviewBitmap.
            FragmentCreateGroupPage1.setEncodedImage(successPickerResult.getEncodedBitmap());
            FragmentCreateGroupPage1.setPreviewBitmap(successPickerResult.getBitmap());
        }
    }

    private void presentDeleteChatDialog() {
        // deleteChat runs from the listener passed to the dialog builder.
        android.app.AlertDialog.Builder builder = new DialogBuilderDeleteMZChat(getActivity(), (dialog, which) -> deleteChat());
        builder.create().show();
    }

    private void deleteChat() {
        // Checks for a missing GUID or token holder before the request is built, and shows a toast
        // instead.
        if (navigationDataViewModel.getSelectedGroupGuid() != null && TokenHolder.getInstance() != null) {
            // The request runs on the IO scheduler and its result is handled on the main thread,
            // where the toast and navigation must happen. doOnError shows the toast, and the empty
            // error consumer in subscribe keeps RxJava from raising an unhandled-error exception.
            RetrofitSingleteton.getInstance().create(DeleteMZChatRetrofitService.class).deleteMZChat(
                    new DeleteMZChatPostBody(
                            TokenHolder.getInstance().getToken(),
                            navigationDataViewModel.getSelectedGroupGuid()
                    )
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError((error) -> {
                        Toast.makeText(getActivity(), "Error deleting MZChat.", Toast.LENGTH_LONG).show();
                    })
                    .subscribe((
                            response) -> {
                        // On success it sets the same refresh flag and pops back to the same
                        // destination as the rename path.
                        DownloadOnEnter.Companion.setChatGroups(true);
                        Navigation.findNavController(view).popBackStack(R.id.fragmentCurrentChatGroups, false);
                    }, (error) -> {
                        // Already reported to the user in doOnError
                    });
        } else {
            Toast.makeText(getActivity(), "Error, group, guid, or token null.", Toast.LENGTH_LONG).show();
        }
    }
}
