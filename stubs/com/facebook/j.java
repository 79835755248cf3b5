// Stand-in for the Facebook SDK's settings: the application context and application id that the
// app hands in when it initialises the SDK.
package com.facebook;

import android.content.Context;

public class j {
    private static Context applicationContext;
    private static String applicationId;

    public static synchronized void sdkInitialize(Context context, String appId) {
        applicationContext = context.getApplicationContext();
        applicationId = appId;
    }

    public static synchronized Context e() {
        return applicationContext;
    }

    public static synchronized String f() {
        return applicationId;
    }
}
