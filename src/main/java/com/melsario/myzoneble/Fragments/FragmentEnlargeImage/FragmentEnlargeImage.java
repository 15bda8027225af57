/*
 * Shows one image full screen with pinch zoom, or in a square cropper, and lets the user attach it
 * to a move chosen from an overlay list. initialize reads the URL argument, builds the controller,
 * wires the widgets and starts the image load. Every click is forwarded to the controller.
 * updateView then draws the model state: image, cropper and list visibility, cover fade
 * animations, and the attach flags, which it answers by handing a bitmap back to the controller.
 */
package com.melsario.myzoneble.Fragments.FragmentEnlargeImage;

import android.animation.ObjectAnimator;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsario.myzoneble.CustomViews.AnimatedRecyclerView.AnimatedRecyclerView;
import com.melsario.myzoneble.CustomViews.TouchImageView.TouchImageView;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.NavigationFragmentBaseMVC;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.TwoItemsSideBySideAdapter.TwoItemsSideBySideAdapter;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.TwoItemsSideBySideAdapter.ViewModels.DefaultTwoItemsViewModel;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Staticts.FragmentsBackStack;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.ArrayList;

public class FragmentEnlargeImage
        extends NavigationFragmentBaseMVC<FragmentModel, FragmentViewModel, FragmentController> {
    /**
     * Filled from the navigation arguments at the start of initialize. The controller is first
     * used after super.initialize(), and createController reads this field, so the argument is
     * parsed before that call.
     */
    private String imageUrl;
    private TouchImageView imageHolder;
    private CropImageView cropperView;
    private Button buttonLeft, buttonRight;
    /**
     * Created in initialize before setUpWidgets, because createMovesHolder attaches it to the
     * RecyclerView. The controller is its click callback.
     */
    private TwoItemsSideBySideAdapter adapter;
    private AnimatedRecyclerView movesHolder;
    private View semiTransparentCover;

    @Override
    protected FragmentController createController() {
        return new FragmentController(getActivity(), this, imageUrl);
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_enlarge_image;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }

    @Override
    public int createScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public FragmentType getOnBackPressedFragment() {
        // Back goes to whatever fragment type is on top of the back stack, the same target the
        // controller uses after a successful attach.
        return FragmentsBackStack.getInstance().peekType();
    }

    @Override
    protected void initialize() {
        if (getArguments() != null) {
            FragmentEnlargeImageArgs fragmentArgs = FragmentEnlargeImageArgs.fromBundle(getArguments());
            if (fragmentArgs.getImageUrl() != null)
                imageUrl = fragmentArgs.getImageUrl();
        }
        super.initialize();
        adapter = new TwoItemsSideBySideAdapter(controller);
        fakeTopBar.setTitle(viewModel.getTopBarTitle());
        fakeTopBar.setBckgColorResource(R.color.main_blue);
        setUpWidgets();
        controller.loadImage();
        showCustomToast();
    }

    private void showCustomToast() {
        // The preference is written before the toast is shown, so the pinch-zoom hint appears only
        // the first time while that preference value is kept.
        final boolean wasShown = SharedPreferencesUtil.getBoolean(getActivity(), "was_zoom_enlarged_image_shown", false);
        if (!wasShown) {
            SharedPreferencesUtil.putBoolean(getActivity(), "was_zoom_enlarged_image_shown", true);
            final View toastView = getActivity().getLayoutInflater().inflate(R.layout.zoom_pinch_toast, null);
            final Toast toast = new Toast(getActivity());
            toast.setView(toastView);
            toast.setDuration(Toast.LENGTH_LONG);
            // Anchored to the bottom with a 50 pixel vertical offset.
            toast.setGravity(Gravity.BOTTOM, 0, 50);
            toast.show();
        }
    }

    private AnimatedRecyclerView createMovesHolder() {
        final AnimatedRecyclerView movesHolder = view.findViewById(R.id.movesHolder);
        movesHolder.setLayoutManager(new LinearLayoutManager(getActivity()));
        movesHolder.setAdapter(adapter);
        return movesHolder;
    }

    private void setUpWidgets() {
        imageHolder = view.findViewById(R.id.imageHolder);
        cropperView = view.findViewById(R.id.cropperView);
        buttonLeft = view.findViewById(R.id.buttonLeft);
        buttonRight = view.findViewById(R.id.buttonRight);
        semiTransparentCover = view.findViewById(R.id.semiTransparentCover);
        movesHolder = createMovesHolder();
        // A fixed 1:1 ratio keeps the crop square, matching the 480 by 480 crop taken in
        // updateView.
        cropperView.setAspectRatio(1, 1);
        cropperView.setFixedAspectRatio(true);
        semiTransparentCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onSemiTransparetnCoverClicked();
            }
        });
        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onButtonLeftClicked();
            }
        });
        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onButtonRightClicked();
            }
        });
    }

    public void hideSemiTransparentCover() {
        // Clicks are switched off before the 500 ms fade from alpha 1 to 0, so taps during or
        // after the fade do not reach the controller. Visibility itself is set in updateView.
        semiTransparentCover.setClickable(false);
        ObjectAnimator animator = ObjectAnimator.ofFloat(semiTransparentCover, "alpha", 1, 0);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    public void showSemiTransparentCover() {
        // Made clickable again so a tap outside the list closes it through
        // onSemiTransparetnCoverClicked.
        semiTransparentCover.setClickable(true);
        ObjectAnimator animator = ObjectAnimator.ofFloat(semiTransparentCover, "alpha", 0, 1);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    @Override
    public void updateView() {
        super.updateView();
        // The bitmap is pushed only when the model marks it as changed. The zoom is reset to 1 so
        // a new image does not keep the previous zoom.
        if (viewModel.didBitmapChanged()) {
            imageHolder.setImageBitmap(viewModel.getImageHolderBitmap());
            imageHolder.setZoom(1f);
            cropperView.setImageBitmap(viewModel.getImageHolderBitmap());
        }
        buttonRight.setText(viewModel.getButtonRightTextResljrce());
        buttonLeft.setText(viewModel.getButtonLeftTextResource());
        imageHolder.setVisibility(viewModel.getImageHolderVisibility());
        cropperView.setVisibility(viewModel.getCropperViewVisibility());
        // The cover shares the moves list's visibility, so it only blocks the screen while the
        // list is showing.
        semiTransparentCover.setVisibility(viewModel.getMovesHolderVisibility());
        movesHolder.setVisibility(viewModel.getMovesHolderVisibility());
        // showCover and hideCover are one-shot flags that the controller clears. Each one fills or
        // empties the adapter and runs its fade once.
        if (viewModel.showCover()) {
            movesHolder.setVisibility(View.VISIBLE);
            adapter.setList(viewModel.getAvaibleMoves(), new DefaultTwoItemsViewModel());
            showSemiTransparentCover();
        }
        if (viewModel.hideCover()) {
            movesHolder.setVisibility(View.GONE);
            movesHolder.setOneTimeAnimation(false);
            adapter.setList(new ArrayList<>(), new DefaultTwoItemsViewModel());
            hideSemiTransparentCover();
        }
        if (viewModel.isAttachingFromCropper())
            controller.attachBitmap(cropperView.getCroppedImage(480, 480));
        if (viewModel.isAttachingFromImage()) {
            // The cast holds because updateView sets this view's content with setImageBitmap. This
            // path sends the full bitmap without scaling.
            final BitmapDrawable bitmapDrwable = (BitmapDrawable) imageHolder.getDrawable();
            controller.attachBitmap(bitmapDrwable.getBitmap());
        }
    }

}
