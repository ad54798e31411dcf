/* Part of the pgod stand-in (stubs/pgod/pgod.c): reads a switch's state back, for the host example and tests. */
package com.lantevik.plugin.nativeutils;

public class Pgod {
    public static native int state(int library);
}
