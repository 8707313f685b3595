/*
 * Base for requests that carry a typed input and parse a JSON reply into a typed result. execute
 * returns null when there is no input and otherwise runs doRequestLoop. That method either takes a
 * value from CacheManager or sends the request, then decodes the bytes in loadData and hands the
 * JSON to the subclass's parseResult. Failures surface as AMapException, which execute reports
 * through ErrorLog, using getUrlPath and the id kept in lastRequestId, before rethrowing.
 */
package app.util3;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.ServiceSettings;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppUtilsKt;
import util.ErrorUtil;

public abstract class RetryableRequest<T, V> extends BaseRequest {
    public Context context;
    /**
     * Chooses the transport in doRequestLoop: true sends through RequestHelper, false through
     * RequestUtil.
     */
    public boolean useHttp = true;
    public T requestData;
    /**
     * Holds the id from the most recent response so execute can attach it to an error report; it
     * stays empty if no response arrived.
     */
    public String lastRequestId = "";

    public RetryableRequest(Context context, T requestData1) {
        this.context = context;
        this.requestData = requestData1;
        ServiceSettings.getInstance().getSoTimeOut();
        this.connectTimeout = ServiceSettings.getInstance().getConnectionTimeOut();
    }

    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    public abstract V parseResult(String json) throws AMapException;

    /**
     * Returns null for an empty body or one that failed UTF-8 decoding, without calling
     * parseResult; otherwise the JSON envelope is checked before parsing.
     */
    public V loadData(byte[] responseBytes) throws AMapException {
        String json;
        try {
            json = new String(responseBytes, "utf-8");
        } catch (Exception e) {
            ErrorUtil.logException(e, "ProtocalHandler", "loadData");
            json = null;
        }
        if (json != null && !json.equals("")) {
            try {
                JSONObject object = new JSONObject(json);
                // An errcode field takes priority, and its value and errmsg go to
                // ErrorUtil.checkErrorCode; a status of "1" passes straight on to parseResult.
                if (object.has("errcode")) {
                    ErrorUtil.checkErrorCode(object.getInt("errcode"), object.getString("errmsg"));
                } else if (object.has("status")) {
                    String status = object.getString("status");
                    if (!status.equals("1")) {
                        // Status "0" without infocode is raised as an unknown error. Any other
                        // status except "1" still needs infocode, and a missing one raises
                        // JSONException, which becomes the protocol error below.
                        if (status.equals("0") && !object.has("infocode")) {
                            throw new AMapException("未知错误");
                        }
                        int infoCode = object.getInt("infocode");
                        if (status.equals("0")) {
                            ErrorUtil.checkErrorCode(infoCode, object.getString("info"));
                        }
                    }
                }
            } catch (JSONException e) {
                ErrorUtil.logException(e, "CoreUtil", "paseAuthFailurJson");
                throw new AMapException("协议解析错误 - ProtocolException");
            }
            return this.parseResult(json);
        }
        return null;
    }

    @Override
    public final String getModuleName() {
        return "sea";
    }

    public final V execute() throws AMapException {
        if (this.requestData != null) {
            try {
                return this.doRequestLoop();
            } catch (AMapException e) {
                String url_path = this.getUrlPath();
                String requestId = this.lastRequestId;
                if (url_path != null) {
                    String errorType = e.getErrorType();
                    String errorCode;
                    if (e.getErrorLevel() == 0) {
                        int code = e.getErrorCode();
                        if (code == 0) {
                            errorCode = "4";
                        } else {
                            // Replaces the leading digit of the code with 4: for 1802, log10 gives
                            // 3.25, the floor is 3, fromIndex is 1000, and the result is 4000 +
                            // 802 = 4802. A code of 0 is mapped directly to "4" because its log10
                            // is undefined.
                            int fromIndex = (int) Math.pow(10.0D, Math.floor(Math.log10((double) code)));
                            errorCode = String.valueOf(fromIndex * 4 + code % fromIndex);
                        }
                    } else {
                        // Errors with a non-zero level are reported with their code unchanged.
                        errorCode = "" + e.getErrorCode();
                    }

                    if (errorCode != null && errorCode.length() > 0) {
                        ErrorLog.reportError(ProtocolUtil.getProtocolType(true), url_path, errorType, requestId, "", errorCode);
                    }
                }

                throw e;
            }
        } else {
            return null;
        }
    }

