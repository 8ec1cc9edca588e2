package com.lansarex.ott.instaplaysdk;

public final class R {
    private R() {
    }

    public static final class array {
        public static int insta_cast_mini_controller_control_buttons = 2130903045;

        private array() {
        }
    }

    public static final class attr {
        public static int castPauseTag = 2130968772;
        public static int castPlayTag = 2130968774;
        public static int dots_drawable = 2130969044;
        public static int enterFullScreenTag = 2130969083;
        public static int exitFullScreenTag = 2130969093;
        public static int liveTag = 2130969351;
        public static int marker_color = 2130969354;
        public static int marker_width = 2130969355;
        public static int muteTag = 2130969452;
        public static int nonLiveTag = 2130969460;
        public static int pauseTag = 2130969492;
        public static int playTag = 2130969504;
        public static int previewAnimationEnabled = 2130969528;
        public static int previewAutoHide = 2130969529;
        public static int previewEnabled = 2130969530;
        public static int previewFrameLayout = 2130969531;
        public static int tabGravity = 2130969705;
        public static int tabMode = 2130969717;
        public static int unMuteTag = 2130969836;

        private attr() {
        }
    }

    public static final class color {
        public static int instaAccent = 2131099866;
        public static int instaBlack = 2131099867;
        public static int instaBlackFill = 2131099868;
        public static int instaColorAccent = 2131099869;
        public static int instaColorDisable = 2131099870;
        public static int instaColorDivider = 2131099871;
        public static int instaColorPrimary = 2131099872;
        public static int instaColorPrimaryDark = 2131099873;
        public static int instaColorPrimaryText = 2131099874;
        public static int instaColorWhite = 2131099875;
        public static int instaIcons = 2131099876;
        public static int instaPrimary_text = 2131099877;
        public static int instaSecondary_text = 2131099878;
        public static int insta_divider = 2131099879;
        public static int insta_red = 2131099880;
        public static int insta_unselected_btn = 2131099881;
        public static int line_color = 2131099890;

        private color() {
        }
    }

    public static final class dimen {
        public static int notification_action_height = 2131165661;
        public static int notification_action_padding = 2131165663;
        public static int notification_action_width = 2131165665;
        public static int notification_big_icon_height = 2131165667;
        public static int notification_big_icon_width = 2131165668;
        public static int notification_expanded_button_height = 2131165670;
        public static int notification_expanded_button_padding = 2131165671;
        public static int notification_expanded_buttons_divider_padding = 2131165672;
        public static int notification_expanded_collapse_padding = 2131165673;
        public static int notification_expanded_content_padding_top = 2131165674;
        public static int notification_expanded_height = 2131165675;
        public static int notification_info_container_padding_bottom = 2131165676;
        public static int notification_info_container_padding_left = 2131165677;
        public static int player_bottom_bar_height = 2131165690;
        public static int player_horizontal_margin = 2131165691;
        public static int player_play_pause_button_size = 2131165692;
        public static int player_rewind_upnext_button_size = 2131165693;
        public static int player_rewind_upnext_side_margin = 2131165694;
        public static int player_seekbar_container_margin_bottom = 2131165695;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int icon_mute_default = 2131231449;
        public static int icon_unmute_default = 2131231457;
        public static int insta_ad_marker = 2131231461;
        public static int insta_btn_bg = 2131231462;
        public static int insta_btn_notification_collapse = 2131231463;
        public static int insta_btn_playback_pause = 2131231464;
        public static int insta_btn_playback_play = 2131231465;
        public static int insta_default_art = 2131231466;
        public static int insta_ic_brightness = 2131231467;
        public static int insta_ic_brightness_new = 2131231468;
        public static int insta_ic_circular = 2131231469;
        public static int insta_ic_closed_caption = 2131231470;
        public static int insta_ic_download = 2131231471;
        public static int insta_ic_download_done = 2131231472;
        public static int insta_ic_enterfullscreen = 2131231473;
        public static int insta_ic_exitfullscreen = 2131231474;
        public static int insta_ic_forward = 2131231475;
        public static int insta_ic_fullscreen = 2131231476;
        public static int insta_ic_menu_share = 2131231477;
        public static int insta_ic_mute = 2131231478;
        public static int insta_ic_pause = 2131231479;
        public static int insta_ic_play = 2131231480;
        public static int insta_ic_progress = 2131231481;
        public static int insta_ic_replay = 2131231482;
        public static int insta_ic_rewind = 2131231483;
        public static int insta_ic_search = 2131231484;
        public static int insta_ic_settings = 2131231485;
        public static int insta_ic_share = 2131231486;
        public static int insta_ic_speed = 2131231487;
        public static int insta_ic_unmute = 2131231488;
        public static int insta_icon_dotlive = 2131231489;
        public static int insta_icon_dotnotlive = 2131231490;
        public static int insta_live_indicator_circle = 2131231491;
        public static int insta_seek_thumb_boarder = 2131231492;
        public static int insta_vertical_progress_bar = 2131231493;
        public static int insta_volume_progress_shape = 2131231494;

