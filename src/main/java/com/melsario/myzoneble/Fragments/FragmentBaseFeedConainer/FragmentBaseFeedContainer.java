/*
 * Base fragment for feed screens that wires a BaseFeedController, its view model and a
 * MoveAdapter2 supplied by the subclass, plus a pull-to-refresh swiper. updateView reads the view
 * model to open quick move or photo comment dialogs, passing the controller as their callback, and
 * hands the moves list to the adapter when it has changed. A picked photo is queued for upload
 * through FoodshotsUploadManager with this fragment as the result listener, and it is shown in its
 * move's cell straight away. When the upload manager reports back, the fragment hides the loading
 * screen and reloads the feed.
 */
package com.melsario.myzoneble.Fragments.FragmentBaseFeedConainer;

import android.graphics.Bitmap;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melsario.myzoneble.AppApiModel.AppApiCreator;
import com.melsario.myzoneble.DialogFragments.DialogFragmentQuickMoveComment;
import com.melsario.myzoneble.DialogFragments.DialogFragmentQuickPhotoComment;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.NavigationFragmentBaseMVC;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.IFoodshotUploadingManagerListener;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.MoveAdapter2;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.SelectedMoveStore;
import com.melsario.myzoneble.SQLite.FoodshotsUploadManager;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Moves.Move;
import com.melsario.myzoneble.features.photo_picker.PhotoPickerResult;

import java.util.ArrayList;
import java.util.Calendar;

public abstract class FragmentBaseFeedContainer<M extends BaseFeedModel, VM extends BaseFeedViewModel<M>, C extends BaseFeedController<M, VM> & DialogFragmentQuickMoveComment.OnQuickCommentSentCallback> extends NavigationFragmentBaseMVC<M, VM, C> implements IFoodshotUploadingManagerListener {
    /**
     * Null until initialize calls createMoveAdapter, which is why later uses check it.
     */
    protected MoveAdapter2 moveAdapter;
    private Bitmap sharedBitmap;
    private Move sharedMove;

    protected abstract MoveAdapter2 createMoveAdapter();

    @Override
    public int createScreenOrientation() {
        return 0;
    }

    @Override
    public FragmentType getTutorialStartFragmentType() {
        return null;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }

    @Override
    public void onFoodshotProcessed(FoodshotsUploadManager.SendingStatus status) {
        // Every status leads to the same path: hide the loading screen and request the feed again
        // with true.
        controller.hideLoadingScreen();
        controller.makeRequests(true);
    }

    protected int hookGetSwiperResource() {
        return R.color.mainGrey;
    }

    protected void setUpSwiper() {
        // The inflated view must contain R.id.swiper; findViewById returns null otherwise, and the
        // next line would throw a NullPointerException.
        swiper = (SwipeRefreshLayout) view.findViewById(R.id.swiper);
        swiper.setColorSchemeResources(hookGetSwiperResource());
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When the view model disables the swiper, a pull does nothing in this listener.
                if (viewModel.isSwiperEnabled()) {
                    // The adapter is told to pull images online before the request is made.
                    moveAdapter.setPullImagesOnline(true);
                    hookMakeRequest(true);
                    controller.hideLoadingScreen();
                }
            }
        });
    }

    /**
     * Subclasses can override this to change which requests a refresh makes.
     */
    protected void hookMakeRequest(boolean isSwiper) {
        controller.makeRequests(isSwiper);
    }

    protected void onPickedPhotoAttachment(PhotoPickerResult result) {
        // Only Success results are handled; any other picker result is ignored.
        if (result instanceof PhotoPickerResult.Success) {
            PhotoPickerResult.Success success = (PhotoPickerResult.Success) result;

            final String encodedImagePar = success.getEncodedBitmap();
            // The listener is registered before the request is queued, so onFoodshotProcessed
            // reaches this fragment.
            FoodshotsUploadManager.getInstance().setResultListener(this);
            // A move must already be selected in SelectedMoveStore, or getMove() returns null and
            // this line throws. The GUID is kept in a final local, so the upload and the cell
            // update use the same move.
            final String moveGuid = SelectedMoveStore.getInstance().getMove().getGUID();
            JSONRequestParameterProvider provider = new JSONRequestParameterProvider() {
                @Override
                public ArrayList<VolleyConnectorParameters> getParameters() {
                    ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                    parameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                    parameters.add(new VolleyConnectorParameters("image", encodedImagePar));
                    // getParameters builds the token and the timestamp each time it is called, so
                    // they reflect the moment the upload manager asks for them.
                    parameters.add(new VolleyConnectorParameters("datetime", getIsoTimeString(Calendar.getInstance())));
                    parameters.add(new VolleyConnectorParameters("moveGUID", moveGuid));
                    return parameters;
                }
            };
            FoodshotsUploadManager.getInstance().processRequestParameters(provider);
            if (moveAdapter != null) {
                if (controller != null) {
                    // The photo, the spinner and the controller flag are only set when the adapter
                    // exists.
                    controller.setDisableSpinnerForNextLoad(true);
                }
                moveAdapter.attachInstantPhoto(moveGuid, encodedImagePar);
                moveAdapter.showSpinner(moveGuid);
            }
        }
    }

    @Override
    protected void initialize() {
        super.initialize();
        // The view model comes from the controller, so the controller must be created first; the
        // swiper is set up last, after the adapter and view model its listener uses.
        controller = createController();
        viewModel = controller.getViewModel();
        moveAdapter = createMoveAdapter();
        setUpSwiper();
    }

    /**
     * Builds "yyyy-MM-dd HH:mm:ss" in the calendar's own time zone. Calendar.MONTH starts at zero,
     * so 2 becomes "03" after adding one; fields below ten are padded with a leading zero.
     */
    private String getIsoTimeString(Calendar calendar) {
        String isoTime = calendar.get(Calendar.YEAR) + "-";
        isoTime += String.format("%02d", (calendar.get(Calendar.MONTH) + 1)) + "-";
        isoTime += String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH)) + " ";
        isoTime += String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY)) + ":";
        isoTime += String.format("%02d", calendar.get(Calendar.MINUTE)) + ":";
        isoTime += String.format("%02d", calendar.get(Calendar.SECOND));

        return isoTime;
    }

    @Override
    public void updateView() {
        super.updateView();
        // viewModel is null before initialize has run, so nothing is drawn from it.
        if (viewModel == null)
            return;

        if (viewModel.showQuickMoveCommentDialog()) {
            // Both dialogs receive the stored GUID pair and use the tag "tag"; the controller is
            // cast to the matching callback interface, which BaseFeedController implements.
            DialogFragmentQuickMoveComment.getDialog(new AppApiCreator().createAppApi(this, getActivity()), viewModel.getQuickDialogGuid(), viewModel.getQuickDialogUGuid(), (DialogFragmentQuickMoveComment.OnQuickCommentSentCallback) controller)
                    .show(getFragmentManager(), "tag");
        }

        if (viewModel.showQuickPhotoCommentDialog()) {
            DialogFragmentQuickPhotoComment.getDialog(new AppApiCreator().createAppApi(this, getActivity()), viewModel.getQuickDialogGuid(), viewModel.getQuickDialogUGuid(), (DialogFragmentQuickPhotoComment.OnQuickCommentSentCallback) controller)
                    .show(getFragmentManager(), "tag");
        }

        if (viewModel.movesListUpdated()) {
            if (moveAdapter != null) {
                // The adapter receives the view model's list itself, or an empty list if the model
                // holds null.
                moveAdapter.setCurrentListItems(viewModel.getMoves());
            }
        }
    }
}
