/*
 * Start entry point shared by the advertising and scanning roles.
 */
package beacon;

import android.content.Context;

public interface BeaconService {
    void start(Context context, String str);
}
