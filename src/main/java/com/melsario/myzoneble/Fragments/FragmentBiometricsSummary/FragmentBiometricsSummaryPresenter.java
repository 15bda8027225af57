/*
 * Drives a body metrics summary screen: it loads the user's biometrics, then the biometrics
 * history together with user-defined metrics, and turns them into an ordered list of rows for a
 * list view. Loading goes requestBodyMetrics, then requestStats, then onStatsPresent, which reads
 * the restored history singleton rather than the value the network call hands back. Edits and
 * deletions update the local Biometrics and BodymetricsHistory singletons first, then send the
 * change to the server. A change to weight, body fat percentage or body fat weight also recomputes
 * or deletes the linked value. Targets entered in imperial units are converted to metric before
 * they are stored, using the unit flags held on Biometrics.
 */
package com.melsario.myzoneble.Fragments.FragmentBiometricsSummary;

import android.util.Log;

import com.melsario.myzoneble.AppApiModel.IAppApi;
import com.melsario.myzoneble.AppApiModel.NetworkApiModel.NetworkCallback;
import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentBasePresenter;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Models.BodymetricsHistorKeyModel;
import com.melsario.myzoneble.Models.BodymetricsHistoryEntryModel;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BodymetricsHistoryAdapter.BodymetricsHistoryAdapterData;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BodymetricsHistoryAdapter.IFilterable;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.IListView;
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton;
import com.melsario.myzoneble.Retrofit.biometrics.BiometricsRetrofitService;
import com.melsario.myzoneble.Retrofit.biometrics.Response;
import com.melsario.myzoneble.Retrofit.general.GeneralNetworkRequestsUtilKt;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.ViewModels.BiometricUnit;
import com.melsario.myzoneble.ViewModels.Biometrics;
import com.melsario.myzoneble.ViewModels.BiometricsTargets;
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsHistory;
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsHistoryEntry;
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsKeyHistory;
import com.melsario.myzoneble.ViewModels.Result;
import com.melsario.myzoneble.features.body_metrics.IUserMetricsRepository;
import com.melsario.myzoneble.features.body_metrics.UserMetric;
import com.melsario.myzoneble.features.body_metrics.UserMetricType;
import com.melsario.myzoneble.features.body_metrics.cache.Metric;
import com.melsario.myzoneble.features.challenges.DownloadOnEnter;
import com.melsario.myzoneble.features.zone_match.data.MZFitnessTest;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;
import com.melsario.myzoneble.util_providers.biometrics.BiometricsProvider;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.joda.time.LocalDateTime;

public class FragmentBiometricsSummaryPresenter extends FragmentBasePresenter<FragmentBiometricsSumaryCallback> {

    /**
     * Used for target export/import and for BMI when weight is in pounds; for example, 150 lb
     * times this ratio gives about 68.04 kg.
     */
    public static final double POUND_TO_KG_RATIO = 0.453592;
    /**
     * Used only when the height flag is 1; for example, 70 in times 2.54 gives 177.8 cm.
     */
    public static final double INCH_TO_CM_RATIO = 2.54;

    /**
     * The view's list of rows, null until setList is called. onStatsPresent skips the update while
     * it is null, but onBiometricDeleted and deleteEntry read it directly, so it must be set
     * before either runs.
     */
    private IListView<BodymetricsHistoryAdapterData> list;
    private ChartTimescaleUnit currentTimescaleUnit = ChartTimescaleUnit.MONTH;
    /**
     * Makes sure the empty-history message is shown at most once for each presenter instance,
     * however many times the list is rebuilt empty.
     */
    private boolean noHistoryMessgeShown = false;
    private IUserMetricsRepository userMetricsRepository;

    public FragmentBiometricsSummaryPresenter(FragmentBiometricsSumaryCallback callback, IAppApi appApi, IUserMetricsRepository userMetricsRepository) {
        super(callback, appApi);
        this.userMetricsRepository = userMetricsRepository;
    }

    @Override
    public void viewLoaded() {
        super.viewLoaded();
        onMonthButtonPessed();
    }

