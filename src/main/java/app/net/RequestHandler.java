package app.net;

/**
 * Handler contract: a continuation-taking process step, a key derived from data, and a match test.
 */
public interface RequestHandler {
    Object process(actions.ExpertActionFilterDefault action, Object data, options.RequestOptions scope, content.ExpertListContent expert, async.Continuation2 continuation);

    String key(Object data);

    boolean matches(Object obj);
}
