// Stand-in for the ad SDK's AdConfig (the real SDK loads ads from an ad network): the settings
// handed to AdSdk.initialize.
package adsdk;

public final class AdConfig {
    final String appId;
    final String userId;
    final boolean debug;

    private AdConfig(Builder builder) {
        this.appId = builder.appId;
        this.userId = builder.userId;
        this.debug = builder.debug;
    }

    public static final class Builder {
        private String appId;
        private String userId;
        private boolean debug;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public AdConfig build() {
            return new AdConfig(this);
        }
    }
}
