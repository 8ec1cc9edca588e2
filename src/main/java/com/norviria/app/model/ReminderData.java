package com.norviria.app.model;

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

    /**
     * contentId is declared below its accessors.
     */
    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    private String contentId;


}
