/*
 * A full-screen overlay menu: a grid of tiles slides up from below the screen, a top bar with a
 * facility banner drops in, a toolbar rises, and a round button spins and moves between the screen
 * centre and the right edge. The constructors inflate the layout and measure the slide distances.
 * onFinishInflate then injects dependencies, wires the widgets and only after that creates the
 * WooshkaController. The controller calls back through updateView, which reads flags from the
 * controller's view model to open, close, move the button or refresh workout data. The host must
 * pair onStart with onStop to attach and detach the observers and the controller. Site
 * configuration and the member profile decide whether the barcode and booking tiles appear.
 */
package com.melsario.myzoneble.CustomViews.Wooshka2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTilesStorage.WooshkaTileLoader;
import com.melsario.myzoneble.Fragments.FragmentMyStats.FragmentMyStats;
import com.melsario.myzoneble.Fragments.FragmentMyStats.SimplifiedAnimatorListener;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.SquareImageWithSubtitleAdapter.WooshkaTilesAdapter.WooshkaLayoutManager;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.SquareImageWithSubtitleAdapter.WooshkaTilesAdapter.WooshkaTileAdapter;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.SquareImageWithSubtitleAdapter.WooshkaTilesAdapter.WooshkaTileViewModel;
import com.melsario.myzoneble.SQLite.SoundSql;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;
import com.melsario.myzoneble.Staticts.QuickSettings;
import com.melsario.myzoneble.Staticts.TestSettings;
import com.melsario.myzoneble.Utils.Dp2PxConverter;
import com.melsario.myzoneble.Utils.MediaUtils;
import com.melsario.myzoneble.Utils.ScreenSizeUtil;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgrementWooshkaViewModel;
import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;
import com.melsario.myzoneble.features.wooshka_barcode.fragments.FragmentBarcodeABCFinancial;
import com.melsario.myzoneble.features.wooshka_barcode.fragments.FragmentBarcodeMyzone;
import com.melsario.myzoneble.gson_models.PaymentProvider;
import com.melsario.myzoneble.gson_models.SiteConfigurationModel;
import com.melsario.myzoneble.live_data.dialog_fragments_live_data.DialogFragmentType;
import com.melsario.myzoneble.view_models.interfaces.IWooshkaViewModel;
import com.melsario.utils.Logger;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import com.melsario.myzoneble.Staticts.WebUrls;

/**
 * Implementing MVCListener lets WooshkaController push state changes through updateView instead of
 * calling the widgets directly.
 */
public class Wooshka2 extends FrameLayout implements MVCListener {

    /**
     * Field initialisers run after super() and before init(), so getContext() already works here;
     * a 1080-pixel-wide screen gives about 392.7 px. The value sizes the facility image and is one
     * term of topBarHeight.
     */
    private final double bannerHeight = ScreenSizeUtil.getScreenWidth(getContext()) * 0.36363637f;
    private ImageView facilityImage;
    /**
     * A single instance of each observer is kept so that onStop removes exactly the object that
     * onStart registered.
     */
    private Observer<SiteConfigurationModel> siteConfigurationObserver = this::onSiteConfigurationChanged;
    private boolean tutorialShown = false;
    /**
     * Remembered tile flags, so that updateMenuItemList can be rerun with both values when only
     * one of them changes.
     */
    private boolean lastShowBarcodeValue = false;
    /**
     * Set by onSiteConfigurationChanged; it picks which barcode fragment is shown and forces the
     * barcode tile to be visible.
     */
    private boolean hasABCFinancialIntegration = false;
    private boolean lastShowBookingValue = false;
    private View toolBar, topBar, uploadButton, wooshkaButton, inboxButton, settingsButton, supportButton, myStatsButton;
    private RecyclerView tilesHolder;
    /**
     * Pixel distances used as the off-screen translations of the tile grid, the top bar and the
     * toolbar, and filled in by init.
     */
    private int screenHeight, topBarHeight, toolBarHeight;
    private TextView uploadMessage;
    private View offlineBadge;
    private ProgressBar uploadProgressBar;
    private View notificationsCounterHolder;
    private TextView notificationConter;
    private WooshkaTileAdapter adapter;
    private WooshkaViewModel viewModel;
    private Observer<DialogFragmentType> dialogFragmentsObserver = this::onDialogFragmentChanged;
    private WooshkaController controller;
    private Disposable notificationCountObserver;
    /**
     * Held weakly so this view does not keep its listener alive. It starts out wrapping null, so
     * the animator listeners' get() checks are safe before setMenuListener is called.
     */
    private WeakReference<WooshkaMenuListener> menuListener = new WeakReference<>(null);
    private BarcodeCallback barcodeCallback;
    /**
     * The injected fields stay null until onFinishInflate; init runs earlier and must not use
     * them.
     */
    @Inject
    IWooshkaViewModel wooshkaViewModel;
    @Inject
    IAgrementWooshkaViewModel agrementWooshkaViewModel;
    @Inject
    INotificationsCountManager countManager;
    @Inject
    Analytics analytics;

