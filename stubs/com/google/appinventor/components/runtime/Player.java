// Stand-in for App Inventor's Player: plays a sound from the app's assets on android.media.MediaPlayer.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public class Player implements Component {
  private final Form container;
  private String source = "";
  private boolean loop;
  private MediaPlayer player;

  public Player(Form container) {
    this.container = container;
  }

  public void Source(String path) {
    source = path;
  }

  public void Loop(boolean loop) {
    this.loop = loop;
  }

  public boolean Loop() {
    return loop;
  }

  // Nothing here pauses a player when its screen leaves the foreground: it always runs in background.
  public void RunInBackground(boolean runInBackground) {
  }

  public void Start() throws IOException {
    if (player == null) {
      player = new MediaPlayer();
      try (AssetFileDescriptor fd = container.getAssets().openFd(source)) {
        player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
      }
      player.prepare();
    }
    player.setLooping(loop);
    player.start();
  }

  public void Stop() {
    if (player != null) {
      player.stop();
      player.release();
      player = null;
    }
  }

  public boolean IsPlaying() {
    return player != null && player.isPlaying();
  }
}
