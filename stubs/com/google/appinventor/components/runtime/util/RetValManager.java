// Stand-in for App Inventor's RetValManager, which passes results to the REPL. This app is never the REPL,
// so an error sent to it goes to the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
