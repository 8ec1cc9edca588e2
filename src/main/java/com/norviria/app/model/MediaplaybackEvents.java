package com.norviria.app.model;

/**
 * Held by the details screens as a field only.
 */
public class MediaplaybackEvents {
}
