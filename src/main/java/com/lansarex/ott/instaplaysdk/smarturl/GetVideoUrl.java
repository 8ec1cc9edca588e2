package com.lansarex.ott.instaplaysdk.smarturl;

/**
 * One element of the list answer of the first protocol version (SmartUrlFetcher.getVideoUrls),
 * parsed with Gson. No caller reads its fields, so it declares none.
 */
public class GetVideoUrl {
}
