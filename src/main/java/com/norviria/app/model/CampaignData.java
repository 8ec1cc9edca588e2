package com.norviria.app.model;

/**
 * Campaign (referral) parameters of an install.
 */
public class CampaignData {
}
