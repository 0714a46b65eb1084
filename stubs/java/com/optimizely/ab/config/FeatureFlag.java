// Part of the experiments SDK stand-in (see com.optimizely.ab.Optimizely): a feature flag of the datafile.
package com.optimizely.ab.config;

import java.util.List;

public class FeatureFlag {
    private final String key;
    private final List<String> experimentIds;

    public FeatureFlag(String key, List<String> experimentIds) {
        this.key = key;
        this.experimentIds = experimentIds;
    }

    public String getKey() {
        return key;
    }

    public List<String> getExperimentIds() {
        return experimentIds;
    }
}
