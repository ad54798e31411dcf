package com.lantevik.plugin.center;

public final class R$string {
    public static final int app_name = 0x7f040015;
    public static final int back_exit = 0x7f040000;
    public static final int back_return = 0x7f040001;
    public static final int back_tip = 0x7f040002;
    public static final int beta_apply = 0x7f040003;
    public static final int cooldown_suffix = 0x7f040004;
    public static final int cooldown_tip = 0x7f040005;
    public static final int countdown_suffix = 0x7f040006;
    public static final int countdown_tip = 0x7f040007;
    public static final int error = 0x7f040008;
    public static final int error_support = 0x7f040009;
    public static final int float_tip = 0x7f04000a;
    public static final int fun1 = 0x7f040016;
    public static final int fun2 = 0x7f040017;
    public static final int fun3_need_sun = 0x7f040018;
    public static final int fun4_no_cd = 0x7f040019;
    public static final int mod_tip = 0x7f04000b;
    public static final int net_error = 0x7f04000c;
    public static final int no_support_trial = 0x7f04000d;
    public static final int purchase_add_beta = 0x7f04000e;
    public static final int purchase_beta = 0x7f04000f;
    public static final int purchase_owned = 0x7f040010;
    public static final int reward = 0x7f040011;
    public static final int success = 0x7f040012;
    public static final int trial_begin1 = 0x7f040013;
    public static final int trial_begin2 = 0x7f040014;

    public R$string() {
    }
}