        private drawable() {
        }
    }

    public static final class id {
        public static int PreviewimageView = 2131361814;
        public static int auto = 2131361955;
        public static int blur_on_bgr = 2131361978;
        public static int bottom_dummy = 2131361982;
        public static int brightness_icon = 2131361990;
        public static int brightness_progress_bar = 2131361991;
        public static int brightness_progress_layout = 2131361992;
        public static int bufferingIcon = 2131362009;
        public static int cast_background = 2131362040;
        public static int cast_play = 2131362054;
        public static int cast_text = 2131362056;
        public static int cast_view = 2131362057;
        public static int center = 2131362062;
        public static int changeAudioTrackImageView = 2131362070;
        public static int changeCaptionTrackImageView = 2131362071;
        public static int changeVideoSpeedImageView = 2131362072;
        public static int changeVideoTrackImageView = 2131362073;
        public static int fill = 2131362372;
        public static int fixed = 2131362378;
        public static int forwardImageView = 2131362389;
        public static int fullScreenImageView = 2131362398;
        public static int indicator_line = 2131362504;
        public static int insta_live_tag = 2131362508;
        public static int layoutTexts = 2131362538;
        public static int listview_background_shape = 2131362569;
        public static int live_indicator_dot = 2131362571;
        public static int live_indicator_text = 2131362572;
        public static int live_indicators = 2131362573;
        public static int media_route_menu_item = 2131362606;
        public static int media_seekbar = 2131362607;
        public static int muteImageView = 2131362727;
        public static int next_button = 2131362768;
        public static int notification_base = 2131362792;
        public static int notification_collapse = 2131362793;
        public static int notification_expanded_buttons = 2131362794;
        public static int notification_expanded_play = 2131362795;
        public static int notification_image = 2131362796;
        public static int notification_line_one = 2131362798;
        public static int notification_line_three = 2131362799;
        public static int notification_line_two = 2131362800;
        public static int notification_play = 2131362804;
        public static int playImageView = 2131362888;
        public static int playback_view = 2131362896;
        public static int playerMessageTextView = 2131362897;
        public static int player_bottom_bar = 2131362899;
        public static int player_controls = 2131362901;
        public static int previewFrameLayout = 2131362921;
        public static int previewSeekBarMorphViewId = 2131362922;
        public static int previewSeekBarOverlayViewId = 2131362923;
        public static int rating_txt_sub_title = 2131362952;
        public static int rating_txt_title = 2131362953;
        public static int replayImageView = 2131363001;
        public static int rewindImageView = 2131363015;
        public static int scrollable = 2131363045;
        public static int skip_button = 2131363093;
        public static int switchToHd = 2131363156;
        public static int thumbnail_image = 2131363216;
        public static int time_current = 2131363219;
        public static int time_duration = 2131363220;
        public static int track_selection_dialog_cancel_button = 2131363244;
        public static int track_selection_dialog_ok_button = 2131363245;
        public static int track_selection_dialog_tab_layout = 2131363246;
        public static int track_selection_dialog_view_pager = 2131363247;
        public static int txt_layout = 2131363263;
        public static int volume_brightness_layout = 2131363316;
        public static int volume_icon = 2131363317;
        public static int volume_progress_bar = 2131363319;
        public static int volume_progress_layout = 2131363320;

        private id() {
        }
    }

    public static final class layout {
        public static int insta_live = 2131558611;
        public static int insta_notification = 2131558612;
        public static int insta_notification_expanded = 2131558613;
        public static int insta_player_ui = 2131558614;
        public static int insta_rating_layout = 2131558615;
        public static int insta_swipe_volume_brightness = 2131558616;
        public static int insta_track_selection_dialog = 2131558617;

        private layout() {
        }
    }

    public static final class menu {
        public static int insta_expanded_controller = 2131623939;

        private menu() {
        }
    }

