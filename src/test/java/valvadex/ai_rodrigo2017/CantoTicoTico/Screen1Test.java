/*
 * Builds Screen1 under Robolectric before each test and checks what it shows, how its buttons
 * drive the two players, its options menu and the intents its items start, and the alert a failing
 * handler raises. Items are chosen by title through select, and started intents are read one at a
 * time from Robolectric's queue.
 */
package valvadex.ai_rodrigo2017.CantoTicoTico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.SimpleSymbol;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  private Screen1 screen;

  @Before
  public void start() {
    // Gives every data source a MediaInfo with a 500 ms duration and no preparation delay, so
    // Player.Start can prepare its MediaPlayer under Robolectric.
    ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
  }

  @Test
  public void opensWithTitleButtonsAndPictures() {
    assertEquals("Canto do Tico-Tico", screen.getTitle().toString());
    assertEquals("ceu.jpg", screen.BackgroundImage());
    assertEquals("Cemitério", ((TextView) screen.Button1.getView()).getText().toString());
    assertEquals("Viviu Tel Tel", ((TextView) screen.Button2.getView()).getText().toString());
    assertEquals("bt_base.png", screen.Button1.Image());
    assertEquals("bt_base.png", screen.Button2.Image());
    assertEquals("ticotico100.png", screen.Image1.Picture());
    assertEquals("inativo.png", screen.Image2.Picture());
  }

  @Test
  public void clickPlaysTheSongAndLongPressStopsIt() {
    screen.Button1.getView().performClick();
    assertTrue(screen.Player1.IsPlaying());
    assertTrue(screen.Player1.Loop());
    assertFalse(screen.Player2.IsPlaying());
    assertEquals("bt_base_on.png", screen.Button1.Image());

    screen.Button1.getView().performLongClick();
    assertFalse(screen.Player1.IsPlaying());
    assertEquals("bt_base.png", screen.Button1.Image());
  }

  @Test
  public void menuIsRebuiltNotDoubled() {
    Menu menu = shadowOf(screen).getOptionsMenu();
    // Raises InitializeMenu again on the menu that is already filled; four items afterwards shows
    // the menu was emptied before refilling, not appended to.
    screen.onCreateOptionsMenu(menu);
    assertEquals(4, menu.size());
    String[] titles = { "Compartilhe", "Avalie", "+App", "Sair" };
    for (int i = 0; i < titles.length; i++) {
      assertEquals(titles[i], menu.getItem(i).getTitle().toString());
    }
  }

  @Test
  public void shareSendsTheStoreLinkThroughAChooser() {
    select("Compartilhe");
    // The started intent is a chooser, and the ACTION_SEND intent it offers travels in its
    // EXTRA_INTENT extra.
    Intent chooser = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("text/plain", send.getType());
    assertEquals("https://play.google.com/store/apps/details?id=valvadex.ai_developer.CantoTicoTico", send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void rateAndMoreAppsOpenTheStore() {
    select("Avalie");
    assertStoreIntent("market://details?id=valvadex.ai_developer.CantoTicoTico");
    // Each select starts one intent, and assertStoreIntent consumes the next queued one, so the
    // two checks must stay paired in this order.
    select("+App");
    assertStoreIntent("https://play.google.com/store/apps/developer?id=Example+Developer");
  }

  @Test
  public void exitFinishesAndOtherItemsDoNothing() {
    // The title is not on the menu, so select adds it as a new item; the handler then sees an
    // unknown title and must neither start anything nor finish.
    select("Outro");
    assertNull(shadowOf(screen).getNextStartedActivity());
    assertFalse(screen.isFinishing());
    select("Sair");
    assertTrue(screen.isFinishing());
  }

  @Test
  public void failingHandlerShowsAnAlertThatEndsTheScreen() {
    // With no title argument the MenuItemSelected handler fails; the failure is shown as a Runtime
    // Error alert and dispatchEvent returns false instead of throwing.
    assertFalse(EventDispatcher.dispatchEvent(screen, "MenuItemSelected"));
    AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // The dialog delivers its button click through a message on the main looper, so finish() has
    // happened only after idling.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void eventOfAnUnboundNameIsUnregistered() {
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    // Ghost is not bound in the form environment, so this Click goes unhandled and Ghost's
    // registration is dropped.
    assertFalse(EventDispatcher.dispatchEvent(screen, "Click"));
    // Ghost is bound now, with a handler: had it stayed registered, this Click would be handled
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost"), screen);
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost$Click"), screen.Button1$Click);
    assertFalse(EventDispatcher.dispatchEvent(screen, "Click"));
    // Button1$Click would start Player1, so Player1 staying stopped shows the handler never ran.
    assertFalse(screen.Player1.IsPlaying());
  }

  /**
   * Passes the first menu item with this title to onOptionsItemSelected; a title that is not on
   * the menu is first added as a new item, so unknown titles can be tried.
   */
  private void select(String title) {
    Menu menu = shadowOf(screen).getOptionsMenu();
    for (int i = 0; i < menu.size(); i++) {
      if (menu.getItem(i).getTitle().toString().equals(title)) {
        screen.onOptionsItemSelected(menu.getItem(i));
        return;
      }
    }
    screen.onOptionsItemSelected(menu.add(title));
  }

  /**
   * Reads the next queued started intent, which must be ACTION_VIEW on the given data aimed at
   * com.android.vending's AssetBrowserActivity; if nothing was started, the null intent makes this
   * throw.
   */
  private void assertStoreIntent(String data) {
    Intent intent = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals(data, intent.getDataString());
    assertEquals("com.android.vending/.AssetBrowserActivity", intent.getComponent().flattenToShortString());
  }
}
