// Stand-in for the Zendesk Support SDK (zendesk.support): a comment on a ticket.
package zendesk.support;

import java.util.Date;

public class Comment {
    private final String body;
    private final Date createdAt;

    public Comment(String body, Date createdAt) {
        this.body = body;
        this.createdAt = createdAt;
    }

    public String getBody() {
        return body;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
