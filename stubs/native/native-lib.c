/*
 * Stand-in for the body-scan viewer's native library "native-lib" (features/mz_scan), which can't
 * be had here. Built for this machine by app.xml. It has two parts:
 * - the OBJ loader (util/ObjectFileExtractor): really parses the model's text - "v x y z",
 *   "vt u v", "vn x y z" and faces "f" of three or more corners (v, v/vt, v//vn or v/vt/vn,
 *   1-based or negative) - and hands back, corner by corner of every triangle (polygons as fans),
 *   the vertices (3 floats), normals (3) and texture coordinates (2); a corner without a normal or
 *   texture coordinate gets zeros;
 * - the OpenGL renderer (ui/fragments/FragmentMZScan): a plain stand-in that keeps what it is
 *   given and draws nothing.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    float *data;
    int count, capacity;
} Floats;

static void add(Floats *list, float value) {
    if (list->count == list->capacity) {
        list->capacity = list->capacity ? 2 * list->capacity : 64;
        list->data = realloc(list->data, list->capacity * sizeof(float));
    }
    list->data[list->count++] = value;
}

typedef struct {
    Floats vertices, normals, texCoords;
} ObjLoader;

/* One corner "v[/vt[/vn]]" into 0-based indices (-1 when absent); counts: how many of each kind so far. */
static void corner(const char *text, int counts[3], int index[3]) {
    const char *p = text;
    for (int k = 0; k < 3; k++) {
        index[k] = -1;
        if (*p && *p != '/') {
            long i = strtol(p, (char **) &p, 10);
            index[k] = i < 0 ? counts[k] + (int) i : (int) i - 1;
            if (index[k] < 0 || index[k] >= counts[k]) index[k] = -1;
        }
        if (*p != '/') break;
        p++;
    }
}

static void emit(ObjLoader *out, Floats *v, Floats *vt, Floats *vn, int index[3]) {
    for (int k = 0; k < 3; k++) add(&out->vertices, index[0] >= 0 ? v->data[3 * index[0] + k] : 0);
    for (int k = 0; k < 2; k++) add(&out->texCoords, index[1] >= 0 ? vt->data[2 * index[1] + k] : 0);
    for (int k = 0; k < 3; k++) add(&out->normals, index[2] >= 0 ? vn->data[3 * index[2] + k] : 0);
}

static ObjLoader *parse(const char *text, size_t length) {
    ObjLoader *out = calloc(1, sizeof(ObjLoader));
    Floats v = {0}, vt = {0}, vn = {0};
    char line[4096];
    size_t pos = 0;
    while (pos < length) {
        size_t n = 0;
        while (pos < length && text[pos] != '\n' && n < sizeof(line) - 1) line[n++] = text[pos++];
        while (pos < length && text[pos] != '\n') pos++;
        pos++;
        line[n] = 0;
        float x, y, z;
        if (strncmp(line, "v ", 2) == 0 && sscanf(line + 2, "%f %f %f", &x, &y, &z) == 3) {
            add(&v, x); add(&v, y); add(&v, z);
        } else if (strncmp(line, "vt ", 3) == 0 && sscanf(line + 3, "%f %f", &x, &y) == 2) {
            add(&vt, x); add(&vt, y);
        } else if (strncmp(line, "vn ", 3) == 0 && sscanf(line + 3, "%f %f %f", &x, &y, &z) == 3) {
            add(&vn, x); add(&vn, y); add(&vn, z);
        } else if (strncmp(line, "f ", 2) == 0) {
            int counts[3] = {v.count / 3, vt.count / 2, vn.count / 3};
            int first[3], previous[3], current[3], corners = 0;
            for (char *word = strtok(line + 2, " \t\r"); word; word = strtok(NULL, " \t\r")) {
                corner(word, counts, current);
                if (corners == 0) memcpy(first, current, sizeof first);
                else if (corners >= 2) {
                    emit(out, &v, &vt, &vn, first);
                    emit(out, &v, &vt, &vn, previous);
                    emit(out, &v, &vt, &vn, current);
                }
                memcpy(previous, current, sizeof previous);
                corners++;
            }
        }
    }
    free(v.data); free(vt.data); free(vn.data);
    return out;
}

static jfloatArray array(JNIEnv *env, Floats *list) {
    jfloatArray result = (*env)->NewFloatArray(env, list->count);
    if (result && list->count) (*env)->SetFloatArrayRegion(env, result, 0, list->count, list->data);
    return result;
}

#define LOADER(type, name) JNIEXPORT type JNICALL Java_com_melsario_myzoneble_features_mz_1scan_util_ObjectFileExtractor_##name

LOADER(jlong, newObjLoader)(JNIEnv *env, jobject self, jbyteArray source) {
    jsize length = (*env)->GetArrayLength(env, source);
    jbyte *bytes = (*env)->GetByteArrayElements(env, source, NULL);
    ObjLoader *loader = parse((const char *) bytes, (size_t) length);
    (*env)->ReleaseByteArrayElements(env, source, bytes, JNI_ABORT);
    return (jlong) (intptr_t) loader;
}

LOADER(jfloatArray, getVerticesFromObj)(JNIEnv *env, jobject self, jlong handle) {
    return array(env, &((ObjLoader *) (intptr_t) handle)->vertices);
}

LOADER(jfloatArray, getNormalsFromObj)(JNIEnv *env, jobject self, jlong handle) {
    return array(env, &((ObjLoader *) (intptr_t) handle)->normals);
}

LOADER(jfloatArray, getTexCoordsFromObj)(JNIEnv *env, jobject self, jlong handle) {
    return array(env, &((ObjLoader *) (intptr_t) handle)->texCoords);
}

LOADER(void, freeObjLoader)(JNIEnv *env, jobject self, jlong handle) {
    ObjLoader *loader = (ObjLoader *) (intptr_t) handle;
    if (!loader) return;
    free(loader->vertices.data); free(loader->normals.data); free(loader->texCoords.data);
    free(loader);
}

/* The renderer: what it was last given, for nothing to draw with. */
typedef struct {
    int floats, textureBytes;
    jboolean textured;
} Renderer;

#define RENDERER(type, name) JNIEXPORT type JNICALL Java_com_melsario_myzoneble_features_mz_1scan_ui_fragments_FragmentMZScan_##name

RENDERER(jlong, newRenderer)(JNIEnv *env, jobject self) {
    return (jlong) (intptr_t) calloc(1, sizeof(Renderer));
}

RENDERER(void, setUpRenderer)(JNIEnv *env, jobject self, jlong handle, jfloatArray triangles, jfloatArray normals, jfloatArray texCoords, jint count) {
    if (handle) ((Renderer *) (intptr_t) handle)->floats = count;
}

RENDERER(void, updateTexture)(JNIEnv *env, jobject self, jlong handle, jbyteArray image, jint size) {
    if (handle) ((Renderer *) (intptr_t) handle)->textureBytes = image ? (*env)->GetArrayLength(env, image) : 0;
}

RENDERER(void, setTextured)(JNIEnv *env, jobject self, jlong handle, jboolean textured) {
    if (handle) ((Renderer *) (intptr_t) handle)->textured = textured;
}

RENDERER(void, render)(JNIEnv *env, jobject self, jlong handle, jfloat angle, jfloat saturation, jfloat alpha, jfloat pastAlpha) {
}

RENDERER(void, deleteRenderer)(JNIEnv *env, jobject self, jlong handle) {
    free((Renderer *) (intptr_t) handle);
}