    public void requestBodyMetrics() {
        // Restores from saved state first so a previously stored Biometrics instance is reused,
        // and the network is hit only when nothing was restored.
        StateManager.restoreBiometrics();

        Log.d("rstat", "requesting body metrics");
        if (Biometrics.getInstance().get() == null) {
            callback.showSwiper();
            // The callback ignores its arguments and calls this method again, so the
            // restore-and-check step runs once more against whatever the request stored; only then
            // does the flow continue to requestStats.
            appApi.getNetworkApi().requestBiometrics((biometrics, result) -> requestBodyMetrics());
        } else
            requestStats();
    }

    public void refresh() {
        // Always fetches biometrics again, unlike requestBodyMetrics. The history step that
        // follows may still come from cache if no download is pending.
        appApi.getNetworkApi().requestBiometrics((biometrics, result) -> requestStats());
    }

    public void requestStats() {
        StateManager.restoreBiometricHistory();

        Log.d("rstat", "requesting");

        // History is downloaded when the one-shot DownloadOnEnter flag is set or nothing was
        // restored. The flag is cleared before the request, so later calls use the cache path
        // until something sets it again.
        if (DownloadOnEnter.Companion.getBodyMetrics() || BodymetricsHistory.getInstance().get() == null) {
            DownloadOnEnter.Companion.setBodyMetrics(false);
            callback.showSwiper();
            // Wraps the callback-style history request in a Single so it can be zipped with the
            // repository's user metrics. The zip function runs only after both have emitted.
            Single.create(new SingleOnSubscribe<BodymetricsHistory>() {
                @Override
                public void subscribe(final SingleEmitter<BodymetricsHistory> emitter) throws Exception {
                    appApi.getNetworkApi().requestBiometrisHistory(new NetworkCallback<BodymetricsHistory>() {
                        @Override
                        public void onResponseReceived(BodymetricsHistory bodymetricsHistory, boolean fromUriRequester) {
                            emitter.onSuccess(bodymetricsHistory);
                        }
                    });
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .zipWith(userMetricsRepository.getUserMetrics().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new BiFunction<BodymetricsHistory, List<UserMetric>, Boolean>() {
                        @Override
                        public Boolean apply(BodymetricsHistory bodymetricsHistory, List<UserMetric> userMetrics) throws Exception {
                            onStatsPresent(userMetrics);
                            callback.hideSwiper();
                            return true;
                        }
                    })
                    .subscribe(new SingleObserver<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Boolean aBoolean) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors from either the history Single or the user metrics Single end
                            // up here. The swiper is hidden only on the success path.
                            callback.error(e.getMessage());
                        }
                    });
        } else {
            // Nothing is downloaded on this path; the rows are rebuilt from the user metrics the
            // repository has cached.
            getUserMetricsFromCache();
        }
    }

