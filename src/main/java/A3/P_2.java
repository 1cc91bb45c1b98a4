/*
 * A Q_2 whose fields are all fixed at construction. Variant tag e decides two things: whether g is
 * returned as an A_2 as is or parsed from text by I3.l_2.v, and which type h is cast to in c.
 */
package A3;

import java.util.regex.Pattern;

public final class P_2 extends Q_2 {
   // Variant tag: 0 holds an A_2 in g, otherwise g holds a String that is parsed on demand.
   public final int e;
   public final Object g;
   public final long f;
   public final N3.k_2 h;

   public P_2(Object contentType, long length, N3.k_2 source, int variant) {
      super();
      this.e = variant;
      this.g = contentType;
      this.f = length;
      this.h = source;
   }

   @Override
   public final long a() {
      // Both variants return the same stored f.
      switch (this.e) {
         case 0:
            return this.f;
         default:
            return this.f;
      }
   }

   @Override
   public final A_2 b() {
      Object value = this.g;
      switch (this.e) {
         case 0:
            return (A_2)value;
         default:
            A_2 mediaType = null;
            String text = (String)value;
            // A null string yields null without parsing, and a string that I3.l_2.v rejects with
            // IllegalArgumentException also yields null.
            if (text != null) {
               Pattern pattern = A_2.d;

               try {
                  mediaType = I3.l_2.v(text);
               } catch (IllegalArgumentException ex) {
                  // unparsable value: no media type
               }
            }

            return mediaType;
      }
   }

   @Override
   public final N3.k_2 c() {
      switch (this.e) {
         case 0:
            // Variant 0 expects h to be an N3.i, every other variant an N3.H_2; a source of the
            // wrong type throws ClassCastException here.
            return (N3.i)this.h;
         default:
            return (N3.H_2)this.h;
      }
   }
}