    public final String getUrlPath() {
        String url = this.getUrl();
        String url_path = null;
        if (url != null) {
            try {
                int i = url.indexOf(".com/");
                int j = url.indexOf("?");
                if (j == -1) {
                    url_path = url.substring(i + 5);
                } else {
                    url_path = url.substring(i + 5, j);
                }
            } catch (Throwable e) {
                return null;
            }
        }

        return url_path;
    }

    public final V doRequestLoop() throws AMapException {
        try {
            V result = null;
            int attempt = 0;
            CacheManager.CacheKey cacheKey = this.getCacheKey();
            boolean cacheEnabled = CacheManager.getInstance().contains(cacheKey);
            boolean fromCache = false;

            // Only one attempt is allowed, so the sleep-and-retry branch is never reached
            while (attempt < 1) {
                long startTime = System.currentTimeMillis();
                try {
                    // Settings lookup, initialisation and preparation run inside the try, so an
                    // AMapException from them is timed and recorded like a failed request.
                    int protocol = ServiceSettings.getInstance().getProtocol();
                    AppInitializer.holder.instance.init(this.context);
                    RequestUtil.prepare();
                    // A cached non-null value skips the network call, and fromCache then stops the
                    // finally block from writing it back.
                    if (cacheEnabled) {
                        CacheManager.CacheEntry entry = CacheManager.getInstance().get(cacheKey);
                        if (entry != null && entry.value != null) {
                            fromCache = true;
                            result = (V) entry.value;
                            AppUtilsKt.recordRequestStatistics(this.context, cacheKey.name, entry.cached);
                        }
                    }

                    if (result == null) {
                        // Protocol 1 from ServiceSettings is kept; any other value is sent as 2.
                        this.setProtocol(protocol == 1 ? 1 : 2);
                        ResponseData responseData;
                        if (this.useHttp) {
                            responseData = RequestHelper.send(this);
                        } else {
                            responseData = RequestUtil.send(this);
                        }

                        byte[] body = responseData.body;
                        // The request id is stored before parsing so execute can report it even
                        // when loadData throws.
                        this.lastRequestId = responseData.requestId;
                        long requestEnd = System.currentTimeMillis();
                        result = this.loadData(body);
                        AppUtilsKt.recordResponseStatistics(this.context, this.getUrlPath(), requestEnd - startTime, true);
                    }

                    attempt = 1;
                } catch (FetchSearchFunction e) {
                    long failTime = System.currentTimeMillis();
                    AppUtilsKt.recordResponseStatistics(this.context, this.getUrlPath(), failTime - startTime, false);
                    if (++attempt >= 1) {
                        // Connection failures, matched by their exact messages, are collapsed into
                        // one generic connection error, while any other failure keeps its own
                        // message. Both are raised with level 1, so execute reports their codes
                        // unchanged.
                        if (!"http连接失败 - ConnectionException".equals(e.getMessage()) && !"socket 连接异常 - SocketException".equals(e.getMessage()) && !"未知的错误".equals(e.errorMessage) && !"服务器连接失败 - UnknownServiceException".equals(e.getMessage())) {
                            throw new AMapException(e.errorMessage, 1, e.errorInfo);
                        }

                        throw new AMapException("http或socket连接失败 - ConnectionException", 1, e.errorInfo);
                    }

                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException interrupted) {
                        if (!"http连接失败 - ConnectionException".equals(e.getMessage()) && !"socket 连接异常 - SocketException".equals(e.getMessage()) && !"服务器连接失败 - UnknownServiceException".equals(e.getMessage())) {
                            throw new AMapException(e.errorMessage, 1, e.errorInfo);
                        }

                        throw new AMapException("http或socket连接失败 - ConnectionException", 1, e.errorInfo);
                    }
                } catch (AMapException e) {
                    long failTime = System.currentTimeMillis();
                    AppUtilsKt.recordResponseStatistics(this.context, this.getUrlPath(), failTime - startTime, false);
                    if (++attempt >= 1) {
                        throw e;
                    }
                } finally {
                    // Runs on success and failure alike, so a failed attempt on a cacheable
                    // request stores a null result.
                    if (cacheEnabled && !fromCache) {
                        CacheManager.getInstance().put(cacheKey, result);
                    }
                }
            }

            return result;
        } catch (AMapException e) {
            throw e;
        } catch (Throwable e) {
            e.printStackTrace();
            throw new AMapException("未知错误");
        }
    }

    /**
     * Defaults to null; subclasses can override it to give doRequestLoop a key for CacheManager
     * lookup and storage.
     */
    public CacheManager.CacheKey getCacheKey() {
        return null;
    }
}
