// Stand-in for the Facebook SDK's per-key event state: the events held for one key, with the
// attribution identifiers and anonymous id they are sent with.
package com.facebook.c0;

import java.util.ArrayList;
import java.util.List;

class o {
    private final com.facebook.internal.a_2 identifiers;
    private final String anonymousId;
    private final List<c_2> events = new ArrayList<>();

    o(com.facebook.internal.a_2 identifiers, String anonymousId) {
        this.identifiers = identifiers;
        this.anonymousId = anonymousId;
    }

    synchronized void a(c_2 event) {
        events.add(event);
    }

    synchronized int c() {
        return events.size();
    }
}
