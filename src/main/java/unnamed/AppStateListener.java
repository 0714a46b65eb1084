/*
 * Callback through which an implementer is handed an updated AppState.
 */
package unnamed;

public interface AppStateListener
{
    void onUpdateAppState(AppState state);
}
