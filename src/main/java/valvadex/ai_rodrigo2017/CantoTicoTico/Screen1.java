/*
 * Defines the one screen of an App Inventor app that plays two looping audio files from two
 * buttons and offers share, rate, more-apps and exit menu entries. Setup has two stages. When the
 * runtime's REPL flag is set, run(CallContext) applies properties, handlers and components at
 * once; otherwise it queues them on instance lists, and $define later works through those lists in
 * a fixed order. The form environment is the shared state: it maps the screen symbol to this form,
 * each component name to its instance and each handler symbol to a ModuleMethod. Events arrive
 * through dispatchEvent, which looks up the handler for the component and event and applies it,
 * sending any failure to processException.
 */
package valvadex.ai_rodrigo2017.CantoTicoTico;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AdMob;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The form is also a Runnable so that $define can call run() to build the registries before it
 * creates any components.
 */
public class Screen1 extends Form
  implements Runnable
{
  /**
   * Debug flag, which run(CallContext) sets to Boolean.FALSE; no other shown code changes it.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * These component fields stay null until $define builds each component and stores it here
   * through SlotSet by name. Each field name must therefore equal its component symbol exactly;
   * for example, the field Button1 matches the symbol Button1.
   */
  public ActivityStarter ActivityStarter1;
  public AdMob AdMob1;
  public Button Button1;
  public Button Button2;
  public Image Image1;
  public Image Image2;
  public Image Image3;
  public Player Player1;
  public Player Player2;
  public Sharing Sharing1;
  /**
   * Newest-first list of four-element lists (container, class name, component name, init thunk or
   * Boolean.FALSE) built by addToComponents. $define reverses it once to recover declaration
   * order.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Separate environment for global variables, named from the screen symbol; see run(CallContext).
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Newest-first list of (component . event) pairs that $define registers with EventDispatcher
   * once the form is defined.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Newest-first list of Promises that $define forces in their original order, before any
   * component is created.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Set to the screen symbol in run(CallContext).
   */
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Newest-first list of (variable thunk) pairs. $define adds the null-value entry, then reverses
   * the list and binds each variable to its thunk's result.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Static handle on the current form. run(CallContext) clears it, and $define sets it to this
   * only after run() has returned.
   */
  public static Screen1 Screen1;
  /**
   * Created fresh by each run(CallContext). Every method that reads or writes it, except
   * lookupInFormEnvironment, assumes it already exists.
   */
  public Environment form$Mnenvironment;

  /**
   * Procedure objects for the form's Scheme-visible operations, each built in the constructor with
   * its own selector number and arity code.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Event handler procedures. run binds each one in the form environment under a symbol such as
   * Button1$Click, and dispatchEvent looks it up there.
   */
  public final ModuleMethod Screen1$InitializeMenu;
  public final ModuleMethod Screen1$MenuItemSelected;
  public final ModuleMethod Button2$Click;
  public final ModuleMethod Button2$LongClick;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Button1$LongClick;

  /**
   * Static thunk slots are assigned anew by each constructor, so the last Screen1 built owns them.
   */
  static ModuleMethod nullValueThunk = null;

  /**
   * The compiled path wraps this thunk in a Promise at run time; forcing it in $define applies the
   * screen properties.
   */
  static ModuleMethod screenInitThunk = null;
  /**
   * Applies the same eight screen properties, with the same values, as the REPL branch of
   * run(CallContext), so a change to a screen property must be made in both places. The result of
   * the last setter becomes the return value.
   */
  static Object screenInit()
  {
    runtime.setAndCoerceProperty$Ex(screenName, alignHorizontalProp, alignHorizontalValue, numberType);
    runtime.setAndCoerceProperty$Ex(screenName, applicationNameProp, "Canto do Tico-Tico", textType);
    runtime.setAndCoerceProperty$Ex(screenName, backgroundColorProp, noColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(screenName, backgroundImageProp, "ceu.jpg", textType);
    runtime.setAndCoerceProperty$Ex(screenName, iconProp, "ticotico100.png", textType);
    runtime.setAndCoerceProperty$Ex(screenName, titleProp, "Canto do Tico-Tico", textType);
    runtime.setAndCoerceProperty$Ex(screenName, versionCodeProp, versionCodeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(screenName, versionNameProp, "1.3", textType);
  }

  /**
   * Rebuilds the options menu with four entries in this order. Each entry pairs a title with an
   * icon file. MenuItemSelected matches the exact titles, so renaming an entry here requires the
   * same change there.
   */
  public Object Screen1$InitializeMenu()
  {
    runtime.setThisForm();
    runtime.callComponentMethod(screenName, menuClearAllMethod, LList.Empty, LList.Empty);
    // Each MenuItemAdd call passes (title, icon) together with a two-element list of text types
    // that tells callComponentMethod how to coerce those two arguments.
    runtime.callComponentMethod(screenName, menuItemAddMethod, LList.list2("Compartilhe", "compartilhe.png"), shareMenuItemArgTypes);
    runtime.callComponentMethod(screenName, menuItemAddMethod, LList.list2("Avalie", "avalie.png"), rateMenuItemArgTypes);
    runtime.callComponentMethod(screenName, menuItemAddMethod, LList.list2("+App", "it_mais.png"), moreAppMenuItemArgTypes);
    return runtime.callComponentMethod(screenName, menuItemAddMethod, LList.list2("Sair", "fechar.png"), exitMenuItemArgTypes);
  }

  /**
   * Sanitizes the selected item, then tests it against the four menu titles in order and runs the
   * first match. For example, "Avalie" fails the first test and passes the second. An unmatched
   * item returns Values.empty and does nothing else.
   */
  public Object Screen1$MenuItemSelected(Object menuItem) throws Throwable {
    // The item is sanitized before any comparison, so every test below sees the same converted
    // value.
    Object selectedItem = runtime.sanitizeComponentData(menuItem);
    runtime.setThisForm();
    Object result;

    // yail-equal yields Boolean.FALSE on a mismatch, and the code treats every other result as a
    // match; that is why each test compares against Boolean.FALSE rather than Boolean.TRUE.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(selectedItem, "Compartilhe"), shareEqualArgTypes, "=") != Boolean.FALSE) {
      // Hands the app's store page address to Sharing1 as a single text argument.
      result = runtime.callComponentMethod(sharing1Name, shareMessageMethod, LList.list1("https://play.google.com/store/apps/details?id=valvadex.ai_developer.CantoTicoTico"), shareMessageArgTypes);
    }
    else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(selectedItem, "Avalie"), rateEqualArgTypes, "=") != Boolean.FALSE) {
      // DataUri is set on every selection because the rate and more-apps branches share
      // ActivityStarter1 with different URIs. StartActivity then uses this URI together with the
      // action and package set in initActivityStarter1.
      runtime.setAndCoerceProperty$Ex(activityStarter1Name, dataUriProp, "market://details?id=valvadex.ai_developer.CantoTicoTico", textType);
      result = runtime.callComponentMethod(activityStarter1Name, startActivityMethod, LList.Empty, LList.Empty);
    }
    else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(selectedItem, "+App"), moreAppEqualArgTypes, "=") != Boolean.FALSE) {
      // This overwrites the URI the rate branch may have left, so the order of earlier menu
      // choices never affects this one.
      runtime.setAndCoerceProperty$Ex(activityStarter1Name, dataUriProp, "https://play.google.com/store/apps/developer?id=Example+Developer", textType);
      result = runtime.callComponentMethod(activityStarter1Name, startActivityMethod, LList.Empty, LList.Empty);
    }
    else {
      // Only the exact title "Sair" closes the application; any other value falls through to
      // Values.empty.
      result = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(selectedItem, "Sair"), exitEqualArgTypes, "=") != Boolean.FALSE
        ? runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application")
        : Values.empty;
    }
    return result;
  }

  static ModuleMethod adMobInitThunk = null;
  /**
   * Sets AdMob1's ad unit id and turns test mode off. It is the REPL variant; its body matches
   * initAdMobDescriptor line for line, so keep the two in step.
   */
  static Object initAdMob() {
    runtime.setAndCoerceProperty$Ex(adMob1Name, adUnitIdProp, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", textType);
    return runtime.setAndCoerceProperty$Ex(adMob1Name, testModeProp, Boolean.FALSE, booleanType);
  }

  static ModuleMethod adMobInitDescriptorThunk = null;
  /**
   * Descriptor variant used on the compiled path. It must stay identical to initAdMob so that both
   * paths configure AdMob1 the same way.
   */
  static Object initAdMobDescriptor() {
    runtime.setAndCoerceProperty$Ex(adMob1Name, adUnitIdProp, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", textType);
    return runtime.setAndCoerceProperty$Ex(adMob1Name, testModeProp, Boolean.FALSE, booleanType);
  }

  static ModuleMethod image2InitThunk = null;
  /**
   * Image2 shows the idle picture at a height of fiftyValue (50). Image3 receives the same two
   * settings below.
   */
  static Object initImage2() {
    runtime.setAndCoerceProperty$Ex(image2Name, pictureProp, "inativo.png", textType);
    return runtime.setAndCoerceProperty$Ex(image2Name, heightProp, fiftyValue, numberType);
  }

  static ModuleMethod image2InitDescriptorThunk = null;
  static Object initImage2Descriptor() {
    runtime.setAndCoerceProperty$Ex(image2Name, pictureProp, "inativo.png", textType);
    return runtime.setAndCoerceProperty$Ex(image2Name, heightProp, fiftyValue, numberType);
  }

  static ModuleMethod image1InitThunk = null;
  /**
   * Image1 shows the icon picture, set to oneFiftyValue (150) for both width and height.
   */
  static Object initImage1() {
    runtime.setAndCoerceProperty$Ex(image1Name, pictureProp, "ticotico100.png", textType);
    runtime.setAndCoerceProperty$Ex(image1Name, widthProp, oneFiftyValue, numberType);
    return runtime.setAndCoerceProperty$Ex(image1Name, heightProp, oneFiftyValue, numberType);
  }

  static ModuleMethod image1InitDescriptorThunk = null;
  static Object initImage1Descriptor() {
    runtime.setAndCoerceProperty$Ex(image1Name, pictureProp, "ticotico100.png", textType);
    runtime.setAndCoerceProperty$Ex(image1Name, widthProp, oneFiftyValue, numberType);
    return runtime.setAndCoerceProperty$Ex(image1Name, heightProp, oneFiftyValue, numberType);
  }

  static ModuleMethod image3InitThunk = null;
  /**
   * Same picture and height as Image2, applied to Image3; the descriptor variant below must match.
   */
  static Object initImage3() {
    runtime.setAndCoerceProperty$Ex(image3Name, pictureProp, "inativo.png", textType);
    return runtime.setAndCoerceProperty$Ex(image3Name, heightProp, fiftyValue, numberType);
  }

  static ModuleMethod image3InitDescriptorThunk = null;
  static Object initImage3Descriptor() {
    runtime.setAndCoerceProperty$Ex(image3Name, pictureProp, "inativo.png", textType);
    return runtime.setAndCoerceProperty$Ex(image3Name, heightProp, fiftyValue, numberType);
  }

  static ModuleMethod button2InitThunk = null;
  /**
   * Styles Button2: bold text, fontSizeValue (20), the base background image, its label and a
   * width of fillParentValue. Button1 uses the same values apart from the label.
   */
  static Object initButton2() {
    runtime.setAndCoerceProperty$Ex(button2Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button2Name, fontSizeProp, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(button2Name, imageProp, "bt_base.png", textType);
    runtime.setAndCoerceProperty$Ex(button2Name, textProp, "Viviu Tel Tel", textType);
    return runtime.setAndCoerceProperty$Ex(button2Name, widthProp, fillParentValue, numberType);
  }

  static ModuleMethod button2InitDescriptorThunk = null;
  static Object initButton2Descriptor() {
    runtime.setAndCoerceProperty$Ex(button2Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button2Name, fontSizeProp, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(button2Name, imageProp, "bt_base.png", textType);
    runtime.setAndCoerceProperty$Ex(button2Name, textProp, "Viviu Tel Tel", textType);
    return runtime.setAndCoerceProperty$Ex(button2Name, widthProp, fillParentValue, numberType);
  }

  /**
   * Starts Player2 and then switches Button2 to the on-state image. If Start throws, the image
   * setter never runs, and the exception reaches the catch in dispatchEvent.
   */
  public Object Button2$Click() {
    runtime.setThisForm();
    runtime.callComponentMethod(player2Name, startMethod, LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(button2Name, imageProp, "bt_base_on.png", textType);
  }

  /**
   * Reverses Button2$Click: it stops Player2 and puts back the base image. A long press is the
   * only shown way to stop playback.
   */
  public Object Button2$LongClick() {
    runtime.setThisForm();
    runtime.callComponentMethod(player2Name, stopMethod, LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(button2Name, imageProp, "bt_base.png", textType);
  }

  static ModuleMethod button1InitThunk = null;
  /**
   * Styles Button1 the same way as Button2 except for its label; both variants must stay
   * identical.
   */
  static Object initButton1() {
    runtime.setAndCoerceProperty$Ex(button1Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button1Name, fontSizeProp, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(button1Name, imageProp, "bt_base.png", textType);
    runtime.setAndCoerceProperty$Ex(button1Name, textProp, "Cemitério", textType);
    return runtime.setAndCoerceProperty$Ex(button1Name, widthProp, fillParentValue, numberType);
  }

  static ModuleMethod button1InitDescriptorThunk = null;
  static Object initButton1Descriptor() {
    runtime.setAndCoerceProperty$Ex(button1Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button1Name, fontSizeProp, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(button1Name, imageProp, "bt_base.png", textType);
    runtime.setAndCoerceProperty$Ex(button1Name, textProp, "Cemitério", textType);
    return runtime.setAndCoerceProperty$Ex(button1Name, widthProp, fillParentValue, numberType);
  }

  /**
   * Button1 controls Player1 in the same way that Button2 controls Player2: a click starts
   * playback and shows the on-state image.
   */
  public Object Button1$Click() {
    runtime.setThisForm();
    runtime.callComponentMethod(player1Name, startMethod, LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(button1Name, imageProp, "bt_base_on.png", textType);
  }

  /**
   * Stops Player1 and restores Button1's base image, mirroring Button2$LongClick.
   */
  public Object Button1$LongClick() {
    runtime.setThisForm();
    runtime.callComponentMethod(player1Name, stopMethod, LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(button1Name, imageProp, "bt_base.png", textType);
  }

  static ModuleMethod player1InitThunk = null;
  /**
   * Player1 loops its source and keeps running in the background. Together with Start and Stop in
   * the Button1 handlers, this means a sound plays until a long press.
   */
  static Object initPlayer1() {
    runtime.setAndCoerceProperty$Ex(player1Name, loopProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(player1Name, runInBackgroundProp, Boolean.TRUE, booleanType);
    return runtime.setAndCoerceProperty$Ex(player1Name, sourceProp, "ticotico_cemiterio.mp3", textType);
  }

  static ModuleMethod player1InitDescriptorThunk = null;
  static Object initPlayer1Descriptor() {
    runtime.setAndCoerceProperty$Ex(player1Name, loopProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(player1Name, runInBackgroundProp, Boolean.TRUE, booleanType);
    return runtime.setAndCoerceProperty$Ex(player1Name, sourceProp, "ticotico_cemiterio.mp3", textType);
  }

  static ModuleMethod activityStarter1InitThunk = null;
  /**
   * Fixes ActivityStarter1's action, activity class and package once. DataUri is deliberately left
   * unset here, because MenuItemSelected sets it just before each StartActivity.
   */
  static Object initActivityStarter1() {
    runtime.setAndCoerceProperty$Ex(activityStarter1Name, actionProp, "android.intent.action.VIEW", textType);
    runtime.setAndCoerceProperty$Ex(activityStarter1Name, activityClassProp, "com.android.vending.AssetBrowserActivity", textType);
    return runtime.setAndCoerceProperty$Ex(activityStarter1Name, activityPackageProp, "com.android.vending", textType);
  }

  static ModuleMethod activityStarter1InitDescriptorThunk = null;
  static Object initActivityStarter1Descriptor() {
    runtime.setAndCoerceProperty$Ex(activityStarter1Name, actionProp, "android.intent.action.VIEW", textType);
    runtime.setAndCoerceProperty$Ex(activityStarter1Name, activityClassProp, "com.android.vending.AssetBrowserActivity", textType);
    return runtime.setAndCoerceProperty$Ex(activityStarter1Name, activityPackageProp, "com.android.vending", textType);
  }

  static ModuleMethod player2InitThunk = null;
  /**
   * Same loop and background settings as Player1, with a different source file; Button2's handlers
   * drive it.
   */
  static Object initPlayer2() {
    runtime.setAndCoerceProperty$Ex(player2Name, loopProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(player2Name, runInBackgroundProp, Boolean.TRUE, booleanType);
    return runtime.setAndCoerceProperty$Ex(player2Name, sourceProp, "viviuteltel.mp3", textType);
  }

  static ModuleMethod player2InitDescriptorThunk = null;
  static Object initPlayer2Descriptor() {
    runtime.setAndCoerceProperty$Ex(player2Name, loopProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(player2Name, runInBackgroundProp, Boolean.TRUE, booleanType);
    return runtime.setAndCoerceProperty$Ex(player2Name, sourceProp, "viviuteltel.mp3", textType);
  }

  /**
   * Interned symbols naming runtime procedures, component names, properties, methods and handler
   * keys. The static block assigns all of them.
   */
  static final SimpleSymbol androidLogFormSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol anySymbol;
  static final SimpleSymbol screenName;

  static final SimpleSymbol button2ClickSymbol;
  static final SimpleSymbol startMethod;
  static final SimpleSymbol button2Name;
  static final SimpleSymbol button2LongClickSymbol;
  static final SimpleSymbol stopMethod;
  static final SimpleSymbol longClickName;
  static final SimpleSymbol button1ClickSymbol;
  static final SimpleSymbol button1Name;
  static final SimpleSymbol button1LongClickSymbol;

  /**
   * Fully qualified class names that $define passes to Invoke.make to construct components. Each
   * *Repl twin holds the same text and is used on the REPL path.
   */
  static final FString player2ClassName = new FString("com.google.appinventor.components.runtime.Player");

  static final FString player2ClassNameRepl = new FString("com.google.appinventor.components.runtime.Player");

  static final FString sharingClassName = new FString("com.google.appinventor.components.runtime.Sharing");

  static final FString sharingClassNameRepl = new FString("com.google.appinventor.components.runtime.Sharing");

  static final FString activityStarterClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");

  static final SimpleSymbol activityPackageProp;

  static final SimpleSymbol activityClassProp;

  static final SimpleSymbol actionProp;

  static final FString activityStarterClassNameRepl = new FString("com.google.appinventor.components.runtime.ActivityStarter");

  static final FString player1ClassName = new FString("com.google.appinventor.components.runtime.Player");

  static final SimpleSymbol sourceProp;

  static final SimpleSymbol runInBackgroundProp;

  static final SimpleSymbol loopProp;

  static final FString player1ClassNameRepl = new FString("com.google.appinventor.components.runtime.Player");

  static final SimpleSymbol player1Name;

  static final FString button1ClassName = new FString("com.google.appinventor.components.runtime.Button");

  static final FString button1ClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");

  static final SimpleSymbol clickName;

  static final FString button2ClassName = new FString("com.google.appinventor.components.runtime.Button");

  static final SimpleSymbol player2Name;

  /**
   * Shared font size for both buttons.
   */
  static final IntNum fontSizeValue = IntNum.make(20);

  static final SimpleSymbol fontSizeProp;

  static final SimpleSymbol fontBoldProp;

  static final FString button2ClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");

  static final FString image3ClassName = new FString("com.google.appinventor.components.runtime.Image");

  static final FString image3ClassNameRepl = new FString("com.google.appinventor.components.runtime.Image");

  static final SimpleSymbol image3Name;

  static final SimpleSymbol textProp;

  static final SimpleSymbol imageProp;

  /**
   * Width value used by both buttons, passed as a number-typed property.
   */
  static final IntNum fillParentValue = IntNum.make(-2);

  static final FString image1ClassName = new FString("com.google.appinventor.components.runtime.Image");

  static final FString image1ClassNameRepl = new FString("com.google.appinventor.components.runtime.Image");

  static final SimpleSymbol image1Name;

  static final SimpleSymbol widthProp;

  static final IntNum oneFiftyValue = IntNum.make(150);

  static final FString image2ClassName = new FString("com.google.appinventor.components.runtime.Image");

  static final SimpleSymbol heightProp;

  static final IntNum fiftyValue = IntNum.make(50);

  static final SimpleSymbol pictureProp;

  static final SimpleSymbol image2Name;

  static final FString image2ClassNameRepl = new FString("com.google.appinventor.components.runtime.Image");

  static final FString adMobClassName = new FString("com.google.appinventor.components.runtime.AdMob");

  /**
   * The type symbols boolean, text and number go in the last argument of setAndCoerceProperty$Ex
   * and choose how each value is coerced.
   */
  static final SimpleSymbol booleanType;

  static final SimpleSymbol testModeProp;

  static final SimpleSymbol adUnitIdProp;

  static final SimpleSymbol adMob1Name;

  static final FString adMobClassNameRepl = new FString("com.google.appinventor.components.runtime.AdMob");

  static final SimpleSymbol menuItemSelectedName;

  static final SimpleSymbol screen1MenuItemSelectedSymbol;

  /**
   * Argument-type lists for the four yail-equal tests, each two any types long. The file and
   * position values attached to them only mark a source location.
   */
  static final PairWithPosition exitEqualArgTypes;

  static final PairWithPosition moreAppEqualArgTypes;

  static final SimpleSymbol startActivityMethod;

  static final SimpleSymbol dataUriProp;

  static final SimpleSymbol activityStarter1Name;

  static final PairWithPosition rateEqualArgTypes;

  static final SimpleSymbol textType;

  /**
   * One-element type list: ShareMessage takes a single text argument.
   */
  static final PairWithPosition shareMessageArgTypes;

  static final SimpleSymbol shareMessageMethod;

  static final SimpleSymbol sharing1Name;

  static final PairWithPosition shareEqualArgTypes;

  static final SimpleSymbol initializeMenuName;

  static final SimpleSymbol screen1InitializeMenuSymbol;

  /**
   * Two-element text type lists, one for each MenuItemAdd call, matching its (title, icon)
   * arguments.
   */
  static final PairWithPosition exitMenuItemArgTypes;

  static final PairWithPosition moreAppMenuItemArgTypes;

  static final PairWithPosition rateMenuItemArgTypes;

  static final PairWithPosition shareMenuItemArgTypes;

  static final SimpleSymbol menuItemAddMethod;

  static final SimpleSymbol menuClearAllMethod;

  static final SimpleSymbol versionNameProp;

  /**
   * Version code applied by both screenInit and the REPL branch of run(CallContext).
   */
  static final IntNum versionCodeValue = IntNum.make(4);

  static final SimpleSymbol versionCodeProp;

  static final SimpleSymbol titleProp;

  static final SimpleSymbol iconProp;

  static final SimpleSymbol backgroundImageProp;

  /**
   * 16777215 is 0x00FFFFFF: white at zero alpha, which shows no color.
   */
  static final IntNum noColorValue = IntNum.make(16777215);

  static final SimpleSymbol backgroundColorProp;

  static final SimpleSymbol applicationNameProp;

  static final SimpleSymbol numberType;

  /**
   * Horizontal alignment value, applied to the screen as a number property.
   */
  static final IntNum alignHorizontalValue = IntNum.make(3);

  static final SimpleSymbol alignHorizontalProp;

  /**
   * Symbol under which $define always binds one global variable, from nullValueThunk, before any
   * others.
   */
  static final SimpleSymbol theNullValue;

  /**
   * Named part that processException reads from an exception to obtain its message.
   */
  static final SimpleSymbol getMessageName;

  // readResolve declares a checked exception, so the symbols are interned here
  static {
    try {
      // readResolve returns the interned instance for each name. That lets these symbols compare
      // by identity with symbols made elsewhere, for example by misc.string$To$Symbol in
      // dispatchEvent.
      anySymbol = (SimpleSymbol)new SimpleSymbol("any").readResolve();
      lookupHandlerSymbol = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      activityPackageProp = (SimpleSymbol)new SimpleSymbol("ActivityPackage").readResolve();
      activityClassProp = (SimpleSymbol)new SimpleSymbol("ActivityClass").readResolve();
      actionProp = (SimpleSymbol)new SimpleSymbol("Action").readResolve();
      sourceProp = (SimpleSymbol)new SimpleSymbol("Source").readResolve();
      runInBackgroundProp = (SimpleSymbol)new SimpleSymbol("RunInBackground").readResolve();
      loopProp = (SimpleSymbol)new SimpleSymbol("Loop").readResolve();
      button1LongClickSymbol = (SimpleSymbol)new SimpleSymbol("Button1$LongClick").readResolve();
      button1ClickSymbol = (SimpleSymbol)new SimpleSymbol("Button1$Click").readResolve();
      player1Name = (SimpleSymbol)new SimpleSymbol("Player1").readResolve();
      button1Name = (SimpleSymbol)new SimpleSymbol("Button1").readResolve();
      longClickName = (SimpleSymbol)new SimpleSymbol("LongClick").readResolve();
      button2LongClickSymbol = (SimpleSymbol)new SimpleSymbol("Button2$LongClick").readResolve();
      stopMethod = (SimpleSymbol)new SimpleSymbol("Stop").readResolve();
      clickName = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      button2ClickSymbol = (SimpleSymbol)new SimpleSymbol("Button2$Click").readResolve();
      startMethod = (SimpleSymbol)new SimpleSymbol("Start").readResolve();
      player2Name = (SimpleSymbol)new SimpleSymbol("Player2").readResolve();
      textProp = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      imageProp = (SimpleSymbol)new SimpleSymbol("Image").readResolve();
      fontSizeProp = (SimpleSymbol)new SimpleSymbol("FontSize").readResolve();
      fontBoldProp = (SimpleSymbol)new SimpleSymbol("FontBold").readResolve();
      button2Name = (SimpleSymbol)new SimpleSymbol("Button2").readResolve();
      image3Name = (SimpleSymbol)new SimpleSymbol("Image3").readResolve();
      widthProp = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      image1Name = (SimpleSymbol)new SimpleSymbol("Image1").readResolve();
      heightProp = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      pictureProp = (SimpleSymbol)new SimpleSymbol("Picture").readResolve();
      image2Name = (SimpleSymbol)new SimpleSymbol("Image2").readResolve();
      booleanType = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      testModeProp = (SimpleSymbol)new SimpleSymbol("TestMode").readResolve();
      adUnitIdProp = (SimpleSymbol)new SimpleSymbol("AdUnitID").readResolve();
      adMob1Name = (SimpleSymbol)new SimpleSymbol("AdMob1").readResolve();
      menuItemSelectedName = (SimpleSymbol)new SimpleSymbol("MenuItemSelected").readResolve();
      screen1MenuItemSelectedSymbol = (SimpleSymbol)new SimpleSymbol("Screen1$MenuItemSelected").readResolve();
      // anySymbol must be assigned above this line, because Java rejects reading a blank static
      // final before it is definitely assigned.
      exitEqualArgTypes = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1466065096798_0.22832133014883427-0/youngandroidproject/../src/valvadex/ai_developer/CantoTicoTico/Screen1.yail", 95262), "/tmp/1466065096798_0.22832133014883427-0/youngandroidproject/../src/valvadex/ai_developer/CantoTicoTico/Screen1.yail", 95257);
      moreAppEqualArgTypes = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1466065096798_0.22832133014883427-0/youngandroidproject/../src/valvadex/ai_developer/CantoTicoTico/Screen1.yail", 94937), "/tmp/1466065096798_0.22832133014883427-0/youngandroidproject/../src/valvadex/ai_developer/CantoTicoTico/Screen1.yail", 94932);
      startActivityMethod = (SimpleSymbol)new SimpleSymbol("StartActivity").readResolve();
      dataUriProp = (SimpleSymbol)new SimpleSymbol("DataUri").readResolve();
      activityStarter1Name = (SimpleSymbol)new SimpleSymbol("ActivityStarter1").readResolve();
      rateEqualArgTypes = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1466065096798_0.22832133014883427-0/youngandroidproject/../src/valvadex/ai_developer/CantoTicoTico/Screen1.yail", 94609), "/tmp/1466065096798_0.22832133014883427-0/youngandroidproject/../src/valvadex/ai_developer/CantoTicoTico/Screen1.yail", 94604);
      textType = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      // textType is assigned on the line above for the same reason; the menu type lists below also
      // read it.
      shareMessageArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1466065096798_0.22832133014883427-0/youngandroidproject/../src/valvadex/ai_developer/CantoTicoTico/Screen1.yail", 94494);
      shareMessageMethod = (SimpleSymbol)new SimpleSymbol("ShareMessage").readResolve();
      sharing1Name = (SimpleSymbol)new SimpleSymbol("Sharing1").readResolve();
      shareEqualArgTypes = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1466065096798_0.22832133014883427-0/youngandroidproject/../src/valvadex/ai_developer/CantoTicoTico/Screen1.yail", 94317), "/tmp/1466065096798_0.22832133014883427-0/youngandroidproject/../src/valvadex/ai_developer/CantoTicoTico/Screen1.yail", 94312);
      initializeMenuName = (SimpleSymbol)new SimpleSymbol("InitializeMenu").readResolve();
      screen1InitializeMenuSymbol = (SimpleSymbol)new SimpleSymbol("Screen1$InitializeMenu").readResolve();
      exitMenuItemArgTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, "/tmp/1466065096798_0.22832133014883427-0/youngandroidproject/../src/valvadex/ai_developer/CantoTicoTico/Screen1.yail", 86501), "/tmp/1466065096798_0.22832133014883427-0/youngandroidproject/../src/valvadex/ai_developer/CantoTicoTico/Screen1.yail", 86495);
      moreAppMenuItemArgTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, "/tmp/1466065096798_0.22832133014883427-0/youngandroidproject/../src/valvadex/ai_developer/CantoTicoTico/Screen1.yail", 86401), "/tmp/1466065096798_0.22832133014883427-0/youngandroidproject/../src/valvadex/ai_developer/CantoTicoTico/Screen1.yail", 86395);
      rateMenuItemArgTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, "/tmp/1466065096798_0.22832133014883427-0/youngandroidproject/../src/valvadex/ai_developer/CantoTicoTico/Screen1.yail", 86300), "/tmp/1466065096798_0.22832133014883427-0/youngandroidproject/../src/valvadex/ai_developer/CantoTicoTico/Screen1.yail", 86294);
      shareMenuItemArgTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, "/tmp/1466065096798_0.22832133014883427-0/youngandroidproject/../src/valvadex/ai_developer/CantoTicoTico/Screen1.yail", 86198), "/tmp/1466065096798_0.22832133014883427-0/youngandroidproject/../src/valvadex/ai_developer/CantoTicoTico/Screen1.yail", 86192);
      menuItemAddMethod = (SimpleSymbol)new SimpleSymbol("MenuItemAdd").readResolve();
      menuClearAllMethod = (SimpleSymbol)new SimpleSymbol("MenuClearAll").readResolve();
      versionNameProp = (SimpleSymbol)new SimpleSymbol("VersionName").readResolve();
      versionCodeProp = (SimpleSymbol)new SimpleSymbol("VersionCode").readResolve();
      titleProp = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      iconProp = (SimpleSymbol)new SimpleSymbol("Icon").readResolve();
      backgroundImageProp = (SimpleSymbol)new SimpleSymbol("BackgroundImage").readResolve();
      backgroundColorProp = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
      applicationNameProp = (SimpleSymbol)new SimpleSymbol("ApplicationName").readResolve();
      numberType = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      alignHorizontalProp = (SimpleSymbol)new SimpleSymbol("AlignHorizontal").readResolve();
      theNullValue = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      getMessageName = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      screenName = (SimpleSymbol)new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable undeclared) {
      // Any failure while the class initializes surfaces unchecked through rethrow$.
      throw rethrow$(undeclared);
    }
  }

  /**
   * Registers the module and builds every ModuleMethod on one frame object, whose $main points
   * back at this form.
   */
  public Screen1()
  {
    // Registration happens first, before any procedure object exists.
    ModuleInfo.register(this);

    Screen1$frame frame = new Screen1$frame();
    // The frame keeps this back-reference so that procedures applied through it can reach this
    // form instance.
    frame.$main = this;
    // The last argument packs the arity as (maximum << 12) | minimum. Here 4097 is 0x1001, so the
    // procedure takes exactly one argument.
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
    // 8193 is 0x2001, meaning one to two arguments: a name plus an optional default value.
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
    // 16388 is 0x4004, meaning exactly four arguments, matching addToComponents(container, type,
    // name, thunk).
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
    send$Mnerror = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
    // Named with a plain string here, while the others use interned symbols.
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
    // These thunks have no name and take no arguments (arity code 0). The source-location property
    // is only metadata for error reports.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime7998528277184854616.scm:541");
    $define = new ModuleMethod(frame, 16, "$define", 0);
    screenInitThunk = new ModuleMethod(frame, 17, null, 0);
    Screen1$InitializeMenu = new ModuleMethod(frame, 18, screen1InitializeMenuSymbol, 0);
    Screen1$MenuItemSelected = new ModuleMethod(frame, 19, screen1MenuItemSelectedSymbol, 4097);
    adMobInitThunk = new ModuleMethod(frame, 20, null, 0);
    adMobInitDescriptorThunk = new ModuleMethod(frame, 21, null, 0);
    image2InitThunk = new ModuleMethod(frame, 22, null, 0);
    image2InitDescriptorThunk = new ModuleMethod(frame, 23, null, 0);
    image1InitThunk = new ModuleMethod(frame, 24, null, 0);
    image1InitDescriptorThunk = new ModuleMethod(frame, 25, null, 0);
    image3InitThunk = new ModuleMethod(frame, 26, null, 0);
    image3InitDescriptorThunk = new ModuleMethod(frame, 27, null, 0);
    button2InitThunk = new ModuleMethod(frame, 28, null, 0);
    button2InitDescriptorThunk = new ModuleMethod(frame, 29, null, 0);
    Button2$Click = new ModuleMethod(frame, 30, button2ClickSymbol, 0);
    Button2$LongClick = new ModuleMethod(frame, 31, button2LongClickSymbol, 0);
    button1InitThunk = new ModuleMethod(frame, 32, null, 0);
    button1InitDescriptorThunk = new ModuleMethod(frame, 33, null, 0);
    Button1$Click = new ModuleMethod(frame, 34, button1ClickSymbol, 0);
    Button1$LongClick = new ModuleMethod(frame, 35, button1LongClickSymbol, 0);
    player1InitThunk = new ModuleMethod(frame, 36, null, 0);
    player1InitDescriptorThunk = new ModuleMethod(frame, 37, null, 0);
    activityStarter1InitThunk = new ModuleMethod(frame, 38, null, 0);
    activityStarter1InitDescriptorThunk = new ModuleMethod(frame, 39, null, 0);
    player2InitThunk = new ModuleMethod(frame, 40, null, 0);
    player2InitDescriptorThunk = new ModuleMethod(frame, 41, null, 0);
  }

  /**
   * The body is empty, so calls only evaluate their argument; the log strings callers format go
   * nowhere.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Binds or rebinds name in the form environment. run(CallContext) must have created that
   * environment first, because this method dereferences it without a null check.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object }));

    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns the bound value, or defaultValue when the name is unbound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Without an environment the default is returned rather than a NullPointerException.
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment, this method has no null guard, so it needs run(CallContext) to
   * have made the form environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Binds a global variable. $define calls this for each queued variable with the value its thunk
   * produced.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object }));

    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends a (component . event) pair. After run, the list therefore starts with Button1
   * LongClick, the last pair queued.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element descriptor. A Boolean.FALSE init thunk means the component has no
   * properties to set; Sharing1 is queued this way.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk)
  {
    // Prepends; $define reverses the list, so variables are bound in the order they were added.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    // Prepends; $define reverses the list before forcing, so the thunks run in the order they were
    // added.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is forwarded as null rather than the text "null".
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Reports the throwable, then shows an alert. The alert carries the message, a title (the error
   * type for a YailRuntimeError, otherwise "Runtime Error") and the button label "End
   * Application". A non-Throwable argument fails the cast, and the failure is rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      ReplApplication.reportError((Throwable)ex);
      // Applies the exception's getMessage part to read the message without a compile-time cast to
      // Throwable.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Builds the full event name from the two names, turns it into a symbol and looks it up with
    // the default Boolean.FALSE. The handlers are bound under symbols such as Button1$Click in
    // run(CallContext).
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Yields null as the value of the global null variable.
   */
  static Object nullValueInit() {
    return null;
  }

  /**
   * Runnable entry point. It swaps in VoidConsumer, so values written by run(CallContext) are
   * discarded, then hands any throwable and the saved consumer to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(callContext);
      error = null;
    } catch (Throwable thrown) {
      error = thrown;
    }
    // Cleanup receives the caught throwable, or null, along with the consumer saved before the
    // swap.
    ModuleBody.runCleanup(callContext, error, consumer);
  }

  /**
   * Resets this form's registries and, depending on the runtime's REPL flag, either applies
   * everything now or queues it for $define. Components are queued in a fixed order: AdMob1,
   * Image2, Image1, Image3, Button2, Button1, Player1, ActivityStarter1, Sharing1, Player2.
   */
  public final void run(CallContext context) {
    // The consumer read here is the VoidConsumer that run() installed, so writeValues output below
    // is discarded when entry is through run().
    Consumer consumer = context.consumer;
    ((Runnable)require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment takes the screen symbol's text, Screen1, as its name.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screenName));
    // Appends the suffix to the screen name, so the global environment is named
    // "Screen1-global-vars".
    FString globalVarsName = strings.stringAppend(new Object[] { misc.symbol$To$String(screenName), "-global-vars" });
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Clears the static handle; it is set again only at the end of $define's call to run().
    Screen1 = null;
    this.form$Mnname$Mnsymbol = screenName;
    // The four queues are reset to empty, so a repeated run does not carry entries over from an
    // earlier one.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable)require.find("com.google.youngandroid.runtime")).run();

    // In the REPL properties are applied at once; otherwise they run after the form is created
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // REPL path: the screen properties are applied immediately, in the same order and with the
      // same values as screenInit.
      runtime.setAndCoerceProperty$Ex(screenName, alignHorizontalProp, alignHorizontalValue, numberType);
      runtime.setAndCoerceProperty$Ex(screenName, applicationNameProp, "Canto do Tico-Tico", textType);
      runtime.setAndCoerceProperty$Ex(screenName, backgroundColorProp, noColorValue, numberType);
      runtime.setAndCoerceProperty$Ex(screenName, backgroundImageProp, "ceu.jpg", textType);
      runtime.setAndCoerceProperty$Ex(screenName, iconProp, "ticotico100.png", textType);
      runtime.setAndCoerceProperty$Ex(screenName, titleProp, "Canto do Tico-Tico", textType);
      runtime.setAndCoerceProperty$Ex(screenName, versionCodeProp, versionCodeValue, numberType);
      // Only the last setter's result is written to the consumer.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screenName, versionNameProp, "1.3", textType), consumer);
    } else {
      // Compiled path: the setters are deferred in a Promise that $define forces before any
      // component is built.
      addToFormDoAfterCreation(new Promise(screenInitThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Handlers are bound in the current form's environment in the REPL, and in this form's own
      // environment otherwise.
      runtime.addToCurrentFormEnvironment(screen1InitializeMenuSymbol, Screen1$InitializeMenu);
    } else {
      addToFormEnvironment(screen1InitializeMenuSymbol, Screen1$InitializeMenu);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL registers the event with the current form at once. The compiled path queues it
      // instead, and $define registers it against this form.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "InitializeMenu");
    } else {
      addToEvents(screenName, initializeMenuName);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(screen1MenuItemSelectedSymbol, Screen1$MenuItemSelected);
    } else {
      addToFormEnvironment(screen1MenuItemSelectedSymbol, Screen1$MenuItemSelected);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "MenuItemSelected");
    }
    else {
      addToEvents(screenName, menuItemSelectedName);
    }
    // Each component field is cleared before that component is re-added. On the compiled path,
    // $define fills it later by name.
    this.AdMob1 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // REPL path: the component is created now, with the *Repl class name and the non-descriptor
      // init thunk.
      Values.writeValues(runtime.addComponentWithinRepl(screenName, adMobClassNameRepl, adMob1Name, adMobInitThunk), consumer);
    } else {
      // Compiled path: the descriptor goes on the queue with the *Descriptor thunk. Queue order
      // decides creation order in $define.
      addToComponents(screenName, adMobClassName, adMob1Name, adMobInitDescriptorThunk);
    }
    this.Image2 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screenName, image2ClassNameRepl, image2Name, image2InitThunk), consumer);
    } else {
      addToComponents(screenName, image2ClassName, image2Name, image2InitDescriptorThunk);
    }
    this.Image1 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screenName, image1ClassNameRepl, image1Name, image1InitThunk), consumer);
    } else {
      addToComponents(screenName, image1ClassName, image1Name, image1InitDescriptorThunk);
    }
    this.Image3 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screenName, image3ClassNameRepl, image3Name, image3InitThunk), consumer);
    } else {
      addToComponents(screenName, image3ClassName, image3Name, image3InitDescriptorThunk);
    }
    this.Button2 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screenName, button2ClassNameRepl, button2Name, button2InitThunk), consumer);
    } else {
      addToComponents(screenName, button2ClassName, button2Name, button2InitDescriptorThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button2ClickSymbol, Button2$Click);
    } else {
      addToFormEnvironment(button2ClickSymbol, Button2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button2", "Click");
    }
    else {
      addToEvents(button2Name, clickName);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button2LongClickSymbol, Button2$LongClick);
    } else {
      addToFormEnvironment(button2LongClickSymbol, Button2$LongClick);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button2", "LongClick");
    }
    else {
      addToEvents(button2Name, longClickName);
    }
    this.Button1 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screenName, button1ClassNameRepl, button1Name, button1InitThunk), consumer);
    } else {
      addToComponents(screenName, button1ClassName, button1Name, button1InitDescriptorThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button1ClickSymbol, Button1$Click);
    } else {
      addToFormEnvironment(button1ClickSymbol, Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
    }
    else {
      addToEvents(button1Name, clickName);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button1LongClickSymbol, Button1$LongClick);
    } else {
      addToFormEnvironment(button1LongClickSymbol, Button1$LongClick);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "LongClick");
    }
    else {
      addToEvents(button1Name, longClickName);
    }
    this.Player1 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screenName, player1ClassNameRepl, player1Name, player1InitThunk), consumer);
    } else {
      addToComponents(screenName, player1ClassName, player1Name, player1InitDescriptorThunk);
    }
    this.ActivityStarter1 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screenName, activityStarterClassNameRepl, activityStarter1Name, activityStarter1InitThunk), consumer);
    } else {
      addToComponents(screenName, activityStarterClassName, activityStarter1Name, activityStarter1InitDescriptorThunk);
    }
    this.Sharing1 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Sharing1 has no properties, so Boolean.FALSE stands in the init thunk position, and
      // $define skips it when setting properties.
      Values.writeValues(runtime.addComponentWithinRepl(screenName, sharingClassNameRepl, sharing1Name, Boolean.FALSE), consumer);
    } else {
      addToComponents(screenName, sharingClassName, sharing1Name, Boolean.FALSE);
    }
    this.Player2 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screenName, player2ClassNameRepl, player2Name, player2InitThunk), consumer);
    } else {
      addToComponents(screenName, player2ClassName, player2Name, player2InitDescriptorThunk);
    }
    // Called last, after every component and handler has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * The one-argument form treats an unbound name as Boolean.FALSE, the value that dispatchEvent
   * and lookupHandler rely on.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Concatenates the names of symbol arguments and interns the result; for example, Button1 and
   * Click give the symbol Button1Click. A non-symbol argument fails the cast, and the failure is
   * rethrown unchecked.
   */
  public static SimpleSymbol symbolAppend$V(Object[] argsArray) {
    try {
      Object names = LList.Empty;
      Object rest = LList.makeList(argsArray, 0);
      while (rest != LList.Empty) {
        Pair pair = (Pair)rest;
        rest = pair.getCdr();
        // Prepending builds the names in reverse, so reverseInPlace below restores argument order
        // before string-append.
        names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
      }
      return misc.string$To$Symbol((CharSequence)Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Returns true only when this form handled the event. An unbound component name unregisters the
   * event. A different object registered under the name is ignored. A throwing handler is reported
   * and yields false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    // A name missing from the form environment means this form has no such component, so
    // delegation for that name and event is removed.
    if (isBoundInFormEnvironment(registeredObject)) {
      // The comparison is by identity, so an event is only handled when the component object
      // raising it is the instance bound under its name.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // Applies the handler to the event arguments as a list. If no handler is bound, the
          // lookup yields Boolean.FALSE, and applying it throws into the catch below.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          // Any throwable from the handler is shown to the user, and the event counts as
          // unhandled.
          processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      // Removing the delegation means later events of this kind are not routed here again.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  /**
   * Defines the form. It runs run() to fill the queues, binds the form, registers events, binds
   * globals and forces after-creation thunks. It then makes three passes over the components:
   * construct and bind all, set properties for all, then call Initialize for all. So every
   * component exists before any property is set, and every property is set before any Initialize.
   */
  @Override
  public void $define() {
    try {
      // Makes Scheme the default language before run() evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure in run() is reported, but setup still continues with whatever was queued.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen1 = this;
      // The screen must be bound before components are built, because each descriptor's container
      // symbol is the screen symbol and is resolved in the form environment below.
      addToFormEnvironment(screenName, this);
      // Events are registered in list order, which is newest first, so Button1 LongClick is
      // registered first.
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair)events).getCdr()) {
        Object eventInfo = ((Pair)events).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try {
        // Adding the null variable last puts it first after the reverse below, so it is bound
        // before any other global.
        addToGlobalVars(theNullValue, nullValueThunk);
        for (Object vars = lists.reverse(this.global$Mnvars$Mnto$Mncreate); vars != LList.Empty; vars = ((Pair)vars).getCdr()) {
          Object varVal = ((Pair)vars).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // Each value comes from applying the variable's thunk, and its result is stored under
          // the variable's symbol.
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
        }
        // Forcing these Promises applies the screen properties before any child component is
        // constructed.
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair)thunks).getCdr()) {
          misc.force(((Pair)thunks).getCar());
        }
        // Reversed once into declaration order and reused by all three passes.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        // create every component and bind it to its field and the form environment
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
          Object componentInfo = ((Pair)descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container is resolved from the form environment. For every descriptor queued here
          // it is the screen symbol, which is bound to this form.
          Object componentContainer = lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
          // Constructs the class named by the descriptor, passing the container as the argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new component in the field whose name matches the component symbol.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol)componentName, componentObject);
        }
        // run the property setters of each component
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
          Object componentInfo = ((Pair)descriptors).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE marks a component without properties; Sharing1 is the one queued that
          // way.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
          Object componentInfo = ((Pair)descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads each component back from its field, which the first pass set, and runs its
          // Initialize.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  // throws any Throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast lets T be inferred as an unchecked type at each call site, so callers
    // need no throws clause. The method never returns, and callers write throw rethrow$(e) only so
    // the compiler sees a throw.
    throw (T)thrown;
  }
}
