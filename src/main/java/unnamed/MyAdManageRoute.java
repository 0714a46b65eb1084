/*
 * Singleton navigation route for the RouteKey.MyAdManage key.
 */
package unnamed;

public final class MyAdManageRoute extends BaseRoute {
    public static final MyAdManageRoute INSTANCE = new MyAdManageRoute(RouteKey.MyAdManage);

    public MyAdManageRoute(RouteKey key) {
        super(key);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any MyAdManageRoute instance equals any other, which matches the constant hashCode, so
        // extra instances behave like INSTANCE.
        return this == obj || obj instanceof MyAdManageRoute;
    }

    @Override
    public final int hashCode() {
        return -1991619961;
    }

    @Override
    public final String toString() {
        return "MyAdManage";
    }
}
