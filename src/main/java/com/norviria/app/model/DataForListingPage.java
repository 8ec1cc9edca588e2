package com.norviria.app.model;

/**
 * Payload of a listing page.
 */
public class DataForListingPage {
}
