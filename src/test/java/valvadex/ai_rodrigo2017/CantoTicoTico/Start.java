/*
 * Runs Screen1 under Robolectric as a manual driver, not a check. It prints the title, background,
 * each image and button, and the menu items, then replays the taps read from the taps system
 * property. Each tap is a verb and a name split at the first space. After each tap the main looper
 * is idled, and the started intents, player states, button images, any new alert and whether the
 * screen finished are printed. Components are found by name in the form's environment.
 */
package valvadex.ai_rodrigo2017.CantoTicoTico;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Player;

import gnu.mapping.SimpleSymbol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: opens Screen1 under Robolectric as Android would, prints what it shows, then performs the
 * taps given as -Dtaps="click Button1,longclick Button1,menu Avalie" and prints what followed each.
 * Not part of the test run: mvn -q test -Dtest=Start -Dtaps=...
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  private Screen1 screen;

  @Test
  public void start() {
    // Robolectric plays no sound; this gives each sound the length the device would report
    ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
    System.out.println("Screen1: title \"" + screen.getTitle() + "\", background " + screen.BackgroundImage());
    System.out.println("  AdMob1: ad banner (stand-in, shows no ads)");
    // Only these names are described. describe casts anything that is not a Button to Image, so a
    // name of another kind here would throw ClassCastException.
    for (String name : new String[] { "Image2", "Image1", "Image3", "Button2", "Button1" }) {
      System.out.println("  " + name + ": " + describe(component(name)));
    }
    Menu menu = shadowOf(screen).getOptionsMenu();
    StringBuilder items = new StringBuilder("  menu:");
    for (int i = 0; i < menu.size(); i++) {
      items.append(' ').append(menu.getItem(i).getTitle()).append(" (").append(menu.getItem(i).getIcon() != null ? "icon" : "no icon").append(')');
    }
    System.out.println(items);

    String taps = System.getProperty("taps", "");
    // An empty or absent property means no taps; otherwise splitting the empty string would give
    // one empty tap.
    for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
      System.out.println("> " + tap.trim());
      // The limit of 2 keeps a title with spaces whole: "menu Sair agora" gives ["menu", "Sair
      // agora"].
      tap(tap.trim().split(" ", 2));
    }
  }

  private void tap(String[] tap) {
    // Remembered so that afterwards only an alert raised by this tap is printed.
    AlertDialog alertBefore = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    if (tap.length < 2) {
      System.out.println("  a tap is: click NAME, longclick NAME or menu TITLE");
      return;
    }
    if (tap[0].equals("menu")) {
      MenuItem chosen = null;
      Menu menu = shadowOf(screen).getOptionsMenu();
      // There is no break, so if titles repeat the last match is chosen.
      for (int i = 0; i < menu.size(); i++) {
        if (menu.getItem(i).getTitle().toString().equals(tap[1])) {
          chosen = menu.getItem(i);
        }
      }
      // A title that is not on the menu is added as a new item, so the handler's path for unknown
      // items can be exercised.
      screen.onOptionsItemSelected(chosen != null ? chosen : menu.add(tap[1]));
    } else if (component(tap[1]) instanceof AndroidViewComponent component) {
      if (tap[0].equals("longclick")) {
        component.getView().performLongClick();
      } else {
        component.getView().performClick();
      }
    } else {
      System.out.println("  no component " + tap[1] + " to tap");
      return;
    }
    // Runs whatever the tap posted to the main looper before the results below are read.
    shadowOf(Looper.getMainLooper()).idle();
    // Drains every started intent in order and prints a chooser's wrapped intent beneath it.
    for (Intent intent; (intent = shadowOf(screen).getNextStartedActivity()) != null; ) {
      System.out.println("  started: " + describe(intent));
      Intent chosen = intent.getParcelableExtra(Intent.EXTRA_INTENT);
      if (chosen != null) {
        System.out.println("    choosing an app for: " + describe(chosen));
      }
    }
    System.out.println("  Player1 " + state(screen.Player1) + "; Player2 " + state(screen.Player2));
    System.out.println("  Button1 " + screen.Button1.Image() + "; Button2 " + screen.Button2.Image());
    AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    if (alert != null && alert != alertBefore) {
      System.out.println("  alert \"" + shadowOf(alert).getTitle() + "\": " + shadowOf(alert).getMessage()
          + " [" + alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText() + "]");
    }
    if (screen.isFinishing()) {
      System.out.println("  the screen finished");
    }
  }

  private Object component(String name) {
    return screen.lookupInFormEnvironment(SimpleSymbol.valueOf(name));
  }

  private static String state(Player player) {
    return player.IsPlaying() ? (player.Loop() ? "playing, looping" : "playing") : "stopped";
  }

  private static String describe(Object component) {
    if (component instanceof Button) {
      Button button = (Button) component;
      return "button \"" + ((TextView) button.getView()).getText() + "\", image " + button.Image();
    }
    return "image " + ((Image) component).Picture();
  }

  /**
   * Prints only the parts the intent has; the component uses its full package/class form.
   */
  private static String describe(Intent intent) {
    return "action " + intent.getAction()
        + (intent.getType() != null ? ", type " + intent.getType() : "")
        + (intent.getData() != null ? ", data " + intent.getData() : "")
        + (intent.getComponent() != null ? ", component " + intent.getComponent().flattenToString() : "")
        + (intent.getStringExtra(Intent.EXTRA_TEXT) != null ? ", text " + intent.getStringExtra(Intent.EXTRA_TEXT) : "");
  }
}
