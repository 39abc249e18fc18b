/*
 * Stand-in for the native library orawcom, which drives Windows COM and can't be had here.
 * Each native method of oracle.win.com.Automation hands its call, with the calling Automation,
 * on to the Java stand-in comstub.ComRuntime; an exception thrown there reaches the caller.
 */
#include <jni.h>
#include <stdarg.h>

/* The Java signature of getProperty, setProperty and invoke of comstub.ComRuntime. */
#define MEMBER_CALL "(Loracle/win/com/Automation;ILjava/lang/String;Loracle/win/com/Variant;S)V"

/* Calls the static method name of comstub.ComRuntime with the arguments that follow. */
static void hand_on(JNIEnv *env, const char *name, const char *signature, ...)
{
	jclass runtime = (*env)->FindClass(env, "comstub/ComRuntime");
	jmethodID method;
	va_list args;

	if (runtime == NULL)
		return;
	method = (*env)->GetStaticMethodID(env, runtime, name, signature);
	if (method != NULL)
	{
		va_start(args, signature);
		(*env)->CallStaticVoidMethodV(env, runtime, method, args);
		va_end(args);
	}
	(*env)->DeleteLocalRef(env, runtime);
	return;
}

JNIEXPORT void JNICALL Java_oracle_win_com_Automation_native_1create(JNIEnv *env, jobject self,
	jstring progid, jstring machine)
{
	hand_on(env, "create", "(Loracle/win/com/Automation;Ljava/lang/String;Ljava/lang/String;)V",
		self, progid, machine);
	return;
}

JNIEXPORT void JNICALL Java_oracle_win_com_Automation_native_1destroy(JNIEnv *env, jobject self,
	jint handle)
{
	hand_on(env, "destroy", "(Loracle/win/com/Automation;I)V", self, handle);
	return;
}

JNIEXPORT void JNICALL Java_oracle_win_com_Automation_native_1GetProperty(JNIEnv *env, jobject self,
	jint handle, jstring name, jobject retval, jshort expectedType)
{
	hand_on(env, "getProperty", MEMBER_CALL,
		self, handle, name, retval, expectedType);
	return;
}

JNIEXPORT void JNICALL Java_oracle_win_com_Automation_native_1SetProperty(JNIEnv *env, jobject self,
	jint handle, jstring name, jobject newval, jshort expectedType)
{
	hand_on(env, "setProperty", MEMBER_CALL,
		self, handle, name, newval, expectedType);
	return;
}

JNIEXPORT void JNICALL Java_oracle_win_com_Automation_native_1Invoke(JNIEnv *env, jobject self,
	jint handle, jstring name, jobject retval, jshort expectedType)
{
	hand_on(env, "invoke", MEMBER_CALL,
		self, handle, name, retval, expectedType);
	return;
}
