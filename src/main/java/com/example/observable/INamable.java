package com.example.observable;

/**
 * interface for classes representing objects that have name.
 */
public interface INamable {

    /**
     * Returns the name of this object.
     */
    String getName();

}
