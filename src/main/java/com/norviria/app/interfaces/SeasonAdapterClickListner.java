/*
 * An adapter calls this listener for each row action. Every method receives the Item acted on, and
 * the methods cover click, download, queue, pause, resume, delete and metadata requests.
 */
package com.norviria.app.interfaces;

import com.norviria.app.model.Item;

public interface SeasonAdapterClickListner {

    void OnseasonClick(Item pos);
    void downloadItem(Item item);
    void queueClick(Item item);
    void pauseItem(Item item);
    void resumeItem(Item item);
    void deleteItem(Item item );
    void onSeasonItemMetaDataClick(Item item);
}
