package com.lantevik.plugin.center;

public final class R$integer {
    public static final int default_blur_radius = 0x7f060000;
    public static final int default_downsample_factor = 0x7f060001;

    public R$integer() {
    }
}
