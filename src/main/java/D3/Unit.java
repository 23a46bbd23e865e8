package D3;

/** Kotlin's Unit value under the short name the reader's callbacks use: a = {@link m_2#a}. */
public final class Unit {
    private Unit() {
    }

    public static final kotlin.Unit a = m_2.a;
}
