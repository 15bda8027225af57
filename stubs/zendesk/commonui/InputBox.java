// Stand-in for the Zendesk SDK (zendesk.commonui): the message input of a conversation screen.
package zendesk.commonui;

public final class InputBox {

    private InputBox() {
    }

    /** Given the text the user sends; returns true when the text was used. */
    public interface InputTextConsumer {
        boolean onConsumeText(String text);
    }
}
