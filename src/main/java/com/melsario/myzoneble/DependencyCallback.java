/*
 * Callback interface whose single method signals that dependencies have been created.
 */
package com.melsario.myzoneble;

public interface DependencyCallback {
    void onDependciesCreated();
}
