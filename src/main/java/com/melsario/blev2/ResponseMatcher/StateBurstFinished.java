/*
 * On load, runs the base handling and then asks the callback to enable the live feed again.
 */
package com.melsario.blev2.ResponseMatcher;

public class StateBurstFinished extends State {

  public StateBurstFinished(StateCallback callback) {
    super(callback);
  }

  @Override
  public void onLoad() {
    super.onLoad();
    callback.enableLiveFeed();
  }
}
