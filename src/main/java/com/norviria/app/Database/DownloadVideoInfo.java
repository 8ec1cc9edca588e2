package com.norviria.app.Database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An episode queued for download from the series page: its link, name, number, duration and image.
 */
@Entity(tableName = "download_video_info")
public class DownloadVideoInfo {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String Elink;
    public String EName;
    public String ENumber;
    public String ETime;
    public String imgUrl;
}
