/*
 * Binds feed rows whose move has a photo, on top of the inherited move binding. After the base
 * binding it shows the photo in one of two ways: from a Base64 string held on a move just added on
 * the device, or loaded through ImageManager from the move's image reference. The photo picker
 * button becomes a delete control: a confirmation dialog leads to deletePhoto. deletePhoto sends
 * the delete request, shows the upload spinner, and uses a one-shot observer on the shared
 * BooleanResult to ask the fragment to reload. It relies on the inherited context, callback and
 * fragmentCallback fields stored by the binding.
 */
package com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.Strategies;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.example.observable.Observer;
import com.melsario.myzoneble.CustomViews.RecycledImageView.Recyclable;
import com.melsario.myzoneble.CustomViews.RecycledImageView.RecyclerNotifier;
import com.melsario.myzoneble.DialogBuilders.DialogBuilderDeletePhoto;
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase;
import com.melsario.myzoneble.Globals.ImageManager;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.ProfilePictureClickedCallback;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.MoveAdapter2;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.ViewHolders.CombinedViewHolder;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.ViewHolders.FeedCellViewHolder;
import com.melsario.myzoneble.Retrofit.offline_requests.factories.DeleteMovePhotoRetrofitFactory;
import com.melsario.myzoneble.Retrofit.retriofit_post_models.DeleteMovePhotoModel;
import com.melsario.myzoneble.ViewModels.BooleanResult;
import com.melsario.myzoneble.ViewModels.Moves.Move;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class CombinedStrategy extends MoveBaseStrategy<CombinedViewHolder> {

    @Override
    public FeedCellViewHolder createViewHolder(ViewGroup parent, Context context) {
        // Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
        return new CombinedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_row_view_2_combided, parent, false));
    }

    @Override
    public void onBindViewHolder(CombinedViewHolder holder, Move move, Context context, FeedCellCallback callback, Fragment fragment, WeakReference<FragmentCallback> fragmentCallback, boolean allowCommentClick, ProfilePictureClickedCallback profilePictureClickedCallback, IMoveChartRepository moveChartRepository, IPhotoPicker photoPicker) {
        super.onBindViewHolder(holder, move, context, callback, fragment, fragmentCallback, allowCommentClick, profilePictureClickedCallback, moveChartRepository, photoPicker);
        // Instantly added moves carry their photo inline, so no loading is needed; other moves
        // load from their image reference.
        if (move.isInstantlyAddedMove()) {
            setUpInstantImage(holder, move.getInstantPhoto());
        } else {
            setUpMovePhoto(holder, move.getImage());
        }
    }

    private void setUpInstantImage(CombinedViewHolder holder, String image) {
        // Decodes the Base64 text to raw bytes, which BitmapFactory then turns into a bitmap.
        byte[] decodedString = Base64.decode(image, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        // Skip bitmaps too large to display safely
        if (decodedByte.getByteCount() < 100000000) {
            // An OutOfMemoryError while setting the bitmap is caught, so the view keeps its
            // previous content and binding carries on.
            try {
                holder.getMovePhotoHolder().setImageBitmap(decodedByte);
            } catch (java.lang.OutOfMemoryError e) {
            }
        }
    }

    @Override
    protected Drawable getImageDrawable(CombinedViewHolder combinedViewHolder) {
        // The cast needs the photo view to implement Recyclable. Registering it lets
        // RecyclerNotifier reach it. The method returns the view's current drawable, or null when
        // the holder, view or drawable is missing.
        RecyclerNotifier.getInstance().registerObserver((Recyclable) combinedViewHolder.getMovePhotoHolder());
        return combinedViewHolder != null && combinedViewHolder.getMovePhotoHolder() != null && combinedViewHolder.getMovePhotoHolder().getDrawable() != null ? combinedViewHolder.getMovePhotoHolder().getDrawable() : null;
    }

    private void setUpMovePhoto(CombinedViewHolder holder, final String image) {
        try {
            // Reads from disc only, with refresh always. When the callback gets no bitmap, it
            // falls back to drawImage with the same url.
            ImageManager.getInstance().drawableFromUrl(image, new ImageManager.ImageCallback() {
                @Override
                public void handleImage(Bitmap bitmap, String url) {
                    if (bitmap != null) {
                        holder.getMovePhotoHolder().setImageBitmap(bitmap);
                    } else {
                        ImageViewExtensionKt.drawImage(holder.getMovePhotoHolder(), context, url, null, null, null, null, null);
                    }
                }
            }, 0, 0, 1, ImageManager.SourceStrategy.DISC_ONLY, ImageManager.RefreshStrategy.ALWAYS);
        } catch (IOException e) {
            // On IOException the photo view is left unchanged.
            e.printStackTrace();
        }
    }

    @Override
    protected void setUpCameraButton(Context context, Fragment fragment, ImageView photoPickerButton, Move move, IPhotoPicker photoPicker) {
        super.setUpCameraButton(context, fragment, photoPickerButton, move, photoPicker);
        // Replaces any click listener set by the super call, so the button opens the delete dialog
        // instead.
        photoPickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogBuilderDeletePhoto(context, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The dismiss runs before the delete starts. The cast requires the hosting
                        // fragment to be a NavigationFragmentBase.
                        deletePhoto(move, (NavigationFragmentBase) fragment);
                    }
                }).show();
            }
        });
    }

    private void deletePhoto(Move move, NavigationFragmentBase fragment) {
        String token = TokenHolder.getInstance().getToken();
        // With no token, or an empty one, nothing is sent and the row is left as it is.
        if (token != null && !token.isEmpty()) {
            // The observer is registered before the request is fetched, so it is in place when a
            // result is published.
            BooleanResult.getInstance().registerObserver(new Observer<BooleanResult>() {
                @Override
                public void observe(BooleanResult state, boolean source) {
                    // The observer removes itself on its first notification, so one delete
                    // triggers at most one reaction. It reloads only on a true result while the
                    // fragment callback is still reachable.
                    BooleanResult.getInstance().removeObserver(this);
                    FragmentCallback target = fragmentCallback.get();
                    if (state.getResult() && target != null) {
                        target.makeRequests(true);
                    }
                }
            });

            DeleteMovePhotoRetrofitFactory factory = new DeleteMovePhotoRetrofitFactory((NavigationFragmentBase) fragment, new DeleteMovePhotoModel(token, move.getGUID()));
            // The spinner flag is set and the adapter is notified before the request, so the row
            // shows progress while it runs.
            move.setShowUploadSpinner(true);
            callback.onStateChanged();
            factory.fetch(true, true);
            move.setImage("");
            // Only a MoveAdapter2 callback gets the instant photo detached by the move's GUID.
            if (callback != null && callback instanceof MoveAdapter2) {
                ((MoveAdapter2) callback).detachInstantPhoto(move.getGUID());
            }
        }
    }

    @Override
    protected int createCameraButtonDrawableResource() {
        // Gives the camera button a delete icon, matching its delete behaviour.
        return R.drawable.ic_delete_forever_white_24dp;
    }

}
