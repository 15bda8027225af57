// Stand-in for the Zendesk Support SDK (zendesk.support): files tickets and lists the user's
// tickets. The help desk can't be reached here, so tickets are kept in memory for the app's run:
// each new ticket's subject, and a last comment dated when it was filed.
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RequestProvider {
    private final List<Request> requests = new ArrayList<>();

    public void getAllRequests(ZendeskCallback<List<Request>> callback) {
        List<Request> copy;
        synchronized (requests) {
            copy = new ArrayList<>(requests);
        }
        if (callback != null) {
            callback.onSuccess(copy);
        }
    }

    public void createRequest(CreateRequest request, ZendeskCallback<Request> callback) {
        Request created = new Request(request.getSubject(), new Comment(new Date()));
        synchronized (requests) {
            requests.add(created);
        }
        if (callback != null) {
            callback.onSuccess(created);
        }
    }
}
