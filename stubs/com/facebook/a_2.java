// Stand-in for the Facebook SDK's access token: only its token string.
package com.facebook;

public class a_2 {
    private final String token;

    public a_2(String token) {
        this.token = token;
    }

    public String q() {
        return token;
    }
}
