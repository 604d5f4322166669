package com.solletor.circus.fakecall.fakechat.livechat;

public final class R {
    public static final class array {
        public static int Answers = 2130903040;
        public static int Messges = 2130903041;

        private array() {
        }
    }

    public static final class color {
        public static int actionbar_color = 2131099675;
        public static int adBg = 2131099676;
        public static int back = 2131099679;
        public static int black = 2131099684;
        public static int black_tansparent = 2131099685;
        public static int blue = 2131099686;
        public static int colorPrimary = 2131099703;
        public static int colorReciveMessageBg = 2131099704;
        public static int colorSendMessageBg = 2131099705;
        public static int ic_launcher_background = 2131099765;
        public static int main_bg = 2131100198;
        public static int msg_color = 2131100363;
        public static int placement_color = 2131100421;
        public static int playerColor = 2131100422;
        public static int privacy = 2131100431;
        public static int purple_200 = 2131100432;
        public static int purple_500 = 2131100433;
        public static int purple_700 = 2131100434;
        public static int red = 2131100435;
        public static int red_dark = 2131100436;
        public static int teal_200 = 2131100449;
        public static int teal_700 = 2131100450;
        public static int white = 2131100453;

        private color() {
        }
    }

    public static final class drawable {
        public static int add = 2131230840;
        public static int ads_bg = 2131230844;
        public static int arabic = 2131230845;
        public static int arrow_up = 2131230846;
        public static int audio = 2131230847;
        public static int baseline_more_vert_24 = 2131230850;
        public static int blue_bg_rounded_ = 2131230851;
        public static int btn_start = 2131230860;
        public static int buttons_bg = 2131230861;
        public static int call_now_button = 2131230862;
        public static int call_pick = 2131230863;
        public static int caller_bg = 2131230864;
        public static int char1 = 2131230865;
        public static int char2 = 2131230866;
        public static int char3 = 2131230867;
        public static int char4 = 2131230868;
        public static int char5 = 2131230869;
        public static int char6 = 2131230870;
        public static int contacts = 2131230890;
        public static int custom_button = 2131230891;
        public static int details = 2131230897;
        public static int dots = 2131230898;
        public static int elipse_hitam = 2131230899;
        public static int elipse_lt = 2131230900;
        public static int english = 2131230901;
        public static int french = 2131230902;
        public static int go_char = 2131230903;
        public static int go_chat = 2131230904;
        public static int go_details = 2131230905;
        public static int go_live = 2131230906;
        public static int go_video = 2131230907;
        public static int go_voice = 2131230908;
        public static int green_dot = 2131230911;
        public static int haha = 2131230912;
        public static int hahadark = 2131230913;
        public static int ic_arrow_down = 2131230915;
        public static int ic_back = 2131230916;
        public static int ic_insert_comment = 2131230919;
        public static int ic_launcher_background = 2131230921;
        public static int ic_launcher_foreground = 2131230922;
        public static int icon = 2131230931;
        public static int icon_lock = 2131230932;
        public static int icon_mic = 2131230933;
        public static int icon_mic_off = 2131230934;
        public static int icon_person_add = 2131230935;
        public static int icon_videocam = 2131230936;
        public static int icon_videocam_off = 2131230937;
        public static int icon_volume_up = 2131230938;
        public static int keyboard = 2131230939;
        public static int like = 2131230940;
        public static int likedark = 2131230941;
        public static int love = 2131230942;
        public static int lovedark = 2131230943;
        public static int nsplash = 2131231015;
        public static int pager1 = 2131231018;
        public static int pager2 = 2131231019;
        public static int pager3 = 2131231020;
        public static int reject_call = 2131231021;
        public static int rounded_bg = 2131231022;
        public static int rounded_btn = 2131231023;
        public static int selected = 2131231024;
        public static int shape = 2131231025;
        public static int shape2 = 2131231026;
        public static int show = 2131231027;
        public static int sp_btn = 2131231028;
        public static int spanish = 2131231029;
        public static int theme_icon_one = 2131231031;
        public static int todaytay = 2131231032;
        public static int topbg = 2131231035;
        public static int unselected_drawable = 2131231036;
        public static int video = 2131231037;
        public static int video_call = 2131231038;
        public static int voice_call = 2131231039;

        private drawable() {
        }
    }

