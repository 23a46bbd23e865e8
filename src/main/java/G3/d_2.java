package G3;

/** Short-named kotlin Continuation, as the app's suspend blocks type it. */
public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
