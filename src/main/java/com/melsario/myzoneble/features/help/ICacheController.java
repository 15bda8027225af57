/*
 * Single-operation contract for wiping cached data, implemented by CacheController.
 */
package com.melsario.myzoneble.features.help;

public interface ICacheController {
    void clearAllCaches();
}
