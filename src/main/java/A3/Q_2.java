/*
 * Subclasses supply a long, a media type and a source; d() reads the source into a String, using
 * the media type's charset or UTF-8, and closes it afterwards.
 */
package A3;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;

public abstract class Q_2 implements Closeable, AutoCloseable {
   public O_2 d;

   public abstract long a();

   public abstract A_2 b();

   public abstract N3.k_2 c();

   @Override
   public void close() {
      B3.c_2.d(this.c());
   }

   public final String d() throws IOException {
      N3.k_2 source = this.c();

      String text;
      try {
         A_2 mediaType = this.b();
         Charset charset;
         // If the media type is null, or its a() returns null, UTF-8 is used.
         if (mediaType == null || (charset = mediaType.a(kotlin.text.Charsets.UTF_8)) == null) {
            charset = kotlin.text.Charsets.UTF_8;
         }

         text = source.w(B3.c_2.s(source, charset));
      } catch (Throwable t) {
         try {
            throw t;
         } finally {
            // Runs while t is rethrown, so a failed read still hands the source to Y0.f_2.l; the
            // later source.close() runs only on success.
            Y0.f_2.l(source, t);
         }
      }

      source.close();
      return text;
   }
}
