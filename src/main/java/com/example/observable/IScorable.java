package com.example.observable;

/**
 * interface for classes representing objects that
 * have score.
 */
public interface IScorable {

    /**
     * Returns the score of this object as a whole number.
     */
    int getScore();

}
