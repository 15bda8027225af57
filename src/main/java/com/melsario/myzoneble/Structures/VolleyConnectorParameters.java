/*
 * Holds one key/value parameter of any type plus a flag, false unless given, that says whether the
 * parameter is omitted from a cache hash.
 */
package com.melsario.myzoneble.Structures;

public class VolleyConnectorParameters<T> {
    private String key;
    private T value;
    private boolean omitFromCacheHash = false;

    public T getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public VolleyConnectorParameters(String key, T value){
        this.key = key;
        this.value = value;
    }

    /**
     * Passing true marks the parameter for omission from the cache hash; the two-argument
     * constructor leaves the flag false.
     */
    public VolleyConnectorParameters(String key, T value, boolean omitFromCacheHash){
        this.key = key;
        this.value = value;
        this.omitFromCacheHash = omitFromCacheHash;
    }

    public boolean isOmitFromCacheHash() {
        return omitFromCacheHash;
    }
}
