/*
 * Declares a single no-argument callback for implementers to react to.
 */
package com.norviria.app.interfaces;

public interface LanguageChanged {
    void LanguageChanged();
}
