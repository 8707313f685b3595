// Stand-in for the Hyphenate chat SDK's EMGroup (the real SDK needs native code and the vendor's IM
// servers): a chat group of the in-memory IM service and its members.
package com.hyphenate.chat;

import java.util.LinkedHashSet;
import java.util.Set;

public class EMGroup {
    private final String groupId;
    private final String groupName;
    final Set<String> members = new LinkedHashSet<>();

    EMGroup(String groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    @Override
    public String toString() {
        return groupName + "(" + groupId + ")";
    }
}