    private void onStatsPresent(List<UserMetric> userMetrics) {
        // If no history is available after the restore, the method does nothing, and the list
        // keeps its current rows.
        StateManager.restoreBiometricHistory();

        if (BodymetricsHistory.getInstance().get() != null) {
            // The built-in metric types that can be matched by name. Stored entries whose name is
            // not in this list produce no row.
            ArrayList<BiometricUnitTypes> bm = new ArrayList<>();
            bm.add(BiometricUnitTypes.WEIGHT);
            bm.add(BiometricUnitTypes.BODY_FAT_PERCENTAGE);
            bm.add(BiometricUnitTypes.BODY_FAT_WEIGHT);
            bm.add(BiometricUnitTypes.BMR);
            bm.add(BiometricUnitTypes.MUSCLE_MASS_WEIGHT);
            bm.add(BiometricUnitTypes.TOTAL_BODY_WATER_PERCENTAGE);
            bm.add(BiometricUnitTypes.BONE_MASS);
            bm.add(BiometricUnitTypes.PROTEIN);
            bm.add(BiometricUnitTypes.VISCERAL_FAT);
            bm.add(BiometricUnitTypes.BMI);
            bm.add(BiometricUnitTypes.CARDIOVASCULAR_FITNESS);
            bm.add(BiometricUnitTypes.MZ_1_MIN_HRR);

            // First-run seeding of the display order: each user metric is stored by key with a
            // null name, followed by the twelve built-in types stored by name with a null key.
            // Once saved, this stored order decides the row order.
            if (userMetricsRepository.isStoredMetricsOrderEmpty()) {
                ArrayList<Metric> metrics = new ArrayList<>();
                for (UserMetric metric : userMetrics) {
                    metrics.add(new Metric(null, metric.getKey()));
                }
                metrics.add(new Metric(BiometricUnitTypes.WEIGHT.getName(), null));
                metrics.add(new Metric(BiometricUnitTypes.BODY_FAT_PERCENTAGE.getName(), null));
                metrics.add(new Metric(BiometricUnitTypes.BODY_FAT_WEIGHT.getName(), null));
                metrics.add(new Metric(BiometricUnitTypes.BMR.getName(), null));
                metrics.add(new Metric(BiometricUnitTypes.MUSCLE_MASS_WEIGHT.getName(), null));
                metrics.add(new Metric(BiometricUnitTypes.TOTAL_BODY_WATER_PERCENTAGE.getName(), null));
                metrics.add(new Metric(BiometricUnitTypes.BONE_MASS.getName(), null));
                metrics.add(new Metric(BiometricUnitTypes.PROTEIN.getName(), null));
                metrics.add(new Metric(BiometricUnitTypes.VISCERAL_FAT.getName(), null));
                metrics.add(new Metric(BiometricUnitTypes.BMI.getName(), null));
                metrics.add(new Metric(BiometricUnitTypes.CARDIOVASCULAR_FITNESS.getName(), null));
                metrics.add(new Metric(BiometricUnitTypes.MZ_1_MIN_HRR.getName(), null));
                userMetricsRepository.saveMetricsList(metrics);
            }

            List<Metric> ordered = userMetricsRepository.getStoredMetricsList();
            List<BodymetricsHistoryAdapterData> data = new ArrayList<>();

            // Each stored entry holds either a key, which refers to a user metric, or a name,
            // which refers to a built-in type. The key is checked first, so an entry with both is
            // treated as a user metric.
            for (Metric metric : ordered) {
                if (metric.getKey() != null) {
                    for (UserMetric userMetric : userMetrics) {
                        if (metric.getKey() == userMetric.getKey()) {
                            data.add(new BodymetricsHistoryAdapterData(userMetric));
                        }
                    }
                } else if (metric.getName() != null) {
                    for (BiometricUnitTypes type : bm) {
                        // CARDIOVASCULAR_FITNESS gets a row only while the fitness test feature is
                        // enabled; every other matching name is always added.
                        if (metric.getName().equals(type.getName()) && (MZFitnessTest.Companion.getEnabled() || !metric.getName().equals(BiometricUnitTypes.CARDIOVASCULAR_FITNESS.getName()))) {
                            // getData can return null when a type has neither history nor a
                            // current value; those nulls are removed below.
                            data.add(getData(type));
                        }
                    }
                }
            }

            // Walks backwards so that removing an element does not shift the indices still to be
            // visited.
            for (int i = data.size() - 1; i >= 0; i--) {
                if (data.get(i) == null) {
                    data.remove(i);
                }
            }

            // An empty result still reaches list.setItems below, so any old rows are cleared as
            // well as the message being shown.
            if (data.size() == 0) {
                if (!noHistoryMessgeShown) {
                    callback.showNoHistroyMessage();
                    noHistoryMessgeShown = true;
                }
            }

            if (list != null) {
                list.setItems(data);
            }
        }
    }

