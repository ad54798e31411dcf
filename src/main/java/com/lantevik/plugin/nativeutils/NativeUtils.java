/*
 * Declares two static native methods for cheats, whose bodies are in native code.
 */
package com.lantevik.plugin.nativeutils;

public class NativeUtils {

    public static native void nativeComCheat(int type, int library,int address,int opt);

    public static native void nativeDoCheat(int library, int type,int op);
}