    public static final class font {
        public static int itim_regular = 2131296256;
        public static int oleo_bold = 2131296257;
        public static int oleo_regular = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static int Views = 2131361806;
        public static int aTop = 2131361807;
        public static int action_bar = 2131361845;
        public static int ad_advertiser = 2131361864;
        public static int ad_app_icon = 2131361865;
        public static int ad_body = 2131361866;
        public static int ad_call_to_action = 2131361867;
        public static int ad_choices_container = 2131361868;
        public static int ad_headline = 2131361869;
        public static int ad_media = 2131361870;
        public static int ad_price = 2131361871;
        public static int ad_stars = 2131361872;
        public static int ad_store = 2131361873;
        public static int ad_unit = 2131361874;
        public static int ad_view_container = 2131361875;
        public static int adduser = 2131361877;
        public static int agreeBtn = 2131361880;
        public static int agreedChkbox = 2131361881;
        public static int agreementTv = 2131361882;
        public static int arbi = 2131361892;
        public static int atas = 2131361896;
        public static int bar1 = 2131361902;
        public static int bar2 = 2131361903;
        public static int bar3 = 2131361904;
        public static int barly = 2131361905;
        public static int bawah = 2131361908;
        public static int btn = 2131361923;
        public static int call = 2131361926;
        public static int callerDetails = 2131361928;
        public static int cardView = 2131361930;
        public static int cardView2 = 2131361931;
        public static int characterSelect = 2131361941;
        public static int chat = 2131361942;
        public static int chatbackground = 2131361943;
        public static int chatlist = 2131361944;
        public static int consent = 2131361958;
        public static int container = 2131361960;
        public static int edit_enter_contact = 2131362008;
        public static int edit_enter_name = 2131362009;
        public static int eng = 2131362015;
        public static int fb_native_frame = 2131362022;
        public static int fbimguser = 2131362023;
        public static int fren = 2131362041;
        public static int go = 2131362050;
        public static int hahaanimation = 2131362057;
        public static int hahaemoji = 2131362058;
        public static int imCall = 2131362072;
        public static int imgback = 2131362074;
        public static int imgback2 = 2131362075;
        public static int imguser = 2131362076;
        public static int imguser2 = 2131362077;
        public static int ivUser = 2131362086;
        public static int iv_back = 2131362087;
        public static int iv_char1 = 2131362088;
        public static int iv_char2 = 2131362089;
        public static int iv_char3 = 2131362090;
        public static int iv_char4 = 2131362091;
        public static int iv_char5 = 2131362092;
        public static int iv_char6 = 2131362093;
        public static int iv_circular = 2131362094;
        public static int iv_next = 2131362095;
        public static int iv_save = 2131362096;
        public static int iv_start = 2131362097;
        public static int langBg = 2131362101;
        public static int laybawah1 = 2131362102;
        public static int laybawah2 = 2131362103;
        public static int layclose = 2131362104;
        public static int layclose2 = 2131362105;
        public static int laypesan = 2131362107;
        public static int layterima = 2131362108;
        public static int laytolak = 2131362109;
        public static int laytolak2 = 2131362110;
        public static int layutama = 2131362111;
        public static int likeanimation = 2131362116;
        public static int likeemoji = 2131362117;
        public static int linearLayout = 2131362121;
        public static int liveChat = 2131362124;
        public static int llOne = 2131362125;
        public static int ll_agree = 2131362126;
        public static int ll_button = 2131362127;
        public static int ll_options = 2131362128;
        public static int loveanimation = 2131362130;
        public static int loveemoji = 2131362131;
        public static int materialCardView = 2131362137;
        public static int menu = 2131362159;
        public static int message = 2131362160;
        public static int more = 2131362169;
        public static int name = 2131362195;
        public static int natiAd = 2131362196;
        public static int native_ad = 2131362197;
        public static int native_ad_body = 2131362198;
        public static int native_ad_call_to_action = 2131362199;
        public static int native_ad_icon = 2131362200;
        public static int native_ad_media = 2131362201;
        public static int native_ad_social_context = 2131362202;
        public static int native_ad_sponsored_label = 2131362203;
        public static int native_ad_title = 2131362204;
        public static int native_container = 2131362205;
        public static int native_icon_view = 2131362206;
        public static int nxt = 2131362225;
        public static int nxtslide = 2131362226;
        public static int pg1 = 2131362262;
        public static int picture = 2131362263;
        public static int policy = 2131362265;
        public static int preview = 2131362269;
        public static int privacyTv = 2131362270;
        public static int radioGroup = 2131362274;
        public static int rate = 2131362275;
        public static int rd10Sec = 2131362277;
        public static int rd1Min = 2131362278;
        public static int rd30Sec = 2131362279;
        public static int rd5Min = 2131362280;
        public static int rdFB = 2131362281;
        public static int rdNow = 2131362282;
        public static int rdSys = 2131362283;
        public static int rdVideo = 2131362284;
        public static int rdVoice = 2131362285;
        public static int rdWA = 2131362286;
        public static int receive = 2131362287;
        public static int receiverLayout = 2131362288;
        public static int receivetime = 2131362289;
        public static int recycleView = 2131362291;
        public static int relDetail = 2131362292;
        public static int rg_call_from = 2131362297;
        public static int rg_time = 2131362298;
        public static int rg_type = 2131362299;
        public static int rlMain = 2131362304;
        public static int rlToolbar = 2131362305;
        public static int rl_adview = 2131362306;
        public static int rl_native = 2131362307;
        public static int rollPager = 2131362308;
        public static int rv_messges = 2131362311;
        public static int select = 2131362332;
        public static int send = 2131362336;
        public static int senderLayout = 2131362337;
        public static int sendtime = 2131362338;
        public static int share = 2131362339;
        public static int simpleBar = 2131362346;
        public static int simpleChronometer = 2131362347;
        public static int simpleProgressBar = 2131362348;
        public static int span = 2131362360;
        public static int surfaceView = 2131362383;
        public static int surfaceView2 = 2131362384;
        public static int textView4 = 2131362406;
        public static int time = 2131362416;
        public static int top = 2131362421;
        public static int topG = 2131362422;
        public static int tv_ad = 2131362433;
        public static int tv_caller_name = 2131362434;
        public static int tv_message_txt = 2131362435;
        public static int txtcall = 2131362436;
        public static int txtwaktu = 2131362437;
        public static int username = 2131362443;
        public static int version = 2131362444;
        public static int videoCall = 2131362446;
        public static int videoView = 2131362447;
        public static int videocall = 2131362448;
        public static int view = 2131362449;
        public static int voiceCall = 2131362458;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_agrement = 2131558428;
        public static int activity_c_fb_voice_call = 2131558429;
        public static int activity_c_fbvideo_call = 2131558430;
        public static int activity_c_system_call = 2131558431;
        public static int activity_c_wavideo_call = 2131558432;
        public static int activity_c_wavoice_call = 2131558433;
        public static int activity_digital_call_schedule = 2131558434;
        public static int activity_digital_call_types = 2131558435;
        public static int activity_digital_caller_details = 2131558436;
        public static int activity_digital_chat = 2131558437;
        public static int activity_digital_chracters = 2131558438;
        public static int activity_digital_live_chat = 2131558439;
        public static int activity_home = 2131558440;
        public static int activity_lang_selection = 2131558441;
        public static int activity_launcher = 2131558442;
        public static int activity_slider = 2131558443;
        public static int activity_splash = 2131558444;
        public static int ad_unified = 2131558445;
        public static int chatdesign = 2131558449;
        public static int chitchat_item = 2131558450;
        public static int fb_native_banner = 2131558468;
        public static int fb_native_layout = 2131558469;
        public static int just_loading = 2131558470;
        public static int msg_item = 2131558490;
        public static int native_ad_bottom = 2131558523;
        public static int native_admob = 2131558524;
        public static int pager = 2131558532;
        public static int unified_native_ad = 2131558540;

