/*
 * Immutable pairing of a w_2 value with an L_2 value.
 */
package A3;

public final class C_2 {
   public final w_2 a;
   public final L_2 b;

   public C_2(w_2 a, L_2 b) {
      this.a = a;
      this.b = b;
   }
}
