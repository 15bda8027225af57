/*
 * A comment dialog for a move: it shows a title and profile image for uGuid, lets the user type
 * text limited by its URL-encoded length, and posts the text for guid through the AppApi network
 * layer. The static factory puts the AppApi, both ids and the callback on a new instance, and
 * onCreateView then inflates the layout and runs init, which reads those fields. Each text change
 * goes to onMessageChanged, which updates the counter and whether Send is enabled. Send locks the
 * controls, posts non-empty text, notifies the callback, hides the keyboard and dismisses; Cancel
 * and a paused host only hide the keyboard and dismiss.
 */
package com.melsario.myzoneble.DialogFragments;

import android.app.Activity;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.AppApiModel.NetworkApiModel.NetworkCallback;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.SimplifiedListeners.SimplifiedTextWatcher;
import com.melsario.myzoneble.Utils.ColorUtilKt;
import com.melsario.myzoneble.Utils.MyDataUtil;
import com.melsario.myzoneble.Utils.TextFlashFilter;
import com.melsario.myzoneble.ViewModels.Result;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

public class DialogFragmentQuickMoveComment extends DialogFragment {

    private View view;
    /**
     * Id passed to postMoveComment and to the sent callback; getTitleHolder receives it too, but
     * builds the title from uGuid.
     */
    private String guid = "";
    /**
     * Id of the person shown: it selects the profile image and the display name added to the
     * title.
     */
    private String uGuid = "";
    private OnQuickCommentSentCallback callback;
    private AppApi appApi;
    private Button cancelButton;

    private EditText messageField;
    private ImageView imageView;
    private Button sendButton;
    private ProgressBar progressBar;
    private TextView textCharCounter;
    /**
     * Limit on the URL-encoded length of the text, not on raw characters; the same value is given
     * to the TextFlashFilter.
     */
    private int maxCharacters = 500;

    /**
     * Static factory, separate from the inherited no-argument getDialog() used in the lifecycle
     * methods. The fields are set directly on the new instance, and init reads appApi and uGuid
     * when the view is created, so they must be set before the dialog is shown.
     */
    public static DialogFragmentQuickMoveComment getDialog(AppApi appApi, String guid, String uGuid, OnQuickCommentSentCallback callback){
        DialogFragmentQuickMoveComment dialogFragmentQuickMoveComment = new DialogFragmentQuickMoveComment();
        dialogFragmentQuickMoveComment.guid = guid;
        dialogFragmentQuickMoveComment.callback =callback;
        dialogFragmentQuickMoveComment.uGuid = uGuid;
        dialogFragmentQuickMoveComment.appApi = appApi;
        return dialogFragmentQuickMoveComment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature must be requested before content is attached to the dialog window;
        // the layout supplies its own title holder.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_fragment_quick_message_new, container, false);
        init();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if(getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // Width fills the screen and height wraps the content; the transparent window
                // background leaves only the layout's own background visible.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding the keyboard and dismissing here means the dialog closes as soon as the host is
        // paused, for example when the app goes to the background.
        hideKeyboard();
        dismiss();
    }

    private void init(){

        TextView titleHolder = (TextView) view.findViewById(R.id.titleHolder);
        titleHolder.setText(getTitleHolder(guid));

        imageView = (ImageView) view.findViewById(R.id.imageHolder);

        sendButton = (Button) view.findViewById(R.id.dialogSendButton);
        cancelButton = (Button) view.findViewById(R.id.dialogCancelButton);

        messageField = (EditText) view.findViewById(R.id.messageField);
        textCharCounter = (TextView) view.findViewById(R.id.textCharCounter);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        // Tints the spinner's drawable with mainRed; the spinner appears only once
        // disableControlls runs.
        progressBar.getIndeterminateDrawable().setColorFilter(getActivity().getResources().getColor(R.color.mainRed), PorterDuff.Mode.SRC_IN);

        messageField.setHint(R.string.type_your_comment_in_here);
        // Focus goes to the field and the soft keyboard is forced open so typing can start at
        // once; cancel, send and pause each call hideKeyboard to close it again.
        messageField.requestFocus();
        ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        setUpImage();

        messageField.addTextChangedListener(new SimplifiedTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onMessageChanged(s.toString());
            }
        });

        // This single filter replaces any filters the layout set on the field; it gets the counter
        // view and the same limit that onMessageChanged checks.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new TextFlashFilter(getContext(), textCharCounter, maxCharacters);
        messageField.setFilters(filters);

