/*
 * Shows the body metrics summary screen: a list of biometric history entries, plus week, month,
 * year and total buttons that pass presses to the presenter. createPresenter wires the presenter
 * to an AppApi and to a UserMetricsRepository built from a network service, a local database cache
 * and one shared UserDetailsProvider. The presenter drives the view back through the callback
 * methods here, such as button selection, reloads, toasts and the edit dialog. The adapter reports
 * edit and delete choices through EditSelectedCallback, and these open dialogs that call the
 * presenter. Data is requested on each start, and again whenever the "load_summary_charts" local
 * broadcast arrives while the fragment is started.
 */
package com.melsario.myzoneble.Fragments.FragmentBiometricsSummary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi;
import com.melsario.myzoneble.DialogFragments.DialogFragmentEditBiometric;
import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentBaseMVP;
import com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics.FragmentBiometricsCallback;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BodymetricsHistoryAdapter.BodymetricsHistoryAdapter;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BodymetricsHistoryAdapter.BodymetricsHistoryAdapterData;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BodymetricsHistoryAdapter.DialogFragmentDeleteBiometricEntry;
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton;
import com.melsario.myzoneble.Retrofit.biometrics.BiometricsRetrofitService;
import com.melsario.myzoneble.Retrofit.biometrics.BiometricsRetrofitServiceNetwork;
import com.melsario.myzoneble.features.body_metrics.CreateCustomUserMetricDialog;
import com.melsario.myzoneble.features.body_metrics.DialogFragmentEditUserMetric;
import com.melsario.myzoneble.features.body_metrics.UserMetric;
import com.melsario.myzoneble.features.body_metrics.UserMetricsRepository;
import com.melsario.myzoneble.features.body_metrics.cache.UserMetricsCache;
import com.melsario.myzoneble.features.body_metrics.cache.UserMetricsDatabaseProvider;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;
import com.melsario.myzoneble.util_providers.DateTimeProvider;
import com.melsario.myzoneble.util_providers.user_details.UserDetailsProvider;

import javax.inject.Inject;

import kotlin.Unit;

public class FragmentBiometricsSummary extends FragmentBaseMVP<FragmentBiometricsSummaryPresenter> implements FragmentBiometricsSumaryCallback, BodymetricsHistoryAdapter.EditSelectedCallback {

    /**
     * Package-visible so the drag helper's callback can reorder its rows; it is created in
     * setUpAdapter, so it is null until initialize runs.
     */
    BodymetricsHistoryAdapter adapter;
    private View buttonWeek;
    private View buttonMonth;
    private View buttonYear;
    private View buttonTotal;
    private RecyclerView statsList;

    /**
     * Filled by the injection in beforeInitHook; createPresenter hands it to the network service,
     * and onDeleteSelected hands it to the delete dialog.
     */
    @Inject
    public IOfflineRequestsProcessor requestsProcessor;


