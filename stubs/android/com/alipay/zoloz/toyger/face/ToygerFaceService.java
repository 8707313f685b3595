// Stand-in for the face engine of the Aliyun face SDK (the real one tracks a face in camera frames
// with native code). No engine runs here, so a retry has nothing to restart.
package com.alipay.zoloz.toyger.face;

public class ToygerFaceService {

    /** Starts the next scan attempt; the stand-in has no scan to restart. */
    public void retry(int retryCount) {
    }
}
