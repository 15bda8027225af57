// Stand-in for the Zendesk Support SDK (zendesk.support): a ticket field id and its value. The help
// desk can't be reached here and nothing reads a field back, so neither is kept.
package zendesk.support;

public class CustomField {

    public CustomField(Long id, String value) {
    }
}