        // Starts disabled because the field is empty; onMessageChanged enables it once text is
        // present and within the limit.
        sendButton.setEnabled(false);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSendClicked();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClicked();
            }
        });
    }

    private void setUpImage() {
        ImageViewExtensionKt.drawProfileImageAndCache(imageView, uGuid, false);
    }


    /**
     * Counts the text after UTF-8 URL encoding, so characters that need escaping count as more
     * than one. For example, "a b" encodes to "a+b" and counts 3, while "é" becomes "%C3%A9" and
     * counts 6, so 84 such letters show 504/500 in red and Send is disabled.
     */
    private void onMessageChanged(String currentText){
        try {
            int length = URLEncoder.encode(currentText, "UTF-8").length();
            // An empty field encodes to an empty string, so the counter is hidden instead of
            // showing 0/500.
            if (length == 0){
                textCharCounter.setVisibility(View.INVISIBLE);
            } else  {
                String url = length + "/" + maxCharacters;
                textCharCounter.setText(url);
                textCharCounter.setVisibility(View.VISIBLE);
                if (length > maxCharacters) {
                    textCharCounter.setTextColor(ColorUtilKt.getColor(getContext(), R.color.mainRed));
                } else {
                    textCharCounter.setTextColor(ColorUtilKt.getColor(getContext(), R.color.cell_text_header));
                }
            }
            // Send is enabled only for non-empty text whose encoded length is at most
            // maxCharacters, so exactly 500/500 can still be sent.
            sendButton.setEnabled(currentText.length() > 0 && length <= maxCharacters);
        }
        catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch only logs.
            e.printStackTrace();
        }
    }

    private void onCancelClicked(){
        hideKeyboard();
        dismiss();
    }

    private void hideKeyboard() {
        final InputMethodManager inputManager = (InputMethodManager) messageField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(messageField.getWindowToken(), 0);
    }

    private void onSendClicked() {
        String comment = messageField.getText().toString();
        // Controls are locked and the spinner shown before posting, so a second tap cannot start
        // another post.
        disableControlls();
        // Empty text skips the network call, but the callback below is still notified and the
        // dialog still closes.
        if (!comment.isEmpty()){
            appApi.getNetworkApi().postMoveComment(guid, messageField.getText().toString(), sendCallback);
        }

        if(this.callback != null){
            // The host receives only guid, and it is told right after the post starts, without
            // waiting for a response.
            this.callback.onQuickMoveCommentSend(guid);
        }
        hideKeyboard();
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3333 is the request code startVoiceInput uses; only a successful recognition result is
        // handled.
        if (requestCode == 3333 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // The first recognition result replaces the field's text; setText fires the text
                // watcher, so the counter and Send update as if the text had been typed.
                messageField.setText(matches.get(0));
            }
        }
    };

    /**
     * Opens the platform speech recognizer in free-form mode for the device's default language and
     * asks for partial results; the final text returns through onActivityResult with code 3333.
     */
    private void startVoiceInput() {
        try {
            Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
            i.putExtra(RecognizerIntent.EXTRA_PROMPT, "SAY SOMETHING");
            i.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
            startActivityForResult(i, 3333);
        }
        catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.there_s_something_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the spinner and disables the field and both buttons, so no edits or taps are accepted
     * while the dialog closes.
     */
    private void disableControlls() {
        progressBar.setVisibility(View.VISIBLE);

        messageField.setEnabled(false);
        cancelButton.setEnabled(false);
        sendButton.setEnabled(false);
    }

    /**
     * Implemented by the host to learn the guid of the item whose comment was sent.
     */
    public interface OnQuickCommentSentCallback{
        void onQuickMoveCommentSend(String guid);
    }

    /**
     * Picasso target that hands a loaded bitmap to onBitmapLoaded; a failed load and the
     * placeholder stage change nothing.
     */
    private final Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            DialogFragmentQuickMoveComment.this.onBitmapLoaded(bitmap);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    private void onBitmapLoaded(Bitmap bitmap){
        imageView.setImageBitmap(bitmap);
    }
    /**
     * Starts from the post_comment_to string and appends the display name on a new line only when
     * MyDataUtil returns a connection for uGuid whose name is not null; otherwise the title is the
     * string alone.
     */
    String getTitleHolder(String guid) {

        String title = appApi.getResourcesApi().getString(R.string.post_comment_to);
        SocialConnection connection = MyDataUtil.getFriendOrMeByGuid(uGuid);
        if (connection != null  && connection.getDisplayName() != null){
            title += "\n" +connection.getDisplayName();
        }
        return title;
    }

    /**
     * Handler given to postMoveComment; it ignores the response, so the dialog does not react to
     * success or failure.
     */
    private final NetworkCallback<Result> sendCallback = new NetworkCallback<Result>() {
        @Override
        public void onResponseReceived(Result result, boolean success) {

        }
    };
}
