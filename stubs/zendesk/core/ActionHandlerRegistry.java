// Stand-in for the Zendesk SDK (zendesk.core): the registry of action handlers. No Zendesk screen
// runs here to look a handler up, so none is kept.
package zendesk.core;

public class ActionHandlerRegistry {

    public void add(ActionHandler handler) {
    }

    public void remove(ActionHandler handler) {
    }
}
