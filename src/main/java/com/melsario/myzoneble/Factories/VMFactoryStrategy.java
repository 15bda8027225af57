/*
 * Builds a model by reflection: getModel finds the model class's constructor whose single
 * parameter is exactly the parent's runtime class, not a supertype, and calls it with the parent.
 * Subclasses supply onFetch.
 */
package com.melsario.myzoneble.Factories;

import android.util.Log;

import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryStrategyFetchData;

import java.lang.reflect.Constructor;

public abstract class VMFactoryStrategy <T> {
    public Object getModel(T parentObject, Class modelClass ) throws Exception {
        parentObject.getClass();
        Log.d( "models", "model class: " + modelClass.getSimpleName() );
        Constructor constructor = modelClass.getDeclaredConstructor( parentObject.getClass() );
        Log.d( "models", "model class: " + modelClass.getSimpleName() + " processe" );

        return constructor.newInstance( parentObject );
    }

    public abstract void onFetch( VMFactoryStrategyFetchData data );
}
