// Part of the experiments SDK stand-in (see com.optimizely.ab.Optimizely): a decision the client made for a user.
package com.optimizely.ab.notification;

import java.util.Map;

public class DecisionNotification {
    private final String type;
    private final String userId;
    private final Map<String, ?> attributes;
    private final Map<String, ?> decisionInfo;

    public DecisionNotification(String type, String userId, Map<String, ?> attributes, Map<String, ?> decisionInfo) {
        this.type = type;
        this.userId = userId;
        this.attributes = attributes;
        this.decisionInfo = decisionInfo;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public Map<String, ?> getAttributes() {
        return attributes;
    }

    public Map<String, ?> getDecisionInfo() {
        return decisionInfo;
    }
}
