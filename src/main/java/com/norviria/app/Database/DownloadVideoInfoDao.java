package com.norviria.app.Database;

import androidx.room.Dao;
import androidx.room.Insert;

@Dao
public interface DownloadVideoInfoDao {

    @Insert
    void insertDownloadVideoInfo(DownloadVideoInfo downloadVideoInfo);
}
