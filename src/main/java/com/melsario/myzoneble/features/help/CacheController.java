/*
 * Wipes the app's locally stored data in one synchronous pass, except for the Glide disk cache,
 * which is cleared in the background. First it clears the booking-integration database and resets
 * that component, then empties six tables in the shared Room database and the live board table. It
 * resets the notifications and main feed components, and, when a token is held, empties the inbox
 * and main feed databases kept for that token. Last it clears the Glide and Picasso image caches,
 * the app cache directory and the cached own profile image, and resets that image's preference
 * flag.
 */
package com.melsario.myzoneble.features.help;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Room2.AppDatabaseProvider;
import com.melsario.myzoneble.Utils.ImageUrlProvider;
import com.melsario.myzoneble.Utils.PicassoUtil;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.features.inbox.cache.InboxUniqueUserDatabase;
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase;

import java.io.File;

/**
 * Implements ICacheController; clearAllCaches is its only operation and keeps no state between
 * calls apart from the stored context.
 */
public class CacheController implements ICacheController {

    /**
     * Used for Glide, the app cache directory and shared preferences, so it must stay valid for as
     * long as the background disk clear runs.
     */
    private Context context;

    public CacheController(Context context) {
        this.context = context;
    }

    @Override
    public void clearAllCaches() {

        // Empties the booking-integration database through the component that is in place now; the
        // component and its dependants are rebuilt on the next statement.
        MZApplication.getMZApplication()
                .getBookingIntegrationComponent()
                .abcFinancialDatabase()
                .clearAllTables();

        MZApplication.getMZApplication()
                .resetABCFinancialComponentAndDependants();

        // Each table is emptied by its own DAO call, so a table added to the shared database is
        // left untouched until a line for it is added here.
        AppDatabaseProvider.getDb().getMyBookingDao().deleteAll();
        AppDatabaseProvider.getDb().getBookingCurrentWeekDao().deleteAll();
        AppDatabaseProvider.getDb().getBookingNextWeekDao().deleteAll();
        AppDatabaseProvider.getDb().getBookingSiteConfigurationDao().deleteAll();
        AppDatabaseProvider.getDb().getOfflineCacheDao().deleteAll();
        AppDatabaseProvider.getDb().getMoveChartDao().deleteAll();

        MZApplication.getMZApplication()
                .getLiveBoardComponent()
                .liveBoardDatabase()
                .liveBoardDao()
                .deleteAll();

        // The token is read before the resets below and serves as the key for the per-user
        // databases and for the preference flag; when it is null, all of those steps are skipped.
        String token = TokenHolder.getInstance().getToken();

        MZApplication.getMZApplication().resetNotificationsComponent();
        MZApplication.getMZApplication().resetMainFeedComponent();

        if (token != null) {

            new InboxUniqueUserDatabase()
                    .getInboxDatabase(token)
                    .inboxDao()
                    .deleteAll();

            // The moves, food shots and date ranges are deleted in three calls, each looking up
            // the same token's main feed database again.
            new MainFeedUniqueUserDatabase()
                    .getMainFeedDatabase(token)
                    .mainFeedDao()
                    .deleteAllMoves();

            new MainFeedUniqueUserDatabase()
                    .getMainFeedDatabase(token)
                    .mainFeedDao()
                    .deleteAllFoodShots();

            new MainFeedUniqueUserDatabase()
                    .getMainFeedDatabase(token)
                    .mainFeedDao()
                    .deleteAllDateRanges();
        }

        // Glide's disk cache has to be cleared off the UI thread
        new AsyncTask<Object, Object, Object>() {
            @Override
            protected Object doInBackground(Object... objects) {
                // Runs on the task's worker thread, so the disk cache may still be clearing after
                // clearAllCaches has returned.
                Glide.get(context).clearDiskCache();
                return null;
            }
        }.execute();
        // Glide requires clearMemory to run on the main thread, so it stays outside the background
        // task.
        Glide.get(context).clearMemory();

        // clear PICASSO cache
        PicassoUtil.clearCache();

        // clear App cache
        for (File file : context.getCacheDir().listFiles()) {
            try {
                // Each entry directly under the app cache directory is deleted in turn; if one
                // fails, a log line is written and the loop moves on.
                file.delete();
            } catch (Exception ignored) {
                Log.d("cache", "Failed to delete cache item.");
            }
        }

        // clear cached own profile image
        String imagePath = ImageUrlProvider.getOwnLargeProfileImageCachePathIfExists();

        // The path is null when no large profile image has been cached, and the existence check
        // skips a path whose file is already gone.
        if (imagePath != null && new File(imagePath).exists()) {
            try {
                new File(imagePath).delete();
            } catch (Exception ignored) {
                Log.d("cache", "Failed to delete profile image cache.");
            }
        }

        // The flag key is the token appended to a fixed prefix, e.g. token "abc" gives
        // "profile_image_cachedabc", so only the current user's flag is reset.
        if (token != null) {
            SharedPreferencesUtil.putBoolean(
                    context,
                    "profile_image_cached" + token,
                    false
            );
        }
    }
}
