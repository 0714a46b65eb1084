package unnamed;

import java.util.Map;

/**
 * Adds no behavior and passes path, key and map straight to DeepLinkRequest.
 */
public final class KeyValueRequest extends DeepLinkRequest {
    public KeyValueRequest(String path, String key, Map map) {
        super(path, key, map);
    }
}
