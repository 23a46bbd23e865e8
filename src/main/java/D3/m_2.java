package D3;

/** Short-named holder of Kotlin's Unit value. */
public final class m_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
