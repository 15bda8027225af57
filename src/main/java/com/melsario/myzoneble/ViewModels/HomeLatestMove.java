/*
 * Wraps a HomeLatestMoveModel, whose fields are all kept as strings, and gives callers typed
 * accessors for it. Numeric and boolean setters turn their argument into text by string
 * concatenation. The matching getters parse that text back and return 0 or false instead of
 * throwing when the stored value is missing or unreadable. Text fields such as dates, GUIDs and
 * the activity pass through unchanged. Every call reads or writes the one model held in the
 * inherited model field.
 */
package com.melsario.myzoneble.ViewModels;

import com.melsario.myzoneble.Models.HomeLatestMoveModel;

public class HomeLatestMove extends BaseViewModel<HomeLatestMoveModel> {
	public HomeLatestMove(HomeLatestMoveModel model) {
		super(model);
	}

	public String getStart() {
		return model.getStart();
	}

	public void setCalories(int calories) {
		// Stores the number as decimal text, so 350 becomes "350", which getCalories parses back.
		model.setCalories("" + calories);
	}

	public String getGUID() {
		return model.getGUID();
	}

	public int getCommentsCount() {
		int rc = 0;
		try {
			// Integer.parseInt throws NumberFormatException for null, empty or non-numeric text
			// such as "12a". That leaves rc at 0, so a count is never reported as an error.
			rc = Integer.parseInt(model.getCommentsCount());
		} catch (NumberFormatException e) {
		}
		return rc;
	}

	public void setDate(String date) {
		model.setDate(date);
	}

	public int getAvgEffortValue() {
		int rc = 0;
		try {
			rc = Integer.parseInt(model.getAvgEffortValue());
		} catch (NumberFormatException e) {
		}
		return rc;
	}

	public String getAvgEffort() {
		return model.getAvgEffort();
	}

	public void setAvgEffort(String avgEffort) {
		model.setAvgEffort(avgEffort);
	}

	public String getTwitterApp() {
		return model.getTwitterApp();
	}

	public void setYouLike(boolean youLike) {
		// Stored as "true" or "false", the form getYouLike reads back with Boolean.parseBoolean.
		model.setYouLike("" + youLike);
	}

	public String getClassname() {
		return model.getClassname();
	}

	public void setGUID(String gUID) {
		model.setGUID(gUID);
	}

	public String getGoogleplus() {
		return model.getGoogleplus();
	}

	public void setAvgEffortValue(int value) {
		model.setAvgEffortValue("" + value);
	}

	public void setClassname(String classname) {
		model.setClassname(classname);
	}

	public int getCalories() {
		int rc = 0;
		try {
			rc = Integer.parseInt(model.getCalories());
		} catch (NumberFormatException e) {

		}
		return rc;
	}

	public String getuGUID() {
		return model.getuGUID();
	}

	public void setCommentsCount(int count) {
		model.setCommentsCount("" + count);
	}

	public void setMeps(int meps) {
		model.setMeps("" + meps);
	}

	public void setGoogleplus(String googleplus) {
		model.setGoogleplus(googleplus);
	}

	public String getDate() {
		return model.getDate();
	}

	public void setTwitterApp(String twitterApp) {
		model.setTwitterApp(twitterApp);
	}

	public boolean getYouLike() {
		boolean rc = false;
		try {
			// Boolean.parseBoolean gives true only for "true" in any letter case, and false for
			// null or any other text.
			rc = Boolean.parseBoolean(model.getYouLike());
		} catch (Exception e) {
		}
		return rc;
	}

	public int getMeps() {
		int rc = 0;
		try {
			rc = Integer.parseInt(model.getMeps());
		} catch (NumberFormatException e) {
		}
		return rc;
	}

	public void setuGUID(String gUID) {
		model.setuGUID(gUID);
	}

	public String getActivity() {
		return model.getActivity();
	}

	public void setActivity(String activity) {
		model.setActivity(activity);
	}

	public void setDuration(int duration) {
		model.setDuration("" + duration);
	}

	public void setLikesCount(int count) {
		model.setLikesCount("" + count);
	}

	public void setStart(String start) {
		model.setStart(start);
	}

	public int getDuration() {
		int rc = 0;
		try {
			rc = Integer.parseInt(model.getDuration());
		} catch (NumberFormatException e) {
		}
		return rc;
	}

	public void setIsoDate(String isoDate) {
		model.setIsoDate(isoDate);
	}

	public String getIsoDate() {
		return model.getIsoDate();
	}

	public int getLikesCount() {
		int rc = 0;
		try {
			rc = Integer.parseInt(model.getLikesCount());
		} catch (NumberFormatException e) {
		}
		return rc;
	}
}
