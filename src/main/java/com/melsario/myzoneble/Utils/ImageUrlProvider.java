package com.melsario.myzoneble.Utils;

import android.content.Context;

import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Staticts.TestSettings;
import com.melsario.myzoneble.ViewModels.Comment;

import java.io.File;
import com.melsario.myzoneble.Staticts.WebUrls;

public class ImageUrlProvider {

    public static String getProfileImageUrl(String profileImageUuid) {
        StringBuilder sb = new StringBuilder();

        if (!TestSettings.getInstance().isTest()) {
            sb.append(WebUrls.getMyzoneHost() + "headshots/get/?size=70&guid=");
        } else {
            sb.append("file:///android_asset/images/profile/");
        }

        sb.append(profileImageUuid);

        // The test flag is read a second time here. The extension is appended only in test runs,
        // so the server URL ends with the uuid itself.
        if (TestSettings.getInstance().isTest()) {
            sb.append(".jpeg");
        }
        return sb.toString();
    }

    /**
     * The argument is sent as the groupGUID query value with size=300.
     */
    public static String getGroupImageUrl(String profileImageUuid) {
        StringBuilder sb = new StringBuilder();

        if (!TestSettings.getInstance().isTest()) {
            sb.append(WebUrls.getMyzonePrefix() + "v1/conversation/groups/image/get/?groupGUID=" + profileImageUuid + "&size=300");
        } else {
            sb.append("file:///android_asset/images/group/" + profileImageUuid + ".jpeg");
        }
        return sb.toString();
    }

    /**
     * Returns an absolute path only when two things hold: the preference
     * "profile_image_cached"+token is true, and PROFILE<token>.jpeg exists in the app files
     * directory. Otherwise it returns null.
     */
    public static String getOwnLargeProfileImageCachePathIfExists() {
        Context context = MZApplication.getContext();
        if (SharedPreferencesUtil.getBoolean(context, "profile_image_cached" + TokenHolder.getInstance().getToken(), false)) {
            String directory_path = context.getFilesDir() + "/";
            File file = null;
            File directory = new File(directory_path);

            // Creates the files directory as a side effect, even though only an existing file
            // leads to a non-null result.
            if (!directory.exists()) {
                directory.mkdirs();
            }
            String fileURL = "PROFILE" + TokenHolder.getInstance().getToken() + ".jpeg";
            file = new File(directory, fileURL);
            if (file.exists()) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    /**
     * StateManager.restoreProfile() runs on every call, before either branch. The server form
     * requests size=300, and the test form matches getProfileImageUrl.
     */
    public static String getLargeProfileImage(String profileImageUuid, int lastCachingId, boolean isHighQuality) {
        StringBuilder sb = new StringBuilder();
        StateManager.restoreProfile();
        if (!TestSettings.getInstance().isTest()) {
            sb.append(WebUrls.getMyzoneHost() + "headshots/get/?size=300&guid=");
            sb.append(profileImageUuid);
        } else {
            sb.append("file:///android_asset/images/profile/");
            sb.append(profileImageUuid);
            sb.append(".jpeg");
        }
        return sb.toString();
    }

    public static String getBanner(String bannerImageUuid) {
        StringBuilder sb = new StringBuilder();

        if (!TestSettings.getInstance().isTest()) {
            // noredirect=1 is always appended to the background-image request.
            sb.append(WebUrls.getMyzoneHost() + "shared/images/images/backgrounds/get/?guid=" + bannerImageUuid + "&noredirect=1");
        } else {
            sb.append("file:///android_asset/images/banner/" + bannerImageUuid + ".jpeg");
        }
        return sb.toString();
    }

    /**
     * The comment's text is used as the image GUID. In a normal run, the session token is put into
     * the query string.
     */
    public static String getCommentImage(String groupGUID, Comment comment) {
        final String imageGUID = comment.getComment();

        if (!TestSettings.getInstance().isTest()) {
            final String token = TokenHolder.getInstance().getToken();
            return WebUrls.getMyzonePrefix() + "v1/conversation/imagemessage/get/?groupGUID=" + groupGUID + "&token=" + token + "&image=" + imageGUID;
        } else {
            return "file:///android_asset/images/comment/" + imageGUID + ".jpeg";
        }
    }

    /**
     * Builds the same strings as the Comment overload from an image GUID passed in directly.
     */
    public static String getCommentImage(String groupGUID, String imageGUID) {
        if (!TestSettings.getInstance().isTest()) {
            final String token = TokenHolder.getInstance().getToken();
            return WebUrls.getMyzonePrefix() + "v1/conversation/imagemessage/get/?groupGUID=" + groupGUID + "&token=" + token + "&image=" + imageGUID;
        } else {
            return "file:///android_asset/images/comment/" + imageGUID + ".jpeg";
        }
    }
}
