package app.http;

import buffer.BufferedSource;

import network.Headers;

import runtime.Checks;
import runtime.Marker;

public final class HeaderReader {

    public static final Companion Companion = new Companion(null);
    private final BufferedSource source;
    private long bytesRemaining;

    public HeaderReader(BufferedSource source) {
        Checks.requireNotNull(source, "source");
        this.source = source;
        // Limit shared by all lines this reader reads, not a per-line limit.
        bytesRemaining = 262144L;
    }

    /**
     * Reads lines until the first empty one, which ends the header block. Lines are added
     * leniently, without strict validation.
     */
    public final Headers readHeaders() {
        Headers.Builder builder = new Headers.Builder();
        while (true) {
            String readLine = readLine();
            if (readLine.length() == 0) {
                break;
            } else {
                builder.addLenient(readLine);
            }
        }
        return builder.build();
    }

    public final String readLine() {
        String readUtf8LineStrict = source.readUtf8LineStrict(bytesRemaining);
        // Shrinks the remaining limit. For example, after a 100-character line, 262044 remain for
        // later lines.
        bytesRemaining -= (long) readUtf8LineStrict.length();
        return readUtf8LineStrict;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(Marker marker) {
            this();
        }
    }
}
