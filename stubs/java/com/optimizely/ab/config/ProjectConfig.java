// Part of the experiments SDK stand-in (see com.optimizely.ab.Optimizely): the datafile's feature flags and experiments.
package com.optimizely.ab.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectConfig {
    private final Map<String, FeatureFlag> featureKeyMapping = new LinkedHashMap<>();
    private final Map<String, Experiment> experiments = new LinkedHashMap<>();

    public ProjectConfig(JSONObject datafile) throws JSONException {
        JSONArray flags = datafile.optJSONArray("featureFlags");
        for (int i = 0; flags != null && i < flags.length(); i++) {
            JSONObject flag = flags.getJSONObject(i);
            List<String> ids = new ArrayList<>();
            JSONArray experimentIds = flag.optJSONArray("experimentIds");
            for (int j = 0; experimentIds != null && j < experimentIds.length(); j++) {
                ids.add(experimentIds.getString(j));
            }
            featureKeyMapping.put(flag.getString("key"), new FeatureFlag(flag.getString("key"), ids));
        }
        JSONArray list = datafile.optJSONArray("experiments");
        for (int i = 0; list != null && i < list.length(); i++) {
            Experiment experiment = new Experiment(list.getJSONObject(i));
            experiments.put(experiment.id, experiment);
        }
    }

    public Map<String, FeatureFlag> getFeatureKeyMapping() {
        return featureKeyMapping;
    }

    public Experiment getExperiment(String id) {
        return experiments.get(id);
    }

    /** An experiment: its status, its variations and the traffic ranges (out of 10000) that lead to each. */
    public static class Experiment {
        public final String id;
        public final String key;
        private final String status;
        private final Map<String, Variation> variations = new LinkedHashMap<>();
        private final List<Object[]> trafficAllocation = new ArrayList<>();

        Experiment(JSONObject json) throws JSONException {
            id = json.getString("id");
            key = json.getString("key");
            status = json.optString("status");
            JSONArray list = json.optJSONArray("variations");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject variation = list.getJSONObject(i);
                variations.put(variation.getString("id"),
                        new Variation(variation.getString("key"), variation.optBoolean("featureEnabled")));
            }
            JSONArray ranges = json.optJSONArray("trafficAllocation");
            for (int i = 0; ranges != null && i < ranges.length(); i++) {
                JSONObject range = ranges.getJSONObject(i);
                trafficAllocation.add(new Object[]{range.getString("entityId"), range.getInt("endOfRange")});
            }
        }

        public boolean isRunning() {
            return "Running".equals(status);
        }

        /** The variation whose range holds the user's bucket (a stable hash of user and experiment); null outside all ranges. */
        public Variation bucket(String userId) {
            // The bucket is String.hashCode of the user id followed by the experiment id,
            // floor-modded into 0..9999, so a hash of -3 gives 9997; the Optimizely SDK hashes the
            // same key with 32-bit MurmurHash3, seed 1, scaled to 0..9999, so users can land in
            // other variations here than with the SDK.
            int bucket = Math.floorMod((userId + id).hashCode(), 10000);
            for (Object[] range : trafficAllocation) {
                if (bucket < (Integer) range[1]) {
                    return variations.get((String) range[0]);
                }
            }
            return null;
        }
    }

    public static class Variation {
        public final String key;
        public final boolean featureEnabled;

        Variation(String key, boolean featureEnabled) {
            this.key = key;
            this.featureEnabled = featureEnabled;
        }
    }
}
