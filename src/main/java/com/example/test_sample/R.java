package com.example.test_sample;

public final class R {
	public static final class attr {
	}

	public static final class color {
		public static final int counter_text_bg = 0x7f040004;
		public static final int counter_text_color = 0x7f040005;
		public static final int list_background = 0x7f040001;
		public static final int list_background_pressed = 0x7f040002;
		public static final int list_divider = 0x7f040003;
		public static final int list_item_title = 0x7f040000;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f050000;
		public static final int activity_vertical_margin = 0x7f050001;
	}

	public static final class drawable {
		public static final int action_cloud = 0x7f020000;
		public static final int action_help = 0x7f020001;
		public static final int action_search = 0x7f020002;
		public static final int buttonshape = 0x7f020003;
		public static final int drawer_shadow = 0x7f020004;
		public static final int ic_action_new = 0x7f020005;
		public static final int ic_action_search = 0x7f020006;
		public static final int ic_drawer = 0x7f020007;
		public static final int ic_launcher = 0x7f020008;
		public static final int ic_menu_delete = 0x7f020009;
		public static final int ic_menu_edit = 0x7f02000a;
		public static final int index = 0x7f02000b;
		public static final int index1 = 0x7f02000c;
		public static final int index3 = 0x7f02000d;
		public static final int list_item_bg_normal = 0x7f02000e;
		public static final int list_item_bg_pressed = 0x7f02000f;
		public static final int list_selector = 0x7f020010;
		public static final int main_bg = 0x7f020011;
		public static final int rectangle = 0x7f020012;
		public static final int splash = 0x7f020013;
		public static final int textviewdesign = 0x7f020014;
		public static final int unnamed = 0x7f020015;
	}

	public static final class id {
		public static final int button1 = 0x7f090005;
		public static final int button2 = 0x7f090008;
		public static final int button3 = 0x7f09000a;
		public static final int button4 = 0x7f09000b;
		public static final int content_frame = 0x7f090001;
		public static final int deleteall = 0x7f090019;
		public static final int drawer_layout = 0x7f090000;
		public static final int editText1 = 0x7f090009;
		public static final int editTextDialogUserInput = 0x7f090015;
		public static final int image = 0x7f090006;
		public static final int textView1 = 0x7f090007;
		public static final int imageView1 = 0x7f090013;
		public static final int imageView2 = 0x7f090016;
		public static final int imgIcon = 0x7f090010;
		public static final int label = 0x7f090017;
		public static final int layout_root = 0x7f090014;
		public static final int left_drawer = 0x7f090002;
		public static final int linear = 0x7f090012;
		public static final int relative = 0x7f090003;
		public static final int solo = 0x7f090004;
		public static final int splashscreen = 0x7f09000c;
		public static final int textView2 = 0x7f09000e;
		public static final int textView3 = 0x7f09000f;
		public static final int textView4 = 0x7f09000d;
		public static final int txtTitle = 0x7f090011;
		public static final int view = 0x7f090018;
	}

	public static final class layout {
		public static final int activity_main = 0x7f030000;
		public static final int fragment_planet = 0x7f030001;
		public static final int layout = 0x7f030002;
		public static final int list = 0x7f030003;
		public static final int list_item_title_navigation = 0x7f030004;
		public static final int overlay = 0x7f030005;
		public static final int prompts = 0x7f030006;
		public static final int rowlayout = 0x7f030007;
	}

	public static final class menu {
		public static final int main = 0x7f080000;
	}

	public static final class string {
		public static final int action_settings = 0x7f060001;
		public static final int action_websearch = 0x7f060005;
		public static final int app_name = 0x7f060000;
		public static final int app_not_available = 0x7f060006;
		public static final int drawer_close = 0x7f060004;
		public static final int drawer_open = 0x7f060003;
		public static final int hello_world = 0x7f060002;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f070003;
		public static final int AppTheme = 0x7f070004;
		public static final int FirstTheme = 0x7f070000;
		public static final int SecondTheme = 0x7f070001;
		public static final int ThirdTheme = 0x7f070002;
	}

}
