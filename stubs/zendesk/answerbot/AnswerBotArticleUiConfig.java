// Stand-in for the Zendesk Answer Bot SDK (zendesk.answerbot): the article screen's result, passed
// back in a bundle.
package zendesk.answerbot;

import java.io.Serializable;

public class AnswerBotArticleUiConfig implements Serializable {
    private final AnswerBotArticleResult result;
    private final long deflectionId;
    private final long articleId;
    private final String interactionAccessToken;

    public AnswerBotArticleUiConfig(AnswerBotArticleResult result, long deflectionId, long articleId, String interactionAccessToken) {
        this.result = result;
        this.deflectionId = deflectionId;
        this.articleId = articleId;
        this.interactionAccessToken = interactionAccessToken;
    }

    public AnswerBotArticleResult getResult() {
        return result;
    }

    public long getDeflectionId() {
        return deflectionId;
    }

    public long getArticleId() {
        return articleId;
    }

    public String getInteractionAccessToken() {
        return interactionAccessToken;
    }
}
