package com.norviria.app.service;

/**
 * Posted on EventBus when a download is cancelled from its notification.
 */
public class CancelEvent {

    public final String contentId;

    public CancelEvent(String contentId) {
        this.contentId = contentId;
    }
}
