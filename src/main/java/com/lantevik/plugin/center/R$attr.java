package com.lantevik.plugin.center;

public final class R$attr {
    public static final int blurRadius = 0x7f010000;
    public static final int downsampleFactor = 0x7f010001;
    public static final int overlayColor = 0x7f010002;

    public R$attr() {
    }
}
