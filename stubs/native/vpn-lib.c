/*
 * Plain stand-in for the native proxy library "vpn-lib" (libvpn-lib.so) that
 * com/zenroza/vpn/qproxy/VpnCLib.kt binds through JNA and HttpVpnService loads for its JNI
 * functions. The device's library runs a local HTTP(S) proxy; this one carries no traffic: it
 * keeps the callbacks setup() is given and the state the service's init/start/stop set, and hands
 * the callbacks each request a run feeds it (qproxy_feed), applying their verdict as the proxy
 * does: a block answers with the block URL, safe search rewrites a search URL (with the app's
 * SearchUrlFilter), anything else passes. Built by the pom into target/native.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <string.h>

enum { ACTION_ALLOW = 0, ACTION_BLOCK = 1, ACTION_DEFER = 2 };
enum { START_INVALID_HANDLE = 8 };

typedef void (*connected_cb)(int64_t, int64_t, int32_t, const char *, const char *, const char *, const char *, int64_t);
typedef void (*request_cb)(int64_t, int64_t, int32_t, const char *, const char *, const char *, const char *,
                           const char *, const char *, const char *, const char *, int64_t);
typedef void (*response_cb)(int64_t, int64_t, int32_t, const char *, const char *, const char *, const char *,
                            int32_t, const char *, const char *, int64_t);
typedef void (*closed_cb)(int64_t, int64_t, int32_t, const char *, const char *, const char *, const char *, int64_t);
typedef void (*proxy_error_cb)(int64_t, int64_t, int32_t, const char *, const char *, const char *, const char *,
                               int64_t, int64_t);
typedef void (*vpn_error_cb)(int64_t, const char *);

static connected_cb on_downstream_connected, on_tls_detected;
static request_cb on_http_request;
static response_cb on_http_response;
static closed_cb on_session_closed;
static vpn_error_cb on_vpn_error;

static int initialized, running, port;
static int64_t last_session;

/* The reply to the session being fed: the callbacks' action, block URL and the URL sent on. */
static struct {
    int64_t handle;
    int action;
    char block_url[4096];
    char url[4096];
} reply;

void setup(connected_cb downstream, connected_cb tls, request_cb request, response_cb response,
           closed_cb closed, proxy_error_cb proxy_error, vpn_error_cb vpn_error) {
    (void) proxy_error;
    on_downstream_connected = downstream;
    on_tls_detected = tls;
    on_http_request = request;
    on_http_response = response;
    on_session_closed = closed;
    on_vpn_error = vpn_error;
}

JNIEXPORT void JNICALL Java_com_zenroza_vpn_HttpVpnService_initQProxy(JNIEnv *env, jobject self) {
    initialized = 1;
}

JNIEXPORT void JNICALL Java_com_zenroza_vpn_HttpVpnService_startQProxy(JNIEnv *env, jobject self, jint listen_port) {
    if (!initialized || on_http_request == NULL) {
        if (on_vpn_error != NULL) on_vpn_error(START_INVALID_HANDLE, "startQProxy");
        return;
    }
    port = listen_port;
    running = 1;
}

JNIEXPORT void JNICALL Java_com_zenroza_vpn_HttpVpnService_stopQProxy(JNIEnv *env, jobject self) {
    running = 0;
    initialized = 0;
}

static void copy(char *to, const char *from, size_t size) {
    snprintf(to, size, "%s", from == NULL ? "" : from);
}

static void take_action(JNIEnv *env, jlong handle, jint action, jstring block_url) {
    if (handle != reply.handle) return;
    reply.action = action;
    if (block_url != NULL) {
        const char *chars = (*env)->GetStringUTFChars(env, block_url, NULL);
        copy(reply.block_url, chars, sizeof reply.block_url);
        (*env)->ReleaseStringUTFChars(env, block_url, chars);
    }
}

