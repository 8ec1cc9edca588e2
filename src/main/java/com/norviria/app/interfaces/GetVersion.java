/*
 * Declares a nested callback that reports a Long version code, a force-update flag and a message.
 */
package com.norviria.app.interfaces;

public interface GetVersion {

    interface VersionCheck {
        void OnVersionChanged(Long versionCode, boolean forceUpdate, String message);
    }

}
