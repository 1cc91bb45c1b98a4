/*
 * Marker type with no members of its own beyond Cloneable.
 */
package A3;

public interface f_2 extends Cloneable {
}
