/*
 * Turns a failed HTTP connection into readable error text. getErrorMessage treats any 2xx status
 * as success and returns null; otherwise it builds a message from the URL, the status code and the
 * error body that readErrorStream reads. close disconnects the held connection.
 */
package app.network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorReader implements Closeable {
	public final Object connection;

	public HttpErrorReader(HttpURLConnection connection) {
		this.connection = connection;
	}

	public static String readErrorStream(HttpURLConnection connection) {
		try {
			InputStream errorStream = connection.getErrorStream();
			// A connection with no error body yields an empty string, not null.
			if (errorStream == null) {
				return "";
			}
			BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
			StringBuilder response = new StringBuilder();
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					// Each line is re-terminated with '\n', so a body lacking a final newline
					// gains one.
					response.append(line).append('\n');
				}
				return response.toString();
			} finally {
				try {
					reader.close();
				} catch (Exception e) {
				}
			}
		} catch (IOException e) {
			throw sneakyThrow(e);
		}
	}

	public String getErrorMessage() {
		HttpURLConnection httpConnection = (HttpURLConnection) connection;
		boolean success;
		try {
			// Integer division groups the status by hundreds; for example 204 / 100 is 2 (success)
			// and 404 / 100 is 4 (failure).
			success = httpConnection.getResponseCode() / 100 == 2;
		} catch (IOException e) {
			success = false;
		}
		try {
			return !success ? "Unable to fetch " + httpConnection.getURL() + ". Failed with "
					+ httpConnection.getResponseCode() + "\n" + readErrorStream(httpConnection) : null;
		} catch (IOException e) {
			c3.b_2.c("get error failed ", e);
			return e.getMessage();
		}
	}

	@Override
	public void close() {
		((HttpURLConnection) connection).disconnect();
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
