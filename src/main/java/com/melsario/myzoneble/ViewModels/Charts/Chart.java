/*
 * Wraps a ChartModel's byte values for a move and builds the request that loads them. getFactory
 * creates a Factory for one move GUID, and that Factory acts as its own URL and parameter provider
 * for a JSON fetch of the move graph. When the view model is built, the Factory hands the Chart
 * back through ChartListener together with the requested GUID. generateLabels then turns the
 * model's first label into one clock-time label per stored value.
 */
package com.melsario.myzoneble.ViewModels.Charts;

import android.os.Bundle;
import android.util.Log;

import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ChartModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class Chart extends BaseViewModel<ChartModel> {

    /**
     * Each call makes a new Factory; the listener and GUID it receives are the ones reported back
     * in onChartGenerated.
     */
    public static Factory getFactory(JSONResponseErrorHandler handler, String moveGUID, ChartListener listener) {
        return new Factory(handler, moveGUID, listener);
    }

    /**
     * Called once the Chart has been built; requestedGUID tells which move's request produced it.
     */
    public interface ChartListener {
        void onChartGenerated(Chart chart, String requestedGUID, boolean fromCache);
    }

    public static class Factory extends ViewModelFactory<ChartModel, Chart> implements JSONRequestInfoProvider, JSONRequestParameterProvider {
        private final ChartListener chartListener;
        private final String moveGUID;

        public Factory(JSONResponseErrorHandler errorHandler, String moveGUID, ChartListener listener) {
            // Java does not allow this in the arguments to super, so the provider slots are passed
            // as null and the factory registers itself just below.
            super(new VMFactoryJSONStrategy(), ChartModel.class, Chart.class, null, errorHandler, null, new SimplifiedFakeFactory());
            this.infoProvider = this;
            this.parameterProvider = this;
            this.chartListener = listener;
            this.moveGUID = moveGUID;
            Log.d("mzmove","Requesting chart " + moveGUID);
        }

        @Override
        protected void onCreateViewModel(Chart viewModel, boolean online) {
            // The online flag is passed on as the listener's fromCache argument.
            chartListener.onChartGenerated(viewModel, moveGUID, online);
        }

        @Override
        public String getUrl() {
            return "v1/moves/graph/";
        }

        @Override
        public int getMethod() {
            return 0;
        }

        @Override
        public JsonDataRequestTypes getRequestType() {
            return null;
        }

        @Override
        public ArrayList<VolleyConnectorParameters> getParameters() {
            ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
            // The move is identified only by this single guid parameter, because the URL is the
            // same for every move.
            parameters.add(new VolleyConnectorParameters("guid", moveGUID));
            return parameters;
        }

        @Override
        public Bundle getExtra() {
            return null;
        }
    }

    public Chart(ChartModel model) {
        super(model);
    }

    public byte getValueAt(int index) {
        return model.getValueAt(index);
    }

    public void setValues(byte[] values) {
        model.setValues(values);
    }

    /**
     * Builds one label per stored value, one minute apart, starting at the time in the model's
     * first label; for example a first label of "9:58 AM" with three values gives "9:58", "9:59",
     * "10:00".
     */
    public String[] generateLabels() {
        String[] labels = new String[model.getValues().length];
        // Keeps only the text before the first space and splits it on colons, so the label must
        // start with hour:minute; a label without a colon makes the index 1 lookup throw.
        String[] firstTime = model.getFirstLabel().split(" ")[0].split(":");
        Calendar time = Calendar.getInstance(Locale.getDefault());
        time.set(Calendar.HOUR, Integer.parseInt(firstTime[0]));
        time.set(Calendar.MINUTE, Integer.parseInt(firstTime[1]));

        String minutes;

        for (int i = 0; i < model.getValues().length; i++) {
            // Calendar.HOUR is the 12-hour field, where noon and midnight read as 0, so 0 is shown
            // as 12.
            minutes = time.get(Calendar.HOUR) == 0 ? "12" : String.valueOf(time.get(Calendar.HOUR));
            minutes += ":" + String.format("%02d", time.get(Calendar.MINUTE));
            labels[i] = minutes;

            time.add(Calendar.MINUTE, 1);
        }

        return labels;
    }

    public byte[] getValues() {
        return model.getValues();
    }
}
