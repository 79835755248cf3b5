package com.facebook.c0;

import android.content.Context;

import java.util.HashMap;
import java.util.Set;

/**
 * Per-key event state; every method is synchronized on this instance.
 */
class d {
    private final HashMap<a_2, o> a = new HashMap<>();

    public d() {
    }

    /**
     * Creates and stores state on first use, so lookups through here never return null.
     */
    private synchronized o e(a_2 accessTokenAppId) {
        o state;
        state = this.a.get(accessTokenAppId);
        if (state == null) {
            Context context = com.facebook.j.e();
            state = new o(com.facebook.internal.a_2.h(context), g.c(context));
        }
        this.a.put(accessTokenAppId, state);
        return state;
    }

    public synchronized void a(a_2 accessTokenAppId, c_2 event) {
        e(accessTokenAppId).a(event);
    }

    /**
     * Merges persisted events into existing per-key state; null input is a no-op.
     */
    public synchronized void b(n persistedEvents) {
        if (persistedEvents == null) {
            return;
        }
        for (a_2 accessTokenAppId : persistedEvents.c()) {
            o state = e(accessTokenAppId);
            for (c_2 event : persistedEvents.b(accessTokenAppId)) {
                state.a(event);
            }
        }
    }

    /**
     * Unlike e, returns null for a key that has no state yet.
     */
    public synchronized o c(a_2 accessTokenAppId) {
        return this.a.get(accessTokenAppId);
    }

    public synchronized int d() {
        int eventCount;
        eventCount = 0;
        for (o eventsInKey : this.a.values()) {
            eventCount += eventsInKey.c();
        }
        return eventCount;
    }

    /**
     * Returns the live key set, not a copy; iterate it only while holding this lock.
     */
    public synchronized Set<a_2> f() {
        return this.a.keySet();
    }
}
