/*
 * Shows a current and a past 3D body scan side by side, each drawn by a native OpenGL ES 2
 * renderer in its own GLSurfaceView, with history, sharing and comparison controls around them.
 * initialize injects dependencies, binds widgets, fills the mesh fields with empty arrays and
 * builds both surfaces; onStart then subscribes to the view models and starts the child widgets,
 * and onStop undoes it. Model observers swap mesh arrays and textures under the fragment's lock
 * and raise a dirty flag. Each GL thread checks that flag, takes the same lock and re-uploads the
 * data, then renders every frame. Rendering uses a shared rotation angle driven by horizontal
 * drags and a colorFactor driven by two animators.
 */
package com.melsario.myzoneble.features.mz_scan.ui.fragments;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gmail.samehadar.iosdialog.CamomileSpinner;
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.IConnectionListener;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Staticts.FragmentsBackStack;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.Utils.Dp2PxConverter;
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMZScanHistoryRepo;
import com.melsario.myzoneble.features.mz_scan.enums.MzScanColorApplyState;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanError;
import com.melsario.myzoneble.features.mz_scan.models.ui_models.MzScan3dObjectUiModel;
import com.melsario.myzoneble.features.mz_scan.models.ui_models.MzScanTexture;
import com.melsario.myzoneble.features.mz_scan.ui.adapters.history_adapter.MZScanHistoryAdapter;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MZScan2DButton;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MZScan3DButton;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MZScanCurrentDataImageView;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MZScanPastDataImageView;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MZScanSharedImage;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanCentralControlsArea;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanCentralMergeButton;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanComparisonBackButton;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanConfirmButton;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanCurrentScanSpinner;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanHistoryArea;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanHistorySpinner;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanLoadingCurrentModelLabel;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanLoadingPastModelLabel;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanPostInFeedButton;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanShareArea;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanSideControlsArea;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanSurfacesHolder;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanTab;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanTabPast;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanUnmergeButton;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanWooshkaButton;
import com.melsario.myzoneble.features.mz_scan.ui.dialog_buildres.MzScanDialogBuilder3d;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanApplyColorViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanCurrentSurfaceViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanPastSurfaceViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZScanMainViewModel;
import com.melsario.utils.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Also registered with InternetMode as a connection listener between onStart and onStop, and
 * forwards each status change to the view model.
 */
public class FragmentMZScan extends NavigationFragmentBase implements IConnectionListener {
    /**
     * Multiplier passed to the native render calls; 1.0 is the untinted state, and the animators
     * move it between 1.0 and 0.5.
     */
    private float colorFactor = 1.0f;
    private MZScan2DButton button2d;
    private MZScan3DButton button3d;
    static {
        System.loadLibrary("native-lib");
    }

