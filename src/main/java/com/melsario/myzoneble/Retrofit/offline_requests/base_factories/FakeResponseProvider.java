/*
 * Keeps one process-wide holder of canned responses for personal goals, challenges and the zone
 * match list. Each slot stays null until its setter is called, and callers read it through the
 * shared instance from getInstance.
 */
package com.melsario.myzoneble.Retrofit.offline_requests.base_factories;

import com.melsario.myzoneble.Models.ZoneMatch.ZoneMatchClassModel;
import com.melsario.myzoneble.Models.ZoneMatch.ZoneMatchListModel;
import com.melsario.myzoneble.ViewModels.Challenges.Challenges;
import com.melsario.myzoneble.ViewModels.PersonalGoals.PersonalGoals;

import java.util.List;

public class FakeResponseProvider {

    /**
     * Created eagerly when the class loads. The private constructor means only this class can
     * build one, so setInstance can only swap in such an instance or null.
     */
    private static FakeResponseProvider instance = new FakeResponseProvider();

    private PersonalGoals personalGoals = null;
    private ZoneMatchListModel zoneMatchListModel = null;
    private Challenges challenges = null;


    public static FakeResponseProvider getInstance()
    {
        return instance;
    }

    /**
     * Every later getInstance call returns the given object. Passing null makes getInstance return
     * null.
     */
    public static void setInstance(FakeResponseProvider instance)
    {
        FakeResponseProvider.instance = instance;
    }

    private FakeResponseProvider()
    { }

    public PersonalGoals getPersonalGoals()
    {
        return personalGoals;
    }

    public void setPersonalGoals(PersonalGoals personalGoals)
    {
        this.personalGoals = personalGoals;
    }

    public Challenges getChallenges()
    {
        return challenges;
    }

    public void setChallenges(Challenges challenges)
    {
        this.challenges = challenges;
    }

    public void setZoneMatchListModel(ZoneMatchListModel zoneMatchListModel) {
        this.zoneMatchListModel = zoneMatchListModel;
    }

    /**
     * Wraps the list in a new ZoneMatchListModel. This replaces any model given to
     * setZoneMatchListModel, because both setters write the same field.
     */
    public void setZoneMatchList(List<ZoneMatchClassModel> list)
    {
        ZoneMatchListModel listModel = new ZoneMatchListModel();
        listModel.setClasses(list);

        this.zoneMatchListModel = listModel;
    }

    /**
     * Returns null until one of the two zone match setters has been called.
     */
    public ZoneMatchListModel getZoneMatchesList() {
        return zoneMatchListModel;
    }
}
