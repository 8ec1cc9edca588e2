package com.lansarex.ott.instaplaysdk.ads;

import java.util.ArrayList;

/**
 * The ad tags of one item: a pre-roll, a post-roll and one mid-roll tag played at each of the
 * mid-roll positions, given in whole seconds of content. CustomAdsHelper plays them and PlayerUI
 * marks the positions on the seek bar.
 */
public class Adds {
    final String preRoll;
    final String postRoll;
    final String midRoll;
    private final ArrayList<Integer> midRollPositions;

    public Adds(String preRoll, String postRoll, String midRoll, ArrayList<Integer> midRollPositions) {
        this.preRoll = preRoll;
        this.postRoll = postRoll;
        this.midRoll = midRoll;
        this.midRollPositions = midRollPositions;
    }

    public ArrayList<Integer> getMidRoleAddIntervals() {
        return midRollPositions;
    }
}
