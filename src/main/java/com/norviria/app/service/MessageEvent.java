package com.norviria.app.service;

import com.norviria.app.Database.DownloadDbScheme;

/**
 * Posted on EventBus after a download's progress row is written.
 */
public class MessageEvent {

    public final DownloadDbScheme dbScheme;

    public MessageEvent(DownloadDbScheme dbScheme) {
        this.dbScheme = dbScheme;
    }
}