    public static final class string {
        public static int INSTA_CONTEXT_ERROR = 2131886081;
        public static int INSTA_EXPIRED_LICENSE = 2131886082;
        public static int INSTA_FOUCS_ERROR = 2131886083;
        public static int INSTA_INVALID_LICENSE = 2131886084;
        public static int INSTA_INVALID_RESPONSE = 2131886085;
        public static int INSTA_LICENSE_NOT_FOUND = 2131886086;
        public static int INSTA_NULL_VALUE = 2131886087;
        public static int INSTA_SERVICE_CONNECTING = 2131886088;
        public static int INSTA_UNDEFINED = 2131886089;
        public static int INSTA_VALIDATING = 2131886090;
        public static int INSTA_VALID_LICENSE = 2131886091;
        public static int insta_action_settings = 2131886631;
        public static int insta_app_name = 2131886632;
        public static int insta_download_live_unsupported = 2131886633;
        public static int insta_download_start_error = 2131886634;
        public static int insta_live_indicator_text = 2131886635;
        public static int insta_media_route_menu_title = 2131886636;
        public static int insta_track_selection_title = 2131886637;

        private string() {
        }
    }

    public static final class style {
        public static int InstaAlertDialogCustom = 2131951951;
        public static int LicenseKey = 2131951952;
        public static int LicenseToken = 2131951953;
        public static int MyCustomStyle = 2131951978;
        public static int NotificationAction = 2131951981;
        public static int NotificationAction_Collapse = 2131951982;
        public static int NotificationAction_Next = 2131951983;
        public static int NotificationAction_Play = 2131951984;
        public static int NotificationAction_Previous = 2131951985;
        public static int NotificationText = 2131951986;
        public static int Theme_CastVideosDark = 2131952264;
        public static int TrackSelectionDialogThemeOverlay = 2131952378;
        public static int packageName = 2131952635;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] InstaplayImageView = {R.attr.castPauseTag, R.attr.castPlayTag, R.attr.enterFullScreenTag, R.attr.exitFullScreenTag, R.attr.liveTag, R.attr.muteTag, R.attr.nonLiveTag, R.attr.pauseTag, R.attr.playTag, R.attr.unMuteTag};
        public static int InstaplayImageView_castPauseTag = 0;
        public static int InstaplayImageView_castPlayTag = 1;
        public static int InstaplayImageView_enterFullScreenTag = 2;
        public static int InstaplayImageView_exitFullScreenTag = 3;
        public static int InstaplayImageView_liveTag = 4;
        public static int InstaplayImageView_muteTag = 5;
        public static int InstaplayImageView_nonLiveTag = 6;
        public static int InstaplayImageView_pauseTag = 7;
        public static int InstaplayImageView_playTag = 8;
        public static int InstaplayImageView_unMuteTag = 9;
        public static int[] TabLayout = {2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708,
                2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716,
                2130969717, 2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724,
                2130969726, 2130969727, 2130969728};
        public static int TabLayout_tabBackground = 0;
        public static int TabLayout_tabContentStart = 1;
        public static int TabLayout_tabGravity = 2;
        public static int TabLayout_tabIconTint = 3;
        public static int TabLayout_tabIconTintMode = 4;
        public static int TabLayout_tabIndicator = 5;
        public static int TabLayout_tabIndicatorAnimationDuration = 6;
        public static int TabLayout_tabIndicatorColor = 7;
        public static int TabLayout_tabIndicatorFullWidth = 8;
        public static int TabLayout_tabIndicatorGravity = 9;
        public static int TabLayout_tabIndicatorHeight = 10;
        public static int TabLayout_tabInlineLabel = 11;
        public static int TabLayout_tabMaxWidth = 12;
        public static int TabLayout_tabMinWidth = 13;
        public static int TabLayout_tabMode = 14;
        public static int TabLayout_tabPadding = 15;
        public static int TabLayout_tabPaddingBottom = 16;
        public static int TabLayout_tabPaddingEnd = 17;
        public static int TabLayout_tabPaddingStart = 18;
        public static int TabLayout_tabPaddingTop = 19;
        public static int TabLayout_tabRippleColor = 20;
        public static int TabLayout_tabSelectedTextColor = 21;
        public static int TabLayout_tabTextAppearance = 22;
        public static int TabLayout_tabTextColor = 23;
        public static int TabLayout_tabUnboundedRipple = 24;
        public static int[] media_seekbar = {R.attr.dots_drawable, R.attr.marker_color, R.attr.marker_width, R.attr.previewAnimationEnabled, R.attr.previewAutoHide, R.attr.previewEnabled, R.attr.previewFrameLayout};
        public static int media_seekbar_dots_drawable = 0;
        public static int media_seekbar_marker_color = 1;
        public static int media_seekbar_marker_width = 2;
        public static int media_seekbar_previewAnimationEnabled = 3;
        public static int media_seekbar_previewAutoHide = 4;
        public static int media_seekbar_previewEnabled = 5;
        public static int media_seekbar_previewFrameLayout = 6;

        private styleable() {
        }
    }
}
