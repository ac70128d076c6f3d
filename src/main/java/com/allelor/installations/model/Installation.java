package com.allelor.installations.model;

/**
 * Registers this device and app build with the server.
 */
public class Installation {

    private String deviceUuid;
    private String appId;
    private String appVersion;
    private String platform;

    public Installation(String deviceUuid, String appId, String appVersion, String platform) {
        this.deviceUuid = deviceUuid;
        this.appId = appId;
        this.appVersion = appVersion;
        this.platform = platform;
    }
}
