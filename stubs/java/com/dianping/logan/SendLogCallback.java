// Stand-in for Logan (com.dianping.logan; not served here, and its writer is native): the upload
// result callback.
package com.dianping.logan;

public interface SendLogCallback {
    /** statusCode is the HTTP status of the upload, or -1 when it could not be sent; data is the reply body or the error text. */
    void onLogUpload(int statusCode, byte[] data);
}
