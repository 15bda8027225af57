/*
 * Process-wide singleton that keeps a list of Recyclable views and tells each of them that the
 * fragment changed.
 */
package com.melsario.myzoneble.CustomViews.RecycledImageView;

import java.util.ArrayList;

public class RecyclerNotifier {

    private static RecyclerNotifier instance = new RecyclerNotifier();

    private ArrayList<Recyclable> observers;

    public static RecyclerNotifier getInstance(){
        return(instance);
    }

    private RecyclerNotifier(){
        observers = new ArrayList<Recyclable>();
    }

    public void registerObserver(Recyclable recyclable){
        // The contains check keeps a view from being added twice, so it is notified once per
        // round.
        if(!observers.contains(recyclable)){
            observers.add(recyclable);
        }
    }

    public void unregisterObserver(Recyclable recyclable){
        if(observers.contains(recyclable)){
            observers.remove(recyclable);
        }
    }

    public void notifyObservers(){
        for (Recyclable recyclable: observers) {
            recyclable.fragmentChanged();
        }
        // The list is replaced after each round, so a view is notified again only if it registers
        // again.
        observers = new ArrayList<Recyclable>();
    }
}