    /**
     * Builds one row for a built-in type. Recorded history is preferred. Failing that, the current
     * biometric value is turned into a history through generateFromBiometric. If neither exists,
     * or no history singleton is available after the restore, it returns null.
     */
    private BodymetricsHistoryAdapterData getData(BiometricUnitTypes bm) {
        StateManager.restoreBiometricHistory();

        if (BodymetricsHistory.getInstance().get() != null) {
            BodymetricsKeyHistory keyHistory = BodymetricsHistory.getInstance().get().getKeyHistory(bm);
            Biometrics biometrics = Biometrics.getInstance().get();

            if (keyHistory != null) {
                return new BodymetricsHistoryAdapterData(bm, keyHistory);
            } else if (biometrics != null && biometrics.getBiomentricUnitByType(bm) != null) {
                BodymetricsKeyHistory history = BodymetricsKeyHistory.generateFromBiometric(biometrics.getBiomentricUnitByType(bm));
                return new BodymetricsHistoryAdapterData(bm, history);
            } else {
                return null;
            }
        }
        return null;
    }

    public IListView<BodymetricsHistoryAdapterData> getList() {
        return list;
    }

    public void setList(IListView<BodymetricsHistoryAdapterData> list) {
        this.list = list;
    }

    public void onWeekButtonPressed() {
        // The filter is applied only when the list view implements IFilterable; the four button
        // states are updated in every case. The other timescale handlers follow the same pattern.
        if (list instanceof IFilterable)
            ((IFilterable<BodymetricsHistoryAdapterData>) list).setFilter(ChartTimescaleUnit.WEEK);
        callback.selectWeekButton();
        callback.unselectMonthButton();
        callback.unselectTotalButton();
        callback.unselectYearButton();
    }

    public void onMonthButtonPessed() {
        if (list instanceof IFilterable)
            ((IFilterable<BodymetricsHistoryAdapterData>) list).setFilter(ChartTimescaleUnit.MONTH);
        callback.selectMonthButton();
        callback.unselectYearButton();
        callback.unselectTotalButton();
        callback.unselectWeekButton();
    }

    public void onYearButtonPessed() {
        if (list instanceof IFilterable)
            ((IFilterable<BodymetricsHistoryAdapterData>) list).setFilter(ChartTimescaleUnit.YEAR);
        callback.selectYearButton();
        callback.unselectMonthButton();
        callback.unselectTotalButton();
        callback.unselectWeekButton();
    }

    public void onTotalButtonPessed() {
        if (list instanceof IFilterable)
            ((IFilterable<BodymetricsHistoryAdapterData>) list).setFilter(ChartTimescaleUnit.TOTAL);
        callback.unselectMonthButton();
        callback.unselectYearButton();
        callback.selectTotalButton();
        callback.unselectWeekButton();
    }

    /**
     * Expects both the Biometrics and BiometricsTargets singletons to be present after the restore
     * and a unit to exist for the type. Both values are narrowed to float for the dialog.
     */
    public void onEditBiometricSelected(BiometricUnitTypes unitType) {
        StateManager.restoreBiometrics();
        StateManager.restoreBiometricsTargets();

        BiometricUnit unit = Biometrics.getInstance().get().getBiomentricUnitByType(unitType);
        float targetValue = (float) BiometricsTargets.getInstance().get().getValue(unitType);
        float currentValue = (float) unit.getDoubleValue();

        callback.presentEditDialog(unitType, currentValue, targetValue);
    }

