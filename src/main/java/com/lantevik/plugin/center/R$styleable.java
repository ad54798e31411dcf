package com.lantevik.plugin.center;

public final class R$styleable {
    public static final int PxBlurringView_blurRadius = 0;
    public static final int PxBlurringView_downsampleFactor = 1;
    public static final int PxBlurringView_overlayColor = 2;
    public static final int[] PxBlurringView = { 2130771968, 2130771969, 2130771970 };

    public R$styleable() {
    }
}
