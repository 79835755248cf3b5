// Stand-in for the Facebook SDK's persisted events: events kept for later, by key.
package com.facebook.c0;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class n {
    private final HashMap<a_2, List<c_2>> events;

    n(Map<a_2, List<c_2>> events) {
        this.events = new HashMap<>(events);
    }

    Set<a_2> c() {
        return events.keySet();
    }

    List<c_2> b(a_2 key) {
        return events.get(key);
    }
}
