/*
 * Declares a nested callback that passes a season ID and an int item type.
 */
package com.norviria.app.interfaces;

public class APICallValuesRetrurn {

    public interface GetSeasonIDandItems {
        void OnseasonClick(String SeasonId, int itemType);
    }
}
