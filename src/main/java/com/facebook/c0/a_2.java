/*
 * Holds an access token string and an application id as one value, compared and hashed on both
 * fields so it can act as a map key. Serialization goes through the nested b_2 proxy: writeReplace
 * writes a b_2 holding the two strings, and b_2.readResolve rebuilds an a_2 through the two-string
 * constructor, so a deserialized key gets the same token handling as a new one.
 */
package com.facebook.c0;

import com.facebook.internal.x;

import java.io.Serializable;

public class a_2 implements Serializable {
    private static final long serialVersionUID = 1;
    private final String accessTokenString;
    private final String applicationId;

    static class b_2 implements Serializable {
        private static final long serialVersionUID = -2488473066578201069L;
        private final String a;
        private final String b;

        /**
         * Runs after b_2 is read and returns a fresh a_2, so callers never receive the proxy
         * itself.
         */
        private Object readResolve() {
            return new a_2(this.a, this.b);
        }

        private b_2(String token, String appId) {
            this.a = token;
            this.b = appId;
        }
    }

    private Object writeReplace() {
        return new b_2(this.accessTokenString, this.applicationId);
    }

    public a_2(com.facebook.a_2 accessToken) {
        this(accessToken.q(), com.facebook.j.f());
    }

    public a_2(String accessToken, String appId) {
        // When x.Q reports true for the token, null is stored instead, so any two such tokens give
        // equal keys.
        this.accessTokenString = x.Q(accessToken) ? null : accessToken;
        this.applicationId = appId;
    }

    public String a() {
        return this.accessTokenString;
    }

    public String b() {
        return this.applicationId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof a_2)) {
            return false;
        }
        a_2 other = (a_2) o;
        if (x.b(other.accessTokenString, this.accessTokenString)
                && x.b(other.applicationId, this.applicationId)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0 and the two hashes are XORed; with a null token and app id "x",
        // the result is just "x".hashCode().
        int tokenHash = accessTokenString == null ? 0 : accessTokenString.hashCode();
        return tokenHash ^ (applicationId != null ? applicationId.hashCode() : 0);
    }
}
