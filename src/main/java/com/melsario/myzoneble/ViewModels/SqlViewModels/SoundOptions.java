/*
 * Presents a SoundOptionsModel's string status as a boolean, reading any nonzero integer as true
 * and writing booleans back as "1" or "0".
 */
package com.melsario.myzoneble.ViewModels.SqlViewModels;

import com.melsario.myzoneble.Models.SqlModels.SoundOptionsModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class SoundOptions extends BaseViewModel<SoundOptionsModel> {

    public SoundOptions(SoundOptionsModel model) {
        super(model);
    }

    public boolean getStatus() {
        boolean status = false;

        // A null or non-numeric status throws here and the exception is swallowed, so the getter
        // falls back to false.
        try{
            status = Integer.parseInt(this.model.getStatus()) != 0;
        }catch (Exception ex){}

        return status;
    }

    public void setStatus(boolean status) {
        if(status) this.model.setStatus("1");
        else this.model.setStatus("0");
    }

}
