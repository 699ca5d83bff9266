package com.syrotia.android;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int brush_alpha = 2130968715;
        public static int brush_color = 2130968716;
        public static int brush_size = 2130968717;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099682;
        public static int colorPrimary = 2131099702;
        public static int enable_color = 2131099756;
        public static int ic_launcher_background = 2131099763;
        public static int purple_200 = 2131100425;
        public static int purple_500 = 2131100426;
        public static int purple_700 = 2131100427;
        public static int teal_200 = 2131100440;
        public static int teal_700 = 2131100441;
        public static int white = 2131100444;

        private color() {
        }
    }

    public static final class drawable {
        public static int btn_back = 2131230847;
        public static int btn_camera = 2131230848;
        public static int btn_delete = 2131230853;
        public static int btn_more_apps = 2131230854;
        public static int btn_play = 2131230855;
        public static int btn_rate = 2131230860;
        public static int btn_redo = 2131230861;
        public static int btn_share = 2131230862;
        public static int btn_undo = 2131230863;
        public static int common_bg = 2131230868;
        public static int drawing_paper = 2131230893;
        public static int eraser = 2131230894;
        public static int home_bg = 2131230897;
        public static int ic_launcher_background = 2131230910;
        public static int ic_launcher_foreground = 2131230911;
        public static int level_item_bg = 2131230922;
        public static int okbutton = 2131230997;
        public static int pencil = 2131230998;
        public static int pencil_1 = 2131230999;
        public static int pencil_2 = 2131231000;
        public static int pencil_3 = 2131231001;
        public static int pencil_back = 2131231002;
        public static int pinch_zoom = 2131231003;
        public static int scroll = 2131231004;
        public static int seekbar_thumb_icon = 2131231005;
        public static int sketch_brush_bg = 2131231006;
        public static int sliderpanel = 2131231007;
        public static int splash_bg = 2131231008;
        public static int test_dino = 2131231009;
        public static int thumb = 2131231011;
        public static int zoom_in = 2131231014;
        public static int zoom_out = 2131231015;
        public static int zoom_panel = 2131231016;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_homeFragment_to_levelFragment = 2131361850;
        public static int action_homeFragment_to_moreAppsFragment = 2131361851;
        public static int action_levelFragment_to_drawingFragment = 2131361853;
        public static int action_splashFragment_to_homeFragment = 2131361859;
        public static int adLayout = 2131361863;
        public static int brushView = 2131361900;
        public static int btnBack = 2131361901;
        public static int btnCamera = 2131361902;
        public static int btnDelete = 2131361904;
        public static int btnIntroOk = 2131361905;
        public static int btnMoreApps = 2131361906;
        public static int btnPlay = 2131361907;
        public static int btnRateUs = 2131361908;
        public static int btnRedo = 2131361909;
        public static int btnShare = 2131361910;
        public static int btnShareApp = 2131361911;
        public static int btnUndo = 2131361912;
        public static int drawingFragment = 2131361973;
        public static int drawingImageView = 2131361974;
        public static int drawingPanelLayout = 2131361975;
        public static int dummyView = 2131361977;
        public static int editPanel = 2131361982;
        public static int eraser = 2131361991;
        public static int homeFragment = 2131362028;
        public static int horizontalGuideline11 = 2131362030;
        public static int horizontalGuideline74 = 2131362031;
        public static int horizontalGuideline8 = 2131362032;
        public static int horizontalGuideline92 = 2131362033;
        public static int image = 2131362040;
        public static int imageBack = 2131362041;
        public static int ivItem = 2131362050;
        public static int levelFragment = 2131362058;
        public static int moreAppsFragment = 2131362102;
        public static int nav_host_fragment = 2131362131;
        public static int navigation_graph = 2131362139;
        public static int rvColor = 2131362202;
        public static int rvDrawings = 2131362203;
        public static int sketchContainer = 2131362234;
        public static int space = 2131362243;
        public static int splashFragment = 2131362246;
        public static int thicknessSlider = 2131362298;
        public static int verticalGuideline5 = 2131362323;
        public static int verticalGuideline95 = 2131362324;
        public static int zoomChildLayout = 2131362340;
        public static int zoomImage = 2131362341;
        public static int zoomIntroLayout = 2131362342;
        public static int zoomToggle = 2131362343;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131558428;
        public static int color_item = 2131558436;
        public static int drawing_item = 2131558454;
        public static int fragment_drawing = 2131558455;
        public static int fragment_home = 2131558456;
        public static int fragment_level = 2131558457;
        public static int fragment_splash = 2131558459;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int navigation_graph = 2131755008;

        private navigation() {
        }
    }

    public static final class string {
        public static int admob_app_id = 2131951643;
        public static int admob_app_open_id = 2131951644;
        public static int admob_banner_id = 2131951645;
        public static int admob_interstitial_id = 2131951646;
        public static int admob_native_banner_id = 2131951647;
        public static int admob_native_banner_id_high = 2131951648;
        public static int admob_native_banner_id_medium = 2131951649;
        public static int admob_native_interstitial_id = 2131951650;
        public static int admob_rectangle_id = 2131951651;
        public static int app_name = 2131951658;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951683;
        public static int default_web_client_id = 2131951709;
        public static int drawing_exit_dialog_message = 2131951711;
        public static int drawing_exit_dialog_title = 2131951712;
        public static int exit_dialog_message = 2131951716;
        public static int exit_dialog_title = 2131951717;
        public static int firebase_database_url = 2131951725;
        public static int gcm_defaultSenderId = 2131951726;
        public static int google_api_key = 2131951727;
        public static int google_app_id = 2131951728;
        public static int google_crash_reporting_api_key = 2131951729;
        public static int google_storage_bucket = 2131951730;
        public static int intent_message = 2131951733;
        public static int lbl_no = 2131951737;
        public static int lbl_ok = 2131951738;
        public static int lbl_yes = 2131951739;
        public static int project_id = 2131951866;
        public static int reset_dialog_message = 2131951868;
        public static int reset_dialog_positive = 2131951869;
        public static int reset_dialog_title = 2131951870;
        public static int saved_to_gallery_message = 2131951878;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme_AppBarOverlay = 2132017165;
        public static int AppTheme_PopupOverlay = 2132017167;
        public static int Theme_AndroidDemo = 2132017682;

        private style() {
        }
    }

    public static final class styleable {
        public static int BrushView_brush_alpha = 0;
        public static int BrushView_brush_color = 1;
        public static int BrushView_brush_size = 2;
        public static int[] BrushView = {2130968715, 2130968716, 2130968717};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;

        private xml() {
        }
    }
}
