package com.zenrilio.android;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int slide_in = 0x7f01002e;

        public static final int slide_out = 0x7f01002f;

        private anim() {
        }
    }

    public static final class attr {
        public static final int loading = 0x7f0302ea;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 0x7f050021;

        public static final int bottom_nav = 0x7f050022;

        public static final int cream = 0x7f05003c;

        public static final int cyan = 0x7f05003d;

        public static final int gray = 0x7f05006c;

        public static final int ic_launcher_background = 0x7f05006f;

        public static final int light_gray = 0x7f050070;

        public static final int line_gray = 0x7f050071;

        public static final int purple = 0x7f0502eb;

        public static final int white = 0x7f0502fc;

        private color() {
        }
    }

    public static final class drawable {
        public static final int dotted_line_vertical = 0x7f0700a3;

        public static final int ic_add = 0x7f0700a6;

        public static final int ic_arrow = 0x7f0700a7;

        public static final int ic_arrow_square_frame = 0x7f0700a9;

        public static final int ic_broken_image = 0x7f0700aa;

        public static final int ic_close = 0x7f0700b3;

        public static final int ic_destination = 0x7f0700b4;

        public static final int ic_drawer = 0x7f0700b5;

        public static final int ic_fleet = 0x7f0700b6;

        public static final int ic_launcher_background = 0x7f0700b8;

        public static final int ic_launcher_foreground = 0x7f0700b9;

        public static final int ic_message = 0x7f0700bd;

        public static final int ic_order = 0x7f0700c2;

        public static final int ic_order_history = 0x7f0700c3;

        public static final int ic_origin = 0x7f0700c4;

        public static final int ic_phone = 0x7f0700c5;

        public static final int ic_schedule = 0x7f0700c6;

        public static final int ic_user = 0x7f0700c8;

        public static final int loading_animation = 0x7f0700c9;

        public static final int loading_img = 0x7f0700ca;

        private drawable() {
        }
    }

    public static final class font {
        public static final int montserrat_black = 0x7f080000;

        public static final int montserrat_bold = 0x7f080001;

        public static final int montserrat_extra_bold = 0x7f080002;

        public static final int montserrat_extra_light = 0x7f080003;

        public static final int montserrat_light = 0x7f080004;

        public static final int montserrat_medium = 0x7f080005;

        public static final int montserrat_regular = 0x7f080006;

        public static final int montserrat_semi_bold = 0x7f080007;

        public static final int montserrat_thin = 0x7f080008;

        private font() {
        }
    }

    public static final class id {
        public static final int account_dest = 0x7f090030;

        public static final int account_settings = 0x7f090031;

        public static final int add_photo = 0x7f090049;

        public static final int app_graph = 0x7f090057;

        public static final int arrow = 0x7f090059;

        public static final int auth_graph = 0x7f09005c;

        public static final int back = 0x7f090061;

        public static final int bottom_navigation = 0x7f09006a;

        public static final int call = 0x7f090071;

        public static final int cash_received_title = 0x7f090075;

        public static final int change = 0x7f09007e;

        public static final int change_password = 0x7f09007f;

        public static final int change_password_dest = 0x7f090080;

        public static final int change_title = 0x7f090081;

        public static final int close = 0x7f09008a;

        public static final int completion_dest = 0x7f09008e;

        public static final int continue_button = 0x7f090096;

        public static final int date_time = 0x7f0900a3;

        public static final int delivery_address = 0x7f0900a8;

        public static final int delivery_graph = 0x7f0900a9;

        public static final int delivery_image = 0x7f0900aa;

        public static final int delivery_label = 0x7f0900ab;

        public static final int delivery_name = 0x7f0900ac;

        public static final int delivery_nav = 0x7f0900ad;

        public static final int details_dest = 0x7f0900b5;

        public static final int eta = 0x7f0900d4;

        public static final int eta_label = 0x7f0900d5;

        public static final int expected_tender_amount = 0x7f0900d9;

        public static final int forgot_password = 0x7f0900e8;

        public static final int forgot_password_dest = 0x7f0900e9;

        public static final int forgot_password_nav = 0x7f0900ea;

        public static final int history_dest = 0x7f0900f8;

        public static final int info_title = 0x7f090109;

        public static final int line = 0x7f090117;

        public static final int list = 0x7f09011b;

        public static final int location_dest = 0x7f09011f;

        public static final int login_dest = 0x7f090120;

        public static final int login_nav = 0x7f090121;

        public static final int logout_nav = 0x7f090122;

        public static final int logout_text = 0x7f090123;

        public static final int map = 0x7f090126;

        public static final int menu = 0x7f090140;

        public static final int menu_open_in_maps = 0x7f090141;

        public static final int menu_refresh = 0x7f090142;

        public static final int modifiers = 0x7f090146;

        public static final int name = 0x7f090166;

        public static final int nav_host = 0x7f090168;

        public static final int notes_card = 0x7f090179;

        public static final int ongoing_count = 0x7f090182;

        public static final int ongoing_line = 0x7f090183;

        public static final int ongoing_list = 0x7f090184;

        public static final int open_count = 0x7f090185;

        public static final int open_line = 0x7f090186;

        public static final int open_list = 0x7f090187;

        public static final int order_dest = 0x7f090188;

        public static final int order_number = 0x7f090189;

        public static final int payload_line = 0x7f090196;

        public static final int payload_title = 0x7f090197;

        public static final int payment = 0x7f090198;

        public static final int payment_title = 0x7f090199;

        public static final int photo_title = 0x7f09019c;

        public static final int photos_view = 0x7f09019d;

        public static final int pickup_address = 0x7f09019e;

        public static final int pickup_image = 0x7f09019f;

        public static final int pickup_label = 0x7f0901a0;

        public static final int pickup_name = 0x7f0901a1;

        public static final int pickup_time = 0x7f0901a2;

        public static final int pickup_time_label = 0x7f0901a3;

        public static final int progress = 0x7f0901a8;

        public static final int quantity = 0x7f0901ae;

        public static final int recipient_name = 0x7f0901b1;

        public static final int recipient_title = 0x7f0901b2;

        public static final int schedule_image = 0x7f0901c2;

        public static final int slide = 0x7f0901ed;

        public static final int sms = 0x7f0901f0;

        public static final int status_card = 0x7f090208;

        public static final int tender_amount_title = 0x7f09021c;

        public static final int text = 0x7f09021e;

        public static final int time_card = 0x7f090230;

        public static final int title = 0x7f090231;

        public static final int to_change_password_nav = 0x7f090234;

        public static final int to_completion_nav = 0x7f090235;

        public static final int to_details_nav = 0x7f090236;

        public static final int to_location_nav = 0x7f090237;

        public static final int total = 0x7f09023b;

        public static final int total_group = 0x7f09023c;

        public static final int total_title = 0x7f09023d;

        public static final int variant = 0x7f09024c;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 0x7f0c001c;

        public static final int fragment_account = 0x7f0c0031;

        public static final int fragment_change_password = 0x7f0c0032;

        public static final int fragment_delivery_completion = 0x7f0c0033;

        public static final int fragment_delivery_details = 0x7f0c0034;

        public static final int fragment_delivery_location = 0x7f0c0035;

        public static final int fragment_forgot_password = 0x7f0c0036;

        public static final int fragment_history = 0x7f0c0037;

        public static final int fragment_login = 0x7f0c0038;

        public static final int fragment_order = 0x7f0c0039;

        public static final int item_delivery = 0x7f0c003a;

        public static final int item_delivery_payload = 0x7f0c003b;

        public static final int item_delivery_photo = 0x7f0c003c;

        public static final int view_loading_frame = 0x7f0c007a;

        public static final int view_option = 0x7f0c007b;

        private layout() {
        }
    }

    public static final class menu {
        public static final int delivery_location_menu = 0x7f0e0000;

        public static final int nav_main = 0x7f0e0001;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0f0000;

        public static final int ic_launcher_round = 0x7f0f0001;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int app_graph = 0x7f100000;

        private navigation() {
        }
    }

    public static final class string {
        public static final int account = 0x7f13001b;

        public static final int account_settings = 0x7f13001c;

        public static final int add_on = 0x7f13001d;

        public static final int app_name = 0x7f13001f;

        public static final int bullet = 0x7f130027;

        public static final int call = 0x7f130028;

        public static final int cash_received = 0x7f130030;

        public static final int change = 0x7f130031;

        public static final int change_password = 0x7f130032;

        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f130037;

        public static final int confirm_new_password = 0x7f13004a;

        public static final int continue_text = 0x7f13004b;

        public static final int currency = 0x7f13004c;

        public static final int current_password = 0x7f13004d;

        public static final int customer_s_notes = 0x7f13004e;

        public static final int default_web_client_id = 0x7f13004f;

        public static final int delivered = 0x7f130050;

        public static final int delivery_info = 0x7f130051;

        public static final int delivery_location = 0x7f130052;

        public static final int delivery_photo = 0x7f130053;

        public static final int email_address = 0x7f130055;

        public static final int expected_tender_amount = 0x7f130058;

        public static final int forgot_password = 0x7f13005d;

        public static final int forgot_password_instruction = 0x7f13005e;

        public static final int gcm_defaultSenderId = 0x7f13005f;

        public static final int google_api_key = 0x7f130060;

        public static final int google_app_id = 0x7f130061;

        public static final int google_crash_reporting_api_key = 0x7f130062;

        public static final int google_storage_bucket = 0x7f130063;

        public static final int history = 0x7f130065;

        public static final int identifier = 0x7f130067;

        public static final int income = 0x7f130068;

        public static final int item = 0x7f13006c;

        public static final int login = 0x7f13006e;

        public static final int logout = 0x7f13006f;

        public static final int new_password = 0x7f1300d5;

        public static final int no_location = 0x7f1300d6;

        public static final int ongoing_count = 0x7f1300d8;

        public static final int open_count = 0x7f1300d9;

        public static final int open_in_maps = 0x7f1300da;

        public static final int order = 0x7f1300db;

        public static final int order_number = 0x7f1300dc;

        public static final int password = 0x7f1300dd;

        public static final int password_check_1 = 0x7f1300de;

        public static final int password_check_2 = 0x7f1300df;

        public static final int password_check_3 = 0x7f1300e0;

        public static final int password_check_4 = 0x7f1300e1;

        public static final int payload_count = 0x7f1300e7;

        public static final int payment_method = 0x7f1300e8;

        public static final int pickup_location = 0x7f1300e9;

        public static final int pickup_time = 0x7f1300ea;

        public static final int project_id = 0x7f1300ec;

        public static final int quantity = 0x7f1300ed;

        public static final int recipient_name = 0x7f1300ee;

        public static final int refresh = 0x7f1300ef;

        public static final int requested_arrival_time = 0x7f1300f0;

        public static final int rp = 0x7f1300f2;

        public static final int save = 0x7f1300f3;

        public static final int sms = 0x7f1300fa;

        public static final int start_pick_up = 0x7f1300fb;

        public static final int total = 0x7f1300fd;

        public static final int variant = 0x7f1300fe;

        public static final int version = 0x7f1300ff;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 0x7f140009;

        public static final int Bold = 0x7f14011a;

        public static final int BottomNavigationView = 0x7f14011b;

        public static final int Button = 0x7f14011c;

        public static final int EditText = 0x7f140120;

        public static final int Heading1 = 0x7f140121;

        public static final int Heading2 = 0x7f140122;

        public static final int SlideToActView_Slide = 0x7f140192;

        public static final int TextView = 0x7f14020b;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] LoadingFrame = { 0x7f0302ea };

        public static final int LoadingFrame_loading = 0;

        public static final int[] Option = { 0x0101014f };

        public static final int Option_android_text = 0;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int data_extraction_rules = 0x7f160000;

        public static final int file_paths = 0x7f160001;

        private xml() {
        }
    }
}
