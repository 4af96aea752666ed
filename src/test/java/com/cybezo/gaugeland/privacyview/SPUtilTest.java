/*
 * Tests SPUtil's static helpers over the preferences file named by SPUtil.FILE_NAME. get chooses
 * which typed read to use from the class of the default it is given, so each read below passes a
 * default of the type that was written under that key.
 */
package com.cybezo.gaugeland.privacyview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SPUtilTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void putAndGetEachType() {
        SPUtil.put(ctx, "s", "hello");
        SPUtil.put(ctx, "i", 42);
        SPUtil.put(ctx, "b", true);
        SPUtil.put(ctx, "f", 1.5f);
        SPUtil.put(ctx, "l", 1234567890123L);
        SPUtil.put(ctx, "d", 2.25); // a Double: not a supported type, stored as its toString

        assertEquals("hello", SPUtil.get(ctx, "s", ""));
        assertEquals(42, SPUtil.get(ctx, "i", 0));
        assertEquals(true, SPUtil.get(ctx, "b", false));
        assertEquals(1.5f, SPUtil.get(ctx, "f", 0f));
        assertEquals(1234567890123L, SPUtil.get(ctx, "l", 0L));
        // The Double was stored as text, so a String default reads it back as "2.25".
        assertEquals("2.25", SPUtil.get(ctx, "d", ""));
        // Written to the app's "share_data" file
        assertEquals("hello", ctx.getSharedPreferences(SPUtil.FILE_NAME, Context.MODE_PRIVATE)
                .getString("s", null));
    }

    @Test
    public void containsRemoveAndClear() {
        SPUtil.put(ctx, "a", "1");
        SPUtil.put(ctx, "b", 2);
        assertTrue(SPUtil.contains(ctx, "a"));
        assertFalse(SPUtil.contains(ctx, "missing"));

        // remove deletes one key and leaves the others; clear below empties the whole file.
        SPUtil.remove(ctx, "a");
        assertFalse(SPUtil.contains(ctx, "a"));
        assertTrue(SPUtil.contains(ctx, "b"));

        SPUtil.clear(ctx);
        assertFalse(SPUtil.contains(ctx, "b"));
    }

    @Test
    public void unsupportedDefaultOrNullValue() {
        SPUtil.put(ctx, "k", "stored");
        // A key that exists still gives null when the default is a Double or null, since no typed
        // read matches them.
        assertNull(SPUtil.get(ctx, "k", 1.0));
        assertNull(SPUtil.get(ctx, "k", null));

        // Putting null leaves the key absent rather than storing anything.
        SPUtil.put(ctx, "n", null);
        assertFalse(SPUtil.contains(ctx, "n"));
    }
}
