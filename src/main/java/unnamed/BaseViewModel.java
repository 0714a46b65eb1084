/*
 * Abstract view-model base that adds nothing to AppViewModel; subclasses inherit its behavior
 * unchanged.
 */
package unnamed;

public abstract class BaseViewModel extends AppViewModel {
}