    /**
     * Height and weight are read before anything is saved, so the derived values use the stored
     * weight, not the newly entered one.
     */
    public void onBiometricEdited(BiometricUnitTypes bType, double targetValue, double newValue) {
        double height = Biometrics.getInstance().get().getHeightMetric();
        double weight = Biometrics.getInstance().get().getBiomentricUnitByType(BiometricUnitTypes.WEIGHT).getDoubleValue();
        double derivativeNewValue = 0;
        BiometricUnitTypes derivativeType = null;

        switch (bType) {
            case WEIGHT:
                derivativeType = BiometricUnitTypes.BMI;
                if(Biometrics.getInstance().get().getWeightFlag() == 0) {
                    // With weight flag 0, the weight is taken as kilograms and the height as
                    // centimetres. Example: 80 kg at 180 cm gives 80 / (1.8 × 1.8) ≈ 24.69.
                    derivativeNewValue = newValue / ((height / 100.f) * (height / 100.f));
                }else{
                    // Any other weight flag converts pounds to kilograms first. Example: 176 lb ×
                    // 0.453592 ≈ 79.83 kg, and at 180 cm that gives ≈ 24.64.
                    derivativeNewValue = (newValue * POUND_TO_KG_RATIO) / ((height / 100.f) * (height / 100.f));
                }

                break;
            case BODY_FAT_PERCENTAGE:
                derivativeType = BiometricUnitTypes.BODY_FAT_WEIGHT;
                // Example: with a stored weight of 80 and 25 percent entered, body fat weight
                // becomes 80 × 0.25 = 20.
                derivativeNewValue = weight * (newValue / 100.f);
                break;
            case BODY_FAT_WEIGHT:
                derivativeType = BiometricUnitTypes.BODY_FAT_PERCENTAGE;
                // The inverse of the case above: 20 / 80 × 100 = 25 percent.
                derivativeNewValue = newValue / weight * 100.f;
                break;
        }

        // The target is saved first, then the edited value, and then any derived value. Each
        // saveBiometric call updates the local singletons at once, so requestStats below can
        // rebuild the rows from them without waiting for the server.
        saveTarget(bType, targetValue);
        saveBiometric(bType, newValue);

        if (derivativeType != null) {
            saveBiometric(derivativeType, derivativeNewValue);
        }

        requestStats();
        callback.reloadData();
    }

    /**
     * Deletes the entry for the given date from the type and from its linked type. Each index scan
     * keeps the last matching row and stays -1 when nothing matches, and both indices are passed
     * to reloadData.
     */
    public void onBiometricDeleted(BiometricUnitTypes bType, String date, IOfflineRequestsProcessor requestsProcessor) {
        final String token = TokenHolder.getInstance().getToken();
        int indexToDelete = -1;
        int derivativeIndex = -1;
        for (int i = 0; i < list.getItemCount(); i++) {
            if (list.getItems().get(i).getUnitType() != null && list.getItems().get(i).getUnitType().equals(bType)) {
                indexToDelete = i;
            }
        }

        deleteEntry(token, bType, date, requestsProcessor);
        BiometricUnitTypes derivativeType = null;

        // Unlike onBiometricEdited, BMI is linked back to WEIGHT here, so deleting a BMI entry
        // also deletes the weight entry for that date.
        switch (bType) {
            case WEIGHT:
                derivativeType = BiometricUnitTypes.BMI;
                break;
            case BODY_FAT_PERCENTAGE:
                derivativeType = BiometricUnitTypes.BODY_FAT_WEIGHT;
                break;
            case BODY_FAT_WEIGHT:
                derivativeType = BiometricUnitTypes.BODY_FAT_PERCENTAGE;
                break;
            case BMI:
                derivativeType = BiometricUnitTypes.WEIGHT;
                break;
        }

        if (derivativeType != null) {
            for (int i = 0; i < list.getItemCount(); i++) {
                if (list.getItems().get(i).getUnitType() != null && list.getItems().get(i).getUnitType().equals(derivativeType)) {
                    derivativeIndex = i;
                }
            }
            deleteEntry(token, derivativeType, date, requestsProcessor);
        }

        callback.reloadData(indexToDelete);
        callback.reloadData(derivativeIndex);
    }

