/*
 * Starts GetMyStatsFactory with only the error handler and calls fetch(true); no parameters are
 * supplied here.
 */
package com.melsario.myzoneble.VMFactoryProviders;

import com.melsario.myzoneble.Factories.ViewModelFactories.EOT.GetMyStatsFactory;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;

public class GetMyStatsFactoryProvider {
    public void fetch(JSONResponseErrorHandler errorHandler) {
        GetMyStatsFactory factory = new GetMyStatsFactory(errorHandler);
        factory.fetch(true);
    }
}
