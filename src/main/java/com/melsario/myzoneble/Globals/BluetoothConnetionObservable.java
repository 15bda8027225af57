/*
 * Exposes one shared Boolean observable that starts at false; getInstance returns a plain
 * Observable, not an instance of this subclass.
 */
package com.melsario.myzoneble.Globals;

import com.example.observable.Observable;

public class BluetoothConnetionObservable extends Observable<Boolean>{

    public static Observable<Boolean> getInstance() {
        return instance;
    }

    private static Observable<Boolean> instance = new Observable<>(false,true);

    public BluetoothConnetionObservable(Boolean initialValue) {
        super(initialValue,true);

    }
}
