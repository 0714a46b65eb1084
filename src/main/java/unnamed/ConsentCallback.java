/*
 * Declares a single-method callback that is handed a cj1 command on each update.
 */
package unnamed;

public interface ConsentCallback {
    void onUpdate(cj1 command);
}
