/*
 * Deep-link request built from a path, key and map; it adds nothing to its base.
 */
package unnamed;

import java.util.Map;

public final class UrlDeepLink extends DeepLinkRequest {
    public UrlDeepLink(String path, String key, Map map) {
        super(path, key, map);
    }
}
