/*
 * Handles the outcome of uploading capture files to OSS and starts server verification once all of
 * them are uploaded. Upload errors pass an error code, chosen from the message or the file index,
 * to the activity's f. On full success the callback reads shared state from AppConfig.instance:
 * certify id, face image and attributes, optional video, bucket, OCR info and verify request. It
 * then builds the request parameters and an ExtInfo JSON and sends them through PopNetHelper with
 * a ResponseCallback. That callback wraps a VerifyResultHandler for the same activity. A missing
 * verify request or a failure building CertifyData stops the flow with Z1000 before anything is
 * sent.
 */
package app.ocr;

import android.text.TextUtils;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.alipay.zoloz.toyger.face.ToygerFaceAttr;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.config.OSSConfig;
import com.aliyun.aliyunface.network.PopNetHelper;
import com.aliyun.aliyunface.network.model.OCRInfo;
import com.aliyun.aliyunface.ui.ToygerActivity;

import face.callback.DeviceTokens;
import face.callback.ResponseCallback;
import face.callback.VerifyConfig;
import face.callback.VerifyRequest;
import app.capture.AppConfig;
import crypto.CryptoUtils;
import logging.AppLogger;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Objects;

public final class VerifyUploadCallback implements VerifyConfig.UploadListener {
    public final ToygerActivity activity;

