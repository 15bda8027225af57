// Stand-in for the Zendesk SDK (zendesk.commonui): told of each new state.
package zendesk.commonui;

public interface ViewListener<T> {
    void onAction(T state);
}
