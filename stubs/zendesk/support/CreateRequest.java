// Stand-in for the Zendesk Support SDK (zendesk.support): a new help-desk ticket.
package zendesk.support;

import java.util.ArrayList;
import java.util.List;

public class CreateRequest {
    private List<CustomField> customFields = new ArrayList<>();
    private String description;
    private String subject;
    private Long ticketFormId;
    private List<String> tags = new ArrayList<>();

    public List<CustomField> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<CustomField> customFields) {
        this.customFields = customFields;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Long getTicketFormId() {
        return ticketFormId;
    }

    public void setTicketFormId(Long ticketFormId) {
        this.ticketFormId = ticketFormId;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
