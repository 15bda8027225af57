// Stand-in for the Zendesk Support SDK (zendesk.support): the SDK singleton. Its providers are
// always available here; they need no set-up.
package zendesk.support;

public enum Support {
    INSTANCE;

    private final ProviderStore providerStore = new ProviderStore();

    public ProviderStore provider() {
        return providerStore;
    }
}
