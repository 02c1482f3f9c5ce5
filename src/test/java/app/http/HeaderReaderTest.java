/*
 * Checks HeaderReader on okio Buffers: readHeaders stops at the blank line and leaves the body
 * unread, and readLine draws every line from one shared byte allowance.
 */
package app.http;

import static org.junit.Assert.*;

import java.io.EOFException;

import okhttp3.Headers;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeaderReaderTest {
    @Test
    public void readsTheBlockUpToTheBlankLine() throws Exception {
        // Mixes CRLF and bare LF endings; the name ends at the first colon, so X-Note keeps a:b,
        // and a line that starts with a colon gives an empty name, with the space before its value
        // dropped.
        Buffer source = new Buffer().writeUtf8("Content-Type: text/plain\r\nX-Note:a:b\n: lenient\r\n\r\nbody");
        Headers headers = new HeaderReader(source).readHeaders();
        assertEquals(3, headers.size());
        assertEquals("text/plain", headers.get("Content-Type"));
        assertEquals("a:b", headers.get("X-Note"));
        assertEquals("lenient", headers.get(""));
        assertEquals("body", source.readUtf8());
    }

    @Test
    public void theByteLimitIsSharedByAllLines() throws Exception {
        String line = "A: " + "x".repeat(200_000);
        Buffer source = new Buffer().writeUtf8(line + "\r\nB: " + "y".repeat(70_000) + "\r\n\r\n");
        HeaderReader reader = new HeaderReader(source);
        assertEquals(line, reader.readLine());
        // 70 004 bytes fit a fresh limit of 262 144, but not what the first line left.
        assertThrows(EOFException.class, reader::readLine);
    }
}
