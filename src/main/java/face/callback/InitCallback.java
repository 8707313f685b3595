/*
 * Handles the reply to the device init request by logging its cost and raw text, caching it, and
 * parsing it into a ZimInitRes that selects one of three outcomes. A server code of 2003, or any
 * reply that is not a valid Z5110, is reported to the loading screen as a failure. A valid Z5110
 * reply has its protocol and OSS settings stored on the shared FaceSession, and then the loading
 * screen's handler is sent message 909. Every path, including onError, ends by setting
 * FaceDataFrameInfo.info_cache to the tag, a dot and the outcome code, then calling
 * SgomInfoManager.updateSgomInfo.
 */
package face.callback;

import com.alibaba.fastjson.JSON;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;
import com.aliyun.aliyunface.config.OSSConfig;
import com.aliyun.aliyunface.config.Protocol;
import com.aliyun.aliyunface.config.ProtocolContent;
import com.aliyun.aliyunface.network.model.ZimInitRes;
import com.aliyun.aliyunface.ui.FaceLoadingActivity;
import com.aliyun.aliyunface.ui.FaceLoadingActivity$b;

import face.core.FaceSession;
import face.log.AppLogger;
import face.util.CryptoUtils;

/**
 * The listener is cast to FaceLoadingActivity$b at each use, so any other listener type fails with
 * a ClassCastException.
 */
public final class InitCallback implements ResultCallback {

    public final long startTime;
    public final InitListener listener;
    public final String tag;

    public InitCallback(long startTime, InitListener listener, String tag) {
        this.startTime = startTime;
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public void onSuccess(int code, String msg, Object extra) {

        // Elapsed milliseconds since the constructor's start time; for example, a start of 1000
        // and a current time of 1450 log a cost of 450.
        long cost = System.currentTimeMillis() - this.startTime;
        AppLogger.logger.log(3, "initDeviceCost", "cost", String.valueOf(cost));
        AppLogger.logger.log(2, "InitDeviceResOK", "status", "success", "content", msg);

        // The raw reply is kept in the shared ResultCache under a fixed key, so a later init
        // replaces the earlier entry.
        ResultCache.instance.results.put("2. \u521d\u59cb\u5316\u63a5\u53e3", msg);

        ZimInitRes res = CryptoUtils.fromJson(msg, ZimInitRes.class);

        // The 2003 check runs before any validity check, and a reply that fails to parse (null
        // res) falls through to the final branch.
        if (res != null && res.Code == 2003) {
            if (null != this.listener) {
                String serverCode = String.valueOf(2003);
                FaceLoadingActivity$b loadingCallback = (FaceLoadingActivity$b) this.listener;
                AppLogger.logger.log(4, "netInitResServerError", "status", serverCode, "msg", msg);
                FaceLoadingActivity activity = loadingCallback.this$0;
                activity.c(serverCode);
            }
            // With a tag of "init" this stores "init.2003".
            FaceDataFrameInfo.info_cache = this.tag + "." + 2003;
            SgomInfoManager.updateSgomInfo(-779092065,null);
            return;
        }

        // Only a valid reply whose sub code equals Z5110, ignoring case, counts as success.
        if (null != res && res.isValid() && ("Z5110".equalsIgnoreCase(res.getRetCodeSub()))) {

            // Without a listener nothing is stored on FaceSession, but the Z5110 outcome is still
            // recorded below.
            if (null != this.listener) {

                OSSConfig ossConfig = new OSSConfig();
                ossConfig.AccessKeyId = res.getAccessKeyId();
                ossConfig.AccessKeySecret = res.getAccessKeySecret();
                ossConfig.SecurityToken = res.getSecurityToken();
                ossConfig.BucketName = res.getBucketName();
                ossConfig.FileNamePrefix = res.getFileName();
                ossConfig.OssEndPoint = res.getOssEndPoint();

                String protocol = res.getProtocol();
                FaceLoadingActivity$b loadingCallback = (FaceLoadingActivity$b) this.listener;
                AppLogger.logger.log(3, "netInitResOK", "netSuccess", "true", "protocol", protocol, "ossConfig",
                        ossConfig.toString());
                // Parse the protocol returned by the init call and store it with the OSS config
                try {
                    // Any exception while parsing or validating is caught below and reported as
                    // Z1025, the same code used for an invalid protocol.
                    Protocol parsedProtocol = JSON.parseObject(protocol, Protocol.class);
                    parsedProtocol.parse(parsedProtocol.content);
                    if (!parsedProtocol.isValid()) {
                        AppLogger.logger.log(3, "netInitResParseError", "parseResult", "false", "protocol", protocol,
                                "oss", ossConfig.toString());
                        FaceLoadingActivity activity = loadingCallback.this$0;
                        activity.c("Z1025");
                    } else {
                        // The protocol and OSS settings are stored before message 909 is sent, so
                        // the handler can read them when it runs.
                        FaceSession.instance.protocol = parsedProtocol;
                        ProtocolContent protocolContent = parsedProtocol.protocolContent;
                        if (protocolContent != null) {
                            FaceDataFrameInfo.info_cache = protocolContent.token;
                        }
                        FaceSession.instance.ossConfig = ossConfig;
                        SgomInfoManager.updateSgomInfo(2030369949, null);
                        AppLogger.logger.log(3, "netInitResParseOK", "parseResult", "true", "protocol", protocol,
                                "oss", ossConfig.toString());
                        loadingCallback.this$0.d.sendEmptyMessage(909);
                    }
                } catch (Exception e) {
                    AppLogger.logger.log(3, "netInitResException", "parseSuccess", "false", "protocol", protocol,
                            "oss", ossConfig.toString());
                    FaceLoadingActivity activity = loadingCallback.this$0;
                    activity.c("Z1025");
                }
            }

            // This runs after the branch above, so on success the protocol token written there is
            // replaced by the tag-based value.
            FaceDataFrameInfo.info_cache = this.tag + "." + "Z5110";
            SgomInfoManager.updateSgomInfo(-779092065,null);
            return;
        }

        // Both a null reply and an invalid one are reported as NET_RESPONSE_INVALID.
        String retCodeSub = (res != null && res.isValid()) ? res.getRetCodeSub() : "NET_RESPONSE_INVALID";
        if (null != this.listener) {
            ((FaceLoadingActivity$b) this.listener).a(retCodeSub, msg);
        }
        FaceDataFrameInfo.info_cache = this.tag + "." + retCodeSub;
        SgomInfoManager.updateSgomInfo(-779092065,null);
    }

    @Override
    public void onError(String errerMsg, Object extra) {
        AppLogger.logger.log(4, "InitDeviceResFail", "status", "error", "errMsg", errerMsg);
        if (null != this.listener) {
            ((FaceLoadingActivity$b) this.listener).a("Z1012", errerMsg);
        }
        FaceDataFrameInfo.info_cache = this.tag + "." + "Z1012";
        SgomInfoManager.updateSgomInfo(-779092065,null);
    }
}
