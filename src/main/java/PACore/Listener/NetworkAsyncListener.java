/*
 * Callers in TabInfoFragment parse the text with JsonConvert inside OnSuccess and leave OnError
 * empty.
 */
package PACore.Listener;

/**
 * Receives the raw reply text of a network call.
 */
public interface NetworkAsyncListener {
    void OnSuccess(String result);

    void OnError(String error);
}
