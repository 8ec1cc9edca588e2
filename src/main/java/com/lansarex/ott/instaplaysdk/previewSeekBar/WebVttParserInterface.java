/*
 * Declares two callbacks for reporting a WebVTT parse: success with a set of URL strings, or
 * failure.
 */
package com.lansarex.ott.instaplaysdk.previewSeekBar;

import java.util.HashSet;

public interface WebVttParserInterface {

    void webVttParserComplete(HashSet<String> vttUrlSet);

    void webVttParserFailed();
}
