/*
 * Checks the app-events key and event collection in com.facebook.c0 against what each test can
 * observe: how keys compare and hash, that a key survives Java serialization, and how per-key
 * event counts grow. Every test first hands the SDK settings an application context and the id
 * "app" through the @Before method.
 */
package com.facebook.c0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppEventsTest {

    /**
     * Runs before each test, so every key built from an access token takes its application id from
     * here.
     */
    @Before
    public void initialiseSdk() {
        com.facebook.j.sdkInitialize(RuntimeEnvironment.getApplication(), "app");
    }

    /**
     * Expects a blank token and a null token with the same id to give equal keys with equal hash
     * codes. A difference in either the token or the id must make two keys unequal.
     */
    @Test
    public void keyTreatsBlankTokenAsMissingAndComparesBothFields() {
        a_2 blank = new a_2("", "app");
        assertEquals(new a_2(null, "app"), blank);
        assertEquals(new a_2(null, "app").hashCode(), blank.hashCode());
        assertNotEquals(new a_2("token", "app"), new a_2("token", "other"));
        assertNotEquals(new a_2("token", "app"), new a_2("other", "app"));
    }

    @Test
    public void keyFromTokenSurvivesSerializationThroughItsProxy() throws Exception {
        a_2 key = new a_2(new com.facebook.a_2("token"));
        assertEquals("token", key.a());
        // The "app" expected here is the id handed to sdkInitialize before the test, since the
        // access token carries only its token string.
        assertEquals("app", key.b());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(key);
        }
        // Decoding as ISO-8859-1 maps each byte to one char, so the nested class name a_2$b_2 can
        // be found in the stream. This shows that an object of that class is written in the key's
        // place.
        assertTrue(bytes.toString("ISO-8859-1").contains("a_2$b_2"));
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            assertEquals(key, in.readObject());
        }
    }

    /**
     * Worked counts: first holds 1 event after a, and the merge adds 1 more to make 2. second
     * starts absent and gains 2. The total is 2 + 2 = 4.
     */
    @Test
    public void collectionMakesStateOnFirstUseAndMergesPersistedEvents() {
        d events = new d();
        a_2 first = new a_2("first", "app");
        a_2 second = new a_2("second", "app");
        assertNull(events.c(first));

        events.a(first, new c_2());
        assertEquals(1, events.c(first).c());
        // With null, the test expects nothing to change: the total stays at 1.
        events.b(null);
        assertEquals(1, events.d());

        Map<a_2, List<c_2>> persisted = new HashMap<>();
        persisted.put(first, List.of(new c_2()));
        persisted.put(second, List.of(new c_2(), new c_2()));
        // n copies the map into its own HashMap, so the immutable List.of values are only read
        // here.
        events.b(new n(persisted));
        assertEquals(2, events.c(first).c());
        assertEquals(2, events.c(second).c());
        assertEquals(4, events.d());
        assertEquals(Set.of(first, second), events.f());
    }
}
