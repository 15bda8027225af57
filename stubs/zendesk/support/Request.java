// Stand-in for the Zendesk Support SDK (zendesk.support): a ticket the user has filed.
package zendesk.support;

public class Request {
    private final String subject;
    private final Comment lastComment;

    public Request(String subject, Comment lastComment) {
        this.subject = subject;
        this.lastComment = lastComment;
    }

    public String getSubject() {
        return subject;
    }

    public Comment getLastComment() {
        return lastComment;
    }
}
