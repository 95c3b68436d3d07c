// Stand-in for Google datatransport internals (obfuscated): the upload response (next request wait) (not served as a jar).
package s0;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

public final class n_2 {
    public final long a;

    n_2(long a) {
        this.a = a;
    }

    public static n_2 a(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        BufferedReader lines = new BufferedReader(reader);
        for (String line; (line = lines.readLine()) != null; ) text.append(line);
        try {
            return new n_2(new JSONObject(text.toString()).optLong("nextRequestWaitMillis"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
