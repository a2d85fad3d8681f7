/*
 * Stand-in for the mod's native library (libmod.so), which the game's APK carries and
 * PluginApplication loads with System.loadLibrary("mod"). The real library patches the game;
 * this one only loads, so that the plug-in can start on a desktop JVM under Robolectric.
 */
#define JNI_VERSION_1_6 0x00010006

int JNI_OnLoad(void *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
