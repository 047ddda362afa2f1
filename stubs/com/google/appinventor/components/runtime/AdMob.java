// Stand-in for App Inventor's AdMob banner. The ad service is not rebuilt here: this shows no ads.
package com.google.appinventor.components.runtime;

public class AdMob implements Component {
  public AdMob(Form container) {
  }

  public void AdUnitID(String adUnitId) {
  }

  public void TestMode(boolean testMode) {
  }
}
