package com.lantevik.plugin.center;

public final class R$drawable {
    public static final int buy_bg = 0x7f020000;
    public static final int buy_btn = 0x7f020001;
    public static final int buy_close = 0x7f020002;
    public static final int choose_off = 0x7f020003;
    public static final int choose_on = 0x7f020004;
    public static final int cool_cb_an = 0x7f020005;
    public static final int cool_cb_bg = 0x7f020006;
    public static final int cooldown_bg = 0x7f020007;
    public static final int cooldown_line = 0x7f020008;
    public static final int count_cb_an = 0x7f020009;
    public static final int count_cb_bg = 0x7f02000a;
    public static final int countdown_bg = 0x7f02000b;
    public static final int countdown_line = 0x7f02000c;
    public static final int divider = 0x7f02000d;
    public static final int f_cooldown = 0x7f02000e;
    public static final int f_need_sun = 0x7f02000f;
    public static final int f_plantfood = 0x7f020010;
    public static final int f_sun = 0x7f020011;
    public static final int ic_terraria = 0x7f020012;
    public static final int icon_new = 0x7f020013;
    public static final int item_cb = 0x7f020014;
    public static final int main_bg = 0x7f020015;
    public static final int pay_alipay = 0x7f020016;
    public static final int pay_qq = 0x7f020017;
    public static final int pay_wechat = 0x7f020018;

    public R$drawable() {
    }
}
