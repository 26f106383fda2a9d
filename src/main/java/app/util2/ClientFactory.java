/*
 * Abstract factory with one method that builds a ServiceClient from an Android Context, a Looper,
 * configuration, API options, and status and error callbacks.
 */
package app.util2;

import android.content.Context;
import android.os.Looper;
import app.api.ApiOptions;
import app.api.ErrorCallback;
import app.api.StatusCallback;
import app.client.ClientConfig;
import app.client.ServiceClient;

public abstract class ClientFactory {
    public abstract ServiceClient createClient(Context context, Looper looper, ClientConfig config, ApiOptions options, StatusCallback statusCallback, ErrorCallback errorCallback);
}
