// Stand-in for Kawa 1.x's gnu.mapping.WrongType: Screen1 only imports it.
package gnu.mapping;

public class WrongType extends ClassCastException {
}
