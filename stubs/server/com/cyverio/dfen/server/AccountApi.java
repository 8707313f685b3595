/*
 * Stand-in for the app's REST backend: accounts. SMS codes, registration, password and code login
 * with a real password check, tokens, logout, user info and profile edits, password, security
 * password and phone changes, account removal, WeChat binding, face, personal and enterprise
 * certification, and the user level.
 */
package com.cyverio.dfen.server;

import com.cyverio.dfen.server.BackendServer.BizError;
import com.cyverio.dfen.server.BackendServer.Msg;
import com.cyverio.dfen.server.BackendServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static com.cyverio.dfen.server.BackendServer.BIZ_FAIL;
import static com.cyverio.dfen.server.Store.d;
import static com.cyverio.dfen.server.Store.empty;
import static com.cyverio.dfen.server.Store.fmt;
import static com.cyverio.dfen.server.Store.i;
import static com.cyverio.dfen.server.Store.l;
import static com.cyverio.dfen.server.Store.put;
import static com.cyverio.dfen.server.Store.s;

final class AccountApi {

    private final Store st;

    AccountApi(Store store) {
        this.st = store;
    }

    void register(BackendServer b) {
        b.post("/prod-api/auth/sendCode", false, this::sendCode);
        b.post("/prod-api/auth/register", false, this::register);
        b.post("/prod-api/auth/appLogin", false, this::login);
        b.post("/prod-api/auth/codeLogin", false, this::login);
        b.post("/prod-api/auth/forgetPassword", false, this::forget);
        b.delete("/prod-api/auth/appLogout", true, r -> {
            st.tokens.remove(r.token());
            return new Msg("退出成功", 1);
        });
        b.get("/prod-api/app/user/getInfo", false, r -> userView(r.lng("id", r.uid()), r.viewer()));
        b.get("/prod-api/app/userCenter/getUserById", false, r -> userView(r.lng("userId", r.uid()), r.viewer()));
        b.post("/prod-api/app/userCenter/update", true, this::modifyUser);
        b.post("/prod-api/app/userCenter/modifyPwd", true, r -> changePassword(r, "pwd"));
        b.post("/prod-api/app/userCenter/modifySecurityPwd", true, r -> changePassword(r, "sec"));
        b.get("/prod-api/app/userCenter/getSecurityPwd", true, r -> Map.of("status", s(r.me(), "secHash") != null));
        b.get("/prod-api/app/userCenter/checkSecurityPwd", true,
                r -> Map.of("status", Store.checkPassword(r.me(), "sec", r.str("securityPwd"))));
        b.post("/prod-api/app/userCenter/modifyPhone", true, this::modifyPhone);
        b.post("/prod-api/app/userCenter/logOff", true, this::logOff);
        b.get("/prod-api/app/userCenter/getUserIdentity", true, this::userLevel);
        b.post("/prod-api/auth/wxBing", true, this::bindWx);
        b.post("/prod-api/app/certification/initFaceVerify", true, this::initFace);
        b.post("/prod-api/app/certification/describeFaceVerify", true, this::describeFace);
        b.put("/prod-api/app/userAuthentication", true, this::enterpriseCert);
    }

    private static String phone(Req r, String name) {
        String p = r.need(name, "手机号");
        if (!p.matches("1\\d{10}")) throw new BizError(BIZ_FAIL, "手机号格式不正确");
        return p;
    }

    private Object userView(long id, long viewer) {
        JsonObject u = st.user(id);
        if (u == null) throw new BizError(BIZ_FAIL, "用户不存在");
        return st.userView(u, viewer);
    }

    /**
     * The client signs some requests with sign = digest(salt + value). The digest algorithm and the
     * salt are settings (signature.algorithm, signature.salt); a request without sign passes unless
     * signature.required is true.
     */
    private void checkSign(Req r, String signedValue) {
        String sign = r.str("sign");
        String algorithm = st.setting("signature.algorithm", "MD5");
        if (empty(sign) && Boolean.parseBoolean(st.setting("signature.required", "false"))) throw new BizError(BIZ_FAIL, "签名错误");
        if (empty(sign) || algorithm.equalsIgnoreCase("none")) return;
        if (!Store.hex(algorithm, st.setting("signature.salt", "YOUR_SIGNATURE_SALT") + signedValue).equalsIgnoreCase(sign)) {
            throw new BizError(BIZ_FAIL, "签名错误");
        }
    }

