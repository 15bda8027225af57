/*
 * View model that wraps a BannerModel and exposes its URL for reading and writing, with a static
 * shared Observable holder, initially null, for the current banner.
 */
package com.melsario.myzoneble.ViewModels;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.BannerModel;

public class BannerViewModel extends BaseViewModel<BannerModel>{

    private static Observable<BannerViewModel> instance = new Observable<>(null, true);
    public static Observable<BannerViewModel> getInstance() { return instance; }

    public BannerViewModel(BannerModel model) {
        super(model);
    }

    public String getUrl() {
        return model.getUrl();
    }

    public void setUrl(String url) {
        model.setUrl(url);
    }
}
