package com.norviria.app.model;

/**
 * Item added to a playlist.
 */
public class ListItemRequest {
}
