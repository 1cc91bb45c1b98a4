/*
 * Callback pair: onFailure receives an IOException, onResponse receives an N.
 */
package A3;

import java.io.IOException;

public interface g_2 {
   void onFailure(f_2 call, IOException e);

   void onResponse(f_2 call, N response);
}
