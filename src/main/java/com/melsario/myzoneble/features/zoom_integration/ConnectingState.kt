/*
 * Stages of joining a meeting, from first connecting to fully connected.
 */
package com.melsario.myzoneble.features.zoom_integration

enum class ConnectingState {
    CONNECTING,
    WAITING_FOR_START,
    IN_WAITING_ROOM,
    CONNECTED
}
