/*
 * Stand-in for libnative_matrix, the native renderer that can't be had here. It keeps the pixels
 * that loadTexture hands it, uploads them through the GL10 on the next frame, and clears the
 * screen each frame. The other natives of com.syvozo.livewallpaper.matrix2pro.opengl are not called.
 */
#include <jni.h>
#include <stdlib.h>

#define GL_COLOR_BUFFER_BIT 0x4000
#define GL_TEXTURE_2D 0x0DE1
#define GL_RGBA 0x1908
#define GL_UNSIGNED_BYTE 0x1401

static jint *pixels = NULL;
static jint width = 0, height = 0;
static int pending = 0;

JNIEXPORT void JNICALL Java_com_syvozo_livewallpaper_matrix2pro_opengl_loadTexture(
		JNIEnv *env, jclass cls, jintArray buffer, jint imageWidth, jint imageHeight) {
	free(pixels);
	pixels = malloc(sizeof(jint) * imageWidth * imageHeight);
	(*env)->GetIntArrayRegion(env, buffer, 0, imageWidth * imageHeight, pixels);
	width = imageWidth;
	height = imageHeight;
	pending = 1;
}

JNIEXPORT void JNICALL Java_com_syvozo_livewallpaper_matrix2pro_opengl_onDrawFrame(
		JNIEnv *env, jclass cls, jobject gl) {
	jclass type = (*env)->GetObjectClass(env, gl);
	if (pending) {
		jobject data = (*env)->NewDirectByteBuffer(env, pixels, (jlong) width * height * 4);
		(*env)->CallVoidMethod(env, gl,
				(*env)->GetMethodID(env, type, "glTexImage2D", "(IIIIIIIILjava/nio/Buffer;)V"),
				GL_TEXTURE_2D, 0, GL_RGBA, width, height, 0, GL_RGBA, GL_UNSIGNED_BYTE, data);
		pending = 0;
	}
	(*env)->CallVoidMethod(env, gl, (*env)->GetMethodID(env, type, "glClear", "(I)V"),
			GL_COLOR_BUFFER_BIT);
}
