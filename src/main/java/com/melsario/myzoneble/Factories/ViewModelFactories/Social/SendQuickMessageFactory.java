/*
 * Sends a quick message to a friend with a POST. The constructor turns the friend GUID and the
 * message into a parameter provider through a helper method. The reply, a CommentModel, becomes a
 * Comment view model that is stored in the shared Comment instance. A SimplifiedFakeFactory is
 * passed to the base class.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.CommentModel;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Comment;

import java.util.ArrayList;

public class SendQuickMessageFactory extends ViewModelFactory<CommentModel, Comment> {

    public SendQuickMessageFactory(JSONResponseErrorHandler errorHandler, String friendGuid, String message) {
        // A SimplifiedFakeFactory fills the last base-constructor slot. The provider slot is null
        // until the line below.
        super(new VMFactoryJSONStrategy(), CommentModel.class, Comment.class, null, errorHandler,
                null, new SimplifiedFakeFactory());
        // The provider is assigned after super returns, because the inherited field is set on the
        // constructed object.
        parameterProvider = createParametersProvider(friendGuid, message);
    }

    /**
     * The arguments are final so that the anonymous provider can capture them.
     */
    private JSONRequestParameterProvider createParametersProvider(final String friendGuid, final String message) {
        return new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                // Parameters are added in the order token, GUID, message. The friend's GUID goes
                // under the key GUID, not friendGUID.
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList();
                // TokenHolder is read on each getParameters call, so a token refreshed after
                // construction is still picked up.
                parameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                parameters.add(new VolleyConnectorParameters("GUID", friendGuid));
                parameters.add(new VolleyConnectorParameters("message", message));
                return parameters;
            }
        };
    }

    @Override
    protected void onCreateViewModel(Comment viewModel, boolean online) {
        // Unlike the friend factories, this forwards the online flag rather than forcing true.
        Comment.getInstance().set(viewModel, online);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String getUrl() {
        return "v1/conversation/message/quick/";
    }
}
