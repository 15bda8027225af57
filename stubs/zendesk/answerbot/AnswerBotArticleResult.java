// Stand-in for the Zendesk Answer Bot SDK (zendesk.answerbot): what the user said about an article.
package zendesk.answerbot;

public enum AnswerBotArticleResult {
    NOT_SET, ARTICLE_HELPFUL, ARTICLE_NOT_HELPFUL, ARTICLE_NOT_RELATED, ARTICLE_RELATED_DIDNT_ANSWER
}
