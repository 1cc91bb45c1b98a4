/*
 * Abstract contract: a long from a, an A_2 from b, and output into a sink through c.
 */
package A3;

import java.io.FileNotFoundException;

public abstract class L_2 {
   public abstract long a() throws FileNotFoundException;

   public abstract A_2 b();

   public abstract void c(N3.j_2 sink) throws FileNotFoundException;
}
