/*
 * Shows a photo from a URL, lets the user crop it or keep it whole, then uploads it and attaches
 * it to a move picked from a list. The view's button clicks set one-shot flags on the model. The
 * view answers them in its next update by passing a bitmap back to attachBitmap. attachBitmap
 * encodes the bitmap and fetches moves through the FriendMoves singleton. The result is filtered
 * and shown as a list. Picking an item sends the encoded image to FoodshotsUploadManager, whose
 * status arrives at onFoodshotProcessed and either reports an error or navigates back.
 */
package com.melsario.myzoneble.Fragments.FragmentEnlargeImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.widget.Toast;

import com.example.observable.Observer;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseController;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.IFoodshotUploadingManagerListener;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.MoveType;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.TwoItemsSideBySideAdapter.Bridges.MoveToTwoItemMemberBridge;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.TwoItemsSideBySideAdapter.TwoItemsSideBySideAdapterCallback;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.TwoItemsSideBySideAdapter.TwoItemsSideBySideMember;
import com.melsario.myzoneble.SQLite.FoodshotsUploadManager;
import com.melsario.myzoneble.Staticts.FragmentsBackStack;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.Utils.DateUtil;
import com.melsario.myzoneble.ViewModels.Moves.FriendMoves;
import com.melsario.myzoneble.ViewModels.Moves.Move;
import com.melsario.myzoneble.extensions.TargetExtensionsKt;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

