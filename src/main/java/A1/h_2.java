/*
 * Keeps state across suspensions of i.b; each resume stores the result in h and re-enters b on
 * owner i.
 */
package A1;

import N3.E_2;

// Continuation state for the suspending i.b call.
public final class h_2 extends b3.c_2 {
   public Object h;
   public int j;
   public i d;
   public Object e;
   public E_2 f;
   public Object g;
   public final i i;

   public h_2(i owner, b3.c_2 completion) {
      super(completion);
      this.i = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.h = result;
      this.j |= Integer.MIN_VALUE;
      // The first argument is passed as null on re-entry, after the top bit of j is set.
      return this.i.b(null, this);
   }
}
