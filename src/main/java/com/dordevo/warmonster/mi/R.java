package com.dordevo.warmonster.mi;

public final class R {
  public static final class attr {
    public static final int ares_attr_default = 0x7f010000;
  }
  public static final class color {
    public static final int ares_ad_color_cancel_restart_default = 0x7f050000;
    public static final int ares_ad_color_cancel_restart_press = 0x7f050001;
    public static final int ares_ad_color_restart_btn_text = 0x7f050002;
    public static final int ares_ad_color_restart_default = 0x7f050003;
    public static final int ares_ad_color_restart_press = 0x7f050004;
    public static final int ares_ad_color_restart_title = 0x7f050005;
    public static final int ares_color_exit_default_bg = 0x7f050006;
    public static final int ares_color_gray = 0x7f050007;
    public static final int ares_color_gray_default = 0x7f050008;
    public static final int ares_color_gray_press = 0x7f050009;
    public static final int ares_color_green_default = 0x7f05000a;
    public static final int ares_color_green_press = 0x7f05000b;
    public static final int ares_color_secondary = 0x7f05000c;
  }
  public static final class dimen {
    public static final int ares_ad_cancel_restart_btn_with = 0x7f060000;
    public static final int ares_ad_restart_btn_height = 0x7f060001;
    public static final int ares_ad_restart_btn_with = 0x7f060002;
    public static final int ares_exit_btn_height = 0x7f060003;
    public static final int ares_exit_btn_with = 0x7f060004;
  }
  public static final class drawable {
    public static final int _launcher = 0x7f02000e;
    public static final int ares_ad_selector_btn_cancel_restart = 0x7f020000;
    public static final int ares_ad_selector_btn_restart = 0x7f020001;
    public static final int ares_ad_shape_cancel_restart_default = 0x7f020002;
    public static final int ares_ad_shape_cancel_restart_press = 0x7f020003;
    public static final int ares_ad_shape_restart_bg = 0x7f020004;
    public static final int ares_ad_shape_restart_default = 0x7f020005;
    public static final int ares_ad_shape_restart_press = 0x7f020006;
    public static final int ares_selector_btn_gray = 0x7f020007;
    public static final int ares_selector_btn_green = 0x7f020008;
    public static final int ares_shape_exit_default_bg = 0x7f020009;
    public static final int ares_shape_gray_default = 0x7f02000a;
    public static final int ares_shape_gray_press = 0x7f02000b;
    public static final int ares_shape_green_default = 0x7f02000c;
    public static final int ares_shape_green_press = 0x7f02000d;
    public static final int mio_btn_bg = 0x7f02000f;
    public static final int mio_btn_bg_click = 0x7f020010;
    public static final int mio_btn_change_account_nor = 0x7f020011;
    public static final int mio_btn_change_account_sel = 0x7f020012;
    public static final int mio_close = 0x7f020013;
    public static final int mio_icon_login_wait = 0x7f020014;
    public static final int mio_img_title = 0x7f020015;
    public static final int mio_list_item_single_bg_60_n = 0x7f020016;
    public static final int mio_list_item_single_bg_60_p = 0x7f020017;
    public static final int mio_login_third_account_mi = 0x7f020018;
    public static final int mio_login_third_account_mi_pure = 0x7f020019;
    public static final int mio_login_third_account_qq = 0x7f02001a;
    public static final int mio_login_third_account_qq_pure = 0x7f02001b;
    public static final int mio_login_third_account_wb = 0x7f02001c;
    public static final int mio_login_third_account_wx = 0x7f02001d;
    public static final int mio_mipay_payment_alipay = 0x7f02001e;
    public static final int mio_mipay_payment_arrow = 0x7f02001f;
    public static final int mio_mipay_payment_wx = 0x7f020020;
    public static final int mio_pad_bg_float_win = 0x7f020021;
    public static final int mio_selector_login_item = 0x7f020022;
    public static final int mio_selector_mipayment_item = 0x7f020023;
    public static final int mio_shape_login_normal = 0x7f020024;
    public static final int mio_shape_login_press = 0x7f020025;
  }
  public static final class id {
    public static final int act_item_arrow = 0x7f09000a;
    public static final int ares_ad_btn_cancel_restart = 0x7f090000;
    public static final int ares_ad_btn_restart = 0x7f090001;
    public static final int ares_btn_exit_no = 0x7f090003;
    public static final int ares_btn_exit_yes = 0x7f090002;
    public static final int iv_logo = 0x7f090008;
    public static final int ll_container = 0x7f090004;
    public static final int lv_pay = 0x7f090007;
    public static final int mio_method_square_item_icon = 0x7f09000c;
    public static final int mio_method_square_item_title = 0x7f09000d;
    public static final int mipay_method_square = 0x7f09000b;
    public static final int tv_name = 0x7f090009;
    public static final int tv_price = 0x7f090006;
    public static final int tv_purchase_name = 0x7f090005;
  }
  public static final class integer {
    public static final int MiLinkGroupAppID = 0x7f0b0000;
  }
  public static final class layout {
    public static final int ares_ad_restart = 0x7f040000;
    public static final int ares_exit_default = 0x7f040001;
    public static final int mio_activity_paylist = 0x7f040002;
    public static final int mio_item_pay = 0x7f040003;
    public static final int mio_login_item_method_square = 0x7f040004;
  }
  public static final class mipmap {
    public static final int ic_launcher = 0x7f030000;
  }
  public static final class string {
    public static final int app_name = 0x7f070000;
    public static final int ares_ad_cancel_restart = 0x7f070001;
    public static final int ares_ad_restart = 0x7f070002;
    public static final int ares_ad_restart_tips = 0x7f070003;
    public static final int ares_ad_restart_title = 0x7f070004;
    public static final int ares_exit_game = 0x7f070005;
    public static final int ares_exit_tips = 0x7f070006;
    public static final int ares_no = 0x7f070007;
    public static final int ares_yes = 0x7f070008;
  }
  public static final class style {
    public static final int ares_ad_restart_style = 0x7f080000;
    public static final int ares_exit_dialog_style = 0x7f080001;
  }
  public static final class xml {
    public static final int file_paths = 0x7f0a0000;
  }
}
