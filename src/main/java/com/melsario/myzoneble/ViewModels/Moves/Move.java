/*
 * Presents a single move record backed by a MoveModel, where nearly every field is stored as a
 * string. Typed setters write numbers and booleans as text, and typed getters parse them back.
 * When the stored text is missing or not a valid number, the getters return 0 or false, so callers
 * never see a parse exception. A few values are derived from others: getZone from the feed type
 * and average effort, getRank from the model's rank field, and getIntMeps from the MEPs text.
 * getParameters packs the token, activity and GUID into request parameters, and two instant-upload
 * fields live only on this object.
 */
package com.melsario.myzoneble.ViewModels.Moves;

import android.util.Log;

import com.example.observable.Observable;
import com.example.zones.Zones;
import com.github.mikephil.charting.data.BarData;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Models.MoveModel;
import com.melsario.myzoneble.Structures.Ranks;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

import java.net.URLEncoder;
import java.util.ArrayList;

public class Move extends BaseViewModel<MoveModel> implements JSONRequestParameterProvider{

    /**
     * Static, so one holder is shared by every caller of getInstance; no code in this class puts a
     * value into it.
     */
    private static Observable<Move> instance = new Observable<Move>(null, true);
    /**
     * This field and instantPhoto are kept on the view model, not in the model, so they do not
     * travel with the model's data.
     */
    private boolean instantlyAddedMove = false;
    private String instantPhoto = "";

    public Move(MoveModel model) {
        super(model);
    }

    public static Observable<Move> getInstance() {
        return instance;
    }

    public boolean isShowUploadSpinner() {
        // Unlike the two instant-upload fields, the spinner state is stored in the model.
        return model.isShowUploadSpinner();
    }

    public void setShowUploadSpinner(boolean showUploadSpinner) {
        model.setShowUploadSpinner(showUploadSpinner);
    }
    public void setMoveRating(byte rating) {
        // Stored as decimal text; for example, a rating of 4 becomes "4".
        model.setMoveRating("" + rating);
    }

