/*
 * Shows a full-width dialog for typing a message to a chat, headed by the given name and an image,
 * and posts it through the app's network API. The static getDialog factory fills in the group and
 * user identifiers and the AppApi, which init then reads to set the title, image, counter and
 * buttons. Each edit runs onMessageChanged, which recomputes the URL-encoded length and enables
 * send only for non-empty text within maxCharacters. Sending dismisses the dialog at once, and
 * sendCallback later dismisses again and requests the chat list. Pausing the fragment also
 * dismisses it.
 */
package com.melsario.myzoneble.DialogFragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.AppApiModel.NetworkApiModel.NetworkCallback;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.SimplifiedListeners.SimplifiedTextWatcher;
import com.melsario.myzoneble.Utils.ColorUtilKt;
import com.melsario.myzoneble.Utils.TextFlashFilter;
import com.melsario.myzoneble.ViewModels.Social.GroupCommentResponse;
import com.melsario.myzoneble.ViewModels.Social.Groups;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class DialogFragmentQuickChatMessage2 extends DialogFragment
{
    private EditText messageField;
    private Button sendButton;
    private Button cancelButton;
    private ImageView imageView;
    private View view;
    private TextView textCharCounter;
    private ProgressBar progressBar;

    /**
     * Upper bound on the URL-encoded message length, shared by the counter text, the send-button
     * check and the TextFlashFilter built in init.
     */
    private int maxCharacters = 750;

    private String groupName;
    private String groupGuid;
    private String userGuid;
    private AppApi appApi;

    /**
     * Static factory that sets the fields directly on a new instance. It overloads the inherited
     * no-argument getDialog(), which onCreateView and onStart still call to reach the Dialog. A
     * null userGuid makes setUpImage draw the group image instead of a profile image.
     */
    public static DialogFragmentQuickChatMessage2 getDialog(final AppApi appApi,
                                                            final String guid,
                                                            final String groupName,
                                                            final String userGuid)
    {
        DialogFragmentQuickChatMessage2 dialogFragment = new DialogFragmentQuickChatMessage2();
        dialogFragment.groupGuid = guid;
        dialogFragment.groupName = groupName;
        dialogFragment.userGuid = userGuid;
        dialogFragment.appApi = appApi;
        return dialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Requested before the view is returned, so before the dialog receives its content, which
        // is when window features must be requested.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        view = inflater.inflate(R.layout.dialog_fragment_quick_message_new, container, false);

        init();

        return view;
    }

    private void init()
    {
        final TextView title = view.findViewById(R.id.titleHolder);
        title.setText(groupName);

        imageView = view.findViewById(R.id.imageHolder);
        sendButton = view.findViewById(R.id.dialogSendButton);
        cancelButton = view.findViewById(R.id.dialogCancelButton);
        messageField = view.findViewById(R.id.messageField);
        textCharCounter = view.findViewById(R.id.textCharCounter);
        progressBar = view.findViewById(R.id.progressBar);
        // SRC_IN keeps the spinner's shape but paints it in mainRed.
        progressBar.getIndeterminateDrawable().setColorFilter(getActivity().getResources().getColor(R.color.mainRed),
                                                              PorterDuff.Mode.SRC_IN);

        messageField.setHint(R.string.type_your_message_in_here);
        messageField.requestFocus();

        final InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Opens the soft keyboard at once so the focused field can be typed into without a tap.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        setUpImage();

        messageField.addTextChangedListener(new SimplifiedTextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                onMessageChanged(s.toString());
            }
        });

        // setFilters replaces the field's whole filter array, so this TextFlashFilter, given the
        // counter view and the same limit, is the only input filter on the field.
        final InputFilter[] filters = { new TextFlashFilter(getContext(), textCharCounter, maxCharacters) };
        messageField.setFilters(filters);

        // Send starts disabled because the empty field has not fired onTextChanged yet;
        // onMessageChanged enables it once text arrives.
        sendButton.setEnabled(false);
        sendButton.setOnClickListener((v) -> onSendClicked());
        cancelButton.setOnClickListener((v) -> onCancelClicked());

    }

    @Override public void onStart()
    {
        super.onStart();
        final Dialog dialog = getDialog();

        if (dialog != null)
        {
            int width = RelativeLayout.LayoutParams.MATCH_PARENT;
            int height = RelativeLayout.LayoutParams.WRAP_CONTENT;

            // The layout is set in onStart, once the dialog's window exists. MATCH_PARENT width
            // with WRAP_CONTENT height stretches the dialog across the screen while fitting its
            // height to the content. The transparent background lets the layout's own background
            // show.
            final Window window = dialog.getWindow();

            if (window != null)
            {
                window.setLayout(width, height);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    private void setUpImage()
    {
        // A null userGuid selects the group image keyed by groupGuid; otherwise the user's profile
        // image is drawn.
        if(userGuid == null)
        {
            ImageViewExtensionKt.drawChatGroupImageAndCache(imageView, groupGuid, false);
        }
        else
        {
            ImageViewExtensionKt.drawProfileImageAndCache(imageView, userGuid, false);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Dismissing on every pause means the dialog does not outlive the screen it was opened on.
        dismiss();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3333 with RESULT_OK is handled; the first recognizer result replaces
        // the field's text, which fires onMessageChanged through the watcher.
        if (requestCode == 3333 && resultCode == Activity.RESULT_OK && data != null)
        {
            final ArrayList<String> buffer = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            final String text = buffer.get(0);
            messageField.setText(text);
        }
    }

    private void onMessageChanged(String text)
    {
        try
        {
            // the limit applies to the URL-encoded length of the message
            int length = URLEncoder.encode(text, "UTF-8").length();

            // Worked examples: "a b" encodes to "a+b" (3), while each "é" becomes "%C3%A9" (6), so
            // 125 such letters already reach 750. Empty text gives 0 and hides the counter without
            // freeing its space.
            if (length == 0)
            {
                textCharCounter.setVisibility(View.INVISIBLE);
            }
            else
            {
                String charCounterText = length + "/" + maxCharacters;

                textCharCounter.setText(charCounterText);
                textCharCounter.setVisibility(View.VISIBLE);

                if (length > maxCharacters)
                {
                    textCharCounter.setTextColor(ColorUtilKt.getColor(getContext(), R.color.mainRed));
                }
                else
                {
                    textCharCounter.setTextColor(ColorUtilKt.getColor(getContext(), R.color.cell_text_header));
                }
            }

            // The raw length rules out empty text and the encoded length enforces the cap; for
            // example, 126 letters "é" give 756 and disable send.
            sendButton.setEnabled(text.length() > 0 && length <= maxCharacters);
        }
        catch (UnsupportedEncodingException e)
        {
            // If encoding throws, the counter and button keep their previous state.
            e.printStackTrace();
        }
    }

    private void onCancelClicked()
    {
        dismiss();
    }

    private void onSendClicked()
    {
        String message = messageField.getText().toString();
        // Empty text sends nothing, and the dialog closes either way without waiting for the
        // server.
        if (!message.isEmpty())
        {
            appApi.getNetworkApi().sendPostMessageInChat(groupGuid, message, sendCallback);
        }
        dismiss();
    }

    private void onSendConfirmed()
    {
        dismiss();
    }

    private final Target target = new Target()
    {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
        {
            // Passes a loaded bitmap to imageView; the other two Target callbacks do nothing.
            DialogFragmentQuickChatMessage2.this.onBitmapLoaded(bitmap);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable)
        {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable)
        {

        }
    };

    private void onBitmapLoaded(Bitmap bitmap)
    {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Runs once the server answers the post: onSendConfirmed dismisses again, then the chat list
     * is requested with true and its response is ignored.
     */
    private final NetworkCallback<GroupCommentResponse> sendCallback = new NetworkCallback<GroupCommentResponse>()
    {
        @Override
        public void onResponseReceived(final GroupCommentResponse groupCommentResponse, boolean fromCache)
        {
            onSendConfirmed();
            appApi.getNetworkApi().requestChatsList(true, new NetworkCallback<Groups>()
            {
                @Override
                public void onResponseReceived(Groups response, boolean fromCache)
                {

                }
            });
        }
    };

}