class FragmentController
        extends FragmentBaseController<FragmentModel, FragmentViewModel>
        implements TwoItemsSideBySideAdapterCallback, IFoodshotUploadingManagerListener {
    /**
     * Base64 text of the bitmap chosen for attaching, set by attachBitmap. It stays null until
     * then, so an earlier attachImage call sends nothing.
     */
    private String encodedImage;
    private String imageUrl;
    /**
     * Kept in a field so the Picasso target stays reachable while the load is pending. Only a
     * successful load acts; failure and prepare do nothing, so on a failed load the loading screen
     * is not hidden here.
     */
    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            onImageLoaded(bitmap);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    /**
     * A null URL leaves imageUrl null, and loadImage then does nothing.
     */
    public FragmentController(Context context, MVCListener listener, String imageUrl) {
        super(context, FragmentModel.class, FragmentViewModel.class, listener);
        if (imageUrl != null)
            this.imageUrl = imageUrl;
        model.setTopBarTitleResource(R.string.photo_details);
    }

    /**
     * A bitmap already held in the model is shown again at once instead of being downloaded a
     * second time. Otherwise the loading screen is shown first, and the bitmap-changed flag is
     * raised before the asynchronous load begins; the view copies a bitmap into its image views
     * only while that flag reads as changed.
     */
    public void loadImage() {
        if (imageUrl != null) {
            if (model.getMainBitmap() != null) {
                onImageLoaded(model.getMainBitmap());
            } else {
                model.setShowLoadingScreen(true);
                notifyListener();
                model.setFlagIsBitmapChanged(true);
                TargetExtensionsKt.drawImageFromUrl(target, context, imageUrl);
            }
        }
    }

    @Override
    public void onFoodshotProcessed(FoodshotsUploadManager.SendingStatus status) {
        // Only FAILED counts as an error; any other status is treated as a successful attach.
        if (status == FoodshotsUploadManager.SendingStatus.FAILED) {
            Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            model.setHideLoadingScreen(true);
            notifyListener();
        } else {
            Toast.makeText(context, R.string.photo_attached, Toast.LENGTH_LONG).show();
            // Navigates to the fragment type on top of the back stack, and addToBackStack(false)
            // keeps this screen out of the stack.
            model.setFragmentToBeChanged(FragmentsBackStack.getInstance().peekType());
            model.setHideLoadingScreen(true);
            model.setFragmentAddToBackStack(false);
            notifyListener();
        }
    }

    private void onImageLoaded(Bitmap bitmap) {
        model.setHideLoadingScreen(true);
        model.setMainBitmap(bitmap);
        notifyListener();
    }

    @Override
    public void clearModelFlags() {
        super.clearModelFlags();
        model.setFlagIsBitmapChanged(false);
        model.setFlagAttachFromImage(false);
        model.setFlagAttachFromCropper(false);
        model.setFlagHideCover(false);
        model.setFlagShowCover(false);
    }

    public void attachBitmap(Bitmap _value) {
        // The attach flags that made the view call this method are cleared first. Otherwise the
        // update that notifyListener below triggers could call attachBitmap again.
        clearModelFlags();
        encodedImage = createEncodedImage(_value);
        model.setShowLoadingScreen(true);
        notifyListener();
        // The observer is registered before fetch so the moves result reaches onMovesReceived;
        // this controller is passed as the fetch's error handler.
        FriendMoves.getInstance().registerObserver(new FriendsMovesObserver());
        new FragmentEnlargeImageFactoryProvider().getMyMovesFactory(this).fetch(true);
    }

    @Override
    public void onItemClicked(Object value) {
        // Adapter items carry the move GUID as a String. Other values start no upload, but the
        // cover and list are closed either way.
        if (value != null && value instanceof String)
            attachImage((String) value);
        model.setFlagHideCover(true);
        model.setRecyclerViewDisplayed(false);
        model.setShowLoadingScreen(true);
        notifyListener();
    }

    public void attachImage(String moveGuid) {
        if (encodedImage != null) {
            // The listener is set before processing so the upload status comes back to
            // onFoodshotProcessed.
            FoodshotsUploadManager.getInstance().setResultListener(this);
            FoodshotsUploadManager.getInstance().processRequestParameters(new JSONRequestParameterProvider() {
                @Override
                public ArrayList<VolleyConnectorParameters> getParameters() {
                    // Built when the manager asks for parameters, so the token and the ISO
                    // timestamp are read at send time, not when the item was clicked.
                    final ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                    parameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                    parameters.add(new VolleyConnectorParameters("image", encodedImage));
                    parameters.add(new VolleyConnectorParameters("datetime", DateUtil.getIsoTimeString(Calendar.getInstance())));
                    parameters.add(new VolleyConnectorParameters("moveGUID", moveGuid));
                    return parameters;
                }
            });
        }
    }

    private void onMovesReceived(ArrayList<Move> moves) {
        model.setHideLoadingScreen(true);
        notifyListener();
        // An empty filtered list, including one where every move was dropped, gives a toast
        // instead of the list.
        final ArrayList<Move> movesList = getMovesWithoutPhoto(moves);
        if (movesList.size() > 0) displayMovesList(movesList);
        else showToastNoMoves();
    }

    public void onSemiTransparetnCoverClicked() {
        model.setRecyclerViewDisplayed(false);
        model.setFlagHideCover(true);
        notifyListener();
    }

    private void displayMovesList(ArrayList<Move> movesList) {
        model.setAdapterItems(convertToTwoItemsList(movesList));
        model.setRecyclerViewDisplayed(true);
        model.setFlagShowCover(true);
        notifyListener();
    }

    private ArrayList<TwoItemsSideBySideMember> convertToTwoItemsList(ArrayList<Move> movesList) {
        final ArrayList<TwoItemsSideBySideMember> tempMoves = new ArrayList<>();
        for (Move move : movesList)
            tempMoves.add(new MoveToTwoItemMemberBridge(move));
        return tempMoves;
    }

    private void showToastNoMoves() {
        Toast.makeText(context, R.string.it_looks_that_you_dont_have_any_workout, Toast.LENGTH_LONG).show();
    }

    /**
     * Keeps only moves whose feed type maps to MoveType.MOVE. A move whose type lookup throws is
     * logged and left out, so one bad entry does not stop the rest.
     */
    private ArrayList<Move> getMovesWithoutPhoto(ArrayList<Move> moves) {
        final ArrayList<Move> tempMoves = new ArrayList<>();
        for (Move move : moves) {
            try {
                if (MoveType.getTypeByName(move.getFeedType()) == MoveType.MOVE)
                    tempMoves.add(move);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tempMoves;
    }

    public void onButtonLeftClicked() {
        // Toggles between the zoomable image and the square cropper; the view picks visibilities
        // and button texts from this mode.
        model.setCropMode(!model.isCropMode());
        notifyListener();
    }

    /**
     * Only sets flags; the actual bitmap comes from the view in updateView, cropped or whole
     * depending on the mode.
     */
    public void onButtonRightClicked() {
        if (model.isCropMode())
            attachOnCropMode();
        else
            attachOnNoCropMode();
    }

    private void attachOnNoCropMode() {
        model.setFlagAttachFromCropper(false);
        model.setFlagAttachFromImage(true);
        notifyListener();
    }

    private void attachOnCropMode() {
        model.setFlagAttachFromCropper(true);
        model.setFlagAttachFromImage(false);
        notifyListener();
    }

    private String createEncodedImage(Bitmap bitmap) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT wraps the output
        // with line breaks.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    @SuppressWarnings("Convert2Lambda")
    private class FriendsMovesObserver implements Observer<FriendMoves> {
        @Override
        public void observe(FriendMoves result, boolean isSuccess) {
            // Passes result.getMoves() on whatever isSuccess reports.
            onMovesReceived(result.getMoves());
        }
    }

}
