// Stand-in for the Aliyun face-verification SDK's ZIMCallback (the real SDK scans a face with the
// device camera and checks it in the vendor's cloud): receives the outcome of a verification.
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    /** true when the app has handled the outcome. */
    boolean response(ZIMResponse response);
}
