/*
 * View model for the create-group page that sends one chat message to several recipients.
 * sendMessage serialises a BookingShareChatMessage to JSON and posts it, with the session token
 * and image tokens, on an IO thread.
 */
package com.melsario.myzoneble.Fragments.FragmentCreateGroupPage2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseViewModel;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton;
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network.BookingShareChatMessage;
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network.MultiRecipientCommentBody;
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network.SendMultiRecipientPhotoRetrofitService;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.joda.time.DateTime;

class FragmentViewModel extends FragmentBaseViewModel<FragmentModel> {

    public FragmentViewModel(@NonNull Context context, FragmentModel model) {
        super(context, model);
    }

    public void sendMessage(String chatId, Long duration, List<String> stopActivityImgTokens) {
        // withMillis replaces the whole instant, so the formatted text is the epoch plus duration
        // seconds in the default zone; for example, duration 90 under UTC gives 1970-01-01
        // 00:01:30. A null duration throws here when unboxed, and intValue keeps only the low 32
        // bits.
        String individualCommentData = new Gson().toJson(new BookingShareChatMessage(chatId, DateTime.now().withMillis(duration * 1000)
                .toString("yyyy-MM-dd HH:mm:ss"), duration.intValue()));

        // A new service proxy is created from the shared Retrofit instance on each send.
        SendMultiRecipientPhotoRetrofitService sendMultiRecipientPhotoService = RetrofitSingleteton.getInstance().create(SendMultiRecipientPhotoRetrofitService.class);
        // Nothing observes the result and no Disposable is kept, so the request cannot be
        // cancelled. A failure is passed to the error consumer and ignored.
        sendMultiRecipientPhotoService.sendMultiRecipientComment(new MultiRecipientCommentBody(TokenHolder.getInstance().getToken(), stopActivityImgTokens,
                individualCommentData, 1))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> { }, throwable -> { });

    }
}