    private static void checkNewPassword(String pwd, String confirm) {
        if (pwd == null || pwd.length() < 6 || pwd.length() > 20) throw new BizError(BIZ_FAIL, "密码长度需为6-20位");
        if (confirm != null && !confirm.equals(pwd)) throw new BizError(BIZ_FAIL, "两次输入的密码不一致");
    }

    /** The code is returned in VerifyCode as well as "sent" (there is no SMS gateway here). */
    private Object sendCode(Req r) {
        return new Msg("验证码已发送", Map.of("code", st.sendCode(phone(r, "phoneNum"))));
    }

    private Object register(Req r) {
        String phone = phone(r, "phoneNum");
        String pwd = r.need("password", "密码");
        if (r.num("agreement", 0) != 1) throw new BizError(BIZ_FAIL, "请先同意用户协议");
        if (st.userByPhone(phone) != null) throw new BizError(BIZ_FAIL, "该手机号已注册");
        checkNewPassword(pwd, null);
        checkSign(r, phone);
        String invite = r.str("inviteeCode", "").trim();
        JsonObject inviter = st.users.values().stream().filter(u -> invite.equalsIgnoreCase(s(u, "code")) && i(u, "isDelete") == 0)
                .findFirst().orElse(null);
        if (!invite.isEmpty() && inviter == null) throw new BizError(BIZ_FAIL, "邀请码不存在");
        if (invite.isEmpty() && Boolean.parseBoolean(st.setting("invite.required", "false"))) throw new BizError(BIZ_FAIL, "请输入邀请码");
        st.useCode(phone, r.str("code"));
        long id = st.nextId();
        JsonObject u = put(new JsonObject(), "id", id, "phoneNum", phone, "userName", "用户" + phone.substring(7),
                "inviteeId", inviter == null ? 0 : l(inviter, "id"), "inviteeCode", invite, "createTime", Store.now(),
                "latitude", r.dbl("latitude", 0), "longitude", r.dbl("longitude", 0));
        st.setPassword(u, "pwd", pwd);
        st.fillUser(u);
        st.users.put(id, u);
        return new Msg("注册成功", (int) id);
    }

    /** appLogin checks the password (or, without one, the SMS code); codeLogin checks the SMS code. */
    private Object login(Req r) {
        String phone = r.need("phoneNum", "手机号");
        JsonObject u = st.userByPhone(phone);
        String pwd = r.str("password");
        if (!empty(pwd)) {
            if (u == null || !Store.checkPassword(u, "pwd", pwd)) throw new BizError(BIZ_FAIL, "手机号或密码错误");
        } else {
            if (u == null) throw new BizError(BIZ_FAIL, "该手机号未注册");
            st.useCode(phone, r.str("code"));
        }
        if (i(u, "state") != 0) throw new BizError(BIZ_FAIL, "账号已停用");
        u.addProperty("loginTime", Store.now());
        return new Msg("登录成功", put(new JsonObject(), "access_token", st.issueToken(l(u, "id")),
                "expires_in", (long) st.num("token.ttlMinutes", 720), "phoneNum", phone, "userId", l(u, "id"),
                "username", s(u, "userName")));
    }

    private Object forget(Req r) {
        String phone = r.need("phoneNum", "手机号");
        String pwd = r.need("password", "密码");
        JsonObject u = st.userByPhone(phone);
        if (u == null) throw new BizError(BIZ_FAIL, "该手机号未注册");
        checkNewPassword(pwd, null);
        st.useCode(phone, r.str("code"));
        st.setPassword(u, "pwd", pwd);
        st.dropTokens(l(u, "id"));
        return new Msg("密码已重置", 1);
    }

