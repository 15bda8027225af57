/*
 * Thin wrapper over a ConsoleModel that forwards reads and writes of the console name and URL
 * straight to the model, adding no state or checks of its own.
 */
package com.melsario.myzoneble.ViewModels.Udp;

import com.melsario.myzoneble.Models.ConsoleModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class Console extends BaseViewModel<ConsoleModel> {

    public Console(ConsoleModel model) {
        super(model);
    }

    public String getConsoleName(){
        return this.model.getConsoleName();
    }

    public void setUrl(String url) {
        this.model.setUrl(url);
    }

    public void setConsoleName(String consoleName) {
        this.model.setConsoleName(consoleName);
    }

    public String getUrl() {
        return this.model.getUrl();
    }

}
