/*
 * Settings screen for the permissions between the user and one selected social connection.
 * initialize takes the connection from the injected navigation view model, titles the bar and,
 * outside test mode, hides the view while it fetches the server-side permissions through a
 * one-shot observer on the shared ExistingPermissions instance. When the data arrives, the
 * server-side switches are set, the local switches are filled from PermissionsStore, and only then
 * are change listeners attached. Each toggle of a server-side switch sends one save request. Each
 * local toggle updates both PermissionsStore and PermissionSql.
 */
package com.melsario.myzoneble.Fragments.FragmentPermissions;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.example.observable.Observer;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderBlank;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.Factories.ViewModelFactories.Settings.GetExistingPerimissionsFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Settings.SaveExistingPermissionsFactory;
import com.melsario.myzoneble.Fragments.FragmentSettingsBase;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.SQLite.PermissionSql;
import com.melsario.myzoneble.Staticts.PermissionsStore;
import com.melsario.myzoneble.Staticts.TestSettings;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Settings.ExistingPermissions;
import com.melsario.myzoneble.ViewModels.Settings.Permissions;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

public class FragmentSettingsPermissions
        extends FragmentSettingsBase<FragmentModel, FragmentViewModel, FragmentController>
        implements MVCListener {

    // SWITCH STUFF
    private Switch existingPermissionsConnectionsSwitch;
    private Switch existingPermissionsPhotosSwitch;
    private Switch existingPermissionsMoveSwitch;
    private Switch storedPermissionsPhotoSwitch;
    private Switch storedPermissionsMovesSwitch;
    /**
     * Unlike the other stored-looking names, this switch belongs to the server-side group, and its
     * changes go through onExistingSwitchChanged.
     */
    private Switch switchVisibleAsConnection;

    /**
     * Each instance holds its own connection, set in initialize().
     * Listeners and request parameters read it when they run, not when they are created.
     */
    private SocialConnection connection;

    /**
     * Non-null only while the fetch is pending. Both the observer itself and onDestroyView clear
     * it, so it is never removed twice.
     */
    private Observer<ExistingPermissions> existingPermissionsObserver;

    /**
     * Values sent as the "key" parameter to name the server permission that changed: the photos
     * switch maps to "foodDiary" and the moves switch to "activities".
     */
    private class PermissionType {

        public static final String CONNECTIONS = "connections";
        public static final String PHOTO = "foodDiary";
        public static final String MOVE = "activities";
        public static final String VISIBLE_AS_CONNECTION = "visibleAsConnection";
    }

    @Inject
    public INavigationDataViewModel navigationDataViewModel;

    @Override
    protected int createLayout() {
        return R.layout.fragment_settings_permissions;
    }

    @Override
    protected FragmentController createController() {
        return new FragmentController(getActivity(), this);
    }

    @Override
    protected FakeTopBarBuilder createFakeTopBarBuilder() {
        return new FakeTopBarBuilderBlank(getActivity());
    }

    @Override
    public void updateView() {
        super.updateView();
    }

    @Override
    protected void initialize() {
        // Injection must come before the navigationDataViewModel read below, or that field would
        // still be null.
        MZApplication.getMZApplication().getNavigationDataComponent().inject(this);
        super.initialize();
        // The selected connection must be non-null here, because its display name and guid are
        // dereferenced right away and later.
        connection = navigationDataViewModel.getSelectedSocialConnection();
        title = connection.getDisplayName();
        fakeTopBar.setTitle(title);
        fakeTopBar.setBckgColorResource(R.color.mainRed);

        // Outside test mode the view stays invisible until observeExistingPermissions shows it. In
        // test mode it is shown at once and nothing is fetched.
        if (!TestSettings.getInstance().isTest()) {
            view.setVisibility(View.INVISIBLE);
        }
        // The switches must be looked up before the fetch starts, because the observer writes into
        // them.
        setUpWidgets();

        if (!TestSettings.getInstance().isTest()) {
            showLoadingScreen();
            requestExistingPermissions();
        }
    }

    private void requestExistingPermissions() {
        existingPermissionsObserver = new Observer<ExistingPermissions>() {
            @Override
            public void observe(ExistingPermissions permissions, boolean isFreshlyChanged) {
                // Unregistering before applying the data makes this a one-shot observer, so later
                // changes to the shared ExistingPermissions instance do not reset the switches.
                ExistingPermissions.getInstance().removeObserver(this);
                existingPermissionsObserver = null;
                observeExistingPermissions(permissions);
            }
        };
        ExistingPermissions.getInstance().registerObserver(existingPermissionsObserver);
        // The parameters are built when the factory asks for them, so the token is read at request
        // time rather than now.
        GetExistingPerimissionsFactory factory = new GetExistingPerimissionsFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                String token = TokenHolder.getInstance().getToken();
                parameters.add(new VolleyConnectorParameters("token", token));
                parameters.add(new VolleyConnectorParameters("friendGUID", connection.getGuid()));
                return parameters;
            }
        }, this);
        factory.fetch(true, 10000);
    }

    private void observeExistingPermissions(ExistingPermissions permissions) {
        // These setChecked calls run before any listeners are attached, so loading the initial
        // values sends no save requests.
        existingPermissionsConnectionsSwitch.setChecked(permissions.getPermissions().getConnections());
        existingPermissionsMoveSwitch.setChecked(permissions.getPermissions().getActivities());
        existingPermissionsPhotosSwitch.setChecked(permissions.getPermissions().getFoodDiary());
        switchVisibleAsConnection.setChecked(permissions.getPermissions().getVisibleAsConnection());
        view.setVisibility(View.VISIBLE);
        // Fills the local switches from PermissionsStore, which also hides the loading screen and
        // attaches the listeners.
        makeSqlRequest();
        onLoadComplete();
    }

    @Override
    public void onDestroyView() {
        // If the view is destroyed while the fetch is pending, removing the observer stops a late
        // response from writing into the switches of a dead view.
        if (existingPermissionsObserver != null) {
            ExistingPermissions.getInstance().removeObserver(existingPermissionsObserver);
            existingPermissionsObserver = null;
        }
        super.onDestroyView();
    }

    private void makeSqlRequest() {
        // The store must hold an entry for this guid, because the result is dereferenced without a
        // check.
        Permissions storedPermissions = PermissionsStore.getInstance().getStoredPermission(connection.getGuid());
        storedPermissionsMovesSwitch.setChecked(storedPermissions.getActivities());
        storedPermissionsPhotoSwitch.setChecked(storedPermissions.getFoodDiary());
        onLoadComplete();
    }

    private void onLoadComplete() {
        hideLoadingScreen();
        setUpSwitchListeners();
    }

    private void setUpWidgets() {
        existingPermissionsConnectionsSwitch = (Switch) view.findViewById(R.id.existingPermissionsConnectionsSwitch);
        existingPermissionsMoveSwitch = (Switch) view.findViewById(R.id.existingPermissionsMovesSwitch);
        existingPermissionsPhotosSwitch = (Switch) view.findViewById(R.id.existingPermissionsPhotosSwitch);

        storedPermissionsMovesSwitch = (Switch) view.findViewById(R.id.storedPermissionsMovesSwitch);
        storedPermissionsPhotoSwitch = (Switch) view.findViewById(R.id.storedPermissionsPhotoSwitch);
        switchVisibleAsConnection = (Switch) view.findViewById(R.id.switchVisibleAsConnection);
    }

    /**
     * Each server-side switch forwards its own key and new state, so toggling photos on sends key
     * "foodDiary" with checked true.
     */
    private void setUpSwitchListeners() {
        existingPermissionsConnectionsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onExistingSwitchChanged(PermissionType.CONNECTIONS, isChecked);
            }
        });

        existingPermissionsPhotosSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onExistingSwitchChanged(PermissionType.PHOTO, isChecked);
            }
        });

        existingPermissionsMoveSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onExistingSwitchChanged(PermissionType.MOVE, isChecked);
            }
        });

        switchVisibleAsConnection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onExistingSwitchChanged(PermissionType.VISIBLE_AS_CONNECTION, isChecked);
            }
        });

        // The local listeners need a Context for PermissionSql, so they are attached only while
        // the fragment has an activity. Otherwise the local switches get no listener.
        if (getActivity() != null) {
            // Built once with the current guid and shared by both local listeners.
            final PermissionSql permissionSql = new PermissionSql(getActivity(), connection.getGuid());

            storedPermissionsPhotoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // A read-modify-write of one flag keeps the store and SQL in step: turning
                    // moves off sets activities to false in the store and calls
                    // setUpActivityPermission(false), leaving foodDiary as it was.
                    Permissions permissions = PermissionsStore.getInstance().getStoredPermission(connection.getGuid());
                    permissions.setFoodDiary(isChecked);
                    PermissionsStore.getInstance().updateStoredPerimissons(connection.getGuid(), permissions);
                    permissionSql.setUpFoodshotPermission(isChecked);
                }
            });

            storedPermissionsMovesSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Permissions permissions = PermissionsStore.getInstance().getStoredPermission(connection.getGuid());
                    permissions.setActivities(isChecked);
                    PermissionsStore.getInstance().updateStoredPerimissons(connection.getGuid(), permissions);
                    permissionSql.setUpActivityPermission(isChecked);
                }
            });
        }
    }

    /**
     * key and switchValue are final so that the provider can read them when the request is built.
     * This fragment is passed as the error handler for the request.
     */
    private void onExistingSwitchChanged(final String key, final boolean switchValue) {
        SaveExistingPermissionsFactory factory = new SaveExistingPermissionsFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                String token = TokenHolder.getInstance().getToken();
                parameters.add(new VolleyConnectorParameters("token", token));
                parameters.add(new VolleyConnectorParameters("friendGUID", connection.getGuid()));
                parameters.add(new VolleyConnectorParameters("key", key));
                parameters.add(new VolleyConnectorParameters("checked", switchValue));
                return parameters;
            }
        }, this);
        factory.fetch(true, 10000);
    }
}