    /**
     * Only the first row of the given type is searched. Within it, only the first entry whose date
     * string starts with the given date is removed. The loop breaks right after the removal, so
     * the for-each iterator is never advanced over the changed list.
     */
    private void deleteEntry(final String token, final BiometricUnitTypes bType, final String date, final IOfflineRequestsProcessor requestsProcessor) {
        String rdeleteEntry = "";
        for (BodymetricsHistoryAdapterData data : list.getItems()) {
            if (data.getUnitType() != null && data.getUnitType().equals(bType)) {
                for (BodymetricsHistoryEntry entry : data.getKeyHistory().getEntries()) {
                    if (entry.getDateString().startsWith(date)) {
                        rdeleteEntry = entry.getDateString();
                        data.getKeyHistory().getEntries().remove(entry);
                        break;
                    }
                }
                break;
            }
        }
        // Holds the full date string of the removed entry, or stays empty when nothing matched.
        // When it is empty, no server request is sent, although the provider below is still asked
        // to remove the entry.
        final String biometricEntryDate = rdeleteEntry;
        BiometricsProvider biometricsProvider = new BiometricsProvider();
        biometricsProvider.removeEntry(bType, date);

        if (!biometricEntryDate.isEmpty()) {
            RetrofitSingleteton.getInstance().create(BiometricsRetrofitService.class).deleteBiometricEntry(token, bType.getName(), biometricEntryDate)
                    .observeOn(Schedulers.computation())
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LinkedHashMap<String, String> params = new LinkedHashMap<>();
                            params.put("token", token);
                            params.put("key", bType.getName());
                            params.put("date", biometricEntryDate);
                            requestsProcessor.get(GeneralNetworkRequestsUtilKt.getFullUrl("/v1/biometrics/delete/", params));
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<Response>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Response response) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    /**
     * Writes the value into every unit whose key equals serverType, then adds a history entry
     * dated now, creating the key history first if the type has none. The history singleton must
     * already be loaded.
     */
    private void updateLocalBiometrics(BiometricUnitTypes bType, double newValue, String serverType) {
        for (BiometricUnit unit : Biometrics.getInstance().get().getBiometrics()) {
            if (unit.getKey().equals(serverType)) {
                unit.setValue(String.valueOf(newValue));
            }
        }

        // History for weight-category types is kept in kilograms, so a pound value is divided by
        // 2.20462. Example: 176 lb becomes ≈ 79.83. The unit value set above keeps the value as
        // entered.
        if(Biometrics.getInstance().get().getWeightFlag() == 1 && bType.getTargetCategory() == BiometricUnitTypes.TargetCategory.WEIGHT){
            newValue /= 2.20462;
        }

        BodymetricsHistory history = BodymetricsHistory.getInstance().get();
        BodymetricsHistoryEntry entry = new BodymetricsHistoryEntry(new BodymetricsHistoryEntryModel("", String.valueOf(newValue)));
        entry.setDate(LocalDateTime.now().toDate());

        if (history.getKeyHistory(bType) == null) {
            ArrayList<BodymetricsHistoryEntry> entries = new ArrayList<>();
            BodymetricsHistorKeyModel keyModel = new BodymetricsHistorKeyModel(entries, serverType);
            BodymetricsKeyHistory keyHistory = new BodymetricsKeyHistory(keyModel);
            history.insertNewKeyHistory(bType, keyHistory);
        }

        history.getKeyHistory(bType).getEntries().add(entry);
    }

    private void saveBiometric(BiometricUnitTypes unitType, double newValue) {
        // Local state is updated before the request, so the screen shows the new value even if the
        // save fails.
        updateLocalBiometrics(unitType, newValue, unitType.getName());
        appApi.getNetworkApi().saveBiometric(unitType.getName(), newValue, new NetworkCallback<Biometrics>() {
            @Override
            public void onResponseReceived(Biometrics biometrics, boolean fromUriRequester) {

                // After the server confirms the save, the history is fetched again and a
                // bodymetrics-changed broadcast is sent, so other listeners refresh from the
                // server's data.
                appApi.getNetworkApi().requestBiometrisHistory(new NetworkCallback<BodymetricsHistory>() {
                    @Override
                    public void onResponseReceived(BodymetricsHistory bodymetricsHistory, boolean fromUriRequester) {

                        appApi.getBroadcastApi().bodymetricsChanged();

                    }
                });
            }
        });
    }

    private void saveTarget(BiometricUnitTypes unitType, double newValue) {

        // Does nothing when no targets are loaded. Otherwise the value is converted to metric and
        // stored, and the whole target set is posted as one data string. The server's response is
        // not checked.
        if (BiometricsTargets.getInstance().get() != null) {
            double importedValue = createTargetValue(unitType, newValue);
            BiometricsTargets.getInstance().get().putValue(unitType, importedValue);
            String params = BiometricsTargets.getInstance().get().getDataString();
            appApi.getNetworkApi().postBiometricTarget(new NetworkCallback<Result>() {
                @Override
                public void onResponseReceived(Result response, boolean fromUriRequester) {

                }
            }, params);
        }
    }

    /**
     * Converts a value entered in the user's units into the metric form used for storage. Weight
     * and height categories depend on the unit flags; other categories pass through unchanged.
     */
    private double createTargetValue(BiometricUnitTypes bm, double newValue){
        switch (bm.getTargetCategory()) {
            case WEIGHT:
                return getTargetExportWeight(newValue);
            case HEIGHT:
                return getTargetExportHeight(newValue);
        }
        return newValue;
    }

    /**
     * The inverse of createTargetValue: it turns stored metric values back into the user's units
     * with the same flags.
     */
    private double extractTargetValue(BiometricUnitTypes bm, double newValue){
        switch (bm.getTargetCategory()){
            case WEIGHT:
                return getTargetImportWeight(newValue);
            case HEIGHT:
                return getTargetImportHeight(newValue);
        }
        return newValue;
    }

    /**
     * Each of these four helpers restores Biometrics first and needs it to be non-null. A flag of
     * 1 means imperial; any other value returns the input unchanged.
     */
    double getTargetExportHeight(double value){
        StateManager.restoreBiometrics();
        int ht = Biometrics.getInstance().get().getHeightFlag();
        if(ht == 1){
            return value * INCH_TO_CM_RATIO;
        } else {
            return value;
        }
    }

    double getTargetExportWeight(double value){
        StateManager.restoreBiometrics();
        int wt = Biometrics.getInstance().get().getWeightFlag();
        if(wt == 1){
            return value * POUND_TO_KG_RATIO;
        } else {
            return value;
        }
    }

    double getTargetImportWeight(double value){
        StateManager.restoreBiometrics();
        int wt = Biometrics.getInstance().get().getWeightFlag();
        if(wt == 1){
            // Example: 68.04 kg / 0.453592 ≈ 150 lb, which undoes getTargetExportWeight.
            return value / POUND_TO_KG_RATIO;
        } else {
            return value;
        }
    }

    double getTargetImportHeight(double value){
        StateManager.restoreBiometrics();
        int ht = Biometrics.getInstance().get().getHeightFlag();
        if(ht == 1){
            return value / INCH_TO_CM_RATIO;
        } else {
            return value;
        }
    }

    public void createNewUserMetric(String name, UserMetricType type) {
        // The repository returns the full user metric list after creating the new one, and the
        // rows are rebuilt from that list, so the new metric appears without a separate fetch.
        userMetricsRepository.createNewUserMetric(name, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<UserMetric>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<UserMetric> userMetrics) {
                        onStatsPresent(userMetrics);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.error(e.getMessage());
                    }
                });
    }

    public void updateUserMetric(int key, String name, UserMetricType type, float goal) {
        // The update is not awaited; the repository caches the new value before the request, so
        // the cache read below already shows it. Errors from the update are reported.
        userMetricsRepository.updateUserMetric(key, name, type, goal).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, e -> callback.error(e.getMessage()));
        getUserMetricsFromCache();
    }

    public void userMetricMoved(int key, int newPosition){
        // Only tells the repository about the move; the rows are not rebuilt here, so the view
        // keeps its own order until onStatsPresent runs again.
        userMetricsRepository.userMetricMoved(key, newPosition);
    }

    public void bodyMetricMoved(String name, int newPosition){
        // Same as userMetricMoved, but the built-in metric is identified by its name rather than
        // by a key.
        userMetricsRepository.bodyMetricMoved(name, newPosition);
    }

    /**
     * Rebuilds the rows from the repository's cached user metrics without any network call. Errors
     * are dropped, so a failed read leaves the current rows as they are.
     */
    private void getUserMetricsFromCache(){
        userMetricsRepository.getUserMetricsFromCache()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<UserMetric>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<UserMetric> list) {
                        onStatsPresent(list);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public List<UserMetricType> getUserMetricTypes(){
        return userMetricsRepository.getTypes();
    }
}
