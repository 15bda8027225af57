/*
 * Base class for providers that receive their error handler at construction and keep it in a
 * protected field, where subclasses' fetch methods can read it.
 */
package com.melsario.myzoneble.VMFactoryProviders;

import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;

public abstract class VMFactoryProvider {

    protected JSONResponseErrorHandler errorHandler;

    public VMFactoryProvider(JSONResponseErrorHandler errorHandler){
        this.errorHandler = errorHandler;
    }
}
