// Stand-in for the Hyphenate chat SDK's EMCustomMessageBody (the real SDK needs native code and the
// vendor's IM servers): an app-defined event with string parameters (the app's user cards).
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMCustomMessageBody extends EMMessageBody {
    private final String event;
    private Map<String, String> params = new HashMap<>();

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    public String event() {
        return event;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params != null ? new HashMap<>(params) : new HashMap<String, String>();
    }

    @Override
    public String toString() {
        return "custom:" + event + params;
    }
}
