// Stand-in for the Facebook SDK's anonymous id: made once for this install and kept in the app's
// SharedPreferences.
package com.facebook.c0;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

class g {
    static synchronized String c(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("app_events", Context.MODE_PRIVATE);
        String id = preferences.getString("anonymous_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("anonymous_id", id).apply();
        }
        return id;
    }
}
