/*
 * Stand-in for the game's native cheat library pgod: keeps each switch's state and prints each change
 * on stderr. Pgod.state, in the host stand-in, reads a switch back.
 */
#include <jni.h>
#include <stdio.h>

#define SWITCHES 64

static int state[SWITCHES];

static void set(int library, int op) {
    if (library < 0 || library >= SWITCHES) {
        return;
    }
    if (state[library] != op) {
        fprintf(stderr, "pgod: switch %d %s\n", library, op ? "on" : "off");
    }
    state[library] = op;
}

JNIEXPORT void JNICALL Java_com_lantevik_plugin_nativeutils_NativeUtils_nativeDoCheat(
        JNIEnv *env, jclass cls, jint library, jint type, jint op) {
    set(library, op);
}

JNIEXPORT void JNICALL Java_com_lantevik_plugin_nativeutils_NativeUtils_nativeComCheat(
        JNIEnv *env, jclass cls, jint type, jint library, jint address, jint opt) {
    set(library, opt);
}

JNIEXPORT jint JNICALL Java_com_lantevik_plugin_nativeutils_Pgod_state(JNIEnv *env, jclass cls, jint library) {
    return library < 0 || library >= SWITCHES ? 0 : state[library];
}
