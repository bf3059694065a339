// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: no ad ever fills.
package com.facebook.ads;

public class AdSettings {
    public enum IntegrationErrorMode { INTEGRATION_ERROR_CRASH_DEBUG_MODE }

    /**
     * Does nothing, where the SDK crashes debug builds on integration errors in this mode.
     */
    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
    }
}
