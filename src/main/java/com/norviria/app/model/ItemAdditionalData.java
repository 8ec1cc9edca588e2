package com.norviria.app.model;

/**
 * Extra key/value data of an episode.
 */
public class ItemAdditionalData {
}
