/*
 * Maps an S_2 and an N to an I_2; a shared p_2 is exposed as a.
 */
package A3;

public interface b_2 {
   public static final p_2 a = new p_2();

   I_2 a(S_2 route, N response);
}
