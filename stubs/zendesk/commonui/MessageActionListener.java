// Stand-in for the Zendesk SDK (zendesk.commonui): handles taps on conversation cells.
package zendesk.commonui;

public interface MessageActionListener {
}
