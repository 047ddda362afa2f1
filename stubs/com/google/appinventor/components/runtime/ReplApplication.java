// Stand-in for App Inventor's ReplApplication: its crash reporting service is not rebuilt here, so an error
// reported to it goes to the log.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ReplApplication {
  public static void reportError(Throwable ex) {
    Log.e("ReplApplication", "Runtime error", ex);
  }
}
