/*
 * Holds the token and move GUID used to delete a move's photo. The delete factory reads both
 * fields and sends them to the service as separate arguments.
 */
package com.melsario.myzoneble.Retrofit.retriofit_post_models;

import com.google.gson.annotations.Expose;

public class DeleteMovePhotoModel {
    @Expose
    private String token = "";
    @Expose
    private String moveGuid = "";

    public DeleteMovePhotoModel(String token, String moveGuid){
        // The constructor overwrites both empty-string defaults, so a null argument leaves the
        // field null.
        this.token = token;
        this.moveGuid = moveGuid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMoveGuid() {
        return moveGuid;
    }

    public void setMoveGuid(String moveGuid) {
        this.moveGuid = moveGuid;
    }
}
