// Stand-in for the Zendesk Support SDK (zendesk.support): a ticket the user has filed.
package zendesk.support;

import java.util.List;

public class Request {
    private final String subject;
    private final Comment lastComment;
    private final Long ticketFormId;
    private final List<CustomField> customFields;

    public Request(String subject, Comment lastComment, Long ticketFormId, List<CustomField> customFields) {
        this.subject = subject;
        this.lastComment = lastComment;
        this.ticketFormId = ticketFormId;
        this.customFields = customFields;
    }

    public String getSubject() {
        return subject;
    }

    public Comment getLastComment() {
        return lastComment;
    }

    public Long getTicketFormId() {
        return ticketFormId;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }
}
