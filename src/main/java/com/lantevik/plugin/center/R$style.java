package com.lantevik.plugin.center;

public final class R$style {
    public static final int MyDialog = 0x7f070000;

    public R$style() {
    }
}
