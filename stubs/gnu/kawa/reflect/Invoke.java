// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: (make class-name arg ...) constructs that class.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.util.Arrays;

/**
 * Calls any public constructor with the right argument count, whereas Kawa's make also matches
 * argument types.
 */
public class Invoke extends Procedure {
  public static final Invoke make = new Invoke();

  @Override
  public Object applyN(Object[] args) throws Throwable {
    Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
    for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
      if (constructor.getParameterCount() == constructorArgs.length) {
        return constructor.newInstance(constructorArgs);
      }
    }
    throw new NoSuchMethodException(args[0] + " has no constructor of " + constructorArgs.length + " arguments");
  }
}
