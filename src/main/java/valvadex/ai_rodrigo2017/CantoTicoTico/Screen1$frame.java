/*
 * Routes calls from Kawa procedures to Screen1. Each ModuleMethod carries a numeric selector, and
 * applyN turns that number into a direct Java call, either on the Screen1 instance in $main or on
 * a static Screen1 method, passing the argument array by position. Members that return nothing in
 * Java give Values.empty, Kawa's no-value result.
 */
package valvadex.ai_rodrigo2017.CantoTicoTico;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Kawa's frame for Screen1: applying one of the ModuleMethods that Screen1's constructor makes calls
 * the Screen1 member of its selector here. The ModuleMethod has already checked the argument count.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * Every case that calls an instance member dereferences this screen, so it must be set before
   * such a selector is applied; the cases that call static Screen1 methods work without it.
   */
  Screen1 $main;

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 1: $main.androidLogForm(args[0]); return Values.empty;
      case 2: $main.addToFormEnvironment((Symbol)args[0], args[1]); return Values.empty;
      // The lookup takes an optional default. One argument uses the one-argument overload; any
      // other count passes args[1] as the default.
      case 3: return args.length == 1 ? $main.lookupInFormEnvironment((Symbol)args[0]) : $main.lookupInFormEnvironment((Symbol)args[0], args[1]);
      // There is no case 4, so selector 4 reaches the default and throws, like any other number
      // not listed.
      case 5: return $main.isBoundInFormEnvironment((Symbol)args[0]);
      case 6: $main.addToGlobalVarEnvironment((Symbol)args[0], args[1]); return Values.empty;
      case 7: $main.addToEvents(args[0], args[1]); return Values.empty;
      case 8: $main.addToComponents(args[0], args[1], args[2], args[3]); return Values.empty;
      case 9: $main.addToGlobalVars(args[0], args[1]); return Values.empty;
      case 10: $main.addToFormDoAfterCreation(args[0]); return Values.empty;
      case 11: $main.sendError(args[0]); return Values.empty;
      case 12: $main.processException(args[0]); return Values.empty;
      // These casts throw ClassCastException unless the arguments are a Component, two Strings and
      // an Object array.
      case 13: return $main.dispatchEvent((Component)args[0], (String)args[1], (String)args[2], (Object[])args[3]);
      case 14: return $main.lookupHandler(args[0], args[1]);
      case 15: return Screen1.nullValueInit();
      case 16: $main.$define(); return Values.empty;
      case 17: return Screen1.screenInit();
      case 18: return $main.Screen1$InitializeMenu();
      case 19: return $main.Screen1$MenuItemSelected(args[0]);
      case 20: return Screen1.initAdMob();
      case 21: return Screen1.initAdMobDescriptor();
      case 22: return Screen1.initImage2();
      case 23: return Screen1.initImage2Descriptor();
      case 24: return Screen1.initImage1();
      case 25: return Screen1.initImage1Descriptor();
      case 26: return Screen1.initImage3();
      case 27: return Screen1.initImage3Descriptor();
      case 28: return Screen1.initButton2();
      case 29: return Screen1.initButton2Descriptor();
      case 30: return $main.Button2$Click();
      case 31: return $main.Button2$LongClick();
      case 32: return Screen1.initButton1();
      case 33: return Screen1.initButton1Descriptor();
      case 34: return $main.Button1$Click();
      case 35: return $main.Button1$LongClick();
      case 36: return Screen1.initPlayer1();
      case 37: return Screen1.initPlayer1Descriptor();
      case 38: return Screen1.initActivityStarter1();
      case 39: return Screen1.initActivityStarter1Descriptor();
      case 40: return Screen1.initPlayer2();
      case 41: return Screen1.initPlayer2Descriptor();
      default: throw new IllegalArgumentException("no procedure has selector " + method.selector);
    }
  }
}
