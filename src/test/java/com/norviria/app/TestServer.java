package com.norviria.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.norviria.app.rest.RestClient;

import java.io.IOException;

import stubserver.StubServer;

/**
 * Test wiring: the server stand-in (stubs/server) on a free loopback port, started once, and the app's server setting
 * (the manifest's API_BASE_URL meta-data) pointed at it for the test's application, so that test runs side by side
 * don't fight over one port.
 */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer start(Application app) throws IOException {
        if (server == null) {
            server = StubServer.start(0);
        }
        ApplicationInfo info = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        if (info.metaData == null) {
            info.metaData = new Bundle();
        }
        info.metaData.putString(RestClient.BASE_URL_SETTING, server.baseUrl());
        return server;
    }
}
