package com.game.guajishidai.platform.uc;

public final class R {

    public static final class attr {
        public static final int buttonBarButtonStyle = 2130771969;
        public static final int buttonBarStyle = 2130771968;
    }

    public static final class color {
        public static final int appBlack = 2131230723;
        public static final int appWhite = 2131230724;
        public static final int black_overlay = 2131230720;
        public static final int black_text = 2131230722;
        public static final int red_text = 2131230725;
        public static final int white_text = 2131230721;
    }

    public static final class string {
        public static final int action_settings = 2131034120;
        public static final int app_dlg_externalstorage_nofreespace_msg = 2131034118;
        public static final int app_dlg_externalstorage_notok_msg = 2131034117;
        public static final int app_dlg_newwork_notok_msg = 2131034116;
        public static final int app_dlg_title = 2131034115;
        public static final int app_exit_msg = 2131034113;
        public static final int app_exit_title = 2131034112;
        public static final int app_login_msg = 2131034114;
        public static final int app_name = 2131034119;
        public static final int assets_unzip_msg = 2131034124;
        public static final int data_format_error = 2131034126;
        public static final int dummy_button = 2131034122;
        public static final int dummy_content = 2131034123;
        public static final int errcode_cancel = 2131034129;
        public static final int errcode_deny = 2131034130;
        public static final int errcode_success = 2131034128;
        public static final int errcode_unknown = 2131034131;
        public static final int hello_world = 2131034121;
        public static final int sdk_init = 2131034127;
        public static final int starting_game = 2131034125;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165185;
        public static final int ButtonBar = 2131165187;
        public static final int ButtonBarButton = 2131165188;
        public static final int DialogActivity = 2131165190;
        public static final int FloatingWindowStyle = 2131165189;
        public static final int FullscreenActionBarStyle = 2131165191;
        public static final int FullscreenTheme = 2131165186;
    }

    public static final class drawable {
        public static final int ic_launcher = 2130837504;
        public static final int kaluo_assets_unzip_progressbar = 2130837505;
        public static final int kaluo_bitmaps = 2130837506;
        public static final int kaluo_btn_p = 2130837507;
        public static final int kaluo_btn_s = 2130837508;
        public static final int kaluo_ic_91 = 2130837509;
        public static final int kaluo_logo_nuclear = 2130837510;
        public static final int kaluo_movie_jump = 2130837511;
        public static final int kaluo_movie_jump_p = 2130837512;
        public static final int kaluo_moviejump = 2130837513;
        public static final int kaluo_nuclear_loading_01 = 2130837514;
        public static final int kaluo_nuclear_loading_02 = 2130837515;
        public static final int kaluo_nuclear_loading_03 = 2130837516;
        public static final int kaluo_nuclear_loading_04 = 2130837517;
        public static final int kaluo_nuclear_loading_05 = 2130837518;
        public static final int kaluo_nuclear_loading_06 = 2130837519;
        public static final int kaluo_nuclear_loading_07 = 2130837520;
        public static final int kaluo_title_bg = 2130837521;
        public static final int kaluo_titlebt_bg = 2130837522;
        public static final int kkk_board_btn_selector = 2130837523;
        public static final int kkk_board_cancelbtn_selector = 2130837524;
        public static final int kkk_board_close_btn_n = 2130837525;
        public static final int kkk_board_close_btn_p = 2130837526;
        public static final int kkk_board_line = 2130837527;
        public static final int kkk_board_ok_btn_n = 2130837528;
        public static final int kkk_board_ok_btn_p = 2130837529;
        public static final int kkk_board_post_bg = 2130837530;
        public static final int kkk_board_post_contant_bg = 2130837531;
        public static final int kkk_board_post_title = 2130837532;
        public static final int u_announcement = 2130837533;
        public static final int u_announcementb = 2130837534;
        public static final int u_announcementb_s = 2130837535;
        public static final int u_announcementb_xml = 2130837536;
    }

    public static final class styleable {
        public static final int[] ButtonBarContainerTheme = {2130771968, 2130771969};
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle = 1;
        public static final int ButtonBarContainerTheme_buttonBarStyle = 0;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099648;
        public static final int activity_vertical_margin = 2131099649;
        public static final int doubansdk_dialog_bottom_margin = 2131099653;
        public static final int doubansdk_dialog_left_margin = 2131099650;
        public static final int doubansdk_dialog_right_margin = 2131099652;
        public static final int doubansdk_dialog_top_margin = 2131099651;
    }

    public static final class id {
        public static final int GameApp_Cocos2dxEditText = 2131361792;
        public static final int GameApp_Cocos2dxGLSurfaceView = 2131361793;
        public static final int GameApp_LogoRelativeLayout = 2131361794;
        public static final int GameApp_WaitingFrameLayout = 2131361798;
        public static final int RelativeLayout1 = 2131361811;
        public static final int WaitingLayout1 = 2131361817;
        public static final int action_settings = 2131361818;
        public static final int announce_btnok = 2131361803;
        public static final int announce_dialogrl = 2131361801;
        public static final int announce_webrl = 2131361802;
        public static final int announce_webview = 2131361804;
        public static final int assetsUnzipProgress = 2131361815;
        public static final int assets_unzip_textView = 2131361814;
        public static final int feedback_webrl = 2131361809;
        public static final int game_activity_logo = 2131361795;
        public static final int imageView_logo = 2131361812;
        public static final int loading_game_textView = 2131361797;
        public static final int loading_game_textView1 = 2131361796;
        public static final int surfaceView1 = 2131361816;
        public static final int textView1 = 2131361813;
        public static final int toptitle = 2131361805;
        public static final int u2_back = 2131361807;
        public static final int u2_title_bar_layout = 2131361806;
        public static final int waiting_progressBar = 2131361799;
        public static final int waiting_text = 2131361800;
        public static final int webView1 = 2131361810;
        public static final int webtitle = 2131361808;
    }

    public static final class menu {
        public static final int main = 2131296256;
    }

    public static final class anim {
        public static final int kaluo_nuclear_loading = 2130968576;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int kaluo_activity_game = 2130903041;
        public static final int kaluo_announce_dialog = 2130903042;
        public static final int kaluo_feedback_dialog = 2130903043;
        public static final int kaluo_logo_layout = 2130903044;
        public static final int kaluo_waiting_layout = 2130903045;
    }
}
