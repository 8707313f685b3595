// Stand-in for the Hyphenate chat SDK's EMGroupManager (the real SDK needs native code and the
// vendor's IM servers): the groups of the in-memory IM service, shared by every user who logs in
// within this process. A user joins a group when a group chat with it is opened (joinGroup, called
// by the stand-in EaseChatFragment); the app's backend decides who may open it.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMGroupManager {
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();

    EMGroupManager() {
    }

    /** The groups are always in memory, so there is nothing to load. */
    public void loadAllGroups() {
    }

    /** The groups the logged-in user belongs to; none when nobody is logged in. */
    public synchronized List<EMGroup> getJoinedGroupsFromServer() {
        List<EMGroup> joined = new ArrayList<>();
        String user = EMClient.getInstance().getCurrentUser();
        for (EMGroup group : groups.values()) {
            if (user != null && group.members.contains(user)) {
                joined.add(group);
            }
        }
        return joined;
    }

    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    /**
     * Adds the logged-in user to the group, creating the group under groupName (or its id) when
     * it does not exist yet. Does nothing when nobody is logged in.
     */
    public synchronized void joinGroup(String groupId, String groupName) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null || groupId == null || groupId.isEmpty()) {
            return;
        }
        EMGroup group = groups.get(groupId);
        if (group == null) {
            group = new EMGroup(groupId, groupName == null || groupName.isEmpty() ? groupId : groupName);
            groups.put(groupId, group);
        }
        group.members.add(user);
    }

    synchronized List<String> membersOf(String groupId) {
        EMGroup group = groups.get(groupId);
        return group == null ? new ArrayList<String>() : new ArrayList<>(group.members);
    }
}
