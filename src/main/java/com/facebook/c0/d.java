/*
 * Collects event objects into one o state per a_2 key, and every method locks on this instance.
 * Events arrive one at a time through a or in bulk from an n through b; both create the key's
 * state on first use. c reads a state without creating one, d totals the event counts, and f
 * exposes the keys.
 */
package com.facebook.c0;

import android.content.Context;

import java.util.HashMap;
import java.util.Set;

class d {
    private final HashMap<a_2, o> stateMap = new HashMap<>();

    public d() {
    }

    /**
     * A new state is built from the context given by com.facebook.j.e(), so that must be available
     * before the first event for a key.
     */
    private synchronized o getOrCreateState(a_2 accessTokenAppId) {
        o state = this.stateMap.get(accessTokenAppId);
        if (state == null) {
            Context context = com.facebook.j.e();
            state = new o(com.facebook.internal.a_2.h(context), g.c(context));
        }
        // Runs even when the state already existed, which just stores the same object again.
        this.stateMap.put(accessTokenAppId, state);
        return state;
    }

    public synchronized void a(a_2 accessTokenAppId, c_2 event) {
        getOrCreateState(accessTokenAppId).a(event);
    }

    public synchronized void b(n persistedEvents) {
        // A null batch is ignored, leaving the map unchanged.
        if (persistedEvents == null) {
            return;
        }
        for (a_2 accessTokenAppId : persistedEvents.c()) {
            o state = getOrCreateState(accessTokenAppId);
            for (c_2 event : persistedEvents.b(accessTokenAppId)) {
                state.a(event);
            }
        }
    }

    /**
     * Unlike getOrCreateState, returns null for a key that has no state yet.
     */
    public synchronized o c(a_2 accessTokenAppId) {
        return this.stateMap.get(accessTokenAppId);
    }

    public synchronized int d() {
        int eventCount = 0;
        for (o eventsInKey : this.stateMap.values()) {
            // Adds each state's c(); an empty map gives 0.
            eventCount += eventsInKey.c();
        }
        return eventCount;
    }

    public synchronized Set<a_2> f() {
        // Returns the map's live key view, not a copy, so keys added later show up through it.
        return this.stateMap.keySet();
    }
}
