// Stand-in for two roles under one name: the builder of i2.i_2 transport contexts, and a text encoder.
package f;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import i2.i_2;
import r2.a_2;

public final class c_2 {

    private String backendName;
    private a_2 priority;

    /** The extras bytes; may stay null. */
    public byte[] u;

    /** Sets the backend name. */
    public c_2 P(String backendName) {
        this.backendName = backendName;
        return this;
    }

    /** Sets the priority. */
    public c_2 Q(a_2 priority) {
        this.priority = priority;
        return this;
    }

    /** Builds the context; throws IllegalStateException when the backend name or priority is unset. */
    public i_2 k() {
        if (backendName == null || priority == null) {
            throw new IllegalStateException("Missing required properties:"
                    + (backendName == null ? " backendName" : "")
                    + (priority == null ? " priority" : ""));
        }
        return new i_2(backendName, priority, u);
    }

    /** Writes String.valueOf(value) to the stream as UTF-8 bytes. The stream is not closed. */
    public void q(Object value, OutputStream out) throws IOException {
        out.write(String.valueOf(value).getBytes(Charset.forName("UTF-8")));
    }
}
