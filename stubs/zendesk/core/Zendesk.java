// Stand-in for the Zendesk SDK (zendesk.core): the SDK singleton.
package zendesk.core;

public enum Zendesk {
    INSTANCE;

    private final ActionHandlerRegistry actionHandlerRegistry = new ActionHandlerRegistry();

    public ActionHandlerRegistry actionHandlerRegistry() {
        return actionHandlerRegistry;
    }
}
