/*
 * Pairs a map with a list. EMPTY shares empty, unmodifiable collections among all its users.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MapListPair {
	public static final MapListPair EMPTY;
	public final Map map;
	public final List list;

	static {
		EMPTY = new MapListPair(Collections.emptyMap(), Collections.emptyList());
	}

	public MapListPair(Map map, List list) {
		this.map = map;
		this.list = list;
	}
}
