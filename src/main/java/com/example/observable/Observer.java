/*
 * Receives each value an Observable pushes, with its online flag.
 */
package com.example.observable;

public interface Observer<T> {
    void observe(T observedValue, boolean isOnline);
}
