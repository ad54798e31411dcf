package com.lantevik.plugin.center;

public final class R$id {
    public static final int an1 = 0x7f080014;
    public static final int an2 = 0x7f080017;
    public static final int cb_cooldown = 0x7f080016;
    public static final int cb_countdown = 0x7f080013;
    public static final int cb_toggle = 0x7f080012;
    public static final int cd_name = 0x7f08002b;
    public static final int cd_reward = 0x7f08002d;
    public static final int cd_time = 0x7f08002c;
    public static final int cheat_gridview = 0x7f080002;
    public static final int content_ll = 0x7f080005;
    public static final int cool_beta = 0x7f080011;
    public static final int cool_beta_tip = 0x7f080010;
    public static final int cool_gift = 0x7f08000f;
    public static final int cool_list = 0x7f08000e;
    public static final int cool_ll = 0x7f08000c;
    public static final int cool_size = 0x7f080018;
    public static final int cool_tv = 0x7f08000d;
    public static final int count_beta = 0x7f08000b;
    public static final int count_beta_tip = 0x7f08000a;
    public static final int count_gift = 0x7f080009;
    public static final int count_list = 0x7f080008;
    public static final int count_ll = 0x7f080006;
    public static final int count_size = 0x7f080015;
    public static final int count_tv = 0x7f080007;
    public static final int dragbar = 0x7f080003;
    public static final int error_close = 0x7f08001d;
    public static final int error_confirm = 0x7f08001c;
    public static final int error_msg = 0x7f08001b;
    public static final int error_tile = 0x7f08001a;
    public static final int i_cb = 0x7f080001;
    public static final int i_name = 0x7f080000;
    public static final int pluginView = 0x7f080004;
    public static final int purchase_btn = 0x7f080023;
    public static final int purchase_btn_alipay = 0x7f080024;
    public static final int purchase_btn_qq = 0x7f080028;
    public static final int purchase_btn_wechat = 0x7f080026;
    public static final int purchase_close = 0x7f08001e;
    public static final int purchase_loading = 0x7f08002a;
    public static final int scores_main = 0x7f080019;
    public static final int trial_btn_bigGift = 0x7f080022;
    public static final int trial_commodity_desc = 0x7f080021;
    public static final int trial_commodity_name = 0x7f080020;
    public static final int trial_commodity_price_alipay = 0x7f080025;
    public static final int trial_commodity_price_qq = 0x7f080029;
    public static final int trial_commodity_price_wechat = 0x7f080027;
    public static final int trial_linearlayout = 0x7f08001f;

    public R$id() {
    }
}
