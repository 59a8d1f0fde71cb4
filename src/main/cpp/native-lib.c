/*
 * native-lib: the URLs of the app's server. FEEDBACK_URL and LIMIT_URL are given at build time
 * (Maven properties feedback.url and limit.url, passed on by android-build.sh).
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_torlefen_limitcalculator_MainActivity_GET_1FEEDBACK_1URL_1F_1N_1L(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, FEEDBACK_URL);
}

JNIEXPORT jstring JNICALL
Java_com_torlefen_limitcalculator_JavaScriptInterface_GET_1LIMIT_1URL_1F_1N_1L(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, LIMIT_URL);
}
