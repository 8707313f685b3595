// Stand-in for the Aliyun face-verification SDK's ZIMFacadeBuilder (the real SDK scans a face with
// the device camera and checks it in the vendor's cloud).
package com.aliyun.aliyunface.api;

import android.content.Context;

public class ZIMFacadeBuilder {

    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        ZIMFacade.install(context);
        return new ZIMFacade();
    }
}
