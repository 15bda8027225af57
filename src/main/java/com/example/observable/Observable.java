package com.example.observable;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Observable class mimicking the observer pattern.
 * It allows basic connection between classes with no further separation.
 * It allows for simple data transfer.
 * @param <T> generic field for data that transfer occurs on
 */
public class Observable<T> {
    /**
     * List containing handles for observers
     */
    private final CopyOnWriteArrayList<Observer<T>> observers = new CopyOnWriteArrayList<>();
    /**
     * Object for transfering data.
     */
    private T observedValue;
    /**
     * Sent to observers with every value; it keeps its last setting until the constructor or the
     * two-argument set changes it.
     */
    private boolean  onlineRequest = true;
    /**
     * constructor with parameter of T observedValue
     * @param firstObservedValue transfer data.
     */
    public Observable(T firstObservedValue, boolean online) {
        Log.d("loger2","observable constructor");
        this.observedValue = firstObservedValue;
        this.onlineRequest = online;
    }

    /**
     * Method for adding observer to list.
     * @param observer an observer to be added, data recipient
     */
    public void registerObserver(Observer<T> observer) {
        Log.d("loger2","registerObserver");
        // Duplicate registrations are ignored, so each observer is notified once per change.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /**
     * Method that delete all observers on the list
     */
    public void clearObservers() {
        observers.clear();
    }

    /**
     * Method to remove observer from list
     * @param observer specific observer to delete
     */
    public void removeObserver(Observer<T> observer) {
        observers.remove(observer);
    }

    /** Method to set new value.
     * @param newValue data that will be changed on.
     * @param online determining if it's online request
     */
    synchronized public void set(T newValue, boolean online) {
        // The flag persists, so later one-argument set calls reuse it.
        this.onlineRequest = online;
        this.observedValue = newValue;
        notifyObservers();
    }
    /** Method to set new value.
     * @param newValue data that will be changed on.
     */
    synchronized public void set(T newValue) {
        // Observers receive the online flag from the last two-argument set or the constructor.
        this.observedValue = newValue;
        notifyObservers();
    }

    /**
     * Private and synchronized method that passes the current value to all observers.
     * Used by set method.
     */
    synchronized private void notifyObservers() {
        // Iterates a snapshot of the list, so an observer may register or remove observers during
        // notification without an exception; such changes apply from the next notification.
        for(Observer<T> observer : observers) {
            observer.observe(observedValue, onlineRequest);
        }
    }

    public boolean isOnlineRequest() {
        return onlineRequest;
    }

    /**
     * Method for retrieving data.
     * @return current observed value
     */
    public T get() {
        return observedValue;
    }

    /**
     * False whenever the value is null, including a null first value.
     */
    public boolean exists() {
        return observedValue != null;
    }
}
