// Stand-in for the Zendesk SDK (com.zendesk.service): why a help-desk request failed.
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
