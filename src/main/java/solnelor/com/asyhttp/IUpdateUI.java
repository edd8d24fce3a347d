package solnelor.com.asyhttp;

import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

/** Gets the answer of a request on the main thread: the parsed bean, or the kind of failure. */
public interface IUpdateUI<T> {

    void update(T bean, LoadingAndRetryManager manager);

    /**
     * When the post asked for retry, the retry state is already shown by the time this is called.
     */
    void sendFail(ExceptionType type, LoadingAndRetryManager manager);
}