/* Safe search: the search URL goes on with its engine's safe-search setting. */
static void force_safe_search(JNIEnv *env) {
    jclass filter = (*env)->FindClass(env, "com/zenroza/qustodioapp/utils/SearchUrlFilter");
    jclass list_class = (*env)->FindClass(env, "java/util/ArrayList");
    if (filter == NULL || list_class == NULL) return;
    jobject list = (*env)->NewObject(env, list_class, (*env)->GetMethodID(env, list_class, "<init>", "()V"));
    jmethodID apply = (*env)->GetStaticMethodID(env, filter, "applySafeSearch", "(Ljava/lang/String;Ljava/util/ArrayList;)Z");
    if ((*env)->CallStaticBooleanMethod(env, filter, apply, (*env)->NewStringUTF(env, reply.url), list)) {
        jstring rewritten = (*env)->CallObjectMethod(env, list, (*env)->GetMethodID(env, list_class, "get", "(I)Ljava/lang/Object;"), 0);
        const char *chars = (*env)->GetStringUTFChars(env, rewritten, NULL);
        copy(reply.url, chars, sizeof reply.url);
        (*env)->ReleaseStringUTFChars(env, rewritten, chars);
    }
}

JNIEXPORT void JNICALL Java_com_zenroza_vpn_qproxy_VpnCLib_00024Companion_qProxyDownstreamConnectedAction(
        JNIEnv *env, jobject self, jlong handle, jint action) {
    take_action(env, handle, action, NULL);
}

JNIEXPORT void JNICALL Java_com_zenroza_vpn_qproxy_VpnCLib_00024Companion_qProxyTlsDetectedAction(
        JNIEnv *env, jobject self, jlong handle, jint action) {
    take_action(env, handle, action, NULL);
}

JNIEXPORT void JNICALL Java_com_zenroza_vpn_qproxy_VpnCLib_00024Companion_qProxyHttpRequestAction(
        JNIEnv *env, jobject self, jlong handle, jint action, jstring block_url, jboolean safe_search) {
    take_action(env, handle, action, block_url);
    if (handle == reply.handle && action != ACTION_BLOCK && safe_search) force_safe_search(env);
}

JNIEXPORT void JNICALL Java_com_zenroza_vpn_qproxy_VpnCLib_00024Companion_qProxyHttpResponseAction(
        JNIEnv *env, jobject self, jlong handle, jint action, jstring block_url) {
    take_action(env, handle, action, block_url);
}

/*
 * A run's request through the proxy: one session with a GET of url sent with the given request
 * headers and answered 200 by the site. Writes the outcome to out ("blocked BLOCK_URL" or
 * "allowed URL_SENT_ON") and returns 0, or -1 when the proxy is not running.
 */
int qproxy_feed(const char *url, const char *headers, char *out, int size) {
    if (!running) {
        snprintf(out, size, "proxy not running");
        return -1;
    }
    const char *host_start = strstr(url, "://");
    char host[1024];
    copy(host, host_start == NULL ? url : host_start + 3, sizeof host);
    host[strcspn(host, "/?#:")] = 0;
    int secure = strncmp(url, "https:", 6) == 0;
    int64_t session = ++last_session;
    reply.handle = session;
    reply.block_url[0] = 0;
    copy(reply.url, url, sizeof reply.url);

    reply.action = ACTION_DEFER;
    on_downstream_connected(session, 1, secure, "", host, host, "10.1.10.1", session);
    if (secure && reply.action != ACTION_BLOCK) on_tls_detected(session, 1, secure, "", host, host, "10.1.10.1", session);
    if (reply.action != ACTION_BLOCK) on_http_request(session, 1, secure, "", host, host, "10.1.10.1", "GET", url, headers, NULL, session);
    if (reply.action != ACTION_BLOCK) {
        on_http_response(session, 1, secure, "", host, host, "10.1.10.1", 200, "OK", "Content-Type: text/html", session);
    }
    on_session_closed(session, 1, secure, "", host, host, "10.1.10.1", 0);
    if (reply.action == ACTION_BLOCK) snprintf(out, size, "blocked %s", reply.block_url);
    else snprintf(out, size, "allowed %s", reply.url);
    return 0;
}
