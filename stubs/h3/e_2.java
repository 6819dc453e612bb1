// Stand-in for a JSON encoder writing an object's JSON text to a Writer.
package h3;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class e_2 {

    /**
     * Writes value as JSON: null, Strings (escaped), Numbers, Booleans, Maps (keys as strings) and
     * Collections; a non-finite Double or Float, and any other object, is written as the JSON string
     * of its toString(). The writer is neither flushed nor closed.
     */
    public void n(Object value, Writer out) throws IOException {
        if (value == null) {
            out.write("null");
        } else if (value instanceof String) {
            writeString((String) value, out);
        } else if (value instanceof Boolean) {
            out.write(value.toString());
        } else if (value instanceof Number) {
            if ((value instanceof Double && !Double.isFinite((Double) value))
                    || (value instanceof Float && !Float.isFinite((Float) value))) {
                writeString(value.toString(), out);
            } else {
                out.write(value.toString());
            }
        } else if (value instanceof Map) {
            out.write('{');
            Iterator<?> entries = ((Map<?, ?>) value).entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) entries.next();
                writeString(String.valueOf(entry.getKey()), out);
                out.write(':');
                n(entry.getValue(), out);
                if (entries.hasNext()) {
                    out.write(',');
                }
            }
            out.write('}');
        } else if (value instanceof Collection) {
            out.write('[');
            Iterator<?> items = ((Collection<?>) value).iterator();
            while (items.hasNext()) {
                n(items.next(), out);
                if (items.hasNext()) {
                    out.write(',');
                }
            }
            out.write(']');
        } else {
            writeString(value.toString(), out);
        }
    }

    private static void writeString(String text, Writer out) throws IOException {
        out.write('"');
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            switch (ch) {
                case '"':
                    out.write("\\\"");
                    break;
                case '\\':
                    out.write("\\\\");
                    break;
                case '\n':
                    out.write("\\n");
                    break;
                case '\r':
                    out.write("\\r");
                    break;
                case '\t':
                    out.write("\\t");
                    break;
                case '\b':
                    out.write("\\b");
                    break;
                case '\f':
                    out.write("\\f");
                    break;
                default:
                    if (ch < 0x20 || ch == '\u2028' || ch == '\u2029') {
                        out.write(String.format("\\u%04x", (int) ch));
                    } else {
                        out.write(ch);
                    }
            }
        }
        out.write('"');
    }
}
