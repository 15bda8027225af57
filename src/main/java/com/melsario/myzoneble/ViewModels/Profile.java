/*
 * Presents a ProfileModel, which keeps its fields as strings, through typed accessors. It also
 * holds one static Observable whose current value myGuid reads as the user's own profile. Numeric
 * getters parse the stored text and return 0 when it cannot be read, and numeric setters write
 * decimal text back. The language is derived from the stored language index. The barcode format is
 * fixed rather than read from the model. Other members pass values straight through to the model.
 */
package com.melsario.myzoneble.ViewModels;

import com.example.observable.Observable;
import com.google.zxing.BarcodeFormat;
import com.melsario.myzoneble.Enums.LanguageKeys;
import com.melsario.myzoneble.Models.ProfileModel;

import org.json.JSONObject;

public class Profile extends BaseViewModel<ProfileModel> {

	private static final Observable<Profile> sharedInstance = new Observable<Profile>(null, true);

    public static Observable<Profile> getInstance() {
        return sharedInstance;
    }

    public Profile(ProfileModel model) {
	        super(model);
	 }
    
    /**
     * Builds a profile on an empty JSONObject, so every field starts as whatever ProfileModel
     * gives for absent keys. Any exception from the model constructor is passed on to the caller.
     */
    public Profile() throws Exception {
    	super(new ProfileModel(new JSONObject()));
    }
    public String getBelt() {
		return model.getBelt();
	}

	public String getGender() {
		return  model.getGender();
	}

	
	public int getTargetMonthly() {
        try {
           // Null or non-numeric text, such as "" or "ten", throws NumberFormatException, and the
           // method then returns 0.
           return Integer.parseInt(model.getTargetMonthly());
        } catch(NumberFormatException e) {

        }

		return 0;
	}

	
	public BarcodeFormat getBarcodeFormat() {
		// Always CODE_39, whatever the model contains.
		return BarcodeFormat.CODE_39;
	}

	
	public String getMaxHREmail() {
		return model.getMaxHREmail();
	}

	
	public String getMoveCommentsEmail() {
		return model.getMoveCommentsEmail();
	}

	public String getMoveEmail() {
		return model.getMoveEmail();
	}

	
	public String getEmail() {
		return model.getEmail();
	}

	
	public String getSurname() {
		return model.getSurname();
	}

	public String getAdditionalEmail() {
		return model.getAdditionalEmail();
	}
	
	
	public String getTargetZoneMin() {
		return model.getTargetZoneMin();
	}
	
	public String getTargetZoneMax() {
		return model.getTargetZoneMax();
	}
	
	public String getGuid() {
		return model.getGuid();
	}
	
	public String getFirstname() {
		return model.getFirstname();
	}
	
	public String getNickname() {
		return model.getNickname();
	}
	
	public int getMaxHR() {
		try {
			// Catches any Exception, not only NumberFormatException, so every parse failure yields
			// 0.
			return Integer.parseInt(model.getMaxHR());
		} catch(Exception e) {}
		return 0;
	}
	
	public String getMobile() {
		return model.getMobile();
	}
	
	public int getAge() {
		try {
			return Integer.parseInt(model.getAge());
		} catch(NumberFormatException e) {}
		return 0;
	}
	public String getMemberID() {
		return model.getMemberID();
	}
	public void setMemberID(String memberID) {
		model.setMemberID(memberID);
	}
	
	public String getDob() {
		return model.getDob();
	}
	
	public String getWeightImperial() {
		return model.getWeightImperial();
	}
	
	public String getHeightImperial() {
		return model.getHeightImperial();
	}

	public String getCountryIndex() {
		return model.getCountryIndex();
	}

	public void setTargetMonthly(int targetMonthly) {
		model.setTargetMonthly(""+targetMonthly);
	}

	public void setGuid(String guid) {
		model.setGuid(guid);
	}

	public void setBelt(int belt) {
		model.setBelt(""+belt);
	}

	public boolean isAgreementRequired() {
		return model.isAgreementRequired();
	}

	public String getSwimtag() {
		return model.getSwimtag();
	}

	public String getMEPs() {
		return model.getMEPs();
	}

	public void agreementAccepted() {
		model.agreementAccepted();
	}

	public String getBiometricShare() {
		return model.getBiometricShare();
	}

	public void setBiometricShare(String biometricShare) {
		model.setBiometricShare(biometricShare);
	}

	public void setSwimtag(String swimtag) {
		model.setSwimtag(swimtag);
	}

	public void setIsPrivate(String isPrivate) {
		model.setIsPrivate(isPrivate);
	}

	public void setCongratsEmail(String congratsEmail) {
		model.setCongratsEmail(congratsEmail);
	}

	public void setChalCommentsEmail(String chalCommentsEmail) {
		model.setChalCommentsEmail(chalCommentsEmail);
	}

	public void setMaxHREmail(String maxHREmail) {
		model.setMaxHREmail(maxHREmail);
	}

	public void setMoveCommentsEmail(String moveCommentsEmail) {
		model.setMoveCommentsEmail(moveCommentsEmail);
	}

	public void setMoveEmail(String moveEmail) {
		model.setMoveEmail(moveEmail);
	}

	public String getIsPrivate() {
		return model.getIsPrivate();
	}

	public String getgUnique() {
		return model.getgUnique();
	}

	public String getChalCommentsEmail() {
		return model.getChalCommentsEmail();
	}

	public String getCongratsEmail() {
		return model.getCongratsEmail();
	}

	public String getRhr() {
		return model.getRhr();
	}

	public void setRhr(String rhr) {
		model.setRhr(rhr);
	}

	public int getEthnicity() {
		return model.getEthnicity();
	}

	public void setEthnicity(int ethnicity) {
		model.setEthnicity(ethnicity);
	}

	public LanguageKeys getLanguage() {
		 // The index is narrowed to a byte before the lookup, so only values from -128 to 127 keep
		 // their number; 300, for instance, becomes 44.
		 return LanguageKeys.getByKeyNumber((byte) getlIndex());
	}

	public int getlIndex() {
	    // The inherited parseInt does the parsing, so its fallback for unreadable text comes from
	    // the base class.
	    return parseInt(model.getlIndex());
	}

	public void setlIndex(int languageIndex) {
		// Stored as decimal text, so 2 becomes "2", matching what getlIndex parses.
		model.setlIndex(Integer.toString(languageIndex));
	}

	public String getRefId() {
		return model.getRefId();
	}

	public static String myGuid() {
		// Reads the current value of the shared Observable. When it holds no profile, an empty
		// string is returned instead of a GUID.
		Profile myProfile = getInstance().get();
		if (myProfile != null)
			return myProfile.getGuid();
		return "";
	}
}
