/*
 * Base for the signed-in user's builders: it holds the connection and reports its score directly,
 * with no null fallback.
 */
package com.melsario.myzoneble.CustomViews.UserStatsCard.UserStatsBuilders;

import com.melsario.myzoneble.CustomViews.UserStatsCard.UserStatsBuilder;
import com.melsario.myzoneble.ViewModels.SocialConnection;

public abstract class OwnBuilder extends UserStatsBuilder {

    protected SocialConnection connection;

    public OwnBuilder(final SocialConnection connection) {
        this.connection = connection;
    }

    @Override
    public int getMepsInMonth() {
        return connection.getScore();
    }
}
