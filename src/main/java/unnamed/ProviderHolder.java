/*
 * Holds a users API client, rejecting null through getClass().
 */
package unnamed;

public final class ProviderHolder {
    public final UsersApiClient source;

    public ProviderHolder(UsersApiClient client) {
        client.getClass();
        source = client;
    }
}