    /**
     * Every constructor only delegates to init; the widgets are wired later in onFinishInflate.
     */
    public Wooshka2(Context context) {
        super(context);
        init();
    }

    public Wooshka2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Wooshka2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public Wooshka2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The order matters. Injection comes first because setUpWidgets hands countManager to the
     * adapter and uses agrementWooshkaViewModel in a click listener. setUpWidgets must run before
     * initController, which calls adapter.setTilesCallback on the adapter that setUpWidgets
     * creates.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Log.d("wooshka", "we are inflated");
        MZApplication.getMZApplication().getWooshkaComponent().inject(this);
        Log.d("wooshka", "we are inflated " + (wooshkaViewModel == null));
        setUpWidgets();
        initController();
    }

    /**
     * Does nothing until initController has set viewModel. The open and close flags are checked
     * independently, so both can act in one call. The button moves to the centre only as part of
     * an open, while moving it right and refreshing the offline badge happen on any call.
     */
    @Override
    public void updateView() {
        Logger.log_wooshka("updateView");
        if (viewModel == null) {
            return;
        }
        Logger.log_wooshka("updateView: viewModel not null");
        if (viewModel.openWooshka()) {
            Logger.log_wooshka("viewModel.openWooshka()");
            openWooshka();
            if (viewModel.moveWooshkaToLeft()) {
                animateWooshkaToCenter();
            }
        }
        if (viewModel.cloaseWooshka()) {
            closeWooshka();
        }
        if (viewModel.isWorkoutDataChagned()) {
            updateWorkutData();
        }
        offlineBadge.setVisibility(viewModel.getOfflineCloudVisibility());
        if (viewModel.moveWooshkaToRight()) {
            animateWooshkaToRight();
        }
    }

    /**
     * Passed to the controller as its barcode callback. ABC Financial sites get their own barcode
     * fragment, and every other site gets the Myzone one.
     */
    public void barcodeClicked(){
        if (hasABCFinancialIntegration) { onABCBarcodeClicked(); } else { onMyzoneBarcodeClicked(); }
    }

    /**
     * The counterpart of open(): it hides the menu and shrinks the button back to the right edge.
     */
    public void close() {
        closeWooshka();
        animateWooshkaToRight();
    }

    /**
     * Must come after onFinishInflate, because countManager is used without a null check. Each
     * call replaces notificationCountObserver. A count of 0 makes the badge INVISIBLE rather than
     * GONE, so the layout keeps its space.
     */
    public void onStart() {
        if (wooshkaViewModel != null) {
            wooshkaViewModel.observeDialogFragments(dialogFragmentsObserver);
            wooshkaViewModel.observeSiteConfiguration(siteConfigurationObserver);
        }
        if (controller != null) {
            controller.start();
        }
        notificationCountObserver = countManager.observeTotalCount(i -> {
            notificationConter.setText(Integer.toString(i));
            notificationsCounterHolder.setVisibility(i > 0 ? View.VISIBLE : View.INVISIBLE);
        });
    }

    /**
     * Removes the same observer instances that onStart added and disposes of the count
     * subscription, if one exists.
     */
    public void onStop() {
        if (wooshkaViewModel != null) {
            wooshkaViewModel.remvoveFragmentsObserver(dialogFragmentsObserver);
            wooshkaViewModel.removeSiteConfigurationObserver(siteConfigurationObserver);
        }
        if (controller != null) {
            controller.stop();
        }
        if (notificationCountObserver != null) {
            notificationCountObserver.dispose();
        }
    }

    public void open() {
        openWooshka();
        animateWooshkaToCenter();
    }

    /**
     * Goes straight to the controller, the same as a tap on the button but without notifying
     * agrementWooshkaViewModel. It needs initController to have run first.
     */
    public void tapWooshkaButton() {
        controller.onWooshkaButtonClicked();
    }

    /**
     * Only a weak reference is kept, so the caller must hold the listener strongly or the open and
     * close callbacks stop without any notice.
     */
    public void setMenuListener(WooshkaMenuListener menuListener) {
        this.menuListener = new WeakReference<>(menuListener);
    }

    /**
     * In test mode the button is not moved at all, rather than being moved with a zero duration.
     * The X value centres the button: on a 1080 px screen with a 200 px button the result is 540 −
     * 100 = 440. The offline badge follows to the same X at full scale, offset 10 dp down, and
     * both animations run for 700 ms together.
     */
    private void animateWooshkaToCenter() {
        if (TestSettings.getInstance().isTest()) {
            return;
        }
        float newX = ScreenSizeUtil.getScreenWidth(getContext()) / 2
                - wooshkaButton.getWidth() / 2;
        PropertyValuesHolder wrecykePVHX =
                PropertyValuesHolder.ofFloat(View.X, newX);
        PropertyValuesHolder wrecykePVHSX =
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f);
        PropertyValuesHolder wrecykePVHSY =
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f);
        PropertyValuesHolder anotherValuesHolderX =
                PropertyValuesHolder.ofFloat(View.X, newX);
        PropertyValuesHolder anotherValuesHolderSX =
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f);
        PropertyValuesHolder anotherValuesHolderSY =
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f);
        PropertyValuesHolder anotherValuesHolderTY =
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, Dp2PxConverter.convertDpToPixel(10, getContext()));
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder
                (wooshkaButton, wrecykePVHX, wrecykePVHSX, wrecykePVHSY);
        ObjectAnimator anotherOne = ObjectAnimator.ofPropertyValuesHolder
                (offlineBadge, anotherValuesHolderX, anotherValuesHolderTY, anotherValuesHolderSX, anotherValuesHolderSY);
        anim.setDuration(700);
        anim.setStartDelay(0);
        anim.start();
        anotherOne.setDuration(700);
        anotherOne.setStartDelay(0);
        anotherOne.start();
    }

    /**
     * Skipped in test mode as well. The X value puts the button 10 px in from the right edge: 1080
     * − 200 − 10 = 870. The 0.5 scale shrinks the button around its centre, so its visible edge
     * ends up further inside. The badge moves with it, offset 10 dp up.
     */
    private void animateWooshkaToRight() {
        if (TestSettings.getInstance().isTest()) {
            return;
        }
        float newX = ScreenSizeUtil.getScreenWidth(getContext()) - wooshkaButton.getWidth() - 10;
        PropertyValuesHolder wrecykePVHX =
                PropertyValuesHolder.ofFloat(View.X, newX);
        PropertyValuesHolder wrecykePVHSX =
                PropertyValuesHolder.ofFloat(View.SCALE_X, .5f);
        PropertyValuesHolder wrecykePVHSY =
                PropertyValuesHolder.ofFloat(View.SCALE_Y, .5f);
        PropertyValuesHolder anotherValuesHolderX =
                PropertyValuesHolder.ofFloat(View.X, newX);
        PropertyValuesHolder anotherValuesHolderSX =
                PropertyValuesHolder.ofFloat(View.SCALE_X, .5f);
        PropertyValuesHolder anotherValuesHolderSY =
                PropertyValuesHolder.ofFloat(View.SCALE_Y, .5f);
        PropertyValuesHolder anotherValuesHolderTY =
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -Dp2PxConverter.convertDpToPixel(10, getContext()));
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder
                (wooshkaButton, wrecykePVHX, wrecykePVHSX, wrecykePVHSY);
        ObjectAnimator anotherOne = ObjectAnimator.ofPropertyValuesHolder
                (offlineBadge, anotherValuesHolderX, anotherValuesHolderTY, anotherValuesHolderSX, anotherValuesHolderSY);
        anim.setDuration(700);
        anim.setStartDelay(0);
        anim.start();
        anotherOne.setDuration(700);
        anotherOne.setStartDelay(0);
        anotherOne.start();
    }

    /**
     * This is the reverse of openWooshka. The tiles slide from their current offset down by
     * screenHeight, the top bar slides up by topBarHeight, the button spins from 360 back to 0 and
     * the toolbar drops in 100 ms. Only the tile animation carries WooshkaClosedListener, so the
     * will-close and did-close callbacks follow that 700 ms animation. getDuration makes every
     * duration 0 in test mode.
     */
    private void closeWooshka() {
        ObjectAnimator anim = ObjectAnimator.ofFloat(tilesHolder,
                View.TRANSLATION_Y,
                tilesHolder.getTranslationY(),
                screenHeight);
        anim.setDuration(getDuration(700));
        anim.setStartDelay(0);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addListener(new SimplifiedAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
        anim.addListener(new WooshkaClosedListener());

        ObjectAnimator anim2 = ObjectAnimator.ofFloat(topBar,
                View.TRANSLATION_Y,
                0,
                -topBarHeight);
        anim2.setDuration(getDuration(700));
        anim2.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator anim4 = ObjectAnimator.ofFloat(wooshkaButton,
                View.ROTATION,
                360,
                0);
        anim4.setInterpolator(new DecelerateInterpolator());
        anim4.setDuration(getDuration(700));
        // Resets the grid scroll so that the next open starts from the top.
        tilesHolder.scrollTo(0, 0);
        ObjectAnimator anim5 = ObjectAnimator.ofFloat(toolBar, View.TRANSLATION_Y, 0, toolBarHeight);
        anim5.setDuration(getDuration(100));
        anim5.setInterpolator(new DecelerateInterpolator());

        anim2.start();
        anim5.start();
        anim.start();
        anim4.start();
        SoundSql sound = SoundSql
                .getInstance(MyZoneSqlHelper
                        .getInstance(getContext(), "myzone3_1.db").getReadableDatabase());
        if (sound.getStatus()) {
            // Any failure while playing the sound is caught and printed, so closing the menu goes
            // on regardless.
            try {
                MediaUtils.getSound(getContext(), R.raw.whoosh_close, 1f).start();
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
    }

    /**
     * The drag callback. The swipe direction passed to the constructor is overridden by
     * getMovementFlags, which allows no swipe. dragFrom keeps the first position of a gesture, and
     * dragTo keeps the latest position.
     */
    private ItemTouchHelper createItemHelper() {
        return new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0,
                ItemTouchHelper.RIGHT) {
            int dragFrom = -1;
            int dragTo = -1;

            @Override
            public boolean onMove(final RecyclerView recyclerView,
                                  final RecyclerView.ViewHolder viewHolder,
                                  final RecyclerView.ViewHolder target) {

                // onMove fires at every step of a drag, and each step moves the item in the
                // adapter at once.
                final int fromPos = viewHolder.getAdapterPosition();
                final int toPos = target.getAdapterPosition();
                if (dragFrom == -1) {
                    dragFrom = fromPos;
                }
                dragTo = toPos;
                adapter.moveItem(fromPos, toPos);
                return true;
            }

            @Override
            public void clearView(RecyclerView recyclerView,
                                  RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);

                // The full refresh happens only when the drag ended somewhere other than where it
                // began. Dragging 2→3→4 gives from 2 and to 4, so the list refreshes, while 2→3→2
                // does not. Both values are then reset to -1 for the next gesture.
                if (dragFrom != -1 && dragTo != -1 && dragFrom != dragTo) {
                    adapter.notifyDataSetChanged();
                }
                dragTo = -1;
                dragFrom = -1;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder target) {
                // tiles can be dragged in every direction, swiping is disabled
                return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP |
                        ItemTouchHelper.START | ItemTouchHelper.END, 0);
            }
        });
    }

    /**
     * controller is still null at this point because initController runs later; setTilesCallback
     * supplies it afterwards. The helper is also given to the adapter. The first tile list hides
     * both the barcode and booking tiles until the profile and site configuration arrive.
     */
    private RecyclerView createRecyclerView() {
        final RecyclerView recyclerView = findViewById(R.id.tilesHolder);
        recyclerView.setLayoutManager(new WooshkaLayoutManager());
        final ItemTouchHelper helper = createItemHelper();
        helper.attachToRecyclerView(recyclerView);
        adapter = new WooshkaTileAdapter(getContext(), controller, helper, countManager);
        recyclerView.setAdapter(adapter);
        updateMenuItemList(false, false);
        return recyclerView;
    }

    /**
     * Does nothing before the adapter exists. Each call reloads the whole tile list and builds a
     * new WooshkaTileViewModel.
     */
    private void updateMenuItemList(Boolean showBarcode, Boolean showBooking) {
        if (adapter == null) {
            return;
        }
        adapter.setItemsList(new WooshkaTileLoader().loadTiles(getContext(), showBarcode, showBooking), new WooshkaTileViewModel(getContext()));
    }

    /**
     * Returns 0 in test mode, so animations that use it finish at once.
     */
    private int getDuration(int original) {
        return TestSettings.getInstance().isTest() ? 0 : original;
    }

    /**
     * Inflates the layout into this view. topBarHeight adds the top-bar dimension, bannerHeight
     * and 20 dp, and each term is truncated on its own. For example, 80 + 392 + 60 (20 dp at
     * density 3) gives 532.
     */
    private void init() {
        Log.v("Wooshka2", "init");
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(
                R.layout.layout_wooshka_2,
                this);
        screenHeight = ScreenSizeUtil.getScreenHeigth(getContext());
        toolBarHeight = (int) getContext().getResources().getDimension(R.dimen.wooshka_toolbar_height);
        topBarHeight = (int) getContext().getResources().getDimension(R.dimen.fake_top_bar_bckg_height) + (int) bannerHeight + (int) Dp2PxConverter.convertDpToPixel(20, getContext());
    }

    /**
     * viewModel is copied here so that updateView can start working. onLoadComplete is called
     * last, after the adapter callback is in place.
     */
    private void initController() {
        controller = new WooshkaController(getContext(), this,
                () -> barcodeClicked(), analytics);
        viewModel = controller.getViewModel();
        adapter.setTilesCallback(controller);
        controller.onLoadComplete();
    }

    /**
     * Only TUTORIAL is handled. It sets tutorialShown the first time, and later events leave it
     * unchanged. Other types are ignored.
     */
    private void onDialogFragmentChanged(DialogFragmentType dialogFragmentType) {
        ((AppCompatActivity) (getContext())).getSupportFragmentManager();
        switch (dialogFragmentType) {
            case TUTORIAL:
                if (!tutorialShown) {
                    tutorialShown = true;
                }
                break;
        }
    }

    private void onDialogTutorialSeen() {
    }

    /**
     * The ABC flag needs the whole chain to be non-null and the provider to equal ABC_FINANCIAL. A
     * null model gives no ABC flag, the default banner and no booking tile.
     */
    private void onSiteConfigurationChanged(SiteConfigurationModel siteConfigurationModel) {
        hasABCFinancialIntegration = siteConfigurationModel != null && siteConfigurationModel.getData() != null &&
                siteConfigurationModel.getData().getPaymentProvider() != null &&
                siteConfigurationModel.getData().getPaymentProvider().getProvider() != null && siteConfigurationModel.getData().getPaymentProvider().getProvider() == PaymentProvider.ABC_FINANCIAL;
        // A custom background is fetched from the server with the session token. Without a token
        // nothing is loaded, and the image already shown stays in place.
        if (siteConfigurationModel != null && siteConfigurationModel.getData() != null && siteConfigurationModel.getData().getBackgroundImage()) {
            String token = TokenHolder.getInstance().getToken();
            if (token != null) {
                Glide
                        .with(getContext())
                        .load(WebUrls.getMyzonePrefix() + "v1/bookingdiary/siteconfiguration/backgroundimage/" + "?token=" + token)
                        .into(facilityImage);
            }
        } else {
            facilityImage.setImageDrawable(getResources().getDrawable(R.drawable.default_banner_image));
        }
        if (siteConfigurationModel != null && siteConfigurationModel.getData() != null && siteConfigurationModel.getData().getDiaryEnabled()) {
            lastShowBookingValue = true;
        } else {
            lastShowBookingValue = false;
        }
        // This only turns the barcode tile on. Otherwise its previous value, set by
        // configureBarcodeVisibility, is kept.
        if(hasABCFinancialIntegration){
            lastShowBarcodeValue = true;
        }
        updateMenuItemList(lastShowBarcodeValue, lastShowBookingValue);
    }

    /**
     * The barcode tile is recomputed first so that the list is up to date before it becomes
     * visible. The tiles slide from their current offset to 0, and WooshkaOpenedListener on that
     * animation drives the will-open and did-open callbacks. The button spins from 0 to 360, the
     * top bar drops in over 700 ms and the toolbar rises in 300 ms with linear timing.
     */
    private void openWooshka() {

        configureBarcodeVisibility();

        ObjectAnimator anim = ObjectAnimator.ofFloat(tilesHolder,
                View.TRANSLATION_Y,
                tilesHolder.getTranslationY(),
                0);
        anim.setDuration(getDuration(700));
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addListener(new WooshkaOpenedListener());

        ObjectAnimator anim2 = ObjectAnimator.ofFloat(topBar, View.TRANSLATION_Y, -topBarHeight, 0);
        anim2.setDuration(getDuration(700));
        anim2.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator anim3 = ObjectAnimator.ofInt(tilesHolder, "scrollY", screenHeight);
        anim3.setDuration(getDuration(100)).setStartDelay(0);
        anim3.setInterpolator(new DecelerateInterpolator());


        ObjectAnimator anim4 = ObjectAnimator.ofFloat(wooshkaButton,
                View.ROTATION,
                0,
                360);
        anim4.setDuration(getDuration(700));
        anim4.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator anim5 = ObjectAnimator.ofFloat(toolBar, View.TRANSLATION_Y, toolBarHeight, 0);
        anim5.setDuration(getDuration(300));
        anim5.setInterpolator(new LinearInterpolator());
        tilesHolder.smoothScrollToPosition(10);
        Logger.log_wooshka("Starting Animations.");
        anim.start();
        anim4.start();
        anim5.start();
        anim2.start();
        SoundSql sound = SoundSql
                .getInstance(MyZoneSqlHelper
                        .getInstance(getContext(), "myzone3_1.db").getReadableDatabase());
        if (sound.getStatus()) {
            MediaUtils.getSound(getContext(), R.raw.whoosh_open, 1f).start();
        }
    }

    /**
     * The banner height is set before the first layout. The starting translations match the state
     * closeWooshka ends in, so the first open slides everything into view.
     */
    private void setUpWidgets() {
        facilityImage = findViewById(R.id.facilityImage);
        facilityImage.getLayoutParams().height = (int) bannerHeight;
        tilesHolder = createRecyclerView();
        wooshkaButton = findViewById(R.id.wooshkaButton);
        toolBar = findViewById(R.id.toolBar);
        topBar = findViewById(R.id.topBar);
        uploadButton = findViewById(R.id.uploadButton);
        uploadMessage = findViewById(R.id.uploadMessage);
        uploadProgressBar = findViewById(R.id.uploadProgressBar);
        offlineBadge = findViewById(R.id.offlineBadge);
        notificationsCounterHolder = findViewById(R.id.notificationHolder);
        notificationConter = findViewById(R.id.notificationText);
        inboxButton = findViewById(R.id.inboxButton);
        myStatsButton = findViewById(R.id.myStatsButton);
        settingsButton = findViewById(R.id.settingsButton);
        supportButton = findViewById(R.id.supportButton);
        tilesHolder.scrollToPosition(7);
        myStatsButton.setOnClickListener(v -> {
            controller.onMyStatsClicked();
        });
        myStatsButton.setOnClickListener(v -> controller.onMyStatsClicked());

        topBar.setTranslationY(-topBarHeight);
        tilesHolder.setTranslationY(screenHeight);
        toolBar.setTranslationY(toolBarHeight);
        inboxButton.setOnClickListener(v -> controller.onInboxButtonClicked(notificationsCounterHolder.getVisibility() == VISIBLE));
        wooshkaButton.setOnClickListener(v -> {
            Logger.log_wooshka("setOnClickListener");
            agrementWooshkaViewModel.onWooshkaClicked();
            controller.onWooshkaButtonClicked();
        });
        uploadButton.setOnClickListener((v) -> controller.onUploadButtonClick());
        settingsButton.setOnClickListener((v) -> controller.onSettingsClicked());
        supportButton.setOnClickListener((v) -> {
            controller.onSupportClicked();
        });
        // The button starts shrunk near the centre when the animated-button setting is on outside
        // test mode, or when MyStats is the current fragment. If the first test fails, the context
        // is cast to MainActivity, so it must be one. With a 150 px button on a 1080 px screen,
        // newX = 540 − 75 − 20 = 445, and the badge sits 15 dp further right and 10 dp up.
        if ((!TestSettings.getInstance().isTest() &&
                QuickSettings.getInstance().getWooshkaButtonAnimated(getContext())) ||
                ((MainActivity) getContext()).getCurrentFragment() instanceof FragmentMyStats) {
            float buttonSize = getContext().getResources().getDimension(R.dimen.wooshka_button_size);
            float newX = ScreenSizeUtil.getScreenWidth(getContext()) / 2 - buttonSize / 2 - 20;
            wooshkaButton.setTranslationX(newX);
            wooshkaButton.setScaleX(.5f);
            wooshkaButton.setScaleY(.5f);
            offlineBadge.setTranslationX(newX + Dp2PxConverter.convertDpToPixel(15, getContext()));
            offlineBadge.setScaleX(.5f);
            offlineBadge.setScaleY(.5f);
            offlineBadge.setTranslationY(-Dp2PxConverter.convertDpToPixel(10, getContext()));
            invalidate();
        }
        configureBarcodeVisibility();
    }

    /**
     * The barcode tile is hidden only when the profile lacks a usable member ID or barcode format
     * and the site has no ABC integration. Otherwise it is shown; for example, an empty ID on an
     * ABC site still shows it. The text "null" counts as a missing ID. Each branch also stores its
     * choice in lastShowBarcodeValue.
     */
    private void configureBarcodeVisibility() {
        String memberID = null;
        if (Profile.getInstance().get() == null
                || (memberID = Profile.getInstance().get().getMemberID()) == null
                || Profile.getInstance().get().getBarcodeFormat() == null
                || memberID.length() == 0
                || memberID.equals("null")) {
            if(!hasABCFinancialIntegration){
                updateMenuItemList(lastShowBarcodeValue = false, lastShowBookingValue);
                return;
            }
        }
        updateMenuItemList(lastShowBarcodeValue = true, lastShowBookingValue);
    }

    /**
     * Does nothing until setBarcodeCallback has been called, and builds a new fragment on every
     * tap.
     */
    private void onABCBarcodeClicked(){
        if(barcodeCallback != null){
            barcodeCallback.showBarcode(new FragmentBarcodeABCFinancial());
        }
    }

    private void onMyzoneBarcodeClicked(){
        if(barcodeCallback != null){
            barcodeCallback.showBarcode(new FragmentBarcodeMyzone());
        }
    }

    /**
     * Copies the upload button state, the message and the progress visibility from the view model;
     * it runs only when updateView sees changed workout data.
     */
    private void updateWorkutData() {
        uploadButton.setClickable(viewModel.getUploadButtonClickable());
        uploadButton.setVisibility(viewModel.getUploadButtonVisibility());
        uploadMessage.setText(viewModel.getWorkoutMessageText());
        uploadProgressBar.setVisibility(viewModel.getWorkoutProgressBarVisibility());
    }

    /**
     * Returns the button centre in parent coordinates. getX and getY include translation, and
     * scaling around the default centre pivot does not move the centre. For example, X 445 with a
     * width of 150 gives 520.
     */
    public Point getButtonCoords() {
        return new Point((int) this.wooshkaButton.getX() + this.wooshkaButton.getWidth() / 2, (int) this.wooshkaButton.getY() + this.wooshkaButton.getHeight() / 2);
    }

    public void setBarcodeCallback(BarcodeCallback callback) {
        barcodeCallback = callback;
    }

    /**
     * These are called from the animator listeners of the tile grid: will-open and will-close at
     * the start, and did-open and did-close at the end or on cancel.
     */
    public interface WooshkaMenuListener {
        void wooshkaWillClose();

        void wooshkaWillOpen();

        void wooshkaDidClose();

        void wooshkaDidOpen();
    }

    /**
     * Both listener overloads forward to the same menu callback, so whichever form the framework
     * invokes, the listener sees one callback. A cancel is reported as did-open as well.
     */
    private class WooshkaOpenedListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation, boolean isReverse) {
            if (menuListener.get() != null) {
                menuListener.get().wooshkaWillOpen();
            }
        }

        @Override
        public void onAnimationEnd(Animator animation, boolean isReverse) {
            if (menuListener.get() != null) {
                menuListener.get().wooshkaDidOpen();
            }
        }

        @Override
        public void onAnimationStart(Animator animator) {
            if (menuListener.get() != null) {
                menuListener.get().wooshkaWillOpen();
            }
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            if (menuListener.get() != null) {
                menuListener.get().wooshkaDidOpen();
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            if (menuListener.get() != null) {
                menuListener.get().wooshkaDidOpen();
            }
        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }

    /**
     * The same as the opened listener, but for close: the start maps to will-close, and both end
     * and cancel map to did-close.
     */
    private class WooshkaClosedListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animator) {
            if (menuListener.get() != null) {
                menuListener.get().wooshkaWillClose();
            }
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            if (menuListener.get() != null) {
                menuListener.get().wooshkaDidClose();
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            if (menuListener.get() != null) {
                menuListener.get().wooshkaDidClose();
            }
        }

        @Override
        public void onAnimationStart(Animator animation, boolean isReverse) {
            if (menuListener.get() != null) {
                menuListener.get().wooshkaWillClose();
            }
        }

        @Override
        public void onAnimationEnd(Animator animation, boolean isReverse) {
            if (menuListener.get() != null) {
                menuListener.get().wooshkaDidClose();
            }
        }
    }

    public interface BarcodeButtonCallback{
        void barcodeClicked();
    }

    /**
     * Implemented by the host, which decides how to display the barcode fragment chosen by
     * barcodeClicked.
     */
    public interface BarcodeCallback{
        void showBarcode(Fragment barcodeFragment);
    }
}
