package P3;

/** The minified name of {@link app.jvm.Intrinsics}. */
public final class h_2 extends app.jvm.Intrinsics {
}