        private layout() {
        }
    }

    public static final class menu {
        public static int main_menu = 2131689472;
        public static int popup_menu = 2131689473;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int audio = 2131886080;
        public static int fb_tunes = 2131886081;
        public static int hahalottie = 2131886083;
        public static int likelottie = 2131886084;
        public static int lovelottie = 2131886085;
        public static int message_send = 2131886086;
        public static int video = 2131886087;
        public static int video_three = 2131886088;
        public static int video_two = 2131886089;

        private raw() {
        }
    }

    public static final class string {
        public static int app_id = 2131951644;
        public static int app_name = 2131951645;
        public static int app_open_id = 2131951646;
        public static int apply = 2131951648;
        public static int banner = 2131951649;
        public static int call_types = 2131951656;
        public static int caller_details = 2131951657;
        public static int character = 2131951658;
        public static int fb_native_id = 2131951690;
        public static int interstitial_id_1 = 2131951693;
        public static int native_ad_unit_id = 2131951795;
        public static int next = 2131951799;
        public static int plztick = 2131951815;
        public static int privacy = 2131951816;
        public static int schedule = 2131951824;
        public static int start_call = 2131951831;
        public static int video_call = 2131951833;
        public static int voice_call = 2131951834;

        private string() {
        }
    }

    public static final class style {
        public static int AdAttribution = 2132017152;
        public static int Theme_DigitalCircusPrankCall = 2132017704;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;

        private xml() {
        }
    }

    private R() {
    }
}
