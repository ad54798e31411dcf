package com.lantevik.plugin.center;

public final class R$color {
    public static final int default_overlay_color = 0x7f050000;
    public static final int transparent70 = 0x7f050001;
    public static final int transparent80 = 0x7f050002;
    public static final int trial_blue = 0x7f050003;
    public static final int trial_gray = 0x7f050004;
    public static final int trial_grayc0 = 0x7f050005;
    public static final int trial_green = 0x7f050006;
    public static final int trial_green_light = 0x7f050007;
    public static final int trial_green_press = 0x7f050008;
    public static final int trial_red = 0x7f050009;
    public static final int trial_red_light = 0x7f05000a;
    public static final int trial_yellow = 0x7f05000b;

    public R$color() {
    }
}
