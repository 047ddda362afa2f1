// Stand-in for App Inventor's Image: an ImageView showing a picture from the app's assets.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

public class Image extends AndroidViewComponent {
  private String picture = "";

  public Image(Form container) {
    super(container, new ImageView(container));
  }

  public void Picture(String path) {
    picture = path;
    ((ImageView) view).setImageDrawable(container.assetDrawable(path));
  }

  public String Picture() {
    return picture;
  }
}
