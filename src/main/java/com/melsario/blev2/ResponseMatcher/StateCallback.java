/*
 * Lists the actions the states call back into: changing to other states, enabling notifications,
 * the live feed or the burst, sending the MZ60 packets, requesting status, firmware and battery
 * reads, and delivering received values and broadcasts. Each State holds one of these and drives
 * the exchange through it.
 */
package com.melsario.blev2.ResponseMatcher;

interface StateCallback {
  void changeStateToBurstEnabled();

  void changeStateToBurstReady();

  void enableBurst();

  void enableStatusNotifications();

  void requestBurst();

  void clearBurstFromBelt();

  /**
   * Takes the first of two MZ60 packets. The second one is sent through sendSecondMZ60Packet after
   * a status read.
   */
  void sendFirstMZ60Packet(byte[] command);

  void sendSecondMZ60Packet(byte[] command);

  void sendFinalMZ60Packet();

  void setHandUpDisplayEnabled(boolean enabled);

  void requestFirmwareVersion();

  void requestBatteryStatus();

  void onDfuTriggered();

  void onMZ60Paired();

  void onLiveFeedDuringBurstReceived(byte[] value);

  void onLiveFeedReceived(byte[] value);

  void setStreamingState();

  void changeStateToIntroduced();

  void onFirmwareRead(byte[] value);

  void broadcastBurstStarted();

  void onBatteryLevelReceived(byte value);

  void onModelRead(byte[] value);

  void enableLiveFeed();

  void readStatus();

  void sendPairingFailBroadcast();

  void diableLiveFeed();

}
