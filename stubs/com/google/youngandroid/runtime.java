// Stand-in for App Inventor's YAIL runtime, the module com.google.youngandroid.runtime, with the members
// Screen1 uses. A component is named by a symbol bound in the current form's environment; each value is
// coerced to the type the generated code gives it ('number, 'text, 'boolean or 'any).
package com.google.youngandroid;

import android.app.Activity;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

public class runtime extends ModuleBody implements Runnable {
  public static Object $Stthis$Mnform$St;
  // this app is never the REPL
  public static Boolean $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

  private static final runtime module = new runtime();
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod(module, 1, "yail-equal?", 8194);
  public static final ModuleMethod close$Mnapplication = new ModuleMethod(module, 2, "close-application", 0);

  // The module's definitions are its static members, made when the class loads.
  @Override
  public void run() {
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) {
    if (method.selector == 1) {
      return yailEqual(args[0], args[1]);
    }
    ((Activity) $Stthis$Mnform$St).finish();
    return Values.empty;
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    return call(lookup(component), property, new Object[] { coerce(value, type) });
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
    return call(lookup(component), method, coerceArgs(args, types));
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) {
    return apply(procedure, coerceArgs(args, types));
  }

  // Strings, numbers and booleans are YAIL values as they are; no list or other data reaches here.
  public static Object sanitizeComponentData(Object data) {
    return data;
  }

  /** yail-equal?: numbers, numeric strings included, compare as numbers, anything else as text. */
  static Boolean yailEqual(Object x, Object y) {
    Double xNumber = asNumber(x);
    Double yNumber = asNumber(y);
    if (xNumber != null && yNumber != null) {
      return xNumber.doubleValue() == yNumber.doubleValue();
    }
    return String.valueOf(x).equals(String.valueOf(y));
  }

  // REPL only: binds a name in the current form's environment.
  public static void addToCurrentFormEnvironment(Symbol name, Object object) {
    call($Stthis$Mnform$St, "addToFormEnvironment", new Object[] { name, object });
  }

  // REPL only: makes a component in its container, binds it and sets its properties.
  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initThunk) {
    Object component = apply(Invoke.make, new Object[] { componentType, lookup(containerName) });
    addToCurrentFormEnvironment((Symbol) componentName, component);
    if (initThunk != Boolean.FALSE) {
      apply(initThunk, new Object[0]);
    }
    return component;
  }

  private static Object lookup(Object componentName) {
    return call($Stthis$Mnform$St, "lookupInFormEnvironment", new Object[] { componentName });
  }

  /** Calls the target's public method of that name. */
  private static Object call(Object target, Object methodName, Object[] args) {
    return apply(GetNamedPart.getNamedPart.applyN(new Object[] { target, methodName }), args);
  }

  private static Object apply(Object procedure, Object[] args) {
    try {
      return ((Procedure) procedure).applyN(args);
    } catch (RuntimeException | Error e) {
      throw e;
    } catch (Throwable e) {
      throw new YailRuntimeError(e.toString(), "Runtime Error");
    }
  }

  private static Object[] coerceArgs(Object args, Object types) {
    Object[] values = ((LList) args).toArray();
    Object[] valueTypes = ((LList) types).toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], valueTypes[i]);
    }
    return values;
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "number":
        Double number = asNumber(value);
        if (number == null) {
          break;
        }
        return number == number.intValue() ? (Object) number.intValue() : number;
      case "text":
        return String.valueOf(value);
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      default:
        return value;
    }
    throw new YailRuntimeError("The value " + value + " is not a " + type, "Bad arguments");
  }

  /** The number a value is or a string spells, else null. */
  private static Double asNumber(Object value) {
    if (value instanceof Number) {
      return ((Number) value).doubleValue();
    }
    try {
      return Double.valueOf(String.valueOf(value));
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