    /** PostUserInfo: only the fields sent change. */
    private Object modifyUser(Req r) {
        JsonObject u = r.me();
        String name = r.str("userName");
        if (name != null && (name.isBlank() || name.length() > 20)) throw new BizError(BIZ_FAIL, "昵称需为1-20个字");
        if (name != null) u.addProperty("userName", name.trim());
        if (r.str("sex") != null) u.addProperty("sex", r.num("sex", 0));
        for (String k : new String[]{"birthday", "imageUrl", "car", "interest", "income", "province", "city", "area"}) {
            if (r.str(k) != null) u.addProperty(k, r.str(k));
        }
        u.addProperty("updateTime", Store.now());
        return new Msg("修改成功", 1);
    }

    /** modifyPwd / modifySecurityPwd: {newPwd, confirmPwd, code sent to the own phone}. */
    private Object changePassword(Req r, String prefix) {
        JsonObject u = r.me();
        String pwd = r.need("newPwd", "新密码");
        checkNewPassword(pwd, r.str("confirmPwd"));
        if (prefix.equals("sec") && !pwd.matches("\\d{6}")) throw new BizError(BIZ_FAIL, "安全密码需为6位数字");
        if (prefix.equals("sec")) checkSign(r, s(u, "phoneNum"));
        st.useCode(s(u, "phoneNum"), r.str("code"));
        st.setPassword(u, prefix, pwd);
        return new Msg("设置成功", 1);
    }

    private Object modifyPhone(Req r) {
        JsonObject u = r.me();
        String oldPhone = r.need("oldPhoneNum", "原手机号");
        String newPhone = phone(r, "newPhoneNum");
        if (!oldPhone.equals(s(u, "phoneNum"))) throw new BizError(BIZ_FAIL, "原手机号不正确");
        if (st.userByPhone(newPhone) != null) throw new BizError(BIZ_FAIL, "该手机号已注册");
        st.useCode(oldPhone, r.str("oldCode"));
        st.useCode(newPhone, r.str("newCode"));
        u.addProperty("phoneNum", newPhone);
        return new Msg("修改成功", 1);
    }

    private Object logOff(Req r) {
        JsonObject u = r.me();
        String sec = r.need("securityPwd", "安全密码");
        if (!Store.checkPassword(u, "sec", sec)) throw new BizError(BIZ_FAIL, "安全密码错误");
        checkSign(r, sec);
        st.useCode(s(u, "phoneNum"), r.str("code"));
        u.addProperty("isDelete", 1);
        st.dropTokens(l(u, "id"));
        return new Msg("账号已注销", 1);
    }

    private Object bindWx(Req r) {
        JsonObject u = r.me();
        // The openId here is made from a hash of the authorisation code itself, with no call to
        // WeChat. WeChat's OAuth instead exchanges the short-lived, single-use code on its servers
        // for an openid that stays the same for one user within one app. So in this stub, a second
        // authorisation by the same WeChat user brings a new code and a different openId, and the
        // "already bound to another account" check only catches a repeat of the same code.
        String openId = "wx_" + Store.hex("SHA-256", r.need("wxCode", "微信授权码")).substring(0, 24);
        if (st.users.values().stream().anyMatch(o -> o != u && openId.equals(s(o, "openId")))) throw new BizError(BIZ_FAIL, "该微信已绑定其他账号");
        put(u, "openId", openId, "bindingWxStatus", 1);
        return new Msg("绑定成功", 1);
    }

    /** Mainland identity numbers: 17 digits and a check character (ISO 7064 MOD 11-2). */
    static boolean validIdNumber(String no) {
        if (no == null || !no.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int k = 0; k < 17; k++) sum += (no.charAt(k) - '0') * w[k];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(no.charAt(17));
    }

