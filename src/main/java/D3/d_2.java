package D3;

/** Short-named kotlin.Lazy, as the view-model suppliers and fragments type it. */
public interface d_2 extends kotlin.Lazy {
}
