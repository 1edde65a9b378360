/*
 * Interface pairing a Context-dependent lookup with a list of items.
 */
package app.core;

import android.content.Context;

import java.util.List;

public interface ItemSource {
   Object resolveFor(Context context);

   List getItems();
}
