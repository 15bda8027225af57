// Stand-in for the Zendesk SDK (zendesk.core): something registered to handle help-desk actions.
package zendesk.core;

public interface ActionHandler {
}