    public VerifyUploadCallback(ToygerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onUploadError(int index, String fileName, String errMsg) {
        String errorCode;
        AppLogger.instance.log(4, "ossUploadFileError", "idx", String.valueOf(index), "fileName", fileName, "errMsg", errMsg);
        // A case-insensitive InvalidAccessKeyId message always maps to Z6003, whatever the index.
        if ("InvalidAccessKeyId".equalsIgnoreCase(errMsg)) {
            ToygerActivity toygerActivity = this.activity;
            int activityFlag = ToygerActivity.k;
            toygerActivity.f("Z6003");
        } else {
            // The file index picks the code: 0 gives Z1026, 1 gives Z5112, 2 gives Z5113 and 5
            // gives Z5114. Any other index, such as 3 or 4, passes an empty code.
            if (index == 0) {
                errorCode = "Z1026";
            } else if (1 == index) {
                errorCode = "Z5112";
            } else if (2 == index) {
                errorCode = "Z5113";
            } else {
                errorCode = "";
                if (5 == index) {
                    errorCode = "Z5114";
                }
            }
            ToygerActivity toygerActivity = this.activity;
            int activityFlag = ToygerActivity.k;
            toygerActivity.f(errorCode);
        }
    }

    @Override
    public void onUploadSuccess(int uploadedCount, int totalCount) {
        // Partial progress does nothing; for example 2 of 3 is ignored and only 3 of 3 starts
        // verification.
        if (uploadedCount == totalCount) {
            AppLogger.instance.log(3, "ossUploadFileSuccess", "count", String.valueOf(totalCount));
            ToygerActivity toygerActivity = this.activity;
            int activityFlag = ToygerActivity.k;
            Objects.requireNonNull(toygerActivity);
            AppConfig config = AppConfig.instance;
            String certifyId = config.certifyId;
            byte[] faceImage = config.faceImage;
            ToygerFaceAttr faceAttr = config.faceAttr;
            AppLogger.instance.log(3, "startNetVerify", "status", "start net verify");
            AppConfig videoConfig = AppConfig.instance;
            String md5 = "";
            String videoFileName = "";
            // The whole video is read into a buffer sized from the file length. It is hashed only
            // when a single read returns every byte. Any other outcome leaves md5 empty, and the
            // exception is printed rather than thrown.
            if (videoConfig.hasVideo) {
                String videoPath = videoConfig.videoPath;
                FileInputStream fileInputStream = null;
                try {
                    File file = new File(videoPath);
                    if (file.exists()) {
                        int length = (int) file.length();
                        byte[] bytes = new byte[length];
                        fileInputStream = new FileInputStream(file);
                        if (fileInputStream.read(bytes, 0, length) == length) {
                            try {
                                MessageDigest instance = MessageDigest.getInstance("MD5");
                                instance.update(bytes);
                                md5 = CryptoUtils.toHex(instance.digest());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    CryptoUtils.close(fileInputStream);
                }
                // Set whenever hasVideo is true, even if hashing failed, so ExtInfo can carry a
                // file name with an empty MD5.
                videoFileName = VerifyConfig.configKeys.keyAt(5);
            }
            OSSConfig oSSConfig = AppConfig.instance.ossConfig;
            // With bucket "b1" the prefix becomes "/b1/"; without an OSS config it stays "/".
            String bucketPath = "/";
            if (oSSConfig != null) {
                bucketPath = "/" + oSSConfig.BucketName + "/";
            }
            // Key 0 is passed without the bucket prefix, unlike the secondary keys.
            String keyAt = VerifyConfig.configKeys.keyAt(0);
            String firstPath = "";
            String secondPath;
            // Secondary image paths exist only when hasSecondary is set; otherwise both are empty
            // strings.
            if (AppConfig.instance.hasSecondary) {
                firstPath = new StringBuilder(bucketPath).append(VerifyConfig.configKeys.keyAt(1)).toString();
                secondPath = new StringBuilder(bucketPath).append(VerifyConfig.configKeys.keyAt(2)).toString();
            } else {
                secondPath = "";
            }
            AppConfig requestConfig = AppConfig.instance;
            OCRInfo oCRInfo = requestConfig.ocrInfo;
            VerifyRequest verifyRequest = requestConfig.verifyRequest;
            // Checked before any parameters are built, so a missing request ends with Z1000 and
            // makes no network call.
            if (verifyRequest == null) {
                toygerActivity.f("Z1000");
                return;
            }
            String metaInfos = ZIMFacade.getMetaInfos(toygerActivity);
            VerifyResultHandler resultHandler = new VerifyResultHandler(toygerActivity);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("CertifyId", certifyId);
            hashMap.put("DeviceToken", DeviceTokens.getDeviceToken());
            try {
                // If building CertifyData throws, the error is logged and the activity ends with
                // Z1000 before any network work.
                hashMap.put("CertifyData", DeviceTokens.buildCertifyData(keyAt, faceImage, faceAttr, firstPath, secondPath));
            } catch (Exception e) {
                AppLogger.instance.log(4, "buildCertifyDataError", "errMsg", String.valueOf(e.getMessage()));
                toygerActivity.f("Z1000");
                return;
            }
            // videoFileMd5 is always present, possibly empty; the certificate name and number
            // appear only when OCR info exists.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("videoFileMd5", (Object) md5);
            if (oCRInfo != null) {
                jSONObject.put("confirmCertName", (Object) oCRInfo.certName);
                jSONObject.put("confirmCertNo", (Object) oCRInfo.certNo);
            }
            if (!(videoFileName == null || TextUtils.isEmpty(videoFileName))) {
                jSONObject.put("videoFileName", (Object) videoFileName);
            }
            // If metaInfos parses as JSON it gains a zconfigId field; if parsing fails, the
            // original string is sent unchanged.
            if (metaInfos != null && !TextUtils.isEmpty(metaInfos)) {
                String updateSgomInfo = SgomInfoManager.updateSgomInfo(-1910231429, null);
                try {
                    JSONObject parseObject = JSON.parseObject(metaInfos);
                    parseObject.put("zconfigId", (Object) updateSgomInfo);
                    metaInfos = parseObject.toJSONString();
                } catch (Exception e) {
                }
                jSONObject.put("metaInfo", (Object) metaInfos);
            }
            hashMap.put("ExtInfo", jSONObject.toJSONString());
            // These are static fields, so each verification overwrites whatever the previous
            // request left in them.
            PopNetHelper.c = null;
            PopNetHelper.a = verifyRequest.endpointHost;
            PopNetHelper.b = verifyRequest.endpointPath;
            String action = "VerifyDevice";
            // When PopNetHelper.c returns false for this certify id, the request uses
            // VerifyDeviceSecurity and adds an AppVersion parameter.
            if (!PopNetHelper.c(certifyId)) {
                action = "VerifyDeviceSecurity";
                hashMap.put("AppVersion", "2021-07-01");
            }
            // Sends with API version 2019-03-07. The ResponseCallback gets the send time, the
            // result handler and the certify id.
            PopNetHelper.d(verifyRequest, action, "2019-03-07", hashMap, new ResponseCallback(System.currentTimeMillis(), resultHandler, certifyId));
        }
    }
}
