/*
 * Maps a stored request-type code to a new factory that replays that request. Each factory gets
 * the given error handler, and null for its other argument. Five codes are handled, and callers
 * must check the result before use.
 */
package com.melsario.myzoneble.Retrofit.offline_requests;

import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Retrofit.offline_requests.base_factories.ViewModelFactoryRetrofit;
import com.melsario.myzoneble.Retrofit.offline_requests.factories.AttachImageToMoveFactory;
import com.melsario.myzoneble.Retrofit.offline_requests.factories.DeleteMovePhotoRetrofitFactory;
import com.melsario.myzoneble.Retrofit.offline_requests.factories.PostFitnessTestResultFactory;
import com.melsario.myzoneble.Retrofit.offline_requests.factories.PostGroupCommentFactoryRetrofit;
import com.melsario.myzoneble.Retrofit.offline_requests.factories.PostZoneMatchResultFactory;
import com.melsario.myzoneble.ViewModels.Result;

/**
 * Gives the factory that replays a queued request of the given RetroritFactoryType. The factory
 * gets its body from postOfflineData. Types without a replay factory, such as GET_ZONEMATCH_LIST,
 * give null.
 */
public class RetrofeatRepeaterFactory {

    /**
     * Builds a new factory on every call, so nothing is shared between replays.
     */
    public ViewModelFactoryRetrofit getFactoryByType(int factoryType, JSONResponseErrorHandler errorHandler) {
        switch (factoryType) {
            case RetroritFactoryType.POST_MZCHAT_MESSAGE:
                // PostGroupCommentFactoryRetrofit takes the error handler second, while the other
                // factories here take it first. Keep the argument order when adding cases.
                return new PostGroupCommentFactoryRetrofit(null, errorHandler);
            case RetroritFactoryType.DELETE_MOVE_PHOTO:
                return new DeleteMovePhotoRetrofitFactory(errorHandler, null);
            case RetroritFactoryType.ATTACH_IMAGE_TO_MOVE_FACTORY:
                return new AttachImageToMoveFactory(errorHandler, null);
            case RetroritFactoryType.POST_ZONEMATCH_RESULT:
                return new PostZoneMatchResultFactory(errorHandler, null);
            case RetroritFactoryType.POST_FITNESS_TEST_RESULT:
                // Only this factory also gets Result.getInstance(), which is read at the time of
                // the call.
                return new PostFitnessTestResultFactory(Result.getInstance(), errorHandler, null);
            default:
                return null;
        }
    }
}
