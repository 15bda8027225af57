/*
 * Runs the height-and-weight step of registration. It keeps the raw text of each numeric field,
 * checks that text on every change and tells the view which marker to show. A unit toggle switches
 * between one centimetre field and a feet-plus-inches pair, and it decides whether the inches
 * field must be valid. Done re-checks any invalid fields, folds the values into a RegistrationData
 * and sends it through the network API. setData restores a saved RegistrationData.
 */
package com.melsario.myzoneble.Activities.NewRegistrationActivity3;

import com.melsario.myzoneble.Activities.MVPActivity.ActivtyPresenter;
import com.melsario.myzoneble.Activities.NewRegistrationActivity1.RegistrationData;
import com.melsario.myzoneble.AppApiModel.IAppApi;
import com.melsario.myzoneble.AppApiModel.NetworkApiModel.NetworkCallback;
import com.melsario.myzoneble.ViewModels.RegistrationResult;

class Presenter extends ActivtyPresenter<PresenterCallback> {

    /**
     * Starts true. It decides whether the inches field is checked on Done and how updateData
     * encodes height.
     */
    boolean isMetric = true;
    boolean isHeightLeftValid = false;
    boolean isHeightRightValid = false;

    /**
     * Raw text as the view last reported it, kept even when invalid. These start empty, so Done on
     * untouched fields shows the required markers. setData does not set them.
     */
    String heightRight = "";
    String heightLeft = "";
    String weight = "";
    RegistrationData data;

    private boolean isWeightValid = false;

    public Presenter(PresenterCallback callback, IAppApi appApi) {
        super(callback, appApi);
    }

    /**
     * Saves the current height, weight and unit into data first, so those values go along with the
     * cancel even when they are invalid.
     */
    @Override
    public void onBackPressed() {
        updateData();
        callback.finishWithCancel(data);
    }

    @Override
    public void onViewLoaded() {
        super.onViewLoaded();
        callback.selectMetricButton();
        callback.unselectImperialButton();
    }

    public void onImperialButtonClicked() {
        callback.selectImperialButton();
        callback.unselectMetricButton();
        callback.showRightHeightFrame();
        callback.changeLeftHeightHintToFt();
        callback.changeWeightHintToPounds();
        this.isMetric = false;
    }

    public void onMetricButtonClicked() {
        callback.selectMetricButton();
        callback.unselectImperialButton();
        callback.hideRightHeightFrame();
        callback.changeLeftHeightHintToCm();
        callback.changeWeightHintToKgs();
        this.isMetric = true;
    }

    /**
     * Integer.parseInt is the whole test: "180" and "-5" pass, while "5.5", " 180" with a leading
     * space, or a number beyond int range get the not-a-number marker. The inches and weight
     * handlers below follow the same rules.
     */
    public void onHeightLeftFieldChanged(String heightLeftText) {
        this.heightLeft = heightLeftText;

        if (heightLeftText.length() == 0) {
            callback.showRequiredFieldOnHeightLeftField();
            this.isHeightLeftValid = false;

        } else {
            try {
                Integer.parseInt(heightLeftText);
                this.isHeightLeftValid = true;
                callback.showOkIconOnHeightLeftField();
            } catch (NumberFormatException e) {
                e.printStackTrace();
                callback.showMustBeANumberOnHeightLeftField();
                this.isHeightLeftValid = false;
            }

        }
    }

    public void onHeightRightFieldChanged(String heightRightText) {
        this.heightRight = heightRightText;

        if (heightRightText.length() == 0) {
            callback.showRequiredFieldOnHeightRightField();
            this.isHeightRightValid = false;

        } else {
            try {
                Integer.parseInt(heightRightText);
                this.isHeightRightValid = true;
                callback.showOkIconOnHeightRightField();
            } catch (NumberFormatException e) {
                e.printStackTrace();
                callback.showMustBeANumberOnHeightRightField();
                this.isHeightRightValid = false;
            }

        }
    }

    public void onWeightFieldChanged(String text) {
        this.weight = text;
        if (text.length() == 0) {
            callback.showRequiredFieldOnWeightField();
            this.isWeightValid = false;

        } else {
            try {
                Integer.parseInt(text);
                this.isWeightValid = true;
                callback.showOkIconOnWeightField();
            } catch (NumberFormatException e) {
                e.printStackTrace();
                callback.showMustBeANumberOnWeightField();
                this.isWeightValid = false;
            }
        }
    }

