// Stand-in for the Facebook SDK's attribution identifiers, read from the device's ad-id service,
// which is not rebuilt here: an instance that holds none.
package com.facebook.internal;

import android.content.Context;

public class a_2 {
    public static a_2 h(Context context) {
        return new a_2();
    }
}
