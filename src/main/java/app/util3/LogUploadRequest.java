/*
 * Wraps a byte payload as an uncompressed application/zip upload: the constructor copies the bytes
 * and sets request type 5 with protocol 1, getHeaders and getBody expose that same array, and
 * buildUrl signs it by MD5-hashing its first 50 bytes plus a fixed salt and formats the digest and
 * zipData into the URL.
 */
package app.util3;

import java.util.HashMap;
import java.util.Map;

import app.util2.AppUtils;

public final class LogUploadRequest extends BaseRequest {
    public String zipData;
    public byte[] data;

    public LogUploadRequest(byte[] bytes, String zipData) {
        this.zipData = "1";
        // The payload is cloned so later changes to the caller's array cannot alter the body or
        // the signature computed from it.
        this.data = bytes.clone();
        this.zipData = zipData;
        this.requestType = 5;
        this.setProtocol(1);
    }

    @Override
    public final Map<String, String> getParams() {
        return null;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/zip");
        headers.put("Content-Length", String.valueOf(this.data.length));
        return headers;
    }

    @Override
    public final String buildUrl() {
        // The signature covers the first 50 bytes of the body followed by the salt
        byte[] prefix = new byte[50];
        // arraycopy throws IndexOutOfBoundsException when the payload holds fewer than 50 bytes,
        // so bodies must be at least that long.
        System.arraycopy(this.data, 0, prefix, 0, 50);
        byte[] salt = ByteUtil.buffer;
        salt = StringCrypto.toBytes("9aj&#k81");
        byte[] signData = new byte[salt.length + prefix.length];
        System.arraycopy(prefix, 0, signData, 0, prefix.length);
        System.arraycopy(salt, 0, signData, prefix.length, salt.length);
        String sign = AppUtils.md5Hex(signData);
        return String.format(StringCrypto.decode("IaHR0cDovL2xvZ3MuYW1hcC5jb20vd3MvbG9nL3VwbG9hZD9wcm9kdWN0PSVzJnR5cGU9JXMmcGxhdGZvcm09JXMmY2hhbm5lbD0lcyZzaWduPSVz"), "1", this.zipData, "1", "open", sign);
    }

    @Override
    public final boolean isCompressed() {
        return false;
    }

    @Override
    public final byte[] getBody() {
        return this.data;
    }
}
