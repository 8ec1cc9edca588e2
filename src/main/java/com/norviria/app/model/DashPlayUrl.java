package com.norviria.app.model;

/**
 * A DASH stream with its size; same shape as HlsPlayUrl.
 */
public class DashPlayUrl extends HlsPlayUrl {
}