    private Object initFace(Req r) {
        JsonObject u = r.me();
        String name = r.need("certName", "姓名");
        String no = r.need("certNo", "身份证号");
        if (!validIdNumber(no)) throw new BizError(BIZ_FAIL, "身份证号格式不正确");
        if (i(u, "personalAuthStatus") == 1) throw new BizError(BIZ_FAIL, "已完成实名认证");
        String certifyId = Store.randomHex(16);
        st.faceVerifies.put(certifyId, put(new JsonObject(), "userId", l(u, "id"), "certName", name, "certNo", no.toUpperCase()));
        return faceResult(certifyId, null);
    }

    /** InitFaceVerify {code, message, requestId, resultObject: FaceVerifyResult}. */
    private JsonObject faceResult(String certifyId, String passed) {
        JsonObject result = put(new JsonObject(), "certifyId", certifyId, "certifyUrl", st.baseUrl + "face/" + certifyId);
        if (passed != null) put(result, "passed", passed, "subCode", passed.equals("T") ? "200" : "205");
        return put(new JsonObject(), "code", 200, "message", "success", "requestId", Store.randomHex(8), "resultObject", result);
    }

    /** The face match itself runs on the device; the server checks the session it issued. */
    private Object describeFace(Req r) {
        JsonObject u = r.me();
        String certifyId = r.need("certifyId", "certifyId");
        JsonObject f = st.faceVerifies.get(certifyId);
        boolean ok = f != null && l(f, "userId") == l(u, "id");
        if (ok) {
            put(u, "personalAuthStatus", 1, "certName", s(f, "certName"));
            st.faceVerifies.remove(certifyId);
        }
        return faceResult(certifyId, ok ? "T" : "F");
    }

    /** Enterprise certification waits for review (companyAuthStatus 1); nothing here approves it. */
    private Object enterpriseCert(Req r) {
        JsonObject u = r.me();
        String company = r.need("companyName", "企业名称");
        String licence = r.need("businessLicense", "营业执照");
        if (i(u, "companyAuthStatus") == 1) throw new BizError(BIZ_FAIL, "企业认证审核中");
        if (i(u, "companyAuthStatus") == 2) throw new BizError(BIZ_FAIL, "已完成企业认证");
        put(u, "companyName", company, "businessLicense", licence, "authorizationBook", r.str("authorizationBook"), "companyAuthStatus", 1);
        return new Msg("提交成功，请等待审核", 1);
    }

    /** UserLevel {data1: CurrentLevel, data2: ReadValueLevel}; levels come from seed.json "levels". */
    private Object userLevel(Req r) {
        JsonObject u = r.me();
        long id = l(u, "id");
        double gr = st.personalEnergy(id), td = st.teamEnergy(id), xq = st.areaEnergy(id);
        String current = "V0";
        JsonObject next = null;
        for (JsonElement e : Store.arr(st.seed, "levels")) {
            JsonObject lv = e.getAsJsonObject();
            if (gr >= d(lv, "grNlz") && td >= d(lv, "tdNlz") && xq >= d(lv, "xqNlz")) current = s(lv, "name");
            else if (next == null) next = lv;
        }
        JsonObject goal = next;
        JsonObject data1 = put(new JsonObject(), "vStart", current, "vEnd", goal == null ? null : s(goal, "name"),
                "grNlz", fmt(gr) + "/" + fmt(goal == null ? gr : d(goal, "grNlz")),
                "tdNlz", fmt(td) + "/" + fmt(goal == null ? td : d(goal, "tdNlz")),
                "xqNlz", fmt(xq) + "/" + fmt(goal == null ? xq : d(goal, "xqNlz")));
        String[] profile = {"userName", "imageUrl", "birthday", "car", "interest", "income"};
        int filled = i(u, "sex") != 0 ? 1 : 0;
        for (String k : profile) filled += empty(s(u, k)) ? 0 : 1;
        JsonObject data2 = put(new JsonObject(), "userInfo", (filled * 100 / (profile.length + 1)) + "%",
                "bindingWxStatus", i(u, "bindingWxStatus"), "personalAuthStatus", i(u, "personalAuthStatus"),
                "companyAuthStatus", i(u, "companyAuthStatus"), "fixedRead", (long) st.num("readValue.fixed", 0));
        return put(new JsonObject(), "data1", data1, "data2", data2);
    }
}
