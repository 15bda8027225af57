// Stand-in for the Zendesk SDK (zendesk.core): the registered action handlers.
package zendesk.core;

import java.util.ArrayList;
import java.util.List;

public class ActionHandlerRegistry {
    private final List<ActionHandler> handlers = new ArrayList<>();

    public void add(ActionHandler handler) {
        handlers.add(handler);
    }

    public void remove(ActionHandler handler) {
        handlers.remove(handler);
    }

    public List<ActionHandler> getHandlers() {
        return handlers;
    }
}
