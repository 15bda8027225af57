/*
 * Shows an enlarged profile image with the name and facility of one social connection, and offers
 * to send a connection request or to block the user. The factory stores the connection and the
 * request listener in weak references. It hides the send button when SearchedConnectionsList
 * already records a request for that GUID. Sending a request records it there, so later dialogs
 * for the same GUID also hide the button. Blocking goes through FriendsProvider with the current
 * token and, on completion, notifies BlockConnectionCallback and closes the dialog.
 */
package com.melsario.myzoneble.DialogFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton;
import com.melsario.myzoneble.Retrofit.connections.ConnectionsRetrofitService;
import com.melsario.myzoneble.Staticts.SearchedConnectionsList;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase;
import com.melsario.myzoneble.features.updaters.ConnectionsUpdater;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.user_details.UserDetailsProvider;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class ProfileImageDialog extends DialogFragment {

    private View view;

    /**
     * Weak references keep the dialog from holding the caller and the connection alive; if either
     * has been collected, the matching part of the dialog is skipped.
     */
    private WeakReference<ProfileImageDialogCallback> listener;
    private WeakReference<SocialConnection> connectionWR;

    private boolean showSendButton;

    /**
     * A null value hides the block button, so the caller decides whether blocking is offered.
     */
    BlockConnectionCallback blockConnectionCallback = null;

    public interface ProfileImageDialogCallback {
        void onSendConnectionRequestFromEnlargedImageDialog(String guid);
    }

    public interface BlockConnectionCallback {
        void onBlockConnectionFromEnlargedDialog(String guid);
    }

    public ProfileImageDialog() {
        this.showSendButton = true;
    }

    public static DialogFragment getDialogFragment(ProfileImageDialogCallback listener, BlockConnectionCallback blockConnectionCallback, SocialConnection socialConnection, boolean showSendButton) {
        ProfileImageDialog profileImageDialog = new ProfileImageDialog();
        profileImageDialog.showSendButton = showSendButton;
        profileImageDialog.blockConnectionCallback = blockConnectionCallback;

        // An earlier request for this GUID overrides the showSendButton argument, so the send
        // button is hidden even when the caller asked for it.
        if (socialConnection != null && socialConnection.getGuid() != null && SearchedConnectionsList.getInstance().isConnectionRequestd(socialConnection.getGuid())) {
            profileImageDialog.showSendButton = false;
        }

        profileImageDialog.listener = new WeakReference<>(listener);
        profileImageDialog.connectionWR = new WeakReference<>(socialConnection);

        return profileImageDialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Guards against a missing dialog or window before requesting no title, which must happen
        // before the layout is inflated.
        if (getDialog() != null && getDialog().getWindow() != null)  {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        view = inflater.inflate(R.layout.dialog_fragment_profile_image, container, false);

        init();

        return view;
    }

    private void init() {
        TextView nameHolder = view.findViewById(R.id.nameHolder);
        TextView facilityHolder = view.findViewById(R.id.facilityHolder);
        ImageView imageHolder = view.findViewById(R.id.imageHolder);
        Button blockButton = view.findViewById(R.id.blockButton);
        Button okButton = view.findViewById(R.id.okButton);
        Button cancelButton = view.findViewById(R.id.cancelButton);

        okButton.setVisibility(showSendButton ? View.VISIBLE : View.GONE);

        // Texts, image and the block and send listeners are set only while the connection is still
        // reachable; otherwise only cancel gets a listener.
        if (connectionWR != null && connectionWR.get() != null) {
            // Captured once as final so the click and completion handlers use this GUID even if
            // the weak reference is cleared later.
            final String guid = connectionWR.get().getGuid();
            nameHolder.setText(connectionWR.get().getName());
            facilityHolder.setText(connectionWR.get().getgName());
            ImageViewExtensionKt.drawProfileImageAndCache(imageHolder, connectionWR.get().getGuid(), false);
            if (blockConnectionCallback != null) {
                blockButton.setVisibility(View.VISIBLE);
                blockButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String token = TokenHolder.getInstance().getToken();

                        // Without a token the click does nothing and the dialog stays open.
                        if (token != null) {
                            // A new FriendsProvider with fresh dependencies is built for each
                            // block click.
                            FriendsProvider friendsProvider = new FriendsProvider(
                                    new UserDetailsProvider(),
                                    new ConnectionsUpdater(),
                                    RetrofitSingleteton.getInstance().create(ConnectionsRetrofitService.class),
                                    new MainFeedUniqueUserDatabase());

                            friendsProvider.blockConnection(token, guid).subscribe(new CompletableObserver() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onComplete() {
                                    // The block callback runs even if the fragment is no longer
                                    // added; only dismiss is guarded by isAdded, since dismissing
                                    // needs the fragment to be attached.
                                    blockConnectionCallback.onBlockConnectionFromEnlargedDialog(guid);
                                    if (isAdded()) dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On failure the exception text is shown as a toast and the
                                    // dialog closes, unless the fragment has already been removed.
                                    if (!isAdded()) return;
                                    Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show();
                                    dismiss();
                                }
                            });
                        }
                    }
                });
            } else {
                blockButton.setVisibility(View.GONE);
            }
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && listener.get() != null) {
                        // The factory later checks this recorded GUID to hide the send button; the
                        // GUID is recorded only when the listener is still reachable, but the
                        // dialog closes either way.
                        SearchedConnectionsList.getInstance().reportConnectionRequested(guid);
                        listener.get().onSendConnectionRequestFromEnlargedImageDialog(guid);
                    }
                    dismiss();
                }
            });
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
