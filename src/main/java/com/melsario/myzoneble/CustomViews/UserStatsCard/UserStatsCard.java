/*
 * A compound card that shows a user's rank status, months-to-next-rank text, monthly score and
 * score still needed, plus either a progress view or a done image. The constructors inflate the
 * layout into the card, and onFinishInflate looks up the child views. setSocialConnection then
 * asks the factory for a builder and fills the views from it. The help button forwards clicks to
 * an optional callback.
 */
package com.melsario.myzoneble.CustomViews.UserStatsCard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.melsario.myzoneble.CustomViews.user_progress.UserProgressView;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.ViewModels.Home;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.entities.MyzoneConstants;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserStatsCard extends CardView {

    private TextView statusLine;
    private TextView descriptionLine;
    private UserProgressView userProgressView;
    private TextView currentMepsHolder;
    private TextView leftMepsHolder;
    private ImageView doneImage;
    /**
     * Stays null until setCallback is called; until then help clicks do nothing.
     */
    private UserStatsHelpButtonCallback callback;

    public UserStatsCard(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public UserStatsCard(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(final AttributeSet attrs) {
        final LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflates with this card as parent and attaches the children to it, so onFinishInflate
        // can find them by id.
        inflater.inflate(R.layout.user_stats_card, this);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The view fields stay null until here, so setSocialConnection must run after inflation
        // finishes.
        statusLine = (TextView)findViewById(R.id.statusLine);
        descriptionLine = (TextView)findViewById(R.id.descriptionLine);
        userProgressView = (UserProgressView)findViewById(R.id.userProgress);
        currentMepsHolder = (TextView)findViewById(R.id.currentMepsHolder);
        leftMepsHolder = (TextView)findViewById(R.id.leftMepsHolder);
        doneImage = (ImageView)findViewById(R.id.doneImage);

        findViewById(R.id.helpButton).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null)
                    callback.onUserStatsHelpClicked();
            }
        });
    }

    public void setSocialConnection(final SocialConnection connection){

        // A connection without a guid is ignored, and the views keep their previous content.
        if (connection == null || connection.getGuid() == null)
            return;

        final UserStatsBuilder builder = UserStatsBuilderFactory.getUserStatsBuilderForConcreteUser(connection);

        if (builder == null)
            return;

        statusLine.setText(builder.getStatusLine(getContext()));
        descriptionLine.setText(builder.getDescriptionLine(getContext(), getNoOfMonths(connection)));

        // Negative scores are clamped to 0 for the text and the needed count, but the progress
        // percent below uses the raw score.
        final int  mepsInMonth = builder.getMepsInMonth() < 0 ? 0 : builder.getMepsInMonth();

        currentMepsHolder.setText(mepsInMonth+"");
        setUpLeftMepsHolder(mepsInMonth);

        userProgressView.updateDisplay(calculateStatusCompletionPercent(builder), false);

        // At or above the requirement, the progress view is hidden and the done image shown.
        // INVISIBLE keeps both in the layout.
        if (mepsInMonth < MyzoneConstants.MEPS_REQUIRED_IN_MONTH){
            userProgressView.setVisibility(VISIBLE);
            doneImage.setVisibility(INVISIBLE);
        }else{
            userProgressView.setVisibility(INVISIBLE);
            doneImage.setVisibility(VISIBLE);
        }

        invalidate();
    }

    public void setCallback(UserStatsHelpButtonCallback callback) {
        this.callback = callback;
    }

    private void setUpLeftMepsHolder(int mepsInMonth) {
        final StringBuilder sb = new StringBuilder();

        // The remainder is clamped at 0, so a score over the requirement shows 0 needed. The text
        // is the number, the meps string and the needed string joined by single spaces.
        final int leftMeps = MyzoneConstants.MEPS_REQUIRED_IN_MONTH - mepsInMonth;

        sb.append(leftMeps < 0 ? 0 : leftMeps).append(" ").append(getContext().getString(R.string.meps)).append(" ").append(getContext().getString(R.string.needed));

        leftMepsHolder.setText(sb.toString());
    }

    private int calculateStatusCompletionPercent(final UserStatsBuilder builder){
        // Divides as floats, then truncates toward zero. A score of a third of the requirement
        // gives 33.33, shown as 33; a score above the requirement gives more than 100.
        return (int)(((float)builder.getMepsInMonth()/(float) MyzoneConstants.MEPS_REQUIRED_IN_MONTH) * 100f);
    }

    /**
     * The builders read a sign convention in the month count. The user's own count comes from
     * Home's next-rank description, other users' counts from the negated getRankNext(), and a null
     * connection gives -1.
     */
    private int getNoOfMonths(final SocialConnection connection) {
        if(connection == null)
            return -1;

        if(isConnectionMe(connection)) {
            StateManager.restoreHome();
            final String nextRankDescription = Home.getInstance().get().getHomeProfile().getNextRankDesc();
            return getNoOfMonthsFromNextRankDesc(nextRankDescription);
        } else {
            return -connection.getRankNext();
        }
    }

    // A leading '+' in the description yields a negative month count
    private int getNoOfMonthsFromNextRankDesc(final String nextRankDescription) {
        // Only the first match counts: an optional '+' followed by digits. "3 months" gives 3,
        // text with no digits returns -1, and a digit run too large for an int prints its stack
        // trace and yields 0.
        final Pattern noOfMonthsPattern = Pattern.compile("(\\+)?([0-9]+)");
        Matcher matcher = noOfMonthsPattern.matcher(nextRankDescription);
        if (!matcher.find())
            return -1;

        int noOfMonths = 0;
        String noOfMonthsString = matcher.group(1) != null ? "-" + matcher.group(2) : matcher.group(2);

        try {
            noOfMonths = Integer.parseInt(noOfMonthsString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return noOfMonths;
    }

    private boolean isConnectionMe(final SocialConnection connection) {
        // The profile is restored before it is read. Any null profile, guid or connection counts
        // as not the signed-in user.
        StateManager.restoreProfile();
        return Profile.getInstance().get() != null &&
                Profile.getInstance().get().getGuid() != null &&
                connection != null &&
                connection.getGuid() != null &&
                Profile.getInstance().get().getGuid().equals(connection.getGuid());
    }
}
