/*
 * BaseState holding one AuthService, rejected with NullPointerException at construction when null.
 */
package unnamed;

public final class WrappedState extends BaseState {
    public final AuthService state;

    public WrappedState(AuthService authService) {
        authService.getClass();
        this.state = authService;
    }
}