    public void onDoneButtonClicked() {
        // Running a handler again on the stored text makes untouched fields show their marker; for
        // example, an empty weight gets the required-field marker. The inches field counts only in
        // imperial mode.
        if (!isWeightValid) {
            onWeightFieldChanged(weight);
        }
        if (!isHeightLeftValid) {
            onHeightLeftFieldChanged(heightLeft);
        }
        if (!isMetric && !isHeightRightValid) {
            onHeightRightFieldChanged(heightRight);
        }

        if (isWeightValid && isHeightLeftValid) {

            if (!isMetric) {
                if (isHeightRightValid) {
                    registerUser();
                }
            } else {
                registerUser();
            }

        }
    }

    /**
     * Sends only when data already holds a non-empty first name and email. Otherwise nothing is
     * sent and the view gets no message.
     */
    private void registerUser() {
        updateData();
        if (data.getfName().length() > 0 && data.getEmail().length() > 0) {
            appApi.getNetworkApi().registerUser(data, new NetworkCallback<RegistrationResult> () {
                @Override
                public void onResponseReceived(RegistrationResult result, boolean status) {
                    Presenter.this.onRegistrationComplete(result,status);
                };
            });
        }
    }

    /**
     * Creates data on first use, so back and Done work without a prior setData call. Weight is
     * stored untrimmed.
     */
    private void updateData() {
        if (data == null) {
            data = new RegistrationData();
        }

        data.setHeightMetric(cerateHeightParam());
        data.setWeightMetric(weight);
        if (!isMetric) {
            data.setMetric(1);
        } else {
            data.setMetric(0);
        }

    }

    /**
     * Navigation depends only on a non-null result, carrying its token and the first name from
     * data. The status is not read.
     */
    private void onRegistrationComplete(RegistrationResult result, boolean status){
        if (result != null) {
            callback.goToSuccessMessge(result.getToken(), data.getfName());
        }

    }

    /**
     * Imperial height is total inches: 5 ft and 11 in give 5*12+11 = 71, returned as "71". A field
     * that fails to parse counts as 0, so empty feet with 7 inches gives "7". Metric returns the
     * trimmed text.
     */
    private String cerateHeightParam() {
        String result = "";
        if (isMetric) {
            result = heightLeft.trim();
        } else {
            int feet = 0;
            int inches = 0;

            try {
                feet = Integer.parseInt(heightLeft.trim());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            try {
                inches = Integer.parseInt(heightRight.trim());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            int heightInInches = feet * 12 + inches;
            result = String.valueOf(heightInInches);
        }

        return result;
    }

    /**
     * In metric the left field is the last height input, so its action closes the keyboard.
     * Imperial leaves the keyboard open for the inches field.
     */
    public void onheightLeftAction(String text) {
        if (isMetric) {
            callback.hideKeyboard();
        }
    }

    public void onheightRightAction(String text) {
        callback.hideKeyboard();
    }


    /**
     * Null changes nothing. The unit handler runs before the texts are set, so the inches frame
     * and hints already match. A stored unit of 1 means imperial; any other value means metric.
     */
    public void setData(RegistrationData data) {
        this.data = data;
        if (data != null) {
            if (data.getMetric() == 1) {
                onImperialButtonClicked();
                try {
                    // Splits total inches back into feet and inches: 71 gives left 5 and right 11.
                    // A null or non-numeric height is caught and leaves both fields and flags
                    // unchanged. The string form of an int is never empty, so both flags turn true
                    // whenever parsing succeeds.
                    int heightInInches = Integer.parseInt(data.getHeightMetric());
                    callback.setHeightRightText((heightInInches % 12) + "");
                    callback.setHeightLeftText((heightInInches / 12) + "");
                    if ((heightInInches % 12 + "").length() > 0) {
                        this.isHeightRightValid = true;
                    }
                    if ((heightInInches / 12 + "").length() > 0) {
                        this.isHeightLeftValid = true;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                onMetricButtonClicked();
                callback.setHeightLeftText(data.getHeightMetric());
                if (data.getHeightMetric() != null && data.getHeightMetric().length() > 0) {
                    this.isHeightLeftValid = true;
                }
            }

            // Weight counts as valid when it is non-empty, without the integer check used while
            // typing.
            callback.setWeightText(data.getWeightMetric());
            if (data.getWeightMetric() != null && data.getWeightMetric().length() > 0) {
                this.isWeightValid = true;
            }
        }
    }
}
