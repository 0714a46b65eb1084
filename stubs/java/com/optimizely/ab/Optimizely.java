// Stand-in for the experiments SDK (com.optimizely.ab), which no registry serves: the members the app calls. It reads
// its datafile (feature flags, experiments with their traffic allocation and variations), buckets a user into a
// running experiment's variation by a stable hash of user and experiment, answers whether a feature is enabled from
// that variation, and tells the decision listeners of each decision.
package com.optimizely.ab;

import com.optimizely.ab.config.FeatureFlag;
import com.optimizely.ab.config.ProjectConfig;
import com.optimizely.ab.notification.DecisionNotification;
import com.optimizely.ab.notification.NotificationHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Optimizely {
    private final ProjectConfig projectConfig;
    private final List<NotificationHandler<DecisionNotification>> decisionHandlers = new ArrayList<>();

    private Optimizely(ProjectConfig projectConfig) {
        this.projectConfig = projectConfig;
    }

    /** A client over the datafile's JSON; without a datafile (or with an unreadable one) the client is invalid. */
    public static Optimizely fromDatafile(String datafile) {
        if (datafile == null) {
            return new Optimizely(null);
        }
        try {
            return new Optimizely(new ProjectConfig(new JSONObject(datafile)));
        } catch (Exception e) {
            return new Optimizely(null);
        }
    }

    public boolean isValid() {
        return projectConfig != null;
    }

    public ProjectConfig getProjectConfig() {
        return projectConfig;
    }

    public int addDecisionNotificationHandler(NotificationHandler<DecisionNotification> handler) {
        decisionHandlers.add(handler);
        return decisionHandlers.size();
    }

    /** The feature's value for the user: the variation of its first running experiment that the user is bucketed in. */
    public Boolean isFeatureEnabled(String featureKey, String userId, Map<String, ?> attributes) {
        if (projectConfig == null) {
            return false;
        }
        FeatureFlag flag = projectConfig.getFeatureKeyMapping().get(featureKey);
        if (flag == null) {
            return false;
        }
        for (String experimentId : flag.getExperimentIds()) {
            ProjectConfig.Experiment experiment = projectConfig.getExperiment(experimentId);
            if (experiment == null || !experiment.isRunning()) {
                continue;
            }
            ProjectConfig.Variation variation = experiment.bucket(userId);
            if (variation == null) {
                continue;
            }
            Map<String, Object> sourceInfo = new LinkedHashMap<>();
            sourceInfo.put("experimentKey", experiment.key);
            sourceInfo.put("variationKey", variation.key);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("featureKey", featureKey);
            info.put("featureEnabled", variation.featureEnabled);
            info.put("source", "feature-test");
            info.put("sourceInfo", sourceInfo);
            DecisionNotification notification = new DecisionNotification("feature", userId, attributes, info);
            for (NotificationHandler<DecisionNotification> handler : decisionHandlers) {
                handler.handle(notification);
            }
            return variation.featureEnabled;
        }
        return false;
    }
}
