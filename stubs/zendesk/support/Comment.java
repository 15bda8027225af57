// Stand-in for the Zendesk Support SDK (zendesk.support): a comment on a ticket.
package zendesk.support;

import java.util.Date;

public class Comment {
    private final Date createdAt;

    public Comment(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
