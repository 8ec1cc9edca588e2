/*
 * Records one analytics event as a set of flat fields, with seven overloaded constructors that
 * each fill a different subset. Every constructor sets event_name, platform and user_source.
 * Fields a constructor does not take stay null, with clicked false and position_within_tray 0,
 * until a setter fills them. title and subscription_state are set by no constructor, only through
 * their setters. toString prints only some of the fields.
 */
package com.norviria.app.model;

public class NewEvents {
    public String event_name;
    public String title;
    public String method;
    /**
     * u_id is also read and written by getPhone_number and setPhone_number, and toString prints it
     * under the label phone_number, so both accessor pairs and that label refer to one value.
     */
    public String u_id;
    public String  keyword;
    /**
     * Only the first constructor or setClicked can make this true; every other constructor leaves
     * it false.
     */
    public  boolean clicked ;
    public String content_type;
    public String content_value;
    public String video_name;
    public String genre;
    public String language;
    /**
     * These three fields and platform have package access, so code outside this package reaches
     * them only through their getters and setters.
     */
    String video_id;
    String tray_name;
    /**
     * Defaults to 0 unless the last constructor or setPosition_within_tray supplies it, so 0
     * cannot be told apart from a position that was never set.
     */
    int position_within_tray;
    public String startcast_name;
    public String source;
    public String subscription_state;
    public String user_source;

    String platform;



    /**
     * Eight arguments, as in the constructor taking genre and language, but Java picks this one
     * only because the fourth argument is a boolean. Leaves u_id null, so toString shows
     * phone_number='null' unless setU_id or setPhone_number is called afterwards.
     */
    public NewEvents(String event_name, String video_name, String keyword, boolean clicked, String content_type, String content_value,String platform,String user_source) {
        this.event_name = event_name;
        this.video_name = video_name;
        this.keyword = keyword;
        this.clicked = clicked;
        this.content_type = content_type;
        this.content_value = content_value;
        this.platform=platform;
        this.user_source=user_source;
    }

    @Override
    public String toString() {
        // Prints 11 fields and leaves out video_id, tray_name, position_within_tray,
        // startcast_name, source, subscription_state, user_source and platform. Null strings
        // appear as 'null' inside the quotes.
        return "NewEvents{" +
                "title='" + title + '\'' +
                ", method='" + method + '\'' +
                ", phone_number='" + u_id + '\'' +
                ", keyword='" + keyword + '\'' +
                ", clicked=" + clicked +
                ", content_type='" + content_type + '\'' +
                ", content_value='" + content_value + '\'' +
                ", event_name='" + event_name + '\'' +
                ", genre='" + genre + '\'' +
                ", language='" + language + '\'' +
                ", video_name='" + video_name + '\'' +
                '}';
    }

    public String getUser_source() {
        return user_source;
    }

    public void setUser_source(String user_source) {
        this.user_source = user_source;
    }

    public String getSubscription_state() {
        return subscription_state;
    }

    public void setSubscription_state(String subscription_state) {
        this.subscription_state = subscription_state;
    }

    public String getTray_name() {
        return tray_name;
    }

    public void setTray_name(String tray_name) {
        this.tray_name = tray_name;
    }

    public int getPosition_within_tray() {
        return position_within_tray;
    }

    public void setPosition_within_tray(int position_within_tray) {
        this.position_within_tray = position_within_tray;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getStartcast_name() {
        return startcast_name;
    }

    public void setStartcast_name(String startcast_name) {
        this.startcast_name = startcast_name;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Returns u_id, the same value as getU_id.
     */
    public String getPhone_number() {
        return u_id;
    }

    /**
     * Writes u_id, so it overwrites whatever setU_id or a constructor stored there.
     */
    public void setPhone_number(String phone_number) {
        this.u_id = phone_number;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getContent_value() {
        return content_value;
    }

    public void setContent_value(String content_value) {
        this.content_value = content_value;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Five strings in the order event_name, method, u_id; Java tells the all-string overloads
     * apart only by argument count, so callers must keep this order.
     */
    public NewEvents(String event_name, String method, String u_id,String platform,String user_source) {
        this.event_name = event_name;
        this.method = method;
        this.u_id = u_id;
        this.platform=platform;
        this.user_source=user_source;

    }
    /**
     * The smallest overload: four strings, setting only the fields every constructor sets plus
     * u_id.
     */
    public NewEvents(String event_name, String u_id,String platform,String user_source) {
        this.event_name = event_name;
        this.u_id = u_id;
        this.platform=platform;
        this.user_source=user_source;

    }

    /**
     * Takes content_type second and u_id sixth; because all eight parameters are strings, swapping
     * two adjacent arguments still compiles and stores values in the wrong fields.
     */
    public NewEvents(String event_name, String content_type, String video_name, String genre, String language, String u_id,String platform,String user_source) {
        this.event_name = event_name;
        this.content_type = content_type;
        this.video_name = video_name;
        this.genre = genre;
        this.language = language;
        this.u_id = u_id;
        this.platform=platform;
        this.user_source=user_source;
    }

    /**
     * Ten arguments, the same count as the last constructor; Java selects this one because the
     * fifth argument is a String rather than an int. content_type and video_id sit in different
     * positions in the two overloads.
     */
    public NewEvents(String event_name, String content_type, String video_name, String genre, String language, String content_value, String video_id,  String u_id, String platform,String user_source) {
        this.event_name = event_name;
        this.content_type = content_type;
        this.video_name = video_name;
        this.genre = genre;
        this.language = language;
        this.content_value = content_value;
        this.video_id = video_id;
        this.u_id = u_id;
        this.platform=platform;
        this.user_source=user_source;
    }

    /**
     * Six strings: event_name, startcast_name, source, u_id, platform, user_source.
     */
    public NewEvents(String event_name, String startcast_name, String source, String u_id,String platform,String user_source) {
        this.event_name = event_name;
        this.startcast_name = startcast_name;
        this.source = source;
        this.u_id = u_id;
        this.platform=platform;
        this.user_source=user_source;
    }
    /**
     * The only constructor that fills tray_name and position_within_tray; its int fifth parameter
     * is what separates it from the other ten-argument overload.
     */
    public NewEvents(String event_name,  String source, String tray_name, String video_name, int position_within_tray, String content_type, String video_id,  String u_id,String platform,String user_source) {
        this.event_name = event_name;
        this.source = source;
        this.tray_name = tray_name;
        this.video_name = video_name;
        this.position_within_tray = position_within_tray;
        this.content_type = content_type;
        this.video_id = video_id;
        this.u_id = u_id;
        this.platform=platform;
        this.user_source=user_source;
    }

}
