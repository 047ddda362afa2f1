// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: a module, or a frame, whose procedures are ModuleMethods.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** Runs the procedure that method selects, with arguments of a count that method takes. */
  public abstract Object applyN(ModuleMethod method, Object[] args) throws Throwable;

  /** Puts back the consumer that running a module replaced, then rethrows what the run threw. */
  public static void runCleanup(CallContext context, Throwable thrown, Consumer saved) {
    context.consumer = saved;
    if (thrown instanceof RuntimeException) {
      throw (RuntimeException) thrown;
    }
    if (thrown instanceof Error) {
      throw (Error) thrown;
    }
    if (thrown != null) {
      throw new RuntimeException(thrown);
    }
  }
}