    public byte getMoveRating() {
        try {
            // Byte.parseByte accepts only -128 to 127, so "200", null or non-numeric text logs a
            // stack trace and returns 0.
            return Byte.parseByte(model.getMoveRating());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getInstantPhoto() {
        return instantPhoto;
    }

    public void setInstantPhoto(String instantPhoto) {
        this.instantPhoto = instantPhoto;
    }

    public boolean isInstantlyAddedMove() {
        return instantlyAddedMove;
    }

    public void setInstantlyAddedMove(boolean instantlyAddedMove) {
        this.instantlyAddedMove = instantlyAddedMove;
    }

    public String getImage() {
        return model.getImage();
    }

    public void setImage(String image) {
        model.setImage(image);
    }

    public String getDate() {
        return  model.getDate();
    }

    public void setGoogleplus(String googleplus) {
        model.setGoogleplus(googleplus);

    }

    public String getTwitter() {
        return  model.getTwitter();
    }

    public void setEnd(String end) {
        model.setEnd(end);
    }

    public String getTwitterApp() {
        return  model.getTwitterApp();
    }

    public String getIsClass() {
        return  model.getIsClass();
    }

    public void setTwitterApp(String twitterApp) {
        model.setTwitterApp(twitterApp);
    }

    public void setDay(int day) {
        // Like the other int setters, this writes decimal text that getDay parses back.
        model.setDay("" + day);
    }

    public void setRankText(String rankText) {
        model.setRankText(rankText);
    }

    public void setIsClass(String isClass) {
        model.setIsClass(isClass);
    }

    public void setZoneMins(ArrayList<String> zoneMins) {
        model.setZoneMins(zoneMins);
    }

    public int getDay() {
        try {
            // A null or non-numeric day makes parseInt throw NumberFormatException, which yields
            // 0.
            return Integer.parseInt(model.getDay());
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    public String getFacebook() {
        return  model.getFacebook();
    }

    public void setDuration(int duration) {
        model.setDuration("" + duration);
    }

    public ArrayList<String> getZoneMEPs() { return model.getZoneMEPs(); }

    public String getClassname() {
        return  model.getClassname();
    }

    public void setFeedType(String feedType) {
        model.setFeedType(feedType);
    }

    public void setStart(String start) {
        model.setStart(start);
    }

    public String getRankText() {
        return  model.getRankText();
    }

    public String getRange() {
        return  model.getRange();
    }

    public ArrayList<String> getZoneMins() { return model.getZoneMins(); }

    public void setIsoDate(String isoDate) {
        model.setIsoDate(isoDate);
    }

    public int getDuration() {
        try {
            // Catches any exception, so null or malformed text gives 0.
            return Integer.parseInt(model.getDuration());
        } catch (Exception e) {
        }
        return 0;
    }

    public String getCalories() {
        return  model.getCalories();
    }

    public String getFeedType() {
        return  model.getFeedType();
    }

    public String getsStart() {
        return  model.getsStart();
    }

    public long getTimestamp() {
        try {
            // Parsed as long, although setTimestamp takes an int; anything unparseable yields 0.
            return Long.parseLong(model.getTimestamp());
        } catch (Exception e) {
        }
        return 0;
    }

    public void setTwitter(String twitter) {
        model.setTwitter(twitter);
    }

    public String getIsoDate() {
        return  model.getIsoDate();
    }

    public void setClassname(String classname) {
        model.setClassname(classname);
    }

    public String getRankMonth() {
        // Reads the model's rank field; getRank parses this same text.
        return  model.getRank();
    }

    public String getuName() {
        return  model.getuName();
    }

    public void setsEnd(String sEnd) {
        model.setsEnd(sEnd);
    }

    public void setCalories(String calories) {
        model.setCalories(calories);
    }

    public void setuGUID(String uGUID) {
        model.setuGUID(uGUID);
    }

    public void setZoneMEPs(ArrayList<String> zoneMEPs) {
        model.setZoneMEPs(zoneMEPs);
    }

    public void setAvgEffortValue(int avgEffortValue) {
        model.setAvgEffortValue("" + avgEffortValue);
    }

    public void setRange(String range) {
        model.setRange(range);
    }

    public void setDate(String date) {
        model.setDate(date);
    }

    public void setActivity(String activity) {
        model.setActivity(activity);
    }

    public String getTimeInZone() {
        return  model.getTimeInZone();
    }

    public String getBelt() {
        return  model.getBelt();
    }

    public void setFacebook(String facebook) {
        model.setFacebook(facebook);
    }

    public String getAvgHR() {
        return  model.getAvgHR();
    }

    public void setAvgEffort(String avgEffort) {
        model.setAvgEffort(avgEffort);
    }

    public void setPeakHR(String peakHR) {
        model.setPeakHR(peakHR);
    }

    public void setTimeInZone(String timeInZone) {
        model.setTimeInZone(timeInZone);
    }

    public void setsStart(String sStart) {
        model.setsStart(sStart);
    }

    public void setAvgHR(String avgHR) {
        model.setAvgHR(avgHR);
    }

    public String getEnd() {
        return  model.getEnd();
    }

    public String getUrl() {
        return  model.getUrl();
    }

    public void setUrl(String url) {
        model.setUrl(url);
    }

    public String getPeakHR() {
        return  model.getPeakHR();
    }

    public void setGUID(String GUID) {
        model.setGUID(GUID);
    }

    public void setuName(String uName) {
        model.setuName(uName);
    }

    public void setRank(String rank) {
        model.setRank(rank);
    }

    public String getActivity() {
        return  model.getActivity();
    }

    public void setBelt(String belt) {
        model.setBelt(belt);
    }

    public String getGoogleplus() {
        return  model.getGoogleplus();
    }

    public String getGUID() {
        return  model.getGUID();
    }

    public void setMeps(String meps) {
        model.setMeps(meps);
    }

    public String getStart() {
        return  model.getStart();
    }

    public int getAvgEffortValue() {
        try {
            // Feeds getZone; missing or unparseable text gives 0, which getZone then passes to
            // Zones.getZoneByValue.
            return Integer.parseInt(model.getAvgEffortValue());
        } catch (Exception e) {
        }
        return 0;
    }

    public void setTimestamp(int timestamp) {
        model.setTimestamp("" + timestamp);
    }

    public String getAvgEffort() {
        return  model.getAvgEffort();
    }

    public ArrayList<Food> getFood() { return model.getFood(); }

    public String getsEnd() {
        return  model.getsEnd();
    }

    public String getuGUID() {
        return  model.getuGUID();
    }

    public void setFood(ArrayList<Food> food) {
        model.setFood(food);
    }

    public String getMeps() {
        return  model.getMeps();
    }

    public int getIntMeps() {
        // Defaults to 0 when the MEPs text is null or not an integer; for example, "12" gives 12
        // and "12.5" gives 0.
        int meps = 0;
        try {
            if(getMeps() != null){
                meps = Integer.parseInt(getMeps());
            }
        } catch (NumberFormatException e) {
        }
        return meps;
    }

    // Food posts have no effort zone of their own
    public Zones getZone(){
        // Checks the feed type first, so a food post never reaches the effort parse. Other moves
        // map their average effort value, which is 0 when unset, through Zones.getZoneByValue.
        if(hasPhotos())
            return Zones.getZoneByValue(-1);
        return Zones.getZoneByValue(getAvgEffortValue());
    }

    public boolean hasPhotos(){
        // An exact, case-sensitive match on "Food"; a null feed type is checked first and gives
        // false.
        return getFeedType() != null && getFeedType().equals("Food");
    }

    public void setCommentsCount(int commentsCount) {
        model.setCommentsCount("" + commentsCount);
    }

    public void setYouLike(boolean youLike){
        // Writes "true" or "false", the exact forms getYouLike parses back.
        model.setYouLike("" + youLike);
    }

    public int getCommentsCount() {
        try {
            // Integer.parseInt(null) also throws NumberFormatException, so a missing count gives 0
            // as well.
            return Integer.parseInt(model.getCommentsCount());
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    public boolean getYouLike() {
        try{
            // parseBoolean never throws; only "true" in any letter case gives true, and null or
            // other text gives false.
            return Boolean.parseBoolean(model.getYouLike());
        }catch (Exception e){}
        return false;
    }

    public int getLikesCount() {
        try {
            return Integer.parseInt(model.getLikesCount());
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    public Ranks getRank() {
        try {
            // The rank text is parsed as an int and passed to Ranks.getRankByMonth, so "3" becomes
            // getRankByMonth(3). Non-numeric or null text gives Ranks.NONE.
            int in = Integer.parseInt(getRankMonth());
            return Ranks.getRankByMonth(in);
        } catch (NumberFormatException e) {
        }
        return Ranks.NONE;
    }

    public void setLikesCount(int likesCount) {
        model.setLikesCount("" + likesCount);
    }

    public void setBarData(BarData data){
        model.setBarData(data);
    }

    public BarData getBarData(){
        return model.getBarData();
    }

    @Override
    public ArrayList<VolleyConnectorParameters> getParameters() {
        ArrayList<VolleyConnectorParameters> params = new ArrayList<>();

        try {
            // The order of the adds decides what survives a failure: if a step throws, the
            // parameters added before it remain in the returned list.
            params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
            // URL-encoded as UTF-8, so "Run & Bike" is sent as "Run+%26+Bike". A null activity
            // throws here and leaves only the token in the list.
            params.add(new VolleyConnectorParameters("newAct", URLEncoder.encode(getActivity(), "utf-8")));
            params.add(new VolleyConnectorParameters("moveGUID", getGUID()));


        } catch (Exception e) {
            Log.e("RENAME MOVE ERROR", e.getMessage());
        }

        return params;
    }
}