    /**
     * Allows rows to be dragged up and down but passes 0 swipe directions, so rows cannot be
     * swiped away and onSwiped is left empty.
     */
    private ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // The adapter does the actual reordering, from the dragged row's position to the
            // target row's position.
            FragmentBiometricsSummary.this.adapter.move(viewHolder.getAdapterPosition(),target.getAdapterPosition());


            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }
    });

    public static FragmentBiometricsSummary getFragment(){
        return new FragmentBiometricsSummary();
    }

    /**
     * Set from outside this class; onDeleted calls refreshView on it after an entry is deleted.
     */
    public FragmentBiometricsCallback fragmentBiometricsCallback;

    @Override
    protected void beforeInitHook() {
        ((MZApplication)getActivity().getApplication()).inject(this);
        super.beforeInitHook();
    }

    @Override
    protected FragmentBiometricsSummaryPresenter createPresenter() {

        // One provider instance is shared by the database provider and the repository, so both
        // read user details from the same object.
        final UserDetailsProvider provider = new UserDetailsProvider();

        return new FragmentBiometricsSummaryPresenter(this,
                new AppApi(getActivity(),this),
                new UserMetricsRepository(
                        new BiometricsRetrofitServiceNetwork(
                                RetrofitSingleteton.getInstance().create(BiometricsRetrofitService.class),
                                requestsProcessor
                        ),
                        new UserMetricsCache(
                                new UserMetricsDatabaseProvider(
                                        MZApplication.getContext(),
                                        provider
                                )
                        ),
                        provider,
                        new DateTimeProvider(),
                        new SharedPreferencesApi(getContext())
                )
        );
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Widgets come first because setUpAdapter attaches the adapter to statsList, which is only
        // looked up in setUpWidgets; viewLoaded comes last so the presenter already holds the list
        // from setList.
        setUpWidgets();
        setUpAdapter();
        presenter.viewLoaded();
    }

    @Override
    public void showNoHistroyMessage() {
        showToast(getString(R.string.bodymetrics_summary_no_history));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Metrics are fetched on every start, and the receiver fetches them again when the
        // "load_summary_charts" broadcast arrives; onStop removes the receiver, so broadcasts are
        // ignored while the fragment is stopped.
        presenter.requestBodyMetrics();
        addLocalReceiver(summaryReceiver, "load_summary_charts");

    }

    @Override
    public void onStop() {
        super.onStop();
        removeLocalReceiver(summaryReceiver);
    }

    /**
     * Reloads the metrics for any intent it is registered for, without reading the intent's
     * contents.
     */
    private BroadcastReceiver summaryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.requestBodyMetrics();
        }
    };

    private void setUpAdapter(){


        // The presenter goes to the adapter here and the adapter goes to the presenter through
        // setList, so each can call the other.
        adapter = new BodymetricsHistoryAdapter(getActivity(),presenter);
        // A layout manager that always reports that it can scroll vertically.
        statsList.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        adapter.setEditCallback(this);
        statsList.setAdapter(adapter);
        presenter.setList(adapter);
        // Attached last, so drags act on the adapter that is already set on the list.
        itemTouchHelper.attachToRecyclerView(statsList);
    }

    private void setUpWidgets() {
        // swiper is declared outside this class; showSwiper relies on it being found here.
        swiper = view.findViewById(R.id.swiper);
        buttonWeek = view.findViewById(R.id.buttonWeek);
        buttonMonth = view.findViewById(R.id.buttonMonth);
        buttonYear = view.findViewById(R.id.buttonYear);
        buttonTotal = view.findViewById(R.id.buttonTotal);
        statsList = view.findViewById(R.id.statsList);

        // Each period button only passes the press on; the presenter decides which buttons to
        // select and unselect through the view callbacks.
        buttonWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onWeekButtonPressed();
            }
        });

        buttonMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onMonthButtonPessed();
            }
        });

        buttonYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onYearButtonPessed();
            }
        });

        buttonTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onTotalButtonPessed();
            }
        });
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_biometrics_summary;
    }

    @Override
    public int createScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return true;
    }

    @Override
    public void selectWeekButton() {
        selectButton(buttonWeek);
    }

    @Override
    public void selectMonthButton() {
        selectButton(buttonMonth);
    }

    @Override
    public void selectTotalButton() {
        selectButton(buttonTotal);
    }

    @Override
    public void selectYearButton() {
        selectButton(buttonYear);
    }

    @Override
    public void showSwiper() {
        swiper.setRefreshing(true);
    }

    @Override
    public void unselectWeekButton() {
        unselectButton(buttonWeek);
    }

    @Override
    public void unselectMonthButton() {
        unselectButton(buttonMonth);
    }

    @Override
    public void unselectTotalButton() {
        unselectButton(buttonTotal);
    }

    @Override
    public void unselectYearButton() {
        unselectButton(buttonYear);
    }

    @Override
    public void error(String msg) {

        // getContext returns null once the fragment is detached from its host, and in that case
        // the message is dropped instead of being shown as a toast.
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void reloadData() {
        // Does nothing while no adapter is set, for example before setUpAdapter has run.
        if(statsList.getAdapter()!=null){
            statsList.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void reloadData(int position) {
        // Negative positions are ignored, so a position of -1 refreshes nothing and never reaches
        // notifyItemChanged.
        if(statsList.getAdapter()!=null && position >= 0){
            statsList.getAdapter().notifyItemChanged(position);
        }
    }

    /**
     * Returns Kotlin's Unit so it can be passed as this::onDeleted to the delete dialog as a
     * Kotlin function; it asks fragmentBiometricsCallback to refresh its view.
     */
    public Unit onDeleted(){
        fragmentBiometricsCallback.refreshView();
        return Unit.INSTANCE;
    }

    @Override
    public void onEditSelected(BiometricUnitTypes unitType) {
        // A null unit type from the adapter is ignored, so the presenter only receives real types.
        if(unitType!=null) {
            presenter.onEditBiometricSelected(unitType);
        }

    }

    @Override
    public void onEditUserMetric(UserMetric metric) {
        // The dialog reports changes straight to the presenter.
        new DialogFragmentEditUserMetric(metric, presenter).show(getFragmentManager(), "edit-user-metric");
    }

    @Override
    public void onDeleteSelected(BodymetricsHistoryAdapterData item, String value, String date, String dateModel) {
        // The dialog gets the presenter and requestsProcessor, plus this::onDeleted as a callback.
        new DialogFragmentDeleteBiometricEntry(
                item, value, date, dateModel, presenter, requestsProcessor, this::onDeleted
        ).show(getFragmentManager(), "dialog_delete_biometric_entry");
    }

    public void refresh() {
        presenter.refresh();
    }

    @Override
    public void presentEditDialog(BiometricUnitTypes type, float currentValue, float targetValue) {
        // The lambda captures type, so the presenter learns which unit was edited, along with the
        // new target and value from the dialog.
        final DialogFragmentEditBiometric.EditBiometricDialogCallback listener = (target, value) -> this.presenter.onBiometricEdited(type, target, value);
        // The factory takes targetValue before currentValue, the reverse of this method's
        // parameter order.
        final DialogFragmentEditBiometric dialog = (DialogFragmentEditBiometric) DialogFragmentEditBiometric.getDialogFragment(listener, type, targetValue, currentValue);
        dialog.show(getFragmentManager(), "aa");


    }

    /**
     * Any timescale button can be passed despite the parameter's name; a selected button is also
     * disabled, so the active timescale cannot be pressed again until unselectButton enables it.
     */
    private void selectButton(View buttonWeek) {
        buttonWeek.setEnabled(false);
        buttonWeek.setSelected(true);
    }

    private void unselectButton(View buttonWeek) {
        buttonWeek.setEnabled(true);
        buttonWeek.setSelected(false);
    }

    public void createNewUserMetric() {
        // Opens the dialog for adding a custom metric, and the dialog works through the presenter.
        new CreateCustomUserMetricDialog(presenter).show(getFragmentManager(), "create-user-metric");
    }
}
