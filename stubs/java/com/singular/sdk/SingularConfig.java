// Stands in for com.singular.sdk.SingularConfig (Singular analytics SDK, not served here).
package com.singular.sdk;

/** The settings Singular.init is started with. */
public final class SingularConfig {

    final String apiKey;
    final String secret;
    long sessionTimeoutInSec;
    boolean loggingEnabled;
    int logLevel;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withSessionTimeoutInSec(long sessionTimeoutInSec) {
        this.sessionTimeoutInSec = sessionTimeoutInSec;
        return this;
    }

    public SingularConfig withLoggingEnabled() {
        this.loggingEnabled = true;
        return this;
    }

    public SingularConfig withLogLevel(int logLevel) {
        this.logLevel = logLevel;
        return this;
    }
}
