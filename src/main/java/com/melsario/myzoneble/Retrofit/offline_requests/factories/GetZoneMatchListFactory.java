/*
 * Builds the request that fetches the zone-match list. It extends ModelFactoryRetrofit rather than
 * the view-model variant, so it registers ZoneMatchListModel's observable directly and names no
 * separate view-model class. Besides the real call and an empty default response, it overrides
 * createFakeResponse to supply a canned list from FakeResponseProvider.
 */
package com.melsario.myzoneble.Retrofit.offline_requests.factories;

import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ZoneMatch.ZoneMatchListModel;
import com.melsario.myzoneble.Retrofit.RetrofitInterfaces;
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton;
import com.melsario.myzoneble.Retrofit.offline_requests.base_factories.FakeResponseProvider;
import com.melsario.myzoneble.Retrofit.offline_requests.base_factories.ModelFactoryRetrofit;
import com.melsario.myzoneble.Retrofit.retriofit_post_models.SimpleTokenModel;

import java.util.ArrayList;

import retrofit2.Call;

public class GetZoneMatchListFactory extends ModelFactoryRetrofit<ZoneMatchListModel, SimpleTokenModel> {
    public GetZoneMatchListFactory(JSONResponseErrorHandler errorHandler, SimpleTokenModel postModel) {
        super(false, ZoneMatchListModel.getObservable(), SimpleTokenModel.class, ZoneMatchListModel.class, errorHandler, postModel);
    }

    @Override
    protected ZoneMatchListModel createDefaultResponseModel() {
        ZoneMatchListModel constraintListModel = new ZoneMatchListModel();
        // An empty list with capacity 0 gives the default response zero classes rather than a null
        // list.
        constraintListModel.setClasses(new ArrayList<>(0));
        return constraintListModel;
    }

    @Override
    protected Call<ZoneMatchListModel> createRetrofitCall() {
        return RetrofitSingleteton.getInstance()
                .create(RetrofitInterfaces.class)
                .getZoneMatchList(getPostBodyModel().getToken());
    }

    @Override
    protected ZoneMatchListModel createFakeResponse() {
        // Fetches a ready-made list from the FakeResponseProvider singleton instead of contacting
        // the server.
        return FakeResponseProvider.getInstance().getZoneMatchesList();
    }

    @Override
    protected int createFactoryType() {
        // Type code 3.
        return 3;
    }
}
