/*
 * Adapts a SocialConnectionModel for use both as a view model and as an IMoveConversationEntry of
 * type CONNECTION. Gender, rank and next rank are converted between the model's strings and the
 * Gender and Ranks types. Status codes decide whether the connection counts as accepted or
 * blocked. Identity is the GUID: equals compares GUIDs, and copy builds a fresh model carrying
 * selected fields. A static Observable gives callers one shared connection holder.
 */
package com.melsario.myzoneble.ViewModels;

import com.example.observable.Observable;
import com.melsario.myzoneble.Interfaces.IMoveConversationEntry;
import com.melsario.myzoneble.Interfaces.MoveConversationEntryType;
import com.melsario.myzoneble.Models.SocialConnectionModel;
import com.melsario.myzoneble.Staticts.Gender;
import com.melsario.myzoneble.Structures.Ranks;
import com.melsario.myzoneble.Staticts.SocialConnectioinsStatusCodes;

public class SocialConnection extends BaseViewModel<SocialConnectionModel> implements IMoveConversationEntry {
	private static Observable<SocialConnection> instance = new Observable<>(null, true);

	public static Observable<SocialConnection> getInstance() {
		return instance;
	}

	public SocialConnection copy() {
		// Copies selection, GUID, the name fields, score, image URL, status and next rank. Gender,
		// rank, client flag and image timestamp are not copied and stay as a new
		// SocialConnectionModel sets them.
		SocialConnectionModel copyModel = new SocialConnectionModel();

		copyModel.setSelected(model.isSelected());
		copyModel.setGuid(model.getGuid());
		copyModel.setFullname(model.getFullname());
		copyModel.setgName(model.getgName());
		copyModel.setName(model.getName());
		copyModel.setNickname(model.getNickname());
		copyModel.setScore(model.getScore());
		copyModel.setProfileImageURL(model.getProfileImageURL());
		copyModel.setStatus(model.getStatus());
		copyModel.setRankNext(model.getRankNext());
		return new SocialConnection(copyModel);
	}
	public void setGender(Gender gender) {
		// Any value other than FEMALE, null included, is stored as male.
		if(gender == Gender.FEMALE) {
			model.setMale("false");
		}else{
			model.setMale("true");
		}
	}

	public int getRankNext() {
		return parseInt(model.getRankNext());
	}

	public void setRankNext(int rank)
	{
		model.setRankNext(""+rank);
	}

	public Gender getGender(){
		 // The male flag is parsed with the inherited parseBoolean, and whenever that does not
		 // give true, FEMALE is returned.
		 return parseBoolean(model.getMale()) ? Gender.MALE : Gender.FEMALE;
	}

	public Ranks getRank() {
		// A missing rank label gives null here, while a label that matches no rank gives
		// Ranks.NONE.
		if (model.getRank() == null)
			return null;
		return getRankByLabel(model.getRank());
	}
	
	public void setRank(Ranks rank) {
		model.setRank(rank.getLabel());
	}
	
	public boolean isSelected() {
		return model.isSelected();
	}
	
	public void setSelected(boolean selected) {
		model.setSelected(selected);
	}
	
	public SocialConnection(SocialConnectionModel model) {
		super(model);
	}

	public String getProfileImageURL() {
		return model.getProfileImageURL();
	}
	
	public String getNickname() {
		return model.getNickname();
	}
	
	@Override
	public int getScore() {
		return model.getScore();
	}
	
	public void setScore(int value) {
		model.setScore(value);
	}
	
	@Override
	public String getName() {
		return model.getName();
	}
	@Override
	public MoveConversationEntryType getType() {
		return MoveConversationEntryType.CONNECTION;
	}
	
	@Override
	public String getGuid() {
		return model.getGuid();
	}
	
	@Override
	public String getDisplayName() {
		// The display name is the plain name, not the full name or nickname.
		return getName();
	}
	
	@Override
	public String getComment() {
		// For a connection both conversation-entry text fields, comment and local time, are empty
		// strings.
		return "";
	}
	@Override
	public String getTimeLocal() {
		return "";
	}

	public void setNickname(String nickname) {
		model.setNickname(nickname);
	}

	public void setName(String name) {
		model.setName(name);
	}

	public void setFullname(String fullname) {
		model.setFullname(fullname);
	}

	public void setgName(String gName) {
		model.setgName(gName);
	}

	public int getStatus() {
		return model.getStatus();
	}

	public void setProfileImageURL(String profileImageURL) {
		model.setProfileImageURL(profileImageURL);
	}

	public String getFullname() {
			return model.getFullname();
	}

	public String getgName() {
		return model.getgName();
	}

	public void setStatus(int status) {
		model.setStatus(status);
	}

	public void setGuid(String guid) {
		model.setGuid(guid);
	}

	public boolean isClient() {
		return model.getClient().equals("true");
	}

	public void setClient(boolean value) {
		model.setClient(value);
	}

	public int getProfileImageTS() {
		return model.getProfileImageTS();
	}

	@Override
	public boolean equals(Object value) {
		if (value instanceof SocialConnection) {
			SocialConnection anotherSocialConnection = (SocialConnection) value;
			// Two connections are equal only when both GUIDs are non-null and match, so one whose
			// GUID is null equals nothing, itself included.
			return anotherSocialConnection.getGuid() != null && getGuid() != null && getGuid().equals(anotherSocialConnection.getGuid());
		}
		return false;
	}

	public boolean isAccepted() {
		return getStatus() == SocialConnectioinsStatusCodes.ACCEPTED;
	}

	public boolean isBlocked() {
		return getStatus() == SocialConnectioinsStatusCodes.BLOCKED;
	}

	private Ranks getRankByLabel(String label) {
		Ranks[] ranks = Ranks.values();
		for (Ranks rank : ranks) {
			boolean result = false;
			try {
				// Labels are compared case-insensitively, so labels that differ only in letter
				// case match. If the comparison throws, for example on a rank with a null label,
				// the search stops and returns NONE without checking later ranks.
				result = rank.getLabel().toLowerCase().equals(label.toLowerCase());
			} catch(Exception e) {
				return Ranks.NONE;
			}
			if (result) {
				return rank;
			}
		}
		// A label that matches no rank falls back to NONE rather than null.
		return Ranks.NONE;
	}
}
