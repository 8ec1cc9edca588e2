/*
 * Room entity for a programme reminder: the three fields become columns of reminder_table, and
 * contentId is the key.
 */
package com.norviria.app.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A reminder set on a live-TV programme, stored in reminder_table, one row per content id.
 */
@Entity(tableName = "reminder_table")
public class ReminderData {

    private String content_name;
    private String nextProgramTime;


    public String getContent_name() {
        return content_name;
    }

    public void setContent_name(String content_name) {
        this.content_name = content_name;
    }

    public String getNextProgramTime() {
        return nextProgramTime;
    }

    public void setNextProgramTime(String nextProgramTime) {
        this.nextProgramTime = nextProgramTime;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @PrimaryKey
    @NonNull
    private String contentId;


}
