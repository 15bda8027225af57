/*
 * Adapts a HomeProfileModel, which stores every field as text, into typed accessors. The setters
 * write the owner and coach flags and the belt as text, and their getters parse them back, falling
 * back to false or 0 on unreadable values. The rank is looked up from the model's rank ordinal
 * through Ranks. All other fields pass through as strings.
 */
package com.melsario.myzoneble.ViewModels;

import com.melsario.myzoneble.Models.HomeProfileModel;
import com.melsario.myzoneble.Structures.Ranks;

public class HomeProfile extends BaseViewModel<HomeProfileModel> {
	public HomeProfile(HomeProfileModel model) {
		super(model);
	}

	public String getNickname() {
		return model.getNickname();
	}

	public boolean getIsOwner() {
		boolean sr = false;
		try {
			// Only "true" in any letter case yields true; null or other text such as "yes" leaves
			// sr false.
			sr = Boolean.parseBoolean(model.getIsOwner());
		} catch (Exception e) {
		}
		return sr;
	}

	public Ranks getRank() {
		// Converts the model's ordinal into a Ranks constant; Ranks.getRankByOrdinal decides what
		// an unknown ordinal gives.
		return Ranks.getRankByOrdinal(model.getRankOrdinal());
	}

	public String getElearning() {
		return model.getElearning();
	}

	public void setElearning(String elearning) {
		model.setElearning(elearning);
	}

	public void setFirstname(String firstname) {
		model.setFirstname(firstname);
	}

	public void setNickname(String nickname) {
		model.setNickname(nickname);
	}

	public String getRankImage() {
		return model.getRankImage();
	}

	public void setLanguage(String language) {
		model.setLanguage(language);
	}

	public String getNextRankDesc() {
		return model.getNextRankDesc();
	}

	public void setRankImage(String rankImage) {
		model.setRankImage(rankImage);
	}

	public void setFacilityName(String FacilityName) {
		model.setFacilityName(FacilityName);
	}

	public String getRankDesc() {
		return model.getRankDesc();
	}

	public String getFacilityName() {
		return model.getFacilityName();
	}

	public void setGuid(String guid) {
		model.setGuid(guid);
	}

	public String getFacilityID() {
		return model.getFacilityID();
	}

	public String getGuid() {
		return model.getGuid();
	}

	public String getLanguage() {
		return model.getLanguage();
	}

	public void setSurname(String surname) {
		model.setSurname(surname);
	}

	public void setIsOwner(boolean isOwner) {
		model.setIsOwner("" + isOwner);
	}

	public void setRankDesc(String rankDesc) {
		model.setRankDesc(rankDesc);
	}

	public boolean getIsCoach() {
		boolean sr = false;
		try {
			sr = Boolean.parseBoolean(model.getIsCoach());
		} catch (Exception e) {
		}
		return sr;
	}

	public void setNextRankDesc(String nextRankDesc) {
		model.setNextRankDesc(nextRankDesc);
	}

	public void setFacilityID(String facilityID) {
		model.setFacilityID(facilityID);
	}

	public String getFirstname() {
		return model.getFirstname();
	}

	public void setIsCoach(boolean isCoach) {
		model.setIsCoach("" + isCoach);
	}

	public String getSurname() {
		return model.getSurname();
	}

	public int getBelt() {
		int sr = 0;
		try {
			// Null or non-numeric belt text makes parseInt throw NumberFormatException, so the
			// method returns 0.
			sr = Integer.parseInt(model.getBelt());
		} catch (NumberFormatException e) {
		}
		return sr;
	}

	public void setBelt(int belt) {
		// Written as decimal text, so 3 becomes "3", the form getBelt parses.
		model.setBelt("" + belt);
	}
}
