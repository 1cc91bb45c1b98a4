/*
 * Keeps state across suspensions of k_2.b; each resume stores the result in g and re-enters b on
 * owner h.
 */
package A1;

import N3.G_2;
import N3.o_2;

// Continuation state for the suspending k_2.b call.
public final class j_2 extends b3.c_2 {
   public Object g;
   public int i;
   public o_2 d;
   public o_2 e;
   public G_2 f;
   public final k_2 h;

   public j_2(k_2 owner, b3.c_2 completion) {
      super(completion);
      this.h = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.g = result;
      this.i |= Integer.MIN_VALUE;
      // The first argument is passed as null on re-entry, after the top bit of i is set.
      return this.h.b(null, this);
   }
}
