package P3;

/** A short name for {@link app.jvm.Intrinsics}. */
public final class h_2 extends app.jvm.Intrinsics {
}
