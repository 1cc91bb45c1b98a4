/*
 * Keeps state across suspensions of i.a; each resume stores the result in g and re-enters a on
 * owner h.
 */
package A1;

// Continuation state for the suspending i.a call.
public final class g_2 extends b3.c_2 {
   public Object g;
   public int i;
   public i d;
   public c_2 e;
   public boolean f;
   public final i h;

   public g_2(i owner, b3.c_2 completion) {
      super(completion);
      this.h = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.g = result;
      this.i |= Integer.MIN_VALUE;
      // The first argument is passed as null on re-entry, and the top bit of i is set first.
      return this.h.a(null, this);
   }
}