    @Inject
    IMZScanMainViewModel viewModel;
    @Inject
    MzScanCurrentSurfaceViewModel currentSurfaceViewModel;
    @Inject
    MzScanPastSurfaceViewModel pastSurfaceViewModel;
    @Inject
    MzScanApplyColorViewModel colorViewModel;
    @Inject
    IMZScanHistoryRepo historyRepo;
    private MzScanWooshkaButton wooshkaButton;
    /**
     * Request code handed to requestPermissions; the result is delivered to the activity with this
     * code.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 1231;
    /**
     * Both storage permissions are requested together, though only the write permission is checked
     * before requesting.
     */
    private static String[] PERMISSIONS_STORAGE = {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private ObjectAnimator applyColorAnimator;
    private ObjectAnimator removeColorAnimator;
    private MzScanSideControlsArea sideControlsArea;
    private MzScanSurfacesHolder surfacesHolder;
    private MzScanCentralControlsArea centralControlsArea;
    private GLSurfaceView currentSurfaceView;
    private GLSurfaceView pastSurfaceView;
    private MzScanLoadingPastModelLabel pastModelStatusLabel;
    private MzScanLoadingCurrentModelLabel currentModelStatusLabel;
    private MzScanComparisonBackButton calendarButton;
    private MzScanHistoryArea historyArea;
    private MZScanPastDataImageView pastImageHolder;
    private MzScanHistorySpinner historySpinner;
    private MZScanCurrentDataImageView currentImageHolder;
    private MZScanSharedImage sharedImageHolder;
    private MzScanConfirmButton buttonConfirm;
    private MzScanPostInFeedButton postInFeedButton;
    private MzScanShareArea shareArea;

    /**
     * Emits true while the sharing panel is open; onStart hides both GL surfaces for that time.
     */
    @Inject
    BehaviorSubject<Boolean> sharingPanelActiveObservable;


    /**
     * Subscription to sharingPanelActiveObservable, disposed in onStop.
     */
    private Disposable sharingPanelActiveObserver;


    /**
     * Injection must happen before setUpWidgets and before onStart, because the swipe-refresh
     * listener and every observer registration use the injected fields.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initialize() {

        super.initialize();
        OnFlingFromEdgeListener flingFromEdgeListener = new OnFlingFromEdgeListener();
        GestureDetector mDetector = new GestureDetector(getActivity(), flingFromEdgeListener);
        // A long-clickable view's own onTouchEvent returns true for the down event, so the rest of
        // the gesture keeps reaching the detector.
        view.setLongClickable(true);

        // Feeds every event to the fling detector first, then lets the view handle it normally, so
        // flinging does not replace the view's own touch handling.
        view.setOnTouchListener((v, event) -> {
            mDetector.onTouchEvent(event);
            return v.onTouchEvent(event);
        });

        // With a single target value, the animator starts from whatever colorFactor holds at
        // start(). Example: if removal was cancelled at 0.7, applying goes from 0.7 to 0.5 in 400
        // ms. The property name must match getColorFactor and setColorFactor, which the animator
        // finds by reflection.
        applyColorAnimator = ObjectAnimator.ofFloat(this, "colorFactor", 0.5f);
        applyColorAnimator.setDuration(400);
        removeColorAnimator = ObjectAnimator.ofFloat(this, "colorFactor", 1.0f);
        removeColorAnimator.setDuration(800);

        MZApplication.getMZApplication().getMzScanComponent().inject(this);

        setUpWidgets();
        // Runs unconditionally here; it fills the mesh arrays with empty data before the GL
        // surfaces are built, because onSurfaceCreated reads their lengths.
        proceedWithPermissions();

        View nextScanButton = view.findViewById(R.id.nextScanButtonContainer);
        View prevScanButton = view.findViewById(R.id.prevScanButtonContainer);

        // The prev/next buttons exist only in some layouts, so the listeners are attached only
        // when both are found.
        if(nextScanButton != null && prevScanButton != null) {
            nextScanButton.setOnClickListener(v -> {
                viewModel.showNextScan();
            });

            prevScanButton.setOnClickListener(v -> {
                viewModel.showPrevScan();
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Any exception in this block stops the remaining registrations after it and is only
        // printed; the sharing-panel subscription below sits outside the block and always runs.
        try {
            viewModel.observePortraitAllowed(portraitAllowedObserver);
            viewModel.observeSelectedScanDate(selectedDateObserver);
            viewModel.addToastsObserver(toastsObserver);

            wooshkaButton.onStart();

            viewModel.addErrorObserver(errorObserver);
            currentScanSpinner.onStart();
            pastOverlay.onStart();
            currentOverlay.onStart();
            sideControlsArea.onStart();
            surfacesHolder.onStart();
            centralControlsArea.onStart();
            centralMergeButton.onStart();
            pastModelStatusLabel.onStart();
            currentModelStatusLabel.onStart();
            viewModel.addDataAlertObserver(dataAlertObserver);
            // Calls the handler once with the current state, so an alert already pending before
            // the observer was added is shown now.
            onDataAlertChanged(viewModel.getDataAlertState());
            colorViewModel.addColorStateObserver(colorsObserver);
            historyAdapter.onStart();
            button2d.onStart();
            button3d.onStart();
            historySpinner.onStart();
            currentImageHolder.onStart();
            buttonConfirm.onStart();
            historyArea.onStart();
            pastImageHolder.onStart();
            currentSurfaceViewModel.add3DModelObserver(currentSurfaceDataObserver);
            pastSurfaceViewModel.add3DModelObserver(pastSurfaceDataObserver);
            calendarButton.onStart();
            sharedImageHolder.onStart();
            shareArea.onStart();
            viewModel.observeQuitSignal(quitSignalObserver);

            InternetMode.getInstance().registerListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A BehaviorSubject replays its latest value on subscribe, so visibility is set at once if
        // a value exists. The surfaces are hidden while the panel is active because setZOrderOnTop
        // draws them above all other views, which would cover the panel.
        sharingPanelActiveObserver = sharingPanelActiveObservable.subscribe(isActive -> {
            if (isActive) {
                currentSurfaceView.setVisibility(View.INVISIBLE);
                pastSurfaceView.setVisibility(View.INVISIBLE);

            } else {
                currentSurfaceView.setVisibility(View.VISIBLE);
                pastSurfaceView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Null before the first onStart.
        if (sharingPanelActiveObserver != null) {
            sharingPanelActiveObserver.dispose();
        }
        // Mirrors onStart: every observer added there is removed using the same instance, and the
        // same catch-and-print handling applies.
        try {
            viewModel.unobservePortraitAllowed(portraitAllowedObserver);
            viewModel.unobserveSelectedScanDate(selectedDateObserver);
            shareArea.onStop();
            wooshkaButton.onStop();
            sharedImageHolder.onStop();
            viewModel.removeToastsObserver(toastsObserver);
            viewModel.removeErrorObserver(errorObserver);
            currentScanSpinner.onStop();
            pastOverlay.onStop();
            currentOverlay.onStop();

            colorViewModel.removeColorStateObserver(colorsObserver);
            sideControlsArea.onStop();
            surfacesHolder.onStop();
            centralControlsArea.onStop();
            centralMergeButton.onStop();
            pastModelStatusLabel.onStop();
            currentModelStatusLabel.onStop();
            calendarButton.onStop();
            viewModel.removeDataAlertObserver(dataAlertObserver);
            historyAdapter.onStop();
            button2d.onStop();
            button3d.onStop();
            historySpinner.onStop();
            currentImageHolder.onStop();
            buttonConfirm.onStop();
            historyArea.onStop();
            pastImageHolder.onStop();
            currentSurfaceViewModel.remove3DModelObserver(currentSurfaceDataObserver);
            pastSurfaceViewModel.remove3DModelObserver(pastSurfaceDataObserver);
            viewModel.removeQuitSignalObserver(quitSignalObserver);

            InternetMode.getInstance().removeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees both native renderers; a handle of 0 means none was ever created.
        deleteRenderer(renderer);
        deleteRenderer(pastRenderer);
    }

    @Override
    public void onFragmentBackPressed() {
        // Back first leaves comparison mode and only navigates away when no comparison is shown.
        if (viewModel.isDisplayingComparison()) {
            viewModel.exitComparison();
        } else {
            super.onFragmentBackPressed();
        }
    }

    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }

    @Override
    public void onInternetConnectionChanged() {
        // Only the ONLINE status counts as connected; any other status reports no internet.
        boolean hasInternet = InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE;
        viewModel.setHasInternet(hasInternet);
    }

    @Override
    public int createScreenOrientation() {
        // USER lets the device rotate freely. USER_LANDSCAPE allows either landscape direction
        // only. onPortraitAllowedChanged applies the same rule when the setting changes later.
        if (viewModel.isPortraitAllowed()) {
            return ActivityInfo.SCREEN_ORIENTATION_USER;
        }
        return ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
    }

    public void verifyStoragePermissions(Activity activity) {
        // Only the write permission is checked. When it is missing, both permissions are requested
        // and nothing else happens here; when it is granted, the surfaces are set up at once.
        int permission = ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        } else {
            proceedWithPermissions();
        }
    }

    /**
     * Configures the surface for the current scan. The EGL client version and config chooser must
     * be set before setRenderer, which starts the GL thread.
     */
    private void initiateSurfaceViewCurrent() {
        currentSurfaceView = view.findViewById(R.id.surfaceView);
        currentSurfaceView.setEGLContextClientVersion(2);
        currentSurfaceView.setLongClickable(true);

        currentSurfaceView.setOnTouchListener(new SurfaceTouchListener());
        // Places the GL surface above the window so the model is not hidden behind other views.
        currentSurfaceView.setZOrderOnTop(true);
        // 8 bits per RGBA channel, a 16-bit depth buffer and no stencil. Together with the
        // RGBA_8888 holder format, this gives the surface an alpha channel.
        currentSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        currentSurfaceView.getHolder().setFormat(PixelFormat.RGBA_8888);
        if (currentSurfaceView != null) {
            GLSurfaceView.Renderer currentRenderer = new GLSurfaceView.Renderer() {

                // Runs on the GL thread whenever a context is created, including after the context
                // has been lost. The old handle is freed, a new renderer is created, and the
                // current mesh and texture are uploaded again.
                public void onSurfaceCreated(GL10 unused, EGLConfig config) {
                    if (renderer != 0) {
                        deleteRenderer(renderer);
                    }
                    renderer = newRenderer();
                    // indicesCount is the float array length itself. For example, a mesh of 3
                    // triangles with x,y,z per vertex gives 27.
                    setUpRenderer(renderer, triangles, trianglesNormals, texCoords, triangles.length);
                    if (presentTexture.getEnabled()) {
                        updateTexture(renderer, presentTexture.getData(), presentTexture.getSize());
                    }
                }

                public void onDrawFrame(GL10 unused) {
                    // The volatile flag is read without the lock so that frames with no change
                    // stay cheap. The lock is the fragment's own monitor, the one held by
                    // onCurrentSurfaceChanged, so the arrays and texture cannot be swapped halfway
                    // through an upload.
                    if (dataChanged) synchronized (FragmentMZScan.this) {
                        dataChanged = false;
                        Logger.log_mz_scan("Setting renderer");
                        setUpRenderer(renderer, triangles, trianglesNormals, texCoords, triangles.length);
                        if (presentTexture.getEnabled()) {
                            updateTexture(renderer, presentTexture.getData(), presentTexture.getSize());
                            // Texturing is switched on or off on every upload, because
                            // onColorsStateChanged toggles the texture's enabled state to show the
                            // model untextured.
                            setTextured(renderer, true);
                        } else {
                            setTextured(renderer, false);
                        }
                    }

                    // Only an exact value of 360 is reset; the angle is converted to radians
                    // below. For example, 90 degrees becomes about 1.571.
                    if (rotDeg == 360) {
                        rotDeg = 0;
                    }
                    float angle = (float) Math.toRadians(rotDeg);
                    // For the current model, colorFactor scales both bitmapSaturation and
                    // bitmapAlpha, so applying colour takes them from 1.0 to 0.5. pastModelAlpha
                    // stays at 1.
                    render(renderer, angle, 1.f * colorFactor, 1.f * colorFactor, 1.0f);
                }


                public void onSurfaceChanged(GL10 unused, int width, int height) {

                }

            };
            currentSurfaceView.setRenderer(currentRenderer);
            // Continuous mode redraws every frame, so rotDeg and colorFactor changes appear
            // without a call to requestRender.
            currentSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
            currentSurfaceView.requestRender();
        }
    }

    /**
     * Same setup as the current surface, using the past* fields, pastRenderer and pastDataChanged
     * instead.
     */
    private void initiateSurfaceViewPast() {
        pastSurfaceView = view.findViewById(R.id.pastSurfaceView);

        pastSurfaceView.setEGLContextClientVersion(2);
        pastSurfaceView.setZOrderOnTop(true);
        pastSurfaceView.setLongClickable(true);
        pastSurfaceView.setOnTouchListener(new SurfaceTouchListener());

        pastSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        pastSurfaceView.getHolder().setFormat(PixelFormat.RGBA_8888);

        if (pastSurfaceView != null) {
            GLSurfaceView.Renderer pastRendererRen = new GLSurfaceView.Renderer() {

                // Re-creates pastRenderer for a new GL context and uploads the past mesh and
                // texture again.
                public void onSurfaceCreated(GL10 unused, EGLConfig config) {
                    if (pastRenderer != 0) {
                        deleteRenderer(pastRenderer);
                    }
                    pastRenderer = newRenderer();
                    setUpRenderer(pastRenderer, pastTriangles, pastNormals, pastTexCoords, pastTriangles.length);
                    if (pastTexture.getEnabled()) {
                        updateTexture(pastRenderer, pastTexture.getData(), pastTexture.getSize());
                    }
                }

                public void onDrawFrame(GL10 unused) {
                    // Shares the fragment lock with onPastDataChanged, just as the current surface
                    // does with its own handler.
                    if (pastDataChanged) synchronized (FragmentMZScan.this) {
                        pastDataChanged = false;
                        Logger.log_mz_scan("Setting renderer");
                        setUpRenderer(pastRenderer, pastTriangles, pastNormals, pastTexCoords, pastTriangles.length);
                        if (pastTexture.getEnabled()) {
                            updateTexture(pastRenderer, pastTexture.getData(), pastTexture.getSize());
                            setTextured(pastRenderer, true);
                        } else {
                            setTextured(pastRenderer, false);
                        }
                    }
                    // Uses the same rotDeg as the current surface, so one drag rotates both models
                    // together.
                    float angle = (float) Math.toRadians(rotDeg);
                    // For the past model, colorFactor scales only pastModelAlpha; saturation and
                    // bitmap alpha stay at 1.
                    render(pastRenderer, angle, 1.f, 1.f, 1.0f * colorFactor);
                }

                public void onSurfaceChanged(GL10 unused, int width, int height) {
                }

            };

            pastSurfaceView.setRenderer(pastRendererRen);
            pastSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
            pastSurfaceView.requestRender();
        }
    }

    /**
     * Each observer is stored in a field because a method reference makes a new object on each
     * evaluation, and removal needs the exact instance that was added.
     */
    private Observer<MzScanColorApplyState> colorsObserver = this::onColorsStateChanged;
    private Observer<Boolean> dataAlertObserver = this::onDataAlertChanged;
    private Observer<MzScan3dObjectUiModel> currentSurfaceDataObserver = this::onCurrentSurfaceChanged;
    private Observer<MzScan3dObjectUiModel> pastSurfaceDataObserver = this::onPastDataChanged;
    private Observer<Boolean> quitSignalObserver = this::onQuitSignalChanged;
    private Observer<Boolean> portraitAllowedObserver = this::onPortraitAllowedChanged;
    private Observer<String> selectedDateObserver = this::onSelectedDateChanged;
    /**
     * Rotation in degrees, changed by SurfaceTouchListener on the UI thread and read by both GL
     * threads.
     */
    private float rotDeg = 0;
    private Observer<Integer> toastsObserver = this::onToastReceived;
    private Observer<MzScanError> errorObserver = this::onErrorReceived;

    private void onToastReceived(Integer toastResId) {
        // Null toast ids are skipped. After a toast is shown, the view model's toast value is
        // cleared.
        if (toastResId != null) {
            Toast.makeText(getActivity(), toastResId, Toast.LENGTH_LONG).show();
            viewModel.clearToast();
        }
    }

    private void onErrorReceived(MzScanError error) {
        if (error == null) return;

        // Only the two listed domains show a toast, and only MODEL_DOWNLOAD clears the error
        // afterwards; any other domain does nothing.
        switch (error.getDomain()) {
            case SCAN_DELETION: {
                String errorMessage = getActivity().getString(R.string.error_deleting_scan);
                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                break;
            }

            case MODEL_DOWNLOAD: {
                String errorMessage = getActivity().getString(R.string.mz_scan_error);
                // The code is turned into text by getStringForError. For example, -2 gives the
                // offline string, and 404 gives "Code 404.".
                String code = getStringForError(error.getCode());
                Toast.makeText(getActivity(), errorMessage + " " + code, Toast.LENGTH_LONG).show();
                viewModel.clearError();
                break;
            }
        }
    }

    @Override
    public FragmentType getOnBackPressedFragment() {
        // Peeks at the type on top of the shared back stack without removing it.
        return FragmentsBackStack.getInstance().peekType();
    }

    /**
     * Attached to the root view in initialize; steps through scans on horizontal flings.
     */
    private class OnFlingFromEdgeListener extends GestureDetector.SimpleOnGestureListener {


        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            // A positive horizontal velocity, a swipe toward the right, shows the previous scan.
            // A negative velocity shows the next one. Mostly vertical flings are ignored.
            if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                return super.onFling(event1, event2, velocityX, velocityY);
            }
            if (velocityX > 0) {
                viewModel.showPrevScan();
            } else {
                viewModel.showNextScan();
            }
            return super.onFling(event1, event2, velocityX, velocityY);
        }
    }

    private void onColorsStateChanged(MzScanColorApplyState state) {
        // Applying colour cancels a running removal so two animators never write colorFactor at
        // once. It also turns texturing off on both models and marks both dirty, so each GL thread
        // re-uploads its mesh untextured on its next frame.
        if (state == MzScanColorApplyState.APPLY_COLOR) {
            if (removeColorAnimator.isRunning()) {
                removeColorAnimator.cancel();
            }
            applyColorAnimator.start();
            pastTexture.setEnabled(false);
            presentTexture.setEnabled(false);
            pastDataChanged = true;
            dataChanged = true;
        } else if (state == MzScanColorApplyState.REMOVE_COLOR && removeColorAnimator != null) {
            if (applyColorAnimator.isRunning()) {
                applyColorAnimator.cancel();
            }
            pastTexture.setEnabled(true);
            presentTexture.setEnabled(true);
            dataChanged = true;
            pastDataChanged = true;

            removeColorAnimator.start();
        }
    }

    /**
     * Synchronized on the fragment, the same monitor the GL thread takes before uploading, so a
     * frame never sees vertices from one model and normals from another.
     */
    private synchronized void onCurrentSurfaceChanged(MzScan3dObjectUiModel model) {
        if (model != null) {
            currentSurfaceView.setVisibility(View.VISIBLE);

            triangles = model.getVertices();
            trianglesNormals = model.getNormals();
            texCoords = model.getTexCoords();
            presentTexture = model.getTexture();
            dataChanged = true;
        } else {
            currentSurfaceView.setVisibility(View.INVISIBLE);

            triangles = new float[0];
            trianglesNormals = new float[0];
            texCoords = new float[0];
            dataChanged = true;
            presentTexture = new MzScanTexture();
        }
    }

    private void onDataAlertChanged(Boolean isAlertEnabled) {
        // Null counts as false. After the dialog is shown, the view model is told so through
        // onDataAlertDisplayed.
        if (isAlertEnabled != null && isAlertEnabled) {
            new MzScanDialogBuilder3d(getActivity()).show();
            viewModel.onDataAlertDisplayed();
        }
    }

    /**
     * Same locking and empty-model handling as onCurrentSurfaceChanged, applied to the past
     * surface and the past* fields.
     */
    private synchronized void onPastDataChanged(MzScan3dObjectUiModel model) {
        if (model != null) {
            pastSurfaceView.setVisibility(View.VISIBLE);
            pastTriangles = model.getVertices();
            pastNormals = model.getNormals();
            pastTexCoords = model.getTexCoords();
            pastTexture = model.getTexture();
            pastDataChanged = true;
        } else {
            pastSurfaceView.setVisibility(View.INVISIBLE);
            pastTriangles = new float[0];
            pastNormals = new float[0];
            pastTexCoords = new float[0];
            pastTexture = new MzScanTexture();
            pastDataChanged = true;
        }
    }

    private void onQuitSignalChanged(Boolean signal) {
        // A true signal runs the same path as the back button, so a comparison is left first. The
        // view model's live data is then cleared.
        if (signal != null && signal) {
            onFragmentBackPressed();
            viewModel.clearLiveData();
        }
    }

    private void onPortraitAllowedChanged(Boolean isAllowed) {
        if (isAllowed) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        }
    }

    private void onSelectedDateChanged(String dateString) {
        if (dateString == null) return;

        // The date tab may be absent from the inflated layout, so it is looked up each time and
        // null-checked.
        View portraitDateTabView = view.findViewById(R.id.portraitDateTab);
        if (portraitDateTabView != null) {
            TextView dateTextView = portraitDateTabView.findViewById(R.id.dateButton);
            dateTextView.setText(dateString);
        }

        // A date change can move the scan to either end of the history, so the prev/next buttons
        // are refreshed here.
        updatePortraitNextPrevButtonsIfNeeded();
    }

    private void updatePortraitNextPrevButtonsIfNeeded() {
        View nextScanButton = view.findViewById(R.id.nextScanButtonContainer);
        View prevScanButton = view.findViewById(R.id.prevScanButtonContainer);

        if(nextScanButton != null && prevScanButton != null) {
            // Buttons the view model rules out are set to GONE rather than INVISIBLE, so they take
            // no space in the layout.
            int nxtButtonVisibility = viewModel.shouldDisplayNextButton() ? View.VISIBLE : View.GONE;
            nextScanButton.setVisibility(nxtButtonVisibility);

            int prevButtonVisibility = viewModel.shouldDisplayPrevButton() ? View.VISIBLE : View.GONE;
            prevScanButton.setVisibility(prevButtonVisibility);
        }
    }

    /**
     * The mesh and texture fields must be non-null before either surface is configured, because
     * onSurfaceCreated reads their lengths and texture state on the GL thread.
     */
    private void proceedWithPermissions() {
        triangles = new float[0];
        texCoords = new float[0];
        presentTexture = new MzScanTexture();

        trianglesNormals = new float[0];
        pastNormals = new float[0];
        pastTriangles = new float[0];
        pastTexCoords = new float[0];
        pastTexture = new MzScanTexture();

        initiateSurfaceViewCurrent();

        initiateSurfaceViewPast();
    }

    /**
     * Used by the animators through reflection on the name "colorFactor"; renaming this getter or
     * the setter below breaks the animation.
     */
    public float getColorFactor() {
        return colorFactor;
    }

    public void setColorFactor(float colorFactor) {
        this.colorFactor = colorFactor;
    }

    /**
     * The mesh arrays and textures for both models are replaced only inside synchronized handlers
     * and read by the GL threads under the same lock.
     */
    private float[] triangles;
    private float[] pastNormals;
    private MzScanTexture pastTexture = new MzScanTexture();
    private float[] pastTriangles;
    private float[] pastTexCoords;
    private float[] texCoords;
    private float[] trianglesNormals;
    private MzScanTexture presentTexture = new MzScanTexture();
    /**
     * Dirty flags raised on the UI thread and cleared by the matching GL thread; volatile so the
     * unlocked check in onDrawFrame sees the latest write.
     */
    private volatile boolean dataChanged = false;
    private volatile boolean pastDataChanged = false;
    /**
     * Native renderer handles returned by newRenderer; 0 means not yet created.
     */
    private long renderer = 0, pastRenderer = 0;
    private MzScanCentralMergeButton centralMergeButton;
    private MzScanUnmergeButton unmergeButton;
    private MzScanCurrentScanSpinner currentScanSpinner;
    private MzScanTab currentOverlay;
    private MzScanTabPast pastOverlay;

    private String getStringForError(int code) {
        // -2 maps to the localized offline text; every other code is shown as "Code N.".
        switch (code) {
            case -2: {
                return getActivity().getString(R.string.mz_scan_offline);
            }

            default: {
                return "Code " + code + ".";
            }
        }
    }

    private void setUpWidgets() {
        // Binds every child widget by id; these fields must be set before onStart calls their
        // lifecycle methods.
        historySwiper = this.view.findViewById(R.id.historySwiper);
        wooshkaButton = view.findViewById(R.id.wooshkaButton);
        postInFeedButton = view.findViewById(R.id.postInFeedButton);
        shareArea = view.findViewById(R.id.shareArea);
        pastOverlay = view.findViewById(R.id.pastOverlay);
        currentOverlay = view.findViewById(R.id.currentOverlay);
        centralControlsArea = view.findViewById(R.id.centralControlArea);
        centralMergeButton = view.findViewById(R.id.centralMergeButton);
        sideControlsArea = view.findViewById(R.id.sideControlsArea);
        pastModelStatusLabel = view.findViewById(R.id.pastModelStatusLabel);
        currentModelStatusLabel = view.findViewById(R.id.currentModelStatusLabel);
        calendarButton = view.findViewById(R.id.calendarButton);

        historyAdapter = new MZScanHistoryAdapter(getActivity());
        RecyclerView rv = view.findViewById(R.id.rv_dates);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(historyAdapter);
        button2d = view.findViewById(R.id.bt_2d);
        button3d = view.findViewById(R.id.bt_3d);
        currentImageHolder = view.findViewById(R.id.currentImageHolder);
        historySpinner = view.findViewById(R.id.historySpinner);
        buttonConfirm = view.findViewById(R.id.bt_confirm);
        historyArea = view.findViewById(R.id.historyArea);
        pastImageHolder = view.findViewById(R.id.pastImageHolder);
        surfacesHolder = view.findViewById(R.id.dataContainer);
        currentScanSpinner = view.findViewById(R.id.currDataSpinner);
        sharedImageHolder = view.findViewById(R.id.sahedImageHolder);

        // Looks up the same view id as currentScanSpinner and starts its animation right away.
        CamomileSpinner spinner = view.findViewById(R.id.currDataSpinner);
        spinner.start();

        // A pull-to-refresh asks the repository to fetch history with the current token. The
        // refresh indicator is then stopped at once, without waiting for the fetch to finish.
        historySwiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                historyRepo.fetchHistory(TokenHolder.getInstance().getToken());
                historySwiper.setRefreshing(false);
            }
        });
    }

    /**
     * Switches the renderer between textured and untextured drawing; called from the GL thread
     * after each upload.
     */
    private native void setTextured(long renderer, boolean isTextured);

    /**
     * Uploads the mesh; indicesCount is passed as the length of the triangles array.
     */
    private native void setUpRenderer(long renderer, float[] triangles, float[] normals, float[] texCoords, int indicesCount);

    /**
     * Returns a new native renderer handle; must be called on a thread with a current GL context,
     * which onSurfaceCreated provides.
     */
    public native long newRenderer();

    /**
     * Uploads texture bytes of the given size to the renderer.
     */
    private native void updateTexture(long renderer, byte[] imageData, int size);

    /**
     * Draws one frame; angle is in radians, and the other three values are the scale factors
     * chosen in each onDrawFrame.
     */
    public native void render(long renderer, float angle, float bitmapSaturation, float bitmapAlpha, float pastModelAlpha);

    /**
     * Frees the native renderer for the given handle.
     */
    public native void deleteRenderer(long renderer);

    /**
     * Turns horizontal drags on either surface into changes of rotDeg.
     */
    private class SurfaceTouchListener implements View.OnTouchListener {
        float lastX;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Remembers where the finger went down, so the first move is measured from that
                // point.
                lastX = event.getX();
            }

            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                float currX = event.getX();
                // Dragging left gives a positive difference, which is converted from pixels to dp
                // so the speed does not depend on screen density. For example, a 100 dp drag to
                // the left adds 65 degrees.
                float diff = lastX - currX;
                diff = Dp2PxConverter.convertPixelsToDp(diff, getContext());
                rotDeg += diff * 0.65;
                lastX = currX;
            }
            // Returning false passes the event on to the view's own onTouchEvent. Because the
            // surface is long-clickable, that handler consumes the down event, so later move
            // events still arrive here.
            return false;
        }
    }

    /**
     * Factory used to create the fragment with its default constructor.
     */
    public static FragmentMZScan getFragment() {
        return new FragmentMZScan();
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_mz_scan;
    }

    /**
     * Created in setUpWidgets and started and stopped with the other widgets.
     */
    private MZScanHistoryAdapter historyAdapter;
    private SwipeRefreshLayout historySwiper;
}
