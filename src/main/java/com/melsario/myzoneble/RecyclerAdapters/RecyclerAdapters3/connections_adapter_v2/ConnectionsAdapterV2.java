/*
 * Feeds social connections into a RecyclerView through BaseAdapter, choosing a friend cell or a
 * blocked cell for each item and a list or grid layout from the isList flag. Friend cells are
 * ConnectionsViewHolderV2 instances whose popup-menu picks come back here as positions; each
 * handler looks up the connection at that position and forwards its guid or model to
 * ConnectionsAdapterV2Callback. Blocked cells get BlockedConnectionViewHolder together with
 * BlockedConnectionCallback. The reset-max-heart-rate action opens MaxHeartRateDialog on the
 * activity's fragment manager, and this adapter, acting as MaxHeartRateCallback, shows a toast
 * with the result.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.connections_adapter_v2;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Fragments.FragmentUserProfile.MaxHeartRateCallback;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseAdapter;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder;
import com.melsario.myzoneble.Staticts.PermissionsStore;
import com.melsario.myzoneble.Utils.MyDataUtil;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.features.owner.MaxHeartRateDialog;
import com.melsario.myzoneble.Staticts.SocialConnectioinsStatusCodes;
import com.melsario.utils.Assert;

import java.util.Comparator;

public class ConnectionsAdapterV2 extends BaseAdapter<SocialConnection, BaseViewHolder> implements ConnectionsViewHolderV2.ConnectionsContextMenuCallback, MaxHeartRateCallback {

    /**
     * Held for its support fragment manager, which onResetMaxHeartRate needs in order to show the
     * dialog.
     */
    private MainActivity activity;
    /**
     * View-type codes returned by getItemViewType and read back in createLayout and
     * createViewHolder, where any type other than TYPE_FRIEND is handled as blocked.
     */
    private final int TYPE_FRIEND = 1;
    private final int TYPE_BLOCKED = 2;
    /**
     * Picks list layouts over grid layouts in createLayout; setList only changes this field.
     */
    private boolean isList = false;
    private final ConnectionsAdapterV2Callback adapterCallback;
    private final BlockedConnectionCallback blockedConnectionCallback;

    public boolean isList() {
        return isList;
    }

    public ConnectionsAdapterV2(final MainActivity activity, boolean isList, Context context, final ConnectionsAdapterV2Callback adapterCallback, final BlockedConnectionCallback blockedConnectionCallback) {
        super(context);
        this.activity = activity;
        this.isList = isList;
        this.adapterCallback = adapterCallback;
        this.blockedConnectionCallback = blockedConnectionCallback;
    }

    public void setList(boolean isList) {
        this.isList = isList;
    }

    @Override
    public int getItemViewType(int position) {
        // The blocked flag alone decides the view type, so a blocked connection never gets the
        // friend cell or its popup menu.
        if (getItemAt(position).isBlocked()) {
            return TYPE_BLOCKED;
        } else {
            return TYPE_FRIEND;
        }
    }

    @Override
    protected int createLayout(int type) {
        if (type == TYPE_FRIEND) {
            return isList ? R.layout.cell_social_connection_list_view : R.layout.cell_social_connection_grid_view;
        } else {
            return isList ? R.layout.cell_social_connection_blocked_list_view : R.layout.cell_social_connection_blocked_grid_view;
        }
    }

    @Override
    protected BaseViewHolder createViewHolder(int type, View view) {
        Assert.match(context != null);
        Assert.match(view != null);
        if (type == TYPE_FRIEND) {
            return new ConnectionsViewHolderV2(this, context, view);
        } else {
            return new BlockedConnectionViewHolder(context, blockedConnectionCallback, view);
        }
    }

    @Override
    protected void onConcreteBindViewHolder(BaseViewHolder holder, final SocialConnection model, int position) {
        if (holder instanceof ConnectionsViewHolderV2) {
            ConnectionsViewHolderV2 connectionsViewHolderV2 = (ConnectionsViewHolderV2)holder;
            // The view holder setters assert non-null input, so a null name, facility name or guid
            // is not passed on.
            if (model.getName() != null) {
                SpannableString spannableString = new SpannableString(model.getName());
                // The signed-in user's own row gets its whole name colored with the resource
                // MyDataUtil returns for that guid, with darkRed passed in.
                if (MyDataUtil.isMyGuid(model.getGuid())) {
                    int colorRes = MyDataUtil.getNameTextColorResource(model.getGuid(), R.color.darkRed);
                    int color = context.getResources().getColor(colorRes);
                    spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                connectionsViewHolderV2.setName(spannableString);
            }

            if (model.getgName() != null) {
                connectionsViewHolderV2.setFacility(model.getgName());
            }
            if (model.getGuid() != null) {
                connectionsViewHolderV2.setImage(model.getGuid());

                // The own row hides the menu button with INVISIBLE, which keeps its layout space,
                // so no menu actions can be aimed at oneself.
                if (MyDataUtil.isMyGuid(model.getGuid())) {
                    connectionsViewHolderV2.hideThreeDots();
                } else {
                    connectionsViewHolderV2.showThreeDots();
                }
            }
            // Negative scores are shown as 0 because setMeps asserts meps >= 0; a score of -5, for
            // example, displays as 0.
            connectionsViewHolderV2.setMeps(model.getScore() >= 0 ? model.getScore() : 0);
            // Both branches set the mute item's title because the popup lives on a reused holder
            // and would otherwise keep an earlier binding's title: with activities permitted
            // (true) the item offers hiding, otherwise showing.
            if (PermissionsStore.getInstance().getStoredPermission(model.getGuid()).getActivities()) {
                connectionsViewHolderV2.setPopupToHideAction();
            } else {
                connectionsViewHolderV2.setPopupToShowAction();
            }

            // Reset max heart rate is offered only for connections that are clients, and it is set
            // on every bind for the same reuse reason.
            connectionsViewHolderV2.displayResetMaxHr(model.isClient());

            // The lambda captures this model, so a click reports the guid of the item bound last;
            // it does nothing without a callback or a guid.
            connectionsViewHolderV2.setCardClickListener(view -> {
                if (adapterCallback != null && model.getGuid() != null) {
                    adapterCallback.connectionsAdapterOnCardClicked(model.getGuid());
                }
            });
        } else if (holder instanceof BlockedConnectionViewHolder) {
            BlockedConnectionViewHolder blockedConnectionViewHolder = (BlockedConnectionViewHolder)holder;
            blockedConnectionViewHolder.setData(model);
        }
    }

    @Override
    protected int createSelectionColor() {
        return context.getResources().getColor(R.color.mainBlue);
    }

    @Override
    protected Comparator<SocialConnection> createComparator() {
        return new Comparator<SocialConnection>() {
            @Override
            public int compare(SocialConnection lhs, SocialConnection rhs) {
                try {
                    // Rejected connections sort after all others: when exactly one side is
                    // REJECTED, -1 for a rejected rhs puts lhs first, and 1 puts a rejected lhs
                    // last.
                    if ((rhs.getStatus() == SocialConnectioinsStatusCodes.REJECTED) != (lhs.getStatus() == SocialConnectioinsStatusCodes.REJECTED)) {
                        return rhs.getStatus() == SocialConnectioinsStatusCodes.REJECTED ? -1 : 1;
                    }
                    // Otherwise higher scores come first: lhs 300 and rhs 500 give 200, a positive
                    // result that places lhs after rhs; this difference is only logged.
                    int mod = rhs.getScore() - lhs.getScore();
                    Log.v("Comparator", rhs.getFullname() + ": " + mod);
                    return rhs.getScore() - lhs.getScore();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return -1;
            }
        };
    }

    @Override
    public void onSendMessage(int position) {
        // Each menu handler checks the position against the list size and skips a null item or
        // guid before forwarding the guid.
        if (getItems() != null && getItems().size() > position) {
            SocialConnection model = getItems().get(position);
            if (model != null && model.getGuid() != null) {
                adapterCallback.connectionsAdapterOnSendMessage(model.getGuid());
            }
        }
    }

    @Override
    public void onShowCalendar(int position) {
        if (getItems() != null && getItems().size() > position) {
            SocialConnection model = getItems().get(position);
            if (model != null && model.getGuid() != null) {
                adapterCallback.connectionsAdapterOnShowCalendar(model.getGuid());
            }
        }
    }

    @Override
    public void onMute(int position) {
        if (getItems() != null && getItems().size() > position) {
            SocialConnection model = getItems().get(position);
            if (model != null && model.getGuid() != null) {
                adapterCallback.connectionsAdapterOnMute(model.getGuid());
            }
        }
    }

    @Override
    public void onShowConnections(int position) {
        if (getItems() != null && getItems().size() > position) {
            SocialConnection model = getItems().get(position);
            if (model != null && model.getGuid() != null) {
                adapterCallback.connectionsAdapterOnShowConnections(model.getGuid());
            }
        }
    }

    @Override
    public void onDisconnect(int position) {
        if (getItems() != null && getItems().size() > position) {
            SocialConnection model = getItems().get(position);
            if (model != null && model.getGuid() != null) {
                adapterCallback.connectionsAdapterOnDisconnect(model.getGuid());
            }
        }
    }

    @Override
    public void blockConnection(int position) {
        if (getItems() != null && getItems().size() > position) {
            SocialConnection model = getItems().get(position);
            if (model != null && model.getGuid() != null) {
                adapterCallback.connectionsBlockConnection(model.getGuid());
            }
        }
    }

    @Override
    public void onResetMaxHeartRate(int position) {
        if (getItems() != null && getItems().size() > position) {
            SocialConnection model = getItems().get(position);
            if (model != null && model.getGuid() != null) {
                // The dialog gets this adapter as its MaxHeartRateCallback, so the success or
                // error toast below reports the outcome; it also gets the adapter callback, which
                // declares setMaxHeartRate.
                MaxHeartRateDialog maxHeartRateDialog = new MaxHeartRateDialog(model.getFullname(), model.getGuid(), this);
                maxHeartRateDialog.setConnectionsCallback(adapterCallback);
                maxHeartRateDialog.show(activity.getSupportFragmentManager(), "max_hr_dialog");
            }
        }
    }

    @Override
    public void onPermissions(int position) {
        // Unlike the other handlers, this one reads the item through getItemAt and passes the
        // whole connection rather than its guid.
        if (getItems() != null) {
            SocialConnection socialConnection = getItemAt(position);
            if (socialConnection != null && socialConnection.getGuid() != null) {
                adapterCallback.connectionsAdapterOpenPermissions(socialConnection);
            }
        }
    }

    @Override
    public void maxHeartRateSetForUser(String name) {
        // Formats the user's name into the success string resource and shows it as a short toast.
        Toast.makeText(context, context.getString(R.string.max_heart_rate_updated, name), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void errorSettingMaxHeartRateForUser(String name) {
        Toast.makeText(context, context.getString(R.string.error_updating_heart_rate, name), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every method except setMaxHeartRate and connectionsAdapterOpenPermissions is called from
     * this adapter with the connection's guid.
     */
    public interface ConnectionsAdapterV2Callback {

        void connectionsAdapterOnCardClicked(String guid);

        void connectionsAdapterOnSendMessage(String guid);

        void connectionsAdapterOnShowCalendar(String guid);

        void connectionsAdapterOnMute(String guid);

        void connectionsAdapterOnShowConnections(String guid);

        void connectionsAdapterOnDisconnect(String guid);

        void connectionsBlockConnection(String guid);

        void setMaxHeartRate(String guid, int maxHeartRate, String friendName, MaxHeartRateCallback maxHeartRateCallback);

        void connectionsAdapterOpenPermissions(SocialConnection model);
    }

    /**
     * Given to each BlockedConnectionViewHolder when it is created; this adapter never calls it
     * directly.
     */
    public interface BlockedConnectionCallback {

        void unblock(SocialConnection socialConnection);

    }

    public interface ErrorCallback {
        void error (String text);
    }

    /**
     * Shows the given text as a short toast in the adapter's context.
     */
    private final ErrorCallback errorCallback = new ErrorCallback() {
        @Override
        public void error(String text) {
            Toast.makeText(ConnectionsAdapterV2.this.context, text, Toast.LENGTH_SHORT).show();
        }
    };

}
