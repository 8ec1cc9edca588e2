/*
 * Declares no fields or methods; only the implicit no-argument constructor exists.
 */
package com.norviria.app.model;

public class ChannelObject {
}
