// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: format strings, here with ~A directives only.
package gnu.kawa.functions;

public class Format {
  /** args[0] is the format; each ~A in it is replaced by the next of the other args. */
  public static String formatToString(int column, Object[] args) {
    String[] parts = args[0].toString().split("~A", -1);
    StringBuilder formatted = new StringBuilder(parts[0]);
    for (int i = 1; i < parts.length; i++) {
      formatted.append(args[i]).append(parts[i]);
    }
    return formatted.toString();
  }
}
