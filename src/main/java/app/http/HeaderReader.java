/*
 * Reads an HTTP header block from a buffered source into okhttp Headers, one line at a time, until
 * it reaches a blank line. All lines read through one reader share a single 256 KiB length budget.
 */
package app.http;

import okio.BufferedSource;

import okhttp3.Headers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderReader {

    public static final Companion Companion = new Companion(null);
    private final BufferedSource source;
    /**
     * This is the limit passed to each line read. It shrinks after every line, so it caps the
     * combined length of all lines read through this instance.
     */
    private long bytesRemaining;

    public HeaderReader(BufferedSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        bytesRemaining = 262144L;
    }

    public final Headers readHeaders() throws java.io.IOException {
        Headers.Builder builder = new Headers.Builder();
        while (true) {
            String line = readLine();
            // An empty line ends the header block; it is consumed but never added.
            if (line.length() == 0) {
                break;
            } else {
                builder.addLenient$okhttp(line);
            }
        }
        return builder.build();
    }

    public final String readLine() throws java.io.IOException {
        // okio throws EOFException if no line terminator appears within the remaining budget or
        // before the source ends.
        String line = source.readUtf8LineStrict(bytesRemaining);
        bytesRemaining -= line.length();
        return line;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
