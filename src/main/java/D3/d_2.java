package D3;

/** Minified kotlin.Lazy, as the view-model suppliers and fragments type it. */
public interface d_2 extends kotlin.Lazy {
}
