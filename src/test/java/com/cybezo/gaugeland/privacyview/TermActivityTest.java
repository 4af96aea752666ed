/*
 * Checks that TermActivity.getFromUrl reads a page from a file: URL and returns its lines each
 * followed by "\n", so the last line gains a newline the file lacked.
 */
package com.cybezo.gaugeland.privacyview;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TermActivityTest {

    @Test
    public void getFromUrlReturnsThePageItRead() throws Exception {
        // A local temporary file serves as the page, so the test needs no network; it is deleted
        // when the JVM exits.
        File page = File.createTempFile("term", ".html");
        page.deleteOnExit();
        Files.write(page.toPath(), "<p>a</p>\n<p>b</p>".getBytes(StandardCharsets.UTF_8));
        assertEquals("<p>a</p>\n<p>b</p>\n", new TermActivity().getFromUrl(page.toURI().toString()));
    }
}
