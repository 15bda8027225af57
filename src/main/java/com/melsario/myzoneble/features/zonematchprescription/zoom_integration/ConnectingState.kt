/*
 * Stages of joining a meeting, from connecting through waiting to connected.
 */
package com.melsario.myzoneble.features.zonematchprescription.zoom_integration

enum class ConnectingState {
    CONNECTING,
    WAITING_FOR_START,
    IN_WAITING_ROOM,
    CONNECTED
}
