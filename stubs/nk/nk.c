/* Stand-in for the app's native library nk: baseUrl() returns the Java system property
 * "notify.base_url" (read at each call), or "" when it is unset. Nothing of the real library is decoded. */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_prirelia_notify_NativeKeys_baseUrl(JNIEnv *env, jclass clazz)
{
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                      "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, "notify.base_url");
    jstring def = (*env)->NewStringUTF(env, "");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, key, def);
}
