/*
 * A comment dialog for a photo: it shows a title and profile image for uGuid, limits typed text by
 * its URL-encoded length, and posts the text for guid with postFoodshotComment. getDialog stores
 * the AppApi, ids and callback on a new instance, and onCreateView inflates the shared
 * quick-message layout, after which init finds the views, opens the keyboard and attaches the text
 * watcher, filter and button handlers. Text changes flow to onMessageChanged, which sets the
 * counter and whether Send is enabled. Sending locks the controls, posts non-empty text, tells the
 * callback and closes; cancel and onPause just hide the keyboard and close.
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

public class DialogFragmentQuickPhotoComment extends DialogFragment {

    private View view;
    /**
     * Id used for the post and reported back through the callback; the title and image come from
     * uGuid instead.
     */
    private String guid = "";
    /**
     * Id whose profile image and display name the dialog shows.
     */
    private String uGuid = "";
    private OnQuickCommentSentCallback callback;
    private Button cancelButton;
    private AppApi appApi;

    private EditText messageField;
    private ImageView imageView;
    private Button sendButton;
    private ProgressBar progressBar;
    private TextView textCharCounter;
    /**
     * Upper bound on the URL-encoded length, shared by onMessageChanged and the TextFlashFilter.
     */
    private int maxCharacters = 500;

    /**
     * Static factory that sets fields on a fresh instance rather than through fragment arguments;
     * init reads appApi and uGuid when the view is created, so they have to be set before the
     * dialog is shown.
     */
    public static DialogFragmentQuickPhotoComment getDialog(AppApi appApi, String guid, String uGuid, OnQuickCommentSentCallback callback){
        DialogFragmentQuickPhotoComment dialogFragmentQuickPhotoComment = new DialogFragmentQuickPhotoComment();
        dialogFragmentQuickPhotoComment.guid = guid;
        dialogFragmentQuickPhotoComment.callback =callback;
        dialogFragmentQuickPhotoComment.uGuid = uGuid;
        dialogFragmentQuickPhotoComment.appApi = appApi;
        return dialogFragmentQuickPhotoComment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the content view is attached to the
        // dialog window.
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
                // Full-width, wrap-height window with a transparent background, so only the
                // layout's own background is drawn.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the host closes the dialog and its keyboard, so it does not reappear when the
        // screen resumes.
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

        progressBar.getIndeterminateDrawable().setColorFilter(getActivity().getResources().getColor(R.color.mainRed), PorterDuff.Mode.SRC_IN);

        messageField.setHint(R.string.type_your_comment_in_here);
        // Opens the keyboard with SHOW_FORCED as the dialog appears; every exit path calls
        // hideKeyboard to close it.
        messageField.requestFocus();
        ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        setUpImage();

        messageField.addTextChangedListener(new SimplifiedTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onMessageChanged(s.toString());
            }
        });

        // Installing this array replaces whatever filters the layout declared; the filter gets the
        // counter and the same limit.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new TextFlashFilter(getContext(), textCharCounter, maxCharacters);
        messageField.setFilters(filters);

        // Disabled until onMessageChanged sees non-empty text within the limit.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results for request code 3333 that came back with RESULT_OK.
        if (requestCode == 3333 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Writing the first result into the field fires the text watcher, which re-runs
                // the length check.
                messageField.setText(matches.get(0));
            }
        }
    };

    private void setUpImage() {
        ImageViewExtensionKt.drawProfileImageAndCache(imageView, uGuid, false);
    }

    /**
     * Length is measured on the URL-encoded form, so a space counts 1 (it becomes "+") but "é"
     * counts 6 ("%C3%A9"); 450 plain letters show 450/500 in the header colour, while 501 show
     * 501/500 in red and disable Send.
     */
    private void onMessageChanged(String currentText){
        try {
            int length = URLEncoder.encode(currentText, "UTF-8").length();
            // Empty input encodes to nothing, so the counter is hidden instead of showing 0/500.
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
            // Enabled only for non-empty text of at most maxCharacters encoded characters.
            sendButton.setEnabled(currentText.length() > 0 && length <= maxCharacters);
        }
        catch (UnsupportedEncodingException e) {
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
        // The field is read before disableControlls, and the post below reads it again; disabling
        // the field leaves its text unchanged.
        String comment = messageField.getText().toString();
        disableControlls();
        // With empty text no request is made, yet the callback is still notified and the dialog
        // still closes.
        if (!comment.isEmpty()){
            appApi.getNetworkApi().postFoodshotComment(guid, messageField.getText().toString(), sendCallback);
        }
        if(this.callback != null){
            // The host is told with the guid immediately after the post starts, before any server
            // response.
            this.callback.onQuickPhotoCommentSend(guid);
        }
        hideKeyboard();
        dismiss();
    }

    /**
     * Turns on the spinner and disables the field and both buttons, so nothing can be edited or
     * tapped again.
     */
    private void disableControlls() {
        progressBar.setVisibility(View.VISIBLE);

        messageField.setEnabled(false);
        cancelButton.setEnabled(false);
        sendButton.setEnabled(false);
    }

    /**
     * Implemented by the host; the method receives the guid of the photo that was commented on.
     */
    public interface OnQuickCommentSentCallback{
        void onQuickPhotoCommentSend(String guid);
    }

    /**
     * Picasso target that passes a loaded bitmap to onBitmapLoaded; failure and placeholder events
     * are ignored.
     */
    private final Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            DialogFragmentQuickPhotoComment.this.onBitmapLoaded(bitmap);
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
     * Appends the display name on a second line when MyDataUtil finds a connection for uGuid with
     * a non-null name; otherwise only the post_comment_to text is returned, and the guid argument
     * is not read.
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
     * Response handler for postFoodshotComment that takes no action on the result.
     */
    private final NetworkCallback<Result> sendCallback = new NetworkCallback<Result>() {
        @Override
        public void onResponseReceived(Result result, boolean success) {

        }
    };
}
