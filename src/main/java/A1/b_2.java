/*
 * Keeps state across suspensions of c_2.a; each resume stores the incoming result in f and calls
 * c_2.a again with this object.
 */
package A1;

import N3.H_2;

// Continuation state for the suspending c_2.a call.
public final class b_2 extends b3.c_2 {
   public Object f;
   public int h;
   public c_2 d;
   public H_2 e;
   public final c_2 g;

   public b_2(c_2 owner, b3.c_2 completion) {
      super(completion);
      this.g = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.f = result;
      // The top bit of label h is set on every resume before re-entering.
      this.h |= Integer.MIN_VALUE;
      return c_2.a(this.g, this);
   }
}
