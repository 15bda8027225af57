/*
 * Shows the attendee list of a booking class. Each member has a selection state, and a line at the
 * bottom shows the total, checked and unchecked counts. Injected view models supply the data:
 * IBookingCoachListViewModel pushes a display model to onListDataReceived, which fills the header,
 * the time and the adapter. Member selections go back to that view model, and each data or
 * selection change rebuilds the counts line. Tapping a member opens their profile if they are
 * already a friend. Otherwise it opens a profile image dialog from which a connection request can
 * be sent.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_booking_class_members;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderConsoles;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.DialogFragments.ProfileImageDialog;
import com.melsario.myzoneble.Fragments.NavigationFragment.FragmentBase;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.SocialConnectionModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Staticts.SearchedConnectionsList;
import com.melsario.myzoneble.Structures.UserProfileData;
import com.melsario.myzoneble.Utils.FontUtils;
import com.melsario.myzoneble.Utils.MyDataUtil;
import com.melsario.myzoneble.VMFactoryProviders.SendConnectionRequestFactoryProvider;
import com.melsario.myzoneble.ViewModels.Home;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.features.booking.adapters.booking_class_members_adapter.BookingClassMemberAdapterCallback;
import com.melsario.myzoneble.features.booking.adapters.booking_class_members_adapter.BookingClassMembersData;
import com.melsario.myzoneble.features.booking.adapters.booking_class_members_adapter.BookingClassMemebersAdapter;
import com.melsario.myzoneble.features.booking.models.BookingCoachClassDisplayModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCoachListViewModel;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import javax.inject.Inject;

public class FragmentBookingClassMembers extends FragmentBase implements BookingClassMemberAdapterCallback {

    private TextView header, bottomTextHolder, timeHolder;
    /**
     * The adapter is the only source of the counts and the list, so it must exist before
     * updateBottomText or onListDataReceived runs.
     */
    private BookingClassMemebersAdapter adapter;

    /**
     * The observer is kept as one field instance, so the same object is always the one registered
     * with the view model.
     */
    private Observer<BookingCoachClassDisplayModel> listObserver = this::onListDataReceived;

    @Inject
    IBookingCoachListViewModel viewModel;
    @Inject
    INavigationDataViewModel navigationDataViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so viewModel and navigationDataViewModel are
        // already set for anything the base class does while being created.
        MZApplication.getMZApplication().getBookingComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected FakeTopBarBuilder createFakeTopBarBuilder() {
        // The top bar's action triggers viewModel.refresh, whose result comes back through
        // listObserver.
        return new FakeTopBarBuilderConsoles(getActivity(), ()-> viewModel.refresh());
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_booking_class_members;
    }

    @Override
    public int createScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected boolean removeBackButton(Bundle savedInstanceState) {
        return false;
    }

    @Override
    public void onFragmentBackPressed() {
        // Back handling is left to the view model. This matches isOnBackPressedAsync returning
        // true below.
        viewModel.onBackPressed();
    }

    @Override
    protected void initialize() {
        super.initialize();

        // The loading screen is hidden right away, without waiting for the first data, so the
        // layout shows empty until data arrives.
        hideLoadingScreen();

        fakeTopBar.setTitle(R.string.attendees);

        header = view.findViewById(R.id.classNameHolder);
        bottomTextHolder = view.findViewById(R.id.bottomTextHolder);
        timeHolder =  view.findViewById(R.id.timeHolder);
        RecyclerView membersHolder = view.findViewById(R.id.membersHolder);

        FontUtils.applyLightFont(header, timeHolder, bottomTextHolder);

        membersHolder.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is created and stored in a single statement before the observer is
        // registered, because onListDataReceived uses it.
        membersHolder.setAdapter(adapter = new BookingClassMemebersAdapter(getActivity(), this));

        // The activity, not the fragment, is passed as the owner. The cast throws if the host is
        // not an AppCompatActivity.
        viewModel.observerCoachDisplayList(((AppCompatActivity) getActivity()), listObserver);

        // This shows the counts for the still-empty adapter until the first display model arrives.
        updateBottomText();
    }

    @Override
    public boolean hasWooshkaMenu() {
        return true;
    }

    @Override
    public boolean isOnBackPressedAsync() {
        return true;
    }

    static public FragmentBookingClassMembers getFragment() {
        return new FragmentBookingClassMembers();
    }

    private void navigateToUserProfile(final String memberGuid){
        // Only connections that MyDataUtil resolves are used. If the lookup returns null, the tap
        // does nothing.
        SocialConnection connection = MyDataUtil.getFriendOrMeByGuid(memberGuid);
        if (null != connection){
            UserProfileData userProfile = new UserProfileData(FragmentType.FRAGMENT_CONNECTIONS_v2, connection,null);
            navigationDataViewModel.setSelectedUserProfileData(userProfile);
            navigate(R.id.action_global_fragmentUserProfile);
        }
    }

    @Override
    public void onMemberClicked(String memberGuid, String memberName) {
        // This connection is built only for the dialog: it has the home profile's facility name,
        // the member's name and the GUID, but no other model data.
        SocialConnection connection = new SocialConnection(new SocialConnectionModel());
        connection.setgName(Home.getInstance().get().getHomeProfile().getFacilityName());
        connection.setName(memberName);
        connection.setGuid(memberGuid);
        // For a friend, the view model is told about leaving the screen only after navigation has
        // been requested.
        if(MyDataUtil.isMyFriend(memberGuid)){
            navigateToUserProfile(memberGuid);
            viewModel.onNavigateToExternalPage();
        }else{
            // The dialog gets true when SearchedConnectionsList reports no request for this
            // member.
            boolean isInvitationSent = !SearchedConnectionsList.getInstance().isConnectionRequestd(memberGuid);
            ProfileImageDialog.getDialogFragment(new ProfileImageDialog
                    .ProfileImageDialogCallback() {
                @Override
                public void onSendConnectionRequestFromEnlargedImageDialog(String guid) {
                    // Both the error and the no-network case show a message to the user.
                    new SendConnectionRequestFactoryProvider().fetch(new JSONResponseErrorHandler() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNoNetworkListener() {
                            Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                        }
                    }, memberGuid);

                }
            }, null, connection, isInvitationSent).show(getFragmentManager(), "");
        }
    }

    @Override
    public void onMemberSelected(BookingClassMembersData member, int index) {
        viewModel.onMemberSelected(member, index);
        // The counts are rebuilt after each selection, because the adapter's selected and
        // unselected totals may have changed.
        updateBottomText();
    }

    private void updateBottomText(){
        // The three counts are read from the adapter separately, so unchecked is not worked out as
        // total minus checked.
        int checkedCount = adapter.getSelectedCount();
        int uncheckedCount = adapter.getUnselectedCount();
        int totalCount = adapter.getItemCount();

        // getString needs an attached fragment, so the text is skipped when there is no activity.
        // For example, counts of 10, 3 and 7 give labelled text with total 10, checked 3 and
        // unchecked 7.
        if (null != getActivity()){
            String text = getString(R.string.total) + ": " + totalCount + " " +
                    getString(R.string.checked) + ": " + checkedCount + " " +
                    getString(R.string.unchecked) + ": " + uncheckedCount;

            bottomTextHolder.setText(text);
        }
    }

    private void onListDataReceived(BookingCoachClassDisplayModel displayModel){
        header.setText(displayModel.getClassName());
        timeHolder.setText(displayModel.getDate());
        // The members replace the adapter contents, and the counts are then rebuilt from the new
        // list.
        adapter.setItems(displayModel.getMembersData());
        updateBottomText();
    }

}
