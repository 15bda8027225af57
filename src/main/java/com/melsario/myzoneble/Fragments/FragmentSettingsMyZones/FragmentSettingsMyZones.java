/*
 * Settings screen that shows the user's maximum heart rate, an explanatory article and one card
 * per heart-rate zone with its BPM range, percentage range and MEPs per minute. Each resume
 * registers an observer on the shared MyZones instance and then starts a fetch through
 * GetMyZonesFactory, and each pause removes that observer. When the observer fires, the content is
 * made visible, the loading screen is hidden, and the header, info article and six zone cards are
 * filled from the received zones and the profile.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsMyZones;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.observable.Observer;
import com.example.zones.Zones;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderBlank;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.Factories.ViewModelFactories.Settings.GetMyZonesFactory;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.NavigationFragmentBaseMVC;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.Settings.MyZones;

import java.util.List;

public class FragmentSettingsMyZones extends NavigationFragmentBaseMVC<FragmentModel, FragmentViewModel, FragmentController> implements MVCListener {

    /**
     * Replaced on every resume by requestZones and removed in onPause, so it holds the observer
     * registered by the latest resume.
     */
    private Observer<MyZones> zonesObserver;

    /**
     * Static factory returning a new instance, typed as the navigation base class.
     */
    public static NavigationFragmentBaseMVC getFragment()
    {
        return new FragmentSettingsMyZones();
    }

    public FragmentSettingsMyZones() {
    }

    @Override
    protected FragmentController createController() {
        return new FragmentController(getActivity(), this);
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_settings_my_zones;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }

    @Override
    public int createScreenOrientation()
    {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected FakeTopBarBuilder createFakeTopBarBuilder() {
        return new FakeTopBarBuilderBlank(getActivity());
    }

    @Override
    protected void initialize() {
        super.initialize();
        this.fakeTopBar.setTitle(R.string.my_zones);
        this.fakeTopBar.setBckgColorResource(R.color.mainRed);
    }

    private void requestZones()
    {
        // Runs on every resume; the observer is removed again at pause. It is registered before
        // the fetch starts so the fetched result reaches this screen.
        zonesObserver = new Observer<MyZones>()
        {
            @Override
            public void observe(MyZones zones, boolean changed)
            {
                onZonesObtained(zones);
            }
        };
        MyZones.getInstance().registerObserver(zonesObserver);

        new GetMyZonesFactory(this).fetch(true, 10000);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        requestZones();
    }

    @Override
    public void onPause()
    {
        MyZones.getInstance().removeObserver(zonesObserver);

        super.onPause();
    }

    private void onZonesObtained(MyZones myZones)
    {
        // The content holder is shown and the loading screen hidden before the activity check, so
        // both happen even when the fragment has no activity.
        this.view.findViewById(R.id.contentHolder).setVisibility(View.VISIBLE);
        hideLoadingScreen();

        // Every fill method calls getActivity().getString, so all filling is skipped while the
        // fragment has no activity.
        if(getActivity() != null)
        {
            fillHeader();
            fillInfo();
            // Each zone fills its own card; a zone without a following ceiling or without a card
            // is skipped and does not affect the others.
            fillZoneEntry(myZones, Zones.LIGHT_GREY);
            fillZoneEntry(myZones, Zones.GREY);
            fillZoneEntry(myZones, Zones.BLUE);
            fillZoneEntry(myZones, Zones.GREEN);
            fillZoneEntry(myZones, Zones.YELLOW);
            fillZoneEntry(myZones, Zones.RED);
        }
    }

    private void fillHeader()
    {
        View article = this.view.findViewById(R.id.maxHRArticle);
        TextView title = article.findViewById(R.id.articleTitle);
        TextView body = article.findViewById(R.id.articleBody);
        // StateManager.restoreProfile runs before the Profile singleton is read, so the max HR
        // shown comes from whatever that call leaves in the singleton.
        StateManager.restoreProfile();
        int maxHR = ((Profile)Profile.getInstance().get()).getMaxHR();

        String bodyText = getActivity().getString(R.string.max_hr) + ": " + maxHR + " " + getActivity().getString(R.string.bpm);
        title.setText(bodyText);
        body.setText(R.string.your_zones_are_calculated);
    }

    private void fillInfo()
    {
        View article = this.view.findViewById(R.id.maxHRInfoArticle);
        TextView title = article.findViewById(R.id.articleTitle);
        TextView body = article.findViewById(R.id.articleBody);

        // The three body paragraphs are joined with a blank line between each pair.
        String bodyText = getActivity().getString(R.string.max_hr_important_body1) + "\n\n" +
                getActivity().getString(R.string.max_hr_important_body2) + "\n\n" +
                getActivity().getString(R.string.max_hr_important_body3);
        title.setText(R.string.max_hr_important_title);
        body.setText(bodyText);
    }

    private void fillZoneEntry(MyZones myZones, Zones zoneType)
    {
        List<Integer> zoneBoundaries = myZones.getZones().getCeilings();
        int zoneIndex = zoneType.getIndex();

        // Zone i spans from ceiling i plus one up to ceiling i+1, so a zone needs a ceiling after
        // its own; a negative index or a missing next ceiling leaves its card untouched.
        int nextIndex = zoneIndex + 1;
        if(nextIndex >= zoneBoundaries.size() || zoneIndex < 0)
            return;

        // Example: with ceilings 100 and 120 at indexes i and i+1, the card shows 101 - 120 BPM.
        int minBPM = zoneBoundaries.get(zoneIndex) + 1;
        int maxBPM = zoneBoundaries.get(nextIndex);

        int minPerc = zoneType.getMinValue();
        int maxPerc = zoneType.getMaxValue();
        int mepsPerMin = zoneType.getMepsPerMin();

        // The top zone shows 100 as its upper percentage, whatever its own max value is.
        if(zoneType == Zones.RED)
            maxPerc = 100;
        else if(zoneType == Zones.LIGHT_GREY)
        {
            // The lowest zone is widened by one at both ends: its BPM range starts at the ceiling
            // itself and its percentage bound grows by one, so ceilings 100 and 120 with a max of
            // 50 give "(<51%) 100 - 120".
            maxPerc += 1;
            minBPM -= 1;
        }

        int tileId = zoneType.getTileResource();

        View zoneCard = getViewForZone(zoneType);
        // getViewForZone returns null for a zone without a card, and the entry is then skipped.
        if(zoneCard == null)
            return;

        TextView title = zoneCard.findViewById(R.id.zoneTitle);
        TextView body = zoneCard.findViewById(R.id.zoneBody);
        ImageView icon = zoneCard.findViewById(R.id.zoneIcon);

        // The lowest zone shows only an upper bound and the others a min-max range; for example
        // min 60 and max 70 give "(60-70%)".
        String titleText = zoneType == Zones.LIGHT_GREY ?
                "(<" + maxPerc + "%)" : "(" + minPerc + "-" + maxPerc + "%)";
        titleText += " " + minBPM + " - " + maxBPM + " " + getActivity().getString(R.string.bpm);

        String bodyText = mepsPerMin + " " + getActivity().getString(R.string.meps) + " / " + getActivity().getString(R.string.min);

        title.setText(titleText);
        body.setText(bodyText);
        icon.setImageResource(tileId);
    }

    /**
     * Maps each of the six zones to its card in the layout; any other value yields null.
     */
    private View getViewForZone(Zones zoneType)
    {
        View zoneView = null;

        switch (zoneType) {
            case LIGHT_GREY:
                zoneView = this.view.findViewById(R.id.lightGreyZoneCard);
                break;
            case GREY:
                zoneView = this.view.findViewById(R.id.greyZoneCard);
                break;
            case BLUE:
                zoneView = this.view.findViewById(R.id.blueZoneCard);
                break;
            case GREEN:
                zoneView = this.view.findViewById(R.id.greenZoneCard);
                break;
            case YELLOW:
                zoneView = this.view.findViewById(R.id.yellowZoneCard);
                break;
            case RED:
                zoneView = this.view.findViewById(R.id.redZoneCard);
                break;
        }

        return zoneView;
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void updateView() {
        super.updateView();
    }
}
