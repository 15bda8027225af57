/*
 * Carries one fetch's settings from a ViewModelFactory to its strategy: the factory, the parameter
 * and info providers, the success and error handlers, the cursor provider, the online flag, the
 * timeout and the tag. ViewModelFactory.fetch builds a new instance on every call and passes
 * itself as both the factory and the success handler. The fields are package-private and have no
 * setters, so code outside this package can only read them through the getters.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories;

import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Interfaces.JSONResponseSuccessHandler;

public class VMFactoryStrategyFetchData {

    /**
     * Null after the first constructor, an empty string after the timeout constructor, and the
     * caller's value after the tag constructor, so anything reading getTag must allow for null.
     */
    String tag;


    public int getTimeout() {
        return timeout;
    }

    /**
     * Stays 30000 after the first and third constructors; only the timeout constructor replaces
     * it. No range check is made, so zero or negative values pass straight through to the
     * strategy.
     */
    int timeout = 30000;

    public String getTag() {
        return tag;
    }

    public boolean isFetchOnline() {

        return fetchOnline;
    }

    /**
     * Copied from the onlineRequest argument of the ViewModelFactory.fetch call that built this
     * object.
     */
    boolean fetchOnline;
    ViewModelFactory factory;
    JSONResponseSuccessHandler successHandler;
    JSONRequestParameterProvider parametersProvider;
    JSONRequestInfoProvider infoProvider;
    /**
     * Null when the factory's removeErrorCallback ran before the fetch, so the strategy has to
     * check it before use.
     */
    JSONResponseErrorHandler errorHander;
    CursorProvider cursorProvider;

    public ViewModelFactory getFactory() {
        return factory;
    }

    public JSONResponseSuccessHandler getSuccessHandler() {
        return successHandler;
    }

    public JSONRequestParameterProvider getParametersProvider() {
        return parametersProvider;
    }

    public JSONRequestInfoProvider getInfoProvider() {
        return infoProvider;
    }

    public JSONResponseErrorHandler getErrorHander() {
        return errorHander;
    }

    public CursorProvider getCursorProvider() {
        return cursorProvider;
    }

    public VMFactoryStrategyFetchData(ViewModelFactory factory, JSONRequestParameterProvider parametersProvider, JSONResponseSuccessHandler successHandler, JSONRequestInfoProvider infoProvider, JSONResponseErrorHandler errorHander, CursorProvider cursorProvider, boolean fetchOnline) {
        this.fetchOnline = fetchOnline;
        this.successHandler = successHandler;
        this.parametersProvider = parametersProvider;
        this.infoProvider = infoProvider;
        this.errorHander = errorHander;
        this.cursorProvider = cursorProvider;
        this.factory = factory;
    }

    /**
     * This is the only overload that sets timeout, and also the only one that sets tag to an empty
     * string instead of leaving it null.
     */
    public VMFactoryStrategyFetchData(ViewModelFactory factory, JSONRequestParameterProvider parametersProvider, JSONResponseSuccessHandler successHandler, JSONRequestInfoProvider infoProvider, JSONResponseErrorHandler errorHander, CursorProvider cursorProvider, boolean fetchOnline,int timeout) {
        this.fetchOnline = fetchOnline;
        this.tag = "";
        this.successHandler = successHandler;
        this.parametersProvider = parametersProvider;
        this.infoProvider = infoProvider;
        this.errorHander = errorHander;
        this.cursorProvider = cursorProvider;
        this.factory = factory;
        this.timeout=timeout;
    }

    public VMFactoryStrategyFetchData(ViewModelFactory factory, JSONRequestParameterProvider parametersProvider, JSONResponseSuccessHandler successHandler, JSONRequestInfoProvider infoProvider, JSONResponseErrorHandler errorHander, CursorProvider cursorProvider, boolean fetchOnline, String tag) {
        this.fetchOnline = fetchOnline;
        this.successHandler = successHandler;
        this.parametersProvider = parametersProvider;
        this.infoProvider = infoProvider;
        this.errorHander = errorHander;
        this.cursorProvider = cursorProvider;
        this.factory = factory;
        this.tag = tag;
    }
}
