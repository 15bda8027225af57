/*
 * Drives the statistics screen by fetching home and stats data through factory objects, listening
 * on the shared Home, MyStats and Result observables, and writing derived values into a
 * FragmentModel before calling notifyListener so the view can redraw. The first load runs through
 * onViewReady: once stats arrive it sets the rank, the wheel percentages and the chart values.
 * Pull-to-refresh runs through onRefresh, which refetches home, stats and banner and rebuilds only
 * when dataCounter shows that every expected callback has arrived. Picked photos are uploaded as a
 * banner or a profile image, and the upload result clears image caches and changes how later
 * banner callbacks are counted. Unit and timespan selections live in the model, and each change to
 * them recomputes the chart values; the motion unit is reachable only when the constructor built a
 * per-user motion repository.
 */
package com.melsario.myzoneble.Fragments.FragmentMyStats;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.room.Room;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.data.BarData;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Factories.ViewModelFactories.EOT.GetMyStatsFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.HomeFactory;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseController;
import com.melsario.myzoneble.Globals.ImageManager;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Staticts.ImageHolders;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.Staticts.TestSettings;
import com.melsario.myzoneble.Structures.Ranks;
import com.melsario.myzoneble.Utils.ImageUrlProvider;
import com.melsario.myzoneble.Utils.ScreenSizeUtil;
import com.melsario.myzoneble.VMFactoryProviders.UploadBannerFactoryProvider;
import com.melsario.myzoneble.VMFactoryProviders.UploadProfileImageFactoryProvider;
import com.melsario.myzoneble.ViewModels.Home;
import com.melsario.myzoneble.ViewModels.MyStats.MyStats;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.Result;
import com.melsario.myzoneble.features.images.ImageCache;
import com.melsario.myzoneble.features.mz_motion.db.MzMotionDatabase;
import com.melsario.myzoneble.features.mz_motion.db.MzMotionMyStatsRepository;
import com.melsario.myzoneble.features.photo_picker.PhotoPickerResult;
import com.melsario.myzoneble.features.profile_image_cache.view_model.IProfileImageCacheViewModel;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;
import com.melsario.myzoneble.entities.MyzoneConstants;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class FragmentController extends FragmentBaseController<FragmentModel, FragmentViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    @Inject
    IProfileImageCacheViewModel cacheViewModel;

    /**
     * Passed to the profile image upload so that request can go through the offline requests
     * processor.
     */
    @Inject
    IOfflineRequestsProcessor offlineRequestsProcessor;

    /**
     * Counts completion events from the shared refresh path. Wheels and current values are rebuilt
     * only on the call that finds it at 3. onRefresh presets it so that the last event expected
     * from that refresh is the one that finds it at 3.
     */
    private int dataCounter = 0;

    private Observer<Boolean> mzMotionObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean hasStats) {
            mzMotionStatsReady = true;
        }
    };
    private boolean mzMotionStatsReady = false;

    /**
     * Becomes true after the first upload result and is not reset in this class. From then on
     * banner callbacks store the bitmap without touching dataCounter, and onRefresh presets the
     * counter one higher.
     */
    private boolean uploadingImage = false;
    /**
     * Each observer removes itself after its first event, so onRefresh and onPickedPhoto replace
     * these instances before registering them; onDestroy removes whichever instance is current.
     */
    private MyStatsObserver myStatsObserver = new MyStatsObserver();
    private HomeObserver homeObserver = new HomeObserver();
    private ImageUploadObserver imageUploadObserver = new ImageUploadObserver();

    /**
     * The second callback argument is ignored, and each banner result goes to
     * onBannerReceivedDownloaded.
     */
    private ImageManager.ImageCallback bannerCallback = (bitmap, s) -> {
        onBannerReceivedDownloaded(bitmap);
    };

    /**
     * Null when no profile GUID was available at construction. That null hides MZ_MOTION from both
     * unit-cycling methods and keeps setUpCurrentValues from producing values for it.
     */
    private MzMotionMyStatsRepository mzMotionRepository;

    /**
     * Room database named mz_motion, opened only together with the repository and closed in
     * onDestroy.
     */
    private MzMotionDatabase mzMotionDb;

    public FragmentController(Context context, MVCListener MVClistener) {
        super(context, FragmentModel.class, FragmentViewModel.class, MVClistener);
        // Injection runs first so the injected fields are set before any other method can use
        // them.
        MZApplication.getMZApplication().getProfileImageCacheComponent().inject(this);

        // Without a profile GUID in memory here the repository is not built; otherwise it receives
        // that GUID and the current time.
        if (Profile.getInstance().get() != null && Profile.getInstance().get().getGuid() != null) {
            mzMotionDb = Room.databaseBuilder(MZApplication.getContext(),
                    MzMotionDatabase.class,
                    "mz_motion"
            ).build();

            mzMotionRepository = new MzMotionMyStatsRepository(
                    mzMotionDb,
                    Profile.getInstance().get().getGuid(),
                    DateTime.now(),
                    new MyStatsMzMotionLiveData()
            );
        }
    }

    @Override
    public void clearModelFlags() {
        // Each flag is a one-shot signal to the view. Resetting them keeps a later notifyListener
        // from carrying an earlier banner, wheel animation or picker request again.
        super.clearModelFlags();
        model.setFlagBannerReceived(false);
        model.setFlagProfileReceived(false);
        model.setFlagAnimateWheels(false);
        model.setFlagChartsUpdated(false);
        model.setFlagPickBannerImage(false);
        model.setFlagPickProfileImage(false);
        model.setFlagHideTargetWheel(false);
        model.setFlagHideStatusWheel(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the current observer instances; the anonymous observer from onViewReady removes
        // itself once stats arrive.
        removeObserver(MyStats.getInstance(), myStatsObserver);
        removeObserver(Home.getInstance(), homeObserver);
        if (mzMotionDb != null) {
            mzMotionDb.close();
        }
    }

    @Override
    public void onRefresh() {
        // Offline, no fetch starts and dataCounter is left alone; only the swipe indicator is
        // hidden so it stops spinning.
        if (InternetMode.getInstance().getStatus() == InternetMode.Status.OFFLINE) {
            Toast.makeText(context, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_LONG).show();
            model.setHideSwiper(true);
            notifyListener();
            return;
        }

        // Fresh instances are needed because each observer unregisters itself after one event.
        homeObserver = new HomeObserver();
        myStatsObserver = new MyStatsObserver();

        // Home and MyStats always count, the banner only while no upload has happened.
        dataCounter = uploadingImage ? 2 : 1;

        // Observers are registered before the fetches so a result delivered right away is still
        // counted.
        MyStats.getInstance().registerObserver(myStatsObserver);
        Home.getInstance().registerObserver(homeObserver);

        new HomeFactory(this).fetch(true);
        new GetMyStatsFactory(this).fetch(true);
        // Its callback is the third counted event unless an upload has already happened.
        requestBannerImage(true);
    }

    public void onPickedPhoto(PhotoPickerResult result) {
        // Only a successful pick acts; any other result is ignored.
        if (result instanceof PhotoPickerResult.Success) {
            PhotoPickerResult.Success success = (PhotoPickerResult.Success) result;
            // A new observer per pick, registered before the upload starts, so this upload's
            // Result event reaches onUploadResutl.
            imageUploadObserver = new ImageUploadObserver();

            Result.getInstance().registerObserver(imageUploadObserver);

            // The tag picks the target: banner_photo uploads a banner, and any other tag is
            // treated as a profile image.
            if (result.getTag().equals("banner_photo")) {
                new UploadBannerFactoryProvider(this).fetch(success.getEncodedBitmap());
                // The loading screen shown here is hidden by onUploadResutl through MainActivity.
                model.setShowLoadingScreen(true);
                notifyListener();
            } else {
                if (Profile.getInstance().get() != null && Profile.getInstance().get().getGuid() != null) {
                    // The headshot goes into the local cache as PNG bytes before the upload, and
                    // flagProfileReceived is raised so the view can show the new picture at once.
                    // This needs a profile GUID, while the upload below runs either way.
                    ImageCache.INSTANCE.insertHeadShot(
                            createByteArrayImage(success.getBitmap()),
                            Profile.getInstance().get().getGuid(),
                            false
                    );

                    model.setFlagProfileReceived(true);
                    notifyListener();
                }

                // The completion callback sets the hide-loading flag without calling
                // notifyListener, so the view sees it on the next notification.
                new UploadProfileImageFactoryProvider(this).fetch(success.getEncodedBitmap(), offlineRequestsProcessor, () -> {
                    model.setHideLoadingScreen(true);
                });
            }
        }
    }

    public void changeToNextUnitType() {
        // Cycles MEPS, CALORIES, MOVES, MZ_MOTION, then back to MEPS. MZ_MOTION is skipped when
        // there is no repository, so MOVES without one goes straight to MEPS, and any other unit
        // also lands on MEPS.
        if (model.getUnitType() == StatsUnitType.MEPS) {
            model.setUnitType(StatsUnitType.CALORIES);
        } else if (model.getUnitType() == StatsUnitType.CALORIES) {
            model.setUnitType(StatsUnitType.MOVES);
        } else if (model.getUnitType() == StatsUnitType.MOVES && mzMotionRepository != null) {
            model.setUnitType(StatsUnitType.MZ_MOTION);
        } else {
            model.setUnitType(StatsUnitType.MEPS);
        }
        setUpCurrentValues();
    }

    public void changeToPrevUnitType() {
        // Reverse cycle. MEPS goes to MZ_MOTION only with a repository; otherwise it falls to the
        // else branch and becomes MOVES, just as MZ_MOTION does.
        if (model.getUnitType() == StatsUnitType.MEPS && mzMotionRepository != null) {
            model.setUnitType(StatsUnitType.MZ_MOTION);
        } else if (model.getUnitType() == StatsUnitType.MOVES) {
            model.setUnitType(StatsUnitType.CALORIES);
        } else if (model.getUnitType() == StatsUnitType.CALORIES) {
            model.setUnitType(StatsUnitType.MEPS);
        } else {
            model.setUnitType(StatsUnitType.MOVES);
        }
        setUpCurrentValues();
    }

    public void onBannerClicked() {
        // The mode is recorded in the shared CurrentPhotoMode so onUploadResutl can later tell
        // whether a banner was uploaded.
        CurrentPhotoMode.getInstance().setPhotMode(CurrentPhotoMode.PhotoModeType.BANNER);
        model.setFlagPickBannerImage(true);
        notifyListener();
    }

    public void onProfileHolderClicked() {
        CurrentPhotoMode.getInstance().setPhotMode(CurrentPhotoMode.PhotoModeType.PROFILE);
        model.setFlagPickProfileImage(true);
        notifyListener();
    }

    public void onTimespanButtonClicked(StatsTimespanType timespanType) {
        model.setTimespanType(timespanType);
        setUpCurrentValues();
    }

    public void onViewReady() {
        // Test runs skip the banner download.
        if (!TestSettings.getInstance().isTest()) {
            requestBanner();
        }
        // One-shot observer for the first load. A null value triggers a forced fetch and keeps
        // waiting. The first non-null value unregisters it, hides the loading screen and runs the
        // full setup of rank, wheels and chart values.
        MyStats.getInstance().registerObserver(new com.example.observable.Observer<MyStats>() {
            @Override
            public void observe(MyStats myStats, boolean isAbsent) {
                if (myStats == null) {
                    new GetMyStatsFactory(FragmentController.this).fetch(true);
                } else {
                    MyStats.getInstance().removeObserver(this);
                    model.setHideLoadingScreen(true);
                    notifyListener();
                    onStatsLoaded();
                }
            }
        });

        notifyListener();
        // Unforced fetch after registration; if it yields no stats, the observer above retries
        // with a forced one.
        new GetMyStatsFactory(this).fetch(false);
    }

    public void requestBanner() {
        // A banner already held in ImageHolders is reused without a request, and the flag alone
        // tells the view to draw it.
        if (ImageHolders.getInstance().getWooshkaBanner() == null) {
            requestBannerImage(false);
        } else {
            model.setFlagBannerReceived(true);
            notifyListener();
        }
    }

    public void statusWheelCompleteReached() {
        model.setFlagHideStatusWheel(true);
        notifyListener();
    }

    public void targetWheelCompleteReached() {
        model.setFlagHideTargetWheel(true);
        notifyListener();
    }

    private void onBannerReceivedDownloaded(Bitmap bmp) {
        // After an upload, banner callbacks bypass dataCounter entirely, which is why onRefresh
        // then presets it to 2.
        if (uploadingImage) {
            ImageHolders.getInstance().setWooshkaBanner(bmp);
            model.setFlagBannerReceived(true);
            notifyListener();
            return;
        }

        // A null bitmap starts another forced request whose callback comes back to this method;
        // the current call still counts and stores the null.
        if (bmp == null) {
            requestBannerImage(true);
        }

        // Same counting step as onDataRefreshed, applied to the banner event.
        if (dataCounter == 3) {
            dataCounter = 0;
            model.setHideSwiper(true);
            setUpWheels();
            setUpCurrentValues();
        } else {
            dataCounter++;
        }

        ImageHolders.getInstance().setWooshkaBanner(bmp);
        model.setFlagBannerReceived(true);
        notifyListener();
    }

    /**
     * Counting step for the Home and MyStats events. Without an upload, onRefresh sets the counter
     * to 1: the first two events raise it to 2 and 3, and the third finds 3, resets it to 0 and
     * rebuilds. After an upload it starts at 2, so the second of the two events rebuilds. Only the
     * number of events matters, not their order.
     */
    private void onDataRefreshed() {
        if (dataCounter == 3) {
            dataCounter = 0;
            model.setHideSwiper(true);
            setUpWheels();
            setUpCurrentValues();
        } else {
            dataCounter++;
        }
    }

    private void onUploadResutl() {
        // Glide requires clearDiskCache off the main thread, hence the separate thread, while
        // clearMemory runs on the calling thread; together they stop the old image from being
        // served from cache.
        new Thread(() -> Glide.get(MZApplication.getContext()).clearDiskCache()).start();
        Glide.get(context).clearMemory();
        // Drops Picasso's cached copy of the large profile image URL at size 100; this needs
        // Profile to hold a value at this point.
        Picasso.with(context).invalidate(ImageUrlProvider.getLargeProfileImage(Profile.getInstance().get().getGuid(), 100, false));

        // Banner uploads also drop the held bitmap and force a new download.
        if (CurrentPhotoMode.getInstance().getPhotMode() == CurrentPhotoMode.PhotoModeType.BANNER) {
            ImageHolders.getInstance().setWooshkaBanner(null);
            requestBannerImage(true);
        }

        // From here on banner callbacks are not counted. The cast below requires the controller's
        // context to be a MainActivity.
        uploadingImage = true;
        ((MainActivity) context).hideLoadingScreen(true);
        notifyListener();
    }

    private void onStatsLoaded() {
        setUpRank();
        setUpWheels();
        setUpCurrentValues();
    }

    private void requestBannerImage(boolean forceRequest) {
        // The profile is restored before its GUID is read. Without a GUID no request is sent, and
        // bannerCallback does not fire for this call.
        StateManager.restoreProfile();

        if (Profile.getInstance().get() != null && Profile.getInstance().get().getGuid() != null) {
            WooshkaCachedImageObtainer obtainer = new WooshkaCachedImageObtainer();
            obtainer.getBannerImage(
                    Profile.getInstance().get().getGuid(),
                    forceRequest,
                    bannerCallback
            );
        }
    }

    private void setUpCurrentValues() {
        CurrentStatsValues currentValues = null;
        // MZ_MOTION values come from the repository and other units from
        // CurrentStatsValuesFactory. MZ_MOTION without a repository leaves currentValues null, so
        // the model and view stay unchanged.
        if (model.getUnitType() == StatsUnitType.MZ_MOTION && mzMotionRepository != null) {
            currentValues = mzMotionRepository.getMotion(model.getTimespanType());
        } else if (model.getUnitType() != StatsUnitType.MZ_MOTION) {
            currentValues = new CurrentStatsValuesFactory().getCurrentValues(model.getTimespanType(), model.getUnitType());
        }

        // Bars and labels are built together from the same values and timespan, then
        // flagChartsUpdated and notifyListener tell the view to redraw.
        if (currentValues != null) {
            model.setCurrentStatsValues(currentValues);
            ChartDataCreator dataCreator = new ChartDataCreator();
            Pair<BarData, String[]> pair = dataCreator.createBarData(context, currentValues, model.getTimespanType());
            model.setBarDataAndLabels(pair);
            model.setFlagChartsUpdated(true);
            notifyListener();
        }
    }

    private void setUpRank() {
        // The rank is applied only when the home profile has a rank description; otherwise the
        // model keeps its previous rank, which starts as Ranks.NONE.
        StateManager.restoreHome();
        if (Home.getInstance().get() != null && Home.getInstance().get().getHomeProfile() != null && Home.getInstance().get().getHomeProfile().getRankDesc() != null) {
            Ranks rank = Home.getInstance().get().getHomeProfile().getRank();
            model.setRanks(rank);
        }
    }

    private void setUpWheels() {
        // Writes the model only; in every caller a later setUpCurrentValues or notifyListener
        // delivers the values to the view.
        int targetPercentage = getTargetPercentage();
        int statusPercentage = getStatusPercentage();

        model.setTargetPercentage(targetPercentage);
        model.setStatusPercentage(statusPercentage);

        model.setRequriedTarget(getRequiredTarget());
        model.setRequriedStatus(getRequiredStatus());

        model.setFlagAnimateWheels(true);
    }

    public float getBanerHeight() {
        // Height is a fixed fraction of screen width, so a screen 1100 px wide gives 400 px.
        // Without a context it returns 0.
        if (context != null) {
            float screentWidth = ScreenSizeUtil.getScreenWidth(context);
            return screentWidth * 0.36363637f;
        }
        return 0;
    }

    private int getRequiredStatus() {
        StateManager.restoreHome();
        // MEPs still needed for status are the monthly requirement constant minus this month's
        // MEPs, floored at 0, so exceeding the requirement yields 0. Missing home data counts as 0
        // MEPs.
        int value = MyzoneConstants.MEPS_REQUIRED_IN_MONTH - (Home.getInstance().get() != null && Home.getInstance().get().getHomeHeadline() != null ? Home.getInstance().get().getHomeHeadline().getMonthMEP() : 0);
        return value > 0 ? value : 0;
    }

    private int getRequiredTarget() {
        StateManager.restoreHome();
        StateManager.restoreProfile();
        // MEPs still needed to reach the personal monthly target, floored at 0. A target of 1000
        // with 1200 earned gives -200, which is returned as 0. A missing profile counts as a
        // target of 0.
        int value = (Profile.getInstance().get() != null ? Profile.getInstance().get().getTargetMonthly() : 0) -
                (Home.getInstance().get() != null && Home.getInstance().get().getHomeHeadline() != null ? Home.getInstance().get().getHomeHeadline().getMonthMEP() : 0);
        return value > 0 ? value : 0;
    }

    private int getStatusPercentage() {
        StateManager.restoreHome();
        // Float division followed by truncation, not capped at 100; missing home data gives 0.
        return (Home.getInstance().get() != null && Home.getInstance().get().getHomeHeadline() != null ? (int) ((float) Home.getInstance().get().getHomeHeadline().getMonthMEP() / (float) MyzoneConstants.MEPS_REQUIRED_IN_MONTH * 100.0f) : 0);
    }

    private int getTargetPercentage() {
        StateManager.restoreProfile();
        StateManager.restoreHome();
        // A zero target returns 0 instead of dividing by zero. For example, 450 earned against a
        // 1200 target is 37.5, truncated to 37, and 1500 against 1000 gives 150.
        return Profile.getInstance().get() != null && Profile.getInstance().get().getTargetMonthly() != 0 && Home.getInstance().get() != null && Home.getInstance().get().getHomeHeadline() != null ? (int) ((float) Home.getInstance().get().getHomeHeadline().getMonthMEP() / (float) Profile.getInstance().get().getTargetMonthly() * 100.0f) : 0;
    }

    private byte[] createByteArrayImage(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    private class MyStatsObserver implements com.example.observable.Observer<MyStats> {

        @Override
        public void observe(MyStats myStats, boolean isAbsent) {
            // Unregistering first makes each instance count exactly one event toward dataCounter.
            MyStats.getInstance().removeObserver(this);
            onDataRefreshed();
        }
    }

    private class HomeObserver implements com.example.observable.Observer<Home> {

        @Override
        public void observe(Home home, boolean isAbsent) {
            Home.getInstance().removeObserver(this);
            onDataRefreshed();
        }
    }

    private class ImageUploadObserver implements com.example.observable.Observer<Result> {

        @Override
        public void observe(Result result, boolean isAbsent) {
            // Every other Result observer is cleared as well before the upload result is handled.
            Result.getInstance().removeObserver(this);
            Result.getInstance().clearObservers();
            onUploadResutl();
        }
    }
}
