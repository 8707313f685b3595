// Stand-in for the Aliyun face-verification SDK's ZIMResponse (the real SDK scans a face with the
// device camera and checks it in the vendor's cloud): the outcome of a verification. code 1000
// means verified; the stand-in never answers it.
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    public int code;
    public String reason;

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
