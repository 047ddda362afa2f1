// Stand-in for App Inventor's Button: an android.widget.Button whose taps raise Click and LongClick.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;

public class Button extends AndroidViewComponent {
  private final android.widget.Button button;
  private String image = "";

  public Button(Form container) {
    super(container, new android.widget.Button(container));
    button = (android.widget.Button) view;
    button.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    button.setOnLongClickListener(v -> EventDispatcher.dispatchEvent(this, "LongClick"));
  }

  public void FontBold(boolean bold) {
    button.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
  }

  public void FontSize(float size) {
    button.setTextSize(size);
  }

  public void Image(String path) {
    image = path;
    // A missing asset throws here, unlike App Inventor's Button, which logs it and shows no image.
    button.setBackground(container.assetDrawable(path));
  }

  public String Image() {
    return image;
  }

  public void Text(String text) {
    button.setText(text);
  }
}
