/*
 * Rebuilds recorded workouts from the live_feed table for the belt in the restored profile. Rows
 * are read newest first, and consecutive samples are grouped into one Workout until the time gap
 * between neighbours is large enough to start a new one. The result is a list of workouts ordered
 * newest first, each filtered to the profile's belt number.
 */
package com.melsario.myzoneble.SQLite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.ViewModels.Profile;

import java.util.ArrayList;

public class StoredWorkoutsFetcher {

    private static StoredWorkoutsFetcher instance;
    private SQLiteDatabase database;

    /**
     * The database is bound on the first call only; later arguments are ignored.
     */
    public static StoredWorkoutsFetcher getInstance(SQLiteDatabase database){
        if(instance == null){
            instance = new StoredWorkoutsFetcher(database);
        }
        return instance;
    }

    public StoredWorkoutsFetcher(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Returns an empty list when the profile or its belt is null, or when no rows match.
     */
    public ArrayList<Workout> getAllSamples(){
        ArrayList<Workout> workouts = new ArrayList<Workout>();


        StateManager.restoreProfile();
        if(Profile.getInstance().get() !=null && Profile.getInstance().get().getBelt() != null){

            String query = "SELECT time_created,heart_rate,processed,belt_number,optical FROM live_feed"+
                    " WHERE belt_number="+ Profile.getInstance().get().getBelt()+
                    " order by time_created desc ";

            // Starting at 0 makes the first difference negative for positive timestamps, so the
            // first row never closes a workout.
            long old_time_created = 0;
            Workout workout = new Workout();
            Sample sample = new Sample();
            Cursor cursor = database.rawQuery(query, null);
            cursor.moveToFirst();
            if(cursor.getCount() > 0){

                do{
                    sample = new Sample();
                    // Throws NumberFormatException if the stored value is not numeric text.
                    long time_created = Long.parseLong(cursor.getString(cursor.getColumnIndex("time_created")));
                    // a gap of 10 minutes or more starts a new workout
                    if( old_time_created - time_created > 599){
                        // Rows are in descending order, so the difference is the gap between
                        // neighbours. Example: 5000 followed by 4300 gives 700, which is over 599,
                        // so the workout holding 5000 is closed and 4300 starts a new one.
                        workouts.add(workout);
                        workout = new Workout();

                    }
                    int processed = cursor.getInt(cursor.getColumnIndex("processed"));
                    sample.setHeartRate(cursor.getInt(cursor.getColumnIndex("heart_rate")));
                    sample.setOptical(cursor.getInt(cursor.getColumnIndex("optical"))==1);
                    sample.setTimestamp(time_created);
                    sample.setProcessed(processed > 0);
                    workout.setBeltNumber(cursor.getLong(cursor.getColumnIndex("belt_number")));
                    workout.addSample(sample);
                    old_time_created = time_created;



                } while(cursor.moveToNext());
                // Adds the last open workout, which the loop never closes itself.
                workouts.add(workout);
            }
            cursor.close();

            // Iterates backwards so removing an entry does not shift entries that have not been
            // checked yet. Long.parseLong throws if the profile belt is not numeric.
            for(int i=workouts.size()-1;i>=0;i--){
                if(workouts.get(i).getBeltNumber()!= Long.parseLong(Profile.getInstance().get().getBelt()))
                    workouts.remove(i);
            }
        }
        return workouts;
    }
}
